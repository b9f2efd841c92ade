package app.databinding;

public abstract class ToolbarBinding extends a0.f_2 {
  public final com.google.android.material.appbar.AppBarLayout appBar;

  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  public ToolbarBinding(a0.b_2 _bindingComponent,
      android.view.View _root,
      com.google.android.material.appbar.AppBarLayout appBar,
      com.google.android.material.appbar.MaterialToolbar toolbar) {
    super(_bindingComponent, _root, 0);
    this.appBar = appBar;
    this.toolbar = toolbar;
  }
}
