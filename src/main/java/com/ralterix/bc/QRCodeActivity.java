/*
 * Makes a QR code image from the typed text. onCreate finds the views by id and wires the buttons;
 * the generate button passes the text, the size and the current logo to QrCodeUtils. The logo
 * button goes through PremissUtils with a QRCodePermissionCallback, and the gallery pick comes
 * back in onActivityResult, which stores the decoded picture as the logo for codes made
 * afterwards.
 */
package com.ralterix.bc;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ralterix.bc.largeread.LayoutIds;
import com.ralterix.bc.largeread.ViewIds;
import com.ralterix.bc.utils.BitmapFiles;
import com.ralterix.bc.utils.PremissUtils;
import com.ralterix.bc.utils.QrCodeUtils;

/**
 * QR code maker: encodes the typed text, optionally with a logo picked from the gallery.
 */
public final class QRCodeActivity extends AppCompatActivity {
    /** Side of the generated code in pixels. */
    private static final int QR_SIZE = 500;

    /**
     * Gallery pick of an image, started by QRCodePermissionCallback with request code 101.
     */
    final Intent pickImageIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

    /**
     * Both are found in onCreate and read by the click handlers afterwards.
     */
    private EditText editText;
    private ImageView codeImage;
    /** Logo drawn in the middle of codes made after it was picked; null for none. */
    private Bitmap logo;

    private static final void onBackClick(QRCodeActivity activity, View view) {
        activity.finish();
    }

    private static final void onGenerateClick(QRCodeActivity activity, View view) {
        String text = activity.editText.getText().toString();
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(activity, "请输入内容", Toast.LENGTH_SHORT).show();
            return;
        }
        // QR_SIZE is given for both width and height, so the code is a 500 by 500 square; the two
        // colour strings are passed as they stand.
        Bitmap code = QrCodeUtils.createQrCode(text, QR_SIZE, QR_SIZE, "#000000", "#FFFFFF", activity.logo);
        activity.codeImage.setImageBitmap(code);
    }

    private static final void onLogoClick(QRCodeActivity activity, View view) {
        PremissUtils.Companion.checkPermission(activity, new QRCodePermissionCallback(activity));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_qrcode);
        ((TextView) findViewById(ViewIds.title_tv)).setText("二维码生成");
        findViewById(ViewIds.backIv).setOnClickListener(view -> onBackClick(this, view));
        editText = findViewById(ViewIds.edit);
        codeImage = findViewById(ViewIds.imageview);
        findViewById(ViewIds.btn).setOnClickListener(view -> onGenerateClick(this, view));
        findViewById(ViewIds.useLogo).setOnClickListener(view -> onLogoClick(this, view));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Goes on only for the gallery request, a confirmed pick and a non-null intent; cancelling
        // leaves any earlier logo in place.
        if (requestCode == 101 && resultCode == RESULT_OK && data != null) {
            Uri uri = data.getData();
            String path = BitmapFiles.getFilePathFromUri(this, uri);
            // The picked file is decoded with the code's size as its target and replaces any
            // earlier logo.
            logo = BitmapFiles.decodeSampledBitmap(path, QR_SIZE, QR_SIZE);
        }
    }
}
