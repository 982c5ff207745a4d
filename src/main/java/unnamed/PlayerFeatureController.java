/*
 * Writes feature settings into a KeyValueBuffer and reacts to subtitle events, holding session and
 * target as plain Objects whose real types depend on the constructor used. The buffer writers and
 * isReady cast target to ExperimentFlags and session to Provider, so they work only on instances
 * built with matching arguments. The subtitle handlers instead cast target to
 * LocaleAwareIconController and BooleanListener. Every buffer write is guarded by isReady, which
 * asks the provider for a fresh PlayerFeatureConfig on each call, and buildTasks returns two
 * subscriptions that the caller owns and must dispose.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Set;
import javax.inject.Provider;

public final class PlayerFeatureController {
    public final Object session;
    public final Object target;

    public PlayerFeatureController(PlaybackService session, BooleanListener target) {
        this.session = session;
        // A null target throws; the line after links the target's listener back to this
        // controller.
        target.getClass();
        this.target = target;
        ((LocaleAwareIconController)target).listener.owner = this;
    }

    public final Disposable[] buildTasks(PlayerEventSource host) {
        // Two pipelines that differ only in the second DispatchingFunction2 code and the consumer
        // code; each is filtered by a flag check on the host's identity before reaching its
        // consumer on this controller.
        return new Disposable[]{host.combine(new DispatchingFunction2(3), new DispatchingFunction2(4)).j(ErrorCodes.flagFilter(host.getIdentity(), 1048576L)).j(new DispatchingTransformer(1)).an(new DispatchingConsumer(this, 9), new DispatchingErrorConsumer(10)), host.combine(new DispatchingFunction2(3), new DispatchingFunction2(5)).j(ErrorCodes.flagFilter(host.getIdentity(), 1048576L)).j(new DispatchingTransformer(1)).an(new DispatchingConsumer(this, 10), new DispatchingErrorConsumer(10))
        };
    }

    public final void disableFeatures() {
        // Writes zero to both entries that setFeatureEnabled writes, then flushes; nothing is
        // written when not ready.
        if (isReady()) {
            KeyValueBuffer buffer = ((ExperimentFlags)this.target).openBuffer(6);
            int baseValue = FeatureFlags6.baseValue;
            buffer.addEntry(88642, 0L);
            buffer.addEntry(88641, 0L);
            buffer.flush();
        }
    }

    public final void clearOverrides() {
        // Writes zero to the length entry that setLabel uses; the byte entry is not written here.
        if (isReady()) {
            KeyValueBuffer buffer = ((ExperimentFlags)this.target).openBuffer(6);
            int baseValue = FeatureFlags6.baseValue;
            buffer.addEntry(350787, 0L);
            buffer.flush();
        }
    }

    public final void setFeatureEnabled(boolean enabled) {
        if (isReady()) {
            KeyValueBuffer buffer = ((ExperimentFlags)this.target).openBuffer(6);
            int baseValue = FeatureFlags6.baseValue;
            // The first entry carries the flag as 1 or 0, while the second is always 1, where
            // disableFeatures sets it to 0.
            buffer.addEntry(88642, enabled == true ? 1L : 0L);
            buffer.addEntry(88641, 1L);
            buffer.flush();
        }
    }

    public final void setLabel(String label) {
        // A null label throws even when not ready.
        label.getClass();
        if (isReady()) {
            Charset charset = StandardCharsets.UTF_8;
            charset.getClass();
            byte[] bytes = label.getBytes(charset);
            bytes.getClass();
            // copyOf always yields 16 bytes, padding with zeros or cutting off the tail, while
            // length keeps the real count: five bytes of text give 16 bytes and length 5, and
            // twenty bytes give the first 16 and length 16.
            byte[] truncated = Arrays.copyOf(bytes, 16);
            truncated.getClass();
            int length = Math.min(bytes.length, 16);
            KeyValueBuffer buffer = ((ExperimentFlags)this.target).openBuffer(6);
            int baseValue = FeatureFlags6.baseValue;
            buffer.addEntry(350787, length);
            buffer.addBytes(8411776, truncated);
            buffer.flush();
        }
    }

    public final boolean isReady() {
        // Queried on every call, so readiness follows the current config rather than a cached
        // value.
        Object config = ((Provider)this.session).get();
        config.getClass();
        PlayerFeatureConfig flags = (PlayerFeatureConfig) config;
        return flags.isSupported() && flags.isAllowed();
    }

    public final boolean isFullyReady() {
        Object config = ((Provider)this.session).get();
        config.getClass();
        PlayerFeatureConfig flags = (PlayerFeatureConfig) config;
        // Adds a third check on top of the two that isReady makes.
        return flags.isSupported() && flags.isAllowed() && flags.isFullySupported();
    }

    @EventSubscriber
    public void handleSubtitleTrackChangedEvent(SubtitleTrackChangedEvent event) {
        CaptionTrack track = event.video;
        LocaleAwareIconController controller = (LocaleAwareIconController) this.target;
        controller.listener.captionTrack = track;
        String s = null;
        // A label is shown only for a real track that is neither the disable option nor enabled,
        // and the same test decides the value passed to onChanged.
        if (track != null && !track.isDisableOption() && !track.enabled) {
            s = track.toString();
        }
        controller.toggleItem.setLabel(s);

        if (track != null && !track.isDisableOption() && !track.enabled) {
            ((BooleanListener)this.target).onChanged(true);
        } else {
            ((BooleanListener)this.target).onChanged(false);
        }
    }

    @EventSubscriber
    public void handleSubtitleTracksAvailabilityEvent(SubtitleTracksAvailabilityEvent event) {
        ((LocaleAwareIconController)target).enabled = event.enabled;
        ((LocaleAwareIconController)target).toggleItem.setAvailable(event.enabled);
    }

    public PlayerFeatureController(final Provider target, final Provider session) {
        target.getClass();
        this.target = target;
        this.session = session;
    }

    public PlayerFeatureController(final ExperimentFlags experimentFlags, final Provider session) {
        experimentFlags.getClass();
        session.getClass();
        this.target = experimentFlags;
        this.session = session;
    }

    public PlayerFeatureController(final Set session, final AppConfig2 target) {
        session.getClass();
        target.getClass();
        this.session = session;
        this.target = target;
    }
}
