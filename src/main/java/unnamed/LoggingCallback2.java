/*
 * Receives the billing log messages built by BillingLogEvents, together with response and batch
 * data. Initializing the interface evaluates its constants, which registers the broadcast-action
 * mapping; BillingLogEvents reads CLASS_INIT_SENTINEL to force this.
 */
package unnamed;

public interface LoggingCallback2 {
    int CLASS_INIT_SENTINEL = classInitSentinel();

    static int classInitSentinel() {
        return 0;
    }

    /**
     * Evaluated during interface initialization; the constant only records that registration ran.
     */
    boolean BROADCAST_ACTIONS_REGISTERED = registerBroadcastActions();

    // Maps the billing broadcast intent actions to their logged broadcast actions.
    static boolean registerBroadcastActions() {
        MapFactory.of("com.android.vending.billing.PURCHASES_UPDATED", BroadcastAction.PURCHASES_UPDATED_ACTION,
                "com.android.vending.billing.LOCAL_BROADCAST_PURCHASES_UPDATED", BroadcastAction.LOCAL_PURCHASES_UPDATED_ACTION,
                "com.android.vending.billing.ALTERNATIVE_BILLING", BroadcastAction.ALTERNATIVE_BILLING_ACTION);
        return true;
    }

    void onLogEvent(ComplexMessage2 complexMessage);

    /**
     * Like onLogEvent, with the reconnection and version context attached.
     */
    void onLogEventWithParams(ComplexMessage2 complexMessage, BillingLoggerParams params);

    void onEventCode(EventLabel eventCode, BillingLoggerParams params);

    void onClientInfo(BillingResponse billingResponse, long timeUtcMillis);

    void onEventLog(EventLog logEntry);

    void onEventBatch(EventBatch eventBatch);
}
