/*
 * Value wrapper around a trigger config: equality, hash code and string form depend only on
 * triggerConfig. A null config hashes to 0 and equals another null config.
 */
package unnamed;

import com.google.protobuf.MessageLite;
import kotlin.jvm.internal.Intrinsics;

public final class FetchTrigger extends UiHelpers {

  public FetchTrigger(ConfigMessage13 triggerConfig) {
    super((byte[]) null, (char[]) null);
    this.triggerConfig = triggerConfig;
  }

  public final ConfigMessage13 triggerConfig;

  @Override
  public final boolean equals(Object other) {
    if (this != other) {
      if (other instanceof FetchTrigger) {
        FetchTrigger that = (FetchTrigger) other;
        return Intrinsics.areEqual(this.triggerConfig, that.triggerConfig);
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    MessageLite t = this.triggerConfig;
    return (t == null) ? 0 : t.hashCode();
  }

  @Override
  public final String toString() {
    return "Fetch(triggerConfig=" + this.triggerConfig + ")";
  }
}
