package app.tasks;

import androidx.annotation.NonNull;

/**
 * An interface which will be called with the exception of a failed {@link Task}.
 */
public interface OnFailureListener {

	/**
	 * Called with the exception the Task was rejected with.
	 *
	 * @param exception The non-null exception.
	 */
	void onFailure(@NonNull Exception exception);
}
