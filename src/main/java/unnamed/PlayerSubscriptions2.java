/*
 * Watches two players for their first stop event that passes the filter. The main player's
 * subscription is kept in playbackSubscription. The Optional player's subscription is stored in
 * pendingSubscription through the consumer's target. Each completes after one element, after which
 * the RxJava observer reports isDisposed true. The two queries read that as "stopped once" before
 * asking the session holder whether it is active.
 */
package unnamed;
import io.reactivex.disposables.Disposable;

import java.util.Optional;

public final class PlayerSubscriptions2 {
    private final PlaybackComponents player;
    private final Disposable playbackSubscription;
    private final Optional optionalPlayer;
    public Disposable pendingSubscription;

    public PlayerSubscriptions2(PlaybackComponents playerHost, Optional optional) {
        this.player = playerHost;
        this.optionalPlayer = optional;
        Disposable expectFirst = playerHost.observeStop().filter(new FilterPredicate3(8)).firstElement().ignoreElement().subscribe(new ActionRunner(0), new OfflineSyncObserver(11));
        this.playbackSubscription = expectFirst;
        SwitchConsumer4 switchConsumer = new SwitchConsumer4(this, 3);
        optional.isPresent();
        // optional.get() throws NoSuchElementException when the Optional is empty, so construction
        // needs the second player present.
        Object otherPlayer = optional.get();
        Object target = switchConsumer.target;
        Disposable otherSubscription = ((PlaybackComponents) otherPlayer).observeStop().filter(new FilterPredicate3(8)).firstElement().ignoreElement().subscribe(new ActionRunner(1), new OfflineSyncObserver(11));
        ((PlayerSubscriptions2) target).pendingSubscription = otherSubscription;
    }

    public final boolean canPlay() {
        // False until the first stop has arrived; after that, it reports whether the main session
        // holder is active.
        return !playbackSubscription.isDisposed() ? false : player.getSessionHolder().isActive();
    }

    public final boolean hasActiveVideo() {
        if (pendingSubscription != null) {
            Optional optionalPlayer = this.optionalPlayer;
            // True only when the pending subscription exists, the second player is present, its
            // stop has been seen and its session is active.
            if (!optionalPlayer.isEmpty() && pendingSubscription.isDisposed()) {
                optionalPlayer.isPresent();
                return (Boolean) Optional.ofNullable(((PlaybackComponents) optionalPlayer.get()).getSessionHolder().isActive()).orElse(Boolean.FALSE);
            }
        }
        return false;
    }
}
