package unnamed;

import java.util.Optional;

import java.util.ArrayList;
import java.util.List;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;
import com.google.protobuf.BuilderAccess;
import com.google.common.base.Preconditions;

/**
 * Builds an engagement request that carries either a single engagementKey or a list of entries
 * plus an engagement type. buildRequest sends the key alone when it is non-empty and otherwise
 * sends the entries and type; validate fails only when there is neither a key nor a known type.
 */
public final class EngagementRequest extends InnerTubeRequest {
    public final List engagementEntries;
    public EngagementType engagementType;
    public String engagementKey;

    public EngagementRequest(DownloadCoordinator registry, Identity identity, String key, boolean flag, Optional identityToken, boolean z) {
        super(registry, identity, z, identityToken, key, flag);
        // The three fields get their defaults before initialize is called at the end of the
        // constructor.
        engagementEntries = new ArrayList();
        engagementType = EngagementType.ENGAGEMENT_TYPE_UNKNOWN;
        engagementKey = "";
        initialize();
    }

    @Override
    protected final void validate() {
        // Throws IllegalArgumentException when the key is empty and the type is still
        // ENGAGEMENT_TYPE_UNKNOWN.
        Preconditions.checkArgument(!hasNoEngagement());
    }

    public final boolean hasNoEngagement() {
        // An empty entry list with a known type counts as an engagement, so such a request passes
        // validation.
        return engagementKey.isEmpty() && this.engagementType == EngagementType.ENGAGEMENT_TYPE_UNKNOWN;
    }

    @Override
    public final GeneratedMessageLite.Builder buildRequest() {
        GeneratedMessageLite.Builder builder = EngagementRequestMessage.DEFAULT_INSTANCE.newBuilderForType();

        // Set engagement key if present
        if (!engagementKey.isEmpty()) {
            String key = engagementKey;
            BuilderAccess.copyOnWrite(builder);
            EngagementRequestMessage instance = (EngagementRequestMessage) BuilderAccess.instance(builder);
            key.getClass();
            instance.flags |= 64;
            // When a key is present, engagementEntries and engagementType are not sent at all; the
            // key goes into query with flag 64.
            instance.query = key;
        } else {
            // Otherwise send the engagement entries and type
                List entries = engagementEntries;
            BuilderAccess.copyOnWrite(builder);
                EngagementRequestMessage instance2 = (EngagementRequestMessage) BuilderAccess.instance(builder);
                Internal.ProtobufList engagementEntries = instance2.filters;
            // The filters list of a fresh message may be read-only, so it is replaced by a mutable
            // copy before entries are added.
            if (!engagementEntries.isModifiable()) {
                instance2.filters = MessageAccess.mutableCopy(engagementEntries);
            }

            // Entries are appended to whatever filters already holds.
            MessageAccess.addAll(entries, instance2.filters);

                EngagementType type = engagementType;
            BuilderAccess.copyOnWrite(builder);
            EngagementRequestMessage instance3 = (EngagementRequestMessage) BuilderAccess.instance(builder);
            // The enum's number is sent in count with flag 4, so ENGAGEMENT_TYPE_UNKNOWN is also
            // sent when entries exist without a type.
            instance3.count = type.number;
            instance3.flags |= 4;
        }

        return builder;
    }
}
