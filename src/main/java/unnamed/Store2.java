/*
 * Store contract that mixes deprecated operations on per-type timestamps, entries, keys, counts
 * and sessions with current ones. The current operations are size, getSession, which returns a
 * Recorder by id, and dispatch, which sends an event with a type, an event id, an event type and a
 * ProgressInfo.
 */
package unnamed;

public interface Store2 {

  @Deprecated
  void setTimestamp(int type, long timestamp);

  @Deprecated
  void handleMessage(ProgressInfo message);

  @Deprecated
  void recordEvent(String event, int resource, long timeMillis);

  int size();

  @Deprecated
  String getSummary();

  @Deprecated
  void addEntry(ClientConfig2 eventToken);

  @Deprecated
  void removeEntry(ClientConfig2 eventToken);

  @Deprecated
  void removeKey(String tokenPrefix);

  @Deprecated
  void clearKey(String beaconId);

  Recorder getSession(int sessionId);

  @Deprecated
  void removeSession(int sessionId);

  @Deprecated
  void putEntry(int type, ClientConfig2 entry);

  @Deprecated
  boolean hasSession(int id);

  @Deprecated
  void cancelTask(int type);

  void dispatch(int type, int eventId, String eventType, ProgressInfo title);

  @Deprecated
  void bumpCount(String uriString, int delta);

  @Deprecated
  void setCount(String label, int count);

  @Deprecated
  void flush();
}
