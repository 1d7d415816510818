// Stand-in of the UpdatePlugin library (org.lzh.framework.updatepluginlib): only the members the app uses.
package org.lzh.framework.updatepluginlib.base;

import org.lzh.framework.updatepluginlib.model.CheckEntity;

/** Asks the server for the current version; runs on a background thread. Needs a public no-arg constructor. */
public abstract class CheckWorker {

    /** Returns the server's answer for the UpdateParser. */
    public abstract String check(CheckEntity entity) throws Exception;
}
