/*
 * A Runnable that picks one of about twenty small jobs by caseId, using just two Object fields:
 * target and arg. Cases 0 to 6 drive the remote measurement service connection: lifecycle calls,
 * data reset, consent, and connect, disconnect or failure handling. Later cases queue, drop or
 * count measurement events, handle jobs, wrap runnables with trace or thread registration, and do
 * view, haptic, toast or binding work. Each caseId casts the fields to its own types, so the
 * constructor arguments must match the case.
 */
package unnamed;
import io.reactivex.Observable;

import com.facebook.litho.ComponentContext;

import android.app.job.JobParameters;
import android.content.ComponentName;
import android.os.Handler;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class ServiceActionTask implements Runnable {
	private final int caseId;
	final Object arg;
	public final Object target;

	public ServiceActionTask(Object target, Object arg, int caseId) {
		this.caseId = caseId;
		this.target = target;
		this.arg = arg;
	}

	/**
	 * Takes arg before target, the reverse of the other generic constructor. The unused array
	 * parameter only makes the signature distinct.
	 */
	public ServiceActionTask(Object arg, Object target, int caseId, byte[] overloadMarker) {
		this.caseId = caseId;
		this.arg = arg;
		this.target = target;
	}

	public ServiceActionTask(Object target, Object arg, int caseId, char[] overloadMarker) {
		this.caseId = caseId;
		this.target = target;
		this.arg = arg;
	}

	/**
	 * Here the service goes in arg and the runnable in target. Case 8 reads them in that order.
	 */
	public ServiceActionTask(AppMeasurementService appMeasurementService, Runnable runnable, int caseId) {
		this.caseId = caseId;
		this.arg = appMeasurementService;
		this.target = runnable;
	}

	@Override
	public final void run() {
		switch (this.caseId) {
			case 0:
				// Cases 0, 2 and 3 call onCallComplete only after the remote call succeeds. A
				// missing service or a RemoteException just logs and returns.
				if (((EventTaskRunner) this.target).service == null) {
					((MeasurementHost) this.target).getLogger().debugLogger.log("Failed to send app backgrounded");
					return;
				}
				try {
					((EventTaskRunner) this.target).service.appBackgrounded((ParcelableRecord) this.arg);
					((EventTaskRunner) this.target).onCallComplete();
					return;
				} catch (RemoteException e) {
					((MeasurementHost) this.target).getLogger().warnLogger.log(
						"Failed to send app backgrounded to the service", e);
					return;
				}

			case 1:
				if (((EventTaskRunner) this.target).service == null) {
					((MeasurementHost) this.target).getLogger().warnLogger.log("Failed to reset data on the service: not connected to service");
					return;
				}
				try {
					((EventTaskRunner) this.target).service.resetData((ParcelableRecord) this.arg);
				} catch (RemoteException e) {
					((MeasurementHost) this.target).getLogger().warnLogger.log("Failed to reset data on the service: remote exception", e);
				}
				((EventTaskRunner) this.target).onCallComplete();
				return;

			case 2:
				if (((EventTaskRunner) this.target).service == null) {
					((MeasurementHost) this.target).getLogger().debugLogger.log("Failed to send app foregrounded");
					return;
				}
				try {
					((EventTaskRunner) this.target).service.appForegrounded((ParcelableRecord) this.arg);
					((EventTaskRunner) this.target).onCallComplete();
					return;
				} catch (RemoteException e) {
					((MeasurementHost) this.target).getLogger().warnLogger.log(
						"Failed to send app foregrounded to the service", e);
					return;
				}

			case 3:
				if (((EventTaskRunner) this.target).service == null) {
					((MeasurementHost) this.target).getLogger().warnLogger.log("Failed to send consent settings to service");
					return;
				}
				try {
					((EventTaskRunner) this.target).service.sendConsentSettings((ParcelableRecord) this.arg);
					((EventTaskRunner) this.target).onCallComplete();
					return;
				} catch (RemoteException e) {
					((MeasurementHost) this.target).getLogger().warnLogger.log(
						"Failed to send consent settings to the service", e);
					return;
				}

			case 4:
				// Clears the connecting flag and connects under the handler's lock. Skipping
				// onServiceConnected when the runner is already connected keeps a second callback
				// from connecting twice.
				synchronized (this.target) {
					((ServiceConnectionHandler) this.target).connecting = false;
					if (!((ServiceConnectionHandler) this.target).runner.isConnected()) {
						((ServiceConnectionHandler) this.target).runner.getLogger().infoLogger.log("Connected to service");
						((ServiceConnectionHandler) this.target).runner.onServiceConnected((RemoteMeasurementService) this.arg);
					}
				}
				return;

			case 5:
				((ServiceConnectionHandler) this.target).runner.onServiceDisconnected((ComponentName) this.arg);
				return;

			case 6:
				((ServiceConnectionHandler) this.target).runner.service = null;
				EventTaskRunner runner = ((ServiceConnectionHandler) this.target).runner;
				ConnectionResult result = (ConnectionResult) this.arg;
				// Error code 7777 schedules a retry task after the delay from the resetDelay flag,
				// on a single-thread scheduler created on first use. Any other code resets the
				// connection right away.
				if (result.errorCode == 7777) {
					if (runner.scheduler == null) {
						runner.scheduler = Executors.newScheduledThreadPool(1);
					}
					runner.scheduler.schedule(new ConsentResetTask(this, 18, null),
						((Long) FlagDefinitions.resetDelay.resolveValue(null)).longValue(),
						TimeUnit.MILLISECONDS);
					return;
				}
				runner.resetConnection();
				return;

			case 7:
				JobParameters jobParameters = (JobParameters) this.arg;
				jobParameters.getJobId();
				((JobHandler) ((ObjectHolder3) this.target).delegate).handleJob(jobParameters);
				return;

			case 8:
				AppMeasurementService service = (AppMeasurementService) this.arg;
				service.checkOpen();
				service.checkThread();
				// The pending list is created on first use. The task is then appended and the
				// queue flushed at once.
				if (service.pendingEvents == null) {
					service.pendingEvents = new ArrayList<>();
				}
				Object task = this.target;
				service.pendingEvents.add(task);
				service.flushPending();
				return;

			// Cases 9 and 10 do the same thing: remove the events stored under the key.
			case 9: {
				AppMeasurementService measurementService = (AppMeasurementService) this.arg;
				String key = (String) this.target;
				measurementService.removeEvents(key);
				return;
			}

			case 10: {
				AppMeasurementService measurementService = (AppMeasurementService) this.arg;
				String key = (String) this.target;
				measurementService.removeEvents(key);
				return;
			}

			case 11: {
				AppMeasurementService measurementService = (AppMeasurementService) this.arg;
				String key = (String) this.target;
				// Adds 1 to "event_dropped_count" under the reason "event_cardinality_exceeded"
				// for this key.
				measurementService.getDiagnostics().incrementCounter(
					key,
					"event_dropped_count",
					"event_cardinality_exceeded",
					1L,
					0L);
				return;
			}

			case 12:
				Object owner = this.arg;
				// Subscribes with three result consumers built on the same owner. The returned
				// handle is then wrapped and registered with the owner as a listener.
				CallbackHandle addCallbacks = ((Observable) this.target).subscribe(
					new ResultConsumer(owner, 8),
					new ResultConsumer(owner, 9),
					new TaskDispatcher3(owner, 5));
				((ResultObserver) owner).addListener(new SwitchingConsumer8(addCallbacks, 7));
				return;

			case 13:
				SpawnTrace spawnTrace = (SpawnTrace) this.arg;
				// The spawn timer is stopped before the wrapped runnable starts. The same object
				// is then closed as a trace after the run, even if the run throws.
				spawnTrace.spawnTimer.stop(spawnTrace.parent);
				Object trace = this.arg;
				Object runnable = this.target;
				try {
					((Runnable) runnable).run();
				} catch (Throwable failure) {
					try {
						((TraceCloseable) trace).close();
					} catch (Throwable suppressed) {
						failure.addSuppressed(suppressed);
					}
					throw failure;
				}
				((TraceCloseable) trace).close();
				return;

			case 14:
				long id = Thread.currentThread().getId();
				ThreadScope threadScope = (ThreadScope) this.arg;
				ThreadRegistry registry = (ThreadRegistry) threadScope.registry;
				// The current thread's id is registered only while the wrapped task runs. The
				// finally block unregisters it even if the task throws.
				registry.register(id);
				Object scopedTask = this.target;
				try {
					((Runnable) scopedTask).run();
				} finally {
					((ThreadRegistry) threadScope.registry).unregister(id);
				}
				return;

			case 15:
				((ViewLifecycleBinder) this.target).attachLifecycle(new OfflineNotifier((View) this.arg));
				return;

			case 16:
				Object anchor = this.arg;
				((ViewLifecycleBinder) this.target).attachLifecycle(anchor != null ? new OfflineNotifier((View) anchor) : null);
				return;

			case 17:
				CommandContext context = (CommandContext) this.arg;
				HapticEvent hapticEvent = (HapticEvent) this.target;
				HapticKeyMap hapticKeyMap = HapticKeys.hapticMap;
				View view = context.getView();
				HapticType hapticType = HapticType.fromCode(hapticEvent.type);
				// Codes with no known type fall back to HAPTIC_TYPE_UNKNOWN. Feedback is performed
				// only when both a view and a mapped key exist.
				if (hapticType == null) hapticType = HapticType.HAPTIC_TYPE_UNKNOWN;
				HapticFeedbackKey hapticFeedbackKey = (HapticFeedbackKey) hapticKeyMap.get(hapticType);
				if (view != null && hapticFeedbackKey != null) view.performHapticFeedback(hapticFeedbackKey.hapticFeedbackConstant);
				return;

			case 18:
				// Static read; its value is unused.
				Handler handler = ComponentModule.handler;
				Throwable error = (Throwable) this.target;
				// The duration argument 1 is Toast.LENGTH_LONG. String.valueOf turns a null
				// message into the text "null" instead of failing.
				Toast.makeText(((ComponentContext) this.arg).getAndroidContext(),
					"Elements Error (check settings):\n".concat(String.valueOf(error.getMessage())),
					1).show();
				return;

			case 19:
				Object value = this.target;
				int i = MinValues.value;
				((ObservableBinding) this.arg).setValue(value);
				Object sharedInstance = AndroidUtils.sharedInstance;
				return;

			default:
				Object focusTarget = this.arg;
				String tag = Ids.tag;
				View focusView = (View) focusTarget;
				// If the view already has window focus, or there is no listener, IDs are ensured
				// immediately. Otherwise the listener keeps the view and is registered to react to
				// a later focus change.
				if (focusView.hasWindowFocus() || this.target == null) {
					Ids.ensureIds(focusView);
				} else {
					((WindowFocusListener) this.target).view = focusView;
					focusView.getViewTreeObserver().addOnWindowFocusChangeListener((ViewTreeObserver.OnWindowFocusChangeListener) this.target);
				}
				return;
		}
	}
}
