/*
 * Replaces or appends an asset in a Composition. With kind 0, apply requires the asset message to
 * have its lowest presence bit set. It then drops every existing asset whose assetId equals the
 * new one and rebuilds the assets list as the survivors followed by the new asset, so the new
 * asset always ends up last. Any other kind delegates to SpanUtils.applyToField on the
 * EasingSetting extension with a callback built from this instance. inspect records nothing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.MessageAccess;
import java.util.ArrayList;
import java.util.List;
import com.google.protobuf.BuilderAccess;

public final class AddCompositionAsset implements Mutation {

    public final ProtoMessage asset;
    private final int kind;

    public AddCompositionAsset(final ProtoMessage asset, final int variant) {
        this.kind = variant;
        this.asset = asset;
    }

    @Override
    public final String describe() {
        return kind != 0 ? SpanUtils.describe(this) : SpanUtils.describe(this);
    }

    @Override
    public final void inspect(final CompositionStorage compositionStorage) {
    }

    @Override
    public final Composition apply(final Composition composition) throws MutationException {
        if (kind != 0) {
            return SpanUtils.applyToField(
                    composition, EasingSetting.messageExtension,
                    new CallbackAdapter7(this, 0));
        }
        final ProtoMessage added = this.asset;
        final AssetMessage proto = (AssetMessage) added;
        // An asset without this bit is rejected before any builder is made, so the input
        // composition is left as it was.
        if ((proto.bitField0 & 1) == 0) {
            throw new MutationException(
                    new IllegalArgumentException(
                            "Added composition asset must have an ID"), this);
        }
        // Example: assets [A(id x), B(id y)] plus a new asset with id x give [B, new]; a matching
        // id is replaced, not duplicated.
        final List<AssetMessage> copy = new ArrayList<>();
        for (AssetMessage asset : (Iterable<AssetMessage>) composition.assets) {
            if (!Intrinsics.areEqual(asset.assetId, proto.assetId)) {
                copy.add(asset);
            }
        }
        final CompositionBuilder builder = (CompositionBuilder) composition.toBuilder();
        BuilderAccess.copyOnWrite(builder);
        ((Composition) BuilderAccess.instance(builder)).assets = MessageAccess.emptyProtobufList();
        BuilderAccess.copyOnWrite(builder);
        final Composition instance = (Composition) BuilderAccess.instance(builder);
        instance.ensureAssetsIsMutable();
        MessageAccess.addAll(copy, instance.assets);
        BuilderAccess.copyOnWrite(builder);
        final Composition updated = (Composition) BuilderAccess.instance(builder);
        updated.ensureAssetsIsMutable();
        updated.assets.add(added);
        return (Composition) builder.build();
    }
}
