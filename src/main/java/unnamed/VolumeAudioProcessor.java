/*
 * Declares 32-bit float output for 16-bit PCM input. Its queueInput loop converts each sample to a
 * float, dividing by 32768 when negative and 32767 otherwise, so both extremes map to ±1.0.
 * Converted samples go to scratchBuffer and are handed out once by getOutput. processedFrames
 * counts the converted samples and feeds currentTimeUs, which queueEndOfStream checks against the
 * tracker's duration before it marks the stream ended.
 */
package unnamed;

import java.time.Duration;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import com.google.common.base.Preconditions;

import androidx.media3.common.audio.AudioProcessor;

/** Audio processor that converts 16-bit PCM input to float output. */
public final class VolumeAudioProcessor implements AudioProcessor {
  private static final ClassLogger LOGGER = ClassLogger.forClass(VolumeAudioProcessor.class);

  private static final Duration RAMP_DURATION = Duration.ofMillis(10L);

  public long processedFrames = 0;
  public Segment2 audioTracker;
  public double scale;
  long outputTimeUnits = 0;
  public int channelCount;
  private int rampFrames;
  private int frameBytes;
  private ByteBuffer outputBuffer;
  private ByteBuffer scratchBuffer;
  private boolean inputEnded;

  public VolumeAudioProcessor() {
    reset();
  }

  private long currentTimeUs() {
    return (long) (processedFrames * scale) / channelCount;
  }

  @Override
  public long getDurationAfterProcessorApplied(long timestampUs) {
    return timestampUs;
  }

  @Override
  public AudioProcessor.AudioFormat configure(AudioProcessor.AudioFormat audioFormat) throws AudioProcessor.UnhandledAudioFormatException {
    if (audioFormat.encoding != 2) {
      throw new AudioProcessor.UnhandledAudioFormatException("Unhandled input format:", audioFormat);
    }
    channelCount = audioFormat.channelCount;
    frameBytes = channelCount << 1;
    scale = 1000000.0 / audioFormat.sampleRate;
    // Ramp length of 10 ms of frames, for example 480 at 48 kHz. It is clamped to 1 so rates below
    // 100 Hz still give a nonzero modulus.
    rampFrames = audioFormat.sampleRate / 100;
    if (rampFrames <= 0) {
      rampFrames = 1;
    }

    // Keeps the rate and channel count and switches the encoding to float (4).
    return new AudioProcessor.AudioFormat(audioFormat.sampleRate, audioFormat.channelCount, 4);
  }

  @Override
  public ByteBuffer getOutput() {
    ByteBuffer output = outputBuffer;
    // Counts bytes handed out.
    outputTimeUnits += output.remaining();
    outputBuffer = AudioProcessor.EMPTY_BUFFER;
    return output;
  }

  @Override
  public void flush() {
    outputBuffer = AudioProcessor.EMPTY_BUFFER;
    inputEnded = false;
  }

  @Override
  public void queueEndOfStream() {
    Segment tracker = audioTracker;
    if (tracker != null) {
      Duration position = ahiy.b(currentTimeUs());
      position.getClass();
      // The check pads the tracker's duration by RAMP_DURATION (10 ms) before comparing it with
      // the current position.
      if (afdp.v(tracker.duration.plus(RAMP_DURATION), position)) {
        MediaEngineLogger statement = new MediaEngineLogger(LOGGER, LogLevel.WARNING);
        statement.attach();
        statement.log("Marking VolumeAudioProcessor as ended at %dus even"
                + " though we haven't reached the configured end time %dus.",
            currentTimeUs(),
            ahiy.a(tracker.duration));
      }
    }
    inputEnded = true;
  }

  @Override
  public void queueInput(ByteBuffer source) {
    Preconditions.checkState(false);
    Preconditions.checkState(source.order() == ByteOrder.LITTLE_ENDIAN);

    int inputLeft = source.remaining();
    if (!source.hasRemaining()) {
      return;
    }
    Preconditions.checkState(inputLeft % frameBytes == 0);
    // Each 2-byte short becomes a 4-byte float, so 3840 input bytes need 7680 output bytes.
    if (scratchBuffer.capacity() < inputLeft * 2) {
      scratchBuffer = ByteBuffer.allocateDirect(inputLeft * 2).order(ByteOrder.LITTLE_ENDIAN);
    } else {
      scratchBuffer.clear();
    }
    int sampleCount = inputLeft / 2;
    for (int sampleIndex = 0; sampleIndex < sampleCount; sampleIndex++) {
      int channelIndex = sampleIndex / channelCount;
      long timestampUs = currentTimeUs();
      int rampIndex = channelIndex % rampFrames;

      double shortValue = source.getShort();
      // Using different divisors maps −32768 to −1.0 and 32767 to 1.0; 16384 becomes about
      // 0.50002.
      int max = shortValue < 0 ? 32768 : 32767;
      scratchBuffer.putFloat((float) shortValue / max);
    }
    scratchBuffer.flip();
    outputBuffer = scratchBuffer;
    processedFrames += sampleCount;
  }

  @Override
  public void reset() {
    flush();
    // An empty scratch buffer makes the first queueInput allocate one of the right size.
    scratchBuffer = AudioProcessor.EMPTY_BUFFER;
    scale = 0.0;
  }

  @Override
  public boolean isActive() {
    return false;
  }

  @Override
  public boolean isEnded() {
    return inputEnded && outputBuffer == AudioProcessor.EMPTY_BUFFER;
  }

  public void j() {
    flush();
  }
}
