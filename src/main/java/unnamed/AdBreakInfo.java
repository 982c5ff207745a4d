/*
 * Final NamedRecord3 subclass whose int constructor ignores its argument and passes 0.
 */
package unnamed;

public final class AdBreakInfo extends NamedRecord3 {
    public AdBreakInfo() {}

    public AdBreakInfo(int i) {
        super(0);
    }
}
