/*
 * Wraps a source flow and passes it, each time the flow is collected, through a FlowMapper whose
 * mode is chosen from kind.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowAdapter(private val source: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            9 -> source.collect(FlowMapper(collector, 10))
            8 -> source.collect(FlowMapper(collector, 9))
            7 -> source.collect(FlowMapper(collector, 8))
            6 -> source.collect(FlowMapper(collector, 7))
            5 -> source.collect(FlowMapper(collector, 6))
            4 -> source.collect(FlowMapper(collector, 5))
            3 -> source.collect(FlowMapper(collector, 4))
            2 -> source.collect(FlowMapper(collector, 3))
            // The mapping is not a plain shift. Kinds 2 to 9 become kind + 1, kind 1 stays 1, kind
            // 0 becomes 2, and any other kind becomes 11.
            1 -> source.collect(FlowMapper(collector, 1))
            0 -> source.collect(FlowMapper(collector, 2))
            else -> source.collect(FlowMapper(collector, 11))
        }
    }
}
