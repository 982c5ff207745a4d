/*
 * Final NamedRecord3 subclass whose int constructor ignores its argument and passes 0.
 */
package unnamed;

public final class AdSkipInfo extends NamedRecord3 {
    public AdSkipInfo() {}

    public AdSkipInfo(int i) {
        super(0);
    }
}
