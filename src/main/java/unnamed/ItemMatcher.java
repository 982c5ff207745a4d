/*
 * Packs twenty-one RxJava predicate tests into one class, chosen by an id fixed at construction
 * and applied against one captured value. Many ids just call a captured function. Others compare
 * ids, names, playlist membership or quality settings, and one keeps state between calls. test
 * casts the element to the type its case expects.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;
import java.time.Duration;
import java.util.Objects;

public final class ItemMatcher implements Predicate {
    private final int $r8$classId;
    public final Object captured;

    public ItemMatcher(Object obj, int i) {
        this.$r8$classId = i;
        this.captured = obj;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                // Passes when any applied effect in the list has the captured name and a non-null
                // effect, by reusing FilterPredicate9 case 0. An empty list fails.
                return ((ImmutableList) obj).stream().anyMatch(new FilterPredicate9(this.captured, 0));
            case 1:
                MediaTrackInfo mediaTrackInfo = ((CuePointEvent) obj).track;
                CueManager faceDetectionSampleFilter = (CueManager) this.captured;
                MediaTrackInfo mediaTrackInfo2 = faceDetectionSampleFilter.currentTrack;
                // When the new track beats the current one, it becomes the current track, so each
                // later event is compared against the last one accepted. test therefore changes
                // the captured manager.
                if (CueManager.isBetterSample(mediaTrackInfo2, mediaTrackInfo)) {
                    faceDetectionSampleFilter.currentTrack = mediaTrackInfo;
                    return true;
                }
                return false;
            case 2:
                return ((String) this.captured).equals(((ScrollToItemData) obj).panelId);
            case 3:
                // Cases 3, 8, 9, 12 to 15 and 17 to 19 all delegate to the captured function
                // through the same helper.
                return SharedHelpers.invokeBoolean((Function1) this.captured, obj);
            case 4:
                return !((PlaylistSource) obj).getPlaylistIds().contains(this.captured);
            case 5:
                return ((PlaylistSource) obj).getPlaylistIds().contains(this.captured);
            case 6:
                // Passes only for an active event while the captured manager isn't ready.
                return ((PlaybackChangedEvent) obj).active && !((PlaybackModalityManager) this.captured).ready;
            case 7:
                int intValue = ((Integer) obj).intValue();
                boolean enabled = ((FeatureFlags) this.captured).enabled;
                // With the flag off, every value but 2 passes and 2 fails. With the flag on, only
                // 3 and 10 pass, so 2 fails either way.
                if (!enabled) {
                    if (intValue != 2) {
                        return true;
                    }
                    intValue = 2;
                }
                return enabled && (intValue == 3 || intValue == 10);
            case 8:
                return SharedHelpers.invokeBoolean((Function1) this.captured, obj);
            case 9:
                return SharedHelpers.invokeBoolean((Function1) this.captured, obj);
            case 10:
                ConfigMessage15 configMessage15 = (ConfigMessage15) obj;
                VideoQualitySettingType forNumber = VideoQualitySettingType.forNumber(configMessage15.maxCount);
                VideoQualitySettingType videoQualitySetting = forNumber == null ? VideoQualitySettingType.VIDEO_QUALITY_SETTING_UNKNOWN : forNumber;
                Storage2 storage2 = (Storage2) this.captured;
                // Passes as soon as the maximum video, minimum video or audio setting differs from
                // storage, checked in that order. Unknown numbers compare as the UNKNOWN value of
                // each enum.
                if (videoQualitySetting != storage2.getMaxQuality()) {
                    return true;
                }
                VideoQualitySettingType minSetting = VideoQualitySettingType.forNumber(configMessage15.minCount);
                if ((minSetting == null ? VideoQualitySettingType.VIDEO_QUALITY_SETTING_UNKNOWN : minSetting) != storage2.getMinQuality()) {
                    return true;
                }
                AudioQualitySetting forNumber2 = AudioQualitySetting.forNumber(configMessage15.slotCount);
                return (forNumber2 == null ? AudioQualitySetting.AUDIO_QUALITY_SETTING_UNKNOWN : forNumber2) != storage2.getAudioQuality();
            case 11:
                return ((RemoteImage) ((EntityWithMetadata) obj).entity).getRemoteImageUrl().equals(this.captured);
            case 12:
                Duration duration = PlaybackViewModel.DEFAULT_TIMEOUT;
                return SharedHelpers.invokeBoolean((Function1) this.captured, obj);
            case 13:
                Duration duration2 = PlaybackViewModel.DEFAULT_TIMEOUT;
                return SharedHelpers.invokeBoolean((Function1) this.captured, obj);
            case 14:
                return SharedHelpers.invokeBoolean((Function1) this.captured, obj);
            case 15:
                return SharedHelpers.invokeBoolean((Function1) this.captured, obj);
            case 16:
                // Objects.equals lets a null video id match a null captured value without
                // throwing.
                return Objects.equals(((VideoEntry) obj).video.getId(), this.captured);
            case 17:
                return SharedHelpers.invokeBoolean((Function1) this.captured, obj);
            case 18:
                return SharedHelpers.invokeBoolean((Function1) this.captured, obj);
            case 19:
                String str = VirtualEventForwarder.TAG;
                return SharedHelpers.invokeBoolean((Function1) this.captured, obj);
            default:
                // Any id beyond 19 tests whether the throwable is an instance of the captured
                // class, subclasses included.
                return ((Class) this.captured).isInstance((Throwable) obj);
        }
    }
}
