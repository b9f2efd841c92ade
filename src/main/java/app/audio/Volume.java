package app.audio;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A holder class for system volume settings.
 *
 * @param streamType The audio stream for the volume change.
 *                   See {@link android.media.AudioManager} for available values.
 * @param percent    The amount of volume change in percentage (%).
 */
public final class Volume {

	/**
	 * The audio stream for the volume change.
	 *
	 * See {@link android.media.AudioManager} for available values.
	 */
	public final int streamType;

	/**
	 * The amount of volume change in percentage (%).
	 */
	public final int percent;

	/**
	 * No range check here. Percent is clamped only when setVolume applies it.
	 */
	public Volume(int streamType, int percent) {
		this.streamType = streamType;
		this.percent = percent;
	}

	@NonNull
	@Override
	public final String toString() {
		return new StringBuilder("Volume(streamType=")
				.append(this.streamType)
				.append(", percent=")
				.append(this.percent)
				.append(", flags=0)").toString();
	}

	@Override
	public final int hashCode() {
		// For example, streamType 3 and percent 50 give (3 * 31 + 50) * 31 = 4433.
		return (this.streamType * 31 + this.percent) * 31;
	}

	@Override
	public final boolean equals(@Nullable Object other) {
		if (this == other)
			return true;

		if (!(other instanceof Volume))
			return false;

		Volume that = (Volume) other;

		// Compares the same two fields hashCode uses, so equal objects hash equally.
		return that.streamType == this.streamType
				&& that.percent == this.percent;
	}
}
