/*
 * Runs one of eighteen unrelated tasks, picked by the case id, over two untyped slots, subject and
 * argument, which each case casts to the types it needs. The constructors differ only in which
 * slot gets which parameter. The plain one stores the first object as subject, while the byte[]
 * and char[] overloads swap them and never read the array. The clock overload stores the clock as
 * subject, and the request overload stores the callback as argument. Cases cover list updates,
 * media session and package queries, experiment id registration, future cancellation and failure,
 * thread setup, tracing and network request callbacks.
 */
package unnamed;
import android.support.v4.media.session.MediaSessionCompat;
import org.chromium.base.TraceEvent;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.PowerManager;
import android.os.StrictMode;

import com.google.common.util.concurrent.ListenableFuture;

import internal.J.N;

import java.util.Objects;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import org.chromium.net.RequestFinishedInfo;
import org.chromium.net.impl.CronetUploadDataStream;
import org.chromium.net.impl.CronetUrlRequestContext;
import com.google.common.base.Preconditions;
import com.google.common.primitives.Ints;

public final class TaskRunnable4 implements Runnable {

	public final Object subject;
	public final Object argument;
	private final int caseId;

	public TaskRunnable4(Object obj, Object obj2, int i) {
		this.caseId = i;
		subject = obj;
		argument = obj2;
	}

	public TaskRunnable4(Object obj, Object obj2, int i, byte[] bArr) {
		this.caseId = i;
		argument = obj;
		subject = obj2;
	}

	public TaskRunnable4(Object obj, Object obj2, int i, char[] cArr) {
		this.caseId = i;
		subject = obj2;
		argument = obj;
	}

	public TaskRunnable4(RequestFinishedCallback callback, RequestFinishedInfo requestFinishedInfo, int i) {
		this.caseId = i;
		argument = callback;
		subject = requestFinishedInfo;
	}

	public TaskRunnable4(Clock2 clock, Runnable runnable, int i) {
		this.caseId = i;
		subject = clock;
		argument = runnable;
	}

	@Override
	public final void run() {
		switch (this.caseId) {
			case 0:
				Object obj = this.argument;
				Object obj2 = this.subject;
				((PanelSubscriptions) obj2).onItemsLoaded((List) obj);
				return;
			case 1:
				Object obj3 = ((MediaSessionCallbackSource) argument).callbackProvider.get();
				Object obj4 = this.subject;
				((MediaSessionCompat) obj4).setCallback((MediaSessionCallbackCompat) obj3, null);
				return;
			case 2:
				BlockListAdapter a2 = (BlockListAdapter) argument;
				// Runs the update only while postPending is set and then clears it, so several
				// posts made before one runs cause a single update.
				if (a2.postPending) {
					((ListUpdater) subject).update(true, null);
					a2.postPending = false;
					return;
				}
				return;
			case 3:
				// Must run off the main thread; the loader's monitor is held for the whole batch
				// of additions.
				AndroidUtils.checkNotOnMainThread();
				Object obj5 = this.argument;
				List shareTargets = CommonUtils3.getShareTargets((PackageManager) subject);
				synchronized (obj5) {
					for (ResolveInfo resolveInfo : (List<ResolveInfo>) shareTargets) {
						((PackageFeatureLoader) obj5).featureNames.add(resolveInfo.activityInfo.applicationInfo.packageName);
					}
				}
				return;
			case 4:
				CommaSeparatedList commaSeparatedList = (CommaSeparatedList) subject;
				Iterator<ParameterEntry> it = commaSeparatedList.items.iterator();
				ImmutableList ids;
				while (true) {
					if (it.hasNext()) {
						ParameterEntry next = it.next();
						// Only the first entry tagged "e" whose value case is 2 counts. Its string
						// is split, and each piece is parsed as an int; a non-numeric piece throws
						// NumberFormatException. Entries tagged "e" with another value case are
						// passed over, and the scan goes on.
						if ("e".equals(next.tag)) {
							int i = next.valueCase;
							if (i == 2) {
								String str2 = i == 2 ? (String) next.value : "";
								ArrayList arrayList = new ArrayList();
								Iterator it2 = CommaSeparatedList.SPLITTER.splitToList(str2).iterator();
								while (it2.hasNext()) {
									arrayList.add(Integer.valueOf(Integer.parseInt(((String) it2.next()))));
								}
								ids = ImmutableList.copyOf(arrayList);
								break;
							}
						}
					} else {
						// No matching entry yields an empty list, and nothing is registered below.
						ids = ImmutableList.of();
						break;
					}
				}
				EventDispatcher3 eventDispatcher3 = (EventDispatcher3) argument;
				FragmentCache fragmentCache = eventDispatcher3.cache;
				if (!ids.isEmpty()) {
					int[] experimentIds = Ints.toArray(ids);
					((ExperimentIdRegistry) eventDispatcher3.settings.get()).register(experimentIds, "__internal.youtube_phenotype.".concat(String.valueOf(eventDispatcher3.context.getPackageName())), "DROP_BOX");
				}
				return;
			case 5:
				Object obj6 = argument;
				try {
					((PowerManager) subject).addThermalStatusListener(((ThermalStatusMonitor) obj6).executor, new ThermalStatusListener((ThermalStatusMonitor) obj6));
					return;
				} catch (RuntimeException e2) {
					return;
				}
			case 6:
				Object obj7 = this.subject;
				((Executor) argument).execute((Runnable) obj7);
				return;
			case 7:
				Object obj8 = ((DataDirectoryInitializer) argument).context;
				AccountId accountId = (AccountId) subject;
				String a3 = AccountPaths.directoryName(accountId);
				Iterator<File> it3 = ((StorageRoots) obj8).directories().fileIterator();
				while (it3.hasNext()) {
					File file = new File(it3.next(), a3);
					// Directories that do not exist are skipped. An existing one that cannot be
					// made owner-writable aborts the loop with a RuntimeException, leaving later
					// roots unchanged.
					if (file.exists() && !file.setWritable(true, true)) {
						throw new RuntimeException("Could not make data dir writable.");
					}
				}
				return;
			case 8:
				((Future) argument).cancel(true);
				Object obj9 = this.subject;
				if (!((ListenableFuture) obj9).isCancelled()) {
					try {
						boolean isDone = ((Future) obj9).isDone();
						Preconditions.checkState(isDone, "Future was expected to be done: %s", obj9);
						// The value is discarded; this call only surfaces a failure, whose cause
						// is recorded in the weak mark map and rethrown wrapped with the current
						// trace's description.
						SharedHelpers.getUninterruptibly((Future) obj9);
						return;
					} catch (ExecutionException e3) {
						Throwable cause = e3.getCause();
						int i2 = TracedException.flags;
						WeakHashMap map = ThrowableMarks.MARKED;
						synchronized (map) {
							map.put(cause, Boolean.TRUE);
						}
						throw new TracedException(cause, TracedException.describe(((TraceState) TraceStateHolder.CURRENT.get()).trace, null));
					}
				} else {
					return;
				}
			case 9:
				// Forwards cancellation from the subject future to the argument future; a subject
				// that completed normally leaves the argument alone.
				if (((ListenableFuture) this.subject).isCancelled()) {
					((ListenableFuture) this.argument).cancel(true);
					return;
				}
				return;
			case 10:
				Object obj10 = this.argument;
				Object obj11 = this.subject;
				ServiceInfo serviceInfo;
				boolean equals;
				try {
					// Looks up the process the manifest assigns to WorkManager's SystemJobService
					// in this package and compares it with the expected name in argument;
					// Objects.equals treats two nulls as equal. Lookup failures are logged as
					// severe and end the check.
					serviceInfo = ((DefaultProcessValidator) obj11).packageManager.getServiceInfo(new ComponentName(((DefaultProcessValidator) obj11).packageName, "androidx.work.impl.background.systemjob.SystemJobService"), 262144);
					equals = Objects.equals(serviceInfo.processName, obj10);
				} catch (PackageManager.NameNotFoundException e4) {
					SharedHelpers.logDebugWithCause(DefaultProcessValidator.logger.atSevere(), "The WorkManager SystemJobService could not be found. If you are trying to disable WorkManager, make sure not to initialize it.", "com/google/apps/tiktok/contrib/work/impl/DefaultProcessValidator", "validateInternal", 'd', "DefaultProcessValidator.java", e4);
					return;
				} catch (RuntimeException e5) {
					SharedHelpers.logDebugWithCause(DefaultProcessValidator.logger.atSevere(), "Failed to look up WorkManager manifest process", "com/google/apps/tiktok/contrib/work/impl/DefaultProcessValidator", "validateInternal", 'j', "DefaultProcessValidator.java", e5);
					return;
				}
				// A mismatch warns only when mode minus 1 equals 1, that is mode 2; other modes
				// ignore it.
				if (!equals && ((DefaultProcessValidator) obj11).mode - 1 == 1) {
					((GoogleLogger.Api) ((GoogleLogger.Api) DefaultProcessValidator.logger.atWarning()).withInjectedLogSite("com/google/apps/tiktok/contrib/work/impl/DefaultProcessValidator", "validateInternal", 118, "DefaultProcessValidator.java")).log("WorkManager's Manifest components must have the same process as the configured defaultProcessName (%s). It was found in (%s). If you are moving the WorkManager defaultProcess, use both TikTokWorkManagerClientConfiguration#setDefaultProcessName() and Manifest overrides to set the processes for the components defined in android/platform/frameworks/support/androidx-main/work/work-runtime/src/main/AndroidManifest.xml", obj10, serviceInfo.processName);
					return;
				}
				return;
			case 11:
				((Runnable) argument).run();
				// After the task, any throwable captured in the runner's thread-local is read and
				// cleared before being rethrown unchecked, so it cannot surface in a later task on
				// this thread.
				ThreadLocal threadLocal = ((ErrorCapturingRunner) subject).context;
				Throwable th3 = (Throwable) threadLocal.get();
				threadLocal.remove();
				if (th3 != null) {
					throw rethrow(th3);
				}
				return;
			case 12:
				// Swaps the current trace's clock for the subject clock during the task and
				// restores the previous one on both the normal and the throwing path; a throwable
				// is marked before it propagates.
				TraceState traceState = (TraceState) TraceStateHolder.CURRENT.get();
				Clock2 clock2 = traceState.clock;
				traceState.clock = (Clock2) subject;
				try {
					((Runnable) argument).run();
					traceState.clock = clock2;
					return;
				} catch (Throwable th4) {
					try {
						ThrowableMarks.mark(th4);
						throw th4;
					} finally {
						traceState.clock = clock2;
					}
				}
			case 13:
				ThreadSettings threadSettings = (ThreadSettings) subject;
				// The priority and any StrictMode policy are applied to the current thread before
				// the task and stay in place afterwards.
				android.os.Process.setThreadPriority(threadSettings.priority);
				StrictMode.ThreadPolicy threadPolicy = threadSettings.threadPolicy;
				if (threadPolicy != null) {
					StrictMode.setThreadPolicy(threadPolicy);
				}
				((Runnable) argument).run();
				return;
			case 14:
				String str3 = CronetUploadDataStream.a_2;
				String str4 = (String) argument;
				// Opens a named trace event around the callback; the string argument becomes part
				// of the event name.
				TraceEvent.scoped("CronetUploadDataStream#postTaskToExecutor " + str4 + " running callback", 0);
				((Runnable) subject).run();
				return;
			case 15:
				String str5 = (String) argument;
				TraceEvent.scoped("CronetUrlRequest#postTaskToExecutor " + str5 + " running callback", 0);
				((Runnable) subject).run();
				return;
			case 16:
				Object obj12 = argument;
				CronetUrlRequestContext cronetUrlRequestContext = (CronetUrlRequestContext) obj12;
				// The context's initialization call runs while holding the context's lock object.
				// Afterwards, if a listener is present, its state is copied into its target and
				// done is signalled, both under the target's monitor.
				synchronized (cronetUrlRequestContext.b) {
					TraceEvent.scoped("CronetUrlRequestContext#CronetUrlRequestContext initializing request context", 0);
					try {
						N.M6Dz0nZ5(cronetUrlRequestContext.c, cronetUrlRequestContext);
					} catch (Throwable th6) {
						throw th6;
					}
				}
				Object obj13 = this.subject;
				if (obj13 != null) {
					Object obj14 = ((InitializationListener) obj13).target;
					int a4 = ((InitializationListener) obj13).state();
					synchronized (obj14) {
						((InitState) obj14).value = a4;
						((InitializationListener) obj13).signalDone();
					}
					return;
				}
				return;
			default:
				((RequestFinishedCallback) argument).onRequestFinished((RequestFinishedInfo) subject);
				return;
		}
	}

	// Throws a checked throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
