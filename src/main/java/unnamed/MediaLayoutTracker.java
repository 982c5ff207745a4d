/*
 * Watches ad slots and reacts the first time a media-type layout is entered. It tracks the last
 * seen layout id to skip repeats and asks the AdSlotScheduler to process a media-layout-entered
 * opportunity, using a response and string taken from the slot or the opportunity.
 */
package unnamed;

import android.text.TextUtils;
import javax.inject.Provider;

public final class MediaLayoutTracker implements SlotEnterListener, SlotProgressListener {
    /**
     * The empty string means no layout is being tracked; the shown methods only compare against it
     * and reset it.
     */
    public String lastLayoutId = "";
    private final Provider mediaProvider;
    public final Provider ratingProvider;
    public final MediaLayoutListener layoutListener;
    public final Provider loggerProvider;
    public final Clock5 clock;
    public final CachedEntityStore visibility;

    public MediaLayoutTracker(Provider provider, Provider provider2, MediaLayoutListener mediaLayoutListener, Provider provider3, Clock5 timeSource, CachedEntityStore cachedEntityStore) {
        this.mediaProvider = provider;
        this.ratingProvider = provider2;
        this.layoutListener = mediaLayoutListener;
        this.loggerProvider = provider3;
        this.clock = timeSource;
        this.visibility = cachedEntityStore;
    }

    @Override
    public final void onEnter(AdSlot adSlot, AdOpportunity adOpportunity) {
        // Only media layouts count, and an enter with the same id as lastLayoutId is ignored, so a
        // repeated enter is not processed twice.
        if (adOpportunity.hasLayoutType(AdLayoutType.LAYOUT_TYPE_MEDIA) && !TextUtils.equals(adOpportunity.layoutId, this.lastLayoutId)) {
            // The slot's value wins over the opportunity's; if neither has the key the empty
            // string is used.
            String str = adSlot.hasComponent(StringSlotKey.class) ? (String) adSlot.get(StringSlotKey.class) : adOpportunity.hasComponent(StringSlotKey.class) ? (String) adOpportunity.getComponent(StringSlotKey.class) : "";
            // Resolved with the same slot-first rule as the string, but the fallback is null
            // instead of an empty value.
            PlayerResponse playerResponse = adSlot.hasComponent(ResponseSlotKey.class) ? (PlayerResponse) adSlot.get(ResponseSlotKey.class) : adOpportunity.hasComponent(ResponseSlotKey.class) ? (PlayerResponse) adOpportunity.getComponent(ResponseSlotKey.class) : null;
            ((AdSlotScheduler) this.mediaProvider.get()).processOpportunity(AdOpportunityType.OPPORTUNITY_TYPE_PLAYER_BYTES_MEDIA_LAYOUT_ENTERED, OpportunityContexts.create(str, playerResponse), new ElementSupplier(this, adSlot, adOpportunity, 1));
        }
    }

    @Override
    public final void onProgress(AdSlot adSlot, AdOpportunity adOpportunity, int i) {
        // Progress on the tracked media layout resets the id, so a later enter with that same id
        // is processed again.
        if (adOpportunity.hasLayoutType(AdLayoutType.LAYOUT_TYPE_MEDIA) && TextUtils.equals(adOpportunity.layoutId, this.lastLayoutId)) {
            this.lastLayoutId = "";
        }
    }
}
