package app.speech;

import tasks.Cancelable;
import tasks.Dispatch;
import tasks.ParentTask;
import tasks.TaskHandle;
import tasks.Tasks;

import android.content.Context;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;

import androidx.lifecycle.J_2;
import androidx.lifecycle.M_2;

import collections.EmptyItems;

import dispatch.DefaultDispatcher;

import extensions.Extensions;

import java.util.List;
import java.util.Locale;

import playback.PlaybackCache;

import runtime.Checks;

import scopes.ContextScope;

import settings.Preferences;

import text.TextChecks;

import time.Durations;
import time.TimeUnitKind;

public final class TtsManager implements TextToSpeech.OnInitListener {
   public static volatile TtsManager instance;
   public static final PlaybackCache cache = new PlaybackCache();
   public TaskHandle job;
   public Locale locale;
   public final Context context;
   public final Preferences prefs;
   public final ParentTask contextHolder;
   public final ContextScope scope;
   public TextToSpeech tts;
   public long timeout;
   public List pending;
   public List queued;
   public final M_2 speakingData;
   public final M_2 languageData;
   public final M_2 errorData;
   public final M_2 speakingView;
   public final M_2 languageView;
   public final M_2 errorView;

   public TtsManager(Context context) {
      Context appContext = context.getApplicationContext();
      this.context = appContext;
      Preferences preferences = Preferences.Companion.getInstance(appContext);
      this.prefs = preferences;
      this.contextHolder = new ParentTask();
      DefaultDispatcher dispatcher = Dispatch.DEFAULT;
      dispatcher.getClass();
      ContextScope scope = Tasks.scopeOf(Extensions.combine(dispatcher, this.contextHolder));
      this.scope = scope;
      this.tts = this.createEngine(this.context);
      int base = Durations.BASE;
      byte seconds = 1;
      TimeUnitKind unit = TimeUnitKind.SECONDS;
      long timeout = Extensions.toDuration(seconds, unit);
      this.timeout = timeout;
      List empty = EmptyItems.INSTANCE;
      this.queued = empty;
      this.pending = empty;
      M_2 speaking = new M_2();
      this.speakingData = speaking;
      M_2 language = new M_2();
      this.languageData = language;
      M_2 error = new M_2();
      this.errorData = error;
      this.speakingView = speaking;
      this.languageView = language;
      this.errorView = error;
   }

   public final TextToSpeech createEngine(Context context) {
      Preferences prefs = this.prefs;
      String engineName = Preferences.getString(prefs, "tts_engine");
      byte useNamedEngine;
      if (TextChecks.isBlank(engineName)) {
         useNamedEngine = 0;
      } else {
         useNamedEngine = 1;
      }

      TextToSpeech engine;
      if (useNamedEngine != 0) {
         engine = new TextToSpeech(context, this, engineName);
      } else {
         engine = new TextToSpeech(context, this);
      }

      return engine;
   }

   public final void restart() {
      Cancelable job = this.job;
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
      Extensions.updateLanguage(context, iso3Language);
      Preferences prefs = this.prefs;
      String localeTag = locale.toString();
      prefs.putString(localeTag, "tts_language");
   }

   public final void speak(String text) {
      Checks.checkNotNullParameter(text, "text");
      TextToSpeech engine = this.tts;
      Bundle params = new Bundle();
      engine.speak(text, 0, params, "const_1");
   }

   @Override
   public final void onInit(int status) {
      Cancelable job = this.job;
      if (job != null) {
         job.cancel(null);
      }

      ContextScope scope = this.scope;
      InitResultTask task = new InitResultTask(status, this, null);
      this.job = Tasks.launch(scope, null, 0, task, 3);
   }
}
