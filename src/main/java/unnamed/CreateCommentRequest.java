/*
 * Builds the "comment/create_comment" request from fields set on the object. buildRequest always
 * writes the target id (flag 2), the comment text (flag 4) and enabled false (flag 32768), then
 * adds each optional field under its own flag bit. It adds at most one typed payload: the payload
 * branches run in a fixed order and each overwrites both payload and kind, so the last non-empty
 * source wins. validate requires a non-blank target id and at least one of comment text, link URL,
 * reply parent id or attachment ids.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import android.text.TextUtils;

import java.util.List;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.common.base.Preconditions;

/**
 * Request for creating a comment.
 */
public final class CreateCommentRequest extends InnerTubeRequest {

    /**
     * Required: a null value throws NullPointerException in buildRequest, and validate rejects a
     * blank one.
     */
    public String targetId = "";

    /**
     * Always sent with flag 4, even when empty, provided another of validate's conditions holds.
     */
    public String commentText = "";

    /**
     * Sent as a TitleSubtitle payload with kind 9 when non-empty, and on its own satisfies
     * validate.
     */
    private final String linkUrl = "";

    /**
     * Sent as a CaptionHolder payload with kind 7 when non-empty.
     */
    private final String textSegment = "";

    /**
     * Sent as a CodeLabel payload with kind 10 when non-empty.
     */
    private final String hashtag = "";

    /**
     * Written to the message's token field under flag 64 when non-empty.
     */
    private final String stickerId = "";

    /**
     * Used only together with linkUrl, as that payload's subtitle under code bit 2.
     */
    private final String linkTitle = "";

    /**
     * Sent as a StringIntTextMessage2 payload with kind 15 when non-empty.
     */
    private final String mentionText = "";

    /**
     * Packed into a PlaybackEventList payload with kind 20 when non-empty.
     */
    private final ValueList mentionIds = ImmutableList.of();

    /**
     * Starts as the same list object as mentionIds; packed into a PlaybackTiming payload with kind
     * 24 when non-empty.
     */
    private final ValueList emojiIds = mentionIds;

    /**
     * Sent as timestampMillis with flag 512 only when non-null.
     */
    public Long timestampMillis = null;

    /**
     * Sent as the message label with flag 8 when non-null; a non-empty value on its own satisfies
     * validate.
     */
    public String replyParentId = null;

    /**
     * Starts as the same list object as emojiIds; copied into the message's items when non-empty,
     * and a non-empty list on its own satisfies validate.
     */
    public ValueList attachmentIdList = emojiIds;

    /**
     * Sent as sequence with flag 4096 only when non-null.
     */
    public Integer sortOrder = null;

    /**
     * Sent as url with flag 8192 only when non-empty.
     */
    public String sourceTag = "";

    /**
     * Both null and empty skip the field; otherwise every element is appended to the message's
     * entries list.
     */
    public List mentionedUsers = null;

    public CreateCommentRequest(DownloadCoordinator networkExecutor, Identity identityRef) {
        super("comment/create_comment", networkExecutor, identityRef, 1, true, null, null);
        super.initialize();
    }

    @Override
    public final GeneratedMessageLite.Builder buildRequest() {
        CommentMessage root = CommentMessage.DEFAULT_INSTANCE;
        GeneratedMessageLite.Builder builder = root.newBuilderForType();

        String targetIdVal = targetId;
        BuilderAccess.copyOnWrite(builder);
        CommentMessage msg = (CommentMessage) BuilderAccess.instance(builder);
        targetIdVal.getClass();
        msg.flags |= 2;
        msg.name = targetIdVal;

        String commentTextVal = commentText;
        BuilderAccess.copyOnWrite(builder);
        CommentMessage msg2 = (CommentMessage) BuilderAccess.instance(builder);
        commentTextVal.getClass();
        msg2.flags |= 4;
        msg2.title = commentTextVal;

        // enabled false is written with flag 32768 on every build, so the field is always present
        // in the request.
        BuilderAccess.copyOnWrite(builder);
        CommentMessage msg3 = (CommentMessage) BuilderAccess.instance(builder);
        msg3.flags |= 32768;
        msg3.enabled = false;

        Long ts = timestampMillis;
        if (ts != null) {
            long tsVal = ts;  // Long -> long unboxing
            BuilderAccess.copyOnWrite(builder);
            CommentMessage msg4 = (CommentMessage) BuilderAccess.instance(builder);
            msg4.flags |= 512;
            msg4.timestampMillis = tsVal;
        }

        Integer so = sortOrder;
        if (so != null) {
            int soVal = so;  // Integer -> int unboxing
            BuilderAccess.copyOnWrite(builder);
            CommentMessage msg5 = (CommentMessage) BuilderAccess.instance(builder);
            msg5.flags |= 4096;
            msg5.sequence = soVal;
        }

        String rpId = replyParentId;
        if (rpId != null) {
            BuilderAccess.copyOnWrite(builder);
            CommentMessage msg6 = (CommentMessage) BuilderAccess.instance(builder);
            msg6.flags |= 8;
            msg6.label = rpId;
        }

        // The message's items list may be unmodifiable, so it is copied to a mutable list before
        // the ids are appended.
        if (!attachmentIdList.isEmpty()) {
            ValueList attachments = attachmentIdList;
            BuilderAccess.copyOnWrite(builder);
            CommentMessage msg7 = (CommentMessage) BuilderAccess.instance(builder);
            ProtobufList entries = msg7.items;
            if (!entries.isModifiable()) {
                msg7.items = MessageAccess.mutableCopy(entries);
            }
            MessageAccess.addAll(attachments, msg7.items);
        }

        // The payload branches below share one payload slot and are tried in the order 9, 7, 10,
        // 15, 20, 24, so a later non-empty source replaces an earlier one. Example: with linkUrl
        // and hashtag both non-empty, only the CodeLabel with kind 10 is sent.
        if (!TextUtils.isEmpty(linkUrl)) {
            TitleSubtitle payload = TitleSubtitle.defaultInstance;
            GeneratedMessageLite.Builder payloadBuilder = payload.newBuilderForType();
            String urlVal = linkUrl;
            BuilderAccess.copyOnWrite(payloadBuilder);
            TitleSubtitle payloadMsg = (TitleSubtitle) BuilderAccess.instance(payloadBuilder);
            payloadMsg.code |= 1;
            payloadMsg.title = urlVal;

            // The subtitle is added only when linkTitle is non-empty, and only inside the link
            // payload.
            String titleVal = linkTitle;
            if (!TextUtils.isEmpty(titleVal)) {
                BuilderAccess.copyOnWrite(payloadBuilder);
                TitleSubtitle payloadMsg2 = (TitleSubtitle) BuilderAccess.instance(payloadBuilder);
                payloadMsg2.code |= 2;
                payloadMsg2.subtitle = titleVal;
            }

            BuilderAccess.copyOnWrite(builder);
            CommentMessage msg8 = (CommentMessage) BuilderAccess.instance(builder);
            TitleSubtitle payloadInstance = (TitleSubtitle) payloadBuilder.build();
            payloadInstance.getClass();
            msg8.payload = payloadInstance;
            msg8.kind = 9;
        }

        if (!TextUtils.isEmpty(textSegment)) {
            CaptionHolder payload = CaptionHolder.defaultInstance;
            GeneratedMessageLite.Builder payloadBuilder = payload.newBuilderForType();
            String segVal = textSegment;
            BuilderAccess.copyOnWrite(payloadBuilder);
            CaptionHolder payloadMsg = (CaptionHolder) BuilderAccess.instance(payloadBuilder);
            payloadMsg.code |= 1;
            payloadMsg.caption = segVal;

            BuilderAccess.copyOnWrite(builder);
            CommentMessage msg9 = (CommentMessage) BuilderAccess.instance(builder);
            CaptionHolder payloadInstance = (CaptionHolder) payloadBuilder.build();
            payloadInstance.getClass();
            msg9.payload = payloadInstance;
            msg9.kind = 7;
        }

        if (!TextUtils.isEmpty(hashtag)) {
            CodeLabel payload = CodeLabel.defaultInstance;
            GeneratedMessageLite.Builder payloadBuilder = payload.newBuilderForType();
            String hashtagVal = hashtag;
            BuilderAccess.copyOnWrite(payloadBuilder);
            CodeLabel payloadMsg = (CodeLabel) BuilderAccess.instance(payloadBuilder);
            payloadMsg.code |= 1;
            payloadMsg.label = hashtagVal;

            BuilderAccess.copyOnWrite(builder);
            CommentMessage msg10 = (CommentMessage) BuilderAccess.instance(builder);
            CodeLabel payloadInstance = (CodeLabel) payloadBuilder.build();
            payloadInstance.getClass();
            msg10.payload = payloadInstance;
            msg10.kind = 10;
        }

        if (!TextUtils.isEmpty(mentionText)) {
            StringIntTextMessage2 payload = StringIntTextMessage2.defaultInstance;
            GeneratedMessageLite.Builder payloadBuilder = payload.newBuilderForType();
            String mentionVal = mentionText;
            BuilderAccess.copyOnWrite(payloadBuilder);
            StringIntTextMessage2 payloadMsg = (StringIntTextMessage2) BuilderAccess.instance(payloadBuilder);
            payloadMsg.code |= 1;
            payloadMsg.text = mentionVal;

            BuilderAccess.copyOnWrite(builder);
            CommentMessage msg11 = (CommentMessage) BuilderAccess.instance(builder);
            StringIntTextMessage2 payloadInstance = (StringIntTextMessage2) payloadBuilder.build();
            payloadInstance.getClass();
            msg11.payload = payloadInstance;
            msg11.kind = 15;
        }

        // Unlike the payload branches, this sets its own field and flag, so it can be sent
        // together with any payload.
        if (!TextUtils.isEmpty(stickerId)) {
            BuilderAccess.copyOnWrite(builder);
            CommentMessage msg12 = (CommentMessage) BuilderAccess.instance(builder);
            msg12.flags |= 64;
            msg12.token = stickerId;
        }

        // The payload's event list may be unmodifiable, so it is copied before the ids are added;
        // the payload is built only after the list is filled.
        if (!mentionIds.isEmpty()) {
            PlaybackEventList payload = PlaybackEventList.DEFAULT_INSTANCE;
            GeneratedMessageLite.Builder payloadBuilder = payload.newBuilderForType();
            ValueList mentions = mentionIds;
            BuilderAccess.copyOnWrite(payloadBuilder);
            PlaybackEventList payloadMsg = (PlaybackEventList) BuilderAccess.instance(payloadBuilder);
            ProtobufList events = payloadMsg.events;
            if (!events.isModifiable()) {
                payloadMsg.events = MessageAccess.mutableCopy(events);
            }
            MessageAccess.addAll(mentions, payloadMsg.events);

            BuilderAccess.copyOnWrite(builder);
            CommentMessage msg13 = (CommentMessage) BuilderAccess.instance(builder);
            PlaybackEventList payloadInstance = (PlaybackEventList) payloadBuilder.build();
            payloadInstance.getClass();
            msg13.payload = payloadInstance;
            msg13.kind = 20;
        }

        // Same copy-then-append handling as the event list, on the timings list of a
        // PlaybackTiming payload.
        if (!emojiIds.isEmpty()) {
            PlaybackTiming payload = PlaybackTiming.DEFAULT_INSTANCE;
            GeneratedMessageLite.Builder payloadBuilder = payload.newBuilderForType();
            ValueList emojis = emojiIds;
            BuilderAccess.copyOnWrite(payloadBuilder);
            PlaybackTiming payloadMsg = (PlaybackTiming) BuilderAccess.instance(payloadBuilder);
            ProtobufList timings = payloadMsg.timings;
            if (!timings.isModifiable()) {
                payloadMsg.timings = MessageAccess.mutableCopy(timings);
            }
            MessageAccess.addAll(emojis, payloadMsg.timings);

            BuilderAccess.copyOnWrite(builder);
            CommentMessage msg14 = (CommentMessage) BuilderAccess.instance(builder);
            PlaybackTiming payloadInstance = (PlaybackTiming) payloadBuilder.build();
            payloadInstance.getClass();
            msg14.payload = payloadInstance;
            msg14.kind = 24;
        }

        if (!TextUtils.isEmpty(sourceTag)) {
            String tagVal = sourceTag;
            BuilderAccess.copyOnWrite(builder);
            CommentMessage msg15 = (CommentMessage) BuilderAccess.instance(builder);
            tagVal.getClass();
            msg15.flags |= 8192;
            msg15.url = tagVal;
        }

        List mentions2 = mentionedUsers;
        // The null check runs first, so a null list never reaches isEmpty.
        if (mentions2 != null && !mentions2.isEmpty()) {
            BuilderAccess.copyOnWrite(builder);
            CommentMessage msg16 = (CommentMessage) BuilderAccess.instance(builder);
            ProtobufList entries = msg16.entries;
            if (!entries.isModifiable()) {
                msg16.entries = MessageAccess.mutableCopy(entries);
            }
            MessageAccess.addAll(mentions2, msg16.entries);
        }

        return builder;
    }

    @Override
    protected final void validate() {
        TextUtils2.checkNotBlank(targetId);

        // Example: an empty commentText with replyParentId "abc" passes; with every listed field
        // empty or null and no attachments, an IllegalArgumentException is thrown.
        // TextUtils.isEmpty treats a null replyParentId as empty.
        Preconditions.checkArgument(!TextUtils.isEmpty(commentText)
                || !TextUtils.isEmpty(linkUrl)
                || !TextUtils.isEmpty(replyParentId)
                || !attachmentIdList.isEmpty());
    }
}
