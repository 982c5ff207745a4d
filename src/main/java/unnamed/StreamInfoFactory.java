package unnamed;

/**
 * Both methods throw StreamInfoException when the info cannot be built. The flags variant also
 * takes flags and a requestHeader choice.
 */
public interface StreamInfoFactory {

    /** An empty track array. */
    public static final VideoQuality[] EMPTY_TRACKS = new VideoQuality[0];

    /** Creates a [StreamInfo] for the specified streaming info. */
    StreamInfo createStreamInfo(StreamRequest streamingInfo, MediaRequest source,
                                StreamingContext request) throws StreamInfoException;

    /** Creates a [StreamInfo] for the specified streaming info with the requested flags. */
    StreamInfo createStreamInfoWithFlags(StreamRequest streamingInfo, MediaRequest source,
                                         boolean requestHeader, StreamingContext request,
                                         int flags) throws StreamInfoException;
}
