/*
 * Robolectric tests for the lights page and the five light screens it opens, run on a simulated
 * camera "0" that has a flash. Before each test the camera is registered and LightUtils is
 * re-initialised; torch() then reads the torch state from the same shadow. Time moves only through
 * after(), which idles the main looper for set amounts. Every torch, colour and visibility check
 * therefore falls at a known point inside an on or off phase. Lifecycle calls on
 * ActivityController check that leaving a screen stops its timed changes.
 */
package com.ralterix.bc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralterix.bc.largeread.DrawableIds;
import com.ralterix.bc.largeread.ViewIds;
import com.ralterix.bc.largeread.activity.AlarmLightActivity;
import com.ralterix.bc.largeread.activity.FlashLightActivity;
import com.ralterix.bc.largeread.activity.MultiFunctionActivity;
import com.ralterix.bc.largeread.activity.MultiLightActivity;
import com.ralterix.bc.largeread.activity.ScreenLightActivity;
import com.ralterix.bc.largeread.activity.WarningLightActivity;
import com.ralterix.bc.largeread.utils.LightUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;

import java.time.Duration;

/** The lights page with its SOS and the five light screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class LightsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set in cameraWithFlash before every test and read by torch().
     */
    private ShadowCameraManager cameras;

    /** A device whose camera "0" has a flash; LightUtils looks for it again as the app does at start. */
    @Before
    public void cameraWithFlash() {
        CameraCharacteristics flash = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(flash).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        cameras = shadowOf(app.getSystemService(CameraManager.class));
        // The camera is added before LightUtils.init so that init's lookup finds it.
        cameras.addCamera("0", flash);
        LightUtils.init(app);
    }

    private boolean torch() {
        return cameras.getTorchMode("0");
    }

    private static void after(long millis) {
        // Advances the simulated clock and runs everything that comes due on the main looper;
        // delayed blink steps only run through here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static int resId(Drawable drawable) {
        // The resource id the drawable was inflated from, so drawables are compared by resource.
        return shadowOf(drawable).getCreatedFromResId();
    }

    private static int colour(View view) {
        // Assumes a plain colour background; any other drawable throws ClassCastException.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    @Test
    public void sosBlinksTheTorchAndTheEntriesOpenTheLightScreens() {
        MultiFunctionActivity activity = Robolectric.buildActivity(MultiFunctionActivity.class).setup().get();
        View sos = activity.findViewById(ViewIds.sos_layout);
        TextView text = activity.findViewById(ViewIds.sos_tv);

        // The first click turns SOS on and switches the card to its dark style.
        sos.performClick();
        assertEquals(DrawableIds.bg_black_10dp, resId(sos.getBackground()));
        assertEquals(DrawableIds.ic_multifunction_sos_on, resId(((ImageView) activity.findViewById(ViewIds.sos_img)).getDrawable()));
        assertEquals(0xFFF3F3F3, text.getCurrentTextColor());
        // Morse in 200 ms units: three dots (at 0, 400, 800 ms), a 600 ms letter gap, then dashes.
        after(100);
        assertTrue(torch());
        after(200);
        assertFalse(torch());
        after(1000);
        assertFalse(torch());
        after(500);
        assertTrue(torch());

        // A second click stops SOS: the torch goes off at once and the light style returns.
        sos.performClick();
        assertFalse(torch());
        assertEquals(DrawableIds.bg_white_10dp, resId(sos.getBackground()));
        assertEquals(0xFF333333, text.getCurrentTextColor());

        // A new SOS blinks the word five times (6.8 s each), then leaves the torch off.
        sos.performClick();
        // At 27,300 ms the clock is 100 ms into the fifth cycle's first dot, so the torch is on.
        // At 34,100 ms a sixth cycle would be lit, but the torch stays off.
        after(4 * 6800 + 100);
        assertTrue(torch());
        after(6800);
        assertFalse(torch());

        int[] entries = {ViewIds.flash_lamp_layout, ViewIds.alarm_lamp_layout, ViewIds.screen_lamp_layout,
                ViewIds.illumination_layout, ViewIds.caution_lamp_layout};
        Class<?>[] screens = {FlashLightActivity.class, AlarmLightActivity.class, ScreenLightActivity.class,
                MultiLightActivity.class, WarningLightActivity.class};
        // getNextStartedActivity consumes one intent per call, so each pass reads the intent
        // started by that click.
        for (int i = 0; i < entries.length; i++) {
            activity.findViewById(entries[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }

        // Leaving a page with SOS on ends it.
        ActivityController<MultiFunctionActivity> page = Robolectric.buildActivity(MultiFunctionActivity.class).setup();
        page.get().findViewById(ViewIds.sos_layout).performClick();
        after(100);
        assertTrue(torch());
        page.pause().stop().destroy();
        assertFalse(torch());
        after(1000);
        assertFalse(torch());
    }

    @Test
    public void flashLightBlinksAtTheChosenIntervalAndStopsWhenLeft() {
        ActivityController<FlashLightActivity> controller = Robolectric.buildActivity(FlashLightActivity.class).setup();
        // Right after setup the torch is on at 500 ms and off at 1000 ms.
        after(500);
        assertTrue(torch());
        after(500);
        assertFalse(torch());

        // Releasing the bar at its left end sets 100 ms and restarts the blinking from off.
        View bar = controller.get().findViewById(ViewIds.flash_progress);
        // The touch lands at x 0, the bar's left end.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 1, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 1, 0));
        // Blinking restarts from off, so the torch is on at 100 ms, off at 200 ms and on at 300 ms
        // after release.
        after(100);
        assertTrue(torch());
        after(100);
        assertFalse(torch());
        after(100);
        assertTrue(torch());

        // Stopping the screen turns the torch off, and it is still off a second later, so no blink
        // step is left pending.
        controller.pause().stop();
        assertFalse(torch());
        after(1000);
        assertFalse(torch());

        // Back on the page, it blinks again at the chosen 100 ms.
        controller.restart().start().resume();
        after(100);
        assertTrue(torch());
        after(100);
        assertFalse(torch());
    }

    @Test
    public void colourLightPaintsTheChosenColour() {
        MultiLightActivity activity = Robolectric.buildActivity(MultiLightActivity.class).setup().get();
        View red = activity.findViewById(ViewIds.type_red);
        View yellow = activity.findViewById(ViewIds.type_yellow);

        // The layout turns opaque yellow. The white ring moves to the yellow choice and red goes
        // back to the black ring.
        yellow.performClick();
        assertEquals(0xFFFFFF00, colour(activity.findViewById(ViewIds.multi_layout)));
        assertEquals(DrawableIds.bg_oval_white, resId(yellow.getBackground()));
        assertEquals(DrawableIds.bg_oval_black, resId(red.getBackground()));
    }

    @Test
    public void screenLightGoesOnThenBlackThenBackToWhite() {
        ScreenLightActivity activity = Robolectric.buildActivity(ScreenLightActivity.class).setup().get();
        View root = activity.findViewById(ViewIds.screen_lamp_layout);
        View text = activity.findViewById(ViewIds.screen_lamp_tv);
        View lamp = activity.findViewById(ViewIds.screen_lamp_img);
        View close = activity.findViewById(ViewIds.layout_close);

        // Tapping the text shows the lamp. The first tap on the lamp turns the screen black and
        // shows the close button. The second tap brings back white and the text.
        text.performClick();
        assertEquals(View.VISIBLE, lamp.getVisibility());
        assertEquals(View.GONE, text.getVisibility());
        lamp.performClick();
        assertEquals(0xFF000000, colour(root));
        assertEquals(View.VISIBLE, close.getVisibility());
        lamp.performClick();
        assertEquals(0xFFFFFFFF, colour(root));
        assertEquals(View.VISIBLE, text.getVisibility());
        assertEquals(View.GONE, close.getVisibility());
    }

    @Test
    public void warningLightAlternatesItsBandsEvery200ms() {
        ActivityController<WarningLightActivity> controller = Robolectric.buildActivity(WarningLightActivity.class).setup();
        WarningLightActivity activity = controller.get();
        View top = activity.findViewById(ViewIds.caution_top_mask);
        View bottom = activity.findViewById(ViewIds.caution_bottom_mask);
        // At 200 ms the top band shows; at 400 ms the bands have swapped.
        after(200);
        assertEquals(View.VISIBLE, top.getVisibility());
        assertEquals(View.GONE, bottom.getVisibility());
        after(200);
        assertEquals(View.GONE, top.getVisibility());
        assertEquals(View.VISIBLE, bottom.getVisibility());

        // Closed, the bands stop alternating.
        controller.pause().stop().destroy();
        // The bottom band keeps the state it had when the screen was destroyed.
        after(200);
        assertEquals(View.VISIBLE, bottom.getVisibility());
    }

    @Test
    public void policeLightAlternatesRedAndBlueEvery200ms() {
        ActivityController<AlarmLightActivity> controller = Robolectric.buildActivity(AlarmLightActivity.class).setup();
        AlarmLightActivity activity = controller.get();
        View layout = activity.findViewById(ViewIds.layout_alarm);
        ImageView image = activity.findViewById(ViewIds.img_alarm);
        after(200);
        // The red background goes with the red image, and 200 ms later the blue background goes
        // with the blue image.
        assertEquals(0xFFB71C1C, colour(layout));
        assertEquals(DrawableIds.img_multifunction_police_lights_red, resId(image.getDrawable()));
        after(200);
        assertEquals(0xFF0D47A1, colour(layout));
        assertEquals(DrawableIds.img_multifunction_police_lights_blue, resId(image.getDrawable()));

        // Closed, the colours stop changing.
        controller.pause().stop().destroy();
        after(200);
        // The last colour stays, so no change is pending after destroy.
        assertEquals(0xFF0D47A1, colour(layout));
    }
}
