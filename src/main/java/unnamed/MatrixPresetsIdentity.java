package unnamed;

/**
 * rightMatrix uses only 0 and 1; leftMatrix matches the narrow sets.
 */
final class MatrixPresetsIdentity {
    public static final TransformMatrix leftMatrix = TransformMatrix.ofEight(-1.0F, -1.0F, 1.0F, -1.0F, -1.0F, 1.0F, 1.0F, 1.0F);
    public static final TransformMatrix rightMatrix = TransformMatrix.ofEight(0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
}
