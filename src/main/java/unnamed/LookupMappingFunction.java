/*
 * Maps a string key to an optional result by looking up an AccountEntry in a map, keeping it only
 * when its offline availability equals requireMatch, and then applying the mapper.
 */
package unnamed;

import java.util.Optional;

import java.util.Map;
import java.util.function.Function;

public final class LookupMappingFunction implements Function {
    public final Map lookupMap;
    public final boolean requireMatch;
    public final Function mapper;

    public LookupMappingFunction(Map lookupMap, boolean requireMatch, Function mapper) {
        this.lookupMap = lookupMap;
        this.requireMatch = requireMatch;
        this.mapper = mapper;
    }

    @Override
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object key) {
        // A missing key and a key mapped to null both give an empty Optional.
        AccountEntry entry = (AccountEntry) lookupMap.get((String) key);
        Optional optional;
        if (entry == null) {
            optional = Optional.empty();
        } else {
            boolean requireMatch = this.requireMatch;
            // For example, with requireMatch true an entry whose account is not available offline
            // yields empty, and with requireMatch false only such entries pass.
            if (ValueHolder7.isAvailableOffline(entry.account) != requireMatch) {
                optional = Optional.empty();
            } else {
                Function mapper = this.mapper;
                Optional optional1 = Optional.of(entry);
                optional1.isPresent();
                // A null from the mapper also becomes an empty Optional, so callers never receive
                // null.
                optional = Optional.ofNullable(mapper.apply(optional1.get()));
            }
        }
        return optional;
    }

    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}
