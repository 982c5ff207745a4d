/*
 * A broadcast receiver that feeds an RxJava emitter with the current music stream volume.
 */
package unnamed;
import io.reactivex.ObservableEmitter;

import kotlin.jvm.internal.Intrinsics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

public final class VolumeChangedReceiver extends BroadcastReceiver {
    final ObservableEmitter emitter;
    final AudioManager audioManager;

    public VolumeChangedReceiver(ObservableEmitter emitter, AudioManager audioManager) {
        this.emitter = emitter;
        this.audioManager = audioManager;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        context.getClass();
        intent.getClass();
        // Other actions, other stream types, and an intent with no stream extra (read as -1) are
        // all ignored.
        if (!Intrinsics.areEqual(intent.getAction(), "android.media.VOLUME_CHANGED_ACTION")
                || intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1) != AudioManager.STREAM_MUSIC) {
            return;
        }
        // The value emitted is the volume read from AudioManager on receipt, not a value carried
        // in the intent.
        this.emitter.onNext(this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
    }
}
