/*
 * Builds an immutable set of fragment filter names once, at construction, from a boolean gate flag
 * and an int flag whose bits each add one name. Later flag changes do not alter the final set.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

public final class FragmentFlagsProvider {
   final FlagBufferStore flags;
   public final ImmutableSet fragmentFilters;

   public FragmentFlagsProvider(FlagBufferStore flags) {
      super();
      this.flags = flags;
      ImmutableSet filters;
      if (flags.getBoolean(1073828580)) {
         // A zero value, like a closed gate, yields the empty set without checking any bits.
         if (flags.getInt(1074274112) == 0) {
            filters = ImmutableSet.of();
         } else {
            // Each bit of the flag value enables one filter.
            ImmutableSet.Builder builder = new ImmutableSet.Builder();
            if (flags.isSet(1074274112, 1)) {
               builder.add("VE-S");
            }

            if (flags.isSet(1074274112, 2)) {
               builder.add("FRAGMENT-HOME_FRAGMENT");
            }

            if (flags.isSet(1074274112, 4)) {
               builder.add("FRAGMENT-SHORTS_FRAGMENT");
            }

            filters = builder.build();
         }
      } else {
         filters = ImmutableSet.of();
      }

      this.fragmentFilters = filters;
   }
}
