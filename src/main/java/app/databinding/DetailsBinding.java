/*
 * Abstract holder for a details screen's views: three main buttons, an action button, six rows,
 * five text labels, and two nested bindings for a toolbar and an ad container. The constructor
 * stores each argument in the field of the same name and passes 2 to the base as its third
 * argument. There is no other logic.
 */
package app.databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class DetailsBinding extends app.binding.BindingBase {
  public final com.google.android.material.button.MaterialButton primaryButton;

  public final com.google.android.material.button.MaterialButton secondaryButton;

  public final com.google.android.material.button.MaterialButton tertiaryButton;

  /**
   * This field and adContainer are bindings rather than views, so they need their own
   * invalidateAll and executeBindings calls, as the included-layout subclasses in this package
   * make.
   */
  public final ToolbarBinding toolbar;

  public final AdContainerBinding adContainer;

  public final android.widget.RelativeLayout row1;

  public final android.widget.RelativeLayout row2;

  public final android.widget.RelativeLayout row3;

  public final android.widget.RelativeLayout row4;

  public final android.widget.RelativeLayout row5;

  public final android.widget.RelativeLayout row6;

  public final android.widget.TextView label1;

  public final android.widget.TextView label2;

  public final android.widget.TextView label3;

  public final com.google.android.material.button.MaterialButton actionButton;

  public final android.widget.TextView label4;

  public final android.widget.TextView label5;

  /**
   * The arguments are positional and many share a type (six RelativeLayouts, five TextViews, four
   * MaterialButtons), so the compiler will not catch two swapped ones. Note that actionButton sits
   * between label3 and label4.
   */
  public DetailsBinding(androidx.databinding.DataBindingComponent _bindingComponent,
      android.view.View _root,
      com.google.android.material.button.MaterialButton primaryButton,
      com.google.android.material.button.MaterialButton secondaryButton,
      com.google.android.material.button.MaterialButton tertiaryButton,
      ToolbarBinding toolbar,
      AdContainerBinding adContainer,
      RelativeLayout row1, RelativeLayout row2, RelativeLayout row3,
      RelativeLayout row4, RelativeLayout row5, RelativeLayout row6,
      TextView label1, TextView label2, TextView label3,
      com.google.android.material.button.MaterialButton actionButton,
      android.widget.TextView label4, android.widget.TextView label5) {
    super(_bindingComponent, _root, 2);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.toolbar = toolbar;
    this.adContainer = adContainer;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.row4 = row4;
    this.row5 = row5;
    this.row6 = row6;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.actionButton = actionButton;
    this.label4 = label4;
    this.label5 = label5;
  }
}
