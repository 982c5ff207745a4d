package unnamed;

public final class FilteredFlow implements axem {
    final axem upstream;
    final long handle;

    public FilteredFlow(axem upstream, long handle) {
        this.upstream = upstream;
        this.handle = handle;
    }

    @Override // unnamed.axem
    public final Object a(axen collector, awuf continuation) {
        long handle = this.handle;
        FilteredCollector filteredCollector = new FilteredCollector(collector, handle);
        // upstream must be an axft instance. Each collection wraps the given collector, so only
        // values for this handle reach it.
        Object result = axft.f((axft) this.upstream, filteredCollector, continuation);
        if (result != awum.COROUTINE_SUSPENDED) {
            return awsp.a;
        }
        return result;
    }
}
