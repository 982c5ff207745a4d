/*
 * InnerTube request to the "upload/create_user_media" path whose body is a ContextListRequest
 * listing the given media ids; buildRequest assembles that body and validate accepts every
 * request.
 */
package unnamed;

import com.google.protobuf.Internal.ProtobufList;

import java.util.List;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class CreateUserMediaRequest extends InnerTubeRequest {
    private final List<String> mediaIds;

    public CreateUserMediaRequest(DownloadCoordinator coordinator, Identity identity, List<String> mediaIds) {
        super("upload/create_user_media", coordinator, identity, 1, true, null, null);
        this.mediaIds = mediaIds;
    }

    @Override
    public final GeneratedMessageLite.Builder buildRequest() {
        GeneratedMessageLite.Builder builder = ContextListRequest.defaultInstance.newBuilderForType();
        BuilderAccess.copyOnWrite(builder);
        ContextListRequest request = (ContextListRequest) BuilderAccess.instance(builder);
        ProtobufList entries = request.entries;
        // A fresh builder instance can still hold an unmodifiable entries list, so it is swapped
        // for a mutable copy before addAll appends the ids in their given order.
        if (!entries.isModifiable()) {
            request.entries = MessageAccess.mutableCopy(entries);
        }
        MessageAccess.addAll(this.mediaIds, request.entries);
        return builder;
    }

    @Override
    protected final void validate() {
    }
}
