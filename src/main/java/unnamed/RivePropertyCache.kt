/*
 * Keeps the latest value for each data-binding path, list item property and list size, and pushes
 * those values onto whichever native view model instance is currently attached. The setters store
 * a value under the object's lock and, if it changed and a view model is attached, apply it
 * straight away. attach replays everything stored onto a newly bound view model. A path with a
 * slash writes through a child view model reference. List sizes can only shrink native lists:
 * trimming reads the native size through the command queue and removes trailing items, and
 * onChange runs after each successful write.
 */
package unnamed

import app.rive.v1.core.CommandQueue
import app.rive.v1.runtime.kotlin.core.errors.ViewModelException
import com.google.common.flogger.GoogleLogger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class RivePropertyCache(private val scope: CoroutineScope) {

    @Volatile private var viewModel: ViewModelInstance? = null
    @Volatile private var fileRuntime: FileRuntime? = null

    /**
     * Explicit values from putProperty and updateProperty; for the same path they take priority
     * over pending values.
     */
    private val properties = mutableMapOf<String, RiveDataBindingField>()
    /**
     * Replaced as a whole by each setAll call.
     */
    private val pendingProperties = mutableMapOf<String, RiveDataBindingField>()
    private val listItemProperties = mutableMapOf<ListItemPropertyKey, RiveDataBindingField>()
    /**
     * Target size per list path, used only to trim native lists down to it.
     */
    private val listSizes = mutableMapOf<String, Int>()

    /**
     * May run while the lock is held, or from a coroutine after trimming a list.
     */
    @Volatile var onChange: (() -> Unit)? = null

    @Synchronized fun getProperty(path: String): RiveDataBindingField? = properties[path]

    /** Binds the cache to a view model and replays every cached value onto it. */
    suspend fun attach(targetViewModel: ViewModelInstance?, runtime: FileRuntime?) {
        // Copies are taken under the lock so the replay below reads stable maps while other
        // threads keep writing.
        val pendingSnapshot: Map<String, RiveDataBindingField>
        val propertiesSnapshot: Map<String, RiveDataBindingField>
        val listSizesSnapshot: Map<String, Int>
        val listItemsSnapshot: Map<ListItemPropertyKey, RiveDataBindingField>
        synchronized(this) {
            // Returns without rebinding when already bound to this instance and the runtime is
            // null or the same; for example, attach(vm, null) after attach(vm, rt) keeps rt.
            if (targetViewModel != null && viewModel === targetViewModel &&
                (runtime == null || fileRuntime === runtime)
            ) {
                return
            }
            viewModel = targetViewModel
            fileRuntime = runtime
            // With nothing stored there is nothing to replay, but the new binding is already
            // recorded.
            if (pendingProperties.isEmpty() && properties.isEmpty() &&
                listItemProperties.isEmpty() && listSizes.isEmpty()
            ) {
                return
            }
            pendingSnapshot = LinkedHashMap(pendingProperties)
            propertiesSnapshot = LinkedHashMap(properties)
            listSizesSnapshot = LinkedHashMap(listSizes)
            listItemsSnapshot = LinkedHashMap(listItemProperties)
        }
        // Explicitly set properties win over pending ones for the same path.
        for ((path, value) in pendingSnapshot) {
            if (!propertiesSnapshot.containsKey(path)) {
                applyProperty(targetViewModel, path, value)
            }
        }
        for ((path, value) in propertiesSnapshot) {
            applyProperty(targetViewModel, path, value)
        }
        // Passing a null target works as a detach; the list steps below need a real instance.
        if (targetViewModel == null) return
        for ((listPath, size) in listSizesSnapshot) {
            trimListToJni(targetViewModel, listPath, size)
        }
        // List item writes go through item references, which need a runtime.
        if (runtime != null) {
            for ((key, value) in listItemsSnapshot) {
                applyListItemProperty(targetViewModel, runtime, key.listPath, key.index, key.propertyPath, value)
            }
        }
    }

    /** Removes trailing items until the native list is no longer than [targetSize]. */
    private suspend fun trimListToJni(targetViewModel: ViewModelInstance, listPath: String, targetSize: Int) {
        try {
            // Repeated checks stop the work once the cache is rebound or detached, since that can
            // happen while this coroutine is suspended.
            if (viewModel !== targetViewModel) return
            targetViewModel.checkOpen()
            val queue = targetViewModel.queue
            val handle = targetViewModel.handle
            val currentSize: Int = withContext(Dispatchers.Main.immediate) {
                readListSize(queue, handle, listPath)
            }
            if (viewModel !== targetViewModel) return
            if (currentSize > targetSize) {
                // Removes from the highest index down so lower indices stay valid; with
                // currentSize 5 and targetSize 3 it removes index 4, then 3.
                for (index in currentSize - 1 downTo targetSize) {
                    if (viewModel !== targetViewModel) return
                    targetViewModel.checkOpen()
                    val listQueue = targetViewModel.queue
                    val pointer = listQueue.a()
                    listQueue.p.cppRemoveFromListAtIndex(pointer, targetViewModel.handle, listPath, index)
                    targetViewModel.updates.tryEmit(Unit)
                }
                onChange?.invoke()
            }
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            LOGGER.atWarning().withCause(exception)
                .log("Failed to trim list on JNI VM: listPath=%s, targetSize=%d", listPath, targetSize)
        }
    }

    @Synchronized
    fun applyProperty(targetViewModel: ViewModelInstance?, path: String, value: RiveDataBindingField) {
        // Needs both a target and some attached view model, so after detach or reset nothing is
        // written.
        if (targetViewModel == null || viewModel == null) return
        val runtime = fileRuntime
        // Splits at the first slash only: "card/title/text" gives child "card" and property
        // "title/text". The child reference is closed by use after the write.
        if (runtime != null && path.contains('/')) {
            val separatorIndex = path.indexOf('/')
            val childPath = path.substring(0, separatorIndex)
            val propertyName = path.substring(separatorIndex + 1)
            try {
                VmReferenceUtil.createReference(runtime, ReferenceViewModelSource(targetViewModel, childPath)).use { childHandle ->
                    setPropertyValue(childHandle, propertyName, value)
                }
                onChange?.invoke()
            } catch (exception: Exception) {
                LOGGER.atWarning().withCause(exception)
                    .log(
                        "Failed to apply nested property to child VM: path=%s, childPath=%s, propertyName=%s, field=%s",
                        path,
                        childPath,
                        propertyName,
                        value,
                    )
            }
            return
        }
        // On a flat path, only these three exception types are caught and logged.
        try {
            setPropertyValue(targetViewModel, path, value)
            onChange?.invoke()
        } catch (exception: ViewModelException) {
            LOGGER.atWarning().withCause(exception).log("Failed to apply property to JNI VM: path=%s, field=%s", path, value)
        } catch (exception: IllegalArgumentException) {
            LOGGER.atWarning().withCause(exception).log("Failed to apply property to JNI VM: path=%s, field=%s", path, value)
        } catch (exception: IllegalStateException) {
            LOGGER.atWarning().withCause(exception).log("Failed to apply property to JNI VM: path=%s, field=%s", path, value)
        }
    }

    /**
     * Unlike detach, this also drops every stored value, so a later attach has nothing to replay.
     */
    @Synchronized fun reset() {
        properties.clear()
        pendingProperties.clear()
        listItemProperties.clear()
        listSizes.clear()
        viewModel = null
        fileRuntime = null
    }

    @Synchronized fun isAttachedTo(vm: ViewModelInstance?): Boolean = viewModel === vm

    /**
     * Keeps stored values so the next attach can replay them.
     */
    @Synchronized fun detach() {
        viewModel = null
        fileRuntime = null
    }

    @Synchronized
    fun clearProperties() {
        properties.clear()
    }

    @Synchronized
    fun sortProperties() {
        CollectionUtils.applyToAll(properties.values, ReelFunctionDispatcher(16))
    }

    @Synchronized
    fun removeImageValues() {
        // Asset values are dropped from all three value maps; list sizes and the native view model
        // are left as they are.
        properties.values.removeAll { it is AssetValue }
        pendingProperties.values.removeAll { it is AssetValue }
        listItemProperties.values.removeAll { it is AssetValue }
    }

    @Synchronized
    fun putProperty(path: String, value: RiveDataBindingField) {
        properties[path] = value
    }

    @Synchronized
    fun setAll(pending: Map<String, RiveDataBindingField>) {
        // The old pending map shows which paths got a new pending value.
        val previous = pendingProperties.toMap()
        pendingProperties.clear()
        pending.forEach { (path, value) ->
            pendingProperties[path] = value
            // A changed pending value drops the explicit value for that path; with previous {a:1},
            // pending {a:2} and properties {a:5}, a is removed and 2 is applied. Paths missing
            // from the new map leave pending but stay on the native view model.
            if (previous[path] != null && previous[path] != value) {
                properties.remove(path)
            }
            // Pending values are applied only where no explicit value exists.
            if (!properties.containsKey(path)) {
                applyProperty(viewModel, path, value)
            }
        }
    }

    @Synchronized
    fun updateProperty(path: String, value: RiveDataBindingField) {
        // put returns the old value, so setting the same value again writes nothing, while a first
        // put (old value null) always applies.
        if (value != properties.put(path, value)) {
            applyProperty(viewModel, path, value)
        }
    }

    @Synchronized
    fun setListItemProperty(listPath: String, index: Int, propertyPath: String, value: RiveDataBindingField) {
        val key = ListItemPropertyKey(listPath, index, propertyPath)
        // Stored even when nothing is attached, so attach can replay it later.
        if (value != listItemProperties.put(key, value)) {
            val viewModelInstance = viewModel
            val runtime = fileRuntime
            if (viewModelInstance != null && runtime != null) {
                applyListItemProperty(viewModelInstance, runtime, listPath, index, propertyPath, value)
            }
        }
    }

    @Synchronized
    fun setListSize(path: String, size: Int) {
        // Trimming needs a suspending size read, so it runs in a launched coroutine. A larger size
        // starts a trim that removes nothing when the native list is not longer.
        if (listSizes.put(path, size) != size) {
            val viewModelInstance = viewModel
            if (viewModelInstance != null) {
                scope.launch { trimListToJni(viewModelInstance, path, size) }
            }
        }
    }

    /**
     * True when anything is stored, explicit values included.
     */
    @Synchronized
    fun hasPendingValues(): Boolean =
        properties.isNotEmpty() || pendingProperties.isNotEmpty() ||
            listItemProperties.isNotEmpty() || listSizes.isNotEmpty()

    @Synchronized
    fun applyListItemProperty(
        viewModel: ViewModelInstance,
        fileRuntime: FileRuntime,
        listPath: String,
        index: Int,
        propertyPath: String,
        value: RiveDataBindingField,
    ) {
        try {
            // applyProperty runs on the item reference, so it still needs an attached view model,
            // and a slash in propertyPath reaches one level deeper.
            VmReferenceUtil.createReference(fileRuntime, ReferenceListItemSource(viewModel, listPath, index)).use { childHandle ->
                applyProperty(childHandle, propertyPath, value)
            }
        } catch (exception: Exception) {
            LOGGER.atWarning().withCause(exception)
                .log(
                    "Failed to apply list item property to JNI VM: listPath=%s, index=%d, propertyPath=%s, field=%s",
                    listPath,
                    index,
                    propertyPath,
                    value,
                )
        }
    }

    companion object {
        /**
         * Reads a list's size from the command server. As in CommandDispatchCoroutine's list size
         * read, the request waits in pendingRequests under its id until the reply comes, and a
         * cancelled or failed request is removed again.
         */
        private suspend fun readListSize(queue: CommandQueue, handle: Long, listPath: String): Int =
            suspendCancellableCoroutine<Any?> { continuation ->
                val requestId = queue.o.getAndIncrement()
                // Registered before the command is sent so the reply can find its continuation.
                queue.pendingRequests[requestId] = continuation
                continuation.invokeOnCancellation { queue.pendingRequests.remove(requestId) }
                try {
                    queue.p.cppGetListSize(queue.a(), requestId, handle, listPath)
                    queue.onCommandSent()
                } catch (t: Throwable) {
                    // A failed send removes the entry and rethrows, so the caller resumes with the
                    // exception.
                    queue.pendingRequests.remove(requestId)
                    throw t
                }
            } as Int

        private val LOGGER = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/rendering/rive/pinned/RivePropertyCache")

        /**
         * Chooses the setter from the value's type index: 0 boolean, 1 number, 2 string, 3 image
         * asset, 4 color.
         */
        fun setPropertyValue(targetViewModel: ViewModelInstance, path: String, value: RiveDataBindingField) {
            when (UiHelpers.getPropertyType(value)) {
                0 -> targetViewModel.setBooleanProperty(path, (value as SwitchValue).value)
                1 -> targetViewModel.setNumberProperty(path, (value as NumberValue).value)
                2 -> targetViewModel.setStringProperty(path, (value as StringField).value)
                3 -> targetViewModel.setImageProperty(path, (value as AssetValue).asset)
                4 -> targetViewModel.setColorProperty(path, (value as ColorValue).value)
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
