package com.luck.picture.lib.permissions;

/**
 * Stand-in for PictureSelector 2.x's Permission (com.luck.picture.lib), which no registry serves:
 * the answer for one runtime permission.
 */
public class Permission {

    public final String name;
    public final boolean granted;
    /** Denied, but the system would still ask again (not "don't ask again"). */
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
