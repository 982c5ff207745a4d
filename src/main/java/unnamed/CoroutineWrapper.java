/*
 * Packs many small coroutine bodies into one two-argument SuspendLambda, with the int kind
 * choosing the body and target holding the object that body works on. Each constructor takes a
 * differently typed target, so a caller picks the overload that matches the kind it passes. The
 * coroutine machinery calls invoke with a scope and a continuation. invoke calls create to build a
 * fresh copy bound to that continuation, then runs invokeSuspend on the copy with Unit. Each body
 * returns Unit except kind 4, which returns a Boolean. A kind that does not match its target's
 * type fails with a ClassCastException in create or invokeSuspend.
 */
package unnamed;
import androidx.work.Logger;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import android.content.SharedPreferences;
import android.webkit.WebView;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import dagger.Lazy;

public final class CoroutineWrapper extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Object the selected body acts on; invokeSuspend casts it back to the type that the kind
     * implies, such as a Runnable for kinds 0, 2 and 3.
     */
    final Object target;
    // Selects which merged coroutine body this instance runs.
    private final int kind;

    /**
     * Passing 2 to super sets the lambda's arity to two, matching Function2's scope and
     * continuation arguments.
     */
    public CoroutineWrapper(PreferencesHolder runnable, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.target = runnable;
    }

    public CoroutineWrapper(CacheStats2 runnable, Continuation continuation, int kind) {
        super(2,continuation);
        this.kind = kind;
        this.target = runnable;
    }

    public CoroutineWrapper(ConfigSource3 runnableProvider, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.target = runnableProvider;

    }

    public CoroutineWrapper(GatewayWebViewClient relay, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;

        this.target = relay;
    }

    public CoroutineWrapper(Runnable runnable, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.target = runnable;
    }

    /**
     * The array argument only picks this overload at compile time and is not stored; create passes
     * null for it.
     */
    public CoroutineWrapper(Runnable runnable, Continuation continuation, int kind, byte[] marker) {
        super(2, continuation);
        this.kind = kind;
        this.target = runnable;
    }

    public CoroutineWrapper(Runnable runnable, Continuation continuation, int kind, char[] marker) {
        super(2, continuation);
        this.kind = kind;
        this.target = runnable;
    }

    public CoroutineWrapper(Function0 function0, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.target = function0;
    }

    public CoroutineWrapper(StreamOrchestrator player, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.target = player;
    }

    public CoroutineWrapper(EffectAssetLoader presetDownloader, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.target = presetDownloader;
    }

    /**
     * Like the other marker overloads, the char[] only tells this constructor apart from its
     * siblings.
     */
    public CoroutineWrapper(EffectAssetLoader presetDownloader, Continuation continuation, int kind, byte[] marker) {
        super(2, continuation);
        this.kind = kind;
        this.target = presetDownloader;
    }

    public CoroutineWrapper(EffectAssetLoader presetDownloader, Continuation continuation, int kind, char[] marker) {
        super(2, continuation);
        this.kind = kind;
        this.target = presetDownloader;
    }

    public CoroutineWrapper(CacheTelemetry events, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.target = events;
    }

    /**
     * Overload used for kind 10; create passes a null array here.
     */
    public CoroutineWrapper(CacheTelemetry events, Continuation continuation, int kind, byte[] marker) {
        super(2, continuation);
        this.kind = kind;
        this.target = events;
    }

    /**
     * Copies kind and target into a new instance bound to the given continuation; the obj argument
     * is ignored. Any kind without its own case, 13 included, falls to the default, which needs a
     * GatewayWebViewClient target.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CoroutineWrapper result;
        switch (kind) {
            case 2:
                result = new CoroutineWrapper((Runnable)this.target, continuation, 2, (byte[]) null);
                break;
            case 4:
                result = new CoroutineWrapper((PreferencesHolder)this.target, continuation, 4);
                break;
            case 8:
                result = new CoroutineWrapper((EffectAssetLoader)this.target, continuation, 8, (char[])null);
                break;
            case 3:
                result = new CoroutineWrapper((Runnable)this.target, continuation, 3, (char[])null);
                break;
            case 12:
                result = new CoroutineWrapper((Function0) this.target, continuation, 12);
                break;
            case 11:
                result = new CoroutineWrapper((CacheStats2) this.target, continuation, 11);
                break;
            case 10:
                result = new CoroutineWrapper((CacheTelemetry) this.target, continuation, 10, null);
                break;
            case 0:
                result = new CoroutineWrapper((Runnable)this.target, continuation, 0);
                break;
            case 7:
                result = new CoroutineWrapper((EffectAssetLoader)this.target, continuation, 7, (byte[])null);
                break;

            case 9:
                result = new CoroutineWrapper((CacheTelemetry)this.target, continuation, 9);
                break;

            case 1:
                result = new CoroutineWrapper((ConfigSource3) target, continuation, 1);
                break;
            case 5:
                result = new CoroutineWrapper((StreamOrchestrator)this.target, continuation, 5);
                break;

            case 6:
                result = new CoroutineWrapper((EffectAssetLoader)this.target, continuation, 6);
                break;
            default:
                result = new CoroutineWrapper((GatewayWebViewClient)this.target, continuation, 13);
        }
        return result;
    }

    /**
     * Every branch does the same thing, whether it returns directly or through result: it builds a
     * copy with create and runs its body at once with Unit as the resume value.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object result;
        switch (kind) {
            case 1:
                return ((CoroutineWrapper) create((CoroutineScopeAlt) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((CoroutineWrapper) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 6:
                result = ((CoroutineWrapper) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                break;
            case 4:
                result = ((CoroutineWrapper) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                break;

            case 8:
                return ((CoroutineWrapper) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 0:
                result = ((CoroutineWrapper) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                break;
            case 7:
                result = ((CoroutineWrapper)create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                break;

            case 10:
                return ((CoroutineWrapper) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                result = ((CoroutineWrapper) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                break;
            case 12:
                return ((CoroutineWrapper) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((CoroutineWrapper) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                result = ((CoroutineWrapper) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                break;
            case 5:
                result = ((CoroutineWrapper) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                break;
            default:
                result = ((CoroutineWrapper) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
        return result;
    }

    /**
     * Each branch first calls throwOnFailure, so a failed Result passed in as obj is rethrown
     * before any side effect runs.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        switch (kind) {
            case 11:
                ResultKt.throwOnFailure(obj);
                CacheStats2 cacheStats2 = (CacheStats2) target;
                // All three fields are passed to closeQuietly one after another, in the order
                // primary, secondary, tertiary.
                UiHelpers.closeQuietly((AutoCloseable) cacheStats2.primary);
                UiHelpers.closeQuietly((AutoCloseable) cacheStats2.secondary);
                UiHelpers.closeQuietly((AutoCloseable) cacheStats2.tertiary);
                return Unit.INSTANCE;
            case 7:
                // Kinds 6, 7 and 8 all refresh the loader's visuals provider; they differ only in
                // the constructor overload that create uses.
                ResultKt.throwOnFailure(obj);
                ((EffectAssetLoader) target).visualsProvider.refresh();
                return Unit.INSTANCE;
            case 9:
                // Kinds 9 and 10 both flush the telemetry target.
                ResultKt.throwOnFailure(obj);
                ((CacheTelemetry) target).flush();
                return Unit.INSTANCE;
            case 6:
                ResultKt.throwOnFailure(obj);
                ((EffectAssetLoader) target).visualsProvider.refresh();
                return Unit.INSTANCE;
            case 3:
                // Kinds 0, 2 and 3 each run the wrapped Runnable on the coroutine's current
                // thread.
                ResultKt.throwOnFailure(obj);
                ((Runnable) target).run();
                return Unit.INSTANCE;
            case 5:
                // Finishes the stream orchestrator's work with complete().
                ResultKt.throwOnFailure(obj);
                ((StreamOrchestrator) target).complete();
                return Unit.INSTANCE;
            case 10:
                ResultKt.throwOnFailure(obj);
                ((CacheTelemetry) target).flush();
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(obj);
                String str = dxk.a;
                Logger.get();
                Objects.toString(target);

                return Unit.INSTANCE;
            case 8:
                ResultKt.throwOnFailure(obj);
                ((EffectAssetLoader) target).visualsProvider.refresh();
                return Unit.INSTANCE;
            case 12:
                // Invokes the Function0 target; its return value is dropped and Unit is returned.
                ResultKt.throwOnFailure(obj);
                ((Function0) target).invoke();

                return Unit.INSTANCE;
            case 2:
                ResultKt.throwOnFailure(obj);
                ((Runnable) target).run();
                return Unit.INSTANCE;
            case 0:
                ResultKt.throwOnFailure(obj);
                ((Runnable) target).run();
                return Unit.INSTANCE;
            case 4:
                // Unlike the other kinds, kind 4 returns a value: the boxed boolean stored under
                // "pref_key_dont_play_video", or false when the key is absent.
                ResultKt.throwOnFailure(obj);
                // The preferences instance comes from the holder's Lazy dependency, so the first
                // get() may create it.
                return ((SharedPreferences) ((Lazy) ((PreferencesHolder) this.target).dependency).get()).getBoolean("pref_key_dont_play_video", false);
            default:
                ResultKt.throwOnFailure(obj);

                Object target = this.target;
                // The default branch handles an auth refresh failure for the gateway web view
                // client: it logs a post-click event of that type, then a metrics event.
                PostClickEventType errorType = PostClickEventType.POST_CLICK_EVENT_TYPE_AUTH_REFRESH_FAILURE;
                GatewayWebViewClient relay = (GatewayWebViewClient) target;
                relay.logPostClickEvent(errorType);
                relay.metricsLogger.logEvent("gw_arf");

                // The web view is reloaded only when both the retry callback and its webView are
                // non-null; otherwise the body ends after the two log calls.
                RetryCallback retryCallback = relay.getRetryCallback();
                if (retryCallback == null) {
                    return Unit.INSTANCE;
                }

                WebView webView = retryCallback.webView;
                if (webView == null) {
                    return Unit.INSTANCE;
                }

                webView.reload();

                return Unit.INSTANCE;
        }
    }
}
