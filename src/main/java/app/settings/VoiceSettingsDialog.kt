package app.settings

import android.view.View
import androidx.core.os.bundleOf
import ads.AdHelper
import app.ads.AdSizeType
import app.battery.monitor.SettingsStore as AppPref
import app.databinding.DetailsBinding
import com.ralnezo.batteryannouncer.R
import app.dialogs.showDialog
import app.listeners.BaseFullBottomSheetDialog
import app.speech.TtsManager
import app.utils.dpToPx

class VoiceSettingsDialog : BaseFullBottomSheetDialog<DetailsBinding>(R.layout.dialog_announce_settings), View.OnClickListener {

    override fun bindView(binding: DetailsBinding) {
        val toolbar = binding.toolbar.toolbar
        toolbar.setTitle(getString(R.string.voice))
        toolbar.setNavigationOnClickListener { dismiss() }

        TtsManager.cache.getInstance(requireContext()).speechStarted.observe(this) {
            binding.secondaryButton.isEnabled = false
        }
        TtsManager.cache.getInstance(requireContext()).speechDone.observe(this) {
            binding.secondaryButton.isEnabled = true
        }
        TtsManager.cache.getInstance(requireContext()).speechError.observe(this) {
            binding.secondaryButton.isEnabled = true
        }
        val manager = TtsManager.cache.getInstance(requireContext())
        manager.engineLabelView.observe(this) { TextSetter(binding, 0).invoke(it) }
        manager.languageView.observe(this) { TextSetter(binding, 1).invoke(it) }
        manager.statusView.observe(this) { TextSetter(binding, 2).invoke(it) }

        val initialTestText = (appPref as AppPref).getString("voice_testing_text")
        binding.actionButton.setText(initialTestText)

        val voiceOption = VoiceDialogFragment.getOptionForVoice(requireContext())
        binding.label2.setText(voiceOption)
        val rateOption = SpeechRateDialog.getOptionForRate(requireContext())
        binding.label1.setText(rateOption)
        val initialMode = ModeSelectDialog.getSummary(requireContext())
        binding.label3.setText(initialMode)

        val adContainer = binding.adContainer.adView
        adContainer.minimumHeight = dpToPx(250)
        AdHelper.loadBanner(adContainer, "ca-app-pub-0000000000000000/0000000000", AdSizeType.FIXED_250)

        binding.actionButton.setOnClickListener(this)
        binding.secondaryButton.setOnClickListener(this)
        binding.row1.setOnClickListener(this)
        binding.row2.setOnClickListener(this)
        binding.row3.setOnClickListener(this)
        binding.row4.setOnClickListener(this)
        binding.row5.setOnClickListener(this)
        binding.row6.setOnClickListener(this)
        binding.tertiaryButton.setOnClickListener(this)
        binding.primaryButton.setOnClickListener(this)
    }

    override fun onPrefChanged(key: String) {
        when (key) {
            "voice_testing_text" -> {
                val binding = requireBinding()
                binding.actionButton.setText((appPref as AppPref).getString("voice_testing_text"))
            }
            "voice_announce_normal",
            "voice_announce_silent",
            "voice_announce_vibrate" -> {
                val binding = requireBinding()
                val option = ModeSelectDialog.getSummary(requireContext())
                binding.label3.setText(option)
            }
            "const_pref_45",
            "const_pref_46" -> {
                val binding = requireBinding()
                val option = VoiceDialogFragment.getOptionForVoice(requireContext())
                binding.label2.setText(option)
            }
            "tts_speech_rate" -> {
                val binding = requireBinding()
                val option = SpeechRateDialog.getOptionForRate(requireContext())
                binding.label1.setText(option)
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.row1 -> {
                showDialog(SpeechRateDialog(), this)
            }
            R.id.row2 -> {
                showDialog(VoiceDialogFragment(), this)
            }
            R.id.row5 -> {
                showDialog(VolumeDialog(), this)
            }
            R.id.row6 -> {
                showDialog(LanguageDialogFragment(), this)
            }
            R.id.row3 -> {
                val title = getString(R.string.state_change_announce)
                val dialog = ModeSelectDialog()
                dialog.arguments = bundleOf(
                    "cna_const_mode_select_dialog_1" to title,
                    "cna_const_mode_select_dialog_2" to "voice_announce_normal",
                    "cna_const_mode_select_dialog_3" to "voice_announce_vibrate",
                    "cna_const_mode_select_dialog_4" to "voice_announce_silent"
                )
                showDialog(dialog, this)
            }
            R.id.actionButton -> {
                val title = getString(R.string.test_text)
                val dialog = TextInputDialog()
                val args = bundleOf(
                    "cna_const_1" to title,
                    "cna_const_2" to "voice_testing_text"
                )
                dialog.arguments = args
                showDialog(dialog, this)
            }
            R.id.secondaryButton -> {
                val binding = requireBinding()
                binding.secondaryButton.setText(getString(R.string.testing))
                val manager = TtsManager.cache.getInstance(requireContext())
                manager.speak((appPref as AppPref).getString("voice_testing_text"))
            }
            R.id.tertiaryButton -> {
                val dialog = ConfirmDialog()
                val title = getString(R.string.general_reset_q) + "?"
                val msg = getString(R.string.general_reset_msg)
                val args = bundleOf(
                    "title" to title,
                    "msg" to msg
                )
                dialog.arguments = args
                showDialog(dialog, this)
            }
            R.id.row4 -> {
                showDialog(TtsEngineDialogFragment(), this)
            }
            R.id.primaryButton -> {
                TtsCheckDialog.openTtsSettings(requireContext())
            }
        }
    }

    override fun onStop() {
        TtsManager.cache.getInstance(requireContext()).tts.stop()
        super.onStop()
    }

}

/** The names the sheet opens its dialogs by. */
typealias VoiceDialogFragment = ConstCheckBoxPreference
typealias ModeSelectDialog = ModeSelectPreference
typealias ConfirmDialog = TitleDialogFragment
