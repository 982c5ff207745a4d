package unnamed;

/**
 * Holds the consent dialog fragment and its dependencies. LOGGER also serves FutureCallbackHandler
 * case 0.
 */
public final class ConsentDialogDeps {
    public static final Logger2 LOGGER = Logger2.create("com/google/android/apps/youtube/music/mediabrowser/consent/ConsentDialogFragmentPeer");
    public final AppReferralDialogFragment dialogFragment;
    public final Provider2 consentStore;
    public final HeaderDrawable peerLifecycle;

    public ConsentDialogDeps(AppReferralDialogFragment dialogFragment, Provider2 consentStore, HeaderDrawable peerLifecycle) {
        this.dialogFragment = dialogFragment;
        this.consentStore = consentStore;
        this.peerLifecycle = peerLifecycle;
    }
}
