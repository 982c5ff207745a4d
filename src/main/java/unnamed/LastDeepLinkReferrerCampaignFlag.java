/*
 * Declares one boolean flag, default false, on the MeasurementFlags registry.
 */
package unnamed;

public final class LastDeepLinkReferrerCampaignFlag {
    public static final BooleanFlag enabled = MeasurementFlags.factory.createBooleanFlag("measurement.sdk.collection.last_deep_link_referrer_campaign2", false);
}
