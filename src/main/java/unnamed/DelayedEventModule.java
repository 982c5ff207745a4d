/*
 * Static factory methods that choose or assemble objects from their arguments. Several pick one of
 * two implementations from an experiment flag or setting, and they throw NullPointerException
 * rather than return null. Others build a non-caching request queue, data source chains, a
 * notification proto data store and offline entity descriptors. The Provider-based selectors call
 * get only on the chosen provider, so the other implementation is never created.
 * provideMediaServer starts a local socket server on a background thread and returns null if any
 * step fails.
 */
package unnamed;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.base.Supplier;

import android.content.Context;
import android.net.Uri;

import com.google.android.libraries.youtube.offline.transfer.service.OfflineKeepAliveService;

import java.util.Optional;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.security.Key;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;
import com.google.common.collect.ImmutableSet;
import javax.inject.Provider;
import dagger.Lazy;
import com.google.common.util.concurrent.ListeningExecutorService;

public final class DelayedEventModule implements SingletonProvider {

	/**
	 * Uses alternateDispatcher when flags has flag 512 set and defaultDispatcher otherwise. For
	 * example, hasFlag(512L) returning false yields defaultDispatcher.get(). A null instance
	 * throws NullPointerException.
	 */
	public static DelayedEventDispatcher selectDispatcher(Provider defaultDispatcher,
														  Provider alternateDispatcher,
														  ExperimentFlags flags) {
		int baseValue = FeatureFlags6.baseValue;
		DelayedEventDispatcher dispatcher = (DelayedEventDispatcher)
				(true == flags.hasFlag(512L) ? alternateDispatcher : defaultDispatcher).get();
		dispatcher.getClass();
		return dispatcher;
	}

	/**
	 * All three arguments are null-checked before choosing. So a missing executor fails here even
	 * when it would not be picked.
	 */
	public static Executor selectExecutor(Executor buffered, Executor streaming, ConfigReader flags) {
		buffered.getClass();
		streaming.getClass();
		flags.getClass();
		return wrapExecutor(true == flags.isStreaming() ? streaming : buffered);
	}

	/**
	 * Guava's sequential executor runs the submitted tasks one at a time, in submission order, on
	 * the underlying executor.
	 */
	public static Executor wrapExecutor(Executor executor) {
		executor.getClass();
		return MoreExecutors.newSequentialExecutor(executor);
	}

	/**
	 * Returns a one-element set holding the handler, or an empty set when boolean flag 1073830251
	 * is off. When the flag is off, dataProvider is never called.
	 */
	public static Set provideOptionalWrappers(final FlagBufferStore flags, final Provider dataProvider) {
		int baseValue = FeatureFlags6.baseValue;
		ImmutableSet wrappers;
		if (flags.getBoolean(1073830251)) {
			DelayedEventRequestHandler handler = (DelayedEventRequestHandler) dataProvider.get();
			wrappers = ImmutableSet.of(handler);
		} else {
			wrappers = ImmutableSet.of();
		}
		wrappers.getClass();
		return wrappers;
	}

	/**
	 * The client is built with caching off, the given interceptor, the name netRequest-noncaching,
	 * separate light-load and heavy-load executors and a callback executor. The built client is
	 * then handed to clientBuilderFactory.
	 */
	public static RequestQueue createNonCachingRequest(ClientBuilderFactory clientBuilderFactory,
													   ClientInterceptor feedActionsInterceptor,
													   ExecutorService heavyLoadExecutor,
													   ExecutorService lightLoadExecutor,
													   Executor callbackExecutor) {
		ClientBuilder clientBuilder = new ClientBuilder();
		clientBuilder.setCachingEnabled(false);
		clientBuilder.applyDefaults();
		clientBuilder.setFlagValue(new FlagValue());
		clientBuilder.setInterceptor(feedActionsInterceptor);
		clientBuilder.name = "netRequest-noncaching";
		// Optional.of throws NullPointerException for a null executor, so both load executors are
		// required.
		clientBuilder.lightLoadExecutor = Optional.of(lightLoadExecutor);
		clientBuilder.heavyLoadExecutor = Optional.of(heavyLoadExecutor);
		clientBuilder.setCallbackExecutor(callbackExecutor);
		RequestQueue requestQueue = clientBuilderFactory.create(clientBuilder.build());
		requestQueue.getClass();
		return requestQueue;
	}

	/**
	 * Returns the Nf client when getBooleanFlagSafe(142, 45632208L, false) is true, and the
	 * default client otherwise. Both clients are null-checked even though only one is returned.
	 */
	public static OfflineStorage selectTransferImpl(DefaultOfflineTransferClient aatlDefaultImpl,
													NfOfflineTransferClient nfOfflineTransferServiceClientImpl,
													ExperimentFlags flags) {
		aatlDefaultImpl.getClass();
		nfOfflineTransferServiceClientImpl.getClass();
		flags.getClass();
		return flags.getBooleanFlagSafe(142, 45632208L, false)
				? nfOfflineTransferServiceClientImpl
				: aatlDefaultImpl;
	}

	public static RunnableRegistry selectMediaSource(Provider exoManifestStrategyMediaSourceFactory,
													 Provider directMediaSourceFactory,
													 ConfigReader flags) {
		RunnableRegistry mediaSourceFactory;
		if (flags.getSettings().enabled) {
			mediaSourceFactory = (RunnableRegistry) exoManifestStrategyMediaSourceFactory.get();
		} else {
			mediaSourceFactory = (RunnableRegistry) directMediaSourceFactory.get();
		}
		mediaSourceFactory.getClass();
		return mediaSourceFactory;
	}

	/**
	 * Binds a new server socket to a fixed four-byte address with port 0, which lets the system
	 * choose a free port. It then runs a MediaServerTask on a dedicated single-thread executor.
	 * Any exception in these steps is logged and turns the result into null, so callers must cope
	 * with a missing server.
	 */
	public static MediaServer provideMediaServer(Map mediaRequestHandlers) {
		MediaServer as;
		try {
			as = new MediaServer(mediaRequestHandlers);
			as.serverSocket = new ServerSocket();
			as.serverSocket.bind(
					new InetSocketAddress(
							InetAddress.getByAddress(
									"loopback", new byte[] {(byte) 127, (byte) 0, (byte) 0, (byte) 1}),
							0));
			as.requestExecutor =
					Executors.newSingleThreadExecutor(
							new NamedThreadFactory(10, "mediaReq"));
			// The task is submitted only after serverSocket and requestExecutor are both assigned
			// on the server.
			as.requestExecutor.execute(
					new MediaServerTask(as, 0));
		} catch (Exception e) {
			SharedHelpers.logDebugWithCause(MediaServerLogTag.tag.b(),
					"Exception starting MediaServer",
					"com/google/android/libraries/youtube/player/MediaServerModule", "provideMediaServer",
					'0', "MediaServerModule.java", e);
			as = null;
		}
		return as;
	}

	/**
	 * Wraps an encrypted cache data source factory, built from the file source supplier, key,
	 * listener, cache and flags, in a TransformingDataSourceFactory with itagSelector.
	 */
	public static DataSourceFactory createCipherStream(
			final ItagSelector itagSelector,
			final Supplier fileDataSourceProvider,
			final Key ofrRser,
			final ListenerBroadcaster listenerEventHandler,
			final CachedEntityStore cachedRequestHandler,
			final PlayerFlags2 clientRequest) {
		final EncryptedCacheDataSourceFactory ofrDataSourceFactory =
				new EncryptedCacheDataSourceFactory(
						fileDataSourceProvider,
						ofrRser,
						listenerEventHandler,
						cachedRequestHandler,
						clientRequest);
		return new TransformingDataSourceFactory(ofrDataSourceFactory, itagSelector);
	}

	/**
	 * Builds a three-layer chain. The OfflineDataSourceFactory is wrapped with the passthrough
	 * default from DataSourceDefaults. That pair then becomes the second argument of an outer
	 * TransformingDataSourceFactory whose first argument is stfErrorHandler.
	 */
	public static DataSourceFactory createDrmLicenseStream(
			final DelegatingOfflineStore offlineRequestManager,
			final RuntimeCreatedCallback cacheFactory,
			final ListenerBroadcaster offlineStreamListener,
			final ExperimentFlags marcDrmRefresher,
			final DataSourceWrapper stfErrorHandler,
			final ExperimentFlags streamFilter) {
		final OfflineDataSourceFactory offlineDataSourceFactory =
				new OfflineDataSourceFactory(
						offlineRequestManager,
						cacheFactory,
						offlineStreamListener,
						marcDrmRefresher,
						streamFilter);
		final DataSourceFactory stfStreamFilter = DataSourceDefaults.passthrough;
		final TransformingDataSourceFactory stfDataSourceFactory =
				new TransformingDataSourceFactory(offlineDataSourceFactory, stfStreamFilter);
		return new TransformingDataSourceFactory(stfErrorHandler, stfDataSourceFactory);
	}

	/**
	 * Creates a proto data store at module notification, file notification.pb, with two
	 * migrations. It is then wrapped through AccountHelper.wrap and ProtoDataStoreSettingsStore
	 * with the same schema.
	 */
	public static SettingsStore createNotificationRegistrationStore(
			final Context context,
			final Provider dataStoreFactory,
			final Provider storageManager,
			final VariantSelector concurrencyManager,
			final String processName) {
		final DataStoreRegistry dataStoreRegistry = (DataStoreRegistry) dataStoreFactory.get();
		final ListeningExecutorService executor = concurrencyManager.getBackgroundExecutor();
		final Pattern namespacePattern = StorePatterns.pattern;

		final StorePathBuilder storePathBuilder = new StorePathBuilder(context);
		storePathBuilder.setModule("notification");
		storePathBuilder.setFileName("notification.pb");
		Uri storePath = storePathBuilder.build();

		final MigrationFunction nameGenerator = new MigrationFunction(6);
		final ConvertingFunction3 mapper = new ConvertingFunction3(14);
		final ConfigSettingConsumer reader = new ConfigSettingConsumer(3);
		final MergeFunction cleaner = new MergeFunction(12);
		final SharedPreferencesMigration migration =
				new SharedPreferencesMigration(storageManager, nameGenerator, mapper, reader,
						cleaner, executor);

		// The second migration registers nine preference keys on the application context, calls
		// clearAfterMigration, is limited to processName and applies a SettingsMigration
		// transform.
		final DataSortOptions sourceBuilder = new DataSortOptions(context.getApplicationContext(), executor);
		sourceBuilder.addKeys("DeviceContextCache.KEY_PROTO", "DeviceContextCache.KEY_TIMESTAMP",
				"gcm_registration_id",
				"com.google.android.libraries.youtube.notification.pref.last_notification_registration_time",
				"pending_notification_registration",
				"com.google.android.libraries.youtube.notification.pref.last_os_notifications_enabled",
				"com.google.android.libraries.youtube.notification.pref.LAST_OS_NOTIFICATIONS_CHANGED_TIME_MS",
				"com.google.android.libraries.youtube.notification.pref.last_notifications_settings_enabled",
				"device_context_app_last_opened");
		sourceBuilder.clearAfterMigration();
		sourceBuilder.processName = processName;
		sourceBuilder.setTransform(new SettingsMigration(6));
		final DataSource source = sourceBuilder.build();

		// The migrations are added in this order: the SharedPreferences migration first, then the
		// keyed source.
		final Request3 config = Request4.newBuilder();
		final StatusRecord schema = StatusRecord.a;
		config.setSchema(schema);
		config.setUri(storePath);
		config.addMigration(migration);
		config.addMigration(source);
		final ProtoDataStore protoDataStore = dataStoreRegistry.createDataStore(config.build());
		return new ProtoDataStoreSettingsStore(AccountHelper.wrap(protoDataStore),
				schema);
	}

	/**
	 * Returns a NoOpSyncListener when vidSettingsFetcher.enabled is false. Otherwise it returns
	 * the Lazy Nf service when flag 45369751 reads true, or a new ScheduledSyncListener. When
	 * enabled is false, the flag is never read and the Lazy is never resolved.
	 */
	public static SyncListener provideTransferHandler(final VideoSyncSettings vidSettingsFetcher,
													  final BackgroundTaskScheduler homeTaskScheduler,
													  final ConfigStore flag,
													  final ConfigReader houseFlags,
													  final Lazy nfOfflineTransferService) {
		SyncListener vidSyncListener = null;
		if (!vidSettingsFetcher.enabled) {
			vidSyncListener = new NoOpSyncListener();
		} else if (houseFlags.flags.getBooleanFlagSafe(21, 45369751L, false)) {
			vidSyncListener = (SyncListener) nfOfflineTransferService.get();
		} else {
			vidSyncListener = new ScheduledSyncListener(homeTaskScheduler, flag, houseFlags);
		}
		vidSyncListener.getClass();
		return vidSyncListener;
	}

	/**
	 * This getter and the four after it cast holder.value to PlayerComponent and return one of its
	 * members. Another type throws ClassCastException, and a null member throws
	 * NullPointerException.
	 */
	public static PlaybackModalityManager getOfflineStore(ValueHolder7 holder) {
		PlaybackModalityManager store = ((PlayerComponent) holder.value).getTaskScheduler();
		store.getClass();
		return store;
	}

	public static PlaybackService getSyncStore(ValueHolder7 holder) {
		PlaybackService store = ((PlayerComponent) holder.value).getSessionHolder();
		store.getClass();
		return store;
	}

	public static ComponentFactory getVideoStore(ValueHolder7 holder) {
		ComponentFactory store = ((PlayerComponent) holder.value).getFactory();
		store.getClass();
		return store;
	}

	public static TrackerHub getPlaylistStore(ValueHolder7 holder) {
		TrackerHub store = ((PlayerComponent) holder.value).getTrackerHub();
		store.getClass();
		return store;
	}

	public static PlayabilityPolicyBase getDatabaseHelper(ValueHolder7 holder) {
		PlayabilityPolicyBase store = ((PlayerComponent) holder.value).getRequestQueue();
		store.getClass();
		return store;
	}

	/**
	 * This method and the next two each build an entity descriptor from a record class, a fixed
	 * entity name and exactly one property from OfflineProperties.
	 */
	public static DownloadCoordinator createDrmLicenseEntity() {
		DownloadCoordinator downloadEntityBuilder = new DownloadCoordinator(License.class,
				"QT__DRM_LICENSE_ENTITY");
		downloadEntityBuilder.addProperty(OfflineProperties.drmLicenseProperty);
		return downloadEntityBuilder.build();
	}

	public static DownloadCoordinator createRefreshEntity() {
		DownloadCoordinator downloadEntityBuilder = new DownloadCoordinator(RefreshRecord.class,
				"QT__REFRESH_ENTITY");
		downloadEntityBuilder.addProperty(OfflineProperties.refreshProperty);
		return downloadEntityBuilder.build();
	}

	public static DownloadCoordinator createTransferEntity() {
		DownloadCoordinator downloadEntityBuilder = new DownloadCoordinator(EntityRecord3.class,
				"QT__TRANSFER_ENTITY");
		downloadEntityBuilder.addProperty(OfflineProperties.transferProperty);
		return downloadEntityBuilder.build();
	}

	/**
	 * getCanonicalName returns null for classes that have no canonical name, and the getClass call
	 * turns that into an immediate NullPointerException.
	 */
	public static String getKeepAliveServiceName() {
		String canonicalName = OfflineKeepAliveService.class.getCanonicalName();
		canonicalName.getClass();
		return canonicalName;
	}

	@Override
	public final Object get() {
		throw null;
	}
}
