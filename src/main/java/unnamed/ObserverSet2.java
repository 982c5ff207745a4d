/*
 * Keeps observers in a copy-on-write set and forwards composition commit, rollback and change
 * callbacks to each observer as Consumers. Delivery goes through notifyObservers, which subclasses
 * may override; CreationEventDispatcher does so to use an executor.
 */
package unnamed;


import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.function.Consumer;

/**
 * Manages a modifiable set of observers.
 *
 * @param <Observer> the type of thing observed
 */
public class ObserverSet2<Observer> implements CompositionTransactionListener,
    CompositionChangeListener {

  /**
   * Adding or removing an observer during notification does not throw. Iteration sees a snapshot,
   * and adding the same observer twice keeps one entry.
   */
  protected final Set<Observer> observers = new CopyOnWriteArraySet<>();

  @Override
  public final void onRollback(Composition composition, List changeList) {
    notifyObservers(new CallbackConsumer3(composition, changeList, 14, null));
  }

  @Override
  public final void onCommit(Composition composition, List changeList) {
    notifyObservers(new CallbackConsumer3(composition, changeList, 13, null));
  }

  @Override
  public final void onCompositionChanged(Composition composition) {
    notifyObservers(new DispatchConsumer6(composition, 3));
  }

  /**
   * The base version calls each observer synchronously on the caller's thread, in insertion order.
   */
  protected void notifyObservers(Consumer<Observer> consumer) {
    if (!observers.isEmpty()) {
      observers.forEach(consumer);
    }
  }

  public final void addObserver(Observer observer) {
    observers.add(observer);
  }

  public final void removeObserver(Observer observer) {
    observers.remove(observer);
  }
}
