/*
 * Converts an EnumValueMessage into a ModeSelector by turning each entry of its string-keyed map
 * into a Choice2 with EffectFunctionHolder.effectMapper. The converted entries are first collected
 * into an ImmutableMap and then merged into the output's mode map with a single putAll.
 */
package unnamed;


import java.util.Map;
import java.util.function.Function;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;
import com.google.common.collect.ImmutableMap;
import com.google.protobuf.BuilderAccess;

class MapMapper implements Function {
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
        EnumValueMessage enumValueMessage = (EnumValueMessage) obj;
        GeneratedMessageLite.Builder builder = ModeSelector.DEFAULT_INSTANCE.newBuilderForType();
        // With an empty entries map the loop is skipped and putAll adds nothing, yet a
        // ModeSelector is still built and returned.
        Map<String, MapValueInput> map = java.util.Collections.unmodifiableMap(enumValueMessage.entries);
        // The builder is presized to the input size, and ImmutableMap keeps insertion order, so
        // entries reach putAll in the input's iteration order.
        ImmutableMap.Builder builderWithSize = ImmutableMap.builderWithExpectedSize(map.size());
        for (Map.Entry<String, MapValueInput> entry : map.entrySet()) {
            String key = entry.getKey();
            Function function = EffectFunctionHolder.effectMapper;
            builderWithSize.put(key, (Choice2) function.apply(entry.getValue()));
        }
        // Every value is converted before the builder is touched, so an exception from
        // effectMapper propagates before any write to mode.
        ImmutableMap build = builderWithSize.buildOrThrow();
        BuilderAccess.copyOnWrite(builder);
        ModeSelector modeSelector = (ModeSelector) BuilderAccess.instance(builder);
        MapFieldLite mapField = modeSelector.mode;
        // When b is false, mode is replaced by mapField.mutableCopy() before putAll writes into it.
        if (!mapField.isMutable()) {
            modeSelector.mode = mapField.mutableCopy();
        }
        modeSelector.mode.putAll(build);
        return (ModeSelector) builder.build();
    }

    public MapMapper() {}
}
