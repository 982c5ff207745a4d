/*
 * One FutureCallback class serves many unrelated futures. caseId, fixed at construction, selects
 * the branch in onSuccess and onFailure, and target is cast to the type that branch expects. Cases
 * 0 and 2 carry ad break responses back into an AdBreakLayoutHandler, create slots and tick its
 * navigator. The other cases update startup, settings, logging or tracker objects. A caseId paired
 * with the wrong target type fails with ClassCastException when the callback runs, and case 3 can
 * register a case 4 callback, so those two form a chain.
 */
package unnamed;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

import java.util.Objects;
import java.util.Optional;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class CallbackAdapter5 implements FutureCallback {
    /**
     * Selects the branch. Any value above 12 goes to default, which expects a LatencyTracker
     * target.
     */
    private final int caseId;
    /**
     * Cast separately in each branch. Only cases 9 and 10 check it for null.
     */
    final Object target;

    public CallbackAdapter5(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final void onFailure(Throwable th) {
        switch (this.caseId) {
            case 0:
                // Cancellation, such as the one onLayoutExit performs, is ignored, so an exit is
                // not counted as a failure.
                if (!(th instanceof CancellationException)) {
                    // String.valueOf turns a null message into "null", so concat cannot fail.
                    String valueOf = String.valueOf(th.getMessage());
                    AdBreakLayoutBase adBreakLayoutBase = (AdBreakLayoutBase) this.target;
                    AdSlot adSlot = adBreakLayoutBase.layoutContext;
                    AdFeatureFlags.logWarning(adSlot, "Get Ad Break Request RPC for Shorts Ads failed. Details: ".concat(valueOf));
                    ErrorCodeException2 errorCodeException2 = new ErrorCodeException2("Get Ad Break Request RPC for Shorts Ads failed.", 104);
                    // Reported with code 16, the same code that case 2 passes through reportError.
                    adBreakLayoutBase.layoutManager.reportError(adSlot, adBreakLayoutBase.layoutState, errorCodeException2, 16);
                    return;
                }
                return;
            case 1:
                ClientLog.log(Severity.WARNING, LogCategory2.ad, "The callback of registerSource throws exception: " + th.getClass().getSimpleName() + " " + th.getMessage());
                ((AdsClientEventLogger) ((PendingCounter) this.target).logger).logStateChange(3);
                return;
            case 2:
                // Works like case 0, but routes through AdBreakLayoutHandler.reportError, which
                // also logs the warning.
                if (!(th instanceof CancellationException)) {
                    AdBreakLayoutHandler adBreakLayoutHandler2 = (AdBreakLayoutHandler) this.target;
                    String valueOf2 = String.valueOf(th.getMessage());
                    adBreakLayoutHandler2.reportError("Get Ad Break Request RPC for Home Ads failed. Details: ".concat(valueOf2), 16);
                    return;
                }
                return;
            // Cases 3 to 5 ignore failures.
            case 3:
                return;
            case 4:
                return;
            case 5:
                return;
            case 6:
                // A ChunkError is passed on unchanged, and any other throwable is wrapped in one,
                // so onErrorResponse always receives a ChunkError.
                if (th instanceof ChunkError) {
                    ((ResponseCallback) this.target).onErrorResponse((ChunkError) th);
                    return;
                } else {
                    ((ResponseCallback) this.target).onErrorResponse(new ChunkError(th));
                    return;
                }
            case 7:
                // getClass throws on a null throwable. Cancellation is not logged, and any other
                // failure is logged at level 6 under Tracker.LOG_TAG.
                th.getClass();
                if (!(th instanceof CancellationException)) {
                    LogUtil2.logWithLevel(Tracker.LOG_TAG, 6, "GetActiveDevicesService request failed", th);
                    return;
                }
                return;
            case 8:
                // Logs the failure together with the throwable and fixed source location details.
                SharedHelpers.logFailureAt(ReelWatchHelper.LOGGER.atFailure(), "Failed to check MDX recovery status",
                        "com/google/android/libraries/youtube/reel/internal/endpoint/AbstractReelWatchCommand$2",
                        "onFailure", '\u0232', "AbstractReelWatchCommand.java", th);
                return;
            case 9:
                // Cases 9 and 10 both hand the throwable to ShareHandler.reportError.
                ShareHandler.reportError(th);
                return;
            case 10:
                ShareHandler.reportError(th);
                return;
            case 11:
                ((SessionController2) ((CacheStore) this.target).config).logDelfEvent();
                return;
            case 12:
                ((SessionController2) ((CacheStore) this.target).config).logDelfEvent();
                return;
            default:
                // The error log names the tracker's event type label.
                LatencyTracker latencyTracker = (LatencyTracker) this.target;
                ClientLog.logWithThrowable(Severity.ERROR, LogCategory2.system_health, "Error running distributive profiling for " + latencyTracker.eventType.label, th);
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.caseId) {
            case 0:
                // The response parcel supplies an optional first command and the ad items.
                AdPlaybackParcel adPlaybackParcel = (AdPlaybackParcel) obj;
                Optional initialCommand = adPlaybackParcel.getInitialCommand();
                AdBreakLayoutHandler adBreakLayoutHandler = (AdBreakLayoutHandler) this.target;
                ActionConsumer4 actionConsumer4 = new ActionConsumer4(adBreakLayoutHandler.layoutCoordinator, 8);
                // When present, the command is routed through the coordinator's elements manager
                // before any slot is created.
                if (initialCommand.isPresent()) {
                    ((ElementsManager) ((SlotEventReporter) actionConsumer4.source).elementsProvider.get()).routeCommandFromHost((CommandProto) initialCommand.get(), null);
                }
                // Slots get a default opportunity context. navigator.onTick then receives the
                // handler's layout state and 0.
                adBreakLayoutHandler.layoutCoordinator.createAndScheduleSlots(adPlaybackParcel.getAdItems(), AdOpportunityContextModel.builder().build());
                adBreakLayoutHandler.navigator.onTick(((AdBreakLayoutBase) this.target).layoutState, 0);
                return;
            case 1:
                ResponseEvent responseEvent = (ResponseEvent) obj;
                ((AdsClientEventLogger) ((PendingCounter) this.target).logger).logStateChange(2);
                return;
            case 2:
                AdPlaybackParcel adPlaybackParcel2 = (AdPlaybackParcel) obj;
                Optional initialCommand2 = adPlaybackParcel2.getInitialCommand();
                AdBreakLayoutHandler adBreakLayoutHandler2 = (AdBreakLayoutHandler) this.target;
                // Same flow as case 0 for the Home response, except that the slot context carries
                // the browse ad break service response opportunity type.
                ActionConsumer4 actionConsumer42 = new ActionConsumer4(adBreakLayoutHandler2.layoutCoordinator, 10);
                if (initialCommand2.isPresent()) {
                    ((ElementsManager) ((SlotEventReporter) actionConsumer42.source).elementsProvider.get()).routeCommandFromHost((CommandProto) initialCommand2.get(), null);
                }
                AdOpportunityContextBuilder contextBuilder = AdOpportunityContextModel.builder();
                contextBuilder.opportunityType = Optional.of(OpportunityType.OPPORTUNITY_TYPE_BROWSE_AD_BREAK_SERVICE_RESPONSE_RECEIVED);
                adBreakLayoutHandler2.layoutCoordinator.createAndScheduleSlots(adPlaybackParcel2.getAdItems(), contextBuilder.build());
                adBreakLayoutHandler2.navigator.onTick(((AdBreakLayoutBase) this.target).layoutState, 0);
                return;
            case 3:
                // Objects.equals treats null as not true, so a null result does nothing.
                if (Objects.equals((Boolean) obj, true)) {
                    StartupMonitor startupMonitor = (StartupMonitor) this.target;
                    StartupState startupState = startupMonitor.config;
                    // Nothing happens when value 260 is 0. When it is 2 and flag 1073815726 is
                    // set, overridden is set first, and flag 1073830309 then stops all further
                    // work.
                    if (startupState.getValue(260) != 0) {
                        if (startupState.matches(260, 2) && startupMonitor.flags.getBoolean(1073815726)) {
                            startupMonitor.overridden = true;
                        }
                        if (startupMonitor.flags.getBoolean(1073830309)) {
                            return;
                        }
                        // With flag 1073830237 set, the restart decision waits for the cpuset
                        // probe future, which case 4 handles on the provider's executor. Otherwise
                        // a value of 2 restarts right away.
                        if (startupMonitor.flags.getBoolean(1073830237)) {
                            Futures.addCallback(((CpusetStateProbe) startupMonitor.cpusetProbeProvider.get()).getFuture(), new CallbackAdapter5(startupMonitor, 4), (Executor) startupMonitor.executorProvider.get());
                            return;
                        } else if (startupState.getValue(260) == 2) {
                            startupMonitor.restart();
                            return;
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 4:
                Boolean bool = (Boolean) obj;
                // Restarts only when the probe reports true and value 260 is still 2 when the
                // result arrives.
                if (Boolean.TRUE.equals(bool) && ((StartupMonitor) this.target).config.getValue(260) == 2) {
                    ((StartupMonitor) this.target).restart();
                    return;
                }
                return;
            case 5:
                ((SettingsObserver) this.target).state = ((Integer) obj).intValue();
                return;
            case 6:
                ((ResponseCallback) this.target).onResponse((ContinuationHolder) obj);
                return;
            case 7:
                SurveyState surveyState = (SurveyState) obj;
                // getClass throws on a null state before it reaches the sink.
                surveyState.getClass();
                ((Tracker) this.target).sink.accept(surveyState);
                return;
            case 8:
                // Runs the status check only on a true result. A null result throws on unboxing.
                if (((Boolean) obj).booleanValue()) {
                    ((ReelWatchHelper) this.target).statusChecker.check();
                    return;
                }
                return;
            case 9:
                SignalMessage signalMessage = (SignalMessage) obj;
                Object obj2 = this.target;
                // Cases 9 and 10 log the same tag, and only when the target is not null.
                if (obj2 != null) {
                    ((ActionLoggerInstance) obj2).logTag("gw_ac");
                    return;
                }
                return;
            case 10:
                EndSignal endSignal = (EndSignal) obj;
                Object obj3 = this.target;
                if (obj3 != null) {
                    ((ActionLoggerInstance) obj3).logTag("gw_ac");
                    return;
                }
                return;
            case 11:
                // Case 11 logs interaction 31 and event ds_clc, and case 12 logs 34 and ds_ec.
                SessionController2 sessionController2 = (SessionController2) ((CacheStore) this.target).config;
                sessionController2.logInteraction(31);
                sessionController2.logEvent("ds_clc");
                return;
            case 12:
                SessionController2 sessionController22 = (SessionController2) ((CacheStore) this.target).config;
                sessionController22.logInteraction(34);
                sessionController22.logEvent("ds_ec");
                return;
            default:
                // Places the result as metrics in a RootConfigMessage (bit 65536), nests that in
                // WrapperMessage9 (rowCount bit 1), then logs it in one of two ways.
                ListHolderMessage3 listHolderMessage3 = (ListHolderMessage3) obj;
                AbstractEventLogger abstractEventLogger = (AbstractEventLogger) ((LatencyTracker) this.target).clientProvider.get();
                GeneratedMessageLite.Builder createBuilder = WrapperMessage9.DEFAULT_INSTANCE.newBuilderForType();
                GeneratedMessageLite.Builder createBuilder2 = RootConfigMessage.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(createBuilder2);
                listHolderMessage3.getClass();
                ((RootConfigMessage) BuilderAccess.instance(createBuilder2)).metrics = listHolderMessage3;
                ((RootConfigMessage) BuilderAccess.instance(createBuilder2)).b |= 65536;
                BuilderAccess.copyOnWrite(createBuilder);
                RootConfigMessage rootConfigMessage = (RootConfigMessage) createBuilder2.build();
                rootConfigMessage.getClass();
                ((WrapperMessage9) BuilderAccess.instance(createBuilder)).details = rootConfigMessage;
                ((WrapperMessage9) BuilderAccess.instance(createBuilder)).rowCount |= 1;
                // With legacyEnabled, a SYSTEM_HEALTH_CAPTURED event is created, stamped with the
                // dispatcher's creation time and added as its listener, and nothing else is
                // logged.
                if (abstractEventLogger.legacyEnabled) {
                    AbstractLazyItem createEvent = abstractEventLogger.createEvent(createBuilder, EventKind.SYSTEM_HEALTH_CAPTURED);
                    DelayedEventHandle delayedEventHandle = createEvent.policy.dispatcher;
                    createEvent.startTime = delayedEventHandle.getCreatedTime();
                    delayedEventHandle.addListener(createEvent);
                    return;
                }
                // Otherwise the wrapper is stored in ClientErrorEvent field d with b set to 3 and
                // logged directly.
                ClientErrorEventBuilder clientErrorEventBuilder = (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(clientErrorEventBuilder);
                ClientErrorEvent clientErrorEvent = (ClientErrorEvent) BuilderAccess.instance(clientErrorEventBuilder);
                WrapperMessage9 wrapperMessage9 = (WrapperMessage9) createBuilder.build();
                wrapperMessage9.getClass();
                clientErrorEvent.d = wrapperMessage9;
                clientErrorEvent.b = 3;
                abstractEventLogger.logEvent((ClientErrorEvent) clientErrorEventBuilder.build());
                return;
        }
    }
}
