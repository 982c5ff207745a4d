/*
 * Recorder that runs the base report and then sets every entry of its map as a property. Keys and
 * values must be Strings, or the cast throws ClassCastException.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

class MappedRoute extends CsiRecorder {
  public MappedRoute(final String name, final Map c, final ClientEventRegistry r) {
    super(name, r);
    entries = c;
  }

  @Override
  protected final void report(final NamedRecord3 e, final Set s, final Set m) {
    super.report(e, s, m);
    for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet())
      setProperty((String)entry.getKey(), (String)entry.getValue());
  }

  private final Map entries;
}
