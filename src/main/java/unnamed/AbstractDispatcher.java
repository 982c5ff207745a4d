/*
 * Declares the atomic hooks a subclass must supply: compare-and-set of an owner's state, value and
 * waiter node, linking one waiter node to the next, and releasing a thread.
 */
package unnamed;

abstract class AbstractDispatcher
{
  public AbstractDispatcher() {
  }

  public abstract boolean compareAndSetState(ReleaseCallback owner, StateValue expected, StateValue update);

  public abstract boolean compareAndSetValue(ReleaseCallback owner, Object expected, Object update);

  public abstract boolean compareAndSetNode(ReleaseCallback owner, WaiterNode expected, WaiterNode update);

  public abstract void linkNodes(WaiterNode node, WaiterNode next);

  public abstract void releaseThread(WaiterNode node, Thread thread);

  public AbstractDispatcher(int i) {
  }
}
