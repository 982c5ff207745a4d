/*
 * Turns one input object into one output according to the kind fixed at construction, and apply
 * holds all the real work. Most kinds read one field or getter from a cache, transfer or action
 * record, some finish a Guava immutable builder, and the rest unwrap a Map.Entry or Pair. andThen
 * and compose only hand off to the java.util.function.Function defaults, so chains behave the same
 * for every kind. The final kind is the only state, so one instance maps the same way on every
 * call.
 */
package unnamed;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;

import android.util.Pair;


import java.util.AbstractMap;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.base.Preconditions;
import com.google.common.collect.Iterables;

/**
 * One Function whose behaviour is picked by kind; each kind casts its input to a fixed type and
 * throws ClassCastException on any other type.
 */
public final class KindSwitchableFunction
    implements Function
{
    /**
     * Picks the apply branch. No range is enforced, and any value outside 0 to 19 falls to the
     * default branch.
     */
    private final int kind;

    /**
     * The kind is stored unchecked, so new KindSwitchableFunction(25) behaves exactly like kind
     * 20: it returns a Map.Entry's value.
     */
    public KindSwitchableFunction(int kind)
    {
        this.kind = kind;
    }

    @Override
    public final Function andThen(Function function)
    {
        // Every kind uses the default composition, so this only runs apply first and then the
        // given function.
        switch (this.kind)
        {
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

    @Override
    public final Object apply(Object o)
    {
        switch (this.kind)
        {
            case 0:
                // Kinds 0 and 2 box expiresMs and lastAccessMs; FormatTrackSet uses them as
                // fallback sort keys.
                return ((CacheEntry7) o).expiresMs;
            case 1:
                // The value is cast to ProtoNestedList here, so a value of another type fails at
                // this point rather than in the caller.
                return (ProtoNestedList) ((AbstractMap.SimpleEntry) o).getValue();
            case 2:
                return ((CacheEntry7) o).lastAccessMs;
            case 3:
                // Kind 3 returns the entry's key, while kind 4 below maps the same entry type to a
                // stream.
                return ((CacheEntry8) o).getKey();
            case 4:
                {
                    CacheEntry8 entry = (CacheEntry8) o;
                    // The stream is lazy: each entry is mapped only when the stream is consumed.
                    return entry.getEntries().stream().map(new ProxyFunction(entry, 9));
                }
            case 5:
                {
                    ActionItem actionItem = (ActionItem) o;
                    int mapped = EnumNumberHelpers.mapInt9(actionItem.actionType);
                    // A mapped value of 0 is replaced by 1 before the name lookup; the result
                    // reads "[name, detail]".
                    return String.format("[%s, %s]", UiHelpers.getOfflineActionName(mapped == 0 ? 1 : mapped), actionItem.detail);
                }
            // Kinds 6 and 7 are identical: both pass the input unchanged to
            // ActionResultBuilder.from and cast nothing here.
            case 6:
                return ActionResultBuilder.from(o);
            case 7:
                return ActionResultBuilder.from(o);
            case 8:
                // The input must be both an Entity2 and an EntityData, since both casts are
                // checked at run time; either failing throws ClassCastException.
                return (EntityData) (Entity2) o;
            case 9:
                return ((TransferEntry) o).getValue();
            case 10:
                // Kind 10 returns the transfer's payload, while kind 11 returns the transfer
                // itself after only checking its type.
                return ((OfflineTransfer) o).payload;
            case 11:
                return (OfflineTransfer) o;
            case 12:
                // Returns whatever the getter gives, boxed if it is a primitive, so kinds 0, 2 and
                // 12 all yield timestamps as objects.
                return ((TimestampedEntity) o).getLastUpdatedClientTimestampMs();
            case 13:
                {
                    Pair pair = (Pair) o;
                    int i = KeyedPairs.size;
                    // Only the pair's first element is returned, cast to KeyedItem, and the second
                    // element is ignored.
                    return (KeyedItem) pair.first;
                }
            case 14:
                // Kind 14 reads the range field directly, with no copy or check.
                return ((ChangeRange) o).range;
            case 15:
                {
                    aibc holder = (aibc) o;
                    // The holder's ranges are merged into one range set; overlapping ranges are
                    // rejected, connected ones are joined.
                    ImmutableRangeSet.Builder builder = ImmutableRangeSet.builder();
                    // holder.a must be a List; any other type throws ClassCastException before
                    // building.
                    builder.addAll((List) holder.a);
                    return builder.build();
                }
            case 16:
                // Kinds 16 to 18 finish a Guava builder. The set builder drops duplicates, but
                // ImmutableMap.Builder.build throws IllegalArgumentException when two entries
                // share a key.
                return ((ImmutableList.Builder) o).build();
            case 17:
                return ((ImmutableSet.Builder) o).build();
            case 18:
                return ((ImmutableMap.Builder) o).build();
            case 19:
                return ((Map.Entry) o).getKey();
            // Kind 19 takes an entry's key, and any kind above 19 takes its value.
            default:
                return ((Map.Entry) o).getValue();
        }
    }

    /**
     * compose(g) runs g first and then apply; for example, kind 16 composed with a function that
     * returns an ImmutableList.Builder yields the built list. The method matches Function.compose,
     * so it overrides that default even without the annotation.
     */
    public final Function compose(Function function)
    {
        // As with andThen, every kind uses the default composition.
        switch (this.kind)
        {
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
