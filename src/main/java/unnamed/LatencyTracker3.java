/*
 * Tracker contract used by a recorder: current action, linked handlers, event attachment with
 * included and excluded classes, values, and event acceptance.
 */
package unnamed;

import java.util.Set;

@Deprecated
interface LatencyTracker3 {

  BaseLatencyTracker getCurrentAction();

  void addHandler(CsiRecorder handler);

  void clear();

  void attach(NamedRecord3 event, Set included, Set excluded);

  void startAction(String name);

  void addValue(String key, String value);

  boolean isTracking();

  boolean accepts(NamedRecord3 event);
}
