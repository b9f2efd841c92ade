/*
 * Robolectric tests for the voice settings sheet and the smaller dialogs it opens: test speech,
 * speech rate, volume, language download, test text, phone modes, gestures, reset and engine
 * choice. Each test resets the settings store and text-to-speech singletons, hosts the sheet in a
 * plain AppCompat activity, and finishes the engine start by hand through the shadow engine. It
 * then clicks rows and buttons, drives the shadow engine's callbacks, and checks what is spoken,
 * saved in the store and shown on the sheet. Most tests then find the child dialog in the sheet's
 * child fragment manager.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import org.robolectric.RuntimeEnvironment;

import app.battery.monitor.SettingsStore;
import app.databinding.CheckOptionsBindingBase;
import app.databinding.DetailsBinding;
import app.databinding.EditDialogBindingBase;
import app.databinding.RadioGroupBindingBase;
import app.databinding.SliderPanelBindingBase;
import app.speech.TtsManager;

import com.ralnezo.batteryannouncer.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VoiceSettingsTest {
    /**
     * Robolectric's application, used for the store, string lookups and system services.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Rebuilt before every test, so values written by one test never reach the next.
     */
    private SettingsStore store;
    /**
     * Kept so the language test can pause and resume the host activity later, which simulates a
     * return from system settings.
     */
    private ActivityController<AppCompatActivity> controller;

    @Before
    public void freshSingletons() {
        // Clearing both static instances makes the next getInstance call build new objects, so no
        // saved value or started engine carries over from an earlier test.
        TtsManager.instance = null;
        SettingsStore.instance = null;
        store = SettingsStore.getInstance(app);
        // The store takes the value before the key, here and in the other put calls. Seeding this
        // test text gives the tests a known string to expect on the button and in the engine.
        store.putString("Battery at fifty", "voice_testing_text");
    }

    private AppCompatActivity host() {
        controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup() so that the activity's views inflate under the app
        // theme.
        controller.get().setTheme(R.style.Theme_App);
        return controller.setup().get();
    }

    /**
     * show() only commits the transaction. Running the pending transactions adds the dialog at
     * once, and idling the main looper runs the work its views posted, so the binding can be read
     * right after this returns.
     */
    private static <T extends DialogFragment> T show(FragmentManager manager, T dialog) {
        dialog.show(manager, null);
        manager.executePendingTransactions();
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    /** Completes the engine's start and waits for the init task. */
    private TtsManager startedTts() throws InterruptedException {
        // Taking the cached instance makes this the same manager the open sheet uses.
        TtsManager manager = TtsManager.cache.getInstance(app);
        // The shadow engine does not report that it is ready, so the success callback is invoked
        // here by hand.
        shadowOf(manager.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // Blocks until the manager's init job finishes. The Java lambda passes the continuation to
        // the Kotlin suspend join.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, completion) -> manager.job.join(completion));
        // Runs the UI updates the init job posted, such as labels that depend on the engine.
        ShadowLooper.idleMainLooper();
        return manager;
    }

    private VoiceSettingsDialog openSheet() {
        return show(host().getSupportFragmentManager(), new VoiceSettingsDialog());
    }

    /**
     * The sheet opens its sub-dialogs through its child fragment manager. This returns the first
     * child of the requested type and fails the test by name if none is open.
     */
    private static <T extends Fragment> T opened(DialogFragment host, Class<T> type) {
        // Pending transactions run first, so a dialog committed by the click that came just before
        // is already in the list.
        host.getChildFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();
        for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type.getSimpleName() + " is not open");
    }

    @Test
    public void testButtonSpeaksTheTestTextAndIsDisabledWhileSpeaking() throws Exception {
        VoiceSettingsDialog sheet = openSheet();
        // The engine is started after the sheet is open, so the sheet's labels show what they
        // display once the engine is ready.
        TtsManager manager = startedTts();
        DetailsBinding binding = sheet.requireBinding();
        assertEquals("Battery at fifty", binding.actionButton.getText().toString());
        // With a fresh store, the speech rate label reads normal and the phone mode label reads
        // normal.
        assertEquals(app.getString(R.string.speech_rate_normal), binding.label1.getText().toString());
        assertEquals(app.getString(R.string.phone_mode_normal), binding.label3.getText().toString());

        binding.secondaryButton.performClick();
        assertEquals("Battery at fifty", shadowOf(manager.tts).getLastSpokenText());
        // Right after the click, and before any progress callback, the button says it is testing.
        assertEquals(app.getString(R.string.testing), binding.secondaryButton.getText().toString());
        ShadowLooper.idleMainLooper();

        // The test fires the engine's progress callbacks itself, so the button can be checked
        // between start and done.
        shadowOf(manager.tts).getUtteranceProgressListener().onStart("const_1");
        ShadowLooper.idleMainLooper();
        assertEquals(app.getString(R.string.tts_started), binding.secondaryButton.getText().toString());
        // The button stays disabled from the start of the utterance until it is done, so a second
        // test cannot overlap.
        assertFalse(binding.secondaryButton.isEnabled());
        shadowOf(manager.tts).getUtteranceProgressListener().onDone("const_1");
        ShadowLooper.idleMainLooper();
        assertTrue(binding.secondaryButton.isEnabled());
        assertEquals(app.getString(R.string.tts_done), binding.secondaryButton.getText().toString());
    }

    @Test
    public void toolbarCloseButtonStopsTheVoiceAndClosesTheSheet() throws Exception {
        VoiceSettingsDialog sheet = openSheet();
        TtsManager manager = startedTts();
        // Speaking starts first, so the close button is checked to stop a voice that is in
        // progress.
        sheet.requireBinding().secondaryButton.performClick();
        Toolbar toolbar = sheet.requireBinding().toolbar.toolbar;
        assertNotNull(toolbar.getNavigationIcon());
        ArrayList<View> close = new ArrayList<>();
        // The navigation button is found by its content description. close.get(0) assumes exactly
        // that close label matched.
        toolbar.findViewsWithText(close, app.getString(R.string.info_card_close), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);

        close.get(0).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(shadowOf(manager.tts).isStopped());
        // After dismissal the sheet is no longer added to its fragment manager.
        assertFalse(sheet.isAdded());
    }

    @Test
    public void speechRateChoiceIsPreviewedSavedAndShown() throws Exception {
        VoiceSettingsDialog sheet = openSheet();
        TtsManager manager = startedTts();
        sheet.requireBinding().row1.performClick();
        SpeechRateDialog dialog = opened(sheet, SpeechRateDialog.class);
        RadioGroupBindingBase binding = (RadioGroupBindingBase) dialog.requireBinding();
        // In a fresh store the radio id 2 is checked, which is the normal rate the sheet's label
        // showed.
        assertEquals(2, binding.optionGroup.getCheckedRadioButtonId());

        // Checking id 3 speaks the test text at once as a preview, before anything is saved.
        binding.optionGroup.check(3);
        assertEquals("Battery at fifty", shadowOf(manager.tts).getLastSpokenText());
        binding.negativeButton.performClick();
        ShadowLooper.idleMainLooper();
        // Pressing the dialog's negativeButton saves the choice. Id 3 is expected to store a rate
        // of 1.4 with no tolerance, and the sheet relabels itself fast.
        assertEquals(1.4f, SettingsStore.getSpeechRate(store), 0f);
        assertEquals(app.getString(R.string.speech_rate_fast), sheet.requireBinding().label1.getText().toString());
    }

    @Test
    public void volumeIsSetWhileSlidingAndSavedOnClose() throws Exception {
        VoiceSettingsDialog sheet = openSheet();
        TtsManager manager = startedTts();
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // The stream volume starts at 7, so the test can show that the slider changes it only
        // while the dialog is open.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
        sheet.requireBinding().row5.performClick();
        VolumeDialog dialog = opened(sheet, VolumeDialog.class);
        SliderPanelBindingBase binding = (SliderPanelBindingBase) dialog.requireBinding();

        // The slider value is applied to the music stream straight away and previewed with the
        // test text.
        binding.volumeSlider.setValue(3);
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals("Battery at fifty", shadowOf(manager.tts).getLastSpokenText());
        binding.closeButton.performClick();
        ShadowLooper.idleMainLooper();
        // On close the slider value 3 is saved under this key, and the stream goes back to the 7
        // it had before.
        assertEquals(3, SettingsStore.getInt(store, "cna_pref_20"));
        assertEquals(7, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void languageChoiceAppliesADownloadedVoiceAndOffersTheDownloadOfAnother() throws Exception {
        // An installed US English voice.
        ShadowTextToSpeech.addVoice(new Voice("en-us", Locale.US, Voice.QUALITY_NORMAL, Voice.LATENCY_NORMAL, false, Collections.emptySet()));
        // A German voice carrying the notInstalled feature.
        ShadowTextToSpeech.addVoice(new Voice("de-de", Locale.GERMANY, Voice.QUALITY_NORMAL, Voice.LATENCY_NORMAL, false, Collections.singleton("notInstalled")));
        VoiceSettingsDialog sheet = openSheet();
        TtsManager manager = startedTts();
        // The sheet's language label starts on the installed US voice.
        assertEquals(Locale.US.getDisplayName(), sheet.requireBinding().label5.getText().toString());

        sheet.requireBinding().row6.performClick();
        AlertDialog alert = (AlertDialog) opened(sheet, LanguageDialogFragment.class).getDialog();
        ListView list = alert.getListView();
        // The German voice, added with the notInstalled feature, is listed second, with a marker
        // after its display name.
        assertEquals(Locale.GERMANY.getDisplayName() + " \ua71c", list.getAdapter().getItem(1));
        shadowOf(list).performItemClick(1);
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Choosing the voice that is not installed opens a download prompt instead of applying it.
        TtsCheckDialog prompt = opened(sheet, TtsCheckDialog.class);
        assertEquals(app.getString(R.string.tts_language_download_title, Locale.GERMANY.getDisplayName()),
                ((app.databinding.ButtonsLayoutBindingBase) prompt.requireBinding()).titleText.getText().toString());
        // The saved language stays en_US until the German voice is really present.
        assertEquals("en_US", SettingsStore.getString(store, "tts_language"));

        // Back from the system settings without the voice: the prompt stays.
        ((app.databinding.ButtonsLayoutBindingBase) prompt.requireBinding()).rightButton.performClick();
        // Pausing and resuming the host stands for the user's return from system settings. The
        // resume starts a fresh engine to check the voices again.
        controller.pause().resume();
        // The engine created by that resume is the most recent shadow instance, so it is the one
        // the check uses.
        TextToSpeech firstCheck = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(firstCheck).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        ShadowLooper.idleMainLooper();
        // That check found no installed German voice, so the prompt stays open.
        assertTrue(prompt.isAdded());

        // Back again with the voice installed: it is applied, the prompt closes, and both checks' engines are shut down.
        ((app.databinding.ButtonsLayoutBindingBase) prompt.requireBinding()).rightButton.performClick();
        // The second tap on the right button marks the prompt as waiting for the next check engine
        // to initialise.
        assertTrue(prompt.pendingTtsInit);
        // A German voice without the notInstalled feature, which the next check can find.
        ShadowTextToSpeech.addVoice(new Voice("de-de-local", Locale.GERMANY, Voice.QUALITY_NORMAL, Voice.LATENCY_NORMAL, false, Collections.emptySet()));
        controller.pause().resume();
        TextToSpeech check = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(check).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        ShadowLooper.idleMainLooper();
        assertEquals("de_DE", SettingsStore.getString(store, "tts_language"));
        // The dismissal may still be in progress when this is checked, so either removing or
        // already gone is accepted.
        assertTrue(prompt.isRemoving() || !prompt.isAdded());
        // The engine from the first, failed check must also be shut down by the end, not only the
        // latest one.
        assertTrue(shadowOf(firstCheck).isShutdown());
        assertTrue(shadowOf(check).isShutdown());
    }

    @Test
    public void textInputSavesTheTextAndRefusesABlankOne() {
        TextInputDialog dialog = new TextInputDialog();
        Bundle args = new Bundle();
        // The second argument names the store key the dialog edits, as the saved value checked at
        // the end shows.
        args.putString("cna_const_1", "Test text");
        args.putString("cna_const_2", "voice_testing_text");
        dialog.setArguments(args);
        show(host().getSupportFragmentManager(), dialog);
        EditDialogBindingBase binding = dialog.requireBinding();
        // The input is prefilled from the store under that key.
        assertEquals("Battery at fifty", binding.inputEditText.getText().toString());

        // Text made only of spaces counts as blank, so the save button is disabled.
        binding.inputEditText.setText("  ");
        assertFalse(binding.buttonsBinding.negativeButton.isEnabled());
        binding.inputEditText.setText("Charged");
        // In this layout the negativeButton is the one that saves.
        binding.buttonsBinding.negativeButton.performClick();
        assertEquals("Charged", SettingsStore.getString(store, "voice_testing_text"));
    }

    @Test
    public void phoneModesRefuseAllUncheckedAndSaveTheChoice() {
        VoiceSettingsDialog sheet = openSheet();
        sheet.requireBinding().row3.performClick();
        ModeSelectDialog dialog = opened(sheet, ModeSelectDialog.class);
        CheckOptionsBindingBase binding = (CheckOptionsBindingBase) dialog.requireBinding();
        // In a fresh store the first box is checked, matching the normal phone mode label on the
        // sheet.
        assertTrue(binding.firstCheckBox.isChecked());

        // Saving with every box unchecked is refused with a toast, and the stored modes stay
        // unchanged.
        binding.firstCheckBox.setChecked(false);
        binding.buttonsBinding.negativeButton.performClick();
        assertEquals(app.getString(R.string.at_least_one_mode), ShadowToast.getTextOfLatestToast());
        assertTrue(SettingsStore.getBoolean(store, "voice_announce_normal"));

        // Once the third box is checked the choice can be saved. The first mode turns off, vibrate
        // turns on, and the sheet's label follows.
        binding.thirdCheckBox.setChecked(true);
        binding.buttonsBinding.negativeButton.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(SettingsStore.getBoolean(store, "voice_announce_normal"));
        assertTrue(SettingsStore.getBoolean(store, "voice_announce_vibrate"));
        assertEquals(app.getString(R.string.phone_mode_vibrate), sheet.requireBinding().label3.getText().toString());
    }

    @Test
    public void gestureOptionsAreSavedAndSummed() {
        VoiceSettingsDialog sheet = openSheet();
        // In a fresh store the gesture label shows shake to stop, matching the second box being
        // checked.
        assertEquals(app.getString(R.string.gesture_shake_to_stop), sheet.requireBinding().label2.getText().toString());
        sheet.requireBinding().row2.performClick();
        GesturesDialog dialog = opened(sheet, GesturesDialog.class);
        app.databinding.CheckDialogBindingBase binding = (app.databinding.CheckDialogBindingBase) dialog.requireBinding();
        assertTrue(binding.secondCheckBox.isChecked());

        // With every gesture unchecked the saved flag turns false and the label reads none.
        binding.secondCheckBox.setChecked(false);
        binding.buttonsBinding.negativeButton.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(SettingsStore.getBoolean(store, "const_pref_45"));
        assertEquals(app.getString(R.string.voice_option_none), sheet.requireBinding().label2.getText().toString());
    }

    @Test
    public void resetAsksFirstAndEngineRowOpensTheEngineChoice() {
        VoiceSettingsDialog sheet = openSheet();
        // Reset does not act at once. It opens a confirmation whose title is the not working text
        // with a question mark appended.
        sheet.requireBinding().tertiaryButton.performClick();
        MessageDialog confirm = opened(sheet, MessageDialog.class);
        assertEquals(app.getString(R.string.voice_not_working) + "?",
                ((TextView) confirm.getDialog().findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());

        // The engine row opens the engine choice dialog. opened() fails the test if the dialog is
        // absent.
        sheet.requireBinding().row4.performClick();
        opened(sheet, TtsEngineDialogFragment.class);
    }
}
