/*
 * Builds one activity per test and reads its views through the binding the activity exposes.
 * RulerActivity turns the horizontal scroll offset into the centimetre value under its centre
 * line. MD5Activity hashes the edited text and can clear it. EatActivity loads the URL named in an
 * intent extra into a WebView with JavaScript on. The tests share no state.
 */
package com.ralterix.bc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.util.TypedValue;

import com.ralterix.bc.largeread.activity.EatActivity;
import com.ralterix.bc.largeread.activity.MD5Activity;
import com.ralterix.bc.largeread.activity.RulerActivity;
import com.ralterix.bc.largeread.binding.Md5Binding;
import com.ralterix.bc.largeread.binding.RulerBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ruler, the MD5 maker and the web page screen, each started by intent. */
@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    @Test
    public void rulerShowsTheValueUnderTheCentreLine() {
        RulerActivity activity = Robolectric.buildActivity(RulerActivity.class).setup().get();
        // Runs the tasks posted during setup, so the first reading sees the ruler's starting
        // position.
        shadowOf(Looper.getMainLooper()).idle();
        RulerBinding binding = activity.getBinding();
        // It opens at its default of 20 cm.
        assertEquals("当前刻度是：20.0", binding.numTv.getText().toString());

        // One centimetre is ten millimetres of the screen; the value is rounded to a millimetre.
        float mm = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 1f, activity.getResources().getDisplayMetrics());
        // An offset of 35.3 mm is 3.53 cm, which should show as 3.5; the extra 0.3 mm keeps pixel
        // rounding from landing on the wrong millimetre.
        binding.horizontalScrollView.scrollTo(Math.round(35 * mm + 0.3f * mm), 0);
        assertEquals("当前刻度是：3.5", binding.numTv.getText().toString());
        binding.horizontalScrollView.scrollTo(0, 0);
        // An offset of zero reads 0.0, so the scale starts where the view is scrolled fully left.
        assertEquals("当前刻度是：0.0", binding.numTv.getText().toString());
        // The far end of the ruler reaches the centre line at 50 cm.
        binding.horizontalScrollView.scrollTo(100_000, 0);
        // A scroll of 100000 px is clamped to the view's largest offset, so this reads the far end
        // of the ruler.
        assertEquals("当前刻度是：50.0", binding.numTv.getText().toString());
    }

    @Test
    public void md5OfAKnownTextIsShownAndCleared() {
        Md5Binding binding = Robolectric.buildActivity(MD5Activity.class).setup().get().getBinding();
        // The title is read from the included title bar binding.
        assertEquals("生成MD5", binding.titleBar.titleText.getText().toString());

        binding.editText.setText("hello");
        binding.button.performClick();
        // The known MD5 of "hello", written as 32 lowercase hex digits.
        assertEquals("5d41402abc4b2a76b9719d911017c592", binding.resultText.getText().toString());
        // Hashed as UTF-8.
        binding.editText.setText("放大镜");
        binding.button.performClick();
        // This digest only matches if the text's UTF-8 bytes are hashed; another charset would
        // give a different value.
        assertEquals("ec1e49864d1ad388593274312f78c862", binding.resultText.getText().toString());

        // Clear must empty both the input and the result.
        binding.clearButton.performClick();
        assertEquals("", binding.editText.getText().toString());
        assertEquals("", binding.resultText.getText().toString());
    }

    @Test
    public void eatLoadsTheWebPageItsExtraNames() {
        // The extra key comes from the activity's companion, so the test and the activity use the
        // same key.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EatActivity.class)
                .putExtra(EatActivity.Companion.getExtraKey(), "http://localhost/eat.html");
        EatActivity activity = Robolectric.buildActivity(EatActivity.class, intent).setup().get();
        // The WebView shadow records the loadUrl call; nothing is fetched.
        assertEquals("http://localhost/eat.html", shadowOf(activity.getBinding().webView).getLastLoadedUrl());
        assertTrue(activity.getBinding().webView.getSettings().getJavaScriptEnabled());
    }
}
