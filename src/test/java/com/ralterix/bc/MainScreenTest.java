/*
 * Robolectric tests for the main tools screen and two web pages. Clicking each entry must start
 * its screen. The camera entry's permission flow is followed through MMKV flags and system grant
 * changes. The colour list and the two policy pages from the splash dialog must load their URLs.
 * Started intents are read with ShadowActivity.getNextStartedActivity, which consumes them one by
 * one. Each system prompt must therefore be taken off the queue before the screen's own start is
 * checked.
 */
package com.ralterix.bc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.ralterix.bc.largeread.ViewIds;
import com.ralterix.bc.largeread.activity.MyActivity;
import com.ralterix.bc.largeread.activity.SurfaceCameraActivity;
import com.ralterix.bc.largeread.activity.ToolsMainActivity;
import com.ralterix.bc.largeread.utils.SPUtil;
import com.ralterix.bc.new_.ChengYuActivity;
import com.ralterix.bc.new_.CurrencyExchangeActivity;
import com.ralterix.bc.new_.DriverQuestionActivity;
import com.ralterix.bc.new_.JiTangActivity;
import com.ralterix.bc.new_.NoticesListActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The main tools screen: its entries, the camera permission it keeps; the colour list and policy pages. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void eachEntryOpensItsScreen() {
        ToolsMainActivity main = Robolectric.buildActivity(ToolsMainActivity.class).setup().get();
        // Each row pairs a clickable view id with the activity that clicking it must start.
        Object[][] entries = {
                {ViewIds.enterTv, FengJingActivity.class}, {ViewIds.user1Tv, NoticesListActivity.class},
                {ViewIds.user3Tv, ColorListActivity.class}, {ViewIds.user4Tv, QRCodeActivity.class},
                {ViewIds.tese1Tv, CurrencyExchangeActivity.class}, {ViewIds.tese2Tv, ChineseZodiacActivity.class},
                {ViewIds.tese3Tv, ChengYuActivity.class}, {ViewIds.tese4Tv, WanNianLiActivity.class},
                {ViewIds.jiazhao1Tv, DriverQuestionActivity.class}, {ViewIds.xingzuoTv, JiTangActivity.class},
                {ViewIds.shezhiTv, MyActivity.class}};
        for (Object[] entry : entries) {
            main.findViewById((Integer) entry[0]).performClick();
            assertEquals(((Class<?>) entry[1]).getName(), started(main));
        }
    }

    @Test
    public void cameraEntryKeepsTheGrantAndTheDenial() {
        ToolsMainActivity main = Robolectric.buildActivity(ToolsMainActivity.class).setup().get();
        // The MMKV store where the screen keeps the CAMERA and CAMERA_DENIED flags.
        MMKV prefs = SPUtil.getInstance(main).getPrefs();
        String[] camera = {Manifest.permission.CAMERA};
        main.findViewById(ViewIds.user2Tv).performClick();
        PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        // Request code 1 is the code passed back to onRequestPermissionsResult below.
        assertEquals(1, asked.requestCode);
        assertEquals(camera[0], asked.requestedPermissions[0]);
        // Robolectric records the permission prompt as a started activity, so it is taken off the
        // queue before any later check of what was started.
        shadowOf(main).getNextStartedActivity(); // the system's prompt
        main.onRequestPermissionsResult(1, camera, new int[]{PackageManager.PERMISSION_DENIED});
        // The denial is stored as a flag.
        assertTrue(prefs.getBoolean("CAMERA_DENIED", false));
        // A later tap only tells the user: no new request, no camera.
        main.findViewById(ViewIds.user2Tv).performClick();
        assertEquals("没有相机授权，功能使用受限,请先授权", ShadowToast.getTextOfLatestToast());
        // The same request object shows that no new request was made.
        assertSame(asked, shadowOf(main).getLastRequestedPermission());
        assertNull(shadowOf(main).getNextStartedActivity());

        // Allowed later in the system settings: the next tap asks again and the grant opens the camera.
        shadowOf(main.getApplication()).grantPermissions(camera);
        main.findViewById(ViewIds.user2Tv).performClick();
        assertNotSame(asked, shadowOf(main).getLastRequestedPermission());
        asked = shadowOf(main).getLastRequestedPermission();
        shadowOf(main).getNextStartedActivity();
        main.onRequestPermissionsResult(1, camera, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(prefs.getBoolean("CAMERA", false));
        // The default of true makes this pass only if the flag was actually written as false.
        assertFalse(prefs.getBoolean("CAMERA_DENIED", true));
        assertEquals(SurfaceCameraActivity.class.getName(), started(main));
        // The stored grant opens the camera straight away.
        main.findViewById(ViewIds.user2Tv).performClick();
        // With both the stored flag and the system grant, no request is made.
        assertSame(asked, shadowOf(main).getLastRequestedPermission());
        assertEquals(SurfaceCameraActivity.class.getName(), started(main));
        // Taken back in the system settings: the tap asks again instead of opening the camera.
        shadowOf(main.getApplication()).denyPermissions(camera);
        main.findViewById(ViewIds.user2Tv).performClick();
        assertNotSame(asked, shadowOf(main).getLastRequestedPermission());
        shadowOf(main).getNextStartedActivity(); // the system's prompt
        // Once the prompt is consumed, nothing else was started.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void colourListAndPolicyPagesLoadTheirPages() {
        ColorListActivity colors = Robolectric.buildActivity(ColorListActivity.class).setup().get();
        assertEquals("颜色对照表", ((TextView) colors.findViewById(ViewIds.title_tv)).getText().toString());
        assertEquals("file:///android_asset/colors.html", loaded(colors));

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash screen shows its consent dialog during setup.
        Dialog consent = ShadowDialog.getLatestDialog();
        int[] links = {ViewIds.protocol_url_1, ViewIds.protocol_url_2};
        String[] titles = {"隐私政策", "用户协议"};
        for (int i = 0; i < links.length; i++) {
            consent.findViewById(links[i]).performClick();
            Intent intent = shadowOf(splash).getNextStartedActivity();
            assertEquals(PolicyToolActivity.class.getName(), intent.getComponent().getClassName());
            // The page is built from the captured intent, so it sees the same extras; its CONTENT
            // extra is the URL the web view must load.
            PolicyToolActivity page = Robolectric.buildActivity(PolicyToolActivity.class, intent).setup().get();
            assertEquals(titles[i], ((TextView) page.findViewById(ViewIds.title_tv)).getText().toString());
            assertEquals(intent.getStringExtra("CONTENT"), loaded(page));
        }
    }

    private static String started(Activity activity) {
        // Throws NullPointerException if nothing was started.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static String loaded(Activity activity) {
        // The last URL the shadow web view recorded for the screen's webview.
        return shadowOf((WebView) activity.findViewById(ViewIds.webview)).getLastLoadedUrl();
    }
}
