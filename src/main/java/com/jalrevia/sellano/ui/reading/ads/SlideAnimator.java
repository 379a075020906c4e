/*
 * Slides one attached view vertically by animating translationY. attach stores the view and
 * registers a SlideLayoutListener on it; hideBelowScreen sets the hidden offset directly, while
 * show and hide animate to or from it over one second and run their callback when the animation
 * ends. Each animator stays in a field until it ends or is cancelled, so cancelAnimations can stop
 * whichever is running. Before attach, or after attaching a null view, show, hide and
 * hideBelowScreen do nothing, and their callbacks never run.
 */
package com.jalrevia.sellano.ui.reading.ads;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import xs.hutu.base.ui.animation.SimpleAnimatorListener;
import xs.hutu.base.units.UnitsKt;

public final class SlideAnimator {
    private View view;
    private ObjectAnimator showAnimator;
    private ObjectAnimator hideAnimator;
    /**
     * The listener, on the first layout pass, removes itself and applies the same offset as
     * hideBelowScreen, so an attached view starts out of sight.
     */
    public final void attach(Context context, View theView) {
        view = theView;
        View current = view;
        if (current != null)
            current.getViewTreeObserver().addOnGlobalLayoutListener(new SlideLayoutListener(current, context));
    }
    
    /**
     * On Android, cancelling a running animator calls onAnimationCancel and then onAnimationEnd,
     * so cancelling still runs the completion callback passed to show or hide.
     */
    public final void cancelAnimations() {
        ObjectAnimator animator = showAnimator;
        if (animator != null)
            animator.cancel();
        animator = hideAnimator;
        if (animator != null)
            animator.cancel();
    }
    
    // Slides the view down below its own height plus 60dp, then runs the callback.
    public final void hide(Context context, Function0<Unit> onActionCompleted) {
        View current = view;
        if (current != null) {
            final String propertyName = "translationY";
            // Starts from 0 rather than from the current offset. Example: a measured height of 200
            // and dpToPx(context, 60) returning 120 give an end value of 320.
            float[] values = new float[] { 0f, current.getMeasuredHeight() + UnitsKt.dpToPx(context, 60) };
            hideAnimator = ObjectAnimator.ofFloat(current, propertyName, values);
            ObjectAnimator animator = hideAnimator;
            if (animator != null) {
                animator.setDuration(1000L);
            }
            animator = hideAnimator;
            if (animator != null) {
                animator.setStartDelay(0L);
            }
            animator = hideAnimator;
            if (animator != null) {
                // Clearing the field on both cancel and end lets cancelAnimations skip animators
                // that have already finished.
                animator.addListener(new SimpleAnimatorListener() {
                    @Override
                    public void onAnimationCancel(Animator animation) {
                        hideAnimator = null;
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        hideAnimator = null;
                        onActionCompleted.invoke();
                    }
                });
            }
            final ObjectAnimator objectAnimator = hideAnimator;
            if (objectAnimator != null) {
                objectAnimator.start();
            }
        }
    }
    
    /**
     * Before the view has been measured its measured height is 0, so only the 60dp offset is
     * applied.
     */
    public final void hideBelowScreen() {
        View current = view;
        if (current != null) {
            float height = (float) current.getMeasuredHeight();
            Context context = current.getContext();
            float offset = UnitsKt.dpToPx(context, 60);
            float target = height + offset;
            current.setTranslationY(target);
        }
    }
    
    // Slides the view back to its resting position, then runs the callback.
    public final void show(Function0<Unit> onActionCompleted) {
        View current = view;
        if (current != null) {
            final String propertyName = "translationY";
            // Starts from the view's current translationY, so showing after a partial hide
            // animates only the remaining distance.
            float[] values = new float[] { current.getTranslationY(), 0f };
            showAnimator = ObjectAnimator.ofFloat(current, propertyName, values);
            ObjectAnimator animator = showAnimator;
            if (animator != null) {
                animator.setDuration(1000L);
            }
            animator = showAnimator;
            if (animator != null) {
                animator.setStartDelay(0L);
            }
            animator = showAnimator;
            if (animator != null) {
                animator.addListener(new SimpleAnimatorListener() {
                    @Override
                    public void onAnimationCancel(Animator animation) {
                        showAnimator = null;
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        showAnimator = null;
                        onActionCompleted.invoke();
                    }
                });
            }
            final ObjectAnimator objectAnimator = showAnimator;
            if (objectAnimator != null) {
                objectAnimator.start();
            }
        }
    }
}
