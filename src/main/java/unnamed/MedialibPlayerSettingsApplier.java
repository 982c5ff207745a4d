/*
 * Pushes each setting in a set onto a player object and picks the player call by the setting's
 * ordinal: visible height, playback rate, video quality or a toggle. Visible height and playback
 * rate read the player state from the response and use a fallback state when none is available.
 * Visible height is applied only while the fallback flag is on.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public final class MedialibPlayerSettingsApplier implements PlayerSettingsApplier {

    private static final String TAG = LogUtil2.prefixTag("MedialibPlayerSettingsApplier");

    private final AppConfig2 player;

    private final PlaybackModalityManager settingsMapper;

    private final PlayerFlags flags;


    public MedialibPlayerSettingsApplier(AppConfig2 player, PlaybackModalityManager settingsMapper, PlayerFlags flags) {
        player.getClass();
        settingsMapper.getClass();
        flags.getClass();
        this.player = player;
        this.settingsMapper = settingsMapper;
        this.flags = flags;
    }


    @Override
    public final void apply(String string, PlayerResponse playerResponse, Set set) {
        String str = TAG;
        Objects.toString(set);
        // set.toString() throws on a null set, so a null argument fails before any setting is
        // applied; level 4 is passed straight to LogUtil2.
        LogUtil2.logWithLevel(str, 4, "updating medialib player settings to: ".concat(set.toString()), null);
        Iterator iterator = set.iterator();
        while (iterator.hasNext()) {
            SettingModel next = (SettingModel) iterator.next();
            // Each ordinal implies one concrete type, and the cast that follows relies on it; a
            // mismatch throws ClassCastException.
            int index = Intrinsics3.settingOrdinal(next);
            switch (index) {
                case 3: {
                    VisibleHeightSetting heightSetting = (VisibleHeightSetting) next;
                    if (flags.isFallbackEnabled()) {
                        Objects.toString(heightSetting);
                        // When there is no response, or the response has no player state,
                        // PlayerStateWrapper.bitCount is used in its place.
                        PlayerStateWrapper state = playerResponse != null ? playerResponse.getPlayerState() : null;
                        if (state == null) {
                            state = PlayerStateWrapper.bitCount;
                        }
                        player.setVisibleHeight(UiHelpers.getVisibleHeight(state, settingsMapper, heightSetting));
                    }
                    break;
                }
                case 2: {
                    PlaybackRateSetting rateSetting = (PlaybackRateSetting) next;
                    PlayerStateWrapper state = playerResponse != null ? playerResponse.getPlayerState() : null;
                    if (state == null) {
                        state = PlayerStateWrapper.bitCount;
                    }
                    Objects.toString(rateSetting);
                    player.setPlaybackRate(rateSetting.effectiveRate, state);
                    break;
                }
                case 1: {
                    VideoQualitySetting qualitySetting = (VideoQualitySetting) next;
                    Objects.toString(qualitySetting);
                    // FixedResolution passes its resolution, its preset and a copy of its itags;
                    // PresetVideoQuality passes only its preset; Unset changes nothing; any other
                    // subtype throws.
                    if (qualitySetting instanceof FixedResolution) {
                        FixedResolution fixedResolution = (FixedResolution) qualitySetting;
                        player.setFixedResolution(fixedResolution.resolution, fixedResolution.preset, ImmutableList.copyOf(fixedResolution.availableItags), string);
                    } else if (qualitySetting instanceof PresetVideoQuality) {
                        player.setQualityPreset(((PresetVideoQuality) qualitySetting).preset, string);
                    } else if (!(qualitySetting instanceof Unset)) {
                        throw new NoBranchMatchedException();
                    }
                    break;
                }
                case 0:
                    player.setToggleEnabled(((ToggleSetting) next).enabled);
                    break;
                // An ordinal outside 0 to 3 throws in the middle of the loop, and the settings
                // already visited stay applied.
                default:
                    throw new NoBranchMatchedException();
            }
        }
    }
}
