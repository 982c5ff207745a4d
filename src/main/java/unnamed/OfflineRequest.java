/*
 * Collects four lists of ids for the offline endpoint and turns them into an OfflineRequestProto
 * builder. Callers fill the public lists before sending. buildRequest copies videoIds,
 * playlistIds, channelIds and sharedIds into the items, ids, entries and labels repeated fields in
 * that order, then sets enabled to false along with its presence bit. validate rejects a request
 * whose four lists are all empty.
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

public final class OfflineRequest extends InnerTubeRequest {
    public final List videoIds = new ArrayList();
    public final List playlistIds = new ArrayList();
    public final List channelIds = new ArrayList();
    public final List sharedIds = new ArrayList();

    protected OfflineRequest(DownloadCoordinator downloadCoordinator, Identity Key2, boolean z) {
        // Fixes the path to offline and passes the flag-derived boolean through to the base
        // request, leaving the two trailing arguments null.
        super("offline", downloadCoordinator, Key2, 1, z, null, null);
    }

    @Override
    public final GeneratedMessageLite.Builder buildRequest() {
        GeneratedMessageLite.Builder createBuilder = OfflineRequestProto.DEFAULT_INSTANCE.newBuilderForType();
        List list = this.videoIds;
        // copyOnWrite runs before each access to the builder's message, so edits never touch a
        // shared or already built instance.
        BuilderAccess.copyOnWrite(createBuilder);
        OfflineRequestProto request = (OfflineRequestProto) BuilderAccess.instance(createBuilder);
        ProtobufList protoList = request.items;
        // Repeated fields from a default instance are immutable, so a mutable copy replaces the
        // list before addAll appends to it.
        if (!protoList.isModifiable()) {
            request.items = MessageAccess.mutableCopy(protoList);
        }
        MessageAccess.addAll(list, request.items);
        List list2 = this.playlistIds;
        BuilderAccess.copyOnWrite(createBuilder);
        OfflineRequestProto request2 = (OfflineRequestProto) BuilderAccess.instance(createBuilder);
        ProtobufList protoList2 = request2.ids;
        if (!protoList2.isModifiable()) {
            request2.ids = MessageAccess.mutableCopy(protoList2);
        }
        MessageAccess.addAll(list2, request2.ids);
        List list3 = this.channelIds;
        BuilderAccess.copyOnWrite(createBuilder);
        OfflineRequestProto request3 = (OfflineRequestProto) BuilderAccess.instance(createBuilder);
        ProtobufList protoList3 = request3.entries;
        if (!protoList3.isModifiable()) {
            request3.entries = MessageAccess.mutableCopy(protoList3);
        }
        MessageAccess.addAll(list3, request3.entries);
        List list4 = this.sharedIds;
        BuilderAccess.copyOnWrite(createBuilder);
        OfflineRequestProto request4 = (OfflineRequestProto) BuilderAccess.instance(createBuilder);
        ProtobufList protoList4 = request4.labels;
        if (!protoList4.isModifiable()) {
            request4.labels = MessageAccess.mutableCopy(protoList4);
        }
        MessageAccess.addAll(list4, request4.labels);
        BuilderAccess.copyOnWrite(createBuilder);
        OfflineRequestProto request5 = (OfflineRequestProto) BuilderAccess.instance(createBuilder);
        // Bit 2 of the presence word marks enabled as set, so the explicit false still counts as a
        // present value.
        request5.count |= 2;
        request5.enabled = false;
        return createBuilder;
    }

    @Override
    protected final void validate() {
        // Passes when any one list has an entry; four empty lists throw IllegalStateException.
        Preconditions.checkState(!this.videoIds.isEmpty() || !this.playlistIds.isEmpty() || !this.channelIds.isEmpty() || !this.sharedIds.isEmpty());
    }
}
