/*
 * Collects the services for ElementsServicesImpl through public fields and a few null-checking
 * setters. build then either creates the instance or throws IllegalStateException naming every
 * missing required value. The type-extension holder must be assigned to typeExtensionHandlers
 * before setComponentHandlers or putTypeExtensions is called, because both write into it.
 * displayDensity and layoutDirection are primitives that can't be null-checked, so build instead
 * requires both bits of initBits, which whoever assigns those fields must also set.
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

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

/** Builder for {@link ElementsServices}. */
public final class ElementsServicesBuilder {
    /** Bit 0: displayDensity set; bit 1: layoutDirection set. */
    public byte initBits;
    /**
     * The fields from here through collectionScrollerRegistry are required by build.
     */
    public ExecutorService backgroundExecutorService;
    public Context context;
    public AdFeatureFlags viewProcessorContextFactory;
    public AdFeatureFlags measureFunctionFactory;
    public AdFeatureFlags elementsRuntimeFactory;
    public AdFeatureFlags uiBuilderCallbackFactory;
    /**
     * A float has no null state, so assigning this also needs bit 0 of initBits set, or build
     * reports displayDensity as missing.
     */
    public float displayDensity;
    public Supplier byteStore;
    public Supplier componentSharedResources;
    public DisplayMetrics displayMetrics;
    public Resources resources;
    public TypeExtensionHolder typeExtensionHandlers;
    private MutableIntObjectMap propertiesExtensionHandlers;
    private MutableIntObjectMap imageProcessorHandlers;
    private ComponentConfig componentConfig;
    private ElementsLogger2 logger;
    /**
     * Likewise, this needs bit 1 of initBits set, or build reports layoutDirection as missing.
     */
    public int layoutDirection;
    public LayoutStateProvider environmentDataProvider;
    public EventDispatcher4 commandResolver;

    public ElementsClock clock;
    public Supplier textPaint;
    public CommandListener collectionScrollerRegistry;
    /**
     * The fields from here on are optional: build passes them to the constructor even when null.
     */
    public Supplier subscriptionProcessorRegistrar;
    public Supplier accessibilityManager;
    public Supplier imagePerfLogger;
    public ExtensionHolder9 legacyStylePropertiesExtensionsHandler;
    public RuntimeCreatedCallback onRuntimeCreatedCallback;
    public Supplier unifiedTemplateResolver;
    public Supplier directUpdateDataRelay;
    public Supplier interactionCoordinator;
    public FrameScheduler choreographer;
    /**
     * No setter writes this, so every instance built here gets an empty Optional.
     */
    private final Optional lottieDynamicAssetDownloader = Optional.empty();
    public Supplier reaperThreadJniWrapper;
    public ViewPoolFactory viewPoolFactory;

    /** Sets the component config */
    public final void setComponentConfig(ComponentConfig config) {
        if (config == null) {
            throw new NullPointerException("Null componentConfig");
        }
        this.componentConfig = config;
    }

    /**
     * Writes into the holder already assigned to typeExtensionHandlers, so that field must be set
     * first or this throws IllegalStateException. A null map is stored as given.
     */
    public final void setComponentHandlers(MutableIntObjectMap componentHandlers) {
        requireTypeExtensions().componentHandlers = componentHandlers;
    }

    /**
     * Each setter of a private field rejects null at once with NullPointerException instead of
     * waiting for build to report it.
     */
    public final void setImageProcessorHandlers(MutableIntObjectMap imageProcessorHandlers) {
        if (imageProcessorHandlers == null) {
            throw new NullPointerException("Null imageProcessorHandlers");
        }
        this.imageProcessorHandlers = imageProcessorHandlers;
    }

    public final void setLogger(ElementsLogger2 logger) {
        if (logger == null) {
            throw new NullPointerException("Null logger");
        }
        this.logger = logger;
    }

    /**
     * The argument is stored as propertiesExtensionHandlers, whatever the parameter's name.
     */
    public final void setPropertiesExtensionHandlers(MutableIntObjectMap secondaryCache) {
        if (secondaryCache == null) {
            throw new NullPointerException("Null propertiesExtensionHandlers");
        }
        this.propertiesExtensionHandlers = secondaryCache;
    }

    /**
     * Creates the holder's map on first use and merges into it, so repeated calls accumulate and a
     * key already present takes the latest value. Like setComponentHandlers, this needs
     * typeExtensionHandlers set first.
     */
    public final void putTypeExtensions(Map typeExtensions) {
        TypeExtensionHolder flagsHolder = requireTypeExtensions();
        if (flagsHolder.typeExtensions == null) {
            flagsHolder.typeExtensions = new HashMap<>();
        }
        ((Map) flagsHolder.typeExtensions).putAll(typeExtensions);
    }

    /** Builds a {@link ElementsServices} object */
    public final ElementsServices build() {
        // initBits must equal exactly 3, meaning both primitives were marked as set. The optional
        // fields after collectionScrollerRegistry are not checked and go to the constructor as
        // they are.
        if (initBits == 3 && backgroundExecutorService != null && context != null && viewProcessorContextFactory != null && measureFunctionFactory != null && elementsRuntimeFactory != null && uiBuilderCallbackFactory != null && byteStore != null && componentSharedResources != null && displayMetrics != null && resources != null && typeExtensionHandlers != null && propertiesExtensionHandlers != null && imageProcessorHandlers != null && componentConfig != null && logger != null && environmentDataProvider != null && commandResolver != null && clock != null && textPaint != null && collectionScrollerRegistry != null) {
            return new ElementsServicesImpl(backgroundExecutorService, context, viewProcessorContextFactory, measureFunctionFactory, elementsRuntimeFactory, uiBuilderCallbackFactory, displayDensity, byteStore, componentSharedResources, displayMetrics, resources, typeExtensionHandlers, propertiesExtensionHandlers, imageProcessorHandlers, componentConfig, logger, layoutDirection, environmentDataProvider, commandResolver, clock, textPaint, collectionScrollerRegistry, subscriptionProcessorRegistrar, accessibilityManager, imagePerfLogger, legacyStylePropertiesExtensionsHandler, onRuntimeCreatedCallback, unifiedTemplateResolver, directUpdateDataRelay, interactionCoordinator, choreographer, lottieDynamicAssetDownloader, reaperThreadJniWrapper, viewPoolFactory);
        }
        // Reached when any check fails. It lists each missing value in field order, separated by
        // spaces; for example, a null context and logger give "Missing required properties:
        // context logger".
        StringBuilder stringBuilder = new StringBuilder();
        if (backgroundExecutorService == null) {
            stringBuilder.append(" backgroundExecutorService");
        }
        if (context == null) {
            stringBuilder.append(" context");
        }
        if (viewProcessorContextFactory == null) {
            stringBuilder.append(" viewProcessorContextFactory");
        }
        if (measureFunctionFactory == null) {
            stringBuilder.append(" measureFunctionFactory");
        }
        if (elementsRuntimeFactory == null) {
            stringBuilder.append(" elementsRuntimeFactory");
        }
        if (uiBuilderCallbackFactory == null) {
            stringBuilder.append(" uiBuilderCallbackFactory");
        }
        if ((initBits & 1) == 0) {
            stringBuilder.append(" displayDensity");
        }
        if (byteStore == null) {
            stringBuilder.append(" byteStore");
        }
        if (componentSharedResources == null) {
            stringBuilder.append(" componentSharedResources");
        }
        if (displayMetrics == null) {
            stringBuilder.append(" displayMetrics");
        }
        if (resources == null) {
            stringBuilder.append(" resources");
        }
        if (typeExtensionHandlers == null) {
            stringBuilder.append(" typeExtensionHandlers");
        }
        if (propertiesExtensionHandlers == null) {
            stringBuilder.append(" propertiesExtensionHandlers");
        }
        if (imageProcessorHandlers == null) {
            stringBuilder.append(" imageProcessorHandlers");
        }
        if (componentConfig == null) {
            stringBuilder.append(" componentConfig");
        }
        if (logger == null) {
            stringBuilder.append(" logger");
        }
        if ((initBits & 2) == 0) {
            stringBuilder.append(" layoutDirection");
        }
        if (environmentDataProvider == null) {
            stringBuilder.append(" environmentDataProvider");
        }
        if (commandResolver == null) {
            stringBuilder.append(" commandResolver");
        }
        if (clock == null) {
            stringBuilder.append(" clock");
        }
        if (textPaint == null) {
            stringBuilder.append(" textPaint");
        }
        if (collectionScrollerRegistry == null) {
            stringBuilder.append(" collectionScrollerRegistry");
        }
        throw new IllegalStateException("Missing required properties:".concat(stringBuilder.toString()));
    }

    /**
     * Shared guard for the methods that write into the holder; it never creates a holder itself.
     */
    public final TypeExtensionHolder requireTypeExtensions() {
        TypeExtensionHolder flagsHolder = typeExtensionHandlers;
        if (flagsHolder == null) {
            throw new IllegalStateException("Property \"typeExtensionHandlers\" has not been set");
        }
        return flagsHolder;
    }
}
