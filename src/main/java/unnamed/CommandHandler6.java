/*
 * Runs one of five command actions, chosen by the caseId given at construction, against a protobuf
 * command whose extension carries the parameters. The collaborators owner, sink and context are
 * typed as Object and each branch casts them differently, so the constructor used must match the
 * case. With the MessageSender/DetailSerializer/ClientConfig constructor the types fit the default
 * branch, and with the InputPanelController/InputPanelController/LayersInteractionLogger
 * constructor they fit case 0. Case 0 records an asset as used, case 1 starts a purchase flow,
 * cases 2 and 3 stop and start device discovery, and the default branch serializes and sends a
 * detail container. isAsync always reports true.
 */
package unnamed;
import io.reactivex.Completable;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.Map;
import androidx.fragment.app.FragmentActivity;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.ExtensionAccess;
import com.google.common.base.Preconditions;

public final class CommandHandler6 implements CommandResolver2 {
    /**
     * Selects the branch of execute: 0 to 3 each have their own branch, and any other value,
     * negative ones included, takes the default branch.
     */
    private final int caseId;
    /**
     * Owner, sink and context are stored untyped; a branch that casts one to the wrong type throws
     * ClassCastException, so the caseId and the objects passed in must agree.
     */
    public final Object owner;
    private final Object sink;
    private final Object context;

    /**
     * Generic constructor that stores all three collaborators without checking their types; the
     * typed constructors below pin the types for the default branch and case 0.
     */
    public CommandHandler6(Object owner, Object sink, Object context, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.sink = sink;
        this.context = context;
    }
    @Override
    public final void prepare(CommandProto command) {
        switch (this.caseId) {
        default:
            throw null;
        }
    }
    @Override
    public final boolean isAsync() {
        return true;
    }
    @Override
    public final void execute(CommandProto command, Map serviceData) {
        switch (this.caseId) {
        case 0:
            // checkArgument makes a command without the caption extension fail with
            // IllegalArgumentException before anything is updated; the other branches instead
            // return quietly when their extension is absent.
            GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(CaptionProto.captionExtension);
            ExtensionAccess.verifyExtensionContainingType(command, extension);
            Preconditions.checkArgument(ExtensionAccess.hasField(command, extension));
            GeneratedMessageLite.GeneratedExtension checked = ExtensionAccess.checkIsLite(CaptionProto.captionExtension);
            ExtensionAccess.verifyExtensionContainingType(command, checked);
            Object extensionValue = ExtensionAccess.getField(command, checked);
            // When the extension field is unset, getField returns null and the extension's default
            // instance is used instead, so param is never null; the same pattern recurs in every
            // branch.
            CaptionProto param = (CaptionProto) (extensionValue == null ? checked.getDefaultValue() : ExtensionAccess.fromFieldSetType(checked, extensionValue));
            Object sink = this.sink;
            // The entity key comes from description; when that is empty it is derived from title,
            // the asset id, by encoding the usage-state type name with
            // "asset_item_usage_state_entity_" plus the id, so title "abc" yields a key built from
            // "asset_item_usage_state_entity_abc".
            String entityKey = param.description;
            if (TextUtils.isEmpty(entityKey)) {
                String assetId = param.title;
                if (TextUtils.isEmpty(assetId)) {
                    // With neither description nor title set, only an error is reported, entityKey
                    // stays empty, and the in-memory update below is skipped.
                    SpanUtils.reportError((ClientErrorListener) ((InputPanelController) sink).stack, "Error updating in-memory AssetItemUsageStateEntity: No assetId or entityKey filled in AssetItemUsedNewAssetCommand.");
                } else {
                    String entityType = AssetItemUsageStateProto.usageStateExtension.typeName();
                    String encodeStringWithTimestamp2 = LocalEntityKeys.encodeStringWithTimestamp(entityType, "asset_item_usage_state_entity_".concat(String.valueOf(assetId)));
                    entityKey = encodeStringWithTimestamp2;
                }
            }
            // In-memory update: the account's entity provider is looked up through the sink
            // controller's owner and keys, the AssetItemUsageStateEntityModel for the key is
            // fetched, and a success callback, a transform given the key and param, and an error
            // callback are chained; subscribe() starts the chain without waiting for it.
            if (!TextUtils.isEmpty(entityKey)) {
                InputPanelController assetItemUsageStateEntityProvider = (InputPanelController) sink;
                ResultSource3 selectedAccountProvider = (ResultSource3) assetItemUsageStateEntityProvider.keys;
                ServiceProvider4 accountEntityProvider = ((AccountWriter) assetItemUsageStateEntityProvider.owner).get(selectedAccountProvider.getEmpty());
                accountEntityProvider.getTypeFuture(entityKey).getTypeFuture(AssetItemUsageStateEntityModel.class)
                        .addOnSuccess(new CallbackDispatcher8(sink, 0))
                        .transform(new ActionTask2(accountEntityProvider, entityKey, param, 14, (byte[]) null))
                        .onError(new CallbackDispatcher8(accountEntityProvider, 2))
                        .subscribe();
            }
            // Second step persists a new usage-state entity through the owner controller; unlike
            // the first step it needs title, so a command with only description updates memory but
            // saves nothing.
            Object sink2 = this.owner;
            String assetId2 = param.title;
            if (TextUtils.isEmpty(assetId2)) {
                // Without an asset id only the error is reported and no entity is written;
                // execution still continues to the click log below.
                SpanUtils.reportError((ClientErrorListener) ((InputPanelController) sink2).stack, "Error creating new AssetItemUsageStateEntity: No assetId filled in AssetItemUsedNewAssetCommand.");
                Completable.complete();
            } else {
                // When description is empty the key is derived the same way as in the in-memory
                // step, from the usage-state type name and the asset id.
                String entityKey3 = param.description;
                if (TextUtils.isEmpty(entityKey3)) {
                    String entityKey2 = AssetItemUsageStateProto.usageStateExtension.typeName();
                    entityKey3 = LocalEntityKeys.encodeStringWithTimestamp(entityKey2, "asset_item_usage_state_entity_".concat(String.valueOf(assetId2)));
                }
                InputPanelController editableSharedPrefsProvider = (InputPanelController) sink2;
                QueryFactory entityQueriesProvider = (QueryFactory) editableSharedPrefsProvider.owner;
                EntityQueries entityQueries = entityQueriesProvider.queriesFor(((ResultSource3) editableSharedPrefsProvider.keys).getEmpty());
                // The new entity is keyed by entityKey3, carries the asset id and is marked
                // ASSET_ITEM_USAGE_STATE_USED; addBuilder then saveAll on the editor write it.
                AssetItemUsageStateBuilder domainEntity = AssetItemUsageStateEntityModel.create(entityKey3);
                domainEntity.setAssetId(assetId2);
                domainEntity.setAssetItemUsageState(AssetItemUsageState.ASSET_ITEM_USAGE_STATE_USED);
                EntityEditor entityEditor = entityQueries.getEditor();
                entityEditor.addBuilder(domainEntity);
                entityEditor.saveAll();
            }
            // A generic click with a fixed visual element type is logged on every path that gets
            // past the checkArgument, whether or not either update ran.
            LayersInteractionLogger veLogger2 = (LayersInteractionLogger) this.context;
            InteractionLoggingGestureType type = InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK;
            VisualElementWrapper visual = new VisualElementWrapper(VeTypeRegistry.createVeType(189204));
            veLogger2.onEvent(type, visual, null);
            return;
        case 1:
            ExperimentFlags experiments2 = (ExperimentFlags) this.context;
            // The purchase flow runs only when the experiment flag read through context is on;
            // with it off the command is ignored.
            long protoIdx = experiments2.getBooleanFlagFromProvider(14, 45634041L) ? 1 : 0;
            if (protoIdx != 0) {
                GeneratedMessageLite.GeneratedExtension extension3 = ExtensionAccess.checkIsLite(PurchaseCommand.extension);
                ExtensionAccess.verifyExtensionContainingType(command, extension3);
                // A command without the purchase extension is also ignored, with no error
                // reported.
                if (ExtensionAccess.hasField(command, extension3)) {
                    GeneratedMessageLite.GeneratedExtension protobuf3 = ExtensionAccess.checkIsLite(PurchaseCommand.extension);
                    ExtensionAccess.verifyExtensionContainingType(command, protobuf3);
                    Object extensions = ExtensionAccess.getField(command, protobuf3);
                    PurchaseCommand param3 = (PurchaseCommand) (extensions == null ? protobuf3.getDefaultValue() : ExtensionAccess.fromFieldSetType(protobuf3, extensions));
                    CommandRouter2 router = (CommandRouter2)this.owner;
                    // A missing startCommand falls back to the default CommandSet, which is
                    // dispatched through the router before the purchase request is handed on.
                    CommandSet commandSet = param3.startCommand;
                    if (commandSet == null) commandSet = CommandSet.DEFAULT_INSTANCE;
                    ElementsUtils.dispatchTertiaryCommand(router, commandSet);
                    Object presenter = this.sink;
                    PurchaseRequest resoler = param3.request;
                    if (resoler == null) resoler = PurchaseRequest.DEFAULT_INSTANCE;
                    // The request payload bytes, together with a PurchaseFlowHost wrapping this
                    // handler and param3, go to two ResultCallback7 instances, variants 14 and 15,
                    // registered through FutureCallbacks.addCallback with the controller's
                    // fragment and ShelfPresenter3's executor.
                    byte[] serviceId = resoler.payload.G();
                    PurchaseFlowHost callback = new PurchaseFlowHost(this, param3);
                    PurchaseManagerController this2 = (PurchaseManagerController) presenter;
                    FragmentActivity context = this2.fragment;
                    ShelfPresenter3 pair = (ShelfPresenter3) this2.clientFactory.get();
                    FutureCallbacks.addCallback(context, ShelfPresenter3.getExecutor(), new ResultCallback7(presenter, serviceId, callback, 14, (short[]) null), new ResultCallback7(presenter, serviceId, callback, 15, (short[]) null));
                }
            }
            return;
        case 2:
            // Stops device discovery for any command that carries the int-list extension; stopping
            // single strategies additionally needs both experiment flags on sink to be on.
            GeneratedMessageLite.GeneratedExtension stopExtension = IntListMessage4.intListExtension;
            GeneratedMessageLite.GeneratedExtension extendable = ExtensionAccess.checkIsLite(stopExtension);
            ExtensionAccess.verifyExtensionContainingType(command, extendable);
            if (ExtensionAccess.hasField(command, extendable)) {
                ((MdxDeviceManager)this.owner).stopDiscovery();
                Object experiments1 = this.sink;
                boolean enableRemotePrefsSync3 = ((ExperimentFlags)experiments1).getBooleanFlagSafe(165, 45676577L, false);
                if (enableRemotePrefsSync3) {
                    boolean enableRemotePrefsSync10 = ((ExperimentFlags)experiments1).getBooleanFlagSafe(164, 45673420L, false);
                    if (enableRemotePrefsSync10) {
                        GeneratedMessageLite.GeneratedExtension protobuf4 = ExtensionAccess.checkIsLite(stopExtension);
                        ExtensionAccess.verifyExtensionContainingType(command, protobuf4);
                        Object extensions = ExtensionAccess.getField(command, protobuf4);
                        IntListMessage4 discoveryStategiesMessage2 = (IntListMessage4) (extensions == null ? protobuf4.getDefaultValue() : ExtensionAccess.fromFieldSetType(protobuf4, extensions));
                        // An empty strategy list leaves only the general stopDiscovery call.
                        if (discoveryStategiesMessage2.values.size() != 0) {
                            Object mdxSessionManager2 = this.context;
                            // The packed ints are turned into MdxDeviceDiscoveryStrategy values
                            // through intListFactory and copied into an ImmutableList; only a
                            // strategy with ordinal 4 leads to stopDiscoveryStrategy, and the
                            // session manager's own experiments must again report both flags on.
                            Iterator iterator = ImmutableList.copyOf(new Internal.ListAdapter(discoveryStategiesMessage2.values, IntListMessage4.intListFactory)).iterator();
                            while (iterator.hasNext()) {
                                if (((MdxDeviceDiscoveryStrategy) iterator.next()).ordinal() == 4) {
                                    MdxSessionManager this3 = (MdxSessionManager)mdxSessionManager2;
                                    ExperimentFlags experiments3 = this3.experiments;
                                    enableRemotePrefsSync10 = experiments3.getBooleanFlagSafe(164, 45673420L, false);
                                    if (enableRemotePrefsSync10) {
                                        enableRemotePrefsSync3 = experiments3.getBooleanFlagSafe(165, 45676577L, false);
                                        if (enableRemotePrefsSync3) {
                                            this3.stopDiscoveryStrategy();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return;
        case 3:
            // Mirror of case 2 for starting: startDiscovery runs for any command with the start
            // extension, and per-strategy starts need both flags on sink.
            GeneratedMessageLite.GeneratedExtension startExtension = StartDiscoveryCommand.extension;
            GeneratedMessageLite.GeneratedExtension extendable2 = ExtensionAccess.checkIsLite(startExtension);
            ExtensionAccess.verifyExtensionContainingType(command, extendable2);
            if (ExtensionAccess.hasField(command, extendable2)) {
                ((MdxDeviceManager)this.owner).startDiscovery();
                Object experiments4 = this.sink;
                boolean enableRemotePrefsSync18 = ((ExperimentFlags)experiments4).getBooleanFlagSafe(165, 45676577L, false);
                if (enableRemotePrefsSync18) {
                    boolean enableRemotePrefsSync24 = ((ExperimentFlags)experiments4).getBooleanFlagSafe(164, 45673420L, false);
                    if (enableRemotePrefsSync24) {
                        GeneratedMessageLite.GeneratedExtension protobuf7 = ExtensionAccess.checkIsLite(startExtension);
                        ExtensionAccess.verifyExtensionContainingType(command, protobuf7);
                        Object extensions2 = ExtensionAccess.getField(command, protobuf7);
                        StartDiscoveryCommand message2 = (StartDiscoveryCommand) (extensions2 == null ? protobuf7.getDefaultValue() : ExtensionAccess.fromFieldSetType(protobuf7, extensions2));
                        if (message2.strategies.size() != 0) {
                            Object mdxSessionManager3 = this.context;
                            for (DiscoveryStrategyConfig cursor3 : (Iterable<DiscoveryStrategyConfig>) ImmutableList.copyOf(message2.strategies)) {
                                // Unrecognized strategy numbers map to
                                // MDX_DEVICE_DISCOVERY_STRATEGY_UNKNOWN instead of null, so
                                // ordinal() is never called on null.
                                MdxDeviceDiscoveryStrategy strategy = MdxDeviceDiscoveryStrategy.forNumber(cursor3.strategy);
                                if (strategy == null) {
                                    strategy = MdxDeviceDiscoveryStrategy.MDX_DEVICE_DISCOVERY_STRATEGY_UNKNOWN;
                                }
                                // Each config whose strategy has ordinal 4 is passed whole to
                                // startDiscoveryStrategy, once the session manager's experiments
                                // confirm both flags again; other configs are skipped.
                                if (strategy.ordinal() == 4) {
                                    MdxSessionManager this4 = (MdxSessionManager)mdxSessionManager3;
                                    ExperimentFlags experiments6 = this4.experiments;
                                    enableRemotePrefsSync24 = experiments6.getBooleanFlagSafe(164, 45673420L, false);
                                    if (enableRemotePrefsSync24) {
                                        enableRemotePrefsSync18 = experiments6.getBooleanFlagSafe(165, 45676577L, false);
                                        if (enableRemotePrefsSync18) {
                                            this4.startDiscoveryStrategy(cursor3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return;
        default:
            // Default branch: sends the serialized detail container found in the RangeTracker
            // extension; a command without that extension sends nothing.
            GeneratedMessageLite.GeneratedExtension protobuf = ExtensionAccess.checkIsLite(RangeTracker.extension);
            ExtensionAccess.verifyExtensionContainingType(command, protobuf);
            if (ExtensionAccess.hasField(command, protobuf)) {
                GeneratedMessageLite.GeneratedExtension protobuf2 = ExtensionAccess.checkIsLite(RangeTracker.extension);
                ExtensionAccess.verifyExtensionContainingType(command, protobuf2);
                Object extensions = ExtensionAccess.getField(command, protobuf2);
                RangeTracker param2 = (RangeTracker) (extensions == null ? protobuf2.getDefaultValue() : ExtensionAccess.fromFieldSetType(protobuf2, extensions));
                MessageBuilder messageBuilder = MessageOptions.newBuilder();
                messageBuilder.mode = 1;
                // When the ClientConfig is enabled, the originating command is attached as the
                // source of the message's command context.
                if (((ClientConfig)this.owner).isEnabled()) {
                    CommandContextBuilder builderx = CommandContext.builder();
                    builderx.source = new CommandSource(null, null, null, command);
                    messageBuilder.commandContext = builderx.build();
                }
                // expanded is copied only when the 0x4 presence bit of position is set; otherwise
                // the builder keeps its own value.
                if ((param2.position & 4) != 0) {
                    messageBuilder.expanded = param2.expanded;
                }
                DetailContainer detailContainer = null;
                Object sink3 = this.context;
                // The extension is read again into param2; a detail container is taken only when
                // the range holds a PanelValue (valueCase 1) whose b equals a fixed case number,
                // otherwise detailContainer stays null.
                GeneratedMessageLite.GeneratedExtension protobuf3 = ExtensionAccess.checkIsLite(RangeTracker.extension);
                ExtensionAccess.verifyExtensionContainingType(command, protobuf3);
                if (ExtensionAccess.hasField(command, protobuf3)) {
                    GeneratedMessageLite.GeneratedExtension protobuf4 = ExtensionAccess.checkIsLite(RangeTracker.extension);
                    ExtensionAccess.verifyExtensionContainingType(command, protobuf4);
                    Object extensions2 = ExtensionAccess.getField(command, protobuf4);
                    param2 = (RangeTracker) (extensions2 == null ? protobuf4.getDefaultValue() : ExtensionAccess.fromFieldSetType(protobuf4, extensions2));
                    RangeValue range2 = param2.range;
                    if (range2 == null) range2 = RangeValue.DEFAULT_INSTANCE;
                    PanelValue panelGroup2 = range2.valueCase == 1 ? (PanelValue) range2.value : PanelValue.DEFAULT_INSTANCE;
                    if (panelGroup2.b == 153515154) {
                        RangeValue range3 = param2.range;
                        if (range3 == null) range3 = RangeValue.DEFAULT_INSTANCE;
                        PanelValue panelGroup3 = range3.valueCase == 1 ? (PanelValue) range3.value : PanelValue.DEFAULT_INSTANCE;
                        detailContainer = panelGroup3.b == 153515154 ? (DetailContainer) panelGroup3.c : DetailContainer.DEFAULT_INSTANCE;
                    }
                }
                // Both null checks must pass before send, so a missing panel or a serializer
                // returning null bytes means no message is sent.
                byte[] ce = null;
                if (detailContainer != null) {
                    ce = ((DetailSerializer)sink3).serialize(detailContainer).bytes;
                }
                if (ce != null) {
                    ((MessageSender)this.sink).send(ce, messageBuilder.build());
                }
            }
            return;
        }
    }
    /**
     * Constructor matching the default branch: sink sends the message, context serializes the
     * container, owner decides whether the command context is attached.
     */
    public CommandHandler6(MessageSender sink, DetailSerializer context, ClientConfig owner, int caseId) {
        this.caseId = caseId;
        this.sink = sink;
        this.context = context;
        this.owner = owner;
    }
    /**
     * Constructor matching case 0: sink handles the in-memory entity update, owner persists the
     * new entity, context logs the click.
     */
    public CommandHandler6(InputPanelController sink, InputPanelController owner, LayersInteractionLogger context, int caseId) {
        this.caseId = caseId;
        this.sink = sink;
        this.owner = owner;
        this.context = context;
    }
}
