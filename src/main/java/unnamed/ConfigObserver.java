/*
 * Connects a ConfigListener to an incoming Observable, gated by configuration. The constructor
 * keeps the FeatureConfig and the listener. It then checks a secondary boolean flag that defaults
 * to false. Only when that flag reads true does it transform the supplied Observable through a
 * ConfigPredicate bound to this instance and observe the result with a ConfigAction also bound to
 * it. Both callbacks can therefore reach the observer and config fields.
 */
package unnamed;
import io.reactivex.Observable;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

public final class ConfigObserver {
    private final FeatureConfig config;
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        GeneratedMessageLite.Builder builder = OneOfEntryMessage.defaultInstance.newBuilderForType();
        PlaceholderMarker placeholderMarker = PlaceholderMarker.defaultInstance;
        BuilderAccess.copyOnWrite(builder);
        OneOfEntryMessage oneOfEntryMessage = (OneOfEntryMessage) BuilderAccess.instance(builder);
        placeholderMarker.getClass();
        oneOfEntryMessage.c = placeholderMarker;
        oneOfEntryMessage.b = 2;
        OneOfEntryMessage entryMessage = (OneOfEntryMessage) builder.build();
    }

    public final ConfigListener observer;

    public ConfigObserver(final FeatureConfig config, final ConfigListener observer, final Observable chainedFuture) {
        this.config = config;
        this.observer = observer;
        // With the flag off, nothing is attached and chainedFuture is left as it was passed in.
        if (config.secondaryFlags.getBooleanFlag(75, 45381145L, false)) {
            chainedFuture.transform(new ConfigPredicate(this, 1)).observe(new ConfigAction(this, 20));
        }
    }
}
