/*
 * Implements a result callback whose kind decides what the result means. With a nonzero kind, the
 * result is a voice query string. A non-null query starts a voice search on the fragment, and when
 * retryOnFailure is set, voice recognition may be started again. With kind 0, the result is a
 * Throwable that goes to the playlist listener along with an optional app link from the share
 * target.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class ResponseCallback2
implements BitmapCallback {
    // Selects which of the two callbacks this instance performs.
    private final int kind;
    public final Object target;
    /**
     * Used by both paths: the voice path uses it to allow restarting recognition, and the failure
     * path forwards it to onLoadFailed.
     */
    public final boolean retryOnFailure;
    public final GeneratedMessageLite source;

    public ResponseCallback2(PlaylistLoadListener dictionary, ShareTarget shareTarget, boolean retryOnFailure, int kind) {
        this.kind = kind;
        this.target = dictionary;
        this.source = shareTarget;
        this.retryOnFailure = retryOnFailure;
    }

    public ResponseCallback2(VoiceSearchFragment fragment, boolean retryOnFailure, TrackListSettings settings, int kind) {
        this.kind = kind;
        this.target = fragment;
        this.retryOnFailure = retryOnFailure;
        this.source = settings;
    }

    @Override
    public final void onResult(Object result) {
        if (this.kind != 0) {
            String query = (String) result;
            Object target = this.target;
            if (query != null) {
                ((VoiceSearchFragment) target).startVoiceSearch(query);
            }
            if (this.retryOnFailure) {
                VoiceSearchFragment fragment = (VoiceSearchFragment) target;
                // The two checks exclude each other, so recognition starts at most once. A
                // panelMode of 1 always restarts it, and a panelMode of 3 restarts it only when
                // showHidden is set.
                if (fragment.panelMode != 3) {
                    fragment.startVoiceRecognition();
                }
                if (fragment.panelMode == 3 && ((TrackListSettings) this.source).showHidden) {
                    fragment.startVoiceRecognition();
                }
            }
        } else {
            Throwable error = (Throwable) result;
            ShareTarget shareTarget = (ShareTarget) this.source;
            CommandProto appLink;
            // The app link stays null unless bit 8 of the share target's kind is set. In that case
            // an unset link becomes the default instance.
            if ((shareTarget.kind & 8) != 0) {
                appLink = shareTarget.appLink;
                if (appLink == null) {
                    appLink = CommandProto.DEFAULT_INSTANCE;
                }
            } else {
                appLink = null;
            }
            boolean retryOnFailure = this.retryOnFailure;
            ((PlaylistLoadListener) this.target).onLoadFailed(appLink, retryOnFailure, error);
        }
    }
}
