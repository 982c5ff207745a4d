package unnamed;

/**
 * The section opened while the thread's current span was set aside: closing it closes the
 * section and puts that span back as current.
 */
public final class SpanWrapper implements TraceScope {
    private final FutureListener section;
    private final Clock2 setAside;

    public SpanWrapper(FutureListener section, Clock2 setAside, int mode) {
        this.section = section;
        this.setAside = setAside;
    }

    @Override
    public final void close() {
        try {
            this.section.close();
        } finally {
            TraceManager.set(this.setAside);
        }
    }
}
