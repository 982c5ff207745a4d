/*
 * Edits an AssetItemUsageStateProto through a protobuf builder and turns the result into an entity
 * model. Each setter calls BuilderAccess.copyOnWrite before it takes the builder's instance, then
 * writes one field and sets that field's presence bit in c: 2 for the asset id in e, 4 for the
 * state in f. resolveSpec builds the message from the builder and wraps it in an
 * AssetItemUsageStateEntityModel; it does not use the store argument.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

public final class AssetItemUsageStateEntityBuilder extends EntityModelBuilder {
    private final GeneratedMessageLite.Builder builder;

    public AssetItemUsageStateEntityBuilder(GeneratedMessageLite.Builder builder) {
        super(null);
        this.builder = builder;
    }

    @Override
    public final Entity2 resolveSpec(EntityStore5 store) {
        return new AssetItemUsageStateEntityModel((AssetItemUsageStateProto) this.builder.build());
    }

    public final void setAssetId(String str) {
        BuilderAccess.copyOnWrite(this.builder);
        AssetItemUsageStateProto assetItemUsageStateProto = (AssetItemUsageStateProto) BuilderAccess.instance(this.builder);
        AssetItemUsageStateProto defaultInstance = AssetItemUsageStateProto.DEFAULT_INSTANCE;
        // getClass throws NullPointerException on a null id before e or c is touched.
        str.getClass();
        assetItemUsageStateProto.c |= 2;
        assetItemUsageStateProto.e = str;
    }

    public final void setAssetItemUsageState(AssetItemUsageState assetItemUsageState) {
        BuilderAccess.copyOnWrite(this.builder);
        AssetItemUsageStateProto assetItemUsageStateProto = (AssetItemUsageStateProto) BuilderAccess.instance(this.builder);
        AssetItemUsageStateProto defaultInstance = AssetItemUsageStateProto.DEFAULT_INSTANCE;
        // The enum's wire number is stored, not the constant, so a null state throws here before
        // bit 4 is set.
        assetItemUsageStateProto.f = assetItemUsageState.value;
        assetItemUsageStateProto.c |= 4;
    }
}
