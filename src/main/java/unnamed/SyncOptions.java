/*
 * An immutable value that holds the nullable sync options: whether to force loading first, a
 * target time in milliseconds and the trigger type. Equality, hashing and toString all cover these
 * three fields in the same order.
 */
package unnamed;

import java.util.Objects;

public final class SyncOptions extends AbstractValue {
   public final Boolean forceLoadFirst;
   public final Long syncToTimeMillis;
   public final SyncTriggerType triggerType;

   public SyncOptions(Boolean forceLoadFirst, Long syncToTimeMillis, SyncTriggerType triggerType) {
      this.forceLoadFirst = forceLoadFirst;
      this.syncToTimeMillis = syncToTimeMillis;
      this.triggerType = triggerType;
   }

   @Override
   public final boolean equals(Object other) {
      boolean isOptions = other instanceof SyncOptions;
      boolean result = false;
      if (isOptions) {
         SyncOptions options = (SyncOptions)other;
         // Objects.equals treats two nulls as equal, so options that leave the same fields unset
         // compare equal.
         if (Objects.equals(this.forceLoadFirst, options.forceLoadFirst) && Objects.equals(this.syncToTimeMillis, options.syncToTimeMillis) && Objects.equals(this.triggerType, options.triggerType)) {
            result = true;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return SharedHelpers.hashCode3(this.forceLoadFirst, this.syncToTimeMillis, this.triggerType);
   }

   @Override
   public final String toString() {
      Boolean forceLoadFirst = this.forceLoadFirst;
      Long syncToTimeMillis = this.syncToTimeMillis;
      SyncTriggerType triggerType = this.triggerType;
      Object[] values = new Object[]{forceLoadFirst, syncToTimeMillis, triggerType};
      // The names are listed in the same order as the values array, and each name is paired with
      // the value at the same index.
      String[] names = "forceLoadFirst;syncToTimeMillis;triggerType".split(";");
      StringBuilder builder = new StringBuilder("acml[");

      for(int i = 0; i < names.length; ++i) {
         builder.append(names[i]);
         builder.append('=');
         builder.append(values[i]);
         // A separator goes between pairs but not after the last one, so three fields give "a=x,
         // b=y, c=z".
         if (i != names.length - 1) {
            builder.append(", ");
         }
      }

      return builder.append(']').toString();
   }
}
