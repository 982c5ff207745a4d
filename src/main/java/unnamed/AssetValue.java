package unnamed;

/**
 * The asset variant of the Rive property values; SharedHelpers.valueVariantIndex gives it index 4.
 */
public final class AssetValue implements RiveDataBindingField {
    public final Asset asset;

    public AssetValue(Asset asset) {
        this.asset = asset;
    }
}
