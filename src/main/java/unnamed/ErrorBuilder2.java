/*
 * Collects the fields of a ClientErrorLoggable and builds one only when every required value is
 * present. The required values are message, level, throwableException and kvPairs (non-null), type
 * and category (non-zero), and both sample weights, which count as set through flags: bit 1 for
 * the server weight and bit 2 for the client weight. The optional metadata fields start empty and
 * are passed to the result unchanged. The null-checking setters reject null with a
 * NullPointerException named after the field.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$MultiLanguageStackInfo;

import java.util.Optional;

public final class ErrorBuilder2 {
    public int serverSampleWeight;
    public double clientSampleWeight;
    public ImmutableMap kvPairs;
    /**
     * Bit 1 marks serverSampleWeight as set, and no method here sets it. Callers that write
     * serverSampleWeight must also OR 1 into flags.
     */
    public byte flags;
    public int type;
    public int category;
    private String message;
    private ErrorLevel level;
    private Throwable throwableException;
    public Optional blocksMethodExecutionInfo;
    public Optional elementsErrorMetadata;
    public Optional mediaEngineMetadata;
    private Optional hatsMetadata;
    private Optional multiLanguageStackInfo;
    private Optional cameraMetadata;
    public Optional reelPlaybackError;
    private Optional effectMetadata;
    private Optional extension;
    private Optional pageSystemError;

    /**
     * The array argument is never read.
     */
    public ErrorBuilder2(byte[] ignored) {
        this.blocksMethodExecutionInfo = Optional.empty();
        this.elementsErrorMetadata = Optional.empty();
        this.mediaEngineMetadata = Optional.empty();
        this.hatsMetadata = Optional.empty();
        this.multiLanguageStackInfo = Optional.empty();
        this.cameraMetadata = Optional.empty();
        this.reelPlaybackError = Optional.empty();
        this.effectMetadata = Optional.empty();
        this.extension = Optional.empty();
        this.pageSystemError = Optional.empty();
    }

    public final ClientErrorLoggable build() {
        // A single combined test keeps the error message from being built on the common path.
        if (this.flags != 3 || this.message == null || this.level == null || this.type == 0 || this.category == 0 || this.throwableException == null || this.kvPairs == null) {
            // Each missing name is appended with a leading space, so a builder without a level or
            // kvPairs fails with "Missing required properties: level kvPairs".
            StringBuilder sb = new StringBuilder();
            if (this.message == null) {
                sb.append(" message");
            }
            if (this.level == null) {
                sb.append(" level");
            }
            if (this.type == 0) {
                sb.append(" type");
            }
            if (this.category == 0) {
                sb.append(" category");
            }
            if ((this.flags & 1) == 0) {
                sb.append(" serverSampleWeight");
            }
            if ((this.flags & 2) == 0) {
                sb.append(" clientSampleWeight");
            }
            if (this.throwableException == null) {
                sb.append(" throwableException");
            }
            if (this.kvPairs == null) {
                sb.append(" kvPairs");
            }
            throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
        }
        // Argument order must match the ClientErrorLoggable constructor, so changing it silently
        // swaps fields of the same type.
        return new ClientErrorLoggable(this.message, this.level, this.type, this.category, this.serverSampleWeight, this.clientSampleWeight, this.throwableException, this.kvPairs, this.blocksMethodExecutionInfo, this.elementsErrorMetadata, this.mediaEngineMetadata, this.hatsMetadata, this.multiLanguageStackInfo, this.cameraMetadata, this.reelPlaybackError, this.effectMetadata, this.extension, this.pageSystemError);
    }

    public final void setClientSampleWeight(double weight) {
        this.clientSampleWeight = weight;
        // Presence lives in a bit rather than in the value, so a client weight of 0.0 still counts
        // as set.
        this.flags = (byte) (this.flags | 2);
    }

    public final void setLevel(ErrorLevel errorLevel) {
        // On null the field keeps its earlier value and the call throws.
        if (errorLevel != null) {
            this.level = errorLevel;
            return;
        }
        throw new NullPointerException("Null level");
    }

    public final void setMessage(String message) {
        if (message != null) {
            this.message = message;
            return;
        }
        throw new NullPointerException("Null message");
    }

    public final void setMultiLanguageStackInfo(ClientErrorOuterClass$MultiLanguageStackInfo info) {
        // Optional.of rejects null, so passing null throws instead of clearing the field.
        this.multiLanguageStackInfo = Optional.of(info);
    }

    public final void setExtension(PanelCounter panelCounter) {
        this.extension = Optional.of(panelCounter);
    }

    public final void setThrowableException(Throwable throwable) {
        if (throwable != null) {
            this.throwableException = throwable;
            return;
        }
        throw new NullPointerException("Null throwableException");
    }

    public ErrorBuilder2() {
        // Always throws a NullPointerException, so instances come only from the byte[]
        // constructor.
        throw null;
    }
}
