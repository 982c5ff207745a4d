/*
 * Contract for objects that supply InnerTubeContext content for a RequestContextKey, either as a
 * finished message, as a future, or by writing into a shared builder. InnertubeContextTask calls
 * decorate in case 0 and decorateBuilderForService in case 2.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

import java.util.EnumSet;
import java.util.concurrent.Executor;

public interface RequestContextDecorator {
    ListenableFuture decorateAsync(RequestContextKey requestContextKey, Executor executor);

    InnertubeContext$InnerTubeContext decorate(RequestContextKey requestContextKey);

    EnumSet getEnabledFlags();

    RequestContextType getPrimaryStore();

    RequestContextType getSecondaryStore();

    boolean isActive();

    void decorateBuilder(InnertubeContextBuilder innertubeContextBuilder);

    void decorateBuilderForService(InnertubeContextBuilder innertubeContextBuilder, String str);
}
