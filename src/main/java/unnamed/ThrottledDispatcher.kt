package unnamed

class ThrottledDispatcher(private val upstream: Dispatcher2) : Dispatcher2 {
    var lastValue: Long? = null

    override suspend fun run(block: ChunkFunction) {
        // Re-runs the upstream until the emitter marks a round as done.
        while (true) {
            // A new flag each round keeps an earlier round's state from ending the loop. If the
            // emitter never sets it, this loops forever.
            val done = awwx(0)
            upstream.run(ThrottledEmitter(this, done, block, 0))
            
            if (done.a) {
                break
            }
        }
    }
}
