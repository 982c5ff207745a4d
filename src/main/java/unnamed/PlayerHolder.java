package unnamed;
import io.reactivex.subjects.BehaviorSubject;
import com.google.common.base.Optional;

import android.content.Context;
import android.net.Uri;

import java.util.Objects;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/**
 * Holder for a single player instance, with creation, access and disposal.
 */
public final class PlayerHolder {
    /**
     * Each constructor gives the four Object fields different types, and each method casts them to
     * the types one constructor stores. Calling a method on an instance built by another
     * constructor throws ClassCastException.
     */
    public Object player;
    public final Object flags;
    public final Object listeners;
    public final Object store;

    public PlayerHolder(PlayerFactorySource factorySource, SessionStore store, PlaybackFlags flags) {
        this.listeners = factorySource;
        this.store = store;
        this.flags = flags;
    }


    /**
     * Creates a new player instance from the given {@code startDescriptor}.
     * <p>
     * A previous player, if any, is stopped first.
     * Operation is synchronized.
     *
     * @return created {@link PlayerInstance}
     */
    public final synchronized PlayerInstance createPlayer(PlaybackStartDescriptor startDescriptor, PlaybackStartParameters playbackStartParameters) {
        // The old player is stopped before the factory runs. If create throws, the field still
        // points at the stopped player, since releaseCurrent does not clear it.
        releaseCurrent();
        PlayerInstance newPlayer =
                ((PlayerFactorySource) this.listeners).getFactory().create(startDescriptor, playbackStartParameters);
        this.player = newPlayer;
        return newPlayer;
    }

    /**
     * Retrieves the current player instance.
     *
     * @return {@link AdOverlayManager} or {@code null}
     */
    public final AdOverlayManager getPlayer() {
        return this.player != null ? (AdOverlayManager) this.player : null;
    }

    /**
     * Stops the current player instance, if present.
     * The handle is cleared. Operation is synchronized.
     */
    public final synchronized void release() {
        // releaseCurrent leaves the field set, so it is cleared here after stopping.
        releaseCurrent();
        this.player = null;
    }

    /**
     * Not synchronized itself; the synchronized methods here call it while holding the monitor.
     */
    public final void releaseCurrent() {
        if (this.player != null) {
            ((PlayerInstance) this.player).stop();
            // The session store is touched only when this gated flag is on; it defaults to false.
            if (((PlaybackFlags) this.flags).mainFlags.getBooleanFlagSafe(190, 45684404L, false)) {
                SessionStore sessionStore = (SessionStore) this.store;
                Object player = this.player;

                Objects.requireNonNull(player);
                // current is cleared only when it refers to the player being stopped.
                if (Objects.equals(player, sessionStore.current)) {
                    sessionStore.current = null;
                } else {
                    SessionEntry previous = sessionStore.previous;
                    if (Objects.equals(player, previous)) {
                        sessionStore.previous = null;
                    }
                }
            }
        }
    }

    /**
     * Deletes the file behind the delayed event URI and clears the handle.
     * <p>
     * Runtime failures while deleting are ignored.
     * Operation is synchronized.
     */
    public final synchronized void deleteCache() {
        // Does nothing without a player. The path is resolved under the parent of the files
        // directory. A false result from delete() and any RuntimeException, including a null path,
        // are ignored, and the handle is still cleared.
        if (this.player != null) {
            try {
                Uri uri = BufferedRangeUtil.getDelayedEventUri((Context) this.flags);
                new File(
                        ((Context) this.flags).getFilesDir().getParentFile(),
                        java.util.Objects.requireNonNull(uri.getPath()))
                        .delete();
            } catch (RuntimeException ignored) {
            }
            this.player = null;
        }
    }

    /**
     * Pushes a {@link ProgressUpdater} to the current store if {@code playbackCorrelationId} is a known key.
     * Operation is synchronized.
     */
    public final synchronized void logLoadEvent(
            String playbackCorrelationId, int seekSeconds, long frameRate) {
        SettingsStore service = (SettingsStore) this.player;
        if (service != null && ((KeyMap) this.store).containsKey(playbackCorrelationId)) {
            // ProgressUpdater takes frameRate before seekSeconds, the reverse of this method's
            // parameter order. A missing player or an unknown key makes the call a no-op.
            FutureCallbacks.addCallback(
                    service.update(
                            new ProgressUpdater(
                                    playbackCorrelationId, frameRate, seekSeconds, 1)),
                    new ErrorReporter4(0));
        }
    }

    public PlayerHolder(
            SettingsSnapshot flags,
            Context store,
            KeyMap adStoppedCallback,
            SettingsStore player) {
        this.listeners = flags;
        this.flags = store;
        this.player = player;
        this.store = adStoppedCallback;
    }

    public final void logSeekEvent(String playbackCorrelationId, int seekSeconds, int errorCode) {
        // Locks the same monitor as the synchronized methods.
        synchronized (this) {
            SettingsStore service = (SettingsStore) this.player;
            if (service != null && ((KeyMap) this.store).containsKey(playbackCorrelationId)) {
                FutureCallbacks.addCallback(
                        service.update(
                                new KeyCounterUpdater(playbackCorrelationId, seekSeconds, errorCode)),
                        new ErrorReporter4(2));
            }
        }
    }

    /**
     * Checks the toggle state in the settings snapshot.
     *
     * @return {@code true} if the toggle is present and enabled, {@code false} otherwise.
     */
    public final boolean isSabrEnabled() {
        SettingsSnapshot snapshot = (SettingsSnapshot) this.listeners;
        // The toggle counts only when its presence bit is set; a null toggle then falls back to
        // DEFAULT_INSTANCE.
        if ((snapshot.getSettings().presenceBits & 256) != 0) {
            ToggleState3 toggleState = snapshot.getSettings().toggleState;
            if ((toggleState == null ? ToggleState3.DEFAULT_INSTANCE : toggleState).enabled) {
                return true;
            }
        }
        return false;
    }

    /**
     * listeners is a Set only when built by the no-argument constructor.
     */
    public final void addListener(PanelLifecycle listener) {
        ((Set) this.listeners).add(listener);
    }

    public final void removeListener(PanelLifecycle listener) {
        ((Set) this.listeners).remove(listener);
    }

    public PlayerHolder() {
        this.listeners = new HashSet();
        Optional absent = Optional.absent();
        this.store = BehaviorSubject.createDefault(absent);
        this.flags = ((Observable) this.store).observe().transform(new ZeroMapper(0));
    }

    /**
     * dependency is null-checked but not stored. The holder registers itself on host and
     * host.delegate before construction ends, so a null delegate throws after the fields are
     * already set.
     */
    public PlayerHolder(HolderHost host, PlaybackDependency dependency, PlayerConfig config, PlayerExtension... extensions) {
        host.getClass();
        this.store = host;
        dependency.getClass();
        config.getClass();
        this.flags = config;
        this.listeners = extensions;
        host.holder = this;
        host.delegate.holder = this;
    }
}
