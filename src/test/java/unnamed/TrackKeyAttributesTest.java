package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Download filters: all() includes every kind of track; builder() starts with none and builds at once. */
public class TrackKeyAttributesTest {

    @Test
    public void allIncludesEverythingAndBuilderStartsWithNothing() {
        assertEquals(new TrackKeyAttributes(true, true, true, true, true, true), TrackKeyAttributes.all());
        assertEquals(new TrackKeyAttributes(false, false, false, false, false, false),
                TrackKeyAttributes.builder().build());

        TrackKeyAttributesBuilder builder = TrackKeyAttributes.builder();
        builder.setIncludeTracksInSmartDownloadedContainers(true);
        TrackKeyAttributes one = builder.build();
        assertEquals(new TrackKeyAttributes(false, false, false, false, false, true), one);
    }
}
