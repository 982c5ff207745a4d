/*
 * A swipe-refresh listener whose behavior is selected by caseId. Case 0 forwards to a RefreshState
 * callback and stops its spinner. Case 1 dispatches a MusicRendererUtils through an
 * ElementHostView's controller. Any other id runs a pull-to-refresh for a
 * RecyclerElementController. The target must match the type its case casts to.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.libraries.multiplatform.elements.FlagServices;

import io.grpc.Status;

import java.util.concurrent.atomic.AtomicBoolean;

import libcore.io.Memory;

public final class RefreshAction implements SwipeRefreshLayout.OnRefreshListener {
  /**
   * Selects the branch in onRefresh: 0, 1, or any other value.
   */
  private final int caseId;
  public final Object target;

  public RefreshAction(ElementHostView view, int caseId) {
    this.caseId = caseId;
    this.target = view;
  }

  public RefreshAction(Object refreshState, int caseId) {
    this.caseId = caseId;
    this.target = refreshState;
  }

  @Override
  public final void onRefresh() {
    // In the default branch, target is cast to both RecyclerElementController and NodeView, so it
    // must be both.
    int id = caseId;
    if (id != 0) {
      if (id != 1) {
        RecyclerElementController controller = (RecyclerElementController) target;
        if (controller.elementState != null) {
          AtomicBoolean updatePending = controller.updatePending;
          // updatePending allows only one refresh at a time; a second pull while it is set just
          // stops the spinner.
          if (updatePending.compareAndSet(false, true)) {
            CollectionModel pendingModel = controller.pendingModel;
            // Every path that finds no refreshable header clears updatePending and stops the
            // spinner, so the user can pull again.
            if (pendingModel != null && pendingModel.hasHeader()) {
              if (controller.pendingModel.getHeader().isRefreshEnabled()) {
                ObservableDataSource dataSource = controller.elementState;
                UpbMessageWrapper tertiaryData = dataSource.tertiaryData;
                if (tertiaryData != null) {
                  EventData eventData;
                  // When the byte read at FlagServices address plus 67 is nonzero, the event data
                  // is built from the recycler view; otherwise it comes from a fresh EventData
                  // builder.
                  boolean shouldUseFreeUpdate = Memory.peekByte(FlagServices.b().address + 67L) != 0;
                  if (shouldUseFreeUpdate) {
                    eventData = controller.createElementsBuilder(controller.recyclerView, null);
                  } else {
                    eventData = EventData.newBuilder().getView();
                  }
                  ((NodeView) target)
                      .getServices()
                      .getCommandExecutor()
                      .execute(tertiaryData, eventData);
                  // This path and a successful reload return with updatePending still set and the
                  // spinner still shown.
                  return;
                }
                Status status = dataSource.reload();
                // A reload that returns a status for which isOk() is false is logged. Then the
                // pending mark and the spinner are cleared so the user can pull again.
                if (status != null && !status.isOk()) {
                  TreeProcessorHost logger = ((TreeProcessorHost) ((NodeView) target)
                      .getServices()
                      .getLoggerProvider()
                      .get());
                  logger.getLogger()
                      .log(LogType.LOG_TYPE_INTERNAL_ERROR,
                          "Error reloading data driven collection (pull to refresh).",
                          status.asException());
                  updatePending.set(false);
                  SwipeRefreshLayout swipeRefreshLayout = controller.refreshLayout;
                  if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                  }
                }
              } else {
                updatePending.set(false);
                SwipeRefreshLayout swipeRefreshLayout = controller.refreshLayout;
                if (swipeRefreshLayout != null) {
                  swipeRefreshLayout.setRefreshing(false);
                  return;
                }
              }
            } else {
              updatePending.set(false);
              SwipeRefreshLayout swipeRefreshLayout = controller.refreshLayout;
              if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(false);
              }
            }
          } else {
            SwipeRefreshLayout swipeRefreshLayout = controller.refreshLayout;
            if (swipeRefreshLayout != null) {
              swipeRefreshLayout.setRefreshing(false);
            }
          }
        } else {
          SwipeRefreshLayout swipeRefreshLayout = controller.refreshLayout;
          if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
          }
        }
      } else {
        int defaultId = RefreshConstants.defaultId;
        MusicRendererUtils rendererUtils = new MusicRendererUtils(0);
        ElementHostView view = (ElementHostView) target;
        // The dispatch result is cast to Boolean and stored, but nothing here reads it.
        Boolean handled = (Boolean) view.controller.getDispatcher().dispatch(view, rendererUtils);
      }
    } else {
      RefreshState refreshState = (RefreshState) target;
      RefreshCallback listener = refreshState.callback;
      if (listener != null) {
        listener.onRefresh();
      }
      // The spinner is stopped whether or not a callback was set.
      refreshState.refreshView.setRefreshing(false);
    }
  }
}
