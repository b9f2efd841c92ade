/*
 * Tests the home activity as it starts from the launcher intent. They check the toolbar title and
 * tabs, with a bottom bar in portrait and a navigation rail in landscape. They check the dark
 * window background when Dark is saved, the sheets opened by the toolbar menu, and the
 * notification permission sheet's allow, later and denied paths. launch() resets the store,
 * installs an in-memory WorkManager and grants the notification permission before building the
 * activity, because the activity reads all three while starting. Dialogs are looked up by the tag
 * equal to their class name.
 */
package com.ralnezo.batteryannouncer.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.DialogFragment;
import org.robolectric.RuntimeEnvironment;

import app.battery.monitor.SettingsStore;
import app.settings.AboutFragment;
import app.settings.NotificationPermissionSheet;
import app.settings.TemperatureUnitDialog;
import app.settings.ThemeDialogFragment;
import app.theme.AppTheme;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationBarView;
import com.ralnezo.batteryannouncer.App;
import com.ralnezo.batteryannouncer.R;
import com.ralnezo.batteryannouncer.workers.WorkTestRule;

import java.lang.reflect.Field;
import java.util.Collection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {


    /**
     * Public and static, so it can also be called from outside this class.
     */
    public static HomeActivity launch() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // A fresh settings store, and an in-memory WorkManager for the announcement tab.
        SettingsStore.instance = null;
        WorkTestRule.useInMemoryWorkManager(app);
        // Granted, so the one-launch-in-four permission sheet stays out of the way.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() runs create, start and resume, so the announcement tab is resumed when this
        // returns.
        return Robolectric.buildActivity(HomeActivity.class, launcher).setup().get();
    }

    /**
     * Pending transactions run first, so a dialog shown by the step just before is found. It
     * returns null when no fragment has that tag.
     */
    static DialogFragment shownDialog(HomeActivity activity, Class<?> type) {
        activity.getSupportFragmentManager().executePendingTransactions();
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(type.getName());
    }

    /**
     * The order is fixed: announcement, battery info, then charger info.
     */
    private static void assertThreeTabs(Menu menu) {
        assertEquals(3, menu.size());
        assertEquals(R.id.announcementFragment, menu.getItem(0).getItemId());
        assertEquals(R.id.batteryInfoFragment, menu.getItem(1).getItemId());
        assertEquals(R.id.chargerInfoFragment, menu.getItem(2).getItemId());
    }

    @Test
    public void launcherOpensHomeWithToolbarAndBottomTabs() {
        HomeActivity activity = launch();
        MaterialToolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals(View.VISIBLE, toolbar.getVisibility());
        assertEquals(activity.getString(R.string.tab_announcement), toolbar.getTitle().toString());
        NavigationBarView bottom = activity.findViewById(R.id.bottom_navigation);
        assertThreeTabs(bottom.getMenu());
        assertEquals(R.id.announcementFragment, bottom.getSelectedItemId());
        // In portrait the layout has no rail at all, so findViewById returns null.
        assertNull(activity.findViewById(R.id.navigation_rail));
        // With the permission granted the sheet is never offered.
        assertNull(shownDialog(activity, NotificationPermissionSheet.class));
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeUsesTheNavigationRail() {
        HomeActivity activity = launch();
        NavigationBarView rail = activity.findViewById(R.id.navigation_rail);
        assertThreeTabs(rail.getMenu());
        assertNull(activity.findViewById(R.id.bottom_navigation));
    }

    /**
     * The cast assumes the decor background is a plain colour drawable and throws otherwise.
     */
    private static int windowBackground(HomeActivity activity) {
        return ((ColorDrawable) activity.getWindow().getDecorView().getBackground()).getColor();
    }

    /** AppCompat would recreate the activities that tests left behind at each night mode change. */
    private static void forgetLiveActivities() throws ReflectiveOperationException {
        // A private static field of AppCompatDelegate, read through reflection. Its name must
        // match the library in use, or getDeclaredField throws.
        Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        delegates.setAccessible(true);
        ((Collection<?>) delegates.get(null)).clear();
    }

    /** Started through the launcher with Dark saved. */
    private static HomeActivity startedInDarkTheme() throws ReflectiveOperationException {
        android.app.Application app = RuntimeEnvironment.getApplication();
        SettingsStore.instance = null;
        // The theme is stored by the enum's ordinal, so reordering AppTheme changes what a saved
        // value means.
        SettingsStore.getInstance(app).put(AppTheme.DARK.ordinal(), "current_theme_id");
        forgetLiveActivities();
        ((App) app).onCreate();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Only create() runs, which is enough to read the window background.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, launcher).create().get();
        // The next tests start with no theme saved.
        forgetLiveActivities();
        SettingsStore.instance = null;
        // Resets the process-wide night mode that onCreate set, so later tests start in the
        // default.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        return activity;
    }

    @Test
    public void savedDarkThemeStartsWithTheDarkWindowBackground() throws Exception {
        // The dark background colour the test expects.
        assertEquals(0xFF141218, windowBackground(startedInDarkTheme()));
    }

    @Test
    @Config(qualifiers = "land")
    public void savedDarkThemeStartsWithTheDarkWindowBackgroundBesideTheRail() throws Exception {
        HomeActivity activity = startedInDarkTheme();
        assertNotNull(activity.findViewById(R.id.navigation_rail));
        assertEquals(0xFF141218, windowBackground(activity));
    }

    @Test
    public void eachToolbarMenuItemOpensItsSheet() {
        HomeActivity activity = launch();
        Menu menu = ((MaterialToolbar) activity.findViewById(R.id.toolbar)).getMenu();
        int[] items = {R.id.menu_about, R.id.menu_theme, R.id.menu_temperature_unit};
        Class<?>[] sheets = {AboutFragment.class, ThemeDialogFragment.class, TemperatureUnitDialog.class};
        for (int i = 0; i < items.length; i++) {
            // performIdentifierAction returns true only when the item was handled.
            assertTrue(menu.performIdentifierAction(items[i], 0));
            DialogFragment sheet = shownDialog(activity, sheets[i]);
            assertNotNull(sheets[i].getSimpleName(), sheet);
            assertTrue(sheet.getDialog().isShowing());
            // Dismissed at once, so the next menu item starts with no sheet showing.
            sheet.dismissNow();
        }
    }

    @Test
    public void permissionSheetAllowRequestsAndLaterCloses() {
        HomeActivity activity = launch();
        // Denied after launch, so the allow button has a reason to request the permission.
        shadowOf((android.app.Application) RuntimeEnvironment.getApplication())
                .denyPermissions("android.permission.POST_NOTIFICATIONS");
        core.AppHelper.showSheet(new NotificationPermissionSheet(), activity);
        DialogFragment sheet = shownDialog(activity, NotificationPermissionSheet.class);
        sheet.getDialog().findViewById(R.id.allowNotificationBtn).performClick();
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertEquals("android.permission.POST_NOTIFICATIONS", asked[0]);
        // Asking alone does not close the sheet. Later does, and after it no sheet with that tag
        // remains.
        assertTrue(sheet.getDialog().isShowing());
        sheet.getDialog().findViewById(R.id.laterBtn).performClick();
        assertNull(shownDialog(activity, NotificationPermissionSheet.class));
    }

    @Test
    public void deniedPermissionOpensSettingsAndStillDeniedShowsMessage() {
        HomeActivity activity = launch();
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions("android.permission.POST_NOTIFICATIONS");
        core.AppHelper.showSheet(new NotificationPermissionSheet(), activity);
        DialogFragment sheet = shownDialog(activity, NotificationPermissionSheet.class);
        sheet.getDialog().findViewById(R.id.allowNotificationBtn).performClick();
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // -1 is the platform's denied result, so the activity falls back to opening the app's
        // notification settings.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{-1});
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", settings.getAction());
        assertEquals(activity.getPackageName(), settings.getStringExtra("android.provider.extra.APP_PACKAGE"));

        // Coming back from settings cancelled, with the permission still denied, shows a toast and
        // leaves the sheet open.
        shadowOf(activity).receiveResult(settings, android.app.Activity.RESULT_CANCELED, null);
        assertEquals(activity.getString(R.string.permission_denied), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(sheet.getDialog().isShowing());
    }
}
