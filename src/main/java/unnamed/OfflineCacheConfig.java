/*
 * Produces a fixed AutoDeletionSettings message and returns it as an already completed
 * ListenableFuture, so it fits where a future is expected.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.time.Duration;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;
import com.google.common.util.concurrent.Futures;

public final class OfflineCacheConfig {
    /**
     * 30 days, used for both delays: 30 × 86,400 = 2,592,000 seconds.
     */
    public static final Duration EXPIRY_DURATION = Duration.ofDays(30);

    public static final ListenableFuture<AutoDeletionSettings> createExpiryFuture() {
        GeneratedMessageLite.Builder expirySettingsBuilder = AutoDeletionSettings.DEFAULT_INSTANCE.newBuilderForType();
        // Every field write goes through copyOnWrite and BuilderAccess.instance on the same
        // builder, and each one sets its presence bit (2, 4, 8, 0x10) next to the value.
        BuilderAccess.copyOnWrite(expirySettingsBuilder);
        AutoDeletionSettings finishedEnabled = (AutoDeletionSettings) BuilderAccess.instance(expirySettingsBuilder);
        finishedEnabled.bitField0_ |= 2;
        // Deletion of finished items is switched off while its delay is still recorded; unfinished
        // items get deletion switched on with the same 30-day delay.
        finishedEnabled.enableFinishedItemAutoDeletion_ = false;
        Duration expiry = EXPIRY_DURATION;
        long finishedDelaySeconds = expiry.toSeconds();
        BuilderAccess.copyOnWrite(expirySettingsBuilder);
        AutoDeletionSettings finishedDelay = (AutoDeletionSettings) BuilderAccess.instance(expirySettingsBuilder);
        finishedDelay.bitField0_ |= 4;
        finishedDelay.finishedAutoDeletionDelaySeconds_ = finishedDelaySeconds;
        BuilderAccess.copyOnWrite(expirySettingsBuilder);
        AutoDeletionSettings unfinishedEnabled = (AutoDeletionSettings) BuilderAccess.instance(expirySettingsBuilder);
        unfinishedEnabled.bitField0_ |= 8;
        unfinishedEnabled.enableUnfinishedItemAutoDeletion_ = true;
        long unfinishedDelaySeconds = expiry.toSeconds();
        BuilderAccess.copyOnWrite(expirySettingsBuilder);
        AutoDeletionSettings unfinishedDelay = (AutoDeletionSettings) BuilderAccess.instance(expirySettingsBuilder);
        unfinishedDelay.bitField0_ |= 0x10;
        unfinishedDelay.unfinishedAutoDeletionDelaySeconds_ = unfinishedDelaySeconds;
        // The future is already done on return, so listeners added to it run at once.
        return Futures.immediateFuture((AutoDeletionSettings) expirySettingsBuilder.build());
    }
}
