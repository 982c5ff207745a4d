/*
 * Applies an incoming value to a target object, with caseId choosing both the target's type and
 * the action: volume builder setters, attaching a scroll handler to a section list's RecyclerView,
 * refreshing a responsive feed, or forwarding power-save mode. A caseId that does not match the
 * target or value fails with ClassCastException.
 */
package unnamed;

import android.os.PowerManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;

import java.util.function.Consumer;

public final class SettingsConsumer implements Consumer {
    public final Object target;
    private final int caseId;

    public SettingsConsumer(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseId) {
            // Cases 0 to 4 each pass the value, cast to Float, to one VolumeInfoBuilder setter.
            case 0:
                ((VolumeInfoBuilder) this.target).setMaxVolume((Float) obj);
                return;
            case 1:
                ((VolumeInfoBuilder) this.target).setMinVolume((Float) obj);
                return;
            case 2:
                ((VolumeInfoBuilder) this.target).setMidVolume((Float) obj);
                return;
            case 3:
                ((VolumeInfoBuilder) this.target).setLowGain((Float) obj);
                return;
            case 4:
                ((VolumeInfoBuilder) this.target).setHighGain((Float) obj);
                return;
            case 5:
                GridLayoutSpec layoutSpec = (GridLayoutSpec) obj;
                // The target is cast both to SectionListBase and to
                // RecyclerViewSectionListController, so for this case it must be both.
                SectionListBase sectionList = (SectionListBase) this.target;
                RecyclerView recyclerView = (RecyclerView) sectionList.view;
                DisplayMetrics displayMetrics = recyclerView.getResources().getDisplayMetrics();
                RecyclerViewSectionListController recyclerViewSectionListController = (RecyclerViewSectionListController) this.target;
                ExperimentFlags experimentFlags = recyclerViewSectionListController.experimentFlags;
                // The experiment flag counts as false when no flags object is present.
                boolean z = experimentFlags != null && experimentFlags.getBooleanFlagSafe(77, 45802733L, false);
                SectionContext sectionContext = sectionList.sectionContext;
                SectionScrollHandler scrollHandler = new SectionScrollHandler(sectionContext, layoutSpec, displayMetrics, recyclerViewSectionListController.layoutConfig, z);
                recyclerView.aI(scrollHandler);
                // The handler is attached in every case; it is also kept as the pending scroll
                // listener, but only when scroll-to-section is on.
                if (recyclerViewSectionListController.scrollToSectionEnabled) {
                    recyclerViewSectionListController.pendingScrollListener = scrollHandler;
                    return;
                }
                return;
            case 6:
                ResponsiveGridsConfig gridsConfig = ((ResponsiveGridsExtension) obj).responsiveGridsConfig;
                ((ResponsiveFeedController) this.target).updateConfiguration(null, null);
                return;
            default:
                ((Listener2) ((PowerSaveMonitor) this.target).dependency).onValue(((PowerManager) obj).isPowerSaveMode());
                return;
        }
    }
}
