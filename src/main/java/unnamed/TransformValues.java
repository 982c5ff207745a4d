package unnamed;

/**
 * The nine values of a 3x3 transform, in row-major order (a, b, c on the first row), as the
 * engine reports them for one frame.
 */
public final class TransformValues {
    public final float a;
    public final float b;
    public final float c;
    public final float d;
    public final float e;
    public final float f;
    public final float g;
    public final float h;
    public final float i;

    public TransformValues(float a, float b, float c, float d, float e, float f, float g, float h, float i) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }
}
