/*
 * Turns several kinds of app requests into results: entity mutation batches become writes on two
 * stores plus commit Completables, entity bytes become typed models, feature-flag and playback
 * checks become answers, and fixed text and ids become menu, shelf and snackbar protobuf messages.
 * All state lives in three untyped final fields that each constructor fills with different
 * collaborators. Instance methods cast those fields to the types they expect, so a method works
 * only on an instance made by a constructor that stored matching objects. The static builders read
 * none of the fields.
 */
package unnamed;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.Futures;

import kotlin.coroutines.EmptyCoroutineContext;

import dagger.internal.InstanceFactory;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.guava.ListenableFutureKt;
import io.reactivex.Completable;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.net.Uri;
import android.text.Spanned;
import android.view.View;

import com.google.android.apps.youtube.music.ui.components.loading.LoadingFrameLayout;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import io.reactivex.processors.BehaviorProcessor;
import java.util.Optional;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import dagger.Lazy;
import com.google.protobuf.BuilderAccess;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.ListeningExecutorService;

/**
 * Each constructor stores its own collaborators in primary, secondary and context. Calling a
 * method whose casts do not match what the chosen constructor stored fails with ClassCastException
 * at the first cast.
 */
public final class ShelfPresenter3 {
	public final Object primary;
	public final Object secondary;
	public final Object context;
	/**
	 * Stores the visibility controller in context and the flags in primary. secondary holds a
	 * BehaviorProcessor seeded with NON_ENGAGEMENT_PANEL, so a new subscriber gets that value at
	 * once, before anything else is emitted.
	 */
	public ShelfPresenter3(ViewVisibilityController2 viewVisibilityHelperProvider, ExperimentFlags featureFlagAccessor)
	{
		this.context = viewVisibilityHelperProvider;
		this.primary = featureFlagAccessor;
		PanelKind panelKind = PanelKind.NON_ENGAGEMENT_PANEL;
		this.secondary = BehaviorProcessor.createDefault(panelKind);
	}
	/**
	 * Builds a reverse index from type name to numeric id out of the id-to-descriptor map. For
	 * example, {7 -> descriptor named "Song"} yields {"Song" -> 7}. The original map stays in
	 * context and is what getDescriptor reads; the reverse index goes to primary.
	 */
	public ShelfPresenter3(EntityTypeResolver typeResolver, Map descriptors)
	{
		this.secondary = typeResolver;
		this.context = descriptors;
		ImmutableMap.Builder typeIds = ImmutableMap.builderWithExpectedSize(4);
		// The map must be an ImmutableMap, because the cast needs it; any other Map type throws
		// ClassCastException here.
		Iterator iterator = ((ImmutableSet) ((ImmutableMap) descriptors).entrySet()).iterator();
		while (iterator.hasNext()) {
			Map.Entry entry = (Map.Entry) iterator.next();
			typeIds.put(((BuilderTypeDescriptor) entry.getValue()).typeName(), (Long) entry.getKey());
		}
		// buildOrThrow throws IllegalArgumentException when two descriptors report the same type
		// name, so type names must be unique across the map.
		this.primary = typeIds.buildOrThrow();
	}
	/**
	 * Looks up the id for the panel type in the map that the context object returns. A type with
	 * no entry gives null, which falls through the checks and is returned as null.
	 */
	public final String resolveEngagementPanelId(EngagementPanelType panelType)
	{
		String id = (String) ((agos) this.context).a().get(panelType);

		String overrideDismissEngagementPanelId = "engagement-panel-timeline-view-consolidated";
		// Objects.equals tolerates a null id. Both listed ids map to one consolidated id, so
		// "PAtimeline_view" returns "engagement-panel-timeline-view-consolidated"; every other id
		// comes back unchanged.
		if (Objects.equals(id, "PAtimeline_view") || Objects.equals(id, "PAmodern_transcript_view")) {
			return overrideDismissEngagementPanelId;
		}

		return id;
	}
	public final ToolbarConfig getPlaylistConfig()
	{
		// An unset config message reads as null here, and the default instance is returned in its
		// place, so callers never get null.
		ToolbarConfig config = ((ToolbarEntityProto) this.primary).config;
		return config == null ? ToolbarConfig.DEFAULT_INSTANCE : config;
	}
	public final Optional getOptionalSource(AccountId accountId)
	{
		// getClass() is used only as a null check: a null account id throws NullPointerException
		// before the lookup.
		accountId.getClass();
		// Asks EntryPointLookup, with the Context stored in primary and the account id, for an
		// OptionalSource2, then returns its Optional.
		return ((OptionalSource2) EntryPointLookup.get(
						(Context) this.primary, OptionalSource2.class, accountId)).getOptional();
	}
	public final ListenableFuture loadAccountAsync(Key2 database)
	{
		// The coroutine receives this presenter and the database key. It runs in the
		// CoroutineScope stored in context with CoroutineStart.DEFAULT, so it is scheduled at once
		// rather than waiting for the future to be read.
		MultiCaseCoroutine coroutine = new MultiCaseCoroutine(this, database, null, 8);
		return ListenableFutureKt.future((CoroutineScope) this.context, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
	}
	public final UriFileGroupReader createDownloadFetcher(GroupConfig downloadConfig)
	{
		// The config and the executor taken from the secondary provider are null-checked now. The
		// context and primary providers are passed unresolved, so their values are obtained only
		// when the reader asks for them.
		return new UriFileGroupReader(Objects.requireNonNull(downloadConfig),
				Objects.requireNonNull((ListeningExecutorService) ((Provider) this.secondary).get()),
				(Provider) this.context,
				(Provider) this.primary
		);
	}
	/**
	 * Applies the batch through processMutations and then calls into both returned commit results,
	 * the in-memory one first and the persistent one second. Any exception from processing
	 * propagates before either commit is touched.
	 */
	public final void commitMutations(Key2 database, MutationBatch task)
	{
		task.getClass();
		ProcessingResults results = this.processMutations(database, task);
		results.inMemoryCommit.G();
		results.persistentCommit.D();
	}
	/**
	 * Applies every mutation in the batch to the in-memory store, the persistent store or both. It
	 * then obtains a commit Completable from each store and returns them paired as in-memory
	 * first, persistent second. Parse failures in one mutation are logged and skipped. A failed
	 * precondition throws out of the method, so no commits are produced.
	 */
	public final ProcessingResults processMutations(Key2 database, MutationBatch task)
	{
		task.getClass();
		// A batch without a timestamp uses the default instance, whose seconds and nanos are 0.
		// That gives an epoch Timestamp for restricting both stores.
		Amount0 c = task.timestamp == null ? Amount0.DEFAULT_INSTANCE : task.timestamp;
		GeneratedMessageLite.Builder n = com.google.protobuf.Timestamp.getDefaultInstance().newBuilderForType();
		long c2 = c.seconds;
		BuilderAccess.copyOnWrite(n);
		((com.google.protobuf.Timestamp.Builder) n).setSeconds(c2);
		int d = c.nanos;
		BuilderAccess.copyOnWrite(n);
		((com.google.protobuf.Timestamp.Builder) n).setNanos(d);
		com.google.protobuf.Timestamp amount = (com.google.protobuf.Timestamp) n.build();

		// Both stores are restricted with the same Timestamp before any mutation runs. If either
		// store is not a StoreFactory2, the batch fails here with nothing applied.
		EntityStore6 developerStore = requireFrameworkStore(
				((AccountWriter) this.secondary).get(database), amount);
		EntityStore6 userStore = requireFrameworkStore(((AccountProvider) this.context).persistentStore(
				database), amount);
		Logger6 logger = (Logger6) this.primary;

		// "EMP" is the tag used for every log line in this method.
		logger.log("EMP", "Processing response with mutations: " + task.mutations.size());
		Iterator iterator = task.mutations.iterator();
		while (iterator.hasNext()) {
			EntityMutation entityMutation = (EntityMutation) iterator.next();
			try {
				// Bit 1 of bitField0 marks a key as present. A missing key throws
				// IllegalStateException, which the catch below does not handle. It ends the whole
				// loop: earlier mutations stay applied, later ones are not applied, and no commit
				// Completable is built.
				Preconditions.checkState(1 == (entityMutation.bitField0 & 1),
						"mutation must have a key set");

				MutationMeta meta = entityMutation.meta == null ? MutationMeta.DEFAULT_INSTANCE
						: entityMutation.meta;
				// An unset target normalizes to 0 and becomes 1. A mutation with no target
				// therefore writes only to the in-memory store, while target 2 writes only to the
				// persistent store.
				int target = ApiHelpers2.normalizeStoreTarget(meta.target);
				if (target == 0) {
					target = 1;
				}

				// target 1 writes to the in-memory store, 2 to the persistent store, 3 to both
				boolean inMemory = target == 1 || target == 3;
				boolean persistent = target == 2 || target == 3;
				int typeNumber = entityMutation.type;
				// The switch sees the normalized number minus one. Normalized 2 reaches case 1
				// (replace), 3 reaches delete and 4 reaches update. Normalized 0 is first raised
				// to 1, so it and normalized 1 both become 0 and fall to default.
				int mutationType = ApiHelpers2.normalizeEnumNumber(typeNumber);
				if (mutationType == 0) {
					mutationType = 1;
				}

				mutationType -= 1;
				switch (mutationType) {
				case 1: // replace
					// Bit 8 marks a payload as present. As with the key check, a failure throws
					// IllegalStateException out of the method rather than skipping this one
					// mutation.
					Preconditions.checkState((entityMutation.bitField0 & 8) != 0, "replace mutation must have payload");
					String key = entityMutation.key;
					AbstractMessageLite updates = entityMutation.payload;
					if (updates == null) {
						updates = UpdatePayload.DEFAULT_INSTANCE;
					}

					// A null result throws InvalidProtocolBufferException with the key in the
					// message. The catch at the end of the loop logs it and moves on to the next
					// mutation, so neither store gets this replace.
					byte[] serialized = Entity2.toBytes(updates.toByteString());
					if (serialized == null) {
						throw new InvalidProtocolBufferException(ApiHelpers2.formatMessage(key, "Failed to read the extension for"));
					}

					// The persistent store is written before the in-memory store. The same
					// serialized bytes go to both.
					if (persistent) {
						userStore.replace(key, serialized);
					}

					if (inMemory) {
						developerStore.replace(key, serialized);
					}
					break;
				// Only the persistent store can soft-delete: a normalized delete mode of exactly 2
				// soft-deletes, and any other mode, including unset, hard-deletes. The in-memory
				// store always hard-deletes when targeted.
				case 2: // delete
					if (persistent) {
						MutationMeta deleteMeta = entityMutation.meta == null ? MutationMeta.DEFAULT_INSTANCE : entityMutation.meta;
						int deleteMode = ApiHelpers2.normalizeDeleteMode(deleteMeta.deleteMode);
						if (deleteMode != 0 && 2 == deleteMode) {
							userStore.softDelete(entityMutation.key);
						} else {
							userStore.delete(entityMutation.key);
						}
					}

					if (inMemory) {
						developerStore.delete(entityMutation.key);
					}
					break;
				case 3: // update
					// Like replace, update requires payload bit 8 and throws IllegalStateException
					// without it.
					Preconditions.checkState((entityMutation.bitField0 & 8) != 0, "update mutation must have payload");
					AbstractMessageLite payload = entityMutation.payload;
					if (payload == null) {
						payload = UpdatePayload.DEFAULT_INSTANCE;
					}
					byte bytes[] = Entity2.toBytes(payload.toByteString());

					// Unlike replace, an unreadable update payload is only logged here. No
					// exception is thrown and neither store is written for this mutation.
					if (bytes == null) {
						logger.log("EMP", "update mutation must have updates");
					} else {
						if (persistent) {
							// Missing options fall back to the default instance, so the store
							// always receives a non-null options message.
							MutationOptions options2 = entityMutation.options == null ? MutationOptions.DEFAULT_INSTANCE : entityMutation.options;
							userStore.update(entityMutation.key, options2, bytes);
						}

						if (inMemory) {
							MutationOptions options3 = entityMutation.options == null ? MutationOptions.DEFAULT_INSTANCE : entityMutation.options;
							developerStore.update(entityMutation.key, options3, bytes);
						}
					}
					break;
				default:
					// Recomputes the same adjusted number for the log. For example, a normalized
					// type of 1 is logged as "Invalid mutation type 0" and the mutation is
					// skipped.
					int invalidType = ApiHelpers2.normalizeEnumNumber(typeNumber);
					if (invalidType == 0) {
						invalidType = 1;
					}

					invalidType -= 1;
					logger.log("EMP", "Invalid mutation type " + invalidType + " for mutation with key: " + entityMutation.key);
				}
			} catch (InvalidProtocolBufferException exception) {
				logger.log("EMP", "Error while parsing payload extension for key ".concat(String.valueOf(entityMutation.key)));
			}
		}

		// The object returned by agds.d is closed as soon as commit() returns. If commit() throws,
		// it is still closed, and any close failure is attached to the original throwable as
		// suppressed before that throwable is rethrown.
		agbs userCommit = agds.d(84, "fut entity mutation persistent commit async",
				agbv.a, true);

		Completable userStoreCommit;
		try {
			// onErrorComplete with a predicate turns only matching errors into completion, so
			// other persistent commit errors still reach subscribers. The in-memory commit below
			// uses the no-argument form, which turns every error into completion.
			userStoreCommit = userStore.commit().onErrorComplete(new CommitCallback(this, 3));
		} catch (Throwable e) {
			try {
				userCommit.close();
			} catch (Throwable x) {
				e.addSuppressed(x);
			}

			// rethrow
			throw e;
		}

		userCommit.close();
		// The second scope wraps only the in-memory commit call and follows the same pattern: it
		// is closed on success, or closed on failure with any close error added as suppressed.
		agbs developerCommit = agds.d(85, "fut entity mutation in memory commit async",
				agbv.a, true);

		Completable developerStoreCommit;
		try {
			developerStoreCommit = developerStore.commit().onErrorComplete();
		} catch (Throwable e) {
			try {
				developerCommit.close();
			} catch (Throwable x) {
				e.addSuppressed(x);
			}

			// rethrow
			throw e;
		}
		developerCommit.close();

		// The in-memory Completable is passed first and the persistent one second. commitMutations
		// reads them back as inMemoryCommit and persistentCommit.
		return new ProcessingResults(developerStoreCommit, userStoreCommit);
	}
	/**
	 * Narrows a store to its framework-restricted view at the given time. A store that is not a
	 * StoreFactory2 throws IllegalStateException naming it. A null store also fails the instanceof
	 * test, but then toString() on it throws NullPointerException instead.
	 */
	private static EntityStore6 requireFrameworkStore(EntityStore5 entityStore, com.google.protobuf.Timestamp amount)
	{
		if (!(entityStore instanceof StoreFactory2)) {
			throw new IllegalStateException(
					"EntityStore does not implement FrameworkRestrictedStoreAccess: "
							.concat(entityStore.toString()));
		} else {
			return ((StoreFactory2) entityStore).restrictedStore(amount);
		}
	}
	public final EntityModelBuilder createEntity(String type, byte[] rawData)
	{
		// The resolver in secondary turns the type name into an id. A descriptor found for that id
		// builds a typed model; an unresolved or unmapped id falls back to a generic key-value
		// entity with the raw bytes.
		long typeId = ((EntityTypeResolver) this.secondary).getEntityType(type);
		BuilderTypeDescriptor typeDescriptor = getDescriptor(typeId);
		return typeDescriptor == null ? KeyValueEntity.create(type, rawData) : typeDescriptor
				.createBuilder(type, rawData);
	}
	/**
	 * Besides the marker id, an id with no entry in the descriptor map in context also yields
	 * null. The map is keyed by boxed Long values.
	 */
	public final BuilderTypeDescriptor getDescriptor(long typeId)
	{
		// Integer.MIN_VALUE marks an unresolved type id
		return typeId == -2147483648L ? null : (BuilderTypeDescriptor) ((Map) this.context)
				.get(Long.valueOf(typeId));
	}
	public final ListenableFuture checkFeatureFlags()
	{
		final int version = FeatureFlags6.version;
		ListenableFuture future;
		// The same secondary object is cast both to FlagBufferStore and to ExperimentFlags, so it
		// must implement both. When both numbered flags are on, the answer comes from a third flag
		// with no fetch at all.
		if (((FlagBufferStore) this.secondary).getBoolean(1073830190) && ((ExperimentFlags) this.secondary).getBoolean(
				1073830209)) {
			final FlagBufferStore value = ((FlagBufferStore) this.secondary);
			// Boxes the third flag into an already-completed future, so callers get TRUE or FALSE
			// at once.
			Boolean result = !value.getBoolean(1073830208) ? Boolean.FALSE : Boolean.TRUE;
			future = Futures.immediateFuture(result);
		} else {
			// Otherwise a BackgroundTaskScheduler is taken fresh from the primary provider and
			// asked to fetch. Its result is then converted to the returned value.
			ListenableFuture futureFlags = ((BackgroundTaskScheduler) ((Provider) this.primary).get()).fetch(
					new ResultFutureMapper(11));
			ConvertingFunction3 transform = new ConvertingFunction3(5);
			// With the direct executor, the conversion runs on whichever thread completes the
			// fetch future, with no extra thread hop.
			Executor executor = MoreExecutors.directExecutor();
			ListenableFuture fluent = Futures.transform(
					futureFlags, transform, executor);
			future = fluent;
		}
		return future;
	}
	public final SyncRequest2 createSyncRequest()
	{
		// Hands over the two providers unresolved and the flags object as stored. The sync request
		// therefore decides when to obtain the provided values.
		return new SyncRequest2(
				(Provider) this.context, (Provider) this.primary, (ExperimentFlags) this.secondary
		);
	}
	public final void showEmpty()
	{
		((LoadingFrameLayout) this.secondary).setState(3);
	}
	public final void showErrorFor(CommandProto navEndpoint, Throwable error)
	{
		// The flag is true only when an endpoint is given, it has a browse endpoint and it allows
		// retry. A null endpoint gives false. showError uses this flag only for known errors.
		boolean cacheDirectEndpoint = navEndpoint != null && ApiHelpers.hasBrowseEndpoint(
				navEndpoint) && ApiHelpers.allowsRetry(navEndpoint);
		this.showError(cacheDirectEndpoint, error);
	}
	public final void showLoading()
	{
		((LoadingFrameLayout) this.secondary).setState(1);
	}
	public final void showContent()
	{
		((LoadingFrameLayout) this.secondary).setState(2);
	}
	public final void showError(boolean hasCachedData, Throwable error)
	{
		// Errors that MusicUtils does not recognize get a generic retry error built from fixed
		// string and drawable resources. In that case hasCachedData is not used. Recognized errors
		// get a message from the ErrorHandler4 in context instead.
		if (!MusicUtils.isKnownError(error)) {
			Context ctx = (Context) this.primary;
			((LoadingFrameLayout) this.secondary).showRetryError(ctx.getString(2132019927),
					ctx.getString(2132017538),
					2131232389,
					false,
					true,
					false,
					Boolean.TRUE
			);
			// One listener instance serves as the retry action. It is stored on the error view and
			// also set on the button when the button exists, so it is still recorded on the view
			// if no button is present yet.
			ActionClickListener3 retryTask = new ActionClickListener3(this, 10);
			LoadingErrorView errorView = ((LoadingFrameLayout) this.secondary).errorView;
			errorView.clickListener = retryTask;
			if (errorView.retryButton != null) {
				errorView.retryButton.setOnClickListener(retryTask);
			}
		} else {
			String errorString = ((ErrorHandler4) this.context)
					.getErrorMessage(error);
			((LoadingFrameLayout) this.secondary).showError(errorString,
					true,
					hasCachedData,
					false
			);
		}
	}
	public final ShelfPresenter3 createForLayout(LoadingFrameLayout layout)
	{
		// Resolves all three providers now and requires each result to be non-null, plus the
		// layout. Building through the four-argument constructor also registers a router listener
		// on that layout.
		return new ShelfPresenter3(Objects.requireNonNull((CommandRouter2) ((Provider) this.primary).get()),
				Objects.requireNonNull((Context) ((Provider) this.secondary).get()),
				Objects.requireNonNull((ErrorHandler4) ((Provider) this.context).get()),
				Objects.requireNonNull(layout)
		);
	}
	/**
	 * Field layout used by the loading and error methods: Context in primary, layout in secondary,
	 * ErrorHandler4 in context. Construction has a side effect: it gives the layout a
	 * CommandRouterListener wrapping the router.
	 */
	public ShelfPresenter3(CommandRouter2 commandRouter, Context appContext, ErrorHandler4 errorHandler, LoadingFrameLayout loadingLayout)
	{
		this.secondary = loadingLayout;
		this.primary = appContext;
		this.context = errorHandler;
		CommandRouterListener listener = new CommandRouterListener(commandRouter, 1);
		loadingLayout.setListener(listener);
	}
	public ShelfPresenter3(axws viewTagCache, GeneratedComponentManagerHolder componentOwner)
	{
		// primary starts as an empty HashSet; the component owner goes to secondary and the tag
		// cache to context.
		this.context = viewTagCache;
		this.secondary = componentOwner;
		this.primary = new HashSet<>();
	}
	/**
	 * Field layout read by buildLibraryShelves: Context in primary, Provider4 in secondary,
	 * MusicButtonBuilder in context.
	 */
	public ShelfPresenter3(Context applicationContext, MusicButtonBuilder accountProvider, Provider4 sourceHelper)
	{
		this.primary = applicationContext;
		this.context = accountProvider;
		this.secondary = sourceHelper;
	}
	public final ButtonPresenter createButtonPresenter(View cardBackgroundColorAttr,
			View view,
			View.OnClickListener onClickListener,
			Object payload,
			boolean autoAnimate)
	{
		// Each call resolves all three providers again, so each presenter gets whatever they
		// currently provide. Only the provided values and the first View are null-checked; the
		// other View, listener and payload pass through as given.
		return new ButtonPresenter(Objects.requireNonNull((InteractionLogger) ((Provider) this.primary).get()),
				Objects.requireNonNull(
						(CommandRouter2) ((Provider) this.secondary).get()),
				Objects.requireNonNull((Optional) ((Provider) this.context).get()),
				Objects.requireNonNull(cardBackgroundColorAttr),
				view,
				onClickListener,
				payload,
				autoAnimate
		);
	}
	/**
	 * Field layout read by isVideoPlaying and shouldShowPrompt: RequestHelper in primary,
	 * NetworkStateMonitor in secondary, the lazy playback service in context.
	 */
	public ShelfPresenter3(RequestHelper songs, NetworkStateMonitor networkStatusProvider, Lazy postPlaybackHelper)
	{
		this.primary = songs;
		this.secondary = networkStatusProvider;
		this.context = postPlaybackHelper;
	}
	/**
	 * Field layout read by createSyncRequest and checkFeatureFlags. For the flag check, the stored
	 * flags object must also be a FlagBufferStore.
	 */
	public ShelfPresenter3(Provider contextProvider, Provider schedulerProvider, ExperimentFlags experimentFlags)
	{
		this.context = contextProvider;
		this.primary = schedulerProvider;
		this.secondary = experimentFlags;
	}
	/**
	 * The Context and the Optional are fetched only so that a null result throws
	 * NullPointerException before the session is built. Only the media component and the data
	 * reach SessionHolder2.
	 */
	public final SessionHolder2 createSession(ByteString data)
	{
		((Context) ((Provider) this.secondary).get()).getClass();
		MediaComponentWrapper component = (MediaComponentWrapper) ((Provider) this.primary).get();
		component.getClass();
		((Optional) ((InstanceFactory) this.context).get()).getClass();
		return new SessionHolder2(component, data);
	}
	public ShelfPresenter3(Context context, ShelfPresenter3 presenter, ExperimentFlags flagAccessor)
	{
		this.secondary = context;
		this.context = presenter;
		this.primary = flagAccessor;
	}
	/**
	 * Each field write is paired with setting its presence bit in b (1 for text, 4 for style, 8
	 * for size), so the built message reports those fields as set. copyOnWrite precedes each write
	 * so the builder's message can be changed in place.
	 */
	public static final TriggerCriteria buildLibraryTriggerCriteria(String accountIdentifier)
	{
		GeneratedMessageLite.Builder n = TriggerCriteria.DEFAULT_INSTANCE.newBuilderForType();
		FormattedText libraryText = TextFormatter.format(accountIdentifier);
		BuilderAccess.copyOnWrite(n);
		TriggerCriteria criteria = (TriggerCriteria) BuilderAccess.instance(n);
		// A null result from TextFormatter throws NullPointerException here, before the message is
		// built.
		libraryText.getClass();
		criteria.text = libraryText;
		criteria.b |= 1;
		BuilderAccess.copyOnWrite(n);
		criteria = (TriggerCriteria) BuilderAccess.instance(n);
		criteria.style = 2;
		criteria.b |= 4;
		BuilderAccess.copyOnWrite(n);
		criteria = (TriggerCriteria) BuilderAccess.instance(n);
		criteria.size = 2;
		criteria.b |= 8;
		return (TriggerCriteria) n.build();
	}
	public static final ListenableFuture defaultUriFuture()
	{
		// Uses the first declared ServerEnvironment. When its uri is null, the future resolves to
		// null rather than failing.
		Uri uri = ServerEnvironment.values()[0].uri;
		return uri == null ? Futures.immediateVoidFuture() : Futures.immediateFuture(uri);
	}
	/**
	 * Field layout read by processMutations: AccountWriter for the in-memory store in secondary,
	 * AccountProvider for the persistent store in context, Logger6 in primary.
	 */
	public ShelfPresenter3(AccountWriter handler, AccountProvider storeProvider, Logger6 logger6)
	{
		this.secondary = handler;
		this.context = storeProvider;
		this.primary = logger6;
	}
	public static final ListenableFuture productionFuture()
	{
		ServerEnvironment environment = ServerEnvironment.PRODUCTION;
		return environment == null ? Futures.immediateVoidFuture() : Futures.immediateFuture(environment);
	}
	/**
	 * The byte array is neither stored nor read. With it, this signature differs from the
	 * three-Provider constructor below, and this one also null-checks applicationInstance.
	 */
	public ShelfPresenter3(Provider applicationInstance, Provider executor, Provider options, byte[] application)
	{
		applicationInstance.getClass();
		this.primary = applicationInstance;
		executor.getClass();
		this.secondary = executor;
		this.context = options;
	}
	/**
	 * Only the executor provider is null-checked here. createDownloadFetcher resolves that
	 * provider for its executor and passes the other two on unresolved.
	 */
	public ShelfPresenter3(Provider applicationInstance, Provider executor, Provider options)
	{
		this.primary = applicationInstance;
		executor.getClass();
		this.secondary = executor;
		this.context = options;
	}
	/**
	 * getPlaylistConfig reads the toolbar entity from primary. secondary starts as an empty
	 * HashMap.
	 */
	public ShelfPresenter3(ToolbarEntityProto toolbarEntity)
	{
		this.primary = toolbarEntity;
		this.secondary = new HashMap<>();
		this.context = new agqs(16);
	}
	public ShelfPresenter3(Lazy contextProvider, Lazy primaryProvider, ScreenStateController stateController)
	{
		// All three arguments are checked before any field is set, so a null argument throws
		// NullPointerException before any assignment.
		contextProvider.getClass();
		primaryProvider.getClass();
		stateController.getClass();
		this.context = contextProvider;
		this.primary = primaryProvider;
		this.secondary = stateController;
	}
	/**
	 * Builds a menu item with an icon, a text container and, when the Optional holds a value, a
	 * command. The icon and text are each built as their own message and then copied into the item
	 * builder, with presence bits or case set beside them.
	 */
	public static MenuItemRenderer createMenuItem(IconType iconType, String text, Optional command)
	{
		GeneratedMessageLite.Builder itemBuilder = MenuItemRenderer.DEFAULT_INSTANCE.newBuilderForType();
		GeneratedMessageLite.Builder iconBuilder = IconItem.DEFAULT_INSTANCE.newBuilderForType();
		BuilderAccess.copyOnWrite(iconBuilder);
		IconItem icon = (IconItem) BuilderAccess.instance(iconBuilder);
		icon.iconType = iconType.number;
		icon.bitField0 |= 1;
		BuilderAccess.copyOnWrite(itemBuilder);
		MenuItemRenderer iconItem = (MenuItemRenderer) BuilderAccess.instance(itemBuilder);
		IconItem builtIcon = (IconItem) iconBuilder.build();
		builtIcon.getClass();
		iconItem.icon = builtIcon;
		iconItem.iconCase = 2;
		GeneratedMessageLite.Builder containerBuilder = TextContainer.DEFAULT_INSTANCE.newBuilderForType();
		GeneratedMessageLite.Builder contentBuilder = TextContent.DEFAULT_INSTANCE.newBuilderForType();
		FormattedText textRun = TextFormatter.format(text);
		BuilderAccess.copyOnWrite(contentBuilder);
		TextContent content = (TextContent) BuilderAccess.instance(contentBuilder);
		textRun.getClass();
		content.text = textRun;
		content.bitField0 |= 1;
		BuilderAccess.copyOnWrite(containerBuilder);
		TextContainer container = (TextContainer) BuilderAccess.instance(containerBuilder);
		TextContent builtContent = (TextContent) contentBuilder.build();
		builtContent.getClass();
		container.content = builtContent;
		container.bitField0 |= 1;
		BuilderAccess.copyOnWrite(itemBuilder);
		MenuItemRenderer textItem = (MenuItemRenderer) BuilderAccess.instance(itemBuilder);
		TextContainer builtContainer = (TextContainer) containerBuilder.build();
		builtContainer.getClass();
		textItem.text = builtContainer;
		textItem.bitField0 |= 2;
		// The consumer wraps the same item builder, so the command written through
		// consumer.builder below ends up in the message built at the end.
		MenuItemBuilderConsumer consumer = new MenuItemBuilderConsumer(itemBuilder, 10);
		if (command.isPresent()) {
			Object value = command.get();
			Object target = consumer.builder;
			GeneratedMessageLite.Builder extensionBuilder = RendererExtension.DEFAULT_INSTANCE.newBuilderForType();
			BuilderAccess.copyOnWrite(extensionBuilder);
			RendererExtension extension = (RendererExtension) BuilderAccess.instance(extensionBuilder);
			// The Optional's value must be a LargeRendererRequest, or the cast throws
			// ClassCastException. An empty Optional leaves the command unset and bit 0x10 clear.
			extension.renderer = (LargeRendererRequest) value;
			extension.bitField0 |= 1;
			GeneratedMessageLite.Builder targetBuilder = (GeneratedMessageLite.Builder) target;
			BuilderAccess.copyOnWrite(targetBuilder);
			MenuItemRenderer commandItem = (MenuItemRenderer) BuilderAccess.instance(targetBuilder);
			RendererExtension builtExtension = (RendererExtension) extensionBuilder.build();
			builtExtension.getClass();
			commandItem.command = builtExtension;
			commandItem.bitField0 |= 0x10;
		}
		return (MenuItemRenderer) itemBuilder.build();
	}
	@HandlesEvent
	public final void handleAddToToastEvent(ResolvedCommand locationState)
	{
		locationState.getClass();
		SnackbarModel snackbarModel;
		Object view;
		SnackbarBuilder2 builder;
		Spanned message;
		SnackbarBuilderImpl implBuilder;
		TextRun navigationText;
		ShortsLayoutState location = (ShortsLayoutState) locationState.addToToast.f();
		if (location != null) {
			// The source view may be absent, and orNull then yields null. That null is handed to
			// the action listener as it is.
			view = ((com.google.common.base.Optional) locationState.sourceView).orNull();
			SnackbarPresenter presenter = (SnackbarPresenter) ((Lazy) this.context).get();
			builder = SnackbarPresenter.newBuilder();
			TextRun contentData;
			// Message text is read only when presence bit 1 is set. Otherwise null is passed to
			// TextFormatter.format; a set bit with a null field uses the default TextRun.
			if ((location.bitField0 & 1) != 0) {
				contentData = location.message;
				if (contentData == null) {
					contentData = TextRun.DEFAULT_INSTANCE;
				}
			} else {
				contentData = null;
			}
			message = TextFormatter.format(null, contentData, null, false);

			implBuilder = (SnackbarBuilderImpl) builder;
			implBuilder.setMessage(message);
			RendererExtension rendererExtension = location.action;
			// A missing action is replaced by the default instance, whose bit 1 reads clear, so no
			// action button is added.
			if (((rendererExtension == null ? RendererExtension.DEFAULT_INSTANCE : rendererExtension).bitField0 & 1) != 0) {
				RendererExtension action = location.action;
				LargeRendererRequest renderer = (action == null ? RendererExtension.DEFAULT_INSTANCE : action).renderer;
				if (renderer == null) {
					renderer = LargeRendererRequest.DEFAULT_INSTANCE;
				}
				renderer.getClass();
				// The button label comes from requestConfig only when bit 64 of requestFlags is
				// set. Otherwise the label is formatted from null.
				if ((renderer.requestFlags & 64) != 0) {
					navigationText = renderer.requestConfig;
					if (navigationText == null) {
						navigationText = TextRun.DEFAULT_INSTANCE;
					}
				} else {
					navigationText = null;
				}
				builder.setAction(TextFormatter.format(null, navigationText, null, false),
						new AccountWriter7(view, renderer, this, 4, (char[]) null));
			}

			// Bit 128 marks a style. A normalized style of 0 becomes 1, and any other value is
			// kept, so 3 stays 3.
			if ((location.bitField0 & 128) != 0) {
				int style = ApiHelpers2.normalizeEnumNumber(location.style);
				implBuilder.style = style == 0 ? 1 : style;
			}

			snackbarModel = builder.build();
		} else {
			ToastData navigationActionData = (ToastData) locationState.toast.f();
			if (navigationActionData == null) {
				return;
			}
			view = ((com.google.common.base.Optional) locationState.sourceView).orNull();
			SnackbarPresenter presenter = (SnackbarPresenter) ((Lazy) this.context).get();
			builder = SnackbarPresenter.newBuilder();
			TextRun contentData;
			if ((navigationActionData.bitField0 & 1) != 0) {
				contentData = navigationActionData.message;
				if (contentData == null) {
					contentData = TextRun.DEFAULT_INSTANCE;
				}
			} else {
				contentData = null;
			}
			message = TextFormatter.format(null, contentData, null, false);

			implBuilder = (SnackbarBuilderImpl) builder;
			implBuilder.setMessage(message);
			int flags = navigationActionData.bitField0;
			// The toast branch adds an action only when both bits 2 and 4 are set. With only one
			// of them set, the snackbar has text and no button.
			if ((flags & 2) != 0 && (flags & 4) != 0) {
				navigationText = navigationActionData.actionText == null ? TextRun.DEFAULT_INSTANCE : navigationActionData.actionText;
				builder.setAction(TextFormatter.format(null, navigationText, null, false),
						new AccountWriter7(view, this, navigationActionData, 5, (short[]) null));
			}

			// Here the style presence bit is 64 rather than 128. The 0-to-1 default is the same.
			if ((navigationActionData.bitField0 & 64) != 0) {
				int style = ApiHelpers2.normalizeEnumNumber(navigationActionData.style);
				implBuilder.style = style == 0 ? 1 : style;
			}

			snackbarModel = builder.build();
		}

		((SnackbarPresenter) ((Lazy) this.context).get()).show(snackbarModel);
	}
	/**
	 * Wraps a browse endpoint for the given id in a command list. The list holds the plain browse
	 * endpoint first, then a command carrying that endpoint inside an EndpointProto extension. For
	 * "FEmusic_offline", the result has two entries that both lead to that browse id.
	 */
	private static final CommandProto buildSettingsEndpoint(String nextContinuationToken)
	{
		CommandProto navEndpoint = ApiHelpers.createBrowseEndpoint(nextContinuationToken);
		GeneratedMessageLite a = CommandProto.DEFAULT_INSTANCE;
		GeneratedMessageLite.ExtendableBuilder navCommand = (GeneratedMessageLite.ExtendableBuilder) a.newBuilderForType();
		GeneratedMessageLite.GeneratedExtension extension = EndpointProto.extension;
		GeneratedMessageLite.Builder builder = EndpointProto.DEFAULT_INSTANCE.newBuilderForType();
		BuilderAccess.copyOnWrite(builder);
		EndpointProto payload = (EndpointProto) BuilderAccess.instance(builder);
		navEndpoint.getClass();
		payload.command = navEndpoint;
		payload.bitField0 |= 1;
		navCommand.setExtension(extension, (EndpointProto) builder.build());
		CommandProto command = (CommandProto) navCommand.build();
		GeneratedMessageLite.ExtendableBuilder route = (GeneratedMessageLite.ExtendableBuilder) a.newBuilderForType();
		GeneratedMessageLite.GeneratedExtension key = CommandList.extension;
		GeneratedMessageLite.Builder builder1 = CommandList.DEFAULT_INSTANCE.newBuilderForType();
		BuilderAccess.copyOnWrite(builder1);
		((CommandList) BuilderAccess.instance(builder1)).ensureCommandsMutable();
		((CommandList) BuilderAccess.instance(builder1)).c.add(navEndpoint);
		// copyOnWrite and ensureCommandsMutable are repeated before the second add. This keeps the
		// list inside the builder's own message and writable, and the order stays: plain endpoint,
		// then wrapped command.
		BuilderAccess.copyOnWrite(builder1);
		((CommandList) BuilderAccess.instance(builder1)).ensureCommandsMutable();
		((CommandList) BuilderAccess.instance(builder1)).c.add(command);
		route.setExtension(key, (CommandList) builder1.build());
		return (CommandProto) route.build();
	}
	public final boolean isVideoPlaying()
	{
		Object playbackProvider = this.context;
		// Returns false at the first missing link: no lazy service, no current playback, or no
		// player state. The service and playback are queried again at each step rather than kept
		// in locals.
		return playbackProvider != null
				&& ((PlaybackService) ((Lazy) playbackProvider).get()).currentPlayback() != null
				&& ((PlaybackService) ((Lazy) playbackProvider).get()).currentPlayback().playerState() != null
				&& ((PlaybackService) ((Lazy) playbackProvider).get()).currentPlayback().playerState().isPlaying();
	}
	public final boolean shouldShowPrompt()
	{
		// True only when the device is online, no pending playback is reported (or there is no
		// service, playback or state to ask), nothing is playing, and the RequestHelper is not
		// showing. Example: online, idle and not showing gives true, while offline gives false at
		// once.
		if (!((NetworkStateMonitor) this.secondary).isOffline()
				&& (this.context == null
				|| ((PlaybackService) ((Lazy) this.context).get()).currentPlayback() == null
				|| ((PlaybackService) ((Lazy) this.context).get()).currentPlayback().playerState() == null
				|| !((PlaybackService) ((Lazy) this.context).get()).currentPlayback().playerState()
				.hasPendingPlayback()) && !this.isVideoPlaying()
				&& !((RequestHelper) this.primary).isShowing()) {
			return true;
		}
		return false;
	}
	/**
	 * Neither byte array is stored or read. All three providers are null-checked, and their stored
	 * order differs from the other Provider constructors.
	 */
	public ShelfPresenter3(Provider applicationInstance, Provider operatorProvider, Provider contentProvider, byte[] attestationVerifier, byte[] millisProvider)
	{
		applicationInstance.getClass();
		this.secondary = applicationInstance;
		operatorProvider.getClass();
		this.context = operatorProvider;
		contentProvider.getClass();
		this.primary = contentProvider;
	}
	/**
	 * Builds three shelves in a fixed order: history, settings, search. Each one holds a renderer
	 * request with an icon, an accessibility label read from a string resource through the Context
	 * in secondary, and a footer command. requestFlags bits 262144 and 4096 mark the label and
	 * footer as present.
	 */
	public final ImmutableList buildHistoryShelves()
	{
		GeneratedMessageLite shelfDefault = ShelfWrapper.DEFAULT_INSTANCE;
		GeneratedMessageLite.ExtendableBuilder historyShelf = (GeneratedMessageLite.ExtendableBuilder) shelfDefault.newBuilderForType();
		GeneratedMessageLite.GeneratedExtension key = ExtensionDeclarations.actionExtension;
		GeneratedMessageLite rendererDefault = LargeRendererRequest.DEFAULT_INSTANCE;
		GeneratedMessageLite.ExtendableBuilder profileRenderer = (GeneratedMessageLite.ExtendableBuilder) rendererDefault.newBuilderForType();
		GeneratedMessageLite iconDefault = Icon.DEFAULT_INSTANCE;
		GeneratedMessageLite.ExtendableBuilder historyIconSpecBuilder = (GeneratedMessageLite.ExtendableBuilder) iconDefault.newBuilderForType();
		IconType historyIcon = IconType.WATCH_HISTORY;
		BuilderAccess.copyOnWrite(historyIconSpecBuilder);
		Icon historyIconSpec = (Icon) BuilderAccess.instance(historyIconSpecBuilder);
		historyIconSpec.iconType = historyIcon.number;
		historyIconSpec.bitField |= 1;
		BuilderAccess.copyOnWrite(profileRenderer);
		LargeRendererRequest profileButtonIcon = (LargeRendererRequest) BuilderAccess.instance(profileRenderer);
		Icon profileRendererSpec = (Icon) historyIconSpecBuilder.build();
		profileRendererSpec.getClass();
		profileButtonIcon.requestExtra = profileRendererSpec;
		profileButtonIcon.requestMode = 8;
		GeneratedMessageLite accessibilityDefault = AccessibilityData.DEFAULT_INSTANCE;
		GeneratedMessageLite.Builder buttonIcon = accessibilityDefault.newBuilderForType();
		GeneratedMessageLite textDefault = AccessibilityText.DEFAULT_INSTANCE;
		GeneratedMessageLite.Builder profileCardRendererBuilder = textDefault.newBuilderForType();
		Context ctx = (Context) this.secondary;
		String historyName = ctx.getString(2132019859);
		BuilderAccess.copyOnWrite(profileCardRendererBuilder);
		AccessibilityText profileRendererText = (AccessibilityText) BuilderAccess.instance(profileCardRendererBuilder);
		historyName.getClass();
		profileRendererText.bitField0 |= 2;
		profileRendererText.text = historyName;
		BuilderAccess.copyOnWrite(buttonIcon);
		AccessibilityData historyButtonLabelText = (AccessibilityData) BuilderAccess.instance(buttonIcon);
		AccessibilityText profileButtonIcon1 = (AccessibilityText) profileCardRendererBuilder.build();
		profileButtonIcon1.getClass();
		historyButtonLabelText.accessibilityText = profileButtonIcon1;
		historyButtonLabelText.bitField0 |= 1;
		BuilderAccess.copyOnWrite(profileRenderer);
		LargeRendererRequest profileButtonLabel = (LargeRendererRequest) BuilderAccess.instance(profileRenderer);
		AccessibilityData profileRendererIcon = (AccessibilityData) buttonIcon.build();
		profileRendererIcon.getClass();
		profileButtonLabel.requestAnimation = profileRendererIcon;
		profileButtonLabel.requestFlags |= 262144;
		// Starts from the history browse endpoint's own builder and adds the extension on top of
		// it, so the browse fields stay in the footer command.
		GeneratedMessageLite.ExtendableBuilder entityIdProvider = (GeneratedMessageLite.ExtendableBuilder) ApiHelpers.createBrowseEndpoint("FEmusic_history").toBuilder();
		GeneratedMessageLite.GeneratedExtension extensionTypeKey = ExtensionType.extension;
		GeneratedMessageLite.Builder extensionBuilder = ExtensionMessage.defaultInstance.newBuilderForType();
		BuilderAccess.copyOnWrite(extensionBuilder);
		ExtensionMessage defaultExtension = (ExtensionMessage) BuilderAccess.instance(extensionBuilder);
		defaultExtension.bitField0 |= 2;
		defaultExtension.targetId = 167774;
		entityIdProvider.setExtension(extensionTypeKey, (ExtensionMessage) extensionBuilder.build());
		BuilderAccess.copyOnWrite(profileRenderer);
		LargeRendererRequest profileRendererCheckedIsActiveRequest = (LargeRendererRequest) BuilderAccess.instance(profileRenderer);
		CommandProto defaultEntityIdRenderer = (CommandProto) entityIdProvider.build();
		defaultEntityIdRenderer.getClass();
		profileRendererCheckedIsActiveRequest.requestFooter = defaultEntityIdRenderer;
		profileRendererCheckedIsActiveRequest.requestFlags |= 4096;
		historyShelf.setExtension(key, (LargeRendererRequest) profileRenderer.build());
		ShelfWrapper historyShelfRenderer = (ShelfWrapper) historyShelf.build();

		GeneratedMessageLite.ExtendableBuilder settingsShelf = (GeneratedMessageLite.ExtendableBuilder) shelfDefault.newBuilderForType();
		GeneratedMessageLite.GeneratedExtension settingsShelfShelfKey = ExtensionDeclarations.actionExtension;
		GeneratedMessageLite.ExtendableBuilder settingsRenderer = (GeneratedMessageLite.ExtendableBuilder) rendererDefault.newBuilderForType();
		GeneratedMessageLite.ExtendableBuilder settingsButtonRendererBuilder = (GeneratedMessageLite.ExtendableBuilder) iconDefault.newBuilderForType();
		IconType settingsType = IconType.SETTINGS;
		BuilderAccess.copyOnWrite(settingsButtonRendererBuilder);
		Icon settingsRendererButton = (Icon) BuilderAccess.instance(settingsButtonRendererBuilder);
		settingsRendererButton.iconType = settingsType.number;
		settingsRendererButton.bitField |= 1;
		BuilderAccess.copyOnWrite(settingsRenderer);
		LargeRendererRequest settingsButtonLabelRendererRequest = (LargeRendererRequest) BuilderAccess.instance(settingsRenderer);
		Icon settingsButtonLabelRendererRequestReq = (Icon) settingsButtonRendererBuilder.build();
		settingsButtonLabelRendererRequestReq.getClass();
		settingsButtonLabelRendererRequest.requestExtra = settingsButtonLabelRendererRequestReq;
		settingsButtonLabelRendererRequest.requestMode = 8;
		GeneratedMessageLite.Builder settingsButtonLabelRenderer = accessibilityDefault.newBuilderForType();
		GeneratedMessageLite.Builder settingsButtonLabelRendererText = textDefault.newBuilderForType();
		String settingsButtonText = ctx.getString(2132018878);
		BuilderAccess.copyOnWrite(settingsButtonLabelRendererText);
		AccessibilityText settingsLabelText = (AccessibilityText) BuilderAccess.instance(settingsButtonLabelRendererText);
		settingsButtonText.getClass();
		settingsLabelText.bitField0 |= 2;
		settingsLabelText.text = settingsButtonText;
		BuilderAccess.copyOnWrite(settingsButtonLabelRenderer);
		AccessibilityData settingsButtonLabel = (AccessibilityData) BuilderAccess.instance(settingsButtonLabelRenderer);
		AccessibilityText settingsLabelText2 = (AccessibilityText) settingsButtonLabelRendererText.build();
		settingsLabelText2.getClass();
		settingsButtonLabel.accessibilityText = settingsLabelText2;
		settingsButtonLabel.bitField0 |= 1;
		BuilderAccess.copyOnWrite(settingsRenderer);
		LargeRendererRequest navEndpointBuilder = (LargeRendererRequest) BuilderAccess.instance(settingsRenderer);
		AccessibilityData settingLabelAccessibility = (AccessibilityData) settingsButtonLabelRenderer.build();
		settingLabelAccessibility.getClass();
		navEndpointBuilder.requestAnimation = settingLabelAccessibility;
		navEndpointBuilder.requestFlags |= 262144;
		// The settings footer takes its command directly from EndpointFactory instead of building
		// a browse endpoint.
		CommandProto defaultSettingsCommand = EndpointFactory.settingsCommand();
		BuilderAccess.copyOnWrite(settingsRenderer);
		LargeRendererRequest settingsCommandRenderer = (LargeRendererRequest) BuilderAccess.instance(settingsRenderer);
		defaultSettingsCommand.getClass();
		settingsCommandRenderer.requestFooter = defaultSettingsCommand;
		settingsCommandRenderer.requestFlags |= 4096;
		settingsShelf.setExtension(settingsShelfShelfKey, (LargeRendererRequest) settingsRenderer.build());
		ShelfWrapper actionBarInfo = (ShelfWrapper) settingsShelf.build();

		GeneratedMessageLite.ExtendableBuilder action = (GeneratedMessageLite.ExtendableBuilder) shelfDefault.newBuilderForType();
		GeneratedMessageLite.GeneratedExtension componentCategoryKey = ExtensionDeclarations.actionExtension;
		GeneratedMessageLite.ExtendableBuilder componentCategory = (GeneratedMessageLite.ExtendableBuilder) rendererDefault.newBuilderForType();
		GeneratedMessageLite.ExtendableBuilder componentCategoryIcon = (GeneratedMessageLite.ExtendableBuilder) iconDefault.newBuilderForType();
		IconType searchIcon = IconType.SEARCH;
		BuilderAccess.copyOnWrite(componentCategoryIcon);
		Icon iconData = (Icon) BuilderAccess.instance(componentCategoryIcon);
		iconData.iconType = searchIcon.number;
		iconData.bitField |= 1;
		BuilderAccess.copyOnWrite(componentCategory);
		LargeRendererRequest componentButtonIconData = (LargeRendererRequest) BuilderAccess.instance(componentCategory);
		Icon componentCategoryIconData = (Icon) componentCategoryIcon.build();
		componentCategoryIconData.getClass();
		componentButtonIconData.requestExtra = componentCategoryIconData;
		componentButtonIconData.requestMode = 8;
		GeneratedMessageLite.Builder accessibilityDataBuilder = accessibilityDefault.newBuilderForType();
		GeneratedMessageLite.Builder searchLabelBuilder = textDefault.newBuilderForType();
		String accessibilityData = ctx.getString(2132019451);
		BuilderAccess.copyOnWrite(searchLabelBuilder);
		AccessibilityText text = (AccessibilityText) BuilderAccess.instance(searchLabelBuilder);
		accessibilityData.getClass();
		text.bitField0 |= 2;
		text.text = accessibilityData;
		BuilderAccess.copyOnWrite(accessibilityDataBuilder);
		AccessibilityData searchAccessibility = (AccessibilityData) BuilderAccess.instance(accessibilityDataBuilder);
		AccessibilityText searchLabel = (AccessibilityText) searchLabelBuilder.build();
		searchLabel.getClass();
		searchAccessibility.accessibilityText = searchLabel;
		searchAccessibility.bitField0 |= 1;
		BuilderAccess.copyOnWrite(componentCategory);
		LargeRendererRequest componentDescription = (LargeRendererRequest) BuilderAccess.instance(componentCategory);
		AccessibilityData componentDescriptionData = (AccessibilityData) accessibilityDataBuilder.build();
		componentDescriptionData.getClass();
		componentDescription.requestAnimation = componentDescriptionData;
		componentDescription.requestFlags |= 262144;
		GeneratedMessageLite.ExtendableBuilder componentDescriptionProvider = (GeneratedMessageLite.ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
		GeneratedMessageLite.GeneratedExtension core = RendererExtension2.searchEndpoint;
		GeneratedMessageLite.ExtendableBuilder componentDescriptionBuilder = (GeneratedMessageLite.ExtendableBuilder) SearchRequest.defaultInstance.newBuilderForType();
		BuilderAccess.copyOnWrite(componentDescriptionBuilder);
		SearchRequest componentDescriptionSearchRequest = (SearchRequest) BuilderAccess.instance(componentDescriptionBuilder);
		// The search request is marked library-only (bit 256) and given the library request type
		// (bit 0x1000000). Both have to be set for the fields to count as present.
		componentDescriptionSearchRequest.bitField0 |= 256;
		componentDescriptionSearchRequest.libraryOnly = true;
		MusicSearchType componentDescriptionSearchRequestType = MusicSearchType.MUSIC_SEARCH_REQUEST_TYPE_LIBRARY;
		BuilderAccess.copyOnWrite(componentDescriptionBuilder);
		SearchRequest searchRequestTypeRequest = (SearchRequest) BuilderAccess.instance(componentDescriptionBuilder);
		searchRequestTypeRequest.requestType = componentDescriptionSearchRequestType.value;
		searchRequestTypeRequest.bitField0 |= 0x1000000;
		componentDescriptionProvider.setExtension(core, (SearchRequest) componentDescriptionBuilder.build());
		BuilderAccess.copyOnWrite(componentCategory);
		LargeRendererRequest packageCategoryRendererBuilder = (LargeRendererRequest) BuilderAccess.instance(componentCategory);
		CommandProto componentDescriptionCommand = (CommandProto) componentDescriptionProvider.build();
		componentDescriptionCommand.getClass();
		packageCategoryRendererBuilder.requestFooter = componentDescriptionCommand;
		packageCategoryRendererBuilder.requestFlags |= 4096;
		action.setExtension(componentCategoryKey, (LargeRendererRequest) componentCategory.build());

		// Callers receive the shelves in build order: history, settings, search.
		return ImmutableList.of(historyShelfRenderer, actionBarInfo, (ShelfWrapper) action.build());
	}
	/**
	 * Builds the library navigation items and hands them, with a title string and the number 3, to
	 * the MusicButtonBuilder in context. An item is selected when its FeatureIds set contains the
	 * argument, so several items, or none, can be selected.
	 */
	public final TriggerCriteria buildLibraryShelves(String accountIdentifier)
	{
		ImmutableList.Builder shelves = ImmutableList.builderWithExpectedSize(4);
		Context ctx = (Context) this.primary;
		GeneratedMessageLite textDefault = AccessibilityText.DEFAULT_INSTANCE;

		PlaybackItemBuilder libraryItem = new PlaybackItemBuilder();
		libraryItem.setSelected(FeatureIds.LIBRARY_BROWSE_IDS.contains(accountIdentifier));
		libraryItem.setTitle(ctx.getString(2132019091));
		// Each item's command comes from buildSettingsEndpoint, so selecting it follows the
		// two-entry command list for that browse id.
		libraryItem.setCommand(buildSettingsEndpoint("FEmusic_library_landing"));
		GeneratedMessageLite.Builder libraryDescriptionBuilder = textDefault.newBuilderForType();
		// The accessibility text fills a shared template resource with the item's name, while the
		// label uses the name alone. The same pattern repeats for each item.
		String libraryDescription = ctx.getString(2132019709, ctx.getString(2132018301));
		BuilderAccess.copyOnWrite(libraryDescriptionBuilder);
		AccessibilityText libraryDescriptionText = (AccessibilityText) BuilderAccess.instance(libraryDescriptionBuilder);
		libraryDescription.getClass();
		libraryDescriptionText.bitField0 |= 2;
		libraryDescriptionText.text = libraryDescription;
		libraryItem.setAccessibilityText((AccessibilityText) libraryDescriptionBuilder.build());
		GeneratedMessageLite.Builder libraryNameBuilder = textDefault.newBuilderForType();
		String libraryName = ctx.getString(2132018301);
		BuilderAccess.copyOnWrite(libraryNameBuilder);
		AccessibilityText libraryNameText = (AccessibilityText) BuilderAccess.instance(libraryNameBuilder);
		libraryName.getClass();
		libraryNameText.bitField0 |= 2;
		libraryNameText.text = libraryName;
		libraryItem.setLabelText((AccessibilityText) libraryNameBuilder.build());
		shelves.add(libraryItem.build());

		PlaybackItemBuilder downloadsItem = new PlaybackItemBuilder();
		downloadsItem.setSelected(FeatureIds.DOWNLOAD_BROWSE_IDS.contains(accountIdentifier));
		downloadsItem.setTitle(ctx.getString(2132018307));
		downloadsItem.setCommand(buildSettingsEndpoint("FEmusic_offline"));
		GeneratedMessageLite.Builder downloadsDescriptionBuilder = textDefault.newBuilderForType();
		String downloadsDescription = ctx.getString(2132019709, ctx.getString(2132018297));
		BuilderAccess.copyOnWrite(downloadsDescriptionBuilder);
		AccessibilityText downloadsDescriptionText = (AccessibilityText) BuilderAccess.instance(downloadsDescriptionBuilder);
		downloadsDescription.getClass();
		downloadsDescriptionText.bitField0 |= 2;
		downloadsDescriptionText.text = downloadsDescription;
		downloadsItem.setAccessibilityText((AccessibilityText) downloadsDescriptionBuilder.build());
		GeneratedMessageLite.Builder downloadsNameBuilder = textDefault.newBuilderForType();
		String downloadsName = ctx.getString(2132018297);
		BuilderAccess.copyOnWrite(downloadsNameBuilder);
		AccessibilityText downloadsNameText = (AccessibilityText) BuilderAccess.instance(downloadsNameBuilder);
		downloadsName.getClass();
		downloadsNameText.bitField0 |= 2;
		downloadsNameText.text = downloadsName;
		downloadsItem.setLabelText((AccessibilityText) downloadsNameBuilder.build());
		shelves.add(downloadsItem.build());

		Provider4 settingsProvider = (Provider4) this.secondary;
		// Settings are looked up for the current identity. Null settings, or uploads turned off,
		// leave out the uploads item: the list is then library, downloads and device files.
		CommandProto requestControllerName = settingsProvider.getSettings(((ResultSource3) settingsProvider.identitySource).currentIdentity());
		if (requestControllerName != null && requestControllerName.uploadsEnabled) {
			PlaybackItemBuilder uploadsItem = new PlaybackItemBuilder();
			uploadsItem.setSelected(FeatureIds.UPLOAD_BROWSE_IDS.contains(accountIdentifier));
			uploadsItem.setTitle(ctx.getString(2132018321));
			uploadsItem.setCommand(buildSettingsEndpoint("FEmusic_library_privately_owned_landing"));
			GeneratedMessageLite.Builder uploadsDescriptionBuilder = textDefault.newBuilderForType();
			String uploadsDescription = ctx.getString(2132019709, ctx.getString(2132018305));
			BuilderAccess.copyOnWrite(uploadsDescriptionBuilder);
			AccessibilityText uploadsDescriptionText = (AccessibilityText) BuilderAccess.instance(uploadsDescriptionBuilder);
			uploadsDescription.getClass();
			uploadsDescriptionText.bitField0 |= 2;
			uploadsDescriptionText.text = uploadsDescription;
			uploadsItem.setAccessibilityText((AccessibilityText) uploadsDescriptionBuilder.build());
			GeneratedMessageLite.Builder uploadsNameBuilder = textDefault.newBuilderForType();
			String uploadsName = ctx.getString(2132018305);
			BuilderAccess.copyOnWrite(uploadsNameBuilder);
			AccessibilityText uploadsNameText = (AccessibilityText) BuilderAccess.instance(uploadsNameBuilder);
			uploadsName.getClass();
			uploadsNameText.bitField0 |= 2;
			uploadsNameText.text = uploadsName;
			uploadsItem.setLabelText((AccessibilityText) uploadsNameBuilder.build());
			shelves.add(uploadsItem.build());
		}

		PlaybackItemBuilder deviceFilesItem = new PlaybackItemBuilder();
		deviceFilesItem.setSelected(FeatureIds.DEVICE_FILES_BROWSE_IDS.contains(accountIdentifier));
		deviceFilesItem.setTitle(ctx.getString(2132018306));
		deviceFilesItem.setCommand(buildSettingsEndpoint("FEmusic_library_sideloaded_tracks"));
		GeneratedMessageLite.Builder deviceFilesDescriptionBuilder = textDefault.newBuilderForType();
		String deviceFilesDescription = ctx.getString(2132019709, ctx.getString(2132018304));
		BuilderAccess.copyOnWrite(deviceFilesDescriptionBuilder);
		AccessibilityText deviceFilesDescriptionText = (AccessibilityText) BuilderAccess.instance(deviceFilesDescriptionBuilder);
		deviceFilesDescription.getClass();
		deviceFilesDescriptionText.bitField0 |= 2;
		deviceFilesDescriptionText.text = deviceFilesDescription;
		deviceFilesItem.setAccessibilityText((AccessibilityText) deviceFilesDescriptionBuilder.build());
		GeneratedMessageLite.Builder deviceFilesNameBuilder = textDefault.newBuilderForType();
		String deviceFilesName = ctx.getString(2132018304);
		BuilderAccess.copyOnWrite(deviceFilesNameBuilder);
		AccessibilityText deviceFilesNameText = (AccessibilityText) BuilderAccess.instance(deviceFilesNameBuilder);
		deviceFilesName.getClass();
		deviceFilesNameText.bitField0 |= 2;
		deviceFilesNameText.text = deviceFilesName;
		deviceFilesItem.setLabelText((AccessibilityText) deviceFilesNameBuilder.build());
		shelves.add(deviceFilesItem.build());

		Object buttonBuilder = this.context;
		// The builder gets at most four items in fixed order: library, downloads, the optional
		// uploads item, then device files.
		ImmutableList shelfList = shelves.build();
		String navigationText = ctx.getString(2132018300);
		return ((MusicButtonBuilder) buttonBuilder).create(shelfList, navigationText, 3);
	}
	/**
	 * Context and scope are null-checked, the song id provider is not. loadAccountAsync reads the
	 * scope from context.
	 */
	public ShelfPresenter3(Context applicationContext, Provider songIdProvider, CoroutineScope scope)
	{
		applicationContext.getClass();
		scope.getClass();
		this.primary = applicationContext;
		this.secondary = songIdProvider;
		this.context = scope;
	}
	/**
	 * The char array is neither stored nor read. All three providers are null-checked before they
	 * are stored.
	 */
	public ShelfPresenter3(Provider applicationContext, Provider experimentInstance, Provider watchIdProvider, char[] endpointProvider)
	{
		applicationContext.getClass();
		this.secondary = applicationContext;
		experimentInstance.getClass();
		this.primary = experimentInstance;
		watchIdProvider.getClass();
		this.context = watchIdProvider;
	}
}
