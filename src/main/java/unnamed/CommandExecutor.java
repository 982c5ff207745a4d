/*
 * Adapts several kinds of asynchronous work to an RxJava Completable by implementing
 * CompletableOnSubscribe, with switching_field choosing the branch in subscribe. Each constructor
 * stores its arguments into payload, target and context in a different order, and the casts in
 * each case must match that order: the CommandRegistration constructor fits case 0, the
 * ViewToImageHandler constructor fits case 1, and the coroutine constructor fits the default
 * branch. Case 0 resolves a command through the registered CommandHandlerResolver and leaves
 * completion to CommandCompletionCallback. Case 1 copies a view's pixels into a bitmap, with a
 * fallback. Cases 2 and 3 attach callbacks to a ListenableFuture, case 4 registers a session
 * listener, and the default branch starts a coroutine tied to the emitter.
 */
package unnamed;
import kotlinx.coroutines.CoroutineContextKt;

import kotlinx.coroutines.rx2.RxCancellable;

import io.reactivex.CompletableOnSubscribe;
import io.reactivex.CompletableEmitter;
import javax.inject.Provider;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.PixelCopy;
import android.view.View;
import android.view.Window;

import com.google.android.libraries.elements.interfaces.ByteStore;
import com.google.android.libraries.elements.interfaces.CommandHandlerResolver;
import com.google.android.libraries.elements.interfaces.DebuggerClient;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import io.reactivex.disposables.CompositeDisposable;
import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;
import com.google.common.base.Optional;

public final class CommandExecutor implements CompletableOnSubscribe {
    /**
     * Values 0 through 4 have their own cases; any other value, including a negative one, takes
     * the coroutine path in the default branch.
     */
    private final int switching_field;
    public final Object payload;
    public final Object target;
    public final Object context;

    public CommandExecutor(CoroutineScope viewScope, CoroutineContext context, Function2 function, int switching_field) {
        this.switching_field = switching_field;
        this.payload = viewScope;
        this.target = context;
        this.context = function;
    }

    /**
     * The arguments are rotated: payload is stored in target, target in context and context in
     * payload. Callers must therefore pass values in the positions that the chosen case reads
     * back.
     */
    public CommandExecutor(Object payload, Object target, Object context, int switching_field) {
        this.switching_field = switching_field;
        this.target = payload;
        this.context = target;
        this.payload = context;
    }

    public CommandExecutor(ViewToImageHandler view, View payload, ViewToImageCommand context, int switching_field) {
        this.switching_field = switching_field;
        this.context = view;
        this.target = payload;
        this.payload = context;
    }

    public CommandExecutor(CommandRegistration state, CommandProto payload, CommandContext target, int switching_field) {
        this.switching_field = switching_field;
        this.target = state;
        this.payload = payload;
        this.context = target;
    }

    @Override
    public final void subscribe(CompletableEmitter outCallback) {
        DebuggerClient client = null;
        switch (this.switching_field) {
            case 0:
                // The emitter is finished only once the resolver reports a Status to this
                // callback; the success path below never completes it directly.
                CommandCompletionCallback completionCallback = new CommandCompletionCallback(outCallback);
                Object payload = this.payload;
                CommandRegistration state = (CommandRegistration) this.target;
                Optional optResult;
                // The enabled-and-started test is checked again here at subscribe time. A
                // registration that started after handleCommandLocally chose this path therefore
                // ends in the Unsupported command error below instead of running.
                if (state.enabled && state.started.get()) {
                    optResult = Optional.absent();
                } else {
                    CommandContext contextWrapper = (CommandContext) this.context;
                    if (contextWrapper.senderState == null) {
                        SenderStateOuterClass$SenderState senderState = SenderStateOuterClass$SenderState.DEFAULT_INSTANCE;
                    }
                    // A DebuggerClient is attached only when both providers exist and the
                    // DebuggerConfig they yield reports enabled; in every other case client stays
                    // null.
                    Provider extensionProvider = state.extensionProvider;
                    if (extensionProvider != null) {
                        Provider extensionStateProvider = state.extensionStateProvider;
                        if (extensionStateProvider != null) {
                            DebuggerConfig properties = (DebuggerConfig) extensionProvider.get();
                            if (properties != null && properties.isEnabled()) {
                                client = (DebuggerClient) extensionStateProvider.get();
                            }
                        }
                    }
                    ResolverCommandContext bridge =
                            new ResolverCommandContext((ByteStore) state.contextProvider.get(), contextWrapper, client, state.loggingDelegate);
                    // A null return from the resolver means no handler took the command.
                    // fromNullable turns that into absent, so the error branch below fails the
                    // emitter.
                    optResult =
                            Optional.fromNullable(((CommandHandlerResolver) state.handlerHolder.get()).handleCommand((CommandProto) payload, bridge, completionCallback));
                }
                if (!optResult.isPresent()) {
                    String valueOf = String.valueOf(payload);
                    outCallback.onError(new IllegalArgumentException("Unsupported command: ".concat(String.valueOf(valueOf))));
                    return;
                }
                // With a present result, the emitter is left for CommandCompletionCallback to
                // finish.
                return;
            case 1:
                ViewToImageHandler handler2 = (ViewToImageHandler) this.context;
                // When capture is disabled, the view and tooltip go straight to saveViewFallback.
                if (handler2.enabled) {
                    String debugInfo = ((ViewToImageCommand) this.payload).tooltip;
                    View view = (View) this.target;
                    Window window = ViewToImageHandler.findWindow(view);
                    // PixelCopy needs an attached window and a non-empty area. A view with zero
                    // width or height would also make Bitmap.createBitmap throw, so such a view
                    // takes the fallback first.
                    if (window == null || !view.isAttachedToWindow() || view.getWidth() <= 0 || view.getHeight() <= 0) {
                        handler2.saveViewFallback(view, debugInfo, outCallback);
                        return;
                    }
                    Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                    int[] position = new int[2];
                    view.getLocationInWindow(position);
                    // The copy area is the view's bounds in window coordinates. Example: a 200x100
                    // view located at (10, 40) copies Rect(10, 40, 210, 140).
                    Rect rect = new Rect(position[0], position[1],
                            position[0] + view.getWidth(), position[1] + view.getHeight());
                    // The PixelCopy result is delivered on this handler, so the main looper is
                    // used when the view has no handler of its own.
                    Handler mainHandler = view.getHandler() != null
                            ? view.getHandler() : new Handler(Looper.getMainLooper());
                    try {
                        // The emitter, bitmap, tooltip and view are handed to PixelCopyCallback.
                        // This branch returns without finishing the emitter itself.
                        PixelCopy.request(window, rect, bitmap,
                                new PixelCopyCallback(handler2, outCallback, bitmap, debugInfo, (View) this.target), mainHandler);
                        return;
                    } catch (IllegalArgumentException e) {
                        // Hardware copy rejected the request; fall back to the regular path below.
                        bitmap.recycle();
                        SharedHelpers.logException(ViewToImageHandler.logger.atWarning(), "Hardware PixelCopy failed",
                                "com/google/android/libraries/elements/contrib/commands/ViewToImageBytesCommandHandler",
                                "saveViewViaPixelCopy", '\u009d', "ViewToImageBytesCommandHandler.java", e);
                    }
                    // Reached only after the hardware request threw, and the bitmap has already
                    // been recycled, so the fallback renders without it.
                    handler2.saveViewFallback(view, debugInfo, outCallback);
                    return;
                }
                handler2.saveViewFallback((View) this.target, ((ViewToImageCommand) this.payload).tooltip, outCallback);
                return;
            case 2:
                CompletableEmitter completionCallback2 = outCallback;
                // Both future cases register through FutureCallbacks with a direct executor, so
                // the callbacks run on whichever thread completes the future. Case 3 differs only
                // in the adapter tag and in the argument order given to ResultHandler2.
                FutureCallbacks.addCallback((ListenableFuture) this.context,
                        MoreExecutors.directExecutor(),
                        new CallbackAdapter2(completionCallback2, 16),
                        new ResultHandler2(this.target, completionCallback2, this.payload, 0), null);
                return;
            case 3:
                CompletableEmitter completionCallback3 = outCallback;
                FutureCallbacks.addCallback((ListenableFuture) this.context,
                        MoreExecutors.directExecutor(),
                        new CallbackAdapter2(completionCallback3, 17),
                        new ResultHandler2(this.target, this.payload, (Object) completionCallback3, 2, (byte[]) null), null);
                return;
            case 4:
                // The same CompositeDisposable is given to the listener and to the cancellable, so
                // whatever the listener adds to it is reachable when the Completable is disposed.
                CompositeDisposable disposableRef = new CompositeDisposable();
                MediaRouteSessionInfo info = (MediaRouteSessionInfo) this.payload;
                SessionDescriptor callback = (SessionDescriptor) this.context;
                MdxSessionStateListener listener = new MdxSessionStateListener(callback, info, outCallback, disposableRef);
                MdxConnectCommandResolver handler = (MdxConnectCommandResolver) this.target;
                handler.sessionProvider.addListener(listener);
                outCallback.setCancellable(new SwitchCancellable(handler, disposableRef, listener, 1));
                return;
            default:
                CompletableEmitter cont = outCallback;
                // The coroutine context merges the scope's context with the extra
                // CoroutineContext. RxCancellable makes disposal of the Completable cancel that
                // coroutine.
                CoroutineContext coroutineContext = CoroutineContextKt.newCoroutineContext((CoroutineScope) this.payload, (CoroutineContext) this.target);
                axkc coroutine = new axkc(coroutineContext, cont);
                cont.setCancellable(new RxCancellable(coroutine));
                axah.k(1, (Function2) this.context, coroutine, coroutine);
                return;
        }
    }
}
