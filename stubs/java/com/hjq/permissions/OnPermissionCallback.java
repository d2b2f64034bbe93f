// Stand-in for com.hjq.permissions.OnPermissionCallback (XXPermissions library, not on Maven
// Central): the outcome of an XXPermissions request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** granted: the requested permissions now held; all: whether that is every one asked for. */
    void onGranted(List<String> granted, boolean all);

    /** denied: the permissions refused; never: some were refused for good (no rationale offered). */
    default void onDenied(List<String> denied, boolean never) {
    }
}
