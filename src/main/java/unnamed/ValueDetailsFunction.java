/*
 * Answers a function call with the current value details from the cached entity and ignores the
 * input bytes. execute places those details, or the default instance when they are unset, in a
 * ValueDetailsPair with presence bit 1 set and returns the pair serialized to bytes.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

import com.youtube.android.libraries.elements.StatusOr;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class ValueDetailsFunction extends FunctionBinding {
    private final CachedEntityStore settingsHolder;

    public ValueDetailsFunction(CachedEntityStore settingsHolder) {
        this.settingsHolder = settingsHolder;
    }

    @Override
    public final GeneratedExtension getFunctionId() {
        return ExtensionCarrierTwo.sharedExtension;
    }

    @Override
    public final StatusOr execute(byte[] bytes) {
        GeneratedMessageLite.Builder builder = ValueDetailsPair.defaultInstance.newBuilderForType();
        ValueDetails details = this.settingsHolder.getEntity().valueDetails;
        if (details == null) {
            details = ValueDetails.DEFAULT_INSTANCE;
        }
        BuilderAccess.copyOnWrite(builder);
        ValueDetailsPair pair = (ValueDetailsPair) BuilderAccess.instance(builder);
        // getClass throws NullPointerException if the details are null at this point.
        details.getClass();
        pair.details = details;
        pair.bitField |= 1;
        ValueDetailsPair builtPair = (ValueDetailsPair) builder.build();
        return StatusOr.fromValue(builtPair.toByteArray());
    }
}
