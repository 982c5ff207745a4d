/*
 * Body of the cold flow that ViewModelInstance returns for one property path, written as a
 * resumable suspend state machine. On first entry it checks that the owner is open, then builds a
 * pipeline over the shared valueSource. onSubscription runs a SubscribeAction,
 * FilteredPropertyFlow narrows values to this owner and path, the result is wrapped in FlowAdapter
 * and distinctUntilChanged, driven by MultiModeCoroutine inside a channelFlow, and buffered with
 * capacity 0. When emitAll ends, normally or by failure, the descriptor is released through
 * owner.lifecycle only if the shared flag is set.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.ResultKt;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;
import app.rive.v1.runtime.kotlin.core.ViewModel;

final class PropertyFlowProducer extends SuspendLambda implements Function2<Object, Object, Object> {
    final ViewModelInstance owner;
    final String path;
    final ViewModel.PropertyDataType dataType;
    final SharedFlow valueSource;
    final Function3 setter;
    Object result;
    /**
     * 0 before emitAll starts, 1 once the lambda has suspended inside it; invokeSuspend branches
     * on it when resumed.
     */
    int label;
    /**
     * Holds the FlowCollector on the first run and is then reused to hold the PropertyDescriptor
     * across suspension, so its type depends on label.
     */
    private Object receiver;

    public PropertyFlowProducer(ViewModelInstance viewModelInstance, String str, ViewModel.PropertyDataType dataType, SharedFlow valueSource, Function3 function3, Continuation continuation) {
        super(2, continuation);
        this.owner = viewModelInstance;
        this.path = str;
        this.dataType = dataType;
        this.valueSource = valueSource;
        this.setter = function3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PropertyFlowProducer propertyFlowProducer = new PropertyFlowProducer(this.owner, this.path, this.dataType, this.valueSource, this.setter, continuation);
        propertyFlowProducer.receiver = obj;
        return propertyFlowProducer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PropertyFlowProducer) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            Object subscribed;
            PropertyDescriptor descriptor;
            completed: {
                Throwable failure;
                // Resume path: restores the flag and descriptor saved before suspending, and
                // throwOnFailure turns a failed emitAll into the exception handled below.
                if (this.label != 0) {
                    subscribed = this.result;
                    descriptor = (PropertyDescriptor) this.receiver;
                    try {
                        ResultKt.throwOnFailure(obj);
                        break completed;
                    } catch (Throwable th) {
                        failure = th;
                    }
                } else {
                    ResultKt.throwOnFailure(obj);
                    FlowCollector collector = (FlowCollector) this.receiver;
                    ViewModelInstance owner = this.owner;
                    owner.closer.checkNotClosed();
                    String str = this.path;
                    descriptor = new PropertyDescriptor(str, this.dataType);
                    // Handed to SubscribeAction and read after emitAll; release happens only if it
                    // is true at that point.
                    Ref.BooleanRef flag = new Ref.BooleanRef();
                    subscribed = flag;
                    try {
                        SharedFlow subscribedFlow = FlowKt.onSubscription(this.valueSource, new SubscribeAction(flag, owner, descriptor, this.setter, str, null, 1));
                        FilteredPropertyFlow filteredFlow = new FilteredPropertyFlow(subscribedFlow, owner, str);
                        Flow adaptedFlow = FlowKt.distinctUntilChanged(new FlowAdapter(filteredFlow, 0));
                        MultiModeCoroutine multiModeCoroutine = new MultiModeCoroutine(adaptedFlow, owner, null, 1);
                        // Capacity 0 with SUSPEND makes a rendezvous, so each value waits until
                        // the collector takes it.
                        Flow flow = FlowKt.buffer(FlowKt.channelFlow(multiModeCoroutine), 0, BufferOverflow.SUSPEND);
                        // These fields must be set before emitAll, because a suspension returns
                        // from this method and the resumed call can recover them only from here.
                        this.receiver = descriptor;
                        this.result = subscribed;
                        this.label = 1;
                        if (FlowKt.emitAll(collector, flow, this) != suspended) {
                            break completed;
                        }
                        return suspended;
                    } catch (Throwable th) {
                        failure = th;
                    }
                }
                // The failure path releases under the same condition as the success path, then
                // rethrows the original exception.
                if (((Ref.BooleanRef) subscribed).element) {
                    this.owner.lifecycle.release(descriptor);
                }
                throw failure;
            }
            if (((Ref.BooleanRef) subscribed).element) {
                this.owner.lifecycle.release(descriptor);
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
