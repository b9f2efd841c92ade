/*
 * Wraps app.work.WorkScheduler for a context. getInstance builds a new wrapper on each call around
 * WorkScheduler.getInstance, and every method passes its arguments to the scheduler unchanged.
 */
package work;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;

import app.work.WorkScheduler;

import java.util.List;

/** The announcement tab's name for the full-charge alarm's WorkManager handle (app.work.WorkScheduler). */
public final class WorkController {
    public final WorkScheduler scheduler;

    /**
     * Private, so instances come only from getInstance.
     */
    private WorkController(WorkScheduler scheduler) {
        this.scheduler = scheduler;
    }

    public static WorkController getInstance(Context context) {
        return new WorkController(WorkScheduler.getInstance(context));
    }

    public void cancelUniqueWork(String name) {
        scheduler.cancelUniqueWork(name);
    }

    /**
     * policy is passed through as a plain int, and its meaning is the scheduler's.
     */
    public void enqueueUniqueWork(String name, int policy, OneTimeWorkRequest request) {
        scheduler.enqueueUniqueWork(name, policy, request);
    }

    public LiveData<List<WorkInfo>> getWorkInfoLiveData() {
        return scheduler.workInfoLiveData();
    }
}
