// Stand-in for com.hjq.permissions.Permission (not served by Maven Central): the permission names the app asks about.
package com.hjq.permissions;

public final class Permission {
    public static final String CAMERA = "android.permission.CAMERA";
    public static final String READ_MEDIA_IMAGES = "android.permission.READ_MEDIA_IMAGES";
}
