/*
 * Chunk error in one of two forms. One carries a source, is not retryable and has no cause. The
 * other carries a cause and an explicit retry flag, with a null source.
 */
package unnamed;

public final class MediaFetchException extends ChunkError {
    public final MediaSourceInfo2 source;
    public final boolean retryable;

    public MediaFetchException(MediaSourceInfo2 source) {
        this.source = source;
        this.retryable = false;
    }

    public MediaFetchException(Throwable cause, boolean retryable) {
        super(cause);
        this.source = null;
        this.retryable = retryable;
    }
}
