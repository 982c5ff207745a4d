/*
 * Builds the "flag/flag" request from a reason string and a reason code. buildRequest writes the
 * reason as token with flag 2 when non-empty, the code minus one as count with flag 4 when the
 * code is non-zero, and always hasMore false with flag 16. validate requires a non-empty reason.
 */
package unnamed;

import android.text.TextUtils;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

/**
 * Request for flagging or reporting to the server.
 */
public final class FlagRequest extends InnerTubeRequest {
  // Flag reason code; sent as one less than its value, not sent when 0.
  public int reasonCode = 1;

  // Flag reason string; must not be empty.
  public String reason;

  /**
   * Unlike the comment requests, this constructor does not call initialize.
   */
  public FlagRequest(DownloadCoordinator networkExecutor, Identity identityRef) {
    super("flag/flag", networkExecutor, identityRef, 1, true, null, null);
  }

  @Override
  public final GeneratedMessageLite.Builder buildRequest() {
    ContextualResponse root = ContextualResponse.DEFAULT_INSTANCE;
    GeneratedMessageLite.Builder builder = root.newBuilderForType();

    String reasonStr = reason;
    if (!TextUtils.isEmpty(reasonStr)) {
      BuilderAccess.copyOnWrite(builder);
      ContextualResponse msg = (ContextualResponse) BuilderAccess.instance(builder);
      reasonStr.getClass();
      msg.flags |= 2;
      msg.token = reasonStr;
    }

    int rc = reasonCode;
    // Example: the default 1 sends count 0 with flag 4, 5 sends 4, and 0 leaves count and flag 4
    // unset.
    if (rc != 0) {
      BuilderAccess.copyOnWrite(builder);
      ContextualResponse msg2 = (ContextualResponse) BuilderAccess.instance(builder);
      msg2.count = rc - 1;
      msg2.flags |= 4;
    }

    BuilderAccess.copyOnWrite(builder);
    ContextualResponse msg3 = (ContextualResponse) BuilderAccess.instance(builder);
    msg3.flags |= 16;
    msg3.hasMore = false;

    return builder;
  }

  @Override
  protected final void validate() {
    // Throws IllegalArgumentException when reason is null or empty.
    Preconditions.checkArgument(!Strings.isNullOrEmpty(reason));
  }
}
