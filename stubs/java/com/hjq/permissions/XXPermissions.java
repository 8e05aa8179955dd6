// Stand-in for com.hjq.permissions.XXPermissions (not served by Maven Central): opens the system settings page where the user grants a permission.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public final class XXPermissions {
    /** Opens this app's details page in system settings, where the named runtime permission is switched on. */
    public static void startPermissionActivity(Context context, String permission) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
