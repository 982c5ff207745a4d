/*
 * Groups many unrelated helpers behind three untyped fields, provider, listeners and executor,
 * which each constructor fills with different objects. Each instance method casts those fields to
 * the types that one particular constructor stored, so calling it on an instance built by another
 * constructor throws ClassCastException. The largest path, applyPlaybackConfig, defaults every
 * missing nested message of a config proto and an entity bundle, copies proto fields and
 * experiment values into a key-value buffer, flushes it, then forwards the same inputs to an
 * optional next manager. Other methods keep a sync-pending flag in a BehaviorSubject, turn a
 * sideloaded URI into a track future, track shelf ids across browse responses, assemble an HTTP
 * stack from four required parts, and wrap injected providers into presenters, sessions and
 * schedulers. Static helpers read typed flag values and scale or clamp numbers before they are
 * stored.
 */
package unnamed;
import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.subjects.BehaviorSubject;
import com.google.common.flogger.MetadataKey;
import androidx.core.content.ContextCompat;
import com.google.common.flogger.GoogleLogger;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;

import java.util.Optional;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import javax.inject.Provider;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.common.base.Strings;
import com.google.common.util.concurrent.Futures;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Every constructor assigns all three final fields, but the kind of object in each field depends
 * on the overload used. The methods therefore form groups, and each group only works on instances
 * made by its matching constructor: for example the sync-pending methods need the single-Provider
 * constructor, and applyPlaybackConfig needs the ExperimentFlags/Optional/TaskDispatcher4
 * constructor.
 */
public final class PlaybackQueueManager2 {
	/**
	 * Depending on the constructor this holds an awrc, a Provider, a BehaviorSubject of Boolean or
	 * of Absence/Presence, a ViewTagCache, a Clock3 or Clock5, a Context, ExperimentFlags, an
	 * OfflineSettings2, a ValueHolder7, or the next PlaybackQueueManager2 of a chain, which may be
	 * null. In the EventBus constructor it is the same object as listeners.
	 */
	public final Object provider;
	/**
	 * Depending on the constructor this holds a Provider, a HashSet of ConfigListener, a
	 * TooltipController, a SideloadedStore, a BackgroundRefresher, a Runnable, SharedPreferences,
	 * a TaskDispatcher4, a ContentIndex or the cronetEngineProvider.
	 */
	public final Object listeners;
	/**
	 * Depending on the constructor this holds the EventBus, an Executor, a SyncCallback, a HashSet
	 * of shelf id strings, a String from SessionSettings, an HttpClientParamsBuilder,
	 * ExperimentFlags, a Context, a ContentView, an Observable derived from provider, or a
	 * Provider.
	 */
	public final Object executor;

	/**
	 * Wires a periodic action and one source of load events. After this runs, provider and
	 * listeners are the same fresh awrc instance and executor is the bus.
	 */
	public PlaybackQueueManager2(EventBus eventBus, ExperimentFlags flags, Observable observable) {
		this.executor = eventBus;
		// Each getClass call throws NullPointerException on a null argument. The bus is already
		// stored in executor before it is checked, but the constructor still fails as a whole on
		// null.
		eventBus.getClass();
		flags.getClass();
		observable.getClass();
		this.provider = new awrc();
		this.listeners = provider;
		// The delay comes from a long flag and is raised to at least 1. A flag value of 0 or a
		// negative value gives 1 second, and 5 gives 5 seconds.
		long limit = flags.getLongFlag(0, 45656475L, 0L);
		if (limit < 1) {
			limit = 1;
		}
		TimeUnit unit = TimeUnit.SECONDS;
		Scheduler scheduler = ComputationScheduler.b;
		Function timerHook = PluginHooks.g;
		unit.getClass();
		scheduler.getClass();
		// The timer is built from the clamped limit in seconds on the shared computation
		// scheduler. ManagerAction(this, 0) is handed to it through E, so the action keeps a
		// reference to this manager for as long as the timer holds it.
		DelayedAction timer = new DelayTimer(limit, unit, scheduler);
		Function subscribeHook = PluginHooks.p;
		timer.E(new ManagerAction(this, 0));
		// Exactly one event source is connected. When the boolean flag is true, items come from
		// the observable filtered by SwitchingPredicate, go to ControllerCallback, and errors are
		// rethrown through ErrorRethrower. Otherwise the manager subscribes on the bus to
		// LoadEndEvent and LoadStartEvent with EventConsumer2 cases 2 and 3.
		if (flags.getBooleanFlagSafe(17, 45680971L, false)) {
			final KotlinCaseFunction util = new KotlinCaseFunction(2);
			observable.filter(new SwitchingPredicate(util, 14)).toStream().F(new MultiCaseConsumer(new ControllerCallback(this, 1), 11), new MultiCaseConsumer(ErrorRethrower.instance, 12));
		} else {
			eventBus.subscribe(this, LoadEndEvent.class, new EventConsumer2(this, 2));
			eventBus.subscribe(this, LoadStartEvent.class, new EventConsumer2(this, 3));
		}

	}

	/**
	 * Looks up id in flags.kind and falls back to FlagValue.DEFAULT_INSTANCE when it is absent.
	 * The stored object is unboxed as Long only when its type tag is 2, so a missing id or a value
	 * stored under another tag returns 0 instead of failing a cast.
	 */
	private static long readLongFlag(boolean verify, ExperimentFlagSet flags, long id) {
		if (verify && Flags2.status.enabled) {

		}

		FlagValue value = FlagValue.DEFAULT_INSTANCE;
		FlagValue stored = (FlagValue)flags.kind.get(id);
		if (stored != null) {
			value = stored;
		}

		int type = value.type;
		if (type == 2) {
			return ((Long)value.value).longValue();
		} else {
			return 0L;
		}

	}

	/**
	 * Same lookup as readLongFlag, but it unboxes only values tagged 1 as Boolean. A missing id or
	 * a differently typed value returns false.
	 */
	private static boolean readBooleanFlag(boolean verify, ExperimentFlagSet flags, long id) {
		if (verify && Flags2.status.enabled) {

		}

		FlagValue value = FlagValue.DEFAULT_INSTANCE;
		FlagValue stored = (FlagValue)flags.kind.get(id);
		if (stored != null) {
			value = stored;
		}

		int type = value.type;
		if (type == 1) {
			return ((Boolean)value.value).booleanValue();
		} else {
			return false;
		}

	}

	/**
	 * Reads the single fixed flag 45845036 and unboxes it as Double only when its tag is 4;
	 * otherwise it returns 0.0. Its result feeds toTenthsByte in applyPlaybackConfig.
	 */
	private static double readDoubleFlag(boolean verify, ExperimentFlagSet flags) {
		if (verify && Flags2.status.enabled) {
		}

		FlagValue value = FlagValue.DEFAULT_INSTANCE;
		FlagValue stored = (FlagValue)flags.kind.get(45845036L);
		if (stored != null) {
			value = stored;
		}

		int type = value.type;
		if (type == 4) {
			return ((Double)value.value).doubleValue();
		} else {
			return 0.0;
		}

	}

	/**
	 * Reads the single fixed flag 45750044 and returns it as a String only when its tag is 3;
	 * otherwise it returns the empty string. applyPlaybackConfig encodes the result into a 64-byte
	 * field.
	 */
	private static String readStringFlag(boolean verify, ExperimentFlagSet flags) {
		if (verify && Flags2.status.enabled) {
		}

		FlagValue value = FlagValue.DEFAULT_INSTANCE;
		FlagValue stored = (FlagValue)flags.kind.get(45750044L);
		if (stored != null) {
			value = stored;
		}

		int type = value.type;
		if (type == 3) {
			return (String)value.value;
		} else {
			return "";
		}

	}

	public static boolean hasStoragePermission(Context context) {
		// ContextCompat.checkSelfPermission returns 0 (PERMISSION_GRANTED) only when the
		// permission is held, so any denial makes this false.
		return ContextCompat.checkSelfPermission(context, PermissionHelper.getStoragePermission()) == 0;
	}

	/**
	 * Compares str with the primary id that MusicVideoUtils derives from the record's
	 * PlaylistRecordExtension. When the extension field is unset, the extension's default value is
	 * used instead. str must be non-null because equals is called on it.
	 */
	public static boolean matchesPrimaryId(String str, ExtendableRecord record) {
		GeneratedMessageLite.GeneratedExtension checkIsLite = ExtensionAccess.checkIsLite(PlaylistRecordExtension.PLAYLIST_RECORD);
		ExtensionAccess.verifyExtensionContainingType(record, checkIsLite);
		Object obj = ExtensionAccess.getField(record, checkIsLite);
		return str.equals(MusicVideoUtils.getPrimaryId(obj == null ? checkIsLite.getDefaultValue() : ExtensionAccess.fromFieldSetType(checkIsLite, obj)));
	}

	public static ToggleState createToggleState(boolean z) {
		// copyOnWrite runs before the builder's instance is touched, so the two direct field
		// writes land on the builder's own copy and not on the shared default instance.
		GeneratedMessageLite.Builder createBuilder = ToggleState.DEFAULT_INSTANCE.newBuilderForType();
		BuilderAccess.copyOnWrite(createBuilder);
		ToggleState instance = (ToggleState)BuilderAccess.instance(createBuilder);
		// Bit 1 of b is set along with c. This marks the boolean as explicitly present even when z
		// is false.
		instance.b |= 1;
		instance.c = z;
		return (ToggleState)createBuilder.build();
	}

	/**
	 * Passes z through only when the message has no entries in g or h and f is zero. Example: g
	 * and h empty, f 0 and z true gives true; a single entry in g, or f equal to 7, gives false
	 * whatever z is.
	 */
	static final boolean flagIfUnconfigured(DetailedMessage detailed, boolean z) {
		if (detailed.g.isEmpty() && detailed.h.isEmpty()) {
			if (detailed.f != 0L) {
				return false;
			} else {
				return z;
			}
		} else {
			return false;
		}

	}

	/**
	 * Maps a fraction in 0..1 to a count out of 100000, truncating toward zero: 0.25 gives 25000
	 * and 0.123456 gives 12345. Values below 0 or above 1 give 0. NaN passes both comparisons, but
	 * its cast to int is also 0.
	 */
	static final int toPerHundredThousand(double d) {
		if (!(d < 0.0) && !(d > 1.0)) {
			return (int)(d * 100000.0);
		} else {
			return 0;
		}

	}

	// Scales to tenths and clamps to 0..255.
	private static long toTenthsByte(double d) {
		// Rounding happens before clamping. For example 2.46 gives 25, 30.0 gives 300 and is
		// capped to 255, and -0.3 rounds to -3 and is raised to 0.
		return Math.min(255L, Math.max(Math.round(d * 10.0), 0L));
	}

	/**
	 * Needs an instance whose three fields are Providers, as stored by the three-Provider
	 * constructors. get() is called on each Provider, and each result is null-checked, so a null
	 * from any of them throws NullPointerException. Only the EventBus, the parent and the model go
	 * into the presenter.
	 */
	public final ItemsPresenter createRequest(PresenterParent parent, ItemsModel ants) {
		EventBus reference = (EventBus)((Provider)provider).get();
		reference.getClass();
		ComponentRegistry handler = (ComponentRegistry)((Provider)listeners).get();
		handler.getClass();
		StartPageController manager = (StartPageController)((Provider)executor).get();
		manager.getClass();
		ants.getClass();
		return new ItemsPresenter(parent, reference, ants);
	}

	/**
	 * Needs the (ViewTagCache, TooltipController) constructor, where executor is a HashSet of
	 * shelf ids. Ids recorded by the previous call are undone first, and then at most one new id
	 * is recorded from this response.
	 */
	public final void onShelfUpdate(BrowseResponse response) {
		Object obj = executor;
		// Every id bound by an earlier response is removed from the tag cache, and the set is
		// cleared. The tooltip state is reset only when there was something to undo, so an empty
		// set leaves the tooltip controller untouched.
		if (!((Set)obj).isEmpty()) {
			Iterator it = ((Set)obj).iterator();
			while (it.hasNext()) {
				String str = (String)it.next();
				((ViewTagCache)provider).removePending(str);
			}

			((Set)obj).clear();
			((TooltipController)listeners).clearState();
		}

		// A response with no sidebar behaves like one with the default sidebar, whose kind will
		// not match the constant below, so nothing new is bound.
		SidebarContent sidebar = response.sidebar;
		if (sidebar == null) {
			sidebar = SidebarContent.DEFAULT_INSTANCE;
		}

		// The payload is cast to CommandDetails only when the oneof case equals 152873793. The
		// second check on content repeats the first, so the else branch falls back to the default
		// details.
		if (sidebar.kind == 152873793) {
			SidebarContent content = response.sidebar;
			if (content == null) {
				content = SidebarContent.DEFAULT_INSTANCE;
			}

			CommandDetails details;
			if (content.kind == 152873793) {
				details = (CommandDetails)content.payload;
			} else {
				details = CommandDetails.DEFAULT_INSTANCE;
			}

			String shelfId = UiHelpers3.getShelfId(details);
			// A null or empty shelf id skips binding, so the set stays empty until a later
			// response supplies an id.
			if (!Strings.isNullOrEmpty(shelfId)) {
				((Set)obj).add(shelfId);
				MatchingPredicate predicate = new MatchingPredicate(this, 3);
				// The third argument is false only for the two shelf ids named here and true for
				// every other shelf. The id is added to the set before binding, so the next
				// response removes it even if binding was deferred.
				boolean z = !shelfId.equals("music-library-playlists-shelf") && !shelfId.equals("music-identity-on-listen-again-shelf");
				((ViewTagCache)provider).bindOrDefer(details, predicate, z);
			}

		}

	}

	/**
	 * Needs the (Context, SideloadedStore, Executor) constructor. An empty e yields all tracks
	 * filtered through CaseFunction3 case 0 with the record. Otherwise e is parsed as a URI and
	 * the matcher code picks a store query; the transforms run on the stored executor.
	 */
	public final ListenableFuture resolveTracks(ScopedRecord scopedRecord) {
		ListenableFuture futures;
		if (!scopedRecord.e.isEmpty()) {
			final Uri uri = Uri.parse(scopedRecord.e);
			// Codes map as follows: 1 gives all tracks through CaseFunction3 case 2; 2 gives a
			// playlist with art; 3 and 6 give playlist items; 4 gives album tracks; 5 is handled
			// below; any other code gives a future already failed with IOException.
			int match = SideloadedLibraryConstants.sideloadedUriMatcher.match(uri);
			if (match == 1) {
				return Futures.transform(((SideloadedStore)listeners).getAllTracks(), new CaseFunction3(this, uri, 2, null), (Executor)executor);
			} else if (match == 2) {
				return ((SideloadedStore)listeners).loadPlaylistWithArt(uri);
			} else if (match != 3 && match != 6) {
				if (match == 4) {
					return ((SideloadedStore)listeners).getAlbumTracks(uri);
				} else if (match == 5) {
					// Code 5 succeeds only when the query parameter list is exactly PLSL, which
					// routes all tracks through CaseFunction3 case 3. A missing parameter or any
					// other value gives the same failed future as an unknown code.
					String queryParameter = uri.getQueryParameter("list");
					if (queryParameter != null && queryParameter.equals("PLSL")) {
						return Futures.transform(((SideloadedStore)listeners).getAllTracks(), new CaseFunction3(this, uri, 3, null), (Executor)executor);
					} else {
						futures = Futures.immediateFailedFuture(new IOException("No matching tracks."));
						return futures;
					}

				} else {
					futures = Futures.immediateFailedFuture(new IOException("No matching tracks."));
					return futures;
				}

			} else {
				return ((SideloadedStore)listeners).getPlaylistItems(uri);
			}

		} else {
			return Futures.transform(((SideloadedStore)listeners).getAllTracks(), new CaseFunction3(this, scopedRecord, 0), (Executor)executor);
		}

	}

	/**
	 * Needs the (Clock3, ContentIndex, ContentView) constructor. The value from y() is unwrapped
	 * by Optional2.f, and the builder is changed only when that yields non-null tracking params.
	 */
	public final void provideCurrentVideo(PlaybackStartDescriptorBuilder builder) {
		TrackingParams trackingParams = (TrackingParams)Optional2.f(((Clock3)provider).y());
		if (trackingParams != null) {
			builder.setTrackingParams(trackingParams);
		}
	}

	public final Observable getScheduler() {
		// Needs a provider that is an Observable, such as the BehaviorSubject from the no-argument
		// constructor. distinctUntilChanged drops an emission equal to the one before it, so
		// emitting the same value twice reaches subscribers once.
		return ((Observable)provider).distinctUntilChanged().Q();
	}

	/**
	 * Delivered through the bus registration done in the (Context, SharedPreferences,
	 * OfflineSettings2, EventBus) constructor, with provider holding the OfflineSettings2. Events
	 * for any other permission are ignored.
	 */
	@EventSubscriber
	public void handlePermissionChangedEvent(PermissionStatus event) {
		if (event.permission.equals(PermissionHelper.getStoragePermission())) {
			int ordinal = event.state.ordinal();
			// Only two states act: ordinal 1 turns device files on and ordinal 2 turns them off.
			// Every other state leaves the setting unchanged.
			if (ordinal != 1) {
				if (ordinal == 2) {
					((OfflineSettings2) provider).setShowDeviceFiles(false);
				}

			} else {
				((OfflineSettings2) provider).setShowDeviceFiles(true);
			}

		}

	}

	/**
	 * Needs the single-Provider constructor, where executor is the SyncCallback. It removes that
	 * callback from the holder's list b; the Provider is asked for the holder again on each call.
	 */
	public final void detachListener() {
		((PlaybackQueueHolder)((Provider)listeners).get()).b.removeListener((ListChangeListener)executor);
	}

	/**
	 * Marks a sync as pending before looking at the queue, so the flag is set even when the
	 * current queue is not a QueueSnapshot or H() is false.
	 */
	public final void onQueueEditFailed(QueueEditType editType) {
		MetadataKey tag = LogTags.TAG;
		setSyncPending(true);
		PlaybackQueue queue = ((PlaybackQueueHolder) ((Provider)listeners).get()).g();
		if (queue instanceof QueueSnapshot) {
			QueueSnapshot snapshot = (QueueSnapshot) queue;
			// Logging and the D() call happen only when H() holds. Among edit types only REORDER
			// and DELETE trigger D(); any other failed edit is logged and nothing more.
			if (snapshot.H()) {
				((GoogleLogger.Api)((GoogleLogger.Api)QueueSnapshot.a.c().with(LogTags.TAG, "MDX.PlaybackQueue")).withInjectedLogSite("com/google/android/libraries/youtube/mdx/player/queue/MdxPlaybackQueue", "onEditFailed", 744, "MdxPlaybackQueue.java")).w("onEditFailed | editType: %s", editType);
				if (editType == QueueEditType.REORDER || editType == QueueEditType.DELETE) {
					snapshot.D();
				}

			}

		}

	}

	/**
	 * Only raises the pending flag in the BehaviorSubject; subscribers of the subject see the new
	 * true value.
	 */
	public final void onSyncRequested() {
		MetadataKey tag = LogTags.TAG;
		setSyncPending(true);
	}

	/**
	 * Needs the single-Provider constructor, where provider is a BehaviorSubject created with
	 * FALSE. onNext both updates the value later read by isSyncPending and delivers it to current
	 * subscribers.
	 */
	public final void setSyncPending(boolean pending) {
		Boolean value = pending;
		((BehaviorSubject)provider).onNext(value);
	}

	public final boolean isSyncPending() {
		Boolean bool = (Boolean) ((BehaviorSubject)provider).getValue();
		// The subject starts at FALSE, and the null check covers a subject without a value, so
		// this is false until true is pushed.
		return bool != null && bool == true;
	}

	/**
	 * Unlike onQueueEditFailed, this never changes the pending flag. When the snapshot has H() and
	 * d, it only sets f to true on the snapshot so that a later resync is requested.
	 */
	public final void onQueueEditSucceeded() {
		MetadataKey tag = LogTags.TAG;
		PlaybackQueue queue = ((PlaybackQueueHolder) ((Provider)listeners).get()).g();
		if (queue instanceof QueueSnapshot) {
			QueueSnapshot snapshot = (QueueSnapshot) queue;
			if (snapshot.H() && snapshot.d) {
				((GoogleLogger.Api)((GoogleLogger.Api)QueueSnapshot.a.c().with(LogTags.TAG, "MDX.PlaybackQueue")).withInjectedLogSite("com/google/android/libraries/youtube/mdx/player/queue/MdxPlaybackQueue", "onEditSucceeded", 758, "MdxPlaybackQueue.java")).log("onEditSucceeded | Edit succeeded during sync, scheduling pending resync.");
				snapshot.f = true;
			}

		}

	}

	/**
	 * Needs the no-argument constructor: listeners is its HashSet and provider a BehaviorSubject
	 * that starts with Absence. Each listener's a() runs, in HashSet order, before the bundle is
	 * emitted wrapped in Presence.
	 */
	public final void notifyListeners(ToolbarEntityProto bundle) {
		Iterator it = ((Set)listeners).iterator();

		while (it.hasNext()) {
			((ConfigListener)it.next()).a();
		}

		((BehaviorSubject)provider).onNext(Presence.of(bundle));
	}

	/**
	 * Needs the (ExperimentFlags, Optional, TaskDispatcher4) constructor: executor serves as
	 * FlagBufferStore and ExperimentFlags, listeners as TaskDispatcher4, and provider as the
	 * optional next manager. The order is fixed: default nested messages, choose a buffer, add
	 * entries, flush, forward.
	 */
	public final void applyPlaybackConfig(FilterMessage config, final EntityBundleProto entityBundleProto) {
		// Each nested message read below is replaced by its default instance when null. Later
		// field reads then return proto defaults such as false or 0 instead of throwing, so a
		// config without q makes every media field below report its default.
		MediaSettings media = config.q;
		if (media == null) {
			media = MediaSettings.a;
		}
		MediaBufferSettings buffering = media.e;
		if (buffering == null) {
			buffering = MediaBufferSettings.a;
		}

		EntityPlaybackSettings entityPlayback = entityBundleProto.t;
		if (entityPlayback == null) {
			entityPlayback = EntityPlaybackSettings.a;
		}

		PlayerSettings player = config.j;
		if (player == null) {
			player = PlayerSettings.a;
		}

		PlayerExtras extras = player.r;
		if (extras == null) {
			extras = PlayerExtras.a;
		}

		AudioSettings audio = config.f;
		if (audio == null) {
			audio = AudioSettings.a;
		}

		EntityAudioSettings entityAudio = entityBundleProto.f;
		if (entityAudio == null) {
			entityAudio = EntityAudioSettings.a;
		}

		PlayerTimingSettings timing = player.h;
		if (timing == null) {
			timing = PlayerTimingSettings.a;
		}

		ExperimentFlagSet flags = config.u;
		if (flags == null) {
			flags = ExperimentFlagSet.DEFAULT_INSTANCE;
		}

		ExperimentFlagSet entityFlags = entityBundleProto.v;
		if (entityFlags == null) {
			entityFlags = ExperimentFlagSet.DEFAULT_INSTANCE;
		}

		NetworkSettings network = config.n;
		if (network == null) {
			network = NetworkSettings.a;
		}

		CacheSettings cache = media.c;
		if (cache == null) {
			cache = CacheSettings.a;
		}

		DetailedMessage detailed = player.l;
		if (detailed == null) {
			detailed = DetailedMessage.defaultInstance;
		}

		// The connectivity settings are obtained through AndroidUtils from the whole config rather
		// than read from one field, and their probe, probe settings, group and thresholds are
		// defaulted in turn.
		ConnectivitySettings connectivityCheckConfig = AndroidUtils.getConnectivityCheckConfig(config);
		ConnectivityProbe probe = connectivityCheckConfig.d;
		if (probe == null) {
			probe = ConnectivityProbe.a;
		}

		ProbeSettings probeSettings = probe.c;
		if (probeSettings == null) {
			probeSettings = ProbeSettings.a;
		}

		ConnectivityGroup group = connectivityCheckConfig.g;
		if (group == null) {
			group = ConnectivityGroup.a;
		}

		ConnectivityThresholds thresholds = group.b;
		if (thresholds == null) {
			thresholds = ConnectivityThresholds.a;
		}

		ClientSettings client = config.g;
		if (client == null) {
			client = ClientSettings.b;
		}

		EntityClientSettings entityClient = entityBundleProto.o;
		if (entityClient == null) {
			entityClient = EntityClientSettings.a;
		}

		EntityPlayerSettings entityPlayer = entityBundleProto.j;
		if (entityPlayer == null) {
			entityPlayer = EntityPlayerSettings.a;
		}

		EntityVideoSettings entityVideo = entityPlayer.d;
		if (entityVideo == null) {
			entityVideo = EntityVideoSettings.b;
		}

		FlagPayload payload = flags.e;
		if (payload == null) {
			payload = FlagPayload.a;
		}

		// hasPayload is false exactly when payload.c.E() returns true, and only that branch calls
		// Flags2.checkEnabled. The value is later passed as the verify argument to every private
		// read*Flag call.
		boolean hasPayload;
		if (payload.c.E()) {
			Flags2.checkEnabled();
			hasPayload = false;
		} else {
			hasPayload = true;
		}

		int emptyFlags;
		// emptyFlags is 1 when the flag map has no entries. Together with hasPayload it picks the
		// buffer and gates the conditional entry further down.
		if (flags.kind.size() == 0) {
			Flags2.checkEnabled();
			emptyFlags = 1;
		} else {
			emptyFlags = 0;
		}

		KeyValueBuffer buffer;
		// Example: payload.c.E() true with three flags present gives createBuffer(1839) from the
		// FlagBufferStore; an empty flag map, or E() false, gives a DefaultKeyValueBuffer over the
		// ExperimentFlags. Both casts use executor, so that object must satisfy whichever branch
		// runs.
		if (!hasPayload && emptyFlags == 0) {
			buffer = ((FlagBufferStore)executor).createBuffer(1839);
		} else {
			buffer = new DefaultKeyValueBuffer((ExperimentFlags)executor);
		}

		int baseValue = FeatureFlags6.baseValue;
		// From here each add call pairs a fixed buffer key with one value. HttpUtils2.getBoolean
		// and getLong read the given flag set, usually flags and sometimes entityFlags. The
		// private read*Flag helpers read flags.kind directly and check the value's type tag.
		buffer.addBoolean(1073830449, HttpUtils2.getBoolean(flags, 45812355L));
		buffer.addBoolean(1073830316, HttpUtils2.getBoolean(flags, 45823515L));
		buffer.addBoolean(1073830436, HttpUtils2.getBoolean(flags, 45825997L));
		buffer.addBoolean(1073830524, HttpUtils2.getBoolean(flags, 45840995L));
		buffer.addBoolean(1073831247, HttpUtils2.getBoolean(flags, 45863689L));
		buffer.addBoolean(1073831244, HttpUtils2.getBoolean(flags, 45862130L));
		buffer.addBoolean(1073831245, HttpUtils2.getBoolean(flags, 45862398L));
		buffer.addBoolean(1073831273, HttpUtils2.getBoolean(flags, 45864366L));
		buffer.addBoolean(1073831274, HttpUtils2.getBoolean(flags, 45864379L));
		buffer.addBoolean(1073831285, HttpUtils2.getBoolean(flags, 45867479L));
		buffer.addBoolean(1073831292, HttpUtils2.getBoolean(flags, 45870467L));
		buffer.addBoolean(1073831293, HttpUtils2.getBoolean(flags, 45871826L));
		buffer.addBoolean(1073831302, HttpUtils2.getBoolean(flags, 45870957L));
		buffer.addBoolean(1073831303, HttpUtils2.getBoolean(flags, 45870959L));
		buffer.addBoolean(1073831306, HttpUtils2.getBoolean(flags, 45876016L));
		buffer.addBoolean(1073830409, HttpUtils2.getBoolean(flags, 45883817L));
		buffer.addBoolean(1073815739, HttpUtils2.getBoolean(flags, 45877348L));
		buffer.addBoolean(1073831295, HttpUtils2.getBoolean(flags, 45876111L));
		buffer.addBoolean(1073830472, HttpUtils2.getBoolean(flags, 45827003L));
		buffer.addBoolean(1073830486, HttpUtils2.getBoolean(flags, 45834256L));
		buffer.addBoolean(1073830487, HttpUtils2.getBoolean(flags, 45835653L));
		buffer.addBoolean(1073830510, HttpUtils2.getBoolean(flags, 45841815L));
		buffer.addBoolean(1073815722, HttpUtils2.getBoolean(flags, 45857232L));
		buffer.addBoolean(1073830508, HttpUtils2.getBoolean(flags, 45841824L));
		buffer.addBoolean(1073815727, HttpUtils2.getBoolean(flags, 45864370L));
		buffer.addBoolean(1073840000, HttpUtils2.getBoolean(flags, 45847450L));
		buffer.addEntry(1074167681, HttpUtils2.getLong(flags, 45847451L));
		buffer.addEntry(1074167712, HttpUtils2.getLong(flags, 45850580L));
		buffer.addEntry(1074167687, HttpUtils2.getLong(flags, 45847452L));
		buffer.addEntry(1074167693, HttpUtils2.getLong(flags, 45848727L));
		buffer.addEntry(1074167699, HttpUtils2.getLong(flags, 45848728L));
		buffer.addBoolean(1073840025, HttpUtils2.getBoolean(flags, 45848743L));
		buffer.addEntry(1074167706, HttpUtils2.getLong(flags, 45848971L));
		buffer.addBoolean(1073830251, HttpUtils2.getBoolean(flags, 45799035L));
		buffer.addBoolean(1073830331, HttpUtils2.getBoolean(flags, 45774586L));
		buffer.addBoolean(1073830271, HttpUtils2.getBoolean(flags, 45811905L));
		buffer.addBoolean(1073830273, HttpUtils2.getBoolean(flags, 45813311L));
		buffer.addBoolean(1073830279, HttpUtils2.getBoolean(flags, 45813517L));
		// Entries taken from proto fields are mixed in among flag values. A field read from a
		// defaulted message contributes that default instance's value, for example 0 for
		// entityPlayback.b when the bundle has no t.
		buffer.addEntry(656128, entityPlayback.b);
		// Either source enables this key. Example: boolean flag false and long flag 5 gives true;
		// boolean false and long 0 gives false. The same long is also stored raw under its own key
		// two lines below.
		buffer.addBoolean(1073830161, HttpUtils2.getBoolean(flags, 45798084L) || HttpUtils2.getLong(flags, 45833226L) > 0L);
		buffer.addEntry(1074419996, media.R);
		buffer.addEntry(1073961383, HttpUtils2.getLong(flags, 45833226L));
		buffer.addBoolean(1073831240, HttpUtils2.getBoolean(flags, 45861327L));
		buffer.addEntry(1075839488, buffering.d);
		buffer.addEntry(1074069734, buffering.e);
		buffer.addEntry(1074004054, media.p);
		buffer.addEntry(1073938522, media.q);
		buffer.addEntry(1073872989, media.r);
		buffer.addBoolean(1073807466, media.s);
		buffer.addBoolean(1073808191, HttpUtils2.getBoolean(flags, 45381919L));
		buffer.addEntry(1074200651, buffering.f);
		buffer.addEntry(1074070393, HttpUtils2.getLong(flags, 45385116L));
		buffer.addBoolean(1073807596, media.f);
		buffer.addBoolean(1073830237, HttpUtils2.getBoolean(flags, 45806505L));
		buffer.addBoolean(1073830238, HttpUtils2.getBoolean(flags, 45807028L));
		buffer.addBoolean(1073830451, HttpUtils2.getBoolean(flags, 45834492L));
		buffer.addBoolean(1073830309, HttpUtils2.getBoolean(flags, 45822943L));
		buffer.addBoolean(1073831275, HttpUtils2.getBoolean(flags, 45866693L));
		buffer.addBoolean(1073831276, HttpUtils2.getBoolean(flags, 45869374L));
		buffer.addBoolean(1073830335, HttpUtils2.getBoolean(flags, 45822949L));
		buffer.addBoolean(1073830297, HttpUtils2.getBoolean(flags, 45812352L));
		buffer.addBoolean(1073830958, HttpUtils2.getBoolean(flags, 45848428L));
		buffer.addBoolean(1073830306, HttpUtils2.getBoolean(flags, 45812353L));
		// Two entries come from PlayerExtrasCodec functions applied to the defaulted extras, not
		// from flags.
		buffer.addEntry(1077936256, PlayerExtrasCodec.d(extras));
		buffer.addEntry(1077936768, PlayerExtrasCodec.e(extras));
		// startup is defaulted here, just before its single use, rather than with the other
		// messages at the top.
		StartupSettings startup = config.i;
		if (startup == null) {
			startup = StartupSettings.a;
		}

		buffer.addBoolean(1073807601, startup.d);
		buffer.addBoolean(1073815569, HttpUtils2.getBoolean(flags, 45789763L));
		buffer.addBoolean(1073830293, HttpUtils2.getBoolean(flags, 45817706L));
		buffer.addBoolean(1073807602, audio.l);
		// The limits come from the defaulted extras, so a config without player extras contributes
		// PlayerExtraLimits.a's m.
		PlayerExtraLimits limits = extras.k;
		if (limits == null) {
			limits = PlayerExtraLimits.a;
		}

		buffer.addEntry(1074004832, limits.m);
		buffer.addEntry(1074135289, timing.g);
		buffer.addEntry(1074798610, network.o);
		buffer.addEntry(1073880827, HttpUtils2.getLong(flags, 45714957L));
		buffer.addEntry(1077944256, HttpUtils2.getLong(flags, 45736939L));
		buffer.addEntry(1074813232, HttpUtils2.getLong(flags, 45801235L));
		buffer.addBoolean(1073828807, HttpUtils2.getBoolean(flags, 45729932L));
		buffer.addBoolean(1073829864, HttpUtils2.getBoolean(flags, 45767183L));
		buffer.addBoolean(1073830289, HttpUtils2.getBoolean(flags, 45816786L));
		buffer.addBoolean(1073830439, HttpUtils2.getBoolean(flags, 45831779L));
		buffer.addBoolean(1073830440, HttpUtils2.getBoolean(flags, 45831780L));
		buffer.addBoolean(1073830441, HttpUtils2.getBoolean(flags, 45831781L));
		buffer.addBoolean(1073830442, HttpUtils2.getBoolean(flags, 45831782L));
		buffer.addBoolean(1073830443, HttpUtils2.getBoolean(flags, 45831783L));
		buffer.addBoolean(1073830286, HttpUtils2.getBoolean(flags, 45815203L));
		buffer.addBoolean(1073831300, HttpUtils2.getBoolean(flags, 45877285L));
		buffer.addBoolean(1073831232, HttpUtils2.getBoolean(flags, 45859414L));
		buffer.addBoolean(1073831233, HttpUtils2.getBoolean(flags, 45859415L));
		buffer.addBoolean(1073831234, HttpUtils2.getBoolean(flags, 45859416L));
		buffer.addBoolean(1073831235, HttpUtils2.getBoolean(flags, 45859417L));
		buffer.addBoolean(1073831236, HttpUtils2.getBoolean(flags, 45859418L));
		buffer.addBoolean(1073831237, HttpUtils2.getBoolean(flags, 45859419L));
		buffer.addBoolean(1073831238, HttpUtils2.getBoolean(flags, 45859420L));
		buffer.addBoolean(1073831286, HttpUtils2.getBoolean(flags, 45870798L));
		buffer.addBoolean(1073831304, HttpUtils2.getBoolean(flags, 45883809L));
		// The fixed double flag is read through readDoubleFlag and scaled to tenths within 0..255.
		// For example 1.26 is stored as 13, and a flag stored under a non-double tag is stored as
		// 0.
		buffer.addEntry(1074290029, toTenthsByte(readDoubleFlag(hasPayload, flags)));
		buffer.addBoolean(1073830296, HttpUtils2.getBoolean(flags, 45817638L));
		buffer.addBoolean(1073840113, HttpUtils2.getBoolean(flags, 45785643L));
		buffer.addBoolean(1073840116, HttpUtils2.getBoolean(flags, 45812348L));
		buffer.addBoolean(1073830254, HttpUtils2.getBoolean(flags, 45810339L));
		buffer.addBoolean(1073830255, HttpUtils2.getBoolean(flags, 45810709L));
		buffer.addBoolean(1073830509, HttpUtils2.getBoolean(flags, 45843248L));
		buffer.addBoolean(1073830880, HttpUtils2.getBoolean(flags, 45850043L));
		buffer.addBoolean(1073830881, HttpUtils2.getBoolean(flags, 45850044L));
		buffer.addBoolean(1073831079, HttpUtils2.getBoolean(flags, 45863399L));
		buffer.addBoolean(1073830882, HttpUtils2.getBoolean(flags, 45850045L));
		buffer.addBoolean(1073830883, HttpUtils2.getBoolean(flags, 45850046L));
		buffer.addBoolean(1073830884, HttpUtils2.getBoolean(flags, 45849960L));
		buffer.addBoolean(1073830959, HttpUtils2.getBoolean(flags, 45853081L));
		buffer.addBoolean(1073831239, HttpUtils2.getBoolean(flags, 45861370L));
		buffer.addBoolean(1073831243, HttpUtils2.getBoolean(flags, 45862102L));
		buffer.addBoolean(1073830961, HttpUtils2.getBoolean(flags, 45856146L));
		buffer.addBoolean(1073830259, HttpUtils2.getBoolean(flags, 45809567L));
		buffer.addBoolean(1073815692, HttpUtils2.getBoolean(flags, 45838136L));
		buffer.addBoolean(1073840118, HttpUtils2.getBoolean(flags, 45812350L));
		buffer.addBoolean(1073840126, HttpUtils2.getBoolean(flags, 45812351L));
		buffer.addBoolean(1073830144, HttpUtils2.getBoolean(flags, 45791459L));
		buffer.addEntry(1075839383, media.i);
		buffer.addEntry(1077936704, buffering.b);
		buffer.addEntry(1074069970, buffering.c);
		buffer.addBoolean(1073808190, HttpUtils2.getBoolean(flags, 45380825L));
		buffer.addBoolean(1073808256, HttpUtils2.getBoolean(flags, 45385819L));
		buffer.addBoolean(1073808259, HttpUtils2.getBoolean(flags, 45386768L));
		buffer.addBoolean(1073830120, HttpUtils2.getBoolean(flags, 45787867L));
		buffer.addBoolean(1073830221, HttpUtils2.getBoolean(flags, 45801647L));
		buffer.addEntry(1073873813, HttpUtils2.getLong(flags, 45389458L));
		buffer.addEntry(1074092259, HttpUtils2.getLong(flags, 45788007L));
		buffer.addBoolean(1073829853, HttpUtils2.getBoolean(flags, 45780004L));
		buffer.addBoolean(1073829972, HttpUtils2.getBoolean(flags, 45771293L));
		buffer.addBoolean(1073815424, HttpUtils2.getBoolean(flags, 45700154L));
		buffer.addEntry(1074141851, HttpUtils2.getLong(flags, 45613867L));
		buffer.addEntry(1074404098, HttpUtils2.getLong(flags, 45622897L));
		buffer.addEntry(1074010927, HttpUtils2.getLong(flags, 45629340L));
		buffer.addEntry(1073960001, HttpUtils2.getLong(flags, 45737804L));
		buffer.addBoolean(1073808298, HttpUtils2.getBoolean(flags, 45399209L));
		buffer.addBoolean(1073807904, buffering.h);
		buffer.addBoolean(1073807859, HttpUtils2.getBoolean(flags, 45363844L));
		buffer.addBoolean(1073807749, media.k);
		buffer.addBoolean(1073807750, media.l);
		buffer.addBoolean(1073807751, media.m);
		buffer.addBoolean(1073807861, network.n);
		buffer.addBoolean(1073808245, HttpUtils2.getBoolean(flags, 45383235L));
		buffer.addEntry(1074266504, media.n);
		buffer.addEntry(1074200976, media.o);
		buffer.addEntry(1075839680, media.j);
		// All three cache conditions must hold. For example b and c true with d 0 gives false, and
		// d 1 gives true.
		buffer.addBoolean(1073807445, cache.b && cache.c && cache.d > 0L);
		buffer.addBoolean(1073807871, HttpUtils2.getBoolean(flags, 45372696L));
		buffer.addBoolean(1073808276, HttpUtils2.getBoolean(flags, 45386713L));
		buffer.addBoolean(1073815428, HttpUtils2.getBoolean(flags, 45700898L));
		buffer.addBoolean(1073815429, HttpUtils2.getBoolean(flags, 45700906L));
		// Only retry modes 3 and 4 with a positive count are reported, as mode - 2.
		int retryMode = 0;
		int retryLimit = 0;
		// Bit 0x800000 of media.b gates the retry policy. When it is clear, or the policy's oneof
		// case is not 2, both entries below stay 0.
		if ((media.b & 0x800000) != 0) {
			RetryPolicy retryPolicy = media.S;
			if (retryPolicy == null) {
				retryPolicy = RetryPolicy.a;
			}
			int policyKind = retryPolicy.b;
			if (policyKind == 2) {
				int count = (policyKind == 2 ? (RetryParams) retryPolicy.c : RetryParams.a).b;
				// An unmapped mode (0) is treated as 1, which is outside 3..4, so it is never
				// reported.
				int mode = EnumNumberHelpers.mapInt4(retryPolicy.d);
				if (mode == 0) {
					mode = 1;
				}

				// Example: count 700 with mode 4 stores limit 511 and mode 2; count 3 with mode 3
				// stores limit 3 and mode 1; count 0 stores 0 and 0 whatever the mode.
				if (count > 0 && (mode == 3 || mode == 4)) {
					retryLimit = Math.min(count, 511);
					retryMode = mode - 2;
				}
			}
		}

		buffer.addEntry(1073896872, retryMode);
		buffer.addEntry(1074355626, retryLimit);
		buffer.addBoolean(1073808139, HttpUtils2.getBoolean(flags, 45373233L));
		buffer.addEntry(1075839808, media.u);
		buffer.addBoolean(1073830230, media.Q);
		buffer.addBoolean(1073808257, HttpUtils2.getBoolean(flags, 45385756L));
		buffer.addBoolean(1073830452, HttpUtils2.getBoolean(flags, 45799819L));
		buffer.addBoolean(1073815422, HttpUtils2.getBoolean(flags, 45700139L));
		buffer.addBoolean(1073808246, HttpUtils2.getBoolean(flags, 45382460L));
		buffer.addBoolean(1073808344, HttpUtils2.getBoolean(flags, 45415170L));
		buffer.addBoolean(1073830223, HttpUtils2.getBoolean(flags, 45411738L));
		// This key and several later ones with small numbers read entityFlags from the bundle
		// rather than the config's flags.
		buffer.addBoolean(88400, HttpUtils2.getBoolean(entityFlags, 45373252L));
		buffer.addBoolean(1073830227, HttpUtils2.getBoolean(flags, 45802463L));
		buffer.addBoolean(1073830464, HttpUtils2.getBoolean(flags, 45824761L));
		buffer.addBoolean(1073830319, HttpUtils2.getBoolean(flags, 45825956L));
		buffer.addBoolean(1073830305, HttpUtils2.getBoolean(flags, 45842819L));
		buffer.addBoolean(1073807742, HttpUtils2.getBoolean(flags, 45788081L));
		buffer.addBoolean(1073807717, HttpUtils2.getBoolean(flags, 45800818L));
		buffer.addBoolean(1073815146, HttpUtils2.getBoolean(flags, 45682003L));
		buffer.addBoolean(1073815147, HttpUtils2.getBoolean(flags, 45682007L));
		buffer.addBoolean(1073815148, HttpUtils2.getBoolean(flags, 45682008L));
		buffer.addEntry(1074791268, media.v);
		buffer.addEntry(1073873448, HttpUtils2.getLong(flags, 45386473L));
		buffer.addEntry(1074004911, HttpUtils2.getLong(flags, 45407089L));
		buffer.addEntry(1073945400, HttpUtils2.getLong(flags, 45631521L));
		buffer.addBoolean(1073815023, HttpUtils2.getBoolean(flags, 45674782L));
		buffer.addBoolean(1073808281, media.z);
		// readBooleanFlag reads flags.kind directly with a type check, and the result is ORed with
		// media.L, so either one alone sets the key.
		buffer.addBoolean(1073813997, readBooleanFlag(hasPayload, flags, 45425271L) || media.L);
		buffer.addBoolean(1073808282, media.A);
		buffer.addBoolean(1073808283, media.B);
		buffer.addBoolean(1073830308, HttpUtils2.getBoolean(flags, 45822318L));
		buffer.addBoolean(1073840070, HttpUtils2.getBoolean(flags, 45812345L));
		buffer.addBoolean(1073808350, HttpUtils2.getBoolean(flags, 45416468L));
		// Both keys pass through flagIfUnconfigured. Example: detailed with empty g and h, f 0 and
		// the flag true gives true; any entry in g or h forces false.
		buffer.addBoolean(1073808284, flagIfUnconfigured(detailed, readBooleanFlag(hasPayload, flags, 45389774L)));
		buffer.addBoolean(1073808343, flagIfUnconfigured(detailed, readBooleanFlag(hasPayload, flags, 45415507L)));
		buffer.addEntry(1073873822, detailed.k);
		buffer.addBoolean(1073808288, detailed.e);
		SelectionPolicy selectionPolicy = detailed.j;
		if (selectionPolicy == null) {
			selectionPolicy = SelectionPolicy.a;
		}

		// mapInt9 returning 0 is treated as 1, so the stored value is never negative. A mapped
		// value n is stored as n - 1, so 3 becomes 2 and an unmapped policy becomes 0.
		int mapped = EnumNumberHelpers.mapInt9(selectionPolicy.b);
		if (mapped == 0) {
			mapped = 1;
		}

		buffer.addEntry(1073939361, mapped - 1);
		SelectionMode selectionMode = detailed.c;
		if (selectionMode == null) {
			selectionMode = SelectionMode.a;
		}

		// Same rule as above through mapInt1 on the selection mode: 0 is treated as 1 and n is
		// stored as n - 1.
		mapped = EnumNumberHelpers.mapInt1(selectionMode.b);
		if (mapped == 0) {
			mapped = 1;
		}

		buffer.addEntry(1073873828, mapped - 1);
		buffer.addBoolean(1073808297, detailed.l || readBooleanFlag(hasPayload, flags, 45390168L));
		buffer.addBoolean(1073807917, HttpUtils2.getBoolean(flags, 45399712L));
		buffer.addEntry(1074004714, media.w);
		buffer.addEntry(1077942784, media.x);
		buffer.addBoolean(1073808312, HttpUtils2.getBoolean(flags, 45407767L));
		buffer.addBoolean(1073808300, HttpUtils2.getBoolean(flags, 45399746L));
		buffer.addBoolean(1073820280, HttpUtils2.getBoolean(flags, 45715030L));
		buffer.addBoolean(1073816123, HttpUtils2.getBoolean(flags, 45712818L));
		buffer.addBoolean(1073816124, HttpUtils2.getBoolean(flags, 45712854L));
		buffer.addBoolean(1073808301, HttpUtils2.getBoolean(flags, 45400628L));
		buffer.addBoolean(1073808302, HttpUtils2.getBoolean(flags, 45401550L));
		buffer.addBoolean(1073808313, HttpUtils2.getBoolean(flags, 45382512L));
		buffer.addBoolean(1073830434, HttpUtils2.getBoolean(flags, 45823731L));
		buffer.addBoolean(1073808338, client.h);
		buffer.addBoolean(1073808320, HttpUtils2.getBoolean(flags, 45410311L));
		buffer.addBoolean(1073808321, AndroidUtils.hasPrimaryExtras(extras));
		// Tests bit 128 of the connectivity settings' b field, not a boolean field.
		buffer.addBoolean(1073810944, (connectivityCheckConfig.b & 128) != 0);
		buffer.addBoolean(1073810945, thresholds.c);
		buffer.addBoolean(1073810946, thresholds.d);
		// addScaledValue, like addClampedLong further down, takes no key argument, so which key it
		// fills is decided inside the buffer.
		buffer.addScaledValue(thresholds.e);
		buffer.addEntry(1074073099, thresholds.f);
		buffer.addEntry(1074073104, thresholds.g);
		buffer.addEntry(1074073109, thresholds.h);
		buffer.addEntry(1074073114, thresholds.i);
		buffer.addBoolean(1073810975, thresholds.j);
		buffer.addBoolean(1073810976, thresholds.k);
		buffer.addBoolean(1073808323, media.d);
		buffer.addBoolean(1073829832, HttpUtils2.getBoolean(flags, 45674295L));
		buffer.addBoolean(1073808319, HttpUtils2.getBoolean(flags, 45409953L));
		buffer.addBoolean(1073840071, HttpUtils2.getBoolean(flags, 45768371L));
		buffer.addEntry(1074298848, HttpUtils2.getLong(flags, 45781783L));
		buffer.addBoolean(1073840104, HttpUtils2.getBoolean(flags, 45781784L));
		buffer.addBoolean(1073840105, HttpUtils2.getBoolean(flags, 45781785L));
		buffer.addBoolean(1073840109, HttpUtils2.getBoolean(flags, 45781808L));
		buffer.addBoolean(1073840095, HttpUtils2.getBoolean(flags, 45769700L));
		buffer.addBoolean(1073840115, HttpUtils2.getBoolean(flags, 45787362L));
		buffer.addBoolean(1073829998, HttpUtils2.getBoolean(flags, 45780591L));
		buffer.addBoolean(1073814159, HttpUtils2.getBoolean(flags, 45531945L));
		buffer.addBoolean(1073814441, HttpUtils2.getBoolean(flags, 45647086L));
		buffer.addBoolean(1073815112, HttpUtils2.getBoolean(flags, 45673393L));
		buffer.addBoolean(1073814162, HttpUtils2.getBoolean(flags, 45572220L));
		buffer.addEntry(1075860224, HttpUtils2.getLong(flags, 45722309L));
		buffer.addBoolean(1073814375, HttpUtils2.getBoolean(flags, 45633904L));
		buffer.addBoolean(1073829084, HttpUtils2.getBoolean(flags, 45717014L));
		buffer.addBoolean(1073814385, HttpUtils2.getBoolean(flags, 45637819L));
		buffer.addBoolean(72562, HttpUtils2.getBoolean(entityFlags, 45638896L));
		buffer.addBoolean(1073808325, AndroidUtils.hasFilterFlag(config));
		buffer.addBoolean(1073808328, HttpUtils2.getBoolean(flags, 45352594L));
		buffer.addBoolean(1073808322, HttpUtils2.getBoolean(flags, 45738855L));
		buffer.addBoolean(1073830447, HttpUtils2.getBoolean(flags, 45833089L));
		buffer.addBoolean(1073830463, HttpUtils2.getBoolean(flags, 45839267L));
		buffer.addEntry(1073894514, HttpUtils2.getLong(flags, 45741073L));
		buffer.addBoolean(1073829819, HttpUtils2.getBoolean(flags, 45760478L));
		buffer.addBoolean(1073830483, HttpUtils2.getBoolean(flags, 45834470L));
		buffer.addBoolean(1073830924, HttpUtils2.getBoolean(flags, 45849091L));
		buffer.addBoolean(1073808329, HttpUtils2.getBoolean(flags, 45411243L));
		buffer.addBoolean(1073808330, HttpUtils2.getBoolean(entityFlags, 45531790L));
		buffer.addBoolean(1073808360, HttpUtils2.getBoolean(flags, 45410312L));
		buffer.addBoolean(1073808361, AndroidUtils.hasSecondaryExtras(extras));

		ExtrasFormat extrasFormat = extras.f;
		if (extrasFormat == null) {
			extrasFormat = ExtrasFormat.a;
		}

		buffer.addBoolean(1073808362, extrasFormat.b);
		ExtrasFlags extrasFlags = extras.e;
		if (extrasFlags == null) {
			extrasFlags = ExtrasFlags.a;
		}

		buffer.addBoolean(1073808363, extrasFlags.c);
		extrasFlags = extras.e;
		if (extrasFlags == null) {
			extrasFlags = ExtrasFlags.a;
		}

		buffer.addBoolean(1073808364, extrasFlags.f);
		buffer.addBoolean(1073808331, HttpUtils2.getBoolean(flags, 45412391L));
		buffer.addBoolean(1073808332, HttpUtils2.getBoolean(flags, 45412101L));
		buffer.addBoolean(1073815694, HttpUtils2.getBoolean(flags, 45768674L));
		EntityRecordSettings entityRecord = entityBundleProto.l;
		if (entityRecord == null) {
			entityRecord = EntityRecordSettings.a;
		}

		buffer.addBoolean(88634, entityRecord.b);
		RecordSettings record = config.k;
		if (record == null) {
			record = RecordSettings.a;
		}

		RecordOptions recordOptions = record.h;
		if (recordOptions == null) {
			recordOptions = RecordOptions.a;
		}

		buffer.addBoolean(1073815695, recordOptions.d);
		entityRecord = entityBundleProto.l;
		if (entityRecord == null) {
			entityRecord = EntityRecordSettings.a;
		}

		buffer.addBoolean(88687, entityRecord.c);
		buffer.addBoolean(1073808349, entityAudio.f);
		// The buffering g value uses the same rule: mapInt1 result 0 is treated as 1, then 1 is
		// subtracted.
		mapped = EnumNumberHelpers.mapInt1(buffering.g);
		if (mapped == 0) {
			mapped = 1;
		}

		buffer.addEntry(1073939182, mapped - 1);
		buffer.addBoolean(1073830190, HttpUtils2.getBoolean(flags, 45795239L));
		// This extra false entry is added only when the flag map is non-empty and the typed read
		// of 45795239 is false. With an empty map the key is not written at all.
		if (emptyFlags == 0 && !readBooleanFlag(hasPayload, flags, 45795239L)) {
			buffer.addBoolean(1073830209, false);
		}

		buffer.addBoolean(1073808345, HttpUtils2.getBoolean(flags, 45415781L));
		buffer.addBoolean(1073808347, HttpUtils2.getBoolean(flags, 45413278L));
		buffer.addEntry(1074011982, HttpUtils2.getLong(flags, 45388340L));
		buffer.addEntry(1074011986, HttpUtils2.getLong(flags, 45388391L));
		buffer.addEntry(1074011990, HttpUtils2.getLong(flags, 45388368L));
		buffer.addBoolean(1073808348, HttpUtils2.getBoolean(flags, 45416482L));
		buffer.addBoolean(1073808352, HttpUtils2.getBoolean(flags, 45416787L));
		buffer.addBoolean(1073808353, HttpUtils2.getBoolean(entityFlags, 45377124L));
		extrasFlags = extras.e;
		if (extrasFlags == null) {
			extrasFlags = ExtrasFlags.a;
		}

		buffer.addBoolean(1073808365, extrasFlags.q);
		buffer.addBoolean(1073808357, HttpUtils2.getBoolean(flags, 45418860L));
		buffer.addEntry(1074007586, HttpUtils2.getLong(flags, 45418901L));
		buffer.addEntry(1073879929, HttpUtils2.getLong(flags, 45640756L));
		buffer.addBoolean(1073814455, HttpUtils2.getBoolean(flags, 45649814L));
		buffer.addBoolean(1073830453, HttpUtils2.getBoolean(flags, 45834313L));
		buffer.addBoolean(66534, entityClient.o);
		buffer.addBoolean(66535, entityClient.n);
		buffer.addBoolean(69158, entityAudio.e);
		mapped = EnumNumberHelpers.mapInt1(entityAudio.c);
		if (mapped == 0) {
			mapped = 1;
		}

		buffer.addEntry(134696, mapped - 1);
		buffer.addBoolean(1073830151, HttpUtils2.getBoolean(flags, 45796886L));
		buffer.addBoolean(1073810986, HttpUtils2.getBoolean(flags, 45386121L));
		buffer.addBoolean(1073810987, HttpUtils2.getBoolean(flags, 45386716L));
		// entityVideo.q is defaulted inline at each of its three reads, so a bundle without it
		// stores VideoQualitySettings.a's b, h and g.
		buffer.addBoolean(69164, (entityVideo.q == null ? VideoQualitySettings.a : entityVideo.q).b);
		buffer.addBoolean(69165, (entityVideo.q == null ? VideoQualitySettings.a : entityVideo.q).h);
		buffer.addBoolean(69166, entityVideo.e);
		buffer.addBoolean(69167, entityVideo.d);
		buffer.addBoolean(69168, (entityVideo.q == null ? VideoQualitySettings.a : entityVideo.q).g);
		buffer.addBoolean(69169, HttpUtils2.getBoolean(entityFlags, 45411578L));
		buffer.addBoolean(73562, HttpUtils2.getBoolean(entityFlags, 45407769L));
		buffer.addEntry(2103744, HttpUtils2.getLong(entityFlags, 45412999L));
		buffer.addEntry(1074223456, HttpUtils2.getLong(flags, 45807118L));

		PlayerQualitySettings playerQuality = player.q;
		if (playerQuality == null) {
			playerQuality = PlayerQualitySettings.a;
		}

		buffer.addBoolean(1073810994, playerQuality.c);
		// Tests bit 2 of player.c.
		buffer.addBoolean(1073810995, (player.c & 2) != 0);
		buffer.addBoolean(69172, HttpUtils2.getBoolean(entityFlags, 45417830L));
		buffer.addBoolean(1073813984, HttpUtils2.getBoolean(flags, 45420463L));
		buffer.addBoolean(1073813988, HttpUtils2.getBoolean(flags, 45422127L));
		// Reads config.n again with its own inline default. This gives the same message as the
		// network variable defaulted above.
		buffer.addBoolean(1073813989, (config.n == null ? NetworkSettings.a : config.n).g);
		buffer.addBoolean(1073815108, HttpUtils2.getBoolean(flags, 45705478L));
		DeviceSettings device = config.e;
		if (device == null) {
			device = DeviceSettings.a;
		}

		// Unlike the other enum entries, an unmapped device mode defaults to 2, so it is stored as
		// 1. A mapped value 4 is stored as 3.
		int deviceMode = EnumNumberHelpers.mapInt15(device.f);
		if (deviceMode == 0) {
			deviceMode = 2;
		}

		buffer.addEntry(1074010601, deviceMode - 1);
		buffer.addBoolean(1073810998, HttpUtils2.getBoolean(entityFlags, 45422608L));
		// True only when the first flag is on and the second is off.
		buffer.addBoolean(1073810999, HttpUtils2.getBoolean(flags, 45362264L) && !HttpUtils2.getBoolean(flags, 45363176L));
		buffer.addBoolean(1073811002, HttpUtils2.getBoolean(flags, 45424670L));
		buffer.addEntry(1074010606, HttpUtils2.getLong(flags, 45425828L));
		// Stores whether bit 32 of long flag 45425321 is set. For example 40 gives true and 8
		// gives false. The raw value of the same flag is stored later under its own key.
		buffer.addBoolean(1073814143, (HttpUtils2.getLong(flags, 45425321L) & 32L) != 0L);
		buffer.addBoolean(1073808367, HttpUtils2.getBoolean(flags, 45425636L));
		buffer.addBoolean(1073811003, HttpUtils2.getBoolean(flags, 45410087L));
		buffer.addBoolean(1073811004, HttpUtils2.getBoolean(flags, 45425885L));
		buffer.addBoolean(1073814080, HttpUtils2.getBoolean(flags, 45426516L));
		buffer.addEntry(1075321409, HttpUtils2.getLong(flags, 45426574L));
		buffer.addEntry(1075338577, HttpUtils2.getLong(flags, 45864122L));
		buffer.addBoolean(1073811005, HttpUtils2.getBoolean(flags, 45427096L));
		buffer.addBoolean(1073811007, HttpUtils2.getBoolean(flags, 45426899L));
		buffer.addBoolean(1073814002, HttpUtils2.getBoolean(flags, 45427500L));
		buffer.addBoolean(1073814003, HttpUtils2.getBoolean(flags, 45427509L));
		// A non-zero flag wins, and 0 falls back to media.M. Example: a flag of 0 with M = 9
		// stores 9, and a flag of 4 stores 4. The flag is read twice through readLongFlag.
		buffer.addEntry(1073879541, readLongFlag(hasPayload, flags, 45428133L) == 0L ? media.M : readLongFlag(hasPayload, flags, 45428133L));
		buffer.addBoolean(1073808369, HttpUtils2.getBoolean(flags, 45429415L));
		buffer.addBoolean(1073828832, HttpUtils2.getBoolean(flags, 45735463L));
		buffer.addBoolean(1073814007, HttpUtils2.getBoolean(flags, 45429587L));
		buffer.addBoolean(1073814008, (audio.p == null ? AudioRouting.a : audio.p).g);
		// Requires both the typed flag read and bit 268435456 of audio.b.
		buffer.addBoolean(1073814009, readBooleanFlag(hasPayload, flags, 45430493L) && (audio.b & 268435456) != 0);
		AudioRouting routing = audio.p;
		if (routing == null) {
			routing = AudioRouting.a;
		}

		// The routing enum follows the same rule: mapInt3 result 0 is treated as 1, then 1 is
		// subtracted.
		mapped = EnumNumberHelpers.mapInt3(routing.f);
		if (mapped == 0) {
			mapped = 1;
		}

		buffer.addEntry(1073945082, mapped - 1);
		routing = audio.p;
		if (routing == null) {
			routing = AudioRouting.a;
		}

		// c is unboxed as Integer only when the oneof case b is 3, and otherwise 0 is stored. The
		// next entry does the same with case d equal to 5 and field e.
		buffer.addEntry(1074078242, routing.b == 3 ? ((Integer)routing.c).intValue() : 0);
		routing = audio.p;
		if (routing == null) {
			routing = AudioRouting.a;
		}

		buffer.addEntry(1074078247, routing.d == 5 ? ((Integer)routing.e).intValue() : 0);
		buffer.addBoolean(1073814013, HttpUtils2.getBoolean(flags, 45412893L));
		buffer.addBoolean(1073814014, HttpUtils2.getBoolean(flags, 45430429L));
		buffer.addBoolean(1073814015, HttpUtils2.getBoolean(flags, 45477741L));
		buffer.addBoolean(1073807727, HttpUtils2.getBoolean(flags, 45669510L));
		buffer.addBoolean(1073807736, HttpUtils2.getBoolean(flags, 45664508L));
		buffer.addBoolean(1073814157, HttpUtils2.getBoolean(flags, 45477490L));
		buffer.addBoolean(1073807723, HttpUtils2.getBoolean(flags, 45620887L));
		buffer.addBoolean(1073807737, HttpUtils2.getBoolean(flags, 45735821L));
		buffer.addBoolean(72282, HttpUtils2.getBoolean(entityFlags, 45476010L));
		buffer.addBoolean(72283, HttpUtils2.getBoolean(entityFlags, 45461569L));
		// The double from entityFlags is stored per 100000, so 0.4 becomes 40000.
		buffer.addEntry(1120860, toPerHundredThousand(HttpUtils2.getDouble(entityFlags, 45461917L)));
		buffer.addBoolean(72321, HttpUtils2.getBoolean(entityFlags, 45477983L));
		buffer.addBoolean(72322, HttpUtils2.getBoolean(entityFlags, 45478074L));
		buffer.addBoolean(72327, HttpUtils2.getBoolean(entityFlags, 45478402L));
		// Stores the complement of the per-100000 value. Example: 0.3 stores 70000, and a value
		// outside 0..1 becomes 0 inside the helper and so stores 100000.
		buffer.addEntry(1120877, 100000 - toPerHundredThousand(HttpUtils2.getDouble(entityFlags, 45461922L)));
		// Stores the negation of the entity flag, so an unset flag makes this key true.
		buffer.addBoolean(72318, !HttpUtils2.getBoolean(entityFlags, 45461943L));
		buffer.addBoolean(1073808370, HttpUtils2.getBoolean(flags, 45478078L));
		buffer.addEntry(1073873649, HttpUtils2.getLong(flags, 45477907L));
		buffer.addBoolean(1073814147, HttpUtils2.getBoolean(flags, 45478176L));
		buffer.addBoolean(1073840091, HttpUtils2.getBoolean(flags, 45775463L));
		buffer.addBoolean(1073830138, HttpUtils2.getBoolean(flags, 45788629L));
		buffer.addBoolean(1073814148, HttpUtils2.getBoolean(flags, 45478204L));
		buffer.addBoolean(1073814149, HttpUtils2.getBoolean(flags, 45478205L));
		buffer.addBoolean(1073814150, HttpUtils2.getBoolean(flags, 45478207L));
		buffer.addBoolean(1073814153, HttpUtils2.getBoolean(flags, 45517792L));
		buffer.addBoolean(1073814155, HttpUtils2.getBoolean(flags, 45460874L));
		buffer.addBoolean(1073808371, HttpUtils2.getBoolean(flags, 45531550L));
		buffer.addBoolean(1073814158, HttpUtils2.getBoolean(flags, 45531769L));
		buffer.addBoolean(1073814161, HttpUtils2.getBoolean(flags, 45545807L));
		buffer.addBoolean(1073814164, HttpUtils2.getBoolean(flags, 45477931L));
		buffer.addBoolean(72353, HttpUtils2.getBoolean(entityFlags, 45614367L));
		buffer.addBoolean(1073830462, HttpUtils2.getBoolean(flags, 45840125L));
		buffer.addBoolean(1073814178, HttpUtils2.getBoolean(flags, 45614488L));
		buffer.addBoolean(1073814179, HttpUtils2.getBoolean(entityFlags, 45613670L));
		buffer.addBoolean(1073814182, HttpUtils2.getBoolean(flags, 45615795L));
		buffer.addBoolean(88063, HttpUtils2.getBoolean(entityFlags, 45769533L));
		buffer.addEntry(1073873661, audio.t);
		buffer.addEntry(1074004527, HttpUtils2.getLong(flags, 45617126L));
		buffer.addBoolean(1073814185, HttpUtils2.getBoolean(flags, 45617312L));
		buffer.addEntry(1073879722, audio.u);
		buffer.addBoolean(1073828861, audio.x);
		buffer.addEntry(1073879724, HttpUtils2.getLong(flags, 45617388L));
		buffer.addEntry(1073879726, HttpUtils2.getLong(flags, 45618125L));
		buffer.addEntry(1073879728, HttpUtils2.getLong(flags, 45377524L));
		// Any non-zero value of the long flag, including a negative one, makes this key true.
		buffer.addBoolean(1073814194, HttpUtils2.getLong(flags, 45377825L) != 0L);
		buffer.addBoolean(1073814195, HttpUtils2.getBoolean(flags, 45619151L));
		buffer.addBoolean(1073814272, HttpUtils2.getBoolean(flags, 45620906L));
		buffer.addBoolean(1073814200, HttpUtils2.getBoolean(flags, 45620092L));
		buffer.addBoolean(1073814201, HttpUtils2.getBoolean(entityFlags, 45460237L));
		buffer.addBoolean(1073814202, HttpUtils2.getBoolean(entityFlags, 45460239L));
		buffer.addBoolean(1073814204, HttpUtils2.getBoolean(flags, 45460616L));
		buffer.addEntry(1073896576, HttpUtils2.getLong(flags, 45857016L));
		buffer.addEntry(1073896578, HttpUtils2.getLong(flags, 45857017L));
		buffer.addBoolean(1073831115, HttpUtils2.getBoolean(flags, 45857788L));
		buffer.addBoolean(1073831116, HttpUtils2.getBoolean(flags, 45857789L));
		buffer.addBoolean(1073831117, HttpUtils2.getBoolean(flags, 45857790L));
		buffer.addBoolean(1073831118, HttpUtils2.getBoolean(flags, 45857791L));
		buffer.addBoolean(1073831119, HttpUtils2.getBoolean(flags, 45857792L));
		buffer.addBoolean(1073828656, HttpUtils2.getBoolean(flags, 45729355L));
		buffer.addBoolean(1073814205, HttpUtils2.getBoolean(flags, 45622343L));
		buffer.addBoolean(1073814206, HttpUtils2.getBoolean(flags, 45622426L));
		buffer.addBoolean(1073814207, HttpUtils2.getBoolean(entityFlags, 45622250L));
		buffer.addEntry(1073879842, HttpUtils2.getLong(flags, 45625612L));
		buffer.addBoolean(1073814311, HttpUtils2.getBoolean(flags, 45627920L));
		buffer.addBoolean(1073814315, HttpUtils2.getBoolean(flags, 45629132L));
		buffer.addBoolean(1073814316, HttpUtils2.getBoolean(flags, 45622238L));
		buffer.addEntry(1073879853, HttpUtils2.getLong(flags, 45630444L));
		buffer.addBoolean(1073814323, HttpUtils2.getBoolean(flags, 45629342L));
		buffer.addBoolean(1073815106, HttpUtils2.getBoolean(flags, 45701238L));
		buffer.addBoolean(1073814324, HttpUtils2.getBoolean(flags, 45630845L));
		buffer.addBoolean(1073814326, HttpUtils2.getBoolean(flags, 45631430L));
		buffer.addEntry(1073945405, HttpUtils2.getLong(flags, 45632046L));
		buffer.addBoolean(1073814336, HttpUtils2.getBoolean(flags, 45632009L));
		buffer.addBoolean(1073814337, HttpUtils2.getBoolean(flags, 45632268L));
		buffer.addBoolean(1073815390, HttpUtils2.getBoolean(flags, 45696676L));
		buffer.addEntry(1075845954, HttpUtils2.getLong(flags, 45631508L));
		buffer.addEntry(1073945442, HttpUtils2.getLong(flags, 45679881L));
		buffer.addEntry(1074405282, HttpUtils2.getLong(flags, 45706526L));
		buffer.addEntry(1073896384, HttpUtils2.getLong(flags, 45840486L));
		buffer.addBoolean(1073814379, audio.q);
		buffer.addEntry(1074010988, audio.r);
		buffer.addBoolean(1073814460, HttpUtils2.getBoolean(flags, 45651133L));
		buffer.addBoolean(1073830474, HttpUtils2.getBoolean(flags, 45829889L));
		buffer.addBoolean(1073814388, audio.s);
		buffer.addBoolean(1073814389, HttpUtils2.getBoolean(flags, 45640801L));
		buffer.addBoolean(1073814465, HttpUtils2.getBoolean(flags, 45653399L));
		buffer.addBoolean(1073814390, audio.v);
		buffer.addEntry(1073946011, audio.w);
		buffer.addBoolean(1073814396, HttpUtils2.getBoolean(flags, 45643335L));
		buffer.addEntry(1074404224, HttpUtils2.getLong(flags, 45643634L));
		buffer.addBoolean(1073820319, client.i);
		buffer.addBoolean(1073828842, client.j);
		buffer.addEntry(1074404234, HttpUtils2.getLong(flags, 45643609L));
		buffer.addBoolean(72596, HttpUtils2.getBoolean(entityFlags, 45625474L));
		buffer.addBoolean(1073814510, HttpUtils2.getBoolean(flags, 45662175L));
		buffer.addEntry(1074026688, HttpUtils2.getLong(flags, 45775421L));
		buffer.addEntry(1074550980, HttpUtils2.getLong(flags, 45775422L));
		buffer.addClampedLong(HttpUtils2.getLong(flags, 45856998L));
		buffer.addBoolean(1073830150, HttpUtils2.getBoolean(flags, 45901235L));
		buffer.addBoolean(1073830114, HttpUtils2.getBoolean(flags, 45901234L));
		buffer.addBoolean(1073830232, HttpUtils2.getBoolean(flags, 45804226L));
		buffer.addEntry(1074550992, HttpUtils2.getLong(flags, 45779774L));
		buffer.addBoolean(1073830108, HttpUtils2.getBoolean(flags, 45779777L));
		buffer.addBoolean(1073830149, HttpUtils2.getBoolean(flags, 45785090L));
		buffer.addBoolean(1073830110, HttpUtils2.getBoolean(flags, 45785089L));
		buffer.addBoolean(1073815613, HttpUtils2.getBoolean(flags, 45812399L));
		buffer.addEntry(1073945493, HttpUtils2.getLong(flags, 45644842L));
		buffer.addEntry(1074273178, HttpUtils2.getLong(flags, 45646151L));
		buffer.addEntry(1074274182, HttpUtils2.getLong(flags, 45700958L));
		buffer.addEntry(1074274190, HttpUtils2.getLong(flags, 45700964L));
		buffer.addEntry(1074405910, HttpUtils2.getLong(flags, 45708677L));
		buffer.addBoolean(1073816096, HttpUtils2.getBoolean(flags, 45708713L));
		buffer.addEntry(1074142114, HttpUtils2.getLong(flags, 45646635L));
		buffer.addBoolean(72618, HttpUtils2.getBoolean(entityFlags, 45627566L));
		buffer.addBoolean(1073814444, HttpUtils2.getBoolean(flags, 45647880L));
		buffer.addBoolean(1073814446, audio.n);
		buffer.addBoolean(1073814448, HttpUtils2.getBoolean(flags, 45477977L));
		buffer.addBoolean(1073814481, HttpUtils2.getBoolean(flags, 45650899L));
		buffer.addBoolean(1073814445, HttpUtils2.getBoolean(flags, 45648961L));
		buffer.addBoolean(1073814450, audio.k);
		buffer.addBoolean(1073814451, HttpUtils2.getBoolean(flags, 45617850L));
		buffer.addBoolean(1073814452, audio.e);
		buffer.addBoolean(1073814453, HttpUtils2.getBoolean(flags, 45386322L));
		buffer.addBoolean(1073814454, audio.m);
		buffer.addBoolean(1073814456, HttpUtils2.getBoolean(flags, 45649826L));
		buffer.addBoolean(1073814398, HttpUtils2.getBoolean(flags, 45649698L));
		buffer.addBoolean(1073814458, HttpUtils2.getBoolean(flags, 45650457L));
		buffer.addBoolean(1073814399, HttpUtils2.getBoolean(flags, 45650225L));
		buffer.addBoolean(1073830444, HttpUtils2.getBoolean(flags, 45831671L));
		buffer.addBoolean(1073814459, HttpUtils2.getBoolean(flags, 45650846L));
		buffer.addBoolean(1073814461, HttpUtils2.getBoolean(flags, 45651468L));
		buffer.addBoolean(1073814464, entityAudio.l);
		buffer.addBoolean(1073814467, HttpUtils2.getBoolean(flags, 45653964L));
		buffer.addBoolean(1073814471, HttpUtils2.getBoolean(flags, 45654419L));
		// The audio h enum follows the same rule through mapInt16: 0 is treated as 1, then 1 is
		// subtracted.
		mapped = EnumNumberHelpers.mapInt16(audio.h);
		if (mapped == 0) {
			mapped = 1;
		}

		buffer.addEntry(1074011126, mapped - 1);
		buffer.addEntry(1074929030, audio.i);
		buffer.addBoolean(1073814479, HttpUtils2.getBoolean(flags, 45654528L));
		buffer.addBoolean(1073814482, HttpUtils2.getBoolean(flags, 45657392L));
		// Raw value of the flag whose bit 32 is stored separately above.
		buffer.addEntry(1074273235, HttpUtils2.getLong(flags, 45425321L));
		buffer.addBoolean(1073814491, (network.e == null ? NetworkExtras.a : network.e).c);
		buffer.addBoolean(1073814492, HttpUtils2.getBoolean(flags, 45622420L));
		buffer.addBoolean(1073831246, HttpUtils2.getBoolean(flags, 45863114L));
		buffer.addBoolean(1073828928, HttpUtils2.getBoolean(flags, 45737924L));
		buffer.addBoolean(1073807741, HttpUtils2.getBoolean(flags, 45773279L));
		buffer.addBoolean(1073829951, HttpUtils2.getBoolean(flags, 45773280L));
		buffer.addBoolean(1073828981, HttpUtils2.getBoolean(flags, 45742475L));
		buffer.addBoolean(1073828980, HttpUtils2.getBoolean(flags, 45742009L));
		buffer.addBoolean(1073829950, HttpUtils2.getBoolean(flags, 45773065L));
		// media.C is split in two. The low two bits go here, and the bits from 2 upward go three
		// lines below, so C = 13 stores 1 here and 3 there.
		buffer.addEntry(1073880655, media.C & 3);
		buffer.addEntry(1074016900, media.y);
		// media.y is stored whole above and shifted right by four here. For example y = 53 stores
		// 53 and 3.
		buffer.addEntry(1073960061, media.y >> 4);
		buffer.addEntry(1074016896, media.C >> 2);
		buffer.addBoolean(1073807934, media.D);
		buffer.addBoolean(1073807925, media.E);
		buffer.addBoolean(1073807926, media.F);
		buffer.addEntry(1073873463, media.G);
		buffer.addBoolean(1073807929, media.H);
		buffer.addEntry(1073873466, media.I);
		buffer.addEntry(1074026465, media.O);
		buffer.addBoolean(1073829996, media.P);
		buffer.addEntry(1073873468, media.J);
		buffer.addBoolean(1073814494, HttpUtils2.getBoolean(flags, 45659089L));
		buffer.addBoolean(1073814495, HttpUtils2.getBoolean(flags, 45659196L));
		buffer.addBoolean(1073820287, HttpUtils2.getBoolean(flags, 45726312L));
		buffer.addBoolean(1073814502, HttpUtils2.getBoolean(flags, 45658941L));
		buffer.addBoolean(1073814503, HttpUtils2.getBoolean(flags, 45658942L));
		buffer.addBoolean(1073814511, HttpUtils2.getBoolean(flags, 45662581L));
		buffer.addEntry(1073880048, HttpUtils2.getLong(flags, 45663247L));
		buffer.addBoolean(1073830015, HttpUtils2.getBoolean(flags, 45787393L));
		buffer.addBoolean(1073830148, HttpUtils2.getBoolean(flags, 45794006L));
		buffer.addBoolean(1073828840, HttpUtils2.getBoolean(flags, 45736578L));
		buffer.addEntry(1073880050, HttpUtils2.getLong(flags, 45663248L));
		buffer.addBoolean(1073814516, HttpUtils2.getBoolean(flags, 45663175L));
		buffer.addBoolean(1073815368, HttpUtils2.getBoolean(flags, 45693435L));
		buffer.addBoolean(1073815369, HttpUtils2.getBoolean(flags, 45693455L));
		buffer.addBoolean(1073815370, HttpUtils2.getBoolean(flags, 45693661L));
		buffer.addBoolean(1073815420, HttpUtils2.getBoolean(flags, 45698713L));
		buffer.addBoolean(1073814936, HttpUtils2.getBoolean(flags, 45664283L));
		buffer.addBoolean(1073814937, HttpUtils2.getBoolean(flags, 45664099L));
		buffer.addBoolean(1073814942, HttpUtils2.getBoolean(flags, 45664252L));
		buffer.addBoolean(1073808372, HttpUtils2.getBoolean(flags, 45665639L));
		buffer.addBoolean(1073814956, HttpUtils2.getBoolean(flags, 45664988L));
		buffer.addEntry(1074339245, HttpUtils2.getLong(flags, 45666527L));
		buffer.addEntry(1074863552, toPerHundredThousand(HttpUtils2.getDouble(flags, 45665899L)));
		buffer.addBoolean(1073814966, HttpUtils2.getBoolean(flags, 45666684L));
		buffer.addEntry(1073946040, HttpUtils2.getLong(flags, 45667504L));
		buffer.addBoolean(1073814971, HttpUtils2.getBoolean(flags, 45667756L));
		buffer.addEntry(269777, HttpUtils2.getLong(flags, 45660101L));
		buffer.addBoolean(1073808373, HttpUtils2.getBoolean(flags, 45668986L));
		buffer.addBoolean(1073814999, HttpUtils2.getBoolean(flags, 45668677L));
		buffer.addEntry(1073946072, HttpUtils2.getLong(flags, 45668678L));
		buffer.addBoolean(1073815427, HttpUtils2.getBoolean(flags, 45700539L));
		buffer.addBoolean(1073831287, HttpUtils2.getBoolean(flags, 45872691L));
		buffer.addBoolean(1073840124, HttpUtils2.getBoolean(flags, 45787263L));
		buffer.addEntry(1074102263, HttpUtils2.getLong(flags, 45787262L));
		buffer.addEntry(1074814086, HttpUtils2.getLong(flags, 45857204L));
		buffer.addBoolean(1073830185, HttpUtils2.getBoolean(flags, 45798523L));
		buffer.addBoolean(1073830973, HttpUtils2.getBoolean(flags, 45863080L));
		buffer.addBoolean(1073830236, HttpUtils2.getBoolean(flags, 45805292L));
		buffer.addBoolean(1073830252, HttpUtils2.getBoolean(flags, 45806982L));
		buffer.addBoolean(1073840125, HttpUtils2.getBoolean(flags, 45788844L));
		buffer.addBoolean(1073831350, HttpUtils2.getBoolean(flags, 45867799L));
		buffer.addBoolean(1073830435, HttpUtils2.getBoolean(flags, 45826672L));
		buffer.addBoolean(1073830295, HttpUtils2.getBoolean(flags, 45817348L));
		buffer.addBoolean(1073830411, HttpUtils2.getBoolean(flags, 45820182L));
		buffer.addBoolean(1073830412, HttpUtils2.getBoolean(flags, 45820183L));
		buffer.addBoolean(1073831290, HttpUtils2.getBoolean(flags, 45872015L));
		buffer.addBoolean(1073831296, HttpUtils2.getBoolean(flags, 45876055L));
		buffer.addBoolean(1073831291, HttpUtils2.getBoolean(flags, 45872016L));
		buffer.addBoolean(1073830448, HttpUtils2.getBoolean(flags, 45832812L));
		buffer.addBoolean(1073830966, HttpUtils2.getBoolean(flags, 45834194L));
		buffer.addBoolean(1073831080, HttpUtils2.getBoolean(flags, 45872164L));
		buffer.addBoolean(1073831297, HttpUtils2.getBoolean(flags, 45876887L));
		buffer.addBoolean(1073831351, HttpUtils2.getBoolean(flags, 45890128L));
		buffer.addBoolean(1073815696, HttpUtils2.getBoolean(flags, 45764125L));
		buffer.addEntry(1074798737, HttpUtils2.getLong(flags, 45844120L));
		buffer.addBoolean(1073830457, HttpUtils2.getBoolean(flags, 45834113L));
		buffer.addEntry(1073946790, HttpUtils2.getLong(flags, 45854040L));
		buffer.addBoolean(1073830494, HttpUtils2.getBoolean(flags, 45839266L));
		buffer.addBoolean(1073815003, HttpUtils2.getBoolean(flags, 45669841L));
		buffer.addBoolean(1073830414, HttpUtils2.getBoolean(flags, 45820984L));
		buffer.addBoolean(1073830473, HttpUtils2.getBoolean(flags, 45827371L));
		buffer.addBoolean(1073830482, HttpUtils2.getBoolean(flags, 45830002L));
		buffer.addBoolean(1073830417, HttpUtils2.getBoolean(flags, 45824241L));
		buffer.addEntry(1074813458, HttpUtils2.getLong(flags, 45824841L));
		buffer.addBoolean(1073830454, HttpUtils2.getBoolean(flags, 45834523L));
		buffer.addBoolean(1073830455, HttpUtils2.getBoolean(flags, 45834524L));
		buffer.addBoolean(1073830480, HttpUtils2.getBoolean(flags, 45830675L));
		buffer.addBoolean(1073815004, HttpUtils2.getBoolean(flags, 45670091L));
		buffer.addBoolean(1073815005, HttpUtils2.getBoolean(flags, 45669612L));
		buffer.addBoolean(1073815006, HttpUtils2.getBoolean(flags, 45669613L));
		buffer.addBoolean(1073830972, HttpUtils2.getBoolean(flags, 45858289L));
		buffer.addEntry(1073946079, HttpUtils2.getLong(flags, 45670631L));
		buffer.addBoolean(1073808374, HttpUtils2.getBoolean(flags, 45670954L));
		buffer.addBoolean(1073808375, HttpUtils2.getBoolean(flags, 45670957L));
		buffer.addBoolean(1073815111, HttpUtils2.getBoolean(flags, 45672317L));
		buffer.addBoolean(1073816097, HttpUtils2.getBoolean(flags, 45710679L));
		buffer.addBoolean(1073814975, HttpUtils2.getBoolean(flags, 45672042L));
		buffer.addEntry(1074223040, HttpUtils2.getLong(flags, 45759676L));
		buffer.addBoolean(73633, HttpUtils2.getBoolean(flags, 45698872L));
		buffer.addBoolean(1073815011, HttpUtils2.getBoolean(flags, 45673496L));
		buffer.addBoolean(1073815012, HttpUtils2.getBoolean(flags, 45673486L));
		buffer.addBoolean(1073815013, HttpUtils2.getBoolean(flags, 45668691L));
		buffer.addBoolean(1073815016, HttpUtils2.getBoolean(flags, 45673699L));
		buffer.addBoolean(1073831360, HttpUtils2.getBoolean(flags, 45876508L));
		buffer.addBoolean(1073831361, HttpUtils2.getBoolean(flags, 45876509L));
		buffer.addBoolean(1073829872, HttpUtils2.getBoolean(flags, 45766529L));
		buffer.addBoolean(1073829873, HttpUtils2.getBoolean(flags, 45766530L));
		buffer.addBoolean(1073829874, HttpUtils2.getBoolean(flags, 45766531L));
		buffer.addBoolean(1073829875, HttpUtils2.getBoolean(flags, 45766532L));
		buffer.addBoolean(1073829876, HttpUtils2.getBoolean(flags, 45766533L));
		buffer.addBoolean(1073829877, HttpUtils2.getBoolean(flags, 45767992L));
		buffer.addBoolean(1073829878, HttpUtils2.getBoolean(flags, 45767993L));
		buffer.addBoolean(1073829879, HttpUtils2.getBoolean(flags, 45767994L));
		buffer.addBoolean(1073820297, HttpUtils2.getBoolean(flags, 45717580L));
		buffer.addBoolean(1073815019, HttpUtils2.getBoolean(flags, 45674296L));
		buffer.addBoolean(1073815024, HttpUtils2.getBoolean(flags, 45674488L));
		buffer.addEntry(1074142705, HttpUtils2.getLong(flags, 45672395L));
		buffer.addBoolean(1073830485, HttpUtils2.getBoolean(flags, 45835486L));
		buffer.addEntry(1073938800, HttpUtils2.getLong(flags, 45675771L));
		buffer.addBoolean(1073807731, HttpUtils2.getBoolean(flags, 45680971L));
		buffer.addBoolean(1073830338, HttpUtils2.getBoolean(flags, 45819430L));
		buffer.addBoolean(1073830339, HttpUtils2.getBoolean(flags, 45820341L));
		buffer.addBoolean(1073830343, HttpUtils2.getBoolean(flags, 45827443L));
		buffer.addBoolean(1073830344, HttpUtils2.getBoolean(flags, 45823654L));
		buffer.addBoolean(1073830359, HttpUtils2.getBoolean(flags, 45826569L));
		buffer.addBoolean(1073807743, HttpUtils2.getBoolean(flags, 45803126L));
		buffer.addBoolean(1073830358, HttpUtils2.getBoolean(flags, 45823655L));
		buffer.addBoolean(1073830353, HttpUtils2.getBoolean(flags, 45824302L));
		buffer.addBoolean(1073830355, HttpUtils2.getBoolean(flags, 45832366L));
		buffer.addBoolean(1073807732, HttpUtils2.getBoolean(flags, 45694654L));
		buffer.addBoolean(1073830378, HttpUtils2.getBoolean(flags, 45885637L));
		buffer.addBoolean(1073830342, HttpUtils2.getBoolean(flags, 45891537L));
		buffer.addBoolean(1073815387, HttpUtils2.getBoolean(flags, 45694986L));
		buffer.addEntry(1073880567, HttpUtils2.getLong(flags, 45673888L));
		buffer.addBoolean(1073820349, HttpUtils2.getBoolean(flags, 45727610L));
		buffer.addBoolean(1073820350, HttpUtils2.getBoolean(flags, 45727611L));
		buffer.addBoolean(1073820351, HttpUtils2.getBoolean(flags, 45727612L));
		buffer.addBoolean(1073815035, HttpUtils2.getBoolean(flags, 45677746L));
		buffer.addBoolean(1073830459, HttpUtils2.getBoolean(flags, 45834804L));
		buffer.addEntry(1073946188, HttpUtils2.getLong(flags, 45677843L));
		buffer.addBoolean(1073815121, HttpUtils2.getBoolean(flags, 45678804L));
		buffer.addEntry(1074011730, HttpUtils2.getLong(flags, 45678827L));
		buffer.addEntry(1073946198, HttpUtils2.getLong(flags, 45678844L));
		buffer.addBoolean(1073815036, HttpUtils2.getBoolean(flags, 45679058L));
		buffer.addBoolean(1073815144, HttpUtils2.getBoolean(flags, 45679059L));
		buffer.addBoolean(1073820281, HttpUtils2.getBoolean(flags, 45715865L));
		buffer.addEntry(1073946109, HttpUtils2.getLong(flags, 45681190L));
		buffer.addBoolean(1073815129, HttpUtils2.getBoolean(flags, 45679254L));
		buffer.addBoolean(1073815130, HttpUtils2.getBoolean(flags, 45679882L));
		buffer.addBoolean(1073815132, HttpUtils2.getBoolean(flags, 45680117L));
		buffer.addBoolean(1073815716, HttpUtils2.getBoolean(flags, 45850750L));
		buffer.addBoolean(1073815743, HttpUtils2.getBoolean(flags, 45886200L));
		buffer.addBoolean(1073815133, HttpUtils2.getBoolean(flags, 45680798L));
		buffer.addBoolean(1073815149, HttpUtils2.getBoolean(flags, 45682504L));
		buffer.addBoolean(1073815150, HttpUtils2.getBoolean(flags, 45682554L));
		buffer.addBoolean(1073815152, HttpUtils2.getBoolean(flags, 45683044L));
		buffer.addEntry(1074404977, HttpUtils2.getLong(flags, 45670486L));
		buffer.addBoolean(1073815163, HttpUtils2.getBoolean(flags, 45683726L));
		buffer.addBoolean(1073830109, HttpUtils2.getBoolean(flags, 45779292L));
		buffer.addBoolean(1073815164, HttpUtils2.getBoolean(flags, 45683998L));
		buffer.addBoolean(1073815165, HttpUtils2.getBoolean(flags, 45684714L));
		buffer.addBoolean(1073830527, HttpUtils2.getBoolean(flags, 45843270L));
		buffer.addBoolean(73350, HttpUtils2.getBoolean(entityFlags, 45684786L));
		buffer.addEntry(138887, HttpUtils2.getLong(entityFlags, 45685334L));
		buffer.addBoolean(1073829102, HttpUtils2.getBoolean(flags, 45753019L));
		buffer.addBoolean(1073830263, HttpUtils2.getBoolean(flags, 45811778L));
		buffer.addBoolean(1073830253, HttpUtils2.getBoolean(flags, 45808750L));
		buffer.addBoolean(1073830292, HttpUtils2.getBoolean(flags, 45817351L));
		buffer.addEntry(1074142848, HttpUtils2.getLong(flags, 45685388L));
		buffer.addBoolean(1073815177, HttpUtils2.getBoolean(flags, 45685607L));
		buffer.addBoolean(1073815183, HttpUtils2.getBoolean(flags, 45676824L));
		buffer.addBoolean(1073815280, HttpUtils2.getBoolean(flags, 45688025L));
		buffer.addEntry(1073880817, HttpUtils2.getLong(flags, 45689665L));
		buffer.addEntry(1074142963, HttpUtils2.getLong(flags, 45689777L));
		buffer.addEntry(1074355139, HttpUtils2.getLong(flags, 45840488L));
		buffer.addBoolean(1073815567, HttpUtils2.getBoolean(flags, 45791482L));
		buffer.addBoolean(1073815599, HttpUtils2.getBoolean(flags, 45793920L));
		buffer.addBoolean(1073815615, HttpUtils2.getBoolean(flags, 45901236L));
		buffer.addEntry(1073961224, HttpUtils2.getLong(flags, 45796896L));
		buffer.addBoolean(1073830264, HttpUtils2.getBoolean(flags, 45807085L));
		buffer.addBoolean(1073815220, HttpUtils2.getBoolean(flags, 45691043L));
		buffer.addBoolean(1073815222, HttpUtils2.getBoolean(flags, 45691045L));
		buffer.addBoolean(1073815221, HttpUtils2.getBoolean(flags, 45691044L));
		buffer.addBoolean(1073815223, HttpUtils2.getBoolean(flags, 45691046L));
		buffer.addBoolean(1073815107, HttpUtils2.getBoolean(flags, 45705905L));
		buffer.addBoolean(1073815224, HttpUtils2.getBoolean(flags, 45691656L));
		buffer.addBoolean(1073815272, HttpUtils2.getBoolean(flags, 45704524L));
		buffer.addBoolean(1073828982, HttpUtils2.getBoolean(flags, 45742063L));
		buffer.addBoolean(1073828984, HttpUtils2.getBoolean(flags, 45742910L));
		buffer.addEntry(1074419008, HttpUtils2.getLong(flags, 45743261L));
		buffer.addEntry(1074419022, HttpUtils2.getLong(flags, 45745004L));
		buffer.addEntry(1074419032, HttpUtils2.getLong(flags, 45745005L));
		buffer.addEntry(1074419055, HttpUtils2.getLong(flags, 45749457L));
		buffer.addEntry(1074418909, HttpUtils2.getLong(flags, 45750245L));
		buffer.addEntry(1074419600, HttpUtils2.getLong(flags, 45755072L));
		buffer.addEntry(1074419808, HttpUtils2.getLong(flags, 45774131L));
		buffer.addEntry(1074419667, HttpUtils2.getLong(flags, 45761696L));
		buffer.addEntry(1074419618, HttpUtils2.getLong(flags, 45757356L));
		buffer.addBoolean(1073828660, HttpUtils2.getBoolean(flags, 45729600L));
		buffer.addEntry(1074011787, HttpUtils2.getLong(flags, 45687347L));
		buffer.addBoolean(1073815359, HttpUtils2.getBoolean(flags, 45692112L));
		buffer.addEntry(1074274112, HttpUtils2.getLong(flags, 45692363L));
		buffer.addBoolean(1073815226, HttpUtils2.getBoolean(flags, 45692458L));
		buffer.addBoolean(1073815227, HttpUtils2.getBoolean(flags, 45691811L));
		buffer.addBoolean(1073815228, HttpUtils2.getBoolean(flags, 45691812L));
		buffer.addBoolean(1073830287, HttpUtils2.getBoolean(flags, 45992891L));
		buffer.addBoolean(1073815230, HttpUtils2.getBoolean(flags, 45694672L));
		buffer.addBoolean(1073815231, HttpUtils2.getBoolean(flags, 45709118L));
		buffer.addBoolean(1073815388, entityClient.bf);
		buffer.addBoolean(1073815391, HttpUtils2.getBoolean(flags, 45696678L));
		buffer.addBoolean(1073829243, HttpUtils2.getBoolean(flags, 45750911L));
		buffer.addBoolean(1073815392, HttpUtils2.getBoolean(flags, 45696756L));
		buffer.addEntry(1074405217, HttpUtils2.getLong(flags, 45696757L));
		buffer.addEntry(1074863979, toPerHundredThousand(HttpUtils2.getDouble(flags, 45696758L)));
		buffer.addBoolean(1073830256, HttpUtils2.getBoolean(flags, 45812238L));
		buffer.addBoolean(1073829820, HttpUtils2.getBoolean(flags, 45658499L));
		buffer.addEntry(1074288586, HttpUtils2.getLong(flags, 45761681L));
		buffer.addBoolean(1073815421, HttpUtils2.getBoolean(flags, 45697267L));
		buffer.addBoolean(1073830288, HttpUtils2.getBoolean(flags, 45814521L));
		buffer.addBoolean(1073829242, HttpUtils2.getBoolean(flags, 45747264L));
		buffer.addBoolean(1073829114, HttpUtils2.getBoolean(flags, 45758462L));
		buffer.addBoolean(1073829115, HttpUtils2.getBoolean(flags, 45758463L));
		buffer.addBoolean(1073829117, HttpUtils2.getBoolean(flags, 45760859L));
		buffer.addBoolean(1073840114, HttpUtils2.getBoolean(flags, 45786081L));
		buffer.addBoolean(1073830261, HttpUtils2.getBoolean(flags, 45811219L));
		buffer.addBoolean(1073829097, HttpUtils2.getBoolean(flags, 45755863L));
		buffer.addBoolean(1073829100, HttpUtils2.getBoolean(flags, 45758659L));
		buffer.addBoolean(1073829101, HttpUtils2.getBoolean(flags, 45758660L));
		buffer.addEntry(1074418928, HttpUtils2.getLong(flags, 45758707L));
		buffer.addBoolean(1073829790, HttpUtils2.getBoolean(flags, 45751593L));
		buffer.addBoolean(1073829116, HttpUtils2.getBoolean(flags, 45759920L));
		buffer.addBoolean(1073829119, HttpUtils2.getBoolean(flags, 45761207L));
		buffer.addEntry(1074036674, HttpUtils2.getLong(flags, 45761243L));
		buffer.addBoolean(1073829822, HttpUtils2.getBoolean(flags, 45761850L));
		buffer.addBoolean(1073829833, HttpUtils2.getBoolean(flags, 45763450L));
		buffer.addBoolean(1073829862, HttpUtils2.getBoolean(flags, 45766774L));
		buffer.addBoolean(1073830479, HttpUtils2.getBoolean(flags, 45833680L));
		buffer.addBoolean(1073830229, HttpUtils2.getBoolean(flags, 45803257L));
		buffer.addBoolean(1073829867, HttpUtils2.getBoolean(flags, 45767586L));
		buffer.addBoolean(1073829868, HttpUtils2.getBoolean(flags, 45767587L));
		buffer.addBoolean(1073829871, HttpUtils2.getBoolean(flags, 45767653L));
		buffer.addBoolean(1073815680, HttpUtils2.getBoolean(flags, 45792012L));
		buffer.addBoolean(1073830310, HttpUtils2.getBoolean(flags, 45898081L));
		buffer.addBoolean(1073830314, HttpUtils2.getBoolean(flags, 45823703L));
		buffer.addBoolean(1073830233, HttpUtils2.getBoolean(flags, 45873377L));
		buffer.addBoolean(1073830239, HttpUtils2.getBoolean(flags, 45807352L));
		buffer.addBoolean(1073830280, HttpUtils2.getBoolean(flags, 45812197L));
		buffer.addBoolean(1073830315, HttpUtils2.getBoolean(flags, 45824131L));
		buffer.addBoolean(1073830317, HttpUtils2.getBoolean(flags, 45825914L));
		buffer.addBoolean(1073830332, HttpUtils2.getBoolean(flags, 45826613L));
		buffer.addBoolean(1073815586, HttpUtils2.getBoolean(flags, 45793123L));
		buffer.addBoolean(1073830159, HttpUtils2.getBoolean(flags, 45796672L));
		buffer.addEntry(1073895693, HttpUtils2.getLong(flags, 45796662L));
		buffer.addEntry(1073895691, HttpUtils2.getLong(flags, 45796661L));
		buffer.addEntry(1074012195, HttpUtils2.getLong(flags, 45793124L));
		buffer.addEntry(1074208807, HttpUtils2.getLong(flags, 45793125L));
		// The long flag is divided by 1048576 (2 to the 20th) with truncation toward zero, so
		// 3145728 stores 3 and 1048575 stores 0.
		buffer.addEntry(1074223561, HttpUtils2.getLong(flags, 45829877L) / 1048576L);
		buffer.addEntry(1073946629, HttpUtils2.getLong(flags, 45786627L));
		buffer.addEntry(1074405552, HttpUtils2.getLong(flags, 45786703L));
		buffer.addBoolean(1073815688, HttpUtils2.getBoolean(flags, 45826786L));
		buffer.addBoolean(1073815689, HttpUtils2.getBoolean(flags, 45830345L));
		buffer.addEntry(1074012161, HttpUtils2.getLong(flags, 45786584L));
		buffer.addBoolean(1073830291, HttpUtils2.getBoolean(flags, 45816840L));
		buffer.addBoolean(1073830475, HttpUtils2.getBoolean(flags, 45828390L));
		buffer.addBoolean(1073830476, HttpUtils2.getBoolean(flags, 45828389L));
		buffer.addBoolean(1073830477, HttpUtils2.getBoolean(flags, 45830647L));
		buffer.addEntry(1074157560, HttpUtils2.getLong(flags, 45768379L));
		buffer.addEntry(1074419725, HttpUtils2.getLong(flags, 45769778L));
		buffer.addBoolean(1073829900, HttpUtils2.getBoolean(flags, 45769062L));
		buffer.addBoolean(1073830354, HttpUtils2.getBoolean(flags, 45830648L));
		buffer.addEntry(1074077747, HttpUtils2.getLong(flags, 45791625L));
		buffer.addEntry(1074420035, HttpUtils2.getLong(flags, 45800218L));
		buffer.addEntry(1074077752, HttpUtils2.getLong(flags, 45792441L));
		buffer.addBoolean(1073830330, HttpUtils2.getBoolean(flags, 45826474L));
		buffer.addBoolean(1073815690, HttpUtils2.getBoolean(flags, 45828304L));
		buffer.addBoolean(1073815691, HttpUtils2.getBoolean(flags, 45836903L));
		buffer.addBoolean(1073815693, HttpUtils2.getBoolean(flags, 45840366L));
		buffer.addBoolean(1073830360, HttpUtils2.getBoolean(flags, 45847990L));
		buffer.addBoolean(1073815738, HttpUtils2.getBoolean(flags, 45861865L));
		buffer.addBoolean(1073815740, HttpUtils2.getBoolean(flags, 45881250L));
		buffer.addBoolean(1073815741, HttpUtils2.getBoolean(flags, 45883095L));
		buffer.addBoolean(1073829823, HttpUtils2.getBoolean(flags, 45758687L));
		buffer.addBoolean(1073830274, HttpUtils2.getBoolean(flags, 45807761L));
		buffer.addEntry(1074026883, HttpUtils2.getLong(flags, 45801819L));
		buffer.addBoolean(1073831105, HttpUtils2.getBoolean(flags, 45846428L));
		buffer.addBoolean(1073831106, HttpUtils2.getBoolean(flags, 45851572L));
		buffer.addEntry(1074289859, HttpUtils2.getLong(flags, 45851573L));
		buffer.addBoolean(1073829861, HttpUtils2.getBoolean(flags, 45765562L));
		buffer.addBoolean(1073815425, HttpUtils2.getBoolean(flags, 45699729L));
		buffer.addBoolean(1073815426, HttpUtils2.getBoolean(flags, 45700264L));
		buffer.addBoolean(1073815105, HttpUtils2.getBoolean(flags, 45699684L));
		buffer.addBoolean(1073807733, HttpUtils2.getBoolean(flags, 45694922L));
		buffer.addBoolean(1073807735, HttpUtils2.getBoolean(flags, 45715603L));
		buffer.addBoolean(1073815232, HttpUtils2.getBoolean(flags, 45696762L));
		buffer.addEntry(1077944768, media.K);
		buffer.addBoolean(1073828808, HttpUtils2.getBoolean(flags, 45731478L));
		buffer.addBoolean(1073815451, media.N);
		buffer.addBoolean(1073830968, HttpUtils2.getBoolean(flags, 45676800L));
		buffer.addBoolean(1073830969, HttpUtils2.getBoolean(flags, 45796904L));
		buffer.addBoolean(1073830970, HttpUtils2.getBoolean(flags, 45803266L));
		buffer.addBoolean(1073815453, HttpUtils2.getBoolean(flags, 45704412L));
		buffer.addBoolean(1073807734, HttpUtils2.getBoolean(flags, 45702256L));
		buffer.addBoolean(1073815290, HttpUtils2.getBoolean(flags, 45706836L));
		buffer.addBoolean(1073815456, HttpUtils2.getBoolean(flags, 45688018L));
		buffer.addBoolean(1073815471, HttpUtils2.getBoolean(flags, 45358360L));
		buffer.addBoolean(1073815469, HttpUtils2.getBoolean(flags, 45634769L));
		buffer.addBoolean(1073815470, HttpUtils2.getBoolean(flags, 45375295L));
		buffer.addBoolean(1073815472, HttpUtils2.getBoolean(flags, 45685941L));
		buffer.addBoolean(1073831242, HttpUtils2.getBoolean(flags, 45685942L));
		buffer.addBoolean(1073815473, HttpUtils2.getBoolean(flags, 45685939L));
		buffer.addBoolean(1073830014, HttpUtils2.getBoolean(flags, 45781997L));
		buffer.addBoolean(1073830139, HttpUtils2.getBoolean(flags, 45781998L));
		buffer.addBoolean(1073830140, HttpUtils2.getBoolean(flags, 45752340L));
		buffer.addBoolean(1073830517, HttpUtils2.getBoolean(flags, 45842019L));
		buffer.addBoolean(1073830518, HttpUtils2.getBoolean(flags, 45842025L));
		buffer.addBoolean(1073830519, HttpUtils2.getBoolean(flags, 45842024L));
		buffer.addBoolean(1073830520, HttpUtils2.getBoolean(flags, 45842446L));
		buffer.addBoolean(1073830521, HttpUtils2.getBoolean(flags, 45842447L));
		buffer.addBoolean(1073830522, HttpUtils2.getBoolean(flags, 45844084L));
		buffer.addBoolean(1073830523, HttpUtils2.getBoolean(flags, 45844799L));
		buffer.addBoolean(1073830960, HttpUtils2.getBoolean(flags, 45851546L));
		buffer.addBoolean(1073831288, HttpUtils2.getBoolean(flags, 45870864L));
		buffer.addEntry(1074274816, HttpUtils2.getLong(flags, 45707676L));
		buffer.addEntry(1074541164, HttpUtils2.getLong(flags, 45708745L));
		buffer.addEntry(1073959712, HttpUtils2.getLong(flags, 45723125L));
		buffer.addBoolean(1073808377, HttpUtils2.getBoolean(flags, 45709011L));
		buffer.addEntry(1074274232, HttpUtils2.getLong(flags, 45709204L));
		buffer.addBoolean(1073816085, HttpUtils2.getBoolean(flags, 45709817L));
		buffer.addBoolean(1073816114, HttpUtils2.getBoolean(flags, 45711584L));
		buffer.addBoolean(1073816116, HttpUtils2.getBoolean(flags, 45711763L));
		buffer.addBoolean(1073816125, HttpUtils2.getBoolean(flags, 45712329L));
		buffer.addBoolean(1073828833, HttpUtils2.getBoolean(flags, 45735507L));
		buffer.addBoolean(1073830860, HttpUtils2.getBoolean(flags, 45840489L));
		buffer.addBoolean(1073830861, HttpUtils2.getBoolean(flags, 45840490L));
		buffer.addBoolean(1073830862, HttpUtils2.getBoolean(flags, 45840491L));
		buffer.addEntry(1074420687, HttpUtils2.getLong(flags, 45840492L));
		buffer.addBoolean(1073830873, HttpUtils2.getBoolean(flags, 45843522L));
		buffer.addBoolean(1073828970, HttpUtils2.getBoolean(flags, 45740039L));
		buffer.addBoolean(1073828603, HttpUtils2.getBoolean(flags, 45728023L));
		buffer.addBoolean(1073828657, HttpUtils2.getBoolean(flags, 45728606L));
		buffer.addBoolean(1073828812, HttpUtils2.getBoolean(flags, 45732069L));
		buffer.addBoolean(1073828831, HttpUtils2.getBoolean(flags, 45733893L));
		buffer.addBoolean(1073829775, HttpUtils2.getBoolean(flags, 45749611L));
		buffer.addEntry(1073959889, HttpUtils2.getLong(flags, 45733177L));
		buffer.addEntry(1074025443, HttpUtils2.getLong(flags, 45736110L));
		buffer.addBoolean(1073829218, HttpUtils2.getBoolean(flags, 45745763L));
		buffer.addBoolean(1073828671, HttpUtils2.getBoolean(flags, 45729729L));
		buffer.addEntry(1075851852, HttpUtils2.getLong(flags, 45708965L));
		buffer.addBoolean(1073820296, HttpUtils2.getBoolean(flags, 45715352L));
		buffer.addEntry(1073885856, HttpUtils2.getLong(flags, 45722087L));
		buffer.addBoolean(1073820311, HttpUtils2.getBoolean(flags, 45719605L));
		buffer.addBoolean(1073820282, HttpUtils2.getBoolean(flags, 45665918L));
		buffer.addBoolean(1073820299, HttpUtils2.getBoolean(flags, 45717908L));
		buffer.addBoolean(1073820301, HttpUtils2.getBoolean(flags, 45717998L));
		buffer.addBoolean(1073820313, HttpUtils2.getBoolean(flags, 45720484L));
		buffer.addEntry(1073951408, HttpUtils2.getLong(flags, 45723809L));
		buffer.addBoolean(1073820339, HttpUtils2.getBoolean(flags, 45724278L));
		buffer.addBoolean(1073820332, HttpUtils2.getBoolean(flags, 45722073L));
		buffer.addEntry(1073951412, HttpUtils2.getLong(flags, 45722952L));
		buffer.addEntry(1073960833, HttpUtils2.getLong(flags, 45751132L));
		buffer.addEntry(1073960836, HttpUtils2.getLong(flags, 45751133L));
		buffer.addEntry(1073960839, HttpUtils2.getLong(flags, 45751134L));
		buffer.addEntry(1073960842, HttpUtils2.getLong(flags, 45751135L));
		buffer.addEntry(1073951415, HttpUtils2.getLong(flags, 45725576L));
		buffer.addEntry(1073959734, HttpUtils2.getLong(flags, 45728053L));
		buffer.addEntry(1073959737, HttpUtils2.getLong(flags, 45728054L));
		buffer.addEntry(1073959740, HttpUtils2.getLong(flags, 45728055L));
		buffer.addEntry(1073959872, HttpUtils2.getLong(flags, 45728056L));
		buffer.addEntry(1073959875, HttpUtils2.getLong(flags, 45728057L));
		buffer.addBoolean(1073829813, HttpUtils2.getBoolean(flags, 45758508L));
		buffer.addBoolean(1073815294, HttpUtils2.getBoolean(flags, 45718454L));
		buffer.addBoolean(1073807739, HttpUtils2.getBoolean(flags, 45744650L));
		// The probe settings are applied only when hasPayload is true or the typed flag read is
		// true; that read passes false as verify. network.h is added only when applyProbeSettings
		// returns true. In the other case a false value is written under a different key.
		if (hasPayload || readBooleanFlag(false, flags, 45717676L)) {
			if (AndroidUtils.applyProbeSettings((TaskDispatcher4)listeners, buffer, probeSettings)) {
				buffer.addBoolean(1073828558, network.h);
			}
		} else {
			buffer.addBoolean(1073828557, false);
		}

		buffer.addBoolean(1073820312, HttpUtils2.getBoolean(flags, 45719468L));
		buffer.addBoolean(1073820283, HttpUtils2.getBoolean(flags, 45718031L));
		buffer.addBoolean(1073820284, HttpUtils2.getBoolean(flags, 45718283L));
		buffer.addEntry(1074279055, HttpUtils2.getLong(flags, 45718657L));
		buffer.addEntry(1077957440, HttpUtils2.getLong(flags, 45712793L));
		buffer.addEntry(1077957504, HttpUtils2.getLong(flags, 45723655L));
		buffer.addEntry(1074288756, HttpUtils2.getLong(flags, 45782730L));
		buffer.addBoolean(1073828559, HttpUtils2.getBoolean(flags, 45720725L));
		buffer.addBoolean(1073820314, HttpUtils2.getBoolean(flags, 45720505L));
		buffer.addBoolean(1073830113, HttpUtils2.getBoolean(flags, 45786225L));
		buffer.addEntry(1074025168, HttpUtils2.getLong(flags, 45719268L));
		buffer.addEntry(1073951387, HttpUtils2.getLong(flags, 45718664L));
		buffer.addBoolean(1073828581, HttpUtils2.getBoolean(flags, 45721758L));
		buffer.addBoolean(1073830340, HttpUtils2.getBoolean(flags, 45827302L));
		buffer.addBoolean(1073828580, HttpUtils2.getBoolean(flags, 45721019L));
		buffer.addBoolean(1073820333, HttpUtils2.getBoolean(flags, 45722755L));
		buffer.addBoolean(1073820334, HttpUtils2.getBoolean(flags, 45722765L));
		buffer.addBoolean(1073820335, HttpUtils2.getBoolean(flags, 45720440L));
		buffer.addBoolean(1073829999, HttpUtils2.getBoolean(flags, 45779740L));
		buffer.addBoolean(1073828582, HttpUtils2.getBoolean(flags, 45724704L));
		buffer.addEntry(1075073767, HttpUtils2.getLong(flags, 45724984L));
		buffer.addEntry(1075076494, HttpUtils2.getLong(flags, 45887244L));
		buffer.addEntry(1074025251, HttpUtils2.getLong(flags, 45724959L));
		buffer.addBoolean(1073830112, HttpUtils2.getBoolean(flags, 45783346L));
		buffer.addBoolean(1073820286, HttpUtils2.getBoolean(flags, 45724042L));
		buffer.addBoolean(1073831309, HttpUtils2.getBoolean(flags, 45880156L));
		buffer.addBoolean(1073831332, HttpUtils2.getBoolean(flags, 45887586L));
		buffer.addBoolean(1073831333, HttpUtils2.getBoolean(flags, 45887666L));
		buffer.addBoolean(1073831334, HttpUtils2.getBoolean(flags, 45880157L));
		buffer.addBoolean(1073830505, HttpUtils2.getBoolean(flags, 45834995L));
		buffer.addBoolean(1073829118, HttpUtils2.getBoolean(flags, 45760424L));
		buffer.addBoolean(1073828653, HttpUtils2.getBoolean(flags, 45726623L));
		buffer.addBoolean(1073840093, HttpUtils2.getBoolean(flags, 45780003L));
		buffer.addBoolean(1073820346, HttpUtils2.getBoolean(flags, 45726149L));
		buffer.addBoolean(1073820347, HttpUtils2.getBoolean(flags, 45727911L));
		buffer.addEntry(1074025802, HttpUtils2.getLong(flags, 45744278L));
		buffer.addEntry(1073894468, HttpUtils2.getLong(flags, 45739965L));
		buffer.addBoolean(1073828934, HttpUtils2.getBoolean(flags, 45739966L));
		buffer.addEntry(1074615367, HttpUtils2.getLong(flags, 45739969L));
		buffer.addBoolean(1073830438, HttpUtils2.getBoolean(flags, 45828447L));
		buffer.addBoolean(1073830925, HttpUtils2.getBoolean(flags, 45851690L));
		buffer.addBoolean(1073830975, HttpUtils2.getBoolean(flags, 45863010L));
		buffer.addBoolean(1073831308, HttpUtils2.getBoolean(flags, 45862441L));
		buffer.addBoolean(1073830963, HttpUtils2.getBoolean(flags, 45853597L));
		buffer.addBoolean(1073830450, HttpUtils2.getBoolean(flags, 45831874L));
		buffer.addBoolean(1073830121, HttpUtils2.getBoolean(flags, 45789008L));
		buffer.addBoolean(1073830182, HttpUtils2.getBoolean(flags, 45797811L));
		buffer.addBoolean(1073828948, HttpUtils2.getBoolean(flags, 45739974L));
		buffer.addBoolean(1073830262, HttpUtils2.getBoolean(flags, 45811732L));
		buffer.addBoolean(1073830265, HttpUtils2.getBoolean(flags, 45811777L));
		buffer.addBoolean(1073828950, HttpUtils2.getBoolean(flags, 45739973L));
		buffer.addBoolean(1073828951, HttpUtils2.getBoolean(flags, 45739975L));
		buffer.addEntry(1074943064, HttpUtils2.getLong(flags, 45739972L));
		buffer.addBoolean(1073828654, HttpUtils2.getBoolean(flags, 45728314L));
		buffer.addBoolean(1073828604, HttpUtils2.getBoolean(flags, 45727676L));
		buffer.addBoolean(1073828605, HttpUtils2.getBoolean(flags, 45727677L));
		buffer.addBoolean(1073828606, HttpUtils2.getBoolean(flags, 45728214L));
		buffer.addBoolean(1073828658, HttpUtils2.getBoolean(flags, 45626862L));
		buffer.addBoolean(1073828659, HttpUtils2.getBoolean(flags, 45728769L));
		buffer.addBoolean(1073828806, HttpUtils2.getBoolean(flags, 45731251L));
		buffer.addBoolean(1073828809, HttpUtils2.getBoolean(flags, 45732225L));
		buffer.addBoolean(1073828810, HttpUtils2.getBoolean(flags, 45731922L));
		buffer.addBoolean(1073828811, HttpUtils2.getBoolean(flags, 45732694L));
		buffer.addBoolean(1073828844, HttpUtils2.getBoolean(flags, 45734797L));
		buffer.addBoolean(1073828820, HttpUtils2.getBoolean(flags, 45733921L));
		buffer.addBoolean(1073828824, HttpUtils2.getBoolean(flags, 45734076L));
		buffer.addBoolean(1073828825, HttpUtils2.getBoolean(flags, 45734077L));
		buffer.addBoolean(1073828827, HttpUtils2.getBoolean(flags, 45734081L));
		buffer.addBoolean(1073828828, HttpUtils2.getBoolean(flags, 45733113L));
		buffer.addEntry(1073960044, HttpUtils2.getLong(flags, 45740731L));
		buffer.addEntry(1073960047, HttpUtils2.getLong(flags, 45741755L));
		// The string flag's UTF-8 bytes are fitted to exactly 64 bytes. abc becomes 3 bytes plus
		// 61 zero bytes, a longer string keeps only its first 64 bytes and may cut a multi-byte
		// character, and an unset flag gives 64 zeros.
		buffer.addBytes(1107318144, Arrays.copyOf(readStringFlag(hasPayload, flags).getBytes(StandardCharsets.UTF_8), 64));
		buffer.addBoolean(1073828829, HttpUtils2.getBoolean(flags, 45734129L));
		buffer.addBoolean(1073828830, HttpUtils2.getBoolean(flags, 45733205L));
		buffer.addBoolean(1073828841, HttpUtils2.getBoolean(flags, 45669078L));
		buffer.addBoolean(1073828843, HttpUtils2.getBoolean(flags, 45723793L));
		buffer.addBoolean(1073830336, HttpUtils2.getBoolean(flags, 45812051L));
		buffer.addBoolean(1073828985, HttpUtils2.getBoolean(flags, 45742869L));
		buffer.addBoolean(1073840092, HttpUtils2.getBoolean(flags, 45779246L));
		buffer.addBoolean(1073840107, HttpUtils2.getBoolean(flags, 45782451L));
		buffer.addBoolean(1073830141, HttpUtils2.getBoolean(flags, 45790645L));
		buffer.addBoolean(87417, entityClient.bt);
		buffer.addBoolean(1073828986, HttpUtils2.getBoolean(flags, 45745879L));
		buffer.addEntry(1074025686, HttpUtils2.getLong(flags, 45746501L));
		buffer.addBoolean(1073830478, HttpUtils2.getBoolean(flags, 45830001L));
		buffer.addBoolean(1073829219, HttpUtils2.getBoolean(flags, 45745746L));
		buffer.addBoolean(1073828988, HttpUtils2.getBoolean(flags, 45745791L));
		buffer.addBoolean(1073829224, HttpUtils2.getBoolean(flags, 45740706L));
		buffer.addBoolean(1073829228, HttpUtils2.getBoolean(flags, 45747612L));
		buffer.addBoolean(1073829244, HttpUtils2.getBoolean(flags, 45751084L));
		buffer.addBoolean(1073830415, HttpUtils2.getBoolean(flags, 45823594L));
		buffer.addBoolean(1073829246, HttpUtils2.getBoolean(flags, 45751656L));
		buffer.addBoolean(1073829793, HttpUtils2.getBoolean(flags, 45754223L));
		buffer.addEntry(1074288557, HttpUtils2.getLong(flags, 45757877L));
		buffer.addBoolean(1073829095, HttpUtils2.getBoolean(flags, 45753499L));
		buffer.addBoolean(1073829869, HttpUtils2.getBoolean(flags, 45766268L));
		buffer.addBoolean(1073840073, HttpUtils2.getBoolean(flags, 45773558L));
		buffer.addBoolean(1073830260, HttpUtils2.getBoolean(flags, 45776009L));
		buffer.addBoolean(1073829997, HttpUtils2.getBoolean(flags, 45777798L));
		buffer.addBoolean(1073830446, HttpUtils2.getBoolean(flags, 45828339L));
		buffer.addBoolean(1073830357, HttpUtils2.getBoolean(flags, 45833179L));
		buffer.addBoolean(1073829760, HttpUtils2.getBoolean(flags, 45752239L));
		buffer.addBoolean(1073829818, HttpUtils2.getBoolean(flags, 45756210L));
		buffer.addBoolean(1073829773, HttpUtils2.getBoolean(flags, 45753418L));
		buffer.addBoolean(1073829916, HttpUtils2.getBoolean(flags, 45771234L));
		buffer.addBoolean(1073829774, HttpUtils2.getBoolean(flags, 45752028L));
		buffer.addBoolean(1073829096, HttpUtils2.getBoolean(flags, 45747292L));
		buffer.addEntry(1074026394, HttpUtils2.getLong(flags, 45755022L));
		buffer.addBoolean(1073829791, HttpUtils2.getBoolean(flags, 45755696L));
		buffer.addBoolean(1073829792, HttpUtils2.getBoolean(flags, 45756164L));
		buffer.addBoolean(1073829098, HttpUtils2.getBoolean(flags, 45756975L));
		buffer.addBoolean(1073840064, HttpUtils2.getBoolean(flags, 45757961L));
		buffer.addBoolean(1073829815, HttpUtils2.getBoolean(flags, 45758276L));
		buffer.addBoolean(1073829816, HttpUtils2.getBoolean(flags, 45754673L));
		buffer.addBoolean(1073829865, HttpUtils2.getBoolean(flags, 45766628L));
		buffer.addBoolean(1073829886, HttpUtils2.getBoolean(flags, 45769054L));
		buffer.addEntry(1074419741, HttpUtils2.getLong(flags, 45771170L));
		buffer.addEntry(1074419797, HttpUtils2.getLong(flags, 45772232L));
		buffer.addEntry(1074419751, HttpUtils2.getLong(flags, 45771171L));
		buffer.addEntry(1074419761, HttpUtils2.getLong(flags, 45771172L));
		buffer.addEntry(1074419776, HttpUtils2.getLong(flags, 45771173L));
		buffer.addBoolean(1073829947, HttpUtils2.getBoolean(flags, 45769654L));
		buffer.addBoolean(1073830416, HttpUtils2.getBoolean(flags, 45824109L));
		buffer.addEntry(1074419786, HttpUtils2.getLong(flags, 45771928L));
		buffer.addBoolean(1073840072, HttpUtils2.getBoolean(flags, 45766810L));
		buffer.addBoolean(1073829949, HttpUtils2.getBoolean(flags, 45771174L));
		buffer.addEntry(1077958784, HttpUtils2.getLong(flags, 45772420L));
		buffer.addBoolean(1073840074, HttpUtils2.getBoolean(flags, 45777266L));
		buffer.addBoolean(1073830307, HttpUtils2.getBoolean(flags, 45822138L));
		buffer.addBoolean(1073840106, HttpUtils2.getBoolean(flags, 45781493L));
		buffer.addBoolean(1073840108, HttpUtils2.getBoolean(flags, 45783311L));
		buffer.addBoolean(1073840110, HttpUtils2.getBoolean(flags, 45783902L));
		buffer.addEntry(1074027120, HttpUtils2.getLong(flags, 45843496L));
		buffer.addBoolean(1073840111, HttpUtils2.getBoolean(flags, 45783891L));
		buffer.addBoolean(1073830484, HttpUtils2.getBoolean(flags, 45834438L));
		buffer.addBoolean(1073830012, HttpUtils2.getBoolean(flags, 45785228L));
		buffer.addBoolean(1073830146, HttpUtils2.getBoolean(flags, 45793629L));
		buffer.addBoolean(1073840117, HttpUtils2.getBoolean(flags, 45787784L));
		buffer.addBoolean(1073830143, HttpUtils2.getBoolean(flags, 45791343L));
		buffer.addBoolean(1073830191, HttpUtils2.getBoolean(flags, 45799999L));
		buffer.addBoolean(1073830183, HttpUtils2.getBoolean(flags, 45798001L));
		buffer.addBoolean(1073830210, HttpUtils2.getBoolean(flags, 45791904L));
		buffer.addBoolean(1073830222, HttpUtils2.getBoolean(flags, 45802482L));
		buffer.addBoolean(1073815715, HttpUtils2.getBoolean(flags, 45771681L));
		buffer.addBoolean(1073830231, HttpUtils2.getBoolean(flags, 45791429L));
		buffer.addBoolean(1073830234, HttpUtils2.getBoolean(flags, 45802623L));
		buffer.addEntry(1074026855, HttpUtils2.getLong(flags, 45807376L));
		buffer.addEntry(1074092410, HttpUtils2.getLong(flags, 45813025L));
		buffer.addEntry(1074420144, HttpUtils2.getLong(flags, 45825907L));
		buffer.addEntry(1074420319, HttpUtils2.getLong(flags, 45840383L));
		buffer.addEntry(1074814528, HttpUtils2.getLong(flags, 45886433L));
		buffer.addBoolean(1073830337, HttpUtils2.getBoolean(flags, 45814483L));
		buffer.addBoolean(1073830461, HttpUtils2.getBoolean(flags, 45825817L));
		buffer.addBoolean(1073830290, HttpUtils2.getBoolean(flags, 45815820L));
		buffer.addBoolean(1073830294, HttpUtils2.getBoolean(flags, 45815689L));
		buffer.addBoolean(1073807935, HttpUtils2.getBoolean(flags, 45826553L));
		buffer.addBoolean(1073830334, HttpUtils2.getBoolean(flags, 45826791L));
		buffer.addBoolean(1073830456, HttpUtils2.getBoolean(flags, 45827291L));
		buffer.addBoolean(1073830460, HttpUtils2.getBoolean(flags, 45837427L));
		buffer.addBoolean(1073830490, HttpUtils2.getBoolean(flags, 45839664L));
		buffer.addBoolean(1073830491, HttpUtils2.getBoolean(flags, 45839665L));
		buffer.addBoolean(1073830492, HttpUtils2.getBoolean(flags, 45839636L));
		buffer.addBoolean(1073830506, HttpUtils2.getBoolean(flags, 45841773L));
		buffer.addBoolean(1073830507, HttpUtils2.getBoolean(flags, 45841877L));
		buffer.addBoolean(1073831104, HttpUtils2.getBoolean(flags, 45855250L));
		buffer.addBoolean(1073831362, HttpUtils2.getBoolean(flags, 45884222L));
		buffer.addBoolean(1073831363, HttpUtils2.getBoolean(flags, 45884856L));
		buffer.addBoolean(1073831380, HttpUtils2.getBoolean(flags, 45859411L));
		buffer.addBoolean(1073831381, HttpUtils2.getBoolean(flags, 45867940L));
		buffer.addEntry(1074093018, HttpUtils2.getLong(flags, 45843498L));
		buffer.addBoolean(1073830516, HttpUtils2.getBoolean(flags, 45843742L));
		buffer.addBoolean(1073830525, HttpUtils2.getBoolean(flags, 45844299L));
		buffer.addBoolean(1073830526, HttpUtils2.getBoolean(flags, 45844300L));
		buffer.addBoolean(1073815714, HttpUtils2.getBoolean(flags, 45845775L));
		buffer.addBoolean(1073830912, HttpUtils2.getBoolean(flags, 45846747L));
		buffer.addBoolean(1073830913, HttpUtils2.getBoolean(flags, 45846748L));
		buffer.addBoolean(1073830914, HttpUtils2.getBoolean(flags, 45846758L));
		buffer.addBoolean(1073830915, HttpUtils2.getBoolean(flags, 45846875L));
		buffer.addEntry(1073896918, HttpUtils2.getLong(flags, 45892732L));
		buffer.addBoolean(1073831384, HttpUtils2.getBoolean(flags, 45892794L));
		buffer.addBoolean(1073830918, HttpUtils2.getBoolean(flags, 45848137L));
		buffer.addBoolean(1073830879, HttpUtils2.getBoolean(flags, 45848395L));
		buffer.addBoolean(1073830885, HttpUtils2.getBoolean(flags, 45855643L));
		extrasFlags = extras.e;
		if (extrasFlags == null) {
			extrasFlags = ExtrasFlags.a;
		}

		buffer.addBoolean(1073830919, extrasFlags.m);
		extrasFlags = extras.e;
		if (extrasFlags == null) {
			extrasFlags = ExtrasFlags.a;
		}

		buffer.addBoolean(1073830920, extrasFlags.n);
		buffer.addBoolean(1073830921, HttpUtils2.getBoolean(flags, 45848816L));
		buffer.addBoolean(1073830922, HttpUtils2.getBoolean(flags, 45848814L));
		buffer.addBoolean(1073830923, HttpUtils2.getBoolean(flags, 45848815L));
		buffer.addBoolean(1073815713, HttpUtils2.getBoolean(flags, 45845777L));
		buffer.addBoolean(1073830962, HttpUtils2.getBoolean(flags, 45856576L));
		buffer.addBoolean(1073830964, HttpUtils2.getBoolean(flags, 45800050L));
		buffer.addBoolean(1073830965, HttpUtils2.getBoolean(flags, 45857193L));
		buffer.addEntry(1074814102, HttpUtils2.getLong(flags, 45856157L));
		buffer.addEntry(1074159128, HttpUtils2.getLong(flags, 45860402L));
		buffer.addBoolean(1073830967, HttpUtils2.getBoolean(flags, 45857299L));
		buffer.addBoolean(1073815721, HttpUtils2.getBoolean(flags, 45858254L));
		buffer.addEntry(1073881260, HttpUtils2.getLong(flags, 45858256L));
		buffer.addBoolean(1073831330, HttpUtils2.getBoolean(flags, 45887021L));
		buffer.addBoolean(1073831331, HttpUtils2.getBoolean(flags, 45887023L));
		buffer.addBoolean(1073831078, HttpUtils2.getBoolean(flags, 45858134L));
		buffer.addBoolean(1073831096, HttpUtils2.getBoolean(flags, 45856061L));
		buffer.addBoolean(1073830971, HttpUtils2.getBoolean(flags, 45861206L));
		buffer.addBoolean(1073815723, HttpUtils2.getBoolean(flags, 45861387L));
		// The typed long is clamped into 0..4095: 5000 stores 4095 and -2 stores 0. The next entry
		// clamps into 0..65535 in the same way.
		buffer.addEntry(1074552332, Math.max(0L, Math.min(readLongFlag(hasPayload, flags, 45858203L), 4095L)));
		buffer.addEntry(1074814510, Math.max(0L, Math.min(readLongFlag(hasPayload, flags, 45868748L), 65535L)));
		buffer.addBoolean(1073830974, HttpUtils2.getBoolean(flags, 45841741L));
		buffer.addBoolean(1073815726, HttpUtils2.getBoolean(flags, 45863431L));
		buffer.addBoolean(1073831248, HttpUtils2.getBoolean(flags, 45862464L));
		buffer.addBoolean(1073831289, HttpUtils2.getBoolean(flags, 45869783L));
		buffer.addBoolean(1073831294, HttpUtils2.getBoolean(flags, 45877161L));
		buffer.addBoolean(1073831298, HttpUtils2.getBoolean(flags, 45878869L));
		buffer.addBoolean(1073831299, HttpUtils2.getBoolean(flags, 45880310L));
		buffer.addBoolean(1073831301, HttpUtils2.getBoolean(flags, 45881386L));
		buffer.addBoolean(1073831305, HttpUtils2.getBoolean(flags, 45878718L));
		buffer.addBoolean(1073815742, HttpUtils2.getBoolean(flags, 45886215L));
		buffer.addEntry(1074814404, HttpUtils2.getLong(flags, 45887254L));
		buffer.addBoolean(1073831335, HttpUtils2.getBoolean(flags, 45890302L));
		buffer.addBoolean(1073831347, HttpUtils2.getBoolean(flags, 45887699L));
		buffer.addBoolean(1073831348, HttpUtils2.getBoolean(flags, 45887700L));
		buffer.addBoolean(1073831349, HttpUtils2.getBoolean(flags, 45887701L));
		// Flushing happens after every entry is added and before any forwarding, so this manager's
		// values reach their destination before the next manager starts on the same inputs.
		buffer.flush();
		// provider is the manager unwrapped from the Optional in the constructor, or null. A
		// non-null one repeats this whole method with its own executor and buffer, so a chain of
		// managers runs in sequence.
		Object next = provider;
		if (next != null) {
			((PlaybackQueueManager2)next).applyPlaybackConfig(config, entityBundleProto);
		}

		long mediaI = media.i;
		long mediaJ = media.j;
	}

	/**
	 * Needs the constructor that takes cronetEngineProvider, where executor is the shared
	 * HttpClientParamsBuilder and provider is ExperimentFlags. Each call overwrites builder.d, so
	 * the last config passed stays in the builder.
	 */
	public final HttpStack buildConfig(HttpClientConfig config) {
		HttpClientParamsBuilder builder = (HttpClientParamsBuilder)executor;
		builder.d = config;
		Provider cronetEngineProvider = builder.a;
		// The constructor already rejected null for a, b and c, so in practice only a null config
		// reaches the error path below.
		if (cronetEngineProvider != null) {
			Provider headerDecoratorProvider = builder.b;
			if (headerDecoratorProvider != null) {
				CommonConfigs commonConfigs = builder.c;
				if (commonConfigs != null) {
					HttpClientConfig httpClientConfig = builder.d;
					if (httpClientConfig != null) {
						HttpClientParams params = new HttpClientParams(cronetEngineProvider, headerDecoratorProvider, commonConfigs, httpClientConfig);
						ExperimentFlags flags = (ExperimentFlags)provider;
						return new ConfiguredHttpStack(params, flags);
					}

				}

			}

		}

		// The message lists every missing property in fixed order. For example, a null config
		// alone gives Missing required properties: httpClientConfig.
		StringBuilder builder2 = new StringBuilder();
		if (builder.a == null) {
			builder2.append(" cronetEngineProvider");
		}

		if (builder.b == null) {
			builder2.append(" headerDecoratorProvider");
		}

		if (builder.c == null) {
			builder2.append(" commonConfigs");
		}

		if (builder.d == null) {
			builder2.append(" httpClientConfig");
		}

		String str = "Missing required properties:".concat(builder2.toString());
		throw new IllegalStateException(str);
	}

	/**
	 * Needs a Provider in listeners. With a null executor, get() runs on the calling thread and
	 * its result is dropped. Otherwise the work is wrapped and posted as DispatchRunnable17 case
	 * 12 holding the Provider.
	 */
	public final void executeOrGet(Executor executor) {
		Object obj = listeners;
		if (executor == null) {
			((Provider)obj).get();
		} else {
			executor.execute(RunnableWrapper.wrap(new DispatchRunnable17(obj, 12)));
		}

	}

	/**
	 * Needs three Providers, fetched in the order listeners, executor, provider. requireNonNull
	 * throws NullPointerException at the first one that returns null, before the set is built.
	 */
	public final SupplierSet createSuppliers() {
		return new SupplierSet(Objects.requireNonNull((SupplierSource)((Provider)listeners).get()), Objects.requireNonNull((SupplierSource)((Provider)executor).get()), Objects.requireNonNull((Clock5)((Provider)provider).get()));
	}

	/**
	 * Needs the (Executor, ValueHolder7, Runnable) constructor, which also serves newThxHandler.
	 * The same three objects are passed to every session created.
	 */
	public final BackupSettingsStoreManager newStreamingSession(StoreKey storeKey, MessageLite lite) {
		return new BackupSettingsStoreManager((Executor)executor, (ValueHolder7)provider, (Runnable)listeners, storeKey, lite);
	}

	/**
	 * Needs the SessionSettings constructor: provider is the Clock5, executor the String from
	 * settings.e and listeners the BackgroundRefresher.
	 */
	public final SeededSession createSeededSession() {
		long toEpochMilli = ((Clock5)provider).getInstant().toEpochMilli();
		// The Random is seeded with the clock's current epoch milliseconds, so its sequence
		// depends only on that millisecond; two sessions made in the same millisecond draw the
		// same numbers.
		Random random = new Random(toEpochMilli);
		String obj = (String)executor;
		BackgroundRefresher obj3 = (BackgroundRefresher)listeners;
		return new SeededSession(obj, random, obj3);
	}

	/**
	 * provider must be the ExperimentFlags stored by the constructor taking
	 * cronetEngineProvider.
	 */
	public final boolean isFeatureEnabled() {
		return ((ExperimentFlags)provider).getBooleanFlagFromProvider(0, 45377217L);
	}

	/**
	 * Uses the same field layout as newStreamingSession, plus the caller's task provider.
	 */
	public final BackgroundTaskScheduler newThxHandler(Provider taskProvider) {
		return new BackgroundTaskScheduler((Executor)executor, (ValueHolder7)provider, (Runnable)listeners, taskProvider);
	}

	/**
	 * Stores the three objects exactly as given, with no checks. Any group of methods can be used
	 * later as long as the caller passes the types that group casts to.
	 */
	public PlaybackQueueManager2(Object executor, Object provider, Object listeners) {
		this.executor = executor;
		this.provider = provider;
		this.listeners = listeners;
	}

	public PlaybackQueueManager2(Executor executor, ValueHolder7 provider, Runnable listeners) {
		this.executor = executor;
		this.provider = provider;
		this.listeners = listeners;
	}

	/**
	 * Sets up the sync-pending group: the subject starts at FALSE, and the SyncCallback gets this
	 * manager so detachListener can remove it later.
	 */
	public PlaybackQueueManager2(Provider listeners) {
		provider = BehaviorSubject.createDefault(Boolean.FALSE);
		this.listeners = listeners;
		executor = new SyncCallback(this, 0);
	}

	/**
	 * listeners, executor and provider are null-checked in argument order. The char[] argument is
	 * never read and only tells this overload apart from the byte[] one.
	 */
	public PlaybackQueueManager2(Provider listeners, Provider executor, Provider provider, char[] marker) {
		listeners.getClass();
		this.listeners = listeners;
		executor.getClass();
		this.executor = executor;
		provider.getClass();
		this.provider = provider;
	}

	/**
	 * Starts with an empty shelf-id set, so the first onShelfUpdate has nothing to undo.
	 */
	public PlaybackQueueManager2(ViewTagCache provider, TooltipController listeners) {
		this.provider = provider;
		this.listeners = listeners;
		executor = new HashSet<>();
	}

	/**
	 * Only settings.e is kept from the settings. scheduleRefresh is called during construction,
	 * before any session is created.
	 */
	public PlaybackQueueManager2(SessionSettings settings, Clock5 provider, BackgroundRefresher listeners) {
		executor = settings.e;
		this.provider = provider;
		this.listeners = listeners;
		listeners.scheduleRefresh();
	}

	public PlaybackQueueManager2(Context provider, SideloadedStore listeners, Executor executor) {
		this.provider = provider;
		this.listeners = listeners;
		this.executor = executor;
	}

	/**
	 * All three arguments are null-checked before any field is assigned, so a failure leaves no
	 * partly initialized fields.
	 */
	public PlaybackQueueManager2(Clock3 provider, ContentIndex listeners, ContentView executor) {
		provider.getClass();
		listeners.getClass();
		executor.getClass();
		this.provider = provider;
		this.listeners = listeners;
		this.executor = executor;
	}

	/**
	 * The three parts are null-checked in the order engine provider, common configs, header
	 * decorator. The builder's fourth part, d, stays null until buildConfig supplies it.
	 */
	public PlaybackQueueManager2(Provider cronetEngineProvider, Provider headerDecoratorProvider, CommonConfigs commonConfigs, ExperimentFlags flags) {
		HttpClientParamsBuilder builder = new HttpClientParamsBuilder();
		if (cronetEngineProvider == null) {
			throw new NullPointerException("Null cronetEngineProvider");
		}
		builder.a = cronetEngineProvider;
		if (commonConfigs == null) {
			throw new NullPointerException("Null commonConfigs");
		}
		builder.c = commonConfigs;
		if (headerDecoratorProvider == null) {
			throw new NullPointerException("Null headerDecoratorProvider");
		}
		builder.b = headerDecoratorProvider;
		executor = builder;
		this.listeners = cronetEngineProvider;
		this.provider = flags;
	}

	/**
	 * An empty Optional leaves provider null, so applyPlaybackConfig ends the chain with this
	 * manager.
	 */
	public PlaybackQueueManager2(ExperimentFlags executor, Optional optional, TaskDispatcher4 listeners) {
		this.executor = executor;
		provider = (PlaybackQueueManager2) optional.orElse(null);
		this.listeners = listeners;
	}

	/**
	 * listeners starts as an empty set of ConfigListener, and provider starts with Absence.
	 * executor is derived from provider through F() and j with FlagPredicate(2), so it reflects
	 * later emissions from notifyListeners.
	 */
	public PlaybackQueueManager2() {
		listeners = new HashSet<>();
		Absence absent = Absence.INSTANCE;
		provider = BehaviorSubject.createDefault(absent);
		executor = ((Observable) provider).F().j(new FlagPredicate(2));
	}

	/**
	 * Registering with the bus during construction makes handlePermissionChangedEvent able to fire
	 * as soon as this constructor returns.
	 */
	public PlaybackQueueManager2(Context executor, SharedPreferences listeners, OfflineSettings2 provider, EventBus eventBus) {
		this.executor = executor;
		this.listeners = listeners;
		this.provider = provider;
		eventBus.register(this);
	}

	/**
	 * Unlike the three-Provider overload, listeners is not null-checked here. The byte[] argument
	 * is never read and only selects this overload.
	 */
	public PlaybackQueueManager2(Provider provider, Provider listeners, Provider executor, byte[] marker) {
		provider.getClass();
		this.provider = provider;
		this.listeners = listeners;
		executor.getClass();
		this.executor = executor;
	}

	/**
	 * All three Providers are null-checked in the order provider, listeners, executor, and each is
	 * assigned right after its check.
	 */
	public PlaybackQueueManager2(Provider provider, Provider listeners, Provider executor) {
		provider.getClass();
		this.provider = provider;
		listeners.getClass();
		this.listeners = listeners;
		executor.getClass();
		this.executor = executor;
	}
}
