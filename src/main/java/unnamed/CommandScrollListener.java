package unnamed;

import android.support.v7.widget.RecyclerView;


import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs commands from scroll events: dragCommand when a drag starts, settleCommand when the list
 * comes to rest after a drag, and scrollCommand on every scroll callback.
 */
final class CommandScrollListener extends RecyclerViewScrollListener {

  final CommandProto scrollCommand;
  final CommandConverter2 commandHandler;
  final ScrollStateListener3 scrollStateListener;
  final CommandListener2 element;
  final AtomicReference impressionRef;
  final AtomicBoolean isDragging;
  final CommandProto settleCommand;
  final int interactionType;
  final CommandProto dragCommand;

  public CommandScrollListener(
      CommandProto scrollCommand,
      CommandConverter2 commandHandler,
      ScrollStateListener3 scrollStateListener,
      CommandListener2 element,
      AtomicReference impressionRef,
      AtomicBoolean isDragging,
      CommandProto settleCommand,
      int interactionType,
      CommandProto dragCommand) {
    super(null);
    this.scrollCommand = scrollCommand;
    this.commandHandler = commandHandler;
    this.scrollStateListener = scrollStateListener;
    this.element = element;
    this.impressionRef = impressionRef;
    this.isDragging = isDragging;
    this.settleCommand = settleCommand;
    this.interactionType = interactionType;
    this.dragCommand = dragCommand;
  }

  @Override
  public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    switch (newState) {
      case RecyclerView.SCROLL_STATE_IDLE:
        {
          // The compare-and-set pairs each settle with exactly one earlier drag; reaching idle
          // without a drag, or a second idle in a row, fires nothing.
          if (this.isDragging.compareAndSet(true, false)) {
            CommandProto command = this.settleCommand;
            if (command != null) {
              CommandConverter2 commandConverter =
                  this.commandHandler;
              Callback6 contextBuilder =
                  this.scrollStateListener;
              CommandListener2 commandListener = this.element;
              CommandUtils.executeCommand(
                  recyclerView,
                  commandConverter,
                  command,
                  contextBuilder,
                  commandListener.elementsHost,
                  commandListener.playerConfig);
            }
            // interactionType 2 also logs gesture 3 after the settle, and only when both the
            // logger and the nested ref exist.
            if (this.interactionType == 2) {
              CommandListener2 commandListener = this.element;
              String logTag = CommandUtils.logTag;
              NestedRefMessage element = commandListener.getNestedRef();
              ElementsInteractionLogger elementsInteractionLogger =
                  commandListener.getInteractionLogger();
              if (elementsInteractionLogger != null && element != null) {
                elementsInteractionLogger.logGesture(element, 3);
              }
            }
          }
          break;
        }
      case RecyclerView.SCROLL_STATE_DRAGGING:
        {
          // Fires once per drag: further DRAGGING reports while isDragging is already true are
          // ignored.
          if (this.isDragging.compareAndSet(false, true)) {
            CommandProto command = this.dragCommand;
            if (command != null) {
              CommandConverter2 commandConverter =
                  this.commandHandler;
              Callback6 contextBuilder =
                  this.scrollStateListener;
              CommandListener2 commandListener = this.element;
              CommandUtils.executeCommand(
                  recyclerView,
                  commandConverter,
                  command,
                  contextBuilder,
                  commandListener.elementsHost,
                  commandListener.playerConfig);
            }
          }
          break;
        }
      // Settling neither starts nor ends a drag; only idle clears isDragging.
      case RecyclerView.SCROLL_STATE_SETTLING:
      default:
        {
          break;
        }
    }
  }

  @Override
  public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    if (this.scrollCommand != null) {
      CommandConverter2 commandConverter =
          this.commandHandler;
      Callback6 contextBuilder =
          this.scrollStateListener;
      CommandProto command = this.scrollCommand;
      CommandListener2 commandListener = this.element;
      CommandUtils.executeCommand(
          recyclerView,
          commandConverter,
          command,
          contextBuilder,
          commandListener.elementsHost,
          commandListener.playerConfig);
    }

    // The tracker reference may be empty; it is read on every call, so a tracker set later is
    // picked up.
    AtomicReference impressionRef = this.impressionRef;
    if (impressionRef != null && impressionRef.get() != null) {
      ((ScrollImpressionTracker) impressionRef.get()).onScroll(recyclerView);
    }
  }
}
