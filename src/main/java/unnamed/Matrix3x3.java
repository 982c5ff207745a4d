package unnamed;

/**
 * A 3×3 float matrix. context holds the nine values row by row.
 */
public final class Matrix3x3 {
    public final float[] context;

    /** All nine values zero; used as the target of invert and multiply. */
    public Matrix3x3() {
        this.context = new float[9];
    }

    public Matrix3x3(float m00, float m01, float m02, float m10, float m11, float m12, float m20, float m21, float m22) {
        this.context = new float[] {m00, m01, m02, m10, m11, m12, m20, m21, m22};
    }

    /**
     * Writes the inverse of this matrix into out, through the adjugate divided by the
     * determinant.
     */
    public final void invert(Matrix3x3 out) {
        float[] m = this.context;
        float c00 = (m[4] * m[8]) - (m[5] * m[7]);
        float c01 = (m[2] * m[7]) - (m[1] * m[8]);
        float c02 = (m[1] * m[5]) - (m[2] * m[4]);
        float c10 = (m[5] * m[6]) - (m[3] * m[8]);
        float c11 = (m[0] * m[8]) - (m[2] * m[6]);
        float c12 = (m[2] * m[3]) - (m[0] * m[5]);
        float c20 = (m[3] * m[7]) - (m[4] * m[6]);
        float c21 = (m[1] * m[6]) - (m[0] * m[7]);
        float c22 = (m[0] * m[4]) - (m[1] * m[3]);
        float det = (m[0] * c00) + (m[1] * c10) + (m[2] * c20);
        float[] r = out.context;
        r[0] = c00 / det;
        r[1] = c01 / det;
        r[2] = c02 / det;
        r[3] = c10 / det;
        r[4] = c11 / det;
        r[5] = c12 / det;
        r[6] = c20 / det;
        r[7] = c21 / det;
        r[8] = c22 / det;
    }

    /** Writes a × b into out; out may be a or b. */
    public static void multiply(Matrix3x3 a, Matrix3x3 b, Matrix3x3 out) {
        float[] x = a.context;
        float[] y = b.context;
        float[] product = new float[9];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 3; col++) {
                product[(row * 3) + col] = (x[row * 3] * y[col]) + (x[(row * 3) + 1] * y[col + 3]) + (x[(row * 3) + 2] * y[col + 6]);
            }
        }
        System.arraycopy(product, 0, out.context, 0, 9);
    }
}
