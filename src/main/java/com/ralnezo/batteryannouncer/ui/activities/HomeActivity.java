package com.ralnezo.batteryannouncer.ui.activities;

import activitybase.BaseActivity;
import activitybase.ContextReadyListener;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.MergedDataBinderMapper;
import androidx.lifecycle.LifecycleOwnerKt;

import binding.BindingBase;
import binding.BindingUtil;

import clicks.ViewClickListener;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigationrail.NavigationRailView;

import core.AppHelper;

import coroutines.CoroutineLauncher;
import coroutines.DispatcherProvider;

import app.databinding.NavigationBinding;

import edgetoedge.Api23BarSetup;
import edgetoedge.Api26BarSetup;
import edgetoedge.Api29BarSetup;
import edgetoedge.BarStyle;
import edgetoedge.BaseBarSetup;
import edgetoedge.DarkModeDetector;
import edgetoedge.EdgeToEdgeDefaults;
import edgetoedge.RepeatSaveListener;

import functions.UnaryFunction;

import home.HomeListener;
import home.HomeStartCoroutine;

import java.util.HashSet;
import java.util.WeakHashMap;

import layout.WindowLayoutHelper;

import lazyinit.LazyValue;

import navigation.NavigationController;
import navigation.NavigationGraph;

import navsetup.NavViewBinder;

import navui.ClickListener;
import navui.ToolbarDestinationListener;

import navutil.GraphUtils;

import random.RandomSource;
import random.Randoms;

import reflect.Property;

import runtime.NullChecks;
import runtime.PropertyReference;
import runtime.ReferenceBase;
import runtime.ReflectionFactory;

import app.settings.NotificationPermissionSheet;

import splash.Api31SplashInstaller;

import splashlegacy.SplashInstaller;

import state.DelegateStateProvider;
import state.IndexedInitializer;

import support.ContextHelper;
import support.SavedStateStore;

import viewcompat.InsetsHelper;
import app.dispatch.TypedDelegate;
import viewcompat.ViewRegistry;

public final class HomeActivity extends BaseActivity {
    public final LazyValue navController;

    public final TypedDelegate bindingDelegate;
    public static final Property[] delegatedProperties;

    static {
        // Describes the delegated binding property. getBinding2 reads it at index 0, so this array
        // must keep that order.
        PropertyReference reference = new PropertyReference(ReferenceBase.NO_RECEIVER, HomeActivity.class, "binding", "getBinding()Lcom/ralnezo/batteryannouncer/databinding/ActivityHomeBinding;", 0);
        ReflectionFactory.instance.getClass();
        delegatedProperties = new Property[]{reference};
    }

    public HomeActivity() {
        ((SavedStateStore) savedStateController.registry).registerProvider("androidx:appcompat", new DelegateStateProvider(this));
        addContextAvailableListener(new ContextReadyListener(this));
        // Nothing is resolved until the first getValue in onCreate. That call comes after
        // getBinding2 has inflated the layout.
        this.navController = new LazyValue(new IndexedInitializer(6, this));
        this.bindingDelegate = new TypedDelegate(24);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        (Build.VERSION.SDK_INT >= 31 ? new Api31SplashInstaller(this) : new SplashInstaller(19, this)).install();
        int themeColor = android.support.v4.media.session.b_2.G(this, 2130903336, 0);
        BarStyle statusBarStyle = new BarStyle(themeColor, themeColor, 2, DarkModeDetector.statusBarDetector);
        int i = EdgeToEdgeDefaults.lightScrim;
        int i2 = EdgeToEdgeDefaults.darkScrim;
        UnaryFunction navigationBarDetector = DarkModeDetector.navigationBarDetector;
        BarStyle navigationBarStyle = new BarStyle(i, i2, 0, navigationBarDetector);
        View decorView = getWindow().getDecorView();
        DarkModeDetector.statusBarDetector.invoke(decorView.getResources());
        boolean isDark = ((Boolean) navigationBarDetector.invoke(decorView.getResources())).booleanValue();
        // Pick the system bar setup for this API level
        RepeatSaveListener setup = EdgeToEdgeDefaults.impl;
        if (setup == null) {
            if (Build.VERSION.SDK_INT >= 29) {
                setup = new Api29BarSetup();
            } else if (Build.VERSION.SDK_INT >= 26) {
                setup = new Api26BarSetup();
            } else if (Build.VERSION.SDK_INT >= 23) {
                setup = new Api23BarSetup();
            } else {
                BaseBarSetup baseSetup = new BaseBarSetup();
                setup = baseSetup;
                EdgeToEdgeDefaults.impl = baseSetup;
            }
        }
        // System bars are configured before super.onCreate and before the layout is inflated.
        setup.setUp(statusBarStyle, navigationBarStyle, getWindow(), decorView, true, isDark);
        if (Build.VERSION.SDK_INT >= 28) {
            WindowLayoutHelper.setCutoutMode(getWindow().getAttributes());
        }
        super.onCreate(bundle);
        WeakHashMap viewMap = ViewRegistry.viewMap;
        // The first getBinding2 call inflates the layout and makes it the content view. Later
        // calls return the cached binding.
        InsetsHelper.setInsetsListener(getBinding2().root, new HomeListener(this));
        NavigationController navigationController = (NavigationController) this.navController.getValue();
        NavigationGraph graph = navigationController.graphHolder.getGraph();
        // The set holds only the start destination's id. The toolbar listener and the navigation
        // click handler share it through the same delegate.
        HashSet hashSet = new HashSet();
        int i3 = NavigationGraph.defaultId;
        hashSet.add(GraphUtils.findStartDestination(graph).destination.id);
        TypedDelegate typedDelegate = new TypedDelegate(hashSet, new ClickListener());
        navigationController.addDestinationListener(new ToolbarDestinationListener(getBinding2().toolbar, typedDelegate));
        getBinding2().toolbar.setNavigationOnClickListener(new ViewClickListener(navigationController, typedDelegate));
        NavigationRailView navigationRailView = getBinding2().navigationRail;
        // The layout may have a navigation rail, a bottom bar, both or neither. A field is null
        // when its view is absent, and each view present is bound to the same controller.
        if (navigationRailView != null) {
            NavViewBinder.setupWithController(navigationRailView, (NavigationController) this.navController.getValue());
        }
        BottomNavigationView bottomNavigationView = getBinding2().bottomNavigation;
        if (bottomNavigationView != null) {
            NavViewBinder.setupWithController(bottomNavigationView, (NavigationController) this.navController.getValue());
        }
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), DispatcherProvider.dispatcher, 0, new HomeStartCoroutine(this, null), 2);
        getBinding2().toolbar.setOnMenuItemClickListener(new HomeListener(this));
        // Once the notification permission is granted, the sheet is never offered.
        if (ContextHelper.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") == 0) {
            return;
        }
        // Ask for the notification permission on about one in four launches
        RandomSource randomSource = Randoms.DEFAULT;
        if (Randoms.holder.get().nextInt(4) != 0) {
            return;
        }
        AppHelper.showSheet(new NotificationPermissionSheet(), this);
    }

    /**
     * Returns the activity's binding. The first call inflates the layout with setContentView, so
     * the content view is replaced only once.
     */
    public final NavigationBinding getBinding2() {
        Property property = delegatedProperties[0];
        TypedDelegate typedDelegate = this.bindingDelegate;
        typedDelegate.getClass();
        NullChecks.checkParameterNotNull(property, "property");
        // Inflate the layout once and cache its binding
        if (((BindingBase) typedDelegate.target) == null) {
            DataBinderMapperImpl dataBinderMapperImpl = BindingUtil.mapper;
            setContentView(2131427356);
            ViewGroup viewGroup = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
            int childCount = viewGroup.getChildCount();
            BindingBase binding;
            int viewCount = childCount + 0;
            MergedDataBinderMapper mergedDataBinderMapper = BindingUtil.mapper;
            // A single root child is bound directly. Several children are bound together as an
            // array, and zero children give an empty array.
            if (viewCount == 1) {
                binding = mergedDataBinderMapper.b(viewGroup.getChildAt(childCount - 1), 2131427356);
            } else {
                View[] viewArr = new View[viewCount];
                for (int i = 0; i < viewCount; i++) {
                    viewArr[i] = viewGroup.getChildAt(i + 0);
                }
                binding = mergedDataBinderMapper.c(viewArr, 2131427356);
            }
            // Lets bound expressions follow this activity's lifecycle.
            binding.setLifecycleOwner(this);
            typedDelegate.target = binding;
        }
        BindingBase current = (BindingBase) typedDelegate.target;
        // Guards the cast below.
        NullChecks.checkNotNull(current);
        return (NavigationBinding) current;
    }
}
