package unnamed;

import android.view.View;

/** Logger for a particular visibility. */
public final class VisibilityLogger {

  final MediaComponentWrapper loggerHolder;
  private final Object element;
  /**
   * Holds a Boolean for the visibility methods, but logWithState casts it to InteractionData.
   * Storing the wrong kind makes the matching cast throw ClassCastException.
   */
  public Object visible;

  public VisibilityLogger(
      MediaComponentWrapper loggerHolder, Object element) {
    this.loggerHolder = loggerHolder;
    this.element = element;
    this.visible = null;
  }

  /** Logs a component becoming visible. */
  public final void logVisible() {
    ((InteractionLogger) loggerHolder.target).logVisibleEvent((VeContainerToken) element, null);
  }

  /** Logs a component becoming hidden. */
  public final void logHidden() {
    ((InteractionLogger) loggerHolder.target).logHiddenEvent((VeContainerToken) element, null);
  }

  /** Logs a click. */
  public final void logClick() {
    ((InteractionLogger) loggerHolder.target).logGesture(
        InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK,
        (VeContainerToken) element,
        null);
  }

  /** Attaches the element's container when {@link #visible} is true, else removes it. */
  public final void logVisibilityChange() {
    // A null value counts as hidden here, whereas onVisibilityChanged throws on null.
    if (visible != null && (Boolean) visible) {
      ((InteractionLogger) loggerHolder.target).addVisualElementContainer((VeContainerToken) element);
    } else {
      ((InteractionLogger) loggerHolder.target).removeVisualElementContainer((VeContainerToken) element);
    }
  }

  /** Logs an interaction for the element, passing {@link #visible} along. */
  public final void logWithState() {
    ((InteractionLogger) loggerHolder.target).createInteraction(
        (InteractionElement) element, (InteractionData) visible, null);
  }

  /** Starts an interaction logging. */
  public final void logStart() {
    ((InteractionLogger) loggerHolder.target).startInteraction();
  }

  /** Logs visible or hidden according to the last visibility set. */
  public final void onVisibilityChanged() {
    // setVisible or updateVisibility must run first.
    if (visible == null) {
      throw new IllegalStateException(
          "visibilityChanged() called without first calling withVisibility(...)");
    } else if ((Boolean) visible) {
      logVisible();
    } else {
      logHidden();
    }
  }

  /** Sets whether or not the component is visible. */
  public final void setVisible(boolean visible) {
    this.visible = visible;
  }

  /** Updates {@link #visible} from {@link View#getVisibility()}. */
  public final void updateVisibility(View view) {
    // A null view counts as hidden, and so do INVISIBLE and GONE.
    this.setVisible(view != null && view.getVisibility() == View.VISIBLE);
  }
}
