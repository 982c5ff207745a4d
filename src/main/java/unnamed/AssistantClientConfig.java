/*
 * Bundles the network engine, auth and token sources, callback executor, main-thread handler and
 * request settings a client needs into one object built by a single constructor. Final fields are
 * fixed by the constructor, either from its arguments or from constants it assigns. Public
 * non-final fields start at defaults set in the constructor and may be changed afterwards by
 * whoever holds the object. The class has no methods, so nothing here reads or checks any of these
 * values.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

import org.chromium.net.CronetEngine;
import com.google.common.base.Optional;
import com.google.protobuf.ByteString;

/**
 * Configuration for the embedded assistant client.
 */
public final class AssistantClientConfig {

    final CronetEngine cronetEngine;
    final AuthTokenFetcher authProvider;
    final DownloadCoordinator connectionFactory;
    final InnerTubeManager requestConverter;
    final AccountSource streamingCallback;
    final EventHandler eventHandler;
    final Executor callbackExecutor;
    final Handler mainHandler;
    final String accessToken;
    final ExperimentFlags audioSource;
    final Clock5 clock;
    final RequestLogger requestLogger;

    final CloseConfirmationHost primaryTokenSource;

    final CloseConfirmationHost secondaryTokenSource;

    final String placeholderClientId;

    final String placeholderClientSecret;
    final String languageTag;
    final byte[] keyBytes;
    final int port;

    public float vadThreshold;
    public Optional defaultSettings;
    public boolean enableLowLatency;
    public int maxConcurrentRequests;
    final String apiKey;
    public String languageCode;

    public String apiHost;
    public ByteString requestHeader;
    public ByteString requestTrailer;
    public boolean enableDebugLogging;
    public boolean enableAudioLogging;
    final String userAgent;

    final StateHolder metadataBuilder;
    public int maxRetries;

    public AssistantClientConfig(
            CronetEngine cronetEngine,
            AuthTokenFetcher authProvider,
            DownloadCoordinator connectionFactory,
            InnerTubeManager requestConverter,
            AccountSource streamingCallback,
            EventHandler eventHandler,
            Executor callbackExecutor,
            Handler mainHandler,
            String accessToken,
            ExperimentFlags audioSource,
            Clock5 clock,
            RequestLogger requestLogger,
            CloseConfirmationHost primaryTokenSource,
            CloseConfirmationHost secondaryTokenSource,
            String languageTag,
            byte[] keyBytes,
            int port,
            String userAgent) {
        // Starts metadataBuilder with all four byte arrays null; the casts pick the constructor
        // overload that takes byte arrays.
        this.metadataBuilder = new StateHolder((byte[]) null, (byte[]) null, (byte[]) null, (byte[]) null);
        // Defaults for the mutable tuning fields are set here and can be changed later through the
        // public fields. For example, vadThreshold is 0.7 and maxConcurrentRequests is 2 unless a
        // caller writes new values after construction.
        this.vadThreshold = 0.7f;
        this.defaultSettings = Optional.absent();
        this.maxConcurrentRequests = 2;
        this.apiHost = "embeddedassistant.googleapis.com";

        this.cronetEngine = cronetEngine;
        this.authProvider = authProvider;
        this.connectionFactory = connectionFactory;
        this.requestConverter = requestConverter;
        this.streamingCallback = streamingCallback;
        this.eventHandler = eventHandler;
        this.callbackExecutor = callbackExecutor;
        this.mainHandler = mainHandler;
        this.accessToken = accessToken;
        this.audioSource = audioSource;
        this.clock = clock;
        this.requestLogger = requestLogger;
        this.primaryTokenSource = primaryTokenSource;
        this.secondaryTokenSource = secondaryTokenSource;

        // Client id and secret are fixed strings rather than constructor arguments, so every
        // instance carries the same values.
        this.placeholderClientId = "PLACEHOLDER";
        this.placeholderClientSecret = "PLACEHOLDER";

        this.languageTag = languageTag;
        this.keyBytes = keyBytes;
        this.port = port;
        // The optional request header and trailer bytes stay null until assigned, so any reader of
        // these fields has to handle null.
        this.requestHeader = null;
        this.requestTrailer = null;
        this.enableDebugLogging = false;
        this.enableAudioLogging = false;
        this.enableLowLatency = false;
        this.languageCode = null;
        this.maxRetries = 0;

        // apiKey is final and fixed here, unlike the mutable apiHost, so it cannot differ between
        // instances or change after construction.
        this.apiKey = "YOUR_API_KEY";
        this.userAgent = userAgent;
    }

}
