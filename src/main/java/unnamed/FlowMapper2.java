/*
 * A single RxJava Function that performs one of several fixed mappings, picked by the case number
 * given at construction. Values 0 to 19 select a case, and any other number falls to the default,
 * which turns an Optional feature config into a Boolean.
 */
package unnamed;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function2;
import android.accounts.Account;

import java.time.Duration;
import java.util.Optional;

public final class FlowMapper2 implements Function {
    private final int $switchingField;

    public FlowMapper2(int $switchingField) {
        this.$switchingField = $switchingField;
    }

    @Override
    public final Object apply(Object v) {
        switch (this.$switchingField) {
            // Cases 0, 6, 8 and 11 perform the same keyOf mapping, as do cases 2 and 7. Each cast
            // assumes the stream emits the matching type and throws ClassCastException otherwise.
            case 0:
                return ErrorCodes.keyOf(((VideoWrapper) v).video);
            case 1:
                return ((ProtoMessage) v).toByteArray();
            case 2:
                return ((VideoInfo) v).getState();
            case 3:
                return ((VideoInfo) v).getStatus();
            case 4:
                return ((VideoWrapper) v).video.getTitle();
            case 5:
                return ((VideoWrapper) v).video.getSubtitle();
            case 6:
                return ErrorCodes.keyOf(((VideoWrapper) v).video);
            case 7:
                return ((VideoInfo) v).getState();
            case 8:
                return ErrorCodes.keyOf(((VideoWrapper) v).video);
            case 9:
                return ((VideoInfo) v).getDetails();
            case 10:
                return (Account) ((AccountResult) v).get();
            case 11:
                return ErrorCodes.keyOf(((VideoWrapper) v).video);
            case 12:
                return new VideoWrapper((VideoInfo) v);
            case 13:
                return ((EntityUpdate) v).currentEntity;
            // Falls back to default instances at both levels, so a response with no config, or a
            // config with no group, yields EntityGroup2.DEFAULT_INSTANCE rather than null.
            case 14: {
                EntityConfig config = ((EntityResponse) v).config;
                EntityGroup2 entityGroup = (config == null ? EntityConfig.DEFAULT_INSTANCE : config).entityGroup;
                if (entityGroup == null) {
                    entityGroup = EntityGroup2.DEFAULT_INSTANCE;
                }
                return entityGroup;
            }
            case 15:
                return ((ConnectivityStatus) v).chargeable;
            case 16:
                return CommonUtils3.getIntBitField((Long) v, 74);
            // Builds from the input with level 260 and LevelMapper case 3 applied.
            case 17: {
                StartupState state = (StartupState) v;
                int level = StartupState.DEFAULT_LEVEL;
                return state.withLevel(260).with(new LevelMapper(3)).build();
            }
            case 18:
                return Optional.of(v);
            // Optional.of throws NullPointerException on a null input.
            case 19:
                return (PlaybackItem) ((Optional) v).get();
            // A present config gives SpanUtils.isEnabled of it, and an absent one gives FALSE.
            default: {
                Optional optional = (Optional) v;
                Duration duration = ServerFilterPicker.DISMISS_DELAY;
                if (true == optional.isPresent()) {
                    optional = Optional.ofNullable(Boolean.valueOf(SpanUtils.isEnabled((FeatureConfig) optional.get())));
                }
                return (Boolean) optional.orElse(Boolean.FALSE);
            }
        }
    }
}
