/*
 * Holds one shared BadgeMessage, built during class initialization over
 * MiniTableRegistry.MINI_TABLE.
 */
package unnamed;

public final class EmptyBadgeHolder {
  public static final BadgeMessage DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new BadgeMessage();
  }
}
