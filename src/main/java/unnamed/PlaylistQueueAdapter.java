/*
 * Adapts the ads engagement panel API onto an EngagementPanelController fetched lazily on each
 * use. onItemsChanged dismisses panels matching each id in the list; onItemsUpdated loads a panel
 * for each renderer wrapper, with a shared session state built from an optional click log.
 * isEnabled reports whether the controller has a current panel.
 */
package unnamed;

import java.util.List;
import com.google.protobuf.BuilderAccess;
import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite;

public final class PlaylistQueueAdapter implements AdsEngagementPanelApi {
    private final Lazy playerProvider;

    public PlaylistQueueAdapter(Lazy playerProvider) {
        this.playerProvider = playerProvider;
    }

    @Override
    public final void onItemsChanged(List list) {
        // The list is read as String ids; any other element type throws ClassCastException, and a
        // null element makes getClass throw NullPointerException before any dismissal.
        for (String str : (List<String>) list) {
            EngagementPanelController engagementPanelController = (EngagementPanelController) this.playerProvider.get();
            str.getClass();
            // The predicate (case 1 of MatchingPredicate) is built from the id, and true is passed
            // to dismissMatching for every id.
            engagementPanelController.dismissMatching(new MatchingPredicate(str, 1), true);
        }
    }

    @Override
    public final void onItemsUpdated(List list, PostClickEventLog2 clickEventLog) {
        SessionState sessionState;
        // A session state is built only when a click log is given; otherwise null is passed to
        // every loadPanel call.
        if (clickEventLog != null) {
            GeneratedMessageLite.Builder instance = SessionState.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(instance);
            SessionState sessionState2 = (SessionState) BuilderAccess.instance(instance);
            sessionState2.postClickEventLog = clickEventLog;
            // Sets the presence bit for postClickEventLog so the built message marks the field as
            // set.
            sessionState2.bitField1 |= 1024;
            sessionState = (SessionState) instance.build();
        } else {
            sessionState = null;
        }
        for (RendererWrapper rendererWrapper : (List<RendererWrapper>) list) {
            EngagementPanelController engagementPanelController = (EngagementPanelController) this.playerProvider.get();
            EngagementPanelRenderer panelRenderer;
            // Only a wrapper whose renderer case matches this number holds a panel renderer; any
            // other wrapper loads the default renderer instead of being skipped.
            if (rendererWrapper.rendererCase == 138681066) {
                panelRenderer = (EngagementPanelRenderer) rendererWrapper.renderer;
            } else {
                panelRenderer = EngagementPanelRenderer.DEFAULT_INSTANCE;
            }
            // newSession is true only when its presence bit is set and the stored value is true;
            // an unset field reads as false.
            int newSessionBit = panelRenderer.bitField1 & 0x400000;
            boolean newSession = false;
            if (newSessionBit != 0 && panelRenderer.newSession) {
                newSession = true;
            }
            // The same session state object is reused for every wrapper in the list.
            engagementPanelController.loadPanel(panelRenderer, sessionState, newSession, null, false, null);
        }
    }

    @Override
    public final void addRecord(EngagementPanelListener panelInteractionListener) {
    }

    @Override
    public final boolean isEnabled() {
        return ((EngagementPanelController) this.playerProvider.get()).hasCurrentPanel();
    }
}
