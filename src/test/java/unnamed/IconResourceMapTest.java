package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import org.junit.Test;

/** The icon table the tabs and chips draw from: the resolver's drawable first, the table's own id otherwise. */
public class IconResourceMapTest {
    private final List<IconAsset> asked = new ArrayList<>();

    private IconResourceMap map(int resolverAnswer) {
        return new IconResourceMap(Optional.of(new Object()), icon -> {
            asked.add(icon);
            return resolverAnswer;
        });
    }

    @Test
    public void theResolversDrawableWinsForTheTypesAsset() {
        assertEquals(42, map(42).getSpanSize(IconType.ADD));

        assertSame(IconAsset.ADD, asked.get(0));
    }

    @Test
    public void withoutAnAnswerFromTheResolverTheTablesIdIsUsed() {
        IconResourceMap map = map(0);

        assertEquals(R.drawable.yt_outline_add_black_24, map.getSpanSize(IconType.ADD));
        // A type with a drawable id but no asset reaches the resolver as null.
        assertEquals(R.drawable.yt_outline_new_release_24, map.getSpanSize(IconType.NEW_RELEASE));
        assertNull(asked.get(1));
    }

    @Test
    public void theSecondaryIdIsKeptPerTypeAndZeroElsewhere() {
        IconResourceMap map = map(0);

        assertEquals(R.string.playlists_add_to_playlist_text, map.getSecondaryId(IconType.ADD_TO_PLAYLIST));
        assertEquals(0, map.getSecondaryId(IconType.ADD));
    }
}
