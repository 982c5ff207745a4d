/*
 * Converts a ColorEntry into a Record, using a builder that a subclass provides through
 * newShapeBuilder. apply copies label into title when bit 1 of source.id is set and then runs the
 * fillShapeFields hook. When bit 2 is set, it converts first through FontStyleWriter.styleFunction
 * into a ModeSelector and stores it as mode.
 */
package unnamed;


import java.util.function.Function;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

abstract class AbstractShapeMapper implements Function {
    public abstract void fillShapeFields(ColorEntry source, GeneratedMessageLite.Builder builder);

    // Subclasses supply the builder.
    public GeneratedMessageLite.Builder newShapeBuilder() {
        throw null;
    }

    @Override // java.util.function.Function
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override // java.util.function.Function
    public final Function compose(Function function) {
        return Function.super.compose(function);
    }

    @Override // java.util.function.Function
    public final Object apply(Object o) {
        ColorEntry source = (ColorEntry) o;
        GeneratedMessageLite.Builder newShapeBuilder = newShapeBuilder();
        // Input bit 1 maps to revision bit 1 and input bit 2 to revision bit 16, so with id 3 both
        // blocks run and revision gains 1|16 = 17.
        if ((source.id & 1) != 0) {
            String str = source.label;
            BuilderAccess.copyOnWrite(newShapeBuilder);
            Record record = (Record) BuilderAccess.instance(newShapeBuilder);
            Record record2 = Record.DEFAULT_INSTANCE;
            // getClass() throws NullPointerException on a null label before revision is marked.
            str.getClass();
            record.revision |= 1;
            record.title = str;
        }
        // The hook sits between the two flagged copies, so a title it sets is kept, but a mode it
        // sets is replaced whenever bit 2 is set.
        fillShapeFields(source, newShapeBuilder);
        if ((source.id & 2) != 0) {
            Function function = FontStyleWriter.styleFunction;
            EnumValueMessage enumValueMessage = source.first;
            // A null first becomes the EnumValueMessage default, so styleFunction always receives
            // a message.
            if (enumValueMessage == null) {
                enumValueMessage = EnumValueMessage.DEFAULT_INSTANCE;
            }
            ModeSelector modeSelector = (ModeSelector) function.apply(enumValueMessage);
            BuilderAccess.copyOnWrite(newShapeBuilder);
            Record record2 = (Record) BuilderAccess.instance(newShapeBuilder);
            Record record3 = Record.DEFAULT_INSTANCE;
            modeSelector.getClass();
            record2.mode = modeSelector;
            record2.revision |= 16;
        }
        return (Record) newShapeBuilder.build();
    }

    public AbstractShapeMapper() {}
}
