package unnamed;

final class ShapeKeys {
    /**
     * The trailing numbers give the index selectName reports for each key.
     */
    public static final JsonOptions SHAPE_NAMES = JsonOptions.of(
            "nm", // 0
            "p",  // 1
            "s",  // 2
            "hd", // 3
            "d"); // 4
}
