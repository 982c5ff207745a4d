/*
 * Handles two command kinds chosen by variant: variant 0 drives active-state transitions for
 * TransitionCommand, and any other variant wraps a DownloadCommand in an ActionTask. For a
 * transition, each participant registered with the ActiveStateLifecycleController is moved toward
 * the target state. The resulting completion is followed by a TransitionRouteAction that
 * dispatches the command to the peer ServiceRegistry. The first constructor also registers its
 * participant with the controller.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.common.flogger.GoogleLogger;

import android.os.Handler;

import java.util.List;

public final class TransitionCommandHandler implements CommandHandler {
    private final int variant;
    /**
     * peer and controller are typed Object because their types depend on the constructor; variant
     * 0 code casts controller to ActiveStateLifecycleController and peer to ServiceRegistry.
     */
    public final Object peer;
    public final Object controller;

    public TransitionCommandHandler(ServiceRegistry peer, ActiveStateLifecycleController controller, ActiveStateParticipant participant, int variant) {
        this.variant = variant;
        this.peer = peer;
        this.controller = controller;
        controller.listeners.add(participant);
    }

    public TransitionCommandHandler(CommandRouter router, CommandSource source, int variant) {
        this.variant = variant;
        this.controller = router;
        this.peer = source;
    }

    @Override
    public final GeneratedExtension getRequestType() {
        switch (this.variant) {
            case 0: {
                return TransitionCommand.extension;
            }
        }
        return DownloadCommandType.extension;
    }

    @Override
    public final ExecutionResult getScheduler() {
        switch (this.variant) {
            case 0: {
                return SharedHelpers.createZeroValueMessage();
            }
        }
        return SharedHelpers.createZeroValueMessage();
    }

    @Override
    public final ConversionResult handleCommand(Object message, RequestContext2 context) {
        switch (this.variant) {
            case 0: {
                TransitionCommand command = (TransitionCommand) message;
                int bits = command.bitField;
                // Bits 1 and 2 of the presence field must both be set; otherwise the command
                // finishes with no transition and no dispatch.
                if ((bits & 2) == 0 || (bits & 1) == 0) {
                    return ConversionResult.complete();
                }
                // Immediate commands skip the lifecycle and only run the variant 1 route action.
                if (command.immediate) {
                    return ConversionResult.fromAction(new TransitionRouteAction(this, command, context, 1));
                }
                ActiveState state = ActiveState.INACTIVE;
                int targetState = SharedHelpers.decodeTargetState(command.targetState);
                // Only a decoded target state of 2 means ACTIVE; 0, 1 and any other value give
                // INACTIVE.
                if (targetState != 0 && targetState == 2) {
                    state = ActiveState.ACTIVE;
                }
                ActiveStateLifecycleController lifecycleController = (ActiveStateLifecycleController) this.controller;
                // A blocked controller is logged and no participant transitions; the route action
                // still runs.
                if (lifecycleController.isBlocked()) {
                    ((GoogleLogger.Api) ((GoogleLogger.Api) ActiveStateLifecycleController.logger.atWarning())
                            .withInjectedLogSite("com/google/android/libraries/youtube/rendering/elements/activestate/ActiveStateLifecycleController",
                            "attemptTransition", 166, "ActiveStateLifecycleController.java"))
                            .log("Could not transition, request is blocked %s", lifecycleController.pending.toString());
                    return ConversionResult.complete()
                            .andThen(new TransitionRouteAction(this, command, context, 0));
                }
                // Each listener is added to pending first. Moving to ACTIVE cancels its pending
                // work, posts message 153535 on its handler with a 1000 ms delay, and stores the
                // task, which leaves the participant pending. Moving to INACTIVE cancels pending
                // work and finishes the participant at once.
                for (ActiveStateParticipant participant : (List<ActiveStateParticipant>) lifecycleController.listeners) {
                    lifecycleController.pending.add(participant);
                    TransitionTask task = new TransitionTask(lifecycleController, participant, state);
                    if (state == ActiveState.ACTIVE) {
                        participant.cancelPending();
                        ((Handler) participant.handler).sendEmptyMessageDelayed(153535, 1000L);
                        participant.pendingTask = task;
                        if (!state.equals(ActiveState.INACTIVE)) {
                            continue;
                        }
                    } else {
                        participant.cancelPending();
                    }
                    lifecycleController.finishTransition(participant);
                }
                // The follow-up runnable is posted only if the controller is no longer blocked
                // after the loop.
                if (!lifecycleController.isBlocked()) {
                    lifecycleController.executor.execute(new TaskRunnable3(this.controller, state, 11, null));
                }
                lifecycleController.transition = new Disposable();
                ConversionResult result;
                // INACTIVE completes right away; ACTIVE waits on the new transition, with a
                // ControllerCallback attached to its lifecycle.
                if (state.equals(ActiveState.INACTIVE)) {
                    result = ConversionResult.complete();
                } else {
                    ConversionResult transition = lifecycleController.transition;
                    ControllerCallback callback = new ControllerCallback(this.controller, 3);
                    ValueConsumer emptyConsumer = FutureTransformer.emptyConsumer;
                    result = transition.doOnLifecycle(emptyConsumer, emptyConsumer, FutureTransformer.emptyAction, callback);
                }
                // The variant 0 route action runs after either outcome.
                return result.andThen(new TransitionRouteAction(this, command, context, 0));
            }
            default: {
                // Download commands are deferred into an ActionTask holding this handler.
                DownloadCommand downloadCommand = (DownloadCommand) message;
                return ConversionResult.fromAction(new ActionTask(this, downloadCommand, 3));
            }
        }
    }

    @Override
    public final ConversionResult handleMessage(UpbMessageWrapper wrapper, RequestContext2 context) {
        switch (this.variant) {
            case 0: {
                return ResourceUtils2.parseCommand(this, wrapper, context);
            }
        }
        return ResourceUtils2.parseCommand(this, wrapper, context);
    }
}
