/*
 * Holds five untyped collaborators and, in startHelp, sends a GoogleHelp request through the
 * client's service. startHelp casts each field to a specific type, so it works only on an instance
 * whose fields hold those types. The constructors fill the same five fields from different
 * parameter orders. A RemoteException from the call is logged and not rethrown.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import android.content.Intent;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.googlehelp.GoogleHelp;

import java.util.Optional;

import java.lang.ref.WeakReference;
import dagger.Lazy;

public final class GoogleHelpStarter {
    public final Object client;
    public final Object listener;
    public final Object activityRef;
    public final Object callbacks;
    public final Object intent;

    public GoogleHelpStarter(Lazy client, Optional listener, CoroutineScope activityRef, CoroutineContext callbacks, Clock5 intent) {
        this.client = client;
        this.listener = listener;
        this.activityRef = activityRef;
        this.callbacks = callbacks;
        this.intent = intent;
    }

    public final void startHelp(GoogleHelp help) {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // Casts the client to koy and uses its C() result as the service; activityRef is cast
            // to WeakReference, intent to Intent, callbacks to pwa and listener to lpn.
            fza service = (kww) ((koy) this.client).C();
            Object activityRef = this.activityRef;
            Object intent = this.intent;
            Object callbacks = this.callbacks;
            lpn listener = (lpn) this.listener;
            pwa helpCallbacks = (pwa) callbacks;
            Intent helpIntent = (Intent) intent;
            WeakReference reference = (WeakReference) activityRef;
            kwp callback = new kwp(helpIntent, reference, helpCallbacks, listener);
            // The parcel carries, in order, the help object, a null, and the callback built above;
            // the code 2 is passed to the service with it.
            Parcel parcel = service.c();
            fzc.c(parcel, help);
            fzc.c(parcel, null);
            fzc.e(parcel, callback);
            service.e(2, parcel);
        } catch (RemoteException e) {
            Log.e("gH_GoogleHelpApiImpl", "Starting help failed!", e);
        }
    }

    public GoogleHelpStarter(kwu client, WeakReference reference, Intent intent, pwa callbacks, lpn listener) {
        this.client = client;
        this.activityRef = reference;
        this.intent = intent;
        this.callbacks = callbacks;
        this.listener = listener;
    }

    /**
     * Field mapping: first goes to intent, second to activityRef, third to client, fourth to
     * listener and fifth to callbacks.
     */
    public GoogleHelpStarter(moo first, ogb second, nnc third, nlh fourth, nly fifth) {
        this.activityRef = second;
        this.client = third;
        this.listener = fourth;
        this.callbacks = fifth;
        this.intent = first;
    }

    /**
     * The short array is not read; third goes to listener, fourth to callbacks and fifth to
     * client.
     */
    public GoogleHelpStarter(moo first, ogb second, nnc third, nlh fourth, nly fifth, short[] ss) {
        this.activityRef = second;
        this.listener = third;
        this.callbacks = fourth;
        this.client = fifth;
        this.intent = first;
    }

    /**
     * Neither array is read; third goes to callbacks, fourth to client and fifth to listener.
     */
    public GoogleHelpStarter(moo first, ogb second, nnc third, nlh fourth, nly fifth, short[] ss, byte[] bs) {
        this.activityRef = second;
        this.callbacks = third;
        this.client = fourth;
        this.listener = fifth;
        this.intent = first;
    }
}
