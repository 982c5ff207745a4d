package unnamed;

/**
 * Read view of one stream's StreamProgress within a StreamGroup.
 */
public final class StreamProgressModel {
    public final StreamProgress progress;

    public StreamProgressModel(StreamProgress progress) {
        this.progress = progress;
    }

    /** The stream's size in bytes; 0 when unset. */
    public final long getTotalBytes() {
        return this.progress.totalBytes;
    }

    /** The bytes of the stream transferred so far; 0 when unset. */
    public final long getDownloadedBytes() {
        return this.progress.bytesTransferred;
    }
}
