package unnamed;

/**
 * Recorder contract: reset it, label it, configure it and limit its time, plus deprecated legacy
 * setters and a count query.
 */
public interface Recorder {
  void reset();

  void setLabel(String label);

  void applyConfig(ClientConfig2 status);

  void setTimeoutMillis(long timeoutMillis);

  @Deprecated
  void setLegacyLabel(String event);

  @Deprecated
  void setLegacyCounter(String event, long flags);

  @Deprecated
  void setLegacyFlag(String event, long flags, boolean timeHasStarted);

  int getCount();
}
