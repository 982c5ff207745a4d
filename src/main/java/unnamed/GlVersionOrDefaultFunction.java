/*
 * One unary operator with two behaviours selected by kind. Kind 0 returns its String input, or the
 * state computed by the StateSupplier source when that input is null. Any other kind ignores its
 * input and builds an IndexedTextMessage holding the device's OpenGL ES version, read through the
 * ActivityManager of the Context source. The source is cast according to kind, so a kind that does
 * not fit its source fails with a ClassCastException in apply. andThen and compose use the
 * interface defaults in both branches.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;


import java.util.function.Function;
import java.util.function.UnaryOperator;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class GlVersionOrDefaultFunction implements UnaryOperator {
    private final int kind;
    public final Object source;

    public GlVersionOrDefaultFunction(Object source, int i) {
        this.kind = i;
        this.source = source;
    }

    @Override
    public Function andThen(Function function) {
        switch (this.kind) {
            case 0:
                return UnaryOperator.super.andThen(function);

            default:
                return UnaryOperator.super.andThen(function);
        }
    }

    @Override
    public final Object apply(Object obj) {
        ConfigurationInfo infoConfig;

        switch (this.kind) {
            case 0:
                String value = (String) obj;
                if (value == null) {
                    return ((StateSupplier) this.source).computeState();
                }
                return value;
            default:
                IndexedTextMessage message = (IndexedTextMessage) obj;
                // Without an ActivityManager service the default message instance is returned
                // instead of a built one.
                ActivityManager am = (ActivityManager) ((Context) this.source).getSystemService("activity");
                if (am != null) {
                    infoConfig = am.getDeviceConfigurationInfo();
                    // A reqGlEsVersion of 0 is treated as 65536 (0x10000), which splits into major
                    // version 1 and minor version 0.
                    int glVersion = infoConfig.reqGlEsVersion != 0 ? infoConfig.reqGlEsVersion : 65536;
                    GeneratedMessageLite.Builder builder = IndexedTextMessage.defaultInstance.newBuilderForType();
                    BuilderAccess.copyOnWrite(builder);
                    IndexedTextMessage indexedTextMessage = (IndexedTextMessage) BuilderAccess.instance(builder);
                    int developerMetadata = indexedTextMessage.b;
                    // Setting bit 2 in b marks field d as present, and setting bit 4 below marks
                    // field e. The instance is fetched again after each copyOnWrite call before it
                    // is written.
                    indexedTextMessage.b = developerMetadata | 2;
                    // major GL ES version sits in the upper 16 bits, minor in the lower 16
                    indexedTextMessage.d = glVersion >> 16;
                    BuilderAccess.copyOnWrite(builder);
                    indexedTextMessage = (IndexedTextMessage) BuilderAccess.instance(builder);
                    developerMetadata = indexedTextMessage.b;
                    indexedTextMessage.b = developerMetadata | 4;
                    // Casting to char keeps only the low 16 bits as the minor version; for
                    // example, 0x30002 gives d = 3 and e = 2.
                    indexedTextMessage.e = (char) glVersion;
                    return (IndexedTextMessage) builder.build();
                }
                return IndexedTextMessage.defaultInstance;
        }
    }

    public Function compose(Function function) {
        switch (this.kind) {
            case 0:
                return UnaryOperator.super.compose(function);

            default:
                return UnaryOperator.super.compose(function);
        }
    }
}
