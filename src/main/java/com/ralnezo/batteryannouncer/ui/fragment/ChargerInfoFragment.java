/*
 * Shows live charger details with a pulsing label and explains each value in a dialog. A lazily
 * built ChargerViewModel supplies the chargerState flow, which initViews collects on the view's
 * lifecycle scope through ChargerInfoUpdater. initViews also sets up an endless scale animation on
 * the label, sets a partly transparent background and loads a banner. onClick opens an InfoDialog
 * whose bundle holds an icon, a title, the value shown in the clicked row and an explanation under
 * const_1 to const_4.
 */
package com.ralnezo.batteryannouncer.ui.fragment;

import com.ralnezo.batteryannouncer.R;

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

    /**
     * Resolved on the first getValue call in initViews.
     */
    public final ViewModelLazy viewModel;

    /**
     * Uses the same lazy view-model wiring as the battery screen, with a shared ownerLazy computed
     * once without locking.
     */
    public ChargerInfoFragment() {
        super(R.layout.fragment_charger);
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
        // Unlike the battery screen, the updater receives this fragment and null rather than the
        // binding.
        ChargerInfoUpdater updater = new ChargerInfoUpdater(this, null);
        Flow updates = FlowKt.onEach(flow, updater);
        LifecycleOwner owner2 = getViewLifecycleOwner();
        // The collection is tied to the view's lifecycle scope, so it stops when the view is
        // destroyed.
        FlowKt.launchIn(updates, LifecycleOwnerKt.getLifecycleScope(owner2));
        // Pulse the label endlessly while it is attached and visible
        AppCompatTextView pulsingText = b.pulsingText;
        // Cancels any running property animation on the label before the object animator is set
        // up.
        pulsingText.animate().cancel();
        // Both axes grow from 1.0 to 1.1; with 800 ms per pass and REVERSE mode, one
        // grow-and-shrink cycle takes 1600 ms and repeats without end.
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(pulsingText,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0F, 1.1F),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0F, 1.1F));
        animator.setDuration(800L);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        // The view and animator go to AnimatorAttachListener so they follow the label's window
        // attach and detach events.
        pulsingText.addOnAttachStateChangeListener(new AnimatorAttachListener(pulsingText, animator));
        // Starts at once only when the label is already attached and visible; in any other case
        // the animator is left to the attach listener.
        if (pulsingText.isAttachedToWindow() && pulsingText.getVisibility() == View.VISIBLE) {
            animator.start();
        }
        // An alpha of 218 out of 255 makes the background about 85 percent opaque.
        b.backgroundView.getBackground().setAlpha(218);
        AdHelper.loadBanner(b.adContainer.adView, "ca-app-pub-0000000000000000/0000000000");
    }

    @Override
    public final void bindListeners(ViewDataBinding binding) {
        // onClick dispatches by R.id values such as rowTimeLeft and speedCard, not by these field
        // names, so the ids in the layout decide which dialog opens.
        SpeedometerBinding b = (SpeedometerBinding) binding;
        b.statusRow.setOnClickListener(this);
        b.powerRow.setOnClickListener(this);
        b.speedRow.setOnClickListener(this);
        b.connectedRow.setOnClickListener(this);
        b.technologyRow.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        // A null view matches no branch; the ids map to time left, power source, speed, power
        // strength and charger type in that order.
        Integer id = v != null ? v.getId() : null;
        if (id == null || id != R.id.rowTimeLeft) {
            if (id == null || id != R.id.rowPowerSource) {
                if (id == null || id != R.id.speedCard) {
                    if (id == null || id != R.id.rowPowerStrength) {
                        if (id != null && id == R.id.rowChargerType) {
                            // Three charger-type descriptions are joined under the intro text, and
                            // the subtitle comes from technologyText.
                            List chargerTypes = Arrays.asList(
                                    this.getString(R.string.charger_type_quick_info),
                                    this.getString(R.string.charger_type_normal_info),
                                    this.getString(R.string.charger_type_none_info)
                            );
                            String title = getString(R.string.charger_type);
                            String subtitle = ((SpeedometerBinding) getBinding()).technologyText.getText().toString();
                            String content = getString(R.string.info_charger_type);
                            String description = content + "\n" + ListJoiner.join(chargerTypes);
                            InfoDialog dialog = new InfoDialog();
                            Integer icon = R.drawable.ic_info_charger_type;
                            dialog.setArguments(BundleKt.bundleOf(new Pair("const_1", icon),
                                    new Pair("const_2", title), new Pair("const_3", subtitle),
                                    new Pair("const_4", description)));
                            Helpers.showDialog(dialog, this);
                        }
                    } else {
                        String connectedTitle = getString(R.string.charger_power_strength);
                        String connectedSubtitle = ((SpeedometerBinding) getBinding()).connectedText.getText().toString();
                        String connectedDescription = getString(R.string.info_charger_power_strength);
                        InfoDialog connectedDialog = new InfoDialog();
                        Integer connectedIcon = R.drawable.ic_info_strength;
                        connectedDialog.setArguments(BundleKt.bundleOf(new Pair("const_1", connectedIcon),
                                new Pair("const_2", connectedTitle), new Pair("const_3", connectedSubtitle),
                                new Pair("const_4", connectedDescription)));
                        Helpers.showDialog(connectedDialog, this);
                    }
                } else {
                    String speedTitle = getString(R.string.charger_speed);
                    // The subtitle is the speedometer's current speed, a space and the watt
                    // string, for example a speed of 12 gives "12 " followed by that unit.
                    String subtitle = ((SpeedometerBinding) getBinding()).speedometer.getCurrentSpeed() + " " + getString(R.string.watt);
                    String speedContent = getString(R.string.info_charger_speed);
                    InfoDialog speedDialog = new InfoDialog();
                    Integer speedIcon = R.drawable.ic_info_speed;
                    speedDialog.setArguments(BundleKt.bundleOf(new Pair("const_1", speedIcon),
                            new Pair("const_2", speedTitle), new Pair("const_3", subtitle),
                            new Pair("const_4", speedContent)));
                    Helpers.showDialog(speedDialog, this);
                }
            } else {
                // The four plug kinds are joined under the power source intro, and the subtitle is
                // the row's current text.
                List plugTypes = Arrays.asList(
                        this.getString(R.string.charger_plug_ac),
                        this.getString(R.string.charger_plug_usb),
                        this.getString(R.string.charger_plug_dock),
                        this.getString(R.string.charger_plug_wireless)
                );
                String title = getString(R.string.charger_power_source);
                String subtitle = ((SpeedometerBinding) getBinding()).powerText.getText().toString();
                String intro = getString(R.string.info_charger_power_source);
                String description = intro + "\n" + ListJoiner.join(plugTypes);
                InfoDialog dialog = new InfoDialog();
                Integer icon = R.drawable.ic_info_power_source;
                dialog.setArguments(BundleKt.bundleOf(new Pair("const_1", icon),
                        new Pair("const_2", title), new Pair("const_3", subtitle),
                        new Pair("const_4", description)));
                Helpers.showDialog(dialog, this);
            }
        } else {
            // The time-left dialog uses the status text as shown, with no list added to its
            // description.
            String statusTitle = getString(R.string.charger_time_left);
            String subtitle = ((SpeedometerBinding) getBinding()).statusText.getText().toString();
            String statusContent = getString(R.string.info_charger_time_left);
            InfoDialog statusDialog = new InfoDialog();
            Integer statusIcon = R.drawable.ic_info_time_left;
            statusDialog.setArguments(BundleKt.bundleOf(new Pair("const_1", statusIcon),
                    new Pair("const_2", statusTitle), new Pair("const_3", subtitle),
                    new Pair("const_4", statusContent)));
            Helpers.showDialog(statusDialog, this);
        }
    }
}
