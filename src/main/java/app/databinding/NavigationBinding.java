/*
 * Abstract holder for the main navigation shell: a bottom navigation bar, a navigation rail, the
 * fragment container and the toolbar. The constructor only stores each argument and passes 0 to
 * the base as the third argument. Both concrete subclasses forward the same four references
 * unchanged.
 */
package app.databinding;

public abstract class NavigationBinding extends app.binding.BindingBase {
  public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNav;

  public final androidx.fragment.app.FragmentContainerView fragmentContainer;

  public final com.google.android.material.navigationrail.NavigationRailView navigationRail;

  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  public NavigationBinding(androidx.databinding.DataBindingComponent _bindingComponent,
      android.view.View _root,
      com.google.android.material.bottomnavigation.BottomNavigationView bottomNav,
      androidx.fragment.app.FragmentContainerView fragmentContainer,
      com.google.android.material.navigationrail.NavigationRailView navigationRail,
      com.google.android.material.appbar.MaterialToolbar toolbar) {
    // Both subclasses set the lowest dirty bit, 0x1, to match this 0.
    super(_bindingComponent, _root, 0);
    this.bottomNav = bottomNav;
    this.fragmentContainer = fragmentContainer;
    this.navigationRail = navigationRail;
    this.toolbar = toolbar;
  }
}
