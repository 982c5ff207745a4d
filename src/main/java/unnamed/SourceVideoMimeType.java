package unnamed;

/** The video mime type of a source, in the order VideoMimeTypeConverter maps by ordinal. */
public enum SourceVideoMimeType {
    UNKNOWN,
    NONE,
    H263,
    H264,
    H265,
    VP9,
    AV1
}
