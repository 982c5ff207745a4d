/*
 * Packs many unrelated deferred actions into one Runnable: run switches on caseIndex and casts
 * target, payload and argument to whatever that case needs. The cases cover sync completion,
 * failure callbacks, executor hand-offs, intent handling, effect and asset callbacks, an HTTP
 * download into a temporary file, delayed call start and close, transport reconnection bookkeeping
 * for a channel, and a once-only completion dispatch. The constructors differ only in which slot
 * each argument lands in, and trailing array parameters just pick an overload. Any Throwable from
 * a case is rethrown unchecked.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.research.xeno.effect.AssetDownloader$DownloadCallback;
import com.google.research.xeno.effect.Effect;
import com.google.research.xeno.effect.RemoteAssetManager;
import com.google.research.xeno.effect.RemoteAssetManager$FetchCallback;

import io.grpc.ConnectivityState;
import io.grpc.Metadata;
import io.grpc.Status;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

public final class TaskRunnable6 implements Runnable {
    /**
     * Selects the branch of run; values 0 to 13 have their own case, and every other value runs
     * the default branch.
     */
    private final int caseIndex;
    /**
     * The meaning of target, payload and argument depends on caseIndex, so each case must be built
     * with a constructor whose slot order matches what that case reads.
     */
    public final Object target;
    public final Object payload;
    public final Object argument;

    /**
     * Stores host as target, runnable as payload and context as argument, the layout that cases 2
     * to 4 read.
     */
    public TaskRunnable6(TaskHost host, Runnable runnable, DispatchContext context, int i) {
        this.caseIndex = i;
        this.target = host;
        this.payload = runnable;
        this.argument = context;
    }

    /**
     * Stores state as target, signal as payload and owner as argument, matching the default
     * branch's casts.
     */
    public TaskRunnable6(Tag3 owner, Tag2 state, TaskSignal signal, int i) {
        this.caseIndex = i;
        this.target = state;
        this.payload = signal;
        this.argument = owner;
    }

    public TaskRunnable6(Object target, Object argument, Object payload, int i) {
        this.caseIndex = i;
        this.target = target;
        this.argument = argument;
        this.payload = payload;
    }

    /**
     * Payload comes first, then argument and target; the byte array only selects this overload.
     */
    public TaskRunnable6(Object payload, Object argument, Object target, int i, byte[] bs) {
        this.caseIndex = i;
        this.argument = argument;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Payload, target, argument order; the char array only selects this overload.
     */
    public TaskRunnable6(Object payload, Object target, Object argument, int i, char[] cs) {
        this.caseIndex = i;
        this.payload = payload;
        this.target = target;
        this.argument = argument;
    }

    public TaskRunnable6(Object argument, String payload, Object target, int i) {
        this.caseIndex = i;
        this.argument = argument;
        this.payload = payload;
        this.target = target;
    }

    /**
     * The layout case 7 reads: argument is the list of unmatched ids, target the listener, and
     * payload the id-to-effect map.
     */
    public TaskRunnable6(List argument, EffectListener target, Map payload, int i) {
        this.caseIndex = i;
        this.argument = argument;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        try {
            switch (this.caseIndex) {
                case 0:
                    ((SyncService) this.target).handleCompletion((SyncKey) this.argument, (ListenableFuture) this.payload);
                    return;
                case 1:
                    FutureMixin futureMixin = (FutureMixin) this.target;
                    // remove returns true only for the first run with this entry, so a failure is
                    // delivered at most once, and not at all while the mixin is inactive.
                    if (futureMixin.active && futureMixin.pendingEntries.remove(this.argument)) {
                        FailureListener listener = (FailureListener) futureMixin.listenerRegistry.lookup(((MixinEntry) this.argument).listenerKey);
                        // The listener call is bracketed by the object from beginSpanWithExtras,
                        // which is closed on both paths; if closing fails after the listener
                        // threw, that error is attached as suppressed, so the listener's failure
                        // is what propagates.
                        FutureListener span = Tracing.beginSpanWithExtras(126, "onFailure FuturesMixin", ExtrasImpl.EMPTY, true);
                        try {
                            listener.onFailure(((MixinEntry) this.argument).context, (Throwable) this.payload);
                        } catch (Throwable failure) {
                            try {
                                span.close();
                            } catch (Throwable suppressed) {
                                failure.addSuppressed(suppressed);
                            }
                            throw failure;
                        }
                        span.close();
                    }
                    return;
                // Cases 2 to 4 differ only in the dispatch code (7, 5, 6) given to
                // DispatchRunnable2; each hands payload and argument to the host's executor
                // instead of running them here.
                case 2:
                    ((TaskHost) this.target).executor.execute(new DispatchRunnable2(this.payload, this.argument, 7, (byte[]) null));
                    return;
                case 3:
                    ((TaskHost) this.target).executor.execute(new DispatchRunnable2(this.payload, this.argument, 5, (byte[]) null));
                    return;
                case 4:
                    ((TaskHost) this.target).executor.execute(new DispatchRunnable2(this.payload, this.argument, 6, (byte[]) null));
                    return;
                case 5:
                    // finish runs in the finally block, so the helper is released even when
                    // onHandleIntent throws.
                    try {
                        ((ServiceHandler) this.payload).onHandleIntent((Intent) this.target);
                        return;
                    } finally {
                        ((SharedHelper) this.argument).finish(null);
                    }
                case 6:
                    EffectConfig config = Effect.d;
                    ((EffectCallback) this.target).onResult((Effect) this.argument, (String) this.payload);
                    return;
                case 7:
                    // Each id that matched no effect is reported first, with a null effect and a
                    // message; then each found effect is reported with a null error, one callback
                    // per map entry.
                    for (String str : (List<String>) this.argument) {
                        ((EffectListener) this.target).onResult(null, String.format("No effect with id: %s", str));
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.payload).entrySet()) {
                        String key = (String) entry.getKey();
                        ((EffectListener) this.target).onResult((Effect) entry.getValue(), null);
                    }
                    return;
                case 8:
                    // Downloads the URL into a temp file; a non-empty allow-list restricts the host.
                    String urlString = (String) this.payload;
                    File file = null;
                    InputStream inputStream = null;
                    OutputStream outputStream = null;
                    // The outer try turns any Exception, including the IOExceptions thrown below,
                    // into a callback with a null path and the exception's message; a Throwable
                    // that is not an Exception leaves run through sneakyThrow instead.
                    try {
                        try {
                            URL url = new URL(urlString);
                            String host = url.getHost();
                            List list = ((DomainPolicy) this.argument).allowedDomains;
                            if (!list.isEmpty()) {
                                boolean allowed = false;
                                for (String domain : (List<String>) list) {
                                    // The leading dot restricts matches to whole labels: domain d
                                    // permits host d or x.d but not xd.
                                    if (host.equals(domain) || host.endsWith("." + domain)) {
                                        allowed = true;
                                        break;
                                    }
                                }
                                if (!allowed) {
                                    throw new IOException(SharedHelpers.prependString(host, "Domain not allowed: "));
                                }
                            }
                            // Redirects are not followed, so a 3xx reply fails the 200 check below
                            // instead of fetching from a host the allow-list never saw.
                            HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
                            httpURLConnection.setInstanceFollowRedirects(false);
                            httpURLConnection.connect();
                            int responseCode = httpURLConnection.getResponseCode();
                            // Any status but 200 disconnects and throws, which the outer handler
                            // reports to the callback.
                            if (httpURLConnection.getResponseCode() != 200) {
                                httpURLConnection.disconnect();
                                throw new IOException(String.format("Bad Http status code: %d", Integer.valueOf(responseCode)));
                            }
                            file = File.createTempFile("XenoHttpAssetDownloaderTmpFile", null);
                            inputStream = new BufferedInputStream(httpURLConnection.getInputStream(), 8192);
                            outputStream = new FileOutputStream(file.getPath());
                            // Copies in 8192-byte chunks until read returns -1 at end of stream.
                            byte[] buffer = new byte[8192];
                            while (true) {
                                int read = inputStream.read(buffer);
                                if (read == -1) {
                                    break;
                                }
                                outputStream.write(buffer, 0, read);
                            }
                        } catch (Throwable failure) {
                            // On a download failure, whichever streams were opened are closed, the
                            // partial temporary file is deleted and the failure is rethrown; if
                            // closing itself fails, that failure is thrown instead, after the file
                            // is deleted.
                            try {
                                if (outputStream != null) {
                                    outputStream.close();
                                }
                                if (inputStream != null) {
                                    inputStream.close();
                                }
                            } catch (Throwable closeFailure) {
                                if (file != null) {
                                    file.delete();
                                }
                                throw closeFailure;
                            }
                            if (file != null) {
                                file.delete();
                            }
                            throw failure;
                        }
                        // On success, both streams are closed before the path reaches the
                        // callback; a close failure deletes the file and is reported like any
                        // other error.
                        try {
                            outputStream.close();
                            inputStream.close();
                        } catch (Throwable closeFailure) {
                            if (file != null) {
                                file.delete();
                            }
                            throw closeFailure;
                        }
                        String.valueOf(file);
                        ((AssetDownloader$DownloadCallback) this.target).onCompletion(file.getPath(), null);
                        return;
                    } catch (Exception exception) {
                        ((AssetDownloader$DownloadCallback) this.target).onCompletion(null, exception.getMessage());
                        return;
                    }
                case 9:
                    long nativeHandle = ((RemoteAssetManager) this.argument).b;
                    // A zero handle means no native manager is available; the error is posted to
                    // the main thread as a case 10 runnable with a null argument and the message
                    // as payload.
                    if (nativeHandle != 0) {
                        RemoteAssetManager.nativeFetchAsset(nativeHandle, (String) this.payload, (RemoteAssetManager$FetchCallback) this.target);
                        return;
                    } else {
                        new Handler(Looper.getMainLooper()).post(new TaskRunnable6((Object) ((RemoteHolder) this.target).callback, (Object) null, "RemoteAssetManager failed to natively load", 10));
                        return;
                    }
                case 10:
                    // Case 10 reads argument as the fetched result and payload as an error: a
                    // result goes to the loader unless it was released, an error is logged as a
                    // warning, and with both null nothing happens.
                    ThumbnailFetchCallback thumbnailFetchCallback = (ThumbnailFetchCallback) this.target;
                    if (this.argument != null) {
                        ThumbnailLoader2 thumbnailLoader2 = thumbnailFetchCallback.loader;
                        if (!thumbnailLoader2.released) {
                            thumbnailLoader2.onThumbnailFetched((String) this.argument);
                            return;
                        }
                        return;
                    } else if (this.payload != null) {
                        ((GoogleLogger.Api) ((GoogleLogger.Api) ThumbnailLoader2.logger.atWarning()).withInjectedLogSite("com/google/android/libraries/youtube/creation/effects/deprecated/picker/StaticThumbnailProvider$1", "onCompletion", 140, "StaticThumbnailProvider.java")).log("Thumbnail fetch failed for remote url: %s. Error: %s", thumbnailFetchCallback.remoteUrl, this.payload);
                        return;
                    } else {
                        return;
                    }
                // Starts the delegate with target and with argument as the Metadata headers.
                case 11:
                    ((DelayedCall) this.payload).delegate.start((ProtoUtils) this.target, (Metadata) this.argument);
                    return;
                case 12:
                    DelayedListener delayedListener = (DelayedListener) this.payload;
                    Object closeStatus = this.argument;
                    Object trailers = this.target;
                    // When an override status is set, it replaces the real close status, and the
                    // original trailers are replaced by an empty Metadata.
                    if (delayedListener.overrideStatus != null) {
                        closeStatus = delayedListener.overrideStatus;
                        trailers = new Metadata();
                    }
                    // Exceptions from onClose are logged at WARNING and swallowed, so they do not
                    // leave run.
                    try {
                        delayedListener.realListener.onClose((Status) closeStatus, (Metadata) trailers);
                        return;
                    } catch (RuntimeException e) {
                        Level level = Level.WARNING;
                        DelayedCall.LOGGER.logp(level, "io.grpc.internal.DelayedClientCall$DelayedListener$3", "run", "Exception thrown by onClose() in ClientCall", e);
                        return;
                    }
                case 13:
                    ReconnectTask reconnectTask = (ReconnectTask) this.payload;
                    ChannelImpl channelImpl = reconnectTask.channel;
                    // Nothing happens once the channel is shut down, or when the task's transport
                    // is neither the active nor the pending one.
                    if (channelImpl.stateInfo.state != ConnectivityState.SHUTDOWN) {
                        // Loss of the active transport: it is cleared, the address iterator
                        // restarts, the channel goes IDLE, and a disconnect and an open-connection
                        // metric are recorded with labels from the current address.
                        if (channelImpl.activeTransport == reconnectTask.transport) {
                            channelImpl.activeTransport = null;
                            AddressIterator addresses = channelImpl.addressIterator;
                            addresses.reset();
                            channelImpl.gotoState(ConnectivityState.IDLE);
                            ChannelLogger channelLogger = channelImpl.metrics;
                            String channelTarget = channelImpl.target;
                            String serviceLabel = ReconnectTask.backendServiceLabel(addresses.current());
                            String localityLabel = ReconnectTask.localityLabel(addresses.current(), ServerInfo.LOCALITY_KEY);
                            String securityLabel = ReconnectTask.securityLabel((AddressAttribute) addresses.current().attribute(ServerCallInfo.SECURITY_KEY));
                            String errorLabel = ((Picker) this.argument).errorLabel;
                            MetricInstrument disconnectInstrument = ChannelLogger.DISCONNECT_METRIC;
                            Attributes targetLabels = Attributes.single(channelTarget);
                            channelLogger.recorder.record(disconnectInstrument, targetLabels, Attributes.triple(serviceLabel, localityLabel, errorLabel));
                            channelLogger.recorder.recordWithLabels(ChannelLogger.OPEN_CONNECTION_METRIC, Attributes.single(channelTarget), Attributes.triple(securityLabel, serviceLabel, localityLabel));
                            return;
                        }
                        // A failed attempt on the pending transport: the failure is counted, the
                        // channel must be CONNECTING, and the iterator moves to the next address.
                        if (channelImpl.pendingTransport == reconnectTask.transport) {
                            ChannelLogger channelLogger2 = channelImpl.metrics;
                            String pendingTarget = channelImpl.target;
                            AddressIterator addresses2 = channelImpl.addressIterator;
                            String pendingServiceLabel = ReconnectTask.backendServiceLabel(addresses2.current());
                            String pendingLocalityLabel = ReconnectTask.localityLabel(addresses2.current(), ServerInfo.LOCALITY_KEY);
                            MetricInstrument failedInstrument = ChannelLogger.FAILED_ATTEMPT_METRIC;
                            Attributes pendingTargetLabels = Attributes.single(pendingTarget);
                            channelLogger2.recorder.record(failedInstrument, pendingTargetLabels, Attributes.pair(pendingServiceLabel, pendingLocalityLabel));
                            Preconditions.checkStateArg(channelImpl.stateInfo.state == ConnectivityState.CONNECTING, "Expected state is CONNECTING, actual state is %s", channelImpl.stateInfo.state);
                            ServerInfo serverInfo = (ServerInfo) ((List) addresses2.groups).get(addresses2.groupIndex);
                            // Advances within the current group, rolling over to the next group at
                            // its end. Example: a group of 2 addresses at addressIndex 1 becomes 2
                            // >= 2, so groupIndex grows by one and addressIndex resets to 0.
                            addresses2.addressIndex++;
                            if (addresses2.addressIndex >= serverInfo.addresses.size()) {
                                addresses2.groupIndex++;
                                addresses2.addressIndex = 0;
                            }
                            // Every address has been tried: the pending transport is dropped, the
                            // iterator resets, and the channel enters TRANSIENT_FAILURE with the
                            // given status, which must not be OK.
                            if (addresses2.groupIndex >= ((List) addresses2.groups).size()) {
                                ChannelImpl.clearPendingTransport(channelImpl);
                                addresses2.reset();
                                RemoveTimeout syncContext = channelImpl.syncContext;
                                syncContext.checkInContext();
                                Status status = (Status) this.target;
                                Preconditions.checkArgument(!status.isOk(), "The error status must not be OK");
                                ConnectivityState failureState = ConnectivityState.TRANSIENT_FAILURE;
                                channelImpl.gotoStateInfo(new Picker2(failureState, status));
                                if (!channelImpl.shutdown) {
                                    // The backoff policy is created lazily and kept, so successive
                                    // failures draw from the same policy.
                                    if (channelImpl.backoffPolicy == null) {
                                        channelImpl.backoffPolicy = new BackoffPolicy();
                                    }
                                    // Time already spent connecting is subtracted from the
                                    // backoff. Example: a backoff of 1000000000 ns with 300000000
                                    // ns elapsed schedules the retry 700000000 ns later.
                                    long delayNanos = channelImpl.backoffPolicy.nextBackoffNanos() - channelImpl.connectingTimer.elapsed(TimeUnit.NANOSECONDS);
                                    channelImpl.channelLogger.log(2, "TRANSIENT_FAILURE ({0}). Will reconnect after {1} ns", ChannelImpl.describeStatus(status), Long.valueOf(delayNanos));
                                    // Only one reconnect may be scheduled at a time; a
                                    // reconnectFuture that is still set fails this check.
                                    Preconditions.checkState(channelImpl.reconnectFuture == null, "previous reconnectTask is not done");
                                    channelImpl.reconnectFuture = syncContext.schedule(new ReconnectRunnable(channelImpl, 20, null), delayNanos, TimeUnit.NANOSECONDS, channelImpl.scheduledExecutor);
                                    return;
                                }
                                return;
                            }
                            // Addresses remain, so a new transport is started on the next one.
                            channelImpl.startNewTransport();
                            return;
                        }
                    }
                    return;
                // The done flag is tested and set under state.lock, so only the first run
                // dispatches; the dispatch goes to the callback executor after the lock is
                // released.
                default:
                    Tag2 state = (Tag2) this.target;
                    synchronized (state.lock) {
                        if (state.done) {
                            return;
                        }
                        state.markDone();
                    }
                    ((Tag3) this.argument).host.callbackExecutor.execute(new DispatchRunnable3((Object) this, this.payload, 14, (short[]) null));
                    return;
            }
        } catch (Throwable thrown) {
            // Rethrows the Throwable unchanged as an unchecked throw, so checked exceptions can
            // leave run even though it declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased at runtime, so any Throwable passes through unchanged; the
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
