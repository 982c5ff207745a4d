package unnamed

import com.google.common.base.Suppliers
import com.google.common.base.Supplier
import androidx.fragment.app.FragmentActivity
import androidx.transition.Transition
import androidx.transition.TransitionValues
import kotlinx.coroutines.CoroutineScope
import com.google.protobuf.BuilderAccess
import com.google.protobuf.ExtensionLite
import com.google.protobuf.GeneratedMessageLite
import kotlinx.coroutines.guava.await
import javax.inject.Provider
import android.animation.Animator
import android.content.Context
import android.view.View
import android.view.WindowId
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import java.util.concurrent.Executor
import com.google.common.util.concurrent.ListeningScheduledExecutorService

class SignInAwareController {
    @JvmField
    val host: Any?

    @JvmField
    val cache: Any?

    @JvmField
    val stateSink: Any?

    // Holds one cached future per handler type; cleared when a sign-in event arrives.
    @JvmField
    val futures: Any?

    @JvmField
    val executor: Any?

    @JvmField
    val context: Any?

    constructor(
        host: BackgroundTaskScheduler,
        cache: ResultSource3,
        signInAwareControllerCache: EventBus,
        context: Context,
        stateSink: CoroutineScope,
        ioExecutor: Executor
    ) {
        this.host = host
        this.cache = cache
        this.context = context
        this.stateSink = stateSink
        executor = ioExecutor
        signInAwareControllerCache.register(this)
        futures = ConcurrentHashMap<Any, Any>()
    }

    fun getHandlerFuture(): ListenableFuture<*> {
        val loadBlock = ActionCoroutine(null, 2, null as CharArray?)
        val entry: Identity = (cache as ResultSource3).getEmpty()
        val key = MessageStream::class
        val function = CachedFutureFactory(this, entry, loadBlock, 0)
        val computeFunction = ComputeFunction(function)
        val future = (
            futures as ConcurrentMap<Any, Any>).computeIfAbsent(
            key,
            computeFunction
        )
        return (future as Supplier<*>).get() as ListenableFuture<*>
    }

    suspend fun awaitSignInResult(account: Identity): Any? {
        val context = this.context
        val component = (host as BackgroundTaskScheduler).fetchAccountAsync(account).await() as AccountId
        return (EntryPointLookup.get(
            context as Context,
            HasContainer::class.java,
            component
        ) as HasContainer).getContainer()
    }

    fun showMessage(messageResId: Int) {
        val builder = SnackbarPresenter.newBuilder()
        val text = (host as FragmentActivity).getText(messageResId)
        (builder as SnackbarBuilderImpl).setText(text)
        val a = builder.build()
        val i = stateSink as SnackbarPresenter
        i.show(a)
    }

    @EventSubscriber
    fun handleSignInEvent(event: ResultHolder4) {
        LogTags.TAG
        (futures as ConcurrentHashMap<*, *>).clear()
    }

    companion object {

        @JvmStatic
        fun buildEndpoint(language: LikeStatus, youtubeLanguage: String): CommandProto {
            val commandBuilder = CommandProto.DEFAULT_INSTANCE.newBuilderForType() as GeneratedMessageLite.ExtendableBuilder<CommandProto, *>
            val extension = EntityContainer.entityExtension
            val settingBuilder = EntityContainer.defaultInstance.newBuilderForType()
            BuilderAccess.copyOnWrite(settingBuilder)
            val setting = BuilderAccess.instance(settingBuilder) as EntityContainer
            setting.status = language.number
            setting.bitField0 = setting.bitField0 or 1
            val localeBuilder = LikeEndpoint.DEFAULT_INSTANCE.newBuilderForType()
            BuilderAccess.copyOnWrite(localeBuilder)
            val code = BuilderAccess.instance(localeBuilder) as LikeEndpoint
            code.bitField0 = code.bitField0 or 1
            code.value = youtubeLanguage
            BuilderAccess.copyOnWrite(settingBuilder)
            val codeSetting = BuilderAccess.instance(settingBuilder) as EntityContainer
            codeSetting.likeEndpoint = localeBuilder.build() as LikeEndpoint
            codeSetting.bitField0 = codeSetting.bitField0 or 2
            commandBuilder.setExtension(extension as ExtensionLite<CommandProto, EntityContainer>, settingBuilder.build() as EntityContainer)
            return commandBuilder.build() as CommandProto
        }
    }

    constructor(sessionData: FragmentActivity?, contentInset: InteractionService?, executor: SnackbarPresenter?,
                lifecycleOwner: ListeningScheduledExecutorService?, webView: Provider<*>?, viewRepository: Any?) {
        host = sessionData
        futures = contentInset
        stateSink = executor
        this.executor = lifecycleOwner
        cache = webView
        context = viewRepository
    }

    constructor(stateFlags: Context?, webView: Provider<*>?, executor: Executor?, stateSink: Any?,
                cache: AccountProvider?, handler: Any?) {
        host = stateFlags
        this.cache = executor
        this.stateSink = stateSink
        futures = cache
        this.executor = handler
        context = Suppliers.memoize(
            Supplier<Any?>({
                webView!!.get()
                }
            )
        )
    }

    constructor(stateFlags: View?, webView: String?, executor: Transition?, stateSink: WindowId?,
                cache: TransitionValues?, viewRepository: Animator?) {
        host = stateFlags
        this.stateSink = webView
        this.executor = cache
        this.cache = stateSink
        futures = executor
        context = viewRepository
    }

    constructor(stateFlags: Provider<*>, webView: Provider<*>, executor: Provider<*>?, stateSink: Provider<*>,
                cache: Provider<*>?, handler: Provider<*>) {
        host = stateFlags
        context = webView
        futures = executor
        this.executor = stateSink
        this.cache = cache
        this.stateSink = handler
    }
}
