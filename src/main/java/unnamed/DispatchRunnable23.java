/*
 * Packs many unrelated deferred actions into one Runnable. A constructor stores a target, an
 * argument and a case number, and run() switches on that number, casts both objects to the types
 * that case expects and makes the call. LiveChatStreamCallback uses case 0 to restart streaming
 * and case 2 to deliver a streamed payload, and LiveChatMessageListener uses case 3 to apply a
 * continuation. Other cases update promotion banners, register event types, send cast messages or
 * notify session listeners. Each case casts without checking, so the case number and the runtime
 * types of target and arg must match, or run() throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;


import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.json.JSONObject;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class DispatchRunnable23 implements Runnable {

    /**
     * Selects the branch taken by run(); any value outside 0 to 19 goes to the default branch.
     */
    private final int caseId;
	/**
	 * Receiver object for the selected case; its runtime type must match the cast made in that
	 * case.
	 */
	public final Object target;
	/**
	 * Argument object for the selected case, cast in run() to whatever type that case expects.
	 */
	public final Object arg;

	/**
	 * Takes the target first and the argument second; LiveChatStreamCallback and
	 * LiveChatMessageListener build their runnables with this form.
	 */
	public DispatchRunnable23(Object target, Object completion, int caseId) {
		this.caseId = caseId;
		this.target = target;
		this.arg = completion;
	}

	/**
	 * Takes the argument before the target; the byte array only tells this overload apart from the
	 * first and is not stored.
	 */
	public DispatchRunnable23(Object completion, Object target, int caseId, byte[] marker) {
		this.caseId = caseId;
		this.arg = completion;
		this.target = target;
	}

	/**
	 * Typed form for the promotion banner cases, where the target is the controller and the
	 * argument is the command proto.
	 */
	public DispatchRunnable23(PromotionBannerController controller, CommandProto command, int caseId) {
		this.caseId = caseId;
		this.arg = command;
		this.target = controller;
	}

	@Override
	public final void run() {
		switch (this.caseId) {
			// Restarts streaming: the target is a LiveChatStreamCallback whose presenter is a
			// LiveChatPresenter, and the argument is the continuation to stream from;
			// startStreaming itself returns early while an update is still marked.
			case 0: {
				var presenter = ((LiveChatStreamCallback) this.target).presenter;
				var continuationData = (ContinuationData) this.arg;

				((LiveChatPresenter) presenter).startStreaming(continuationData);
				return;
			}
			// Asks the scheduler to refresh the entry for the removal action's tag, passing false
			// as the second argument.
			case 1: {
				var tag = ((ItemRemovalAction) this.arg).tag;

				((DelayedActionScheduler) this.target).refreshIfCurrent(tag, false);
				return;
			}
			// Delivers one streamed ChatPayload. Its request data becomes a message, which goes to
			// the presenter's source factory; then, if the experiment flag from settings is on and
			// the message has an empty item list, onLoadStart disables streaming and resets the
			// connection.
			case 2: {
				var response = (ChatPayload) this.arg;

				var message = LiveChatPresenter.extractMessage(
						new ResponseDataAdapter(response, 0).getRequestData());

				var inner = (LiveChatPresenter) ((LiveChatStreamCallback) this.target).presenter;

				inner.sourceFactory.deliverMessage(message);
				// The null check comes after delivery, so a null message is still passed to
				// deliverMessage and only the onLoadStart call is skipped.
				if (inner.settings.getBooleanFlagFromProvider(
						3, 45725416L) && message != null && message.itemList.isEmpty()) {
					inner.onLoadStart();
				}
				return;
			}
			// Applies the continuation through the target's handleContinuation;
			// LiveChatMessageListener builds this case with a LiveChatUnaryPresenter as the
			// target.
			case 3: {
				var data = (ContinuationData) this.arg;

				((PanelSubscriptions) this.target).handleContinuation(data);
				return;
			}
			// Reads the animation extension from the argument proto, using the extension's default
			// value when the field is unset, and registers a session built from it under
			// PromotionType.FANZONE.
			case 4: {
				GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(AnimationExtensions.ANIMATION_EXTENSION);
				var extMessage = (ExtendableProto) this.arg;

				// verifyExtensionContainingType rejects an extension whose containing type differs
				// from the message's type, so the getField below reads only a matching extension.
				ExtensionAccess.verifyExtensionContainingType(extMessage, extension);
				var obj = ExtensionAccess.getField(extMessage, extension);

				Object animation = obj == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, obj);
				var promotionBannerController = (PromotionBannerController) this.target;
				var fanzoneSession = promotionBannerController.sessionManager.createSession((DetailContainer) animation);
				promotionBannerController.addOrUpdateType(PromotionType.FANZONE, fanzoneSession);
				return;
			}
			// Reads the animation extension as case 4 does, then reads the GoalDetails extension
			// from the container's nested message, or from DetailedItem's default instance when
			// that message is null. It stores the goal key as the controller's active key before
			// registering the session under CREATOR_GOAL.
			case 5: {
				GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(AnimationExtensions.ANIMATION_EXTENSION);
				var arguments = (ExtendableProto) this.arg;
				ExtensionAccess.verifyExtensionContainingType(arguments, extension);

				Object obj = ExtensionAccess.getField(arguments, extension);
				var animation = (DetailContainer) (obj == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, obj));

				GeneratedMessageLite.ExtendableMessage animationMessage = animation.c;
				if (animationMessage == null) {
					animationMessage = DetailedItem.DEFAULT_INSTANCE;
				}

				GeneratedMessageLite.GeneratedExtension extension2 = ExtensionAccess.checkIsLite(GoalDetails.EXTENSION);
				ExtensionAccess.verifyExtensionContainingType(animationMessage, extension2);
				var extValue = ExtensionAccess.getField(animationMessage, extension2);

				var actionKey = ((GoalDetails) (extValue == null ? extension2.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension2, extValue))).key;
				var promotionBannerController = (PromotionBannerController) this.target;
				promotionBannerController.activeKey = actionKey;
				var creatorGoalSession = promotionBannerController.sessionManager.createSession(animation);
				promotionBannerController.addOrUpdateType(
						PromotionType.CREATOR_GOAL, creatorGoalSession);
				return;
			}
			// Handles a removal command. When the ItemRemovalAction extension is set, only the
			// pending task stored under its tag is handled. Otherwise, when GroupRemovalAction is
			// set, every pending task whose item key equals its tag is handled. When neither
			// extension is set, nothing changes.
			case 6: {
				var message = (ExtendableProto) this.arg;
				var promotionBannerController = (PromotionBannerController) this.target;

				GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ItemRemovalAction.EXTENSION);

				ExtensionAccess.verifyExtensionContainingType(message, extension);
				if (ExtensionAccess.hasField(message, extension)) {
					extension = ExtensionAccess.checkIsLite(ItemRemovalAction.EXTENSION);

					ExtensionAccess.verifyExtensionContainingType(message, extension);
					var obj = ExtensionAccess.getField(message, extension);

					var extensionValue = (ItemRemovalAction) (obj == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, obj));

					// A tag with no pending task ends the case with no change.
					var itemRemovalTask = (DelayedRemovalTask) promotionBannerController.pendingRemovals.get(extensionValue.tag);
					if (itemRemovalTask == null) {
						return;
					}

					Object obj2 = itemRemovalTask.payload;
					// Alert and notice payloads, and status payloads when the logger's feature is
					// on, are removed now: the scheduled callback is cancelled and the task runs
					// at once. Any other payload keeps its delay, but this command is attached to
					// it and its item is refreshed in place.
					if ((obj2 instanceof AlertPayload) || (obj2 instanceof NoticePayload) || promotionBannerController.eventLogger.isFeatureEnabled() && (obj2 instanceof StatusPayload)) {
						promotionBannerController.handler.removeCallbacks(itemRemovalTask);
						itemRemovalTask.run();
					} else {
						itemRemovalTask.command = (CommandProto) this.arg;

						promotionBannerController.items.refresh(obj2, obj2);
					}
					return;
				}

				// Reached only when the ItemRemovalAction extension is absent from the message.
				GeneratedMessageLite.GeneratedExtension extension2 = ExtensionAccess.checkIsLite(GroupRemovalAction.EXTENSION);

				ExtensionAccess.verifyExtensionContainingType(message, extension2);
				if (ExtensionAccess.hasField(message, extension2)) {
					extension2 = ExtensionAccess.checkIsLite(GroupRemovalAction.EXTENSION);

					ExtensionAccess.verifyExtensionContainingType(message, extension2);
					var extensionValue2 = ExtensionAccess.getField(message, extension2);

					var messageTag = ((GroupRemovalAction) (extensionValue2 == null ? extension2.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension2, extensionValue2))).tag;

					// Tasks to remove at once are gathered first and run after the loop, so the
					// values view of pendingRemovals is not walked while tasks run.
					var messageObjectList = new ArrayList();

					for (var task : (Collection<DelayedRemovalTask>) promotionBannerController.pendingRemovals.values()) {
						var obj3 = task.payload;

						if (!TextUtils.equals(
								messageTag,
								SpanUtils.getItemKey(obj3))) {
							continue;
						}

						if ((obj3 instanceof AlertPayload) || (obj3 instanceof NoticePayload) || promotionBannerController.eventLogger.isFeatureEnabled() && (obj3 instanceof StatusPayload)) {
							messageObjectList.add(task);
						} else {
							task.command = (CommandProto) this.arg;

							promotionBannerController.items.refresh(obj3, obj3);
						}
					}

					int count = messageObjectList.size();
					for (int i = 0; i < count; ++i) {
						var itemRemovalTask2 = (DelayedRemovalTask) messageObjectList.get(i);

						promotionBannerController.handler.removeCallbacks(itemRemovalTask2);
						itemRemovalTask2.run();
					}
				}
				return;
			}
			// Logs the session's stored event with the argument as its context, through the
			// session's config.
			case 7: {
				var eventLoggingSessionV2 = (LoggingSession) this.target;
				var config = eventLoggingSessionV2.config;
				var clientEvent = eventLoggingSessionV2.event;

				var clickSignal2 = (EventContext) this.arg;

				config.logEvent(clientEvent, clickSignal2);
				return;
			}
			// Builds a new policy: each element of the argument collection that passes the
			// predicate is fed to a consumer holding the target and the builder holder, and the
			// result of build(false) becomes the target's latestPolicy.
			case 8: {
				var alertBuilderHolder = new AlertBuilderHolder(4);

				var resultHolders = (Collection) this.arg;

				resultHolders.stream().filter(new DispatchingPredicate(10)).forEach(

						new CallbackConsumer3(this.target, alertBuilderHolder, 19, null));

				var resultHolder = alertBuilderHolder.build(false);

				((EventLoggingConfigManagerV2) this.target).latestPolicy = resultHolder;
				return;
			}
			// Registers the Mdx event types at most once. The compatEnabled flag on the argument
			// guards the block and is set only after every adapter and key is added. Each start
			// type gets an adapter whose terminal is ConnectionEvent2; MdxCsEvent has MdxCrEvent
			// as successor, and the other three have MdxScEvent.
			case 9: {
				var clickSignal = (CheckedTextViewHelper) this.arg;

				if (!clickSignal.compatEnabled) {
					var clientEventRegistry = (ClientEventRegistry) this.target;

					var eventTypeInfo = clientEventRegistry.addAdapter(
							MdxCsEvent.class, null, new MdxEventFactory(0));
					eventTypeInfo.addSuccessor(MdxCrEvent.class);
					eventTypeInfo.addTerminal(ConnectionEvent2.class);

					eventTypeInfo = clientEventRegistry.addAdapter(
							MdxCcsEvent.class, null, new MdxEventFactory(1));
					eventTypeInfo.addSuccessor(MdxScEvent.class);
					eventTypeInfo.addTerminal(ConnectionEvent2.class);

					eventTypeInfo = clientEventRegistry.addAdapter(
							MdxCcpEvent.class, null, new MdxEventFactory(1));
					eventTypeInfo.addSuccessor(MdxScEvent.class);
					eventTypeInfo.addTerminal(ConnectionEvent2.class);

					eventTypeInfo = clientEventRegistry.addAdapter(
							MdxCcstEvent.class, null, new MdxEventFactory(1));
					eventTypeInfo.addSuccessor(MdxScEvent.class);
					eventTypeInfo.addTerminal(ConnectionEvent2.class);

					clientEventRegistry.registerKey(MdxCsEvent.class, "mdx_cs");
					clientEventRegistry.registerKey(MdxCrEvent.class, "mdx_cr");
					clientEventRegistry.registerKey(ConnectionEvent2.class, "mdx_off");
					clientEventRegistry.registerKey(MdxScEvent.class, "mdx_sc");
					clientEventRegistry.registerKey(MdxCcsEvent.class, "mdx_ccs");
					clientEventRegistry.registerKey(MdxCcpEvent.class, "mdx_ccp");
					clientEventRegistry.registerKey(MdxCcstEvent.class, "mdx_ccst");

					clickSignal.compatEnabled = true;
				}
				return;
			}
			// Runs the control's select command, or the default CommandProto when none is set,
			// through the handoff callback, then shows a snackbar with a fixed string resource and
			// no action.
			case 10: {
				var mdxControl = (MdxConnectControl) this.arg;

				var onSelect = mdxControl.selectCommand;
				if (onSelect == null) {
					onSelect = CommandProto.DEFAULT_INSTANCE;
				}
				var mdxConnectCommandResolver = (MdxConnectCommandResolver) this.target;

				mdxConnectCommandResolver.handoffCallback.handle(onSelect);

				Context applicationContext = mdxConnectCommandResolver.context;
				var eventBus = mdxConnectCommandResolver.eventBus;

				SnackbarBuilder messageBuilder = eventBus.newBuilderForType();
				messageBuilder.setText(applicationContext.getString(2132018468));

				messageBuilder.clearAction();
				eventBus.show(messageBuilder.build());
				return;
			}
			// Notifies the route observer held by the refresh task that the target route has
			// changed.
			case 11: {
				var unusedDefault = SharedConstants.INSTANCE;
				var tag = (RouteObserver) ((RouteRefreshTask) this.arg).target;

				tag.onRouteChanged((RouteInfo) this.target);
				return;
			}
			// Rebinds the slider only if the argument is still the presenter's bound state and is
			// not being dragged; a stale update, or one that arrives during a drag, is dropped.
			case 12: {
				var cast = (VolumeSeekBarListener) this.target;
				var slot = cast.presenter;

				var state = slot.boundState;
				Object formatNumberer = this.arg;

				if (state == formatNumberer && !((VolumeSliderController) formatNumberer).dragging) {
					slot.controller.bind((SliderModel) formatNumberer);
				}
				return;
			}
			// Sends the JSON argument as text over the cast player's message channel.
			case 13:
				((CastPlayer) ((CastSessionCallbacks) this.target).target).messageChannel.send(((JSONObject) this.arg).toString());
				return;
			// Cases 14, 15 and 16 walk the listener set in iteration order and report the target
			// session as starting, resumed or ended.
			case 14: {
				Iterator iterator = ((SessionListenerSet) this.arg).listeners.iterator();
				while (iterator.hasNext()) {
					((SessionListener) iterator.next()).onSessionStarting((RemoteSession) this.target);
				}
				return;
			}
			case 15: {
				Iterator iterator = ((SessionListenerSet) this.arg).listeners.iterator();
				while (iterator.hasNext()) {
					((SessionListener) iterator.next()).onSessionResumed((RemoteSession) this.target);
				}
				return;
			}
			case 16: {
				Iterator iterator = ((SessionListenerSet) this.arg).listeners.iterator();
				while (iterator.hasNext()) {
					((SessionListener) iterator.next()).onSessionEnded((RemoteSession) this.target);
				}
				return;
			}
			// Removes the cached file stored under the given path from the cache's file storage.
			case 17: {
				var resolvedRoutePath = (String) this.arg;
				var segmentedFileCache = (SegmentedFileCache) this.target;

				segmentedFileCache.fileStorage.remove(resolvedRoutePath);
				LogCategory unusedMode = LogCategory.ABR;
				return;
			}
			case 18:
				((SwitcherHelper) this.arg).handle((CacheInitStats) this.target);
				return;
			// Resets the cache manager, then builds a ClientErrorEvent holding the ErrorPayload
			// from the argument builder and a fixed numeric value, and reports it through the
			// manager's clock.
			case 19: {
				var automediaClient = (VideoCacheManager) this.target;

				automediaClient.reset();

				var automediaBuilder = (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
				// copyOnWrite makes the builder own a mutable instance before its fields are
				// assigned directly below.
				BuilderAccess.copyOnWrite(automediaBuilder);
				ClientErrorEvent clientErrorEvent = (ClientErrorEvent) BuilderAccess.instance(automediaBuilder);

				ErrorPayload payload = (ErrorPayload) ((GeneratedMessageLite.Builder) this.arg).build();
				// getClass() throws NullPointerException for a null payload before it can be
				// stored.
				payload.getClass();
				clientErrorEvent.d = payload;
				clientErrorEvent.b = 404;

				ClientErrorEvent errorEvent = (ClientErrorEvent) automediaBuilder.build();
				automediaClient.clock.report(errorEvent);
				return;
			}
			// Any other case number wraps the argument in a forwarder and starts the target
			// monitor listening with a dispatcher built around it.
			default: {
				var debuggingContext = new StringPairForwarder(this.arg, 0);

				var callback = new ResultDispatcher3(debuggingContext, 18);
				((NetworkStateMonitor3) this.target).startListening(callback);
				return;
			}
		}
	}
}
