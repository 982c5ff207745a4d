/*
 * Bridges the wallet callback stub to a ResultCallback2: a payload result from transaction code 10
 * is wrapped with its Status in a WalletResult and delivered at once.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class WalletCallbackAdapter extends WalletServiceCallbacks {
    private final ResultCallback2 callback;

    public WalletCallbackAdapter(ResultCallback2 resultCallback2) {
        this.callback = resultCallback2;
    }

    @Override
    public final void onPayloadResult(Status status, ByteArrayHolderB byteArrayHolderB) {
        callback.onResult(new WalletResult(status, byteArrayHolderB));
    }
}
