package unnamed;

import java.util.Map;
import java.util.concurrent.Executor;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.common.base.Preconditions;

/**
 * Handles like commands: writes the like status to both entity stores, optionally records a
 * feedback selection, then dispatches by status.
 */
public final class ActionButtonHandler implements CommandResolver2 {

    public final ResultProvider2 resultProvider;
    private final QueryFactory queryFactory;
    private final AccountWriter accountWriter;
    public final DelayedEventHandle delayedEventHandle;
    private final Executor executor;
    private final ActionDispatcher actionDispatcher;
    private final ExperimentFlags featureFlags;
    private final DelayedEventBinding delayedBinding;

    public ActionButtonHandler(
            ResultProvider2 provider,
            QueryFactory queryFactory,
            AccountWriter accountWriter,
            DelayedEventHandle delayedEventHandle,
            ExperimentFlags featureFlags,
            Executor executor,
            LikeDelayedEventDispatcher dispatcher,
            ActionDispatcher actionDispatcher
    ) {
        this.resultProvider = provider;
        this.queryFactory = queryFactory;
        this.accountWriter = accountWriter;
        this.delayedEventHandle = delayedEventHandle;
        this.executor = executor;
        this.actionDispatcher = actionDispatcher;
        this.featureFlags = featureFlags;
        // The binding exists only if the handle is active at construction. execute uses it to
        // choose the delayed path or the executor.
        this.delayedBinding = delayedEventHandle.isActive()
                ? new DelayedEventBinding(delayedEventHandle, dispatcher) : null;
    }

    /**
     * Stores a selected flag for the key. The key built from type 318 must not be empty.
     */
    private static void sendFeedbackState(String key, boolean selected, EntityStore5 store) {
        String eid = EntityProtos.makeKey(318, key);
        eid.getClass();
        Preconditions.checkState(!eid.isEmpty(), "key cannot be empty");
        GeneratedMessageLite.Builder progressBuilder = ProgressInfo.DEFAULT_INSTANCE.newBuilderForType();

        BuilderAccess.copyOnWrite(progressBuilder);
        ProgressInfo info = (ProgressInfo) BuilderAccess.instance(progressBuilder);
        info.presenceBits |= 1;
        info.key = eid;

        ProgressEntityBuilder progressWrapper = new ProgressEntityBuilder(progressBuilder);
        GeneratedMessageLite.Builder wrapperBuilder = progressWrapper.protoBuilder;
        Boolean.valueOf(selected).getClass();

        BuilderAccess.copyOnWrite(wrapperBuilder);
        ProgressInfo progress = (ProgressInfo) BuilderAccess.instance(wrapperBuilder);
        progress.presenceBits |= 2;
        progress.selected = selected;

        ProgressEntity entity = progressWrapper.build();

        EntityEditor editor = store.getEditor();
        editor.put(entity);
        editor.saveAll().subscribe();
    }

    @Override
    public final void prepare(CommandProto commandProto) {
        throw null;
    }

    @Override
    public final boolean isAsync() {
        return true;
    }

    @Override
    public final void execute(CommandProto commandProto, Map parameters) {

        GeneratedMessageLite.GeneratedExtension ext = ExtensionAccess.checkIsLite(EntityContainer.entityExtension);

        ExtensionAccess.verifyExtensionContainingType(commandProto, ext);
        // Does nothing unless the command carries the entity extension. A missing value reads as
        // the default instance.
        if (ExtensionAccess.hasField(commandProto, ext)) {
            ext = ExtensionAccess.checkIsLite(EntityContainer.entityExtension);

            ExtensionAccess.verifyExtensionContainingType(commandProto, ext);
            Object obj = ExtensionAccess.getField(commandProto, ext);
            EntityContainer container = (EntityContainer)
                    (obj == null ? ext.getDefaultValue() : ExtensionAccess.fromFieldSetType(ext, obj));

            LikeEndpoint endpoint = container.likeEndpoint;
            int flags1 = (endpoint == null ? LikeEndpoint.DEFAULT_INSTANCE : endpoint).presenceBits & 1;


            ext = ExtensionAccess.checkIsLite(EntityContainer.entityExtension);

            ExtensionAccess.verifyExtensionContainingType(commandProto, ext);
            Object obj2 = ExtensionAccess.getField(commandProto, ext);
            endpoint =
                    ((EntityContainer)
                            (obj2 == null ? ext.getDefaultValue() : ExtensionAccess.fromFieldSetType(ext, obj2))).likeEndpoint;


            // Goes on only when the like endpoint has presence bit 1 or 2 set. A missing endpoint
            // reads as the default instance, which counts as unset.
            if (((endpoint == null ? LikeEndpoint.DEFAULT_INSTANCE : endpoint).presenceBits & 2) != 0 || flags1 != 0) {

                ext = ExtensionAccess.checkIsLite(EntityContainer.entityExtension);

                ExtensionAccess.verifyExtensionContainingType(commandProto, ext);
                Object obj3 = ExtensionAccess.getField(commandProto, ext);

                EntityContainer container2 = (EntityContainer) (obj3 == null ? ext.getDefaultValue() : ExtensionAccess.fromFieldSetType(ext, obj3));

                // The query store and the account store are both resolved from the same result,
                // and the like entity is written to both.
                EntityStore5 queries = queryFactory.queriesFor(resultProvider.getResult());
                EntityStore5 store = accountWriter.get(resultProvider.getResult());

                endpoint = container2.likeEndpoint;
                String targetKey = (endpoint == null ? LikeEndpoint.DEFAULT_INSTANCE : endpoint).targetKey;
                ExperimentFlags flags = featureFlags;

                endpoint = container2.likeEndpoint;
                if (endpoint == null) {
                    endpoint = LikeEndpoint.DEFAULT_INSTANCE;
                }
                String feedbackKey = endpoint.feedbackKey;
                // Feedback is written only when the flag is on and the feedback key is non-empty.
                // An unknown status number counts as LIKE.
                if (flags.getBooleanFlagSafe(213, 45757689L, false) && !feedbackKey.isEmpty()) {
                    LikeStatus status = LikeStatus.forNumber(container2.status);
                    if (status == null) {
                        status = LikeStatus.LIKE;
                    }

                    // Ordinal 0 marks the feedback selected and ordinal 2 unselected. Any other
                    // ordinal writes nothing.
                    switch (status.ordinal()) {
                        case 0:
                            sendFeedbackState(feedbackKey, true, store);
                            break;
                        case 2:
                            sendFeedbackState(feedbackKey, false, store);
                            break;
                        default:
                            break;
                    }
                }
                // An empty target key skips the entity write, but the status dispatch below still
                // runs.
                if (!targetKey.isEmpty()) {

                    LikeEntityBuilder builder = LikeEntity.builder(EntityProtos.makeKey(62, targetKey));

                    LikeStatus status3 = LikeStatus.forNumber(container2.status);
                    if (status3 == null) {
                        status3 = LikeStatus.LIKE;
                    }
                    builder.setStatus(status3);


                    LikeEntity payload = builder.build();

                    EntityEditor edtor = queries.getEditor();
                    edtor.put(payload);
                    edtor.saveAll().subscribe();

                    EntityEditor editor3 = store.getEditor();
                    editor3.put(payload);
                    editor3.saveAll().subscribe();
                }

                ext = ExtensionAccess.checkIsLite(EntityContainer.entityExtension);

                ExtensionAccess.verifyExtensionContainingType(commandProto, ext);
                Object obj5 = ExtensionAccess.getField(commandProto, ext);
                EntityContainer container3 = (EntityContainer) (obj5 == null ? ext.getDefaultValue() : ExtensionAccess.fromFieldSetType(ext, obj5));

                LikeStatus status4 = LikeStatus.forNumber(container3.status);
                if (status4 == null) {
                    status4 = LikeStatus.LIKE;
                }
                // Dispatch by ordinal: 0 goes to playlist, 1 to dislike and 2 to remove. Other
                // ordinals dispatch nothing.
                switch (status4.ordinal()) {
                    case 0:
                        actionDispatcher.handlePlaylistAction(commandProto, parameters);
                        break;
                    case 1:
                        actionDispatcher.handleDislikeAction(commandProto, parameters);
                        break;
                    case 2:
                        actionDispatcher.handleRemoveAction(commandProto, parameters);
                        break;
                }
                // With a binding, a lazy item waits on the delayed event. Without one, a cache
                // write task runs on the executor.
                if (delayedBinding != null) {

                    Timeout timeout = delayedEventHandle.getItemView();
                    // Throws on a null command before it is wrapped.
                    commandProto.getClass();
                    IndexedSupplier wrapper = new IndexedSupplier(commandProto, 14);

                    LazyItem item = new SupplierLazyItem(wrapper, timeout, delayedBinding);

                    DelayedEventHandle delayedEvent = item.policy.dispatcher;
                    // The start time is the event's creation time, not the time of this call.
                    item.startTime = delayedEvent.getCreatedTime();

                    delayedEvent.addListener(item);
                } else {
                    executor.execute(RunnableWrapper.wrap(new CacheWriteTask(this, commandProto, 18)));
                }
            }
        }
    }
}
