/*
 * Mutable DRM session state. Fields that are set only once are final. Fields read across threads
 * are volatile, and the rest are plain.
 */
package unnamed;

import java.util.EnumSet;
import java.util.concurrent.atomic.AtomicInteger;
import com.google.protobuf.ByteString;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

public final class DrmSessionConfig implements cbd {
    public final DrmLicenseClient timeSource;
    public final AbstractEventLogger logger;
    public final DrmEventListener listener;
    /**
     * Counter starting at 0 that can be changed atomically from any thread.
     */
    public final AtomicInteger activeCount;
    public final ListeningScheduledExecutorService scheduler;
    public volatile AnalyticsLogger drmSettings;
    public volatile Integer securityLevel;
    public volatile String sessionId;
    public String keySystem;
    public String licenseUrl;
    public byte[] requestBytes;
    public String provisionUrl;
    public EnumSet allowedFlags;
    public ImmutableList requestMetadata;
    public int retryCount;
    public boolean released;

    public DrmSessionConfig(DrmLicenseClient timeSource, ListeningScheduledExecutorService scheduler, AbstractEventLogger logger, DrmEventListener listener, EnumSet allowedFlags) {
        // The defaults are an empty session id, empty request bytes, empty metadata, a retry count
        // of -1 and a session not yet released.
        this.sessionId = "";
        this.requestBytes = ByteString.EMPTY.toByteArray();
        this.allowedFlags = EnumSet.noneOf(DrmFallbackType.class);
        this.requestMetadata = ImmutableList.of();
        this.retryCount = -1;
        this.released = false;
        this.timeSource = timeSource;
        this.listener = listener;
        this.activeCount = new AtomicInteger();
        this.scheduler = scheduler;
        this.logger = logger;
        // Replaces the empty default set with the caller's set, which is stored as given.
        this.allowedFlags = allowedFlags;
    }
}
