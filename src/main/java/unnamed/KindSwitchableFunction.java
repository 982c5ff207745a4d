package unnamed;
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
    private final int kind;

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
                return (ProtoNestedList) ((AbstractMap.SimpleEntry) o).getValue();
            case 2:
                return ((CacheEntry7) o).lastAccessMs;
            case 3:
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
                    int mapped = SharedHelpers.mapInt9(actionItem.actionType);
                    // A mapped value of 0 is replaced by 1 before the name lookup; the result
                    // reads "[name, detail]".
                    return String.format("[%s, %s]", UiHelpers.getOfflineActionName(mapped == 0 ? 1 : mapped), actionItem.detail);
                }
            case 6:
                return ActionResultBuilder.from(o);
            case 7:
                return ActionResultBuilder.from(o);
            case 8:
                return (EntityData) (Entity2) o;
            case 9:
                return ((TransferEntry) o).getValue();
            case 10:
                return ((OfflineTransfer) o).payload;
            case 11:
                return (OfflineTransfer) o;
            case 12:
                return ((TimestampedEntity) o).getLastUpdatedClientTimestampMs();
            case 13:
                {
                    Pair pair = (Pair) o;
                    int i = KeyedPairs.size;
                    return (KeyedItem) pair.first;
                }
            case 14:
                return ((ChangeRange) o).range;
            case 15:
                {
                    aibc holder = (aibc) o;
                    List list;
                    // The builder is sized to the list, an upper bound, since merging can only
                    // reduce the number of ranges.
                    ImmutableList.Builder builder = ImmutableList.builderWithExpectedSize((list = (List) holder.a).size());
                    agwj allRange = agwj.a;
                    // Sorts the holder's own list in place; the merge below only joins neighbours,
                    // so it depends on this order.
                    Collections.sort(list, agwi.a);
                    Iterator iterator = list.iterator();
                    agtb peekIter;
                    // An iterator that is already an agtb is reused rather than wrapped again.
                    if (iterator instanceof agtb)
                    {
                        peekIter = (agtb) iterator;
                    } else
                    {
                        peekIter = new agtb(iterator);
                    }
                    while (peekIter.hasNext())
                    {
                        agwj current = (agwj) peekIter.next();
                        while (peekIter.hasNext())
                        {
                            // Loads the following element into c once, with b as the flag, so it
                            // can be examined without another call on a.
                            if (!peekIter.b) {
                                peekIter.c = peekIter.a.next();
                                peekIter.b = true;
                            }
                            agwj next = (agwj) peekIter.c;
                            // Folding stops at the first neighbour for which h is false, and
                            // current is then added as one range.
                            if (!current.h(next)) {
                                break;
                            }
                            // The call on bu carries an overlap message that names both ranges.
                            Preconditions.checkArgument(current.c(next).i(), "Overlapping ranges not permitted but found %s overlapping %s", current, next);
                            current = current.d((agwj) peekIter.next());
                        }
                        builder.add(current);
                    }
                    ImmutableList ranges = builder.build();
                    // Shared results are used for an empty set and for a single range equal to
                    // agwj.a.
                    if (ranges.isEmpty()) {
                        return agsa.a;
                    }
                    if (((ImmutableList) ranges).d == 1 && ((agwj) Iterables.getOnlyElement(ranges)).equals(agwj.a)) {
                        return agsa.b;
                    }
                    return new agsa(ranges);
                }
            case 16:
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
