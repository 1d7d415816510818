// Stand-in of the UpdatePlugin library (org.lzh.framework.updatepluginlib): only the members the app uses.
package org.lzh.framework.updatepluginlib.base;

import android.app.Activity;
import android.app.Dialog;

import org.lzh.framework.updatepluginlib.UpdateBuilder;
import org.lzh.framework.updatepluginlib.model.Update;

import java.io.File;

/** Offers to install a downloaded APK (when the strategy does not install at once). */
public abstract class InstallNotifier {

    protected Update update;
    protected File file;
    private UpdateBuilder builder;

    public final void bind(UpdateBuilder builder, Update update, File file) {
        this.builder = builder;
        this.update = update;
        this.file = file;
    }

    /** The dialog to show, or null to show none. */
    public abstract Dialog create(Activity activity);

    public final void sendToInstall() {
        builder.install(file);
    }

    public final void sendUserCancel() {
        builder.getConfig().getCheckCallback().onUserCancel();
    }

    public final void sendCheckIgnore() {
        builder.getConfig().getCheckCallback().onCheckIgnore(update);
    }
}
