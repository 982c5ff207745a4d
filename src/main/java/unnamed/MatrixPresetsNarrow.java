package unnamed;

/**
 * Eight-value presets; leftMatrix matches the other narrow and identity sets.
 */
final class MatrixPresetsNarrow {
    public static final TransformMatrix leftMatrix = TransformMatrix.ofEight(-1.0F, -1.0F, 1.0F, -1.0F, -1.0F, 1.0F, 1.0F, 1.0F);
    public static final TransformMatrix rightMatrix = TransformMatrix.ofEight(0.54F, 0.26F, 1.0F, 0.26F, 0.54F, 0.74F, 1.0F, 0.74F);
}
