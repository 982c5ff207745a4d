package unnamed;

/**
 * The video a onesie buffer is made for, with the stream metadata it is served from: the start
 * offset of the metadata applies only when both name the same video.
 */
public final class OnesieStreamRequest {
    public final String videoId;
    public final StreamMetadata metadata;

    public OnesieStreamRequest(String videoId, StreamMetadata metadata) {
        this.videoId = videoId;
        this.metadata = metadata;
    }
}
