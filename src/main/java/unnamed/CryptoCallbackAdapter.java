/*
 * Adapts TextEditor calls onto the authentication listener held by a BiometricPromptHolder. Text
 * edits and resets go straight to the listener. setText posts into a weakly referenced dialog view
 * model. setStyle turns the crypto object carried by a wrapper into a DataAccessor for the
 * listener.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

public final class CryptoCallbackAdapter implements TextEditor {
    final BiometricPromptHolder holder;

    public CryptoCallbackAdapter(final BiometricPromptHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void replaceText(final int length, final CharSequence name) {
        this.holder.authListener.replaceRange(length, name);
    }

    @Override
    public final void clear() {
        this.holder.authListener.reset();
    }

    @Override
    public final void setText(final CharSequence charSequence) {
        // setText assumes the listener is a DialogListener, and any other type fails with
        // ClassCastException. If the view model has been collected, the text is dropped and no
        // dismiss state is created.
        final WeakReference dialogRef = ((DialogListener)this.holder.authListener).dialogRef;
        if (dialogRef.get() != null) {
            final DialogViewModel dialogViewModel = (DialogViewModel)dialogRef.get();
            if (dialogViewModel.dismissState == null) {
                dialogViewModel.dismissState = new ObservableValue(0);
            }

			DialogViewModel.setOnMainThread(dialogViewModel.dismissState, charSequence);
		}
    }

    @Override
    public final void setStyle(MediaComponentWrapper mediaComponentWrapper) {
        CryptoHolder cryptoHolder = null;
		// Checks the cipher first, then the signature, then the MAC, and keeps the first one that
		// is non-null. With no target, or none of the three set, a DataAccessor around a null
		// holder is still handed to the listener.
		if (mediaComponentWrapper.target != null) {
			ServiceHelper serviceHelper = (ServiceHelper) mediaComponentWrapper.target;
			if (serviceHelper.primary != null) {
				cryptoHolder = new CryptoHolder((Cipher) serviceHelper.primary);
			} else if (serviceHelper.tertiary != null) {
				cryptoHolder = new CryptoHolder((Signature) serviceHelper.tertiary);
			} else if (serviceHelper.secondary != null) {
				cryptoHolder = new CryptoHolder((Mac) serviceHelper.secondary);
			}
		}

		final DataAccessor cryptoHolder2 = new DataAccessor(cryptoHolder, 2, null);
        this.holder.authListener.setAccessor(cryptoHolder2);
    }
}
