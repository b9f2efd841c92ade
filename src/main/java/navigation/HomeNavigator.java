package navigation;

import com.ralnezo.batteryannouncer.ui.activities.HomeActivity;

/**
 * The home screen's toolbar menu listener as the toolbar's click path (TypedDelegate) sees it: the
 * activity whose menu it serves. home.HomeListener is this listener.
 */
public abstract class HomeNavigator {
    public final HomeActivity activity;

    protected HomeNavigator(HomeActivity activity) {
        this.activity = activity;
    }
}
