/*
 * Shows the voice announcement settings screen, where each row opens a sub-dialog or runs an
 * action, and keeps the row summaries current. onViewBound fills the summaries from the
 * preferences and helpers, subscribes to the shared TtsSpeaker's LiveData, loads a banner and
 * routes every button to onClick. Sub-dialogs receive preference keys in their arguments, and when
 * one of those keys changes, onPreferenceChanged rewrites the matching summary. The same singleton
 * speaker is used for the test speech, by the speech observers and when the dialog shuts down.
 */
package com.ralnezo.batteryannouncer.ui.dialogs

import ads.BannerAds
import ads.BannerSize

import android.support.v4.media.session.b_2
import android.view.View

import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding

import base.BaseDialog

import com.ralnezo.batteryannouncer.R

import common.CommonUtils

import databinding.DialogVoiceSettingsBinding

import dialogs.ActivationDialog
import dialogs.AppVolumeDialog
import dialogs.CacheDialog
import dialogs.MessageDialog
import dialogs.ModeSelectDialog
import dialogs.PrefDialog
import dialogs.SpeechRateDialog
import dialogs.TextInputDialog

import helpers.AppHelper

import speech.SpeechRateUtils

import tts.TtsSpeaker

import utils.AppPref

/**
 * Acts as its own click listener, so a single onClick handles all ten buttons by view id.
 */
class AnnounceSettingsDialog : BaseDialog(R.layout.dialog_voice_settings, 1), View.OnClickListener {

    override fun onViewBound(binding: ViewDataBinding) {
        binding as DialogVoiceSettingsBinding

        binding.toolbarLayout.toolbar.apply {
            title = getString(R.string.tts_settings)
            setNavigationOnClickListener { dismiss() }
        }
        // The observers are tied to this dialog's lifecycle. tvSpeechRate and tvModeSummary are
        // also set directly below and in onPreferenceChanged, so the text shown is whichever write
        // came last.
        TtsSpeaker.getInstance(requireContext()).testText.observe(this) {
            binding.btnTestSpeak.text = it
        }
        TtsSpeaker.getInstance(requireContext()).speechRateText.observe(this) {
            binding.tvSpeechRate.text = it
        }
        TtsSpeaker.getInstance(requireContext()).modeText.observe(this) {
            binding.tvModeSummary.text = it
        }

        // Shows the stored test text. It is refreshed when the "voice_testing_text" key changes.
        binding.btnTestShow.text = (mPref as AppPref).getString("voice_testing_text")
        binding.tvPrefSummary.text = CommonUtils.getPrefSummary(requireContext())
        binding.tvSpeechRate.text = SpeechRateUtils.getSpeechRateSummary(requireContext())
        binding.tvModeSummary.text = AppHelper.getAnnounceModeSummary(requireContext())

        binding.adLayout.adContainer.apply {
            // Sets the minimum height to 250 dp converted to pixels, so the container keeps that
            // space before the banner has loaded.
            minimumHeight = CommonUtils.dpToPx(
                250
            )
            BannerAds.load(
                "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                BannerSize.LARGE,
                this
            )
        }

        binding.btnTestShow.setOnClickListener(this)
        binding.btnTestSpeak.setOnClickListener(this)
        binding.btnMode.setOnClickListener(this)
        binding.btnSpeechRate.setOnClickListener(this)
        binding.btnPref.setOnClickListener(this)
        binding.btnActivation.setOnClickListener(this)
        binding.btnCache.setOnClickListener(this)
        binding.btnAppVolume.setOnClickListener(this)
        binding.btnTtsEngine.setOnClickListener(this)
        binding.btnHelp.setOnClickListener(this)
    }

    /**
     * Only the keys listed here cause a refresh, and any other key is ignored. Each branch fetches
     * the binding again and recomputes its summary from scratch instead of using a value passed
     * in.
     */
    override fun onPreferenceChanged(key: String) {
        when (key) {
            "voice_testing_text" -> {
                val binding = requireBinding() as DialogVoiceSettingsBinding
                binding.btnTestShow.text = (mPref as AppPref).getString("voice_testing_text")
            }

            "voice_announce_normal", "voice_announce_silent", "voice_announce_vibrate" -> {
                val binding = requireBinding() as DialogVoiceSettingsBinding
                binding.tvModeSummary.text = AppHelper.getAnnounceModeSummary(requireContext())
            }

            "const_pref_45", "const_pref_46" -> {
                val binding = requireBinding() as DialogVoiceSettingsBinding
                binding.tvPrefSummary.text = CommonUtils.getPrefSummary(requireContext())
            }

            "tts_speech_rate" -> {
                val binding = requireBinding() as DialogVoiceSettingsBinding
                binding.tvSpeechRate.text = SpeechRateUtils.getSpeechRateSummary(requireContext())
            }
        }
    }

    override fun onClick(view: View?) {
        // A null view has a null id, which matches no branch, so nothing happens.
        when (view?.id) {
            R.id.btn_mode -> {
                val title = getString(R.string.mode)
                ModeSelectDialog().apply {
                    // Passes the title and three preference keys, vibrate before silent. These are
                    // the same keys handled in onPreferenceChanged, so a change made in that
                    // dialog updates tvModeSummary.
                    arguments = bundleOf(
                        "cna_const_mode_select_dialog_1" to title,
                        "cna_const_mode_select_dialog_2" to "voice_announce_normal",
                        "cna_const_mode_select_dialog_3" to "voice_announce_vibrate",
                        "cna_const_mode_select_dialog_4" to "voice_announce_silent"
                    )

                    b_2.C(this, this@AnnounceSettingsDialog)
                }
            }

            R.id.btn_speech_rate -> {
                b_2.C(SpeechRateDialog(), this)
            }

            R.id.btn_activation -> {
                b_2.C(ActivationDialog(), this)
            }

            R.id.btn_app_volume -> {
                b_2.C(AppVolumeDialog(), this)
            }

            R.id.btn_cache -> {
                b_2.C(CacheDialog(), this)
            }

            R.id.btn_pref -> {
                b_2.C(PrefDialog(), this)
            }

            R.id.btn_tts_engine -> {
                // Appends a question mark to the localized title before showing it with the
                // explanatory message.
                val title = getString(R.string.select_voice_title).plus("?")
                val msg = getString(R.string.select_voice_msg)
                MessageDialog().apply {
                    arguments = bundleOf(
                        "title" to title,
                        "msg" to msg
                    )

                    b_2.C(this, this@AnnounceSettingsDialog)
                }
            }

            R.id.btn_test_show -> {
                val hint = getString(R.string.test_battery_info_hint)
                TextInputDialog().apply {
                    // Passes the hint and the "voice_testing_text" key. Saving text there triggers
                    // the refresh of btnTestShow in onPreferenceChanged.
                    arguments = bundleOf(
                        "cna_const_1" to hint,
                        "cna_const_2" to "voice_testing_text"
                    )

                    b_2.C(this, this@AnnounceSettingsDialog)
                }
            }

            R.id.btn_test_speak -> {
                val binding = requireBinding() as DialogVoiceSettingsBinding
                val stoppingText = getString(R.string.stopping_ellipsis)
                // Shows the stopping text at once. The testText observer overwrites the button
                // label whenever the speaker posts a new value.
                binding.btnTestSpeak.text = stoppingText
                TtsSpeaker.getInstance(
                    requireContext()
                ).testSpeak(
                    (mPref as AppPref).getString("voice_testing_text")
                )
            }

            R.id.btn_help -> {
                AppHelper.openHelp(requireContext())
            }
        }
    }

    override fun N() {
        // Calls stop on the same singleton speaker that the test button uses, before setting M.
        TtsSpeaker.getInstance(
            requireContext()
        ).tts.stop()
        M = true
    }
}
