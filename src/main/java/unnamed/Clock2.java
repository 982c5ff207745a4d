package unnamed;

import java.util.UUID;

/**
 * A trace span: a named section of work with a trace id, an owner, extras and a duration. Children
 * are started under it, and ending or closing it finishes the section.
 */
public interface Clock2 {
    Clock2 getParent();

    String getName();

    void close();

    String getTraceIdString();

    Thread getOwnerThread();

    UUID getTraceId();

    Owner getOwner();

    Extras getExtras();

    ExtraValue getExtraValue(ExtraKey<?> extraKey);

    long getDurationMillis();

    Extras getInitialExtras();

    void end(boolean z);

    void setStatus(int i);

    Clock2 startChild(String str, int i, Extras extras, TraceOptions traceOptions);

    void flush();

    void putExtra(ExtraKey<?> extraKey, Object obj);
}
