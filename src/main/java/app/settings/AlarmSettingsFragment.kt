/*
 * Binds stored alarm settings into a bottom-sheet form and lets the user switch between a ringtone
 * alarm and an announcement alarm. bindView fills the fields and wires the listeners. onClick
 * switches the type or opens the ringtone picker and the option dialogs. onPrefChanged pushes
 * preference changes back into the form and into the lazily created alarm objects. Ringtone titles
 * load on Dispatchers.Default through loadRingtoneTitle and are then set on countryDropdown.
 * Switching the type, and destroying the fragment outside a configuration change, call
 * cancelUniqueWork for "com.ralnezo.FullChargeAlarmWorker".
 */
package app.settings

import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Parcelable
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.dialogs.showDialog
import app.work.WorkScheduler
import app.battery.monitor.Announcement
import app.battery.monitor.Ringtone
import app.battery.monitor.SettingsStore
import app.helpers.UiHelpers
import app.speech.Repeat
import com.ralnezo.batteryannouncer.R
import app.databinding.SettingsFormBinding
import app.listeners.BaseBottomSheetDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Serves as the click listener for both type cards and three dropdowns. The save, cancel and reset
 * buttons get ButtonClickListener instances built with 1, 0 and 2.
 */
class AlarmSettingsFragment : BaseBottomSheetDialog<SettingsFormBinding>(R.layout.dialog_alarm_type), View.OnClickListener {

  @JvmField var alarmScheduled = false
  /**
   * Ringtone durations in milliseconds: 15 s, 30 s, 1, 2 and 5 minutes. The code indexes
   * durationNames by the position found here, so both arrays are read in parallel.
   */
  private val durationOptions = intArrayOf(15000, 30000, 60000, 2 * 60000, 5 * 60000)
  /**
   * Lazy because resources can only be read once the fragment is attached.
   */
  private val durationNames by lazy { resources.getStringArray(R.array.ringtone_duration_names) }
  /**
   * Built on first access to value. The picker callback and onPrefChanged cast it to Ringtone; the
   * announcement one below is cast to Announcement.
   */
  @JvmField val ringtoneAlarm = lazy(ValueSupplier(this, 1))
  @JvmField val announcementAlarm = lazy(ValueSupplier(this, 2))

  /**
   * Registered during construction, as the Activity Result API requires. A cancelled picker or a
   * missing or non-Uri extra leaves everything unchanged. Otherwise the URI string is saved,
   * handed to the Ringtone alarm and its title is shown.
   */
  private val ringtonePicker = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
    // A null data intent or a missing extra yields null, which fails the Uri check below.
    val uri = it.data?.getParcelableExtra<Parcelable>(RingtoneManager.EXTRA_RINGTONE_PICKED_URI)
    if (uri is Uri) {
      requireAppPref().putString(uri.toString(), "cna_pref_18")
      (ringtoneAlarm.value as Ringtone).uri = uri
      // The title is loaded off the main thread and set here afterwards. The false argument keeps
      // the dropdown from filtering its list for the new text.
      lifecycleScope.launch { requireBinding().countryDropdown.setText(loadRingtoneTitle(uri, requireContext()), false) }
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    // During a rotation the activity is only changing configuration, so the work is cancelled only
    // when that is not the case.
    if (!requireActivity().isChangingConfigurations) {
      WorkScheduler.getInstance(requireContext()).cancelUniqueWork("com.ralnezo.FullChargeAlarmWorker")
    }
  }

  override fun bindView(binding: SettingsFormBinding) {
    // getRingtoneUri falls back to the default alarm URI, or returns null on failure, and
    // setText(null) then clears the field. Scoped to the view lifecycle so a destroyed view is
    // never touched.
    viewLifecycleOwner.lifecycleScope.launch { binding.countryDropdown.setText(getRingtoneUri()?.let { loadRingtoneTitle(it, requireContext()) }, false) }
    // Any type other than the two known strings unchecks both cards and hides all four layouts.
    updateAlarmTypeVisibility(requireAppPref().getString("const_pref_52"))
    val context = requireContext()
    val names = durationNames
    val prefs = SettingsStore.getInstance(context)
    // Example: a stored 60000 gives index 2 and the label names[2]; a stored 45000 gives -1.
    var index = durationOptions.indexOf(prefs.getInt("cna_pref_19"))
    if (index == -1) {
      // The stored delay is none of the options: drop it so the default is read again.
      val editor = prefs.prefs.edit()
      editor.remove("cna_pref_19")
      editor.apply()
      index = durationOptions.indexOf(prefs.getInt("cna_pref_19"))
    }
    binding.delayDropdown.setText(names[index])
    binding.nameInput.addTextChangedListener(TextChangeListener(binding, this, 0))
    // The listener is added first, so it also sees this initial text.
    binding.nameInput.setText(requireAppPref().getString("const_pref_53"))
    binding.stateDropdown.setText(repeatSummary(requireContext()))
    val owner = viewLifecycleOwner
    // Observed with viewLifecycleOwner, so the observer is removed with the view and not with the
    // fragment.
    WorkScheduler.getInstance(requireContext()).workInfoLiveData()
      .observe(owner, ObserverWrapper(ButtonStateUpdater(binding, 0, this), 1))
    binding.run {
      card2.setOnClickListener(this@AlarmSettingsFragment)
      card1.setOnClickListener(this@AlarmSettingsFragment)
      countryDropdown.setOnClickListener(this@AlarmSettingsFragment)
      delayDropdown.setOnClickListener(this@AlarmSettingsFragment)
      stateDropdown.setOnClickListener(this@AlarmSettingsFragment)
      saveButton.setOnClickListener(ButtonClickListener(this@AlarmSettingsFragment, 1))
      cancelButton.setOnClickListener(ButtonClickListener(this@AlarmSettingsFragment, 0))
      resetButton.setOnClickListener(ButtonClickListener(this@AlarmSettingsFragment, 2))
    }
  }

  /**
   * Needs a bound view because binding is cast directly. emailLayout and nameLayout go with the
   * ringtone type; phoneLayout and addressLayout go with the announcement type.
   */
  fun updateAlarmTypeVisibility(type: String) {
    val isRingtone = type == "alarm_type_ringtone"
    val isAnnouncement = type == "alarm_type_announcement"
    (binding as SettingsFormBinding).run {
      card2.isChecked = isRingtone
      emailLayout.visibility = if (isRingtone) View.VISIBLE else View.GONE
      nameLayout.visibility = if (isRingtone) View.VISIBLE else View.GONE
      card1.isChecked = isAnnouncement
      phoneLayout.visibility = if (isAnnouncement) View.VISIBLE else View.GONE
      addressLayout.visibility = if (isAnnouncement) View.VISIBLE else View.GONE
    }
  }

  /**
   * Keys other than the three handled ones return without effect.
   */
  override fun onPrefChanged(key: String) {
    // const_pref_55 holds seconds: repeatSummary formats it with a seconds plural, and it is
    // turned into milliseconds for Repeat, so 3 becomes 3000L.
    when (key) {
      "const_pref_54",
      "const_pref_55" -> {
        (binding as SettingsFormBinding).stateDropdown.setText(repeatSummary(requireContext()))
        (announcementAlarm.value as Announcement).repeat = Repeat(requireAppPref().getInt("const_pref_54"), requireAppPref().getInt("const_pref_55") * 1000L)
      }
      "cna_pref_19" -> {
        val context = requireContext()
        val names = durationNames
        val prefs = SettingsStore.getInstance(context)
        // Same lookup and fallback as in bindView.
        var index = durationOptions.indexOf(prefs.getInt("cna_pref_19"))
        if (index == -1) {
          // The stored delay is none of the options: drop it so the default is read again.
          val editor = prefs.prefs.edit()
          editor.remove("cna_pref_19")
          editor.apply()
          index = durationOptions.indexOf(prefs.getInt("cna_pref_19"))
        }
        (binding as SettingsFormBinding).delayDropdown.setText(names[index])
        (ringtoneAlarm.value as Ringtone).durationMillis = requireAppPref().getInt("cna_pref_19")
      }
      else -> return
    }
  }

  /**
   * With one repetition only the count is shown. Otherwise the count and delay fill
   * repeat_summary: times 3 with delay 5 passes 3 and the plural text for 5 seconds.
   */
  private fun repeatSummary(context: Context): String {
    val prefs = SettingsStore.getInstance(context)
    val times = prefs.getInt("const_pref_54")
    val delay = prefs.getInt("const_pref_55")
    return if (times == 1) {
      UiHelpers.quantityString(context, R.plurals.plural_n_times, times)
    } else {
      val seconds = UiHelpers.quantityString(context, R.plurals.plural_seconds, delay)
      context.getString(R.string.repeat_summary, times, seconds)
    }
  }

  /**
   * runCatching turns any failure into an empty title. This includes getRingtone returning null,
   * which makes getTitle throw.
   */
  suspend fun loadRingtoneTitle(uri: Uri, context: Context) = withContext(Dispatchers.Default) { runCatching { RingtoneManager.getRingtone(context, uri).getTitle(context) }.getOrDefault("") }

  /**
   * A non-blank stored value is parsed as a URI; otherwise the system default alarm URI is used.
   * Any exception yields null.
   */
  fun getRingtoneUri(): Uri? = try {
    requireAppPref().getString("cna_pref_18").takeIf { it.isNotBlank() }?.let { Uri.parse(it) } ?: RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)
  } catch (e: Exception) {
    null
  }

  override fun onClick(v: View?) {
    when (v?.id) {
      R.id.card1 -> {
        updateAlarmTypeVisibility("alarm_type_announcement")
        requireAppPref().putString("alarm_type_announcement", "const_pref_52")
        (binding as SettingsFormBinding).let {
          // For announcements, reset is enabled only while nameInput has non-blank text. For the
          // ringtone type it is enabled unconditionally.
          it.resetButton.isEnabled = !it.nameInput.text.isNullOrBlank()
        }
        WorkScheduler.getInstance(requireContext()).cancelUniqueWork("com.ralnezo.FullChargeAlarmWorker")
      }
      R.id.card2 -> {
        (binding as SettingsFormBinding).resetButton.isEnabled = true
        updateAlarmTypeVisibility("alarm_type_ringtone")
        requireAppPref().putString("alarm_type_ringtone", "const_pref_52")
        WorkScheduler.getInstance(requireContext()).cancelUniqueWork("com.ralnezo.FullChargeAlarmWorker")
      }
      // The dialog receives the repeat-count and delay keys as arguments.
      R.id.chargingStartLevelDropdown -> RepeatDelayDialog().apply {
        arguments = bundleOf("const_1" to "const_pref_54", "const_2" to "const_pref_55")
      }.show(this)
      // Preselects the current ringtone, offers the default entry and hides the silent entry.
      R.id.alarm_pick_ringtone -> ringtonePicker.launch(Intent(RingtoneManager.ACTION_RINGTONE_PICKER).apply {
        putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, getString(R.string.choose_ringtone))
        putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_ALARM)
        putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true)
        putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, false)
        putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, getRingtoneUri())
        putExtra(RingtoneManager.EXTRA_RINGTONE_DEFAULT_URI, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM))
      })
      // The dialog gets the same options, labels and pref key this form uses for the duration.
      R.id.chargingStopLevelDropdown -> {
        val names = durationNames
        val title = getString(R.string.ringtone_duration)
        AnnounceTimeDialog().apply {
          arguments = bundleOf(
            "cna_const_announceTime_dialog_2" to durationOptions,
            "cna_const_announceTime_dialog_3" to names,
            "cna_const_announceTime_dialog_1" to "cna_pref_19",
            "cna_const_announceTime_dialog_4" to title
          )
        }.show(this)
      }
    }
  }
}

/** Shows a sheet over its host fragment. */
private fun DialogFragment.show(host: Fragment) = showDialog(this, host)
