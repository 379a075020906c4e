/*
 * Measures a string's drawn height on a Paint and searches for the largest whole text size that
 * fits a box.
 */
package xs.hutu.base.units;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import kotlin.jvm.internal.Intrinsics;

public final class PaintUtilsKt {
    public static final float measureTextHeight(Paint paint, String text) {
        Intrinsics.checkParameterIsNotNull(paint, "$receiver");
        Intrinsics.checkParameterIsNotNull(text, "text");
        Path path = new Path();
        RectF rectF = new RectF();
        paint.getTextPath(text, 0, text.length(), 0.0f, 0.0f, path);
        // Bounds come from the glyph outlines, so this is the ink height rather than font ascent
        // plus descent.
        path.computeBounds(rectF, true);
        return Math.abs(rectF.bottom - rectF.top);
    }

    /**
     * 从 1 开始逐步增大字号，返回文本宽高都不超过限制时的最大字号。
     */
    public static final float getFitTextSize(Paint paint, String text, float maxWidth, float maxHeight) {
        Intrinsics.checkParameterIsNotNull(paint, "$receiver");
        Intrinsics.checkParameterIsNotNull(text, "text");
        float size = 1.0f;
        while (true) {
            paint.setTextSize(size);
            if (paint.measureText(text) > maxWidth || measureTextHeight(paint, text) > maxHeight) {
                // Returns the last size that fit, e.g. 23 if 24 is the first to exceed, or 0 if
                // size 1 already exceeds. The paint keeps the failing size as its text size.
                return size - 1;
            }
            size += 1.0f;
        }
    }
}
