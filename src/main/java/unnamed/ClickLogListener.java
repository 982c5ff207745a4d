/*
 * Logs each click through the handler's interaction logger, using the stored element context.
 */
package unnamed;

import android.view.View;

/** A {@link ViewClickListener} that logs clicks on a view. */
final class ClickLogListener implements ViewClickListener {

  final CommandHandler2 state;
  final ElementInfo loggingContext;

  public ClickLogListener(
      CommandHandler2 state,
      ElementInfo loggingContext) {
    this.state = state;
    this.loggingContext = loggingContext;
  }

  @Override
  public final void onClick(View view) {
    CommandHandler2 state = this.state;
    // Client data is read when the click happens, not when the listener is built, and the clicked
    // view itself is ignored.
    state.interactionLogger.logClick(loggingContext, state.loggingClientData);
  }
}
