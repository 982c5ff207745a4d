package unnamed;

/** The YCbCr matrix of a source video, in the order YCbCrMatrixConverter maps by ordinal. */
public enum SourceYCbCrMatrix {
    UNSPECIFIED,
    BT709,
    BT601,
    BT2020,
    SMPTE240M
}
