/*
 * Registers subscription processors on a SubscriptionProcessorResolver in one registerProcessors
 * call: the JavaScript processors, the optional query processors, theme and capabilities
 * processors when their stores exist, and the blocks-signal processor last. The constructor only
 * stores the injected providers and wraps the blocks container provider in a
 * BlocksContainerSupplier. Everything else is resolved at registration time, so Lazy values are
 * computed on first use and Provider values are fetched on each call. The blocks container
 * provider must be present, and the debugger provider must be present whenever debuggerEnabled is
 * true.
 */
package unnamed;

import com.google.android.libraries.blocks.Container;
import com.google.android.libraries.elements.interfaces.BlockRegistryProvider;
import com.google.android.libraries.elements.interfaces.BlocksSignalSubscriptionProcessorRegistrar;
import com.google.android.libraries.elements.interfaces.CapabilitiesStore;
import com.google.android.libraries.elements.interfaces.CapabilitiesSubscriptionProcessorRegistrar;
import com.google.android.libraries.elements.interfaces.ClientErrorLoggerAdapter;
import com.google.android.libraries.elements.interfaces.DebuggerClient;
import com.google.android.libraries.elements.interfaces.JSBlocksContainerProvider;
import com.google.android.libraries.elements.interfaces.JSCommandResolver;
import com.google.android.libraries.elements.interfaces.JSEnvironment;
import com.google.android.libraries.elements.interfaces.JSSubscriptionProcessors;
import com.google.android.libraries.elements.interfaces.QueriesSubscriptionProcessorRegistrar;
import com.google.android.libraries.elements.interfaces.SubscriptionObserverConfig;
import com.google.android.libraries.elements.interfaces.SubscriptionProcessorRegistrar;
import com.google.android.libraries.elements.interfaces.SubscriptionProcessorResolver;
import com.google.android.libraries.elements.interfaces.ThemeStore;
import com.google.android.libraries.elements.interfaces.ThemeSubscriptionProcessorRegistrar;

import java.util.Optional;
import javax.inject.Provider;
import dagger.Lazy;

public final class ElementsSubscriptionProcessorRegistrar extends SubscriptionProcessorRegistrar {

    /**
     * When true, registerProcessors fetches a DebuggerClient for the blocks-signal processor; when
     * false it passes null.
     */
    private final boolean debuggerEnabled;
    private final Lazy environmentProvider;
    private final Lazy themeStoreProvider;
    private final Lazy capabilitiesStoreProvider;
    private final Provider commandResolverProvider;
    private final Provider queriesProvider;
    /**
     * Built once in the constructor from blocksContainerProvider, so the JS processors and the
     * blocks-signal processor draw on the same injected Provider.
     */
    private final Optional blocksContainerSupplier;
    private final Optional blocksContainerProvider;
    private final Optional errorLoggerProvider;
    private final Optional debuggerProvider;

    public ElementsSubscriptionProcessorRegistrar(Lazy environmentProvider, Provider commandResolverProvider, Optional blocksContainerProvider, Provider queriesProvider, Lazy themeStoreProvider, Lazy capabilitiesStoreProvider, Optional errorLoggerProvider, Optional debuggerProvider, boolean debuggerEnabled) {
        this.environmentProvider = environmentProvider;
        this.commandResolverProvider = commandResolverProvider;
        this.queriesProvider = queriesProvider;
        this.themeStoreProvider = themeStoreProvider;
        this.capabilitiesStoreProvider = capabilitiesStoreProvider;
        this.blocksContainerProvider = blocksContainerProvider;
        blocksContainerProvider.isPresent();
        // Optional.get throws NoSuchElementException when the Optional is empty, so construction
        // requires a blocks container provider.
        Object object = blocksContainerProvider.get();
        this.blocksContainerSupplier = Optional.ofNullable(new BlocksContainerSupplier((Provider) object));
        this.errorLoggerProvider = errorLoggerProvider;
        this.debuggerProvider = debuggerProvider;
        this.debuggerEnabled = debuggerEnabled;
    }

    @Override
    public void registerProcessors(SubscriptionProcessorResolver subscriptionProcessorResolver, SubscriptionObserverConfig subscriptionObserverConfig, String str, BlockRegistryProvider blockRegistryProvider) {
        // JS processors register first, against the controller of the lazily created JSEnvironment
        // and a command resolver fetched from its Provider on this call.
        JSSubscriptionProcessors.registerProcessors(((JSEnvironment)this.environmentProvider.get()).getController(), subscriptionProcessorResolver, (JSCommandResolver)this.commandResolverProvider.get(), (JSBlocksContainerProvider)this.blocksContainerSupplier.orElse(null), str, blockRegistryProvider);
        // Query processors are optional: when the ClientSession returns an empty Optional, none
        // are registered and registration carries on.
        Optional optional2 = ((ClientSession)this.queriesProvider.get()).getSubscriptionProcessor();
        if (optional2.isPresent()) {
            ((QueriesSubscriptionProcessorRegistrar)optional2.get()).registerProcessors(subscriptionProcessorResolver);
        }
        ThemeStore themeStore = (ThemeStore)this.themeStoreProvider.get();
        // A null store from either Lazy skips that one registration instead of failing the whole
        // call.
        if (themeStore != null) {
            ThemeSubscriptionProcessorRegistrar.registerProcessor(subscriptionProcessorResolver, themeStore, subscriptionObserverConfig);
        }
        CapabilitiesStore capabilitiesStore = (CapabilitiesStore)this.capabilitiesStoreProvider.get();
        if (capabilitiesStore != null) {
            CapabilitiesSubscriptionProcessorRegistrar.registerProcessor(subscriptionProcessorResolver, capabilitiesStore);
        }
        // The blocks-signal processor takes its Container straight from the injected provider
        // rather than through BlocksContainerSupplier; get() throws if the Optional is empty.
        Optional optional3 = this.blocksContainerProvider;
        optional3.isPresent();
        DebuggerClient debuggerClient = null;
        // The debugger provider is read only when debugging is enabled, so it may be absent
        // otherwise; with debugging on, an empty Optional throws NoSuchElementException.
        if (this.debuggerEnabled) {
            Optional optional4 = this.debuggerProvider;
            optional4.isPresent();
            debuggerClient = (DebuggerClient)((Provider)optional4.get()).get();
        }
        // A missing error logger is passed on as null.
        BlocksSignalSubscriptionProcessorRegistrar.registerProcessor(subscriptionProcessorResolver, (Container)((Provider)optional3.get()).get(), str, blockRegistryProvider, (ClientErrorLoggerAdapter)this.errorLoggerProvider.orElse(null), debuggerClient);
    }

}
