/*
 * Consumer that applies one stored boolean to one of several target types, chosen by an integer
 * case id fixed at construction. Each case casts its argument to the type that case expects, so
 * the caller must pair the case id with a matching object.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.PlaybackController;


import java.util.function.Consumer;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class FlaggedConsumer implements Consumer {
    private final int caseId;
    public final boolean flag;

    public FlaggedConsumer(boolean flag, int caseId) {
        this.caseId = caseId;
        this.flag = flag;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseId) {
            // Case 0 feeds an OverlayListener2. Case 1 feeds a PlayerListener2. Case 2 completes a
            // CallbackToFutureAdapter completer with the flag.
            case 0: ((OverlayListener2) obj).onVisibilityChanged(this.flag); break;
            case 1: ((PlayerListener2) obj).setMuted(this.flag); break;
            case 2: {
                CallbackToFutureAdapter.Completer h = (CallbackToFutureAdapter.Completer) obj;
                boolean flag = this.flag;
                String str = StickerEditFlow.TAG;
                h.set(flag);
                break;
            }
            case 3: {
                SabrPlaybackController2 c = (SabrPlaybackController2) obj;
                boolean flag = this.flag;
                // Cases 3 and 6 hold the StreamingUtils class lock while they set the media view
                // state, so they do not overlap with other code that locks on that class. Case 5
                // makes the same call without the lock.
                synchronized (StreamingUtils.class) {
                    c.setMediaViewActive(flag);
                }
                break;
            }
            case 4: {
                SabrPlaybackController2 c = (SabrPlaybackController2) obj;
                boolean flag = this.flag;
                // Acts only when the value actually changes. It stores the new value first, then
                // forwards it to the playback controller only when a controller exists and the
                // session config enables the media view. For example, with hasMediaView false and
                // a flag of true, it stores true and forwards it if both conditions hold.
                if (c.hasMediaView != flag) {
                    c.hasMediaView = flag;
                    PlaybackController controller = c.playbackController;
                    if (controller != null && c.playbackSession.config.mediaViewEnabled()) {
                        controller.setHasMediaView(flag);
                    }
                }
                break;
            }
            case 5: ((SabrPlaybackController2) obj).setMediaViewActive(this.flag); break;
            case 6: {
                SabrPlaybackController2 c2 = (SabrPlaybackController2) obj;
                boolean flag2 = this.flag;
                synchronized (StreamingUtils.class) {
                    c2.setMediaViewActive(flag2);
                }
                break;
            }
            // Any case id other than 0 to 6 lands here and treats the argument as a
            // PlaybackModalityManager.
            default: ((PlaybackModalityManager) obj).setSecondaryMode(this.flag); break;
        }
    }

    @Override
    public final Consumer andThen(Consumer consumer) {
        // Every case returns the interface's default composition, so the case id has no effect on
        // chaining.
        switch (this.caseId) {
            case 0: return Consumer.super.andThen(consumer);
            case 1: return Consumer.super.andThen(consumer);
            case 2: return Consumer.super.andThen(consumer);
            case 3: return Consumer.super.andThen(consumer);
            case 4: return Consumer.super.andThen(consumer);
            case 5: return Consumer.super.andThen(consumer);
            case 6: return Consumer.super.andThen(consumer);
            default: return Consumer.super.andThen(consumer);
        }
    }
}
