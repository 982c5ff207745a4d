/*
 * Turns an ItemList into an ItemListProto and leaves every field to the subclass. convert starts a
 * fresh builder from the default instance, passes it to fillRequestFields and builds it. apply
 * only casts its argument and calls convert.
 */
package unnamed;


import java.util.function.Function;
import com.google.protobuf.GeneratedMessageLite;

abstract class AbstractRequestMapper implements Function {
    public abstract void fillRequestFields(ItemList source, GeneratedMessageLite.Builder builder);

    public final ItemListProto convert(ItemList source) {
        GeneratedMessageLite.Builder builder = ItemListProto.DEFAULT_INSTANCE.newBuilderForType();
        fillRequestFields(source, builder);
        return (ItemListProto) builder.build();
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
    public final Object apply(Object obj) {
        // An argument that is not an ItemList fails here with ClassCastException.
        return convert((ItemList) obj);
    }

    public AbstractRequestMapper() {}
}
