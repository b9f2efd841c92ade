package app.tasks;

import androidx.annotation.NonNull;

/**
 * An interface which is executed when a {@link Task} is complete.
 */
public interface OnCompleteListener {

	/**
	 * Called when the {@link Task} is complete.
	 */
	void onComplete(@NonNull Task completeTask);
}
