/*
 * Copies key-value properties pulled from each event onto every recorder the owning registry
 * holds. The extracted map is applied through setProperty, entry by entry, first to each recorder
 * in owner.listeners and then to each in owner.pendingFlushes.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class MapDispatchListener implements Consumer6 {
  final ClientEventRegistry owner;
  private final MapExtractor mapper;

  public MapDispatchListener(ClientEventRegistry owner, MapExtractor extractor) {
    this.owner = owner;
    this.mapper = extractor;
  }

  @Override
  public void accept(Object event) {
    Map properties = mapper.extract(event);
    // A null or empty map leaves all recorders untouched.
    if (properties != null && !properties.isEmpty()) {
      List names = owner.listeners;
      if (!names.isEmpty()) {
        Iterator i = names.iterator();
        while (i.hasNext()) {
          CsiRecorder recorder = (CsiRecorder) i.next();
          for (Map.Entry entry : (Set<Map.Entry>) properties.entrySet()) {
            recorder.setProperty((String) entry.getKey(), (String) entry.getValue());
          }
        }
      }
      // Recorders already queued in pendingFlushes get the same properties, so values that arrive
      // after a recorder has left listeners still reach it.
      names = owner.pendingFlushes;
      if (!names.isEmpty()) {
        Iterator i = names.iterator();
        while (i.hasNext()) {
          CsiRecorder recorder = (CsiRecorder) i.next();
          for (Map.Entry entry : (Set<Map.Entry>) properties.entrySet()) {
            recorder.setProperty((String) entry.getKey(), (String) entry.getValue());
          }
        }
      }
    }
  }

  @Override
  public boolean isEnabled() {
    return true;
  }
}
