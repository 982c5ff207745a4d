/*
 * Exposes a fixed set of three reminder keys and a lock mode state that is always UNKNOWN. Loading
 * the class calls LocalEntityKeys.encodeIdWithTimestamp with a fixed path.
 */
package unnamed;
import io.reactivex.processors.BehaviorProcessor;
import com.google.common.collect.ImmutableSet;

public final class LockModeStateKeys
 {
  public static final ImmutableSet reminderKeys = ImmutableSet.of("bedtime_reminder", "break_reminder", "data_reminder");
  public final LockModeStateEnum lockModeState = LockModeStateEnum.LOCK_MODE_STATE_ENUM_UNKNOWN;

  static {
    LocalEntityKeys.encodeIdWithTimestamp(414, "/youtube/app/watch/lock_mode_state_entity_key");
  }

  public LockModeStateKeys()
  {
    BehaviorProcessor.create();
  }
}
