/*
 * Packs many small deferred actions into one Runnable. The constructor stores a target object and
 * a case number, and run() casts the target to the type that case expects and performs one action
 * on it. The cases cover the VR controller service bridge (binding, checking for controllers after
 * connecting, cancelling a future), stream and subchannel transport events, channel shutdown,
 * timer cleanup and listener notifications. Each case number must be paired with a target of the
 * matching type, or the cast throws ClassCastException. Any number other than 0 to 19 runs the
 * subchannel reconnect branch.
 */
package unnamed;

import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;

import com.google.vr.vrcore.controller.api.ControllerServiceBridge;
import com.google.vr.vrcore.controller.api.ControllerServiceBridge$Callbacks;

import java.util.Iterator;
import com.google.common.base.Preconditions;

public final class ChannelDispatchRunnable implements Runnable {
    public final Object target;
    /**
     * Chooses the branch in run(). It is fixed at construction, so one instance always performs
     * the same action.
     */
    private final int caseId;

    public ChannelDispatchRunnable(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 0:
                ((ControllerServiceBridge) this.target).a();
                return;
            case 1:
                ((FutureHolder) this.target).future.cancel(false);
                return;
            // Asks the remote service for its controller count through transaction code 10. A
            // positive count returns early, calling b() first only when the bridge is marked
            // bound.
            case 2:
                ControllerServiceBridge.d();
                ControllerServiceBridge controllerServiceBridge = (ControllerServiceBridge) this.target;
                RemoteService remoteService = controllerServiceBridge.f;
                if (remoteService != null) {
                    try {
                        Parcel parcel = remoteService.transact(10, remoteService.obtainRequest());
                        int readInt = parcel.readInt();
                        // The reply parcel is recycled right after its single int is read, so
                        // nothing may read it afterwards.
                        parcel.recycle();
                        if (readInt > 0) {
                            if (controllerServiceBridge.e) {
                                controllerServiceBridge.b();
                            }
                            return;
                        }
                    } catch (RemoteException e) {
                        Log.w("VrCtl.ServiceBridge", "Remote exception while getting number of controllers: " + e.toString());
                    }
                }
                // Reached when there is no remote service, the call threw, or the count was zero
                // or negative. Each registered entry then gets a state of 0 before the registry is
                // emptied.
                SparseArray sparseArray = controllerServiceBridge.d;
                int size = sparseArray.size();
                for (int i = 0; i < size; i++) {
                    MediaEventNotifier valueAt = (MediaEventNotifier) sparseArray.valueAt(i);
                    if (valueAt != null) {
                        ControllerServiceBridge$Callbacks controllerServiceBridge$Callbacks = (ControllerServiceBridge$Callbacks) valueAt.listeners;
                        // The loop index i, not the sparse array key, is passed as the first
                        // argument.
                        controllerServiceBridge$Callbacks.d(i, 0);
                    }
                }
                ControllerServiceBridge.d();
                // Clearing only after the loop lets every entry receive its notice before removal.
                sparseArray.clear();
                ((ControllerServiceBridge$Callbacks) controllerServiceBridge.g.c).e();
                return;
            // Binds to the controller service once. The e flag blocks a second bind, and the
            // target itself serves as the ServiceConnection.
            case 3:
                ControllerServiceBridge.d();
                ControllerServiceBridge controllerServiceBridge2 = ((ControllerServiceBridge) this.target);
                if (controllerServiceBridge2.e) {
                    Log.w("VrCtl.ServiceBridge", "Service is already bound.");
                    return;
                }
                Intent intent = new Intent("com.google.vr.vrcore.controller.BIND");
                intent.setPackage("com.google.vr.vrcore");
                // Flag 1 is Context.BIND_AUTO_CREATE. When bindService returns false, the
                // callbacks' h() is told the service is unavailable.
                if (!controllerServiceBridge2.a_2.bindService(intent, (ServiceConnection) this.target, 1)) {
                    Log.w("VrCtl.ServiceBridge", "Bind failed. Service is not available.");
                    ((ControllerServiceBridge$Callbacks) controllerServiceBridge2.g.c).h();
                }
                // e is set even when binding failed, so a later run of case 3 logs "already bound"
                // instead of binding again.
                controllerServiceBridge2.e = true;
                return;
            // When the subchannel has no registered callbacks, keeps the attributes, logs READY
            // and schedules a case-3 ListenerRunnable for the listener on the subchannel's
            // executor.
            case 4:
                TransportReadyTask readyTask = (TransportReadyTask) this.target;
                Iterator it = ((SubchannelTransportListener) readyTask.listener).subchannel.callbacks.iterator();
                TransportAttributes attributes = readyTask.attributes;
                if (!it.hasNext()) {
                    readyTask.attributes = attributes;
                    TransportListener readyListener = readyTask.listener;
                    Subchannel subchannel = ((SubchannelTransportListener) readyListener).subchannel;
                    subchannel.logger.log(2, "READY");
                    subchannel.executor.execute(new ListenerRunnable(readyListener, 3));
                    return;
                }
                it.next();
                throw null;
            // Unless the buffering stream is closed, raises its request count by one and drains
            // pending requests. Any throwable from that work reaches the starter's fail().
            case 5:
                try {
                    int mode = Tracing.mode;
                    try {
                        CallStream stream = ((StreamStarter) this.target).stream;
                        if (!((BufferingCallStream) stream).isClosed()) {
                            ((BufferingCallStream) stream).requestCount++;
                            ((BufferingCallStream) stream).drainRequests();
                            return;
                        }
                        return;
                    } catch (Throwable e2) {
                        throw e2;
                    }
                } catch (Throwable th) {
                    ((StreamStarter) this.target).fail(th);
                    return;
                }
            // Cancels the timer only if it exists and is still pending. The task reference is
            // cleared in every path.
            case 6:
                TimerHolder timerHolder = (TimerHolder) this.target;
                ScheduledTimer timer = timerHolder.timer;
                if (timer != null && timer.isPending()) {
                    timer.cancel();
                }
                timerHolder.task = null;
                return;
            case 7:
                ((ListenerNotifier) this.target).listener.onReady();
                return;
            case 8:
                ((ListenerNotifier) this.target).listener.onClosed();
                return;
            case 9:
                ((PendingStream) this.target).drainPending();
                return;
            // Cases 10 and 11 mark the transport as in use and as no longer in use.
            case 10:
                ((TransportListener) this.target).setInUse(true);
                return;
            case 11:
                ((TransportListener) this.target).setInUse(false);
                return;
            // Final shutdown step. The channel's shutdown flag must already be set, or
            // Preconditions throws IllegalStateException. Completion is then recorded, idle mode
            // is left and timers are cancelled, and termination is checked last, after the
            // completion flag is set.
            case 12:
                ChannelCore channel = ((ChannelTransportListener) this.target).channel;
                Preconditions.checkState(channel.shutdown.get(), "Channel must have been shut down");
                channel.shutdownComplete = true;
                channel.updateIdleMode(false);
                channel.cancelTimers();
                channel.checkTermination();
                return;
            // Only verifies that the owning channel has been shut down, throwing
            // IllegalStateException otherwise.
            case 13:
                TransportListener subchannelListener = ((SubchannelHolder) this.target).listener;
                ChannelEvent event = ChannelEvent.SUBCHANNEL_SHUTDOWN;
                Preconditions.checkState(((ChannelTransportListener) subchannelListener).channel.shutdown.get(), "Channel must have been shut down");
                return;
            // Cases 14 to 18 forward ready, half-close, complete and cancel events to the
            // handler's delegate. Case 16 instead has the handler process its messages itself.
            case 14:
                ((TransportHandler) this.target).delegate.handleReady();
                return;
            case 15:
                ((TransportHandler) this.target).delegate.handleHalfClose();
                return;
            case 16:
                ((TransportHandler) this.target).handleMessages();
                return;
            case 17:
                ((TransportHandler) this.target).delegate.handleComplete();
                return;
            case 18:
                ((TransportHandler) this.target).delegate.handleCancel();
                return;
            case 19:
                ((CallHolder) this.target).call.start();
                return;
            // Any other case number clears the pending reconnect task, logs the transition, moves
            // the subchannel to CONNECTING and starts a new connection attempt.
            default:
                Subchannel subchannel2 = (Subchannel) this.target;
                subchannel2.reconnectTask = null;
                subchannel2.logger.log(2, "CONNECTING after backoff");
                subchannel2.setState(ConnectionState.CONNECTING);
                subchannel2.startConnection();
                return;
        }
    }

    /**
     * Behaves like the two-argument constructor; the byte array is not stored.
     */
    public ChannelDispatchRunnable(Object obj, int i, byte[] marker) {
        this.caseId = i;
        this.target = obj;
    }
}
