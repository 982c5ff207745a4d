/*
 * A suspend lambda that first tries to get a wake file descriptor from the command queue's bridge
 * and to register a listener for it on the main looper's MessageQueue. It then repeatedly hands a
 * ReplyPollAction to replyChannel.run until the scope is no longer active, n() returns true or o()
 * returns false. invokeSuspend is a state machine: label 0 does the setup, label 1 is the re-entry
 * after a suspension, and L$0 and L$1 carry the scope and listener handle across it. When the loop
 * ends, including by exception, the listener handle is closed if one was made.
 */
package unnamed;

import app.rive.v1.core.NativeAccessGuard;
import android.os.Looper;
import android.os.MessageQueue;
import android.os.ParcelFileDescriptor;

import app.rive.v1.RiveLog;
import app.rive.v1.core.CommandQueue;

import java.io.IOException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Runs the reply loop while the underlying {@link CommandQueue} is open.
 */
final class ReplyListenerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    final CommandQueue commandQueue;
    final Dispatcher2 replyChannel;
    /**
     * Holds the CoroutineScope given to create; invokeSuspend reads it as the scope both on first
     * entry and on resume.
     */
    private Object L$0;
    /**
     * Keeps the listener handle, or null, across a suspension so it can still be closed after
     * resuming.
     */
    Object L$1;
    /**
     * 0 before the first run; it is set to 1 just before each suspension point and never reset, so
     * every later entry takes the resume path.
     */
    int label;

    public ReplyListenerCoroutine(final CommandQueue commandQueue, final Dispatcher2 replyChannel, final Continuation continuation) {
        super(2, continuation);
        this.commandQueue = commandQueue;
        this.replyChannel = replyChannel;
    }

    @Override
    public final Continuation create(final Object l$0, final Continuation continuation) {
        final ReplyListenerCoroutine replyListenerCoroutine = new ReplyListenerCoroutine(this.commandQueue, this.replyChannel, continuation);
        replyListenerCoroutine.L$0 = l$0;
        return replyListenerCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object l$1) {
        try {
            final Object coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
            final boolean resumed = this.label != 0;
            Object listenerHandle;
            CoroutineScope coroutineScope;
            if (resumed) {
                listenerHandle = this.L$1;
                coroutineScope = (CoroutineScope) this.L$0;
            } else {
                ResultKt.throwOnFailure(l$1);
                coroutineScope = (CoroutineScope) this.L$0;
                RiveLog.INSTANCE.getLogger().e();

                final CommandQueue commandQueue = this.commandQueue;
                final NativeAccessGuard guard = commandQueue.q;
                // If the guard cannot be acquired, no descriptor is set up and the loop still
                // runs, without a listener.
                if (guard.tryAcquire(false)) {
                    ParcelFileDescriptor descriptor;
                    try {
                        Number wakeFd = commandQueue.p.cppWakeFd(guard.pointer());
                        // A negative result means no descriptor; for example, -1 skips fromFd and
                        // leaves descriptor null.
                        if (wakeFd.intValue() < 0) {
                            wakeFd = null;
                        }
                        if (wakeFd != null) {
                            descriptor = ParcelFileDescriptor.fromFd(wakeFd.intValue());
                        } else {
                            descriptor = null;
                        }
                    } catch (final IOException ex) {
                        // An IOException from fromFd is treated like having no descriptor, so
                        // polling continues without the listener.
                        descriptor = null;
                    } finally {
                        // Runs on every outcome of the try, so the guard is released even when
                        // cppWakeFd or fromFd throws.
                        commandQueue.q.release("Listen for replies", "", false);
                    }
                    if (descriptor != null) {
                        final MessageQueue queue = Looper.getMainLooper().getQueue();
                        final byte[] buffer = new byte[8];
                        final FileDescriptorListenerHandle handle = new FileDescriptorListenerHandle(queue, descriptor);
                        listenerHandle = handle;
                        try {
                            // Flag 1 is MessageQueue's input event, so the listener fires when the
                            // descriptor becomes readable; the 8-byte buffer is handed to the
                            // listener.
                            queue.addOnFileDescriptorEventListener(descriptor.getFileDescriptor(), 1,
                                    new FileDescriptorEventListener(buffer, commandQueue));
                        } catch (final Throwable t2) {
                            try {
                                handle.close();
                            } catch (final Throwable t3) {
                                // A failure while closing is captured and dropped, so the
                                // registration error t2 is what propagates.
                                ResultKt.createFailure(t3);
                            }
                            throw t2;
                        }
                    } else {
                        listenerHandle = null;
                    }
                } else {
                    listenerHandle = null;
                }
            }
            try {
                boolean open = true;
                if (resumed) {
                    ResultKt.throwOnFailure(l$1);
                    // On resume, the result of the finished run is checked first, and then o()
                    // decides whether to keep looping.
                    open = this.commandQueue.o();
                }
                if (open) {
                    // polls replies until the scope ends or the queue closes
                    while (CoroutineScopeKt.isActive(coroutineScope) && !this.commandQueue.n()) {
                        final ReplyPollAction action = new ReplyPollAction(17);
                        // Saving the scope, handle and label before the call lets the next
                        // invokeSuspend entry restore them if run suspends.
                        this.L$0 = coroutineScope;
                        this.L$1 = listenerHandle;
                        this.label = 1;
                        if (this.replyChannel.run(action, this) == coroutine_SUSPENDED) {
                            return coroutine_SUSPENDED;
                        }
                        if (!this.commandQueue.o()) {
                            break;
                        }
                    }
                }
            } catch (final Throwable t) {
                if (listenerHandle != null) {
                    ((AutoCloseable) listenerHandle).close();
                }
                throw t;
            }
            if (listenerHandle != null) {
                ((AutoCloseable) listenerHandle).close();
            }
            RiveLog.INSTANCE.getLogger().e();
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Each invocation builds a fresh instance bound to the given scope and starts it at label
        // 0 with Unit as the incoming result.
        return ((ReplyListenerCoroutine) this.create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
