/*
 * Adapts CommandQueue property calls to one three-argument function so ViewModelInstance can treat
 * every property type alike. The first argument is a ViewModelInstanceHandle whose long is read
 * out, the second is the property path, and the third is either a Continuation for reads or the
 * value to write. caseId, not the chosen constructor, decides what invoke does. Cases 0 to 3 run a
 * CommandDispatchCoroutine on the main dispatcher and may suspend, while case 4 to 7 and every
 * other id write synchronously through the queue and return Unit.
 */
package unnamed;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import app.rive.v1.core.CommandQueue;

/**
 * Bound reference to one of the {@link CommandQueue} property accessors. The trailing array
 * parameter of each constructor only selects which accessor the reference describes.
 */
public final class CommandQueuePropertyReference extends FunctionReferenceImpl implements Function3 {
    /**
     * Selects the branch in invoke and must agree with the constructor used, because the
     * constructor only sets the reported accessor name and signature. ViewModelInstance pairs 1
     * with the byte[] tag, and 4 to 8 with int[], boolean[], float[], byte[][] and char[][] in
     * that order.
     */
    private final int caseId;

    /**
     * The arity 3 passed to super matches invoke's three parameters, and commandQueue becomes the
     * bound receiver that invoke casts back to CommandQueue.
     */
    public CommandQueuePropertyReference(Object commandQueue, int i) {
        super(3, commandQueue, CommandQueue.class, "getColorProperty", "getColorProperty-9Z9JigQ(JLjava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
        this.caseId = i;
    }

    public CommandQueuePropertyReference(Object commandQueue, int i, byte[][] overloadTag) {
        super(3, commandQueue, CommandQueue.class, "setNumberProperty", "setNumberProperty-9Z9JigQ(JLjava/lang/String;F)V", 0);
        this.caseId = i;
    }

    public CommandQueuePropertyReference(Object commandQueue, int i, char[][] overloadTag) {
        super(3, commandQueue, CommandQueue.class, "setStringProperty", "setStringProperty-9Z9JigQ(JLjava/lang/String;Ljava/lang/String;)V", 0);
        this.caseId = i;
    }

    public CommandQueuePropertyReference(Object commandQueue, int i, boolean[] overloadTag) {
        super(3, commandQueue, CommandQueue.class, "setColorProperty", "setColorProperty-9Z9JigQ(JLjava/lang/String;I)V", 0);
        this.caseId = i;
    }

    public CommandQueuePropertyReference(Object commandQueue, int i, int[] overloadTag) {
        super(3, commandQueue, CommandQueue.class, "setBooleanProperty", "setBooleanProperty-9Z9JigQ(JLjava/lang/String;Z)V", 0);
        this.caseId = i;
    }

    public CommandQueuePropertyReference(Object commandQueue, int i, float[] overloadTag) {
        super(3, commandQueue, CommandQueue.class, "setImageProperty", "setImageProperty-6qmPknc(JLjava/lang/String;Lapp/rive/v1/core/ImageHandle;)V", 0);
        this.caseId = i;
    }

    public CommandQueuePropertyReference(Object commandQueue, int i, short[] overloadTag) {
        super(3, commandQueue, CommandQueue.class, "getStringProperty", "getStringProperty-9Z9JigQ(JLjava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
        this.caseId = i;
    }

    public CommandQueuePropertyReference(Object commandQueue, int i, byte[] overloadTag) {
        super(3, commandQueue, CommandQueue.class, "getBooleanProperty", "getBooleanProperty-9Z9JigQ(JLjava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
        this.caseId = i;
    }

    public CommandQueuePropertyReference(Object commandQueue, int i, char[] overloadTag) {
        super(3, commandQueue, CommandQueue.class, "getNumberProperty", "getNumberProperty-9Z9JigQ(JLjava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
        this.caseId = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // The handle is unboxed before the switch, so a p0 of any other type fails with
        // ClassCastException before any branch runs.
        long instanceHandle = ((ViewModelInstanceHandle) p0).handle;
        switch (this.caseId) {
            case 0: {
                CommandQueue queue = (CommandQueue) this.receiver;
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                // withContext moves to the immediate main dispatcher, which does not re-dispatch
                // when the caller is already on the main thread. It returns the read value or
                // COROUTINE_SUSPENDED to the caller's state machine through p2.
                return BuildersKt.withContext(Dispatchers.getMain().getImmediate(), new CommandDispatchCoroutine(queue, null, queue, instanceHandle, (String) p1, 0), (Continuation) p2);
            }
            case 1: {
                CommandQueue queue = (CommandQueue) this.receiver;
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                // Differs from case 0 only in the code 1 and the null byte[] argument passed to
                // CommandDispatchCoroutine; cases 2 and 3 follow the same pattern with codes 3 and
                // 4.
                return BuildersKt.withContext(Dispatchers.getMain().getImmediate(), new CommandDispatchCoroutine(queue, (Continuation) null, queue, instanceHandle, (String) p1, 1, (byte[]) null), (Continuation) p2);
            }
            case 2: {
                CommandQueue queue = (CommandQueue) this.receiver;
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                return BuildersKt.withContext(Dispatchers.getMain().getImmediate(), new CommandDispatchCoroutine(queue, (Continuation) null, queue, instanceHandle, (String) p1, 3, (short[]) null), (Continuation) p2);
            }
            case 3: {
                CommandQueue queue = (CommandQueue) this.receiver;
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                return BuildersKt.withContext(Dispatchers.getMain().getImmediate(), new CommandDispatchCoroutine(queue, (Continuation) null, queue, instanceHandle, (String) p1, 4, (int[]) null), (Continuation) p2);
            }
            case 4: {
                String path = (String) p1;
                // The boxed Boolean is unboxed here, so a null or non-Boolean value throws before
                // the queue is touched; nothing waits for the write to finish.
                boolean value = ((Boolean) p2).booleanValue();
                CommandQueue queue = (CommandQueue) this.receiver;
                queue.p.cppSetBooleanProperty(queue.a(), instanceHandle, path, value);
                return Unit.INSTANCE;
            }
            case 5: {
                String path = (String) p1;
                // Colors arrive as any Number and are narrowed with intValue, so a Long color
                // keeps only its low 32 bits.
                int value = ((Number) p2).intValue();
                CommandQueue queue = (CommandQueue) this.receiver;
                queue.p.cppSetColorProperty(queue.a(), instanceHandle, path, value);
                return Unit.INSTANCE;
            }
            case 6: {
                String path = (String) p1;
                ImageHandle source = (ImageHandle) p2;
                CommandQueue queue = (CommandQueue) this.receiver;
                // A null image is not rejected but sent as handle 0L.
                queue.p.cppSetImageProperty(queue.a(), instanceHandle, path, source != null ? source.value : 0L);
                return Unit.INSTANCE;
            }
            case 7: {
                String path = (String) p1;
                // floatValue narrows the value, so a Double such as 0.1 is rounded to the nearest
                // float before it is sent.
                float value = ((Number) p2).floatValue();
                CommandQueue queue = (CommandQueue) this.receiver;
                queue.p.cppSetNumberProperty(queue.a(), instanceHandle, path, value);
                return Unit.INSTANCE;
            }
            // Every caseId not matched above falls through to this string write, including 8 and
            // any negative value.
            default: {
                String path = (String) p1;
                String value = (String) p2;
                CommandQueue queue = (CommandQueue) this.receiver;
                queue.p.cppSetStringProperty(queue.a(), instanceHandle, path, value);
                return Unit.INSTANCE;
            }
        }
    }
}
