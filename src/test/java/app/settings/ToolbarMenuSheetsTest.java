/*
 * Opens the sheets behind the home screen's toolbar menu through AppHelper.showSheet and checks
 * their effects. A theme choice is stored and applied again by App.onCreate, and a null store
 * leads to following the system. A temperature unit choice is stored and shown checked on reopen.
 * The about links start activities, or show a toast when none can open, and icon credits and about
 * close from their buttons.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import org.robolectric.RuntimeEnvironment;

import app.battery.monitor.SettingsStore;
import app.theme.AppTheme;

import com.ralnezo.batteryannouncer.App;
import com.ralnezo.batteryannouncer.R;
import com.ralnezo.batteryannouncer.ui.activities.HomeActivity;
import com.ralnezo.batteryannouncer.ui.activities.HomeActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import core.AppHelper;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ToolbarMenuSheetsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private HomeActivity home() {
        return HomeActivityTest.launch();
    }

    /**
     * executePendingTransactions makes the dialog and its views exist before the test touches
     * them.
     */
    private DialogFragment open(HomeActivity activity, DialogFragment dialog) {
        AppHelper.showSheet(dialog, activity);
        activity.getSupportFragmentManager().executePendingTransactions();
        return dialog;
    }

    /**
     * Clicks the item at that position in the AlertDialog's list, then idles so that what the
     * click posted, such as the settings write, has run.
     */
    private void choose(DialogFragment dialog, int position) {
        ListView list = ((AlertDialog) dialog.getDialog()).getListView();
        shadowOf(list).performItemClick(position);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void themeChoiceIsStoredAndAppliedAtStart() {
        HomeActivity activity = home();
        // The list position is the enum ordinal, so DARK's ordinal picks the dark item.
        choose(open(activity, new ThemeDialogFragment()), AppTheme.DARK.ordinal());
        assertEquals(AppTheme.DARK.ordinal(), SettingsStore.getInt(SettingsStore.getInstance(app), "current_theme_id"));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        // Resetting the mode first shows that onCreate sets it again from the stored theme.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        ((App) app).onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void noSavedThemeFollowsTheSystem() {
        // Starting from MODE_NIGHT_YES shows that onCreate itself selects follow-system when
        // SettingsStore.instance is null.
        SettingsStore.instance = null;
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        ((App) app).onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void temperatureUnitChoiceWritesConstPref56() {
        HomeActivity activity = home();
        choose(open(activity, new TemperatureUnitDialog()), 1);
        // Position 1 is stored as "fahrenhe". Reopening shows position 1 checked, so the dialog
        // reads the stored value back.
        assertEquals("fahrenhe", SettingsStore.getString(SettingsStore.getInstance(app), "const_pref_56"));
        DialogFragment again = open(activity, new TemperatureUnitDialog());
        assertEquals(1, ((AlertDialog) again.getDialog()).getListView().getCheckedItemPosition());
    }

    @Test
    public void aboutLinksOpenTheirPages() {
        HomeActivity activity = home();
        DialogFragment about = open(activity, new AboutFragment());
        // primary_button opens the store page, label_2 a send-to intent, and label_4 the terms
        // page; each intent is read from the application's started activities.
        about.getView().findViewById(R.id.primary_button).performClick();
        Intent rate = shadowOf(app).getNextStartedActivity();
        assertEquals("market://details?id=com.ralnezo.batteryannouncer", rate.getDataString());
        about.getView().findViewById(R.id.label_2).performClick();
        assertEquals(Intent.ACTION_SENDTO, shadowOf(app).getNextStartedActivity().getAction());
        about.getView().findViewById(R.id.label_4).performClick();
        assertEquals("https://developer.example/terms_of_use.html", shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void aboutLinkWithoutAnAppShowsTheMessage() {
        HomeActivity activity = home();
        DialogFragment about = open(activity, new AboutFragment());
        // With checkActivities on, an intent that no activity resolves fails to start, so
        // left_button falls back to the toast.
        shadowOf(app).checkActivities(true);
        about.getView().findViewById(R.id.left_button).performClick();
        assertEquals(app.getString(R.string.gallery_no_app_to_open_this), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void iconCreditsAndAboutCloseFromTheirButtons() {
        HomeActivity activity = home();
        DialogFragment about = open(activity, new AboutFragment());
        about.getView().findViewById(R.id.label_3).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        DialogFragment credits = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(IconCreditsDialog.class.getName());
        assertNotNull(credits);
        credits.getView().findViewById(R.id.close).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(IconCreditsDialog.class.getName()));

        Toolbar toolbar = about.getView().findViewById(R.id.toolbar);
        assertNotNull(toolbar.getNavigationIcon());
        ArrayList<View> close = new ArrayList<>();
        // The toolbar's navigation button is found by its content description, the info_card_close
        // text, and clicking it must remove the about sheet.
        toolbar.findViewsWithText(close, app.getString(R.string.info_card_close), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        close.get(0).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        assertFalse(about.isAdded());
    }
}
