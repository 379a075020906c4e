package com.jalrevia.sellano.ui.reading.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;

import xs.hutu.base.units.UnitsKt;

/**
 * Puts the view below its resting place before its first draw, so show() can slide it in.
 */
public final class SlideLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final View view;
    final Context context;
    // After the first layout pass, moves the view out of sight below its own height plus 60dp.
    @Override
    public void onGlobalLayout() {
        ViewTreeObserver observer = view.getViewTreeObserver();
        // Removed first, so later layout passes do not push the view back down after show() has
        // moved it.
        observer.removeOnGlobalLayoutListener(this);
        float height = (float) view.getMeasuredHeight();
        float offset = UnitsKt.dpToPx(context, 60);
        float target = height + offset;
        view.setTranslationY(target);
    }
    
    SlideLayoutListener(View view, Context context) {
        this.view = view;
        this.context = context;
    }
    
}
