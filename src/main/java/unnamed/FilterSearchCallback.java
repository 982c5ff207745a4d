/*
 * Handles the outcome of the playlist filter search metadata fetch for the fragment. A failure
 * logs a warning with its cause and switches the fragment to its error state. A success reads the
 * search field's current text and passes it to updateSearchQuery, so the query runs with whatever
 * the user has typed. onStart does nothing. The request and the result are both typed Void and
 * carry no data.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import com.google.common.flogger.GoogleLogger;

import android.text.Editable;
import android.widget.EditText;

public final class FilterSearchCallback implements FetchCallback {
    /**
     * The fragment is reached on every callback; its views and logger must already exist when a
     * result arrives.
     */
    final PlaylistFilterSearchInputFragment fragment;

    public FilterSearchCallback(PlaylistFilterSearchInputFragment playlistFilterSearchInputFragment) {
        this.fragment = playlistFilterSearchInputFragment;
    }

    @Override
    public final void onFailure(Object obj, Throwable th) {
        // Only a cast: a Void request holds nothing to read.
        Void request = (Void) obj;
        PlaylistFilterSearchInputFragment playlistFilterSearchInputFragment = this.fragment;
        ((GoogleLogger.Api) ((GoogleLogger.Api) playlistFilterSearchInputFragment.logger.atWarning()).withCause(th).withInjectedLogSite("com/google/android/apps/youtube/music/playlistfiltersearch/PlaylistFilterSearchInputFragment$fetchMetadataCallback$<anonymous>", "onFailure", 114, "PlaylistFilterSearchInputFragment.kt")).log("Error fetching playlist filter search metadata");
        // This is the same error display the state renderer uses for SearchErrorState, so a failed
        // fetch and a failed search look the same.
        playlistFilterSearchInputFragment.showErrorState();
    }

    @Override
    public final void onStart(Object obj) {
    }

    @Override
    public final void onSuccess(Object obj, Object obj2) {
        Void request = (Void) obj;
        Void result = (Void) obj2;
        String str;
        PlaylistFilterSearchInputFragment playlistFilterSearchInputFragment = this.fragment;
        EditText editText = playlistFilterSearchInputFragment.searchEditText;
        // searchEditText is a Kotlin lateinit property: if success arrives before it is set, this
        // throws instead of passing null on.
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchEditText");
            editText = null;
        }
        Editable text = editText.getText();
        // A null Editable becomes a null query, and updateSearchQuery receives that null as is.
        if (text != null) {
            str = text.toString();
        } else {
            str = null;
        }
        playlistFilterSearchInputFragment.updateSearchQuery(str);
    }
}
