/*
 * Renders one BatteryInfo value into the battery info screen as a coroutine step. create copies
 * the captured binding and fragment into a fresh instance that holds the value, and invoke runs
 * that instance's invokeSuspend at once. invokeSuspend writes the text fields, turns health and
 * charging status into localized strings, and uses the charge level and charging flag to pick the
 * battery view's wave color.
 */
package app.battery.ui;

import kotlin.NoWhenBranchMatchedException;

import android.content.Context;

import app.battery2.BatteryHealth;
import app.battery2.BatteryInfo;
import app.battery2.MilliampHours;
import app.battery2.ChargingState;
import app.resources.ColorResolver;
import databinding.BatteryInfoBinding;

import com.ralnezo.batteryannouncer.R;
import com.ralnezo.batteryannouncer.ui.fragment.BatteryInfoFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class BatteryInfoCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BatteryInfoFragment fragment;
    public final BatteryInfoBinding binding;
    /**
     * The emitted item, set only by create; invokeSuspend casts it to BatteryInfo, so any other
     * type throws ClassCastException.
     */
    public Object value;

    public BatteryInfoCollector(BatteryInfoBinding binding, BatteryInfoFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        BatteryInfoCollector collector = new BatteryInfoCollector(this.binding, this.fragment, continuation);
        collector.value = value;
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Each call works on a new instance, so the template object's value is never overwritten,
        // and Unit is returned whatever invokeSuspend yields.
        BatteryInfoCollector collector = (BatteryInfoCollector) create(value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resume result before any view is touched.
        ResultKt.throwOnFailure(result);
        BatteryInfo info = (BatteryInfo) this.value;
        BatteryInfoBinding binding = this.binding;
        binding.tvTechnology.setText(info.technology);
        BatteryInfoFragment fragment = this.fragment;
        Context context = fragment.requireContext();
        BatteryHealth health = info.health;
        String healthText;
        // Cases follow BatteryHealth's declaration order, so reordering its constants changes the
        // label shown without any compile error.
        switch (health.ordinal()) {
            case 0:
                healthText = context.getString(R.string.health_good);
                break;
            case 1:
                healthText = context.getString(R.string.health_overheat);
                break;
            case 2:
                healthText = context.getString(R.string.health_cold);
                break;
            case 3:
                healthText = context.getString(R.string.health_dead);
                break;
            case 4:
                healthText = context.getString(R.string.health_over_voltage);
                break;
            case 5:
                healthText = context.getString(R.string.health_unspecified_failure);
                break;
            case 6:
                healthText = context.getString(R.string.health_unknown);
                break;
            default:
                // Reached only for an ordinal outside 0 to 6, for example after a constant is
                // added to the enum.
                throw new NoWhenBranchMatchedException();
        }
        binding.tvHealth.setText(healthText);
        binding.tvVoltage.setText(info.voltage);
        binding.tvTemperature.setText(info.temperature);
        binding.tvCapacity.setText(MilliampHours.formatMilliamps(info.capacity));
        ChargingState status = info.batteryState;
        String statusText;
        // Same ordinal rule as health, tied to ChargingState's declaration order, with valid
        // ordinals 0 to 4.
        switch (status.ordinal()) {
            case 0:
                statusText = context.getString(R.string.status_charging);
                break;
            case 1:
                statusText = context.getString(R.string.status_discharging);
                break;
            case 2:
                statusText = context.getString(R.string.status_full);
                break;
            case 3:
                statusText = context.getString(R.string.status_not_charging);
                break;
            case 4:
                statusText = context.getString(R.string.status_unknown);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        binding.tvStatus.setText(statusText);
        // FULL counts as charging, so a full battery keeps the charging colors and the view's
        // charging flag.
        boolean charging = status == ChargingState.CHARGING || status == ChargingState.FULL;
        // The text fields above go through the captured binding, while the battery view below is
        // reached through fragment.getBinding().
        int level = info.level;
        // Charging picks the high color above 60 and the low one otherwise; otherwise above 30 is
        // normal, above 15 medium, else low. For example, 20 while discharging fails 20 > 30 but
        // passes 20 > 15, giving wave_medium; exactly 15 gives wave_low.
        int color = charging ? ColorResolver.getColor(level > 60 ? R.color.wave_charging_high : R.color.wave_charging_low, fragment) : level > 30 ? ColorResolver.getColor(R.color.wave_normal, fragment) : level > 15 ? ColorResolver.getColor(R.color.wave_medium, fragment) : ColorResolver.getColor(R.color.wave_low, fragment);
        ((BatteryInfoBinding) fragment.getBinding()).batteryView.setWaveColor(color);
        ((BatteryInfoBinding) fragment.getBinding()).batteryView.setBatteryLevel(level);
        ((BatteryInfoBinding) fragment.getBinding()).batteryView.setCharging(charging);
        return Unit.INSTANCE;
    }
}
