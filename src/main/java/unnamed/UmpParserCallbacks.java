/*
 * Receives events from the UMP parser for one UmpStreamReader. Media ranges are queued as buffer
 * slices for the reader, request policies go to the load control, and the first error ends the
 * stream. Each callback catches any Throwable and reports it to both the QoE logger and the error
 * reporter. It rethrows only when the reader's rethrowErrors flag is false.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.QoeError;
import com.google.android.libraries.youtube.media.interfaces.VideoplaybackUmpParserCallbacks;
import com.google.protos.youtube.api.innertube.NextRequestPolicyOuterClass$NextRequestPolicy;

import java.nio.ByteBuffer;

final class UmpParserCallbacks extends VideoplaybackUmpParserCallbacks {
    final UmpStreamReader umpReader;
    private final AbstractEventLogger errorReporter;
    private final AnalyticsLogger qoeLogger;

    public UmpParserCallbacks(
            UmpStreamReader umpReader,
            AbstractEventLogger errorReporter,
            AnalyticsLogger qoeLogger) {
        this.umpReader = umpReader;
        this.errorReporter = errorReporter;
        this.qoeLogger = qoeLogger;
    }

    @Override
    public final void onError(QoeError error) {
        try {
            UmpStreamReader streamReader = umpReader;
            // Only the first error is reported. finished then stays true, so later errors are
            // ignored.
            if (!streamReader.finished) {
                streamReader.finished = true;
                qoeLogger.reportTo(
                        new PlayerError(error.getCode(), 0L));
            }
        } catch (Throwable t) {
            PlaybackUtils.reportPlayerException(qoeLogger, t);
            PlaybackUtils.reportClientError(errorReporter, t, "Fail to onError");
            if (!umpReader.rethrowErrors) {
                throw t;
            }
        }
    }

    @Override
    public final void onMedia(int offset, int length) {
        try {
            ByteBuffer byteBuffer = umpReader.buffer;
            // Example: offset 100 and length 50 give a slice that views bytes 100 to 149 of
            // reader.buffer without copying. The shared buffer's position is left at 100.
            ByteBuffer newByteBuffer = (ByteBuffer) byteBuffer.position(offset);
            newByteBuffer = newByteBuffer.slice();
            newByteBuffer.limit(length);
            umpReader.pendingBuffers.addLast(newByteBuffer);
        } catch (Throwable t) {
            PlaybackUtils.reportPlayerException(qoeLogger, t);
            PlaybackUtils.reportClientError(errorReporter, t, "Fail to onMedia");
            if (!umpReader.rethrowErrors) {
                throw t;
            }
        }
    }

    @Override
    public final void onNextRequestPolicy(NextRequestPolicyOuterClass$NextRequestPolicy policy) {
        try {
            EventForwarder2 forwarder = umpReader.forwarder;
            // With no forwarder set, the policy is dropped. The forwarder's target must be a
            // BufferingLoadControl.
            if (forwarder != null) {
                ((BufferingLoadControl) forwarder.target).applyRequestPolicy(policy);
            }
        } catch (Throwable t) {
            PlaybackUtils.reportPlayerException(qoeLogger, t);
            PlaybackUtils.reportClientError(errorReporter, t, "Fail to onNextRequestPolicy");
            if (!umpReader.rethrowErrors) {
                throw t;
            }
        }
    }
}
