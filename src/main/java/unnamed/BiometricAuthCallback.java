/*
 * Adapts platform biometric prompt callbacks to an AuthenticationListener. Errors and failures are
 * forwarded as they arrive, and help messages are dropped. A success is turned into a
 * DataAccessor: the crypto object, if any, is unwrapped into a CryptoHolder and paired with an
 * authentication type before the listener's onAuthSucceeded is called.
 */
package unnamed;

import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;

public final class BiometricAuthCallback extends BiometricPrompt.AuthenticationCallback {
    /**
     * Receives every forwarded error, failure and success; it is set once in the constructor.
     */
    final AuthenticationListener delegate;

    public BiometricAuthCallback(AuthenticationListener delegate) {
        this.delegate = delegate;
    }

    public final void onAuthenticationError(int errorCode, CharSequence errString) {
        delegate.onAuthError(errorCode, errString);
    }

    public final void onAuthenticationFailed() {
        delegate.onAuthFailed();
    }

    /**
     * Help hints are ignored, so the listener only hears about errors, failures and successes.
     */
    public final void onAuthenticationHelp(int helpCode, CharSequence helpString) {
    }

    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        // Takes the first non-null primitive in the order cipher, signature, MAC, identity
        // credential, presentation session, key agreement, operation handle. The holder stays null
        // when the result or its crypto object is null, or when none of these is present.
        CryptoHolder holder = null;
        if (result != null) {
            BiometricPrompt.CryptoObject cryptoObject = result.getCryptoObject();
            if (cryptoObject != null) {
                javax.crypto.Cipher cipher = cryptoObject.getCipher();
                if (cipher != null) {
                    holder = new CryptoHolder(cipher);
                } else {
                    java.security.Signature signature = cryptoObject.getSignature();
                    if (signature != null) {
                        holder = new CryptoHolder(signature);
                    } else {
                        javax.crypto.Mac mac = cryptoObject.getMac();
                        if (mac != null) {
                            holder = new CryptoHolder(mac);
                        } else {
                            android.security.identity.IdentityCredential identityCredential;
                            android.security.identity.PresentationSession presentationSession;
                            javax.crypto.KeyAgreement keyAgreement;
                            long operationHandle;
                            // Each later getter is gated by SDK level, so it is only called where
                            // the platform has it. The key agreement branch also needs
                            // SharedHelpers.getSdkVersionCode() to be at least 3600001. An
                            // operation handle of 0 counts as absent.
                            if (Build.VERSION.SDK_INT >= 30 && (identityCredential = cryptoObject.getIdentityCredential()) != null) {
                                holder = new CryptoHolder(identityCredential);
                            } else if (Build.VERSION.SDK_INT >= 33 && (presentationSession = cryptoObject.getPresentationSession()) != null) {
                                holder = new CryptoHolder(presentationSession);
                            } else if (Build.VERSION.SDK_INT >= 36 && SharedHelpers.getSdkVersionCode() >= 3600001 && (keyAgreement = cryptoObject.getKeyAgreement()) != null) {
                                holder = new CryptoHolder(keyAgreement);
                            } else if (Build.VERSION.SDK_INT >= 35 && (operationHandle = cryptoObject.getOperationHandle()) != 0) {
                                holder = new CryptoHolder(operationHandle);
                            }
                        }
                    }
                }
            }
        }

        // Below API 29 the type is fixed at 2, and on API 29 it stays -1. From API 30 on it comes
        // from the result, and it stays -1 if the result is null.
        int authType = -1;
        if (Build.VERSION.SDK_INT < 30) {
            if (Build.VERSION.SDK_INT != 29) {
                authType = 2;
            }
        } else if (result != null) {
            authType = result.getAuthenticationType();
        }

        DataAccessor accessor = new DataAccessor(holder, authType, null);
        delegate.onAuthSucceeded(accessor);
    }
}
