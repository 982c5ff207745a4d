/*
 * Builds the shared default RangeSettings once at class load with step 1, limit 15 and end 1, each
 * set together with a matching bit in start. copyOnWrite comes before every edit, so the builder
 * changes its own copy and not the default instance.
 */
package unnamed;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class DefaultSettings {
    public static final RangeSettings DEFAULT;

    static {
        GeneratedMessageLite.Builder builder = RangeSettings.defaultInstance.newBuilderForType();
        builder.getClass();

        BuilderAccess.copyOnWrite(builder);
        RangeSettings message = (RangeSettings) BuilderAccess.instance(builder);
        message.start |= 2;
        message.step = 1;

        BuilderAccess.copyOnWrite(builder);
        RangeSettings message2 = (RangeSettings) BuilderAccess.instance(builder);
        message2.start |= 4;
        message2.limit = 15;

        BuilderAccess.copyOnWrite(builder);
        RangeSettings message3 = (RangeSettings) BuilderAccess.instance(builder);
        message3.end = 1;
        message3.start |= 1;

        GeneratedMessageLite built = builder.build();
        built.getClass();
        DEFAULT = (RangeSettings) built;
    }
}
