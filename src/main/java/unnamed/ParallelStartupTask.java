/*
 * On legacy stop, collects one future from each source and blocks the stopping thread until all of
 * them have succeeded, joining them with whenAllSucceed. An empty set skips all of this and
 * returns at once.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.Futures;

public final class ParallelStartupTask extends LifecycleBase {
    
    private final Set sources;
    
    public ParallelStartupTask(Set sources) {
        this.sources = sources;
    }

    @Override
    protected final void stopLegacy() {
        Set sources = this.sources;
        if (!sources.isEmpty()) {
            // The cast requires an ImmutableSet, and any other Set implementation throws
            // ClassCastException here.
            ImmutableSet set = (ImmutableSet) sources;
            int size = set.size();
            List list = new ArrayList(size);
            Iterator iterator = set.iterator();
            while (iterator.hasNext()) {
                afra base = (afra) iterator.next();
                list.add(base.a());
            }
            ImmutableList union = ImmutableList.copyOf(list);
            Futures.FutureCombiner combiner = Futures.whenAllSucceed(union);
            StartupTask3 task = new StartupTask3(0);
            // The combined future runs StartupTask3 case 0, which does nothing. getUnchecked then
            // blocks and rethrows any source's failure as an unchecked exception.
            ListenableFuture future = combiner.run(task, MoreExecutors.directExecutor());
            Futures.getUnchecked(future);
        }
    }
}
