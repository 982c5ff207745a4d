/*
 * Runs one of ten command behaviors on a protobuf command, picked by the caseId fixed at
 * construction. The two untyped fields, delegate and callback, are cast to a different type in
 * each branch, so the constructor and arguments used must match the case that will run. Most
 * branches read their payload from a protobuf extension on the command and use the extension's
 * default instance when it is absent. They then hand that data to the delegate or callback, often
 * after dispatching a nested command first. The work covers reloading comment continuations,
 * channel creation requests, payments, purchase flows, logging wrappers, command conversion, step
 * updates, section scrolling and copying text to the clipboard.
 */
package unnamed;
import io.reactivex.processors.BehaviorProcessor;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import app.landadex.extension.shared.patches.SanitizeSharingLinksPatch;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;
import java.util.stream.Collectors;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import javax.inject.Provider;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class ActionHandler4 implements CommandResolver2 {
    /**
     * Selects the execute branch: values 0 through 8 each have a branch, and every other value,
     * including negatives, falls into the default clipboard-copy branch.
     */
    private final int caseId;
    /**
     * Cast per branch: FeatureRegistry (0), ChannelCreationHelper (1), PaymentHost (2),
     * PurchaseFlowController (3), CommandRouter2 (4, 7), AccountKeyConsumer (5), CommandConverter2
     * (6), Optional (8) and Context (default); a mismatch surfaces as a ClassCastException only
     * when execute runs.
     */
    public final Object delegate;
    /**
     * Cast per branch: BehaviorProcessor (0), Provider (1, 5), CommandRouter2 (2, 3, default),
     * LayersInteractionLoggerProvider (4, 6), TypographyStyler (7) and EventPublisher (8).
     */
    public final Object callback;

    /**
     * Fits the default branch, which uses delegate as the Context for the clipboard service and
     * callback as the router; for a Context and CommandRouter2 argument pair, Java overload
     * resolution picks this constructor over the Object, Object, int one, which stores its
     * arguments the other way round.
     */
    public ActionHandler4(Context delegate, CommandRouter2 callback, int caseId) {
        this.caseId = caseId;
        this.delegate = delegate;
        this.callback = callback;
    }

    @Override
    public final void prepare(CommandProto command) {
        throw null;
    }

    @Override
    public final boolean isAsync() {
        return true;
    }

    @Override
    public final void execute(CommandProto command, Map localContext) {
        switch (caseId) {
            case 0: {
                // Each extension read follows the same steps: check the extension is a lite one,
                // verify it belongs to the command's message type, fetch the raw field and convert
                // it, or use the default instance when the field is null.
                GeneratedMessageLite.GeneratedExtension extension = EnabledMessage.enabledExtension;
                GeneratedMessageLite.GeneratedExtension key = ExtensionAccess.checkIsLite(extension);
                ExtensionAccess.verifyExtensionContainingType(command, key);
                // When the extension is absent this branch does nothing, unlike cases 1, 3, 6, 7,
                // 8 and the default branch, which go on with the default instance.
                if (ExtensionAccess.hasField(command, key)) {
                    GeneratedMessageLite.GeneratedExtension key2 = ExtensionAccess.checkIsLite(extension);
                    ExtensionAccess.verifyExtensionContainingType(command, key2);
                    Object ext = ExtensionAccess.getField(command, key2);
                    boolean enabled = ((EnabledMessage) (ext == null ? key2.getDefaultValue() : ExtensionAccess.fromFieldSetType(key2, ext))).enabled;
                    // A false flag, including the default instance's value, leaves the holders
                    // untouched and emits nothing.
                    if (enabled) {
                        ((BehaviorProcessor) callback).onNext(true);
                        // True is emitted before any holder is reloaded; every holder in the
                        // registry's features list is visited.
                        for (CommentEntityHolder commentEntityHolder : (List<CommentEntityHolder>) ((FeatureRegistry) delegate).features) {
                            ContinuationData data = commentEntityHolder.continuation;
                            // The continuation is cleared before it is loaded, so a pending
                            // continuation is loaded at most once even if this command arrives
                            // again; holders with no continuation are skipped.
                            commentEntityHolder.continuation = null;
                            if (data != null) {
                                // With this experiment flag on, the holder is marked as pending
                                // reload and put in the reloading state before the load starts.
                                if (commentEntityHolder.experiments.isEnabled(19, 45854010L, false)) {
                                    commentEntityHolder.hasPendingReload = true;
                                    commentEntityHolder.setReloading(true);
                                }
                                commentEntityHolder.loadContinuation(data);
                            }
                        }
                    }
                }
                break;
            }
            case 1: {
                // There is no presence check here, so an absent extension runs with the default
                // CreateChannelCommand.
                GeneratedMessageLite.GeneratedExtension key = ExtensionAccess.checkIsLite(CreateChannelCommand.extension);
                ExtensionAccess.verifyExtensionContainingType(command, key);
                Object object = ExtensionAccess.getField(command, key);
                CreateChannelCommand request = (CreateChannelCommand) (object == null ? key.getDefaultValue() : ExtensionAccess.fromFieldSetType(key, object));
                // Bit value 2 marks the endpoint as set; the endpoint's typeCase then picks the
                // path: 1 rewrites a label, 3 passes a title along, and any other value goes
                // straight to requestChannelCreation.
                if ((request.bitField0 & 2) != 0) {
                    ChannelCreationOptions endpoint = request.endpoint;
                    // A missing endpoint is replaced by the default instance so that typeCase can
                    // be read without a null check.
                    if (endpoint == null) {
                        endpoint = ChannelCreationOptions.DEFAULT_INSTANCE;
                    }
                    int type = endpoint.typeCase;
                    if (type == 1) {
                        Object delegateRef = delegate;
                        // The listener comes from localContext and may be null, in which case the
                        // endpoint options are sent unchanged.
                        CommentRequestListener requestListener = (CommentRequestListener) AndroidUtils.getValueOfType(localContext, "com.google.android.libraries.youtube.innertube.endpoint.tag", CommentRequestListener.class);
                        ProtoMessage endpointObj = request.endpoint;
                        if (endpointObj == null) {
                            endpointObj = ChannelCreationOptions.DEFAULT_INSTANCE;
                        }
                        ChannelCreationHelper helper = (ChannelCreationHelper) delegateRef;
                        SessionClient client = helper.channelClient;
                        // The options are edited through a builder, so the endpoint held by the
                        // request stays as it was.
                        GeneratedMessageLite.Builder builder = endpointObj.toBuilder();
                        CreateChannelRequest createRequest = client.createRefreshRequest();
                        createRequest.channelName = request.channelName;
                        if (requestListener != null) {
                            // Only with a listener: the current LabelOption is taken when typeCase
                            // is 1, else the default one, then given the listener's hint label
                            // with presence bit 1 set, and stored back as the value with typeCase
                            // 1.
                            ChannelCreationOptions endpointPb = (ChannelCreationOptions) BuilderAccess.instance(builder);
                            GeneratedMessageLite.Builder header = (endpointPb.typeCase == 1 ? (LabelOption) endpointPb.value : LabelOption.DEFAULT_INSTANCE).toBuilder();
                            String hint = requestListener.getHintLabel();
                            // copyOnWrite before instance lets the builder own its message before
                            // the fields are written.
                            BuilderAccess.copyOnWrite(header);
                            LabelOption headerPb = (LabelOption) BuilderAccess.instance(header);
                            headerPb.bitField0 |= 1;
                            headerPb.label = hint;
                            LabelOption headerValue = (LabelOption) header.build();
                            BuilderAccess.copyOnWrite(builder);
                            ChannelCreationOptions endpointPb2 = (ChannelCreationOptions) BuilderAccess.instance(builder);
                            // Acts as a null check on the built label before it is stored.
                            headerValue.getClass();
                            endpointPb2.value = headerValue;
                            endpointPb2.typeCase = 1;
                        }
                        // The options, edited or not, become the request's imageSettings.
                        createRequest.imageSettings = (ChannelCreationOptions) builder.build();
                        Executor main = helper.executor;
                        ListenableFuture future = client.sendRefreshRequest(createRequest, main);
                        // Both callbacks get the delegate, the listener and the same builder; they
                        // run on the helper's executor, the same one the request is sent with.
                        FutureCallbacks.addCallback(future, main, new SwitchingFutureCallback(delegateRef, requestListener, builder, 5), new ResultHandler2(delegateRef, (Object) requestListener, (Object) builder, 3, (byte[]) null), null);
                        // Returning here skips the command-type mapping below.
                        return;
                    }
                    Object delegateRef2 = delegate;
                    // For typeCase 3 the request carries the endpoint unchanged, or the default
                    // instance if none was set, and the title from the TitleOption goes to the
                    // result handler with the request.
                    if (type == 3) {
                        ChannelCreationHelper helper2 = (ChannelCreationHelper) delegateRef2;
                        SessionClient url = helper2.channelClient;
                        CreateChannelRequest createRequest2 = url.createRefreshRequest();
                        createRequest2.channelName = request.channelName;
                        ChannelCreationOptions endpointPb3 = request.endpoint;
                        createRequest2.imageSettings = endpointPb3 == null ? ChannelCreationOptions.DEFAULT_INSTANCE : endpointPb3;
                        if (endpointPb3 == null) {
                            endpointPb3 = ChannelCreationOptions.DEFAULT_INSTANCE;
                        }
                        TitleOption cards = endpointPb3.typeCase == 3 ? (TitleOption) endpointPb3.value : TitleOption.DEFAULT_INSTANCE;
                        Executor main2 = helper2.executor;
                        String tag = cards.title;
                        ListenableFuture future2 = url.sendRefreshRequest(createRequest2, main2);
                        FutureCallbacks.addCallback(future2, main2, new CallbackAdapter2(delegateRef2, 19), new ResultHandler2(delegateRef2, tag, request, 4), null);
                        return;
                    }
                    ((ChannelCreationHelper) delegateRef2).requestChannelCreation(request);
                    return;
                }
                // Without the endpoint bit, the mapped command type decides. Mapped values 39, 40,
                // 52, 55 and 58 reach requestChannelCreation; every other value, including 0,
                // sends the whole command to the provided CallController. Example: a mapped value
                // of 52 passes the 39 and 40 tests, fails the 52 test and drops to the creation
                // call.
                int type2 = request.commandType;
                int mappedType = EnumHelpers.mapType(type2);
                if (mappedType == 0 || mappedType != 39) {
                    int mappedType2 = EnumHelpers.mapType(type2);
                    if (mappedType2 == 0 || mappedType2 != 40) {
                        int mappedType3 = EnumHelpers.mapType(type2);
                        if (mappedType3 == 0 || mappedType3 != 52) {
                            int mappedType4 = EnumHelpers.mapType(type2);
                            if (mappedType4 == 0 || mappedType4 != 55) {
                                int mappedType5 = EnumHelpers.mapType(type2);
                                if (mappedType5 == 0 || mappedType5 != 58) {
                                    ((CallController) ((Provider) callback).get()).acceptPayload(command);
                                    return;
                                }
                            }
                        }
                    }
                }
                ((ChannelCreationHelper) delegate).requestChannelCreation(request);
                break;
            }
            case 2: {
                GeneratedMessageLite.GeneratedExtension key = ExtensionAccess.checkIsLite(PaymentCommand.extension);
                ExtensionAccess.verifyExtensionContainingType(command, key);
                // An absent payment extension ends the branch with no effect.
                if (ExtensionAccess.hasField(command, key)) {
                    GeneratedMessageLite.GeneratedExtension key3 = ExtensionAccess.checkIsLite(PaymentCommand.extension);
                    ExtensionAccess.verifyExtensionContainingType(command, key3);
                    Object object = ExtensionAccess.getField(command, key3);
                    PaymentCommand request = (PaymentCommand) (object == null ? key3.getDefaultValue() : ExtensionAccess.fromFieldSetType(key3, object));
                    // With bit value 2 set, the nested command is dispatched first; the payment
                    // still starts whether or not it is set.
                    if ((request.bitField0 & 2) != 0) {
                        Object localCallback = callback;
                        CommandProto command2 = request.command;
                        if (command2 == null) {
                            command2 = CommandProto.DEFAULT_INSTANCE;
                        }
                        ((CommandRouter2) localCallback).dispatch(command2);
                    }
                    Object delegateRef = delegate;
                    PaymentParams paymentParams = request.loggingData;
                    // Both byte strings come from the same logging message, using the default
                    // instance when it is missing.
                    ByteString signature = (paymentParams == null ? PaymentParams.DEFAULT_INSTANCE : paymentParams).first;
                    PaymentParams paymentParams2 = request.loggingData;
                    ByteString clientContext = (paymentParams2 == null ? PaymentParams.DEFAULT_INSTANCE : paymentParams2).second;
                    ByteString presentation = request.extras;
                    String redirectUrl = request.label;
                    PaymentLoggingInfo entity = request.loggingInfo;
                    if (entity == null) {
                        entity = PaymentLoggingInfo.DEFAULT_INSTANCE;
                    }
                    // A mapped priority of 0 becomes 1, so startPayment never receives 0; for
                    // example 0 gives 1 and 3 stays 3.
                    int paymentFlowType = EnumNumberHelpers.mapInt13(request.priority);
                    if (paymentFlowType == 0) {
                        paymentFlowType = 1;
                    }
                    // The listener keeps this handler and the request for use once the payment
                    // reports back.
                    AdEventListener2 listener = new AdEventListener2(this ,request);
                    ((PaymentHost) delegateRef).startPayment(signature, clientContext, presentation, redirectUrl, entity, paymentFlowType, listener);
                    return;
                }
                break;
            }
            case 3: {
                GeneratedMessageLite.GeneratedExtension key = ExtensionAccess.checkIsLite(LegacyMessage2.extension);
                ExtensionAccess.verifyExtensionContainingType(command, key);
                Object object = ExtensionAccess.getField(command, key);
                // Like case 1, there is no presence check, so an absent extension runs with the
                // default message.
                LegacyMessage2 request = (LegacyMessage2) (object == null ? key.getDefaultValue() : ExtensionAccess.fromFieldSetType(key, object));
                Object localCallback = callback;
                CommandSet header = request.header;
                if (header == null) {
                    header = CommandSet.DEFAULT_INSTANCE;
                }
                // The header's commands are dispatched through the callback before the purchase
                // flow is set up.
                ElementsUtils.dispatchTertiaryCommand((CommandRouter2) localCallback, header);
                Object delegateRef = delegate;
                byte[] description = request.first.toByteArray();
                byte[] extras = request.second.toByteArray();
                // The host listener is registered before any callback is attached to the future.
                PurchaseFlowHost purchaseFlowHost = new PurchaseFlowHost(this, request);
                PurchaseFlowController host = (PurchaseFlowController) delegateRef;
                host.listeners.add(purchaseFlowHost);
                ShelfPresenter3 presenter = (ShelfPresenter3) host.provider.get();
                ListenableFuture future3 = ShelfPresenter3.createFuture();
                // The two callbacks carry the same byte arrays and differ only in their case
                // numbers, 12 and 13; both run on the host's executor.
                ResultCallback7 successCallback = new ResultCallback7(delegateRef, description, extras, 12);
                ResultCallback7 failureCallback = new ResultCallback7(delegateRef, description, extras, 13);
                FutureCallbacks.addCallback(host.executor, future3, successCallback, failureCallback);
                return;
            }
            case 4:
                GeneratedMessageLite.GeneratedExtension key4 = ExtensionAccess.checkIsLite(FlaggedRecordExtensions.flaggedRecordExtension);
                ExtensionAccess.verifyExtensionContainingType(command, key4);
                // An absent extension ends the branch with no effect.
                if (ExtensionAccess.hasField(command, key4)) {
                    GeneratedMessageLite.GeneratedExtension key5 = ExtensionAccess.checkIsLite(FlaggedRecordExtensions.flaggedRecordExtension);
                    ExtensionAccess.verifyExtensionContainingType(command, key5);
                    Object object = ExtensionAccess.getField(command, key5);
                    LoggedCommand request = (LoggedCommand) (object == null ? key5.getDefaultValue() : ExtensionAccess.fromFieldSetType(key5, object));
                    if ((request.bitField0 & 2) != 0) {
                        boolean logGesture = request.logGesture;
                        String key6 = LoggingKeys.keyword;
                        // The context is copied so the caller's map is never changed; a null
                        // context gives an empty map, and the gesture flag is added only when
                        // logGesture is true.
                        HashMap map2 = new HashMap();
                        if (localContext != null) {
                            map2.putAll(localContext);
                        }
                        if (logGesture) {
                            map2.put(LoggingKeys.LOG_GESTURE, true);
                        }
                        // The nested command is routed through delegate in this branch, not
                        // through callback.
                        Object localCallback = delegate;
                        CommandProto command3 = request.command;
                        if (command3 == null) {
                            command3 = CommandProto.DEFAULT_INSTANCE;
                        }
                        ((CommandRouter2) localCallback).route(command3, map2);
                        return;
                    }
                    // Without bit value 2, a set logGesture logs a generic click against the
                    // command's tracking params; otherwise nothing happens.
                    if (request.logGesture) {
                        LayersInteractionLoggerProvider provider = (LayersInteractionLoggerProvider) callback;
                        LayersInteractionLogger logger = provider.getLayersInteractionLogger();
                        InteractionLoggingGestureType gesture = InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK;
                        VisualElementWrapper wrapper = new VisualElementWrapper(command.trackingParams, null);
                        logger.logEvent(gesture, wrapper, null);
                        return;
                    }
                }
                break;
            case 5:
                ((AccountKeyConsumer) delegate).submit(((AccountComponent) ((Provider) callback).get()).getKey());
                return;
            case 6:
                Object callbackRef = callback;
                // An existing options builder from localContext is reused when both the
                // ConversionOptions entry and its options are non-null; otherwise a new builder is
                // made.
                Optional all = Optional.ofNullable((ConversionOptions) AndroidUtils.getValueOfType(localContext, "com.google.android.libraries.elements.interfaces.command_event_data", ConversionOptions.class));
                Optional value = Optional.ofNullable(all.isPresent() ? ((ConversionOptions) ((Optional) all).get()).getOptions() : null);
                NodeBuilder builder2 = (NodeBuilder) (value.isPresent() ? value.get() : ConversionOptions.newBuilder());
                // The sender view is set only when its key is present, and the null check on
                // localContext comes first.
                if (localContext != null && localContext.containsKey("com.google.android.libraries.youtube.rendering.elements.sender_view")) {
                    builder2.setSenderView((View) AndroidUtils.getValueOfType(localContext, "com.google.android.libraries.youtube.rendering.elements.sender_view", View.class));
                }
                Optional sectionResult = Optional.ofNullable(AndroidUtils.getValue(localContext, "sectionListController"));
                ActionConsumer sectionBinder = new ActionConsumer(builder2, 8);
                // The section list controller, when present in the context, is copied into the
                // extras of the NodeBuilder held by sectionBinder.
                if (sectionResult.isPresent()) {
                    Object sectionValue = sectionResult.get();
                    NodeBuilder builder3 = (NodeBuilder) sectionBinder.target;
                    builder3.extras.put("sectionListController", sectionValue);
                }
                Object contextComponents = AndroidUtils.getValue(localContext, "221293762");
                // This context entry is copied into the builder's extras under the same key only
                // when it is non-null.
                if (contextComponents != null) {
                    builder2.extras.put("221293762", contextComponents);
                }
                LayersInteractionLogger logger2 = null;
                LayersInteractionLogger logger3;
                // Logger precedence: the logger stored in localContext, else the callback
                // provider's logger when callback is non-null, else null.
                if (localContext == null) {
                    logger3 = null;
                } else {
                    logger3 = (LayersInteractionLogger) localContext.get("com.google.android.libraries.youtube.logging.interaction_logger");
                }
                if (logger3 == null && callbackRef != null) {
                    LayersInteractionLoggerProvider provider2 = (LayersInteractionLoggerProvider) callbackRef;
                    logger2 = provider2.getLayersInteractionLogger();
                }
                if (logger3 == null) {
                    logger3 = logger2;
                }
                // The logging data pairs the chosen logger with the incoming command.
                builder2.loggingData = new LoggingContext(null, null, logger3, command);
                CommandConverter2 converter = (CommandConverter2) delegate;
                GeneratedMessageLite.GeneratedExtension commandKey = CommandExtensions2.COMMAND_EXTENSION;
                GeneratedMessageLite.GeneratedExtension key7 = ExtensionAccess.checkIsLite(commandKey);
                ExtensionAccess.verifyExtensionContainingType(command, key7);
                Object object2 = ExtensionAccess.getField(command, key7);
                // The inner command comes from a second extension, with its default instance when
                // absent; it is converted with the built options and executed at once.
                if (object2 == null) {
                    object2 = key7.getDefaultValue();
                } else {
                    object2 = ExtensionAccess.fromFieldSetType(key7, object2);
                }
                CommandProto commandPb = (CommandProto) object2;
                converter.convert(commandPb, builder2.build()).execute();
                return;
            case 7: {
                GeneratedMessageLite.GeneratedExtension key = StepUpdateCommand.extension;
                GeneratedMessageLite.GeneratedExtension key8 = ExtensionAccess.checkIsLite(key);
                ExtensionAccess.verifyExtensionContainingType(command, key8);
                Object object = ExtensionAccess.getField(command, key8);
                // There is no presence check, so an absent extension gives the default step
                // update.
                StepUpdateCommand scope = (StepUpdateCommand) (object == null ? key8.getDefaultValue() : ExtensionAccess.fromFieldSetType(key8, object));
                Object localCallback = callback;
                String step = scope.targetId;
                // A null registration list ends the branch with nothing done, including the
                // dispatch below; an empty list still allows that dispatch.
                List currentSteps = ((TypographyStyler) localCallback).getRegistered(step);
                if (currentSteps != null) {
                    for (Object existing : currentSteps) {
                        int pendingSteps = scope.steps.size();
                        // Each registered item gets its own mapped list. Its step map is updated,
                        // its lock replaced with a fresh Object, and the mapped values added to
                        // its pending steps; with no steps the item is left as it is.
                        if (pendingSteps > 0) {
                            List mapped = ShareItem.filterAndMapSteps(scope.steps);
                            ShareItem.putSteps(((ShareItem) existing).stepsById, mapped);
                            ((ShareItem) existing).lock.set(new Object());
                            ((ShareItem) existing).pendingSteps.addAll((Collection) mapped.stream().map(new MapperFunction(13)).collect(Collectors.toCollection(new CollectionFactory(18))));
                        }
                        int scopeOptions = scope.bitField0;
                        // Bit value 4 replaces the item's initial state with the given command, or
                        // the default one when it is null.
                        if ((scopeOptions & 4) != 0) {
                            CommandProto state = scope.initialState;
                            if (state == null) {
                                state = CommandProto.DEFAULT_INSTANCE;
                            }
                            ((ShareItem) existing).initialState = Optional.of(state);
                        }
                    }
                    // Bit value 2 dispatches the command through delegate only after every item
                    // has been updated.
                    if ((scope.bitField0 & 2) != 0) {
                        Object localCallback2 = delegate;
                        CommandProto command4 = scope.dispatchCommand;
                        if (command4 == null) {
                            command4 = CommandProto.DEFAULT_INSTANCE;
                        }
                        ((CommandRouter2) localCallback2).dispatch(command4);
                        return;
                    }
                }
                break;
            }
            case 8:
                GeneratedMessageLite.GeneratedExtension key9 = ExtensionAccess.checkIsLite(ScrollToSectionCommand.extension);
                ExtensionAccess.verifyExtensionContainingType(command, key9);
                Object object3 = ExtensionAccess.getField(command, key9);
                ScrollToSectionCommand scrollCommand = (ScrollToSectionCommand) (object3 == null ? key9.getDefaultValue() : ExtensionAccess.fromFieldSetType(key9, object3));
                // An uninitialized scroll command ends the branch with no effect.
                if (scrollCommand.isInitialized()) {
                    Runnable endOffset = null;
                    // A completion runnable exists only when bit value 2 is set; otherwise
                    // endOffset stays null.
                    if ((scrollCommand.bitField0 & 2) != 0) {
                        ((Optional) delegate).isPresent();
                        endOffset = new SwitchRunnable2(this, scrollCommand, 5);
                    }
                    SectionListController sectionListController = (SectionListController) AndroidUtils.getValueOfType(localContext, "sectionListController", SectionListController.class);
                    if (sectionListController != null) {
                        String sectionListId = scrollCommand.targetSectionId;
                        int index = scrollCommand.verticalOffsetDp;
                        int safeArea = scrollCommand.sectionItemScrollPosition;
                        // The direct path uses only the target section id and the offset; if the
                        // controller returns false and a runnable exists, it runs at once so
                        // completion still happens. Example: dispatch returns false with bit 2
                        // set, so the runnable runs now; with bit 2 clear, nothing more happens.
                        boolean dispatched = sectionListController.dispatch(sectionListId, index, endOffset);
                        if (dispatched || endOffset == null) {
                            return;
                        }
                        endOffset.run();
                        return;
                    }
                    // With no controller in the context, a scroll event is published through the
                    // callback instead.
                    Object callbackTarget = callback;
                    String sectionListId2 = scrollCommand.sectionListId;
                    // Both ids are required here; a null id throws NullPointerException before any
                    // event is published.
                    if (sectionListId2 == null) {
                        throw new NullPointerException("Null sectionListId");
                    }
                    String targetSectionId = scrollCommand.targetSectionId;
                    if (targetSectionId == null) {
                        throw new NullPointerException("Null targetSectionId");
                    }
                    int verticalOffset = scrollCommand.verticalOffsetDp;
                    int safeAreaHeight = scrollCommand.sectionItemScrollPosition;
                    boolean disableOnUserScroll = scrollCommand.disableScrollingOnUserScroll;
                    ScrollToSectionEvent event3 = new ScrollToSectionEvent(sectionListId2, targetSectionId, verticalOffset, safeAreaHeight, disableOnUserScroll, endOffset, null);
                    ((EventPublisher) callbackTarget).set(event3);
                    return;
                }
                break;
            default:
                GeneratedMessageLite.GeneratedExtension key10 = ExtensionAccess.checkIsLite(CopyTextCommand.sharedExtension);
                ExtensionAccess.verifyExtensionContainingType(command, key10);
                Object object4 = ExtensionAccess.getField(command, key10);
                CopyTextCommand request2 = (CopyTextCommand) (object4 == null ? key10.getDefaultValue() : ExtensionAccess.fromFieldSetType(key10, object4));
                Object delegateRef2 = delegate;
                // The clipboard service comes from the delegate Context and can be null.
                ClipboardManager clip = (ClipboardManager) ((Context) delegateRef2).getSystemService("clipboard");
                if (clip == null) {
                    // Without a clipboard, the tag commands are dispatched when there are any, and
                    // the item commands are not.
                    if (request2.tags.size() > 0) {
                        ((CommandRouter2) callback).dispatchAll(request2.tags);
                    }
                } else {
                    // The title is sanitized before it is copied.
                    java.lang.CharSequence sani = SanitizeSharingLinksPatch.sanitize(request2.title);
                    String ignoredLabel = "text/plain";
                    ClipData data2 = ClipData.newPlainText(ignoredLabel, sani);
                    // The clip is set first and the item commands are dispatched after it; the tag
                    // commands are not dispatched on this path.
                    clip.setPrimaryClip(data2);
                    ((CommandRouter2) callback).dispatchAll(request2.items);
                }
                break;
        }
    }

    /**
     * The trailing byte array is not used; arguments are stored in the same order as the typed
     * constructor.
     */
    public ActionHandler4(Object interpreter, Object callback, int caseId, byte[] v4) {
        this.caseId = caseId;
        this.delegate = interpreter;
        this.callback = callback;

    }

    /**
     * Stores its first argument as callback and its second as delegate, the reverse of the other
     * constructors.
     */
    public ActionHandler4(Object interactLog, Object cameraManager, int caseId) {
        this.caseId = caseId;
        this.callback = interactLog;
        this.delegate = cameraManager;

    }

    public ActionHandler4(FeatureRegistry PlaylistItem, int caseID) {
        this.caseId = caseID;
        this.delegate = PlaylistItem;
        // Creates its own processor as the callback, so case 0's emitted value can only be read by
        // subscribing through the public callback field.
        this.callback = BehaviorProcessor.create();
    }
}
