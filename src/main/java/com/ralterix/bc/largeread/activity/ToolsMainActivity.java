/*
 * The app's tool menu. onCreate inflates FragmentCardBinding, asks AdHelper to show a splash ad in
 * splashFrame, then gives each card a click listener. Each listener goes through a static helper
 * that takes the activity, checks it for null and starts one target activity. The camera card is
 * the only one with a condition. onCameraButtonClick and onRequestPermissionsResult share the
 * CAMERA and CAMERA_DENIED flags in SPUtil's preferences, together with the live permission state,
 * so SurfaceCameraActivity opens either at once or after a grant.
 */
package com.ralterix.bc.largeread.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ralterix.bc.ChineseZodiacActivity;
import com.ralterix.bc.ColorListActivity;
import com.ralterix.bc.FengJingActivity;
import com.ralterix.bc.QRCodeActivity;
import com.ralterix.bc.WanNianLiActivity;
import com.ralterix.bc.largeread.binding.FragmentCardBinding;
import com.ralterix.bc.largeread.utils.SPUtil;
import com.ralterix.bc.new_.ChengYuActivity;
import com.ralterix.bc.new_.CurrencyExchangeActivity;
import com.ralterix.bc.new_.DriverQuestionActivity;
import com.ralterix.bc.new_.JiTangActivity;
import com.ralterix.bc.new_.NoticesListActivity;
import com.ralterix.bc.utils.AdHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ToolsMainActivity extends AppCompatActivity {
	private FragmentCardBinding binding;
	/**
	 * Passed to requestPermissions with request code 1; its single entry is the same permission
	 * string as Manifest.permission.CAMERA.
	 */
	private String[] permissions = {"android.permission.CAMERA"};

    private static final void openDriverQuestion(ToolsMainActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.startActivity(new Intent(activity, DriverQuestionActivity.class));
    }
	
	private static final void openFengJing(ToolsMainActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.startActivity(new Intent(activity, FengJingActivity.class));
    }

    private static final void openNoticesList(ToolsMainActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.startActivity(new Intent(activity, NoticesListActivity.class));
    }

    private static final void openJiTang(ToolsMainActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.startActivity(new Intent(activity, JiTangActivity.class));
    }

    private static final void openMyActivity(ToolsMainActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.startActivity(new Intent(activity, MyActivity.class));
    }

    /**
     * Tapped from user2Layout; this decides between a toast, a permission request and opening the
     * camera screen.
     */
    private static final void onCameraButtonClick(ToolsMainActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The stored flags count only while the system still agrees: a camera allowed or taken
        // back in the system settings since is asked for again.
        boolean granted = ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        // Once the denied flag is set, taps only show a toast until the camera is allowed.
        if (!granted && SPUtil.getInstance(activity).getPrefs().getBoolean("CAMERA_DENIED", false)) {
            Toast.makeText(activity, "没有相机授权，功能使用受限,请先授权", Toast.LENGTH_SHORT).show();
        } else if (!granted || !SPUtil.getInstance(activity).getPrefs().getBoolean("CAMERA", false)) {
            // Example: on a fresh install the permission is not granted and no denied flag is set,
            // so this request runs. If the user allows it, the callback stores CAMERA true and
            // opens the camera, and later taps go straight to the else branch. If the camera was
            // allowed in system settings but the flag is still false, this branch still asks, and
            // the callback stores the flag.
            ActivityCompat.requestPermissions(activity, activity.getPermissions(), 1);
        } else {
            // Only reached when an earlier grant has been stored and still holds.
            activity.openCameraActivity();
        }
    }

    private static final void openColorList(ToolsMainActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.startActivity(new Intent(activity, ColorListActivity.class));

    }

    private static final void openQRCode(ToolsMainActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.startActivity(new Intent(activity, QRCodeActivity.class));
    }

    private static final void openCurrencyExchange(ToolsMainActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.startActivity(new Intent(activity, CurrencyExchangeActivity.class));
    }

    private static final void openChineseZodiac(ToolsMainActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.startActivity(new Intent(activity, ChineseZodiacActivity.class));
    }

    private static final void openChengYu(ToolsMainActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.startActivity(new Intent(activity, ChengYuActivity.class));
    }

    private static final void openWanNianLi(ToolsMainActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.startActivity(new Intent(activity, WanNianLiActivity.class));
    }

	/**
	 * The binding is null until onCreate assigns it; calling this earlier fails through
	 * Intrinsics.checkNotNull.
	 */
	public final FragmentCardBinding getBinding() {
		FragmentCardBinding fragmentCardBinding = this.binding;
		Intrinsics.checkNotNull(fragmentCardBinding);
		return fragmentCardBinding;
	}
	
	public final String[] getPermissions() {
		return this.permissions;
	}
	
	/**
	 * Reached from two paths: a tap while the permission is held and recorded, and the grant
	 * branch of onRequestPermissionsResult.
	 */
	public final void openCameraActivity() {
		startActivity(new Intent(this, SurfaceCameraActivity.class));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.binding = FragmentCardBinding.inflate(getLayoutInflater());
		// The binding's root must be the content view before the ad frame and the cards are read
		// from the binding below.
		setContentView(getBinding().getRoot());

        // 加载广告
        FrameLayout splashFrame = getBinding().splashFrame;
        Intrinsics.checkNotNullExpressionValue(splashFrame, "binding.splashFl");
        // The splash ad is given splashFrame as the container to draw in, before any card listener
        // is set.
        AdHelper.Companion.showSplashAd(this, "YOUR_AD_APP_ID", "轻盈宝盒", "YOUR_AD_CODE_ID", splashFrame);

			// Each card starts one fixed activity. Only user2Layout passes through the permission
			// check.
			getBinding().enterImage.setOnClickListener(view -> openFengJing(ToolsMainActivity.this, view));
			getBinding().user1Layout.setOnClickListener(view -> openNoticesList(ToolsMainActivity.this, view));
			getBinding().user2Layout.setOnClickListener(view -> onCameraButtonClick(ToolsMainActivity.this, view));
			getBinding().user3Layout.setOnClickListener(view -> openColorList(ToolsMainActivity.this, view));
			getBinding().user4Layout.setOnClickListener(view -> openQRCode(ToolsMainActivity.this, view));
			getBinding().tese1Layout.setOnClickListener(view -> openCurrencyExchange(ToolsMainActivity.this, view));
			getBinding().tese2Layout.setOnClickListener(view -> openChineseZodiac(ToolsMainActivity.this, view));
			getBinding().tese3Layout.setOnClickListener(view -> openChengYu(ToolsMainActivity.this, view));
			getBinding().tese4Layout.setOnClickListener(view -> openWanNianLi(ToolsMainActivity.this, view));

        getBinding().jiazhao1Layout.setOnClickListener(view -> openDriverQuestion(ToolsMainActivity.this, view));
        getBinding().xingzuoText.setOnClickListener(view -> openJiTang(ToolsMainActivity.this, view));
        // The settings text opens MyActivity.
        getBinding().shezhiText.setOnClickListener(view -> openMyActivity(ToolsMainActivity.this, view));
        }


	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		Intrinsics.checkNotNullParameter(permissions, "permissions");
		Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 is the camera request from onCameraButtonClick. The result is read from
        // checkSelfPermission, not grantResults. A denial stores CAMERA false and CAMERA_DENIED
        // true, so later taps only show the toast. A grant stores CAMERA true, clears the denied
        // flag and opens the camera screen.
        if (requestCode == 1) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
                SPUtil.getInstance(this).getPrefs().putBoolean("CAMERA", false);
                SPUtil.getInstance(this).getPrefs().putBoolean("CAMERA_DENIED", true);
                Log.d("MagnifierFragment>>", "拒绝相机权限");
            } else {
                SPUtil.getInstance(this).getPrefs().putBoolean("CAMERA", true);
                SPUtil.getInstance(this).getPrefs().putBoolean("CAMERA_DENIED", false);
                openCameraActivity();
                Log.d("MagnifierFragment>>", "同意相机权限");
            }
        }
    }
}
