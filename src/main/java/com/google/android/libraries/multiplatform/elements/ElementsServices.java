/*
 * Base for a set of rendering services: subclasses supply configuration, renderers, caches,
 * executors and the clock through abstract getters, while this class lazily builds and owns a few
 * shared helpers. Each helper (UI builder callback, view pool, measure wrapper, view processor
 * context, animation config) is created at most once under the instance lock and kept in a field.
 * The UI builder callback picks up the view pool if one exists. close releases the owned helpers,
 * the externally assigned tree host and the clock once, then marks the instance closed.
 */
package com.google.android.libraries.multiplatform.elements;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.google.android.libraries.elements.interfaces.ComponentConfig;
import com.google.android.libraries.multiplatform.elements.runtime.MeasureFunctionJniWrapper;
import com.google.android.libraries.multiplatform.elements.runtime.ViewProcessorContextImpl;
import com.google.android.libraries.multiplatform.elements.uibuilder.UiBuilderCallbackImpl;

import java.util.Optional;

import java.util.Map;
import java.util.concurrent.ExecutorService;

import unnamed.FlagsProvider;
import unnamed.RuntimeCreatedCallback;
import unnamed.ElementRegistry;
import androidx.collection.LruCache;
import com.google.common.base.Supplier;
import javax.inject.Provider;
import unnamed.ExtensionHolder9;
import unnamed.CommandListener;
import unnamed.ElementsClock;
import unnamed.FrameScheduler;
import unnamed.TreeProcessorHost;
import unnamed.SupplierAdapter;
import unnamed.ElementFactory;
import unnamed.UiBuilderHolder;
import unnamed.NodeViewPool;
import unnamed.AccessibilityManagerHolder;
import unnamed.EventDispatcher4;
import unnamed.LayoutStateProvider;
import unnamed.ElementsLogger2;
import unnamed.TimedNodeViewPool;
import unnamed.SizedNodeViewPool;
import unnamed.AdFeatureFlags;
import unnamed.AndroidUtils;
import unnamed.ExperimentFlags;
import unnamed.AnimationConfig;

public abstract class ElementsServices implements AutoCloseable {
    /**
     * Static, so every instance shares it; holds at most six entries, since the default entry size
     * is 1.
     */
    public static final LruCache SHARED_CACHE = new LruCache(6);
    /**
     * Guarded by the instance lock and set only at the end of close.
     */
    private boolean closed;
    private UiBuilderHolder uiBuilderCallback;
    private NodeViewPool layoutCache;
    private MeasureFunctionJniWrapper measureFunction;
    private ViewProcessorContextImpl viewProcessorContext;
    private AnimationConfig layoutManager;
    /**
     * Assigned from outside this class; close closes it quietly when set.
     */
    public TreeProcessorHost nodeTreeBuilder;

    public abstract RuntimeCreatedCallback getElementFactory();

    /**
     * Checks the registry cache first, then the provider registered for the id. A provider's
     * result is not put into the cache here, so each miss calls the provider again. Returns null
     * when neither has the id or the provider map is absent.
     */
    public final ElementFactory getElement(final int elementId) {
        // Cached element first, then the registered provider
        final ElementRegistry registry = getFlagsHolder();
        Object element = ((LruCache) registry.cache).get(elementId);
        if (element == null) {
            final Object providers = registry.providers;
            element = null;
            if (providers != null) {
                final Provider provider = (Provider) ((Map) providers).get(elementId);
                if (provider != null) {
                    element = provider.get();
                }
            }
        }
        return (ElementFactory) element;
    }

    public abstract ElementRegistry getFlagsHolder();

    public abstract FlagsProvider getConfig();

    public abstract ExtensionHolder9 getDispatcher();

    public abstract AdFeatureFlags getRenderer();

    public abstract AdFeatureFlags getLayoutRenderer();

    public abstract AdFeatureFlags getEventRenderer();

    public abstract AdFeatureFlags getPaintRenderer();

    public abstract float getDensity();

    public abstract int getMaxElements();

    public abstract Context getContext();

    public abstract Resources getResources();

    public abstract DisplayMetrics getDisplayMetrics();

    public abstract LruCache getPrimaryCache();

    public abstract LruCache getSecondaryCache();

    public abstract CommandListener getNodeFactory();

    public abstract ComponentConfig getComponentConfig();

    public abstract FrameScheduler getTimer();

    public abstract EventDispatcher4 getEventDispatcher();

    public abstract LayoutStateProvider getLayoutBuilder();

    public abstract ElementsLogger2 getMeasureCache();

    public abstract Supplier getMainExecutor();

    public abstract Supplier getBackgroundExecutor();

    public abstract Supplier getIoExecutor();

    public abstract Supplier getTaskRunner();

    public abstract Supplier getScheduler();

    public abstract Supplier getAnimator();

    public abstract Supplier getLogger();

    public abstract Supplier getTracer();

    public final Supplier getViewProcessor() {
        // When a main executor supplier exists, prepares its value first; every call then returns
        // a new adapter.
        final Supplier mainExecutor = this.getMainExecutor();
        if (mainExecutor != null) {
            ((AccessibilityManagerHolder) mainExecutor.get()).prepare();
        }

        return new SupplierAdapter(this, 1);
    }

    public abstract Supplier getMetrics();

    public abstract Supplier getStats();

    /**
     * Created once; if the view pool is still null at that moment, the callback's viewPool stays
     * as its constructor left it, and a pool created later is not attached.
     */
    public final synchronized UiBuilderHolder getUiBuilderCallback() {
        if (uiBuilderCallback == null) {
            final UiBuilderCallbackImpl callback = new UiBuilderCallbackImpl(this);
            final NodeViewPool pool = getLayoutCache();
            if (pool != null) {
                callback.viewPool = pool;
            }

            uiBuilderCallback = callback;
        }

        return uiBuilderCallback;
    }

    /**
     * The sized pool wins when its flag is positive; otherwise the timed pool is used if its flag
     * is positive. Example: flags 0 and 20 give a timed pool of 20. When neither applies, the
     * field stays null and the flags are read again on the next call. Flag values are cast from
     * long to int.
     */
    public final synchronized NodeViewPool getLayoutCache() {
        if (layoutCache == null) {
            final FlagsProvider config = getConfig();
            if (config != null) {
                final Object flags = config.flags;
                final int poolSize = (int) ((ExperimentFlags) flags).getLongFlag(0, 45720780L, 0L);
                if (poolSize > 0) {
                    layoutCache = new SizedNodeViewPool(poolSize);
                } else {
                    final int timedPoolSize = (int) ((ExperimentFlags) flags).getLongFlag(1, 45720781L, 0L);
                    if (timedPoolSize > 0) {
                        layoutCache = new TimedNodeViewPool(timedPoolSize);
                    }
                }
            }
        }
        return layoutCache;
    }

    public abstract Optional getOptionalFeature();

    public final synchronized boolean isClosed() {
        return closed;
    }

    /**
     * Created once per instance and released by close.
     */
    public final synchronized MeasureFunctionJniWrapper getMeasureFunction() {
        MeasureFunctionJniWrapper wrapper = measureFunction;
        if (wrapper == null) {
            wrapper = new MeasureFunctionJniWrapper(this);
            measureFunction = wrapper;
        }

        return wrapper;
    }

    public final synchronized ViewProcessorContextImpl getViewProcessorContext() {
        ViewProcessorContextImpl context = viewProcessorContext;
        if (context == null) {
            context = new ViewProcessorContextImpl(this);
            viewProcessorContext = context;
        }

        return context;
    }

    public final synchronized AnimationConfig getLayoutManager() {
        AnimationConfig config = layoutManager;
        if (config == null) {
            config = new AnimationConfig(this.getContext(), this.getLayoutBuilder());
            layoutManager = config;
        }

        return config;
    }

    public abstract ExecutorService getExecutor();

    /**
     * Runs its steps at most once because of closed: the helpers are closed first, then the view
     * pool is cleared, then the clock is closed. Fields are not reset, so getters called
     * afterwards return the released objects.
     */
    @Override
    public final void close() {
        synchronized (this) {
            if (!closed) {
                final TreeProcessorHost treeBuilder = nodeTreeBuilder;
                if (treeBuilder != null) {
                    AndroidUtils.closeQuietly(treeBuilder);
                }

                final ViewProcessorContextImpl context = viewProcessorContext;
                if (context != null) {
                    AndroidUtils.closeQuietly(context);
                }

                final MeasureFunctionJniWrapper wrapper = measureFunction;
                if (wrapper != null) {
                    AndroidUtils.closeQuietly(wrapper);
                }

                final UiBuilderHolder callback = uiBuilderCallback;
                if (callback != null) {
                    callback.close();
                }

                final NodeViewPool pool = layoutCache;
                if (pool != null) {
                    pool.clear();
                }

                AndroidUtils.closeQuietly(this.getClock());
                closed = true;
            }
        }
    }

    public abstract ElementsClock getClock();
}
