/*
 * Continues a purchase once a preliminary value arrives, with kind choosing how the result is
 * read. Kind 0 receives the loaded payment environment and kind 1 a failure to load it; both
 * resume the billing flow with every stored argument. Any other kind receives a Boolean flag: if
 * it is not true, the environment is loaded asynchronously with a kind 1 and a kind 0 copy of this
 * callback attached; if it is true, a dialog lets the user pick Succeed or Fail instead of
 * billing.
 */
package unnamed;
import androidx.fragment.app.FragmentActivity;
import com.google.protobuf.ByteString;

public final class PurchaseResultCallback implements BitmapCallback {
    private final int kind;
    public final PaymentHost controller;
    public final ByteString firstSource;
    public final ByteString secondSource;
    public final ByteString thirdSource;
    public final String accountId;
    public final PurchaseRequest request;
    public final int requestCode;
    public final PaymentFlowListener listener;

    public PurchaseResultCallback(PaymentHost paymentHost, ByteString firstSource, ByteString secondSource, ByteString thirdSource, String str, PurchaseRequest purchaseRequest, int i, PaymentFlowListener paymentFlowListener, int i2) {
        this.kind = i2;
        this.controller = paymentHost;
        this.firstSource = firstSource;
        this.secondSource = secondSource;
        this.thirdSource = thirdSource;
        this.accountId = str;
        this.request = purchaseRequest;
        this.requestCode = i;
        this.listener = paymentFlowListener;
    }

    @Override
    public final void onResult(Object obj) {
        PaymentEnvironment environment;
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                Boolean bool = (Boolean) obj;
                PaymentFlowListener paymentFlowListener = this.listener;
                // A null flag counts as false and takes the billing path.
                if (bool == null || !bool.booleanValue()) {
                    PaymentHost paymentHost = this.controller;
                    int i2 = this.requestCode;
                    PurchaseRequest purchaseRequest = this.request;
                    String str = this.accountId;
                    ByteString third = this.thirdSource;
                    ByteString second = this.secondSource;
                    ByteString first = this.firstSource;
                    FragmentActivity activity = paymentHost.activity;
                    ShelfPresenter3 shelfPresenter = (ShelfPresenter3) paymentHost.flagStoreProvider.get();
                    // Both copies carry the same purchase arguments; the kind 1 copy handles a
                    // load failure and the kind 0 copy the loaded environment.
                    FutureCallbacks.addCallback(activity, ShelfPresenter3.loadEnvironment(), new PurchaseResultCallback(paymentHost, first, second, third, str, purchaseRequest, i2, paymentFlowListener, 1), new PurchaseResultCallback(paymentHost, first, second, third, str, purchaseRequest, i2, paymentFlowListener, 0));
                    return;
                }
                PaymentHost paymentHost2 = this.controller;
                // Succeed, Fail and cancelling the dialog each get their own adapter wrapping the
                // flow listener; the Fail adapter also holds the host.
                paymentHost2.dialogFactory.newBuilder(paymentHost2.activity).setTitle(2132019058).setMessage(2132019057).setPositiveButton("Succeed", new ClickListenerAdapter(paymentFlowListener, 12, null)).setNegativeButton("Fail", new DialogClickListener(paymentHost2, paymentFlowListener, 5)).setOnCancelListener(new CancelListener2(paymentFlowListener, 10)).create().show();
                return;
            }
            // The error itself is not used; a failed load falls back to the production
            // environment.
            Throwable th = (Throwable) obj;
            PaymentFlowListener paymentFlowListener2 = this.listener;
            this.controller.continueBillingFlow(this.firstSource, this.secondSource, this.thirdSource, this.accountId, this.request, this.requestCode, paymentFlowListener2, PaymentEnvironment.PRODUCTION);
            return;
        }
        PaymentEnvironment environment2 = (PaymentEnvironment) obj;
        PaymentFlowListener paymentFlowListener3 = this.listener;
        // A null environment also falls back to production.
        if (environment2 != null) {
            environment = environment2;
        } else {
            environment = PaymentEnvironment.PRODUCTION;
        }
        this.controller.continueBillingFlow(this.firstSource, this.secondSource, this.thirdSource, this.accountId, this.request, this.requestCode, paymentFlowListener3, environment);
    }

    /**
     * Sets the same fields as the other constructor; only the listener's position in the argument
     * list differs.
     */
    public PurchaseResultCallback(PaymentHost paymentHost, PaymentFlowListener paymentFlowListener, ByteString firstSource, ByteString secondSource, ByteString thirdSource, String str, PurchaseRequest purchaseRequest, int i, int i2) {
        this.kind = i2;
        this.controller = paymentHost;
        this.listener = paymentFlowListener;
        this.firstSource = firstSource;
        this.secondSource = secondSource;
        this.thirdSource = thirdSource;
        this.accountId = str;
        this.request = purchaseRequest;
        this.requestCode = i;
    }
}
