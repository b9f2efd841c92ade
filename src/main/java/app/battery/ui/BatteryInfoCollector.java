package app.battery.ui;

import kotlin.NoWhenBranchMatchedException;

import android.content.Context;

import app.battery2.BatteryHealth;
import app.battery2.BatteryInfo;
import app.battery2.MilliampHours;
import app.battery2.ChargingState;
import app.resources.ColorResolver;
import databinding.BatteryInfoBinding;

import com.ralnezo.batteryannouncer.ui.fragment.BatteryInfoFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class BatteryInfoCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BatteryInfoFragment fragment;
    public final BatteryInfoBinding binding;
    public Object value;

    public BatteryInfoCollector(BatteryInfoBinding binding, BatteryInfoFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        BatteryInfoCollector batteryInfoCollector = new BatteryInfoCollector(this.binding, this.fragment, continuation);
        batteryInfoCollector.value = value;
        return batteryInfoCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BatteryInfoCollector batteryInfoCollector = (BatteryInfoCollector) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        batteryInfoCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        BatteryInfo info = (BatteryInfo) this.value;
        BatteryInfoBinding binding = this.binding;
        binding.tvTechnology.setText(info.technology);
        BatteryInfoFragment fragment = this.fragment;
        Context context = fragment.requireContext();
        BatteryHealth health = info.health;
        String healthText;
        switch (health.ordinal()) {
            case 0:
                healthText = context.getString(2131820703);
                break;
            case 1:
                healthText = context.getString(2131820705);
                break;
            case 2:
                healthText = context.getString(2131820701);
                break;
            case 3:
                healthText = context.getString(2131820702);
                break;
            case 4:
                healthText = context.getString(2131820704);
                break;
            case 5:
                healthText = context.getString(2131820707);
                break;
            case 6:
                healthText = context.getString(2131820706);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        binding.tvHealth.setText(healthText);
        binding.tvVoltage.setText(info.voltage);
        binding.tvTemperature.setText(info.temperature);
        binding.tvCapacity.setText(MilliampHours.formatMilliamps(info.capacity));
        Context context2 = fragment.requireContext();
        ChargingState status = info.batteryState;
        String statusText;
        switch (status.ordinal()) {
            case 0:
                statusText = context2.getString(2131820636);
                break;
            case 1:
                statusText = context2.getString(2131820674);
                break;
            case 2:
                statusText = context2.getString(2131820695);
                break;
            case 3:
                statusText = context2.getString(2131820828);
                break;
            case 4:
                statusText = context2.getString(2131820912);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        binding.tvStatus.setText(statusText);
        boolean z = status == ChargingState.CHARGING || status == ChargingState.FULL;
        int level = info.level;
        int color = z ? ColorResolver.getColor(level > 60 ? 2131034147 : 2131034146, fragment) : level > 30 ? ColorResolver.getColor(2131034141, fragment) : level > 15 ? ColorResolver.getColor(2131034148, fragment) : ColorResolver.getColor(2131034149, fragment);
        ((BatteryInfoBinding) fragment.getBinding()).batteryView.setWaveColor(color);
        ((BatteryInfoBinding) fragment.getBinding()).batteryView.setBatteryLevel(level);
        ((BatteryInfoBinding) fragment.getBinding()).batteryView.setCharging(z);
        return Unit.INSTANCE;
    }
}
