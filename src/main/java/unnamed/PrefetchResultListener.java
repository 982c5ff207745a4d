/*
 * Handles a prefetched player response for an ArbitrationGroup by preferring a player response
 * embedded in it and scheduling a media prefetch download with the result. It finds the first
 * matching serialized payload among the response context entries and parses it, keeping it only if
 * two presence bits are set. It then wraps the payload in a PlaybackModel, or falls back to the
 * original response. Error codes 3, 4 and 5 mark the group paused.
 */
package unnamed;

import java.util.Objects;
import java.util.Optional;

public final class PrefetchResultListener implements PrefetchListener {
    final MultiTaskRunnable owner;

    public PrefetchResultListener(MultiTaskRunnable owner) {
        this.owner = owner;
    }

    @Override
    public final void onPrefetched(PlayerResponse playerResponse) {
        ArbitrationGroup group = (ArbitrationGroup) this.owner.target;
        // done is set by PrefetchCancellationHandler on a NEW command, so nothing is scheduled
        // after that.
        if (group.done) {
            return;
        }

        com.google.common.base.Optional scheduler = group.scheduler;

        // Step 1: Find the first matching serialized payload in the response
        Optional optional = Optional.ofNullable(playerResponse.getResponseContext());
        if (optional.isPresent()) {
            optional = (((ResponseContextProto) optional.get()).entries).stream()
                    .map(new SwitchFunction12(18))
                    .filter(new SlotEntryFilter(14))
                    .findFirst();
            optional.getClass();
        }
        if (optional.isPresent()) {
            optional = Optional.ofNullable(((EntryPayloadProto) optional.get()).extension.G());
        }

        // Guava's Optional.get() throws IllegalStateException when absent, so the group must have
        // a scheduler before any response arrives.
        Object key = ((com.google.common.base.Optional) scheduler).get();

        // Step 2: Parse the payload; keep it only if both required bits are set
        DispatchingFunction7 lookupFn = new DispatchingFunction7(key, 0);
        if (optional.isPresent()) {
            Object arg = optional.get();
            Object self = lookupFn.arg;
            optional = Optional.ofNullable(
                    (PlayerResponseProto) ((InnerTubeManager) ((SharedStateHolder) self).store).parseResponse((byte[]) arg, PlayerResponseProto.DEFAULT_INSTANCE));
        }
        if (optional.isPresent() && !Objects.nonNull((PlayerResponseProto) optional.get())) {
            optional = Optional.empty();
        }
        if (optional.isPresent()) {
            int bits = ((PlayerResponseProto) optional.get()).bitField0;
            // Both bits 0x10 and 0x08 are required: bits 0x18 pass, while 0x10 alone empties the
            // result.
            if ((bits & 0x10) == 0 || (bits & 0x08) == 0) {
                optional = Optional.empty();
            }
        }

        // Step 3: Wrap into PlaybackModel
        DispatchingFunction7 wrapFn = new DispatchingFunction7(key, 2);
        if (optional.isPresent()) {
            Object data = optional.get();
            Object self = wrapFn.arg;
            optional = Optional.ofNullable(new PlaybackModel((PlayerResponseProto) data, 0L, (ModelContext) ((SharedStateHolder) self).source));
        }

        // Step 4: Use parsed response if available, otherwise original
        PlayerResponse response = (PlayerResponse) optional.orElse(null);
        if (response == null) {
            response = playerResponse;
        }

        // Step 5: Schedule prefetch
        PrefetchDownloadController source = group.source;
        InputPanelController provider = (InputPanelController) source.clock.get();
        // A missing download manager provider is only logged, and activeSession stays as it was.
        if (provider == null) {
            ErrorReportConfig.log(Severity.ERROR, LogCategory2.player,
                    "MediaCacheDownloadManagerProvider misconfigured");
        } else {
            long duration = response.getStreamInfo().getDuration();
            long startOffset = source.host.startOffset;
            com.google.common.base.Optional cached = source.cachedValue;
            if (cached.isPresent()) {
                cached.get();
            }
            // The stored session is the job that PrefetchCancellationHandler cancels when a NEW
            // command arrives.
            source.activeSession = provider.schedulePrefetch(response, duration, startOffset, source);
        }
    }

    @Override
    public final void onError(int errorCode) {
        // Uses the same offset as PrefetchEventForwarder, so codes 3, 4 and 5 set paused.
        switch (errorCode - 1) {
            case 2:
            case 3:
            case 4:
                ((ArbitrationGroup) owner.target).paused = true;
                break;
        }
    }
}
