/*
 * Immutable value holding a click behavior: an int type code, an optional list of activity intents
 * and an optional Bundle of app data. It compares and hashes all three fields by value and prints
 * a readable form.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import java.util.List;

public final class ClickBehavior {
  public final int behaviorType;
  private final List activityIntents;
  public final Bundle appProvidedData;

  public ClickBehavior(int behaviorType, List activityIntents, Bundle appProvidedData) {
    this.behaviorType = behaviorType;
    this.activityIntents = activityIntents;
    this.appProvidedData = appProvidedData;
  }

  /**
   * Returns a new ImmutableList copy on every call, so callers can't change the stored list. A
   * null list stays null, and Guava's copyOf throws if any element is null.
   */
  public final ImmutableList getActivityIntents() {
    List intents = this.activityIntents;
    return intents != null ? ImmutableList.copyOf(intents) : null;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof ClickBehavior)) {
      return false;
    } else {
      ClickBehavior that = (ClickBehavior) other;
      if (this.behaviorType != that.behaviorType) {
        return false;
      } else if (!Intrinsics.areEqual(this.activityIntents, that.activityIntents)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.appProvidedData, that.appProvidedData);
      }
    }
  }

  @Override
  public final int hashCode() {
    // Folds the three fields with multiplier 31, counting nulls as 0; for example, type 1 with
    // both other fields null gives (1*31+0)*31+0 = 961.
    int result = this.behaviorType * 31 + (this.activityIntents == null ? 0 : this.activityIntents.hashCode());
    return result * 31 + (this.appProvidedData == null ? 0 : this.appProvidedData.hashCode());
  }

  @Override
  public final String toString() {
    // Only type 1 prints as APP_ACTIVITY; every other value, such as 0 or 2, prints as BACKGROUND.
    String behavior = this.behaviorType == 1 ? "APP_ACTIVITY" : "BACKGROUND";
    return "ClickBehavior(behaviorType=" + behavior + ", activityIntents=" + this.activityIntents
        + ", appProvidedData=" + this.appProvidedData + ")";
  }
}
