package unnamed;

/**
 * Writing segment data failed (SegmentWriter.write). code tells the failure; ReelPlaybackUtils
 * throws 5 when there is no source and 4 when adding the cues failed, with that failure as cause.
 */
public final class WriteException extends Exception {
    public final int code;

    public WriteException(int code, Throwable cause) {
        super(cause);
        this.code = code;
    }
}
