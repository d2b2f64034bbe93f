// Stand-in for com.hjq.permissions.XXPermissions (XXPermissions library, not on Maven Central).
// Asks the system for the permissions not yet granted through the activity's result registry
// (the context must be a ComponentActivity, e.g. an AppCompatActivity) and reports the outcome:
// onGranted for those held, onDenied for those refused. All already held: onGranted at once.
package com.hjq.permissions;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class XXPermissions {
    private static int nextKey;

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String permission) {
        permissions.add(permission);
        return this;
    }

    /**
     * Makes no manifest check. XXPermissions in debug builds throws for a permission missing from
     * the manifest; here it is simply asked for.
     */
    public void request(OnPermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        ComponentActivity activity = (ComponentActivity) context;
        Request pending = new Request();
        pending.launcher = activity.getActivityResultRegistry().register("XXPermissions#" + nextKey++,
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    pending.launcher.unregister();
                    report(activity, result, callback);
                });
        pending.launcher.launch(missing.toArray(new String[0]));
    }

    /** Holds the launcher so its own result callback can unregister it. */
    private static final class Request {
        ActivityResultLauncher<String[]> launcher;
    }

    private void report(ComponentActivity activity, Map<String, Boolean> result, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (String permission : permissions) {
            if (Boolean.TRUE.equals(result.get(permission))
                    || ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                granted.add(permission);
            } else {
                denied.add(permission);
                never |= !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
            }
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.onDenied(denied, never);
        }
    }
}
