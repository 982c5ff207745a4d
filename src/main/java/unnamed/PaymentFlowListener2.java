/*
 * Receives payment flow events: a deprecated payment callback, closing, and readiness.
 */
package unnamed;

public interface PaymentFlowListener2 {
    @Deprecated
    void onPaymentCallback(PaymentCallbackProto paymentCallback);
    void onClosed();

    void onReady();
}
