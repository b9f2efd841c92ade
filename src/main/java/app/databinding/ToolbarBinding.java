/*
 * Abstract holder for an app bar and the toolbar inside it. The constructor stores both and passes
 * 0 to the base as the third argument.
 */
package app.databinding;

public abstract class ToolbarBinding extends app.binding.BindingBase {
  public final com.google.android.material.appbar.AppBarLayout appBar;

  /**
   * This is the view found under the toolbar id in ToolbarLayoutBinding's table.
   */
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  public ToolbarBinding(androidx.databinding.DataBindingComponent _bindingComponent,
      android.view.View _root,
      com.google.android.material.appbar.AppBarLayout appBar,
      com.google.android.material.appbar.MaterialToolbar toolbar) {
    super(_bindingComponent, _root, 0);
    this.appBar = appBar;
    this.toolbar = toolbar;
  }
}
