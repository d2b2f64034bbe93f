/*
 * Drives QRCodeActivity through its views: it makes a code from fixed text and decodes it back
 * with ZXing, which proves the bitmap is a readable code and not just an image. It then walks the
 * logo flow from the PremissDialog to the permission request, the album pick and the picked
 * picture, and checks pixels in the new code. The helpers share one path: generate fills the edit
 * field and taps the button, and decode reads the ImageView's bitmap. The logo result must be
 * delivered before the second generate, or the red centre is missing.
 */
package com.ralterix.bc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.ralterix.bc.largeread.ViewIds;
import com.ralterix.bc.utils.PremissDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** The QR code maker, its logo from the album, and PremissUtils' dialog on the way there. */
@RunWith(RobolectricTestRunner.class)
public class QrCodeTest {
    /**
     * Every generated code carries this text, and decode must return it unchanged, including the
     * slashes, '?' and '=' of the query.
     */
    private static final String TEXT = "https://example.com/notes?id=42";

    @Test
    public void makesTheCodeAndAddsThePickedLogo() throws Exception {
        // setup() takes the activity through create, start and resume, so its views exist before
        // the clicks below.
        QRCodeActivity qr = Robolectric.buildActivity(QRCodeActivity.class).setup().get();
        assertNull(qr.getSupportActionBar());
        // The edit field is still empty here: the tap should only show a toast and leave the
        // ImageView with no drawable.
        qr.findViewById(ViewIds.btn).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertNull(((ImageView) qr.findViewById(ViewIds.imageview)).getDrawable());
        Bitmap plain = generate(qr);
        // The code's side is 500 px; the logo positions checked later are worked out from this
        // size.
        assertEquals(500, plain.getWidth());
        assertEquals(TEXT, decode(plain));

        // First time: the dialog; agreeing asks the system, a grant opens the album.
        qr.findViewById(ViewIds.useLogo).performClick();
        // The tap on useLogo is expected to show PremissDialog first, not to ask the system
        // straight away.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PremissDialog);
        dialog.findViewById(ViewIds.protocol_agree).performClick();
        PermissionsRequest asked = shadowOf(qr).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        // Granting on the application shadow is what later permission checks see; the callback
        // call that follows then drives the activity's reaction to this request.
        shadowOf(qr.getApplication()).grantPermissions(asked.requestedPermissions);
        qr.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        IntentForResult pick = shadowOf(qr).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());

        // The album hands back a red picture a fifth of the code's side: it goes in unscaled, centred.
        File picture = new File(qr.getCacheDir(), "logo.png");
        // The logo is 100 px, a fifth of 500, so when centred it covers 200 to 299 on both axes:
        // (500 - 100) / 2 = 200 and 200 + 100 - 1 = 299.
        Bitmap red = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // PNG is lossless and ignores the quality value, so the pixels read back stay exactly
            // Color.RED.
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivers the picked file's Uri as the result of the pick request read above; the next
        // generate should then include the logo.
        shadowOf(qr).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Bitmap withLogo = generate(qr);
        assertEquals(Color.RED, withLogo.getPixel(200, 200));
        assertEquals(Color.RED, withLogo.getPixel(299, 299));
        // x = 300 lies just right of the red square, so this pixel must match the code made
        // without a logo.
        assertEquals(plain.getPixel(300, 250), withLogo.getPixel(300, 250));
        // The code must still decode with its centre covered by the logo.
        assertEquals(TEXT, decode(withLogo));

        // Asked once: later taps only check, with no dialog.
        qr.findViewById(ViewIds.useLogo).performClick();
        // No new dialog and no new permission request: with the permission now held, the tap goes
        // straight to the album.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertSame(asked, shadowOf(qr).getLastRequestedPermission());
        // getNextStartedActivityForResult consumes entries, so this is the pick started by the
        // second tap, not the one read earlier.
        assertEquals(101, shadowOf(qr).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void cancellingReportsDeniedAndLaterTapsOnlyCheck() {
        QRCodeActivity qr = Robolectric.buildActivity(QRCodeActivity.class).setup().get();
        qr.findViewById(ViewIds.useLogo).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Cancel must dismiss the dialog, show the storage toast and never reach a system
        // permission request.
        dialog.findViewById(ViewIds.protocol_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("请您检查您的存储权限", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(qr).getLastRequestedPermission());

        // Clearing the toasts first means the assertion below can only pass on a toast shown by
        // the second tap.
        ShadowToast.reset();
        qr.findViewById(ViewIds.useLogo).performClick();
        assertEquals("请您检查您的存储权限", ShadowToast.getTextOfLatestToast());
        // The same dialog object is still the latest, so the dialog is not shown again after it
        // was answered once.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        // The permission was never granted here, so the check fails and the tap only shows the
        // toast.
        assertNull(shadowOf(qr).getLastRequestedPermission());
    }

    /**
     * Sets the same text on every call, so a second call after a logo is picked differs only by
     * the logo; the cast assumes the ImageView holds a BitmapDrawable.
     */
    private static Bitmap generate(QRCodeActivity qr) {
        ((EditText) qr.findViewById(ViewIds.edit)).setText(TEXT);
        qr.findViewById(ViewIds.btn).performClick();
        return ((BitmapDrawable) ((ImageView) qr.findViewById(ViewIds.imageview)).getDrawable()).getBitmap();
    }

    private static String decode(Bitmap code) throws Exception {
        int w = code.getWidth();
        int h = code.getHeight();
        int[] pixels = new int[w * h];
        // Copies the pixels row by row as ARGB ints with stride w, the layout RGBLuminanceSource
        // expects.
        code.getPixels(pixels, 0, w, 0, 0, w, h);
        // HybridBinarizer turns luminance into black and white for QRCodeReader; an unreadable
        // code throws, which fails the test.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
    }
}
