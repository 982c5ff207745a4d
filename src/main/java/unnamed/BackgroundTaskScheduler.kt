package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.libraries.youtube.common.backgroundtask.workmanager.BackgroundTaskWorker
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.AsyncFunction
import com.google.common.util.concurrent.ListenableFutureTask
import com.google.common.util.concurrent.MoreExecutors
import com.google.common.util.concurrent.SettableFuture
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.FluentFuture
import com.google.common.util.concurrent.Uninterruptibles
import com.google.common.base.Preconditions
import java.util.Optional
import org.chromium.net.CronetEngine
import java.util.Objects
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import dagger.Lazy
import javax.inject.Provider
import com.google.protobuf.MessageAccess
import com.google.protobuf.BuilderAccess
import com.google.protobuf.GeneratedMessageLite
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

class BackgroundTaskScheduler {
	@JvmField
	val target: Any

	@JvmField
	val runner: Any

	@JvmField
	val environment: Any

	@JvmField
	val delegate: Any

	constructor(
		first: Provider<Any>,
		second: Provider<Any>,
		third: Provider<Any>,
		fourth: Provider<Any>,
		flags: FlagBufferStore,
	) {
		val enabled = flags.getBoolean(1073815003)
		runner = LazySupplier2(first, enabled)
		environment = LazySupplier2(second, enabled)
		delegate = LazySupplier2(third, enabled)
		target = LazySupplier2(fourth, enabled)
	}

	constructor(target: AppConfig, delegate: ServiceBinding, runner: ServiceBinding, environment: SessionStore) {
		this.target = target
		this.delegate = delegate
		this.runner = runner
		this.environment = environment
	}

	constructor(runner: Lazy<*>, delegate: TaskNameMapper, environment: Clock5, target: Lazy<*>) {
		this.runner = runner
		this.delegate = delegate
		this.environment = environment
		this.target = target
	}

	constructor(delegate: Executor, environment: ValueHolder7, target: Runnable, runner: Provider<*>) {
		this.delegate = delegate
		this.environment = environment
		this.target = target
		this.runner = runner
	}

	constructor(delegate: AbstractEventLogger, runner: RequestSender, environment: RequestPolicy, target: Executor) {
		this.delegate = delegate
		this.runner = runner
		this.environment = environment
		this.target = target
	}

	constructor(environment: ListenerFanOut, target: AndroidUtils, runner: Set<*>, delegate: MediaPlayerBridge) {
		this.environment = environment
		this.target = target
		this.runner = runner
		this.delegate = delegate
	}

	constructor(environment: Scheduler2, target: ResultSource3, runner: Executor, delegate: UrlMacroSubstitutor) {
		this.environment = environment
		this.target = target
		this.runner = runner
		this.delegate = delegate
	}

	constructor(environment: ExperimentFlags, delegate: Lazy<*>, runner: Lazy<*>, target: Lazy<*>) {
		this.environment = environment
		this.delegate = delegate
		this.runner = runner
		this.target = target
	}

	constructor(target: FeatureFlags, optional: Optional<*>, provider: Lazy<*>, environment: Clock5) {
		val optionalFunction = ProviderFunction(optional, 17)
		val providerFunction = ProviderFunction(provider, 18)
		this.target = target
		runner = optionalFunction
		delegate = providerFunction
		this.environment = environment
	}

	constructor(environment: EventDispatcher, target: InteractionService, delegate: TaskRegistry, runner: Executor) {
		this.environment = environment
		this.target = target
		this.delegate = delegate
		this.runner = runner
	}

	constructor(environment: Context, target: View, runner: TextView, delegate: ImageView) {
		this.environment = environment
		this.target = target
		this.runner = runner
		this.delegate = delegate
	}

	constructor(
		environment: Context,
		accountHelper: AccountHelper,
		target: ClientIdentity,
		delegate: EventSource,
		runner: MetricsSource,
	) {
		this.environment = environment
		this.target = target
		this.delegate = delegate
		this.runner = runner
	}

	constructor() {
		target = LongArray(32)
		runner = IntArray(32)
		environment = LongArray(32)
		delegate = ShortArray(32)
	}

	constructor(runner: Executor, environment: Listener4) {
		target = MediaPlayerBridge()
		delegate = HashMap<Any?, Any?>()
		this.runner = runner
		this.environment = environment
	}

	constructor(runner: SpanRecorder, delegate: Executor, target: PerformanceSubSampler) {
		this.runner = runner
		this.delegate = delegate
		this.environment = runner.newTraceId()
		this.target = target
		runner.beginTrace(this.environment as String)
	}

	constructor(context: Context, config: AppConfig, runner: Executor, target: TaskMonitor) {
		this.runner = runner
		this.target = target
		val defaultHandler = NoOpListener3()
		delegate = BackgroundTaskScheduler(runner, defaultHandler)
		val contextHandler = ContextTaskHandler(config, context, 0)
		environment = BackgroundTaskScheduler(runner, contextHandler)
	}

	constructor(target: ExperimentsHelper, environment: RendererHolder, delegate: ValueHolder7) {
		this.target = target
		this.environment = environment
		runner = CompositeHandle(0)
		this.delegate = delegate
	}

	/**
	 * Returns whether the request monitor has listeners.
	 */
	private val isListenerEnabled: Boolean
		get() {
			val monitor = (runner as () -> Any?).invoke()
			return monitor != null && (monitor as RequestMonitor).listeners.hasListeners()
		}

	fun submitStringTask(description: String): ListenableFuture<*> {
		val callable = Callable2(this, description, 7)

		return (target as MediaPlayerBridge).scheduleCallable(callable, runner as Executor)
	}

	fun submitChainedTask(description: String, future: ListenableFuture<*>): ListenableFuture<*> {
		val task = FutureMapTask(this, description, future, 10, null)

		return (target as MediaPlayerBridge).scheduleRunnable(task, runner as Executor)
	}

	fun submitStringTaskChained(description: String): ListenableFuture<*> {
		val task = AsyncTask2(this, description, 11)

		return (target as MediaPlayerBridge).scheduleRunnable(task, runner as Executor)
	}

	fun postPendingWork() {
		val handler: Runnable = UniqueHandler3(this, 3)

		(delegate as Executor).execute(handler)
	}

	/**
	 * Creates a [RtwListener] when request listeners are registered.
	 */
	fun createRequestAnnotation(): RtwListener? {
		var annotation: Any? = null
		try {
			if (isListenerEnabled) {
				annotation = (delegate as () -> Any?).invoke()
			}
		} catch (e: Throwable) {
			LogUtil2.log(6, "Failed to create a request attempt annotation", e)
		}
		return annotation as RtwListener?
	}

	/**
	 * Creates a [RtwListener] for a request made with the given engine, if metrics apply to it.
	 */
	fun createRequestAnnotationFor(request: CronetEngine): RtwListener? {
		var annotation: Any? = null
		try {
			if (isListenerEnabled && NetworkMetricsConfig.isMetricsEnabled(target as FeatureFlags) &&
				!NetworkMetricsConfig.isExcludedEngine(request)
			) {
				annotation = (delegate as () -> Any?).invoke()
			}
		} catch (e: Throwable) {
			LogUtil2.log(6, "Failed to create a request attempt annotation", e)
		}
		return annotation as RtwListener?
	}

	/**
	 * Notify any listeners that a new network request is being started.
	 *
	 * @param annotation Listener used
	 * @param url        URL for the request that is starting
	 */
	fun notifyRequestStart(
		annotation: RtwListener?,
		url: String
	) {
		notifyRequestStartListeners(annotation, url, false)
	}

	/**
	 * Notify any listeners that a new network request is being started.
	 *
	 * @param annotation           Annotation used
	 * @param url                  URL for the request that is starting
	 * @param isCachedRetryRequest Whether this request is for a cached retry.
	 */
	fun notifyRequestStartListeners(
		annotation: RtwListener?,
		url: String,
		isCachedRetryRequest: Boolean
	) {
		try {
			val monitor = (runner as () -> Any?).invoke()
			if (monitor != null) {
				val startTime: Long = annotation!!.startTimeMillis
				(environment as Clock5).getDuration().toMillis()
				val startEvent = RequestStartEvent(startTime, url, isCachedRetryRequest)

				val listeners = (monitor as RequestMonitor).listeners
				if (listeners.hasListeners()) {
					for (listener in listeners.activeListeners() as Set<RequestListener>) {
						ActionDispatcher.notifyRequestStarted(listener, startEvent)
					}

					val iterator = (listeners.extraListeners as CopyOnWriteArraySet<*>).iterator()
					while (iterator.hasNext()) {
						val listener = iterator.next()
						ActionDispatcher.notifyRequestStarted(listener as RequestListener, startEvent)
					}
				}
			}
		} catch (e: Throwable) {
			LogUtil2.log(6, "Request start listener failed", e)
		}
	}

	/**
	 * Runs the task directly when the gate admits it, otherwise on the background executor.
	 */
	fun runWhenReady(task: AsyncFunction<Any?, Any?>): ListenableFuture<*> {
		val listenableFuture: ListenableFuture<*>
		if ((environment as ValueHolder7).tryAcquirePermit()) {
			try {
				listenableFuture = task.apply((runner as Provider<*>).get())
			} catch (e: Exception) {
				(environment as ValueHolder7).releasePermit()
				return Futures.immediateFailedFuture<Any>(e)
			}
		} else {
			val callable = AsyncTask2(this, task, 18)
			val traceContext = ClockFactory.create(false)
			val futureTask = ListenableFutureTask.create(TracedCallable(traceContext, callable, 0))
			listenableFuture = futureTask
			(delegate as Executor).execute(futureTask)
		}

		return try {
			FluentFuture.from(listenableFuture)
				.transform(SharedFileFunction(this, 15), MoreExecutors.directExecutor())
				.catching(Throwable::class.java, FailureMapper(this, 1), MoreExecutors.directExecutor())
		} catch (e: Exception) {
			(environment as ValueHolder7).releasePermit()
			Futures.immediateFailedFuture<Any>(e)
		}
	}

	fun cancelTask(description: String) {
		((runner as Lazy<*>).get() as WorkManager).cancelAllWorkByTag(description)
	}

	/**
	 * Schedules a periodic background task.
	 *
	 * @param description     identifier of the task, also used as its tag.
	 * @param intervalSeconds repeat interval in seconds.
	 * @param flexSeconds     flex interval in seconds.
	 * @param replaceExisting whether an existing task with the same name is replaced.
	 * @param extras          extras passed to the task; a new bundle is used when null.
	 */
	fun schedulePeriodicTask(
		description: String,
		intervalSeconds: Long,
		flexSeconds: Long,
		replaceExisting: Boolean,
		networkType: Int,
		requiresCharging: Boolean,
		extras: Bundle?,
		options: TaskOptions?
	) {
		val taskExtras: Bundle
		if (extras == null) {
			taskExtras = Bundle()
		} else {
			taskExtras = extras
		}

		if (((target as Lazy<*>).get() as ExperimentFlags).getBooleanFlagSafe(231, 45779797L, false)) {
			taskExtras.putLong(
				"sched_time",
				(environment as Clock5).getInstant().toEpochMilli() + TimeUnit.SECONDS.toMillis(intervalSeconds)
			)
		}

		val builder = PeriodicWorkRequest.Builder(
			BackgroundTaskWorker::class.java,
			intervalSeconds, TimeUnit.SECONDS,
			flexSeconds, TimeUnit.SECONDS
		)

		SchedulerSupport.configure(builder, networkType, requiresCharging, taskExtras, options)

		builder.addTag(description)
		builder.setTraceTag(description.substring(0, description.length.coerceAtMost(127)))

		((runner as Lazy<*>).get() as WorkManager).enqueueUniquePeriodicWork(
			description, if (replaceExisting) ExistingPeriodicWorkPolicy.REPLACE else ExistingPeriodicWorkPolicy.KEEP, builder.build()
		)
	}

	/**
	 * Schedules a one-time background task.
	 *
	 * @param description  identifier of the task, also used as its tag.
	 * @param delaySeconds initial delay in seconds.
	 * @param extras       extras passed to the task; a new bundle is used when null.
	 * @param unique       whether the task is enqueued under a mapped unique name.
	 */
	fun scheduleOneTimeTask(
		description: String,
		delaySeconds: Long,
		policy: Int,
		networkType: Int,
		requiresCharging: Boolean,
		extras: Bundle?,
		options: TaskOptions?,
		unique: Boolean
	) {
		var taskExtras: Bundle? = extras
		if (taskExtras == null) {
			taskExtras = Bundle()
		}

		if (((target as Lazy<*>).get() as ExperimentFlags).getBooleanFlagSafe(231, 45779797L, false)) {
			taskExtras.putLong(
				"sched_time",
				(environment as Clock5).getInstant().toEpochMilli() + TimeUnit.SECONDS.toMillis(delaySeconds)
			)
		}

		val builder = OneTimeWorkRequest.Builder(BackgroundTaskWorker::class.java)
		SchedulerSupport.configure(builder, networkType, requiresCharging, taskExtras, options)
		builder.setInitialDelay(delaySeconds, TimeUnit.SECONDS)

		val descriptionToUse: String
		val onConflict: ExistingWorkPolicy
		if (unique) {
			descriptionToUse = (delegate as TaskNameMapper).uniqueName(description)
			onConflict = ExistingWorkPolicy.APPEND_OR_REPLACE
		} else {
			onConflict = if (policy - 1 != 0) ExistingWorkPolicy.REPLACE else ExistingWorkPolicy.KEEP
			descriptionToUse = description
		}

		builder.addTag(description)
		builder.setTraceTag(description.substring(0, description.length.coerceAtMost(127)))

		((runner as Lazy<*>).get() as WorkManager).enqueueUniqueWork(
			descriptionToUse,
			onConflict,
			builder.build()
		)
	}

	fun flushPending() {
		(runner as CompositeHandle).dispose()
	}

	fun syncLastRun() {
		(runner as CompositeHandle).dispose()
		val finishViewPager = FinishViewPagerTask(this, 2)
		(delegate as ValueHolder7).post(finishViewPager)

		val lastDuration = (environment as SchedulerSupport).lastDurationMillis()

		sendTimingEvent(lastDuration ?: 0L)
	}

	fun sendTimingEvent(durationMillis: Long) {
		val flag = (environment as SchedulerSupport).stateFlag()

		// Rounded to whole seconds.
		val durationText = TextUtils2.formatDuration((durationMillis + 500L) / 1000L, 3)

		val store = (target as ExperimentsHelper).entityStore()

		val key = EntityKeys.createKey(TimingEntity.entityType.typeName(), "")
		Preconditions.checkArgument(!key.isEmpty(), "key cannot be empty")

		val keyBuilder = TimingEntity.DEFAULT_INSTANCE.newBuilderForType()
		BuilderAccess.copyOnWrite(keyBuilder)
		val instance = BuilderAccess.instance(keyBuilder) as TimingEntity
		instance.bitField = instance.bitField or 1
		instance.key = key

		val entityBuilder = TimingEntityBuilder(keyBuilder)
		val protoBuilder = entityBuilder.builder
		BuilderAccess.copyOnWrite(protoBuilder)
		val instance1 = BuilderAccess.instance(protoBuilder) as TimingEntity
		instance1.bitField = instance1.bitField or 2
		instance1.durationText = durationText

		BuilderAccess.copyOnWrite(protoBuilder)
		val instance2 = BuilderAccess.instance(protoBuilder) as TimingEntity
		instance2.bitField = instance2.bitField or 4
		instance2.durationMillis = durationMillis

		val enabled = !flag
		BuilderAccess.copyOnWrite(protoBuilder)
		val instance3 = BuilderAccess.instance(protoBuilder) as TimingEntity
		instance3.bitField = instance3.bitField or 8
		instance3.enabled = enabled

		val entity = entityBuilder.build()

		val batch = store.edit()

		batch.put(entity)

		batch.commit().execute()
	}

	/**
	 * Updates the state of a view.
	 */
	fun updateViewState(viewState: Int, hide: Boolean) {
		if (hide) {
			(target as View).visibility = View.GONE
		} else if (viewState != 0) {
			if (viewState != 1) {
				val view = target as View
				view.isEnabled = false
				view.visibility = View.GONE
				(delegate as ImageView).visibility = View.GONE
			} else {
				val view = target as View
				view.isEnabled = true
				val context = environment as Context
				if (AccessibilityUtil.isEnabled(context)) {
					Announcer.announce(context, 2132017360, 0)
				}

				val errorTextView = runner as TextView
				errorTextView.contentDescription = null
				errorTextView.text = context.resources.getString(2132019666)

				view.visibility = View.VISIBLE
				(delegate as ImageView).visibility = View.VISIBLE
			}
		} else {
			val view = target as View
			view.isEnabled = false
			view.visibility = View.VISIBLE
			(delegate as ImageView).visibility = View.GONE
		}
	}

	fun createSignal(): TrackingPinger {
		val config = environment as Scheduler2
		val store = delegate as UrlMacroSubstitutor
		return TrackingPinger(
			target as ResultSource3,
			runner as Executor,
			store,
			config,
			null
		)
	}

	fun createSignalWithWev(wev: TimestampSource?): TrackingPinger {
		val config = environment as Scheduler2
		val store = delegate as UrlMacroSubstitutor
		return TrackingPinger(
			target as ResultSource3,
			runner as Executor,
			store,
			config,
			wev
		)
	}

	/**
	 * Sends a client event built from the three values.
	 */
	fun sendClientEvent(
		clientEvent: Int,
		dataUsage: Int,
		powerUsage: Int
	) {
		val clientEventBuilder = ClientErrorEventPayload389.DEFAULT_INSTANCE.newBuilderForType()
		BuilderAccess.copyOnWrite(clientEventBuilder)
		val instance = BuilderAccess.instance(clientEventBuilder) as ClientErrorEventPayload389
		instance.c = clientEvent - 1
		instance.b = instance.b or 1
		BuilderAccess.copyOnWrite(clientEventBuilder)
		val instance1 = BuilderAccess.instance(clientEventBuilder) as ClientErrorEventPayload389
		instance1.d = dataUsage - 1
		instance1.b = instance1.b or 2
		BuilderAccess.copyOnWrite(clientEventBuilder)
		val instance2 = BuilderAccess.instance(clientEventBuilder) as ClientErrorEventPayload389
		instance2.e = powerUsage - 1
		instance2.b = instance2.b or 4

		val usage = clientEventBuilder.build() as ClientErrorEventPayload389
		val errorEventBuilder = ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType() as ClientErrorEventBuilder
		BuilderAccess.copyOnWrite(errorEventBuilder)
		val instance3 = BuilderAccess.instance(errorEventBuilder) as ClientErrorEvent
		instance3.d = usage
		instance3.c = 389
		val errorEvent = errorEventBuilder.build() as ClientErrorEvent

		(delegate as AbstractEventLogger).logEvent(errorEvent)
	}

	fun postOnExecutor(traceId: Int) {
		val background: Runnable = RunnableWrapper.wrap(PostedRunnable(this, traceId, 3))
		(target as Executor).execute(background)
	}

	/**
	 * Returns the [AccountId] for the given [Identity].
	 */
	fun resolveAccountId(principal: Identity): AccountId {
		val accountId = SchedulerSupport.stringValue(principal)
		val looksLikeId = SchedulerSupport.prettyStringValue(principal)

		val resolver = (delegate as Lazy<*>).get() as ViewTagCache
		val request = kotlin.Pair(accountId, looksLikeId)
		val lock = resolver.pendingBindings
		val accountIdFuture: ListenableFuture<*> = run {
			val responseFuture: SettableFuture<Any?>
			synchronized(lock) {
				val pending = resolver.viewRefs as MutableMap<Any?, Any?>
				val existing = pending[request] as ListenableFuture<*>?
				if (existing != null) {
					// Resolution is already in progress or finished.
					return@run Futures.nonCancellationPropagating(existing)
				}
				responseFuture = SettableFuture.create()
				pending[request] = responseFuture
			}
			responseFuture.setFuture(
				Futures.transform(
					(resolver.tracker as AccountLoader).load(),
					RunnableWrapper.wrap(AccountResolveTask(accountId, looksLikeId, 0)),
					MoreExecutors.directExecutor()
				)
			)
			Futures.nonCancellationPropagating(responseFuture)
		}
		return awaitAccountId(
			accountIdFuture,
			SharedHelpers.concatObjectPair(looksLikeId, accountId, "DefaultAccountIdResolver could not resolve ", ", ")
		)
	}

	fun fetchAccountAsync(me: Identity): ListenableFuture<*> {
		return FluentFuture
			.from(((environment as Lazy<*>).get() as AccountStore).getAccounts())
			.transform(SharedFileFunction(me, 9), (runner as Lazy<*>).get() as Executor)
			.catchingAsync(
				AccountLookupException::class.java,
				AsyncFunction3(this, me, 12),
				MoreExecutors.directExecutor()
			)
	}

	fun fetchAccountByName(accountName: String): ListenableFuture<*> {
		return FluentFuture
			.from(((environment as Lazy<*>).get() as AccountStore).getAccounts())
			.transform(Function12(accountName, 12), (runner as Lazy<*>).get() as Executor)
	}

	fun buildClientInfo(
		currentAcct: AccountEntity?,
		isForGroupCall: Boolean
	): AppInfo3 {
		val builder = AppInfo3.DEFAULT_INSTANCE.newBuilderForType()
		ProtoUtil.setClientType(if (isForGroupCall) 12 else 4, builder)
		if (currentAcct != null) {
			val accountName = currentAcct.accountName
			if (accountName != null) {
				BuilderAccess.copyOnWrite(builder)
				val instance = BuilderAccess.instance(builder) as AppInfo3
				instance.bitField = instance.bitField or 4
				instance.accountName = accountName
			}
		}

		val headerInfo = HeaderInfo.DEFAULT_INSTANCE.newBuilderForType()
		val timedTrackingInfoBuilder = TimedTrackingInfo.DEFAULT_INSTANCE.newBuilderForType()

		val packageName = (environment as Context).applicationContext.packageName
		ProtoUtil.setPackageName(packageName, timedTrackingInfoBuilder)

		ProtoUtil.setClientValue((target as ClientIdentity).primaryValue(), timedTrackingInfoBuilder)

		val primaryMetric = getPrimaryMetricOrNull()
		if (primaryMetric != null) {
			ProtoUtil.setPrimaryMetric(primaryMetric.toLong(), timedTrackingInfoBuilder)
		}
		val secondaryMetric = getSecondaryMetricOrNull()
		if (secondaryMetric != null) {
			ProtoUtil.setSecondaryMetric(secondaryMetric.toLong(), timedTrackingInfoBuilder)
		}

		val timedTrackingInfo = timedTrackingInfoBuilder.build()
		ProtoUtil.setTimingInfo(timedTrackingInfo as TimedTrackingInfo, headerInfo)
		val headerInfoProto = headerInfo.build()
		ProtoUtil.setHeaderInfo(headerInfoProto as HeaderInfo, builder)
		val clientInfo = builder.build()
		return clientInfo as AppInfo3
	}

	fun getPrimaryMetricOrNull(): Long? {
		val value: Long = (runner as MetricsSource).primaryMetric(false)
		return if (value == -1L) null else value
	}

	fun getSecondaryMetricOrNull(): Long? {
		val value: Long = (runner as MetricsSource).secondaryMetric()
		return if (value == -1L) null else value
	}

	suspend fun buildAppStateSuspending(
		currentAcct: AccountEntity?
	): RequestHeader {
		val dsl = ProtoDsl(RequestHeader.DEFAULT_INSTANCE.newBuilderForType())
		val packageName = (environment as Context).applicationContext.packageName
		val headerBuilder = dsl.builder as GeneratedMessageLite.Builder<*, *>
		BuilderAccess.copyOnWrite(headerBuilder)
		val instance = BuilderAccess.instance(headerBuilder) as RequestHeader
		instance.bitField = instance.bitField or 1
		instance.packageName = packageName
		val clientInfo = buildClientInfo(currentAcct, false)
		BuilderAccess.copyOnWrite(headerBuilder)
		val instance1 = BuilderAccess.instance(headerBuilder) as RequestHeader
		instance1.payload = clientInfo
		instance1.payloadCase = 1

		val events = (delegate as EventSource).fetchEvents(currentAcct?.principal()) as Collection<*>?
		if (events != null && !events.isEmpty()) {
			val eventsBuilder = dsl.builder as GeneratedMessageLite.Builder<*, *>
			ProtoDslList(
				Objects.requireNonNull(
					java.util.Collections.unmodifiableList((BuilderAccess.instance(eventsBuilder) as RequestHeader).events)
				)
			)
			BuilderAccess.copyOnWrite(eventsBuilder)
			val instance2 = BuilderAccess.instance(eventsBuilder) as RequestHeader
			val list = instance2.events
			if (!list.isModifiable()) {
				instance2.events = MessageAccess.mutableCopy(list)
			}
			MessageAccess.addAll(events, instance2.events)
		}
		return (dsl.builder as GeneratedMessageLite.Builder<*, *>).build() as RequestHeader
	}

	suspend fun buildDeviceInfoSuspending(
		currentAcct: AccountEntity?
	): Any {
		val iosDeviceInfo = DeviceProtoUtil.newDsl(IosDeviceInfo.DEFAULT_INSTANCE.newBuilderForType())
		val context = environment as Context
		val packageName = context.applicationContext.packageName
		iosDeviceInfo.setPackageName(packageName)

		val clientBuilder = DeviceClientInfo.DEFAULT_INSTANCE.newBuilderForType()
		DeviceProtoUtil.setClientType(4, clientBuilder)
		if (currentAcct != null) {
			val accountName = currentAcct.accountName
			if (accountName != null) {
				DeviceProtoUtil.setAccountName(accountName, clientBuilder)
			}
		}

		val headerInfo = DeviceHeaderInfo.DEFAULT_INSTANCE.newBuilderForType()
		val timedTrackingInfoBuilder = DeviceTimingInfo.DEFAULT_INSTANCE.newBuilderForType()
		val packageName2 = context.applicationContext.packageName
		DeviceHeaderUtil.setPackageName(packageName2, timedTrackingInfoBuilder)
		val secondaryMetric = getSecondaryMetricOrNull()
		if (secondaryMetric != null) {
			DeviceHeaderUtil.setSecondaryMetric(secondaryMetric.toLong(), timedTrackingInfoBuilder)
		}

		if (FeatureFlagAccessor.isEnabled() || currentAcct == null) {
			val displayValue = (target as ClientIdentity).displayValue()
			if (displayValue != null && displayValue.length != 0) {
				DeviceHeaderUtil.setDisplayValue(displayValue, timedTrackingInfoBuilder)
			}
			val primaryMetric = getPrimaryMetricOrNull()
			if (primaryMetric != null) {
				DeviceHeaderUtil.setPrimaryMetric(primaryMetric.toLong(), timedTrackingInfoBuilder)
			}
		}

		DeviceHeaderUtil.setTimingInfo(DeviceHeaderUtil.buildTimingInfo(timedTrackingInfoBuilder), headerInfo)
		DeviceProtoUtil.setHeaderInfo(DeviceHeaderUtil.buildHeaderInfo(headerInfo), clientBuilder)
		val clientInfo = DeviceProtoUtil.build(clientBuilder)

		iosDeviceInfo.setClientInfo(clientInfo as DeviceClientInfo)
		return iosDeviceInfo.build()
	}

	companion object {
		@JvmStatic
		fun createNativeLibraryCheckRecords(pairs: List<*>): List<*> {
			val events: MutableList<Any> = ArrayList()
			for (item in pairs) {
				val pair = item as android.util.Pair<*, *>
				val name = pair.first
				if (name != null) {
					val time = pair.second
					if (time != null) {
						val event = NativeCheckEvent(0)
						event.setType(NativeEventType.NATIVE_LIBRARY_CHECK.id)
						event.timeSeconds = (time as Long) / 1000L
						val details = NativeCheckDetailsBuilder()
						details.setMode(1)
						details.setEntries(EmptyListHolder.EMPTY)
						details.libraryName = name as String
						details.status = CheckStatus(false, 0L)
						event.details = details.build()
						events.add(event)
					}
				}
			}
			return events
		}

		private fun awaitAccountId(future: ListenableFuture<*>, message: String): AccountId {
			try {
				return Uninterruptibles.getUninterruptibly(future, 5L, TimeUnit.SECONDS) as AccountId
			} catch (e: ExecutionException) {
				throw IllegalStateException(message, e)
			} catch (e: TimeoutException) {
				throw IllegalStateException(message, e)
			}
		}

		@JvmStatic
		fun shouldAnnotate(flags: FeatureFlags, engineProvider: Lazy<*>): Boolean {
			var result = false
			if (NetworkMetricsConfig.isMetricsEnabled(flags)) {
				try {
					val engine = engineProvider.get()
					result = !NetworkMetricsConfig.isExcludedEngine(engine as CronetEngine)
				} catch (e: RuntimeException) {
					// An engine that cannot be created is treated as not annotated.
				}
			}
			return result
		}
	}
}
