package com.ralnezo.batteryannouncer.workers;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.speech.tts.TextToSpeech;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import app.audio.AudioFocusController;
import app.audio.MediaPlaybackController;
import app.battery.monitor.SettingsStore;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

import state.BatteryState;

/**
 * A fresh app state per test (the process-wide singletons dropped), WorkManager on an in-memory
 * database whose work starts at once, and a wait that plays the device's part meanwhile: the
 * text-to-speech engines finish starting and the main looper runs.
 */
public final class WorkTestRule extends ExternalResource {
    public Context context;
    public final List<TextToSpeech> engines = new ArrayList<>();

    @Override
    protected void before() {
        context = RuntimeEnvironment.getApplication();
        SettingsStore.instance = null;
        AudioFocusController.instance = null;
        MediaPlaybackController.instance = null;
        BatteryState.INSTANCE.setLastLevel(-1);
        BatteryState.INSTANCE.setPluggedIn(false);
        useInMemoryWorkManager(context);
    }

    /**
     * WorkManager on an in-memory database whose work starts at once (on a device the manifest's
     * start-up provider initializes WorkManager).
     */
    public static void useInMemoryWorkManager(Context context) {
        Configuration configuration = new Configuration.Builder()
                .setExecutor(Runnable::run)
                .setTaskExecutor(Runnable::run)
                .build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(context, configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    public SettingsStore settings() {
        return SettingsStore.getInstance(context);
    }

    public void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            TextToSpeech engine = ShadowTextToSpeech.getLastTextToSpeechInstance();
            if (engine != null && !engines.contains(engine)) {
                engines.add(engine);
                shadowOf(engine).getOnInitListener().onInit(TextToSpeech.SUCCESS);
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** All that the engines said, in order. */
    public List<String> spoken() {
        List<String> texts = new ArrayList<>();
        for (TextToSpeech engine : engines) {
            texts.addAll(shadowOf(engine).getSpokenTextList());
        }
        return texts;
    }

    public List<WorkInfo> uniqueWork(String name) {
        try {
            return WorkManager.getInstance(context).getWorkInfosForUniqueWork(name).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Whether every work of the unique name has finished. */
    public boolean finished(String name) {
        List<WorkInfo> infos = uniqueWork(name);
        for (WorkInfo info : infos) {
            if (!info.getState().isFinished()) {
                return false;
            }
        }
        return !infos.isEmpty();
    }
}
