package unnamed;

import java.nio.ByteBuffer;

/** Receives the audio an effect processor has produced, with its timestamp and format. */
public interface AudioOutputListener {
  void onProcessedAudio(ByteBuffer buffer, long timestampUs, android.media.AudioFormat format);
}
