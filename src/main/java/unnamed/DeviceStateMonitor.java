/*
 * Keeps device-state tracking in step with a ContainerSettings message, all under the object's own
 * lock. When the settings are active, applySettings pushes them to every listener session and
 * metric producer. It then registers event-bus subscriptions, screen and battery receivers and a
 * lifecycle listener, and stores the periodic interval and delay list. Last, it runs onActivated
 * or onDeactivated according to the current app state. Inactive settings call unregisterAll, which
 * undoes that registration and cancels the scheduled futures. onActivated hands schedulePeriodic
 * to a sequential executor, and that method builds the fixed-rate task and the delay-list task
 * from the stored interval and delays.
 */
package unnamed;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import com.google.protobuf.ByteString;
import io.reactivex.disposables.Disposable;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;

public final class DeviceStateMonitor implements EventSubscriber, ScreenClientListener {
	private final EventBus eventBus;
	public final Provider batteryProvider;
	public final Provider listenerRegistryProvider;
	public final Provider metricsProvider;
	private final Provider clientInfoProvider;
	private final Provider scanProvider;
	public final Provider batteryStatusProvider;
	private final Provider processorProvider;
	final Runnable periodicRunnable;
	final Runnable batchRunnable;

	private final Clock5 clock;
	public final ScheduledExecutorService scheduler;
	private final ListeningScheduledExecutorService taskScheduler;
	final FlagBufferStore flags;
	private final ExperimentFlags experiments;

	private final Executor serialExecutor;
	private final Application application;

	/**
	 * True only between a completed registerListeners and the next unregisterAll; both methods
	 * test it so that repeated calls neither register twice nor unregister what was never
	 * registered, and ScreenBatteryReceiver reads it under this object's lock to drop broadcasts
	 * that arrive after teardown.
	 */
	public boolean registered;
	private LifecycleManager lifecycleHandle;
	private CacheEntry4 defaultEventRegistration;
	private CacheEntry4 detailedEventRegistration;
	private ScreenBatteryReceiver screenReceiver;
	private ScreenBatteryReceiver batteryReceiver;
	private Disposable pendingSubscription;
	/**
	 * A value of -1 means no interval has been configured; schedulePeriodic creates the fixed-rate
	 * task only when this is above zero, and it is used as milliseconds.
	 */
	private long intervalMillis;
	/**
	 * A negative value means no earlier run is known, which makes the first periodic run start
	 * with zero delay.
	 */
	public long lastRunMillis;
	/**
	 * Replaced only by settings that carry at least one entry, so later settings with an empty
	 * list keep the previous delays.
	 */
	private List delaySeconds;
	private ScheduledFuture periodicTask;
	private ListenableFuture batchTask;

	public DeviceStateMonitor(Application application, EventBus eventBus, Clock5 clock, ScheduledExecutorService scheduledExecutorService, ListeningScheduledExecutorService listeningScheduler, FlagBufferStore experimentFlags, ExperimentFlags experiments, Provider provider, Provider provide3, Provider provider3, Provider provider4, Provider provider5, Provider batteryStatusProvider, Provider processorProvider) {
		this.registered = false;
		this.intervalMillis = -1L;
		this.lastRunMillis = -1L;
		this.delaySeconds = new ArrayList();
		// Direct fields
		this.application = application;
		this.eventBus = eventBus;
		this.clock = clock;
		this.scheduler = scheduledExecutorService;
		this.taskScheduler = listeningScheduler;
		this.batteryProvider = provider;
		this.listenerRegistryProvider = provide3;
		this.metricsProvider = provider3;
		this.clientInfoProvider = provider4;
		this.flags = experimentFlags;
		// Tasks from onActivated and onDeactivated run one at a time in the order they were
		// submitted, so an activation that is quickly followed by a deactivation cannot have its
		// steps interleaved on the scheduler's threads.
		Executor serialExecutor = MoreExecutors.newSequentialExecutor(scheduledExecutorService);
		this.serialExecutor = serialExecutor;
		this.scanProvider = provider5;
		this.batteryStatusProvider = batteryStatusProvider;
		this.processorProvider = processorProvider;
		this.experiments = experiments;
		// The two runnables differ only in their index argument; periodicRunnable goes to the
		// fixed-rate schedule and batchRunnable to the delay-list schedule in schedulePeriodic.
		periodicRunnable = new CompositeTask((Object) this, (Object) clock, (Object) provide3, 17, (byte[]) null);
		batchRunnable = new CompositeTask((Object) this, (Object) clock, (Object) provide3, 18, (byte[]) null);
	}

	private final void unregisterAll() {
		synchronized (this) {
			// Futures are cancelled even when nothing is registered, so an inactive settings
			// message always stops pending work.
			cancelScheduledTasks();
			if (registered) {
				if (defaultEventRegistration != null) {
					eventBus.unsubscribe(defaultEventRegistration);
					defaultEventRegistration = null;
				}

				if (detailedEventRegistration != null) {
					eventBus.unsubscribe(detailedEventRegistration);
					detailedEventRegistration = null;
				}

				if (pendingSubscription != null) {
					SubscriptionUtil.dispose((AtomicReference) pendingSubscription);
					pendingSubscription = null;
				}

				if (screenReceiver != null) {
					application.unregisterReceiver(screenReceiver);
					screenReceiver = null;
				}

				if (batteryReceiver != null) {
					application.unregisterReceiver(batteryReceiver);
					batteryReceiver = null;
				}

				FlagBufferStore flags = this.flags;
				int baseValue = FeatureFlags6.baseValue;
				// The same flag chooses the listener mechanism as in registerListeners, so the
				// object is removed from whichever of the registry and the lifecycle manager it
				// was added to.
				if (flags.getBoolean(1073830161)) {
					((FlagRegistry) processorProvider.get()).unregisterListener(this);
				} else if (lifecycleHandle != null) {
					lifecycleHandle.detach(application);
					lifecycleHandle.removeListener(this);
					lifecycleHandle = null;
				}
				// Cleared last, after every handle has been nulled, so a later registerListeners
				// starts from empty handles.
				registered = false;
			}
		}
	}

	private final void registerListeners(ContainerSettings config) {
		synchronized (this) {
			// Does nothing when already registered, which keeps repeated applySettings calls from
			// adding duplicate subscriptions and receivers.
			if (!registered) {
				EventBus eventBus = this.eventBus;

				Consumer6 consumer;
				ExperimentFlags experiments = this.experiments;
				// The experiment flag only chooses which consumer handles the default scroll
				// event; the detailed event always uses EventConsumer2 with index 9.
				if (experiments.getBooleanFlagSafe(216, 45726439L, false)) {
					consumer = new EventConsumer(this, 3);
				} else {
					consumer = new EventConsumer2(this, 8);
				}
				defaultEventRegistration = eventBus.subscribe(this, ScrollEventDefault.class, consumer);
				detailedEventRegistration = eventBus.subscribe(this, ScrollEventDetailed.class, new EventConsumer2(this, 9));

				FeatureFlags5 buildConfig = config.features;
				// Absent sub-messages are read as their default instance, so a missing features
				// field behaves as strict being false.
				if (buildConfig == null) {
					buildConfig = FeatureFlags5.DEFAULT_INSTANCE;
				}

				if (buildConfig.strict) {
					// The disposable is kept so that unregisterAll can dispose of it; nothing is
					// observed when strict is false.
					pendingSubscription = ((RequestInterceptor) scanProvider.get()).pending.observe(new FlowEventConsumer(this, 13));
				}

				FlagBufferStore flags = this.flags;
				int baseValue = FeatureFlags6.baseValue;
				if (flags.getBoolean(1073830161)) {
					((FlagRegistry) processorProvider.get()).registerListener(this);
				} else {
					lifecycleHandle = new LifecycleManager(this.flags);
					lifecycleHandle.attach(application);
					lifecycleHandle.addListener(this);
				}

				Intent batteryIntent;
				Application application = this.application;
				if (experiments.getBooleanFlagSafe(170, 45672665L, false)) {
					// Registering with a null receiver only fetches the last sticky
					// BATTERY_CHANGED intent without subscribing, so the reporter gets the current
					// battery state right away; the result is null if none has been broadcast.
					batteryIntent = ReceiverCompat.registerReceiver(application, null, new IntentFilter("android.intent.action.BATTERY_CHANGED"), null, 2);
				} else {
					batteryIntent = application.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
				}

				if (batteryIntent != null) {
					((DeviceStateReporter) batteryProvider.get()).updateBattery(batteryIntent);
				}

				IntentFilter intentFilter = new IntentFilter("android.intent.action.SCREEN_OFF");
				intentFilter.addAction("android.intent.action.SCREEN_ON");
				// When the experiment is on, battery changes go to the separate batteryReceiver
				// registered below, so in both branches exactly one receiver gets BATTERY_CHANGED.
				if (!experiments.getBooleanFlagSafe(170, 45672665L, false)) {
					intentFilter.addAction("android.intent.action.BATTERY_CHANGED");
				}

				screenReceiver = new ScreenBatteryReceiver(this);
				Application application1 = this.application;
				application1.registerReceiver(screenReceiver, intentFilter);
				if (experiments.getBooleanFlagSafe(170, 45672665L, false)) {
					application1 = this.application;
					batteryReceiver = new ScreenBatteryReceiver(this);
					ReceiverCompat.registerReceiver(application1, batteryReceiver, new IntentFilter("android.intent.action.BATTERY_CHANGED"), null, 2);
				}
				registered = true;
			}
		}
	}

	@Override
	public final void onActivated() {
		this.clock.getMillis();
		DispatchTask task = new DispatchTask(this, 0);
		// Runs schedulePeriodic (DispatchTask index 0) on the sequential executor; it needs this
		// object's lock, so when this method is called from applySettings it waits until
		// applySettings releases the lock and then sees the new interval and delays.
		this.serialExecutor.execute(task);
		ListenerRegistry registry = (ListenerRegistry) listenerRegistryProvider.get();
		synchronized (registry.lock) {
			for (PlayerLogSession obj : (Collection<PlayerLogSession>) registry.listeners.values()) {
				// Only sessions whose isReady returns true get onPause, and the registry lock is
				// held while iterating.
				if (obj.isReady()) {
					Context context = registry.context;
					obj.onPause();
				}
			}
		}
	}

	public final void applySettings(ContainerSettings config) {
		synchronized (this) {
			// An inactive config skips every step below and tears down registration and scheduled
			// tasks through unregisterAll.
			if (config.active) {
				ListenerRegistry registry = (ListenerRegistry) listenerRegistryProvider.get();
				synchronized (registry.lock) {
					for (PlayerLogSession session : (Collection<PlayerLogSession>) registry.listeners.values()) {
						session.setSettings(config);
						// Any ready DisabledDeviceStateSampler sets the registry flag; this method
						// only sets it and never clears it, and onDetailedEvent passes it on as
						// the pending argument of dispatch.
						if (session instanceof DisabledDeviceStateSampler && session.isReady()) {
							registry.hasPendingUpdate = true;
						}
					}
				}

				FcmTokenStore store = (FcmTokenStore) metricsProvider.get();
				synchronized (store.preferences) {
					Map map = (Map) store.context;
					for (MetricProducer mtproducer : (Collection<MetricProducer>) map.values()) {
						// Bit 0x10 of count gates dualToggle; when it is clear, each producer
						// keeps its current started value.
						if (config != null && (config.count & 0x10) != 0) {
							DualToggle someFlags = config.dualToggle;
							if (someFlags == null) {
								someFlags = DualToggle.DEFAULT_INSTANCE;
							}

							boolean flag = someFlags.primary;
							mtproducer.started = flag;
						}
					}
				}

				registerListeners(config);
				// The client-info refresh is skipped only when bit 0x10 is set and secondary is
				// false; for example, count 0x10 with secondary false skips it, while count 0
				// still tries it, subject to both flags being false.
				l1: {
					if ((config.count & 0x10) != 0) {
						DualToggle someFlags = config.dualToggle;
						if (someFlags == null) {
							someFlags = DualToggle.DEFAULT_INSTANCE;
						}
						if (!someFlags.secondary) {
							break l1;
						}
					}

					FlagBufferStore flags = this.flags;
					int baseValue = FeatureFlags6.baseValue;
					if (!flags.getBoolean(1073808360) && !flags.getBoolean(1073808373)) {
						((ClientInfoStore) clientInfoProvider.get()).refresh();
					}
				}

				// The interval changes only when bit 2 is set and valueList.flag is false;
				// otherwise the previous value stays, and that value is -1 if it was never set.
				if ((config.count & 2) != 0) {
					ValueList constants = config.valueList;
					if (constants == null) {
						constants = ValueList.DEFAULT_INSTANCE;
					}
					if (!constants.flag) {
						CounterState counter = config.counter;
						if (counter == null) {
							counter = CounterState.DEFAULT_INSTANCE;
						}
						this.intervalMillis = counter.total;
					}
				}

				ValueList constants = config.valueList;
				if (constants == null) {
					constants = ValueList.DEFAULT_INSTANCE;
				}
				// Empty entries leave delaySeconds unchanged rather than clearing it.
				if (constants.entries.size() > 0) {
					constants = config.valueList;
					if (constants == null) {
						constants = ValueList.DEFAULT_INSTANCE;
					}
					this.delaySeconds = constants.entries;
				}

				// Settings applied while the app is in the background go straight to the
				// deactivation path.
				if (!AppState.isActive(application.getApplicationContext())) {
					onDeactivated();
				} else {
					onActivated();
				}
			} else {
				unregisterAll();
			}
		}
	}

	public final void onDefaultEvent(ScrollEventDefault event) {
		((ListenerRegistry) listenerRegistryProvider.get()).sendUpdate(event.metadata);
	}

	/**
	 * Builds one RootConfigMessage from the event: the trigger number when metadata is present, an
	 * optional summary holding the client id and a visibility rank, and always the serialized
	 * payload. It sends the message through the registry, with flagged as the urgent argument and
	 * the registry's pending flag as the pending argument.
	 */
	public final void onDetailedEvent(ScrollEventDetailed event) {
		ListenerRegistry registry = null;
		{
			registry = (ListenerRegistry) listenerRegistryProvider.get();
			PayloadMessage picture = event.payload;
			boolean flag = event.flagged;
			String obj = ((ClientInfoStore) clientInfoProvider.get()).id;

			GeneratedMessageLite.Builder builder = RootConfigMessage.DEFAULT_INSTANCE.newBuilderForType();
			EventTrigger trigger = event.metadata;
			if (trigger != null) {
				// copyOnWrite must come before every direct field write so that the builder
				// mutates its own instance and never the shared default instance.
				BuilderAccess.copyOnWrite(builder);
				RootConfigMessage message = (RootConfigMessage) BuilderAccess.instance(builder);
				int value = trigger.number;
				message.flags = value;
				message.b |= 0x1;
			}

			// Bit 0x40 of the payload gates the options field; the summary is considered only when
			// those options are enabled.
			if ((picture.bits & 0x40) != 0) {
				PayloadOptions opts = picture.options;
				if (opts == null) {
					opts = PayloadOptions.DEFAULT_INSTANCE;
				}
				if (opts.enabled) {
					CounterMessage4 data = CounterMessage4.DEFAULT_INSTANCE;
					GeneratedMessageLite.Builder createBuilder = data.newBuilderForType();
					if (obj != null) {
						BuilderAccess.copyOnWrite(createBuilder);
						CounterMessage4 data3 = (CounterMessage4) BuilderAccess.instance(createBuilder);
						data3.code |= 1;
						data3.name = obj;
					}

					ConfigSource4 configSource = (ConfigSource4) registry.experimentsProvider.get();
					SessionConfig2 payment = configSource.getConfig().session;
					if (payment == null) {
						payment = SessionConfig2.DEFAULT_INSTANCE;
					}
					if (payment.enabled) {
						Sink collector = (Sink) registry.flagsProvider.get();
						VisibilityState2 event2 = collector.current();
						if (event2 != null) {
							BuilderAccess.copyOnWrite(createBuilder);
							CounterMessage4 data2 = (CounterMessage4) BuilderAccess.instance(createBuilder);
							data2.code |= 2;
							int value = event2.veType;
							data2.rank = value;
						}
					}

					int i = ((CounterMessage4) BuilderAccess.instance(createBuilder)).code;
					// The summary is attached only if the id or the rank was set; with a null id
					// and the session config disabled, code stays 0, and neither summary nor bit
					// 0x40 is written.
					if ((i & 1) != 0 || (i & 2) != 0) {
						BuilderAccess.copyOnWrite(builder);
						RootConfigMessage root = (RootConfigMessage) BuilderAccess.instance(builder);
						CounterMessage4 counterMessage4 = (CounterMessage4) createBuilder.build();
						// getClass serves as a null check and throws if build returned null.
						counterMessage4.getClass();
						root.summary = counterMessage4;
						root.b |= 0x40;
					}
				}
			}

			// The payload's bytes are always stored under bit 0x8, whether or not a summary was
			// added.
			ByteString bytes = picture.toByteString();
			BuilderAccess.copyOnWrite(builder);
			RootConfigMessage message = (RootConfigMessage) BuilderAccess.instance(builder);
			message.b |= 0x8;
			message.notes = bytes;
			registry.dispatch(builder, flag, registry.hasPendingUpdate);
		}
	}

	public final void schedulePeriodic() {
		synchronized (this) {
			if (registered) {
				// Earlier futures are cancelled first, so repeated activations replace the
				// schedules rather than stack them.
				cancelScheduledTasks();
				long interval = this.intervalMillis;
				long initialDelay = 0;

				if (interval > 0) {
					long now = clock.getMillis();
					long delay;
					long last = lastRunMillis;
					if (last >= 0) {
						// Example: an interval of 60000, a last run at 100000 and now at 130000
						// give a first delay of 30000; at 200000 the result is negative and is
						// clamped to 0.
						delay = last + intervalMillis - now;
						delay = Math.max(0, delay);
					} else {
						delay = 0;
					}
					initialDelay = delay;

					// Run at fixed rate starting at the earliest allowed time
					ScheduledExecutorService scheduler = this.scheduler;
					Runnable runnable = this.periodicRunnable;
					TimeUnit unit = TimeUnit.MILLISECONDS;
					long intervalMillis = this.intervalMillis;
					periodicTask = scheduler.scheduleAtFixedRate(runnable, initialDelay, intervalMillis, unit);
				}

				if (!this.delaySeconds.isEmpty()) {
					List values = this.delaySeconds;
					// Each delay entry is mapped through DispatchingFunction3 and collected into a
					// LinkedList; AppHelpers then schedules batchRunnable over that list, and the
					// returned future is kept so cancelScheduledTasks can stop it.
					LinkedList list = (LinkedList) values.stream().map(new DispatchingFunction3(9)).collect(Collectors.toCollection(new CollectionFactory(19)));
					// Run the batch task after each of the listed delays
					Runnable runnable2 = this.batchRunnable;
					batchTask = AppHelpers.scheduleRepeating(runnable2, list, clock, taskScheduler);
				}
			}
		}
	}

	/**
	 * Holds the same lock as the callers schedulePeriodic and unregisterAll; Java locks are
	 * reentrant, so calling it from inside them does not block.
	 */
	public final synchronized void cancelScheduledTasks() {
		ScheduledFuture sf = this.periodicTask;
		if (sf != null && !sf.isCancelled()) {
			// The periodic run is cancelled with interruption, whereas the batch future below is
			// cancelled without it.
			sf.cancel(true);
		}
		// Both fields are nulled even when their futures were already cancelled, so the next
		// schedulePeriodic starts clean.
		periodicTask = null;
		ListenableFuture lf = this.batchTask;
		if (lf != null && !lf.isCancelled()) {
			lf.cancel(false);
		}
		batchTask = null;
	}

	@Override
	public final void onDeactivated() {
		TaskRunnable5 task = new TaskRunnable5(this, 14);
		// Goes through the same sequential executor as onActivated, so it runs after any
		// schedulePeriodic queued earlier.
		serialExecutor.execute(task);

		ListenerRegistry registry = (ListenerRegistry) listenerRegistryProvider.get();
		synchronized (registry.lock) {
			for (PlayerLogSession obj : (Collection<PlayerLogSession>) registry.listeners.values()) {
				// Ready sessions get onStop under the registry lock, which mirrors onPause in
				// onActivated.
				if (obj.isReady()) {
					Context context = registry.context;
					obj.onStop();
				}
			}
		}
	}
}
