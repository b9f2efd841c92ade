package app.tasks;

import runnables.TaskRunnable;

import callbacks.CompletionRunnable;

import threading.ThreadExecutor;

/**
 * A utility class responsible for triggering callbacks for
 * any {@link Task} instance in complete state.
 */
public final class TaskCompletionHandler implements OnCompleteListener {

	public final int type;

	public final ThreadExecutor runner;

	public final Object lock;

	public final TaskDispatcher dispatcher;

	/**
	 * Creates a utility class responsible for triggering callbacks for
	 * any {@link Task} instance in complete state.
	 *
	 * @param runner The executor the callbacks are run with.
	 * @param dispatcher The dispatcher that must be present for a callback to run.
	 * @param type Selects which completion state is handled.
	 */
	public TaskCompletionHandler(ThreadExecutor runner, TaskDispatcher dispatcher, int type) {
		this.type = type;

		// Both branches set the same fields. The type only changes behaviour in onComplete.
		switch (type) {
			case 1:
				this.lock = new Object();
				this.runner = runner;
				this.dispatcher = dispatcher;
				return;

			default:
				this.lock = new Object();
				this.runner = runner;
				this.dispatcher = dispatcher;
				return;
		}
	}

	private final void dispatchSuccess(Task task) {
		// Continues only when the task is canceled.
		if (!task.canceled)
			return;

		synchronized (this.lock) {
			TaskDispatcher dispatcher = this.dispatcher;
			if (dispatcher == null) return;
		}

		ThreadExecutor executor = this.runner;
		Runnable runnable = new CompletionRunnable(28, this);

		// getClass() serves as a null check on the executor. The runnable then runs on the calling
		// thread, not through the executor.
		executor.getClass();
		runnable.run();
	}

	@Override
	public final void onComplete(Task task) {
		ThreadExecutor executor;
		Runnable runnable;

		// Type 0 goes through dispatchSuccess. Every other type runs only for successful tasks.
		switch (this.type) {
			case 0:
				dispatchSuccess(task);
				return;

			default:
				if (!task.isSuccessful())
					return;

				// A null dispatcher skips the callback.
				synchronized (this.lock) {
					TaskDispatcher dispatcher = this.dispatcher;
					if (dispatcher == null) return;
				}

				executor = this.runner;
				runnable = new TaskRunnable(this, task, 26, false);

				executor.getClass();
				runnable.run();
		}
	}
}
