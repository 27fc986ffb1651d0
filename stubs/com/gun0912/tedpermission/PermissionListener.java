package com.gun0912.tedpermission;

import java.util.List;

/**
 * Stand-in for TedPermission's listener (not served): told whether the permissions asked for were
 * all granted, or which of them were denied.
 */
public interface PermissionListener {
    void onPermissionGranted();

    void onPermissionDenied(List<String> deniedPermissions);
}
