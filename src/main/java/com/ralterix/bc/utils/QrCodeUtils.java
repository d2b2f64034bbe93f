/*
 * Renders text as a QR code bitmap of the requested size, with an optional logo in the middle. The
 * ZXing writer produces a bit matrix, and each pixel takes the foreground or background colour
 * parsed from the colour strings. Inside the centred logo rectangle, opaque logo pixels are used
 * instead. Empty content or an encoding failure returns null.
 */
package com.ralterix.bc.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;

public class QrCodeUtils {
    public static Bitmap createQrCode(String content, int width, int height, String foregroundColor, String backgroundColor, Bitmap logo) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        int logoLeft = width / 2;
        int logoTop = height / 2;
        Bitmap scaledLogo;
        if (logo != null) {
            Matrix matrix = new Matrix();
            // the logo takes at most a fifth of the code's size
            float scale = Math.min(width * 1.0f / 5.0f / logo.getWidth(), height * 1.0f / 5.0f / logo.getHeight());
            // For a 500x500 code and a 200x100 logo, the two factors are 0.5 and 1.0. Taking the
            // smaller keeps the aspect ratio and gives a 100x50 logo.
            matrix.postScale(scale, scale);
            scaledLogo = Bitmap.createBitmap(logo, 0, 0, logo.getWidth(), logo.getHeight(), matrix, true);
        } else {
            scaledLogo = null;
        }
        int logoWidth;
        int logoHeight;
        if (scaledLogo != null) {
            logoWidth = scaledLogo.getWidth();
            logoHeight = scaledLogo.getHeight();
            // Centres the logo; with the 100x50 logo above, left is 200 and top is 225.
            logoLeft = (width - logoWidth) / 2;
            logoTop = (height - logoHeight) / 2;
        } else {
            // With no logo the rectangle is empty, so the logo test below never matches and
            // scaledLogo is never read.
            logoWidth = 0;
            logoHeight = 0;
        }
        Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // H is the highest QR error correction level, which helps the code stay readable with its
        // centre covered by the logo.
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        // No quiet zone is added, so the code fills the whole bitmap.
        hints.put(EncodeHintType.MARGIN, 0);
        try {
            BitMatrix bitMatrix = new MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            // ARGB pixels are stored row by row, at index y * width + x.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (x >= logoLeft && x < logoLeft + logoWidth && y >= logoTop && y < logoTop + logoHeight) {
                        // The code's coordinates are shifted into the logo's own frame.
                        int pixel = scaledLogo.getPixel(x - logoLeft, y - logoTop);
                        // transparent logo pixels show the code underneath
                        if (pixel == Color.TRANSPARENT) {
                            if (bitMatrix.get(x, y)) {
                                pixel = Color.parseColor(foregroundColor);
                            } else {
                                pixel = Color.parseColor(backgroundColor);
                            }
                        }
                        pixels[y * width + x] = pixel;
                    } else if (bitMatrix.get(x, y)) {
                        // parseColor accepts forms such as #RRGGBB and is called once for each
                        // pixel.
                        pixels[y * width + x] = Color.parseColor(foregroundColor);
                    } else {
                        pixels[y * width + x] = Color.parseColor(backgroundColor);
                    }
                }
            }
            Bitmap qrBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            qrBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return qrBitmap;
        } catch (WriterException e) {
            System.out.print(e);
            return null;
        }
    }
}
