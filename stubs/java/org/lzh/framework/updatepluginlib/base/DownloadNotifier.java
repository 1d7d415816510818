// Stand-in of the UpdatePlugin library (org.lzh.framework.updatepluginlib): only the members the app uses.
package org.lzh.framework.updatepluginlib.base;

import android.app.Activity;

import org.lzh.framework.updatepluginlib.model.Update;

/** Shows a download's progress. */
public abstract class DownloadNotifier {

    public abstract DownloadCallback create(Update update, Activity activity);
}
