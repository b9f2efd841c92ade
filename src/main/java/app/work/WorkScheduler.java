package app.work;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import java.util.List;

/**
 * The app's handle on androidx.work.WorkManager for the full-charge alarm work: the policy is the
 * ExistingWorkPolicy's ordinal plus one (1 REPLACE, 2 KEEP), and the watched work is the alarm's
 * unique work.
 */
public final class WorkScheduler {
    public static final String ALARM_WORK = "com.ralnezo.FullChargeAlarmWorker";

    public final WorkManager workManager;

    private WorkScheduler(WorkManager workManager) {
        this.workManager = workManager;
    }

    public static WorkScheduler getInstance(Context context) {
        return new WorkScheduler(WorkManager.getInstance(context));
    }

    public void cancelUniqueWork(String name) {
        workManager.cancelUniqueWork(name);
    }

    public void enqueueUniqueWork(String name, int policy, OneTimeWorkRequest request) {
        workManager.enqueueUniqueWork(name, ExistingWorkPolicy.values()[policy - 1], request);
    }

    /** The states of the full-charge alarm work. */
    public LiveData<List<androidx.work.WorkInfo>> workInfoLiveData() {
        return workManager.getWorkInfosForUniqueWorkLiveData(ALARM_WORK);
    }
}
