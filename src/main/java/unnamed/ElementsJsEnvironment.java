/*
 * Supplies the JavaScript runtime pieces an Elements host needs: the module cache, its bytes
 * provider and loader, and a controller. The bytes provider, loader and controller are created
 * lazily on first request with double-checked locking on this object, then reused. The volatile
 * fields make each finished object visible to other threads. Building the controller loads the
 * native library, turns JavaScriptConfig into a JSControllerConfig, registers each function
 * binding and, when enabled, attaches a debugger client.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.ClientErrorLoggerAdapter;
import com.google.android.libraries.elements.interfaces.ControllerModuleLoader;
import com.google.android.libraries.elements.interfaces.DebuggerClient;
import com.google.android.libraries.elements.interfaces.ExecutorRegistry;
import com.google.android.libraries.elements.interfaces.JSController;
import com.google.android.libraries.elements.interfaces.JSControllerConfig;
import com.google.android.libraries.elements.interfaces.JSEnvironment;
import com.google.android.libraries.elements.interfaces.JSModuleBytesProvider;
import com.google.android.libraries.elements.interfaces.JSModuleCache;
import com.google.android.libraries.youtube.client.mobile.executor.JsExecutor;

import java.util.Optional;

import java.util.Iterator;
import java.util.Map;

public final class ElementsJsEnvironment extends JSEnvironment {
  private final JavaScriptConfig settings;
  private final InstanceProvider<JSModuleCache> cacheProvider;
  private final Optional<InstanceProvider<ExecutorRegistry>> executorRegistryProvider;
  /**
   * Must be an ImmutableBindingMap at run time, because getController casts it to read its value
   * list.
   */
  private final Map<?, ?> functionBindings;
  private final boolean prewarmEnabled;
  private final ClientErrorLoggerAdapter errorLogger;
  private final boolean debuggerEnabled;
  private final Optional<InstanceProvider<DebuggerClient>> debuggerClientProvider;
  private final PerformanceLoggerHolder performanceLoggerProvider;
  private volatile JSModuleBytesProvider bytesProvider;
  private volatile JSController controller;
  private volatile ControllerModuleLoader moduleLoader;

  public ElementsJsEnvironment(JavaScriptConfig settings,
      InstanceProvider<JSModuleCache> cacheProvider,
      Optional<InstanceProvider<ExecutorRegistry>> executorRegistryProvider, Map<?, ?> functionBindings,
      boolean prewarmEnabled,
      Optional<ClientErrorLoggerAdapter> errorLoggerOptional,
      boolean debuggerEnabled,
      Optional<InstanceProvider<DebuggerClient>> debuggerClientProvider,
      InstanceProvider<PerformanceLoggerHolder> performanceLoggerProviderSource) {
    this.settings = settings;
    this.cacheProvider = cacheProvider;
    this.executorRegistryProvider = executorRegistryProvider;
    this.functionBindings = functionBindings;
    this.prewarmEnabled = prewarmEnabled;
    // The fallback logger is built even when a logger is present, because orElse evaluates its
    // argument eagerly.
    this.errorLogger = errorLoggerOptional.orElse(new ElementsClientErrorLogger());
    this.debuggerEnabled = debuggerEnabled;
    this.debuggerClientProvider = debuggerClientProvider;
    // The performance logger holder is resolved once here, not each time a controller is created.
    this.performanceLoggerProvider = performanceLoggerProviderSource.get();
  }

  @Override
  public JsExecutor getExecutor() {
    return null;
  }

  @Override
  public JSModuleCache getModuleCache() {
    return cacheProvider.get();
  }

  @Override
  public JSModuleBytesProvider getBytesProvider() {
    // The first check avoids the lock once the field is set. The second, inside the lock, keeps
    // two threads that both saw null from each asking the cache.
    if (bytesProvider == null) {
      synchronized (this) {
        if (bytesProvider == null) {
          bytesProvider = cacheProvider.get().getBytesProvider();
        }
      }
    }
    return bytesProvider;
  }

  @Override
  public ControllerModuleLoader getModuleLoader() {
    if (moduleLoader == null) {
      synchronized (this) {
        if (moduleLoader == null) {
          moduleLoader = cacheProvider.get().getLoader();
        }
      }
    }
    return moduleLoader;
  }

  @Override
  public JSController getController() {
    if (controller == null) {
      synchronized (this) {
        if (controller == null) {
          // The native library is loaded before JSController.create. The executor registry
          // Optional must hold a provider, since its get() throws NoSuchElementException
          // otherwise.
          ElementsLibrary.ensureLoaded();
          JSControllerConfig config = new JSControllerConfig(
              settings.initializationMode,
              settings.enableVmContextLru,
              settings.vmContextLruSize,
              settings.shouldUseDirectJsObjectCreation,
              settings.runOnLoadModuleHookOnBackgroundThread,
              settings.jsClientErrorLoggerEnabled,
              0,
              settings.extraVmFlags,
              settings.platformDetails,
              settings.individualModuleLoading,
              settings.compiledModuleCacheSize,
              settings.compiledModuleDiskCacheSize,
              settings.diskCachePath,
              settings.diskCacheAppVersion,
              settings.useLogJsSpanBinding,
              settings.executorName.orElse(null),
              settings.pumpMessageLoop,
              settings.idleMessageMicroseconds,
              settings.controllerBackgroundDispose,
              settings.enableMultiLanguageStackTraceError,
              settings.enableControllerDisposalEarlyExit,
              settings.enableSwapProtoKernel,
              settings.asyncCallingThreadDispose,
              settings.executeJsFunctionCommandAsync,
              settings.executeJsFunctionCommandAsyncAllCalls,
              settings.enableThreadSafeControllerExecutor,
              settings.enableRuntimeMetadataTracking,
              settings.enableControllerContextInitializationCallbackDeadlockFix
          );
          executorRegistryProvider.isPresent();
          // Attempt to create the controller
          JSController created = JSController.create(
              performanceLoggerProvider.performanceLogger,
              errorLogger,
              cacheProvider.get(),
              executorRegistryProvider.get().get(),
              config);
          // If a controller was created, set up the function bindings.
          if (created != null) {
            // Each binding is registered under the name of its function id, in list order.
            Iterator<?> iterator =
                ((ImmutableValueList) ((ImmutableBindingMap) functionBindings).valueList()).listIterator(0);
            while (iterator.hasNext()) {
              FunctionBinding binding = (FunctionBinding) iterator.next();
              created.registerFunctionBinding(binding.getFunctionId().getName(), binding);
            }
            // With debugging enabled, the client provider must be present, or Optional.get throws.
            if (debuggerEnabled) {
              debuggerClientProvider.isPresent();
              created.setDebuggerClient(debuggerClientProvider.get().get());
            }
          }
          // Published only after the bindings are registered.
          this.controller = created;
        }
      }
    }
    // If JSController.create returned null, controller stays null and the next call tries to
    // create it again.
    return controller;
  }

  @Override
  public void prewarmEnvironment() {
    // Never creates the controller, so before the first getController call this does nothing.
    if (controller != null) {
      controller.prewarmExecutor(prewarmEnabled);
    }
  }
}
