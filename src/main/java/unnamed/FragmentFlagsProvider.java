package unnamed;

public final class FragmentFlagsProvider {
   final FlagBufferStore flags;
   public final FragmentFilters fragmentFilters;

   public FragmentFlagsProvider(FlagBufferStore flags) {
      super();
      this.flags = flags;
      FragmentFilters filters;
      if (flags.getBoolean(1073828580)) {
         // A flag value of zero, or the outer flag being off, gives the empty filter set. A value
         // of 5 enables the first and third filters.
         if (flags.getInt(1074274112) == 0) {
            filters = EmptyCodecs.EMPTY;
         } else {
            // Each bit of the flag value enables one filter.
            FragmentFiltersBuilder builder = new FragmentFiltersBuilder();
            if (flags.isSet(1074274112, 1)) {
               builder.addFilter("VE-S");
            }

            if (flags.isSet(1074274112, 2)) {
               builder.addFilter("FRAGMENT-HOME_FRAGMENT");
            }

            if (flags.isSet(1074274112, 4)) {
               builder.addFilter("FRAGMENT-SHORTS_FRAGMENT");
            }

            filters = builder.build();
         }
      } else {
         filters = EmptyCodecs.EMPTY;
      }

      this.fragmentFilters = filters;
   }
}
