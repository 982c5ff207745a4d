// Stand-in for the Rive renderer runtime, which no registry serves (its core is native): no drawing, no native calls.
package app.rive.v1.core;

import android.system.ErrnoException;
import android.system.Os;

import app.rive.v1.RenderBackend;

import java.io.FileDescriptor;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import unnamed.ServiceHelper;

/**
 * A worker that runs Rive commands (files, artboards, state machines, drawing) on its native
 * server and sends the replies back. It is shared by reference count: q() takes a reference,
 * i() drops one, and the last drop disposes it. Requests are numbered by o; each waits in
 * pendingRequests for its reply.
 */
public class CommandQueue {
    public static final RenderContextFactory a_2 = new RenderContextFactory();
    /** Numbers the shutdowns. */
    public static final AtomicLong b = new AtomicLong();

    public final RenderContext c;
    /** Counted down when the native queue is gone. */
    public final CountDownLatch d = new CountDownLatch(1);
    public final Resource e = new Resource();
    public final HashMap f = new HashMap();
    public final ConcurrentHashMap pendingRequests = new ConcurrentHashMap();
    public final ConcurrentHashMap n = new ConcurrentHashMap();
    /** The next request id. */
    public final AtomicLong o = new AtomicLong();
    public final CommandQueueJNIBridge p = new CommandQueueJNIBridge();
    public final NativeAccessGuard q;
    public final SemanticRegistry r = new SemanticRegistry();
    public final ServiceHelper s = new ServiceHelper(new HashMap(), null, new Object());
    /** What the server reports: state machine events (g); boolean, number, string and color property values. */
    public final MutableSharedFlow g = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.SUSPEND);
    public final MutableSharedFlow propertyUpdates = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.SUSPEND);
    public final MutableSharedFlow h = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.SUSPEND);
    public final MutableSharedFlow i = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.SUSPEND);
    public final MutableSharedFlow k = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.SUSPEND);
    private final AtomicBoolean disposed = new AtomicBoolean(false);

    public CommandQueue(RenderBackend backend) {
        this.c = a_2.createRenderContext(backend);
        this.q = new NativeAccessGuard(p.cppConstructor(c.a()), pointer -> {
            dispose((Long) pointer);
            return Unit.INSTANCE;
        });
    }

    /** Reads the wake signal off the queue's descriptor into payload. */
    public static void handleFileDescriptorEvent(byte[] payload, CommandQueue queue, FileDescriptor descriptor) {
        try {
            Os.read(descriptor, payload, 0, payload.length);
        } catch (ErrnoException | java.io.InterruptedIOException e) {
            // nothing to read
        }
    }

    /** The native queue. */
    public final long a() {
        return q.pointer();
    }

    /** Throws if the queue was disposed. */
    public final void c() {
        if (n()) {
            throw new IllegalStateException();
        }
    }

    /** Frees a decoded font. */
    public final void e(long font) {
    }

    /** Frees a decoded image. */
    public final void f(long image) {
    }

    /** Drops a reference taken with q(). */
    public final void i(String source, String reason) {
        q.release(source, reason, true);
    }

    /**
     * Runs command (a suspend block on a coroutine scope) in context; a failure goes to onFailure.
     */
    public final Job j(CoroutineContext context, Function1 onFailure, Function2 command) {
        Job job = BuildersKt.launch(GlobalScope.INSTANCE, context, CoroutineStart.DEFAULT, command);
        job.invokeOnCompletion(cause -> {
            if (cause != null) {
                onFailure.invoke(cause);
            }
            return Unit.INSTANCE;
        });
        return job;
    }

    /** Runs task (a plain block) in context, as j does a command; a failure goes to onFailure. */
    public final Job j(CoroutineContext context, Function1 onFailure, Function0 task) {
        return j(context, onFailure, (Function2) (scope, continuation) -> task.invoke());
    }

    /** Whether the queue was disposed. */
    public final boolean n() {
        return disposed.get();
    }

    /** Whether anyone still holds the queue. */
    public final boolean o() {
        return q.isAlive();
    }

    /** Takes a reference. */
    public final void q() {
        q.tryAcquire(true);
    }

    /** A command went to the server; the stand-in's server answers at once, so there is nothing to wake. */
    public final void onCommandSent() {
    }

    private void dispose(long pointer) {
        if (disposed.getAndSet(true)) {
            return;
        }
        pendingRequests.clear();
        n.clear();
        synchronized (r.lock) {
            r.pending.clear();
        }
        f.clear();
        p.cppDelete(pointer);
        e.close();
        c.close();
        d.countDown();
    }

    /** Makes the render context for a back end. */
    public static final class RenderContextFactory {
        public RenderContext createRenderContext(RenderBackend backend) {
            return backend == RenderBackend.GL ? new RenderContextGL(null) : new RenderContextVulkan();
        }
    }

    /** A resource the queue closes before its render context. */
    public static final class Resource implements AutoCloseable {
        private volatile boolean closed;

        @Override
        public void close() {
            closed = true;
        }
    }
}
