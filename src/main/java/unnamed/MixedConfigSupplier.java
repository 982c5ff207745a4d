/*
 * Maps an id fixed at construction to one flag lookup and returns that flag's value as Object, so
 * each caller must know which type its id yields. A lookup takes one of two shapes: a named static
 * flag read from a holder class after that holder's supplier instance is touched, or an indexed
 * entry from a static cache that is replaced by a factory-built flag with key and default when the
 * entry is null. Ids 1, 8 and the default branch return an Integer through an int cast, and id 16
 * returns a String.
 */
package unnamed;

import java.util.List;

/**
 * Supplies measurement config values of mixed types, selected by case id. Each case first reads
 * the flags holder, and for some the flag definitions too, so that they are initialized.
 */
public final class MixedConfigSupplier implements FlagSupplier {
  /**
   * Set once, so every call to getValue on one instance resolves the same flag.
   */
  private final int caseId;

  public MixedConfigSupplier(int caseId) {
    this.caseId = caseId;
  }

  @Override
  public final Object getValue() {
    // Ids 0 through 19 each have a branch; any other value, negatives included, reaches the
    // default branch, so an id of 20 or -1 reads the long flag at cache index 78.
    switch (caseId) {
      case 0: {
        // The supplier instance is read first so that its class initialization runs before the
        // static flag on the holder class is queried.
        AudienceBoolFlags holder = AudienceBoolFlagsSupplier.instance.holder;
        return AudienceBoolFlags.tertiaryFlag.get(null);
      }
      case 1: {
        // Definitions are read before the holder, which puts FlagDefinitions initialization ahead
        // of the measurement config classes within this call.
        List definitions = FlagDefinitions.definitions;
        MeasurementConfigFlags holder = MeasurementConfigFlagsSupplier.instance.holder;
        // The cache entry at index 12 is used when present; only a null entry leads to a new long
        // flag built by the factory with a default of 10L.
        Object cached = MeasurementConfigFlags.cachedFlags.get(12);
        // The int cast makes the boxed result an Integer rather than the flag's uncast value, so
        // callers reading this id must expect Integer.
        return (int) ((LongFlag) (cached == null
            ? MeasurementConfigFlags.flagFactory.createLongFlag(12, "45776281", 10L)
            : cached)).get(null);
      }
      case 2: {
        AudienceBoolFlags holder = AudienceBoolFlagsSupplier.instance.holder;
        return AudienceBoolFlags.secondaryFlag.get(null);
      }
      case 3:
        // The only branch that calls a static method on a supplier instead of reading a flag
        // field, and no holder field is read before it.
        return AudienceBoolFlagsSupplier.isEnabled();
      case 4: {
        MeasurementFlagPair holder = MeasurementFlagPairSupplier.instance.holder;
        return MeasurementFlagPair.firstEnabled.get(null);
      }
      case 5: {
        GbraidFlags holder = GbraidFlagsSupplier.instance.holder;
        return GbraidFlags.stopLgclid.get(null);
      }
      case 6: {
        MeasurementFlagPair holder = MeasurementFlagPairSupplier.instance.holder;
        return MeasurementFlagPair.secondEnabled.get(null);
      }
      case 7: {
        MeasurementFlagHHolder holder = MeasurementFlagHSupplier.instance.holder;
        return MeasurementFlagHHolder.enabled.get(null);
      }
      case 8: {
        List definitions = FlagDefinitions.definitions;
        MeasurementConfigFlags holder = MeasurementConfigFlagsSupplier.instance.holder;
        // Same cache-or-create pattern as id 1, at index 80; the 100000L default fits in an int,
        // so the cast yields Integer 100000 when that default is returned.
        Object cached = MeasurementConfigFlags.cachedFlags.get(80);
        return (int) ((LongFlag) (cached == null
            ? MeasurementConfigFlags.flagFactory.createLongFlag(
                80, "measurement.upload.max_events_per_day", 100000L)
            : cached)).get(null);
      }
      case 9: {
        NumberedFlags holder = NumberedFlagsSupplier.instance.holder;
        // NumberedFlags branches skip the definitions read and touch only the numbered holder
        // before consulting that class's own cache.
        Object cached = NumberedFlags.cachedFlags.get(0);
        // The fallback boolean flag is built with false and its result is returned without any
        // cast; ids 10 to 15 repeat this with other indexes and keys.
        return ((BooleanFlag) (cached == null
            ? NumberedFlags.flagFactory.createBooleanFlag(0, "45836121", false)
            : cached)).get(null);
      }
      case 10: {
        NumberedFlags holder = NumberedFlagsSupplier.instance.holder;
        Object cached = NumberedFlags.cachedFlags.get(5);
        return ((BooleanFlag) (cached == null
            ? NumberedFlags.flagFactory.createBooleanFlag(5, "45816274", false)
            : cached)).get(null);
      }
      case 11: {
        NumberedFlags holder = NumberedFlagsSupplier.instance.holder;
        Object cached = NumberedFlags.cachedFlags.get(6);
        return ((BooleanFlag) (cached == null
            ? NumberedFlags.flagFactory.createBooleanFlag(6, "45817380", false)
            : cached)).get(null);
      }
      case 12: {
        NumberedFlags holder = NumberedFlagsSupplier.instance.holder;
        Object cached = NumberedFlags.cachedFlags.get(4);
        return ((BooleanFlag) (cached == null
            ? NumberedFlags.flagFactory.createBooleanFlag(4, "45817994", false)
            : cached)).get(null);
      }
      case 13: {
        NumberedFlags holder = NumberedFlagsSupplier.instance.holder;
        Object cached = NumberedFlags.cachedFlags.get(3);
        return ((BooleanFlag) (cached == null
            ? NumberedFlags.flagFactory.createBooleanFlag(3, "45817640", false)
            : cached)).get(null);
      }
      case 14: {
        NumberedFlags holder = NumberedFlagsSupplier.instance.holder;
        Object cached = NumberedFlags.cachedFlags.get(8);
        return ((BooleanFlag) (cached == null
            ? NumberedFlags.flagFactory.createBooleanFlag(8, "45835040", false)
            : cached)).get(null);
      }
      case 15: {
        NumberedFlags holder = NumberedFlagsSupplier.instance.holder;
        Object cached = NumberedFlags.cachedFlags.get(1);
        return ((BooleanFlag) (cached == null
            ? NumberedFlags.flagFactory.createBooleanFlag(1, "45834224", false)
            : cached)).get(null);
      }
      case 16: {
        List definitions = FlagDefinitions.definitions;
        MeasurementConfigFlags holder = MeasurementConfigFlagsSupplier.instance.holder;
        Object cached = MeasurementConfigFlags.cachedFlags.get(4);
        // String flags are read with the no-argument get and cast to String, unlike the get(null)
        // calls used for long and boolean flags.
        return (String) ((StringFlag) (cached == null
            ? MeasurementConfigFlags.flagFactory.createStringFlag(4,
                "measurement.gbraid_campaign.campaign_params_triggering_info_update",
                "gclid,gbraid,gad_campaignid")
            : cached)).get();
      }
      case 17: {
        MeasurementSupplierBHolder holder = MeasurementSupplierB.instance.holder;
        return MeasurementSupplierBHolder.enabled.get(null);
      }
      case 18: {
        MeasurementSupplierAHolder holder = MeasurementSupplierA.instance.holder;
        return MeasurementSupplierAHolder.enabled.get(null);
      }
      case 19: {
        MeasurementFlagGHolder holder = MeasurementFlagGSupplier.instance.holder;
        return MeasurementFlagGHolder.enabled.get(null);
      }
      default: {
        List definitions = FlagDefinitions.definitions;
        MeasurementConfigFlags holder = MeasurementConfigFlagsSupplier.instance.holder;
        // Fallback for every id outside 0 to 19: cache index 78 with a 1000L default, returned as
        // Integer after the int cast.
        Object cached = MeasurementConfigFlags.cachedFlags.get(78);
        return (int) ((LongFlag) (cached == null
            ? MeasurementConfigFlags.flagFactory.createLongFlag(
                78, "measurement.upload.max_error_events_per_day", 1000L)
            : cached)).get(null);
      }
    }
  }
}
