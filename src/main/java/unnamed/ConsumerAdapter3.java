/*
 * Adapts one result callback to three uses, chosen by a case number at construction, with the
 * meaning of owner, payload and position depending on that case. Cases 0 and 1 forward a search
 * response or error to a wrapped callback only when it belongs to a request newer than the
 * fragment's latest one. Case 2 tells a listener about an ad id change at a position. Any other
 * case replaces one list entry with the items it expands into.
 */
package unnamed;
import com.google.common.collect.ImmutableList;


public final class ConsumerAdapter3 implements BitmapCallback {
    public final Object owner;
    public final Object payload;
    public final int position;
    /**
     * Picks the onResult branch; it must match the constructor that was used, or the casts in
     * onResult fail with ClassCastException.
     */
    private final int caseId;

    public ConsumerAdapter3(VoiceSearchFragment fragment, int i, BitmapCallback callback, int caseId) {
        this.caseId = caseId;
        this.owner = fragment;
        this.position = i;
        this.payload = callback;
    }

    @Override
    public final void onResult(Object obj) {
        switch (this.caseId) {
            case 0:
                SearchResponse response = (SearchResponse) obj;
                int threshold = ((VoiceSearchFragment) this.owner).latestRequestId;
                // Drops results that are not newer than latestRequestId. With position 5, a
                // threshold of 5 discards the response while a threshold of 4 forwards it.
                if (this.position > threshold) {
                    ((BitmapCallback) this.payload).onResult(response);
                    return;
                }
                return;
            case 1:
                Throwable error = (Throwable) obj;
                int threshold2 = ((VoiceSearchFragment) this.owner).latestRequestId;
                if (this.position > threshold2) {
                    ((BitmapCallback) this.payload).onResult(error);
                    return;
                }
                return;
            // Here the argument received is the listener, and the stored position, string and feed
            // context are passed to it.
            case 2:
                ((ReelAdsListener) obj).onAdIdChangedWithContext(this.position, (String) this.payload, (ReelAdsFeedContext) this.owner);
                return;
            default:
                ImmutableList list = (ImmutableList) obj;
                // A null or empty list leaves the observed list untouched, so the entry at
                // position stays in place.
                if (list != null && !list.isEmpty()) {
                    ObservedList localList = (ObservedList) this.owner;
                    int i = this.position;
                    Object payload = this.payload;
                    // Each item is mapped with the stored payload, filtered, mapped again and
                    // collected into an immutable list.
                    ImmutableList newList = (ImmutableList) list.stream().map(new MultiplexFunction(payload, 9)).filter(new PredicateFactory(12)).map(new DispatchingFunction3(2)).collect(ItemCollectors.TO_LIST);
                    // A single result replaces the slot in place. Any other count removes the slot
                    // and inserts the results there: three results fill positions i to i+2, and
                    // zero results just remove the entry.
                    if (newList.size() == 1) {
                        Object item = newList.get(0);
                        localList.set(i, item);
                    } else {
                        localList.remove(i);
                        localList.addAll(i, newList);
                    }
                }
                return;
        }
    }

    public ConsumerAdapter3(int currentPosition, String str, ReelAdsFeedContext reelAdsFeedContext, int caseId) {
        this.caseId = caseId;
        this.position = currentPosition;
        this.payload = str;
        this.owner = reelAdsFeedContext;
    }

    public ConsumerAdapter3(SectionContext sectionContext, ObservableSectionList sectionList, int i, int caseId) {
        this.caseId = caseId;
        this.payload = sectionContext;
        this.owner = sectionList;
        this.position = i;
    }
}
