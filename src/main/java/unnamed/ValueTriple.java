/*
 * Holds two object slots and a long whose meaning depends on the constructor: a supplier with a
 * flag-chosen memoization strategy, id/response pairs, a SHA-1 digest of a content URI with its
 * byte count, or a stopwatch with a listener for flagging suspicious player commands. The methods
 * cast the slots to what the matching constructor stored, so reportSuspicious works only on the
 * stopwatch form and resolveValue only on the supplier form.
 */
package unnamed;
import com.google.common.base.Ticker;
import com.google.common.base.Stopwatch;
import com.google.common.base.Supplier;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.TimeUnit;
import dagger.Lazy;

public final class ValueTriple {

    public final Object timer;
    public final Object target;
    public final long threshold;

    /**
     * threshold holds the strategy flag. MEMOIZED wraps the supplier, and GET_IN_CONSTRUCTOR
     * fetches the value now and keeps it in timer. Any other value leaves timer null, so every
     * resolveValue calls the supplier again.
     */
    public ValueTriple(Supplier supplier, PlayerFlags2 config) {
        this.threshold = config.strategyFlags.getLongFlagFromProvider(1, 45693440L);
        this.target = threshold == MemoizationStrategy.MEMOIZED.value
                ? MemoizingSuppliers.memoize(supplier)
                : supplier;
        this.timer = threshold == MemoizationStrategy.GET_IN_CONSTRUCTOR.value
                ? (SimpleCache) supplier.get()
                : null;
    }

    public ValueTriple(Lazy timer, MediaPlayerBridge target, long threshold) {
        this.timer = timer;
        this.target = target;
        this.threshold = threshold;
    }

    public ValueTriple(String timer, PlayerResponse target, long threshold) {
        this.timer = timer;
        this.target = target;
        this.threshold = threshold;
    }

    public ValueTriple(long threshold, String timer, String target) {
        this.threshold = threshold;
        this.timer = timer;
        this.target = target;
    }

    private ValueTriple(Uri timer, MessageDigest target, long threshold) {
        this.target = target;
        this.timer = timer;
        this.threshold = threshold;
    }

    /**
     * Reads the whole stream through the digest and counts bytes, so a 20000-byte file gives
     * threshold 20000. A missing algorithm surfaces as IllegalStateException.
     */
    public static ValueTriple fingerprint(ContentResolver resolver, Uri uri) throws IOException {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("SHA-1");
        } catch (NoSuchAlgorithmException exception) {
            throw new IllegalStateException(exception);
        }

        BufferedInputStream base = new BufferedInputStream(resolver.openInputStream(uri), 8192);
        DigestInputStream input = null;
        try {
            input = new DigestInputStream(base, digest);
            // If the DigestInputStream constructor throws first, base is still non-null and the
            // finally block closes it; afterwards closing input also closes base.
            base = null; // ownership transferred to the digest stream
            byte[] chunk = new byte[8192];
            long totalBytes = 0L;
            int nread;
            while ((nread = input.read(chunk)) >= 0) {
                totalBytes += nread;
            }

            // The digest is returned unfinished; the caller must call digest() on it to obtain the
            // hash.
            return new ValueTriple(uri, input.getMessageDigest(), totalBytes);
        } finally {
            if (base != null) {
                base.close();
            }
            if (input != null) {
                input.close();
            }
        }
    }

    /**
     * The stopwatch is created unstarted, and reportSuspicious does nothing until a caller starts
     * it.
     */
    public ValueTriple(PlayerFlags2 config, PlaybackListener10 listener) {
        this.timer = Stopwatch.createUnstarted(Ticker.systemTicker());
        this.threshold = Math.max(
                config.timeoutFlags.getLongFlagFromProvider(11, 45416677L),
                config.suspiciousFlags.getLongFlagFromProvider(20, 45409272L));
        this.target = listener;
    }

    /**
     * Reports only while the stopwatch runs and elapsed time is below a positive threshold. For
     * example, threshold 3000, elapsed 1200 and errorType 3 give "suspicious.SEEK". Types other
     * than 1–3 map to NEXT, and the new Exception supplies a stack trace.
     */
    public void reportSuspicious(long startTimeMs, int errorType) {
        Stopwatch stopwatch = (Stopwatch) this.timer;
        if (stopwatch.isRunning() && threshold != 0L && threshold > 0L
                && stopwatch.elapsed(TimeUnit.MILLISECONDS) < threshold) {
            PlaybackListener10 playbackListener = (PlaybackListener10) this.target;
            FailureDetailsBuilder builder = new FailureDetailsBuilder("player.exception");
            builder.setDurationMillis(startTimeMs);
            String exceptionTag;
            if (errorType == 1) {
                exceptionTag = "PAUSE";
            } else if (errorType == 2) {
                exceptionTag = "STOP";
            } else if (errorType == 3) {
                exceptionTag = "SEEK";
            } else {
                exceptionTag = "NEXT";
            }

            builder.details = "suspicious." + exceptionTag;
            builder.throwable = new Exception();
            playbackListener.onError(builder.build());
        }
    }

    /**
     * Uses the value fetched in the constructor under GET_IN_CONSTRUCTOR, and otherwise asks the
     * possibly memoized supplier.
     */
    public final SimpleCache resolveValue() {
        MemoizationStrategy strategy = MemoizationStrategy.GET_IN_CONSTRUCTOR;
        return threshold == strategy.value
                ? (SimpleCache) timer
                : (SimpleCache) ((Supplier) target).get();
    }

}
