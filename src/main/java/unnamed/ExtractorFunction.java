/*
 * Maps one input object to one output value, with the behaviour chosen by an integer fixed at
 * construction, so a single Guava Function class can serve many small mappings. apply switches on
 * that integer. Most cases cast the input to a known type and return one of its fields. A few
 * compute a derived value, and two turn an error-like input into a fixed fallback. The selector is
 * the only state, and an input of the wrong type for the chosen case fails with a
 * ClassCastException.
 */
package unnamed;

import com.google.common.base.Function;
import java.util.Optional;

public final class ExtractorFunction implements Function {
    // Selects which value this function extracts
    private final int dispatchId;
    
    /**
     * Any int is accepted here; values outside 0 to 19 all fall to the default case, which reads
     * the input as a ConfigState.
     */
    public ExtractorFunction(int i) {
        dispatchId = i;
    }
    
    @Override
    public final Object apply(Object value) {
        boolean active;
        switch (dispatchId) {
            case 0:
                ActivityState state = (ActivityState) value;
                // The getClass call makes a null input fail with a NullPointerException before the
                // getter runs; case 1 does the same.
                state.getClass();
                value = state.getStateValue();
                break;
            case 1:
                ServiceLocator locator = (ServiceLocator) value;
                locator.getClass();
                value = locator.getAnalytics();
                break;
            case 2:
                WebLoginHelper helper = (WebLoginHelper) value;
                // A null helper maps to null here, where case 3 dereferences the helper directly.
                value = helper != null ? helper.primary : null;
                break;
            case 3:
                value = ((WebLoginHelper) value).primary;
                break;
            case 4:
                // The input is logged at severe level with a fixed message and call-site details,
                // and the result is Boolean.FALSE whatever the input was.
                SharedHelpers.logErrorFromObject(StreamWifiOnlyController.LOGGER.atSevere(), value, "Failed to decide allowing offline playback",
                        "com/google/android/apps/youtube/music/player/streamwifionly/StreamWifiOnlyController",
                        "shouldAllowStartingMusicPlayback", '\u00f3', "StreamWifiOnlyController.java");
                value = Boolean.FALSE;
                break;
            case 5:
                // The throwable is not inspected; every input in this case maps to NOT_SNOOZED.
                Throwable e = (Throwable) value;
                value = SnoozeState.NOT_SNOOZED;
                break;
            case 6:
                ConfigMessage15 message = (ConfigMessage15) value;
                VideoQualitySettingType setting = VideoQualitySettingType.VIDEO_QUALITY_SETTING_DATA_SAVER;
                // forNumber gives null for an unknown number, and that null is replaced by
                // UNKNOWN, so the result is TRUE only when maxCount maps to DATA_SAVER; for
                // example, an unrecognised number becomes UNKNOWN and yields FALSE.
                VideoQualitySettingType setting2 = VideoQualitySettingType.forNumber(message.maxCount);
                value = setting.equals(setting2 == null ? VideoQualitySettingType.VIDEO_QUALITY_SETTING_UNKNOWN : setting2);
                break;
            case 7:
                value = ((CountState) value).visible;
                break;
            case 8:
                value = ((SequencerConfig) value).retryCount;
                break;
            case 9:
                value = ((SequencerConfig) value).deadline;
                break;
            case 10:
                value = ((SequencerConfig) value).maxRetries;
                break;
            case 11:
                value = ((SequencerConfig) value).enabled;
                break;
            case 12:
                value = ((SequencerConfig) value).active;
                break;
            case 13:
                value = ((SequencerConfig) value).intervalMillis;
                break;
            case 14:
                value = ((SequencerConfig) value).usedBudget;
                break;
            case 15:
                value = ((SequencerConfig) value).budget;
                break;
            case 16:
                CommandHolder holder = (CommandHolder) value;
                // Bit 0 of b decides presence. When it is set, a null command becomes
                // DEFAULT_INSTANCE, so that branch never returns an empty Optional. When it is
                // clear, the result is Optional.empty() even if command is non-null.
                if ((holder.b & 1) != 0) {
                    CommandProto command = holder.command;
                    value = Optional.of(command == null ? CommandProto.DEFAULT_INSTANCE : command);
                    break;
                } else {
                    value = Optional.empty();
                    break;
                }
            case 17:
                value = ((CommandHolder) value).flagged;
                break;
            case 18:
                value = ((CommandHolder) value).disabled;
                break;
            case 19:
                value = ((ConfigState) value).active;
                break;
            default:
                // Every id not matched above lands here, including negative ids and ids above 20.
                active = ((ConfigState) value).visible;
                value = active;
        }
        return value;
    }
}
