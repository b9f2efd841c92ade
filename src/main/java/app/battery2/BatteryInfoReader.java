/*
 * Turns one battery status intent into a BatteryInfo inside a coroutine. Each extra is read with a
 * default of -1 or null, then converted and formatted with the repository's context or replaced by
 * a fallback, so missing data yields placeholder values rather than failures. create copies the
 * repository and intent into a fresh instance bound to a new continuation, and invoke runs that
 * instance's body at once.
 */
package app.battery2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ralnezo.batteryannouncer.R;

import app.battery.monitor.Temperature;
import app.battery.monitor.TemperatureUnit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import device.DeviceFormat;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import registry.BatteryRepository;

import kotlinx.coroutines.CoroutineScope;

import kotlin.text.StringsKt;

/**
 * Kotlin suspend lambda of arity two; the scope argument is cast but not used, and the result is
 * the built BatteryInfo.
 */
public final class BatteryInfoReader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BatteryRepository repository;
    public final Intent intent;

    public BatteryInfoReader(BatteryRepository repository, Intent intent, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.intent = intent;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int level;
        BatteryHealth batteryHealth;
        String temperature;
        // Rethrows if the coroutine resumed with a failure, before any extra is read.
        ResultKt.throwOnFailure(result);
        BatteryRepository repository = this.repository;
        Intent intent = this.intent;
        int rawLevel = intent.getIntExtra("level", -1);
        int scale = intent.getIntExtra("scale", -1);
        // Converts to a percentage with integer division, e.g. level 45 of scale 50 gives 90; a
        // missing level, or a zero or missing scale, gives 0.
        if (rawLevel >= 0 && scale > 0) {
            level = (rawLevel * 100) / scale;
        } else {
            level = 0;
        }
        String rawTechnology = intent.getStringExtra("technology");
        if (rawTechnology == null) {
            rawTechnology = "";
        }
        String technology;
        // A null, blank or all-digit technology string is replaced by the localized unknown label.
        if (!StringsKt.isBlank(rawTechnology) && !TextUtils.isDigitsOnly(rawTechnology)) {
            technology = rawTechnology;
        } else {
            technology = repository.context.getString(R.string.unknown);
        }
        // Codes other than 2 to 7, including a missing extra, map to UNKNOWN.
        switch (intent.getIntExtra("health", -1)) {
            case 2:
                batteryHealth = BatteryHealth.GOOD;
                break;
            case 3:
                batteryHealth = BatteryHealth.OVERHEAT;
                break;
            case 4:
                batteryHealth = BatteryHealth.DEAD;
                break;
            case 5:
                batteryHealth = BatteryHealth.OVER_VOLTAGE;
                break;
            case 6:
                batteryHealth = BatteryHealth.UNSPECIFIED_FAILURE;
                break;
            case 7:
                batteryHealth = BatteryHealth.COLD;
                break;
            default:
                batteryHealth = BatteryHealth.UNKNOWN;
                break;
        }
        // The intent reports temperature in tenths of a degree Celsius
        int rawTemperature = intent.getIntExtra("temperature", -1);
        // For example 325 becomes 32.5 Celsius before formatting; a missing extra gives a fixed
        // placeholder string instead.
        if (rawTemperature != -1) {
            temperature = DeviceFormat.formatTemperature(new Temperature(((float) rawTemperature) / 10.0f, TemperatureUnit.Celsius), repository.context);
        } else {
            temperature = "--°";
        }
        // The intent reports voltage in millivolts
        int rawVoltage = intent.getIntExtra("voltage", -1);
        Context context = repository.context;
        String voltage;
        if (rawVoltage != -1) {
            // For example 4200 is passed as 4.2 into the in_v format string; a missing extra gives
            // the unknown label.
            voltage = context.getString(R.string.in_v, Float.valueOf(((float) rawVoltage) / 1000.0f));
        } else {
            voltage = context.getString(R.string.unknown);
        }
        // Capacity comes from the device through the context, not from the intent.
        int capacity = DeviceFormat.readCapacity(context);
        ChargingState chargingState = ChargingState.UNKNOWN;
        // Status codes other than 2 to 5, or a missing extra, leave the state UNKNOWN.
        switch (intent.getIntExtra("status", -1)) {
            case 2:
                chargingState = ChargingState.CHARGING;
                break;
            case 3:
                chargingState = ChargingState.DISCHARGING;
                break;
            case 4:
                chargingState = ChargingState.NOT_CHARGING;
                break;
            case 5:
                chargingState = ChargingState.FULL;
                break;
        }
        return new BatteryInfo(level, technology, batteryHealth, temperature, voltage, capacity, chargingState);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new BatteryInfoReader(this.repository, this.intent, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope taskScope = (CoroutineScope) scope;
        // Runs the body directly on a fresh copy; the body has no suspension points, so the
        // BatteryInfo is returned synchronously.
        return ((BatteryInfoReader) create(taskScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
