/*
 * Request for the music/get_music_commentary path that copies its public fields into a
 * CommentaryProto builder. Callers fill clientInfo, commentaryId, metadata and the two item lists.
 * buildRequest then sets each optional field only when it is present and always appends both
 * lists. validate imposes no checks.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class MusicCommentaryRequest extends InnerTubeRequest {
    public ClientInfo clientInfo;
    public String commentaryId;
    public CommentaryMetadata metadata;
    public ImmutableList primaryItems;
    /**
     * Both lists start as the same empty immutable list, so an unset list adds no items.
     */
    public ImmutableList secondaryItems = primaryItems = ImmutableList.of();

    public MusicCommentaryRequest(DownloadCoordinator requestManager, Identity identity) {
        super("music/get_music_commentary", requestManager, identity, 1, false, null, null);
    }

    @Override
    protected final void validate() {
    }

    @Override
    public final GeneratedMessageLite.Builder buildRequest() {
        CommentaryProtoBuilder createBuilder = CommentaryProto.DEFAULT_INSTANCE.newBuilderForType();
        ClientInfo clientInfo = this.clientInfo;
        if (clientInfo != null) {
            // Each mutation is preceded by copyOnWrite so the builder owns its message instance
            // before it is changed.
            BuilderAccess.copyOnWrite(createBuilder);
            CommentaryProto instance = (CommentaryProto) BuilderAccess.instance(createBuilder);
            instance.trackingInfo = clientInfo;
            // Marks trackingInfo as present; pageToken and payloadBytes below are marked with bits
            // 16 and 32.
            instance.bitField |= 2;
        }
        String str = this.commentaryId;
        if (str != null) {
            BuilderAccess.copyOnWrite(createBuilder);
            CommentaryProto instance2 = (CommentaryProto) BuilderAccess.instance(createBuilder);
            instance2.bitField |= 16;
            // The commentary id is sent in the pageToken field.
            instance2.pageToken = str;
        }
        ImmutableList itemList = this.primaryItems;
        BuilderAccess.copyOnWrite(createBuilder);
        CommentaryProto instance3 = (CommentaryProto) BuilderAccess.instance(createBuilder);
        RepeatedItems item_list = instance3.itemList;
        // A repeated field may still be the shared immutable list, so it is replaced by a mutable
        // copy before items are appended; the same step repeats for extraItemList.
        if (!item_list.isMutable()) {
            instance3.itemList = MessageAccess.mutableCopy(item_list);
        }
        MessageAccess.addAll(itemList, instance3.itemList);
        ImmutableList itemList2 = this.secondaryItems;
        BuilderAccess.copyOnWrite(createBuilder);
        CommentaryProto instance4 = (CommentaryProto) BuilderAccess.instance(createBuilder);
        RepeatedItems item_list2 = instance4.extraItemList;
        if (!item_list2.isMutable()) {
            instance4.extraItemList = MessageAccess.mutableCopy(item_list2);
        }
        MessageAccess.addAll(itemList2, instance4.extraItemList);
        CommentaryMetadata commentaryMetadata = this.metadata;
        // Metadata is attached only when it is non-null and not empty.
        if (commentaryMetadata != null && !commentaryMetadata.isEmpty()) {
            BuilderAccess.copyOnWrite(createBuilder);
            CommentaryProto instance5 = (CommentaryProto) BuilderAccess.instance(createBuilder);
            instance5.bitField |= 32;
            instance5.payloadBytes = commentaryMetadata;
        }
        return createBuilder;
    }
}
