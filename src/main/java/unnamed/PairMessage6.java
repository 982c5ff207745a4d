/*
 * A start/end message. The two-int form is type 4 and takes (start, end); the byte-array form is
 * type 5 and takes (end, start).
 */
package unnamed;

public final class PairMessage6 extends TypedMessage {
    public final int end;
    public final int start;

    public PairMessage6(int i, int i2, byte[] bArr) {
        super(5);
        this.end = i;
        this.start = i2;
    }

    public PairMessage6(int i, int i2) {
        super(4);
        this.start = i;
        this.end = i2;
    }
}
