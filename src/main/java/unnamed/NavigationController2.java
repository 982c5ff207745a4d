/*
 * Keeps optional "next" and "previous" entries in the host's sectioned adapter in step with
 * continuation state and bus events. Content, error and loading events arrive through the
 * handleXxx subscribers, are routed by continuation type to dispatchNext or dispatchPrevious, and
 * become EventActions stored in nextState or previousState and set on the matching slot.
 * updateNext and updatePrevious insert or remove a slot when its wanted presence differs from its
 * actual one. onBind turns a bind of the current state object into a host navigation call,
 * optionally on the host's background executor. setSubscriptions must run before any events are
 * delivered.
 */
package unnamed;

import java.util.Optional;

public final class NavigationController2 implements ItemBinder {

  final SectionHost host;
  /**
   * A null slot switches off that whole direction, because every method checks its slot before
   * touching the adapter.
   */
  public final SingleItemList nextSlot;
  public final SingleItemList previousSlot;
  /**
   * Latest state bound into previousSlot; together with a pending PREVIOUS continuation it decides
   * whether updatePrevious keeps the slot.
   */
  public EventActions previousState;
  public EventActions nextState;
  /**
   * Starts false and changes only through this public field; until it is true, updatePrevious does
   * nothing and previous-side loading events remove the slot instead of showing it.
   */
  public boolean previousReady;

  public NavigationController2(
      SectionHost host,
      SingleItemList nextSlot,
      SingleItemList previousSlot) {
    this.host = host;
    this.nextSlot = nextSlot;
    this.previousSlot = previousSlot;
    this.previousReady = false;
  }

  /**
   * The host fills two constructor arguments alongside its sessionState.
   */
  private final EventActions createState(SectionListEvent event) {
    return new EventActions(event, host.sessionState, host, host);
  }

  private final void clearPrevious() {
    if (previousSlot != null) {
      previousState = null;
      host.sectionedAdapter.remove(previousSlot);
    }
  }

  @Override
  public final void onBind(ItemHolder holder, Object object) {
    // When the flag is on, navigation runs on the host's executor if it has one.
    final boolean useDeferredEventActions =
        host.experimentFlags != null
            && host.experimentFlags.getBooleanFlagSafe(86, 45818906L, false);

    // Identity comparison, so only a bind of the exact current state object navigates; a state
    // already replaced by withEvent or cleared to null triggers nothing.
    if (object == nextState && nextState != null) {
      if (useDeferredEventActions && host.backgroundExecutor != null) {
        host.backgroundExecutor.execute(new DeferredAction2(this, 1));
      } else {
        host.moveToNext();
      }
    } else if (object == previousState && previousState != null) {
      if (useDeferredEventActions && host.backgroundExecutor != null) {
        host.backgroundExecutor.execute(new DeferredAction2(host, 0));
      } else {
        host.moveToPrevious();
      }
    }
  }

  /**
   * Decides whether the next slot should be present, then inserts or removes it; when it is
   * inserted while NEXT is pending, an empty ReloadState is dispatched so the slot gets an item.
   */
  public final void updateNext(ContinuationData continuationData) {
    if (nextSlot != null) {
      SectionedAdapter adapter = host.sectionedAdapter;
      SectionListConfig config = host.sectionConfig.getSnapshot().config;
      boolean continuationAware =
          (config == null ? SectionListConfig.DEFAULT_INSTANCE : config).enabled;
      // With continuationAware false, the slot is hidden only when nextState is null, NEXT is not
      // pending, and either requests are pending or RELOAD is not; e.g. nothing pending and no
      // requests gives false, so the slot is removed. When continuationAware, a non-null
      // continuationData's type replaces the isPending checks.
      boolean canNavigateToNext =
          !(continuationAware
              ? ((nextState == null
                      && ((continuationData == null)
                          ? !(host.isPending(ContinuationType.NEXT))
                          : (continuationData.getType() != ContinuationType.NEXT)))
                  && (!(host.pendingRequests.isEmpty())
                      || ((continuationData == null)
                          ? !(host.isPending(ContinuationType.RELOAD))
                          : (continuationData.getType() != ContinuationType.RELOAD))))
              : (nextState == null && !host.isPending(ContinuationType.NEXT))
                  && (!(host.pendingRequests.isEmpty())
                      || !host.isPending(ContinuationType.RELOAD)));
      // indexOf != -1 means the slot is already in the adapter, so repeated calls with unchanged
      // state change nothing.
      if (canNavigateToNext != (adapter.indexOf(nextSlot) != -1)) {
        if (canNavigateToNext) {
          adapter.insert(host.getInsertPosition(), nextSlot, true);
          if (host.isPending(ContinuationType.NEXT)) {
            nextState = (nextState != null) ? nextState : createState(ReloadState.EMPTY);
            dispatchNext(nextState.event);
          }
        } else {
          adapter.remove(nextSlot);
        }
      }
    }
  }

  public final void updatePrevious() {
    // The slot counts as wanted when a previous state exists or a PREVIOUS continuation is
    // pending.
    if (previousReady && previousSlot != null) {
      boolean previousPending = host.isPending(ContinuationType.PREVIOUS);
      SectionedAdapter adapter = host.sectionedAdapter;
      boolean canNavigateToPrevious = (previousState != null) || previousPending;
      if (canNavigateToPrevious != (adapter.indexOf(previousSlot) != -1)) {
        if (canNavigateToPrevious) {
          // Insert position prefers the host navigation's previous slot, then the pending header;
          // -1 stays when neither is in the adapter.
          int insertPosition = -1;
          if (host.navigation.previousSlot != null) {
            insertPosition = adapter.indexOf(host.navigation.previousSlot);
          }
          if (insertPosition == -1) {
            insertPosition =
                (host.pendingHeader == null) ? -1 : adapter.indexOf(host.pendingHeader);
          }
          adapter.insert(insertPosition, previousSlot, true);
          if (previousPending) {
            previousState =
                (previousState != null) ? previousState : createState(ReloadState.EMPTY);
            // Falls back to an empty ReloadState when the stored state carries a null event.
            dispatchPrevious(Optional.ofNullable(previousState.event).orElse(ReloadState.EMPTY));
          }
        } else {
          adapter.remove(previousSlot);
        }
      }
    }
  }

  public final void clearNext() {
    if (nextSlot != null) {
      nextState = null;
      host.sectionedAdapter.remove(nextSlot);
    }
  }

  /**
   * Order: a ReloadState the host refuses empties and removes the slot; otherwise the state is
   * created or re-wrapped, then continuation events decide presence and other events are bound
   * directly.
   */
  public final void dispatchNext(SectionListEvent event) {
    if (nextSlot != null) {
      if (event instanceof ReloadState) {
        boolean canShowEntry = host.canShowEntry((ReloadState) event);
        if (!canShowEntry) {
          nextSlot.setItem(null);
          if (host.sectionedAdapter.indexOf(nextSlot) != -1) {
            clearNext();
          }
          return;
        }
      }
      // withEvent is only called when the event is a different object, so re-dispatching the same
      // event keeps the existing state instance.
      if (nextState == null) {
        nextState = createState(event);
      } else if (event != nextState.event) {
        nextState = nextState.withEvent(event);
      }

      // A content event leaves the slot as an empty loading state while NEXT is still pending, and
      // removes it once nothing more is pending.
      if (event instanceof ContinuationHolder2) {
        if (host.isPending(ContinuationType.NEXT)) {
          EventActions eventActions = nextState.withEvent(ReloadState.EMPTY);
          nextState = eventActions;
          nextSlot.setItem(eventActions);
          if (host.sectionedAdapter.indexOf(nextSlot) == -1) {
            if (nextState == null) {
              nextState = createState(ReloadState.EMPTY);
              nextSlot.setItem(nextState);
            }
            host.sectionedAdapter.insert(host.getInsertPosition(), nextSlot, true);
          }
        } else {
          nextSlot.setItem(null);
          if (host.sectionedAdapter.indexOf(nextSlot) != -1) {
            clearNext();
          }
        }
      } else {
        nextSlot.setItem(nextState);
      }
    }
  }

  public final void dispatchPrevious(SectionListEvent event) {
    if (previousSlot != null) {
      if (previousState == null) {
        previousState = createState(event);
      } else if (event != previousState.event) {
        previousState = previousState.withEvent(event);
      }
      if (event instanceof ContinuationHolder2) {
        if (host.isPending(ContinuationType.PREVIOUS)) {
          previousState = previousState.withEvent(ReloadState.EMPTY);
          previousSlot.setItem(previousState);
          if (host.sectionedAdapter.indexOf(previousSlot) == -1) {
            if (previousState == null) {
              previousState = createState(ReloadState.EMPTY);
              previousSlot.setItem(previousState);
            }
            int insertPosition = -1;
            if (host.navigation.previousSlot != null) {
              insertPosition = host.sectionedAdapter.indexOf(host.navigation.previousSlot);
            }
            // Unlike updatePrevious, a missing header yields position 0 here.
            int headerPosition =
                (host.pendingHeader == null) ? 0 : host.sectionedAdapter.indexOf(host.pendingHeader);
            host.sectionedAdapter.insert(
                insertPosition == -1 ? headerPosition : insertPosition, previousSlot, true);
          }
        } else {
          previousSlot.setItem(null);
          if (host.sectionedAdapter.indexOf(previousSlot) != -1) {
            clearPrevious();
          }
        }
      } else {
        previousSlot.setItem(previousState);
      }
    }
  }

  /**
   * Unsubscribing first keeps repeated calls from registering twice; a continuation source equal
   * to the reload source is registered once, and a null reload source unregisters everything.
   */
  public final void setSubscriptions(Object reloadSource, Object continuationSource) {
    unsubscribe();
    if (reloadSource != null) {
      host.eventBus.register(this, reloadSource);
      if ((continuationSource != null) && (continuationSource != reloadSource)) {
        host.eventBus.register(this, continuationSource);
      }
    } else {
      host.eventBus.unregisterAll(this);
    }
  }

  public final void unsubscribe() {
    host.eventBus.unregister(this);
  }

  @EventSubscriber
  void handleContentEvent(ContinuationHolder2 contentEvent) {
    host.refreshLayout();
    // Routing: a PREVIOUS continuation goes only to the previous side, NEXT only to the next side,
    // and any other type, for example RELOAD, is dispatched to both.
    if ((previousSlot == null) || !isEventFor(contentEvent, ContinuationType.PREVIOUS)) {
      dispatchNext(contentEvent);
    }
    if (!isEventFor(contentEvent, ContinuationType.NEXT)) {
      dispatchPrevious(contentEvent);
    }
  }

  @EventSubscriber
  void handleErrorEvent(ErrorEvent error) {
    host.refreshLayout();
    // Errors go to the previous side only for a PREVIOUS continuation with a previous slot; all
    // other errors go to the next side.
    if ((previousSlot != null) && isEventFor(error, ContinuationType.PREVIOUS)) {
      dispatchPrevious(error);
    } else {
      dispatchNext(error);
    }
  }

  @EventSubscriber
  void handleLoadingEvent(ReloadState loadingEvent) {
    loadingEvent.isReload();
    if (host.canShowEntry(loadingEvent)) {
      if ((previousSlot != null) && isEventFor(loadingEvent, ContinuationType.PREVIOUS)) {
        // Before previousReady is set, a previous-side loading event removes the slot rather than
        // showing a loading state.
        if (previousReady) {
          dispatchPrevious(loadingEvent);
        } else {
          clearPrevious();
        }
      } else {
        dispatchNext(loadingEvent);
      }
    }
  }

  /** Whether the event carries a continuation of the given type. */
  private static final boolean isEventFor(SectionListEvent eventCommandResult, ContinuationType type) {
    // ContinuationHolder2 compares its request, ReloadState its optional continuation's type,
    // ErrorEvent its nullable continuation's type; other events return false.
    if (eventCommandResult instanceof ContinuationHolder2) {
      return ((ContinuationHolder2) eventCommandResult).request == type;
    } else {
      if (eventCommandResult instanceof ReloadState) {
        ContinuationOptional reloadData = ((ReloadState) eventCommandResult).continuation;
        return reloadData.isPresent() && ((ContinuationData) reloadData.get()).getType() == type;
      } else if (eventCommandResult instanceof ErrorEvent) {
        ErrorEvent errorEvent = (ErrorEvent) eventCommandResult;
        return errorEvent.continuation != null && errorEvent.continuation.getType() == type;
      } else {
        return false;
      }
    }
  }
}
