package com.mitazo.help.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.webkit.WebView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {
    private static final BitmapUtils INSTANCE = new BitmapUtils();

    public static BitmapUtils getBitmapUtils() {
        return INSTANCE;
    }

    /** Draws the whole page (width of the view, full content height) on a white bitmap. */
    @SuppressWarnings("deprecation")
    public Bitmap getWebView(WebView webView) {
        int width = Math.max(webView.getWidth(), 1);
        int height = Math.max((int) (webView.getContentHeight() * webView.getScale() + 0.5f), Math.max(webView.getHeight(), 1));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        webView.draw(canvas);
        return bitmap;
    }

    /** JPEG bytes of the bitmap, lowering the quality step by step until they fit in maxKb (or quality 10 is reached). */
    public byte[] compressBitmapToData(Bitmap bitmap, float maxKb) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() / 1024f > maxKb && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return out.toByteArray();
    }

    /** Saves the bitmap as JPEG named fileName in the public Pictures folder; returns its path, or "" when it cannot be written. */
    public String savaImage(Bitmap bitmap, String fileName) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!dir.exists()) dir.mkdirs();
        File file = new File(dir, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
