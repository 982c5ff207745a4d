/*
 * Scales 16-bit PCM samples by a fade-in ramp that starts at time zero and a fade-out ramp that
 * ends at fadeOut.endTime. Time is derived from the number of samples already processed.
 * queueInput applies the fade-in while the stream is before fadeIn.endTime. It applies the
 * fade-out through applyFade once the buffer reaches fadeOut.startTime, and otherwise copies the
 * input unchanged. The result waits in pendingOutput until getOutput collects it. configure must
 * run and a fade must be set before isActive lets queueInput proceed.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import com.google.common.flogger.GoogleLogger;
import com.google.common.base.Preconditions;

import androidx.media3.common.audio.AudioProcessor;

/** PCM audio processor that applies fade-in and fade-out gain to 16-bit audio. */
public final class FadeAudioProcessor implements AudioProcessor {
  private static final GoogleLogger LOGGER =
      GoogleLogger.forInjectedClassName("com/google/android/libraries/video/mediaengine/audio/processors/FadeAudioProcessor");

  public long processedFrames = 0;
  public EvictingRangeTracker fadeIn;
  public EvictingRangeTracker fadeOut;
  long outputFrames = 0;
  public int channelCount;
  public double frameDurationUs;
  private int frameBytes;
  private ByteBuffer outputBuffer;
  private ByteBuffer pendingOutput;
  private boolean inputEnded;

  public FadeAudioProcessor() {
    reset();
  }

  /**
   * processedFrames counts shorts across all channels, hence the division by channelCount. At 48
   * kHz stereo, 96000 shorts × 20.833 µs / 2 ≈ 1,000,000 µs.
   */
  private long currentTimeUs() {
    return (long) (processedFrames * frameDurationUs) / channelCount;
  }

  private void applyFade(ByteBuffer source) {
    int sampleCount = source.limit() - source.position();
    ensureOutputCapacity(sampleCount);
    EvictingRangeTracker curveRange = fadeOut;
    curveRange.getClass();
    for (int sampleIndex = 0; sampleIndex < sampleCount / 2; sampleIndex++) {
      int frameIndex = sampleIndex / channelCount;
      long timeUs = currentTimeUs() + (long) ((frameIndex + 1) * frameDurationUs);
      // The gain falls to 0 at endTime and stays at 1 while endTime − timeUs is at least
      // spanLength. Past endTime it is clamped to 0 instead of going negative.
      double gain = Math.min(1.0, Math.max(0L, curveRange.endTime - timeUs) / curveRange.spanLength);
      double gainedSample = (double) source.getShort() * gain;
      outputBuffer.putShort((short) gainedSample);
    }
    outputBuffer.flip();
    pendingOutput = outputBuffer;
  }

  /**
   * The buffer is reused when it is large enough. Output from the previous call must therefore be
   * drained through getOutput before the next queueInput overwrites it.
   */
  private void ensureOutputCapacity(int capacity) {
    if (outputBuffer.capacity() < capacity) {
      outputBuffer = ByteBuffer.allocateDirect(capacity).order(ByteOrder.LITTLE_ENDIAN);
    } else {
      outputBuffer.clear();
    }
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
    frameDurationUs = 1000000.0 / audioFormat.sampleRate;
    return audioFormat;
  }

  @Override
  public ByteBuffer getOutput() {
    ByteBuffer output = pendingOutput;
    // Counts bytes handed out, not frames.
    outputFrames += output.remaining();
    pendingOutput = AudioProcessor.EMPTY_BUFFER;
    return output;
  }

  @Override
  public void flush() {
    pendingOutput = AudioProcessor.EMPTY_BUFFER;
    inputEnded = false;
  }

  @Override
  public void queueEndOfStream() {
    if (fadeOut != null && currentTimeUs() < fadeOut.endTime) {
      LOGGER.atWarning().withInjectedLogSite("com/google/android/libraries/video/mediaengine/audio/processors/FadeAudioProcessor", "queueEndOfStream", 154, "FadeAudioProcessor.java").log("Marking FadeAudioProcessor as ended at %dus even though we haven't reached the configured end time %dus.", currentTimeUs(), fadeOut.endTime);
    }
    inputEnded = true;
  }

  @Override
  public void queueInput(ByteBuffer source) {
    Preconditions.checkState(isActive());
    Preconditions.checkState(source.order() == ByteOrder.LITTLE_ENDIAN);

    int sampleCount = source.limit() - source.position();
    if (sampleCount == 0) {
      return;
    }
    // Input must hold whole frames; for stereo, the byte count must be a multiple of 4.
    Preconditions.checkState(sampleCount % frameBytes == 0);
    int frameCount = sampleCount / 2;
    // Duration of this buffer, used only to see whether it reaches the fade-out start. For
    // example, 3840 bytes at 48 kHz stereo is 1920 shorts, or 20000 µs.
    long durationUs = (long) (frameCount * frameDurationUs) / channelCount;
    long endTimeUs = currentTimeUs() + durationUs;
    boolean fadedIn = false;
    EvictingRangeTracker fadingInRange = fadeIn;
    if (fadingInRange != null && currentTimeUs() < fadingInRange.endTime) {
      sampleCount = source.limit() - source.position();
      ensureOutputCapacity(sampleCount);
      EvictingRangeTracker fadeInRange = fadeIn;
      fadeInRange.getClass();
      for (int sample = 0; sample < sampleCount / 2; sample++) {
        int channel = sample / channelCount;
        long timeUs = currentTimeUs() + (long) (channel * frameDurationUs);
        // The gain ramps linearly from 0 at time zero: with a spanLength of 500000, a sample at
        // 250000 µs gets a gain of 0.5.
        double gain = Math.min(1.0, (double) timeUs / fadeInRange.spanLength);
        outputBuffer.putShort((short) ((double) source.getShort() * gain));
      }
      outputBuffer.flip();
      pendingOutput = outputBuffer;
      fadedIn = true;
    }
    EvictingRangeTracker fadingOutRange = fadeOut;
    if (fadingOutRange != null && endTimeUs >= fadingOutRange.startTime) {
      if (fadedIn) {
        // applyFade writes into outputBuffer, which is the same buffer as pendingOutput. The
        // faded-in data is copied out first so it isn't overwritten while being read.
        ByteBuffer source2 = pendingOutput;
        ByteBuffer readOnly = source2.asReadOnlyBuffer();
        source = ByteBuffer.allocateDirect(readOnly.remaining());
        source.put(readOnly);
        // allocateDirect starts big-endian, so the source's order is restored for the getShort
        // calls in applyFade.
        source.order(source2.order());
        source.flip();
      }
      applyFade(source);
    } else if (!fadedIn) {
      ensureOutputCapacity(sampleCount);
      outputBuffer.put(source);
      outputBuffer.flip();
      pendingOutput = outputBuffer;
      source.position(source.limit());
    }
    processedFrames += frameCount;
  }

  @Override
  public void reset() {
    flush();
    outputBuffer = AudioProcessor.EMPTY_BUFFER;
    frameDurationUs = 0.0;
    fadeIn = null;
    fadeOut = null;
  }

  @Override
  public boolean isActive() {
    // reset clears frameDurationUs and both fades, so configure and a fade must be set again
    // before this returns true.
    return channelCount > 0 && frameDurationUs > 0 && (fadeIn != null || fadeOut != null);
  }

  @Override
  public boolean isEnded() {
    return inputEnded && pendingOutput == AudioProcessor.EMPTY_BUFFER;
  }

  public void j() {
    flush();
  }
}
