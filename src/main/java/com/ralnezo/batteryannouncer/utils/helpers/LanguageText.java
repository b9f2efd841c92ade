/*
 * Holds two text strings, each field tagged with a SerializedKey naming its key, and exposes them
 * through read-only getters; nothing in this class assigns the fields.
 */
package com.ralnezo.batteryannouncer.utils.helpers;

import serialization.SerializedKey;

public final class LanguageText {

    @SerializedKey("battery_full_charge_announce_text")
    private String batteryFullChargeAnnounceText;

    @SerializedKey("battery_testing_text")
    private String batteryTestingText;

    public final String getBatteryFullChargeAnnounceText() {
        return batteryFullChargeAnnounceText;
    }

    public final String getBatteryTestingText() {
        return batteryTestingText;
    }

}
