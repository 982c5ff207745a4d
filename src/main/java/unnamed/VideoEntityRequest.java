/*
 * Describes a call to offline/get_video_entity that carries a list of labelled entities and a
 * request type. Callers add entities with addEntity and set requestType. validate accepts only
 * types 2 and 4 with at least one entity, and buildRequest writes requestType minus one as the
 * priority before copying the entities into the ads field.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import com.google.protobuf.MessageLite;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.common.base.Preconditions;

public final class VideoEntityRequest extends InnerTubeRequest {
    private final List entities = new ArrayList();
    public int requestType = 1;

    public VideoEntityRequest(DownloadCoordinator downloadCoordinator, Identity Key2) {
        super("offline/get_video_entity", downloadCoordinator, Key2, 1, false, null, null);
    }

    @Override
    public final GeneratedMessageLite.Builder buildRequest() {
        GeneratedMessageLite.Builder createBuilder = GetVideoEntityRequestProto.DEFAULT_INSTANCE.newBuilderForType();
        int i = this.requestType;
        BuilderAccess.copyOnWrite(createBuilder);
        GetVideoEntityRequestProto request = (GetVideoEntityRequestProto) BuilderAccess.instance(createBuilder);
        // The proto value is one less than requestType: type 2 becomes 1 and type 4 becomes 3.
        int i2 = i - 1;
        if (i != 0) {
            request.priority = i2;
            request.flags |= 2;
            List list = this.entities;
            BuilderAccess.copyOnWrite(createBuilder);
            GetVideoEntityRequestProto request2 = (GetVideoEntityRequestProto) BuilderAccess.instance(createBuilder);
            ProtobufList protoList = request2.ads;
            if (!protoList.isModifiable()) {
                request2.ads = MessageAccess.mutableCopy(protoList);
            }
            MessageAccess.addAll(list, request2.ads);
            return createBuilder;
        }
        // A requestType of 0 gets no proto value and ends in a NullPointerException.
        throw null;
    }

    @Override
    protected final void validate() {
        // An empty entity list, or any request type other than 2 or 4, throws
        // IllegalArgumentException.
        Preconditions.checkArgument(!this.entities.isEmpty());
        int i = this.requestType;
        Preconditions.checkArgument(i == 2 || i == 4);
    }

    public final void addEntity(LabelledItem labelledItem) {
        this.entities.add(labelledItem);
    }
}
