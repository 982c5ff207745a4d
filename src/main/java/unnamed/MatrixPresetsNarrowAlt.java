package unnamed;

/**
 * Eight-value counterpart of MatrixPresetsWideAlt, using the same 0.52, 0.25 and 0.75 values.
 */
final class MatrixPresetsNarrowAlt {
    public static final TransformMatrix leftMatrix = TransformMatrix.ofEight(-1.0F, -1.0F, 1.0F, -1.0F, -1.0F, 1.0F, 1.0F, 1.0F);
    public static final TransformMatrix rightMatrix = TransformMatrix.ofEight(0.52F, 0.25F, 1.0F, 0.25F, 0.52F, 0.75F, 1.0F, 0.75F);
}
