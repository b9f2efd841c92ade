/*
 * Robolectric tests of the full-charge alarm worker, with WorkTestRule supplying an in-memory
 * WorkManager that runs work at once. Tests enqueue an Announcement or a Ringtone through
 * WorkerData.build as unique work. They then wait, with the rule standing in for the
 * text-to-speech engines and the main looper, until the work finishes, and check what was spoken
 * or played. The last test checks that building the request with no alarm reads the stored
 * ringtone settings.
 */
package com.ralnezo.batteryannouncer.workers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.net.Uri;
import android.support.v4.media.session.WorkerData;

import androidx.work.ExistingWorkPolicy;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.audio.MediaPlaybackController;
import app.battery.monitor.Announcement;
import app.battery.monitor.Ringtone;
import app.speech.Repeat;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class FullChargerAlarmWorkerTest {
    /**
     * The same unique-work name that AnnouncementTabRule.alarmWork() queries.
     */
    private static final String ALARM = "com.ralnezo.FullChargeAlarmWorker";

    @Rule
    public final WorkTestRule work = new WorkTestRule();

    private void enqueue(app.battery.monitor.Alarm alarm) {
        // With KEEP, a request under a name that still has unfinished work is dropped; each test
        // starts with an empty WorkManager, so the request always runs.
        WorkManager.getInstance(work.context).enqueueUniqueWork(ALARM, ExistingWorkPolicy.KEEP, WorkerData.build(work.context, alarm));
    }

    @Test
    public void speechAlarmSpeaksTheTextTheSetNumberOfTimesThenShutsTheEngineDown() {
        Announcement announcement = new Announcement();
        announcement.text = "Unplug the charger";
        // A count of 3 gives the three spoken entries asserted below.
        announcement.repeat = new Repeat(3, 10L);
        enqueue(announcement);

        work.await(() -> work.finished(ALARM));

        assertEquals(WorkInfo.State.SUCCEEDED, work.uniqueWork(ALARM).get(0).getState());
        assertEquals(Arrays.asList("Unplug the charger", "Unplug the charger", "Unplug the charger"), work.spoken());
        // The engine list fills in WorkTestRule.await(), so engine 0 is the one the worker
        // created.
        assertTrue(shadowOf(work.engines.get(0)).isShutdown());
    }

    @Test
    public void ringtoneAlarmPlaysForItsDurationThenReleasesThePlayer() {
        Uri uri = Uri.parse("content://media/alarm/1");
        // Registers a 1000 ms clip with no preparation delay for this URI, so the shadow player
        // can load it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(work.context, uri), new ShadowMediaPlayer.MediaInfo(1000, 0));
        enqueue(new Ringtone(uri, 300));

        // Waits until the player is playing before grabbing it, since the controller and its
        // player appear only once the work runs.
        work.await(() -> MediaPlaybackController.instance != null && MediaPlaybackController.instance.player != null
                && MediaPlaybackController.instance.player.isPlaying());
        MediaPlayer player = MediaPlaybackController.instance.player;
        assertTrue(player.isLooping());
        work.await(() -> work.finished(ALARM));

        assertEquals(WorkInfo.State.SUCCEEDED, work.uniqueWork(ALARM).get(0).getState());
        // END means the player was released, and the controller no longer holds it.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertNull(MediaPlaybackController.instance.player);
    }

    @Test
    public void withoutAnAlarmTheRequestCarriesTheSavedRingtoneSettings() {
        // Ringtone is the stored alarm type, and "cna_pref_18" and "cna_pref_19" hold the URI and
        // the 15000 that the expected Ringtone carries.
        work.settings().putString("alarm_type_ringtone", "const_pref_52");
        work.settings().putString("content://media/alarm/2", "cna_pref_18");
        work.settings().putInt(15000, "cna_pref_19");

        // Rebuilding with a null alarm must yield input that reads back equal to a Ringtone made
        // from the stored values.
        assertEquals(new Ringtone(Uri.parse("content://media/alarm/2"), 15000),
                WorkerData.read(WorkerData.build(work.context, null).getWorkSpec().input));
    }
}
