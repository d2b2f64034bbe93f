/*
 * Handles the storage permission flow, guarded by a saved flag that is read and written through a
 * Kotlin property reference built in the static block. checkPermission is the entry point. While
 * the flag is unset, it shows a dialog. Cancel sets the flag and reports denial. Agree starts an
 * XXPermissions request for read and write storage, then sets the flag, and the request's result
 * reaches the listener through StorageCallback. Once the flag is set, later checks skip the dialog
 * and report only whether read storage is currently granted.
 */
package com.ralterix.bc.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import com.ralterix.bc.largeread.ThemeStyles;

import java.util.List;

import androidx.core.content.ContextCompat;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * @Description :  权限工具, 主要处理存储权限的动态申请
 */
public final class PremissUtils {

    /**
     * Single shared instance. The static helpers take it as an explicit parameter, and the dialog
     * callback always passes this one.
     */
    public static final StoragePermission Companion = new StoragePermission();

    /**
     * Saved under the key is_bt_premiss, default false, and set to true once the user answers the
     * first-time dialog either way.
     */
    private static final Preference<Boolean> premissPreference = new Preference<>("is_bt_premiss", false);

    public static final class StoragePermission {

        private StoragePermission() {
        }

        /**
         * 是否已经申请过权限
         */
        private boolean isFirst() {
            // The static block fills properties with exactly one entry, so index 0 is always the
            // isFirst reference passed to the preference.
            KProperty<Object> property = properties[0];
            return premissPreference.getValue(this, property);
        }
        /**
         * 设置是否已经申请过权限
         */
        public static void updateFirst(StoragePermission instance, boolean isFirst) {
            instance.setFirst(isFirst);
        }

        /**
         * 请求权限
         * @param context 上下文
         * @param premissListener  回调接口
         */
        public static void requestPermission(StoragePermission instance, Context context, PermissionListener premissListener) {
            instance.requestStoragePermissions(context,premissListener);
        }

        /**
         * 设置是否已经申请过权限
         */
        private void setFirst(boolean isFirst) {
            KProperty<Object> property = properties[0];
            premissPreference.setValue(this, property, isFirst);
        }

        /**
         * 请求存储权限
         */
        private void requestStoragePermissions(Context context, final PermissionListener premissListener) {
            // Read and write storage go into one request, and its outcome is delivered to the
            // listener only through StorageCallback.
            XXPermissions request = XXPermissions.with(context);
            request.permission(Manifest.permission.READ_EXTERNAL_STORAGE);
            request.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            request.request(new StorageCallback(premissListener));
        }

        /**
         * 开始检测动态权限
         * @param context 上下文
         * @param premissListener  回调接口
         */
        public final void checkPermission(final Context context, final PermissionListener premissListener) {
            // Flag already set: the user is not prompted again, and the listener gets exactly one
            // of onSuccess or onDenied based on the read permission alone.
            if (isFirst()) { //不是第一次申请权限
                if (ContextCompat.checkSelfPermission(context,Manifest.permission.READ_EXTERNAL_STORAGE) ==
                        PackageManager.PERMISSION_GRANTED) {
                    premissListener.onSuccess();
                }else {
                    premissListener.onDenied();
                }
                return;
            }
            //第一次申请直接弹窗
            PremissDialog premissDialog = new PremissDialog(context, ThemeStyles.dialog);
            premissDialog.show();
            premissDialog.setDialogClickListener(new DialogCallback(context,premissListener));
        }

        /**
         * 权限申请回调接口
         */
        public interface PermissionListener {

            /**
             * 同意权限时回调
             */
            public void onSuccess();

            /**
             * 拒绝权限申请时回调
             */
            public void onDenied();
        }

        /* 确认 dialog callback */
        static final class DialogCallback implements PremissDialog.DialogClickListener  {

            private final Context context;
            private final PermissionListener premissListener;

            /**
             * Keeps the context for the later permission request and the listener that receives
             * the final result.
             */
            DialogCallback(Context context, PermissionListener premissListener) {
                this.context = context;
                this.premissListener = premissListener;
            }

            /**
             * 取消
             */
            @Override
            public void onCancel() {
                // Setting the flag here means later checkPermission calls skip the dialog and go
                // straight to the grant test, even though nothing was requested.
                updateFirst(PremissUtils.Companion,true);
                //取消申请权限
                premissListener.onDenied();
            }

            /**
             * 确定
             */
            @Override
            public void onAgree() {
                //申请权限
                requestPermission(PremissUtils.Companion,context,premissListener);
                // The flag is set right after the request is started, without waiting for the
                // user's answer to the system prompt.
                updateFirst(PremissUtils.Companion,true);

            }
        }

        /* 危险权限回调的callback */
        static final class StorageCallback implements  OnPermissionCallback {

            private final PermissionListener premissListener;

            StorageCallback(PermissionListener premissListener) {
                this.premissListener = premissListener;
            }


            /**
             * 同意权限时回调
             */
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                // The all argument is not checked, so the listener hears onSuccess whenever this
                // method is called.
                premissListener.onSuccess();
            }

            /**
             * 拒绝权限申请时回调
             */
            @Override
            public void onDenied(List<String> permissions, boolean never) {
                // Runs the interface's default denial handling first, then reports the denial to
                // the listener.
                OnPermissionCallback.super.onDenied(permissions, never);
                premissListener.onDenied();
            }

        }

    }

    /**
     * Holds the Kotlin metadata for isFirst, passed as the property argument of every
     * premissPreference get and set.
     */
    private static final KProperty<Object>[] properties;

    //属性引用
    static {
        KProperty[] kProperties = new KProperty[1];
        // Describes isFirst as a mutable property of StoragePermission whose JVM getter signature
        // is isFirst()Z.
        MutablePropertyReference1Impl isFirstProperty = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(StoragePermission.class),
                "isFirst",
                "isFirst()Z");
        Reflection.mutableProperty1(isFirstProperty);
        kProperties[0] = isFirstProperty;
        properties = kProperties;
    }

    /**
     * Returns the same preference instance that StoragePermission reads and writes, so any value
     * set through it changes what checkPermission sees.
     */
    public static Preference getPremissPreference() {
        return premissPreference;
    }


}
