/*
 * Reacts to browse render states for the music activity. A RENDERED state calls
 * handleBrowseRendered(null) and a HOME_RENDERED state calls ensureWatchFragment, each only when
 * its constructor flag is true.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class BrowseRenderedConsumer implements Consumer {
    public final MusicActivityPeer owner;
    public final boolean handleBrowse;
    public final boolean handleHome;

    public BrowseRenderedConsumer(MusicActivityPeer owner,
                                  boolean renderBrowse,
                                  boolean renderHome) {
        this.owner = owner;
        this.handleBrowse = renderBrowse;
        this.handleHome = renderHome;
    }

    @Override
    public final void accept(Object value) {
        MusicActivityPeer owner = this.owner;
        // A value that is not a BrowseRenderState throws ClassCastException here; any state other
        // than the two checked below is ignored.
        BrowseRenderState state = (BrowseRenderState) value;
        if (this.handleBrowse
                && state == BrowseRenderState.RENDERED) {
            owner.handleBrowseRendered(null);
        }
        if (this.handleHome
                && state == BrowseRenderState.HOME_RENDERED) {
            owner.ensureWatchFragment();
        }
    }
}
