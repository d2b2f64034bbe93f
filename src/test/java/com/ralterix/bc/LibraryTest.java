/*
 * Robolectric tests for assorted helpers: alerts built with AlertBuilder attaching to an
 * activity's window, DataBinderMapper checking a root view's tag, BitmapFiles sample sizes and
 * path lookup, QrCodeUtils with empty content, an AspectRatio round trip through a Parcel, and the
 * date and weekday helpers. Each test builds its own objects. Only datesAndWeekdays changes global
 * state: it sets the default time zone and restores it in a finally block.
 */
package com.ralterix.bc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.provider.DocumentsContract;
import android.view.View;

import com.ralterix.bc.largeread.DataBinderMapper;
import com.ralterix.bc.largeread.LayoutIds;
import com.ralterix.bc.utils.BitmapFiles;
import com.ralterix.bc.utils.DateUtils;
import com.ralterix.bc.utils.QrCodeUtils;
import com.ralterix.bc.utils.TimeUtils;
import com.tapadoo.alerter.Alert;
import com.yalantis.ucrop.model.AspectRatio;

import app.alert.AlertBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.time.LocalDate;
import java.util.TimeZone;

/** AlertBuilder, DataBinderMapper, BitmapFiles, QrCodeUtils, the date helpers and the aspect-ratio Parcelable. */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

    @Test
    public void alertBuilderShowsOnTheActivity() {
        Activity activity = Robolectric.buildActivity(PolicyToolActivity.class).setup().get();
        View decor = activity.getWindow().getDecorView();
        Alert first = AlertBuilder.create(activity).setTitle("Saved").setText("The note is stored").show();
        // Runs the main-thread work queued so far, so the alert's attachment has happened before
        // its parent is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(decor, first.getParent());
        // The title and then the text, each in brackets and followed by a space, in the form
        // Start.texts reports them.
        assertEquals("[Saved] [The note is stored] ", Start.texts(first));

        Alert second = AlertBuilder.create(activity).setTitle("Again").show();
        // Two simulated seconds after a second alert is shown on the same activity, the second
        // sits on the decor view and the first has been removed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertSame(decor, second.getParent());
        assertNull(first.getParent());
    }

    @Test
    public void dataBinderMapperChecksTheRootTag() {
        DataBinderMapper mapper = new DataBinderMapper();
        View root = new View(RuntimeEnvironment.getApplication());
        try {
            // An untagged root is refused with a RuntimeException carrying this exact message.
            mapper.getDataBinder(null, root, LayoutIds.activity_add_notes);
            fail("untagged root bound");
        } catch (RuntimeException expected) {
            assertEquals("view must have a tag", expected.getMessage());
        }
        // Tag the root as a different layout: asking for activity_add_notes must then fail with a
        // message naming the layout that was asked for.
        root.setTag("layout/activity_notices_list_0");
        try {
            mapper.getDataBinder(null, root, LayoutIds.activity_add_notes);
            fail("wrongly tagged root bound");
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains("activity_add_notes"));
        }
        // With the same mismatched tag, fragment_card gives null instead of an exception.
        assertNull(mapper.getDataBinder(null, root, LayoutIds.fragment_card));
        assertEquals(LayoutIds.activity_notices_list, mapper.getLayoutId("layout/activity_notices_list_0"));
    }

    @Test
    public void bitmapFilesAndQrCodeUtils() {
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.outWidth = 4000;
        size.outHeight = 3000;
        // Both values match the largest power of two that keeps each side at or above the target.
        // For 1000, 2 gives 2000x1500, while 4 gives 1000x750, which is too small. For 300, 8
        // gives 500x375, while 16 gives 250x187.
        assertEquals(2, BitmapFiles.calculateInSampleSize(size, 1000, 1000));
        assertEquals(8, BitmapFiles.calculateInSampleSize(size, 300, 300));
        // A picked file's path comes back as it is: '+' and '%' are part of the name.
        for (String name : new String[]{"IMG_2026+1.png", "sale 50%.png", "plain.png"}) {
            // The files are never created. Uri.fromFile percent-encodes characters such as the
            // space, '+' and '%', so the helper must decode them back to the exact name.
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            assertEquals(file.getPath(), BitmapFiles.getFilePathFromUri(RuntimeEnvironment.getApplication(), Uri.fromFile(file)));
        }
        // A download whose document id is not a row number ("msf:42" on newer systems) has no path.
        String downloads = "com.android.providers.downloads.documents";
        // Registers a documents provider for the downloads authority, so that DocumentsContract
        // recognises the built URI as a document URI.
        ResolveInfo provider = new ResolveInfo();
        provider.providerInfo = new ProviderInfo();
        provider.providerInfo.authority = downloads;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(DocumentsContract.PROVIDER_INTERFACE), provider);
        assertNull(BitmapFiles.getFilePathFromUri(RuntimeEnvironment.getApplication(),
                DocumentsContract.buildDocumentUri(downloads, "msf:42")));

        // Empty content gives null rather than a bitmap.
        assertNull(QrCodeUtils.createQrCode("", 100, 100, "#000000", "#FFFFFF", null));
    }

    @Test
    public void aspectRatioSurvivesAParcel() {
        Parcel parcel = Parcel.obtain();
        new AspectRatio("16:9", 16f, 9f).writeToParcel(parcel, 0);
        // Rewinds to the start; otherwise createFromParcel would read past the written data.
        parcel.setDataPosition(0);
        AspectRatio back = AspectRatio.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals("16:9", back.getAspectRatioTitle());
        // A delta of 0 demands exact float equality.
        assertEquals(16f, back.getAspectRatioX(), 0f);
        assertEquals(9f, back.getAspectRatioY(), 0f);
    }

    @Test
    public void datesAndWeekdays() {
        // The date is read on both sides of the call, so a call that crosses midnight still
        // passes.
        String before = LocalDate.now().toString();
        String today = DateUtils.Companion.getToday();
        assertTrue(today, today.equals(before) || today.equals(LocalDate.now().toString()));

        TimeZone zone = TimeZone.getDefault();
        // Fixes the zone so that epoch milliseconds fall on known calendar days. The finally block
        // restores the previous zone for other tests.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            long day = 86_400_000L;
            // 1970-01-01 was a Thursday.
            assertEquals("星期四", TimeUtils.getChineseWeekday(0L));
            assertEquals("星期六", TimeUtils.getChineseWeekday(2 * day));
            // 3.5 days is noon on Sunday the 4th, so a time partway through a day still maps to
            // that day.
            assertEquals("星期日", TimeUtils.getChineseWeekday(3 * day + day / 2));
            assertEquals("星期一", TimeUtils.getChineseWeekday(4 * day));
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
