/*
 * Consumes an asynchronous result for an owner object, with the case number choosing how the
 * result and the owner are cast and used. The branches refresh sync state, start or feed shelf
 * loaders, keep a queue snapshot for restore, and process a handoff response by logging,
 * dispatching its command and reporting success. Other branches forward events and lists to
 * listeners, record download totals, publish accessibility state, keep a captioning manager, and
 * post work to a section's fragment manager. A branch whose input does not apply simply returns.
 */
package unnamed;
import io.reactivex.subjects.BehaviorSubject;
import com.google.common.flogger.MetadataKey;
import com.google.common.flogger.GoogleLogger;

import android.view.accessibility.CaptioningManager;

import java.util.Optional;

import java.util.Collection;
import java.util.List;
import com.google.protobuf.ExtensionAccess;
import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;

public final class HandoffCallback implements Callback10 {
    private final int caseId;
    public final Object owner;

    public HandoffCallback(Object owner, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
    }

    @Override
    public final void accept(Object result) {
        switch (this.caseId) {
            case 0:
                // Only a false result triggers a refresh of the account's sync state.
                if (!(Boolean) result) {
                    ((AccountSyncState) ((SyncScheduler) this.owner).sessionState.get()).refresh();
                }
                break;
            case 1: {
                Object owner = this.owner;
                AccountId accountId = (AccountId) result;
                Optional shelf = ((ShelfPresenterRegistry) ((AppState) owner).shelfPresenterProvider.get()).findByAccountId(accountId);
                shelf.isPresent();
                ((PlaybackLoader) shelf.get()).launchIfNotStarted();
                break;
            }
            case 2: {
                LocalQueueSnapshot snapshot = (LocalQueueSnapshot) result;
                // A null snapshot leaves any earlier pending restore in place.
                if (snapshot != null) {
                    ((PersistentMusicQueueController) this.owner).pendingRestore = snapshot;
                }
                break;
            }
            case 3: {
                Object owner = this.owner;
                Optional loadedShelf = (Optional) result;
                SwitchConsumer4 consumer = new SwitchConsumer4(owner, 11);
                if (true == loadedShelf.isPresent()) {
                    Object loader = loadedShelf.get();
                    // The request that is sent is the target held by a SwitchConsumer4 built over
                    // the owner with case 11.
                    Object request = consumer.target;
                    ((PlaybackLoader) loader).buildAndSendRequest((RequestMessage) request);
                }
                break;
            }
            case 4: {
                HandoffResponse handoffResponse = (HandoffResponse) result;
                MetadataKey tag = LogTags.TAG;
                // Bit 0x20 marks the options field as present; if the options message is missing,
                // its default instance is used before enabled is read.
                int optionsBit = handoffResponse.bitField0 & 0x20;
                Object target = this.owner;
                if (optionsBit != 0) {
                    ResponseOptions responseOptions = handoffResponse.options;
                    if ((responseOptions == null ? ResponseOptions.DEFAULT_INSTANCE : responseOptions).enabled) {
                        HandoffResponseController controller = (HandoffResponseController) target;
                        LayersInteractionLogger loggingHelper = controller.eventBus;
                        // If an interaction is active, the log is sent at once. Otherwise the
                        // event is marked pending and the controller is pushed to the screen
                        // router, and pendingRegistration keeps that push from happening more than
                        // once.
                        if (loggingHelper.getCurrentInteraction() != null) {
                            HandoffResponseController.sendInteractionLog(loggingHelper);
                        } else {
                            controller.pendingScreenEvent = true;
                            if (!controller.pendingRegistration) {
                                controller.screenRouter.push(target);
                                controller.pendingRegistration = true;
                            }
                        }
                    }
                }
                // Bit 2 marks the command field; a response without it is reported as failed, and
                // a warning is logged below.
                if ((handoffResponse.bitField0 & 2) != 0) {
                    CommandProto command = handoffResponse.command;
                    if (command == null) {
                        command = CommandProto.DEFAULT_INSTANCE;
                    }
                    GeneratedMessageLite.GeneratedExtension descriptor = ExtensionAccess.checkIsLite(Settings2.extension);
                    ExtensionAccess.verifyExtensionContainingType(command, descriptor);
                    // Only commands without the Settings2 extension are dispatched here; a command
                    // that carries it ends the case without setting any result.
                    if (!ExtensionAccess.hasField(command, descriptor)) {
                        HandoffResponseController controller = (HandoffResponseController) target;
                        // When the boolean flag is on and a navigation host is present but not
                        // ready, the handoff is reported as failed and nothing is dispatched.
                        if (controller.flags.getBooleanFlagSafe(249, 45827691L, false)) {
                            Optional navigationAvailability = (Optional) controller.navigationHost.get();
                            if (navigationAvailability.isPresent()) {
                                Availability availability = (Availability) navigationAvailability.get();
                                CommandProto pendingCommand = handoffResponse.command;
                                if (!availability.isReady()) {
                                    controller.setResult(false);
                                    return;
                                }
                            }
                        }
                        // Success is reported first, and then the command, or its default instance
                        // when it is null, goes to the dispatcher.
                        controller.setResult(true);
                        CommandRouter2 dispatcher = controller.dispatcher;
                        CommandProto responseCommand = handoffResponse.command;
                        dispatcher.dispatch(responseCommand == null ? CommandProto.DEFAULT_INSTANCE : responseCommand);
                        return;
                    }
                    break;
                }
                ((HandoffResponseController) target).setResult(false);
                ((GoogleLogger.Api) ((GoogleLogger.Api) HandoffResponseController.logger.atWarning().with(tag, "Handoff.ResponseController"))
                        .withInjectedLogSite("com/google/android/libraries/youtube/mdx/handoff/HandoffResponseController",
                        "processHandoffResponse", 75, "HandoffResponseController.java"))
                        .log("No Command found in handoff response.");
                break;
            }
            case 5: {
                EventResult eventResult = (EventResult) result;
                // Null results are dropped rather than forwarded.
                if (eventResult != null) {
                    ((EventListener) this.owner).onEvent(eventResult);
                    return;
                }
                break;
            }
            case 6: {
                List list = (List) result;
                ((Callback9) this.owner).onSuccess(null, list);
                return;
            }
            case 7: {
                Provider countProvider = ((OfflineEventDispatcher) this.owner).countProvider;
                Collection collection = (Collection) result;
                ((DownloadCounter) countProvider.get()).setTotal(collection.size());
                return;
            }
            case 8: {
                Boolean enabled = (Boolean) result;
                AccessibilityStateTracker tracker = (AccessibilityStateTracker) this.owner;
                tracker.lastEnabled = enabled;
                // An enabled result publishes a state explicitly marked enabled; a disabled one
                // publishes whatever the tracker currently reports.
                if (enabled) {
                    BehaviorSubject stateSubject = tracker.stateData;
                    AccessibilityPlayerState state = AccessibilityPlayerState.of(true);
                    AccessibilityStateBuilder stateBuilder = new AccessibilityStateBuilder(state);
                    stateBuilder.setAccessibilityEnabled(true);
                    stateSubject.onNext(stateBuilder.build());
                    return;
                }
                tracker.stateData.onNext(AccessibilityPlayerState.of(tracker.isAccessibilityEnabled()));
                return;
            }
            case 9: {
                com.google.common.base.Optional optionalManager = (com.google.common.base.Optional) result;
                // An absent Guava Optional leaves the stored captioning manager unchanged.
                if (optionalManager.isPresent()) {
                    Object owner = this.owner;
                    CaptioningManager manager = (CaptioningManager) optionalManager.get();
                    ((TimelineStore) owner).captioningManager = manager;
                    return;
                }
                break;
            }
            default:
                // Posts SectionRunnable(owner, 2) only when the result is true and the section's
                // fragment manager exists.
                if ((Boolean) result) {
                    Object owner = this.owner;
                    ValueHolder7 fragmentManager = ((SectionController) owner).fragmentManager;
                    if (fragmentManager != null) {
                        fragmentManager.post(new SectionRunnable(owner, 2));
                        return;
                    }
                }
                break;
        }
    }
}
