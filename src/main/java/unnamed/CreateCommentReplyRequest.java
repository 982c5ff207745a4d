/*
 * Builds the "comment/create_comment_reply" request from public fields that callers set before
 * sending. buildRequest copies them into an ActionMessage builder, setting a presence bit in flags
 * for each plain field it writes, and a payload plus kind for the text segment. validate needs a
 * non-blank parent id and at least one of reply text, non-empty reference text or attachment ids.
 * Every write calls copyOnWrite before instance so that the builder holds a mutable message.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import android.text.TextUtils;

import java.util.Optional;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.common.base.Preconditions;

/**
 * Request for creating a comment reply.
 */
public final class CreateCommentReplyRequest extends InnerTubeRequest {

    // ID of the parent comment to which the reply is being made.
    public String parentCommentId = "";

    // Text of the reply.
    public String replyText = "";

    /**
     * Wrapped in a CodeLabel payload with kind 7 only when non-empty; it does not count toward
     * validate's content check.
     */
    public String replyTextSegment = "";

    /**
     * Holds an ItemMessage; read only when includeMetadata is true.
     */
    public Optional replyMetadata = Optional.empty();

    /**
     * When true, a settings message with enabled set is attached under flag 64 even if
     * replyMetadata is empty.
     */
    public boolean includeMetadata = false;

    /**
     * Sent with flag 8 whenever present, even as an empty string, but validate counts it only when
     * non-empty.
     */
    public Optional referenceText = Optional.empty();

    /**
     * Appended to the message's attachment list when non-empty; a non-empty list on its own
     * satisfies validate.
     */
    public ValueList attachmentIds = ImmutableList.of();

    public CreateCommentReplyRequest(DownloadCoordinator networkExecutor, Identity identityRef) {
        super("comment/create_comment_reply", networkExecutor, identityRef, 1, false, null, null);
        super.initialize();
    }

    @Override
    public final GeneratedMessageLite.Builder buildRequest() {
        ActionMessage replyRequest = ActionMessage.defaultInstance;
        GeneratedMessageLite.Builder builder = replyRequest.newBuilderForType();

        String parentId = parentCommentId;
        // The field defaults to "", so it is written with flag 2 unless a caller sets it to null.
        if (parentId != null) {
            BuilderAccess.copyOnWrite(builder);
            ActionMessage msg = (ActionMessage) BuilderAccess.instance(builder);
            msg.flags |= 2;
            msg.parentCommentId = parentId;
        }

        if (includeMetadata) {
            // The settings message gets flag 1 and enabled true, then flag 2 with the metadata
            // item when one is present, and is built before being attached to the reply.
            SettingsMessage metadata = SettingsMessage.DEFAULT_INSTANCE;
            GeneratedMessageLite.Builder metaBuilder = metadata.newBuilderForType();
            BuilderAccess.copyOnWrite(metaBuilder);
            SettingsMessage settings = (SettingsMessage) BuilderAccess.instance(metaBuilder);
            settings.count |= 1;
            settings.enabled = true;

            if (replyMetadata.isPresent()) {
                ItemMessage replyMetadataProto = (ItemMessage) replyMetadata.get();
                BuilderAccess.copyOnWrite(metaBuilder);
                SettingsMessage settings2 = (SettingsMessage) BuilderAccess.instance(metaBuilder);
                settings2.settings = replyMetadataProto;
                settings2.count |= 2;
            }

            SettingsMessage metaInstance = (SettingsMessage) metaBuilder.build();
            BuilderAccess.copyOnWrite(builder);
            ActionMessage msg = (ActionMessage) BuilderAccess.instance(builder);
            metaInstance.getClass();
            msg.replyMetadata = metaInstance;
            msg.flags |= 64;
        }

        String replyContent = replyText;
        BuilderAccess.copyOnWrite(builder);
        ActionMessage msg = (ActionMessage) BuilderAccess.instance(builder);
        // getClass() throws NullPointerException on a null replyText; the text is written with
        // flag 4 on every build, even when empty.
        replyContent.getClass();
        msg.flags |= 4;
        msg.replyText = replyContent;

        // No flag bit here: the segment is signalled by kind 7 on the message's single payload
        // slot.
        if (!TextUtils.isEmpty(replyTextSegment)) {
            CodeLabel payload = CodeLabel.defaultInstance;
            GeneratedMessageLite.Builder payloadBuilder = payload.newBuilderForType();
            String label = replyTextSegment;
            BuilderAccess.copyOnWrite(payloadBuilder);
            CodeLabel payloadMsg = (CodeLabel) BuilderAccess.instance(payloadBuilder);
            label.getClass();
            payloadMsg.code |= 1;
            payloadMsg.label = label;

            BuilderAccess.copyOnWrite(builder);
            ActionMessage msg2 = (ActionMessage) BuilderAccess.instance(builder);
            CodeLabel payloadInstance = (CodeLabel) payloadBuilder.build();
            payloadInstance.getClass();
            msg2.payload = payloadInstance;
            msg2.kind = 7;
        }

        if (referenceText.isPresent()) {
            String refText = (String) referenceText.get();
            BuilderAccess.copyOnWrite(builder);
            ActionMessage msg3 = (ActionMessage) BuilderAccess.instance(builder);
            msg3.flags |= 8;
            msg3.referenceText = refText;
        }

        if (!attachmentIds.isEmpty()) {
            ValueList attachmentList = attachmentIds;
            BuilderAccess.copyOnWrite(builder);
            ActionMessage msg4 = (ActionMessage) BuilderAccess.instance(builder);
            ProtobufList attachments = msg4.attachmentIds;
            // The list taken from the message may be unmodifiable, so it is replaced by a mutable
            // copy before the ids are added.
            if (!attachments.isModifiable()) {
                msg4.attachmentIds = MessageAccess.mutableCopy(attachments);
            }
            MessageAccess.addAll(attachmentList, msg4.attachmentIds);
        }

        return builder;
    }

    /**
     * Fails with an IllegalArgumentException from Preconditions when the content check does not
     * hold.
     */
    @Override
    protected final void validate() {
        TextUtils2.checkNotBlank(parentCommentId);
        boolean replyEmpty = TextUtils.isEmpty(replyText);
        boolean hasRef = false;
        if (referenceText.isPresent()) {
            CharSequence refText = (CharSequence) referenceText.get();
            if (!TextUtils.isEmpty(refText)) {
                hasRef = true;
            }
        }
        boolean attachmentsEmpty = attachmentIds.isEmpty();
        // Example: replyText "", referenceText Optional.of("") and no attachments give false ||
        // false || false, so the check throws.
        Preconditions.checkArgument(!replyEmpty || hasRef || !attachmentsEmpty);
    }
}
