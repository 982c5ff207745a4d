package unnamed;

import java.util.List;

/**
 * The engagement panel API that ad layouts drive: it records panel listeners, tells whether a
 * panel is shown, shows the panels of a layout's enter args (with its post-click log) and
 * dismisses those of its exit args.
 */
public interface AdsEngagementPanelApi {
    void addRecord(EngagementPanelListener listener);

    boolean isEnabled();

    void onItemsChanged(List items);

    void onItemsUpdated(List items, PostClickEventLog2 postClickEventLog) throws EnterLayoutException;
}
