/*
 * Robolectric tests of stopping a two-time announcement spoken by the TTSWorker unique work. Each
 * test posts an announcement through ChargeNotifier and waits until the first time is spoken. It
 * then checks that a shake or a screen-off broadcast stops the run only while the matching setting
 * is on. The interval is 1 s when nothing should stop the run and 30 s when the gesture must cut
 * it short. Afterwards the tests check that the listener or receiver is gone and that the music
 * volume is back.
 */
package com.ralnezo.batteryannouncer.workers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.AudioManager;

import androidx.work.WorkInfo;

import java.time.Duration;

import notification.ChargeNotifier;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSystemClock;

/** The voice settings' gestures stop an announcement that TTSWorker speaks. */
@RunWith(RobolectricTestRunner.class)
public class TTSWorkerTest {
    /**
     * The unique-work name TTSWorker runs under.
     */
    private static final String SPEECH = "com.ralnezo.TTSWorker";
    private static final String TEXT = "Battery level 50 percent.";

    @Rule
    public final WorkTestRule work = new WorkTestRule();
    /**
     * Kept to check that the music volume returns to 3 after each run.
     */
    private AudioManager audio;

    /**
     * Each announcement is said twice, and the music volume starts at 3 so a later change can be
     * detected.
     */
    @Before
    public void twoTimes() {
        audio = work.context.getSystemService(AudioManager.class);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
        // A count of 2 under "cna_pref_13" makes each announcement two spoken times.
        work.settings().putInt(2, "cna_pref_13");
    }

    /** Announces with the given seconds between the two times, and waits until the first is spoken. */
    private void announce(int intervalSeconds, int spokenBefore) {
        work.settings().putInt(intervalSeconds, "cna_pref_14");
        ChargeNotifier.INSTANCE.postNotification(work.context, TEXT);
        work.await(() -> work.spoken().size() == spokenBefore + 1);
    }

    /** Both runs ended as after a normal end, with the volume put back. */
    private void assertEndedWithTheVolumePutBack() {
        // Both runs must have SUCCEEDED, so a stop by gesture ends the work normally, not as a
        // failure.
        assertTrue(work.uniqueWork(SPEECH).stream().allMatch(info -> info.getState() == WorkInfo.State.SUCCEEDED));
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    /**
     * Checks whether any receiver is registered for ACTION_SCREEN_OFF on the application.
     */
    private boolean screenOffReceiverRegistered() {
        return shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .anyMatch(wrapper -> wrapper.intentFilter.hasAction(Intent.ACTION_SCREEN_OFF));
    }

    @Test
    public void twoShakesStopTheAnnouncementWhileTheOptionIsOn() {
        SensorManager sensors = work.context.getSystemService(SensorManager.class);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);

        // With "const_pref_45" false, no sensor listener is registered and both times are spoken.
        work.settings().putBoolean(false, "const_pref_45");
        announce(1, 0);
        assertTrue(shadowOf(sensors).getListeners().isEmpty());
        work.await(() -> work.finished(SPEECH));
        assertEquals(2, work.spoken().size());

        work.settings().putBoolean(true, "const_pref_45");
        // A 30 s interval keeps the second time far off, so only the shakes can end the run early.
        announce(30, 2);
        work.await(() -> !shadowOf(sensors).getListeners().isEmpty());
        for (int shake = 0; shake < 2; shake++) {
            // Each shake is 400 ms apart on the simulated clock, with 40 on the x axis.
            ShadowSystemClock.advanceBy(Duration.ofMillis(400));
            shadowOf(sensors).sendSensorEventToListeners(
                    SensorEventBuilder.newBuilder(accelerometer, new float[]{40f, 0f, 0f}).build());
        }
        work.await(() -> work.finished(SPEECH));

        // Three in all: two from the first run and only one from the stopped run.
        assertEquals(3, work.spoken().size());
        assertTrue(shadowOf(sensors).getListeners().isEmpty());
        assertEndedWithTheVolumePutBack();
    }

    @Test
    public void screenTurnedOffStopsTheAnnouncementWhileTheOptionIsOn() {
        // "const_pref_46" is not stored here, and this broadcast does not stop the run: both times
        // are still spoken.
        announce(1, 0);
        work.context.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        work.await(() -> work.finished(SPEECH));
        assertEquals(2, work.spoken().size());

        work.settings().putBoolean(true, "const_pref_46");
        announce(30, 2);
        // The broadcast is sent only after the receiver is registered; otherwise it would be
        // missed.
        work.await(this::screenOffReceiverRegistered);
        work.context.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        work.await(() -> work.finished(SPEECH));

        assertEquals(3, work.spoken().size());
        // The receiver is unregistered once the run ends.
        assertFalse(screenOffReceiverRegistered());
        assertEndedWithTheVolumePutBack();
    }
}
