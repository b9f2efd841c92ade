/*
 * Runs the announcement settings screen and connects stored preferences, the text-to-speech
 * manager and a group of dialogs. When the view is bound, it subscribes to the manager's status,
 * language and engine LiveData and fills each summary label from the current values. A tap opens a
 * dialog, speaks the stored testing text or passes the context to a helper call. Dialogs that edit
 * preferences get the preference keys in their arguments. When a preference changes,
 * onSettingChanged rebuilds only the label that depends on that key.
 */
package com.ralnezo.batteryannouncer.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.p_2;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.n_2;

import com.ralnezo.batteryannouncer.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.Pair;

import databinding.FragmentAnnounceSettingsBinding;

import dialogs.AnnounceModeDialog;
import dialogs.AnnounceSpeedDialog;
import dialogs.AnnounceVolumeDialog;
import dialogs.GesturesDialog;
import dialogs.MessageDialog;
import dialogs.TextInputDialog;
import dialogs.TtsEnginesDialog;
import dialogs.TtsLanguageDialog;

import helpers.DialogHelper;

import observers.TtsEngineObserver;
import observers.TtsLanguageObserver;
import observers.TtsStatusObserver;

import strings.StringConcat;

import tts.TtsManager;

import base.BaseFragment;

public final class AnnounceSettingsFragment extends BaseFragment implements View.OnClickListener {
    public static final int INITIAL_INDEX = 0;

    public AnnounceSettingsFragment() {
        super(R.layout.fragment_announce_settings);
    }

    @Override
    public final void onViewBound(ViewDataBinding viewDataBinding) {
        FragmentAnnounceSettingsBinding binding = (FragmentAnnounceSettingsBinding) viewDataBinding;

        // The observers are tied to the view's lifecycle owner, so LiveData stops delivering to
        // them once the view is destroyed. A recreated view gets new observers bound to its new
        // binding.
        TtsManager.Companion.getInstance(requireContext()).ttsStatus.observe(getViewLifecycleOwner(), new TtsStatusObserver(binding));
        TtsManager.Companion.getInstance(requireContext()).ttsLanguage.observe(getViewLifecycleOwner(), new TtsLanguageObserver(binding));
        TtsManager.Companion.getInstance(requireContext()).ttsEngine.observe(getViewLifecycleOwner(), new TtsEngineObserver(binding));
        // These labels are filled only once here. Later edits reach them only through
        // onSettingChanged, so every key that affects a label must be handled there.
        binding.tvTestingText.setText(getPreferences().getString("voice_testing_text"));
        binding.tvGesturesSummary.setText(GesturesDialog.Companion.getSummary(requireContext()));
        binding.tvAnnounceSpeedSummary.setText(AnnounceSpeedDialog.Companion.getSummary(requireContext()));
        binding.tvAnnounceModeSummary.setText(AnnounceModeDialog.Companion.getSummary(requireContext()));
    }

    @Override
    public final void setClickListeners(ViewDataBinding viewDataBinding) {
        // Every view registered here needs a matching branch in onClick. A view without one falls
        // through to a silent return.
        FragmentAnnounceSettingsBinding binding = (FragmentAnnounceSettingsBinding) viewDataBinding;
        binding.tvTestingText.setOnClickListener(this);
        binding.btnTestAnnouncement.setOnClickListener(this);
        binding.rlAnnounceSpeed.setOnClickListener(this);
        binding.rlAnnounceMode.setOnClickListener(this);
        binding.rlAnnounceVolume.setOnClickListener(this);
        binding.rlGestures.setOnClickListener(this);
        binding.rlTtsEngines.setOnClickListener(this);
        binding.rlTtsLanguage.setOnClickListener(this);
        binding.btnWhatIsTts.setOnClickListener(this);
        binding.btnTTSSettings.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        // Announce mode is checked first. Both that branch and the testing text branch build their
        // dialog without returning, so both reach the single showDialog call at the end. Every
        // other dialog branch shows its dialog and returns at once. A null view or an unknown id
        // ends at one of the early returns.
        Integer id = v != null ? v.getId() : null;
        BottomSheetDialogFragment fragment;

        if (id == null || id != R.id.rl_announce_mode) {
            n_2 dialog;
            if (id != null && id == R.id.rl_announce_volume) {
                dialog = new AnnounceVolumeDialog();
                DialogHelper.showDialog(dialog, this);
                return;
            } else if (id != null && id == R.id.rl_announce_speed) {
                dialog = new AnnounceSpeedDialog();
                DialogHelper.showDialog(dialog, this);
                return;
            } else if (id != null && id == R.id.rlGestures) {
                dialog = new GesturesDialog();
                DialogHelper.showDialog(dialog, this);
                return;
            } else if (id != null && id == R.id.rl_tts_engines) {
                dialog = new TtsEnginesDialog();
                DialogHelper.showDialog(dialog, this);
                return;
            } else if (id != null && id == R.id.rl_tts_language) {
                dialog = new TtsLanguageDialog();
                DialogHelper.showDialog(dialog, this);
                return;
            } else if (id != null && id == R.id.btn_what_is_tts) {
                // A question mark is added to the end of the translated title. MessageDialog reads
                // its heading and body from the title and msg argument keys.
                String title = StringConcat.concat(getString(R.string.what_is_tts), "?");
                String msg = getString(R.string.what_is_tts_answer);
                MessageDialog messageDialog = new MessageDialog();
                Bundle b = p_2.b(new Pair<>("title", title), new Pair<>("msg", msg));
                messageDialog.setArguments(b);
                DialogHelper.showDialog(messageDialog, this);
                return;
            } else if (id == null || id != R.id.tv_testing_text) {
                // This point is reached for any id other than the testing text. The two buttons
                // and the final catch-all return are decided inside this block.
                if (id == null || id != R.id.btnTestAnnouncement) {
                    if (id == null || id != R.id.btnTTSSettings) {
                        return;
                    }

                    androidx.activity.q.f(requireContext());
                    return;
                }
                FragmentAnnounceSettingsBinding binding = (FragmentAnnounceSettingsBinding) getBinding();
                // The button label is switched to the connecting state first, so the tap shows a
                // response while the manager starts speaking the saved testing text.
                binding.btnTestAnnouncement.setText(getString(R.string.tts_text_state_connecting));
                TtsManager manager = TtsManager.Companion.getInstance(requireContext());
                manager.speak(getPreferences().getString("voice_testing_text"));
                return;
            } else {
                String title = getString(R.string.testing_text);
                fragment = new TextInputDialog();
                // The dialog gets its title and the preference key it edits. That key is the same
                // one onSettingChanged watches to refresh tvTestingText.
                Bundle b = p_2.b(new Pair<>("cna_const_1", title),
                        new Pair<>("cna_const_2", "voice_testing_text"));
                fragment.setArguments(b);
            }
        } else {
            String title = getString(R.string.enable_announcer_in_which_mode);
            fragment = new AnnounceModeDialog();
            // The mode dialog gets one title and three preference keys, one each for normal,
            // vibrate and silent. These match the three keys that onSettingChanged groups to
            // refresh the mode summary.
            Bundle b = p_2.b(new Pair<>("cna_const_mode_select_dialog_1", title),
                    new Pair<>("cna_const_mode_select_dialog_2", "voice_announce_normal"),
                    new Pair<>("cna_const_mode_select_dialog_3", "voice_announce_vibrate"),
                    new Pair<>("cna_const_mode_select_dialog_4", "voice_announce_silent"));
            fragment.setArguments(b);
        }

        DialogHelper.showDialog(fragment, this);
    }

    @Override
    public final void S() {
        // Stop any ongoing speech
        TtsManager.Companion.getInstance(requireContext()).textToSpeech.stop();
        M = true;
    }

    @Override
    public final void onSettingChanged(String key) {
        TextView tv;
        String value;
        // Keys are grouped by the label they feed. Each summary is rebuilt from the context, not
        // from the key, so any key in a group, such as voice_announce_silent, refreshes the whole
        // mode summary. Keys not listed return before setText is reached.
        switch (key) {
            case "const_pref_45":
            case "const_pref_46":
                tv = ((FragmentAnnounceSettingsBinding) getBinding()).tvGesturesSummary;
                value = GesturesDialog.Companion.getSummary(requireContext());
                break;
            case "tts_speech_rate":
                tv = ((FragmentAnnounceSettingsBinding) getBinding()).tvAnnounceSpeedSummary;
                value = AnnounceSpeedDialog.Companion.getSummary(requireContext());
                break;
            case "voice_announce_normal":
            case "voice_announce_vibrate":
            case "voice_announce_silent":
                tv = ((FragmentAnnounceSettingsBinding) getBinding()).tvAnnounceModeSummary;
                value = AnnounceModeDialog.Companion.getSummary(requireContext());
                break;
            case "voice_testing_text":
                tv = ((FragmentAnnounceSettingsBinding) getBinding()).tvTestingText;
                value = getPreferences().getString("voice_testing_text");
                break;
            default:
                return;
        }

        tv.setText(value);
    }
}
