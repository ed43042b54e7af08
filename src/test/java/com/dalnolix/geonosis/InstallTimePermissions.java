package com.dalnolix.geonosis;

import android.content.pm.PackageManager;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;

/**
 * The host's part of installing the app: the installer grants the install-time permissions that the
 * manifest requests (INTERNET and the other normal ones) before the application starts. Robolectric
 * grants none by default; robolectric.properties names this shadow. Runtime permissions
 * (POST_NOTIFICATIONS, exact alarms) stay with the test that grants them.
 */
@Implements(className = ShadowContextImpl.CLASS_NAME)
public class InstallTimePermissions extends ShadowContextImpl {
    private static final Set<String> INSTALL_TIME = new HashSet<>(Arrays.asList(
            "android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE",
            "android.permission.RECEIVE_BOOT_COMPLETED", "android.permission.WAKE_LOCK",
            "android.permission.FOREGROUND_SERVICE", "android.permission.FOREGROUND_SERVICE_MEDIA_PLAYBACK",
            "com.android.vending.BILLING"));

    @Implementation
    @Override
    protected int checkCallingOrSelfPermission(String permission) {
        return INSTALL_TIME.contains(permission) ? PackageManager.PERMISSION_GRANTED
                : super.checkCallingOrSelfPermission(permission);
    }

    @Implementation
    @Override
    protected int checkPermission(String permission, int pid, int uid) {
        return INSTALL_TIME.contains(permission) ? PackageManager.PERMISSION_GRANTED
                : super.checkPermission(permission, pid, uid);
    }
}
