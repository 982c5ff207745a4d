/*
 * Encodes raw audio chunks to Opus with a MediaCodec encoder and muxes the output through a
 * MediaMuxer into an anonymous in-memory file instead of returning bytes per chunk. Calls must
 * come in the order start, encode any number of times, finish, then cleanupResources. start builds
 * the codec, memfd and muxer, and each encode queues one input buffer and drains whatever output
 * is ready. finish sends end of stream, stops everything and returns the bytes past the
 * acknowledged offset, so a reader that consumes the memfd during encoding and reports progress
 * through acknowledgeBytes receives only the unread tail.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.system.ErrnoException;
import android.system.Os;

import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;
import com.google.protobuf.ByteString;
import com.google.common.base.Preconditions;

final class OggOpusAudioEncoder implements AudioEncoder {
    private final Clock5 clock;

    private MediaCodec codec;
    private MediaMuxer muxer;
    private FileDescriptor memFd;
    /**
     * Stays -1 until the codec reports its output format; drainCodec then adds the track and
     * starts the muxer once.
     */
    private int muxerTrackIndex = -1;
    private boolean muxerStarted = false;
    /**
     * Count of memfd bytes the reader has already consumed; it only moves forward through
     * acknowledgeBytes and marks where finish starts reading.
     */
    private final AtomicLong readOffset = new AtomicLong(0);

    public OggOpusAudioEncoder (Clock5 clock2) {
        this.clock = clock2;
    }

    /**
     * Pulls encoded buffers with a 1000 microsecond timeout and writes them to the muxer until no
     * output is ready. Samples that arrive before the muxer has started are released without being
     * written. With eos set it also stops at the end-of-stream buffer, but it still returns on the
     * first timeout either way.
     */
    private void drainCodec(boolean eos) {
        MediaCodec mediaCodec = this.codec;
        java.util.Objects.requireNonNull(mediaCodec);
        MediaMuxer mediaMuxer = this.muxer;
        java.util.Objects.requireNonNull(mediaMuxer);
        MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
        ByteBuffer outputBuffer;
		while (true) {
			int index = mediaCodec.dequeueOutputBuffer(bufferInfo, 1000);

            if (index == MediaCodec.INFO_TRY_AGAIN_LATER) {
                break;
            } else if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                if (this.muxerTrackIndex < 0) {
                    MediaFormat outputFormat = mediaCodec.getOutputFormat();
                    this.muxerTrackIndex = mediaMuxer.addTrack(outputFormat);
                    mediaMuxer.start();
                    this.muxerStarted = true;
                }
            } else if (index < 0) {
                // Other negative codes, such as a buffers-changed notice, carry no data and are
                // skipped.
                continue;
            } else {
                outputBuffer = mediaCodec.getOutputBuffer(index);
                if (this.muxerStarted && bufferInfo.size > 0 && outputBuffer != null) {
                    mediaMuxer.writeSampleData(this.muxerTrackIndex, outputBuffer, bufferInfo);
                }

                // Every dequeued buffer is released, whether written or not, so the codec can
                // reuse it.
                mediaCodec.releaseOutputBuffer(index, false);
                // Flag 4 is MediaCodec's end-of-stream flag.
                if ((bufferInfo.flags & 4) != 0 && eos) {
                    break;
                }
            }
        }
    }

    private void queueInput(byte[] inputADU, int inputADULength, boolean endOfStream) {

        // Presentation time comes from the clock's nanoseconds and is divided by 1000 below to get
        // the microseconds MediaCodec expects, so 2500000 ns becomes 2500.
        long offset = this.clock.getNanos();
        MediaCodec mediaCodec = this.codec;
        Objects.requireNonNull(mediaCodec);

        if (!endOfStream) {

            int index;
            ByteBuffer inputBuffer;
            // Loops until an input buffer is free, draining output on each timeout so the codec
            // can release input slots.
            while (true) {
				index = mediaCodec.dequeueInputBuffer(1000);
				if (index >= 0) {
                    inputBuffer = mediaCodec.getInputBuffer(index);
                    if (inputBuffer != null) {
                    	break;
					}
                } else if (index == MediaCodec.INFO_TRY_AGAIN_LATER) {
                    this.drainCodec(false);
                }
            }

            ((Buffer) inputBuffer).clear();
            if (inputADU != null) {
                // Each chunk must fit in one input buffer; a larger one makes checkArgument throw
                // IllegalArgumentException.
                Preconditions.checkArgument(inputADULength <= inputBuffer.remaining(), "Input length %s is larger than input buffer size %s", inputADULength, inputBuffer.remaining());
                inputBuffer.put(inputADU, 0, inputADULength);
            }

            mediaCodec.queueInputBuffer(index, 0, inputADULength, offset / 1000L, 0);

        } else {
        	while (true) {
				int index = mediaCodec.dequeueInputBuffer(1000);

                if (index >= 0) {
                    // End of stream is sent as an empty buffer with flag 4, retried the same way
                    // until an input slot is free.
                    mediaCodec.queueInputBuffer(index, 0, 0, offset / 1000L, 4);
                    break;
                } else if (index == MediaCodec.INFO_TRY_AGAIN_LATER) {
                    this.drainCodec(false);
                }
            }
        }

        // Drains after every queued buffer so the muxer keeps up with input; with endOfStream set,
        // this drain also watches for the final buffer.
        this.drainCodec(endOfStream);
    }

    @Override
    public void start(int sampleRate, int frameSizeMs) throws IOException {
        MediaFormat mediaFormat = new MediaFormat();

        mediaFormat.setString(MediaFormat.KEY_MIME, "audio/opus");
        mediaFormat.setInteger(MediaFormat.KEY_SAMPLE_RATE, sampleRate);
        mediaFormat.setInteger(MediaFormat.KEY_CHANNEL_COUNT, 1);
        mediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, frameSizeMs - 1);
        mediaFormat.setInteger(MediaFormat.KEY_BITRATE_MODE, 1);
        mediaFormat.setInteger("max-input-size", 7680);
        MediaCodec mediaCodec = MediaCodec.createEncoderByType("audio/opus");
        this.codec = mediaCodec;
        // Flag 1 configures the codec as an encoder.
        mediaCodec.configure(mediaFormat, null, null, 1);

        try {
            this.memFd = Os.memfd_create("in_memory_" + UUID.randomUUID(), 0);
        } catch (ErrnoException e) {
            throw new IOException("Failed to create memfd", e);
        }

        this.muxer = new MediaMuxer(this.memFd, 4);
        mediaCodec.start();
        this.muxerTrackIndex = -1;
        this.muxerStarted = false;
    }

    @Override
    public ByteString encode(byte[] adu, int len) {
        this.queueInput(adu, len, false);
        return ByteString.EMPTY;
    }

    @Override
    public ByteString finish() {

        this.queueInput((byte[])null, 0, true);

        ByteString encodeOutput = ByteString.EMPTY;
        try {
            MediaCodec mediaCodec = this.codec;
            Objects.requireNonNull(mediaCodec);
            mediaCodec.stop();
            // The muxer is stopped only if it was started, since MediaMuxer throws
            // IllegalStateException when stopped before start.
            if (this.muxerStarted) {
                MediaMuxer mediaMuxer = this.muxer;
                Objects.requireNonNull(mediaMuxer);
                mediaMuxer.stop();
            }

            FileDescriptor fileDescriptor = this.memFd;
            if (fileDescriptor != null) {
                try {
                    long offset = this.readOffset.get();
                    long size = Os.fstat(fileDescriptor).st_size;
                    int realLen;
                    if (size > offset) {
                        realLen = (int)(size - offset);
                        byte[] readData = new byte[realLen];
                        int bytesRead = Os.pread(fileDescriptor, readData, 0, realLen, offset);
                        if (bytesRead > 0) {
                            encodeOutput = ByteString.copyFrom(readData, 0, bytesRead);
                        }
                    }
                } catch (ErrnoException | InterruptedIOException e) {
                    StreamingAudioEncoder.logger.atSevere().withCause(e).withInjectedLogSite("com/google/android/libraries/youtube/search/voice/StreamingAudioEncoder$OggOpusEncoder", "flushAndStop", 580, "StreamingAudioEncoder.java").log("Error reading memFd");
                }
            }
        } catch (RuntimeException e) {
            StreamingAudioEncoder.logger.atSevere().withCause(e).withInjectedLogSite("com/google/android/libraries/youtube/search/voice/StreamingAudioEncoder$OggOpusEncoder", "flushAndStop", 584, "StreamingAudioEncoder.java").log("Error stopping codec/muxer");
        } finally {
            MediaCodec mediaCodec2 = this.codec;
            if (mediaCodec2 != null) {
                mediaCodec2.release();
                this.codec = null;
            }

            MediaMuxer mediaMuxer2 = this.muxer;
            if (mediaMuxer2 != null) {
                mediaMuxer2.release();
            }
        }

        return encodeOutput;
    }

    @Override
    public FileDescriptor getMemFd() {
        return this.memFd;
    }

    @Override
    public void acknowledgeBytes(long offset) {
        MinimumLongOperator readSeekOffset = new MinimumLongOperator(offset);
        this.readOffset.updateAndGet(readSeekOffset);
    }

    /**
     * Closes the memfd once finish no longer needs it. The field is cleared even if close fails,
     * so a second call does nothing.
     */
    public void cleanupResources() {
        FileDescriptor fileDescriptor = this.memFd;
        if (fileDescriptor != null) {
            try {
                Os.close(fileDescriptor);
            } catch (ErrnoException e) {
                StreamingAudioEncoder.logger.atSevere().withCause(e).withInjectedLogSite("com/google/android/libraries/youtube/search/voice/StreamingAudioEncoder$OggOpusEncoder", "cleanupResources", 691, "StreamingAudioEncoder.java").log("Error closing memFd");
            } finally {
                this.memFd = null;
            }
        }
    }
}
