/*
 * Routes a storage-permission outcome back to QRCodeActivity: a grant starts its pickImageIntent
 * for a result under request code 101, and a denial shows a short toast asking the user to check
 * storage permission.
 */
package com.ralterix.bc;

import android.widget.Toast;

import com.ralterix.bc.utils.PremissUtils;

class QRCodePermissionCallback implements PremissUtils.StoragePermission.PermissionListener {
    final QRCodeActivity activity;

    QRCodePermissionCallback(QRCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        activity.startActivityForResult(activity.pickImageIntent, 101);
    }

    @Override
    public void onDenied() {
        Toast.makeText(activity, "请您检查您的存储权限", Toast.LENGTH_SHORT).show();
    }
}
