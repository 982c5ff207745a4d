/*
 * Delivers the result to a ResultReceiver with code 0; the value passed to onResultSent must be a
 * Bundle or null.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.os.ResultReceiver;

public final class BundleResultCallback extends ResultCallback2 {
    public final ResultReceiver receiver;

    public BundleResultCallback(Object obj, ResultReceiver resultReceiver) {
        super(obj);
        this.receiver = resultReceiver;
    }

    @Override // unnamed.ResultCallback2
    public final void onResultSent(Object obj) {
        receiver.send(0, (Bundle) obj);
    }
}
