package unnamed;

/**
 * The kind of bottom sheet a BottomSheetConfig describes; a new config starts as UNKNOWN.
 */
public enum SheetType {
    UNKNOWN
}
