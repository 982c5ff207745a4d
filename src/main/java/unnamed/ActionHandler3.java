/*
 * Receives batch results through the ReelCallback methods and forwards them. On a result, each
 * section state in the batch's first part goes to the service helper with no extra data, and then
 * the second part is routed by the command router using the public handler map. Errors go to the
 * error handler, and finishing does nothing.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

public final class ActionHandler3 implements ReelCallback {
  private final CommandRouter itemStore;
  private final ServiceHelper actionRouter;
  private final ErrorHandler4 errorHandler;
  public Map handlerMap;

  public ActionHandler3(CommandRouter itemStore, ServiceHelper actionRouter, ErrorHandler4 errorHandler) {
    this.itemStore = itemStore;
    this.actionRouter = Objects.requireNonNull(actionRouter);
    this.errorHandler = Objects.requireNonNull(errorHandler);
  }

  @Override
  public final void handleResult(Object object) {
    ActionBatch actionBatch = (ActionBatch) object;
    for (SectionState state : (Iterable<SectionState>) actionBatch.first) {
      actionRouter.handleResponse(state, null);
    }
    // The router gets whatever was last assigned to handlerMap, because nothing in this class sets
    // that field.
    itemStore.routeAll(actionBatch.second, handlerMap);
  }

  @Override
  public final void handleError(ChunkError error) {
    errorHandler.handleError(error);
  }

  @Override
  public final void onFinish() {
  }
}
