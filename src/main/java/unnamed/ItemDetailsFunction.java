/*
 * Answers a function call with the current item details from the configSource settings and ignores
 * the input bytes. execute wraps the details, or the default instance when they are unset, in an
 * ItemPair with presence bit 1 set and returns its serialized bytes.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

import com.youtube.android.libraries.elements.StatusOr;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class ItemDetailsFunction extends FunctionBinding {
    private final ConfigSource4 configSource;

    public ItemDetailsFunction(ConfigSource4 configSource) {
        this.configSource = configSource;
    }

    @Override
    public final GeneratedExtension getFunctionId() {
        return ExtensionCarrierOne.sharedExtension;
    }

    @Override
    public final StatusOr execute(byte[] bytes) {
        GeneratedMessageLite.Builder builder = ItemPair.DEFAULT_INSTANCE.newBuilderForType();
        ItemDetails2 details = this.configSource.getSettings().itemDetails;
        if (details == null) {
            details = ItemDetails2.DEFAULT_INSTANCE;
        }
        BuilderAccess.copyOnWrite(builder);
        ItemPair pair = (ItemPair) BuilderAccess.instance(builder);
        // getClass throws NullPointerException on a null value before it is stored.
        details.getClass();
        pair.details = details;
        pair.b |= 1;
        return StatusOr.fromValue(((ItemPair) builder.build()).toByteArray());
    }
}
