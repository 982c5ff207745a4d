/*
 * Fetches a payments client token for the signed-in account and reports it, or the failure, to a
 * ClientTokenCallback instead of returning it. fetchClientToken looks up the account, maps the
 * environment to a code, and builds wallet options and a client. It then enqueues a
 * ClientTokenRequest on that client's ApiClient and turns the pending result into a
 * ListenableFuture, whose outcome is routed back through the activity in the fragment field.
 * checkPaymentsAvailable instead attaches two dispatchers to a future from ShelfPresenter3.
 */
package unnamed;
import androidx.fragment.app.FragmentActivity;

import android.accounts.Account;
import android.content.Context;
import android.os.RemoteException;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.flogger.GoogleLogger;
import javax.inject.Provider;

/**
 * Controller for fetching Payments client tokens.
 */
public final class PaymentClientTokenController {
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/commerce/payment/controller/PaymentClientTokenController");

    /**
     * Passed to FutureCallbacks.addCallback by both methods along with their futures.
     */
    private final FragmentActivity fragment;
    private final Provider shelfProvider;
    private final AccountHelper accountManager;
    private final ResultSource3 accountProvider;
    private final Context context;

    public PaymentClientTokenController(FragmentActivity fragment, Provider shelfProvider, AccountHelper accountManager, ResultSource3 accountProvider, Context context) {
        this.fragment = fragment;
        this.shelfProvider = shelfProvider;
        this.accountManager = accountManager;
        this.accountProvider = accountProvider;
        this.context = context;
    }

    public final void fetchClientToken(PaymentEnvironment environment, ClientTokenCallback callback) {
        Account account;
        try {
            // If the account lookup throws, the error is logged at severe level and passed to
            // onFailure, and no request is built.
            account = accountManager.findAccount(accountProvider.getEmpty());
        } catch (AccountAccessException | AccountUnavailableException | RemoteException e) {
            SharedHelpers.logDebugWithCause(logger.atSevere(), "Error getting signed-in account", "com/google/android/libraries/youtube/commerce/payment/controller/PaymentClientTokenController", "continueGetClientToken", 'Z', "PaymentClientTokenController.java", e);
            callback.onFailure(e);
            return;
        }

        // PRODUCTION maps to 1; every other value, null included, maps to 3.
        int paymentsEnv = 3;
        if (environment == PaymentEnvironment.PRODUCTION) {
            paymentsEnv = 1;
        }

        WalletOptionsBuilder builder = new WalletOptionsBuilder((byte[]) null);
        builder.environment = paymentsEnv;
        builder.account = account;
        WalletOptions options = new WalletOptions(builder);
        // Unused; read only for its static access.
        ApiDescriptor walletApi = WalletApiEntry.API;

        FragmentActivity activity = fragment;
        Context appContext = context;
        WalletClient client = new WalletClient(appContext, options);
        ExitDetails exitDetails = new ExitDetails();
        exitDetails.applyDefaults();
        InstrumentOptions instrumentOptions = new InstrumentOptions(exitDetails, false, 1);
        ApiClient queue = client.apiClient;
        // The request is built on the same ApiClient it is then enqueued on.
        ClientTokenRequest request = new ClientTokenRequest(queue, instrumentOptions);
        queue.enqueue(request);
        // Both ResultCallback14 instances wrap the same callback and differ only in the values 18
        // and 19.
        FutureCallbacks.addCallback(activity, AdFeatureFlags.toListenableFuture(ResultConverters.toTask(request, new ClientTokenResultConverter())), new ResultCallback14(callback, 18), new ResultCallback14(callback, 19));
    }

    public final void checkPaymentsAvailable(ClientTokenCallback callback) {
        ShelfPresenter3 presenter = (ShelfPresenter3) shelfProvider.get();
        ListenableFuture future = ShelfPresenter3.clientTokenFuture();
        // The two dispatchers share this controller and the callback and differ only in the values
        // 4 and 5.
        CallbackDispatcher7 onSuccess = new CallbackDispatcher7(this, callback, 4);
        CallbackDispatcher7 onFailure = new CallbackDispatcher7(this, callback, 5);
        FutureCallbacks.addCallback(fragment, future, onSuccess, onFailure);
    }
}
