/*
 * Bridges platform fingerprint authentication callbacks to a TextEditor. Errors, help hints and
 * failures map to its replaceText, setText and clear calls. On success, the platform crypto object
 * is converted to the androidx compat form and passed on, wrapped in a MediaComponentWrapper.
 */
package unnamed;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import android.hardware.fingerprint.FingerprintManager;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

/**
 * Forwards {@link FingerprintManager.AuthenticationCallback} events to a {@link TextEditor}.
 */
final class FingerprintCallbackAdapter extends FingerprintManager.AuthenticationCallback {

    final TextEditor callback;

    public FingerprintCallbackAdapter(TextEditor callback) {
        this.callback = callback;
    }

    @Override
    public void onAuthenticationError(final int errorCode, final CharSequence errorString) {
        this.callback.replaceText(errorCode, errorString);
    }

    @Override
    public void onAuthenticationHelp(final int helpCode, final CharSequence helpString) {
        this.callback.setText(helpString);
    }

    @Override
    public void onAuthenticationFailed() {
        this.callback.clear();
    }

    @Override
    public void onAuthenticationSucceeded(final FingerprintManager.AuthenticationResult result) {
        FingerprintManager.CryptoObject cryptoObject = result.getCryptoObject();
        // Stays null when the result has no crypto object, or has one with no cipher, signature or
        // MAC, so the wrapper then receives null.
        FingerprintManagerCompat.CryptoObject holder = null;
        if (cryptoObject != null) {
            // Checked in the order cipher, signature, MAC; only the first non-null primitive is
            // carried over.
            if (cryptoObject.getCipher() != null) {
                Cipher cipher = cryptoObject.getCipher();
                holder = new FingerprintManagerCompat.CryptoObject(cipher);
            } else if (cryptoObject.getSignature() != null) {
                Signature signature = cryptoObject.getSignature();
                holder = new FingerprintManagerCompat.CryptoObject(signature);
            } else if (cryptoObject.getMac() != null) {
                Mac mac = cryptoObject.getMac();
                holder = new FingerprintManagerCompat.CryptoObject(mac);
            }
        }
        this.callback.setStyle(new MediaComponentWrapper(holder));
    }

}
