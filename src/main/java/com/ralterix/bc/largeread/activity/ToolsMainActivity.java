package com.ralterix.bc.largeread.activity;

import android.Manifest;
import android.content.Intent;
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
	private String[] permissions = {"android.permission.CAMERA"};

    private static final void openDriverQuestion(ToolsMainActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.startActivity(new Intent(this$0, DriverQuestionActivity.class));
    }
	
	private static final void openFengJing(ToolsMainActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.startActivity(new Intent(this$0, FengJingActivity.class));
    }

    private static final void openNoticesList(ToolsMainActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.startActivity(new Intent(this$0, NoticesListActivity.class));
    }

    private static final void openJiTang(ToolsMainActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.startActivity(new Intent(this$0, JiTangActivity.class));
    }

    private static final void openMyActivity(ToolsMainActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.startActivity(new Intent(this$0, MyActivity.class));
    }

    private static final void onCameraButtonClick(ToolsMainActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The stored flags count only while the system still agrees: a camera allowed or taken
        // back in the system settings since is asked for again.
        boolean granted = ContextCompat.checkSelfPermission(this$0, Manifest.permission.CAMERA) == 0;
        // Once the denied flag is set, taps only show a toast until the camera is allowed.
        if (!granted && SPUtil.getInstance(this$0).getPrefs().getBoolean("CAMERA_DENIED", false)) {
            // 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this$0, "没有相机授权，功能使用受限,请先授权", 0).show();
        } else if (!granted || !SPUtil.getInstance(this$0).getPrefs().getBoolean("CAMERA", false)) {
            // Request code 1 must match the check in onRequestPermissionsResult, which opens the
            // camera on a grant.
            ActivityCompat.requestPermissions(this$0, this$0.getPermissions(), 1);
        } else {
            // Only reached when an earlier grant has been stored and still holds.
            this$0.openCameraActivity();
        }
    }

    private static final void openColorList(ToolsMainActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.startActivity(new Intent(this$0, ColorListActivity.class));

    }

    private static final void openQRCode(ToolsMainActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.startActivity(new Intent(this$0, QRCodeActivity.class));
    }

    private static final void openCurrencyExchange(ToolsMainActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.startActivity(new Intent(this$0, CurrencyExchangeActivity.class));
    }

    private static final void openChineseZodiac(ToolsMainActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.startActivity(new Intent(this$0, ChineseZodiacActivity.class));
    }

    private static final void openChengYu(ToolsMainActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.startActivity(new Intent(this$0, ChengYuActivity.class));
    }

    private static final void openWanNianLi(ToolsMainActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.startActivity(new Intent(this$0, WanNianLiActivity.class));
    }

	public final FragmentCardBinding getBinding() {
		FragmentCardBinding fragmentCardBinding = this.binding;
		// Throws if called before onCreate has set the binding.
		Intrinsics.checkNotNull(fragmentCardBinding);
		return fragmentCardBinding;
	}
	
	public final String[] getPermissions() {
		return this.permissions;
	}
	
	public final void openCameraActivity() {
		startActivity(new Intent(this, SurfaceCameraActivity.class));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.binding = FragmentCardBinding.inflate(getLayoutInflater());
		setContentView(getBinding().getRoot());

        AdHelper.SplashAdLoader companion = AdHelper.Companion;
        // 加载广告
        FrameLayout splashFrame = getBinding().splashFrame;
        Intrinsics.checkNotNullExpressionValue(splashFrame, "binding.splashFl");
        // The splash ad is loaded into its own frame before the click handlers are wired.
        companion.showSplashAd(this, "YOUR_AD_APP_ID", "轻盈宝盒", "YOUR_AD_CODE_ID", splashFrame);

			getBinding().enterImage.setOnClickListener(view -> openFengJing(ToolsMainActivity.this, view));
			getBinding().user1Layout.setOnClickListener(view -> openNoticesList(ToolsMainActivity.this, view));
			// The camera entry goes through the permission check instead of opening the screen
			// directly.
			getBinding().user2Layout.setOnClickListener(view -> onCameraButtonClick(ToolsMainActivity.this, view));
			getBinding().user3Layout.setOnClickListener(view -> openColorList(ToolsMainActivity.this, view));
			getBinding().user4Layout.setOnClickListener(view -> openQRCode(ToolsMainActivity.this, view));
			getBinding().tese1Layout.setOnClickListener(view -> openCurrencyExchange(ToolsMainActivity.this, view));
			getBinding().tese2Layout.setOnClickListener(view -> openChineseZodiac(ToolsMainActivity.this, view));
			getBinding().tese3Layout.setOnClickListener(view -> openChengYu(ToolsMainActivity.this, view));
			getBinding().tese4Layout.setOnClickListener(view -> openWanNianLi(ToolsMainActivity.this, view));

        getBinding().jiazhao1Layout.setOnClickListener(view -> openDriverQuestion(ToolsMainActivity.this, view));
        getBinding().xingzuoText.setOnClickListener(view -> openJiTang(ToolsMainActivity.this, view));
        getBinding().shezhiText.setOnClickListener(view -> openMyActivity(ToolsMainActivity.this, view));
        }


	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions2, int[] grantResults) {
		Intrinsics.checkNotNullParameter(permissions2, "permissions");
		Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions2, grantResults);
        // Permission state is read again from the system rather than from grantResults, so an
        // empty result array still counts as a denial.
        if (requestCode == 1) {
            // -1 is PackageManager.PERMISSION_DENIED.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == -1) {
                SPUtil.getInstance(this).getPrefs().putBoolean("CAMERA", false);
                SPUtil.getInstance(this).getPrefs().putBoolean("CAMERA_DENIED", true);
                Log.d("MagnifierFragment>>", "拒绝相机权限");
            } else {
                SPUtil.getInstance(this).getPrefs().putBoolean("CAMERA", true);
                SPUtil.getInstance(this).getPrefs().putBoolean("CAMERA_DENIED", false);
                // A grant opens the camera at once, so the user does not have to tap again.
                openCameraActivity();
                Log.d("MagnifierFragment>>", "同意相机权限");
            }
        }
    }
}
