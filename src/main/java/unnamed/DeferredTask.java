/*
 * Packs one of several deferred operations into a Kotlin Function0: each constructor fills three
 * untyped slots and a dispatch id, and invoke() casts the slots for that id and returns Unit, null
 * or the operation's value. The operations cover restoring navigation backstacks and replaying
 * pending routes, binding animation command handlers, starting or finishing view transitions,
 * handling Cronet redirects and responses, opening an image stream, and unregistering a network
 * callback. The constructors take their slots in different orders, so each id must be built with
 * the overload whose parameter order matches what its branch reads.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.ViewGroup;


import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import kotlin.jvm.functions.Function0;

import org.chromium.net.UrlRequest;
import org.chromium.net.UrlResponseInfo;
import dagger.Lazy;

public final class DeferredTask implements Function0 {
    private final int dispatchId;
    public final Object target;
    public final Object payload;
    public final Object source;

    /**
     * Used by ids 6 and 7, which bind a command handler with a fixed event name.
     */
    public DeferredTask(Lazy target, CommandProto payload, CommandContext source, int dispatchId) {
        this.dispatchId = dispatchId;
        this.target = target;
        this.payload = payload;
        this.source = source;
    }

    /**
     * Used by id 2: target holds the active flag, source the ConnectivityManager and payload the
     * callback to unregister.
     */
    public DeferredTask(FlagHolder target, ConnectivityManager source, NetworkStateCallback payload, int dispatchId) {
        this.dispatchId = dispatchId;
        this.target = target;
        this.source = source;
        this.payload = payload;
    }

    /**
     * Used by the transition branches, ids 0 and 1.
     */
    public DeferredTask(TransitionEffectState source, ViewGroup payload, Object target, int dispatchId) {
        this.dispatchId = dispatchId;
        this.source = source;
        this.payload = payload;
        this.target = target;
    }

    public DeferredTask(Object source, Object target, Object payload, int dispatchId) {
        this.dispatchId = dispatchId;
        this.source = source;
        this.target = target;
        this.payload = payload;
    }

    /**
     * The byte[] argument only selects this overload and is ignored.
     */
    public DeferredTask(Object payload, Object source, Object target, int dispatchId, byte[] marker) {
        this.dispatchId = dispatchId;
        this.payload = payload;
        this.source = source;
        this.target = target;
    }

    /**
     * Used by the backstack branches: id 8, id 9 and the default.
     */
    public DeferredTask(NavigationStore payload, UUID target, BackstackManager source, int dispatchId) {
        this.dispatchId = dispatchId;
        this.payload = payload;
        this.target = target;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (dispatchId) {
            // Looks up the stored handle for the UUID and throws IllegalArgumentException if there
            // is none. It restores the store from that handle's UUID and binds the parent in every
            // case, returning the restored value, or the bound key when restore returns null.
            case 8:
                {
                    UUID uuid = (UUID) this.target;
                    ContextHandle handle = new ContextHandle(uuid);
                    BackstackManager manager = (BackstackManager) this.source;
                    Object existing = manager.contextIds.get(handle);
                    if (existing == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    Object payload = this.payload;
                    result = ((NavigationStore) payload).restore(((ContextHandle) existing).uuid);
                    NavigationKey key = manager.bindParent(uuid, (NavigationStore) payload);
                    if (result == null) {
                        result = key;
                    }
                    break;
                }
            case 7:
                {
                    Object source = this.source;
                    Object payload = this.payload;
                    PinnedRiveAnimationSpecKt.bindCommandHandler((Lazy) this.target, (CommandProto) payload, (CommandContext) source, "onLoadComplete");
                    result = Unit.INSTANCE;
                    break;
                }
            // Starts a delayed transition on the ViewGroup in payload with the object in target.
            case 0:
                {
                    TransitionEffectState effect = (TransitionEffectState) this.source;
                    TransitionImpl holder = effect.transitionImpl;
                    Object item = this.target;
                    holder.beginDelayed((ViewGroup) this.payload, item);
                    result = Unit.INSTANCE;
                    break;
                }
            case 6:
                {
                    Object source = this.source;
                    Object payload = this.payload;
                    PinnedRiveAnimationSpecKt.bindCommandHandler((Lazy) this.target, (CommandProto) payload, (CommandContext) source, "onAnimationComplete");
                    result = Unit.INSTANCE;
                    break;
                }
            // If any entry's operation is not seeking, this branch sets an end listener with a
            // fresh CancelSignal and then cancels that signal at once. An empty list, or one where
            // every operation is seeking, falls through to running a follow-up task after the
            // transition. For example, entries [seeking, not seeking] stop the loop at the second
            // entry and take the first path.
            case 1:
                {
                    Object source = this.source;
                    TransitionEffectState effect = (TransitionEffectState) source;
                    List items = effect.entries;
                    handled: {
                        fallback: {
                            if (!items.isEmpty()) {
                                Iterator iterator = items.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break fallback;
                                    }
                                } while (((TransitionEntry) iterator.next()).operation.isSeeking);

                                Object target = this.target;
                                CancelSignal signal = new CancelSignal();
                                TransitionImpl holder = effect.transitionImpl;
                                TransitionOperation firstOperation = ((TransitionEntry) items.get(0)).operation;
                                holder.setEndListener(target, signal, new TransitionAction(source, 1));
                                signal.cancel();
                                break handled;
                            }
                        }

                        Object payload = this.payload;
                        TransitionImpl holder = effect.transitionImpl;
                        Object transition = effect.transition;
                        // getClass() acts as a null check on the transition before it is
                        // scheduled.
                        transition.getClass();
                        holder.runAfter(transition, new TransitionTask(source, payload, 4, (byte[]) null));
                    }
                    result = Unit.INSTANCE;
                    break;
                }
            // Restores the store to the UUID in target, then binds and returns the parent key for
            // the manager's current id.
            case 9:
                {
                    Object target = this.target;
                    Object payload = this.payload;
                    ((NavigationStore) payload).restore((UUID) target);
                    BackstackManager manager = (BackstackManager) this.source;
                    return manager.bindParent(manager.currentId, (NavigationStore) payload);
                }
            // Does nothing once the handler has completed. Otherwise it validates the redirect URL
            // in payload and refuses the redirect with HttpsRequiredException when the request's
            // flag is set and either the original or the new URL is unsafe per UriUtil. If neither
            // check throws, it records the redirect with the backoff and follows it.
            case 3:
                {
                    CronetCallbackHandler handler = (CronetCallbackHandler) ((ValueHolder7) this.source).value;
                    if (!handler.completed.get()) {
                        Object payload = this.payload;
                        CronetRequest request = handler.request;
                        String s = (String) payload;
                        request.validateUrl(s);
                        int baseValue = FeatureFlags6.baseValue;
                        if (request.flags.getBoolean(1073830474) && (UriUtil.isUnsafe(request.request.getUrl()) || UriUtil.isUnsafe(s))) {
                            throw new HttpsRequiredException("Open redirect blocked.");
                        }
                        Object urlRequest = this.target;
                        handler.backoff.onRedirect();
                        ((UrlRequest) urlRequest).followRedirect();
                    }
                    return Unit.INSTANCE;
                }
            // Opens the image stream. On IOException it reports the exception and a message to the
            // callback in target, then rethrows the same exception, because invoke cannot declare
            // checked exceptions.
            case 5:
                {
                    Object source = this.source;
                    Object payload = this.payload;
                    try {
                        if (false) {
                            throw new IOException();
                        }
                        return ((ImageUploadHelper) payload).openInputStream((Uri) source);
                    } catch (IOException e) {
                        ((Function2) this.target).invoke(e, "Failed to upload image: Error in opening image uri.");
                        throw sneakyThrow(e);
                    }
                }
            // Builds execution options from the status code, the payload iterable and the
            // converted headers, passing the handler's streaming flag for both boolean slots.
            case 4:
                {
                    UrlResponseInfo responseInfo = (UrlResponseInfo) this.target;
                    int httpStatusCode = responseInfo.getHttpStatusCode();
                    ResponseHeaders headers = HttpUtils2.convertHeaders(responseInfo);
                    CronetCallbackHandler handler = (CronetCallbackHandler) ((ValueHolder7) this.source).value;
                    boolean streaming = handler.streaming;
                    Object payload = this.payload;
                    handler.onResponse(responseInfo, new ExecutionOptions(httpStatusCode, (Iterable) payload, headers, streaming, streaming));
                    return Unit.INSTANCE;
                }
            // Unregisters the network callback only while the flag holder is active; either way
            // the branch returns Unit.
            case 2:
                {
                    if (((FlagHolder) this.target).active) {
                        Object payload = this.payload;
                        Object source = this.source;
                        Logger.get();
                        String tag = NetworkStateTrackers.TAG;
                        ((ConnectivityManager) source).unregisterNetworkCallback((ConnectivityManager.NetworkCallback) payload);
                    }
                    return Unit.INSTANCE;
                }
            // Replays the pending routes kept for the UUID and returns the last one, or returns
            // null when none are pending. It throws if the context has no stored handle, or if its
            // store already holds routes. For example, a pending deque [A, B, C] pushes A, B and C
            // in order and returns C.
            default:
                {
                    UUID uuid = (UUID) this.target;
                    ContextHandle handle = new ContextHandle(uuid);
                    BackstackManager manager = (BackstackManager) this.source;
                    RouteDeque pendingRoutes = (RouteDeque) manager.pendingBackstacks.remove(handle);
                    if (pendingRoutes == null) {
                        return null;
                    }
                    Object existing = manager.contextIds.get(new ContextHandle(uuid));
                    if (existing == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    Object payload = this.payload;
                    if (!((NavigationStore) payload).routesFor(((ContextHandle) existing).uuid).isEmpty()) {
                        String s = "\n      Pending route found for a context (" + ContextHandle.describeUuid(uuid) + ") that already had navigation state.\n      Note that a pending route implies the context was created by ActivityScopedNavController,\n      so it should be the only entity capable of initial entry.\n      ";
                        throw new IllegalStateException(s);
                    }
                    for (NavigationKey key : (Iterable<NavigationKey>) pendingRoutes) {
                        ((NavigationStore) payload).push(key);
                    }
                    result = (NavigationKey) pendingRoutes.last();
                    break;
                }
            }
        return result;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original exception propagates unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
