/*
 * Abstract holder for the views of a screen with three buttons, four text labels and two nested
 * bindings, one for a toolbar and one for an ad container. The constructor only stores what it is
 * given, so each field is exactly the object the subclass passed in and never changes afterwards.
 */
package app.databinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ActionButtonsBinding extends app.binding.BindingBase {
  public final com.google.android.material.button.MaterialButton primaryButton;

  public final android.widget.Button leftButton;

  public final android.widget.Button rightButton;

  /**
   * These two fields hold bindings rather than views; ActionButtonsLayoutBinding forwards
   * invalidation, pending checks, lifecycle owner and execution to each of them.
   */
  public final ToolbarBinding toolbar;

  public final AdContainerBinding adContainer;

  public final com.google.android.material.textview.MaterialTextView label1;

  public final com.google.android.material.textview.MaterialTextView label2;

  public final com.google.android.material.textview.MaterialTextView label3;

  public final com.google.android.material.textview.MaterialTextView label4;

  public ActionButtonsBinding(androidx.databinding.DataBindingComponent _bindingComponent,
      android.view.View _root,
      com.google.android.material.button.MaterialButton primaryButton, android.widget.Button leftButton,
      android.widget.Button rightButton,
      ToolbarBinding toolbar,
      AdContainerBinding adContainer, MaterialTextView label1,
      MaterialTextView label2, MaterialTextView label3, MaterialTextView label4) {
    // The base gets 2 as its third argument; the subclass's invalidateAll sets 0x4, bit 2, the bit
    // just above positions 0 and 1.
    super(_bindingComponent, _root, 2);
    this.primaryButton = primaryButton;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.toolbar = toolbar;
    this.adContainer = adContainer;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
  }
}
