/*
 * Runs 16-bit PCM through an AudioEffectProcessor and returns the processed audio through the
 * AudioProcessor interface. queueInput copies input into a direct buffer, remixed to mono unless
 * stereoOutput is set, and hands it to the effect processor with a running timestamp. It also
 * counts the queued samples in pendingSamples. Results arrive on onProcessedAudio, are remixed
 * back to the input channel count and appended to pendingData, and getOutput returns at most
 * pendingSamples of them. queueEndOfStream pads the stream with silence and blocks on
 * readyCondition until enough output has arrived. Where both locks are held nested, bufferLock is
 * taken first.
 */
package unnamed;

import android.media.AudioFormat;
import android.os.ConditionVariable;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.research.aimatter.drishti.DrishtiCache;
import com.google.research.xeno.effect.InputFrameSource;
import com.google.research.xeno.effect.MultiEffectProcessorBase;


import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.Map;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.Futures;

import androidx.media3.common.audio.AudioProcessor;

/** An audio processor that passes audio through a Drishti effect processor. */
public final class DrishtiAudioProcessor implements AudioProcessor, AudioOutputListener {
  private static final short[] EMPTY_SHORTS = new short[0];
  public final SegmentConverter segmentConverter;
  public final BackgroundExecutors executors;
  private final DrishtiCache cache;
  private final boolean stereoOutput;

  private androidx.media3.common.audio.AudioProcessor.AudioFormat inputFormat;

  /** Guards operations that accumulate or return pending samples. */
  private final Object stateLock = new Object();

  /** Guards operations that advance synchronous processing in Drishti. */
  private final Object bufferLock = new Object();

  private AudioEffectProcessor drishtiProcessor;
  private android.media.AudioFormat audioFormat;
  private ByteBuffer inputBuffer = AudioProcessor.EMPTY_BUFFER;
  private ByteBuffer outputBuffer = AudioProcessor.EMPTY_BUFFER;
  private boolean inputEnded;
  /**
   * Number of input shorts queued but not yet returned. Silence queued after end of stream is not
   * counted, so getOutput trims the processed silence away.
   */
  private long pendingSamples = 0;
  /**
   * Processed shorts received from onProcessedAudio, already remixed to the input channel count,
   * that getOutput has not yet returned.
   */
  private short[] pendingData = EMPTY_SHORTS;
  /**
   * Timestamp passed to processAudio, advanced by each queued buffer's duration and set back to 0
   * by reset.
   */
  private volatile long outputTimeUs;
  private long bytesPerSecond;
  private final ConditionVariable readyCondition = new ConditionVariable();

  public final Map callbacks = new HashMap();
  public ListenableFuture pendingFuture = Futures.immediateVoidFuture();
  public ImmutableList pendingResult = ImmutableList.of();

  public DrishtiAudioProcessor(
      DrishtiCache cache,
      SegmentConverter segmentConverter,
      boolean stereoOutput,
      BackgroundExecutors executors) {
    this.cache = cache;
    this.segmentConverter = segmentConverter;
    this.stereoOutput = stereoOutput;
    this.executors = executors;
  }

  /**
   * Overwrites out from index 0 in the buffer's byte order and leaves it flipped for reading, with
   * limit = 2 × samples.length. Passing more shorts than out can hold throws
   * BufferOverflowException.
   */
  private static void writeShorts(ByteBuffer out, short[] samples) {
    out.clear();
    out.asShortBuffer().put(samples);
    out.position(samples.length << 1);
    out.flip();
  }

  /**
   * Up-mixing copies each sample to two slots, so a mono 7 becomes (7, 7). Down-mixing averages
   * adjacent pairs with truncating integer division, so the pair (100, 51) becomes 75. These two
   * branches double or halve the length whatever the counts are.
   */
  private static short[] remixChannels(
      short[] inputSamples, int inputChannels, int outputChannels) {
    if (inputChannels == outputChannels) {
      return inputSamples;
    }

    short[] outputSamples;
    int i;
    if (inputChannels < outputChannels) {
      i = inputSamples.length;
      outputSamples = new short[i << 1];
      for (int j = 0; j < i; j++) {
        outputSamples[j << 1] = inputSamples[j];
        outputSamples[(j << 1) + 1] = inputSamples[j];
      }
    } else {
      i = inputSamples.length >> 1;
      outputSamples = new short[i];
      for (int j = 0; j < i; j++) {
        int int1 = inputSamples[j << 1];
        int jj = j << 1;
        int int2 = inputSamples[jj + 1];
        outputSamples[jj >> 1] = (short) ((int1 + int2) / 2);
      }
    }
    return outputSamples;
  }

  /**
   * Reads bytes / 2 shorts from the current position and advances the position by the full byte
   * count, so an odd final byte is skipped.
   */
  private static short[] readShorts(ByteBuffer in, int bytes) {
    short[] samples = new short[bytes / 2];
    in.asShortBuffer().get(samples);
    in.position(in.position() + bytes);
    return samples;
  }

  @Override
  public final long getDurationAfterProcessorApplied(long timeUs) {
    return timeUs;
  }

  @Override
  public final androidx.media3.common.audio.AudioProcessor.AudioFormat configure(androidx.media3.common.audio.AudioProcessor.AudioFormat inputFormat) throws AudioProcessor.UnhandledAudioFormatException {
    if (inputFormat.encoding != 2) {
      throw new AudioProcessor.UnhandledAudioFormatException("Unhandled input format:", inputFormat);
    }
    synchronized (bufferLock) {
      audioFormat =
          new android.media.AudioFormat.Builder()
              .setEncoding(android.media.AudioFormat.ENCODING_PCM_16BIT)
              .setSampleRate(inputFormat.sampleRate)
              .setChannelMask(
                  inputFormat.channelCount == 1 || !stereoOutput
                      ? android.media.AudioFormat.CHANNEL_OUT_MONO
                      : android.media.AudioFormat.CHANNEL_OUT_STEREO)
              .build();

      // Allocate a buffer for 1 second of input data.
      int bufferSize = (int) Math.floorDiv(inputFormat.sampleRate * 2000000L * inputFormat.channelCount, 1000000L);
      inputBuffer = ByteBuffer.allocateDirect(bufferSize).order(ByteOrder.LITTLE_ENDIAN);
      outputBuffer = ByteBuffer.allocateDirect(bufferSize).order(ByteOrder.LITTLE_ENDIAN);

      synchronized (bufferLock) {
        // Releases any previous effect processor before building a new one, so reconfiguring keeps
        // at most one open.
        if (drishtiProcessor != null) {
          drishtiProcessor.release();
        }
        EffectProcessorConfigBuilder configBuilder = EffectProcessorConfig.builder();
        configBuilder.drishtiCache = cache;
        EffectProcessorConfig config = configBuilder.build();
        drishtiProcessor =
            new AudioEffectProcessor(
                config, InputFrameSource.VIDEO, EffectProcessorDefaults.FRAME_SIZE, audioFormat);
        // After this, this instance is the only listener, so processed audio reaches
        // onProcessedAudio here.
        drishtiProcessor.listeners.clear();
        drishtiProcessor.listeners.add(this);
      }
    }
    // Track transformed input format.
    synchronized (stateLock) {
      this.inputFormat = inputFormat;
      // Used to turn queued bytes into microseconds; at 48 kHz stereo this is 192000 bytes per
      // second.
      this.bytesPerSecond = 2L * inputFormat.sampleRate * inputFormat.channelCount;
    }

    return inputFormat;
  }

  @Override
  public final ByteBuffer getOutput() {
    synchronized (bufferLock) {
      short[] data;
      synchronized (stateLock) {
        data = pendingData;
        // Returns no more than pendingSamples shorts. Processed audio beyond that point, such as
        // the silence queued at end of stream, is dropped.
        if (pendingSamples < data.length) {
          short[] copy = new short[(int) pendingSamples];
          System.arraycopy(data, 0, copy, 0, copy.length);
          data = copy;
        }
        // If processing has not yet returned every queued sample, pendingSamples stays positive
        // and isEnded stays false.
        pendingSamples -= data.length;
        pendingData = EMPTY_SHORTS;
      }
      writeShorts(outputBuffer, data);
      return outputBuffer;
    }
  }

  public final void d() {
    throw null;
  }

  @Override
  public final void queueEndOfStream() {
    int inputBufferSize;
    synchronized (stateLock) {
      inputEnded = true;
      // With nothing pending, the stream ends at once, without queueing silence or waiting.
      if (pendingSamples == 0) {
        return;
      }
      // Closing the condition before queueing silence stops an earlier open from letting block()
      // return before this silence is processed.
      readyCondition.close();
    }
    // Queue a buffer of silence, which will trigger output but not sample accumulation.
    synchronized (bufferLock) {
      inputBufferSize = inputBuffer.capacity();
    }
    ByteBuffer silence =
        ByteBuffer.wrap(new byte[inputBufferSize]).order(ByteOrder.LITTLE_ENDIAN);
    // With inputEnded set, queueInput takes the whole silence buffer without adding to
    // pendingSamples. This pushes the remaining real audio through the effect.
    queueInput(silence);
    readyCondition.block(); // Ensures that we're ready to be drained.
  }

  @Override
  public final void queueInput(ByteBuffer inputBuffer) {
    Preconditions.checkState(this.isActive());
    Preconditions.checkState(inputBuffer.order() == (ByteOrder.LITTLE_ENDIAN));
    if (!inputBuffer.hasRemaining()) {
      return;
    }
    synchronized (bufferLock) {
      MultiEffectProcessorBase processor = drishtiProcessor;
      android.media.AudioFormat audioFormat = this.audioFormat;
      // Before configure or after reset, the input is left unread.
      if (processor == null || audioFormat == null) {
        return;
      }

      long stepUs;
      int bytesPerFrame;
      int queueBytes;
      synchronized (stateLock) {
        if (inputFormat == null) {
          stepUs = 0;
          bytesPerFrame = 0;
          queueBytes = 0;
        } else {
          // Holds the channel count, which the mono remix below needs.
          bytesPerFrame = inputFormat.channelCount;
          if (inputEnded) {
            queueBytes = inputBuffer.remaining();
          } else {
            // Caps the queued bytes to the free space, capacity − 2 × pendingSamples. For example,
            // with a capacity of 192000 and 90000 shorts pending, at most 12000 bytes are taken.
            queueBytes =
                Math.min(
                    inputBuffer.remaining(),
                    (int) (this.inputBuffer.capacity() - (pendingSamples << 1)));
            pendingSamples += queueBytes / 2;
          }
          // For example, 3840 bytes at 192000 bytes per second gives 20000 µs. The result is 0
          // when there is no input format or no free space. In that case nothing is read and the
          // caller's buffer keeps its data for a later call.
          stepUs = 1000000L * queueBytes / bytesPerSecond;
        }
      }
      if (stepUs > 0) {
        short[] inputData = readShorts(inputBuffer, queueBytes);
        short[] frameData = stereoOutput ? inputData : remixChannels(inputData, bytesPerFrame, 1);
        writeShorts(this.inputBuffer, frameData);
      }
      if (stepUs > 0) {
        processor.processAudio(this.inputBuffer, outputTimeUs, audioFormat);
        outputTimeUs += stepUs;
      }
    }
  }

  @Override
  public final void reset() {
    synchronized (bufferLock) {
      audioFormat = null;
      if (drishtiProcessor != null) {
        drishtiProcessor.release();
        drishtiProcessor = null;
      }
    }
    callbacks.clear();
    pendingResult = ImmutableList.of();
    outputTimeUs = 0;
  }

  @Override
  public final boolean isActive() {
    synchronized (bufferLock) {
      return audioFormat != null && drishtiProcessor != null;
    }
  }

  @Override
  public final boolean isEnded() {
    synchronized (stateLock) {
      return inputEnded && pendingSamples == 0;
    }
  }

  @Override
  public final void onProcessedAudio(ByteBuffer buffer, long timestampUs, android.media.AudioFormat format) {
    // Runs on the effect processor's callback. It takes only stateLock, so it never waits on
    // bufferLock, which queueInput holds while calling processAudio.
    if (!buffer.hasRemaining()) {
      return;
    }
    // Sets the byte order so readShorts decodes the shorts as little-endian.
    buffer.order(ByteOrder.LITTLE_ENDIAN);
    synchronized (stateLock) {
      if (inputFormat == null) {
        return;
      }

      // Remix the buffer into pending data.
      short[] data =
          remixChannels(readShorts(buffer, buffer.remaining()), format.getChannelCount(),
              inputFormat.channelCount);
      // Appends the new data to pendingData by copying both arrays into a fresh array of the
      // combined length.
      short[][] parts = {pendingData, data};
      long totalLength = 0;
      for (int part = 0; part < 2; part++) {
        totalLength += parts[part].length;
      }
      short[] combined = new short[afdq.s(totalLength)];
      int offset = 0;
      for (int part = 0; part < 2; part++) {
        short[] source = parts[part];
        int length = source.length;
        System.arraycopy(source, 0, combined, offset, length);
        offset += length;
      }
      pendingData = combined;
      // Wakes queueEndOfStream once every counted sample has come back.
      if (inputEnded && combined.length >= pendingSamples) {
        readyCondition.open();
      }
    }
  }

  @Override
  public final void flush() {
    // Wait for the pending future to complete.
    if (!pendingFuture.isDone()) {
      ListenableFuture pending = pendingFuture;
      try {
        Futures.getUnchecked(pending);
      } catch (RuntimeException ignored) {
      }
    }
    synchronized (bufferLock) {
      MultiEffectProcessorBase processor = drishtiProcessor;
      if (processor != null) {
        // Rebuilds the effect list from the values in callbacks and applies it to the current
        // processor.
        ImmutableList uploaded =
            (ImmutableList) callbacks.values().stream()
                .map(new ValueMapper(13))
                .collect(ImmutableList.toImmutableList());
        UploadResult uploadResult = UploadResult.of(uploaded, ImmutableSet.of());
        if (uploadResult != null) {
          uploadResult = new UploadResult(uploadResult, UploadOptions.defaultOptions());
          processor.setEffects(uploadResult, new NoOpCallback3());
        }
      }
    }
    synchronized (stateLock) {
      // Drops all pending audio and clears the end-of-stream flag, so the stream can start again.
      pendingSamples = 0;
      pendingData = EMPTY_SHORTS;
      inputEnded = false;
    }
  }
}
