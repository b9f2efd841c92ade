package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

import app.databinding.AdContainerBinding;

import com.ralnezo.batteryannouncer.view.BatteryWaveView;

/**
 * Binding of fragment_battery (both orientations): the wave, six info rows with their values, the
 * ad. The rows and values go by the names the battery tab uses (statusRow, technologyText, ...); the
 * collector's names (tvStatus, tvTechnology, ..., batteryView) name the same views.
 */
public abstract class BatteryInfoBinding extends app.binding.BindingBase {
    public final BatteryWaveView batteryView;
    public final LinearLayoutCompat statusRow;
    public final LinearLayoutCompat capacityRow;
    public final LinearLayoutCompat healthRow;
    public final LinearLayoutCompat technologyRow;
    public final LinearLayoutCompat temperatureRow;
    public final LinearLayoutCompat voltageRow;
    public final AdContainerBinding adContainer;
    public final NestedScrollView scrollView;
    public final TextView statusText;
    public final TextView capacityText;
    public final TextView healthText;
    public final TextView technologyText;
    public final TextView temperatureText;
    public final TextView voltageText;
    // The values as the collector names them: the first row (0x7f08009d) shows the charging
    // status, the third (0x7f08009f) the health, the fourth (0x7f0800a0) the technology.
    public final TextView tvStatus;
    public final TextView tvCapacity;
    public final TextView tvHealth;
    public final TextView tvTechnology;
    public final TextView tvTemperature;
    public final TextView tvVoltage;

    public BatteryInfoBinding(DataBindingComponent bindingComponent, View root, BatteryWaveView batteryWaveView,
            LinearLayoutCompat row1, LinearLayoutCompat row2, LinearLayoutCompat row3, LinearLayoutCompat row4,
            LinearLayoutCompat row5, LinearLayoutCompat row6, AdContainerBinding adContainer,
            NestedScrollView scrollView, TextView label1, TextView label2, TextView label3, TextView label4,
            TextView label5, TextView label6) {
        super(bindingComponent, root, 1);
        this.batteryView = batteryWaveView;
        this.statusRow = row1;
        this.capacityRow = row2;
        this.healthRow = row3;
        this.technologyRow = row4;
        this.temperatureRow = row5;
        this.voltageRow = row6;
        this.adContainer = adContainer;
        this.scrollView = scrollView;
        this.statusText = label1;
        this.capacityText = label2;
        this.healthText = label3;
        this.technologyText = label4;
        this.temperatureText = label5;
        this.voltageText = label6;
        this.tvStatus = label1;
        this.tvCapacity = label2;
        this.tvHealth = label3;
        this.tvTechnology = label4;
        this.tvTemperature = label5;
        this.tvVoltage = label6;
    }
}
