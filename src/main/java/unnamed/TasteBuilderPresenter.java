/*
 * Shows the taste-builder dialog fragment under the tag FEmusic_tastebuilder and can dismiss it by
 * the same tag. onPageChanged creates the fragment only when the fragment manager allows a
 * transaction; otherwise it keeps the state so that reset can try again later. Before showing, it
 * may request a playback change, hides the keyboard, refreshes its listener and stamps the state's
 * id.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import dagger.Lazy;

public final class TasteBuilderPresenter implements BrowseHost, Resettable {
    private final RequestHelper repository;
    private final Lazy loggingIdentifier;
    private final BrowseHost listener;
    private final AccountHelper networkHelper;
    public final FragmentManager fragmentManager;
    private ContentItem state;

    public TasteBuilderPresenter(final FragmentManager fragmentManager, final Lazy loggingIdentifier, final RequestHelper repository, final AccountHelper networkHelper, final BrowseHost listener) {
        this.fragmentManager = fragmentManager;
        this.loggingIdentifier = loggingIdentifier;
        this.repository = repository;
        this.networkHelper = networkHelper;
        this.listener = listener;
    }

    @Override
    public final void reset() {
        // Retries a state that onPageChanged could not show earlier; after a successful show the
        // stored state is null, so this does nothing.
        if (this.state != null) {
            this.onPageChanged(this.state);
        }
    }

    @Override
    public final Fragment getHostFragment() {
        return this.fragmentManager.findFragmentByTag("FEmusic_tastebuilder");
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final void onPageChanged(ContentItem state) {
        if (MusicUtils2.isTransactionAllowed(this.fragmentManager)) {
            Lazy loggingIdentifier = this.loggingIdentifier;

            // The playback request is made only when the playback state is active and the
            // repository check returns false.
            if (((PlaybackState2) loggingIdentifier.get()).isActive() && !this.repository.isTrue()) {
                ((PlaybackState2) loggingIdentifier.get()).requestPlayback(false, 19);
            }

            this.networkHelper.hideKeyboard();
            this.listener.refresh();
            state.setId("FEmusic_tastebuilder");
            TasteBuilderFragment fragment = new TasteBuilderFragment();
            fragment.state = state;
            fragment.hm(this.fragmentManager, "FEmusic_tastebuilder");
            // Clearing the local copy makes the last line store null after a successful show. When
            // the transaction is refused, the incoming state is stored instead, for reset to
            // retry.
            state = null;
        }

        this.state = state;
    }

    public final void dismissFragment() {
        final TasteBuilderFragment existingFragment = (TasteBuilderFragment) this.fragmentManager.findFragmentByTag("FEmusic_tastebuilder");
        // Nothing happens when no fragment with the tag is present.
        if (existingFragment != null) {
            existingFragment.dismiss();
        }
    }
}
