/*
 * Declares what a request supplies: a context, a flag set, a result callback, and async parsing of
 * an ObjectHolder4 on a given executor.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.EnumSet;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

public interface RequestConfig3 {

    @Deprecated
    void onResult(Object value);


    Consumer callback();

    RequestContextType getContext();

    EnumSet getFlags();

    ListenableFuture parseAsync(ObjectHolder4 holder, Executor executor);
}
