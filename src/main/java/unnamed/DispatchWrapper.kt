/*
 * Routes each emitted value by dispatchId. Ids 0 and 1 put it into a ValueSink, and 2 unwraps a
 * StoreState and emits its data to a downstream collector. Id 3 hands the value to a Consumer, and
 * any other id stores it in an ObjectRef and ends the flow.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.core.util.Consumer
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

// Flow collector whose handling of each value is selected by dispatchId.
class DispatchWrapper(val delegate: Any, private val dispatchId: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (dispatchId) {
            0 -> (delegate as ValueSink).put(value)
            1 -> (delegate as ValueSink).put(value)
            2 -> {
                val storeState = value as StoreState
                // FinalState rethrows its stored error. Only a DataState reaches the emit below;
                // the three states that carry no data throw IllegalStateException.
                if (storeState is FinalState) {
                    throw storeState.error
                }
                if (storeState !is DataState) {
                    if (storeState !is UnreadState && storeState !is UninitializedState && storeState !is PendingState) {
                        throw NoWhenBranchMatchedException()
                    }
                    throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
                (delegate as FlowCollector<Any?>).emit(storeState.value)
            }
            3 -> (delegate as Consumer<Any?>).accept(value)
            else -> {
                (delegate as Ref.ObjectRef<Any?>).element = value
                // The exception is tagged with this collector, so collection stops right after the
                // first value has been stored.
                throw AbortFlowException(this)
            }
        }
    }
}
