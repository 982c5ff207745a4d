package unnamed;

import java.util.Map;

public final class EntryStore {
  public EntryStore(Map entries) {
    this.entries = entries;
    // loadState starts as the shared empty list, not null.
    this.loadState = EmptyList2.INSTANCE;
  }

  public final Map entries;
  public volatile String key;
  public volatile PageSource2 settings;
  public volatile EntryList loadState;
}
