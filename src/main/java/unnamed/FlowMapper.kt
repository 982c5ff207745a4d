/*
 * Collects values and acts on each one according to kind: it wraps the value, filters it, or
 * unwraps it, then hands the result to target. target's type depends on the mode: a callback
 * holder for 12, a SendChannel for 0, a ref-count state for unlisted kinds, and a FlowCollector
 * otherwise.
 */
package unnamed

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine

class FlowMapper(val target: Any, private val kind: Int) : FlowCollector<Any?> {
    private suspend fun downstream(v: Any?) { (target as FlowCollector<Any?>).emit(v) }

    override suspend fun emit(value: Any?) {
        when (kind) {
            12 -> ((target as CallbackHolder).callback as (Any?) -> Any?).invoke(value)
            11 -> downstream(ColorValue((value as Number).toInt()))
            10 -> downstream(StringField(value as String))
            9 -> downstream(NumberValue((value as Number).toFloat()))
            8 -> downstream(SwitchValue(value as Boolean))
            // The handle is read only through the cast, and downstream always receives Unit.
            7 -> { (value as StateMachineHandle).handle; downstream(Unit) }
            6 -> { (value as Boolean); downstream(Unit) }
            5 -> if (value as Boolean) downstream(value)
            4 -> downstream(StringWrapper2(value as String))
            // Only params with a non-empty playlistId are passed on.
            3 -> if (((value as PlaylistFilterSearchParams)).playlistId.length > 0) downstream(value)
            2 -> downstream((value as MutableValueProvider).value)
            1 -> if (value is Event) downstream(value)
            0 -> (target as SendChannel<Any?>).send(value)
            else -> {
                val state = target as RefCountState
                state.sink.put(value)
                // The value is stored first and the counter is decremented after. When the count
                // reaches zero, say from 1 to 0, the collector suspends with its continuation in
                // waiters, which pauses upstream emission. Nothing here resumes it.
                val remaining = RefCountFields.countUpdater.decrementAndGet(state.counter)
                when {
                    // Suspend until the count is replenished.
                    remaining <= 0L -> suspendCancellableCoroutine<Unit> { cont -> state.waiters.add(cont) }
                    else -> ObjectUtils.release((target as ValueBox).ref)
                }
            }
        }
    }
}
