/*
 * Request to the video_effects/get_dynamic_creation_asset endpoint that builds a
 * NamedContextMessage from optional inputs. When they are present, buildRequest copies the asset
 * into the detail field and the asset name into the label field, setting a presence bit in version
 * for each. validate imposes no checks, so with every Optional empty the builder comes back with
 * no fields set.
 */
package unnamed;

import java.util.Optional;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class DynamicCreationAssetRequest extends InnerTubeRequest {
    private final Optional assetNameOptional;
    private final Optional assetOptional;
    private final Optional extraOptional;
    private final Optional sourceOptional;
    private final Optional targetOptional;

    public DynamicCreationAssetRequest(DownloadCoordinator downloadCoordinator, Identity identity, Optional sourceOptional, Optional targetOptional, Optional assetOptional, Optional assetNameOptional, Optional extraOptional) {
        // Passes the endpoint path, coordinator and identity to the base request; the remaining
        // base arguments are fixed for this request.
        super("video_effects/get_dynamic_creation_asset", downloadCoordinator, identity, 3, true, null, null);
        this.sourceOptional = sourceOptional;
        this.targetOptional = targetOptional;
        this.assetOptional = assetOptional;
        this.assetNameOptional = assetNameOptional;
        this.extraOptional = extraOptional;
    }

    @Override
    protected final void validate() {
    }

    @Override
    public final GeneratedMessageLite.Builder buildRequest() {
        // Each call starts from a fresh builder, so repeated builds do not share state.
        GeneratedMessageLite.Builder builder = NamedContextMessage.defaultInstance.newBuilderForType();
        this.sourceOptional.isPresent();
        this.targetOptional.isPresent();
        this.extraOptional.isPresent();
        // Only the consumer's target, which is the same builder, is used below.
        DispatchConsumer5 assetConsumer = new DispatchConsumer5(builder, 8);
        Optional asset = this.assetOptional;
        if (true == asset.isPresent()) {
            VariantMessage2 outerProto = (VariantMessage2) asset.get();
            Object obj = assetConsumer.target;
            // copyOnWrite must run before the instance is mutated, so the builder edits its own
            // copy rather than a message already handed out.
            BuilderAccess.copyOnWrite(((GeneratedMessageLite.Builder) obj));
            NamedContextMessage namedContextMessage = (NamedContextMessage) BuilderAccess.instance(((GeneratedMessageLite.Builder) obj));
            namedContextMessage.detail = outerProto;
            // OR-ing 8 into version records that detail is set; the name branch below uses bit 32
            // for label.
            namedContextMessage.version |= 8;
        }
        Optional assetName = this.assetNameOptional;
        DispatchConsumer5 assetNameConsumer = new DispatchConsumer5(builder, 9);
        if (true == assetName.isPresent()) {
            String str = (String) assetName.get();
            Object target = assetNameConsumer.target;
            BuilderAccess.copyOnWrite(((GeneratedMessageLite.Builder) target));
            NamedContextMessage nameMessage = (NamedContextMessage) BuilderAccess.instance(((GeneratedMessageLite.Builder) target));
            nameMessage.version |= 32;
            nameMessage.label = str;
        }
        return builder;
    }
}
