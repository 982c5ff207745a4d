/*
 * Static helpers for a networked client. They build a gRPC channel over Cronet to one fixed
 * service URI and name and emit trace sections. They compute CRC32 checksums, read exact-length
 * streams and check the system's start history to tell whether the app process began recently. The
 * channel builder copies a ChannelConfig into builder state field by field and closes the config's
 * streamz wrapper on both the success and failure paths. The trace helpers share one cached flag
 * that is seeded when platform tracing is not supported.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.ApplicationStartInfo;
import android.content.Context;
import android.os.Build;
import android.os.Trace;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.zip.CRC32;

import org.chromium.net.CronetEngine;
import io.grpc.Channel;
import io.grpc.ClientInterceptor;
import io.grpc.ManagedChannel;
import javax.inject.Provider;
import com.google.common.base.Preconditions;

public final class SpeechNetworkUtil {
    /**
     * Volatile so a value written by one thread is seen by others; only cacheTraceEnabled writes
     * it.
     */
    private static volatile Boolean traceEnabledCache;

    /**
     * The provider must yield a non-null engine, else IllegalStateException. executor must also be
     * a ScheduledExecutorService because the same object fills every executor slot of
     * ChannelConfig, including the scheduled one.
     */
    public static final Channel createCronetService(Context context, Provider cronetEngine, Executor executor) {
        CronetEngine engine = (CronetEngine) cronetEngine.get();
        if (engine != null) {
            ProviderFactory7 factory = new ProviderFactory7(18);
            long defaultSetting = ChannelConfig.DEFAULT_SETTING;
            StreamzWrapper noStreamz = StreamzWrapper.NOOP;
            if (noStreamz != null) {
                URI uri = URI.create("https://speechs3proto2-pa.googleapis.com:443");
                if (uri != null) {
                    ServiceValueSupplier supplier = new ServiceValueSupplier(engine, 5);
                    ChannelConfig config = new ChannelConfig(context, uri, executor, executor, executor, (ScheduledExecutorService) executor, factory, 300000L, 4194304, Long.MAX_VALUE, defaultSetting, noStreamz);
                    UiThreads.checkThread();
                    StreamzWrapper streamz = config.streamz;
                    try {
                        CronetEngine cronetEngine2 = (CronetEngine) supplier.value;
                        URI validatedUri = config.uri;
                        String host = validatedUri.getHost();
                        int port = validatedUri.getPort();

                        Context context2 = config.context;
                        // Host and port come from the config's URI; because that URI carries an
                        // explicit port, getPort returns it rather than -1.
                        CronetTransportBuilder channel = CronetTransportBuilder.create(host, port, cronetEngine2);
                        channel.userAgent(new CronetEngine.Builder(context2).getDefaultUserAgent());

                        Executor defaultRegistry = config.callbackExecutor;
                        ChannelBuilderState state = channel.builderState;
                        // A supplied executor is wrapped as a one-element fixed pool; without one
                        // the builder's shared default pool is used. The offload pool below
                        // follows the same rule.
                        if (defaultRegistry != null) {
                            state.executorPool = new FixedPool(defaultRegistry, 1);
                        } else {
                            state.executorPool = ChannelBuilderState.DEFAULT_EXECUTOR_POOL;
                        }

                        Executor offloadThreads = config.blockingExecutor;
                        if (offloadThreads != null) {
                            state.offloadExecutorPool = new FixedPool(offloadThreads, 1);
                        } else {
                            state.offloadExecutorPool = ChannelBuilderState.DEFAULT_EXECUTOR_POOL;
                        }

                        long timeout = config.idleTimeoutMillis;
                        TimeUnit unit = TimeUnit.MILLISECONDS;
                        // A zero or negative timeout throws IllegalArgumentException with the
                        // value in the message.
                        Preconditions.checkArgument(timeout > 0, "idle timeout is %s, but must be positive", timeout);
                        // 86400000 ms is one day, so 30 days or more turns idle timeout off with
                        // -1, and shorter values are raised to at least MIN_IDLE_TIMEOUT_MILLIS.
                        // For example 300000 ms gives 300000 / 86400000 = 0 and becomes
                        // max(300000, MIN_IDLE_TIMEOUT_MILLIS); 2592000000 ms gives exactly 30 and
                        // disables it.
                        if (timeout / 86400000 >= 30) {
                            state.idleTimeoutMillis = -1L;
                        } else {
                            state.idleTimeoutMillis = Math.max(timeout, ChannelBuilderState.MIN_IDLE_TIMEOUT_MILLIS);
                        }

                        channel.maxMessageSize = config.maxMessageSize;
                        ScheduledExecutorService scope = config.scheduledExecutor;

                        if (scope != null) {
                            channel.scheduledExecutor = scope;
                        }

                        ManagedChannel rawChannel = channel.build();
                        // The built channel is wrapped with a single interceptor made from the
                        // config's header supplier, and that wrapped channel is what callers
                        // receive.
                        ClientInterceptor interceptor = new ListAppendingInterceptor(new SupplierHeaders(config.headerSupplier, 1));
                        ClientInterceptor[] interceptors = {
                                interceptor
                        };
                        Channel service = ProtoUtils.applyInterceptorArray(rawChannel, interceptors);

                        if (cronetEngine2.getClass().getName().equals("org.chromium.net.impl.JavaCronetEngine")) {
                            streamz.close();
                        } else {
                            streamz.close();
                        }
                        return service;
                    } catch (Throwable th) {
                        streamz.close();
                        throw th;
                    }
                }
                throw new NullPointerException("Null uri");
            }
            throw new NullPointerException("Null streamzWrapper");
        }
        throw new IllegalStateException("CronetEngine is not available");
    }

    /**
     * An empty name yields the label's text field alone, null-checked. Otherwise the result is
     * String.valueOf(label) followed by name, so a label printing as P with name x gives Px.
     */
    public static final String prefixedName(TraceConfig tracing, String name) {
        if (name.length() == 0) {
            String text = tracing.getLabel().text;
            text.getClass();
            return text;
        }
        LabelString label = tracing.getLabel();
        return String.valueOf(label).concat(name);
    }

    /**
     * True only when tracing is enabled and the device runs API 29 (Q) or later.
     */
    public static final boolean supportsTracing(TraceConfig tracing) {
        if (tracing.isEnabled()) {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
        }
        return false;
    }

    public static final void traceIfEnabled(TraceConfig tracing, String name) {
        // A null name throws NullPointerException before the experiment check.
        name.getClass();
        if (AndroidUtils.isExperimentEnabled(tracing)) {
            Optional2.trace(prefixedName(tracing, name), 127);
        }
    }

    /**
     * Traces when supportsTracing holds; otherwise it seeds the cached trace flag instead.
     * traceOrInitializeAlt below has the same body.
     */
    public static final void traceOrInitialize(Context context, TraceConfig tracing, String name) {
        if (supportsTracing(tracing)) {
            Optional2.trace(prefixedName(tracing, name), 127);
        } else {
            cacheTraceEnabled(context);
        }
    }

    public static final void traceOrInitializeAlt(Context context, TraceConfig tracing, String name) {
        if (supportsTracing(tracing)) {
            Optional2.trace(prefixedName(tracing, name), 127);
        } else {
            cacheTraceEnabled(context);
        }
    }

    /**
     * Checksums the first length bytes. getValue's long fits in 32 bits and the int cast keeps
     * those bits, so a checksum of 0xFFFFFFFF returns -1.
     */
    public static final int crc32(byte[] data, int length) {
        CRC32 crc = new CRC32();
        crc.update(data, 0, length);
        return (int) crc.getValue();
    }

    /**
     * Loops because one read may return fewer bytes than asked; buffer must hold at least length
     * bytes. If the stream ends after 4 of 10 bytes, the EOFException message ends with "at 4/10".
     */
    public static final void readFully(InputStream stream, byte[] buffer, int length, File file) throws IOException {
        int offset = 0;
        while (offset < length) {
            int read = stream.read(buffer, offset, length - offset);
            if (read == -1) {
                throw new EOFException("Premature end of file reading " + file + " at " + offset + "/" + length);
            }
            offset += read;
        }
    }

    /**
     * Looks only at the single most recent start record. A missing ActivityManager, an empty
     * history or any Exception while reading it gives false.
     */
    public static final boolean wasProcessStartedRecently(Context context, boolean requireFreshStart) {
        Object svc = context.getSystemService("activity");
        ActivityManager am = svc instanceof ActivityManager ? (ActivityManager) svc : null;
        if (am == null) {
            return false;
        }
        try {
            List<ApplicationStartInfo> historicalProcessStartReasons = am.getHistoricalProcessStartReasons(1);
            historicalProcessStartReasons.getClass();
            if (historicalProcessStartReasons.isEmpty()) {
                return false;
            }
            ApplicationStartInfo info = historicalProcessStartReasons.get(0);
            // The record counts as this process when its pid matches, or when the pid is 0 or
            // less.
            boolean startedThisProcess = info.getPid() <= 0 || info.getPid() == android.os.Process.myPid();
            // With requireFreshStart, a record for another process returns false. On API 36 and
            // later a start component of 1 returns false, any other nonzero value returns true,
            // and 0 falls through to the reason check.
            if (requireFreshStart) {
                if (!startedThisProcess) {
                    return false;
                }
                if (Build.VERSION.SDK_INT >= 36) {
                    int startComponent = info.getStartComponent();
                    if (startComponent == 1) {
                        return false;
                    }
                    if (startComponent != 0) {
                        return true;
                    }
                }
            }
            // When nothing above decided, only the listed reason codes count as a recent start;
            // every other reason returns false.
            return switch (info.getReason()) {
                case 0, 1, 2, 3, 4, 5, 9, 10 -> true;
                default -> false;
            };
        } catch (Exception ignored) {
            return false;
        }
    }

    /**
     * Does nothing for a null context; after the first call with a context the cache holds FALSE,
     * and later calls return at once.
     */
    private static final void cacheTraceEnabled(Context context) {
        if (context != null) {
            Boolean bool = traceEnabledCache;
            if (bool != null) {
                bool.booleanValue();
                return;
            }
            if (Build.VERSION.SDK_INT >= 29) {
                Trace.isEnabled();
            }
            traceEnabledCache = Boolean.FALSE;
        }
    }
}
