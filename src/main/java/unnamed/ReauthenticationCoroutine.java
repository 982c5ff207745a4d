/*
 * Performs the WebView reauthentication as a hand-written coroutine state machine: label records
 * where to resume, and pendingValue keeps the credential or cookies across a suspension. From
 * label 0 it checks the auth host, awaits the account's session, fetches a credential, fetches
 * cookies for the auth host, and reloads through CookieReloadCoroutine on the dispatcher. It then
 * applies the cookies and, behind an experiment flag, saves them to disk. A host outside the
 * allowed set or a missing credential ends the run with a cookie sync. Save failures are logged as
 * warnings, any other failure is logged and followed by a cookie sync, and cancellation is
 * rethrown.
 */
package unnamed;
import kotlin.ResultKt;
import com.google.common.collect.ImmutableSet;

import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import dagger.Lazy;

final class ReauthenticationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    final WebViewManager retryCallback;
    /**
     * Holds the credential (label 5) or the cookies (label 6) while suspended, because locals do
     * not survive a resume.
     */
    Object pendingValue;
    /**
     * Resume point: 0 is the first run, 1 to 7 follow each suspending call below, and 8 follows
     * the cookie sync after a failure.
     */
    int label;
    final GatewayWebViewClient client;

    public ReauthenticationCoroutine(GatewayWebViewClient gatewayWebViewClient, WebViewManager webViewManager, Continuation continuation) {
        // Arity 2 matches the (scope, continuation) pair passed to invoke.
        super(2, continuation);
        this.client = gatewayWebViewClient;
        this.retryCallback = webViewManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReauthenticationCoroutine(this.client, this.retryCallback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance that starts at label 0, with Unit passed as the
        // initial result.
        return ((ReauthenticationCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        GatewayWebViewClient client = this.client;
        if (label == 0) {
            // throwOnFailure rethrows the exception carried by a failed resume result, so each
            // resumed step fails at once.
            ResultKt.throwOnFailure(result);
        } else if (label < 0 || label > 7) {
            // resumed after the cookie sync that follows a failed reauthentication
            ResultKt.throwOnFailure(result);
            return Unit.INSTANCE;
        }
        try {
            WebCredential credential = null;
            WebCookies cookies = null;
            Exception saveFailure;
            saveFailed: {
                saveResumed: {
                    cookiesApplied: {
                        cookiesFetched: {
                            credentialLoaded: {
                                switch (label) {
                                    case 0:
                                        // A host outside the allowed set skips reauthentication
                                        // entirely, but cookies are still synced before the run
                                        // finishes.
                                        if (!GatewayHelpers.isAllowedHost(client.getAuthHost(), (ImmutableSet) client.authHostHolder.get())) {
                                            label = 1;
                                            if (client.syncCookies(this) == suspended) {
                                                return suspended;
                                            }
                                            return Unit.INSTANCE;
                                        }
                                        ListenableFuture sessionFuture = ((IdentityScopedStore) client.accountDataProvider.get()).getForIdentity(client.accountInfo);
                                        label = 2;
                                        result = FutureUtils.await(sessionFuture, this);
                                        if (result == suspended) {
                                            return suspended;
                                        }
                                        // Falls out of the switch into fetchCredential, with
                                        // result holding the resolved session.
                                        break;
                                    case 1:
                                        ResultKt.throwOnFailure(result);
                                        return Unit.INSTANCE;
                                    case 2:
                                        ResultKt.throwOnFailure(result);
                                        break;
                                    case 3:
                                        ResultKt.throwOnFailure(result);
                                        // Each labelled break jumps to the code just after the
                                        // block of that name, right after the await that set this
                                        // label; here that is the credential check.
                                        break credentialLoaded;
                                    case 4:
                                        ResultKt.throwOnFailure(result);
                                        return Unit.INSTANCE;
                                    case 5:
                                        credential = (WebCredential) this.pendingValue;
                                        ResultKt.throwOnFailure(result);
                                        // credential is restored from pendingValue before jumping
                                        // to the point where the cookie result is read.
                                        break cookiesFetched;
                                    case 6:
                                        cookies = (WebCookies) this.pendingValue;
                                        ResultKt.throwOnFailure(result);
                                        break cookiesApplied;
                                    case 7:
                                        // A failed save resumes here and goes to the save-failure
                                        // report instead of the general failure path.
                                        try {
                                            ResultKt.throwOnFailure(result);
                                        } catch (Exception e) {
                                            saveFailure = e;
                                            break saveFailed;
                                        }
                                        break saveResumed;
                                }
                                ListenableFuture credentialFuture = ((WebAuthSession) result).fetchCredential();
                                label = 3;
                                result = FutureUtils.await(credentialFuture, this);
                                if (result == suspended) {
                                    return suspended;
                                }
                            }
                            credential = (WebCredential) result;
                            // With no credential there is nothing to reauthenticate with, so the
                            // run ends after syncing cookies.
                            if (credential == null) {
                                label = 4;
                                if (client.syncCookies(this) == suspended) {
                                    return suspended;
                                }
                                return Unit.INSTANCE;
                            }
                            // Cookies are requested only for the auth host and for the current
                            // account.
                            ListenableFuture cookiesFuture = ((WebCookieService) client.sessionProvider.get())
                                    .fetchCookies(CommonUtils.toImmutableList(ListUtils.listOf(client.getAuthHost())), client.accountInfo, client.navigationProvider);
                            this.pendingValue = credential;
                            label = 5;
                            result = FutureUtils.await(cookiesFuture, this);
                            if (result == suspended) {
                                return suspended;
                            }
                        }
                        cookies = (WebCookies) result;
                        CoroutineContext context = (CoroutineContext) client.dispatcherProvider.get();
                        CookieReloadCoroutine reload = new CookieReloadCoroutine(client, cookies, credential, retryCallback, null, 0);
                        this.pendingValue = cookies;
                        label = 6;
                        // The reload runs on the dispatcher context, and this coroutine suspends
                        // until it completes.
                        if (BuildersKt.withContext(context, reload, this) == suspended) {
                            return suspended;
                        }
                    }
                    Lazy cookieServiceProvider = client.sessionProvider;
                    WebCookieService cookieService = (WebCookieService) cookieServiceProvider.get();
                    Identity identity = client.accountInfo;
                    // Cookies are applied before the optional save, so a failed save does not stop
                    // them being applied.
                    cookieService.applyCookies(cookies, identity);
                    // With this flag off the run ends here, and nothing is saved to disk.
                    if (!client.experimentFlags.getBooleanFlag(13, 45838837L)) {
                        return Unit.INSTANCE;
                    }
                    try {
                        ListenableFuture saveFuture = ((WebCookieService) cookieServiceProvider.get()).saveCookies(cookies, identity);
                        this.pendingValue = null;
                        label = 7;
                        result = FutureUtils.await(saveFuture, this);
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        saveFailure = e;
                        break saveFailed;
                    }
                }
                try {
                    // A result of any other type throws here and is also logged as a save failure.
                    SaveCookiesResponse response = (SaveCookiesResponse) result;
                    return Unit.INSTANCE;
                } catch (Exception e) {
                    saveFailure = e;
                }
            }
            // Cancellation, for example onPageStarted cancelling the job, is rethrown instead of
            // logged.
            if (saveFailure instanceof CancellationException) {
                throw (CancellationException) saveFailure;
            }
            ClientErrorListener saveErrorReporter = (ClientErrorListener) client.loggerProvider.get();
            ErrorEventBuilder saveErrorBuilder = ErrorEvent.builder();
            saveErrorBuilder.setLevel(ErrorLevel.ERROR_LEVEL_WARNING);
            saveErrorBuilder.category = 58;
            saveErrorBuilder.setMessage("Failed to save cookies to disk");
            saveErrorBuilder.setThrowable(saveFailure);
            saveErrorReporter.onLoggable(saveErrorBuilder.build());
            return Unit.INSTANCE;
        } catch (Exception e) {
            // The same rule covers the whole run, so cancellation skips both the error report and
            // the cookie sync.
            if (e instanceof CancellationException) {
                throw (CancellationException) e;
            }
            ClientErrorListener errorReporter = (ClientErrorListener) client.loggerProvider.get();
            ErrorEventBuilder builder = ErrorEvent.builder();
            builder.setLevel(ErrorLevel.ERROR_LEVEL_WARNING);
            builder.category = 58;
            builder.setMessage("WebView reauthentication and reload failed");
            builder.setThrowable(e);
            errorReporter.onLoggable(builder.build());
            this.pendingValue = null;
            // Label 8 makes the resume after this sync take the early return at the top of the
            // method.
            label = 8;
            if (client.syncCookies(this) == suspended) {
                return suspended;
            }
            return Unit.INSTANCE;
        }
    }
}
