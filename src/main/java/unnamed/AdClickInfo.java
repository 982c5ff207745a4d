/*
 * Final NamedRecord3 subclass whose int constructor ignores its argument and passes 0.
 */
package unnamed;

public final class AdClickInfo extends NamedRecord3 {
    public AdClickInfo() {}

    public AdClickInfo(int i) {
        super(0);
    }
}
