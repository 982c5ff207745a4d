/*
 * Final NamedRecord3 subclass whose int constructor ignores its argument and passes 0.
 */
package unnamed;

public final class AdImpressionInfo extends NamedRecord3 {
    public AdImpressionInfo() {}

    public AdImpressionInfo(int i) {
        super(0);
    }
}
