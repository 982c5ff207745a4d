/*
 * Builds the "comment/update_comment_reply" request. On every call buildRequest writes commentId
 * as id with bit 2 and replyText as label with bit 4 in the message's count field, and writes the
 * override string as value with bit 8 only when one is present. validate requires both commentId
 * and replyText to be non-blank.
 */
package unnamed;

import java.util.Optional;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Request for updating an existing comment reply.
 */
public final class UpdateCommentReplyRequest extends InnerTubeRequest {

  public String commentId = "";

  public String replyText = "";

  /**
   * Sent whenever present, even as an empty string; validate does not check it.
   */
  public Optional replyTextOverride = Optional.empty();

  public UpdateCommentReplyRequest(DownloadCoordinator networkExecutor, Identity identityRef) {
    super("comment/update_comment_reply", networkExecutor, identityRef, 1, false, null, null);
    super.initialize();
  }

  @Override
  public final GeneratedMessageLite.Builder buildRequest() {
    ContextRequest protoMessage = ContextRequest.DEFAULT_INSTANCE;
    GeneratedMessageLite.Builder builder = protoMessage.newBuilderForType();

    String commentIdValue = commentId;
    BuilderAccess.copyOnWrite(builder);
    ContextRequest msg = (ContextRequest) BuilderAccess.instance(builder);
    // A null commentId or replyText makes these getClass() calls throw NullPointerException.
    commentIdValue.getClass();
    msg.count |= 2;
    msg.id = commentIdValue;

    String replyTextValue = replyText;
    BuilderAccess.copyOnWrite(builder);
    ContextRequest msg2 = (ContextRequest) BuilderAccess.instance(builder);
    replyTextValue.getClass();
    msg2.count |= 4;
    msg2.label = replyTextValue;

    if (replyTextOverride.isPresent()) {
      String overrideValue = (String) replyTextOverride.get();
      BuilderAccess.copyOnWrite(builder);
      ContextRequest msg3 = (ContextRequest) BuilderAccess.instance(builder);
      msg3.count |= 8;
      msg3.value = overrideValue;
    }

    return builder;
  }

  @Override
  protected final void validate() {
    TextUtils2.checkNotBlank(commentId);
    TextUtils2.checkNotBlank(replyText);
  }
}
