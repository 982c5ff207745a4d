/*
 * Names each timing event by joining tag, position and suffix, so th, 3 and _nr give th3_nr. Any
 * other record type fails the cast.
 */
package unnamed;

public final class ThumbnailEventNameTransformer implements MessageTransformer {
    @Override
    public final NamedRecord3 transform(NamedRecord3 record) {
        ThumbnailTimingEvent event = (ThumbnailTimingEvent) record;
        event.setName(event.tag + event.position + event.suffix);
        return event;
    }
}
