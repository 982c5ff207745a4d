/*
 * Engagement-panel API stub that collects added listeners in a list, reports itself disabled and
 * ignores item updates.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class RecordingListener implements AdsEngagementPanelApi {
    /**
     * Grows with each addRecord; nothing in this class reads or removes entries.
     */
    private final List records = new ArrayList();

    @Override // unnamed.AdsEngagementPanelApi
    public final void addRecord(EngagementPanelListener listener) {
        records.add(listener);
    }

    @Override // unnamed.AdsEngagementPanelApi
    public final boolean isEnabled() {
        return false;
    }

    @Override // unnamed.AdsEngagementPanelApi
    public final void onItemsChanged(List items) {
    }

    @Override // unnamed.AdsEngagementPanelApi
    public final void onItemsUpdated(List items, PostClickEventLog2 sessionContext) {
    }
}
