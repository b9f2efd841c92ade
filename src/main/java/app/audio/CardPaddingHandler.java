/*
 * Keeps a card's rounded background drawable and its padding in step with the card's settings, and
 * adds window insets to a view's padding. applyInset updates the drawable first and then reads
 * padding inputs back from it, so that order must hold.
 */
package app.audio;

import android.view.View;

import androidx.annotation.NonNull;

import app.dispatch.AdViewBinding;
import app.dispatch.WindowInsetsCompat;

import support.CardViewHolder;

import layout.ViewPaddingState;

import delegates.CardDelegate;

import java.util.WeakHashMap;

import card.CardView;
import card.RoundRectDrawable;
import card.ShadowMath;

/**
 * Default implementation of {@link CardDelegate} interface.
 */
public final class CardPaddingHandler implements CardDelegate {

	public CardPaddingHandler() {
	}

	public void applyInset(@NonNull CardViewHolder cardViewHolder, float radius) {
		@NonNull RoundRectDrawable delegate = (RoundRectDrawable) cardViewHolder.background;
		@NonNull CardView cardView = (CardView) cardViewHolder.cardView;

		boolean useCompatPadding = cardView.getUseCompatPadding();
		boolean preventCornersOverlay = cardView.getPreventCornerOverlap();

		// The bounds are recomputed and the drawable redrawn only when one of the three values
		// differs, so calls with unchanged settings do no drawing work.
		if (radius != delegate.cornerRadius
				|| delegate.compatPadding != useCompatPadding
				|| delegate.preventCornerOverlap != preventCornersOverlay) {
			delegate.cornerRadius = radius;
			delegate.compatPadding = useCompatPadding;
			delegate.preventCornerOverlap = preventCornersOverlay;
			delegate.updateBounds(null);
			delegate.invalidateSelf();
		}

		if (!cardView.getUseCompatPadding()) {
			cardViewHolder.setPadding(0, 0, 0, 0);
		} else {
			RoundRectDrawable internal = (RoundRectDrawable) cardViewHolder.background;
			float cornerRadius = internal.cornerRadius;
			float elevation = internal.shadowSize;

			// Rounding up turns a computed padding of 3.2 into 4; left and right share one value,
			// as do top and bottom.
			final int horizontal = (int) Math.ceil(ShadowMath.computeHorizontalPadding(cornerRadius, elevation, cardView.getPreventCornerOverlap()));
			final int vertical = (int) Math.ceil(ShadowMath.computeVerticalPadding(cornerRadius, elevation, cardView.getPreventCornerOverlap()));
			cardViewHolder.setPadding(horizontal, vertical, horizontal, vertical);
		}
	}

	@Override
	public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets, ViewPaddingState defaultValues) {
		// Each call adds to defaultValues in place and leaves top as is, so passing the same
		// object twice adds the insets twice.
		defaultValues.bottom += windowInsets.bottom();

		WeakHashMap viewMap = AdViewBinding.viewMap;
		// In right-to-left layout the start and end insets swap fields: left takes the end inset
		// and right the start inset.
		boolean isRtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;

		defaultValues.left += (isRtl ? windowInsets.end() : windowInsets.start());

		defaultValues.right += (isRtl ? windowInsets.start() : windowInsets.end());

		view.setPaddingRelative(defaultValues.left, defaultValues.top, defaultValues.right, defaultValues.bottom);
		return windowInsets;
	}
}
