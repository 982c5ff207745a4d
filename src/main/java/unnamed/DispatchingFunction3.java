/*
 * Single Function class whose behaviour is picked by the integer given to the constructor: apply
 * switches on it to choose among cases 0 to 19, and any other value takes the default branch. The
 * selector is final, so one instance always performs the same conversion. andThen and compose
 * delegate to the interface defaults for every selector, so composed functions call back into this
 * instance's apply. The conversions include field extraction, casts, Optional unwrapping, fresh
 * empty collections, building a NamedValue message and reducing a SourceMapBuilder to a single
 * value.
 */
package unnamed;

import java.util.Optional;
import java.util.stream.Collector;
import java.util.stream.Stream;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;
import com.google.protobuf.BuilderAccess;

public final class DispatchingFunction3 implements java.util.function.Function {
    private final int switchingField;

    public DispatchingFunction3(int i) {
        this.switchingField = i;
    }

    @Override
    public final Function andThen(Function function) {
        switch (this.switchingField) {
            case 0:
                return Function.super.andThen(function);
            case 1:
                return Function.super.andThen(function);
            case 2:
                return Function.super.andThen(function);
            case 3:
                return Function.super.andThen(function);
            case 4:
                return Function.super.andThen(function);
            case 5:
                return Function.super.andThen(function);
            case 6:
                return Function.super.andThen(function);
            case 7:
                return Function.super.andThen(function);
            case 8:
                return Function.super.andThen(function);
            case 9:
                return Function.super.andThen(function);
            case 10:
                return Function.super.andThen(function);
            case 11:
                return Function.super.andThen(function);
            case 12:
                return Function.super.andThen(function);
            case 13:
                return Function.super.andThen(function);
            case 14:
                return Function.super.andThen(function);
            case 15:
                return Function.super.andThen(function);
            case 16:
                return Function.super.andThen(function);
            case 17:
                return Function.super.andThen(function);
            case 18:
                return Function.super.andThen(function);
            case 19:
                return Function.super.andThen(function);
            default:
                return Function.super.andThen(function);
        }
    }

    /**
     * Each case casts obj to the type that case expects; passing another type raises
     * ClassCastException.
     */
    @Override
    public final Object apply(Object obj) {
        String str;
        switch (this.switchingField) {
            case 0:
                return ((StateHolder) obj).state;
            case 1:
                String entryTitle = SectionManager.getEntryTitle((ConfigurableComponent) obj);
                // Produces a stream of zero or one element, so a null entry title becomes an empty
                // stream instead of a null element.
                return entryTitle != null ? Stream.of(entryTitle) : Stream.empty();
            case 2:
                // Throws NoSuchElementException when the Optional is empty.
                return ((Optional) obj).get();
            case 3:
                String str2 = (String) obj;
                SharedConfig sharedConfig = SharedConstants.CONFIG;
                // Returns a new empty HashMap on every call, whatever the input string.
                return new HashMap();
            case 4:
                ConfigurableComponent configurableComponent = (ConfigurableComponent) obj;
                SharedConfig sharedConfig2 = SharedConstants.CONFIG;
                return new HashMap();
            case 5:
                ConfigurableComponent configurableComponent2 = (ConfigurableComponent) obj;
                SharedConfig sharedConfig3 = SharedConstants.CONFIG;
                // Fails with ClassCastException when the component is not also a ComponentView.
                return (ComponentView) configurableComponent2;
            case 6:
                String str3 = (String) obj;
                // Each call returns a separate new empty list.
                return new CopyOnWriteArrayList();
            case 7:
                return ProtoUtils.emptyListFor(obj);
            case 8:
                RequestWrapper requestWrapper = (RequestWrapper) obj;
                NamedValueBuilder createBuilder = NamedValue.DEFAULT_INSTANCE.newBuilderForType();
                // Takes the entry's name only when the wrapper's value case is 4; otherwise the
                // default EntryProto name is used.
                if (requestWrapper.valueCase == 4) {
                    str = ((EntryProto) requestWrapper.value).name;
                } else {
                    str = EntryProto.DEFAULT_INSTANCE.name;
                }
                // The builder's message must be copied before it is mutated directly below.
                BuilderAccess.copyOnWrite(createBuilder);
                NamedValue namedValue = (NamedValue) BuilderAccess.instance(createBuilder);
                // Fails with a NullPointerException on a null name before any field is written.
                str.getClass();
                // Bit 1 marks the name field as set alongside the assignment.
                namedValue.bitField0 |= 1;
                namedValue.name = str;
                return (NamedValue) createBuilder.build();
            case 9:
                // Multiplies in int arithmetic before widening, so 5 gives 5000L, but inputs above
                // 2147483 overflow before conversion to Long.
                return Long.valueOf(((Integer) obj).intValue() * 1000);
            case 10:
                return StreamzClient.forName((String) obj);
            case 11:
                return ((ValueHolder) obj).value.get();
            case 12:
                return MapUtils.unmodifiableCopy((LinkedHashMap) obj);
            // Input map is turned into an unmodifiable copy by MapUtils.
            case 13:
                return ((ProviderHolder) obj).get();
            case 14:
                SourceMapBuilder sourceMapBuilder = (SourceMapBuilder) obj;
                Collector collector = Sentinels.COLLECTOR;
                // Reduces the builder to exactly one value: with no value it throws
                // NoSuchElementException, with pending items it throws createException(false),
                // otherwise it returns the value.
                if (sourceMapBuilder.value != null) {
                    if (((List) sourceMapBuilder.pending).isEmpty()) {
                        Object value = sourceMapBuilder.value;
                        // A value equal to Sentinels.SENTINEL stands for a null element and is
                        // returned as null.
                        return value == Sentinels.SENTINEL ? null : value;
                    }
                    throw sourceMapBuilder.createException(false);
                }
                throw new NoSuchElementException();
            case 15:
                SourceMapBuilder sourceMapBuilder2 = (SourceMapBuilder) obj;
                // Optional variant of case 14: pending items still throw, a null value gives an
                // empty Optional, and the value is returned without sentinel mapping.
                if (((List) sourceMapBuilder2.pending).isEmpty()) {
                    return Optional.ofNullable(sourceMapBuilder2.value);
                }
                throw sourceMapBuilder2.createException(false);
            case 16:
                // Unwraps an Optional, giving null when it is empty.
                return ((Optional) obj).orElse(null);
            case 17:
                return ((Map.Entry) obj).getKey();
            case 18:
                return ((Map.Entry) obj).getValue();
            case 19:
                ItemGroup itemGroup = (ItemGroup) obj;
                // Each call returns a separate new empty ArrayList.
                return new ArrayList();
            default:
                // Entry value must be a String, otherwise ClassCastException.
                return (String) ((Map.Entry) obj).getValue();
        }
    }

    public final java.util.function.Function compose(java.util.function.Function function) {
        switch (this.switchingField) {
            case 0:
                return Function.super.compose(function);
            case 1:
                return Function.super.compose(function);
            case 2:
                return Function.super.compose(function);
            case 3:
                return Function.super.compose(function);
            case 4:
                return Function.super.compose(function);
            case 5:
                return Function.super.compose(function);
            case 6:
                return Function.super.compose(function);
            case 7:
                return Function.super.compose(function);
            case 8:
                return Function.super.compose(function);
            case 9:
                return Function.super.compose(function);
            case 10:
                return Function.super.compose(function);
            case 11:
                return Function.super.compose(function);
            case 12:
                return Function.super.compose(function);
            case 13:
                return Function.super.compose(function);
            case 14:
                return Function.super.compose(function);
            case 15:
                return Function.super.compose(function);
            case 16:
                return Function.super.compose(function);
            case 17:
                return Function.super.compose(function);
            case 18:
                return Function.super.compose(function);
            case 19:
                return Function.super.compose(function);
            default:
                return Function.super.compose(function);
        }
    }
}
