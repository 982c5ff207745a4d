/*
 * Serves as a general holder whose single delegate object is chosen by the constructor used. The
 * delegate can be a list of type registrations, a set of transports, listeners or keys, a proto
 * builder, a provider, a reactive stream, a command router, a cache or a value store. Each
 * instance method casts delegate to the one type it expects, so a method only works on instances
 * built by a matching constructor. Static helpers build a text renderer request, locate and parse
 * a transport packet on field 777, and report framework errors.
 */
package unnamed;
import androidx.appcompat.app.AppCompatActivity;
import io.reactivex.Observable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import com.google.common.util.concurrent.Futures;

import kotlin.collections.CollectionsKt;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.libraries.blocks.Container;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Optional;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import javax.inject.Provider;
import com.google.protobuf.ByteString;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.BuilderAccess;
import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite;
import io.reactivex.Flowable;
import com.google.protobuf.MessageAccess;

public final class ServiceRegistry {
    public static ServiceRegistry sharedInstance;
    /**
     * The only instance state. A method called on an instance whose delegate has a different
     * runtime type fails with ClassCastException.
     */
    public final Object delegate;

    public ServiceRegistry() {
        this.delegate = new ProtoDefault();
    }

    public ServiceRegistry(Object object) {
        this.delegate = object;
    }

    /**
     * The array argument only selects this overload and is never read. The same holds for the
     * array parameters of the constructors below.
     */
    public ServiceRegistry(Object object, byte[] byArray) {
        this.delegate = object;
    }

    /**
     * Holds an EntityProto builder, which putString and putSerialized fill and toTransportMessage
     * builds.
     */
    public ServiceRegistry(char[] cArray) {
        this.delegate = EntityProto.DEFAULT_INSTANCE.newBuilderForType();
    }

    /**
     * Builds a cache facade whose capacity limiter is bounded by n.
     */
    public ServiceRegistry(int n) {
        CacheScheduler cacheScheduler = new CacheScheduler();
        EntryFactory entryFactory = new EntryFactory();
        CapacityLimiter capacityLimiter = new CapacityLimiter(n);
        this.delegate = new CacheFacade(capacityLimiter, entryFactory, cacheScheduler);
    }

    public ServiceRegistry(CommandRouter2 commandRouter) {
        if (!(commandRouter instanceof RouterProvider)) {
            throw new IllegalStateException();
        }
        this.delegate = ((RouterProvider)commandRouter).getRouter();
    }

    /**
     * Keeps the scoped router that showAccountScopeRouter needs. Any other router type fails with
     * IllegalStateException.
     */
    public ServiceRegistry(CommandRouter2 commandRouter, byte[] byArray) {
        if (!(commandRouter instanceof RouterProvider)) {
            throw new IllegalStateException();
        }
        commandRouter = ((RouterProvider)commandRouter).getRouter();
        if (!(commandRouter instanceof ScopedCommandRouter)) {
            throw new IllegalStateException();
        }
        this.delegate = (ScopedCommandRouter)commandRouter;
    }

    public ServiceRegistry(Container container) {
        this.delegate = (HeaderVisibilityClient)container.a(new AltBlockClientCreator(2));
    }

    /**
     * The getClass calls are early null checks, so a null argument throws NullPointerException
     * before any stream is built.
     */
    public ServiceRegistry(ViewAttributes viewAttributes, Observable clickTrackingParams, SourceHolder sourceHolder, ExperimentFlags featureFlagAccessor) {
        viewAttributes.getClass();
        clickTrackingParams.getClass();
        sourceHolder.getClass();
        featureFlagAccessor.getClass();
        Flowable combined;
        // When the flag is on, a fourth stream is added: the view attributes filtered and mapped.
        // The streams are then joined with a four-way combiner instead of the three-way one.
        if (featureFlagAccessor.getBooleanFlagFromProvider(25, 45689881L)) {
            Flowable attributes = CommonUtils3.combineLatestWith(clickTrackingParams, (Flowable)viewAttributes.source);
            Flowable secondary = sourceHolder.secondary;
            Object source = viewAttributes.source;
            ItemMatcher itemMatcher = new ItemMatcher(new DispatchingFunction8(1), 3);
            Flowable filtered = ((Flowable)source).filter(itemMatcher);
            Flowable mapped = filtered.map(new MultiTaskFunction(new DispatchingFunction8(0), 1));
            Flowable latest = clickTrackingParams.emitWith(EmitMode.LATEST);
            // share lets all subscribers use one upstream subscription instead of re-subscribing
            // to every source.
            combined = Flowable.combineLatest(attributes, secondary, mapped, latest, new FourWayCombiner(new LandscapeOrientationPredicate())).share();
        } else {
            Flowable attributes = CommonUtils3.combineLatestWith(clickTrackingParams, (Flowable)viewAttributes.source);
            Flowable secondary = sourceHolder.secondary;
            Flowable latest = clickTrackingParams.emitWith(EmitMode.LATEST);
            combined = Flowable.combineLatest(attributes, secondary, latest, new CustomAnimationCombiner(new StateMerger(1), 1)).share();
        }
        this.delegate = combined;
    }

    /**
     * The source registry's delegate must be a StreamPublisher. distinctUntilChanged drops
     * consecutive equal mapped states.
     */
    public ServiceRegistry(PlayerManager playerManager, Observable clickTrackingParams, ServiceRegistry source) {
        this.delegate = Flowable.combineLatest(CommonUtils3.observeWithState(playerManager, clickTrackingParams), (StreamPublisher)source.delegate, clickTrackingParams.emitWith(EmitMode.LATEST), new PanelCombiner(4)).map(new PanelStateMapper(4)).share().distinctUntilChanged().toFlowable();
    }

    public ServiceRegistry(short[] sArray, byte[] byArray) {
        this.delegate = java.util.Collections.synchronizedMap(new RecentEntriesCache());
    }

    /**
     * An empty list used by registerType, registerAll and the item-list methods.
     */
    public ServiceRegistry(char[] cArray, byte[] byArray) {
        this.delegate = new ArrayList<>();
    }

    /**
     * These Provider overloads differ only in their unused array tags. Each rejects a null
     * provider with NullPointerException.
     */
    public ServiceRegistry(Provider object, byte[] byArray) {
        if (object == null) {
            throw new NullPointerException();
        }
        this.delegate = object;
    }

    public ServiceRegistry(Provider object, byte[] byArray, byte[] byArray2) {
        if (object == null) {
            throw new NullPointerException();
        }
        this.delegate = object;
    }

    public ServiceRegistry(Provider object, char[] cArray) {
        if (object == null) {
            throw new NullPointerException();
        }
        this.delegate = object;
    }

    public ServiceRegistry(Provider object, byte[] byArray, char[] cArray) {
        if (object == null) {
            throw new NullPointerException();
        }
        this.delegate = object;
    }

    public ServiceRegistry(Provider provider3, char[] cArray, byte[] byArray) {
        if (provider3 == null) {
            throw new NullPointerException();
        }
        this.delegate = provider3;
    }

    /**
     * Chains to the list constructor first, so registerType has a list to append to.
     */
    public ServiceRegistry(Provider object, short[] sArray) {
        this((char[])null, (byte[])null);
        this.registerType(LyricsEntityDetail.class, object);
    }

    /**
     * Registrations are appended in argument order, and registerAll later visits them in that
     * order.
     */
    public ServiceRegistry(Provider object, Provider provider3) {
        this((char[])null, (byte[])null);
        this.registerType(SelectionState.class, object);
        this.registerType(LargeRendererRequest.class, provider3);
    }

    public ServiceRegistry(Provider object, Provider provider3, Provider object2) {
        this((char[])null, (byte[])null);
        this.registerType(TaggedValue4.class, object);
        this.registerType(ToggleItemProto.class, provider3);
        this.registerType(LyricsFlag.class, object2);
    }

    public ServiceRegistry(short[] sArray) {
        this.delegate = new ArrayList<>();
    }

    /**
     * An empty set used as the key, listener or transport set by the set-based methods.
     */
    public ServiceRegistry(byte[] byArray) {
        this.delegate = new HashSet<>();
    }

    public ServiceRegistry(byte[] byArray, char[] cArray) {
        this.delegate = new HashSet<>();
    }

    /**
     * The map holds its keys weakly, so entries can be dropped once a key is otherwise
     * unreachable.
     */
    public ServiceRegistry(byte[] byArray, byte[] byArray2, byte[] byArray3) {
        this.delegate = new WeakHashMap<>();
    }

    /**
     * The value store read by getAll and written by register.
     */
    public ServiceRegistry(byte[] byArray, byte[] byArray2) {
        this.delegate = new ValueStore(4);
    }

    /**
     * Builds a LargeRendererRequest whose requestConfig is the formatted text and whose presence
     * bit 0x40 is set. It is wrapped in a RendererRequestWrapper with presence bit 1 set.
     */
    public static RendererRequestWrapper createTextRequest(String text) {
        GeneratedMessageLite.Builder wrapperBuilder = RendererRequestWrapper.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite.Builder requestBuilder = (GeneratedMessageLite.Builder)LargeRendererRequest.DEFAULT_INSTANCE.newBuilderForType();
        FormattedText formattedText = TextConverter.fromString(text);
        // copyOnWrite comes before the direct field writes, so the builder mutates its own message
        // instance.
        BuilderAccess.copyOnWrite(requestBuilder);
        LargeRendererRequest requestInstance = (LargeRendererRequest)BuilderAccess.instance(requestBuilder);
        formattedText.getClass();
        requestInstance.requestConfig = formattedText;
        requestInstance.requestFlags |= 0x40;
        LargeRendererRequest request = (LargeRendererRequest)requestBuilder.build();
        BuilderAccess.copyOnWrite(wrapperBuilder);
        RendererRequestWrapper wrapperInstance = (RendererRequestWrapper)BuilderAccess.instance(wrapperBuilder);
        request.getClass();
        wrapperInstance.request = request;
        wrapperInstance.bitField0 |= 1;
        return (RendererRequestWrapper)wrapperBuilder.build();
    }

    /**
     * Checks the cause, not the throwable itself. A wrapped InterruptedException restores the
     * thread's interrupt flag and is not logged, while a bare one is logged like any other error.
     */
    public static final void reportFrameworkError(Throwable throwable) {
        if (throwable.getCause() instanceof InterruptedException) {
            Thread.currentThread().interrupt();
        } else {
            LogUtil2.log(6, "Exception processing framework update.", throwable);
            CreationLog.log(LogLevel.ERROR, LogCategory2.innertube, "Exception processing framework update.", throwable);
        }
    }

    public static final TransportPacket parseTransportPacket(ProtoReader reader, Class type) {
        // The span is closed by try-with-resources, and this happens before the IOException
        // handler below runs.
        try (FutureListener traceSpan = Tracing.beginSpanWithExtras(86, "parseFut", ExtrasImpl.EMPTY, true)) {
            String.format("[TRANSPORT] About to route transport proto for %s type.", type.getSimpleName());
            // Advances to field 777 and, when it is length-delimited, limits the reader to its payload.
            boolean found = false;
            try {
                while (!reader.isAtEnd()) {
                    int tag = reader.readTag();
                    // tag >>> 3 is the field number and tag & 7 the wire type. For example, tag
                    // 6218 is 777 << 3 | 2, which is field 777 and length-delimited.
                    if (tag >>> 3 == 777) {
                        // If field 777 has any other wire type, the loop still stops, found stays
                        // false, and null is returned.
                        if ((tag & 7) == 2) {
                            reader.pushLimit(reader.readRawVarint32());
                            found = true;
                        }
                        break;
                    }
                    reader.skipField(tag);
                }
            } catch (Exception exception) {
                // A scanning error is logged at level 5 and handled as a missing field, unless the
                // limit was already pushed.
                String message = "Error while advancing to field 777: " + exception.toString();
                LogUtil2.logWithLevel(LogUtil2.TAG, 5, message, null);
            }
            if (!found) {
                String.format("[TRANSPORT] No transport packet to process on field 777 %s", type.getSimpleName());
                return null;
            }
            // The start and end positions measure how many bytes the packet consumed; the
            // difference is recorded as a counter.
            int start = reader.getPosition();
            ExtensionRegistryLite extensionRegistryLite = ExtensionAccess.generatedRegistry();
            TransportPacket packet = (TransportPacket)MessageAccess.parseFrom(TransportPacket.DEFAULT_INSTANCE, reader, extensionRegistryLite);
            int end = reader.getPosition();
            Tracer.record(TransportCounters.parseBytes, end - start);
            return packet;
        } catch (IOException iOException) {
            // A parse failure is logged and the method returns null, the same result as a missing
            // field.
            LogUtil2.logWithLevel(LogUtil2.TAG, 6, "[TRANSPORT] Field 777 failed to parse", iOException);
        }
        return null;
    }

    /**
     * The delegate must be a Provider whose value is a non-null DispatchTarget; a null value
     * throws NullPointerException.
     */
    public final ItemListHolder getDispatcher(BlockClientFactory blockClientFactory) {
        Object object = this.delegate;
        return new ItemListHolder(Objects.requireNonNull((DispatchTarget)((Provider)object).get()));
    }

    public final ItemListHolder getSubscriptionHandler() {
        Object object = this.delegate;
        return new ItemListHolder(Objects.requireNonNull((StateSupplier)((Provider)object).get()));
    }

    /**
     * The delegate must be an InstanceProvider holding an Optional. The Optional and the logger
     * are null-checked before the presenter is built.
     */
    public final LoadingFramePresenter createSession(EventBus eventBus, LayersInteractionLogger logger) {
        Optional optional = (Optional)((InstanceProvider)this.delegate).value;
        optional.getClass();
        logger.getClass();
        return new LoadingFramePresenter(optional, eventBus);
    }

    /**
     * Throws NoSuchElementException when the list is empty.
     */
    public final ContextualSheetApi getLastItem() {
        return (ContextualSheetApi)CollectionsKt.last((List)this.delegate);
    }

    public final void removeKey(String string) {
        ((Set)this.delegate).remove(string);
    }

    public final void addItem(ContextualSheetApi contextualSheetApi) {
        ((List)this.delegate).add(contextualSheetApi);
    }

    /**
     * Removes only the first element that equals the argument.
     */
    public final void removeItem(ContextualSheetApi contextualSheetApi) {
        ((List)this.delegate).remove(contextualSheetApi);
    }

    public final boolean containsKey(String string) {
        return ((Set)this.delegate).contains(string);
    }

    /**
     * The title comes from the same object for every listener. So either every cached listener
     * receives the key, or none does when the title is null or empty.
     */
    public final void notifyViewListeners(Object object, View view) {
        Object object2 = this.delegate;
        if (!((Set)object2).isEmpty()) {
            for (Iterator iterator = ((Set)object2).iterator(); iterator.hasNext();) {
                ViewTagCache viewTagCache = (ViewTagCache)iterator.next();
                String string = UiHelpers3.extractTitle(object);
                if (string != null && !string.isEmpty()) {
                    viewTagCache.setViewKey(string, view);
                }
            }
        }
    }

    /**
     * Synchronized together with register, so reads and writes on one instance do not overlap.
     */
    public final synchronized ImmutableList getAll() {
        return ((ValueStore)this.delegate).values();
    }

    /**
     * Visits registrations in insertion order, so earlier ones reach the view-type registry first.
     */
    public final void registerAll(ViewTypeRegistry viewTypeRegistry) {
        for (Iterator iterator = ((List)this.delegate).iterator(); iterator.hasNext();) {
            Registration registration = (Registration)iterator.next();
            Object service = registration.service;
            // Only types the registry does not know yet are registered.
            if (viewTypeRegistry.getItemViewType(service) == -1) {
                Object state = registration.state;
                viewTypeRegistry.registerType((Class)service, (ViewHolderFactory)state);
            }
        }
    }

    /**
     * Wraps the provider and appends a registration keyed by the class; the delegate must be a
     * list.
     */
    public final void registerType(Class clazz, Provider provider3) {
        ProviderWrapper providerWrapper = new ProviderWrapper(provider3);
        Registration registration = new Registration((Object)clazz, (Object)providerWrapper, (char[])null);
        ((List)this.delegate).add(registration);
    }

    /**
     * A null value throws NullPointerException before anything is stored. The string is stored as
     * its UTF-8 bytes.
     */
    public final void putString(String string, String string2) {
        string2.getClass();
        ByteString value = ByteString.copyFromUtf8(string2);
        ((GeneratedMessageLite.Builder)this.delegate).put(string, value);
    }

    public final void putSerialized(String string, Object object, Serializer serializer) {
        try {
            Object object3 = this.delegate;
            // Serialization happens before put, so nothing is stored if the serializer fails.
            ByteString value = ByteString.copyFrom(serializer.serialize(object));
            ((GeneratedMessageLite.Builder)object3).put(string, value);
        } catch (IOException iOException) {
            // The checked IOException is rethrown unchecked, so callers do not need to declare it.
            throw new RuntimeException(iOException);
        }
    }

    public final ForwardingFileGroup createRenderer(FileGroup3 object, int n) {
        return new ForwardingFileGroup(Objects.requireNonNull(object), n, (Provider)this.delegate);
    }

    public final void showAccountScopeRouter(AccountId accountId) {
        // Must be called on the main thread; the check runs before any fragment work.
        SharedHelpers.checkMainThread();
        CommandRouterFragment commandRouterFragment = new CommandRouterFragment();
        FragmentComponentManager.initializeArguments(commandRouterFragment);
        FragmentComponentManager.setAccountId(commandRouterFragment, accountId.value);
        ScopedCommandRouter scopedRouter = (ScopedCommandRouter)this.delegate;
        AppCompatActivity activityHost = scopedRouter.activity;
        FragmentManager fragmentManager2 = activityHost.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager2.beginTransaction();
        // Container id 0 adds the fragment without attaching it to any view. commit schedules the
        // transaction rather than running it immediately.
        transaction.add(0, commandRouterFragment, "com.google.android.apps.youtube.app.endpoint.routers.AccountScopeCommandRouterFragment");
        transaction.commit();
        JamCommandRouter jamRouter = ScopedCommandRouter.findScopedRouter(activityHost);
        // If the activity has no JamCommandRouter, this throws before any replay, and the buffered
        // commands stay in the list.
        jamRouter.getClass();
        List pendingCommands = scopedRouter.pendingCommands;
        // Buffered commands are replayed in the order they were buffered, through the router's own
        // mapping.
        for (BufferedCommand bufferedCommand : (List<BufferedCommand>)pendingCommands) {
            jamRouter.dispatcher.route(bufferedCommand.command, bufferedCommand.args);
        }
        // Clearing after the replay keeps the same commands from being replayed a second time.
        pendingCommands.clear();
    }

    public final void parseAndProcess(Identity identity, Class type, byte[] bytes) {
        ProtoReader reader = ProtoReader.newInstance(bytes, 0, bytes.length, false);
        // With no transports, parsing is skipped entirely. A null packet, from a missing field or
        // a parse error, is ignored.
        if (!((Set)this.delegate).isEmpty()) {
            TransportPacket packet = ServiceRegistry.parseTransportPacket(reader, type);
            if (packet != null) {
                this.processPacket(identity, packet);
            }
        }
    }

    /**
     * Sends the packet to every transport in the delegate set that accepts it.
     */
    public final ListenableFuture sendToTransports(Executor executor, Identity identity, TransportPacket packet) {
        TraceSlots slots = TraceHolder.SLOTS;
        TraceHolder slotA = slots.slotA;
        TraceHolder slotC = slots.slotC;
        Iterator iterator = ((Set)this.delegate).iterator();
        ArrayList list = null;
        while (iterator.hasNext()) {
            FrameworkUpdateTransport transport = (FrameworkUpdateTransport)iterator.next();
            if (transport.accepts(packet)) {
                // The list is created only on the first match, so with no accepting transport the
                // method returns an already-completed void future.
                if (list == null) {
                    list = new ArrayList<>();
                }
                list.add(transport.send(executor, identity, packet));
            }
        }
        // Otherwise the send futures are combined, then passed through an async transform, a catch
        // of any Throwable and a final transform. All three steps run on the direct executor, in
        // the thread that completes the previous step.
        return list == null ? Futures.immediateVoidFuture()
                : new ResultChain(new ResultChain(new AdapterFactory(false, ImmutableList.copyOf(list)), null), null)
                .transformAsync(new TaskCallable2(list, 11), MoreExecutors.directExecutor())
                .catching(Throwable.class, new CodedFunction(16), MoreExecutors.directExecutor())
                .transform(new ResultFutureMapper(14), MoreExecutors.directExecutor());
    }

    public final void processPacket(Identity identity, TransportPacket packet) {
        for (Iterator iterator = ((Set)this.delegate).iterator(); iterator.hasNext();) {
            FrameworkUpdateTransport transport = (FrameworkUpdateTransport)iterator.next();
            // Any Throwable from one transport is reported and does not stop the remaining
            // transports.
            try {
                String.format("[TRANSPORT] About to process packet with %s", transport.getClass().getSimpleName());
                transport.process(identity, packet);
            } catch (Throwable throwable) {
                ServiceRegistry.reportFrameworkError(throwable);
            }
        }
    }

    public final EntityMetadata toTransportMessage() {
        return new EntityMetadata((EntityProto)((GeneratedMessageLite.Builder)this.delegate).build());
    }

    public final void attachView(RecyclerView recyclerView) {
        ((RecyclerScrollTracker)this.delegate).detach(recyclerView);
    }

    /**
     * The sampler comes from a lazily provided source. Its entry values are copied in order into a
     * presized list, and an immutable copy of that list goes into the state.
     */
    public final VideoState getVideoState() {
        AnimationConfig config = ((SamplerSource)((Lazy)this.delegate).get()).getSampler(3);
        Object source;
        List list = new ArrayList<>(((List)(source = config.source)).size());
        for (int i = 0; i < ((List)source).size(); i++) {
            list.add(Integer.valueOf(((SamplerEntry)((List)source).get(i)).value));
        }
        boolean bl = config.animationsDisabled;
        int n = config.screenTier;
        return new VideoState(bl, n, ImmutableList.copyOf(list));
    }

    /**
     * The provider value and the view must be non-null, or NullPointerException is thrown.
     */
    public final InteractionLogClickListener createBinding(View view, ClickHandler clickHandler) {
        Object object = this.delegate;
        return new InteractionLogClickListener(Objects.requireNonNull((CommandRouter2)((Provider)object).get()), Objects.requireNonNull(view), clickHandler);
    }

    /**
     * Logs visual-element events for an action code. With isImpression set, it builds an
     * impression event and sends it through the delegate event logger. Otherwise it marks the
     * start or end of the element on the bound interaction logger.
     */
    public final void logImpressionEvent(int action, ByteString payload, boolean isImpression, float ratio, int position, RequestContext2 requestContext) {
        LayersInteractionLogger logger = (LayersInteractionLogger)ElementsUtil2.getBoundEndpointFromPayload(requestContext).f();
        // With no logger bound to the request context, nothing is logged.
        if (logger == null) {
            return;
        }
        if (isImpression) {
            VisibilityState2 interaction = logger.getCurrentInteraction();
            if (interaction == null) {
                return;
            }
            // Action 2 becomes event type 2, action 3 becomes event type 3, and any other action
            // becomes 1, which returns below without logging.
            int index = action - 1;
            int eventType;
            if (index != 1) {
                if (index != 2) {
                    eventType = 1;
                } else {
                    eventType = 3;
                }
            } else {
                eventType = 2;
            }
            if (eventType == 1) {
                return;
            }
            GeneratedMessageLite.Builder impressionBuilder = ImpressionProto.DEFAULT_INSTANCE.newBuilderForType();
            // Each field write is preceded by copyOnWrite, and the builder's instance is fetched
            // again before every group of writes.
            BuilderAccess.copyOnWrite(impressionBuilder);
            ImpressionProto impression = (ImpressionProto)BuilderAccess.instance(impressionBuilder);
            String uniqueId = interaction.uniqueId;
            uniqueId.getClass();
            impression.bitField0 |= 1;
            impression.id = uniqueId;
            GeneratedMessageLite.Builder nestedBuilder = NestedSettingsMessage.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(nestedBuilder);
            NestedSettingsMessage nestedInstance = (NestedSettingsMessage)BuilderAccess.instance(nestedBuilder);
            payload.getClass();
            nestedInstance.position |= 1;
            nestedInstance.payload = payload;
            NestedSettingsMessage nested = (NestedSettingsMessage)nestedBuilder.build();
            BuilderAccess.copyOnWrite(impressionBuilder);
            impression = (ImpressionProto)BuilderAccess.instance(impressionBuilder);
            nested.getClass();
            impression.nested = nested;
            impression.bitField0 |= 2;
            BuilderAccess.copyOnWrite(impressionBuilder);
            impression = (ImpressionProto)BuilderAccess.instance(impressionBuilder);
            // The stored type is shifted down by one. For example, action 3 gives event type 3,
            // which is stored as 2.
            eventType--;
            impression.eventType = eventType;
            impression.bitField0 |= 4;
            BuilderAccess.copyOnWrite(impressionBuilder);
            impression = (ImpressionProto)BuilderAccess.instance(impressionBuilder);
            impression.bitField0 |= 8;
            impression.ratio = ratio;
            BuilderAccess.copyOnWrite(impressionBuilder);
            impression = (ImpressionProto)BuilderAccess.instance(impressionBuilder);
            impression.bitField0 |= 0x10;
            impression.position = position;
            AbstractEventLogger eventLogger = (AbstractEventLogger)this.delegate;
            // In legacy mode the event becomes a pending action that starts at the dispatcher's
            // creation time and listens on that dispatcher. Otherwise the built impression is
            // wrapped in a ClientErrorEvent and logged directly.
            if (eventLogger.legacyEnabled) {
                PendingAction pendingAction = eventLogger.createEvent(impressionBuilder, EventKind.POST_IMPRESSION_EVENT);
                DelayedEventHandle dispatcher = pendingAction.policy.dispatcher;
                pendingAction.startTime = dispatcher.getCreatedTime();
                dispatcher.addListener(pendingAction);
            } else {
                ClientErrorEventBuilder eventBuilder = (ClientErrorEventBuilder)ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(eventBuilder);
                ClientErrorEvent eventInstance = (ClientErrorEvent)BuilderAccess.instance(eventBuilder);
                ImpressionProto built = (ImpressionProto)impressionBuilder.build();
                built.getClass();
                eventInstance.d = built;
                eventInstance.c = 346;
                eventLogger.logEvent((ClientErrorEvent)eventBuilder.build());
            }
            return;
        }
        // For non-impression calls, action 2 logs the start and action 3 logs the end; any other
        // action does nothing.
        int index = action - 1;
        if (index != 1) {
            if (index == 2) {
                logger.logEnd(new VisualElementWrapper(payload, null), null);
            }
        } else {
            logger.logStart(new VisualElementWrapper(payload, null), null);
        }
    }

    public final synchronized void register(String string, ValueSource valueSource, Result2 result2) {
        // Mode 1 gives 1 - 1 = 0 and takes the fallback value with no supplier value. Any other
        // mode stores the default type with the supplier's value.
        ValueEntry valueEntry = valueSource.getMode() - 1 != 0
                ? new ValueEntry(ValueTypes.DEFAULT_TYPE, valueSource.getSupplierValue(), result2)
                : new ValueEntry(valueSource.getFallbackValue(), null, result2);
        Object object2 = this.delegate;
        ValueRecord valueRecord = new ValueRecord(string, valueEntry);
        ((ValueStore)object2).put(valueRecord);
    }
}
