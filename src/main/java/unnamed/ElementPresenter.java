/*
 * Renders an element message into a single lazily created LithoView using Litho component trees.
 * Each render path builds a ComponentTree in createComponentTree, which disposes the previous
 * CompositeDisposable lifecycle, builds a ComponentContext, an interaction logger and a renderer
 * configuration, then asks ComponentRendererFactory for the root Component. renderSync and
 * renderWithCallback reuse a tree cached in the tree field, while renderAsync and bind build a
 * fresh one on each call without caching it. setAdapter undoes a render: it saves tree state into
 * messageWrapper when enabled, detaches the view, drops the cached tree, disposes the lifecycle
 * and unhooks the node transformer.
 */
package unnamed;

import com.facebook.litho.TreePropContainer;
import javax.inject.Provider;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.litho.ComponentHost;
import com.facebook.litho.ComponentTree;
import com.google.android.libraries.elements.interfaces.BlockRegistryProvider;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import java.util.Optional;

import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.base.Supplier;
import com.facebook.litho.LithoView;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Component;

public final class ElementPresenter implements ElementBinder {
    /**
     * Passed to each conversion context built in createComponentTree, so it must be set before a
     * render for that tree to receive it.
     */
    public Observable eventHandler;
    /**
     * Written by setSourceTag and copied into every conversion context built afterwards.
     */
    private final AtomicReference sourceTag = new AtomicReference<>();
    /**
     * Holds the block registry provider; set outright by setRegistryProvider or offered from
     * blockProvider in createComponentTree, then read when the conversion context is built.
     */
    private final AtomicReference registryProviderRef = new AtomicReference<>();
    private final ComponentRendererFactory componentFactory;
    private final ComponentConfig componentConfig;
    private final ElementsInteractionLoggerFactory dependencies;
    private final ElementsDescriptor environment;
    private final ExperimentFlags flags;
    private final Provider blockProvider;
    /**
     * Incremented by setAdapter, renderWithCallback and renderAsync; renderSync does not increment
     * it.
     */
    private final AtomicLong renderCount = new AtomicLong(0);
    /**
     * Scope of the current tree's subscriptions; replaced on every createComponentTree call, and
     * disposed and cleared by setAdapter.
     */
    private CompositeDisposable lifecycle;
    /**
     * Bridge installed as the renderer's only transformer; setAdapter nulls its delegate so a tree
     * still holding it stops forwarding to the old transformer.
     */
    private DelegatingNodeTransformer listenerBridge;
    public final Handler mainHandler;
    public ProtoMessageWrapper messageWrapper;
    private final Context context;
    /**
     * Cached tree used only by getOrCreateTree; trees built by renderAsync are not stored here.
     */
    private ComponentTree tree;
    /**
     * Created by getView2 when null and never replaced afterwards; setAdapter only detaches its
     * tree.
     */
    private LithoView view;

    public ElementPresenter(Context context, ComponentRendererFactory componentFactory,
                            ComponentConfigSource componentConfigSource, ElementsInteractionLoggerFactory dependencies, ElementsDescriptor environment,
                            ExperimentFlags flags, Provider blockProvider) {
        this.context = context;
        int i = MainThreadSupport.sentinel;
        // Handler on the main looper; ComponentTreeCallback posts its completion action through
        // it.
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.componentFactory = componentFactory;
        // The config is read once here; createComponentTree and setAdapter cast it to
        // DefaultComponentConfig, so any other ComponentConfig type throws ClassCastException
        // there.
        this.componentConfig = componentConfigSource.getConfig();
        this.dependencies = dependencies;
        this.environment = environment;
        this.flags = flags;
        this.blockProvider = blockProvider;
    }

    /**
     * Prepares the shared view for a render: applies layout params only when the request holds a
     * ViewGroup.LayoutParams under the ElementPresenter#LAYOUT_PARAMS key, and always stores the
     * request extras as a view tag, even when null; setAdapter clears that tag.
     */
    private final LithoView attachView(ElementRequest request) {
        View view = getView2();
        Object paramObj = request.get("ElementPresenter#LAYOUT_PARAMS");
        if (paramObj instanceof ViewGroup.LayoutParams) {
            ViewGroup.LayoutParams layoutParams = (ViewGroup.LayoutParams) paramObj;
            ((LithoView) view).setLayoutParams(layoutParams);
        }
        Map extras = request.getExtras();
        ((ComponentHost) view).setTag(R.id.element_response_extras_tag, extras);
        return (LithoView) view;
    }

    /**
     * Builds a new ComponentTree for one message; the previous lifecycle is disposed first so
     * subscriptions of the replaced tree end before the new ones start. holder, when non-null,
     * receives the root Component so renderWithCallback can hand it to the tree afterwards.
     */
    private final ComponentTree createComponentTree(ElementRequest request, ProtoMessageWrapper messageEntry, boolean isEmpty, boolean debugMode, boolean async, KeystoreCipher holder) {
        CompositeDisposable currentLifecycle = lifecycle;
        if (currentLifecycle != null) {
            currentLifecycle.dispose();
        }
        CompositeDisposable newLifecycle = new CompositeDisposable();
        lifecycle = newLifecycle;
        View view = getView2();

        // instanceof is false only when messageEntry is null, so retainedWrapper is null exactly
        // when no message was given.
        boolean isWrapper = messageEntry instanceof ProtoMessageWrapper;
        ProtoMessageWrapper retainedWrapper = messageEntry;
        if (!isWrapper) {
            retainedWrapper = null;
        }
        DefaultComponentConfig configSettings = (DefaultComponentConfig) componentConfig;
        ComponentContext localComponentContext;
        // The view's own context is reused only when tree state is off and there is no wrapper.
        // Otherwise a fresh context carries the lifecycle scope, or else the disposable scope.
        if (!configSettings.treeStateEnabled && retainedWrapper == null) {
            localComponentContext = ((LithoView) view).getComponentContext();
        } else {
            TreePropContainer params = new TreePropContainer();
            // With tree state on, the tree's scope is this presenter's lifecycle, disposed on the
            // next build or by setAdapter; otherwise it is the wrapper's own disposable, which
            // belongs to the message rather than to this presenter.
            if (configSettings.treeStateEnabled) {
                params.put(CompositeDisposable.class, lifecycle);
            } else if (retainedWrapper != null) {
                params.put(CompositeDisposable.class, retainedWrapper.getDisposable());
            }
            // Same flag check as in getView2: when on, the context also carries a VersionTag built
            // from the descriptor version and a RequestSink for the descriptor's layout.
            if (flags.getBooleanFlagSafe(242, 45668007, false)) {
                Class<VersionTag> tagKey = VersionTag.class;
                String identifier = String.valueOf(environment.getVersion());
                params.put(tagKey, new VersionTag(identifier));
                localComponentContext = new ComponentContext(context, "ElementPresenter", new RequestSink(environment.getLayout()), params);
            } else {
                localComponentContext = new ComponentContext(context, null, null, params);
            }
        }

        // Chooses the command source: an endpoint tag in the extras wins, then the messageWrapper
        // field, then messageEntry. With no extras and messageWrapper unset, for example, the
        // message being rendered is used.
        Map extras = request.getExtras();
        Object paramObj = (extras != null) ? extras.get("com.google.android.libraries.youtube.innertube.endpoint.tag") : null;
        if (paramObj == null) {
            paramObj = (messageWrapper != null) ? messageWrapper : messageEntry;
        }

        LoggingRequest logRequest = request.loggingRequest;
        // A section list controller in the request becomes a one-entry map for the transformer;
        // without one, null is passed.
        Optional sectionControllerSource = Optional.ofNullable(request.getOrDefault("sectionListController", null));
        Optional targetOptional = (sectionControllerSource.isPresent()) ? Optional.ofNullable(ImmutableMap.of("sectionListController", sectionControllerSource.get())) : sectionControllerSource;
        NodeTransformer eventTransformer = CommandUtil.createTransformer(paramObj, logRequest, (ImmutableMap) targetOptional.orElse(null));
        // Wrapped so setAdapter can later detach this transformer from a tree that still holds the
        // bridge.
        listenerBridge = new DelegatingNodeTransformer(eventTransformer);

        ComponentRendererFactory rendererFactory = this.componentFactory;
        PlayerConfigBuilder2 rendererConfig = ElementConfigs.newBuilder(new Listener22(rendererFactory.delegate, 8));

        // The configured scale flows into the renderer's scale configuration.
        float ratio = configSettings.scale;
        ScaleConfigBuilder zoomHelper = ScaleConfig.newBuilder();
        zoomHelper.setScale(ratio);
        rendererConfig.scaleConfig = zoomHelper.build();

        rendererConfig.setEmpty(isEmpty);
        Object[] transformerArray = {listenerBridge};
        rendererConfig.transformers = ImmutableList.copyOf(transformerArray);

        InteractionLogger2 logger = request.interactionLogger;
        VeContainer localVe = request.veContainer;
        ProtoItem rawMessage = isWrapper ? messageEntry.message : null;
        // Without a VE container on the request, one is built from the message payload, but only
        // when the message has presence bit 8 set and payload.d() is positive; otherwise the
        // request's container or null is used.
        if (localVe == null && rawMessage != null && (rawMessage.hasBits & 8) != 0 && rawMessage.payload.d() > 0) {
            localVe = new ByteArrayRequest(rawMessage.payload, null);
        }
        // Each getClass() call throws NullPointerException when its provider yields null, so a
        // missing dependency fails before the logger is built.
        ElementsInteractionLoggerFactory loaderFactory = dependencies;
        ((Context) ((Provider) loaderFactory.contextProvider).get()).getClass();
        ((ElementsFactory) ((Provider) loaderFactory.elementsFactoryProvider).get()).getClass();
        logger.getClass();
        ExperimentFlags primaryFlags = (ExperimentFlags) ((Provider) loaderFactory.primaryFlagsProvider).get();
        primaryFlags.getClass();
        ExperimentFlags secondaryFlags = (ExperimentFlags) ((Provider) loaderFactory.secondaryFlagsProvider).get();
        secondaryFlags.getClass();
        ExperimentFlags tertiaryFlags = (ExperimentFlags) ((Provider) loaderFactory.tertiaryFlagsProvider).get();
        tertiaryFlags.getClass();
        ((ExperimentFlags) ((Provider) loaderFactory.validatedFlagsProvider).get()).getClass();
        ExperimentFlags quaternaryFlags = (ExperimentFlags) ((Provider) loaderFactory.quaternaryFlagsProvider).get();
        FlagBufferStore flagSource = (FlagBufferStore) ((Provider) loaderFactory.flagSourceProvider).get();
        flagSource.getClass();
        rendererConfig.interactionLogger = new ElementsInteractionLogger(primaryFlags, secondaryFlags, tertiaryFlags, quaternaryFlags, flagSource, logger, null, localVe);
        // When this flag is on, the injected registry is offered to registryProviderRef through
        // ProtoEnums.compareAndSetNull; the reference is read below when the conversion context is
        // assembled.
        if (flags.getBooleanFlagSafe(265, 45679816, false)) {
            ProtoEnums.compareAndSetNull(registryProviderRef, (BlockRegistryProvider) blockProvider.get());
        }

        // The conversion context carries the built config, the shared view, eventHandler, the
        // current source tag, the registry and the descriptor's item for its version; changes to
        // these fields after build() do not reach this tree.
        ConversionContextBuilder contextBuilder = CommandListener2.builder();
        contextBuilder.setConfig(rendererConfig.build());
        contextBuilder.setView(getView2());
        contextBuilder.setEventHandler(eventHandler);
        contextBuilder.sourceTag = (String) sourceTag.get();
        BlockRegistryProvider registryProvider = (BlockRegistryProvider) registryProviderRef.get();
        // A present registry is wrapped in WeakBlockRegistryProvider before it is handed over; an
        // absent one stays null.
        contextBuilder.blockRegistryProvider = (registryProvider != null) ? new WeakBlockRegistryProvider(registryProvider) : null;
        ElementsDescriptor descriptorEnv = environment;
        contextBuilder.item = descriptorEnv.getItem(descriptorEnv.getVersion());

        CommandListener2 assembledContext = contextBuilder.build();

        InteractionLogger2 treeLogger = request.interactionLogger;
        LoggingRequest treeRequest = request.loggingRequest;
        // The renderer receives the lifecycle created for this tree together with a logging
        // context from the request.
        Component uiNode = rendererFactory.renderFromWrapper(localComponentContext, assembledContext, messageEntry, new ElementLoggingContext(treeLogger, treeRequest), newLifecycle);
        // Out-parameter read by renderWithCallback.
        if (holder != null) {
            holder.value = uiNode;
        }

        String tagName = ComponentTree.a_2;
        fdq builder = new fdq(localComponentContext);
        builder.b(uiNode);
        builder.o = null;
        builder.d = isEmpty;
        builder.k = debugMode;
        builder.f = async;
        // Restores tree state that setAdapter saved into messageWrapper, only when tree state is
        // enabled and something was saved.
        if (configSettings.treeStateEnabled && messageWrapper != null && messageWrapper.treeState != null) {
            builder.h = messageWrapper.treeState;
        }
        return builder.a();
    }

    /**
     * Returns the cached tree, building and caching one on first use; later calls ignore their
     * request, message and async arguments until setAdapter clears the cache.
     */
    private final ComponentTree getOrCreateTree(ElementRequest request, ProtoMessageWrapper protoMessageWrapper, boolean async, KeystoreCipher keystoreCipher) {
        ComponentTree componentTree = this.tree;
        if (componentTree == null) {
            componentTree = createComponentTree(request, protoMessageWrapper, false, false, async, keystoreCipher);
            this.tree = componentTree;
        }
        // getClass() throws NullPointerException if the built tree is null.
        componentTree.getClass();
        return componentTree;
    }

    /**
     * Lazily creates the single LithoView: with the flag on, the first view is built from a
     * ComponentContext named ElementPresenter with a RequestSink for the layout, otherwise from
     * the plain context. The flag is read, and when on a context is built, on every call, even
     * after the view exists.
     */
    @Override
    public final View getView2() {
        LithoView componentHostView;
        ComponentContext componentContext = null;
        if (flags.getBooleanFlagSafe(242, 45668007, false)) {
            Context context2 = this.context;
            ElementsDescriptor elementsDescriptor = this.environment;
            componentContext = new ComponentContext(context2, "ElementPresenter", new RequestSink(elementsDescriptor.getLayout()), null);
        }
        componentHostView = view;
        if (componentHostView == null) {
            if (componentContext == null) {
                componentHostView = new LithoView(this.context);
            } else {
                componentHostView = new LithoView(componentContext);
            }
            view = componentHostView;
        }
        return componentHostView;
    }

    /**
     * Tears down the current render in a fixed order: tree state is captured from the attached
     * tree before the view drops it, then the view is detached and its extras tag cleared, the
     * cached tree loses any pending layout listener, the lifecycle is disposed and the transformer
     * bridge is unhooked. All of these fields end up null, so the next render builds everything
     * again.
     */
    @Override
    public final void setAdapter(PresentContext bindingContext) {
        renderCount.getAndIncrement();
        LithoView componentHostView = this.view;
        if (componentHostView != null) {
            if (((DefaultComponentConfig) this.componentConfig).treeStateEnabled) {
                ComponentTree componentTree = componentHostView.getComponentTree();
                ProtoMessageWrapper protoMessageWrapper = this.messageWrapper;
                if (protoMessageWrapper != null) {
                    // The saved state is what createComponentTree restores at the next build; a
                    // view without a tree stores null.
                    protoMessageWrapper.treeState = componentTree == null ? null : componentTree.acquireTreeState();
                }
            }
            componentHostView.I();
            componentHostView.P();
            componentHostView.setComponentTree(null, true);
            componentHostView.setTag(R.id.element_response_extras_tag, null);
        }
        ComponentTree componentTree2 = this.tree;
        if (componentTree2 != null) {
            // Removing the listener keeps a pending ComponentTreeCallback from firing after
            // teardown.
            componentTree2.setNewLayoutStateReadyListener(null);
            this.tree = null;
        }
        CompositeDisposable lifecycle = this.lifecycle;
        if (lifecycle != null) {
            lifecycle.dispose();
            this.lifecycle = null;
        }
        DelegatingNodeTransformer delegatingNodeTransformer = this.listenerBridge;
        if (delegatingNodeTransformer != null) {
            // A tree built by renderAsync may still hold this bridge, so nulling its delegate
            // makes it pass builders through unchanged.
            delegatingNodeTransformer.delegate = null;
        }
        this.listenerBridge = null;
    }

    /**
     * A null provider leaves the previous tag in place; the tag only reaches trees built
     * afterwards.
     */
    public final void setSourceTag(KeyProvider keyProvider) {
        if (keyProvider != null) {
            this.sourceTag.set(keyProvider.getKey());
        }
    }

    /**
     * Replaces any registry unconditionally, unlike the flag-gated offer in createComponentTree.
     */
    public final void setRegistryProvider(Supplier supplier) {
        LazyBlockRegistryProvider blockRegistryProvider = new LazyBlockRegistryProvider(supplier);
        registryProviderRef.set(blockRegistryProvider);
    }

    /**
     * Renders on the main thread, checked by ImageFactory2.checkOnMainThread, attaching the cached
     * or newly built tree to the prepared view.
     */
    public final void renderSync(ElementRequest request, ProtoMessageWrapper protoMessageWrapper, boolean async) {
        ImageFactory2.checkOnMainThread();
        LithoView attachView = attachView(request);
        attachView.L(getOrCreateTree(request, protoMessageWrapper, async, null), true);
    }

    /**
     * Builds or reuses the cached tree without touching the view. cipher.value is assigned only
     * when createComponentTree runs, that is when no tree was cached; in that case the optional
     * listener is registered before orCreateTree.E is called with that component.
     */
    public final void renderWithCallback(ElementRequest request, ProtoMessageWrapper protoMessageWrapper, VoidAction loadingListener) {
        KeystoreCipher cipher;
        renderCount.getAndIncrement();
        cipher = new KeystoreCipher(0);
        ComponentTree orCreateTree = getOrCreateTree(request, protoMessageWrapper, false, cipher);
        Object obj = cipher.value;
        if (obj != null) {
            if (loadingListener != null) {
                orCreateTree.setNewLayoutStateReadyListener(new ComponentTreeCallback(this, loadingListener));
            }
            orCreateTree.E((Component) obj, 0, 0, true, null, 1, null, null, false, false);
        }
    }

    /**
     * Always builds a new tree, replacing the lifecycle, and attaches it; a KeyProvider stored
     * under blockRegistry in the request updates the source tag first so the new conversion
     * context picks it up.
     */
    public final void renderAsync(ElementRequest request, ProtoMessageWrapper protoMessageWrapper, boolean isEmpty, boolean debugMode) {
        renderCount.getAndIncrement();
        LithoView attachView = attachView(request);
        Object obj = request.get("blockRegistry");
        if (obj instanceof KeyProvider) {
            setSourceTag((KeyProvider) obj);
        }
        attachView.L(createComponentTree(request, protoMessageWrapper, isEmpty, debugMode, false, null), true);
    }

    /**
     * Casts message to ProtoMessageWrapper, so other types throw ClassCastException; isEmpty and
     * debugMode are both passed as false.
     */
    @Override
    public final void bind(ElementRequest request, Object message) {
        renderAsync(request, (ProtoMessageWrapper) message, false, false);
    }
}
