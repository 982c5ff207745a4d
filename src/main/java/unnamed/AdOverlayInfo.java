/*
 * Final NamedRecord3 subclass whose int constructor ignores its argument and passes 0.
 */
package unnamed;

public final class AdOverlayInfo extends NamedRecord3 {
    public AdOverlayInfo() {}

    public AdOverlayInfo(int i) {
        super(0);
    }
}
