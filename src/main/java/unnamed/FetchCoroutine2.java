/*
 * Runs one HTTP request as a resumable state machine, choosing among three paths: a forced request
 * that calls performRequest directly, a plain request that calls performRequest and then
 * finishRequest, and a deduplicated request that goes through the service's cacheLookup so
 * concurrent callers with the same cache key share one Deferred. On the deduplicated path, the
 * caller that created the entry awaits it and then runs ResponseFetch under NonCancellable on both
 * success and failure. Joiners await the shared Deferred and, if it is cancelled, look the key up
 * again. Before each suspension the live values are stored in pendingResponse, savedKey and
 * savedArg and label is set; invokeSuspend switches on label to restore them.
 */
package unnamed;

import kotlinx.coroutines.NonCancellable;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.JobKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;
import kotlin.jvm.internal.Intrinsics;
import android.text.TextUtils;

import java.util.concurrent.CancellationException;

final class FetchCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Supplies the request listener, performRequest, finishRequest and cacheLookup used by every
     * path.
     */
    final HttpService repository;
    /**
     * When true the request skips both deduplication and finishRequest.
     */
    final boolean forceRefresh;
    /**
     * Starts as the CoroutineScope given to create; at later suspensions it holds whatever the
     * next label restores: the scope, the service, the key, the response or the failure.
     */
    private Object pendingResponse;
    final RequestConfig2 request;
    /**
     * savedKey and savedArg hold the key and timer across the deduplicated suspensions, and
     * savedArg holds the request across the plain one.
     */
    Object savedKey;
    Object savedArg;
    /**
     * Resume point read by the switch below; it is set before every call that may suspend.
     */
    int label;

    public FetchCoroutine2(HttpService service, RequestConfig2 request, boolean forceRefresh, Continuation continuation) {
        super(2, continuation);
        this.repository = service;
        this.request = request;
        this.forceRefresh = forceRefresh;
    }

    /**
     * Each run gets a fresh instance so label and the saved slots start empty; the scope argument
     * waits in pendingResponse for label 0.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        FetchCoroutine2 c = new FetchCoroutine2(this.repository, this.request, this.forceRefresh, continuation);
        c.pendingResponse = value;
        return c;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // Any callee returning this marker has suspended the coroutine, which then returns it
            // unchanged and is resumed later through invokeSuspend.
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            RequestConfig2 savedRequest;
            HttpService savedRepository;
            // The labelled blocks are jump targets: uncoalesced leads to finishRequest, responded
            // returns the response, failed runs cleanup and rethrows, ownerAwaited handles the
            // creator's awaited value, owner starts the creator's await, retry repeats the lookup
            // after a cancellation, and joinedAwaited handles a joiner's awaited value.
            uncoalesced: {
                Response response;
                responded: {
                    Object key;
                    Throwable failure;
                    failed: {
                        ownerAwaited: {
                            CoalescedResponse coalesced;
                            owner: {
                                RequestTimer timer;
                                CoroutineScope scope;
                                CancellationException cancellation;
                                retry: {
                                    joinedAwaited: {
                                        // Resume points: 0 start, 1 after the forced
                                        // performRequest, 2 after the plain performRequest, 3
                                        // after finishRequest, 4 after cacheLookup.fetch, 5 after
                                        // the creator's await, 6 after success cleanup, 7 after
                                        // failure cleanup, and the default branch for 8, after a
                                        // joiner's await.
                                        switch (this.label) {
                                            case 0: {
                                                // At label 0 the incoming result is only checked for
                                                // failure; the real input is the scope in
                                                // pendingResponse.
                                                ResultKt.throwOnFailure(result);
                                                scope = (CoroutineScope) this.pendingResponse;
                                                HttpService service = this.repository;
                                                RequestListener listener = service.requestListener;
                                                // One timer is built per run from the service's
                                                // listener and carried through every path, including
                                                // into the LoadCallback3 factory.
                                                timer = new RequestTimer(listener);
                                                RequestConfig2 request = this.request;
                                                timer.reportCancel(request);
                                                boolean forceRefresh = this.forceRefresh;
                                                String cacheKey = request.getCacheKey();
                                                key = cacheKey;
                                                if (forceRefresh) {
                                                    // getClass throws NullPointerException on a null
                                                    // cache key, so each of the three paths needs
                                                    // getCacheKey to return a value.
                                                    key.getClass();
                                                    this.label = 1;
                                                    // The forced path returns performRequest's result as
                                                    // it is, with no finishRequest step.
                                                    result = service.performRequest(request, cacheKey, timer, this);
                                                    if (result == suspended) {
                                                        return suspended;
                                                    }
                                                    return result;
                                                }
                                                // Deduplication needs both the request's consent and
                                                // a non-empty key; otherwise the request falls
                                                // through to the plain path below.
                                                if (request.isDeduplicable() && !TextUtils.isEmpty(cacheKey)) {
                                                    key.getClass();
                                                    RequestConfig2 req2 = this.request;
                                                    String urlKey = (String) key;
                                                    HttpService service2 = this.repository;
                                                    // LoadCallback3 is the factory that
                                                    // cacheLookup.fetch receives to build the shared
                                                    // Deferred when no entry exists for the key.
                                                    LoadCallback3 loadCallback3 = new LoadCallback3(scope, service2, req2, urlKey, timer);
                                                    // The scope, timer and key are stored before the
                                                    // call because label 4 restores them if fetch
                                                    // suspends.
                                                    this.pendingResponse = scope;
                                                    this.savedArg = timer;
                                                    this.savedKey = key;
                                                    this.label = 4;
                                                    result = service2.cacheLookup.fetch(urlKey, req2, loadCallback3, this);
                                                    if (result != suspended) {
                                                        break;
                                                    }
                                                    return suspended;
                                                }
                                                // Plain path: the service and request are stored for
                                                // label 2, which feeds the response into
                                                // finishRequest.
                                                savedRepository = this.repository;
                                                savedRequest = this.request;
                                                key.getClass();
                                                this.pendingResponse = savedRepository;
                                                this.savedArg = savedRequest;
                                                this.label = 2;
                                                result = savedRepository.performRequest(savedRequest, cacheKey, timer, this);
                                                if (result != suspended) {
                                                    break uncoalesced;
                                                }
                                                return suspended;
                                            }
                                            case 1:
                                            case 3:
                                                ResultKt.throwOnFailure(result);
                                                return result;
                                            case 2:
                                                savedRequest = (RequestConfig2) this.savedArg;
                                                savedRepository = (HttpService) this.pendingResponse;
                                                ResultKt.throwOnFailure(result);
                                                break uncoalesced;
                                            case 4:
                                                // Restores what label 0 stored before
                                                // cacheLookup.fetch; the break continues with the
                                                // coalescing check below the switch.
                                                key = this.savedKey;
                                                timer = (RequestTimer) this.savedArg;
                                                scope = (CoroutineScope) this.pendingResponse;
                                                ResultKt.throwOnFailure(result);
                                                break;
                                            case 5:
                                                // Only the key survives the creator's await, and a
                                                // failed await still reaches the cleanup in failed.
                                                key = (String) this.pendingResponse;
                                                try {
                                                    ResultKt.throwOnFailure(result);
                                                    break ownerAwaited;
                                                } catch (Throwable throwable) {
                                                    failure = throwable;
                                                    break failed;
                                                }
                                            case 6:
                                                // The response was stored before the cleanup call,
                                                // so the result of the cleanup itself is ignored.
                                                response = (Response) this.pendingResponse;
                                                ResultKt.throwOnFailure(result);
                                                break responded;
                                            case 7:
                                                // Cleanup has finished; the original failure is
                                                // rethrown, not anything produced by cleanup.
                                                failure = (Throwable) this.pendingResponse;
                                                ResultKt.throwOnFailure(result);
                                                throw failure;
                                            default:
                                                // A joiner resumed from await: a
                                                // CancellationException from the shared Deferred
                                                // goes to retry, and any other failure propagates to
                                                // the caller without cleanup.
                                                key = this.savedKey;
                                                timer = (RequestTimer) this.savedArg;
                                                scope = (CoroutineScope) this.pendingResponse;
                                                try {
                                                    ResultKt.throwOnFailure(result);
                                                    break joinedAwaited;
                                                } catch (CancellationException e) {
                                                    cancellation = e;
                                                    break retry;
                                                }
                                        }
                                        // isCoalesced false means this run created the entry and
                                        // so owns the cleanup after the await.
                                        coalesced = (CoalescedResponse) result;
                                        if (!coalesced.isCoalesced) {
                                            break owner;
                                        }
                                        // Another caller already runs this request; wait for its result.
                                        try {
                                            // The slots are refilled because label 8 resumes in
                                            // the default branch, which restores scope, timer and
                                            // key.
                                            Deferred suspendSource = coalesced.response;
                                            this.pendingResponse = scope;
                                            this.savedArg = timer;
                                            this.savedKey = key;
                                            this.label = 8;
                                            result = suspendSource.await(this);
                                            if (result == suspended) {
                                                return suspended;
                                            }
                                        } catch (CancellationException e) {
                                            cancellation = e;
                                            break retry;
                                        }
                                    }
                                    try {
                                        // A joiner returns the shared response directly, with
                                        // neither cleanup nor finishRequest.
                                        response = (Response) result;
                                        break responded;
                                    } catch (CancellationException e) {
                                        cancellation = e;
                                    }
                                }
                                // The shared request was cancelled: look it up again while still active.
                                while (true) {
                                    // ensureActive throws CancellationException if this coroutine
                                    // itself was cancelled, so the loop repeats only when the
                                    // shared Deferred was cancelled while this caller is still
                                    // active.
                                    JobKt.ensureActive(getContext());
                                    key.getClass();
                                    RequestConfig2 req2 = this.request;
                                    String urlKey = (String) key;
                                    HttpService repo2 = this.repository;
                                    LoadCallback3 loadCallback3 = new LoadCallback3(scope, repo2, req2, urlKey, timer);
                                    this.pendingResponse = scope;
                                    this.savedArg = timer;
                                    this.savedKey = key;
                                    // Label 4 lets a suspended fetch resume through the normal
                                    // coalescing check above.
                                    this.label = 4;
                                    Object result2 = repo2.cacheLookup.fetch(urlKey, req2, loadCallback3, this);
                                    if (result2 == suspended) {
                                        return suspended;
                                    }
                                    coalesced = (CoalescedResponse) result2;
                                    // If no entry exists for the key any more, fetch creates one
                                    // through the factory and returns isCoalesced false, and this
                                    // run continues below as the creator.
                                    if (!coalesced.isCoalesced) {
                                        break;
                                    }
                                    try {
                                        Deferred suspendSource2 = coalesced.response;
                                        this.pendingResponse = scope;
                                        this.savedArg = timer;
                                        this.savedKey = key;
                                        this.label = 8;
                                        Object local2 = suspendSource2.await(this);
                                        if (local2 != suspended) {
                                            response = (Response) local2;
                                            break responded;
                                        }
                                        return suspended;
                                    } catch (CancellationException e) {
                                        cancellation = e;
                                    }
                                }
                            }
                            // This caller started the request; wait for it and release the key afterwards.
                            try {
                                Deferred suspendSource3 = coalesced.response;
                                // After the creator's await only the key is still needed, so the
                                // other slots are cleared.
                                this.pendingResponse = key;
                                this.savedArg = null;
                                this.savedKey = null;
                                this.label = 5;
                                result = suspendSource3.await(this);
                                if (result == suspended) {
                                    return suspended;
                                }
                            } catch (Throwable throwable) {
                                failure = throwable;
                                break failed;
                            }
                        }
                        // The awaited value goes on to the cleanup below; a failure in the await
                        // or in this cast goes to failed instead.
                        try {
                            response = (Response) result;
                        } catch (Throwable throwable) {
                            failure = throwable;
                            break failed;
                        }
                        HttpService repo = this.repository;
                        RequestConfig2 req4 = this.request;
                        NonCancellable nonCancellable = NonCancellable.INSTANCE;
                        String urlKey = (String) key;
                        // withContext(NonCancellable) lets ResponseFetch complete even if this
                        // coroutine is cancelled; the same call is built on the failure path
                        // below.
                        ResponseFetch executeFallbackFetch = new ResponseFetch(repo, urlKey, req4, null, 6);
                        // Keeps the response across the suspension so label 6 can return it.
                        this.pendingResponse = response;
                        this.label = 6;
                        if (BuildersKt.withContext(nonCancellable, executeFallbackFetch, this) != suspended) {
                            break responded;
                        }
                        return suspended;
                    }
                    // The creator's failure path runs the same cleanup before rethrowing, so a
                    // failed request still runs ResponseFetch.
                    NonCancellable nonCancellable = NonCancellable.INSTANCE;
                    HttpService repo = this.repository;
                    String urlKey = (String) key;
                    RequestConfig2 req4 = this.request;
                    ResponseFetch executeFallbackFetch = new ResponseFetch(repo, urlKey, req4, null, 6);
                    // The failure is kept across the suspension so label 7 can rethrow it.
                    this.pendingResponse = failure;
                    this.savedArg = null;
                    this.savedKey = null;
                    this.label = 7;
                    if (BuildersKt.withContext(nonCancellable, executeFallbackFetch, this) != suspended) {
                        throw failure;
                    }
                    return suspended;
                }
                // A null response is reported as an uninitialized "response" property instead of
                // being returned.
                if (response == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("response");
                    return null;
                }
                return response;
            }
            // Only the plain path passes its response through finishRequest, and that method's
            // result becomes the result of this run.
            Response response3 = (Response) result;
            this.pendingResponse = null;
            this.savedArg = null;
            this.label = 3;
            result = savedRepository.finishRequest(savedRequest, response3, this);
            if (result == suspended) {
                return suspended;
            }
            return result;
        } catch (Throwable undeclaredThrowable) {
            throw rethrowUnchecked(undeclaredThrowable);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance through create and starts it at label 0 with Unit as the input.
        return ((FetchCoroutine2)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * The unchecked cast to T lets a checked exception escape without a throws clause; the method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
