// Stand-in for the com.mj.permission library: answers a permission request from the current
// grant state, one entry per requested permission, without asking the user. The answer is
// posted to the main looper.
package com.mj.permission;

import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import java.util.LinkedHashMap;
import java.util.Map;

public class DynamicPermissionEmitter {
    public interface ApplyPermissionsCallback {
        void applyPermissionResult(Map<String, DynamicPermissionEntity> permissions);
    }

    private final FragmentActivity activity;

    public DynamicPermissionEmitter(FragmentActivity activity) {
        this.activity = activity;
    }

    public void emitterPermission(ApplyPermissionsCallback callback, String... permissions) {
        Map<String, DynamicPermissionEntity> result = new LinkedHashMap<>();
        for (String permission : permissions) {
            boolean granted = ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
            boolean rationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
            result.put(permission, new DynamicPermissionEntity(granted, rationale));
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.applyPermissionResult(result));
    }
}
