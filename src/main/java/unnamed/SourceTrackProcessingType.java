package unnamed;

/**
 * The media engine's own track processing type, which TrackProcessingTypeConverter maps by
 * ordinal to the proto TrackProcessingType. The constant order is the converter's: unspecified,
 * transcode, transmux, not encode.
 */
public enum SourceTrackProcessingType {
    UNSPECIFIED,
    TRANSCODE,
    TRANSMUX,
    NOT_ENCODE
}
