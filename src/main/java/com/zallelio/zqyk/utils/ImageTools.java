package com.zallelio.zqyk.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;

/**
 * Bitmap helpers for share thumbnails. Each returns a new bitmap, so the caller may recycle the
 * source afterwards.
 */
public class ImageTools {

    private ImageTools() {
    }

    /**
     * Scales the bitmap to exactly width x height pixels (the aspect ratio is not kept).
     */
    public static Bitmap zoomBitmap(Bitmap bitmap, int width, int height) {
        Bitmap.Config config = bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap result = Bitmap.createBitmap(width, height, config);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
        canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                new Rect(0, 0, width, height), paint);
        return result;
    }

    /**
     * Returns a copy of the bitmap with one line of text drawn on it. paddingLeft and paddingTop
     * (dp) place the top-left corner of the text; textSize is in sp.
     */
    public static Bitmap drawTextToBitmap(Context context, Bitmap bitmap, String text, int paddingLeft,
                                          int paddingTop, int color, int textSize) {
        Bitmap.Config config = bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap result = bitmap.copy(config, true);
        if (text == null || text.length() == 0) {
            return result;
        }
        float left = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, paddingLeft,
                context.getResources().getDisplayMetrics());
        float top = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, paddingTop,
                context.getResources().getDisplayMetrics());
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize,
                context.getResources().getDisplayMetrics()));
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        Canvas canvas = new Canvas(result);
        canvas.drawText(text, left, top - bounds.top, paint);
        return result;
    }
}
