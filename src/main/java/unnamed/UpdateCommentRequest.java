/*
 * Builds the "comment/update_comment" request: commentId goes to id with bit 2 of count on every
 * build, commentText to label with bit 4, and updatedTag to value with bit 8 when present.
 * validate checks only commentId, so an empty commentText is still sent as an empty label.
 */
package unnamed;

import java.util.Optional;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Request for updating an existing comment.
 */
public final class UpdateCommentRequest extends InnerTubeRequest {

  public String commentId = "";

  // Sent only when not null.
  public String commentText = "";

  /**
   * Sent with bit 8 whenever present, even as an empty string.
   */
  public Optional<String> updatedTag = Optional.empty();

  public UpdateCommentRequest(DownloadCoordinator networkExecutor, Identity identityRef) {
    super("comment/update_comment", networkExecutor, identityRef, 1, false, null, null);
    super.initialize();
  }

  @Override
  public final GeneratedMessageLite.Builder buildRequest() {
    ContextTokenRequest root = ContextTokenRequest.DEFAULT_INSTANCE;
    GeneratedMessageLite.Builder builder = root.newBuilderForType();

    String commentIdValue = commentId;
    BuilderAccess.copyOnWrite(builder);
    ContextTokenRequest msg = (ContextTokenRequest) BuilderAccess.instance(builder);
    // A null commentId throws NullPointerException here.
    commentIdValue.getClass();
    msg.count |= 2;
    msg.id = commentIdValue;

    String cmtText = commentText;
    if (cmtText != null) {
      BuilderAccess.copyOnWrite(builder);
      ContextTokenRequest msg2 = (ContextTokenRequest) BuilderAccess.instance(builder);
      msg2.count |= 4;
      msg2.label = cmtText;
    }

    if (updatedTag.isPresent()) {
      BuilderAccess.copyOnWrite(builder);
      ContextTokenRequest msg3 = (ContextTokenRequest) BuilderAccess.instance(builder);
      msg3.count |= 8;
      msg3.value = (String) updatedTag.get();
    }

    return builder;
  }

  @Override
  protected final void validate() {
    TextUtils2.checkNotBlank(commentId);
  }
}
