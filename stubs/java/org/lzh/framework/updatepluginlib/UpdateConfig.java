// Stand-in of the UpdatePlugin library (org.lzh.framework.updatepluginlib): only the members the app uses.
package org.lzh.framework.updatepluginlib;

import org.lzh.framework.updatepluginlib.base.CheckCallback;
import org.lzh.framework.updatepluginlib.base.CheckNotifier;
import org.lzh.framework.updatepluginlib.base.CheckWorker;
import org.lzh.framework.updatepluginlib.base.DownloadNotifier;
import org.lzh.framework.updatepluginlib.base.InstallNotifier;
import org.lzh.framework.updatepluginlib.base.UpdateParser;
import org.lzh.framework.updatepluginlib.base.UpdateStrategy;
import org.lzh.framework.updatepluginlib.impl.DefaultUpdateChecker;
import org.lzh.framework.updatepluginlib.model.CheckEntity;

/** The app-wide settings of the update check, used by UpdateBuilder.create(). */
public class UpdateConfig {

    private static final UpdateConfig CONFIG = new UpdateConfig();
    static boolean logEnabled;

    private CheckNotifier checkNotifier;
    private DownloadNotifier downloadNotifier;
    private InstallNotifier installNotifier;
    private DefaultUpdateChecker updateChecker = new DefaultUpdateChecker();
    private UpdateStrategy updateStrategy;
    private CheckEntity checkEntity;
    private Class<? extends CheckWorker> checkWorker;
    private UpdateParser updateParser;
    private CheckCallback checkCallback;

    public static UpdateConfig getConfig() {
        return CONFIG;
    }

    public static void LogEnable(boolean enable) {
        logEnabled = enable;
    }

    public UpdateConfig setCheckNotifier(CheckNotifier checkNotifier) {
        this.checkNotifier = checkNotifier;
        return this;
    }

    public UpdateConfig setDownloadNotifier(DownloadNotifier downloadNotifier) {
        this.downloadNotifier = downloadNotifier;
        return this;
    }

    public UpdateConfig setInstallNotifier(InstallNotifier installNotifier) {
        this.installNotifier = installNotifier;
        return this;
    }

    public UpdateConfig setUpdateChecker(DefaultUpdateChecker updateChecker) {
        this.updateChecker = updateChecker;
        return this;
    }

    public UpdateConfig setUpdateStrategy(UpdateStrategy updateStrategy) {
        this.updateStrategy = updateStrategy;
        return this;
    }

    public UpdateConfig setCheckEntity(CheckEntity checkEntity) {
        this.checkEntity = checkEntity;
        return this;
    }

    public UpdateConfig setCheckWorker(Class<? extends CheckWorker> checkWorker) {
        this.checkWorker = checkWorker;
        return this;
    }

    public UpdateConfig setUpdateParser(UpdateParser updateParser) {
        this.updateParser = updateParser;
        return this;
    }

    public UpdateConfig setCheckCallback(CheckCallback checkCallback) {
        this.checkCallback = checkCallback;
        return this;
    }

    public CheckNotifier getCheckNotifier() {
        return checkNotifier;
    }

    public DownloadNotifier getDownloadNotifier() {
        return downloadNotifier;
    }

    public InstallNotifier getInstallNotifier() {
        return installNotifier;
    }

    public DefaultUpdateChecker getUpdateChecker() {
        return updateChecker;
    }

    public UpdateStrategy getUpdateStrategy() {
        return updateStrategy;
    }

    public CheckEntity getCheckEntity() {
        return checkEntity;
    }

    public Class<? extends CheckWorker> getCheckWorker() {
        return checkWorker;
    }

    public UpdateParser getUpdateParser() {
        return updateParser;
    }

    public CheckCallback getCheckCallback() {
        return checkCallback;
    }
}
