/*
 * An RxJava Consumer whose case number, fixed at construction, selects how each received item is
 * handled. Every case except 6, 7 and 8 forwards the item to DefaultHandlers.handle, including any
 * number past 19 through the default branch. Case 8 drives updates of the player response carried
 * by a PlaybackStateEvent.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import android.text.TextUtils;

import java.util.Objects;

public final class SwitchCallback implements Consumer {
    /**
     * Selects the branch in accept and is never changed after construction.
     */
    private final int caseId;

    public SwitchCallback(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final void accept(Object o) {
        switch (this.caseId) {
            case 0:
                DefaultHandlers.handle(o);
                break;
            case 1:
                DefaultHandlers.handle(o);
                break;
            case 2:
                DefaultHandlers.handle(o);
                break;
            case 3:
                DefaultHandlers.handle(o);
                break;
            case 4:
                DefaultHandlers.handle(o);
                break;
            case 5:
                DefaultHandlers.handle(o);
                break;
            case 6:
                YouTubePlayerStateEvent event = (YouTubePlayerStateEvent) o;
                if (event.state == 4) {
                    TextUtils.isEmpty(event.cpn);
                }
                break;
            case 7:
                PlayerErrorEvent event2 = (PlayerErrorEvent) o;
                int code = event2.errorCode;
                String message = event2.message;
                boolean fatal = event2.fatal;
                Throwable cause = event2.cause;
                break;
            case 8:
                // Case 8 expects a PlaybackStateEvent; any other item type fails with
                // ClassCastException.
                PlaybackStateEvent event3 = (PlaybackStateEvent) o;
                PlayerResponse response = event3.playerResponse;
                PlaybackState state = event3.state;
                Objects.toString(state);
                // Nothing happens when the event carries no response.
                if (response != null) {
                    // For a loaded state, prepareLoaded runs before update and finishLoaded after
                    // it; for any other state only update runs. Example: VIDEO_PLAYBACK_LOADED
                    // calls prepareLoaded, update, finishLoaded in that order.
                    if (state == PlaybackState.VIDEO_PLAYBACK_LOADED) {
                        response.prepareLoaded();
                    }
                    response.update();
                    if (state == PlaybackState.VIDEO_PLAYBACK_LOADED) {
                        response.finishLoaded();
                    }
                }
                break;
            case 9:
                DefaultHandlers.handle(o);
                break;
            case 10:
                DefaultHandlers.handle(o);
                break;
            case 11:
                DefaultHandlers.handle(o);
                break;
            case 12:
                DefaultHandlers.handle(o);
                break;
            case 13:
                DefaultHandlers.handle(o);
                break;
            case 14:
                DefaultHandlers.handle(o);
                break;
            case 15:
                DefaultHandlers.handle(o);
                break;
            case 16:
                DefaultHandlers.handle(o);
                break;
            case 17:
                DefaultHandlers.handle(o);
                break;
            case 18:
                DefaultHandlers.handle(o);
                break;
            case 19:
                DefaultHandlers.handle(o);
                break;
            default:
                DefaultHandlers.handle(o);
                break;
        }
    }
}
