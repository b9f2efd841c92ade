/*
 * Abstract holder for the ad card and the frame inside it that receives the banner.
 */
package app.databinding;

public abstract class AdContainerBinding extends app.binding.BindingBase {
  public final com.google.android.material.card.MaterialCardView cardView;

  // the frame inside the card that the banner goes into
  public final android.widget.FrameLayout adView;

  public AdContainerBinding(androidx.databinding.DataBindingComponent _bindingComponent,
      android.view.View _root,
      com.google.android.material.card.MaterialCardView cardView) {
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    // The frame is looked up from the root at construction instead of being passed in, so it is
    // null if the root holds no view with that id.
    this.adView = _root.findViewById(com.ralnezo.batteryannouncer.R.id.adView);
  }
}
