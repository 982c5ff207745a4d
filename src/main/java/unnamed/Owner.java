package unnamed;

/**
 * The owner a trace span is started for, as TraceOptions carries it. Spans compare owners by
 * identity only: a child is sampled with its parent only when both have the same owner.
 */
public interface Owner {
}
