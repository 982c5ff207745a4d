/*
 * What the mutex and flow fields hold depends on the constructor, and state is volatile. With the
 * suspend-block constructor, awaitResult runs the block once under the Mutex and caches either
 * Success or Failure2. Later callers then get the value, or the same error, without the block
 * running again. The Observable constructor maps the stream, subscribes a consumer built around
 * this holder and starts a future with a callback on it. The other two constructors only store
 * their arguments.
 */
package unnamed
import io.reactivex.Observable

import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.Executor
import kotlinx.coroutines.sync.Mutex

class StateHolder2 {
    @JvmField
    val mutex: Any

    @JvmField
    val flow: Any

    @Volatile
    @JvmField
    var state: Any? = null

    constructor(params: Observable<*>) {
        this.mutex = params
        val selector = ParamsSelector(4)
        val mapper = FunctionAdapter(selector, 5)
        this.flow = params.map(mapper)
        val adapter = SwitchAdapter(this, 0)
        val consumer = ActionConsumer7(adapter, 5)
        (this.flow as Observable<*>).subscribe(consumer)
        CallbackToFutureAdapter.getFuture(FutureResultCallback(this, 8))
    }

    constructor(block: suspend () -> Any?) {
        this.flow = block
        // UNINITIALIZED marks the block as not yet run. The other constructors leave state null,
        // which awaitResult treats as an unexpected state and throws NoWhenBranchMatchedException.
        this.state = Uninitialized.UNINITIALIZED
        this.mutex = Mutex(false)
    }

    constructor(target: ActionDispatcher, executor: Executor) {
        this.mutex = target
        this.flow = executor
    }

    constructor(source: StateSource, value: ViewState) {
        this.mutex = source
        this.flow = value
    }

    // Runs the block at most once under the mutex and caches its result or failure.
    suspend fun awaitResult(): Any? {
        val current = this.state
        if (current is Success) {
            return current.value
        } else if (current is Failure2) {
            throw current.error
        } else if (current != Uninitialized.UNINITIALIZED) {
            throw NoWhenBranchMatchedException()
        }
        val lock = this.mutex as Mutex
        lock.lock()
        try {
            // The state is read again after locking, because another caller may have finished the
            // block while this one waited.
            val latest = this.state
            if (latest is Success) {
                return latest.value
            } else if (latest is Failure2) {
                throw latest.error
            } else if (latest != Uninitialized.UNINITIALIZED) {
                throw NoWhenBranchMatchedException()
            }
            val value = try {
                (this.flow as suspend () -> Any?).invoke()
            } catch (throwable: Throwable) {
                this.state = Failure2(throwable)
                throw throwable
            }
            this.state = Success(value)
            return value
        } finally {
            lock.unlock()
        }
    }
}
