package unnamed;

/** The color transfer of a source video, in the order ColorTransferConverter maps by ordinal. */
public enum SourceColorTransfer {
    UNSPECIFIED,
    LINEAR,
    SDR,
    ST2084,
    HLG,
    GAMMA22,
    SMPTE240M,
    SRGB
}
