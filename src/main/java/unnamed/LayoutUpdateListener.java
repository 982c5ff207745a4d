/*
 * Reacts to newly dispatched panel states by configuring the host's list layout manager from the
 * state's endpoint, then refreshing the host header from that endpoint.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.google.android.libraries.youtube.engagementpanel.LinearScrollToItemLayoutManager;

final class LayoutUpdateListener extends ElementsUtil2 {
    final PlaybackPageView host;

    public LayoutUpdateListener(PlaybackPageView panelHost) {
        super(null);
        this.host = panelHost;
    }

    @Override
    public final void onEventDispatched(PanelState6 state, boolean isNew) {
        if (isNew) {
            Endpoint3 endpoint = state.endpoint;
            PlaybackPageView host = this.host;
            boolean reverseLayout = false;
            RecyclerView recyclerView = host.recyclerView;
            if (recyclerView != null) {
                // Either may be null, in which case layout options stay unchanged but the header
                // is still updated.
                LinearScrollToItemLayoutManager layoutManager = (LinearScrollToItemLayoutManager) recyclerView.mLayout;
                if (layoutManager != null) {
                    // Reverse layout needs bit 0x40000 set and forwardMode mapping to 3: flags
                    // 0x40000 with forwardMode mapped to 3 gives true, while the bit clear gives
                    // false, since the value is reset each event.
                    int i = endpoint.flags & 0x40000;
                    boolean z = false;
                    if (i != 0) {
                        int mappedInt = EnumNumberHelpers.mapInt3(endpoint.forwardMode);
                        if (mappedInt != 0 && mappedInt == 3) {
                            reverseLayout = true;
                        }
                    }
                    layoutManager.setReverseLayout(reverseLayout);
                    // Smooth scrolling follows the same rule with bit 0x200000 and reverseMode,
                    // written to both the manager and its scroller.
                    if ((endpoint.flags & 0x200000) != 0) {
                        int mappedInt2 = EnumNumberHelpers.mapInt3(endpoint.reverseMode);
                        if (mappedInt2 != 0 && mappedInt2 == 3) {
                            z = true;
                        }
                    }
                    layoutManager.smoothScroll = z;
                    layoutManager.smoothScroller.enabled = z;
                }
            }
            host.updateHeader(endpoint);
        }
    }
}
