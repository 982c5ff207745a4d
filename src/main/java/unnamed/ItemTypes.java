package unnamed;

/**
 * Classes skipped as shelf dividers when finding the first content item.
 */
public final class ItemTypes
{
    public static final ClassSet shelfDividerTypes;

    static
    {
        shelfDividerTypes = new ClassSetImpl(SectionMarker.class);
    }
}
