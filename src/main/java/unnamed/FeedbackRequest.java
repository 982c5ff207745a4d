/*
 * Builds the "feedback" request: callers add items with addFeedbackItem and may set
 * includeSummary, then buildRequest copies every item into a fresh FeedbackMessage builder. An
 * empty message is always attached with flag 4, and includeSummary is written as expanded with
 * flag 2 only when it is non-null. validate rejects a request with no items.
 */
package unnamed;

import java.util.ArrayList;
import com.google.protobuf.MessageLite;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.common.base.Preconditions;

/**
 * Request for submitting feedback to the server.
 */
public final class FeedbackRequest extends InnerTubeRequest {

  /**
   * Accumulates across calls and nothing here clears it, so each buildRequest sends every item
   * added so far.
   */
  private final ArrayList feedbackItems;
  /**
   * Null omits the field; true or false is sent as expanded.
   */
  public Boolean includeSummary;

  public FeedbackRequest(DownloadCoordinator networkExecutor, Identity identityRef) {
    super("feedback", networkExecutor, identityRef, 1, true, null, null);
    feedbackItems = new ArrayList();
  }

  @Override
  public final GeneratedMessageLite.Builder buildRequest() {
    GeneratedMessageLite.Builder builder = FeedbackMessage.DEFAULT_INSTANCE.newBuilderForType();

    BuilderAccess.copyOnWrite(builder);
    FeedbackMessage msg = (FeedbackMessage) BuilderAccess.instance(builder);
    ProtobufList feedbackList = msg.items;
    // The message's list may be unmodifiable, so it is swapped for a mutable copy before the items
    // are appended.
    if (!feedbackList.isModifiable()) {
      msg.items = MessageAccess.mutableCopy(feedbackList);
    }
    MessageAccess.addAll(feedbackItems, msg.items);

    Boolean summaryOpt = includeSummary;
    if (summaryOpt != null) {
      boolean summaryValue = summaryOpt;
      BuilderAccess.copyOnWrite(builder);
      FeedbackMessage msg2 = (FeedbackMessage) BuilderAccess.instance(builder);
      msg2.flags |= 2;
      msg2.expanded = summaryValue;
    }

    EmptyMessage emptyMsg = EmptyMessage.DEFAULT_INSTANCE;
    GeneratedMessageLite.Builder emptyBuilder = emptyMsg.newBuilderForType();

    BuilderAccess.copyOnWrite(builder);
    FeedbackMessage msg3 = (FeedbackMessage) BuilderAccess.instance(builder);
    EmptyMessage emptyInstance = (EmptyMessage) emptyBuilder.build();
    emptyInstance.getClass();
    msg3.emptyRequest = emptyInstance;
    msg3.flags |= 4;

    return builder;
  }

  @Override
  protected final void validate() {
    // Throws IllegalArgumentException when no item has been added.
    Preconditions.checkArgument(!feedbackItems.isEmpty());
  }

  /**
   * No duplicate check: adding the same string twice sends it twice.
   */
  public final void addFeedbackItem(String item) {
    feedbackItems.add(item);
  }
}
