/*
 * Final NamedRecord3 subclass whose int constructor ignores its argument and passes 0.
 */
package unnamed;

public final class AdMetadataInfo extends NamedRecord3 {
    public AdMetadataInfo() {}

    public AdMetadataInfo(int i) {
        super(0);
    }
}
