/*
 * Connects speech recognition callbacks to the search result screen when caseId is 0 and to the
 * search input screen for any other caseId. A no-match outcome is reported through that screen's
 * dispatcher, together with its click tracking parameters, interaction state and current visual
 * element type. A recognizer intent is launched from the host fragment with request code 1000, so
 * the reply comes back to that fragment.
 */
package unnamed;

import android.content.Intent;
import androidx.fragment.app.Fragment;

final class SpeechLauncher implements SpeechResultListener {
    private final int caseId;
    final Fragment fragment;

    public SpeechLauncher(Fragment host, int caseId) {
        this.caseId = caseId;
        this.fragment = host;
    }

    @Override // unnamed.SpeechResultListener
    public final void onNoMatch() {
        int i = this.caseId;
        Fragment host = this.fragment;
        if (i != 0) {
            SearchInputFragment searchInputFragment = (SearchInputFragment) host;
            SearchRequestOptions searchRequestOptions = searchInputFragment.searchTimer;
            // The timer's state and input type are updated before the screen check, so they change
            // even when nothing is reported.
            searchRequestOptions.state = 16;
            searchRequestOptions.setInputType(SearchInputType.SPEECH);
            if (searchInputFragment.visualLogger.getCurrentScreen() == null) {
                return;
            }
            PlaybackEventListener2 playbackEventListener2 = searchInputFragment.searchDispatcher;
            byte[] trackingParams = searchInputFragment.getClickTrackingParams(-1);
            // The tracking params must be non-null; getClass() throws otherwise.
            trackingParams.getClass();
            playbackEventListener2.handleNoMatch(trackingParams, searchInputFragment.visualLogger.getInteractionState(), searchInputFragment.visualLogger.getCurrentScreen().veType);
            return;
        }
        SearchResultFragment searchResultFragment = (SearchResultFragment) host;
        // Without a current screen, the result screen falls back to element type 4724 instead of
        // skipping the report.
        searchResultFragment.commandRouter.handleNoMatch(searchResultFragment.getClickTrackingParams(), searchResultFragment.clientLogger.getInteractionState(), searchResultFragment.clientLogger.getCurrentScreen() != null ? searchResultFragment.clientLogger.getCurrentScreen().veType : 4724);
    }

    @Override // unnamed.SpeechResultListener
    public final void onRecognized(Intent intent) {
        // Both branches are identical; the request code is the same for either host.
        if (this.caseId != 0) {
            this.fragment.startActivityForResult(intent, 1000);
        } else {
            this.fragment.startActivityForResult(intent, 1000);
        }
    }
}
