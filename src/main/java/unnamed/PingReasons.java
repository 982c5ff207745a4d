/*
 * Exposes all NetworkRequestType constants, in declaration order, as Kotlin EnumEntries.
 */
package unnamed;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public final class PingReasons {
  public static final EnumEntries REQUEST_REASONS =
        EnumEntriesKt.enumEntries(NetworkRequestType.values());
}
