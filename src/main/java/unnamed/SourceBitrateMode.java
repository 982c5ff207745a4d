package unnamed;

/** The bitrate mode of a source video, in the order BitrateModeConverter maps by ordinal. */
public enum SourceBitrateMode {
    UNKNOWN,
    CQ,
    VBR,
    CBR,
    CBR_FD
}
