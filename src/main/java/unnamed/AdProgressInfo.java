/*
 * Final NamedRecord3 subclass whose int constructor ignores its argument and passes 0.
 */
package unnamed;

public final class AdProgressInfo extends NamedRecord3 {
    public AdProgressInfo() {}

    public AdProgressInfo(int i) {
        super(0);
    }
}
