package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * One pending shared font load of RiveSharedFontCache: the callers waiting for it, the lazily
 * started job that runs it, and done, which turns non-null once the load finished or was cleaned
 * up (waiters then find their handle, or none).
 */
public final class LoadTarget {
    public final List<ReleaseEntry> waiters = new ArrayList<>();
    public Job job;
    public final MutableStateFlow<Object> done = StateFlowKt.MutableStateFlow(null);
}
