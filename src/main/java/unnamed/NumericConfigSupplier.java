/*
 * Returns the value of one measurement config flag picked by an id fixed at construction, most of
 * them long flags held in the MeasurementConfigFlags index cache. Each MeasurementConfigFlags
 * branch reads the definitions list, then the supplier's holder, then the cache entry at its
 * index, and builds a flag from the factory with key and default only when that entry is null.
 * Results come back as an Integer where the branch applies an int cast, as the flag's uncast
 * result where it does not, and as a boolean flag's result for ids 11, 13, 14 and 16. Id 11 alone
 * goes through NumberedFlags and skips the definitions read.
 */
package unnamed;

import java.util.List;

/**
 * Supplies measurement config flag values, mostly numeric, selected by case id. Each case first
 * reads the flag definitions and the flags holder so that they are initialized.
 */
public final class NumericConfigSupplier implements FlagSupplier {
  /**
   * Set once; ids 0 to 19 select a branch and every other value, negatives included, reaches the
   * default branch at cache index 17.
   */
  private final int caseId;

  public NumericConfigSupplier(int caseId) {
    this.caseId = caseId;
  }

  @Override
  public final Object getValue() {
    switch (caseId) {
      case 0: {
        // Reading definitions first puts FlagDefinitions initialization ahead of the supplier and
        // cache accesses that follow.
        List definitions = FlagDefinitions.definitions;
        MeasurementConfigFlags holder = MeasurementConfigFlagsSupplier.instance.holder;
        // Index 23 is looked up in the shared cache; a null entry means the factory builds a long
        // flag for this key with a 50L default.
        Object cached = MeasurementConfigFlags.cachedFlags.get(23);
        // The int cast boxes the value as an Integer, so a returned 50 reaches the caller as
        // Integer 50, not Long.
        return (int) ((LongFlag) (cached == null
            ? MeasurementConfigFlags.flagFactory.createLongFlag(
                23, "measurement.experiment.max_ids", 50L)
            : cached)).get(null);
      }
      case 1: {
        List definitions = FlagDefinitions.definitions;
        MeasurementConfigFlags holder = MeasurementConfigFlagsSupplier.instance.holder;
        Object cached = MeasurementConfigFlags.cachedFlags.get(0);
        // No int cast here: the caller gets LongFlag.get's result as is, so this id must be
        // handled differently from the Integer results of the cast branches.
        return ((LongFlag) (cached == null
            ? MeasurementConfigFlags.flagFactory.createLongFlag(
                0, "measurement.ad_id_cache_time", 10000L)
            : cached)).get(null);
      }
      case 2: {
        List definitions = FlagDefinitions.definitions;
        MeasurementConfigFlags holder = MeasurementConfigFlagsSupplier.instance.holder;
        Object cached = MeasurementConfigFlags.cachedFlags.get(25);
        // Cache index 25, fallback default 27L, returned as Integer.
        return (int) ((LongFlag) (cached == null
            ? MeasurementConfigFlags.flagFactory.createLongFlag(
                25, "measurement.upload.max_item_scoped_custom_parameters", 27L)
            : cached)).get(null);
      }
      case 3: {
        List definitions = FlagDefinitions.definitions;
        MeasurementConfigFlags holder = MeasurementConfigFlagsSupplier.instance.holder;
        Object cached = MeasurementConfigFlags.cachedFlags.get(76);
        // Index 76 and index 3 in id 5 both default to 100L but are separate cache entries with
        // separate keys.
        return (int) ((LongFlag) (cached == null
            ? MeasurementConfigFlags.flagFactory.createLongFlag(
                76, "measurement.upload.max_bundles", 100L)
            : cached)).get(null);
      }
      case 4: {
        List definitions = FlagDefinitions.definitions;
        MeasurementConfigFlags holder = MeasurementConfigFlagsSupplier.instance.holder;
        // Cache index 21 with a 500L fallback default, cast to Integer.
        Object cached = MeasurementConfigFlags.cachedFlags.get(21);
        return (int) ((LongFlag) (cached == null
            ? MeasurementConfigFlags.flagFactory.createLongFlag(
                21, "measurement.upload.max_event_parameter_value_length", 500L)
            : cached)).get(null);
      }
      case 5: {
        List definitions = FlagDefinitions.definitions;
        MeasurementConfigFlags holder = MeasurementConfigFlagsSupplier.instance.holder;
        Object cached = MeasurementConfigFlags.cachedFlags.get(3);
        return (int) ((LongFlag) (cached == null
            ? MeasurementConfigFlags.flagFactory.createLongFlag(
                3, "measurement.max_bundles_per_iteration", 100L)
            : cached)).get(null);
      }
      case 6: {
        List definitions = FlagDefinitions.definitions;
        MeasurementConfigFlags holder = MeasurementConfigFlagsSupplier.instance.holder;
        // 604800000 is below Integer.MAX_VALUE, yet no cast is applied, so this id returns the
        // uncast long result like ids 1, 7, 9, 10 and 17.
        Object cached = MeasurementConfigFlags.cachedFlags.get(70);
        return ((LongFlag) (cached == null
            ? MeasurementConfigFlags.flagFactory.createLongFlag(
                70, "measurement.sdk.attribution.cache.ttl", 604800000L)
            : cached)).get(null);
      }
      case 7: {
        List definitions = FlagDefinitions.definitions;
        MeasurementConfigFlags holder = MeasurementConfigFlagsSupplier.instance.holder;
        // Index 71, fallback default 7200000L, uncast.
        Object cached = MeasurementConfigFlags.cachedFlags.get(71);
        return ((LongFlag) (cached == null
            ? MeasurementConfigFlags.flagFactory.createLongFlag(
                71, "measurement.redaction.app_instance_id.ttl", 7200000L)
            : cached)).get(null);
      }
      case 8: {
        List definitions = FlagDefinitions.definitions;
        MeasurementConfigFlags holder = MeasurementConfigFlagsSupplier.instance.holder;
        // A 1L default, which the int cast turns into Integer 1.
        Object cached = MeasurementConfigFlags.cachedFlags.get(19);
        return (int) ((LongFlag) (cached == null
            ? MeasurementConfigFlags.flagFactory.createLongFlag(
                19, "measurement.dma_consent.max_daily_dcu_realtime_events", 1L)
            : cached)).get(null);
      }
      case 9: {
        List definitions = FlagDefinitions.definitions;
        MeasurementConfigFlags holder = MeasurementConfigFlagsSupplier.instance.holder;
        Object cached = MeasurementConfigFlags.cachedFlags.get(13);
        // Index 13 with a 3600000L default; id 17 uses the same default at index 11 under a
        // different key.
        return ((LongFlag) (cached == null
            ? MeasurementConfigFlags.flagFactory.createLongFlag(
                13, "measurement.session.engagement_interval", 3600000L)
            : cached)).get(null);
      }
      case 10: {
        List definitions = FlagDefinitions.definitions;
        MeasurementConfigFlags holder = MeasurementConfigFlagsSupplier.instance.holder;
        Object cached = MeasurementConfigFlags.cachedFlags.get(66);
        // 864000000L is the largest default in this switch and is returned uncast.
        return ((LongFlag) (cached == null
            ? MeasurementConfigFlags.flagFactory.createLongFlag(
                66, "measurement.rb.attribution.max_queue_time", 864000000L)
            : cached)).get(null);
      }
      case 11: {
        // The only branch here that skips the definitions read and uses NumberedFlags' own cache
        // and factory; its fallback boolean flag defaults to true.
        NumberedFlags holder = NumberedFlagsSupplier.instance.holder;
        Object cached = NumberedFlags.cachedFlags.get(12);
        return ((BooleanFlag) (cached == null
            ? NumberedFlags.flagFactory.createBooleanFlag(12, "45770417", true)
            : cached)).get(null);
      }
      case 12: {
        List definitions = FlagDefinitions.definitions;
        MeasurementConfigFlags holder = MeasurementConfigFlagsSupplier.instance.holder;
        Object cached = MeasurementConfigFlags.cachedFlags.get(27);
        return (int) ((LongFlag) (cached == null
            ? MeasurementConfigFlags.flagFactory.createLongFlag(
                27, "measurement.rb.max_trigger_registrations_per_day", 1000L)
            : cached)).get(null);
      }
      case 13: {
        List definitions = FlagDefinitions.definitions;
        MeasurementConfigFlags holder = MeasurementConfigFlagsSupplier.instance.holder;
        Object cached = MeasurementConfigFlags.cachedFlags.get(2);
        // Boolean MeasurementConfigFlags entries are built with the factory's getBooleanFlag, not
        // the createBooleanFlag used for NumberedFlags; ids 14 and 16 follow the same path with
        // true defaults.
        return ((BooleanFlag) (cached == null
            ? MeasurementConfigFlags.flagFactory.getBooleanFlag(
                2, "measurement.config.bundle_for_all_apps_on_backgrounded", true)
            : cached)).get(null);
      }
      case 14: {
        List definitions = FlagDefinitions.definitions;
        MeasurementConfigFlags holder = MeasurementConfigFlagsSupplier.instance.holder;
        Object cached = MeasurementConfigFlags.cachedFlags.get(33);
        return ((BooleanFlag) (cached == null
            ? MeasurementConfigFlags.flagFactory.getBooleanFlag(
                33, "measurement.config.notify_trigger_uris_on_backgrounded", true)
            : cached)).get(null);
      }
      case 15: {
        List definitions = FlagDefinitions.definitions;
        MeasurementConfigFlags holder = MeasurementConfigFlagsSupplier.instance.holder;
        Object cached = MeasurementConfigFlags.cachedFlags.get(84);
        // Index 84 with a 65536L default, returned as Integer 65536.
        return (int) ((LongFlag) (cached == null
            ? MeasurementConfigFlags.flagFactory.createLongFlag(
                84, "measurement.upload.max_batch_size", 65536L)
            : cached)).get(null);
      }
      case 16: {
        List definitions = FlagDefinitions.definitions;
        MeasurementConfigFlags holder = MeasurementConfigFlagsSupplier.instance.holder;
        Object cached = MeasurementConfigFlags.cachedFlags.get(10);
        return ((BooleanFlag) (cached == null
            ? MeasurementConfigFlags.flagFactory.getBooleanFlag(
                10, "measurement.config.default_flag_values", true)
            : cached)).get(null);
      }
      case 17: {
        List definitions = FlagDefinitions.definitions;
        MeasurementConfigFlags holder = MeasurementConfigFlagsSupplier.instance.holder;
        Object cached = MeasurementConfigFlags.cachedFlags.get(11);
        // Long flag at index 11 with a 3600000L fallback, returned uncast.
        return ((LongFlag) (cached == null
            ? MeasurementConfigFlags.flagFactory.createLongFlag(11, "45769094", 3600000L)
            : cached)).get(null);
      }
      case 18: {
        List definitions = FlagDefinitions.definitions;
        MeasurementConfigFlags holder = MeasurementConfigFlagsSupplier.instance.holder;
        Object cached = MeasurementConfigFlags.cachedFlags.get(20);
        // Ids 18, 19 and the default share a 3L fallback but read indexes 20, 26 and 17, each
        // under its own key, and all cast to Integer.
        return (int) ((LongFlag) (cached == null
            ? MeasurementConfigFlags.flagFactory.createLongFlag(20, "45856227", 3L)
            : cached)).get(null);
      }
      case 19: {
        List definitions = FlagDefinitions.definitions;
        MeasurementConfigFlags holder = MeasurementConfigFlagsSupplier.instance.holder;
        Object cached = MeasurementConfigFlags.cachedFlags.get(26);
        return (int) ((LongFlag) (cached == null
            ? MeasurementConfigFlags.flagFactory.createLongFlag(26, "45856228", 3L)
            : cached)).get(null);
      }
      default: {
        List definitions = FlagDefinitions.definitions;
        MeasurementConfigFlags holder = MeasurementConfigFlagsSupplier.instance.holder;
        // Reached by every id outside 0 to 19.
        Object cached = MeasurementConfigFlags.cachedFlags.get(17);
        return (int) ((LongFlag) (cached == null
            ? MeasurementConfigFlags.flagFactory.createLongFlag(17, "45856229", 3L)
            : cached)).get(null);
      }
    }
  }
}
