/*
 * Proof-of-origin token requests are answered by asking a PoTokenController for tokens bound to a
 * fixed content binding string, with a fresh request built on each call. The immediate path
 * returns token bytes synchronously; when the controller has no token, it substitutes the
 * controller's fallback token and reports a "potoken.nulloninit" error. The refreshing path, gated
 * by an experiment flag, passes the callback to the controller, which mints tokens for it.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.OnPoTokenMintedCallback;
import com.google.android.libraries.youtube.media.interfaces.ProofOfOriginTokenManager;

public final class PoTokenMinter extends ProofOfOriginTokenManager {
    /**
     * Fixed at construction; every token request this class builds carries it.
     */
    private final String contentBinding;
    private final PlayerFlags2 experiments;
    private final AnalyticsLogger logger;
    private final PoTokenController tokenSession;

    public PoTokenMinter(PoTokenController tokenSession, AnalyticsLogger logger, String contentBinding, PlayerFlags2 experiments) {
        this.tokenSession = tokenSession;
        this.logger = logger;
        this.contentBinding = contentBinding;
        this.experiments = experiments;
    }

    @Override
    public final byte[] mintPoTokenImmediately() {
        ContentBindingBuilder contentBindingBuilder = new ContentBindingBuilder();
        contentBindingBuilder.setContentBinding(this.contentBinding);
        PoTokenRequest tokenRequest = contentBindingBuilder.build();
        PoTokenController poTokenController = this.tokenSession;
        PoToken immediateToken = poTokenController.getPoToken(tokenRequest);
        // A null token is replaced by the fallback before its data is read, and the missing
        // session token is reported to the logger.
        if (immediateToken == null) {
            immediateToken = poTokenController.getFallbackToken();
            AnalyticsLogger logger = this.logger;
            ErrorDetailsBuilder m = new ErrorDetailsBuilder("potoken.nulloninit");
            m.details = "Session token not initialized.";
            logger.reportTo(m.build());
        }
        return immediateToken.data;
    }

    @Override
    public final void startMintingPoTokenWithRefresh(OnPoTokenMintedCallback listener) {
        // With the flag off the method returns at once, and the callback is never passed to the
        // controller.
        if (this.experiments.isPoTokenEnabled()) {
            // A null callback is reported as "potoken.nocallback", and no token request is made.
            if (listener == null) {
                AnalyticsLogger logger = this.logger;
                ErrorDetailsBuilder m = new ErrorDetailsBuilder("potoken.nocallback");
                m.details = "No callback received.";
                logger.reportTo(m.build());
                return;
            }
            PoTokenController poTokenController = this.tokenSession;
            ContentBindingBuilder contentBindingBuilder = new ContentBindingBuilder();
            contentBindingBuilder.setContentBinding(this.contentBinding);
            poTokenController.requestPoToken(listener, contentBindingBuilder.build());
        }
    }
}
