package unnamed;

import com.google.common.util.concurrent.ClosingFuture;
import com.google.common.util.concurrent.FluentFuture;
import java.util.concurrent.Executor;

public final class PropagatedClosingFuture {
    private final ClosingFuture future;

    /**
     * Wraps function with RunnableWrapper and returns a new instance; this one keeps its original
     * future.
     */
    public final PropagatedClosingFuture transform(ClosingFuture.ClosingFunction function, Executor executor) {
        ClosingFuture future2 = this.future.transform(RunnableWrapper.wrap(function), executor);
        return new PropagatedClosingFuture(future2);
    }

    public final FluentFuture toFuture() {
        return FluentFuture.from(this.future.finishToFuture());
    }

    public PropagatedClosingFuture(ClosingFuture future) {
        this.future = future;
    }

    @Override
    public final String toString() {
        String s = "PropagatedClosingFuture[";
        String inner = this.future.toString();
        int len = s.length() + inner.length();
        // The capacity is prefix plus inner plus one for the closing bracket, so the builder never
        // grows. For example, the 24-character prefix with "abc" gives 28.
        StringBuilder sb = new StringBuilder(len + 1);
        sb.append(s);
        sb.append(inner);
        sb.append(']');
        String result = sb.toString();
        return result;
    }
}
