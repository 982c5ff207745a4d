/*
 * Warms up the element rendering pipeline off screen. It pulls dependencies from the providers
 * held by the RequestHelper and loads the native libraries. It then builds an ElementsServices
 * instance from the prewarmer args, filling in defaults for any component config, render config or
 * handler map the args leave null. Next it builds a small element tree with a list entry and a
 * text item and renders it once through a NodeTreeProcessor and an ElementsView. Resources are
 * closed in reverse order (processor, services, accessibility holder), with later close failures
 * attached as suppressed exceptions; an Exception is logged as a warning and swallowed, while any
 * other Throwable propagates.
 */
package unnamed;

import androidx.collection.MutableIntObjectMap;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.common.base.Supplier;

import android.content.Context;
import android.util.Log;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.interfaces.ComponentConfig;
import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import com.google.android.libraries.multiplatform.elements.gpu.GpuEngineImpl;
import com.google.android.libraries.multiplatform.elements.runtime.ElementsRuntimeImpl;
import com.google.android.libraries.multiplatform.elements.runtime.NativeLibraryInitializer;
import com.google.android.libraries.multiplatform.elements.runtime.NodeTreeProcessorImpl;
import com.google.android.libraries.multiplatform.elements.runtime.ReaperThreadJniWrapper;
import com.google.protos.youtube.elements.upb.TextTypeOuterClass$TextType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import libcore.io.Memory;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;

/**
 * Each run builds and closes its own services, so running the same instance twice repeats the
 * whole warm-up.
 */
public final class PrewarmTask implements Runnable {
    /**
     * Supplies the providers in mapC and mapD, and mapB, which run casts to a Context for every
     * Android call below.
     */
    public final RequestHelper config;

    public PrewarmTask(RequestHelper config) {
        this.config = config;
    }

    // Builds the elements services and renders a throwaway element tree to warm up the pipeline.
    @Override
    public final void run() {
        try {
            RequestHelper cfg = this.config;

            // The controller is created before any services exist; nothing from this call is used
            // later in run.
            SectionListDependencies dependencies = (SectionListDependencies) ((Provider) cfg.mapC).get();
            dependencies.createController((LayersInteractionLogger) ((Provider) cfg.mapD).get());

            NoOpFrameScheduler scheduler = new NoOpFrameScheduler();
            // Read only inside the guarded block below, so a failure in get is handled like any
            // other build failure and still closes the accessibility holder.
            Supplier argsSupplier = new ResultSupplier(cfg, 6);

            Object attachStateChangeListener = cfg.mapB;
            // This is a static field, so the flag stays set for the whole process after this task
            // ends.
            AdFeatureFlags.enabled = true;
            ElementsLibrary.initialize();
            // Both initializers run before the services are built and before the JNI and GPU calls
            // further down.
            NativeLibraryInitializer.a();
            ElementsRegistration elementsRegistration =
                    RequestManagerProvider.get((Context) attachStateChangeListener).registration;

            // These measurement and builder calls discard their results; they only run those code
            // paths once before the real tree is built.
            AndroidUtils.measureWithAspectRatio(1073741924, 1073741924, 1.0F);
            MemoryWriter defaultInstance = ModeKind.nameKey;
            ModeKindBuilder value3Builder = new ModeKindBuilder();
            value3Builder.flush();
            value3Builder.setBitFlags(8, 8);
            value3Builder.setFloat(20, 100.0F);
            ModeKind value3 = value3Builder.copy();
            int zeroTag = ListMessage4.ZERO_TAG;
            ListMessage4Builder listMessage4Builder = new ListMessage4Builder();
            listMessage4Builder.setName("Hello World!");
            listMessage4Builder.addItem(value3);
            listMessage4Builder.toMessage().getItem6(0);
            new OptionalMessage().seal();
            ElementsConfig elementsConfig = ElementsConfig.newBuilder().build();

            AccessibilityManagerHolder accessibilityManagerHolder;
            Throwable failure;
            // Every exit from this block by break prewarm has first set failure; the code after
            // the block closes the accessibility holder and rethrows it. A successful pass returns
            // from inside the block, so that code runs only on failure.
            prewarm:
            {
                ElementsServices services;
                // Only a failure in the AccessibilityManagerHolder constructor reaches the outer
                // catches; nothing is open yet then, so an Exception is just logged.
                try {
                    accessibilityManagerHolder = new AccessibilityManagerHolder((Context) attachStateChangeListener);
                    try {
                        RenderNextPrewarmerSingletonArgs args = (RenderNextPrewarmerSingletonArgs) argsSupplier.get();
                        ElementsLogger2 logger = ElementsLogger2.NO_OP;
                        RenderNextCommandHandler commandHandler = new RenderNextCommandHandler();
                        TextLayoutCache textLayoutCache = new TextLayoutCache();
                        ExtensionHolder9 resourceManager = new ExtensionHolder9((short[]) null);
                        FontLoader2 fontLoader = new FontLoader2(commandHandler);
                        ComponentConfig componentConfig = args.componentConfig;
                        // With no component config in the args, a default one is built with auto
                        // refresh and strict mode switched on.
                        if (componentConfig == null) {
                            ComponentConfigBuilder componentConfigBuilder = ComponentConfigBuilder.newBuilder();
                            componentConfigBuilder.setDefaults();
                            componentConfigBuilder.setAutoRefresh(true);
                            componentConfigBuilder.setStrict(true);
                            componentConfig = componentConfigBuilder.build();
                        }

                        UpbMessageWrapper renderConfig = args.renderConfig;
                        // A missing render config is replaced by the shared empty message view, so
                        // the handler factory and FlagServices below never receive null.
                        if (renderConfig == null) {
                            renderConfig = EmptyMessageView.emptyView;
                        }

                        MutableIntObjectMap sharedCache = ElementsServices.a;
                        FlagServices.d(renderConfig);
                        EmptyProcessorRegistrar registry = new EmptyProcessorRegistrar();
                        HashMap typeConfigs = new HashMap<>();
                        BaseTextLayoutFactory textLayoutFactory = new BaseTextLayoutFactory(fontLoader, logger, resourceManager, typeConfigs);
                        AndroidUtils layoutCache = new AndroidUtils(0);
                        MutableIntObjectMap typeExtensionHandlers = args.singletonTypeExtensionHandlers;
                        // Default component handlers are built from the same text layout factory,
                        // layout cache, logger and render config created just above.
                        if (typeExtensionHandlers == null) {
                            typeExtensionHandlers = AdFeatureFlags.createTypeExtensionHandlers((Context) attachStateChangeListener,
                                    textLayoutFactory, layoutCache, logger, resourceManager, null, null, renderConfig);
                        }

                        MutableIntObjectMap propertiesExtensionHandlers = args.propertiesExtensionHandlers;
                        MutableIntObjectMap imageProvider = propertiesExtensionHandlers == null
                                ? AdFeatureFlags.createPropertiesExtensionHandlers(null)
                                : propertiesExtensionHandlers;

                        ValueHolder textLayoutProvider = new ValueHolder();
                        SupplierAdapter commandHandlerProvider = new SupplierAdapter(textLayoutProvider, 3);
                        // With no shared component resources in the args, a SharedObjectFactory is
                        // used; otherwise the resources come from the args through an adapter.
                        Supplier componentCacheFactory = args.componentSharedResources == null
                                ? new SharedObjectFactory(5)
                                : new SupplierAdapter(args, 4);
                        TrackingExecutor executor = new TrackingExecutor();
                        ElementsLimits limits = ElementsLimitsDefaults.DEFAULT;
                        ElementsServicesBuilder builder = AdFeatureFlags.createServicesBuilder(commandHandlerProvider,
                                componentCacheFactory, executor, (Context) attachStateChangeListener, limits, textLayoutCache);
                        builder.setComponentHandlers(typeExtensionHandlers);
                        builder.setPropertiesExtensionHandlers(imageProvider);
                        builder.accessibilityManager = new SupplierAdapter(args, 5);
                        builder.setComponentConfig(componentConfig);
                        builder.setLogger(ElementsLogger2.DEFAULT);
                        // The NoOpFrameScheduler created above serves as the choreographer for the
                        // services built here.
                        builder.choreographer = scheduler;
                        builder.subscriptionProcessorRegistrar = new SupplierAdapter(registry, 6);
                        RuntimeCreatedCallback runtimeCreatedCallback = args.runtimeCreatedCallback;
                        // The optional callback and reaper wrapper are set only when the args
                        // carry them; otherwise the builder keeps its own values.
                        if (runtimeCreatedCallback != null) {
                            builder.onRuntimeCreatedCallback = runtimeCreatedCallback;
                        }

                        ReaperThreadJniWrapper reaperThreadJniWrapper = args.reaperThreadJniWrapper;
                        if (reaperThreadJniWrapper != null) {
                            builder.reaperThreadJniWrapper = new SupplierAdapter(reaperThreadJniWrapper, 2);
                        }

                        services = builder.build();
                    } catch (Throwable throwable) {
                        failure = throwable;
                        break prewarm;
                    }
                } catch (Exception exception) {
                    Log.w("RENDER_NEXT", "Prewarm failed", exception);
                    return;
                } catch (Throwable throwable) {
                    throw throwable;
                }

                // From here on the services are open; any throwable in this block closes them
                // before it is recorded in failure.
                try {
                    NodeTreeProcessor processor = ((TreeProcessorHost) services.getViewProcessor().get()).createNodeTreeProcessor(elementsConfig);
                    try {
                        UpbMessageWrapper flags = FlagServices.a;
                        // The flag block address comes from FlagServices.a, or from
                        // FlagServices.a() when that static field is still null.
                        long configPtr = (flags == null ? FlagServices.a() : flags).address;
                        // If any of three flag bytes read from native memory is nonzero,
                        // GpuEngineImpl.d() runs before the tree is rendered.
                        if (Memory.peekByte(49L + configPtr) != 0 || Memory.peekByte(100L + configPtr) != 0
                                || Memory.peekByte(configPtr + 125L) != 0) {
                            GpuEngineImpl.d();
                        }

                        ElementsRuntimeImpl runtime = (ElementsRuntimeImpl) services.getViewProcessor().get();
                        runtime.b.set(true);
                        int tagName = TagNameMessage.UNSET;
                        TagNameBuilder tagNameBuilder = new TagNameBuilder();
                        ChildBuilder childBuilder = new ChildBuilder();
                        GeneratedExtension key = ListMessage6.KEY;

                        // The first child nests three builders: a base child goes into the
                        // composite builder, the composite is copied into a BaseBuilder set as the
                        // list's base, and the finished ListMessage6 is stored under its extension
                        // key.
                        ListMessage6Builder listBuilder = new ListMessage6Builder();
                        listBuilder.flush();
                        listBuilder.setBitFlags(8, 1);
                        listBuilder.setInt(12, 1);

                        CompositeBuilder compositeBuilder = new CompositeBuilder();
                        compositeBuilder.flush();
                        compositeBuilder.setBitFlags(8, 4);
                        compositeBuilder.setInt(20, 2);

                        ChildBuilder baseChildBuilder = new ChildBuilder((byte[]) null);
                        // Every builder follows one copy-on-write rule: when dirty is already set,
                        // copyOnWrite runs before the write; otherwise the builder is just marked
                        // dirty.
                        if (baseChildBuilder.dirty) {
                            baseChildBuilder.dirty = false;
                            BuilderAccess.copyOnWrite(baseChildBuilder);
                        }

                        baseChildBuilder.setBitFlags(8, 1);
                        baseChildBuilder.setInt(12, 1);
                        if (baseChildBuilder.dirty) {
                            BuilderAccess.copyOnWrite(baseChildBuilder);
                        } else {
                            baseChildBuilder.dirty = true;
                        }

                        UpbMessageWrapper baseUpb = new UpbMessageWrapper(baseChildBuilder.message, (int[][]) null);
                        // The value is replaced only when the reference differs, so valueSet is
                        // flipped only by a real change.
                        if (baseUpb != compositeBuilder.value) {
                            compositeBuilder.value = baseUpb;
                            compositeBuilder.valueSet = true;
                        }

                        if (compositeBuilder.dirty) {
                            BuilderAccess.copyOnWrite(compositeBuilder);
                        } else {
                            compositeBuilder.dirty = true;
                        }

                        BaseBuilder baseBuilderCopy = new BaseBuilder(compositeBuilder.message);
                        if (compositeBuilder.value != null) {
                            baseBuilderCopy.cachedFlagged = compositeBuilder.value;
                            baseBuilderCopy.dirty = compositeBuilder.valueSet;
                        }

                        baseBuilderCopy.seal();
                        if (baseBuilderCopy != listBuilder.base) {
                            listBuilder.base = baseBuilderCopy;
                            listBuilder.baseSet = true;
                        }

                        if (listBuilder.dirty) {
                            BuilderAccess.copyOnWrite(listBuilder);
                        } else {
                            listBuilder.dirty = true;
                        }

                        // Only non-null builder fields are copied, so unset fields keep the
                        // message's own values; base carries its set flag along with it.
                        ListMessage6 listMessage = new ListMessage6(listBuilder.message);
                        if (listBuilder.nameField != null) {
                            listMessage.nameField = listBuilder.nameField;
                        }
                        if (listBuilder.valueField != null) {
                            listMessage.valueField = listBuilder.valueField;
                        }
                        if (listBuilder.labelField != null) {
                            listMessage.labelField = listBuilder.labelField;
                        }
                        if (listBuilder.iconField != null) {
                            listMessage.iconField = listBuilder.iconField;
                        }
                        if (listBuilder.colorField != null) {
                            listMessage.colorField = listBuilder.colorField;
                        }
                        if (listBuilder.base != null) {
                            listMessage.base = listBuilder.base;
                            listMessage.baseSet = listBuilder.baseSet;
                        }
                        if (listBuilder.extraField != null) {
                            listMessage.extraField = listBuilder.extraField;
                        }
                        listMessage.seal();
                        childBuilder.setChild(key, listMessage);
                        tagNameBuilder.addChild(childBuilder);

                        // The second child is a text item whose title is a ListMessage4 named like
                        // the throwaway message built earlier.
                        ChildBuilder textChildBuilder = new ChildBuilder();
                        GeneratedExtension textMessageFactory = TextTypeOuterClass$TextType.d;

                        TextTypeBuilder textTypeBuilder = new TextTypeBuilder();
                        ListMessage4Builder listMessage4Builder2 = new ListMessage4Builder();
                        listMessage4Builder2.setName("Hello World!");
                        ListMessage4 nameMessage = listMessage4Builder2.toMessage();
                        if (nameMessage != textTypeBuilder.title) {
                            textTypeBuilder.title = nameMessage;
                            textTypeBuilder.titleSet = true;
                        }

                        if (textTypeBuilder.dirty) {
                            BuilderAccess.copyOnWrite(textTypeBuilder);
                        } else {
                            textTypeBuilder.dirty = true;
                        }

                        TextTypeOuterClass$TextType textTypeMessage = new TextTypeOuterClass$TextType(textTypeBuilder.message);
                        if (textTypeBuilder.title != null) {
                            textTypeMessage.f = textTypeBuilder.title;
                            textTypeMessage.e = textTypeBuilder.titleSet;
                        }
                        if (textTypeBuilder.style != null) {
                            textTypeMessage.g = textTypeBuilder.style;
                        }
                        if (textTypeBuilder.color != null) {
                            textTypeMessage.h = textTypeBuilder.color;
                        }
                        textTypeMessage.F();
                        textChildBuilder.setChild(textMessageFactory, textTypeMessage);
                        tagNameBuilder.addChild(textChildBuilder);

                        // The third child holds the default style, cache and extension entries; it
                        // becomes the tag child rather than a plain child.
                        ChildBuilder cacheChildBuilder = new ChildBuilder((char[]) null);
                        cacheChildBuilder.setChildChecked(StyleKeys.KEY, StyleDefaults.DEFAULT);
                        cacheChildBuilder.setChildChecked(DefaultCacheMessage.FACTORY, CacheDefaults.DEFAULT);
                        cacheChildBuilder.setChildChecked(ExtensionKeyC.KEY, ExtensionDefault.DEFAULT);

                        if (cacheChildBuilder.dirty) {
                            BuilderAccess.copyOnWrite(cacheChildBuilder);
                        } else {
                            cacheChildBuilder.dirty = true;
                        }

                        UpbMessageWrapper cacheUpb = new UpbMessageWrapper(cacheChildBuilder.message, (char[][]) null);
                        if (cacheUpb != tagNameBuilder.tagChild) {
                            tagNameBuilder.tagChild = cacheUpb;
                            tagNameBuilder.dirtyTag = true;
                        }

                        if (tagNameBuilder.dirty) {
                            BuilderAccess.copyOnWrite(tagNameBuilder);
                        } else {
                            tagNameBuilder.dirty = true;
                        }

                        TagNameMessage tagNameMessage = new TagNameMessage(tagNameBuilder.message);
                        AtomicReference pendingRef = tagNameBuilder.pending;
                        // The pending child list is copied into the message cache only when the
                        // builder has collected one.
                        if (pendingRef.get() != null) {
                            tagNameMessage.cache.set((ArrayList) pendingRef.get());
                        }
                        if (tagNameBuilder.nameChild != null) {
                            tagNameMessage.nameChild = tagNameBuilder.nameChild;
                            tagNameMessage.dirtyName = tagNameBuilder.dirtyName;
                        }
                        if (tagNameBuilder.tagChild != null) {
                            tagNameMessage.tagChild = tagNameBuilder.tagChild;
                            tagNameMessage.dirtyTag = tagNameBuilder.dirtyTag;
                        }
                        tagNameMessage.flush();

                        NodeTreeProcessorImpl impl = (NodeTreeProcessorImpl) processor;
                        // State on the processor is reset before the element is set; the extra
                        // fields are cleared only when R() is true.
                        impl.f.set(-1L);

                        if (NodeTreeProcessorImpl.R()) {
                            impl.g.set(false);
                            impl.h.set(null);
                            impl.i.set(0L);
                        }

                        // The high bit 0x4000000000000000 marks the processor as blocked; a
                        // nonzero count below it counts the current users. The element is set only
                        // when that bit is clear and the count is positive; otherwise the loop
                        // exits without rendering.
                        AtomicLong activeCount = impl.d;
                        long count = activeCount.get();
                        while (true) {
                            if ((count & 0x4000000000000000L) != 0L || count <= 0L) {
                                break;
                            }
                            // A failed compare-and-set means another thread changed the count, so
                            // it is read again and both checks are repeated before retrying.
                            if (!activeCount.compareAndSet(count, count + 1L)) {
                                count = activeCount.get();
                                continue;
                            }
                            try {
                                if (NodeTreeProcessorImpl.R()) {
                                    impl.h.set(null);
                                    impl.i.set(0L);
                                }

                                // The result of Q(null) is passed as the last argument of
                                // jniSetElement.
                                boolean exportImage = impl.Q(null);
                                // The message is flushed again right before its native handle and
                                // pointer are passed to JNI.
                                tagNameMessage.flush();
                                long nativeHandle = impl.c;
                                UpbMessage upbMessage = tagNameMessage.message;
                                NodeTreeProcessorImpl.jniSetElement(nativeHandle, upbMessage.a, upbMessage.c.a, 0L, exportImage);
                            } finally {
                                // 4611686018427387904 equals the blocking bit with a zero count,
                                // so the deferred DispatchingRunnable3 runs once, for the last
                                // user to leave. Example: count 0x4000000000000001 drops to
                                // exactly that value.
                                if (impl.d.decrementAndGet() == 4611686018427387904L) {
                                    impl.a.z().execute(new DispatchingRunnable3(processor, 10));
                                }
                            }
                            break;
                        }

                        // Measures with the same spec values used in the earlier
                        // measureWithAspectRatio call.
                        processor.i(1073741924, 1073741924);
                        ElementsView elementsView = new ElementsView((Context) attachStateChangeListener, 1);
                        // A fresh view binds the processor and applies one snapshot; nothing here
                        // attaches the view to a window.
                        elementsView.setProcessor(new NodeBinding(new BindingOwner(processor)));
                        elementsView.applySnapshot();
                    } catch (Throwable throwable) {
                        try {
                            AdFeatureFlags.closeResource(processor);
                        } catch (Throwable innerThrowable) {
                            throwable.addSuppressed(innerThrowable);
                        }

                        throw throwable;
                    }

                    AdFeatureFlags.closeResource(processor);
                } catch (Throwable outerThrowable) {
                    try {
                        services.close();
                    } catch (Throwable closeThrowable) {
                        try {
                            outerThrowable.addSuppressed(closeThrowable);
                        } catch (Throwable anotherThrowable) {
                            failure = anotherThrowable;
                            break prewarm;
                        }
                    }

                    failure = outerThrowable;
                    break prewarm;
                }

                // A close failure here is rethrown only after the holder is closed in the failure
                // path below.
                try {
                    services.close();
                } catch (Throwable closeThrowable) {
                    failure = closeThrowable;
                    break prewarm;
                }

                // Success path: the holder is closed last and run returns; an Exception while
                // closing is only logged.
                try {
                    AdFeatureFlags.closeResource(accessibilityManagerHolder);
                    return;
                } catch (Exception exception) {
                    Log.w("RENDER_NEXT", "Prewarm failed", exception);
                    return;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }

            // Failure path: the holder is closed, its close error is attached as suppressed, and
            // failure is rethrown so that the catches below log an Exception but pass any Error
            // on.
            try {
                try {
                    AdFeatureFlags.closeResource(accessibilityManagerHolder);
                } catch (Throwable closeThrowable) {
                    failure.addSuppressed(closeThrowable);
                }
                throw failure;
            } catch (Exception exception) {
                Log.w("RENDER_NEXT", "Prewarm failed", exception);
            } catch (Throwable throwable) {
                throw throwable;
            }
        } catch (Throwable throwable) {
            // Lets checked throwables leave run without a throws clause; sneakyThrow never
            // returns, and the throw keyword only satisfies the compiler.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged, checked or not.
        throw (T) thrown;
    }
}
