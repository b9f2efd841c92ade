/*
 * Routes a completed task to one action chosen by a type code fixed in the constructor. That
 * action is either a runnable queued on an executor service or serial executor, or a success or
 * failure listener. The two Object fields hold different things per constructor, so any code
 * reading them must match the type.
 */
package app.tasks;

import androidx.annotation.NonNull;

import runnables.TaskRunnable;

import executors.SerialExecutor;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * A utility class responsible on watching completion state of {@link Task} instances,
 * dispatching either success or failure as the result and consequently executes the
 * assigned listener.
 */
public final class TaskDispatcher implements OnCompleteListener, OnFailureListener {

	public final int type;

	public final Executor executor;

	public final Object lock;

	public final Object listener;

	/**
	 * Here lock holds the continuation and listener holds the task, which onFailure casts back.
	 */
	public TaskDispatcher(Executor executor, TaskContinuation continuation, Task task, int type) {
		this.type = type;

		this.executor = executor;
		this.lock = continuation;
		this.listener = task;
	}

	public TaskDispatcher(Executor executor, OnSuccessListener listener) {
		this.type = 2;

		this.lock = new Object();
		this.executor = executor;
		this.listener = listener;
	}

	public TaskDispatcher(Executor executor, OnFailureListener listener) {
		this.type = 3;

		this.lock = new Object();
		this.executor = executor;
		this.listener = listener;
	}

	private final void postResult(Task task) {
		// The success path runs only for successful tasks.
		if (!task.isSuccessful()) return;
		// The lock guards only the null check; the runnable is built and queued after it is
		// released.
		synchronized (this.lock) {
			if (((OnSuccessListener) this.listener) == null)
				return;
		}

		Executor executor = this.executor;
		TaskRunnable runnable = new TaskRunnable(this, task, 24, false);
		executor.execute(runnable);
	}

	@Override
	public final void onComplete(Task task) {
		Executor executor;
		Runnable runnable;

		// Types 0 and 1 cast the executor to a narrower class, so a different executor throws
		// ClassCastException.
		switch (this.type) {
			case 0:
				executor = this.executor;
				runnable = new TaskRunnable(this, task, 22, false);
				((ExecutorService) executor).execute(runnable);
				return;

			case 1:
				executor = this.executor;
				runnable = new TaskRunnable(this, task, 23, false);
				((SerialExecutor) executor).execute(runnable);
				return;

			case 2:
				postResult(task);
				return;

			default:
				// Type 3 and any unknown type take the failure path, which skips successful and
				// canceled tasks alike.
				if (!task.isSuccessful() && !task.canceled) {
					Object lock = this.lock;
					synchronized (lock) {
						if (((OnFailureListener) this.listener) == null)
							return;
					}

					executor = this.executor;
					runnable = new TaskRunnable(this, task, 25, false);
					executor.execute(runnable);
				}
		}
	}

	/**
	 * Casting listener to Task works only for the constructor that stores a task.
	 */
	@Override
	public void onFailure(@NonNull Exception exception) {
		((Task) this.listener).setException(exception);
	}
}
