package unnamed;

/** Channel importance and sound enabled settings. */
public final class ChannelSettings {
  /**
   * Raw importance value; it is not range-checked here.
   */
  public final int importance;
  public final boolean soundEnabled;

  /**
   * Both values are stored as given and never change afterwards.
   */
  public ChannelSettings(int importance, boolean soundEnabled) {
    this.importance = importance;
    this.soundEnabled = soundEnabled;
  }
}
