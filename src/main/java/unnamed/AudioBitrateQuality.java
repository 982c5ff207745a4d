/*
 * Immutable pair of minimum and maximum audio quality levels with value equality.
 * BitrateQualityController's preset table maps preference names to these pairs, and it uses equals
 * to skip reapplying a level that is already in effect.
 */
package unnamed;

final class AudioBitrateQuality {
	public final int min;
	public final int max;

	public AudioBitrateQuality(int audioQualityMin, int audioQualityMax) {
		this.min = audioQualityMin;
		this.max = audioQualityMax;
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		} else if (obj instanceof AudioBitrateQuality) {
			AudioBitrateQuality audioBitrateQuality = (AudioBitrateQuality) obj;
			return min == audioBitrateQuality.min
					&& max == audioBitrateQuality.max;
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// Combines exactly the two fields that equals compares, so equal pairs hash alike.
		return (min ^ 0xf4243) * 1000003 ^ max;
	}

	@Override
	public final String toString() {
		return "AudioBitrateQuality{audioQualityMin=" + this.min + ", audioQualityMax=" + this.max + "}";
	}

	public AudioBitrateQuality() {
		throw null;
	}
}
