package app.battery.ui;

import B3.o_2;

import android.content.Context;

import app.battery.model.BatteryHealth;
import app.battery.model.BatteryInfo;
import app.battery.model.BatteryInfoFormatter;
import app.battery.model.BatteryStatus;
import app.databinding.FragmentBatteryInfoBinding;

import com.ralnezo.batteryannouncer.ui.fragment.BatteryInfoFragment;

import e3.k_2;

import j3.g;

import q3.p_2;

public final class BatteryInfoCollector extends g implements p_2 {
    public final BatteryInfoFragment fragment;
    public final FragmentBatteryInfoBinding binding;
    public Object value;

    public BatteryInfoCollector(FragmentBatteryInfoBinding binding, BatteryInfoFragment fragment, h3.d_2 continuation) {
        super(2, continuation);
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final h3.d_2 a(h3.d_2 continuation, Object value) {
        BatteryInfoCollector batteryInfoCollector = new BatteryInfoCollector(this.binding, this.fragment, continuation);
        batteryInfoCollector.value = value;
        return batteryInfoCollector;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        BatteryInfoCollector batteryInfoCollector = (BatteryInfoCollector) a((h3.d_2) obj2, obj);
        k_2 unit = k_2.a;
        batteryInfoCollector.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object obj) {
        a.a_2.K(obj);
        BatteryInfo info = (BatteryInfo) this.value;
        FragmentBatteryInfoBinding binding = this.binding;
        binding.tvTechnology.setText(info.technology);
        BatteryInfoFragment fragment = this.fragment;
        Context context = fragment.X();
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
                throw new o_2();
        }
        binding.tvHealth.setText(healthText);
        binding.tvVoltage.setText(info.voltage);
        binding.tvTemperature.setText(info.temperature);
        binding.tvCapacity.setText(BatteryInfoFormatter.format(info.capacity));
        Context context2 = fragment.X();
        BatteryStatus status = info.status;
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
                throw new o_2();
        }
        binding.tvStatus.setText(statusText);
        boolean z = status == BatteryStatus.CHARGING || status == BatteryStatus.FULL;
        int level = info.level;
        int color = z ? S0.H_2.f(level > 60 ? 2131034147 : 2131034146, fragment) : level > 30 ? S0.H_2.f(2131034141, fragment) : level > 15 ? S0.H_2.f(2131034148, fragment) : S0.H_2.f(2131034149, fragment);
        ((FragmentBatteryInfoBinding) fragment.getBinding()).batteryView.setWaveColor(color);
        ((FragmentBatteryInfoBinding) fragment.getBinding()).batteryView.setBatteryLevel(level);
        ((FragmentBatteryInfoBinding) fragment.getBinding()).batteryView.setCharging(z);
        return k_2.a;
    }
}
