/*
 * Value object holding the ID, volume and optional audio source override of a clip's primary
 * audio, with field-wise equality, hashing and text form.
 */
package unnamed;

import java.util.Optional;

public final class PrimaryAudioParams {

  public final long id;
  public final float volume;
  public final Optional audioSource;

  public PrimaryAudioParams(long id, float volume, Optional audioSource) {
    this.id = id;
    this.volume = volume;
    this.audioSource = audioSource;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof PrimaryAudioParams)) return false;
    PrimaryAudioParams that = (PrimaryAudioParams) obj;
    if (this.id != that.id) return false;
    // Floats compare by bit pattern, so NaN equals NaN while 0.0f and -0.0f differ.
    if (Float.floatToIntBits(this.volume) != Float.floatToIntBits(that.volume)) return false;
    return this.audioSource.equals(that.audioSource);
  }

  @Override
  public final int hashCode() {
    long j = this.id;
    // Folds id (upper and lower 32 bits XORed), the volume bits and the audioSource hash, XORing
    // each in and multiplying by 1000003, so values equal under equals hash alike.
    return (((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ Float.floatToIntBits(this.volume))
        * 1000003 ^ this.audioSource.hashCode();
  }

  @Override
  public final String toString() {
    String valueOf = this.audioSource.toString();
    // Capacity is the override text's length plus room for the fixed labels and numbers; the
    // builder grows if that is short.
    StringBuilder sb = new StringBuilder(valueOf.length() + 85);
    sb.append("PrimaryAudioParams{id=");
    sb.append(this.id);
    sb.append(", volume=");
    sb.append(this.volume);
    sb.append(", audioSourceOverride=");
    sb.append(valueOf);
    sb.append("}");
    return sb.toString();
  }

  public PrimaryAudioParams() {
    throw null;
  }
}
