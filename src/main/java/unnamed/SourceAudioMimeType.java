package unnamed;

/** The audio mime type of a source, in the order AudioMimeTypeConverter maps by ordinal. */
public enum SourceAudioMimeType {
    UNKNOWN,
    NONE,
    MP4,
    AAC
}
