/*
 * Holds what one S3 TTS call needs, plus the current gRPC stream, and cancels that stream at most
 * once. cancel flips an atomic flag, takes the stream out under the lock, and cancels it outside
 * the lock; cancelCall logs failures instead of throwing.
 */
package unnamed;

import android.content.Context;

import io.grpc.stub.ClientCallStreamObserver;
import io.grpc.stub.StreamObserver;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;
import javax.inject.Provider;

public final class S3TtsSession {
    public final Context context;
    public final Provider channel;
    public final Executor executor;
    public final S3ErrorHandler listener;
    public final S3Config sessionLock;
    public final Function0 factory;
    /**
     * Starts false; once set by cancel it stays true for this session.
     */
    public final AtomicBoolean cancelled;
    public final Object lock;
    /**
     * Guarded by lock; cancel sets it to null.
     */
    public StreamObserver call;

    public S3TtsSession(
        Context context,
        Provider channel, Executor executor,
        S3ErrorHandler listener,
        S3Config sessionLock,
        Function0 factory
    ) {
        this.context = context;
        this.channel = channel;
        this.executor = executor;
        this.listener = listener;
        this.sessionLock = sessionLock;
        this.factory = factory;
        this.cancelled = new AtomicBoolean(false);
        this.lock = new Object();
    }

    public final void cancel() {
        // compareAndSet lets only the first caller continue, so repeated or concurrent cancels
        // cancel the stream once.
        if (cancelled.compareAndSet(false, true)) {
            StreamObserver calling;
            // The stream is swapped out under the lock, but cancelled after the lock is released.
            synchronized (lock) {
                calling = call;
                call = null;
            }
            if (calling != null) {
                S3TtsSession.cancelCall(calling);
            }
        }
    }

    public static final void cancelCall(StreamObserver call) {
        try {
            // If the call is not a ClientCallStreamObserver, the cast throws ClassCastException, which the catch
            // below also logs.
            ClientCallStreamObserver avpqCall = (ClientCallStreamObserver) call;
            avpqCall.cancel("S3 TTS session stopped", null);
        } catch (RuntimeException e) {
            S3TextToSpeechController.LOG.atWarning().with(LogTags.TAG, "S3TextToSpeechControlle")
                .withCause(e)
                .withInjectedLogSite("com/google/android/libraries/youtube/common/tts/S3TextToSpeechController$GrpcS3Session", 
                    "cancelCall", 795, "S3TextToSpeechController.kt").log("Failed to cancel S3 TTS call");
        }
    }
}
