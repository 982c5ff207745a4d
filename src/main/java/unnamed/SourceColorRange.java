package unnamed;

/** The color range of a source video, in the order ColorRangeConverter maps by ordinal. */
public enum SourceColorRange {
    UNSPECIFIED,
    LIMITED,
    FULL
}
