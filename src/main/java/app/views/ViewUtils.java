package app.views;

import android.view.View;

import androidx.core.view.ViewKt;

/** Stands for androidx.core.view.ViewKt. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void setVisible(View view, boolean visible) {
        ViewKt.setVisible(view, visible);
    }
}
