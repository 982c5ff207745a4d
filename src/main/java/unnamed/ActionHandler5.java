/*
 * Handles a command proto in one of four ways, chosen by the kind value fixed at construction.
 * Each constructor fills the same seven Object fields with different collaborators, and execute
 * casts them to match. Kind 0 shows a dialog that cannot be cancelled and asks a payment
 * controller whether payments are available. Kind 1 sends a comment action request and then routes
 * any extra commands. Kind 2 sends a subscription request while a dialog is shown. Any other kind
 * starts a flow request for each loader registered under the command's description. Results arrive
 * through callback objects that are given this handler.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.FragmentActivity;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import javax.inject.Provider;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class ActionHandler5 implements CommandHandler2 {
    /**
     * The values 0, 1 and 2 select the payment, comment and subscription branches of execute;
     * every other value selects the flow-loader branch.
     */
    private final int kind;
    /**
     * These fields are typed Object because each constructor stores different types in them. A
     * field's meaning depends on which constructor ran, and execute's casts only succeed for the
     * kind that constructor is built for.
     */
    public final Object owner;
    public final Object source;
    public final Object store;
    public final Object host;
    public final Object executor;
    public final Object dispatcher;
    public final Object fragment;

    /**
     * Supplies the types the kind 1 branch casts to. Here the executor field holds the Provider,
     * the owner field holds the Executor, and fragment holds the FeatureRegistry.
     */
    public ActionHandler5(RequestStore store, ExperimentFlags flags, FeatureRegistry registry, Provider provider, ActionHandler3 host, ConfigSource4 config, Executor executor, int kind) {
        this.kind = kind;
        this.host = host;
        // Calling getClass() acts as a null check: a null argument throws NullPointerException
        // while the object is being built, not later inside execute.
        flags.getClass();
        this.source = flags;
        registry.getClass();
        this.fragment = registry;
        store.getClass();
        this.store = store;
        provider.getClass();
        this.executor = provider;
        config.getClass();
        this.dispatcher = config;
        this.owner = executor;
    }

    // Reads the ExtensionInfo extension from the command, falling back to its default value.
    private static final ExtensionInfo readExtensionInfo(CommandProto command) {
        GeneratedMessageLite.GeneratedExtension descriptor = ExtensionAccess.checkIsLite(ExtensionInfo.sharedExtension);
        ExtensionAccess.verifyExtensionContainingType(command, descriptor);
        Object value = ExtensionAccess.getField(command, descriptor);
        // An unset extension reads as null, so the default instance is returned instead, and
        // callers never receive null.
        return (ExtensionInfo) (value == null ? descriptor.getDefaultValue() : ExtensionAccess.fromFieldSetType(descriptor, value));
    }

    @Override
    public final void prepare(CommandProto command) {
        throw null;
    }

    @Override
    public final boolean isAsync() {
        return true;
    }

    // The constructor-supplied kind selects which command this instance handles.
    @Override
    public final void execute(CommandProto command, Map extras) {
        int kindValue = kind;
        // Kind 0 is handled in the final else below; kind 1 is handled in the else of the next
        // test.
        if (kindValue != 0) {
            if (kindValue != 1) {
                if (kindValue == 2) {
                    // Kind 2 branch: reads the MessageNote extension and falls back to its default
                    // instance when the command does not carry it.
                    GeneratedMessageLite.GeneratedExtension descriptor = ExtensionAccess.checkIsLite(MessageNote.extension);
                    ExtensionAccess.verifyExtensionContainingType(command, descriptor);
                    Object value = ExtensionAccess.getField(command, descriptor);
                    MessageNote note = (MessageNote) (value == null ? descriptor.getDefaultValue() : ExtensionAccess.fromFieldSetType(descriptor, value));
                    ImmutableList items = note.items;
                    ExtensionBuilder builder;
                    // An empty item list leaves builder null, and that null is what the second
                    // CallbackDispatcher7 below receives.
                    if (!items.isEmpty()) {
                        builder = new ExtensionBuilder((byte[]) null);
                        builder.items = items;
                    } else {
                        builder = null;
                    }
                    SubscriptionOwner owner = (SubscriptionOwner) this.owner;
                    // The request is keyed with the account source's getEmpty() result, and the
                    // subscription id comes from the note's text.
                    Key2 key = ((ResultSource3) owner.accountSource).getEmpty();
                    DownloadCoordinator coordinator = owner.coordinator;
                    SubscriptionRequest request = new SubscriptionRequest(coordinator, key);
                    request.subscriptionId = note.text;
                    long resumeTime;
                    // The note's own resume time is used only when its flags have the 4 bit set
                    // and the value is positive. For example, flags 4 with 3600000 uses 3600000,
                    // while flags 0, or a value of 0, falls back to the extras entry, which is
                    // null when the key is absent.
                    if ((note.flags & 4) != 0 && (resumeTime = note.resumeTimeMs) > 0L) {
                        request.resumeTimeMs = resumeTime;
                    } else {
                        request.resumeTimeMs = (Long) extras.get("pause_subscription_resume_time_ms_key");
                    }
                    request.setTrackingToken(command.trackingParams);
                    // The dialog is made non-cancelable and shown before the request is sent, so
                    // the user cannot dismiss it while the request is running.
                    DialogFragment dialog = (DialogFragment) this.fragment;
                    dialog.setCancelable(false);
                    Object activity;
                    // The host is used both as the FragmentActivity that shows the dialog and as
                    // the LifecycleOwner the callbacks are bound to.
                    Object lifecycle = activity = this.host;
                    dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), DismissibleDialogFragment.TAG);
                    ProtoRequest protoRequest = owner.requestClient;
                    Object executor = owner.executor;
                    ListenableFuture future = protoRequest.sendAsyncOn(request, (Executor) executor, null);
                    // Span tracking of the future happens only when this experiment flag is on;
                    // the request is sent whether or not the flag is set.
                    if (((ExperimentFlags) owner.flags).getBooleanFlagSafe(3, 45370961L, false)) {
                        SpanUtils.trackFuture((Store2) owner.store, future, (Executor) executor, 170);
                    }
                    FutureCallbacks.addCallback((LifecycleOwner) lifecycle, future, new CallbackDispatcher7(this, items, 1, null), new CallbackDispatcher7(this, builder, 0));
                    return;
                }
                // Flow-loader branch, taken for any kind other than 0, 1 and 2.
                ExtensionInfo info = readExtensionInfo(command);
                int revision = info.revision;
                List list;
                // Both low bits of revision must be set: revision 3 passes, while 1 or 2 leaves
                // list null, and then no loader runs and no request is sent.
                if ((revision & 1) != 0 && (revision & 2) != 0) {
                    Object styler = this.owner;
                    String description = info.description;
                    list = ((TypographyStyler) styler).getRegistered(description);
                } else {
                    list = null;
                }
                if (list != null) {
                    // For each registered loader, its listener receives the command first, and
                    // then a separate flow request is built and sent for that loader.
                    for (FlowLoader loader : (List<FlowLoader>) list) {
                        loader.listener.accept(command);
                        // The extension is read again on each pass; it yields the same message
                        // each time because the command does not change.
                        ExtensionInfo info2 = readExtensionInfo(command);
                        Object source = this.source;
                        Key2 key = ((ResultSource3) this.store).getEmpty();
                        SessionHolder2 session = (SessionHolder2) source;
                        // Resolves the account id for the empty key and uses it to look up the
                        // per-account entry point that supplies the submit handler.
                        AccountId accountId = ((BackgroundTaskScheduler) session.primary).resolveAccountId(key);
                        SubmitFormHandler submitHandler = ((ApiContextProvider) EntryPointLookup.get((Context) session.secondary, ApiContextProvider.class, accountId)).getPlaceSearch();
                        String label = info2.label;
                        String description2 = info2.description;
                        Optional optionalUrl;
                        // Bit 4 of revision marks the url as present; otherwise the parent
                        // tracking token is left unset.
                        if ((info2.revision & 4) != 0) {
                            optionalUrl = Optional.of(info2.url);
                        } else {
                            optionalUrl = Optional.empty();
                        }
                        Optional optionalSpec;
                        if ((info2.revision & 8) != 0) {
                            // forNumber returns null for a number the enum does not define, so
                            // unknown values become UNSPECIFIED rather than being dropped.
                            FlowStatePassingSpec spec = FlowStatePassingSpec.forNumber(info2.flags);
                            if (spec == null) {
                                spec = FlowStatePassingSpec.FLOW_STATE_PASSING_SPEC_UNSPECIFIED;
                            }
                            optionalSpec = Optional.of(spec);
                        } else {
                            optionalSpec = Optional.empty();
                        }
                        DownloadCoordinator coordinator = submitHandler.coordinator;
                        Key2 key2 = ((ResultProvider2) submitHandler.accountSource).getResult();
                        boolean enabled = submitHandler.isEnabled;
                        FlowRequest flowRequest = new FlowRequest(coordinator, key2, enabled);
                        // The flow id comes from the normalized label, the tracking token from the
                        // description, and the entry point from the normalized loader title.
                        flowRequest.flowId = FlowRequest.normalize(label);
                        flowRequest.trackingToken = description2;
                        flowRequest.entryPoint = FlowRequest.normalize(loader.flowTitle);
                        ImageEventConsumer consumer = new ImageEventConsumer(flowRequest, 10);
                        if (true == optionalUrl.isPresent()) {
                            Object urlValue = optionalUrl.get();
                            ((FlowRequest) consumer.value).parentTrackingToken = (String) urlValue;
                        }
                        StepStateConsumer step = new StepStateConsumer(this, loader, flowRequest);
                        if (true == optionalSpec.isPresent()) {
                            Object specValue = optionalSpec.get();
                            ActionHandler5 outer = step.context;
                            FlowLoader entry = step.entry;
                            FlowRequest target = step.target;
                            // Only the FULL_STATE spec loads stored state, keyed by the loader's
                            // title for the current account. A missing holder, or a holder whose
                            // state is null, leaves flowExtra unset.
                            if (specValue == FlowStatePassingSpec.FLOW_STATE_PASSING_SPEC_FULL_STATE) {
                                String title = entry.flowTitle;
                                Optional optionalState = Optional.ofNullable((FlowStateHolder) ((ExperimentsHelper) outer.dispatcher).forAccount(((ResultSource3) outer.store).getEmpty()).withKey(title).asType(FlowStateHolder.class).orNull());
                                if (true == optionalState.isPresent()) {
                                    optionalState = Optional.ofNullable(((FlowStateHolder) optionalState.get()).state);
                                }
                                ImageEventConsumer consumer2 = new ImageEventConsumer(target, 9);
                                if (true == optionalState.isPresent()) {
                                    Object stateValue = optionalState.get();
                                    Object holder = consumer2.value;
                                    FlowState flowState = (FlowState) stateValue;
                                    ((FlowRequest) holder).flowExtra = flowState;
                                }
                            }
                        }
                        // The command's tracking params are attached only when the flag is on and
                        // bit 1 of the command's bitField is set; in every other case initialize()
                        // is called instead.
                        if (((ExperimentFlags) this.fragment).getBooleanFlagFromProvider(62, 45681025L) && (command.bitField & 1) != 0) {
                            flowRequest.setTrackingParams(command.trackingParams);
                        } else {
                            flowRequest.initialize();
                        }
                        Optional primaryOpt;
                        // Bit 0x10 marks the primary command as present. A null field is replaced
                        // by the default instance, so the Optional is present whenever the bit is
                        // set.
                        if ((info2.revision & 0x10) != 0) {
                            CommandProto primaryCommand = info2.primaryInfo;
                            if (primaryCommand == null) {
                                primaryCommand = CommandProto.DEFAULT_INSTANCE;
                            }
                            primaryOpt = Optional.of(primaryCommand);
                        } else {
                            primaryOpt = Optional.empty();
                        }
                        Object executor = this.executor;
                        // Both callbacks are registered on the same future. ErrorHandlingCallback
                        // is given the optional primary command along with this handler.
                        ListenableFuture future = submitHandler.requestFactory.sendRequest(flowRequest, (Executor) executor, null);
                        FutureCallbacks.addCallback(future, new WebViewCallback(this, 1));
                        FutureCallbacks.addCallback(future, new ErrorHandlingCallback(this, primaryOpt, 9));
                    }
                }
            } else {
                // When extras carry no callback under the tag key, the host is used instead, and
                // the extras are stored on it as its handler map.
                Object tag = (ResponseCallback) AndroidUtils.getValueOfType(extras, "com.google.android.libraries.youtube.innertube.endpoint.tag", ResponseCallback.class);
                if (tag == null) {
                    tag = this.host;
                    ((ActionHandler3) tag).handlerMap = extras;
                }
                Object actionTag = AndroidUtils.getValueOrNull(extras, "com.google.android.libraries.youtube.comment.action_tag");
                GeneratedMessageLite.GeneratedExtension descriptor = ExtensionAccess.checkIsLite(CommentAction.descriptor);
                ExtensionAccess.verifyExtensionContainingType(command, descriptor);
                Object value = ExtensionAccess.getField(command, descriptor);
                CommentAction commentAction = (CommentAction) (value == null ? descriptor.getDefaultValue() : ExtensionAccess.fromFieldSetType(descriptor, value));
                // The repeated values are used when there are any; otherwise the single value is
                // wrapped into an iterable.
                Iterable items = commentAction.values.size() > 0 ? commentAction.values : ListUtils.wrap(commentAction.single);
                Object store = this.store;
                GeneratedMessageLite.Builder builder = ContextMessage.DEFAULT_INSTANCE.newBuilderForType();
                // copyOnWrite must run before the builder's instance is read and changed, so that
                // the shared default instance is never mutated.
                BuilderAccess.copyOnWrite(builder);
                ContextMessage instance = (ContextMessage) BuilderAccess.instance(builder);
                ProtobufList entries = instance.entries;
                // An immutable entries list is swapped for a mutable copy before addAll, because
                // adding to the unmodifiable list would throw.
                if (!entries.isModifiable()) {
                    instance.entries = MessageAccess.mutableCopy(entries);
                }
                MessageAccess.addAll(items, instance.entries);
                RequestStore requests = (RequestStore) store;
                DownloadCoordinator coordinator = requests.coordinator;
                Key2 key = requests.accountSource.getEmpty();
                ActionRequest actionRequest = new ActionRequest(coordinator, key, builder);
                actionRequest.setTrackingToken(command.trackingParams);
                GeneratedMessageLite.GeneratedExtension extKey = PayloadExtension.descriptor;
                GeneratedMessageLite.GeneratedExtension descriptor2 = ExtensionAccess.checkIsLite(extKey);
                ExtensionAccess.verifyExtensionContainingType(command, descriptor2);
                // A payload is added only when the extension is present and its values are
                // non-empty; an empty list adds nothing.
                if (ExtensionAccess.hasField(command, descriptor2)) {
                    GeneratedMessageLite.GeneratedExtension descriptor3 = ExtensionAccess.checkIsLite(extKey);
                    ExtensionAccess.verifyExtensionContainingType(command, descriptor3);
                    Object extValue = ExtensionAccess.getField(command, descriptor3);
                    ExtensionValue extensionValue = (ExtensionValue) (extValue == null ? descriptor3.getDefaultValue() : ExtensionAccess.fromFieldSetType(descriptor3, extValue));
                    if (!extensionValue.values.isEmpty()) {
                        actionRequest.addPayload(extensionValue.values);
                    }
                }
                Object executor = this.owner;
                // The request is sent and its callbacks run on the Executor stored in owner, and
                // both callbacks receive the tag chosen above.
                FutureCallbacks.addCallback(requests.requestClient.sendAsyncOn(actionRequest, (Executor) executor, null), (Executor) executor, new ErrorHandler3(tag, 4), new PlaybackCallbackDispatcher(this, tag, 10), null);
                // Extra commands are routed only when there are any. Without an action tag, they
                // are dispatched only if the connectivity config is enabled, using the default
                // config when the field is null. With a tag, they are routed with it whatever the
                // config says.
                if (commentAction.extraItems.size() > 0) {
                    if (actionTag == null) {
                        ConnectivityConfig flagsConfig = ((ConfigSource4) this.dispatcher).getSettings().flagsConfig;
                        if ((flagsConfig == null ? ConnectivityConfig.defaultInstance : flagsConfig).enabled) {
                            ((CommandRouter) ((Provider) this.executor).get()).dispatchAll(commentAction.extraItems);
                        }
                    } else {
                        ((CommandRouter) ((Provider) this.executor).get()).routeAllWith(commentAction.extraItems, actionTag);
                    }
                }
            }
        } else {
            // Kind 0 branch: shows the dialog so it cannot be cancelled, then starts the payment
            // availability check with a callback that holds the command.
            DialogFragment dialog = (DialogFragment) this.fragment;
            dialog.setCancelable(false);
            dialog.show(((FragmentActivity) this.host).getSupportFragmentManager(), DismissibleDialogFragment.TAG);
            DismissCallback dismissCallback = new DismissCallback(this, command);
            ((PaymentClientTokenController) this.dispatcher).checkPaymentsAvailable(dismissCallback);
        }
    }

    /**
     * Supplies the types the flow-loader branch casts to. Here fragment holds the ExperimentFlags
     * that are checked before tracking params are attached.
     */
    public ActionHandler5(TypographyStyler styler, SessionHolder2 session, ResultSource3 accountSource, CommandRouter router, Executor executor, ExperimentsHelper helper, ExperimentFlags flags, int kind) {
        this.kind = kind;
        this.owner = styler;
        this.source = session;
        this.store = accountSource;
        this.host = router;
        this.executor = executor;
        this.dispatcher = helper;
        this.fragment = flags;
    }

    /**
     * Supplies the types the kind 0 branch casts to, and creates its own dialog fragment.
     */
    public ActionHandler5(FragmentActivity host, CommandRouter store, PlayerRefreshClient owner, PaymentClientTokenController dispatcher, ElementLogger2 source, Executor executor, int kind) {
        this.kind = kind;
        this.host = host;
        this.owner = owner;
        this.dispatcher = dispatcher;
        this.store = store;
        this.source = source;
        this.executor = executor;
        fragment = new DismissibleDialogFragment();
    }

    /**
     * Supplies the types the kind 2 branch casts to, and creates its own dialog fragment for that
     * branch to show.
     */
    public ActionHandler5(SubscriptionOwner owner, ElementLogger2 source, ValueHolder7 dispatcher, UsageLogger executor, CommandRouter store, FragmentActivity host, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.source = source;
        this.dispatcher = dispatcher;
        this.executor = executor;
        this.store = store;
        this.host = host;
        fragment = new DismissibleDialogFragment();
    }
}
