package unnamed;

/** Provides a mechanism to determine if notifications are enabled. */
public interface NotificationsEnabledProvider {
  /** Returns whether notifications are enabled. */
  @Deprecated
  boolean isLegacyEnabled();
}
