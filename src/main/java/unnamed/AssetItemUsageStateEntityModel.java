/*
 * Wraps one AssetItemUsageStateProto as a keyed entity. The key is field d, and the stored value
 * is the message's serialized bytes. The type descriptor is the shared
 * AssetItemUsageStateEntityType. New entities start from create, which fills in the key. Edits go
 * through toBuilder, and the builder's resolveSpec yields a new model.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.BuilderAccess;
import com.google.common.base.Preconditions;

public final class AssetItemUsageStateEntityModel implements Entity2 {
    /**
     * TYPE_FACTORY and TYPE hold the same object; TYPE exposes it under the descriptor type.
     */
    static final AssetItemUsageStateEntityType TYPE_FACTORY = new AssetItemUsageStateEntityType();
    public static final BuilderTypeDescriptor TYPE = TYPE_FACTORY;
    private final AssetItemUsageStateProto proto;

    public AssetItemUsageStateEntityModel(AssetItemUsageStateProto assetItemUsageStateProto) {
        this.proto = assetItemUsageStateProto;
    }

    @Override
    public final String getKey() {
        // A message that was never given a key returns the empty-string default of d.
        return this.proto.d;
    }

    @Override
    public final EntitySchema getSchema() {
        return AssetDetailTypes.createSchema();
    }

    @Override
    public final byte[] getValue3() {
        // The whole message is serialized, key included, so the stored bytes carry the d that
        // createBuilder later compares with the storage key.
        return this.proto.toByteArray();
    }

    public TypeDescriptor getType() {
        return getBuilderType();
    }

    public BuilderTypeDescriptor getBuilderType() {
        return TYPE;
    }

    /**
     * Rejects a null key through getClass and an empty one through checkArgument, then sets bit 1
     * of c with the key in d. The asset id and state stay at their defaults until the builder's
     * setters run.
     */
    public static AssetItemUsageStateEntityBuilder create(String str) {
        str.getClass();
        Preconditions.checkArgument(!str.isEmpty(), "key cannot be empty");
        Builder builder = AssetItemUsageStateProto.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(builder);
        AssetItemUsageStateProto assetItemUsageStateProto = (AssetItemUsageStateProto) BuilderAccess.instance(builder);
        assetItemUsageStateProto.c |= 1;
        assetItemUsageStateProto.d = str;
        return new AssetItemUsageStateEntityBuilder(builder);
    }

    @Override
    public final String toString() {
        return "AssetItemUsageStateEntityModel{" + this.proto + "}";
    }

    @Override
    public final int hashCode() {
        // XOR with a fixed constant keeps equal messages at equal hashes, which matches equals.
        return this.proto.hashCode() ^ 1008001;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality compares only the wrapped messages, so two models over equal messages are
        // equal.
        return (obj instanceof AssetItemUsageStateEntityModel) && this.proto.equals(((AssetItemUsageStateEntityModel) obj).proto);
    }

    @Override
    public final AssetItemUsageStateEntityBuilder toBuilder() {
        // The builder starts from this message's fields, and this model stays unchanged until
        // resolveSpec builds a new one.
        return new AssetItemUsageStateEntityBuilder(this.proto.toBuilder());
    }

    public String getAssetId() {
        return this.proto.e;
    }

    public AssetItemUsageState getAssetItemUsageState() {
        // An unknown stored number reads as UNSPECIFIED rather than null; for example, a raw 7
        // comes back as ASSET_ITEM_USAGE_STATE_UNSPECIFIED.
        AssetItemUsageState forNumber = AssetItemUsageState.forNumber(this.proto.f);
        return forNumber == null ? AssetItemUsageState.ASSET_ITEM_USAGE_STATE_UNSPECIFIED : forNumber;
    }
}
