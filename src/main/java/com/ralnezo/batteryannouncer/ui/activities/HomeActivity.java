/*
 * Main screen. It lazily inflates a data-bound layout, connects the toolbar and an optional
 * navigation rail and bottom bar to one NavController, and starts HomeStartCoroutine on the main
 * dispatcher. When notifications are not allowed, it sometimes shows a permission sheet. The order
 * in onCreate matters: the window is set up before super.onCreate, and getBinding inflates the
 * layout before the lazy navController is first read. The binding is cached in bindingDelegate, so
 * only the first getBinding call inflates anything.
 */
package com.ralnezo.batteryannouncer.ui.activities;

import androidx.appcompat.app.AppCompatActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.MergedDataBinderMapper;
import androidx.lifecycle.LifecycleOwnerKt;

import androidx.databinding.ViewDataBinding;

import androidx.core.splashscreen.SplashScreen;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigationrail.NavigationRailView;

import core.AppHelper;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import app.databinding.NavigationBinding;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;
import com.google.android.material.color.MaterialColors;
import com.ralnezo.batteryannouncer.R;


import home.HomeListener;
import home.HomeStartCoroutine;

import java.util.HashSet;
import java.util.WeakHashMap;

import layout.WindowLayoutHelper;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.CoroutineStart;





import kotlin.random.Random;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.Reflection;

import app.settings.NotificationPermissionSheet;



import state.IndexedInitializer;


import app.dispatch.TypedDelegate;

public final class HomeActivity extends AppCompatActivity {
    /**
     * Read three times in onCreate but initialised only once, by IndexedInitializer at index 6.
     */
    public final Lazy navController;

    /**
     * Its target field holds the cached binding and stays null until getBinding's first call.
     */
    public final TypedDelegate bindingDelegate;
    public static final KProperty[] delegatedProperties;
    /** The mapper of the app's layouts to their bindings, made once per process as DataBindingUtil's is. */
    private static final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    static {
        // Describes the delegated binding property. getBinding reads it at index 0, so this array
        // must keep that order.
        PropertyReference1Impl reference = new PropertyReference1Impl(CallableReference.NO_RECEIVER, HomeActivity.class, "binding", "getBinding()Lcom/ralnezo/batteryannouncer/databinding/ActivityHomeBinding;", 0);
        Reflection.property1(reference);
        delegatedProperties = new KProperty[]{reference};
    }

    public HomeActivity() {
        // Nothing is resolved until the first getValue in onCreate. That call comes after
        // getBinding has inflated the layout.
        this.navController = LazyKt.lazy(new IndexedInitializer(6, this));
        this.bindingDelegate = new TypedDelegate(24);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The splash screen makes the window before super.onCreate: where AppCompat could not
        // give the activity its night configuration at attach (under Robolectric), it gets it now.
        getDelegate().applyDayNight();
        SplashScreen.installSplashScreen(this);
        // If the theme has no colorPrimary, this falls back to 0, giving a fully transparent scrim
        // for the dark system bars.
        int themeColor = MaterialColors.getColor(this, R.attr.colorPrimary, 0);
        EdgeToEdge.enable(this, SystemBarStyle.dark(themeColor));
        if (Build.VERSION.SDK_INT >= 28) {
            // Cutout modes exist only from API 28, so older devices skip this.
            WindowLayoutHelper.setCutoutMode(getWindow().getAttributes());
        }
        // Runs after the splash, edge-to-edge and cutout setup, but before any content view is
        // set.
        super.onCreate(bundle);
        // The first getBinding call inflates the layout and makes it the content view. Later
        // calls return the cached binding.
        ViewCompat.setOnApplyWindowInsetsListener(getBinding().getRoot(), new HomeListener(this));
        // This is the lazy value's first read, and it is safe only because getBinding on the line
        // above has already inflated the layout.
        NavController navigationController = (NavController) this.navController.getValue();
        NavGraph graph = navigationController.getGraph();
        HashSet topLevelIds = new HashSet();
        // Only the graph's start destination counts as top level, so the toolbar shows an Up arrow
        // on every other destination.
        topLevelIds.add(NavGraph.Companion.findStartDestination(graph).getId());
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(topLevelIds).build();
        NavigationUI.setupWithNavController(getBinding().toolbar, navigationController, appBarConfiguration);
        NavigationRailView navigationRailView = getBinding().navigationRail;
        // Data binding makes these fields nullable because the view can be missing from the
        // inflated layout, so each one is wired only when present.
        if (navigationRailView != null) {
            NavigationUI.setupWithNavController(navigationRailView, (NavController) this.navController.getValue());
        }
        BottomNavigationView bottomNavigationView = getBinding().bottomNav;
        if (bottomNavigationView != null) {
            NavigationUI.setupWithNavController(bottomNavigationView, (NavController) this.navController.getValue());
        }
        // Runs on the main thread and is cancelled with the activity's lifecycle.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new HomeStartCoroutine(this, null));
        getBinding().toolbar.setOnMenuItemClickListener(new HomeListener(this));
        // 0 is PERMISSION_GRANTED, so the sheet is never offered once notifications are allowed.
        if (ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") == 0) {
            return;
        }
        // Ask for the notification permission on about one in four launches
        Random randomSource = Random.Default;
        // nextInt(4) returns 0 to 3, and only 0 goes on to show the sheet. For example, a 2
        // returns here.
        if (randomSource.nextInt(4) != 0) {
            return;
        }
        AppHelper.showSheet(new NotificationPermissionSheet(), this);
    }

    /**
     * Returns the activity_home binding. The first call sets the content view and maps its root
     * views to a binding, and every later call returns the stored one.
     */
    public final NavigationBinding getBinding() {
        KProperty property = delegatedProperties[0];
        TypedDelegate typedDelegate = this.bindingDelegate;
        typedDelegate.getClass();
        // Checks that the property descriptor is not null before the delegate is used.
        Intrinsics.checkNotNullParameter(property, "property");
        // Inflate the layout once and cache its binding
        if (((ViewDataBinding) typedDelegate.target) == null) {
            DataBinderMapperImpl dataBinderMapperImpl = mapper;
            // Inflates the layout into the content frame, and the binding is then built from that
            // frame's children.
            setContentView(R.layout.activity_home);
            ViewGroup viewGroup = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
            int childCount = viewGroup.getChildCount();
            ViewDataBinding binding;
            int viewCount = childCount + 0;
            MergedDataBinderMapper mergedDataBinderMapper = mapper;
            // A single root view, the usual case, uses the one-view mapper call. With a child
            // count of 1, that is child 0. Any other count is passed as an array of every child,
            // starting at index 0.
            if (viewCount == 1) {
                binding = (ViewDataBinding) mergedDataBinderMapper.getDataBinder(null, viewGroup.getChildAt(childCount - 1), R.layout.activity_home);
            } else {
                View[] views = new View[viewCount];
                for (int i = 0; i < viewCount; i++) {
                    views[i] = viewGroup.getChildAt(i + 0);
                }
                binding = (ViewDataBinding) mergedDataBinderMapper.getDataBinder(null, views, R.layout.activity_home);
            }
            // Binding expressions that observe LiveData then update only while this activity is
            // active.
            binding.setLifecycleOwner(this);
            // Storing the binding here makes every later call skip inflation.
            typedDelegate.target = binding;
        }
        ViewDataBinding current = (ViewDataBinding) typedDelegate.target;
        Intrinsics.checkNotNull(current);
        return (NavigationBinding) current;
    }
}
