package unnamed

import com.google.common.base.Suppliers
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
        host: AccountDataFetcher,
        cache: AccountProvider,
        signInAwareControllerCache: EventDispatcher,
        context: Context,
        stateSink: axae,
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
        val loadBlock = HandlerLoadBlock(null, 2, null as CharArray?)
        val entry: AccountIdentity = (cache as AccountProvider).getCurrentAccount()
        val key = aghb::class
        val function = CachedFutureFactory(this, entry, loadBlock, 0)
        val computeFunction = ComputeFunction(function)
        val future = (
            futures as ConcurrentMap<Any, Any>).computeIfAbsent(
            key,
            computeFunction
        )
        return (future as CachedFuture).get()
    }

    suspend fun awaitSignInResult(account: Identity): Any? {
        val context = this.context
        val component = (host as AccountDataFetcher).fetch(account).await() as AccountComponent
        return (EntryPointLookup.get(
            context as Context,
            HandlerEntryPoint::class.java,
            component
        ) as HandlerEntryPoint).getHandler()
    }

    fun showMessage(messageResId: Int) {
        val builder = MessageController.newBuilder()
        val text = (host as ce).getText(messageResId)
        (builder as BaseMessageBuilder).setText(text)
        val a = builder.build()
        val i = stateSink as MessageController
        i.show(a)
    }

    @EventSubscriber
    fun handleSignInEvent(event: SignInEvent) {
        LogTags.TAG
        (futures as ConcurrentHashMap<*, *>).clear()
    }

    companion object {

        @JvmStatic
        fun buildEndpoint(language: LikeStatus, youtubeLanguage: String): Command {
            val commandBuilder = Command.DEFAULT_INSTANCE.createBuilder() as aiol
            val extension = LanguageSetting.extension
            val settingBuilder = LanguageSetting.DEFAULT_INSTANCE.createBuilder()
            settingBuilder.copyOnWrite()
            val setting = settingBuilder.instance as LanguageSetting
            setting.source = language.number
            setting.bitField0 = setting.bitField0 or 1
            val localeBuilder = LanguageCode.DEFAULT_INSTANCE.createBuilder()
            localeBuilder.copyOnWrite()
            val code = localeBuilder.instance as LanguageCode
            code.bitField0 = code.bitField0 or 1
            code.value = youtubeLanguage
            settingBuilder.copyOnWrite()
            val codeSetting = settingBuilder.instance as LanguageSetting
            codeSetting.code = localeBuilder.build() as LanguageCode
            codeSetting.bitField0 = codeSetting.bitField0 or 2
            commandBuilder.e(extension, settingBuilder.build() as LanguageSetting)
            return commandBuilder.build() as Command
        }
    }

    constructor(sessionData: ce?, contentInset: InteractionService?, executor: MessageController?,
                lifecycleOwner: ScreenService?, webView: Provider<*>?, viewRepository: SharedServices?) {
        host = sessionData
        futures = contentInset
        stateSink = executor
        this.executor = lifecycleOwner
        cache = webView
        context = viewRepository
    }

    constructor(stateFlags: Context?, webView: Provider<*>?, executor: Executor?, stateSink: DataRepository?,
                cache: AccountProvider?, handler: SharedServices?) {
        host = stateFlags
        this.cache = executor
        this.stateSink = stateSink
        futures = cache
        this.executor = handler
        context = Suppliers.memoize(
            ProviderSupplier(
                webView,
                12
            )
        )
    }

    constructor(stateFlags: View?, webView: String?, executor: djd?, stateSink: WindowId?,
                cache: djm?, viewRepository: Animator?) {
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
