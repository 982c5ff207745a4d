/*
 * Static helpers that look up a comment entity or inner comment entity in an EntityStore5 by key.
 * The write helpers rebuild the entity with certain fields overwritten and pass it to the store's
 * editor. Each lookup blocks for its result and reports errors to a CommentCallback tagged 9, 10
 * or 8. A failure is then treated like a missing entity, so a method returns null or does nothing
 * when the key is absent or the stored value has another type.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class CommentEntityHelper {
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/comment/util/CommentEntityUtil");

    /**
     * Returns the dismiss dialog command only when the entity exists and bit 0x80 of its data's
     * bitField0 is set. For example, bitField0 0x82 yields the command, while 0x02 or a missing
     * entity yields null.
     */
    public static CommandProto getDismissCommand(EntityStore5 entityStore, String commentKey) {
        CommentEntity commentEntity = (CommentEntity) entityStore.getTypeFuture(commentKey).ofType(CommentEntity.class).doOnError(new CommentCallback(commentKey, 9)).onErrorComplete().blockingGet();
        return (commentEntity != null && (commentEntity.data.bitField0 & 0x80) != 0) ? commentEntity.getDismissDialogCommand() : null;
    }

    /**
     * Overwrites a fixed set of comment entity fields with empty or zero values through the
     * entity's builder, then passes the rebuilt entity to the store's editor.
     */
    public static void resetCommandData(EntityStore5 entityStore, String commentKey) {
        CommentEntity commentEntity = (CommentEntity) entityStore.getTypeFuture(commentKey).ofType(CommentEntity.class).doOnError(new CommentCallback(commentKey, 10)).onErrorComplete().blockingGet();
        if (commentEntity != null) {
            CommentEntityBuilder builder = commentEntity.toBuilder();
            GeneratedMessageLite.Builder messageBuilder = builder.messageBuilder;

            // Every direct field write below is preceded by copyOnWrite, the protobuf-lite builder
            // step that makes sure the builder holds its own mutable instance before fields are
            // touched.
            BuilderAccess.copyOnWrite(messageBuilder);
            CommentEntityData data = (CommentEntityData) BuilderAccess.instance(messageBuilder);
            CommentEntityData defaultInstance = CommentEntityData.DEFAULT_INSTANCE;
            // Each string or scalar reset also ORs in that field's bit, so the field reads as set
            // even though it holds an empty or zero value. Bits that were already set stay set.
            // Starting from bitField0 0, the resets below leave 0x3114E
            // (0x2|0x4|0x8|0x40|0x100|0x1000|0x10000|0x20000).
            data.bitField0 |= 2;
            data.text = "";

            BuilderAccess.copyOnWrite(messageBuilder);
            CommentEntityData data1 = (CommentEntityData) BuilderAccess.instance(messageBuilder);
            data1.bitField0 |= 4;
            data1.secondaryText = "";

            // The three list fields (items, extraItems, entries) are replaced with empty protobuf
            // lists and change no bit.
            BuilderAccess.copyOnWrite(messageBuilder);
            ((CommentEntityData) BuilderAccess.instance(messageBuilder)).items = MessageAccess.emptyProtobufList();

            BuilderAccess.copyOnWrite(messageBuilder);
            ((CommentEntityData) BuilderAccess.instance(messageBuilder)).extraItems = MessageAccess.emptyProtobufList();

            Boolean.TRUE.booleanValue();
            BuilderAccess.copyOnWrite(messageBuilder);
            CommentEntityData data2 = (CommentEntityData) BuilderAccess.instance(messageBuilder);
            data2.bitField0 |= 0x40;
            data2.cleared = true;

            BuilderAccess.copyOnWrite(messageBuilder);
            CommentEntityData data3 = (CommentEntityData) BuilderAccess.instance(messageBuilder);
            data3.bitField0 |= 0x100;
            data3.progress = 0.0f;

            BuilderAccess.copyOnWrite(messageBuilder);
            CommentEntityData data4 = (CommentEntityData) BuilderAccess.instance(messageBuilder);
            data4.bitField0 |= 0x1000;
            data4.token = "";

            BuilderAccess.copyOnWrite(messageBuilder);
            CommentEntityData data5 = (CommentEntityData) BuilderAccess.instance(messageBuilder);
            data5.bitField0 |= 8;
            data5.label = "";

            BuilderAccess.copyOnWrite(messageBuilder);
            CommentEntityData data6 = (CommentEntityData) BuilderAccess.instance(messageBuilder);
            data6.bitField0 |= 0x20000;
            data6.sourceId = "";

            BuilderAccess.copyOnWrite(messageBuilder);
            CommentEntityData data7 = (CommentEntityData) BuilderAccess.instance(messageBuilder);
            data7.bitField0 |= 0x10000;
            data7.targetId = "";

            BuilderAccess.copyOnWrite(messageBuilder);
            ((CommentEntityData) BuilderAccess.instance(messageBuilder)).entries = MessageAccess.emptyProtobufList();

            CommentEntity updatedCommentEntity = builder.build();
            EntityEditor editor = entityStore.getEditor();
            // The rebuilt entity, not the fetched one, goes to the editor's remove. saveAll is
            // then subscribed with no result or error handler, so this method never observes how
            // the commit turns out.
            editor.remove(updatedCommentEntity);
            editor.saveAll().subscribe();
        }
    }

    /**
     * Clears the inner comment's active field and sets bit 0x2. Only when shouldResetIcon is true
     * does it also clear iconActive and set bit 0x20, so bitField0 0 becomes 0x2 or 0x22. The
     * result goes to the editor by the same remove-then-saveAll steps as resetCommandData.
     */
    public static void updateToggleState(EntityStore5 entityStore, String innerCommentKey, boolean shouldResetIcon) {
        InnerCommentEntity innerCommentEntity = (InnerCommentEntity) entityStore.getTypeFuture(innerCommentKey).ofType(InnerCommentEntity.class).doOnError(new CommentCallback(innerCommentKey, 8)).onErrorComplete().blockingGet();
        if (innerCommentEntity != null) {
            InnerCommentEntityBuilder builder = innerCommentEntity.toBuilder();
            GeneratedMessageLite.Builder messageBuilder = builder.messageBuilder;

            Boolean.FALSE.booleanValue();
            BuilderAccess.copyOnWrite(messageBuilder);
            InnerCommentEntityData data = (InnerCommentEntityData) BuilderAccess.instance(messageBuilder);
            InnerCommentEntityData defaultInstance = InnerCommentEntityData.DEFAULT_INSTANCE;
            data.bitField0 |= 2;
            data.active = false;

            if (shouldResetIcon) {
                Boolean.FALSE.booleanValue();
                BuilderAccess.copyOnWrite(messageBuilder);
                InnerCommentEntityData data2 = (InnerCommentEntityData) BuilderAccess.instance(messageBuilder);
                data2.bitField0 |= 0x20;
                data2.iconActive = false;
            }

            InnerCommentEntity updatedInnerCommentEntity = builder.build();
            EntityEditor editor = entityStore.getEditor();
            editor.remove(updatedInnerCommentEntity);
            editor.saveAll().subscribe();
        }
    }
}
