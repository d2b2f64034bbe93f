/*
 * Launch screen that makes the user accept a protocol once before entering the app. onCreate reads
 * the "isAgressment" flag from SPUtil preferences, which defaults to false. If the flag is unset
 * it shows ProtocolDialog; otherwise it moves on directly. Agreeing saves the flag and moves on,
 * and refusing finishes this activity. Moving on always goes through goToMainActivity.
 */
package com.ralterix.bc;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.ralterix.bc.dialog.ProtocolDialog;
import com.ralterix.bc.largeread.LayoutIds;
import com.ralterix.bc.largeread.ThemeStyles;
import com.ralterix.bc.largeread.activity.ToolsMainActivity;
import com.ralterix.bc.largeread.utils.SPUtil;

public class SplashActivity extends androidx.appcompat.app.AppCompatActivity {

    private void showProtocolDialog() {
        ProtocolDialog dialog = new ProtocolDialog(this, ThemeStyles.dialog);
        dialog.show();
        dialog.setListener(new ProtocolDialog.ProtocolListener() {
            @Override
            public void onAgree() {
                // Saved before navigating, so every later launch skips the dialog.
                SPUtil.getInstance(SplashActivity.this).getPrefs().putBoolean("isAgressment", true);
                goToMainActivity();
            }

            @Override
            public void onNotAgree() {
                finish();
            }
        });
    }

    private void goToMainActivity() {
        // A Handler built without a Looper binds to the calling thread's looper, which is the main
        // thread here, so run() executes on the UI thread after 1500 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(SplashActivity.this, ToolsMainActivity.class);
                startActivity(intent);
                // Finishing the splash removes it from the back stack, so Back from
                // ToolsMainActivity does not return here.
                finish();
            }
        }, 1500);  // 延迟1.5秒后跳转
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_splash);
        boolean isAgressment = SPUtil.getInstance(SplashActivity.this).getPrefs().getBoolean("isAgressment", false);
        if (!isAgressment) {
            showProtocolDialog();
        } else {
            goToMainActivity();
        }
    }
}
