/*
 * Looks up a string key in `lookupMap`, treating the hit as an `AccountRequest`. A missing key or
 * null value yields `Optional.empty()`. Otherwise the `mapper` result is wrapped with
 * `Optional.ofNullable`, so a null mapping also gives an empty result.
 */
package unnamed;

import java.util.Optional;

import java.util.Map;
import java.util.function.Function;

public final class OptionalLookupFunction implements Function {
    public final Map lookupMap;
    public final Function mapper;

    public OptionalLookupFunction(Map lookupMap, Function mapper) {
        this.lookupMap = lookupMap;
        this.mapper = mapper;
    }

    @Override
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        Optional optional = Optional.ofNullable((AccountRequest) lookupMap.get((String) obj));
        return true == optional.isPresent() ? Optional.ofNullable(mapper.apply(optional.get())) : optional;
    }

    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}
