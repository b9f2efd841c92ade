package com.ralnezo.batteryannouncer.ui.fragment;

import ads.AdHelper;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.e0_2;

import app.battery.base.BaseFragment;

import binding.BindingBase;

import bundles.BundleUtils;

import common.Helpers;

import app.battery.monitor.Temperature;
import app.battery.monitor.TemperatureUnit;

import databinding.BatteryInfoBinding;

import dialog.InfoDialog;

import factories.DefaultFactoryProducer;

import flows.FlowUtils;
import flows.OnEachFlow;
import flows.ValueFlow;


import app.battery.ui.BatteryInfoCollector;
import app.battery.ui.LazyProducerGetter;

import java.util.Arrays;
import java.util.List;

import lang.LazyMode;
import lang.LazyValue;
import lang.SpeedOption;

import producers.Producer;

import provider.LazyViewModel;

import reflection.ClassRefs;
import reflection.KotlinClassRef;

import strings.ListJoiner;

import viewmodel.BatteryViewModel;

public final class BatteryInfoFragment extends BaseFragment<BindingBase>
        implements View.OnClickListener {

    public final LazyViewModel viewModel;

    public BatteryInfoFragment() {
        super(2131427392);
        Producer viewModelProducer = new Producer(5, this);
        LazyValue ownerLazy = Helpers.lazy(LazyMode.NONE, new Producer(6, viewModelProducer));
        KotlinClassRef forClass = ClassRefs.getClassReference(BatteryViewModel.class);
        LazyProducerGetter factoryProducer = new LazyProducerGetter(ownerLazy, 0);
        LazyProducerGetter extrasProducer = new LazyProducerGetter(ownerLazy, 1);
        DefaultFactoryProducer viewModelCreator = new DefaultFactoryProducer(this, 3, ownerLazy);
        this.viewModel = new LazyViewModel(forClass, factoryProducer, viewModelCreator, extrasProducer);
    }

    @Override
    public final void initViews(BindingBase binding) {
        BatteryInfoBinding b = (BatteryInfoBinding) binding;
        BatteryViewModel viewModel = (BatteryViewModel) this.viewModel.getValue();
        LifecycleOwner owner = getViewLifecycleOwner();
        Lifecycle lifecycle = owner.getLifecycle();
        // Collect battery updates only while the view's lifecycle allows it
        ValueFlow flow = e0_2.d(viewModel.batteryState, lifecycle);
        BatteryInfoCollector collector = new BatteryInfoCollector(b, this, null);
        OnEachFlow updates = new OnEachFlow(flow, collector);
        LifecycleOwner owner2 = getViewLifecycleOwner();
        FlowUtils.launchIn(updates, e0_2.f(owner2));
        AdHelper.loadBanner(b.adContainer.adView, "ca-app-pub-0000000000000000/0000000000");
    }

    @Override
    public final void bindListeners(BindingBase binding) {
        BatteryInfoBinding b = (BatteryInfoBinding) binding;
        b.levelRow.setOnClickListener(this);
        b.statusRow.setOnClickListener(this);
        b.temperatureRow.setOnClickListener(this);
        b.capacityRow.setOnClickListener(this);
        b.voltageRow.setOnClickListener(this);
        b.healthRow.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        Integer id = v != null ? v.getId() : null;
        if (id == null || id != 2131230880) {
            if (id == null || id != 2131230879) {
                if (id == null || id != 2131230881) {
                    if (id == null || id != 2131230878) {
                        if (id == null || id != 2131230882) {
                            if (id != null && id == 2131230877) {
                                List healthItems = Arrays.asList(
                                        this.getString(2131820695),
                                        this.getString(2131820636),
                                        this.getString(2131820674),
                                        this.getString(2131820828)
                                );
                                String healthTitle = getString(2131820604);
                                String healthSubtitle = ((BatteryInfoBinding) getBinding()).healthText.getText().toString();
                                String healthContent = getString(2131820663);
                                String healthDescription = healthContent + "\n" + ListJoiner.join(healthItems);
                                InfoDialog healthDialog = new InfoDialog();
                                Integer healthIcon = 2131165372;
                                healthDialog.setArguments(BundleUtils.bundleOf(new SpeedOption("const_1", healthIcon),
                                        new SpeedOption("const_2", healthTitle), new SpeedOption("const_3", healthSubtitle),
                                        new SpeedOption("const_4", healthDescription)));
                                Helpers.showDialog(healthDialog, this);
                            }
                        } else {
                            String voltageTitle = getString(2131820917);
                            String voltageSubtitle = ((BatteryInfoBinding) getBinding()).voltageText.getText().toString();
                            String voltageDescription = getString(2131820672);
                            InfoDialog voltageDialog = new InfoDialog();
                            Integer voltageIcon = 2131165445;
                            voltageDialog.setArguments(BundleUtils.bundleOf(new SpeedOption("const_1", voltageIcon),
                                    new SpeedOption("const_2", voltageTitle), new SpeedOption("const_3", voltageSubtitle),
                                    new SpeedOption("const_4", voltageDescription)));
                            Helpers.showDialog(voltageDialog, this);
                        }
                    } else {
                        String capacityTitle = getString(2131820596);
                        String capacitySubtitle = ((BatteryInfoBinding) getBinding()).capacityText.getText().toString();
                        String capacityDescription = getString(2131820664);
                        InfoDialog capacityDialog = new InfoDialog();
                        Integer capacityIcon = 2131165435;
                        capacityDialog.setArguments(BundleUtils.bundleOf(new SpeedOption("const_1", capacityIcon),
                                new SpeedOption("const_2", capacityTitle), new SpeedOption("const_3", capacitySubtitle),
                                new SpeedOption("const_4", capacityDescription)));
                        Helpers.showDialog(capacityDialog, this);
                    }
                } else {
                    Temperature minTemp = new Temperature(25f, TemperatureUnit.Celsius);
                    Temperature maxTemp = new Temperature(45f, TemperatureUnit.Celsius);
                    Temperature dangerTemp = new Temperature(50f, TemperatureUnit.Celsius);
                    String formattedMin = Helpers.formatTemperature(minTemp, requireContext());
                    String formattedMax = Helpers.formatTemperature(maxTemp, requireContext());
                    String formattedDanger = Helpers.formatTemperature(dangerTemp, requireContext());
                    String temperatureRangeMessage = getString(2131820671, formattedMin, formattedMax, formattedDanger);
                    String tempTitle = getString(2131820894);
                    String tempSubtitle = ((BatteryInfoBinding) getBinding()).temperatureText.getText().toString();
                    InfoDialog tempDialog = new InfoDialog();
                    Integer tempIcon = 2131165438;
                    tempDialog.setArguments(BundleUtils.bundleOf(new SpeedOption("const_1", tempIcon),
                            new SpeedOption("const_2", tempTitle), new SpeedOption("const_3", tempSubtitle),
                            new SpeedOption("const_4", temperatureRangeMessage)));
                    Helpers.showDialog(tempDialog, this);
                }
            } else {
                List batteryStatusDetails = Arrays.asList(
                        this.getString(2131820703),
                        this.getString(2131820701),
                        this.getString(2131820705),
                        this.getString(2131820704),
                        this.getString(2131820702)
                );
                String statusTitle = getString(2131820700);
                String statusSubtitle = ((BatteryInfoBinding) getBinding()).statusText.getText().toString();
                String statusContent = getString(2131820669);
                String statusDescription = statusContent + "\n" + ListJoiner.join(batteryStatusDetails);
                InfoDialog statusDialog = new InfoDialog();
                Integer statusIcon = 2131165392;
                statusDialog.setArguments(BundleUtils.bundleOf(new SpeedOption("const_1", statusIcon),
                        new SpeedOption("const_2", statusTitle), new SpeedOption("const_3", statusSubtitle),
                        new SpeedOption("const_4", statusDescription)));
                Helpers.showDialog(statusDialog, this);
            }
        } else {
            String levelTitle = getString(2131820606);
            String levelSubtitle = ((BatteryInfoBinding) getBinding()).levelText.getText().toString();
            String levelDescription = getString(2131820670);
            InfoDialog levelDialog = new InfoDialog();
            Integer levelIcon = 2131165437;
            levelDialog.setArguments(BundleUtils.bundleOf(new SpeedOption("const_1", levelIcon),
                    new SpeedOption("const_2", levelTitle), new SpeedOption("const_3", levelSubtitle),
                    new SpeedOption("const_4", levelDescription)));
            Helpers.showDialog(levelDialog, this);
        }
    }
}
