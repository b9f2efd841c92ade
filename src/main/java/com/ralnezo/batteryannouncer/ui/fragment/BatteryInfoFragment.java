/*
 * Shows live battery details and explains each value in a dialog. The BatteryViewModel is built
 * lazily through ViewModelLazy, and initViews collects its batteryState flow on the view's
 * lifecycle scope, handing each emission to BatteryInfoCollector together with the binding.
 * onClick builds an InfoDialog whose bundle carries an icon under const_1, a title under const_2,
 * the text currently shown in the clicked row under const_3 and an explanation under const_4.
 */
package com.ralnezo.batteryannouncer.ui.fragment;

import com.ralnezo.batteryannouncer.R;

import ads.AdHelper;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.LifecycleOwnerKt;

import app.battery.base.BaseFragment;

import androidx.databinding.ViewDataBinding;

import androidx.core.os.BundleKt;

import common.Helpers;

import app.battery.monitor.Temperature;
import app.battery.monitor.TemperatureUnit;

import databinding.BatteryInfoBinding;

import dialog.InfoDialog;

import factories.DefaultFactoryProducer;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;


import app.battery.ui.BatteryInfoCollector;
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

import viewmodel.BatteryViewModel;

public final class BatteryInfoFragment extends BaseFragment<ViewDataBinding>
        implements View.OnClickListener {

    /**
     * Resolved on the first getValue call in initViews; later calls return the same instance.
     */
    public final ViewModelLazy viewModel;

    /**
     * factoryProducer, extrasProducer and viewModelCreator all read the same ownerLazy, so they
     * share one owner. LazyThreadSafetyMode.NONE computes it once without locking, which is only
     * sound if it is first read from one thread.
     */
    public BatteryInfoFragment() {
        super(R.layout.fragment_battery);
        Producer viewModelProducer = new Producer(5, this);
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Producer(6, viewModelProducer));
        KClass forClass = Reflection.getOrCreateKotlinClass(BatteryViewModel.class);
        LazyProducerGetter factoryProducer = new LazyProducerGetter(ownerLazy, 0);
        LazyProducerGetter extrasProducer = new LazyProducerGetter(ownerLazy, 1);
        DefaultFactoryProducer viewModelCreator = new DefaultFactoryProducer(this, 3, ownerLazy);
        this.viewModel = new ViewModelLazy(forClass, factoryProducer, viewModelCreator, extrasProducer);
    }

    @Override
    public final void initViews(ViewDataBinding binding) {
        BatteryInfoBinding b = (BatteryInfoBinding) binding;
        // The first call here creates or fetches the view model, so it must happen after the
        // fragment is attached.
        BatteryViewModel viewModel = (BatteryViewModel) this.viewModel.getValue();
        LifecycleOwner owner = getViewLifecycleOwner();
        Lifecycle lifecycle = owner.getLifecycle();
        // Collect battery updates only while the view's lifecycle allows it
        Flow flow = FlowExtKt.flowWithLifecycle(viewModel.batteryState, lifecycle, Lifecycle.State.STARTED);
        // The collector receives the binding and this fragment, with null as its last argument.
        BatteryInfoCollector collector = new BatteryInfoCollector(b, this, null);
        Flow updates = FlowKt.onEach(flow, collector);
        LifecycleOwner owner2 = getViewLifecycleOwner();
        // The job runs in the view lifecycle scope, so it is cancelled with the view; each new
        // view created by initViews starts a fresh collection.
        FlowKt.launchIn(updates, LifecycleOwnerKt.getLifecycleScope(owner2));
        AdHelper.loadBanner(b.adContainer.adView, "ca-app-pub-0000000000000000/0000000000");
    }

    @Override
    public final void bindListeners(ViewDataBinding binding) {
        // onClick compares against R.id values such as rowTechnology and rowHealth, so these
        // fields must be the views that carry those ids for a click to open anything.
        BatteryInfoBinding b = (BatteryInfoBinding) binding;
        b.technologyRow.setOnClickListener(this);
        b.healthRow.setOnClickListener(this);
        b.temperatureRow.setOnClickListener(this);
        b.capacityRow.setOnClickListener(this);
        b.voltageRow.setOnClickListener(this);
        b.statusRow.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        // A null view matches nothing; otherwise the first id that matches picks the dialog.
        Integer id = v != null ? v.getId() : null;
        if (id == null || id != R.id.rowTechnology) {
            if (id == null || id != R.id.rowHealth) {
                if (id == null || id != R.id.rowTemperature) {
                    if (id == null || id != R.id.rowCapacity) {
                        if (id == null || id != R.id.rowVoltage) {
                            if (id != null && id == R.id.rowStatus) {
                                // The description is the intro text, a newline, then these four
                                // status names joined by ListJoiner.
                                List statusItems = Arrays.asList(
                                        this.getString(R.string.status_full),
                                        this.getString(R.string.status_charging),
                                        this.getString(R.string.status_discharging),
                                        this.getString(R.string.status_not_charging)
                                );
                                String statusTitle = getString(R.string.battery_status);
                                // The subtitle is the text the row currently displays, so the
                                // dialog shows whatever the collector wrote last.
                                String statusSubtitle = ((BatteryInfoBinding) getBinding()).statusText.getText().toString();
                                String statusContent = getString(R.string.info_battery_status);
                                String statusDescription = statusContent + "\n" + ListJoiner.join(statusItems);
                                InfoDialog statusDialog = new InfoDialog();
                                Integer statusIcon = R.drawable.ic_info_status;
                                statusDialog.setArguments(BundleKt.bundleOf(new Pair("const_1", statusIcon),
                                        new Pair("const_2", statusTitle), new Pair("const_3", statusSubtitle),
                                        new Pair("const_4", statusDescription)));
                                Helpers.showDialog(statusDialog, this);
                            }
                        } else {
                            String voltageTitle = getString(R.string.voltage);
                            String voltageSubtitle = ((BatteryInfoBinding) getBinding()).voltageText.getText().toString();
                            String voltageDescription = getString(R.string.info_voltage);
                            InfoDialog voltageDialog = new InfoDialog();
                            Integer voltageIcon = R.drawable.ic_info_voltage;
                            voltageDialog.setArguments(BundleKt.bundleOf(new Pair("const_1", voltageIcon),
                                    new Pair("const_2", voltageTitle), new Pair("const_3", voltageSubtitle),
                                    new Pair("const_4", voltageDescription)));
                            Helpers.showDialog(voltageDialog, this);
                        }
                    } else {
                        String capacityTitle = getString(R.string.battery_capacity);
                        String capacitySubtitle = ((BatteryInfoBinding) getBinding()).capacityText.getText().toString();
                        String capacityDescription = getString(R.string.info_capacity);
                        InfoDialog capacityDialog = new InfoDialog();
                        Integer capacityIcon = R.drawable.ic_info_capacity;
                        capacityDialog.setArguments(BundleKt.bundleOf(new Pair("const_1", capacityIcon),
                                new Pair("const_2", capacityTitle), new Pair("const_3", capacitySubtitle),
                                new Pair("const_4", capacityDescription)));
                        Helpers.showDialog(capacityDialog, this);
                    }
                } else {
                    // The three Celsius values are formatted with the context and passed in the
                    // order 25, 45, 50 as the three format arguments of info_temperature.
                    Temperature minTemp = new Temperature(25f, TemperatureUnit.Celsius);
                    Temperature maxTemp = new Temperature(45f, TemperatureUnit.Celsius);
                    Temperature dangerTemp = new Temperature(50f, TemperatureUnit.Celsius);
                    String formattedMin = Helpers.formatTemperature(minTemp, requireContext());
                    String formattedMax = Helpers.formatTemperature(maxTemp, requireContext());
                    String formattedDanger = Helpers.formatTemperature(dangerTemp, requireContext());
                    String temperatureRangeMessage = getString(R.string.info_temperature, formattedMin, formattedMax, formattedDanger);
                    String tempTitle = getString(R.string.temperature);
                    String tempSubtitle = ((BatteryInfoBinding) getBinding()).temperatureText.getText().toString();
                    InfoDialog tempDialog = new InfoDialog();
                    Integer tempIcon = R.drawable.ic_info_temperature;
                    tempDialog.setArguments(BundleKt.bundleOf(new Pair("const_1", tempIcon),
                            new Pair("const_2", tempTitle), new Pair("const_3", tempSubtitle),
                            new Pair("const_4", temperatureRangeMessage)));
                    Helpers.showDialog(tempDialog, this);
                }
            } else {
                // Five health names are joined under the health intro in the same way as the
                // status list.
                List healthItems = Arrays.asList(
                        this.getString(R.string.health_good),
                        this.getString(R.string.health_cold),
                        this.getString(R.string.health_overheat),
                        this.getString(R.string.health_over_voltage),
                        this.getString(R.string.health_dead)
                );
                String healthTitle = getString(R.string.battery_health);
                String healthSubtitle = ((BatteryInfoBinding) getBinding()).healthText.getText().toString();
                String healthContent = getString(R.string.info_battery_health);
                String healthDescription = healthContent + "\n" + ListJoiner.join(healthItems);
                InfoDialog healthDialog = new InfoDialog();
                Integer healthIcon = R.drawable.ic_info_health;
                healthDialog.setArguments(BundleKt.bundleOf(new Pair("const_1", healthIcon),
                        new Pair("const_2", healthTitle), new Pair("const_3", healthSubtitle),
                        new Pair("const_4", healthDescription)));
                Helpers.showDialog(healthDialog, this);
            }
        } else {
            // The technology dialog has no list; its description is just the info string.
            String technologyTitle = getString(R.string.battery_technology);
            String technologySubtitle = ((BatteryInfoBinding) getBinding()).technologyText.getText().toString();
            String technologyDescription = getString(R.string.info_battery_technology);
            InfoDialog technologyDialog = new InfoDialog();
            Integer technologyIcon = R.drawable.ic_info_technology;
            technologyDialog.setArguments(BundleKt.bundleOf(new Pair("const_1", technologyIcon),
                    new Pair("const_2", technologyTitle), new Pair("const_3", technologySubtitle),
                    new Pair("const_4", technologyDescription)));
            Helpers.showDialog(technologyDialog, this);
        }
    }
}
