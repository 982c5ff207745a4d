/*
 * Turns each incoming event into a new recorder registered with the owning registry. accept asks
 * the factory for a recorder bound to the owner and attaches the event with the include and
 * exclude class sets. It may link the recorder to an existing one, then appends it to
 * owner.listeners. The class sets are filled through addIncludedClass and addExcludedClass.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/** Creates a recorder for each event and registers it with the owning registry. */
public final class HandlerFactoryListener
    implements Consumer6 {
  final ClientEventRegistry owner;
  protected final Set excludedClasses;
  protected final Set includedClasses;
  /**
   * When null, new recorders are not linked to any existing recorder.
   */
  private final Class targetClass;
  private final CsiRecorderFactory factory;

  public HandlerFactoryListener(
      ClientEventRegistry owner, CsiRecorderFactory factory, Class relatedType) {
    this.owner = owner;
    includedClasses = new HashSet();
    excludedClasses = new HashSet();
    this.factory = factory;
    targetClass = relatedType;
  }

  @Override
  public final void accept(Object value) {
    NamedRecord3 record = (NamedRecord3) value;
    CsiRecorder handler = factory.create(owner);
    handler.attach(record, includedClasses, excludedClasses);
    Class targetClass = this.targetClass;
    if (targetClass != null) {
      // Link the new recorder to the first registered recorder of the target class.
      CsiRecorder related = null;
      List listeners = owner.listeners;
      Iterator iterator = listeners.iterator();
      while (iterator.hasNext()) {
        CsiRecorder recorder = (CsiRecorder) iterator.next();
        // Matching uses the exact runtime class, so subclasses of targetClass are not linked. The
        // search runs before the new recorder is added, so the recorder cannot match itself.
        if (recorder.getClass().equals(targetClass)) {
          related = recorder;
          break;
        }
      }
      if (related != null) {
        handler.tracker.addHandler(related);
      }
    }
    owner.listeners.add(handler);
  }

  @Override
  public final boolean isEnabled() {
    return true;
  }

  public final void addExcludedClass(Class type) {
    excludedClasses.add(type);
  }

  public final void addIncludedClass(Class type) {
    includedClasses.add(type);
  }
}
