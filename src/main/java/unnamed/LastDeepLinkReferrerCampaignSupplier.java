/*
 * Shares one LastDeepLinkReferrerCampaignFlag holder through Guava's Supplier; creating instance
 * builds the holder and so registers its boolean flag.
 */
package unnamed;
import com.google.common.base.Supplier;

public final class LastDeepLinkReferrerCampaignSupplier implements Supplier {
    public static final LastDeepLinkReferrerCampaignSupplier instance = new LastDeepLinkReferrerCampaignSupplier();

    public final LastDeepLinkReferrerCampaignFlag holder = new LastDeepLinkReferrerCampaignFlag();

    @Override
    public final Object get() {
        return holder;
    }
}
