/*
 * Tracks the current page label from navigation events. On each forward navigation to a browse
 * route it records the browse id as the label, with the liked id remapped to the library landing
 * id, and the route's optional id as the optional label. Other events leave both unchanged, and
 * before the first such event the label is null and the optional label is empty.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Optional;

public final class LibraryLandingTracker implements LabelSource, NavigationEventListener {
    private String pageId;
    private Optional optionalPageId;

    public LibraryLandingTracker() {
        Optional optional = Optional.empty();
        optional.getClass();
        this.optionalPageId = optional;
    }

    @Override
    public final Optional getOptionalLabel() {
        return this.optionalPageId;
    }

    @Override
    public final String getLabel() {
        return this.pageId;
    }

    @Override
    public final void onEvent(NavigationEvent2 event) {
        if (event.transition instanceof NavigatingForward) {
            Object obj = event.entry.route;
            if (obj instanceof BrowseModelRoute) {
                String b = ((BrowseModelRoute) obj).getModel().getBrowseId();
                if (Intrinsics.areEqual(b, "FEmusic_liked")) {
                    b = "FEmusic_library_landing";
                }
                this.pageId = b;
                Optional optional = ((BrowseModelRoute) obj).getModel().browseInfo.optionalId;
                optional.getClass();
                this.optionalPageId = optional;
            }
        }
    }
}
