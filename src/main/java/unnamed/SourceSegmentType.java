package unnamed;

/** The type of a media engine segment, in the order SegmentTypeConverter maps by ordinal. */
public enum SourceSegmentType {
    UNKNOWN,
    AUDIO,
    IMAGE,
    GRAPHICAL,
    SHAPE,
    SKOTTIE,
    TEXT,
    VIDEO,
    EMPTY
}
