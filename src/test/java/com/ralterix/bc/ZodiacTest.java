/*
 * Opens the zodiac grid with DataScreensTest.open, taps the third sign and checks the intent that
 * the tap starts. It then starts ApiServer on a free port and points api.base at it. With that in
 * place it builds the details screen from the same intent and checks its texts and its first age
 * row. The finally block stops the server and clears the property, so later tests neither reach a
 * stopped server nor inherit the setting.
 */
package com.ralterix.bc;

import static com.ralterix.bc.DataScreensTest.await;
import static com.ralterix.bc.DataScreensTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralterix.bc.largeread.binding.ChineseZodiacDetailsBinding;
import com.ralterix.bc.largeread.binding.ImageNameLayoutBinding;
import com.ralterix.bc.largeread.binding.ZodiacAgeItemBinding;
import com.ralterix.bc.stubapi.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Year;

/** The zodiac grid and the details page a tap opens, fed by the stubs/api server. */
@RunWith(RobolectricTestRunner.class)
public class ZodiacTest {

    @Test
    public void gridTapOpensTheSignsDetailsWithItsAges() {
        ChineseZodiacActivity grid = open(ChineseZodiacActivity.class, m -> m.getBinding().tese2Layout);
        RecyclerView signs = grid.getBinding().recycleView;
        // findViewHolderForAdapterPosition returns null for items that have not been laid out, so
        // this waits for rows to exist.
        await(() -> signs.getChildCount() > 0);
        assertEquals(12, signs.getAdapter().getItemCount());
        // texts walks the rows in layout order, so the first four labels are the first four signs
        // in order.
        assertTrue(Start.texts(signs).startsWith("[鼠] [牛] [虎] [兔] "));

        // Adapter position 2 is the third sign, the one whose name the KEY extra must carry.
        ImageNameLayoutBinding tiger = DataBindingUtil.getBinding(signs.findViewHolderForAdapterPosition(2).itemView);
        tiger.rootLayout.performClick();
        Intent intent = shadowOf(grid).getNextStartedActivity();
        assertEquals(ChineseZodiacDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("虎", intent.getStringExtra("KEY"));

        ApiServer server = ApiServer.start(0);
        // Set before the details activity is built, which is where its request is made.
        System.setProperty("api.base", server.baseUrl());
        try {
            ChineseZodiacDetailsActivity details = Robolectric.buildActivity(ChineseZodiacDetailsActivity.class, intent).setup().get();
            ChineseZodiacDetailsBinding b = details.getBinding();
            // The name and the age list may fill separately, so the wait covers both.
            await(() -> b.nameText.getText().length() > 0 && b.recycleView.getChildCount() > 0);
            assertEquals("虎", b.titleInclude.titleText.getText().toString());
            assertEquals("生肖：虎", b.nameText.getText().toString());
            assertEquals("性格：勇敢自信，热情奔放", b.xgText.getText().toString());
            // One age row per birth year listed; actual age this year − y, nominal one more.
            String[] years = b.yearText.getText().toString().substring("年份：".length()).split("、");
            assertEquals(years.length, b.recycleView.getAdapter().getItemCount());
            ZodiacAgeItemBinding first = DataBindingUtil.getBinding(b.recycleView.findViewHolderForAdapterPosition(0).itemView);
            // Actual age is this year minus the birth year; a year ten back gives 10 actual and 11
            // nominal.
            int age = Year.now().getValue() - Integer.parseInt(years[0]);
            assertEquals("年龄" + years[0], first.ageText.getText().toString());
            assertEquals("实岁" + age, first.actualAgeText.getText().toString());
            assertEquals("虚岁" + (age + 1), first.nominalAgeText.getText().toString());
        } finally {
            // Stopping the server and clearing the property run even when an assertion fails.
            server.stop();
            System.clearProperty("api.base");
        }
    }
}
