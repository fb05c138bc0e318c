package net.jaltemex.simplestudiomanager.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Bitmap work for photo uploads: scaling down on decode, stamping text, JPEG compression.
 */
public class ImageFactory {

    /**
     * Longest side a decoded photo is reduced towards, in halving steps.
     */
    private static final int MAX_SIDE = 1280;

    private static Bitmap decodeScaled(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(file.getPath(), options);
    }

    /**
     * The photo with the text lines (split at '\n') written over its lower left corner.
     */
    public static Bitmap drawTextToBitmap(Resources resources, File file, String text) {
        Bitmap bitmap = decodeScaled(file).copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(14 * resources.getDisplayMetrics().scaledDensity);
        paint.setShadowLayer(2f, 1f, 1f, Color.BLACK);
        String[] lines = text.split("\n");
        float lineHeight = paint.getFontSpacing();
        float margin = lineHeight / 2;
        float y = bitmap.getHeight() - margin - lineHeight * (lines.length - 1);
        for (String line : lines) {
            canvas.drawText(line, margin, y, paint);
            y += lineHeight;
        }
        return bitmap;
    }

    /**
     * Writes the bitmap as a JPEG and returns the same file.
     */
    public static File writeBitmapFile(File file, Bitmap bitmap) throws IOException {
        FileOutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } finally {
            out.close();
        }
        return file;
    }

    /**
     * JPEG bytes of the scaled photo, lowering the quality in steps of 10 until it is at most
     * maxSizeKb kilobytes or the quality reaches 10.
     */
    public static byte[] compressionImageSize(File file, int maxSizeKb) {
        Bitmap bitmap = decodeScaled(file);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() / 1024 > maxSizeKb && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return out.toByteArray();
    }
}
