package unnamed;

/** Forwards only values whose handle matches the given one. */
public final class FilteredCollector implements axen {
    final axen downstream;
    final long handle;

    public FilteredCollector(axen downstream, long handle) {
        this.downstream = downstream;
        this.handle = handle;
    }

    @Override // unnamed.axen
    public final Object lj(Object obj, awuf continuation) {
        Object result;
        // Every value must be a StateMachineHandle or the cast fails. A value with another handle
        // is dropped and completes at once. Only a suspension from downstream is passed up.
        if (!SharedHelpers.longsEqual(((StateMachineHandle) obj).handle, this.handle) || (result = this.downstream.lj(obj, continuation)) != awum.COROUTINE_SUSPENDED) {
            return awsp.a;
        }
        return result;
    }
}
