/*
 * Holds the set of item classes counted as shelf dividers; it contains only SectionMarker.
 */
package unnamed;
import com.google.common.collect.ImmutableSet;

public final class ItemTypes
{
    public static final ImmutableSet shelfDividerTypes;

    static
    {
        shelfDividerTypes = ImmutableSet.of(SectionMarker.class);
    }
}
