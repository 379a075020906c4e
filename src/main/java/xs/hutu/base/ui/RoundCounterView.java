/*
 * Android view that draws a grey filled circle with bold white text centred on it. onSizeChanged
 * rebuilds the circle path and picks a text size from the new dimensions. setText stores the text
 * and calls postInvalidate, which can be used from any thread. onDraw fills the path first and
 * then draws the text over it when text is set.
 */
package xs.hutu.base.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import xs.hutu.base.units.PaintUtilsKt;

public final class RoundCounterView extends View {
   /**
    * Holds the circle, rebuilt on each size change.
    */
   private final Path path;
   private final Paint fillPaint;
   private final Paint textPaint;
   /**
    * Stays null until setText is called, so the first draw shows only the circle.
    */
   private String text;

   public RoundCounterView(Context context, AttributeSet attrs) {
      super(context, attrs);
      Intrinsics.checkParameterIsNotNull(context, "context");
      this.path = new Path();
      this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      this.textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      this.fillPaint.setStyle(Paint.Style.FILL);
      this.fillPaint.setColor(Color.parseColor("#808080"));
      this.textPaint.setColor(Color.parseColor("#ffffff"));
      this.textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
   }

   /**
    * Uses the Kotlin default-argument pattern: bit 2 of mask replaces attrs with null.
    */
   public RoundCounterView(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? (AttributeSet)null : attrs);
   }

   public RoundCounterView(Context context) {
      // Mask 2 makes the attribute set null.
      this(context, null, 2, null);
   }

   // Grows the text size until "99" no longer fits the target box
   private final void fitTextSize(Paint $receiver, float targetWidth, float targetHeight) {
      // The loop starts at 10 and grows by 1. Each size is set before it is checked, so the paint
      // keeps the first size at which "99" reaches the target width or height, and 10 even if that
      // size is already too large.
      float size = 10.0F;

      do {
         $receiver.setTextSize(size);
         ++size;
      } while($receiver.measureText("99") < targetWidth && PaintUtilsKt.measureTextHeight($receiver, "99") < targetHeight);

   }

   public final void setText(String text) {
      Intrinsics.checkParameterIsNotNull(text, "text");
      this.text = text;
      this.postInvalidate();
   }

   @Override
   protected void onDraw(Canvas canvas) {
      Intrinsics.checkParameterIsNotNull(canvas, "canvas");
      canvas.drawPath(this.path, this.fillPaint);
      String currentText = this.text;
      if (currentText != null && currentText.length() > 0) {
         float textWidth = this.textPaint.measureText(currentText);
         float textHeight = (float)PaintUtilsKt.measureTextHeight(this.textPaint, currentText);
         // The x value centres the text horizontally. The baseline at (height + textHeight) / 2
         // puts the measured text height around the middle, for example 60 + 20 over 2 gives a
         // baseline at 40 in a 60-pixel view.
         canvas.drawText(currentText, ((float)canvas.getWidth() - textWidth) / (float)2, ((float)canvas.getHeight() + textHeight) / (float)2, this.textPaint);
      }

   }

   @Override
   protected void onSizeChanged(int w, int h, int oldw, int oldh) {
      // Half the shorter side keeps the circle inside the view: 100 by 60 gives radius 30, centred
      // at (50, 30).
      int radius = Math.min(w, h) / 2;
      // The text is sized to fit a box half as wide and half as tall as the view.
      this.fitTextSize(this.textPaint, (float)w * 0.5F, (float)h * 0.5F);
      this.path.reset();
      this.path.addCircle((float)w / (float)2, (float)h / (float)2, (float)radius, Path.Direction.CW);
   }
}
