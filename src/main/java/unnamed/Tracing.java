package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.ArrayDeque;

/**
 * Static entry to the calling thread's trace: the sections a thread has open form a stack, and
 * the innermost one is the current trace. Lifecycle callbacks open a section on entry and call
 * {@link #end} on every exit path.
 */
public final class Tracing {

    /** Read only to load this class before a dispatch; its value is a placeholder. */
    public static int mode;

    /** Read only to load this class before a chained load; its value is a placeholder. */
    public static long token;

    private static final ThreadLocal<ArrayDeque<TraceScope>> OPEN =
            ThreadLocal.withInitial(ArrayDeque::new);

    private Tracing() {
    }

    /** Opens a section on this thread; closing it ends it and the sections opened inside it. */
    public static TraceScope beginScope() {
        ArrayDeque<TraceScope> open = OPEN.get();
        TraceScope scope = new TraceScope() {
            @Override
            public void close() {
                ArrayDeque<TraceScope> stack = OPEN.get();
                if (stack.contains(this)) {
                    while (stack.pop() != this) {
                    }
                }
            }
        };
        open.push(scope);
        return scope;
    }

    /**
     * Opens a section that carries a numbered name and extras, as {@link #beginScope} does. The
     * sections here record no timing, so a future attached to it leaves nothing to extend; closing
     * it closes the scope.
     */
    public static FutureListener beginSpanWithExtras(int id, String name, Extras extras, boolean root) {
        TraceScope scope = beginScope();
        return new FutureListener() {
            @Override
            public void attach(ListenableFuture future) {
            }

            @Override
            public void close() {
                scope.close();
            }
        };
    }

    /** Opens a numbered section with no extras, as {@link #beginSpanWithExtras} does. */
    public static FutureListener beginSpan(int id, String name) {
        return beginSpanWithExtras(id, name, null, false);
    }

    /**
     * Opens a numbered section for the given class, as {@link #beginSpan(int, String)} does; the
     * sections here keep no names, so the class is not read.
     */
    public static FutureListener beginSpan(int id, Class<?> owner, String name) {
        return beginSpan(id, name);
    }

    /** Ends this thread's innermost open section; with none open it does nothing. */
    public static void end() {
        TraceScope scope = OPEN.get().peek();
        if (scope != null) {
            scope.close();
        }
    }

    /** True while this thread has no section open. */
    public static boolean isInactive() {
        return OPEN.get().isEmpty();
    }

    /** Runs the task later with the caller's innermost open section as its current trace. */
    public static Runnable wrap(Runnable task) {
        TraceScope caller = OPEN.get().peek();
        if (caller == null) {
            return task;
        }
        return () -> {
            ArrayDeque<TraceScope> open = OPEN.get();
            open.push(caller);
            try {
                task.run();
            } finally {
                open.remove(caller);
            }
        };
    }
}
