/*
 * Holds two shared executors, created once when the class loads.
 */
package app.tasks;

import executors.SerialExecutor;

import threading.ThreadExecutor;

/**
 * Shared executors for task callbacks.
 */
public abstract class TaskExecutors {

	public static final SerialExecutor serialExecutor = new SerialExecutor();

	public static final ThreadExecutor threadExecutor = new ThreadExecutor(1);
}
