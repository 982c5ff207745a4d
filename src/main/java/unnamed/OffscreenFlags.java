/*
 * Immutable holder of three boolean flags with value equality. hashCode folds
 * SharedHelpers.hashBoolean of each flag with multiplier 31 in field order. toString prints each
 * name=value pair inside a bracketed prefix.
 */
package unnamed;

final class OffscreenFlags extends AbstractValue {
   public final boolean enableOffscreenFix;
   public final boolean enableOffscreenFixV2;
   public final boolean enableMainstageContextualSheets;

   @Override
   public final boolean equals(Object other) {
      boolean isEqual = false;
      if (other instanceof OffscreenFlags) {
         OffscreenFlags that = (OffscreenFlags)other;
         if (this.enableOffscreenFix == that.enableOffscreenFix && this.enableOffscreenFixV2 == that.enableOffscreenFixV2 && this.enableMainstageContextualSheets == that.enableMainstageContextualSheets) {
            isEqual = true;
         }
      }

      return isEqual;
   }

   @Override
   public final int hashCode() {
      return ((SharedHelpers.hashBoolean(this.enableOffscreenFix) * 31 + SharedHelpers.hashBoolean(this.enableOffscreenFixV2)) * 31 + SharedHelpers.hashBoolean(this.enableMainstageContextualSheets));
   }

   @Override
   public final String toString() {
      Object[] values = new Object[]{this.enableOffscreenFix, this.enableOffscreenFixV2, this.enableMainstageContextualSheets};
      // The names split from one semicolon string line up with the values array by index. For
      // example, all-true flags print aefp[enableOffscreenFix=true, enableOffscreenFixV2=true,
      // enableMainstageContextualSheets=true].
      String[] names = "enableOffscreenFix;enableOffscreenFixV2;enableMainstageContextualSheets".split(";");
      StringBuilder builder = new StringBuilder("aefp[");
      for (int i = 0; i < names.length; i++) {
         builder.append(names[i]);
         builder.append('=');
         builder.append(values[i]);
         // The separator is skipped after the last pair.
         if (i != names.length - 1) {
            builder.append(", ");
         }
      }

      return builder.append(']').toString();
   }

   public OffscreenFlags(boolean enableOffscreenFix, boolean enableOffscreenFixV2, boolean enableMainstageContextualSheets) {
      this.enableOffscreenFix = enableOffscreenFix;
      this.enableOffscreenFixV2 = enableOffscreenFixV2;
      this.enableMainstageContextualSheets = enableMainstageContextualSheets;
   }
}
