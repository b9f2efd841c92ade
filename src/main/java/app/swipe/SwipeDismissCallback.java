/*
 * Drag callback that lets a view be swiped sideways for the attached SwipeDismissBehavior. A drag
 * begins in tryCaptureView and onViewCaptured, which record the pointer and the starting left
 * edge; the clamp methods then limit motion to the allowed horizontal range while
 * onViewPositionChanged fades the view. onViewReleased decides between dismissing and returning
 * and hands the target to the behavior, and onViewDragStateChanged pauses the listener bar's
 * timeout for drag states 1 and 2 and restores it for state 0.
 */
package app.swipe;

import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.j0_2;

import app.dispatch.AdViewBinding;

import com.google.android.material.behavior.SwipeDismissBehavior;

import dismiss.DismissListener;
import dismiss.DismissibleBar;

import drag.DragCallback;

import java.util.WeakHashMap;

import timeout.TimeoutManager;

public final class SwipeDismissCallback extends DragCallback {
    /**
     * Pointer id of the current drag, or -1 when none; shared by tryCaptureView and
     * onViewReleased.
     */
    public int activePointer;
    public final SwipeDismissBehavior swipeBehavior;
    /**
     * Left edge at capture time; all clamping, fading and dismiss decisions measure from it.
     */
    public int startX;

    public SwipeDismissCallback(SwipeDismissBehavior behavior) {
        this.swipeBehavior = behavior;
        this.activePointer = -1;
    }

    @Override
    public final int clampViewPositionHorizontal(View view, int left) {
        int rtl;
        int clampedLeft;
        int minLeft;
        int maxLeft;
        WeakHashMap viewMap = AdViewBinding.viewMap;
        // Layout direction 1 is right-to-left
        if (view.getLayoutDirection() == 1) {
            rtl = 1;
        } else {
            rtl = 0;
        }
        // With e 0 the view moves only toward the layout end (right in left-to-right), with e 1
        // only toward the start, and any other value allows both. E.g. startX 0, width 300, e 0,
        // left-to-right: left -50 clamps to 0 and 400 to 300.
        int direction = this.swipeBehavior.e;
        if (direction != 0) {
            if (direction != 1) {
                minLeft = this.startX - view.getWidth();
                maxLeft = view.getWidth() + this.startX;
            } else if (rtl != 0) {
                minLeft = this.startX;
                maxLeft = view.getWidth() + minLeft;
            } else {
                minLeft = this.startX - view.getWidth();
                maxLeft = this.startX;
            }
        } else if (rtl != 0) {
            minLeft = this.startX - view.getWidth();
            maxLeft = this.startX;
        } else {
            minLeft = this.startX;
            maxLeft = view.getWidth() + minLeft;
        }
        clampedLeft = Math.max(minLeft, left);
        return Math.min(clampedLeft, maxLeft);
    }

    @Override
    public final int clampViewPositionVertical(View view, int top) {
        // Returning the current top keeps the view from moving vertically.
        return view.getTop();
    }

    @Override
    public final int getViewHorizontalDragRange(View view) {
        return view.getWidth();
    }

    @Override
    public final void onViewCaptured(View view, int pointerId) {
        this.activePointer = pointerId;
        this.startX = view.getLeft();
        ViewParent parent = view.getParent();
        if (parent != null) {
            SwipeDismissBehavior behavior = this.swipeBehavior;
            // The behavior's d flag is true only around the requestDisallowInterceptTouchEvent
            // call, which asks ancestors to stop intercepting this gesture.
            behavior.d = true;
            parent.requestDisallowInterceptTouchEvent(true);
            behavior.d = false;
        }
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        DismissListener listener = this.swipeBehavior.b;
        if (listener != null) {
            DismissibleBar bar = listener.bar;
            // Codes other than 0, 1 and 2 leave the timeout unchanged.
            if (state != 0) {
                if (state != 1 && state != 2) {
                    return;
                }
                TimeoutManager.getInstance().pauseTimeout(bar.callback);
            } else {
                TimeoutManager.getInstance().restoreTimeout(bar.callback);
            }
        }
    }

    @Override
    public final void onViewPositionChanged(View view, int left, int top) {
        // Alpha stays 1 up to f widths from the start, is 0 beyond g widths and falls linearly
        // between. E.g. width 400, f 0.1, g 0.6: thresholds 40 and 240, so distance 140 gives
        // alpha 0.5.
        float startDistance = ((float) view.getWidth()) * this.swipeBehavior.f;
        float endDistance = ((float) view.getWidth()) * this.swipeBehavior.g;
        float distance = Math.abs(left - this.startX);
        if (distance <= startDistance) {
            view.setAlpha(1.0f);
        } else if (distance >= endDistance) {
            view.setAlpha(0.0f);
        } else {
            view.setAlpha(Math.min(Math.max(0.0f, 1.0f - ((distance - startDistance) / (endDistance - startDistance))), 1.0f));
        }
    }

    @Override
    public final void onViewReleased(View view, float xVelocity, float yVelocity) {
        int targetLeft;
        boolean dismiss;
        // Clearing the pointer lets tryCaptureView accept a new one.
        this.activePointer = -1;
        int width = view.getWidth();
        // A fling dismisses when it goes the allowed way; otherwise the view must be dragged half its width
        if (xVelocity != 0.0f) {
            WeakHashMap viewMap = AdViewBinding.viewMap;
            int rtl;
            if (view.getLayoutDirection() == 1) {
                rtl = 1;
            } else {
                rtl = 0;
            }
            int direction = this.swipeBehavior.e;
            // With e 2 any fling dismisses; e 0 needs the fling toward the layout end, e 1 toward
            // the start, and other values never dismiss on a fling.
            if (direction == 2) {
                dismiss = true;
            } else if (direction == 0) {
                if (rtl != 0) {
                    dismiss = xVelocity < 0.0f;
                } else {
                    dismiss = xVelocity > 0.0f;
                }
            } else if (direction != 1) {
                dismiss = false;
            } else if (rtl != 0) {
                dismiss = xVelocity > 0.0f;
            } else {
                dismiss = xVelocity < 0.0f;
            }
        } else {
            int dragDistance = view.getLeft() - this.startX;
            // E.g. width 300 gives threshold 150, so a release 160 px from the start dismisses and
            // one at 140 returns.
            int threshold = Math.round(((float) view.getWidth()) * 0.5f);
            dismiss = Math.abs(dragDistance) >= threshold;
        }
        if (dismiss) {
            // A leftward fling exits to the left; otherwise the view exits on the side it was
            // dragged to, one width from the start, and not dismissing targets the start position.
            if (xVelocity < 0.0f) {
                targetLeft = this.startX - width;
            } else if (view.getLeft() >= this.startX) {
                targetLeft = width + this.startX;
            } else {
                targetLeft = this.startX - width;
            }
        } else {
            targetLeft = this.startX;
        }
        SwipeDismissBehavior behavior = this.swipeBehavior;
        // If a.o accepts the target, a j0_2 holding the behavior, view and dismiss flag is posted
        // for the next animation frame; otherwise a dismissal calls the listener's onDismiss at
        // once.
        if (behavior.a.o(targetLeft, view.getTop())) {
            j0_2 settleRunnable = new j0_2(behavior, view, dismiss);
            WeakHashMap viewMap = AdViewBinding.viewMap;
            view.postOnAnimation(settleRunnable);
            return;
        }
        if (dismiss) {
            DismissListener listener = behavior.b;
            if (listener != null) {
                listener.onDismiss(view);
            }
        }
    }

    @Override
    public final boolean tryCaptureView(View view, int pointerId) {
        // Captures only when no drag is active or the same pointer returns, and the behavior's w
        // check accepts the view.
        return (this.activePointer == -1 || this.activePointer == pointerId) && this.swipeBehavior.w(view);
    }
}
