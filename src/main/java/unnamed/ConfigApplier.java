/*
 * Transform that takes a SettingsProto and returns a copy with five integer fields overwritten by
 * values fixed at construction. The input is turned into a builder, each field is set on the
 * builder's instance in turn, and build() produces the result, so the input message itself is not
 * written. A non-SettingsProto input throws ClassCastException.
 */
package unnamed;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class ConfigApplier implements Transform {
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;
    public final int opacity;

    /**
     * The argument order is left, top, right, bottom, opacity, and apply writes them to textColor,
     * backgroundColor, alignment, fontFamily and outlineWidth respectively.
     */
    public ConfigApplier(int left, int top, int right, int bottom, int opacity) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.opacity = opacity;
    }

    @Override
    public final Object apply(Object input) {
        GeneratedMessageLite.Builder builder = ((SettingsProto) input).toBuilder();
        int value = this.left;
        BuilderAccess.copyOnWrite(builder);
        ((SettingsProto) BuilderAccess.instance(builder)).textColor = value;
        int value2 = this.top;
        BuilderAccess.copyOnWrite(builder);
        ((SettingsProto) BuilderAccess.instance(builder)).backgroundColor = value2;
        int value3 = this.right;
        BuilderAccess.copyOnWrite(builder);
        ((SettingsProto) BuilderAccess.instance(builder)).alignment = value3;
        int value4 = this.bottom;
        BuilderAccess.copyOnWrite(builder);
        ((SettingsProto) BuilderAccess.instance(builder)).fontFamily = value4;
        int value5 = this.opacity;
        BuilderAccess.copyOnWrite(builder);
        ((SettingsProto) BuilderAccess.instance(builder)).outlineWidth = value5;
        return builder.build();
    }
}
