/*
 * Drives SplashActivity's consent flow. On a first launch a dialog shows without any tap. Agreeing
 * stores the isAgressment flag through SPUtil and, once the main looper has run for 1.5 s, starts
 * ToolsMainActivity and finishes the splash. Refusing finishes without storing the flag. When the
 * flag is already stored, no dialog appears and the same delayed start follows.
 */
package com.ralterix.bc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.ralterix.bc.largeread.ViewIds;
import com.ralterix.bc.largeread.activity.ToolsMainActivity;
import com.ralterix.bc.largeread.utils.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The launcher, its consent dialog and the way on to the main tools screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void agreeingStoresConsentAndOpensTheToolsScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Each screen draws its own title bar: the theme adds none.
        assertNull(splash.getSupportActionBar());

        dialog.findViewById(ViewIds.agreen).performClick();
        // The main looper is paused, so only tasks posted within 1500 ms run here; the test
        // expects the move to the tools screen inside that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));

        // The default of false makes a flag that was never written fail this check.
        assertTrue(SPUtil.getInstance(splash).getPrefs().getBoolean("isAgressment", false));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(ToolsMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Built with the intent the splash sent, so the tools screen starts the way the app would
        // start it.
        ToolsMainActivity main = Robolectric.buildActivity(ToolsMainActivity.class, next).setup().get();
        // Runs the work posted during setup, so the frame has already been emptied when it is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(main.getSupportActionBar());
        // The ad stand-in fills nothing: the splash frame is emptied and the tools stay usable.
        FrameLayout frame = main.findViewById(ViewIds.splashFl);
        assertEquals(0, frame.getChildCount());
        assertEquals(View.VISIBLE, main.findViewById(ViewIds.user1Tv).getVisibility());
    }

    @Test
    public void refusingFinishesAndALaterLaunchSkipsTheDialog() {
        SplashActivity refused = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(ViewIds.not_agreen).performClick();
        assertTrue(refused.isFinishing());
        assertFalse(SPUtil.getInstance(refused).getPrefs().getBoolean("isAgressment", false));

        // Writes the flag directly, as if consent had been given on an earlier launch.
        SPUtil.getInstance(RuntimeEnvironment.getApplication()).getPrefs().putBoolean("isAgressment", true);
        // Counting the dialogs before and after the launch shows that the second launch opens
        // none, even though earlier dialogs remain in the list.
        int shown = ShadowDialog.getShownDialogs().size();
        SplashActivity later = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        // Even without the dialog, the tools screen starts only after the delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(ToolsMainActivity.class.getName(),
                shadowOf(later).getNextStartedActivity().getComponent().getClassName());
    }
}
