/*
 * Drives a per-frame render loop for a renderer while its scope is active. Each pass stops when
 * renderer.j.b() is true and throws when the context state flow reads Lost. For any other state
 * except Ready it suspends until the flow emits a value accepted by WaitCondition. On Ready it
 * hands a case-0 SwitchLambda to the dzm emitter's a method. The previous frame time and a
 * log-once flag live in Ref holders shared with that lambda, so their values persist from frame to
 * frame.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import app.rive.v1.RiveLog;
import app.rive.v1.RiveRenderException;

public final class RenderLoopCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * BooleanRef passed to the frame lambda as its third value; it keeps the missing-artboard
     * message from being logged on every frame.
     */
    Object flagRef;
    /**
     * 0 on first entry, 1 while waiting on the state flow, 2 while the emitter runs a frame
     * lambda.
     */
    int label;
    private Object coroutineScope;
    final dzl renderer;
    Object emitter;
    final ebt dispatcher;
    /**
     * LongRef holding the previous frame time. A value of 0 means there is no previous frame,
     * which makes the next elapsed time 0.
     */
    Object frameRef;

    public RenderLoopCoroutine(ebt dispatcher, dzl renderer, Continuation continuation) {
        super(2, continuation);
        this.dispatcher = dispatcher;
        this.renderer = renderer;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RenderLoopCoroutine renderLoopCoroutine = new RenderLoopCoroutine(this.dispatcher, this.renderer, continuation);
        renderLoopCoroutine.coroutineScope = obj;
        return renderLoopCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int currentLabel = this.label;
            Object emitterValue;
            Object flag;
            Object frame;
            CoroutineScope scope;
            if (currentLabel != 0) {
                emitterValue = this.emitter;
                // Label 2 resumes after a frame and only restores locals. Label 1 resumes after a
                // state wait and also clears the frame time, as the non-suspended path below does.
                if (currentLabel != 1) {
                    flag = this.flagRef;
                    frame = this.frameRef;
                    scope = (CoroutineScope) this.coroutineScope;
                    ResultKt.throwOnFailure(obj);
                } else {
                    flag = this.flagRef;
                    frame = this.frameRef;
                    scope = (CoroutineScope) this.coroutineScope;
                    ResultKt.throwOnFailure(obj);
                    ((Ref.LongRef) frame).element = 0L;
                }
            } else {
                ResultKt.throwOnFailure(obj);
                scope = (CoroutineScope) this.coroutineScope;
                RiveLog.INSTANCE.getLogger().e();
                frame = new Ref.LongRef();
                flag = new Ref.BooleanRef();
                // The emitter gets its own flag, separate from flag, which goes to the frame
                // lambda.
                Ref.BooleanRef emittedFlag = new Ref.BooleanRef();
                emitterValue = new dzm(emittedFlag, this.dispatcher);
            }
            // isActive turns false once the scope is cancelled; the loop then falls through to the
            // final log and returns Unit.
            while (CoroutineScopeKt.isActive(scope)) {
                dzl riveRenderer = this.renderer;
                if (riveRenderer.j.b()) {
                    break;
                }
                StateFlow stateFlow = riveRenderer.a_2.l;
                dza contextState = (dza) stateFlow.getValue();
                if (contextState == dza.Lost) {
                    throw new RiveRenderException("Rive render context was lost", null, 2, null);
                }
                if (contextState != dza.Ready) {
                    WaitCondition waitCondition = new WaitCondition(contextState, null, 1);
                    this.coroutineScope = scope;
                    this.frameRef = frame;
                    this.flagRef = flag;
                    this.emitter = emitterValue;
                    this.label = 1;
                    Object awaited = FlowKt.first(stateFlow, waitCondition, this);
                    if (awaited == suspended) {
                        return suspended;
                    }
                    ((Ref.LongRef) frame).element = 0L;
                    continue;
                }
                // The lambda gets the renderer as first and reads and writes frame and flag
                // directly, so their values carry from one frame to the next.
                SwitchLambda switchLambda = new SwitchLambda(riveRenderer, frame, flag, 0);
                this.coroutineScope = scope;
                this.frameRef = frame;
                this.flagRef = flag;
                this.emitter = emitterValue;
                this.label = 2;
                // Suspends until the emitter returns. The loop then re-checks the scope and the
                // state before running the next frame.
                if (((ebt) emitterValue).a(switchLambda, this) == suspended) {
                    return suspended;
                }
            }
            RiveLog.INSTANCE.getLogger().e();
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation create = create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        return ((RenderLoopCoroutine) create).invokeSuspend(unitValue);
    }

    // Rethrows any throwable unchanged, checked ones included.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
