/*
 * Creates and shows a popup for a menu, anchored to a view. getPopup builds a delegate on first
 * use, choosing a large or compact variant by the screen's smallest side, and copies the current
 * settings into it. showAt then positions the popup and shows it. Gravity, overlapAnchor and
 * callback are read only when the delegate is built, so changing them later does not reach an
 * existing popup. dismiss drops the cached delegate so the next show builds a fresh one.
 */
package popup;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

public class PopupHelper {
    public final MenuBuilder menu;
    public PopupDelegate popup;
    public final boolean overflow;
    public DismissListener dismissListener;
    public View anchorView;
    public final int popupStyle;
    public final Context context;
    public int gravity = Gravity.START;
    public boolean overlapAnchor;
    public PopupCallback callback;
    /**
     * Given to every delegate built, while dismissListener is called only from dismiss.
     */
    public final DismissListener internalDismissListener = new DismissListener(this);

    public PopupHelper(int popupStyle, Context context, View anchorView, MenuBuilder menu, boolean overflow) {
        this.context = context;
        this.menu = menu;
        this.anchorView = anchorView;
        this.overflow = overflow;
        this.popupStyle = popupStyle;
    }

    public final PopupDelegate getPopup() {
        if (popup == null) {
            Context context = this.context;
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();
            Point displaySize = new Point();
            display.getRealSize(displaySize);
            // Uses the real display size, so a 1080 by 2340 screen compares 1080 against the
            // dimension resource.
            int minDimension = Math.min(displaySize.x, displaySize.y);
            // The large popup is only used when the smallest screen side reaches this dimension.
            int dimensionPixelSize = context.getResources().getDimensionPixelSize(2131099670);
            PopupDelegate popup;
            if (minDimension >= dimensionPixelSize) {
                popup = new LargePopupDelegate(this.context, this.anchorView, popupStyle, overflow);
            } else {
                popup = new CompactPopupDelegate(popupStyle, this.context, this.anchorView, this.menu, this.overflow);
            }
            popup.setMenu(this.menu);
            popup.setOnDismissListener(internalDismissListener);
            popup.setAnchorView(this.anchorView);
            popup.setCallback(this.callback);
            popup.setOverlapAnchor(overlapAnchor);
            popup.setGravity(gravity);
            this.popup = popup;
        }
        return this.popup;
    }

    public final boolean isShowing() {
        // False before the first getPopup and after dismiss, since both leave popup null.
        return popup != null && popup.isShowing();
    }


    /**
     * Forgets the current delegate so the next getPopup builds a new one, then notifies
     * dismissListener if one is set.
     */
    public void dismiss() {
        popup = null;
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }


    /**
     * x and y are used only when useOffsets is true. Otherwise the delegate keeps its own
     * placement. forceShowIcon is applied on every call.
     */
    public final void showAt(int x, int y, boolean useOffsets, boolean forceShowIcon) {
        final PopupDelegate popup = getPopup();
        popup.setForceShowIcon(forceShowIcon);

        if (useOffsets) {
            // Resolves START and END against the anchor's layout direction. For right gravity, x
            // moves left by the anchor's width, so x of 100 with a 300 px anchor gives -200.
            int gravity = Gravity.getAbsoluteGravity(this.gravity, anchorView.getLayoutDirection());
            if ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT) {
                x -= this.anchorView.getWidth();
            }

            popup.setHorizontalOffset(x);
            popup.setVerticalOffset(y);

            // Touch area of 48dp centred on the requested position.
            final float scale = this.context.getResources().getDisplayMetrics().density;
            // At density 2.0, 48dp is 96 px and half is 48, so a position of (100, 50) gives
            // bounds from (52, 2) to (148, 98).
            final int halfSize = (int) ((48 * scale) / 2);
            Rect bounds = new Rect(x - halfSize, y - halfSize, x + halfSize, y + halfSize);
            popup.epicenterBounds = bounds;
        }

        popup.show();
    }


}
