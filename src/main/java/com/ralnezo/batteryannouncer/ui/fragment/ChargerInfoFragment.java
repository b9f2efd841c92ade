package com.ralnezo.batteryannouncer.ui.fragment;

import android.animation.ValueAnimator;
import ads.AdHelper;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.LifecycleOwnerKt;

import app.battery.base.BaseFragment;

import androidx.databinding.ViewDataBinding;

import androidx.core.os.BundleKt;

import common.Helpers;

import app.databinding.SpeedometerBinding;

import dialog.InfoDialog;

import factories.DefaultFactoryProducer;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import fragments.AnimatorAttachListener;

import app.battery.ui.ChargerInfoUpdater;
import app.battery.ui.LazyProducerGetter;

import java.util.Arrays;
import java.util.List;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

import producers.Producer;

import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import strings.ListJoiner;

import viewmodel.ChargerViewModel;

public final class ChargerInfoFragment extends BaseFragment<ViewDataBinding>
        implements View.OnClickListener {

    public final ViewModelLazy viewModel;

    public ChargerInfoFragment() {
        super(2131427393);
        Producer viewModelProducer = new Producer(7, this);
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Producer(8, viewModelProducer));
        KClass forClass = Reflection.getOrCreateKotlinClass(ChargerViewModel.class);
        LazyProducerGetter factoryProducer = new LazyProducerGetter(ownerLazy, 2);
        LazyProducerGetter extrasProducer = new LazyProducerGetter(ownerLazy, 3);
        DefaultFactoryProducer viewModelCreator = new DefaultFactoryProducer(this, 4, ownerLazy);
        this.viewModel = new ViewModelLazy(forClass, factoryProducer, viewModelCreator, extrasProducer);
    }

    @Override
    public final void initViews(ViewDataBinding binding) {
        SpeedometerBinding b = (SpeedometerBinding) binding;
        ChargerViewModel viewModel = (ChargerViewModel) this.viewModel.getValue();
        LifecycleOwner owner = getViewLifecycleOwner();
        Lifecycle lifecycle = owner.getLifecycle();
        // Collect charger updates only while the view's lifecycle allows it
        Flow flow = FlowExtKt.flowWithLifecycle(viewModel.chargerState, lifecycle, Lifecycle.State.STARTED);
        ChargerInfoUpdater updater = new ChargerInfoUpdater(this, null);
        Flow updates = FlowKt.onEach(flow, updater);
        LifecycleOwner owner2 = getViewLifecycleOwner();
        FlowKt.launchIn(updates, LifecycleOwnerKt.getLifecycleScope(owner2));
        // Pulse the label endlessly while it is attached and visible
        AppCompatTextView pulsingText = b.pulsingText;
        pulsingText.animate().cancel();
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(pulsingText,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0F, 1.1F),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0F, 1.1F));
        animator.setDuration(800L);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        pulsingText.addOnAttachStateChangeListener(new AnimatorAttachListener(pulsingText, animator));
        if (pulsingText.isAttachedToWindow() && pulsingText.getVisibility() == View.VISIBLE) {
            animator.start();
        }
        b.backgroundView.getBackground().setAlpha(218);
        AdHelper.loadBanner(b.adContainer.adView, "ca-app-pub-0000000000000000/0000000000");
    }

    @Override
    public final void bindListeners(ViewDataBinding binding) {
        SpeedometerBinding b = (SpeedometerBinding) binding;
        b.statusRow.setOnClickListener(this);
        b.powerRow.setOnClickListener(this);
        b.speedRow.setOnClickListener(this);
        b.connectedRow.setOnClickListener(this);
        b.technologyRow.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        Integer id = v != null ? v.getId() : null;
        if (id == null || id != 2131231076) {
            if (id == null || id != 2131231078) {
                if (id == null || id != 2131230909) {
                    if (id == null || id != 2131231079) {
                        if (id != null && id == 2131231077) {
                            List chargerTypes = Arrays.asList(
                                    this.getString(2131820692),
                                    this.getString(2131820693),
                                    this.getString(2131820694)
                            );
                            String title = getString(2131820630);
                            String subtitle = ((SpeedometerBinding) getBinding()).technologyText.getText().toString();
                            String content = getString(2131820665);
                            String description = content + "\n" + ListJoiner.join(chargerTypes);
                            InfoDialog dialog = new InfoDialog();
                            Integer icon = 2131165421;
                            dialog.setArguments(BundleKt.bundleOf(new Pair("const_1", icon),
                                    new Pair("const_2", title), new Pair("const_3", subtitle),
                                    new Pair("const_4", description)));
                            Helpers.showDialog(dialog, this);
                        }
                    } else {
                        String connectedTitle = getString(2131820858);
                        String connectedSubtitle = ((SpeedometerBinding) getBinding()).connectedText.getText().toString();
                        String connectedDescription = getString(2131820667);
                        InfoDialog connectedDialog = new InfoDialog();
                        Integer connectedIcon = 2131165419;
                        connectedDialog.setArguments(BundleKt.bundleOf(new Pair("const_1", connectedIcon),
                                new Pair("const_2", connectedTitle), new Pair("const_3", connectedSubtitle),
                                new Pair("const_4", connectedDescription)));
                        Helpers.showDialog(connectedDialog, this);
                    }
                } else {
                    String speedTitle = getString(2131820637);
                    String subtitle = ((SpeedometerBinding) getBinding()).speedometer.getCurrentSpeed() + " " + getString(2131820919);
                    String speedContent = getString(2131820666);
                    InfoDialog speedDialog = new InfoDialog();
                    Integer speedIcon = 2131165382;
                    speedDialog.setArguments(BundleKt.bundleOf(new Pair("const_1", speedIcon),
                            new Pair("const_2", speedTitle), new Pair("const_3", subtitle),
                            new Pair("const_4", speedContent)));
                    Helpers.showDialog(speedDialog, this);
                }
            } else {
                List plugTypes = Arrays.asList(
                        this.getString(2131820632),
                        this.getString(2131820634),
                        this.getString(2131820633),
                        this.getString(2131820635)
                );
                String title = getString(2131820857);
                String subtitle = ((SpeedometerBinding) getBinding()).powerText.getText().toString();
                String intro = getString(2131820668);
                String description = intro + "\n" + ListJoiner.join(plugTypes);
                InfoDialog dialog = new InfoDialog();
                Integer icon = 2131165418;
                dialog.setArguments(BundleKt.bundleOf(new Pair("const_1", icon),
                        new Pair("const_2", title), new Pair("const_3", subtitle),
                        new Pair("const_4", description)));
                Helpers.showDialog(dialog, this);
            }
        } else {
            String statusTitle = getString(2131820575);
            String subtitle = ((SpeedometerBinding) getBinding()).statusText.getText().toString();
            String statusContent = getString(2131820662);
            InfoDialog statusDialog = new InfoDialog();
            Integer statusIcon = 2131165447;
            statusDialog.setArguments(BundleKt.bundleOf(new Pair("const_1", statusIcon),
                    new Pair("const_2", statusTitle), new Pair("const_3", subtitle),
                    new Pair("const_4", statusContent)));
            Helpers.showDialog(statusDialog, this);
        }
    }
}
