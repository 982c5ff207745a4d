/*
 * Protobuf lite enum of audio MIME kinds, each constant holding the int number written on the
 * wire.
 */
package unnamed;
import com.google.protobuf.Internal;

public enum AudioMimeType implements Internal.EnumLite {
  MEDIA_ENGINE_AUDIO_MIME_TYPE_UNKNOWN(0),
  MEDIA_ENGINE_AUDIO_MIME_TYPE_NONE(1),
  MEDIA_ENGINE_AUDIO_MIME_TYPE_MP4(2),
  MEDIA_ENGINE_AUDIO_MIME_TYPE_AAC(3);

  public final int number;

  AudioMimeType(int number) {
    this.number = number;
  }

  @Override
  public final int getNumber() {
    return number;
  }

  @Override
  public final String toString() {
    return Integer.toString(number);
  }
}
