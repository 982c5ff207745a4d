/*
 * Implements a zero-argument function whose behaviour is picked by an integer kind fixed at
 * construction, with the payload cast to whatever type that kind expects. Many kinds just pull an
 * instance from a provider held by the payload. Others read feature flags and derive a number,
 * flag or string, and a few start or stop work. The largest kind builds a network fetcher,
 * registers a proxy-change receiver for it and launches a coroutine that runs a flow through a
 * fetch task with error reporting. Kind and payload type must match, or invoke fails with a
 * ClassCastException.
 */
package unnamed;
import com.google.common.base.Supplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import com.google.android.libraries.youtube.media.interfaces.NetFetch;

import java.time.Duration;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import kotlin.jvm.functions.Function0;
import dagger.Lazy;

public final class DispatchingThunk implements Function0 {
    /**
     * Selects the branch in invoke; any value not listed in the switch falls to the default, which
     * expects a Supplier of Double.
     */
    private final int kind;
    public final Object payload;

    public DispatchingThunk(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.kind) {
            case 19:
                EnvoyNetFetchFactory netFetchFactory = (EnvoyNetFetchFactory) this.payload;
                // Keeps one process-wide context, wrapping the application.
                if (ContextHolder.appContext == null) {
                    Context appContext = netFetchFactory.context;
                    // Because of the null check, the first kind-19 invocation sets the stored
                    // context and later factories never replace it.
                    ContextHolder.appContext = appContext instanceof Application ? new ContextWrapper(appContext) : appContext;
                }
                EnvoyNetFetchFactory factory = (EnvoyNetFetchFactory) this.payload;
                PlatypusExecutor executor = factory.platypusExecutor;
                // The same executor is handed to the proxy-change receiver below, so the fetcher
                // and the receiver share it.
                NetFetch fetch = factory.createNetFetch(executor, 0, 0);
                // With no fetcher, the method returns null at once, so no receiver is registered
                // and no coroutine is launched.
                if (fetch == null) {
                    LogCategory category = LogCategory.ABR;
                    return fetch;
                }
                EnvoyNetFetchFactory envoyFactory = (EnvoyNetFetchFactory) this.payload;
                Context context = envoyFactory.context;
                // The receiver is built only for what its constructor does; no reference to it is
                // kept. Its last argument is a flag lookup that defaults to false.
                new ProxyChangeReceiver(context, new CastSessionCallbacks(fetch, null), executor, envoyFactory.logger, envoyFactory.config.flags.getBoolean(249, 45689850L, false));
                Flow flow = envoyFactory.flow;
                EnvoyNetFetchTask envoyNetFetchTask = new EnvoyNetFetchTask(factory, fetch, null);
                ErrorReportingCoroutine errorReportingCoroutine = new ErrorReportingCoroutine(factory, null, 0);
                // Chains the factory's flow through the fetch task and then through the
                // error-reporting coroutine, both bound to the same factory.
                axet mappedFlow = new axet(flow, envoyNetFetchTask, 3);
                axey handledFlow = new axey(mappedFlow, errorReportingCoroutine, 1);
                // Collection is launched in the factory scope with default start, so it runs on
                // after this call has returned the fetcher.
                BuildersKt.launch(factory.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineTask(handledFlow, null, 16));
                LogCategory category = LogCategory.ABR;
                return fetch;
            case 15:
                // Kinds 10 through 18 each return get() from one of the OnesieRequestFactory
                // providers, cast to that provider's type.
                result = (OnesiePlayerFactory) ((OnesieRequestFactory) this.payload).onesiePlayerFactoryProvider.get();
                break;
            case 5:
                CacheTelemetry cacheTelemetry = (CacheTelemetry) this.payload;
                int baseValue = FeatureFlags6.baseValue;
                // Returns the flag's Boolean value, boxed, as the result.
                result = cacheTelemetry.flags.isEnabled(1073830109);
                break;
            case 12:
                result = (DownloadCoordinator) ((OnesieRequestFactory) this.payload).downloadCoordinatorProvider.get();
                break;
            case 7:
                DialDiscoveryController builtDiscoveryController = (DialDiscoveryController) this.payload;
                TaskCoroutine coroutine = new TaskCoroutine(builtDiscoveryController, null, 5);
                // Lazy start means the returned Job does nothing until it is started or joined.
                return BuildersKt.launch(builtDiscoveryController.taskRunner, EmptyCoroutineContext.INSTANCE, CoroutineStart.LAZY, coroutine);
            case 13:
                result = (QoeStatsFactory) ((OnesieRequestFactory) this.payload).qoeStatsFactoryProvider.get();
                break;
            case 9:
                PlayerConfig7 playerConfig7 = (PlayerConfig7) this.payload;
                // The long flag is narrowed to int first, so values beyond the int range wrap
                // before the check below.
                int maxChunkSize = (int) playerConfig7.flags.getLong(2, 45795045L);
                // A non-positive value falls back to 2097152; for example a flag of 0 or -5 yields
                // 2097152, while 65536 comes back unchanged.
                result = maxChunkSize <= 0 ? 2097152 : maxChunkSize;
                break;
            case 17:
                result = (InnerTubeManager) ((OnesieRequestFactory) this.payload).innerTubeManagerProvider.get();
                break;
            case 2:
                int baseValue1 = FeatureFlags6.baseValue;
                result = ((DictionaryLoader) this.payload).flags.getLong(1073960047);
                break;
            case 16:
                result = (PlaybackHelper2) ((OnesieRequestFactory) this.payload).playbackHelperProvider.get();
                break;
            case 4:
                int baseValue2 = FeatureFlags6.baseValue;
                // The hash buffer is read as a zero-terminated string, so it must hold 64 bytes
                // unless a zero byte appears earlier.
                byte[] dictHash = ((DictionaryLoader) this.payload).flags.dictionaryHash();
                int nullIndex = -1;
                for (int i = 0; i < 64; i++) {
                    if (dictHash[i] == 0) {
                        nullIndex = i;
                        break;
                    }
                }
                // The first zero byte ends the text, and with no zero all 64 bytes are used; for
                // example a first zero at index 40 gives a 40-byte string.
                int hashLen = nullIndex == -1 ? 64 : nullIndex;
                Charset utf8 = StandardCharsets.UTF_8;
                utf8.getClass();
                // The decoded text passes through Optional2.m before toString; an empty outcome
                // makes the method return an empty string instead of a dictionary address.
                String dictionaryId = Optional2.m(new String(dictHash, 0, hashLen, utf8)).toString();
                if (dictionaryId.length() == 0) {
                    return "";
                }
                // Otherwise the identifier is placed between a fixed base address and a .dict
                // suffix.
                StringBuilder sb = new StringBuilder("https://www.gstatic.com/innertube-shared-dict/");
                sb.append(dictionaryId);
                sb.append(".dict");
                return sb.toString();
            case 0:
                // Kinds 0 and 1 share the CronetCallbackHandler in the payload holder: kind 0
                // starts its backoff and kind 1 stops it, and both return Unit.
                CronetCallbackHandler callbackHandler = (CronetCallbackHandler) ((ValueHolder7) this.payload).value;
                callbackHandler.backoff.start();
                int baseValue3 = FeatureFlags6.baseValue;
                RequestContext requestContext = callbackHandler.request;
                // Only when this flag is on is the request passed to the lookup tracker; the
                // result is Unit either way.
                if (requestContext.flags.isEnabled(1073830881)) {
                    HttpUtils2.lookupTracker(requestContext.request);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 11:
                result = (StatsEventListener) ((OnesieRequestFactory) this.payload).statsEventListenerProvider.get();
                break;
            case 8:
                Duration duration = RemoteScreenClient.PING_INTERVAL;
                // Resolves the dagger Lazy, which creates the session on the first get and hands
                // back that same instance afterwards.
                DevicePickerSession built = (DevicePickerSession) ((Lazy) this.payload).get();
                result = built;
                break;
            // Stops the backoff that kind 0 started on the same handler.
            case 1:
                ((CronetCallbackHandler) ((ValueHolder7) this.payload).value).backoff.stop();
                return Unit.INSTANCE;
            case 6:
                // The payload's clock field must hold a Context for this kind, or the cast fails.
                result = DeviceChecks.fromContext((Context) ((AdMetrics) this.payload).clock);
                break;
            case 14:
                result = (ErrorCodes) ((OnesieRequestFactory) this.payload).errorCodesProvider.get();
                break;
            case 18:
                result = (StreamingUtils) ((OnesieRequestFactory) this.payload).streamingUtilsProvider.get();
                break;
            case 10:
                result = (PlayerFlags2) ((OnesieRequestFactory) this.payload).playerFlagsProvider.get();
                break;
            case 3:
                int baseValue4 = FeatureFlags6.baseValue;
                // Multiplies the long flag value by 5, so a flag of 12 yields 60.
                result = ((DictionaryLoader) this.payload).flags.getLong(1073960044) * 5L;
                break;
            default:
                Supplier supplier = (Supplier) this.payload;
                // The default kind expects a Supplier whose get returns a Double; any other value
                // fails the cast.
                result = (Double) supplier.get();
                break;
        }
        return result;
    }
}
