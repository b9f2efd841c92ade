/*
 * Serves the home screen in two roles. As a window-insets listener, it pads the view it is
 * attached to so content stays clear of the system bars and the display cutout. As the toolbar's
 * menu listener, it opens a sheet for the About, theme and temperature-unit items. The activity
 * kept by HomeNavigator hosts every sheet.
 */
package home;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import app.settings.AboutFragment;
import app.settings.TemperatureUnitDialog;
import app.settings.ThemeDialogFragment;

import com.ralnezo.batteryannouncer.R;
import com.ralnezo.batteryannouncer.ui.activities.HomeActivity;

import core.AppHelper;

import navigation.HomeNavigator;

/**
 * The home screen's listener: pads the content inside the system bars, and opens the sheet of each
 * toolbar menu item.
 */
public final class HomeListener extends HomeNavigator implements OnApplyWindowInsetsListener,
        Toolbar.OnMenuItemClickListener {

    public HomeListener(HomeActivity activity) {
        super(activity);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // The mask is a union, so each side gets the larger of bar and cutout; for example, a 24px
        // status bar beside a 32px cutout pads the top by 32.
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        // Returning CONSUMED keeps child views from applying these insets again on top of the
        // padding.
        return WindowInsetsCompat.CONSUMED;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.menu_about) {
            AppHelper.showSheet(new AboutFragment(), activity);
        } else if (itemId == R.id.menu_theme) {
            AppHelper.showSheet(new ThemeDialogFragment(), activity);
        } else if (itemId == R.id.menu_temperature_unit) {
            AppHelper.showSheet(new TemperatureUnitDialog(), activity);
        }
        // True even for an unrecognized item, so every click counts as handled.
        return true;
    }
}
