package fragments;

import android.animation.Animator;
import android.view.View;

/** Runs the animator while its view is attached to a window, and cancels it when detached. */
public final class AnimatorAttachListener implements View.OnAttachStateChangeListener {
    public final View view;
    public final Animator animator;

    public AnimatorAttachListener(View view, Animator animator) {
        this.view = view;
        this.animator = animator;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        if (view.getVisibility() == View.VISIBLE && !animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        animator.cancel();
    }
}
