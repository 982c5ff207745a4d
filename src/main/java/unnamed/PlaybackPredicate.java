/*
 * RxJava Predicate whose test depends on a case number fixed at construction. Each case casts the
 * input to its expected type and checks one condition: a known network state, a display event code
 * of 13, a mode other than 2, a non-empty string or list, a present Optional, a player event type,
 * a playback stage, a ready state or a reel page item subtype. Some cases share logic: 2 and 4, 8
 * and 11, 14 and 15, and 3 and 16 with the default. An input of the wrong type throws
 * ClassCastException.
 */
package unnamed;
import io.reactivex.functions.Predicate;

import android.text.TextUtils;

import java.util.List;

public final class PlaybackPredicate implements Predicate {
    private final int caseId;

    public PlaybackPredicate(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final boolean test(Object input) {
        Object predicate = null;
        switch (this.caseId) {
            case 0:
                NetworkState playbackStatus = (NetworkState) input;
                // Any state other than UNKNOWN passes, including a null input.
                if (playbackStatus != NetworkState.UNKNOWN) {
                    return true;
                }
                return false;
            case 1:
                DisplayEvent displayEvent = (DisplayEvent) input;
                if (displayEvent.code == 13) {
                    return true;
                }
                return false;
            case 2:
                Integer mode = (Integer) input;
                // Unboxing throws for a null Integer, and only mode 2 fails.
                if (mode.intValue() != 2) {
                    return true;
                }
                return false;
            case 3:
                return CommonUtils.unboxBoolean(input);
            case 4:
                Integer mode2 = (Integer) input;
                if (mode2.intValue() != 2) {
                    return true;
                }
                return false;
            case 5:
                String token = (String) input;
                // TextUtils.isEmpty treats null and "" alike, so both fail.
                if (!TextUtils.isEmpty(token)) {
                    return true;
                }
                return false;
            case 6:
                return SharedHelpers.isNotEmpty((List) input);
            case 7:
                WatchNextResult container = (WatchNextResult) input;
                // Fails only when the title is empty or null and the header is also missing.
                // Either one on its own is enough to pass.
                if (TextUtils.isEmpty(container.title) && container.header == null) {
                    return false;
                }
                return true;
            case 8:
                return SharedHelpers.isOptionalPresent(input);
            case 9:
                PlayerEvent playerEvent = (PlayerEvent) input;
                return playerEvent.type.isAnyOf(VideoPlaybackState.PARTIAL_PLAYBACK_END_OF_DOWNLOADED_BYTES);
            case 10:
                PlaybackStage stage = ((PlaybackData) input).stage;
                // Passes for the loaded stage and for any stage that reports terminal or active.
                if (stage.equals(PlaybackStage.PLAYBACK_LOADED) || stage.isTerminal() || stage.isActive()) {
                    predicate = true;
                } else {
                    predicate = false;
                }
                return (boolean) predicate;
            case 11:
                return SharedHelpers.isOptionalPresent(input);
            case 12:
                PlayerEvent playerEvent2 = (PlayerEvent) input;
                // Compares by reference, while cases 14 and 15 use equals for the same check.
                if (playerEvent2.type == VideoPlaybackState.VIDEO_PLAYING) {
                    predicate = true;
                } else {
                    predicate = false;
                }
                return (boolean) predicate;
            case 13:
                return PlaybackUtils.isEligible((PlaybackData) input);
            case 14:
                PlayerEvent playerEvent3 = (PlayerEvent) input;
                return playerEvent3.type.equals(VideoPlaybackState.VIDEO_PLAYING);
            case 15:
                PlayerEvent playerEvent4 = (PlayerEvent) input;
                return playerEvent4.type.equals(VideoPlaybackState.VIDEO_PLAYING);
            case 16:
                return CommonUtils.unboxBoolean(input);
            case 17:
                LoadedState loadedState = (LoadedState) input;
                return loadedState.isReady();
            case 18:
                ReelPageItem reelPageItem = (ReelPageItem) input;
                // instanceof is false for null, so a null item fails cases 18 and 19.
                if (reelPageItem instanceof ReelPageRequest) {
                    predicate = true;
                } else {
                    predicate = false;
                }
                return (boolean) predicate;
            case 19:
                ReelPageItem reelPageItem2 = (ReelPageItem) input;
                if (reelPageItem2 instanceof ReelPageSpec) {
                    predicate = true;
                } else {
                    predicate = false;
                }
                return (boolean) predicate;
            default:
                return CommonUtils.unboxBoolean(input);
        }
    }
}
