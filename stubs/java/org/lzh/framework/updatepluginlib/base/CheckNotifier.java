// Stand-in of the UpdatePlugin library (org.lzh.framework.updatepluginlib): only the members the app uses.
package org.lzh.framework.updatepluginlib.base;

import android.app.Activity;
import android.app.Dialog;

import org.lzh.framework.updatepluginlib.UpdateBuilder;
import org.lzh.framework.updatepluginlib.model.Update;

/** Shows the found update and hands on the user's choice with the send* methods. */
public abstract class CheckNotifier {

    protected Update update;
    private UpdateBuilder builder;

    public final void bind(UpdateBuilder builder, Update update) {
        this.builder = builder;
        this.update = update;
    }

    /** The dialog to show, or null to show none. */
    public abstract Dialog create(Activity activity);

    public final void sendDownloadRequest() {
        builder.download(update);
    }

    public final void sendUserCancel() {
        builder.getConfig().getCheckCallback().onUserCancel();
    }

    public final void sendUserIgnore() {
        builder.getConfig().getCheckCallback().onCheckIgnore(update);
    }
}
