/*
 * Holds the ten collaborators the image-zoom component uses, either as unresolved
 * DependencyProvider objects or as already built instances. Every field is typed Object so both
 * constructors can fill the same ten names, and a reader has to know which constructor was used
 * before casting a field.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ImageZoomDependencies
{
    public final Object imageLoadRegistry;
    public final Object imageCache;
    public final Object imageRequestor;
    public final Object commandExecutor;
    public final Object imageFactory;
    public final Object thirdExecutor;
    public final Object firstExecutor;
    public final Object secondExecutor;
    public final Object visualElementLogger;
    public final Object renderOptions;

    /**
     * Stores each provider without calling it; the parameter order differs from the other
     * constructor, so arguments must be matched by name, not position.
     */
    public ImageZoomDependencies(DependencyProvider imageLoadRegistryProvider, DependencyProvider imageCacheProvider,
            DependencyProvider imageRequestorProvider, DependencyProvider commandExecutorProvider,
            DependencyProvider imageFactoryProvider, DependencyProvider thirdExecutorProvider,
            DependencyProvider firstExecutorProvider, DependencyProvider secondExecutorProvider,
            DependencyProvider visualElementLoggerProvider, DependencyProvider renderOptionsProvider)
    {
        this.imageLoadRegistry = imageLoadRegistryProvider;
        this.imageCache = imageCacheProvider;
        this.imageRequestor = imageRequestorProvider;
        this.commandExecutor = commandExecutorProvider;
        this.imageFactory = imageFactoryProvider;
        this.thirdExecutor = thirdExecutorProvider;
        this.firstExecutor = firstExecutorProvider;
        this.secondExecutor = secondExecutorProvider;
        this.visualElementLogger = visualElementLoggerProvider;
        this.renderOptions = renderOptionsProvider;
    }

    /**
     * Stores resolved instances; the three executors stay as firstExecutor, secondExecutor and
     * thirdExecutor and are not mapped to the component's named executors here.
     */
    public ImageZoomDependencies(CommandExecutor commandExecutor, ElementsLogger renderOptions,
            ImageLoadingLogger visualElementLogger, ImageLoader imageRequestor, Executor firstExecutor,
            Executor secondExecutor, Executor thirdExecutor, ImageLoadRegistry imageLoadRegistry,
            ServiceRegistry imageFactory, ImageCache imageCache)
    {
        this.commandExecutor = commandExecutor;
        this.renderOptions = renderOptions;
        this.visualElementLogger = visualElementLogger;
        this.imageRequestor = imageRequestor;
        this.firstExecutor = firstExecutor;
        this.secondExecutor = secondExecutor;
        this.thirdExecutor = thirdExecutor;
        this.imageLoadRegistry = imageLoadRegistry;
        this.imageFactory = imageFactory;
        this.imageCache = imageCache;
    }
}
