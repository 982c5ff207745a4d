/*
 * Holds an immutable translation, scale and rotation in degrees. The constructor rejects a null
 * translation or scale with NullPointerException, which lets equals, hashCode and toString call
 * them without null checks.
 */
package unnamed;

public final class Transformation2 {

    /**
     * Translation.
     */
    public final Translation translation;

    /**
     * Rotation degrees.
     */
    public final float rotationDegrees;

    /**
     * Scale.
     */
    public final ScaledSize scale;

    /**
     * Create a Transformation.
     *
     * @param translation     the translation
     * @param scale           the scale
     * @param rotationDegrees the rotation, in degrees
     */
    public Transformation2(Translation translation, ScaledSize scale,
                           float rotationDegrees) {
        if (translation == null) {
            throw new NullPointerException("Null translation");
        }
        this.translation = translation;
        if (scale == null) {
            throw new NullPointerException("Null scale");
        }
        this.scale = scale;
        this.rotationDegrees = rotationDegrees;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Transformation2) {
            Transformation2 other = (Transformation2) obj;
            return translation.equals(other.translation)
                    && scale.equals(other.scale)
                    && Float.floatToIntBits(rotationDegrees) == Float.floatToIntBits(other.rotationDegrees);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the three parts together with XOR and the multiplier 1000003. It uses the same bit
        // form of the rotation that equals compares, so equal objects hash alike.
        return ((translation.hashCode() ^ 1000003) * 1000003 ^ scale.hashCode()) * 1000003
                ^ Float.floatToIntBits(rotationDegrees);
    }

    @Override
    public final String toString() {
        return "Transformation{translation=" + translation.toString() + ", scale=" + scale.toString()
                + ", rotationDegrees=" + rotationDegrees + "}";
    }
}
