/*
 * Drives the buy flow for a purchase request. startBuyFlow shows a loading dialog, fetches a cart
 * through PaymentsClient and attaches ResultCallback7 handlers. handleGetCartResponse turns a
 * GetCartResponse into one outcome: a click-tracking command dialog, a message, a routed next
 * command, an upgrade dialog, a follow-up cart fetch handled by CartResponseCallback, or a logged
 * failure. Messages and dismissal reach the UI only through the PaymentViewListener in listener,
 * and commands go through the router from resultSinkProvider. buyFlowReady, cleared by
 * startBuyFlow, blocks a second start, and fetching is set false at the end of each path in
 * handleGetCartResponse.
 */
package unnamed;
import androidx.fragment.app.FragmentActivity;

import android.os.Bundle;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class PaymentController {
    protected final PaymentsClient paymentsClient;
    /**
     * Starts true; startBuyFlow sets it false and refuses to start while it is false.
     */
    public boolean buyFlowReady;
    public final LatencyActionLoggerFactory traceFactory;
    public final FragmentActivity activity;
    public final Executor executor;
    public PaymentViewListener listener;
    public final DismissibleDialogFragment loadingDialog;
    /**
     * When set, getCart returns it instead of the provider's logger.
     */
    public InteractionLogger2 cachedCart;
    public TitleFormatter textResolver;
    public ActionLoggerInstance tracer;
    public final Provider resultSinkProvider;
    public final ExperimentFlags experiments;
    private final TransferManager interactionLogger;
    private final PaymentHost cartFetcher;
    /**
     * If true when a response arrives, handleGetCartResponse logs a cancelled event and skips
     * dispatching the next command.
     */
    boolean fetching;
    private final ErrorHandler4 errorFormatter;
    private final LayersInteractionLoggerProvider cartProvider;
    public final AbstractEventLogger errorReporter;

    public PaymentController(PaymentsClient paymentsClient, ErrorHandler4 errorHandler4, LayersInteractionLoggerProvider tracingManager, AbstractEventLogger paymentEventLogger, LatencyActionLoggerFactory tracerFactory, Provider resultSinkProvider, FragmentActivity activity, Executor executor, TransferManager interactionLogger, PaymentHost cartFetcher, ExperimentFlags experiments) {
        this.paymentsClient = paymentsClient;
        this.errorFormatter = errorHandler4;
        this.cartProvider = tracingManager;
        this.errorReporter = paymentEventLogger;
        this.traceFactory = tracerFactory;
        this.resultSinkProvider = resultSinkProvider;
        this.activity = activity;
        this.executor = executor;
        this.buyFlowReady = true;
        this.fetching = false;
        this.interactionLogger = interactionLogger;
        this.cartFetcher = cartFetcher;
        this.experiments = experiments;
        DismissibleDialogFragment dismissibleDialogFragment = new DismissibleDialogFragment();
        this.loadingDialog = dismissibleDialogFragment;
        // The loading dialog is created once and shared by startBuyFlow and CartResponseCallback.
        dismissibleDialogFragment.setBackPressCallback(new BackPressCallback6(this));
    }

    public final InteractionLogger2 getCart() {
        InteractionLogger2 layersInteractionLogger2 = this.cachedCart;
        // The provider's logger is returned as is and not stored in cachedCart.
        if (layersInteractionLogger2 == null) {
            return this.cartProvider.getLayersInteractionLogger();
        }
        return layersInteractionLogger2;
    }

    public final void handleGetCartResponse(GetCartResponse response, CommandSet commandSet) {
        ClickTracking clickTracking;
        CharSequence joinText;
        // A response that arrives while fetching is set is logged as TRANSACTION_FLOW_CANCELLED,
        // with the fallback attached when bit 64 is set, but the rest of the method still runs.
        if (this.fetching) {
            PaymentEventBuilder builder = new PaymentEventBuilder((char[]) null);
            builder.mSyncingEntities = "Get Cart";
            if ((response.flags & 64) != 0) {
                builder.mUnsupportedEntities = response.fallback;
            }
            AbstractEventLogger paymentEventLogger = this.errorReporter;
            if (paymentEventLogger.legacyEnabled) {
                PendingAction pendingAction = paymentEventLogger.createEvent(builder.newContainerProtoBuilder(), EventKind.TRANSACTION_FLOW_CANCELLED);
                DelayedEventHandle actionDispatcher = pendingAction.policy.dispatcher;
                pendingAction.startTime = actionDispatcher.getCreatedTime();
                actionDispatcher.addListener(pendingAction);
            } else {
                paymentEventLogger.logEvent(builder.buildMessage177());
            }
        }
        Snapshot3 extra = response.extra;
        if (extra == null) {
            extra = Snapshot3.DEFAULT_INSTANCE;
        }
        // The flags value of extra selects how its payload is read: one value yields
        // ClickTracking, another an item list joined into text, and any other value yields
        // neither.
        if (extra.flags == 64099105) {
            clickTracking = (ClickTracking) extra.payload;
        } else {
            clickTracking = null;
        }
        // Precedence is click tracking, then joined text, then formatter text when bit 8 is set,
        // then the bit 256 and error-code branches.
        if (clickTracking == null) {
            if (extra.flags == 65500215) {
                joinText = ElementBuilders.joinText((ItemList19) extra.payload);
            } else {
                joinText = null;
            }
            if (joinText != null) {
                showMessage(joinText);
                this.fetching = false;
                return;
            }
            // Formatter text is used only when bit 8 is set, a formatter is installed and it
            // returns non-null; otherwise processing continues.
            if ((response.flags & 8) != 0) {
                TitleFormatter textResolver = this.textResolver;
                if (textResolver != null) {
                    CharSequence resolveText = textResolver.format(extra);
                    if (resolveText != null) {
                        showMessage(resolveText);
                        this.fetching = false;
                        return;
                    }
                }
            }
            if (this.tracer != null) {
                this.tracer.markEvent("ttcr");
            }
            int flags = response.flags;
            // Bit 256 routes nextCommand (the default instance if unset), but only while fetching
            // is false.
            if ((flags & 256) != 0) {
                if (!this.fetching) {
                    CommandRouter2 commandRouter2 = (CommandRouter2) this.resultSinkProvider.get();
                    CommandProto commandProto = response.nextCommand;
                    if (commandProto == null) {
                        commandProto = CommandProto.DEFAULT_INSTANCE;
                    }
                    commandRouter2.dispatch(commandProto);
                }
            } else {
                // Error code 15 opens UpgradeDialogFragment with the response passed as bytes
                // under get_cart_response. The getClass calls throw a NullPointerException if
                // listener or response is null.
                if (response.errorCode == 15) {
                    PaymentViewListener listener = this.listener;
                    listener.getClass();
                    response.getClass();
                    UpgradeDialogFragment upgradeDialogFragment = new UpgradeDialogFragment();
                    upgradeDialogFragment.listener = listener;
                    Bundle bundle = new Bundle();
                    bundle.putByteArray("get_cart_response", response.toByteArray());
                    upgradeDialogFragment.setArguments(bundle);
                    upgradeDialogFragment.show(this.activity.getSupportFragmentManager(), "upgrade_dialog");
                } else if (response.errorCode == 7) {
                    // Error code 7 starts another cart fetch from the payment info, session id and
                    // fallback, and CartResponseCallback handles its outcome.
                    this.cartFetcher.fetchCart((PaymentData) response.paymentInfo, response.sessionId, response.fallback, "", null, 1, new CartResponseCallback(this, response));
                } else {
                    // Any other code is logged in group 18 as an empty Get Cart response, with the
                    // fallback when bit 64 is set.
                    PaymentEventBuilder builder3 = new PaymentEventBuilder((char[]) null);
                    builder3.groupId = 18;
                    builder3.mSyncingEntities = "Empty Get Cart Response";
                    if ((flags & 64) != 0) {
                        builder3.mUnsupportedEntities = response.fallback;
                    }
                    AbstractEventLogger paymentEventLogger2 = this.errorReporter;
                    if (paymentEventLogger2.legacyEnabled) {
                        PendingAction pendingAction2 = paymentEventLogger2.createEvent(builder3.newContainerProtoBuilder(), EventKind.TRANSACTION_FLOW_FAILED);
                        DelayedEventHandle actionDispatcher2 = pendingAction2.policy.dispatcher;
                        pendingAction2.startTime = actionDispatcher2.getCreatedTime();
                        actionDispatcher2.addListener(pendingAction2);
                    } else {
                        paymentEventLogger2.logEvent(builder3.buildMessage179());
                    }
                }
            }
            // Result commands are dispatched on every path through this branch, whichever outcome
            // was chosen above.
            if (commandSet != null) {
                ElementsUtils.dispatchResultCommands((CommandRouter2) this.resultSinkProvider.get(), commandSet);
            }
            this.fetching = false;
        } else {
            // Click tracking shows a CommandDialog with the current cart logger and then dismisses
            // the sheet; commandSet is not dispatched on this path.
            CommandDialog.create(this.activity, clickTracking, (CommandRouter2) this.resultSinkProvider.get(), getCart(), null, true, true, null, null, null, null, this.interactionLogger, false);
            dismissSheet();
            this.fetching = false;
        }
    }

    public final void dismissSheet() {
        PaymentViewListener listener = this.listener;
        if (listener != null) {
            listener.onDismiss();
        }
    }

    public final void showError(Throwable th) {
        // The formatter turns th, which may be null, into the text shown.
        showMessage(this.errorFormatter.formatError(th));
    }

    public final void showMessage(CharSequence charSequence) {
        // Like dismissSheet, this does nothing while no listener is set.
        PaymentViewListener listener = this.listener;
        if (listener != null) {
            listener.showMessage(charSequence);
        }
    }

    public final void startBuyFlow(PurchaseRequest purchaseRequest, CommandSet commandSet) {
        // A call made while buyFlowReady is false only logs a warning and returns.
        if (!this.buyFlowReady) {
            ErrorReportConfig.log(Severity.WARNING, LogCategory2.payment, "youtubePayment::PaymentController Fail to start buy flow because a YPCGetCart request is already being sent out.");
            return;
        }
        // Tertiary commands of the set are dispatched before the dialog appears.
        ElementsUtils.dispatchTertiaryCommand((CommandRouter2) this.resultSinkProvider.get(), commandSet);
        this.buyFlowReady = false;
        if (this.experiments.getBooleanFlagFromProvider(12, 45461736L)) {
            this.loadingDialog.setCancelable(false);
        }
        // showNow adds the dialog synchronously, unlike show, which commits its transaction
        // asynchronously.
        this.loadingDialog.showNow(this.activity.getSupportFragmentManager(), DismissibleDialogFragment.TAG);
        PaymentEventBuilder builder = new PaymentEventBuilder((char[]) null);
        builder.mSyncingEntities = "Get cart without prefetch";
        // handleGetCartResponse marks the tracer created here with "ttcr".
        this.tracer = this.traceFactory.createAndInit(185);
        PaymentsClient paymentsClient = this.paymentsClient;
        Executor executor = this.executor;
        ListenableFuture f;
        // Under this flag the cart fetch runs as an AsyncDispatcher task chained after
        // runWithEngagement; otherwise the fetcher is called directly.
        if (paymentsClient.flags.getBooleanFlagFromProvider(8, 45408146L)) {
            f = FutureChains.transformAsync(paymentsClient.runWithEngagement(paymentsClient.engine.getEngine(), EngagementType.ENGAGEMENT_TYPE_YPC_GET_CART, executor), RunnableWrapper.wrap(new AsyncDispatcher((Object) paymentsClient, (Object) purchaseRequest, (Object) executor, 14, (short[]) null)), executor);
        } else {
            f = paymentsClient.fetcher.fetch(purchaseRequest, executor, null);
        }
        // Span attachment is optional and falls back to off, since false is the flag's default.
        if (paymentsClient.options.getBooleanFlagSafe(3, 45370961L, false)) {
            SpanUtils.attachTo(paymentsClient.spanContext, f, executor, 159);
        }
        // Both callbacks get the same controller, builder and command set and differ only in their
        // trailing int.
        FutureCallbacks.addCallback(this.activity, f, new ResultCallback7(this, builder, commandSet, 10), new ResultCallback7(this, builder, commandSet, 11));
    }
}
