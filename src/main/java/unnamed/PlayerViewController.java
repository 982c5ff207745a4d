/*
 * Drives on-screen captions for a player: it applies the caption style to the view, keeps one of
 * two subtitle pipelines active, and caches a CueManager per video id. subscribe wires the
 * player's event streams to DispatchingConsumer and related handlers built with this controller,
 * which call back into handleStage, handleTime, selectTrack and the geometry and track handlers.
 * The cache is an LruCache2 when a network flag gives a positive size and an unbounded HashMap
 * otherwise. onDestroy undoes the constructor's registrations through release and disposes the
 * resume subscription.
 */
package unnamed;
import io.reactivex.disposables.CompositeDisposable;
import androidx.lifecycle.LifecycleOwner;
import io.reactivex.disposables.Disposable;

import com.google.common.collect.ImmutableList;
import io.reactivex.internal.disposables.DisposableHelper;
import java.util.Optional;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import dagger.Lazy;
import io.reactivex.Flowable;

public final class PlayerViewController implements CaptionStyleListener, CreateLifecycleEvent {
	public final SubtitleView view;
	private final ConfigSource4 configSource;
	private final boolean resetOnDetach;
	private final CaptionStyleProvider registry;
	/**
	 * Maps video id to CueManager. It is filled by cacheEntry, copied by getCacheSnapshot and
	 * emptied by reset.
	 */
	private final Map cache;
	/**
	 * Progress listeners added by the constructor, kept so that release can detach each one from
	 * its progress source.
	 */
	private final List listeners;
	public final PlayerConfig config;
	public final CompositeDisposable disposables = new CompositeDisposable();
	/**
	 * Last track accepted by selectTrack. It is re-applied when the active pipeline switches or a
	 * CPN event asks for it, and cleared by hideSubtitles.
	 */
	public CaptionTrack selectedTrack;
	/**
	 * Set by geometry events. While true, track changes are not selected and resets from reset
	 * events are skipped.
	 */
	public boolean remote;
	public String currentKey;
	public String currentAdId;
	public boolean prepared;
	FullPipeline fullPipeline;
	SimpleSubtitleTrackHandler altPipeline;
	/**
	 * Points at fullPipeline or altPipeline, starting with fullPipeline. Time ticks, track
	 * selection, scrubbing and resets all go to it.
	 */
	SubtitlePipeline activePipeline;
	/**
	 * Set only in seamless mode when both an auth store and a value holder are given; disposed and
	 * nulled in onDestroy.
	 */
	private Disposable subscription;

	public PlayerViewController(SubtitleView view, CaptionLoader loader, CaptionStyleProvider registry, CaptionDisplay display,
		Executor executor, ConfigSource4 configSource, PlayerConfig config, Lazy authStore, ValueHolder7 valueHolder) {
		// Delegates with the legacy-player flag as resetOnDetach and no progress sources, so no
		// RateSyncListener is attached.
		this(view, loader, registry, display, executor, configSource, config.isLegacyPlayerEnabled(), config, authStore, valueHolder, ImmutableList.of());
	}

	public PlayerViewController(SubtitleView view, CaptionLoader loader, CaptionStyleProvider registry, CaptionDisplay display,
		Executor executor, ConfigSource4 configSource, boolean resetOnDetach, PlayerConfig config, Lazy authStore,
		ValueHolder7 valueHolder, List sources) {
		// getClass throws NullPointerException at once on a null view or registry.
		view.getClass();
		this.view = view;
		registry.getClass();
		this.registry = registry;
		this.configSource = configSource;
		this.resetOnDetach = resetOnDetach;
		// Both pipelines are built up front, each with its own result callback on the view, and
		// the full one starts active.
		this.fullPipeline = new FullPipeline(Objects.requireNonNull(loader), display, Objects.requireNonNull(executor), this, new ResultCallback9(view, 6));
		this.altPipeline = new SimpleSubtitleTrackHandler(display, this, new ResultCallback9(view, 7));
		this.activePipeline = this.fullPipeline;
		this.config = config;
		int cacheSize = (int) config.networkFlags.getLong(3, 45818238L, 0L);
		if (cacheSize > 0) {
			// Sized so that maxSize entries fit under the 0.75 load factor: a size of 45 gives
			// ceil(45 / 0.75) + 1 = 61.
			int capacity = (int) Math.ceil(cacheSize / 0.75f) + 1;
			this.cache = new LruCache2(capacity, cacheSize);
		} else {
			this.cache = new HashMap();
		}
		ImmutableList sourceList = (ImmutableList) sources;
		this.listeners = new ArrayList(sourceList.size());
		if (authStore != null && valueHolder != null && config.isSeamlessEnabled()) {
			this.subscription = valueHolder.resumedState().distinct().subscribeWith(new ResumeHandler(this, authStore, 3));
		}
		ExperimentFlags flags = config.featureFlags;
		int baseValue = FeatureFlags6.baseValue;
		// When this feature flag is set the constructor stops here. No style listener is
		// registered, the view keeps its current style, and listeners stays empty.
		if (flags.hasFlag(1074419667, 1)) {
			return;
		}
		registry.addListener(this);
		view.setCaptionStyle(registry.getCaptionStyle());
		view.setFontScale(registry.getFontScale());
		Iterator iterator = ((IndexedList) sources).listIterator(0);
		while (iterator.hasNext()) {
			Lazy source = (Lazy) iterator.next();
			// Each progress source gets a listener that forwards scrubbing to the active pipeline,
			// and the same listener is stored so that release can remove it.
			RateSyncListener progressListener = new RateSyncListener(this, (ScrubbableProgress) source.get());
			this.listeners.add(progressListener);
			((ScrubbableProgress) source.get()).addListener(progressListener);
		}
	}

	/**
	 * Adds one subscription in which each video event first updates altPipeline's render target
	 * (kind 2). The event then passes EventFilter 17 and is mapped by EventFilter 18 to the
	 * Boolean that kind 3 uses to pick the active pipeline.
	 */
	private final void bindSubscriptions(PlayerEventSource processor, ImmutableList.Builder subscriptions) {
		subscriptions.add(processor.videoEvents().compose(new ThreadTransformer(1))
			.doOnEach(new DispatchingConsumer(this, 2))
			.filter(new EventFilter(17))
			.map(new EventFilter(18))
			.subscribe(new DispatchingConsumer(this, 3)));
	}

	/**
	 * Seek events of the selected video (function kind 0), traced and moved by ThreadTransformer
	 * 0; both subscribe branches feed this stream to kind 6.
	 */
	private static final Flowable createVideoStream(PlayerEventSource processor) {
		return processor.combine(new EventSelector(19), new DispatchingFunction2(0))
			.compose(CommandUtil.traceTransformer(processor.getIdentity(), 524288L))
			.compose(new ThreadTransformer(0));
	}

	@Override
	public final void onCreate(LifecycleOwner owner) {
	}

	@Override
	public final void onDestroy(LifecycleOwner owner) {
		// With resetOnDetach, captions are hidden and the cache emptied before release detaches
		// the listeners and the style registry.
		if (this.resetOnDetach) {
			this.reset();
		}
		this.release();
		if (this.subscription != null) {
			DisposableHelper.dispose((AtomicReference) this.subscription);
			// Nulled so that a repeated onDestroy does not dispose it again.
			this.subscription = null;
		}
	}

	@Override
	public final void onPause(LifecycleOwner owner) {
	}

	@Override
	public final void onResume(LifecycleOwner owner) {
	}

	@Override
	public final void onStart(LifecycleOwner owner) {
	}

	@Override
	public final void onStop(LifecycleOwner owner) {
	}

	@Override
	public final LifecycleStage getEvent() {
		return LifecycleStage.ON_CREATE;
	}

	@Override
	public final void initialize() {
		AndroidUtils.initializeDefault(this);
	}

	@Override
	public final void teardown() {
		AndroidUtils.teardownDefault(this);
	}

	public final CacheSnapshot getCacheSnapshot() {
		return CacheSnapshot.copyOf(this.cache);
	}

	@EventSubscriber
	public void handlePlayerGeometryEvent(PlayerGeometryEvent event) {
		boolean wasRemote = this.remote;
		boolean isRemote = event.mode == PlayerMode.REMOTE;
		this.remote = isRemote;
		// The view is cleared only on the change into remote mode; leaving remote mode or staying
		// in it clears nothing.
		if (!wasRemote && isRemote) {
			this.view.clear();
		}
	}

	@EventSubscriber
	public void handleSubtitleTrackChangedEvent(SubtitleTrackChangedEvent event) {
		// In remote mode the track is not selected, but a style override on the event's track is
		// still applied to the view.
		if (!this.remote) {
			this.selectTrack(event.video);
		}
		if (event.video != null) {
			SwitchConsumer13 style = new SwitchConsumer13(this, 18);
			CaptionTrack track = event.video;
			Optional optional = track.style;
			if (true == optional.isPresent()) {
				Object trackValue = optional.get();
				Object styleValue = style.target;
				CaptionStyleOverride customStyle = (CaptionStyleOverride) trackValue;
				double opacity = customStyle.opacity;
				SubtitleView view = ((PlayerViewController) styleValue).view;
				view.setOpacity(opacity);
				view.setEdge(customStyle.edge);
				view.setForeground(customStyle.foreground);
				view.setBackground(customStyle.background);
			}
		}
	}

	@EventSubscriber
	public void handleVideoStageEvent(VideoStageEvent event) {
		// Skipped when flag mask 8 is set. The trace is closed on both paths; if closing fails
		// after handleStage threw, that failure is attached as suppressed and the original is
		// rethrown.
		if (!this.config.hasFlagMask(8L)) {
			TraceScope trace = CommandUtil.beginTrace(event, "StOP");
			try {
				this.handleStage(event);
			} catch (Throwable t) {
				try {
					trace.close();
				} catch (Throwable suppressed) {
					t.addSuppressed(suppressed);
				}
				throw t;
			}
			trace.close();
		}
	}

	@EventSubscriber
	public void handleVideoTimeEvent(VideoTimeEvent event) {
		if (!this.config.hasFlagMaskAlt(1L)) {
			this.handleTime(event);
		}
	}

	public final void hideSubtitles() {
		SubtitleView view = this.view;
		view.clear();
		view.setVisibility(4);
		// With selectedTrack cleared, a later pipeline switch passes null to setTrack.
		this.selectedTrack = null;
	}

	public final void resetIfNotRemote() {
		if (!this.remote) {
			this.reset();
		}
	}

	public final void handleStage(VideoStageEvent event) {
		PlaybackStage stage = event.stage;
		// During an interstitial only the ad CPN changes, and currentKey keeps the main video's
		// id.
		if (stage == PlaybackStage.INTERSTITIAL_PLAYING || stage == PlaybackStage.INTERSTITIAL_REQUESTED) {
			this.currentAdId = event.interstitialCpn;
		} else {
			this.currentAdId = event.videoCpn;
			PlayerResponse response = event.videoData;
			if (response != null) {
				this.currentKey = response.getVideoId();
			}
		}
		CueSource session = event.sessionInfo;
		// The cue manager is cached only when the session, its response and its manager are all
		// present, keyed by the response's video id.
		if (session != null && session.getResponse() != null && session.getCueManager() != null) {
			this.cacheEntry(session.getResponse().getVideoId(), session.getCueManager());
		}
	}

	@Override
	public final void setFontScale(float scale) {
		this.view.setFontScale(scale);
	}

	@Override
	public final void setCaptionStyle(CaptionStyle style) {
		this.view.setCaptionStyle(style);
	}

	final void handleTime(VideoTimeEvent event) {
		this.activePipeline.onVideoState(event);
	}

	public final void release() {
		for (RateSyncListener listener : (List<RateSyncListener>) this.listeners) {
			listener.progress.removeListener(listener);
		}
		this.listeners.clear();
		this.activePipeline.reset();
		this.registry.removeListener(this);
	}

	public final void reset() {
		this.hideSubtitles();
		this.activePipeline.reset();
		// currentKey is cleared along with the cache, so the next cacheEntry has no current entry
		// to protect.
		this.cache.clear();
		this.currentKey = null;
	}

	public final void selectTrack(CaptionTrack track) {
		// null is accepted and passed on to clear the track. A disabled track is ignored and the
		// previous selection stays.
		if (track == null || !track.isDisabled()) {
			this.activePipeline.setTrack(track);
			this.selectedTrack = track;
		}
	}

	public final Disposable[] subscribeAll(PlayerEventSource processor) {
		// In seamless mode nothing is subscribed and an empty array is returned.
		if (config.isSeamlessEnabled()) {
			return new Disposable[0];
		}
		return subscribe(processor);
	}

	/**
	 * Returns eight disposables in either branch: the six from the array, then the seek-stream
	 * subscription and the one from bindSubscriptions. None of them is added to the disposables
	 * field.
	 */
	public final Disposable[] subscribe(PlayerEventSource processor) {
		PlayerFeatureFlags playbackConfig = PlayerConfig.getPlaybackConfig(this.configSource);
		FlagState flags;
		// A missing playback config leaves flags null and takes the branch below; a config without
		// extra info uses the default instance's enabled value.
		if (playbackConfig != null) {
			flags = playbackConfig.extraInfo;
			if (flags == null) {
				flags = FlagState.DEFAULT_INSTANCE;
			}
		} else {
			flags = null;
		}
		// With flags enabled, distinct video events are switch-mapped through a DispatchFunction7
		// and handled by a SwitchingConsumer. Time events may come from the alternate stream, and
		// reset events go to a SwitchingConsumer.
		if (flags != null && flags.enabled) {
			ImmutableList.Builder subs = ImmutableList.builderWithExpectedSize(4);
			Disposable[] subscriptions = new Disposable[6];
			Flowable stateStream = processor.videoEvents();
			EventMatcher fn = new EventMatcher(17);
			subscriptions[0] = stateStream.distinct()
				.switchMap(new DispatchFunction7(fn, 8))
				.compose(CommandUtil.traceTransformer(processor.getIdentity(), 524288L))
				.compose(new ThreadTransformer(1))
				.subscribe(new SwitchingConsumer(this, 9), new ErrorLogger(9));
			Object trackProcessor = this.config.useAlternateTrackStream() ? processor.getProcessor().alternateTimeEvents : processor.getProcessor().timeEvents;
			StreamTransformer timeFn = CommandUtil.traceTransformer(processor.getIdentity(), 524288L);
			Flowable trackStream = ((Flowable) trackProcessor).compose(timeFn).compose(new ThreadTransformer(1));
			DispatchingConsumer sopHandler = new DispatchingConsumer(this, 8);
			// Time events pass through an EventMapper labelled SOP before kind 8 hands them to the
			// active pipeline.
			subscriptions[1] = trackStream.subscribe(new EventMapper(sopHandler, "SOP", 2), new ErrorLogger(9));
			subscriptions[2] = processor.geometryState().changes().compose(CommandUtil.traceTransformer(processor.getIdentity(), 524288L))
				.compose(new ThreadTransformer(0))
				.subscribeWithErrors(new DispatchingConsumer(this, 1), new ErrorLogger(9));
			// Subtitle-track events of the selected video (function kind 1) reach
			// handleSubtitleTrackChangedEvent through kind 0.
			subscriptions[3] = processor.combine(new EventSelector(20), new DispatchingFunction2(1))
				.compose(CommandUtil.traceTransformer(processor.getIdentity(), 524288L))
				.compose(new ThreadTransformer(1))
				.subscribeWithErrors(new DispatchingConsumer(this, 0), new ErrorLogger(9));
			Object queuedStream = processor.getProcessor().resetEvents;
			SwitchingConsumer queueHandler = new SwitchingConsumer(this, 8);
			subscriptions[4] = ((Flowable) queuedStream).subscribe(queueHandler);
			// CPN events (function kind 2) reach kind 5, which records the ad id.
			subscriptions[5] = processor.combine(new EventSelector(19), new DispatchingFunction2(2))
				.compose(CommandUtil.traceTransformer(processor.getIdentity(), 524288L))
				.compose(new ThreadTransformer(1))
				.subscribeWithErrors(new DispatchingConsumer(this, 5), new ErrorLogger(9));
			subs.addAll(Arrays.asList(subscriptions));
			subs.add(createVideoStream(processor).subscribeWithErrors(new DispatchingConsumer(this, 6), new ErrorLogger(9)));
			bindSubscriptions(processor, subs);
			return (Disposable[]) subs.build().toArray(new Disposable[0]);
		}
		// With flags off or absent, stage events drive handleStage through kind 7 in place of the
		// video-event subscription.
		Object videoProcessor = processor.getProcessor().stageEvents;
		StreamTransformer timeFn = CommandUtil.traceTransformer(processor.getIdentity(), 524288L);
		Flowable videoStream = ((Flowable) videoProcessor).compose(timeFn).compose(new ThreadTransformer(1));
		// When the processor's config has mask 8 set, stage events pass through filterOut with
		// SkipFilter 10.
		if (processor.getConfig().hasFlagMask(8L)) {
			videoStream = videoStream.filterOut(new SkipFilter(10));
		}
		ImmutableList.Builder allSubs = ImmutableList.builderWithExpectedSize(4);
		Disposable[] localSubs = new Disposable[6];
		DispatchingConsumer stopHandler = new DispatchingConsumer(this, 7);
		localSubs[0] = videoStream.subscribe(new EventMapper(stopHandler, "StOP", 1), new ErrorLogger(9));
		Object localTrackProcessor = processor.getProcessor().timeEvents;
		StreamTransformer localSopFn = CommandUtil.traceTransformer(processor.getIdentity(), 524288L);
		Flowable localSopStream = ((Flowable) localTrackProcessor).compose(localSopFn).compose(new ThreadTransformer(1));
		DispatchingConsumer localSopHandler = new DispatchingConsumer(this, 8);
		localSubs[1] = localSopStream.subscribe(new EventMapper(localSopHandler, "SOP", 2), new ErrorLogger(9));
		localSubs[2] = processor.geometryState().changes().compose(CommandUtil.traceTransformer(processor.getIdentity(), 524288L))
			.compose(new ThreadTransformer(0))
			.subscribeWithErrors(new DispatchingConsumer(this, 1), new ErrorLogger(9));
		localSubs[3] = processor.combine(new EventSelector(20), new DispatchingFunction2(1))
			.compose(CommandUtil.traceTransformer(processor.getIdentity(), 524288L))
			.compose(new ThreadTransformer(1))
			.subscribeWithErrors(new DispatchingConsumer(this, 0), new ErrorLogger(9));
		Object localQueueProcessor = processor.getProcessor().resetEvents;
		// Reset events here call resetIfNotRemote (kind 4), so a remote session keeps its
		// captions.
		DispatchingConsumer queueHandler = new DispatchingConsumer(this, 4);
		localSubs[4] = ((Flowable) localQueueProcessor).subscribe(queueHandler);
		localSubs[5] = processor.combine(new EventSelector(19), new DispatchingFunction2(2))
			.compose(CommandUtil.traceTransformer(processor.getIdentity(), 524288L))
			.compose(new ThreadTransformer(1))
			.subscribeWithErrors(new DispatchingConsumer(this, 5), new ErrorLogger(9));
		allSubs.addAll(Arrays.asList(localSubs));
		allSubs.add(createVideoStream(processor).subscribeWithErrors(new DispatchingConsumer(this, 6), new ErrorLogger(9)));
		bindSubscriptions(processor, allSubs);
		return (Disposable[]) allSubs.build().toArray(new Disposable[0]);
	}

	public final void cacheEntry(String key, CueManager entry) {
		// With this network flag on, get on the current video's key marks it most recently used in
		// an LruCache2, so the put below evicts an older entry first. For example, with maxSize 2
		// holding A (current) then B, get(A) orders B before A, and putting C evicts B. On a
		// HashMap the get changes nothing.
		if (this.config.networkFlags.getBoolean(44, 45835080L, false)) {
			if (this.currentKey != null && !this.currentKey.equals(key)) {
				this.cache.get(this.currentKey);
			}
		}
		// put replaces any entry already held for the key.
		this.cache.put(key, entry);
	}
}
