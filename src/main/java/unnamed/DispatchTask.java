/*
 * Runnable that selects one small action by an index fixed at construction and applies it to a
 * single target object. Each case casts the target to the type that case expects, so an index
 * paired with the wrong target fails with a ClassCastException when run. The actions include
 * scheduling DeviceStateMonitor work, settling a bottom sheet, cancelling futures, releasing a
 * wake lock and closing resources. They also cover Firebase messaging setup and reading or closing
 * a Cronet upload stream.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

import org.chromium.net.impl.CronetUploadDataStream;

public final class DispatchTask implements Runnable {

	/**
	 * Indexes 0 to 19 have their own cases; any other value, including a negative one, falls to
	 * default, which treats the target as a CronetUploadDataStream.
	 */
	private final int caseId;
	public final Object target;

	public DispatchTask(Object target, int index) {
		this.caseId = index;
		this.target = target;
	}

	@Override
	public final void run() {
		int caseId = this.caseId;
		switch (caseId) {
			case 0: {
				DeviceStateMonitor monitor = (DeviceStateMonitor) this.target;
				// Posted by DeviceStateMonitor.onActivated onto its sequential executor.
				monitor.schedulePeriodic();
				break;
			}
			case 1: {
				StatusBarPresenter owner = (StatusBarPresenter) this.target;
				owner.setEnabled(false);
				break;
			}
			case 2: {
				EventDispatcher3 dispatcher = (EventDispatcher3) target;
				if (dispatcher.isFeatureEnabled()) {
					((EventBus) dispatcher.networkProvider.get()).subscribe(target, CommaSeparatedList.class, (Consumer6) target);
				}
				break;
			}
			case 3: {
				PendingFlag dialView = (PendingFlag) this.target;
				dialView.active = false;
				break;
			}
			case 4: {
				Object owner = this.target;
				BottomSheetSettler wallView = (BottomSheetSettler) owner;
				// Clearing posted first lets a new settle request be posted while this one
				// finishes.
				wallView.posted = false;
				BottomSheetBehavior behavior = wallView.behavior;
				DragHelper stateList = behavior.G;
				if (stateList != null && stateList.isSettling()) {
					wallView.settleTo(wallView.targetState);
				} else if (behavior.getState() == 2) {
					behavior.N(wallView.targetState);
				}
				break;
			}
			case 5: {
				// Cancels the first size futures with interruption, reading size again on each
				// pass.
				for (int i = 0; i < ((FutureChainWalker) this.target).size; i++) {
					((ListenableFuture) ((FutureChainWalker) this.target).futures.get(i)).cancel(true);
				}
				break;
			}
			case 6: {
				Object target = this.target;
				PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) target;
				wakeLock.release();
				return;
			}
			case 7: {
				Object target = this.target;
				FutureObservers.handleFuture((ListenableFuture) target);
				return;
			}
			case 8: {
				Object target = this.target;
				FutureObservers.settleFuture((ListenableFuture) target);
				return;
			}
			case 9: {
				ReferenceHolder holder = (ReferenceHolder) this.target;
				holder.value = null;
				return;
			}
			case 10: {
				ReferenceCleaner cleaner = (ReferenceCleaner) this.target;
				cleaner.runCleanupLoop();
				return;
			}
			case 11: {
				((Future) ((AtomicReference) this.target).get()).cancel(false);
				return;
			}
			case 12: {
				StatusHolder holder = ResultKey.loggerHolder;
				Object closeable = this.target;
				try {
					((AutoCloseable) closeable).close();
				} catch (Exception e) {
					// A failing close is reported and logged at WARNING but not rethrown, so the
					// task always ends normally.
					ExceptionUtil.handleException(e);
					ResultKey.loggerHolder.logger().logp(Level.WARNING, "com.google.common.util.concurrent.ClosingFuture", "closeQuietly", "thrown by close()", e);
				}
				return;
			}
			case 13: {
				Object target = this.target;
				ClosingState willClose = ClosingState.WILL_CLOSE;
				ClosingState closing = ClosingState.CLOSING;
				ClosingTracker p = (ClosingTracker) target;
				// The state moves from WILL_CLOSE to CLOSING before the close and to CLOSED after
				// it; if close throws, the second transition is skipped.
				p.transition(willClose, closing);
				ResultKey.loggerHolder.logger().logp(Level.FINER, "com.google.common.util.concurrent.ClosingFuture$State", "close", "closing {0}", target);
				p.resource.close();
				p.transition(closing, ClosingState.CLOSED);
				return;
			}
			case 14: {
				((ScheduledWork) this.target).runWork();
				return;
			}
			case 15: {
				((ScheduledWork) this.target).runWork();
				return;
			}
			case 16: {
				FirebaseMessaging messaging = (FirebaseMessaging) this.target;
				// Does nothing while auto-init is disabled.
				if (messaging.isAutoInitEnabled()) {
					messaging.g();
				}
				return;
			}
			case 17: {
				FirebaseMessaging messaging = (FirebaseMessaging) this.target;
				Context context = messaging.d;
				ProtoUtil.prepare(context);
				boolean flag = messaging.j();
				if (SharedHelpers.isAndroidQOrLater()) {
					SharedPreferences preferences = ProtoUtil.getPreferences(context);
					// Sends only when no value is stored yet or the stored value differs from the
					// current one; below the service version threshold the task fails with
					// SERVICE_NOT_AVAILABLE, so the listener is still called.
					if (!preferences.contains("proxy_retention") || preferences.getBoolean("proxy_retention", false) != flag) {
						MessagingRpc client = messaging.e.c;
						Task task;
						if (client.versionInfo.getVersion() >= 241100000) {
							Bundle bundle = new Bundle();
							bundle.putBoolean("proxy_retention", flag);
							IdleExecutor helper = IdleExecutor.getInstance(client.context);
							task = helper.send(4, bundle);
						} else {
							task = Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
						}
						task.addCallback(new CallbackExecutor(10), new ProxyRetentionListener(context, flag));
					}
				}
				if (messaging.j()) {
					messaging.d();
				}
				return;
			}
			case 18: {
				ListenableFuture future = (ListenableFuture) this.target;
				future.isCancelled();
				return;
			}
			case 19: {
				CronetUploadDataStream stream = (CronetUploadDataStream) this.target;
				synchronized (stream.i) {
					// A zero j makes the read a no-op; a null buffer inside the lock is an error
					// that is thrown.
					if (stream.j == 0L) {
						return;
					}
					stream.b(3);
					if (stream.h == null) {
						throw new IllegalStateException("Unexpected readData call. Buffer is null");
					}
					stream.k = 0;
				}
				// The read happens outside the lock; any failure is passed to the stream's c
				// method and not rethrown.
				try {
					stream.a();
					UploadSource byteChannel = stream.b;
					ByteBuffer byteBuffer = stream.h;
					byteChannel.read(stream, byteBuffer);
					stream.f.incrementAndGet();
				} catch (Exception e) {
					((CronetUploadDataStream) this.target).c(e);
				}
				return;
			}
			default: {
				try {
					CronetUploadDataStream stream = ((CronetUploadDataStream) this.target);
					stream.a();
					stream.b.close();
				} catch (Exception e) {
					// Close failures are only logged.
					Log.e("cn_" + CronetUploadDataStream.a_2, "Exception thrown when closing", e);
				}
				break;
			}
		}
	}

	/**
	 * Behaves the same as the two-argument constructor; marker is ignored.
	 */
	public DispatchTask(Object target, int index, byte[] marker) {
		this.caseId = index;
		this.target = target;
	}
}
