package app.speech;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import android.content.Context;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;

import androidx.lifecycle.J_2;
import androidx.lifecycle.M_2;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.CoroutineDispatcher;

import android.content.res.Configuration;

import java.util.List;
import java.util.Locale;

import app.holder.TtsManagerHolder;

import kotlin.jvm.internal.Intrinsics;

import com.ralnezo.batteryannouncer.R;

import app.battery.monitor.SettingsStore;

import kotlin.text.StringsKt;

import java.util.concurrent.TimeUnit;

public final class TtsManager implements TextToSpeech.OnInitListener {
   public static volatile TtsManager instance;
   public static final TtsManagerHolder cache = new TtsManagerHolder();
   /** The same holder under the name the Kotlin-style callers use. */
   public static final TtsManagerHolder Companion = cache;
   public Job job;
   public Locale locale;
   public final Context context;
   public final SettingsStore prefs;
   public final CompletableJob supervisorJob;
   public final CoroutineScope scope;
   public TextToSpeech tts;
   public long timeout;
   public List<TextToSpeech.EngineInfo> engines;
   public List languages;
   public final M_2 engineLabelData;
   public final M_2 languageData;
   public final M_2 statusData;
   public final M_2 engineLabelView;
   public final M_2 languageView;
   public final M_2 statusView;
   // Utterance events of the test voice (StatusListener): the settings sheet disables its test
   // button while speaking.
   public final M_2 speechStarted = new M_2();
   public final M_2 speechDone = new M_2();
   public final M_2 speechError = new M_2();

   public TtsManager(Context context) {
      Context appContext = context.getApplicationContext();
      this.context = appContext;
      SettingsStore preferences = SettingsStore.getInstance(appContext);
      this.prefs = preferences;
      this.supervisorJob = SupervisorKt.SupervisorJob(null);
      CoroutineDispatcher dispatcher = Dispatchers.getDefault();
      dispatcher.getClass();
      CoroutineScope scope = CoroutineScopeKt.CoroutineScope(dispatcher.plus(this.supervisorJob));
      this.scope = scope;
      this.tts = this.createEngine(this.context);
      byte seconds = 1;
      TimeUnit unit = TimeUnit.SECONDS;
      long timeout = unit.toMillis(seconds);
      this.timeout = timeout;
      List empty = CollectionsKt.emptyList();
      this.languages = empty;
      this.engines = empty;
      M_2 engineLabel = new M_2();
      this.engineLabelData = engineLabel;
      M_2 language = new M_2();
      this.languageData = language;
      M_2 status = new M_2();
      this.statusData = status;
      this.engineLabelView = engineLabel;
      this.languageView = language;
      this.statusView = status;
   }

   public final TextToSpeech createEngine(Context context) {
      SettingsStore prefs = this.prefs;
      String engineName = SettingsStore.getString(prefs, "tts_engine");
      boolean useNamedEngine;
      if (StringsKt.isBlank(engineName)) {
         useNamedEngine = false;
      } else {
         useNamedEngine = true;
      }

      TextToSpeech engine;
      if (useNamedEngine) {
         engine = new TextToSpeech(context, this, engineName);
      } else {
         engine = new TextToSpeech(context, this);
      }

      return engine;
   }

   public final void restart() {
      Job job = this.job;
      if (job != null) {
         job.cancel(null);
      }

      this.tts.shutdown();
      Context context = this.context;
      this.tts = this.createEngine(context);
   }

   public final void applyLanguage(Locale locale) {
      this.tts.setLanguage(locale);
      this.locale = locale;
      J_2 language = this.languageData;
      String displayName = locale.getDisplayName();
      String label = "";
      if (displayName != null) {
         label = displayName;
      }

      language.h(label);
      Context context = this.context;
      String iso3Language = locale.getISO3Language();
      updateLanguage(context, iso3Language);
      SettingsStore prefs = this.prefs;
      String localeTag = locale.toString();
      prefs.putString(localeTag, "tts_language");
   }

   public final void speak(String text) {
      Intrinsics.checkNotNullParameter(text, "text");
      TextToSpeech engine = this.tts;
      Bundle params = new Bundle();
      engine.speak(text, 0, params, "const_1");
   }

   @Override
   public final void onInit(int status) {
      Job job = this.job;
      if (job != null) {
         job.cancel(null);
      }

      CoroutineScope scope = this.scope;
      InitResultTask task = new InitResultTask(status, this, null);
      this.job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
   }

   /**
    * Gives the test text a sample in the voice's language when it has none (it is cleared when the
    * engine changes): the app's string in that language where the app has one.
    */
   public static void updateLanguage(Context context, String iso3Language) {
      SettingsStore prefs = SettingsStore.getInstance(context);
      if (!StringsKt.isBlank(SettingsStore.getString(prefs, "voice_testing_text"))) {
         return;
      }
      Configuration config = new Configuration(context.getResources().getConfiguration());
      config.setLocale(new Locale(iso3Language));
      String sample = context.createConfigurationContext(config).getString(R.string.voice_testing_sample);
      prefs.putString(sample, "voice_testing_text");
   }
}
