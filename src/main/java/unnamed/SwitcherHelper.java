/*
 * Small holder whose presenter field is cast to a different type in each method:
 * AudioVideoSwitcherPresenter for stream subscriptions and session events, AppGraphHolder for
 * building auth results, and VideoCacheManager for sending cache events. Each method works only
 * when the helper was built around a matching object.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import dagger.internal.Provider;

public final class SwitcherHelper {
    public final Object presenter;

    public SwitcherHelper(Object presenter) {
        this.presenter = presenter;
    }

    /**
     * Routes player stage events to SwitcherEventHandler case 5 and queue stage events to case 6,
     * both acting on this helper's presenter. The caller owns the two returned disposables.
     */
    public final Disposable[] subscribe(PlayerController player) {
        Disposable[] list = new Disposable[2];
        Object playerState = player.getProcessor().observable;
        StreamTransformer transformer = new StreamTransformer(1);
        list[0] = ((Flowable) playerState).compose(transformer).an(
                new SwitcherEventHandler(this, 5),
                new OfflineSyncObserver(17));

        list[1] = player.getPlayerQueue().j(new StreamTransformer(1)).an(
                new SwitcherEventHandler(this, 6),
                new OfflineSyncObserver(17));

        return list;
    }

    public final AuthResult2 createRequest(String userHandle) {
        int unusedDefault = AuthDefaults.DEFAULT;
        // A blank handle is rejected before any dependency is looked up; otherwise the result
        // carries a null intent, a null error and a false flag.
        if (Preconditions.isBlank(userHandle))
            throw new IllegalArgumentException();

        return this.buildRequest(userHandle, (Intent) null, (Exception) null, false);
    }

    public final AuthResult2 buildRequest(String callerId, Intent data, Exception error, boolean flag) {
        AppGraphHolder presenterObj = (AppGraphHolder) this.presenter;
        AppComponent comp = presenterObj.appComponent;

        Context context = (Context) comp.contextProvider.get();

        FlagBufferStore flags = (FlagBufferStore) comp.flagSource.get();

        Provider depPro = comp.dependencyProvider;

        return new AuthResult2(callerId, data, error, flag, flags, depPro);
    }

    public final void sendEvent(CacheInitStats stats) {
        int type = 2;
        VideoCacheManager mgr = (VideoCacheManager) this.presenter;

        // Sends a player event of type 2 with the stats value and the manager's clock.
        MediaUtil.sendPlayerEvent(type, stats.value, mgr.clock);
    }

    @EventSubscriber
    public void handleMdxSessionStatusEvent(SessionAndTimestamp event) {
        boolean activeSession = false;
        if (event.session != null) {
            activeSession = true;
        }
        AudioVideoSwitcherPresenter presenter = (AudioVideoSwitcherPresenter) this.presenter;
        boolean wasCurrentlyActive = presenter.mdxSessionActive;

        presenter.mdxSessionActive = activeSession;
        // updateView runs only when a session appears or disappears; repeated events in the same
        // state change nothing.
        if (wasCurrentlyActive != activeSession) {
            presenter.updateView();
        }
    }

    public SwitcherHelper() {
        throw null;
    }

    public SwitcherHelper(Object presenter, byte[] unused) {
        this.presenter = presenter;
    }
}
