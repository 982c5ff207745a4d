/*
 * Resolves one of twenty-one lookups from an id fixed at construction and returns the flag's value
 * as Object. Ids 0 to 6 and 17 read named holder flags or the NumberedFlags cache without a
 * definitions read, while the remaining ids read definitions, then the MeasurementConfigFlags
 * supplier, then that cache, building a flag from key and default when the entry is null. Five
 * string flags are fetched with the no-argument get and cast to String; ids 7 to 10 come back as
 * Integer through an int cast, and ids 14, 18, 19 and the default return their long flag's result
 * uncast.
 */
package unnamed;

import java.util.List;

/**
 * Supplies measurement config values, among them the string ones, selected by case id. Each case
 * first reads the flags holder, and for some the flag definitions too, so that they are
 * initialized.
 */
public final class StringConfigSupplier implements FlagSupplier {
  /**
   * Set once; any id outside 0 to 19 reads cache index 43.
   */
  private final int caseId;

  public StringConfigSupplier(int caseId) {
    this.caseId = caseId;
  }

  @Override
  public final Object getValue() {
    switch (caseId) {
      case 0: {
        // DualFlagsSupplier and ConfigFlagsSupplier expose their holder through a field named
        // flags; ids 0 and 1 read the two flags of the same holder.
        DualFlags holder = DualFlagsSupplier.instance.flags;
        return DualFlags.firstFlag.get(null);
      }
      case 1: {
        DualFlags holder = DualFlagsSupplier.instance.flags;
        return DualFlags.secondFlag.get(null);
      }
      case 2: {
        // Ids 2 and 4 read two flags of TripleFlags; ObjectConfigSupplier's id 6 reads the third.
        TripleFlags holder = TripleFlagsSupplier.instance.holder;
        return TripleFlags.thirdFlag.get(null);
      }
      case 3: {
        ConfigFlags holder = ConfigFlagsSupplier.instance.flags;
        return ConfigFlags.flag.get(null);
      }
      case 4: {
        TripleFlags holder = TripleFlagsSupplier.instance.holder;
        return TripleFlags.secondFlag.get(null);
      }
      case 5: {
        MeasurementFlagIHolder holder = MeasurementFlagISupplier.instance.holder;
        return MeasurementFlagIHolder.enabled.get(null);
      }
      case 6: {
        NumberedFlags holder = NumberedFlagsSupplier.instance.holder;
        Object cached = NumberedFlags.cachedFlags.get(9);
        // NumberedFlags index 9 with a false fallback.
        return ((BooleanFlag) (cached == null
            ? NumberedFlags.flagFactory.createBooleanFlag(9, "45872980", false)
            : cached)).get(null);
      }
      case 7: {
        List definitions = FlagDefinitions.definitions;
        MeasurementConfigFlags holder = MeasurementConfigFlagsSupplier.instance.holder;
        // Cache index 81 with a 50000L fallback, which the int cast returns as Integer 50000.
        Object cached = MeasurementConfigFlags.cachedFlags.get(81);
        return (int) ((LongFlag) (cached == null
            ? MeasurementConfigFlags.flagFactory.createLongFlag(
                81, "measurement.upload.max_public_events_per_day", 50000L)
            : cached)).get(null);
      }
      case 8: {
        List definitions = FlagDefinitions.definitions;
        MeasurementConfigFlags holder = MeasurementConfigFlagsSupplier.instance.holder;
        Object cached = MeasurementConfigFlags.cachedFlags.get(77);
        return (int) ((LongFlag) (cached == null
            ? MeasurementConfigFlags.flagFactory.createLongFlag(
                77, "measurement.upload.max_conversions_per_day", 10000L)
            : cached)).get(null);
      }
      case 9: {
        List definitions = FlagDefinitions.definitions;
        MeasurementConfigFlags holder = MeasurementConfigFlagsSupplier.instance.holder;
        // A 10L fallback, returned as Integer 10.
        Object cached = MeasurementConfigFlags.cachedFlags.get(83);
        return (int) ((LongFlag) (cached == null
            ? MeasurementConfigFlags.flagFactory.createLongFlag(
                83, "measurement.upload.max_realtime_events_per_day", 10L)
            : cached)).get(null);
      }
      case 10: {
        List definitions = FlagDefinitions.definitions;
        MeasurementConfigFlags holder = MeasurementConfigFlagsSupplier.instance.holder;
        Object cached = MeasurementConfigFlags.cachedFlags.get(22);
        // Index 22, 100000L default, cast to Integer.
        return (int) ((LongFlag) (cached == null
            ? MeasurementConfigFlags.flagFactory.createLongFlag(
                22, "measurement.store.max_stored_events_per_app", 100000L)
            : cached)).get(null);
      }
      case 11: {
        List definitions = FlagDefinitions.definitions;
        MeasurementConfigFlags holder = MeasurementConfigFlagsSupplier.instance.holder;
        Object cached = MeasurementConfigFlags.cachedFlags.get(87);
        // String flags use the no-argument get and a String cast, unlike the get(null) calls on
        // long and boolean flags.
        return (String) ((StringFlag) (cached == null
            ? MeasurementConfigFlags.flagFactory.createStringFlag(87,
                "measurement.upload.url",
                "https://app-measurement.com/a")
            : cached)).get();
      }
      case 12: {
        List definitions = FlagDefinitions.definitions;
        MeasurementConfigFlags holder = MeasurementConfigFlagsSupplier.instance.holder;
        Object cached = MeasurementConfigFlags.cachedFlags.get(16);
        return (String) ((StringFlag) (cached == null
            ? MeasurementConfigFlags.flagFactory.createStringFlag(16,
                "measurement.sgtm.google_signal.url",
                "https://app-measurement.com/s/d")
            : cached)).get();
      }
      case 13: {
        List definitions = FlagDefinitions.definitions;
        MeasurementConfigFlags holder = MeasurementConfigFlagsSupplier.instance.holder;
        // Index 51, a string flag whose default is returned as one String.
        Object cached = MeasurementConfigFlags.cachedFlags.get(51);
        return (String) ((StringFlag) (cached == null
            ? MeasurementConfigFlags.flagFactory.createStringFlag(51,
                "measurement.sgtm.service_upload_apps_list",
                "com.example.storefront")
            : cached)).get();
      }
      case 14: {
        List definitions = FlagDefinitions.definitions;
        MeasurementConfigFlags holder = MeasurementConfigFlagsSupplier.instance.holder;
        Object cached = MeasurementConfigFlags.cachedFlags.get(1);
        // Index 1 with a 3600000L default, returned uncast like ids 18, 19 and the default.
        return ((LongFlag) (cached == null
            ? MeasurementConfigFlags.flagFactory.createLongFlag(1,
                "measurement.app_uninstalled_additional_ad_id_cache_time",
                3600000L)
            : cached)).get(null);
      }
      case 15: {
        List definitions = FlagDefinitions.definitions;
        MeasurementConfigFlags holder = MeasurementConfigFlagsSupplier.instance.holder;
        Object cached = MeasurementConfigFlags.cachedFlags.get(50);
        // The default is a single comma-separated string and is returned whole; nothing in this
        // method splits it into entries.
        return (String) ((StringFlag) (cached == null
            ? MeasurementConfigFlags.flagFactory.createStringFlag(50, "45787041",
                "com.example.storefront:100,com.example.outlet:100,"
                    + "com.example.banking:100")
            : cached)).get();
      }
      case 16: {
        List definitions = FlagDefinitions.definitions;
        MeasurementConfigFlags holder = MeasurementConfigFlagsSupplier.instance.holder;
        Object cached = MeasurementConfigFlags.cachedFlags.get(52);
        // The default lists four numbers separated by commas and is returned as one String; no
        // parsing happens here.
        return (String) ((StringFlag) (cached == null
            ? MeasurementConfigFlags.flagFactory.createStringFlag(52,
                "measurement.sgtm.upload.backoff_http_codes",
                "404,429,503,504")
            : cached)).get();
      }
      case 17: {
        NumberedFlags holder = NumberedFlagsSupplier.instance.holder;
        Object cached = NumberedFlags.cachedFlags.get(14);
        // NumberedFlags index 14 with a true fallback, reached without a definitions read.
        return ((BooleanFlag) (cached == null
            ? NumberedFlags.flagFactory.createBooleanFlag(14, "45770413", true)
            : cached)).get(null);
      }
      case 18: {
        List definitions = FlagDefinitions.definitions;
        MeasurementConfigFlags holder = MeasurementConfigFlagsSupplier.instance.holder;
        Object cached = MeasurementConfigFlags.cachedFlags.get(60);
        // Index 60 defaults to 120000L, the same as index 43 in the default branch, but the two
        // are separate entries with separate keys.
        return ((LongFlag) (cached == null
            ? MeasurementConfigFlags.flagFactory.createLongFlag(60,
                "measurement.sgtm.upload.retry_interval",
                120000L)
            : cached)).get(null);
      }
      case 19: {
        List definitions = FlagDefinitions.definitions;
        MeasurementConfigFlags holder = MeasurementConfigFlagsSupplier.instance.holder;
        // Index 61 with a 7200000L default, returned uncast.
        Object cached = MeasurementConfigFlags.cachedFlags.get(61);
        return ((LongFlag) (cached == null
            ? MeasurementConfigFlags.flagFactory.createLongFlag(61,
                "measurement.sgtm.upload.retry_max_wait",
                7200000L)
            : cached)).get(null);
      }
      default: {
        List definitions = FlagDefinitions.definitions;
        MeasurementConfigFlags holder = MeasurementConfigFlagsSupplier.instance.holder;
        // Reached by every id outside 0 to 19, negatives included.
        Object cached = MeasurementConfigFlags.cachedFlags.get(43);
        return ((LongFlag) (cached == null
            ? MeasurementConfigFlags.flagFactory.createLongFlag(43,
                "measurement.sgtm.batch.retry_interval",
                120000L)
            : cached)).get(null);
      }
    }
  }
}
