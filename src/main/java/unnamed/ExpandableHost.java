package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * A panel whose popup container is laid out by {@link PanelLayoutHelper}.
 */
public interface ExpandableHost {
    /** Root view that holds the anchor. */
    View getPanelView();
    /** Popup container whose position and visibility are adjusted. */
    ViewGroup getContainerView();
    /** Header checked for visibility before the container is shown. */
    View getHeaderView();
    /** Content checked together with the header for visibility. */
    View getContentView();
    /** Whether the container is positioned against the anchor. */
    boolean isCollapsible();
}
