/*
 * Hands out one of two prebuilt TransactionContext messages, or null when the instance is
 * disabled, and subscribes observers to Completable commands. Both contexts are built once at
 * class load and shared by every instance. The static block builds them the same way, differing
 * only in the flag passed to TransactionFlagsDsl.setFlag. A TraceContext host is required at
 * construction.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import io.reactivex.Completable;

import com.google.protos.youtube.elements.TransactionContextOuterClass$TransactionContext;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class TransactionContextFactory {
    private static final TransactionContextOuterClass$TransactionContext primaryContext;
    private static final TransactionContextOuterClass$TransactionContext secondaryContext;
    public final TraceContext host;
    private final boolean disabled;

    static {
        GeneratedMessageLite.ExtendableBuilder builder =
                (GeneratedMessageLite.ExtendableBuilder) TransactionContextOuterClass$TransactionContext.DEFAULT_INSTANCE.newBuilderForType();
        // Each getClass call in this block serves only as a null check and throws
        // NullPointerException if the value is null.
        builder.getClass();
        GeneratedExtension extension = TransactionFlags.extension;
        extension.getClass();
        GeneratedMessageLite.Builder subBuilder = TransactionFlags.defaultInstance.newBuilderForType();
        subBuilder.getClass();
        // primaryContext carries this flag set to false, while secondaryContext below carries it
        // set to true.
        TransactionFlagsDsl.setFlag(false, subBuilder);
        builder.setExtension(extension, TransactionFlagsDsl.build(subBuilder));
        primaryContext = TransactionFlagsDsl.buildContext(builder);

        builder = (GeneratedMessageLite.ExtendableBuilder) TransactionContextOuterClass$TransactionContext.DEFAULT_INSTANCE.newBuilderForType();
        builder.getClass();
        extension = TransactionFlags.extension;
        extension.getClass();
        subBuilder = TransactionFlags.defaultInstance.newBuilderForType();
        subBuilder.getClass();
        TransactionFlagsDsl.setFlag(true, subBuilder);
        builder.setExtension(extension, TransactionFlagsDsl.build(subBuilder));
        secondaryContext = TransactionFlagsDsl.buildContext(builder);
    }

    public TransactionContextFactory(TraceContext host, boolean disabled) {
        // Fails at once with NullPointerException if the host is null.
        host.getClass();
        this.host = host;
        this.disabled = disabled;
    }

    /**
     * contextFor(false) returns secondaryContext, whose flag is true. contextFor(true) returns
     * primaryContext, whose flag is false, or returns null when this factory was built with
     * disabled set.
     */
    public final TransactionContextOuterClass$TransactionContext contextFor(boolean secondary) {
        TransactionContextOuterClass$TransactionContext context;
        if (!secondary) {
            context = secondaryContext;
        } else {
            TraceState state = this.host.state;
            context = this.disabled ? null : primaryContext;
        }
        return context;
    }

    public final void prepare() {
        TraceState state = this.host.state;
    }

    public final ResultObserver buildRequest(Completable command) {
        TraceState state = this.host.state;
        // The subscription happens inside this call, and the returned observer is the one that
        // receives the command's completion or error.
        ResultObserver address = new ResultObserver();
        command.subscribe(address);
        return address;
    }

    public final void release() {
        TraceState state = this.host.state;
    }
}
