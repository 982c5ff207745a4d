/*
 * Watches native view model properties and reports each new value to a listener. observeProperty
 * picks a typed flow from the fallback value's variant, skips values equal to the current one and
 * conflates bursts. It then passes each value to notifyPropertyChanged, which keeps listener
 * exceptions from reaching the flow. Setting values to a different map, or calling reset, cancels
 * the coroutine scope held by session. awaitFrames waits for about 100 ms of frame time on the
 * frame clock.
 */
package unnamed

import app.rive.v1.RiveViewModelInstanceException
import com.google.common.flogger.GoogleLogger
import app.rive.v1.runtime.kotlin.core.ViewModel.PropertyDataType
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter

class RivePropertyObserver(
    val context: CoroutineContext,
    private val frameClock: Dispatcher2,
    val valueSource: RivePropertyCache,
    val onObservationStarted: (String, RiveDataBindingField) -> Unit,
    private val notifier: (String, RiveDataBindingField) -> Unit,
) {
    /** Observes for [session]: on its UI context, reading current values from its property cache and reporting to its listeners. */
    constructor(session: RiveSession) : this(
        session.uiContext,
        unnamed.frameClock,
        session.controller,
        { path, value -> session.eventListener?.invoke(path, value) },
        { path, value -> session.propertyChangedListener?.invoke(path, value) },
    )

    /**
     * Compared by equality in setValues, so an equal map does not restart observation.
     */
    var values: Map<String, RiveDataBindingField> = emptyMap()
    /**
     * cancelSession treats this controller's store as the coroutine scope to cancel.
     */
    var session: SessionController? = null

    fun setValues(newValues: Map<String, RiveDataBindingField>) {
        if (values != newValues) {
            values = newValues
            cancelSession()
        }
    }

    /** Suspends frame by frame until the accumulated frame time reaches 100 ms. */
    suspend fun awaitFrames() {
        // Time counts from the first frame received; with 16 ms frames, elapsed reaches 96 ms
        // after seven frames and 112 ms after eight, which ends the loop.
        var startFrameNanos: Long? = null
        var elapsedNanos = 0L
        while (elapsedNanos < 100_000_000L) {
            frameClock.run { frameTimeNanos ->
                val start = startFrameNanos ?: frameTimeNanos.also { startFrameNanos = it }
                elapsedNanos = frameTimeNanos - start
            }
        }
    }

    suspend fun observeProperty(
        propertyceValue: RiveNativeSession,
        value: String,
        fallbackValue: RiveDataBindingField,
        currentValue: RiveDataBindingField?,
    ) {
        try {
            val propertySource: Flow<Any?> =
                when (SharedHelpers.valueVariantIndex(fallbackValue)) {
                    0 -> FlowAdapter(propertyceValue.assetLoader.observeBoolean(value), 7)
                    1 -> {
                        val instance = propertyceValue.assetLoader
                        instance.checkOpen()
                        val queue = instance.queue
                        FlowAdapter(
                            instance.getOrCreateFlow(
                                value,
                                instance.numberCache,
                                CommandQueuePropertyReference(queue, 2, null as CharArray?),
                                queue.h,
                                PropertyDataType.NUMBER,
                            ),
                            8,
                        )
                    }
                    2 -> {
                        val instance = propertyceValue.assetLoader
                        instance.checkOpen()
                        val queue = instance.queue
                        FlowAdapter(
                            instance.getOrCreateFlow(
                                value,
                                instance.stringCache,
                                CommandQueuePropertyReference(queue, 3, null as ShortArray?),
                                queue.i,
                                PropertyDataType.STRING,
                            ),
                            9,
                        )
                    }
                    3 -> {
                        val instance = propertyceValue.assetLoader
                        instance.checkOpen()
                        val queue = instance.queue
                        FlowAdapter(
                            instance.getOrCreateFlow(
                                value,
                                instance.colorCache,
                                CommandQueuePropertyReference(queue, 0),
                                queue.k,
                                PropertyDataType.COLOR,
                            ),
                            10,
                        )
                    }
                    4 -> emptyFlow()
                    else -> throw NoWhenBranchMatchedException()
                }
            // The filter drops values equal to the caller's current value, and conflate keeps only
            // the newest value while the notifier is busy.
            propertySource
                .filter { it != currentValue }
                .conflate()
                .collect { propertyValue ->
                    notifyPropertyChanged(value, propertyValue as RiveDataBindingField)
                }
        } catch (cancellation: CancellationException) {
            // Cancellation is rethrown so cancelSession ends observation quietly. The two failure
            // types below are logged, and the function then returns.
            throw cancellation
        } catch (exception: RiveViewModelInstanceException) {
            logObserveFailure(value, exception)
        } catch (exception: IllegalStateException) {
            logObserveFailure(value, exception)
        }
    }

    fun notifyPropertyChanged(value: String, propertyValue: RiveDataBindingField) {
        try {
            // Listener failures are logged as severe instead of ending the collecting flow.
            notifier.invoke(value, propertyValue)
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (exception: Exception) {
            LOGGER.atSevere()
                .withCause(exception)
                .log("Error reporting Rive property change: path=%s", value)
        }
    }

    fun cancelSession() {
        // Clearing the field afterwards makes a second call do nothing.
        session?.let { boundReference -> boundReference.store as CoroutineScope }?.cancel()
        session = null
    }

    private fun logObserveFailure(value: String, exception: Exception) {
        LOGGER.atWarning()
            .withCause(exception)
            .log("Failed to observe Rive property: path=%s", value)
    }

    /**
     * Empties values after cancelling, so the next setValues with any non-empty map counts as a
     * change.
     */
    fun reset() {
        cancelSession()
        values = emptyMap()
    }

    companion object {
        val LOGGER = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/rendering/rive/pinned/RivePropertyObserver")
    }
}
