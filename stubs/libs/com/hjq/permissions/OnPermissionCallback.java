/*
 * Stand-in for XXPermissions' OnPermissionCallback (com.hjq.permissions): the answer to a
 * permission request.
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /**
     * Called once the request is answered, with the permissions now held (possibly none) and
     * whether that is all of the requested ones.
     */
    void onGranted(List<String> permissions, boolean all);

    /**
     * Called after onGranted when some were refused; never is true when the system will not ask
     * again for them.
     */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
