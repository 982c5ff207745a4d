package unnamed;

/**
 * Color primaries on the app side, in the order ColorPrimariesConverter maps them by ordinal to
 * MdeColorPrimaries.
 */
public enum SourceColorPrimaries {
    UNSPECIFIED,
    BT709,
    BT601_PAL,
    BT601_NTSC,
    DISPLAY_P3,
    BT2020,
    DCI_P3
}
