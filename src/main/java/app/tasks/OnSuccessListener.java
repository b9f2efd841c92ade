package app.tasks;

import androidx.annotation.NonNull;

/**
 * An interface which will be called with a completed {@link Task}.
 */
public interface OnSuccessListener {

	/**
	 * Receives the task itself rather than its result value.
	 */
	void onSuccess(@NonNull Task unitTask);
}
