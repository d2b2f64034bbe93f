/*
 * Checks where the currency screen gets its rates. On a first open, with the MMKV key hui:json
 * empty, the list is filled from the asset hui.json and the asset's text is stored under that key.
 * On a later open, the stored text is used instead. Overwriting the key with a one-entry JSON
 * shows that the screen reads the stored copy, not the asset.
 */
package com.ralterix.bc;

import static com.ralterix.bc.DataScreensTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.ralterix.bc.new_.CurrencyExchangeActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.stream.Collectors;

/** The currency rates: from the asset hui.json while MMKV holds no copy, then from the copy. */
@RunWith(RobolectricTestRunner.class)
public class CurrencyTest {

    @Test
    public void ratesComeFromTheAssetThenFromTheMmkvCopy() throws IOException {
        // The key must start empty; otherwise the asset path would never be exercised.
        assertNull(MMKV.defaultMMKV().decodeString("hui:json"));
        CurrencyExchangeActivity first = open(CurrencyExchangeActivity.class, m -> m.getBinding().tese1Layout);
        // Lets the loaded list post to the main thread before the rows are read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = first.getBinding().recyclerView;
        assertEquals(6, list.getAdapter().getItemCount());
        assertTrue(Start.texts(list.getChildAt(0)).startsWith("[货币名称：美元] [现汇买入价：718.76] [现钞买入价: 712.93] "));
        String asset;
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                RuntimeEnvironment.getApplication().getAssets().open("hui.json")))) {
            // Lines are joined with no separator, so the equality below holds only if the stored
            // string also lacks the asset's line breaks.
            asset = in.lines().collect(Collectors.joining());
        }
        assertEquals(asset, MMKV.defaultMMKV().decodeString("hui:json"));

        // One Hong Kong dollar entry, so a list of exactly one row proves the stored copy was
        // read.
        MMKV.defaultMMKV().encode("hui:json", "{\"exchange\":[{\"name\":\"港币\",\"fBuyPri\":\"91.8\"}]}");
        CurrencyExchangeActivity later = Robolectric.buildActivity(CurrencyExchangeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView cached = later.getBinding().recyclerView;
        assertEquals(1, cached.getAdapter().getItemCount());
        assertTrue(Start.texts(cached.getChildAt(0)).startsWith("[货币名称：港币] [现汇买入价：91.8] "));
    }
}
