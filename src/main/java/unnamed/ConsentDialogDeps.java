/*
 * Holds what the consent dialog needs: its dialog fragment, a lazily provided consent store, a
 * HeaderDrawable, and a shared logger. FutureCallbackHandler case 0 reaches dialogFragment through
 * this object to dismiss the dialog.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;
import dagger.Lazy;

public final class ConsentDialogDeps {
    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/mediabrowser/consent/ConsentDialogFragmentPeer");
    public final AppReferralDialogFragment dialogFragment;
    /**
     * A Dagger Lazy, so the store is only created when get() is first called.
     */
    public final Lazy consentStore;
    public final HeaderDrawable peerLifecycle;

    public ConsentDialogDeps(AppReferralDialogFragment dialogFragment, Lazy consentStore, HeaderDrawable peerLifecycle) {
        this.dialogFragment = dialogFragment;
        this.consentStore = consentStore;
        this.peerLifecycle = peerLifecycle;
    }
}
