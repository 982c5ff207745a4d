/*
 * Returns one flag value per construction-time id, drawing on many holder classes: named static
 * flags, indexed caches in MeasurementConfigFlags, NumberedFlags, AdditionalNumberedFlags and
 * AttributionServiceFlags, and an integer version flag. Named flags are read from their holder
 * class after the supplier instance is touched; cached ones use the entry when present and
 * otherwise a factory flag built with key and default. Ids 6, 12, 17, 19 and the default skip the
 * definitions read. Results are Integer for ids 0, 10 and 18, a String for id 7, and the flag's
 * uncast result otherwise.
 */
package unnamed;

import java.util.List;

/**
 * Supplies measurement config flag values of various types, selected by case id. Each case first
 * reads the flags holder, and mostly the flag definitions too, so that they are initialized.
 */
public final class ObjectConfigSupplier implements FlagSupplier {
  /**
   * Set once; any id outside 0 to 19 reads the enabled flag of MeasurementSupplierEHolder.
   */
  private final int caseId;

  public ObjectConfigSupplier(int caseId) {
    this.caseId = caseId;
  }

  @Override
  public final Object getValue() {
    switch (caseId) {
      case 0: {
        List definitions = FlagDefinitions.definitions;
        MeasurementConfigFlags holder = MeasurementConfigFlagsSupplier.instance.holder;
        Object cached = MeasurementConfigFlags.cachedFlags.get(79);
        // Cache index 79 with a 1000L fallback, cast so the caller receives an Integer.
        return (int) ((LongFlag) (cached == null
            ? MeasurementConfigFlags.flagFactory.createLongFlag(
                79, "measurement.upload.max_events_per_bundle", 1000L)
            : cached)).get(null);
      }
      case 1: {
        List definitions = FlagDefinitions.definitions;
        AudienceFilterFlags holder = AudienceFilterFlagsSupplier.instance.holder;
        // Ids 1 to 3 read three different static flags of the same holder, each after the same
        // definitions and supplier reads.
        return AudienceFilterFlags.useBundleEndTimestamp.get(null);
      }
      case 2: {
        List definitions = FlagDefinitions.definitions;
        AudienceFilterFlags holder = AudienceFilterFlagsSupplier.instance.holder;
        return AudienceFilterFlags.refreshEventCountFiltersTimestamp.get(null);
      }
      case 3: {
        List definitions = FlagDefinitions.definitions;
        AudienceFilterFlags holder = AudienceFilterFlagsSupplier.instance.holder;
        return AudienceFilterFlags.useBundleTimestampForEventCountFilters.get(null);
      }
      case 4: {
        List definitions = FlagDefinitions.definitions;
        LastDeepLinkReferrerCampaignFlags holder =
            LastDeepLinkReferrerCampaignFlagsSupplier.instance.holder;
        return LastDeepLinkReferrerCampaignFlags.enabled.get(null);
      }
      case 5: {
        List definitions = FlagDefinitions.definitions;
        StringBooleanFlags holder = StringBooleanFlagsSupplier.instance.holder;
        return StringBooleanFlags.enabled.get(null);
      }
      case 6: {
        // No definitions read before this holder; StringConfigSupplier's ids 2 and 4 read the
        // other two flags of TripleFlags.
        TripleFlags holder = TripleFlagsSupplier.instance.holder;
        return TripleFlags.firstFlag.get(null);
      }
      case 7: {
        List definitions = FlagDefinitions.definitions;
        StringBooleanFlags holder = StringBooleanFlagsSupplier.instance.holder;
        // The string flag uses the no-argument get and a String cast, while id 5 reads the same
        // holder's enabled flag with get(null).
        return (String) StringBooleanFlags.stringValue.get();
      }
      case 8: {
        List definitions = FlagDefinitions.definitions;
        AdditionalNumberedFlags holder = AdditionalNumberedFlagsSupplier.instance.holder;
        Object cached = AdditionalNumberedFlags.cachedFlags.get(6);
        // AdditionalNumberedFlags supplies its own cache and factory fields; index 6 falls back to
        // a false default.
        return ((BooleanFlag) (cached == null
            ? AdditionalNumberedFlags.flagFactory.createBooleanFlag(6, "45855014", false)
            : cached)).get(null);
      }
      case 9: {
        List definitions = FlagDefinitions.definitions;
        // This supplier exposes its holder through a field named flags rather than holder.
        FirebaseInstanceIdFlags holder = FirebaseInstanceIdFlagsSupplier.instance.flags;
        return FirebaseInstanceIdFlags.disableFirebaseInstanceIdFlag.get(null);
      }
      case 10: {
        List definitions = FlagDefinitions.definitions;
        StorageConsentVersionFlags holder = StorageConsentVersionFlagsSupplier.instance.holder;
        // The int cast turns the version flag's value into an Integer.
        return (int) StorageConsentVersionFlags.supportVersion.get(null);
      }
      case 11: {
        List definitions = FlagDefinitions.definitions;
        SafelistFlags holder = SafelistFlagsSupplier.instance.holder;
        return SafelistFlags.storeNullSafelist.get(null);
      }
      case 12: {
        NumberedFlags holder = NumberedFlagsSupplier.instance.holder;
        Object cached = NumberedFlags.cachedFlags.get(13);
        // NumberedFlags cache index 13 with a true fallback, reached without a definitions read.
        return ((BooleanFlag) (cached == null
            ? NumberedFlags.flagFactory.createBooleanFlag(13, "45770418", true)
            : cached)).get(null);
      }
      case 13: {
        List definitions = FlagDefinitions.definitions;
        SafelistFlags holder = SafelistFlagsSupplier.instance.holder;
        return SafelistFlags.storeSafelist.get(null);
      }
      case 14: {
        List definitions = FlagDefinitions.definitions;
        SessionStitchingTokenFlags holder = SessionStitchingTokenFlagsSupplier.instance.holder;
        return SessionStitchingTokenFlags.enabled.get(null);
      }
      case 15: {
        List definitions = FlagDefinitions.definitions;
        AttributionServiceFlags holder = AttributionServiceFlagsSupplier.instance.holder;
        Object cached = AttributionServiceFlags.cachedFlags.get(4);
        // AttributionServiceFlags keeps its own cache; index 4 falls back to a boolean flag
        // defaulting to true.
        return ((BooleanFlag) (cached == null
            ? AttributionServiceFlags.flagFactory.createBooleanFlag(
                4, "measurement.rb.attribution.service", true)
            : cached)).get(null);
      }
      case 16: {
        List definitions = FlagDefinitions.definitions;
        RemoveConflictingApisDevFlags holder =
            RemoveConflictingApisDevFlagsSupplier.instance.holder;
        return RemoveConflictingApisDevFlags.enabled.get(null);
      }
      case 17: {
        EventParametersOrderingFlags holder =
            EventParametersOrderingFlagsSupplier.instance.holder;
        return EventParametersOrderingFlags.enabled.get(null);
      }
      case 18: {
        List definitions = FlagDefinitions.definitions;
        MeasurementConfigFlags holder = MeasurementConfigFlagsSupplier.instance.holder;
        Object cached = MeasurementConfigFlags.cachedFlags.get(75);
        // Index 75 with a 65536L default, returned as Integer 65536; NumericConfigSupplier's id 15
        // has the same default at index 84.
        return (int) ((LongFlag) (cached == null
            ? MeasurementConfigFlags.flagFactory.createLongFlag(
                75, "measurement.upload.max_bundle_size", 65536L)
            : cached)).get(null);
      }
      case 19: {
        NumberedFlags holder = NumberedFlagsSupplier.instance.holder;
        Object cached = NumberedFlags.cachedFlags.get(7);
        // NumberedFlags index 7, fallback default false.
        return ((BooleanFlag) (cached == null
            ? NumberedFlags.flagFactory.createBooleanFlag(7, "45784434", false)
            : cached)).get(null);
      }
      default: {
        MeasurementSupplierEHolder holder = MeasurementSupplierE.instance.holder;
        return MeasurementSupplierEHolder.enabled.get(null);
      }
    }
  }
}
