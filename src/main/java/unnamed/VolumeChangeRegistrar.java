/*
 * Serves as the subscribe action of an Observable that emits the music stream volume. Each
 * subscription registers its own VolumeChangedReceiver for volume change broadcasts. It also sets
 * a ListenerRemover built from the context and that receiver as the emitter's cancellable, which
 * RxJava runs when the subscription is disposed.
 */
package unnamed;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableEmitter;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;

/** Emits the music stream volume whenever the device volume changes */
public final class VolumeChangeRegistrar implements ObservableOnSubscribe {
    public final Context context;
    public final AudioManager audioManager;

    public VolumeChangeRegistrar(Context context, AudioManager audioManager) {
        this.context = context;
        this.audioManager = audioManager;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        VolumeChangedReceiver broadcastReceiver = new VolumeChangedReceiver(emitter, this.audioManager);
        IntentFilter intentFilter = new IntentFilter("android.media.VOLUME_CHANGED_ACTION");
        PermissionChecker.registerReceiver(this.context, broadcastReceiver, intentFilter, null, 4);
        emitter.setCancellable(new ListenerRemover(this.context, broadcastReceiver, 3));
    }
}
