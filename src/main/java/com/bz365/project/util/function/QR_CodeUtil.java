package com.bz365.project.util.function;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.sobot.chat.widget.zxing.BarcodeFormat;
import com.sobot.chat.widget.zxing.WriterException;

import java.util.EnumMap;
import java.util.Map;

/**
 * Barcode images through ZXing: a QR code of a share link, with the app logo in its centre.
 */
public class QR_CodeUtil {

    /**
     * Encodes content as a black-on-white code of width x height pixels. A logo, when given, is
     * drawn over the centre at a fifth of the code's width; the high error correction level keeps
     * the code readable under it.
     */
    public Bitmap createCode(String content, Bitmap logo, BarcodeFormat format, int width, int height) throws WriterException {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new MultiFormatWriter().encode(content, com.google.zxing.BarcodeFormat.valueOf(format.name()),
                    width, height, hints);
        } catch (com.google.zxing.WriterException e) {
            throw new WriterException(e);
        }
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap code = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        code.setPixels(pixels, 0, w, 0, 0, w, h);
        if (logo != null) {
            int size = w / 5;
            int left = (w - size) / 2;
            int top = (h - size) / 2;
            new Canvas(code).drawBitmap(logo, null, new Rect(left, top, left + size, top + size), null);
        }
        return code;
    }
}
