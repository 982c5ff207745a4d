/*
 * Final NamedRecord3 subclass whose int constructor ignores its argument and passes 0.
 */
package unnamed;

public final class AdRenderInfo extends NamedRecord3 {
    public AdRenderInfo() {}

    public AdRenderInfo(int i) {
        super(0);
    }
}
