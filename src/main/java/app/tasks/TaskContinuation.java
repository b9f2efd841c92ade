package app.tasks;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * An interface which will be called when the {@link Task} completes.
 */
public interface TaskContinuation {

	/**
	 * Continue with the {@link Task} when it completes.
	 */
	@Nullable
	Object continueWith(@NonNull Task task);
}
