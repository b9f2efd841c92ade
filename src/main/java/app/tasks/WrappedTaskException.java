package app.tasks;

import androidx.annotation.NonNull;

/**
 * A runtime exception which wraps an arbitrary {@link Throwable}.
 */
public final class WrappedTaskException extends RuntimeException {

	/**
	 * Constructor that wraps an arbitrary exception.
	 *
	 * @param cause The wrapped {@link Throwable}.
	 */
	public WrappedTaskException(@NonNull Throwable cause) {
		// The cause is kept unchanged, so getCause returns the original throwable.
		super(cause);
	}
}
