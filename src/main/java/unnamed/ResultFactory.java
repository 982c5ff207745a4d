/*
 * Builds a new OfflineSyncCoordinator on every get() call from ten dependency providers. The
 * executor, encoder, loader and tracer are resolved with get(). The request type, name string and
 * Store are read from InstanceProvider.value, and the three extra providers are passed on
 * unresolved.
 */
package unnamed;
import java.util.concurrent.Executor;

public final class ResultFactory implements SingletonProvider {
    private final DependencyProvider taskExecutorProvider;
    private final DependencyProvider loaderProvider;
    private final DependencyProvider typeProvider;
    private final DependencyProvider nameProvider;
    private final DependencyProvider protoProvider;
    private final DependencyProvider encoderProvider;
    private final DependencyProvider tracerProvider;
    private final DependencyProvider firstExtra;
    private final DependencyProvider secondExtra;
    private final DependencyProvider thirdExtra;

    /**
     * The parameter order differs from the field order: the encoder provider comes second and the
     * tracer provider last.
     */
    public ResultFactory(DependencyProvider taskExecutorProvider, DependencyProvider encoderProvider, DependencyProvider loaderProvider, DependencyProvider typeProvider, DependencyProvider nameProvider, DependencyProvider protoProvider, DependencyProvider extra1, DependencyProvider extra2, DependencyProvider extra3, DependencyProvider tracerProvider) {
        this.taskExecutorProvider = taskExecutorProvider;
        this.encoderProvider = encoderProvider;
        this.loaderProvider = loaderProvider;
        this.typeProvider = typeProvider;
        this.nameProvider = nameProvider;
        this.protoProvider = protoProvider;
        this.firstExtra = extra1;
        this.secondExtra = extra2;
        this.thirdExtra = extra3;
        this.tracerProvider = tracerProvider;
    }

    @Override
    public final Object get() {
        // Resolution order is the executor, the encoder and the loader, then the stored values,
        // and finally the tracer.
        final Executor taskExecutor = (Executor) this.taskExecutorProvider.get();
        final PayloadEncoder encoder = (PayloadEncoder) this.encoderProvider.get();
        final DexModuleLoader loader = (DexModuleLoader) this.loaderProvider.get();
        // typeProvider, nameProvider and protoProvider must be InstanceProvider instances, or
        // these casts throw ClassCastException.
        RequestType settings4 = (RequestType) ((InstanceProvider) this.typeProvider).value;
        String type = (String) ((InstanceProvider) this.nameProvider).value;
        Store nextScheduledTimeMap = (Store) ((InstanceProvider) this.protoProvider).value;
        final MediaPlayerBridge MediaPlayerBridge = (MediaPlayerBridge) this.tracerProvider.get();
        // firstExtra, secondExtra and thirdExtra are passed over as providers, not resolved here.
        return new OfflineSyncCoordinator(taskExecutor, encoder, loader, settings4, type, nextScheduledTimeMap, this.firstExtra, this.secondExtra, this.thirdExtra, MediaPlayerBridge);
    }
}
