/*
 * Stand-in for XXPermissions (com.hjq.permissions): checks and requests
 * Android runtime permissions. Permissions already held are answered at once; the others are
 * requested through a headless fragment, and the answer is read back by checking again.
 */
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * with() starts a fresh request for each call, and permission() gathers names with duplicates
 * kept. request() answers at once when every name is held; otherwise a fragment asks only for the
 * missing ones. On the system's answer, answer() rechecks the full list: onGranted gets the held
 * ones, and onDenied follows when any remain. never is true only if no refused permission wants a
 * rationale.
 */
public final class XXPermissions {
    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> missing = denied(activity, permissions);
        if (missing.isEmpty()) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = missing.toArray(new String[0]);
        fragment.onAnswered = () -> answer(callback);
        activity.getFragmentManager().beginTransaction().add(fragment, RequestFragment.class.getName()).commitAllowingStateLoss();
    }

    private void answer(OnPermissionCallback callback) {
        List<String> refused = denied(activity, permissions);
        List<String> granted = new ArrayList<>(permissions);
        granted.removeAll(refused);
        callback.onGranted(granted, refused.isEmpty());
        if (!refused.isEmpty()) {
            boolean never = true;
            for (String permission : refused) {
                if (activity.shouldShowRequestPermissionRationale(permission)) {
                    never = false;
                }
            }
            callback.onDenied(refused, never);
        }
    }

    public static boolean isGranted(Context context, String... permissions) {
        return denied(context, Arrays.asList(permissions)).isEmpty();
    }

    private static List<String> denied(Context context, List<String> permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    /**
     * Headless fragment that asks for the permissions once attached and removes itself when the
     * system answers.
     */
    public static final class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 0x5850;

        String[] permissions;
        Runnable onAnswered;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                // Re-created by the system without its request: nothing to answer.
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (onAnswered != null) {
                onAnswered.run();
            }
        }
    }
}
