/*
 * Implements AudioSink by handing PCM to a shared mixer object, with one mixer source per stream
 * segment. g() records the incoming format and builds an AudioProcessingPipeline whose output
 * format becomes inputFormat. Most settings are first written to pending fields and only become
 * active in handleDiscontinuity, which also takes the mixer from the pending RenderLease. The
 * first handleBuffer after that registers a new mixer source with a channel mixing matrix,
 * releases the lease and shifts the session clocks; later calls push data through the pipeline to
 * that source, and playToEndOfStream drains it and removes the source.
 */
package unnamed;
import androidx.media3.common.util.Util;

import androidx.media3.common.audio.ChannelMixingMatrix;

import android.media.AudioDeviceInfo;
import android.util.SparseArray;

import java.util.Objects;

import java.nio.ByteBuffer;
import com.google.common.collect.ImmutableList;

import androidx.media3.common.Format;
import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.common.util.Clock;
import androidx.media3.common.audio.AudioProcessingPipeline;
import androidx.media3.exoplayer.audio.AudioOffloadSupport;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.AudioAttributes;
import androidx.media3.exoplayer.analytics.PlayerId;

/**
 * AudioSink that passes audio directly to the mixer.
 */
public final class MixerAudioSink implements AudioSink {

  private static final ClassLogger LOG = new ClassLogger("qsg");

  public AudioProcessingPipeline processorChain;
  /**
   * Reset to -1 by reset, handleDiscontinuity and a completed end of stream, so the next
   * handleBuffer registers a new source.
   */
  private int mixerSourceId; // -1 means no source has been added
  /**
   * Taken from the active lease's sink in handleDiscontinuity; while it is null, handleBuffer
   * consumes nothing and drainProcessorsToMixer returns false.
   */
  private cwd mixer;

  /**
   * The pending lease becomes current at a discontinuity; the current one is released by buffers
   * arriving before a source is registered, or by an end of stream that saw no audio.
   */
  private RenderLease currentCallback;
  public RenderLease pendingSource;
  public long streamOffsetUs;
  /**
   * These active timing values are copied from their pending counterparts or from streamOffsetUs
   * in handleDiscontinuity and are read by toSourcePositionUs.
   */
  private long startSystemPositionUs;
  private long pendingPositionUs;
  private long basePositionUs;
  private long baseSkipUs;
  public long pendingSkipUs;
  private long baseTrimUs;
  public long pendingTrimUs;
  /**
   * Long.MIN_VALUE until the first buffer, then the end time of the data accepted so far;
   * getCurrentPositionUs returns it unchanged.
   */
  private long currentPositionUs;
  private boolean ended;

  // Newly prepared AudioProcessors that are waiting for configuration updates to take effect before
  // they should be active.
  public ImmutableList pendingProcessorList;
  // Current AudioProcessors that are used to process the input stream so that it can be sent to the
  // mixer.
  public ImmutableList processorList;
  // The format of the audio passed to this sink.
  public AudioProcessor.AudioFormat outputFormat;
  // The format produced by the processor pipeline and fed to the mixer.
  public AudioProcessor.AudioFormat inputFormat;

  private float playbackSpeed = 1.0F;
  public float pendingPlaybackSpeed = 1.0F;
  private PlaybackParameters playbackParameters;
  private float volume = 1.0F;
  public float pendingVolume = 1.0F;
  /**
   * Its owner must be an AudioPlaybackSession; when it is null, handleBuffer leaves the session
   * clocks untouched.
   */
  public CloseConfirmationHost positionListener;

  /**
   * Only unpause clears it, and pause() does not set it; while it is true, handleBuffer consumes
   * nothing and playToEndOfStream does nothing.
   */
  public boolean paused;
  /**
   * Set in g() to 1e6 / sampleRate, about 20.83 µs at 48000 Hz.
   */
  public double frameDurationUs;

  /** Creates a MixerAudioSink. */
  public MixerAudioSink() {
    reset();
  }

  /** Clears the sources and resets other fields to their initial values. */
  @Override
  public void reset() {
    startSystemPositionUs = -9223372036854775807L;
    pendingPositionUs = -9223372036854775807L;
    basePositionUs = -9223372036854775807L;
    streamOffsetUs = -9223372036854775807L;
    baseSkipUs = 0;
    pendingSkipUs = 0;
    baseTrimUs = -9223372036854775807L;
    pendingTrimUs = -9223372036854775807L;

    playbackSpeed = 1f;
    pendingPlaybackSpeed = 1f;
    volume = 1f;
    pendingVolume = 1f;
    // The pipeline has no processors; outputFormat, inputFormat, paused, positionListener and
    // frameDurationUs keep their values across a reset.
    pendingProcessorList = processorList = ImmutableList.of();
    processorChain = new AudioProcessingPipeline(processorList);

    currentCallback = pendingSource = null;
    mixer = null;
    mixerSourceId = -1;
    currentPositionUs = Long.MIN_VALUE;
    ended = false;
  }

  @Override
  public void h() {}

  @Override
  public void j() {}

  @Override
  public void pause() {}

  @Override
  public void flush() {}

  @Override
  public void handleDiscontinuity() {
    // The pending values become the active ones.
    startSystemPositionUs = pendingPositionUs;
    // The base position comes from the public streamOffsetUs, not from a pending field.
    basePositionUs = streamOffsetUs;
    baseSkipUs = pendingSkipUs;
    baseTrimUs = pendingTrimUs;
    playbackSpeed = pendingPlaybackSpeed;
    volume = pendingVolume;
    currentCallback = pendingSource;
    // Without a pending lease the previous mixer stays in place.
    if (currentCallback != null) {
      mixer = currentCallback.sink.mixer;
    }
    processorList = pendingProcessorList;
    // The next buffer registers a new source on the possibly new mixer.
    mixerSourceId = -1;
    ended = false;
    if (processorChain != null) {
      processorChain.flush();
    }
    // Recreate the processor chain.
    if (outputFormat != null) {
      processorChain = new AudioProcessingPipeline(processorList);
      try {
        inputFormat = processorChain.configure(outputFormat);
        processorChain.flush();
      } catch (AudioProcessor.UnhandledAudioFormatException e) {
        MediaEngineLogger logger = new MediaEngineLogger(LOG, LogLevel.SEVERE);
        logger.exception = e;
        logger.attach();
        logger.log("Failed to update audio processors.");
      }
    }
  }

  @Override
  public void playToEndOfStream() {
    if (!ended && !paused) {
      if (mixerSourceId != -1) {
        // With processors active, end of stream is queued while the pipeline has not ended, and
        // the method returns with ended still false until the mixer has taken all pipeline output,
        // so the caller must call again.
        if (processorChain.isOperational()) {
          if (!processorChain.isEnded()) {
            processorChain.queueEndOfStream();
          }
          if (!drainProcessorsToMixer() || !processorChain.isEnded()) {
            return;
          }
        }
        // Reached only after the pipeline has drained, or directly when it has no active
        // processors.
        if (mixer != null) {
          // Removes the source from the mixer.
          int sourceId = mixerSourceId;
          mixer.b();
          mixer.j = Math.max(mixer.j, mixer.a(sourceId).a);
          mixer.b.delete(sourceId);
          int sdkInt = brk.a;
          mixer.c();
        }
        mixerSourceId = -1;
      } else {
        // No source was ever registered, so the lease that handleBuffer would have released is
        // released here.
        MediaEngineLogger logger = new MediaEngineLogger(LOG, LogLevel.INFO);
        logger.attach();
        logger.log("Got end of stream without ever receiving audio.");
        if (currentCallback != null) {
          currentCallback.release();
        }
      }
      // Once this is set, later calls do nothing until handleDiscontinuity or reset clears it.
      ended = true;
    }
  }

  @Override
  public boolean isEnded() {
    return ended;
  }

  @Override
  public boolean hasPendingData() {
    return true;
  }

  @Override
  public void s(big listener) {}

  @Override
  public boolean supportsFormat(Format format) {
    // Only raw 16-bit PCM is accepted.
    return Objects.equals(format.sampleMimeType, "audio/raw")
        && format.pcmEncoding == 2;
  }

  public void unpause() {
    paused = false;
  }

  @Override
  public int getFormatSupport(Format format) {
    return supportsFormat(format) ? 2 : 0;
  }

  @Override
  public long b() {
    return -9223372036854775807L;
  }

  @Override
  public PlaybackParameters getPlaybackParameters() {
    return playbackParameters == null ? PlaybackParameters.DEFAULT : playbackParameters;
  }

  @Override
  public boolean handleBuffer(ByteBuffer buffer, long presentationTimeUs, int encodedAccessUnitCount) {
    boolean fullyConsumed = false;
    // A paused sink returns false with the buffer untouched, so the caller keeps the buffer.
    if (paused) {
      return fullyConsumed;
    }

    // Source setup runs for the first buffer after reset or a discontinuity, and runs again on
    // every buffer while no mixer or inputFormat is known.
    if (mixerSourceId == -1) {
      long startTimeUs = toSourcePositionUs(presentationTimeUs);
      new MediaEngineLogger(LOG, LogLevel.INFO)
          .log("startTimeUs=%d", startTimeUs);
      if (mixer != null && inputFormat != null) {
        int sourceId;
        try {
          // Adds the source to the mixer with a constant power channel mixing matrix.
          mixer.b();
          mixer.b();
          AudioProcessor.AudioFormat mixerFormat = mixer.d;
          int sampleRate = mixerFormat.sampleRate;
          // The source and mixer sample rates must be equal; any mismatch fails with
          // UnhandledAudioFormatException.
          if (inputFormat.sampleRate != sampleRate || !blk.b(inputFormat) || !blk.b(mixerFormat)) {
            throw new AudioProcessor.UnhandledAudioFormatException("Can not add source. MixerFormat=" + mixer.d, inputFormat);
          }
          // The start offset is the gap between this segment's start and mixer.f, counted in
          // frames at the input rate: a 10000 µs gap at 48000 Hz gives 480 frames.
          long startFrameOffset = Util.durationUsToSampleCount(startTimeUs - mixer.f, inputFormat.sampleRate);
          // Source ids come from mixer.c, which is incremented so each registration gets the next
          // id.
          sourceId = mixer.c;
          mixer.c = sourceId + 1;
          SparseArray sources = mixer.b;
          int inputChannelCount = inputFormat.channelCount;
          int outputChannelCount = mixer.d.c;
          float[] coefficients;
          // The coefficients keep power roughly constant: a mono source feeds both stereo channels
          // at 0.7071 each, and 2 × 0.7071² ≈ 1. Inputs of more than six channels throw
          // UnsupportedOperationException, which the catch below does not intercept.
          if (outputChannelCount == 1) {
            switch (inputChannelCount) {
              case 1:
                coefficients = new float[] {1.0F};
                break;
              case 2:
                coefficients = new float[] {0.7071F, 0.7071F};
                break;
              case 3:
                coefficients = new float[] {0.7071F, 0.7071F, 1.0F};
                break;
              case 4:
                coefficients = new float[] {0.7071F, 0.7071F, 0.5F, 0.5F};
                break;
              case 5:
                coefficients = new float[] {0.7071F, 0.7071F, 1.0F, 0.5F, 0.5F};
                break;
              case 6:
                coefficients = new float[] {0.7071F, 0.7071F, 1.0F, 0.7071F, 0.5F, 0.5F};
                break;
              default:
                throw new UnsupportedOperationException(
                    "Default constant power channel mixing coefficients for "
                        + inputChannelCount
                        + "->1 are not implemented.");
            }
          } else if (outputChannelCount == 2) {
            switch (inputChannelCount) {
              case 1:
                coefficients = new float[] {0.7071F, 0.7071F};
                break;
              case 2:
                coefficients = new float[] {1.0F, 0.0F, 0.0F, 1.0F};
                break;
              case 3:
                coefficients = new float[] {1.0F, 0.0F, 0.7071F, 0.0F, 1.0F, 0.7071F};
                break;
              case 4:
                coefficients = new float[] {1.0F, 0.0F, 0.7071F, 0.0F, 0.0F, 1.0F, 0.0F, 0.7071F};
                break;
              case 5:
                coefficients =
                    new float[] {
                      1.0F, 0.0F, 0.7071F, 0.7071F, 0.0F, 0.0F, 1.0F, 0.7071F, 0.0F, 0.7071F
                    };
                break;
              case 6:
                coefficients =
                    new float[] {
                      1.0F, 0.0F, 0.7071F, 0.5F, 0.7071F, 0.0F, 0.0F, 1.0F, 0.7071F, 0.5F, 0.0F,
                      0.7071F
                    };
                break;
              default:
                throw new UnsupportedOperationException(
                    "Default constant power channel mixing coefficients for "
                        + inputChannelCount
                        + "->2 are not implemented.");
            }
          } else {
            // For other mixer channel counts, only an equal input channel count is allowed.
            if (inputChannelCount != outputChannelCount) {
              throw new UnsupportedOperationException(
                  "Default constant power channel mixing coefficients for "
                      + inputChannelCount
                      + "->"
                      + outputChannelCount
                      + " are not implemented.");
            }
            // Identity matrix.
            coefficients = new float[outputChannelCount * outputChannelCount];
            for (int channel = 0; channel < outputChannelCount; channel++) {
              // Sets the diagonal: for four channels, indices 0, 5, 10 and 15 become 1.
              coefficients[outputChannelCount * channel + channel] = 1.0F;
            }
          }
          ChannelMixingMatrix mixingMatrix = new ChannelMixingMatrix(inputChannelCount, outputChannelCount, coefficients);
          sources.append(sourceId, new cwc(mixer, inputFormat, mixingMatrix, startFrameOffset));
          int sdkInt = brk.a;
          // The id is recorded only after the source has been appended, so a failure leaves the
          // sink without a registered source.
          mixerSourceId = sourceId;
        } catch (AudioProcessor.UnhandledAudioFormatException e) {
          // A format mismatch surfaces as an InternalError rather than an AudioSink exception.
          throw new InternalError("Incompatible source audio format", e);
        }
        // Apply the current volume to the new source.
        mixer.e(sourceId, volume);
      }
      // The lease is released on every buffer that arrives while no source is registered.
      if (currentCallback != null) {
        currentCallback.release();
      }
      currentPositionUs = presentationTimeUs;
      if (positionListener != null) {
        // The clocks are shifted by the source position relative to the segment base; with an
        // offset of 1000, rate 3 and divisor 2, a clock's offset becomes 1500.
        long offset = toSourcePositionUs(presentationTimeUs) - basePositionUs;
        AudioPlaybackSession session = (AudioPlaybackSession) positionListener.owner;
        ScaledOffsetClock offsetClock = session.offsetClock;
        offsetClock.offset = (long) (offsetClock.rate * offset / offsetClock.divisor);
        ScaledPositionClock positionClock = session.positionClock;
        positionClock.offset = (long) (offset * positionClock.rate / positionClock.divisor);
      }
    }
    int startPosition = buffer.position();
    int bytesWrittenToSink = 0;
    // With processors active, input is queued only while the mixer has taken all earlier output,
    // and the count is of input bytes the pipeline consumed.
    if (processorChain.isOperational()) {
      while (drainProcessorsToMixer() && buffer.hasRemaining()) {
        startPosition = buffer.position();
        processorChain.queueInput(buffer);
        bytesWrittenToSink += buffer.position() - startPosition;
      }
    } else {
      // Without processors the mixer reads directly from the buffer; with no mixer, nothing is
      // consumed.
      if (mixer != null) {
        mixer.d(mixerSourceId, buffer);
      }
      bytesWrittenToSink = buffer.position() - startPosition;
    }
    int bytesPerFrame = (outputFormat != null) ? outputFormat.bytesPerFrame : 1;
    // The position is the buffer's timestamp plus the consumed frames: 4096 bytes of 16-bit stereo
    // is 1024 frames, which at 48000 Hz adds 21333 µs.
    currentPositionUs =
        presentationTimeUs + Math.round((double) bytesWrittenToSink / bytesPerFrame * frameDurationUs);
    // False means part of the buffer remains and the caller must offer it again.
    fullyConsumed = !buffer.hasRemaining();
    return fullyConsumed;
  }

  @Override
  public void g(bwo bundle) throws AudioSink.ConfigurationException {
    // g() is called on the bundle's attachment before the format is read.
    ahis attachment = bundle.c;
    if (attachment != null) {
      attachment.g();
    }
    Format format = bundle.a;
    int sampleRate = format.sampleRate;
    outputFormat = new AudioProcessor.AudioFormat(sampleRate, format.channelCount, format.pcmEncoding);
    frameDurationUs = 1e6 / sampleRate;

    processorChain = new AudioProcessingPipeline(processorList);
    try {
      // A format the processors cannot accept is rethrown as a ConfigurationException carrying the
      // Format.
      inputFormat = processorChain.configure(outputFormat);
    } catch (AudioProcessor.UnhandledAudioFormatException e) {
      throw new AudioSink.ConfigurationException(e, format);
    }
    processorChain.flush();
  }

  @Override
  public void setPlaybackParameters(PlaybackParameters playbackParameters) {
    this.playbackParameters = playbackParameters;
  }

  @Override
  public void setVolume(float volume) {
    // The value applies at once to a registered source and to sources added later, until
    // handleDiscontinuity replaces it with pendingVolume.
    this.volume = volume;
    if (mixerSourceId != -1 && mixer != null) {
      mixer.e(mixerSourceId, volume);
    }
  }

  @Override
  public long getCurrentPositionUs(boolean sourceEnded) {
    // sourceEnded is ignored; the value is whatever handleBuffer last computed.
    return currentPositionUs;
  }

  @Override
  public void setOutputStreamOffsetUs(long positionUs) {
    // Takes effect only at the next handleDiscontinuity, as startSystemPositionUs.
    pendingPositionUs = positionUs;
  }

  // AudioSink UnimplementedMethods

  @Override
  public void setAudioAttributes(AudioAttributes audioAttributes) {}

  @Override
  public void setAudioSessionId(int audioSessionId) {}

  @Override
  public void setPlayerId(PlayerId auxEffectInfo) {}

  @Override
  public void setSkipSilenceEnabled(boolean skipSilenceEnabled) {}

  @Override
  public AudioOffloadSupport getFormatOffloadSupport(Format format) {
    return AudioOffloadSupport.DEFAULT_UNSUPPORTED;
  }

  @Override
  public void n() {}

  @Override
  public void setPreferredDevice(AudioDeviceInfo audioDeviceInfo) {}

  @Override
  public void q(bwk audioOutputProvider) {
    throw new UnsupportedOperationException("AudioSink doesn't support setAudioOutputProvider");
  }

  @Override
  public void setListener(AudioSink.Listener listener) {}

  @Override
  public void setOffloadDelayPadding(int delayInFrames, int paddingInFrames) {}
  @Override
  public void r(int streamType) {}

  @Override
  public void setClock(Clock clock) {}

  @Override
  public void u(int playerId) {}

  @Override
  public bvw e() {
    return null;
  }

  @Override
  public void x(int preferredSampleRate) {}

  /**
   * Passes the output of the processor chain to the mixer.
   *
   * @return True if the buffer has been fully drained.
   */
  private boolean drainProcessorsToMixer() {
    // Without a mixer nothing can be drained, so callers stop queuing input.
    if (mixer == null) {
      return false;
    }
    while (true) {
      ByteBuffer outputBuffer = processorChain.getOutput();
      if (!outputBuffer.hasRemaining()) {
        // We fully drained any previous input we'd supplied to the processor chain.
        return true;
      }
      mixer.d(mixerSourceId, outputBuffer);
      // Output left over means the mixer took only part of it, so draining stops and no further
      // input is queued.
      if (!outputBuffer.hasRemaining()) {
        continue;
      }
      // The mixer did not accept all of the processor chain's output.
      return false;
    }
  }

  /** Converts a presentation time to a position in the source. */
  private long toSourcePositionUs(long presentationTimeUs) {
    // Subtracts the segment start and trim, divides by speed, then adds base and skip: pts
    // 5000000, start 1000000, trim 0, speed 2, base 0 and skip 0 give 2000000.
    return (long)
        ((presentationTimeUs - startSystemPositionUs - baseTrimUs) / playbackSpeed
            + basePositionUs
            + baseSkipUs);
  }
}
