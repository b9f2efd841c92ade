/*
 * Runs the created battery service against simulated battery and charger broadcasts and checks
 * what it announces. The work rule supplies WorkManager, the settings store and a record of spoken
 * texts. Each broadcast first sets the battery capacity the service reads, then waits on the
 * shared battery state or on the speech and alarm unique work. The tests cover the foreground
 * notification, announcements by level and by plug event, the per-event charger switches, repeat
 * count and volume handling, headset and ringer mode rules, and the full charge alarm.
 */
package com.ralnezo.batteryannouncer.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.BatteryManager;
import android.os.Looper;

import com.ralnezo.batteryannouncer.workers.WorkTestRule;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.AudioDeviceInfoBuilder;

import state.BatteryState;

@RunWith(RobolectricTestRunner.class)
public class BatteryServiceTest {
    /**
     * Unique work names the tests wait on. Speech counts as done only when this work has finished.
     */
    private static final String SPEECH = "com.ralnezo.TTSWorker";
    private static final String ALARM = "com.ralnezo.FullChargeAlarmWorker";

    @Rule
    public final WorkTestRule work = new WorkTestRule();
    private BatteryService service;

    @Before
    public void startService() {
        // Only create() runs. The tests rely on the service's receivers being registered there,
        // not on a start command.
        service = Robolectric.buildService(BatteryService.class).create().get();
        // Idles the main looper so that work posted during create finishes before each test sends
        // anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Sends the broadcast and waits until the service has handled it. */
    private void send(String action, int level) {
        // The level is set on the battery manager's capacity property, so it must be in place
        // before the broadcast that makes the service read it.
        shadowOf(work.context.getSystemService(BatteryManager.class)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, level);
        // A sticky broadcast also reaches receivers that register after it was sent.
        work.context.sendStickyBroadcast(new Intent(action));
        // Only battery-changed updates the last level. For the other actions the condition holds
        // at once, so only this action waits.
        work.await(() -> BatteryState.INSTANCE.getLastLevel() == level || !Intent.ACTION_BATTERY_CHANGED.equals(action));
    }

    private void sendAndAwaitSpeech(String action, int level, int count) {
        send(action, level);
        // Waits for at least count spoken texts and for the speech work to finish, so the next
        // step starts from a quiet state.
        work.await(() -> work.spoken().size() >= count && work.finished(SPEECH));
    }

    @Test
    public void postsItsForegroundNotificationOnItsChannel() {
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertNotNull(notification);
        assertEquals(BatteryService.NOTIFICATION_ID, shadowOf(service).getLastForegroundNotificationId());
        assertEquals("com.ralnezo.BatteryService", notification.getChannelId());
        assertNotNull(work.context.getSystemService(NotificationManager.class).getNotificationChannel("com.ralnezo.BatteryService"));
    }

    @Test
    public void speaksLowLevelsEveryNPercentAndThePlugEvents() {
        sendAndAwaitSpeech(Intent.ACTION_BATTERY_CHANGED, 70, 1);
        // At 69 nothing is expected to be spoken, so this uses a plain send and not a wait for
        // speech.
        send(Intent.ACTION_BATTERY_CHANGED, 69);
        // 15 is announced with the low battery wording, not the plain level wording used at 70.
        sendAndAwaitSpeech(Intent.ACTION_BATTERY_CHANGED, 15, 2);
        sendAndAwaitSpeech(Intent.ACTION_POWER_CONNECTED, 15, 3);
        sendAndAwaitSpeech(Intent.ACTION_POWER_DISCONNECTED, 15, 4);

        assertEquals(Arrays.asList(
                "Battery level 70 percent.",
                "Battery low, 15 percent left.",
                "Charger connected, battery level 15 percent.",
                "Charger disconnected, battery level 15 percent."), work.spoken());
    }

    @Test
    public void eachChargerSwitchSilencesOnlyItsOwnEvent() {
        // With this switch off the charger connection is silent, so the test waits on the
        // plugged-in state instead of on speech.
        work.settings().putBoolean(false, "cna_pref_12");
        send(Intent.ACTION_POWER_CONNECTED, 12);
        work.await(BatteryState.INSTANCE::getPluggedIn);
        sendAndAwaitSpeech(Intent.ACTION_BATTERY_CHANGED, 12, 1);
        sendAndAwaitSpeech(Intent.ACTION_POWER_DISCONNECTED, 12, 2);

        work.settings().putBoolean(true, "cna_pref_12");
        // The switches are swapped: connection is spoken again and disconnection turns silent.
        work.settings().putBoolean(false, "cna_pref_15");
        sendAndAwaitSpeech(Intent.ACTION_POWER_CONNECTED, 12, 3);
        send(Intent.ACTION_POWER_DISCONNECTED, 12);
        work.await(() -> !BatteryState.INSTANCE.getPluggedIn());
        // The level drops to 11 here, below the 12 already announced, so there is a new low
        // battery announcement to wait for.
        sendAndAwaitSpeech(Intent.ACTION_BATTERY_CHANGED, 11, 4);

        assertEquals(Arrays.asList(
                "Battery low, 12 percent left.",
                "Charger disconnected, battery level 12 percent.",
                "Charger connected, battery level 12 percent.",
                "Battery low, 11 percent left."), work.spoken());
    }

    @Test
    public void repeatsAtTheAnnouncementVolumeAndPutsTheVolumeBack() {
        AudioManager audio = work.context.getSystemService(AudioManager.class);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
        // The repeat count is set to 2, and the announcement volume is set to the stream maximum.
        work.settings().putInt(2, "cna_pref_13");
        work.settings().putInt(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), "cna_pref_20");

        send(Intent.ACTION_BATTERY_CHANGED, 40);
        work.await(() -> !work.spoken().isEmpty());
        // Checked while speech is under way: the stream has been raised to the announcement
        // volume.
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        work.await(() -> work.finished(SPEECH));

        assertEquals(Arrays.asList("Battery level 40 percent.", "Battery level 40 percent."), work.spoken());
        // Once the speech work has finished, the stream is back at the 3 it had before.
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void withAHeadsetTheVolumeIsLeftAlone() {
        AudioManager audio = work.context.getSystemService(AudioManager.class);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
        // Adding a wired headset as an output device keeps the service from changing the stream
        // volume.
        shadowOf(audio).addOutputDevice(AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_WIRED_HEADSET).build(), false);

        send(Intent.ACTION_BATTERY_CHANGED, 40);
        work.await(() -> !work.spoken().isEmpty());

        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void aPhoneModeWithAnnouncementsOffStaysSilent() {
        // In a fresh store announcements are off in vibrate mode, so the speech work finishes with
        // nothing spoken.
        work.context.getSystemService(AudioManager.class).setRingerMode(AudioManager.RINGER_MODE_VIBRATE);

        send(Intent.ACTION_BATTERY_CHANGED, 10);
        work.await(() -> work.finished(SPEECH));

        assertEquals(Collections.emptyList(), work.spoken());
    }

    @Test
    public void startsTheFullChargeAlarmAtTheChosenLevelWhilePluggedIn() {
        work.settings().putInt(95, "cna_pref_17");
        // The alarm is set for 95 percent. The second value is set to 1 for this test.
        work.settings().putInt(1, "const_pref_54");
        sendAndAwaitSpeech(Intent.ACTION_POWER_CONNECTED, 94, 1);
        send(Intent.ACTION_BATTERY_CHANGED, 94);
        // Plugged in at 94, one below the chosen level, so no alarm work has been queued.
        assertTrue(work.uniqueWork(ALARM).isEmpty());

        send(Intent.ACTION_BATTERY_CHANGED, 95);
        work.await(() -> work.finished(ALARM));

        // Index 0 is the charger connected announcement, so the alarm message is the second text
        // spoken.
        assertEquals("Phone is fully charged, please disconnect the charger.", work.spoken().get(1));
    }
}
