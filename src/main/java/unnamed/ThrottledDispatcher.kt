package unnamed

import kotlin.jvm.internal.Ref.BooleanRef

class ThrottledDispatcher(private val upstream: Dispatcher2) : Dispatcher2 {
    @JvmField
    var lastValue: Long? = null

    override suspend fun run(block: (Long) -> Unit) {
        // Re-runs the upstream until the emitter marks a round as done.
        while (true) {
            // A new flag each round keeps an earlier round's state from ending the loop. If the
            // emitter never sets it, this loops forever.
            val done = BooleanRef()
            upstream.run(ThrottledEmitter(this, done, block, 0))
            
            if (done.element) {
                break
            }
        }
    }
}
