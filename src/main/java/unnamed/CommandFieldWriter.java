/*
 * Adapts a command update to java.util.function.Function: apply copies the given CommandProto into
 * a builder, has ElementsUtil2.setCommandStatus write the stored field number and enum value into
 * it, and returns the rebuilt message.
 */
package unnamed;


import java.util.function.Function;
import com.google.protobuf.GeneratedMessageLite;

public final class CommandFieldWriter implements Function {
    public final int fieldNumber;
    public final int enumValue;

    public CommandFieldWriter(int fieldNumber, int enumValue) {
        this.fieldNumber = fieldNumber;
        this.enumValue = enumValue;
    }

    @Override
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object object) {
        GeneratedMessageLite.ExtendableBuilder builder = (GeneratedMessageLite.ExtendableBuilder) ((CommandProto) object).toBuilder();
        ElementsUtil2.setCommandStatus(builder, this.fieldNumber, this.enumValue);
        return (CommandProto) builder.build();
    }

    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}
