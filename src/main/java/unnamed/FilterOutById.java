/*
 * ItemFilter2 subclass over the PositionedEvent extension. select keeps the event unless it is
 * null or its timestamp equals targetId; in those cases it returns null, and the base class then
 * removes the extension.
 */
package unnamed;

public final class FilterOutById extends ItemFilter2 {

    private final long targetId;

    public FilterOutById(final long targetId) {
        super(PositionedEvent.messageExtension);
        this.targetId = targetId;
    }

    @Override
    public final Object select(final Object value) {
        final PositionedEvent span = (PositionedEvent) value;
        if ((span != null) && (span.timestamp != targetId)) {
            return span;
        }
        return null;
    }
}
