/*
 * Fans each event out to five listener lists, then lets the owning registry flush. The lists run
 * in a fixed order that differs from their field names: second, first, pending, third, fourth,
 * with flushPending last.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Helper object to group a set of listeners into groups. */
final class ListenerGroup
    implements Consumer6 {
  public final List thirdListeners;
  public final List secondListeners;
  public final List firstListeners;
  public final List fourthListeners;
  private final List pendingListeners;
  final ClientEventRegistry owner;

  public ListenerGroup(ClientEventRegistry owner) {
    this.owner = owner;
    firstListeners = new ArrayList();
    pendingListeners = new ArrayList();
    secondListeners = new ArrayList();
    thirdListeners = new ArrayList();
    fourthListeners = new ArrayList();
  }

  /**
   * Consumers are called in list order; an exception from one stops the remaining consumers and
   * groups.
   */
  private static final void dispatchTo(Object value, List consumers) {
    if (!consumers.isEmpty()) {
      Iterator iterator = consumers.iterator();
      while (iterator.hasNext()) {
        ((Consumer6) iterator.next()).accept(value);
      }
    }
  }

  @Override
  public void accept(Object value) {
    dispatchTo(value, secondListeners);
    dispatchTo(value, firstListeners);
    dispatchTo(value, pendingListeners);
    dispatchTo(value, thirdListeners);
    dispatchTo(value, fourthListeners);
    // Flushing happens only after every group has seen the event.
    owner.flushPending();
  }

  @Override
  public boolean isEnabled() {
    return true;
  }
}
