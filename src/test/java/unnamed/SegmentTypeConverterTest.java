package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Timeline segment kinds map onto the media engine's segment types of the same name. */
public class SegmentTypeConverterTest {
    @Test
    public void everySegmentKindMapsToTheEngineTypeOfTheSameName() {
        SegmentTypeConverter converter = new SegmentTypeConverter();
        for (SourceSegmentType kind : SourceSegmentType.values()) {
            MediaEngineSegmentType engineType = (MediaEngineSegmentType) converter.apply(kind);
            assertEquals(kind.name(), "MEDIA_ENGINE_SEGMENT_TYPE_" + kind.name(), engineType.name());
        }
    }
}
