/*
 * Configures a bound-service connection to the wallet service behind the IOwService interface. The
 * constructor keeps the context, environment and client package, and takes the account name from
 * the ClientSettings2 account, or null when none is set. clientType is fixed at 1 and enabled at
 * true. The overrides supply the bind action, descriptor, service version and required features,
 * and createServiceInterface turns the connected IBinder into an OwServiceProxy.
 */
package unnamed;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;

import android.accounts.Account;
import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class WalletServiceClient extends BoundServiceClient {
    public final Context context;
    public final int environment;
    public final String accountName;
    public final int clientType;
    public final boolean enabled;
    public final String clientPackage;

    public WalletServiceClient(Context context, Looper looper, ClientSettings2 clientSettings, ConnectionCallbacks connectionListener, OnConnectionFailedListener connectionFailedListener, int environment, String clientPackage) {
        super(context, looper, 4, clientSettings, connectionListener, connectionFailedListener);
        this.context = context;
        this.environment = environment;
        Account account = clientSettings.account;
        this.accountName = account != null ? account.name : null;
        this.clientType = 1;
        this.enabled = true;
        this.clientPackage = clientPackage;
    }

    @Override
    public final boolean requiresGooglePlayServices() {
        return true;
    }

    @Override
    public final int getServiceVersion() {
        return 12600000;
    }

    @Override
    public final boolean requiresSignIn() {
        return true;
    }

    @Override
    protected final String getStartServiceAction() {
        return "app.revanced.android.gms.wallet.service.BIND";
    }

    @Override
    protected final String getServiceDescriptor() {
        // This must equal the descriptor OwServiceProxy passes to RemoteService and the one
        // queried in createServiceInterface.
        return "com.google.android.gms.wallet.internal.IOwService";
    }

    @Override
    protected final IInterface createServiceInterface(IBinder iBinder) {
        // A local interface comes back only when the binder lives in this process; it is reused if
        // it is already an OwServiceProxy, and otherwise the binder is wrapped in a new proxy.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.wallet.internal.IOwService");
        if (queryLocalInterface instanceof OwServiceProxy) {
            return (OwServiceProxy) queryLocalInterface;
        }
        return new OwServiceProxy(iBinder);
    }

    @Override
    public final Feature[] getRequiredFeatures() {
        return WalletFeatures.features;
    }
}
