/*
 * Holds the flag key that SyncScheduleCalculator reads to narrow its jitter range.
 */
package unnamed;

public final class SyncFlags {
   public static final FlagKey REDUCE_JITTER_FLAG = new FlagKey("tiktok_sync_reduce_jitter", null);
}
