/*
 * Holds the services assembled by ElementsServicesBuilder and exposes each through an
 * ElementsServices getter. Getter names often differ from the stored value: getLogger returns
 * reaperThreadJniWrapper, the logger comes from getMeasureCache, and getMaxElements returns
 * layoutDirection. equals, hashCode and toString cover all 34 values in the same field order.
 * Required values are used without null checks, while optional ones are handled null-safely.
 * equals accepts any ElementsServices and compares through its getters.
 */
package unnamed;

import androidx.collection.MutableIntObjectMap;
import com.google.common.base.Supplier;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.google.android.libraries.elements.interfaces.ComponentConfig;
import com.google.android.libraries.multiplatform.elements.ElementsServices;

import java.util.Optional;

import java.util.concurrent.ExecutorService;

/** Value holder for the services used by the elements library. */
final class ElementsServicesImpl extends ElementsServices {
    /**
     * The first 22 fields, through collectionScrollerRegistry, are the ones build requires, so
     * they are non-null when built that way. equals and hashCode call methods on them without null
     * checks.
     */
    private final ExecutorService executorService;
    private final Context context;
    private final AdFeatureFlags viewProcessorContextFactory;
    private final AdFeatureFlags measureFunctionFactory;
    private final AdFeatureFlags elementsRuntimeFactory;
    private final AdFeatureFlags uiBuilderCallbackFactory;
    /**
     * equals compares this by its raw float bits, so NaN equals NaN while 0.0f and -0.0f differ,
     * which keeps equals in step with hashCode.
     */
    private final float displayDensity;
    private final Supplier byteStore;
    private final Supplier componentSharedResources;
    private final DisplayMetrics displayMetrics;
    private final Resources resources;
    private final TypeExtensionHolder typeExtensionHandlers;
    private final MutableIntObjectMap propertiesExtensionHandlers;
    private final MutableIntObjectMap imageProcessorHandlers;
    private final ComponentConfig componentConfig;
    private final ElementsLogger2 logger;
    /**
     * Exposed only through getMaxElements; no getter is named for it.
     */
    private final int layoutDirection;
    private final LayoutStateProvider environmentDataProvider;
    private final EventDispatcher4 commandResolver;
    private final ElementsClock clock;
    private final Supplier textPaint;
    private final CommandListener collectionScrollerRegistry;
    /**
     * Values from here on are optional and may be null, except lottieDynamicAssetDownloader.
     * equals and hashCode use that one directly, and the builder always passes an empty Optional
     * for it.
     */
    private final Supplier subscriptionProcessorRegistrar;
    private final Supplier accessibilityManager;
    private final Supplier imagePerfLogger;
    private final ExtensionHolder9 legacyStylePropertiesExtensionsHandler;
    private final RuntimeCreatedCallback onRuntimeCreatedCallback;
    private final Supplier unifiedTemplateResolver;
    private final Supplier directUpdateDataRelay;
    private final Supplier interactionCoordinator;
    private final FrameScheduler choreographer;
    private final Optional lottieDynamicAssetDownloader;
    private final Supplier reaperThreadJniWrapper;
    private final ViewPoolFactory viewPoolFactory;

    /**
     * Stores each argument by reference without checks. The builder's build method checks the
     * required values before calling, so any other caller in this package must keep the same
     * non-null rule.
     */
    public ElementsServicesImpl(ExecutorService executorService, Context context, AdFeatureFlags viewProcessorContextFactory, AdFeatureFlags measureFunctionFactory, AdFeatureFlags elementsRuntimeFactory, AdFeatureFlags uiBuilderCallbackFactory, float displayDensity, Supplier byteStore, Supplier componentSharedResources, DisplayMetrics displayMetrics, Resources resources, TypeExtensionHolder typeExtensionHandlers, MutableIntObjectMap propertiesExtensionHandlers, MutableIntObjectMap imageProcessorHandlers, ComponentConfig componentConfig, ElementsLogger2 logger, int layoutDirection, LayoutStateProvider environmentDataProvider, EventDispatcher4 commandResolver, ElementsClock clock, Supplier textPaint, CommandListener collectionScrollerRegistry, Supplier subscriptionProcessorRegistrar, Supplier accessibilityManager, Supplier imagePerfLogger, ExtensionHolder9 legacyStylePropertiesExtensionsHandler, RuntimeCreatedCallback onRuntimeCreatedCallback, Supplier unifiedTemplateResolver, Supplier directUpdateDataRelay, Supplier interactionCoordinator, FrameScheduler choreographer, Optional lottieDynamicAssetDownloader, Supplier reaperThreadJniWrapper, ViewPoolFactory viewPoolFactory) {
        this.executorService = executorService;
        this.context = context;
        this.viewProcessorContextFactory = viewProcessorContextFactory;
        this.measureFunctionFactory = measureFunctionFactory;
        this.elementsRuntimeFactory = elementsRuntimeFactory;
        this.uiBuilderCallbackFactory = uiBuilderCallbackFactory;
        this.displayDensity = displayDensity;
        this.byteStore = byteStore;
        this.componentSharedResources = componentSharedResources;
        this.displayMetrics = displayMetrics;
        this.resources = resources;
        this.typeExtensionHandlers = typeExtensionHandlers;
        this.propertiesExtensionHandlers = propertiesExtensionHandlers;
        this.imageProcessorHandlers = imageProcessorHandlers;
        this.componentConfig = componentConfig;
        this.logger = logger;
        this.layoutDirection = layoutDirection;
        this.environmentDataProvider = environmentDataProvider;
        this.commandResolver = commandResolver;
        this.clock = clock;
        this.textPaint = textPaint;
        this.collectionScrollerRegistry = collectionScrollerRegistry;
        this.subscriptionProcessorRegistrar = subscriptionProcessorRegistrar;
        this.accessibilityManager = accessibilityManager;
        this.imagePerfLogger = imagePerfLogger;
        this.legacyStylePropertiesExtensionsHandler = legacyStylePropertiesExtensionsHandler;
        this.onRuntimeCreatedCallback = onRuntimeCreatedCallback;
        this.unifiedTemplateResolver = unifiedTemplateResolver;
        this.directUpdateDataRelay = directUpdateDataRelay;
        this.interactionCoordinator = interactionCoordinator;
        this.choreographer = choreographer;
        this.lottieDynamicAssetDownloader = lottieDynamicAssetDownloader;
        this.reaperThreadJniWrapper = reaperThreadJniWrapper;
        this.viewPoolFactory = viewPoolFactory;
    }

    /**
     * Returns the optional onRuntimeCreatedCallback, which may be null.
     */
    @Override
    public final RuntimeCreatedCallback getElementFactory() {
        return this.onRuntimeCreatedCallback;
    }

    /**
     * Returns the builder's own holder object, not a copy, so setComponentHandlers or
     * putTypeExtensions called on that builder after build still change what this returns.
     */
    @Override
    public final TypeExtensionHolder getFlagsHolder() {
        return this.typeExtensionHandlers;
    }

    /**
     * Returns the optional viewPoolFactory, which is null when the builder never set it.
     */
    @Override
    public final ViewPoolFactory getConfig() {
        return this.viewPoolFactory;
    }

    /**
     * Returns the optional legacyStylePropertiesExtensionsHandler, which may be null.
     */
    @Override
    public final ExtensionHolder9 getDispatcher() {
        return this.legacyStylePropertiesExtensionsHandler;
    }

    /**
     * Returns viewProcessorContextFactory. Four fields share the AdFeatureFlags type, so a mix-up
     * among these getters, or in the constructor's argument order, would still compile.
     */
    @Override
    public final AdFeatureFlags getRenderer() {
        return this.viewProcessorContextFactory;
    }

    /**
     * Returns uiBuilderCallbackFactory.
     */
    @Override
    public final AdFeatureFlags getLayoutRenderer() {
        return this.uiBuilderCallbackFactory;
    }

    /**
     * Returns elementsRuntimeFactory.
     */
    @Override
    public final AdFeatureFlags getEventRenderer() {
        return this.elementsRuntimeFactory;
    }

    /**
     * Returns measureFunctionFactory.
     */
    @Override
    public final AdFeatureFlags getPaintRenderer() {
        return this.measureFunctionFactory;
    }

    /**
     * Returns the density as stored; nothing here checks its range, so zero or negative values
     * pass through.
     */
    @Override
    public final float getDensity() {
        return this.displayDensity;
    }

    /**
     * Returns layoutDirection, the value guarded by bit 1 of the builder's initBits.
     */
    @Override
    public final int getMaxElements() {
        return this.layoutDirection;
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final Resources getResources() {
        return this.resources;
    }

    @Override
    public final DisplayMetrics getDisplayMetrics() {
        return this.displayMetrics;
    }

    /**
     * Compares through the other object's getters, so the pairing of getter to field here must
     * match the accessors in this class exactly. A swapped pair would make an object unequal to
     * itself when reached through another reference.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ElementsServices)) {
            return false;
        }
        ElementsServices elementsServices = (ElementsServices) o;
        // Required values are dereferenced only on this side, which the builder's checks make
        // non-null; a null returned by the other side just yields false.
        if (this.executorService.equals(elementsServices.getExecutor()) && this.context.equals(elementsServices.getContext()) && this.viewProcessorContextFactory.equals(elementsServices.getRenderer()) && this.measureFunctionFactory.equals(elementsServices.getPaintRenderer()) && this.elementsRuntimeFactory.equals(elementsServices.getEventRenderer()) && this.uiBuilderCallbackFactory.equals(elementsServices.getLayoutRenderer()) && Float.floatToIntBits(this.displayDensity) == Float.floatToIntBits(elementsServices.getDensity()) && this.byteStore.equals(elementsServices.getBackgroundExecutor()) && this.componentSharedResources.equals(elementsServices.getIoExecutor()) && this.displayMetrics.equals(elementsServices.getDisplayMetrics()) && this.resources.equals(elementsServices.getResources()) && this.typeExtensionHandlers.equals(elementsServices.getFlagsHolder()) && this.propertiesExtensionHandlers.equals(elementsServices.getSecondaryCache()) && this.imageProcessorHandlers.equals(elementsServices.getPrimaryCache()) && this.componentConfig.equals(elementsServices.getComponentConfig()) && this.logger.equals(elementsServices.getMeasureCache()) && this.layoutDirection == elementsServices.getMaxElements() && this.environmentDataProvider.equals(elementsServices.getLayoutBuilder()) && this.commandResolver.equals(elementsServices.getEventDispatcher()) && this.clock.equals(elementsServices.getClock()) && this.textPaint.equals(elementsServices.getMetrics()) && this.collectionScrollerRegistry.equals(elementsServices.getNodeFactory())) {
            // Each optional value follows the same pattern: both null counts as a match, one null
            // as a mismatch, and otherwise equals decides.
            Supplier supplier2 = this.subscriptionProcessorRegistrar;
            if (supplier2 == null) {
                if (elementsServices.getTracer() != null) {
                    return false;
                }
            } else if (!supplier2.equals(elementsServices.getTracer())) {
                return false;
            }
            Supplier supplier22 = this.accessibilityManager;
            if (supplier22 == null) {
                if (elementsServices.getMainExecutor() != null) {
                    return false;
                }
            } else if (!supplier22.equals(elementsServices.getMainExecutor())) {
                return false;
            }
            Supplier supplier23 = this.imagePerfLogger;
            if (supplier23 == null) {
                if (elementsServices.getScheduler() != null) {
                    return false;
                }
            } else if (!supplier23.equals(elementsServices.getScheduler())) {
                return false;
            }
            ExtensionHolder9 extensionHolder9 = this.legacyStylePropertiesExtensionsHandler;
            if (extensionHolder9 == null) {
                if (elementsServices.getDispatcher() != null) {
                    return false;
                }
            } else if (!extensionHolder9.equals(elementsServices.getDispatcher())) {
                return false;
            }
            RuntimeCreatedCallback runtimeCreatedCallback = this.onRuntimeCreatedCallback;
            if (runtimeCreatedCallback == null) {
                if (elementsServices.getElementFactory() != null) {
                    return false;
                }
            } else if (!runtimeCreatedCallback.equals(elementsServices.getElementFactory())) {
                return false;
            }
            Supplier supplier24 = this.unifiedTemplateResolver;
            if (supplier24 == null) {
                if (elementsServices.getStats() != null) {
                    return false;
                }
            } else if (!supplier24.equals(elementsServices.getStats())) {
                return false;
            }
            Supplier supplier25 = this.directUpdateDataRelay;
            if (supplier25 == null) {
                if (elementsServices.getTaskRunner() != null) {
                    return false;
                }
            } else if (!supplier25.equals(elementsServices.getTaskRunner())) {
                return false;
            }
            Supplier supplier26 = this.interactionCoordinator;
            if (supplier26 == null) {
                if (elementsServices.getAnimator() != null) {
                    return false;
                }
            } else if (!supplier26.equals(elementsServices.getAnimator())) {
                return false;
            }
            FrameScheduler frameScheduler = this.choreographer;
            if (frameScheduler == null) {
                if (elementsServices.getTimer() != null) {
                    return false;
                }
            } else if (!frameScheduler.equals(elementsServices.getTimer())) {
                return false;
            }
            // Compared without a null check, since the builder always supplies an Optional.
            if (!this.lottieDynamicAssetDownloader.equals(elementsServices.getOptionalFeature())) {
                return false;
            }
            Supplier supplier27 = this.reaperThreadJniWrapper;
            if (supplier27 == null) {
                if (elementsServices.getLogger() != null) {
                    return false;
                }
            } else if (!supplier27.equals(elementsServices.getLogger())) {
                return false;
            }
            ViewPoolFactory viewPoolFactory = this.viewPoolFactory;
            if (viewPoolFactory == null) {
                if (elementsServices.getConfig() != null) {
                    return false;
                }
            } else if (!viewPoolFactory.equals(elementsServices.getConfig())) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Returns imageProcessorHandlers. getSecondaryCache returns propertiesExtensionHandlers, and
     * both share a type, so the two maps are easy to swap unnoticed.
     */
    @Override
    public final MutableIntObjectMap getPrimaryCache() {
        return this.imageProcessorHandlers;
    }

    @Override
    public final MutableIntObjectMap getSecondaryCache() {
        return this.propertiesExtensionHandlers;
    }

    /**
     * Returns collectionScrollerRegistry, which build requires.
     */
    @Override
    public final CommandListener getNodeFactory() {
        return this.collectionScrollerRegistry;
    }

    /**
     * Folds in each value in the same order as equals: XOR the running result with the value's
     * hash, then multiply by 1000003, letting int overflow wrap. Using the same fields and float
     * bits as equals keeps equal instances hashing alike.
     */
    @Override
    public final int hashCode() {
        // The seed is 1000003 XORed with the first hash, so an executor hash of 0 still yields
        // 1000003 * 1000003, wrapped, before the next field.
        int result = (this.executorService.hashCode() ^ 1000003) * 1000003;
        result = (result ^ this.context.hashCode()) * 1000003;
        result = (result ^ this.viewProcessorContextFactory.hashCode()) * 1000003;
        result = (result ^ this.measureFunctionFactory.hashCode()) * 1000003;
        result = (result ^ this.elementsRuntimeFactory.hashCode()) * 1000003;
        result = (result ^ this.uiBuilderCallbackFactory.hashCode()) * 1000003;
        // Uses the same bit pattern equals compares, which is also what Float.hashCode returns.
        result = (result ^ Float.floatToIntBits(this.displayDensity)) * 1000003;
        result = (result ^ this.byteStore.hashCode()) * 1000003;
        result = (result ^ this.componentSharedResources.hashCode()) * 1000003;
        result = (result ^ this.displayMetrics.hashCode()) * 1000003;
        result = (result ^ this.resources.hashCode()) * 1000003;
        result = (result ^ this.typeExtensionHandlers.hashCode()) * 1000003;
        result = (result ^ this.propertiesExtensionHandlers.hashCode()) * 1000003;
        result = (result ^ this.imageProcessorHandlers.hashCode()) * 1000003;
        result = (result ^ this.componentConfig.hashCode()) * 1000003;
        result = (result ^ this.logger.hashCode()) * 1000003;
        result = (result ^ this.layoutDirection) * 1000003;
        result = (result ^ this.environmentDataProvider.hashCode()) * 1000003;
        result = (result ^ this.commandResolver.hashCode()) * 1000003;
        result = (result ^ this.clock.hashCode()) * 1000003;
        result = (result ^ this.textPaint.hashCode()) * 1000003;
        result = (result ^ this.collectionScrollerRegistry.hashCode()) * 1000003;
        Supplier supplier2 = this.subscriptionProcessorRegistrar;
        // A null optional value contributes 0, in line with equals treating two nulls as a match.
        result = (result ^ (supplier2 == null ? 0 : supplier2.hashCode())) * 1000003;
        Supplier supplier22 = this.accessibilityManager;
        result = (result ^ (supplier22 == null ? 0 : supplier22.hashCode())) * 1000003;
        Supplier supplier23 = this.imagePerfLogger;
        result = (result ^ (supplier23 == null ? 0 : supplier23.hashCode())) * 1000003;
        ExtensionHolder9 extensionHolder9 = this.legacyStylePropertiesExtensionsHandler;
        result = (result ^ (extensionHolder9 == null ? 0 : extensionHolder9.hashCode())) * 1000003;
        RuntimeCreatedCallback runtimeCreatedCallback = this.onRuntimeCreatedCallback;
        result = (result ^ (runtimeCreatedCallback == null ? 0 : runtimeCreatedCallback.hashCode())) * 1000003;
        Supplier supplier24 = this.unifiedTemplateResolver;
        result = (result ^ (supplier24 == null ? 0 : supplier24.hashCode())) * 1000003;
        Supplier supplier25 = this.directUpdateDataRelay;
        result = (result ^ (supplier25 == null ? 0 : supplier25.hashCode())) * 1000003;
        Supplier supplier26 = this.interactionCoordinator;
        result = (result ^ (supplier26 == null ? 0 : supplier26.hashCode())) * 1000003;
        FrameScheduler frameScheduler = this.choreographer;
        result = (result ^ (frameScheduler == null ? 0 : frameScheduler.hashCode())) * 1000003;
        result = (result ^ this.lottieDynamicAssetDownloader.hashCode()) * 1000003;
        Supplier supplier27 = this.reaperThreadJniWrapper;
        result = (result ^ (supplier27 == null ? 0 : supplier27.hashCode())) * 1000003;
        ViewPoolFactory viewPoolFactory = this.viewPoolFactory;
        // The last value is XORed in without a trailing multiply.
        return result ^ (viewPoolFactory == null ? 0 : viewPoolFactory.hashCode());
    }

    @Override
    public final ComponentConfig getComponentConfig() {
        return this.componentConfig;
    }

    /**
     * Returns the clock, which build requires.
     */
    @Override
    public final ElementsClock getClock() {
        return this.clock;
    }

    /**
     * Returns the optional FrameScheduler stored as choreographer, which may be null.
     */
    @Override
    public final FrameScheduler getTimer() {
        return this.choreographer;
    }

    /**
     * Returns commandResolver, which build requires.
     */
    @Override
    public final EventDispatcher4 getEventDispatcher() {
        return this.commandResolver;
    }

    /**
     * Returns environmentDataProvider, which build requires.
     */
    @Override
    public final LayoutStateProvider getLayoutBuilder() {
        return this.environmentDataProvider;
    }

    /**
     * Returns the ElementsLogger2 set through the builder's setLogger; getLogger returns something
     * else.
     */
    @Override
    public final ElementsLogger2 getMeasureCache() {
        return this.logger;
    }

    /**
     * Returns the optional accessibilityManager supplier, which may be null.
     */
    @Override
    public final Supplier getMainExecutor() {
        return this.accessibilityManager;
    }

    /**
     * Returns byteStore, which build requires.
     */
    @Override
    public final Supplier getBackgroundExecutor() {
        return this.byteStore;
    }

    /**
     * Returns componentSharedResources, which build requires.
     */
    @Override
    public final Supplier getIoExecutor() {
        return this.componentSharedResources;
    }

    /**
     * Returns the optional directUpdateDataRelay, which may be null.
     */
    @Override
    public final Supplier getTaskRunner() {
        return this.directUpdateDataRelay;
    }

    /**
     * Returns the optional imagePerfLogger, which may be null.
     */
    @Override
    public final Supplier getScheduler() {
        return this.imagePerfLogger;
    }

    /**
     * Returns the optional interactionCoordinator, which may be null.
     */
    @Override
    public final Supplier getAnimator() {
        return this.interactionCoordinator;
    }

    /**
     * Labels each value with the builder's field names rather than the getter names, and prints
     * null values as null. The first label, backgroundExecutorService, is the value getExecutor
     * returns.
     */
    @Override
    public final String toString() {
        return "ElementsServices{backgroundExecutorService=" + this.executorService
                + ", context=" + this.context
                + ", viewProcessorContextFactory=" + this.viewProcessorContextFactory
                + ", measureFunctionFactory=" + this.measureFunctionFactory
                + ", elementsRuntimeFactory=" + this.elementsRuntimeFactory
                + ", uiBuilderCallbackFactory=" + this.uiBuilderCallbackFactory
                + ", displayDensity=" + this.displayDensity
                + ", byteStore=" + this.byteStore
                + ", componentSharedResources=" + this.componentSharedResources
                + ", displayMetrics=" + this.displayMetrics
                + ", resources=" + this.resources
                + ", typeExtensionHandlers=" + this.typeExtensionHandlers
                + ", propertiesExtensionHandlers=" + this.propertiesExtensionHandlers
                + ", imageProcessorHandlers=" + this.imageProcessorHandlers
                + ", componentConfig=" + this.componentConfig
                + ", logger=" + this.logger
                + ", layoutDirection=" + this.layoutDirection
                + ", environmentDataProvider=" + this.environmentDataProvider
                + ", commandResolver=" + this.commandResolver
                + ", clock=" + this.clock
                + ", textPaint=" + this.textPaint
                + ", collectionScrollerRegistry=" + this.collectionScrollerRegistry
                + ", subscriptionProcessorRegistrar=" + this.subscriptionProcessorRegistrar
                + ", accessibilityManager=" + this.accessibilityManager
                + ", imagePerfLogger=" + this.imagePerfLogger
                + ", legacyStylePropertiesExtensionsHandler=" + this.legacyStylePropertiesExtensionsHandler
                + ", onRuntimeCreatedCallback=" + this.onRuntimeCreatedCallback
                + ", unifiedTemplateResolver=" + this.unifiedTemplateResolver
                + ", directUpdateDataRelay=" + this.directUpdateDataRelay
                + ", interactionCoordinator=" + this.interactionCoordinator
                + ", choreographer=" + this.choreographer
                + ", lottieDynamicAssetDownloader=" + this.lottieDynamicAssetDownloader
                + ", reaperThreadJniWrapper=" + this.reaperThreadJniWrapper
                + ", viewPoolFactory=" + this.viewPoolFactory + "}";
    }

    /**
     * Returns the optional reaperThreadJniWrapper, not the ElementsLogger2, which is read through
     * getMeasureCache.
     */
    @Override
    public final Supplier getLogger() {
        return this.reaperThreadJniWrapper;
    }

    /**
     * Returns the optional subscriptionProcessorRegistrar, which may be null.
     */
    @Override
    public final Supplier getTracer() {
        return this.subscriptionProcessorRegistrar;
    }

    /**
     * Returns textPaint, which build requires.
     */
    @Override
    public final Supplier getMetrics() {
        return this.textPaint;
    }

    /**
     * Returns the optional unifiedTemplateResolver, which may be null.
     */
    @Override
    public final Supplier getStats() {
        return this.unifiedTemplateResolver;
    }

    /**
     * Returns the Optional as stored; when it comes from the builder, it is always empty and never
     * null.
     */
    @Override
    public final Optional getOptionalFeature() {
        return this.lottieDynamicAssetDownloader;
    }

    /**
     * Returns the executor the builder held as backgroundExecutorService; build requires it, so it
     * is non-null.
     */
    @Override
    public final ExecutorService getExecutor() {
        return this.executorService;
    }
}
