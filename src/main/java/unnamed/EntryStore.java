/*
 * Holds an entry map plus a key, settings and load state. These are volatile so writes are seen
 * across threads, and the load state starts as an empty list.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import java.util.Map;

public final class EntryStore {
  public EntryStore(Map entries) {
    this.entries = entries;
    this.loadState = ImmutableList.of();
  }

  public final Map entries;
  public volatile String key;
  public volatile PageSource2 settings;
  public volatile ImmutableList loadState;
}
