/*
 * Builds a VolumeChangedReceiver on the emitter of a test-subscribed Observable and the
 * Robolectric AudioManager. It then feeds broadcast intents straight into onReceive and checks
 * what the observer saw.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import org.robolectric.RuntimeEnvironment;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.observers.TestObserver;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The volume feed: music-stream volume broadcasts emit the current volume, others are ignored. */
@RunWith(RobolectricTestRunner.class)
public class VolumeChangedReceiverTest {
    private Context context;
    private AudioManager audioManager;
    private VolumeChangedReceiver receiver;
    private TestObserver<Object> observer;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        ObservableEmitter[] emitter = new ObservableEmitter[1];
        // test() subscribes at once, and Observable.create runs its lambda on subscribe, so
        // emitter[0] is filled before the receiver is built below. Swapping the two lines would
        // hand the receiver null.
        observer = Observable.create(e -> emitter[0] = e).test();
        receiver = new VolumeChangedReceiver(emitter[0], audioManager);
    }

    private static Intent volumeChanged(String action, int stream) {
        // The stream type travels as an int extra under the framework's volume-stream key.
        return new Intent(action).putExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", stream);
    }

    @Test
    public void aMusicStreamChangeEmitsTheMusicVolume() {
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
        // Giving the ring stream a different volume ensures that an emitted 7 can only come from
        // the music stream.
        audioManager.setStreamVolume(AudioManager.STREAM_RING, 2, 0);

        receiver.onReceive(context, volumeChanged("android.media.VOLUME_CHANGED_ACTION", AudioManager.STREAM_MUSIC));

        observer.assertValues(7);
    }

    @Test
    public void otherStreamsActionsAndMissingStreamsAreIgnored() {
        receiver.onReceive(context, volumeChanged("android.media.VOLUME_CHANGED_ACTION", AudioManager.STREAM_RING));
        receiver.onReceive(context, volumeChanged("android.intent.action.SCREEN_ON", AudioManager.STREAM_MUSIC));
        // The third intent has the right action but no stream extra.
        receiver.onReceive(context, new Intent("android.media.VOLUME_CHANGED_ACTION"));

        observer.assertNoValues();
    }
}
