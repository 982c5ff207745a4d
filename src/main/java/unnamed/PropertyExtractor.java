/*
 * RxJava mapping function whose projection is chosen by the caseId given at construction. Each
 * case casts the input to one specific event or model type and returns a field or a derived value
 * from it. An input of the wrong type for the chosen case fails with ClassCastException.
 */
package unnamed;

import io.reactivex.functions.Function;
import java.util.Optional;

public final class PropertyExtractor implements Function {
    private final int caseId;

    public PropertyExtractor(int i) {
        this.caseId = i;
    }

    @Override
    public final Object apply(Object object) {
        switch (this.caseId) {
            case 0:
                return ((MutableValueProvider) object).value;
            case 1:
                return ((PlaybackStateEvent) object).getState();
            case 2:
                PlayerResponse playerResponse = ((PlayerResponseEvent) object).playerResponse;
                // getClass throws NullPointerException when the event carries no player response,
                // so null is never mapped through.
                playerResponse.getClass();
                return playerResponse.response;
            case 3:
                PlayerResponse playerResponse2 = ((PlayerResponseEvent) object).playerResponse;
                playerResponse2.getClass();
                return playerResponse2;
            case 4:
                // Emits true when the dock state is not live.
                return Boolean.valueOf(!PlayerDockStates.isLive((PlayerDockState) object));
            case 5:
                return Boolean.valueOf(((VideoStageEvent) object).stage == PlaybackStage.INTERSTITIAL_PLAYING);
            case 6:
                // Wraps the watch-next response so that a null response becomes an empty Optional
                // instead of a null item.
                return Optional.ofNullable(((PlayerResponseEvent) object).watchNextResponse);
            case 7:
                // Optional.get throws NoSuchElementException on an empty Optional, so empty values
                // must be filtered out before this case.
                return (WatchNextResponse) ((Optional) object).get();
            case 8:
                return ((WatchNextResponse) object).getContents();
            case 9:
                return ((VideoStageEvent) object).stage.isActive();
            case 10:
                PlaybackStage videoStage = ((VideoStageEvent) object).stage;
                Logger3 logger3 = MiniplayerPresenter.LOG;
                return videoStage.isActive();
            case 11:
                return ((VideoStageEvent) object).stage.isActive();
            case 12:
                return RunnableWrapper.wrap((Runnable) object);
            case 13:
                LayoutInfo layoutInfo = (LayoutInfo) object;
                int i = LayoutInfoProvider.defaultLayoutType;
                return layoutInfo.layout;
            case 14:
                return ((VideoDataEvent) object).video.getVideoId();
            case 15:
                return ((VideoDataEvent) object).video.getTitle();
            case 16:
                return ((VideoDataEvent) object).video.getAuthor();
            case 17:
                return ((VideoDataEvent) object).video.getThumbnails();
            case 18:
                return ((VideoDataEvent) object).video.getLengthSeconds();
            case 19:
                return ((VideoDataEvent) object).video.getPlaybackTracking();
            // Cases above 19, and negative ids, fall back to the video length, the same result as
            // case 18.
            default:
                return ((VideoDataEvent) object).video.getLengthSeconds();
        }
    }
}
