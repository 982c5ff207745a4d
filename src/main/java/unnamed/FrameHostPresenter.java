/*
 * Presents a multi-step flow inside a single FrameLayout. bind builds a FlowController for the
 * model, adds its view to the host layout, registers it with the LayoutTransitionHost to get a
 * FlowLoader and starts it. The loader and controller pair is the shared state that resume,
 * dismiss, release and the next bind act on, and releaseAll tears it down before each rebind. The
 * other public methods turn drawer and step data into protobuf renderer messages and hand them to
 * the ElementsController through show or push. bind must run before getView, since the host layout
 * only exists after it.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Optional;

import java.util.Map;
import java.util.Objects;
import android.support.v7.widget.RecyclerView;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;
import dagger.Lazy;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class FrameHostPresenter extends BasePresenter {
    /**
     * Controller of the current flow; releaseAll reads it only while activePresenter is non-null.
     */
    private FlowController activeBinder;
    /**
     * Loader returned by frameHost.register for the current flow; it is null when no flow is
     * bound, and each lifecycle method checks for that.
     */
    private FlowLoader activePresenter;
    /**
     * Created on the first bind and reused for every later model.
     */
    private FrameLayout hostLayout;
    private final HostBindings hostBindings;
    private final Context context;
    private final LayoutTransitionHost frameHost;
    public final ElementsController listener;
    private final EngagementPanelServiceBindings connState;

    public FrameHostPresenter(LayoutTransitionHost frameHost, HostBindings hostBindings,
                              ElementsController listener, EngagementPanelServiceBindings connState,
                              Context context) {
        this.context = context;
        this.frameHost = frameHost;
        this.hostBindings = hostBindings;
        this.listener = listener;
        this.connState = connState;
    }

    /**
     * Rebinds to a new FlowModel. The previous flow is released first, and a null model leaves an
     * empty host layout with no flow running.
     */
    @Override
    public final void bind(Object dataModel, boolean wantSpinner,
                           SectionNode listener) {
        FlowModel flowModel = (FlowModel) dataModel;
        super.bind(flowModel, wantSpinner, listener);

        if (this.hostLayout == null) {
            Context context = this.context;
            FrameLayout rootView = new FrameLayout(context);
            this.hostLayout = rootView;
            // Background color comes from a theme attribute, black when it is not set.
            rootView.setBackgroundColor(ContinuationHandler.getOptionalColor(context, 2130970957).orElse(-16777216));

            this.hostLayout.setClickable(true);
        }
        FrameLayout rootContainer = this.hostLayout;
        // Throws NullPointerException if the layout is missing; after the block above it is always
        // set.
        rootContainer.getClass();
        // Tears down the previous controller and loader before a new one is built, so the old
        // flow's views and registration do not stay behind.
        releaseAll();

        if (flowModel != null) {
            HostBindings bindings = this.hostBindings;
            // The controller receives this presenter twice directly and once wrapped in an
            // Optional.
            Optional of = Optional.of(this);
            EngagementPanelServiceBindings binding = this.connState;
            Object obj = bindings.dividerView;
            // Each dependency comes from a Provider held in hostBindings. requireNonNull makes a
            // missing context, lazy, step renderer or flags object fail here; the
            // CheckedTextViewHelper and ImageHolder are passed on unchecked.
            FlowController bindHost = new FlowController(Objects.requireNonNull((Context) ((Provider) obj).get()),
                    (Lazy) Objects.requireNonNull(((Provider) bindings.subtitleView).get()),
                    Objects.requireNonNull((ElementPresenter) ((Provider) bindings.iconView).get()),
                    (CheckedTextViewHelper) ((Provider) bindings.titleView).get(),
                    Objects.requireNonNull((ExperimentFlags) ((Provider) bindings.captionView).get()),
                    (ImageHolder) ((Provider) bindings.actionIconView).get(), flowModel, this,
                    this, of, binding);

            // The step renderer supplies the view, and featureFlags decides below whether that
            // view gets wrapped.
            ElementPresenter binderHost = bindHost.stepRenderer;
            ExperimentFlags ffa = bindHost.featureFlags;
            View presenterView = binderHost.getView2();
            // With this flag on, the renderer's view is wrapped in the controller's own container.
            // attached keeps it from being added twice, and the parent check skips a view that
            // already has a parent, which Android would reject with an exception.
            if (ffa.getBooleanFlagSafe(32, 45412673L, false)) {
                if (!bindHost.attached && presenterView.getParent() == null) {
                    bindHost.container.addView(presenterView);
                    bindHost.attached = true;
                    bindHost.updateLayoutParams();
                }
                presenterView = bindHost.container;
            }
            rootContainer.addView(presenterView);
            // register returns the loader that drives the flow; it is started only after the view
            // is in the layout.
            this.activePresenter = this.frameHost.register(flowModel, bindHost);
            this.activePresenter.start();
            this.activeBinder = bindHost;
        }
    }

    /**
     * Undoes bind. It detaches the step renderer's adapter, dismisses the current step, resets the
     * flag-dependent controller state, empties the host layout and unregisters the loader. It does
     * nothing when no loader is active, so a second call is harmless.
     */
    private final void releaseAll() {
        FlowLoader loader = this.activePresenter;
        if (loader != null) {
            FlowController binder = this.activeBinder;
            if (binder != null) {
                binder.stepRenderer.setAdapter(null);
                binder.dismissStep();
                ExperimentFlags ffa = binder.featureFlags;
                // Both flag checks mirror bind: the container cleanup matters only when bind used
                // the container.
                if (ffa.getBooleanFlagSafe(31, 45412668L, false)) {
                    binder.bridge.context = false;
                }
                if (ffa.getBooleanFlagSafe(32, 45412673L, false)) {
                    binder.container.removeAllViews();
                    binder.attached = false;
                }
            }
            FrameLayout container = this.hostLayout;
            if (container != null) {
                container.removeAllViews();
            }
            // Unregistering comes after the views are removed; activeBinder keeps its value until
            // the next bind replaces it.
            this.frameHost.unregister(loader);
            this.activePresenter = null;
        }
    }

    /**
     * Valid only after bind; getClass() throws NullPointerException when the layout has not been
     * created.
     */
    @Override
    public final View getView() {
        FrameLayout rootContainer = this.hostLayout;
        rootContainer.getClass();
        return rootContainer;
    }

    @Override
    public final void onStop() {

    }

    /**
     * Sends a PanelRequest to the listener. A null drawer still sends a request, only without the
     * extension container set.
     */
    public final void showDrawer(DrawerModel drawer) {
        GeneratedMessageLite.Builder requestBuilder = PanelRequest.DEFAULT_INSTANCE.newBuilderForType();
        if (drawer != null) {
            GeneratedMessageLite.ExtendableBuilder rendererBuilder = (GeneratedMessageLite.ExtendableBuilder) ExtensionContainer.DEFAULT_INSTANCE.newBuilderForType();
            rendererBuilder.setExtension(PanelExtensions.drawer, drawer);
            ExtensionContainer renderer = (ExtensionContainer) rendererBuilder.build();
            // copyOnWrite gives the builder its own instance before fields are written directly;
            // bit 1 of b is set together with c.
            BuilderAccess.copyOnWrite(requestBuilder);
            PanelRequest request = (PanelRequest) BuilderAccess.instance(requestBuilder);
            renderer.getClass();
            request.c = renderer;
            request.b |= 1;
        }
        this.listener.show((PanelRequest) requestBuilder.build());
    }

    /**
     * Wraps the drawer in a ShelfRendererList with a fixed kind value and pushes it; a null drawer
     * pushes nothing.
     */
    public final void pushDrawer(DrawerModel drawer) {
        if (drawer != null) {
            ElementsController controller = this.listener;
            GeneratedMessageLite.Builder rendererBuilder = ShelfRendererList.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(rendererBuilder);
            ShelfRendererList rendererList = (ShelfRendererList) BuilderAccess.instance(rendererBuilder);
            rendererList.items = drawer;
            rendererList.kind = 153515154;
            controller.push((ShelfRendererList) rendererBuilder.build(), true);
        }
    }

    @Override
    public final boolean isExpandable() {
        return false;
    }

    @Override
    public final boolean consumesBackPress() {
        return false;
    }

    @Override
    public final void onStart() {

    }

    @Override
    public final void attach() {

    }

    @Override
    public final com.google.common.base.Optional getHeader() {
        return com.google.common.base.Optional.absent();
    }

    @Override
    public final com.google.common.base.Optional getFooter() {
        return com.google.common.base.Optional.absent();
    }

    @Override
    public final void onContinuation(ContinuationData continuationData) {

    }

    @Override
    public final boolean handleTap(String trackingParams, int contentId, Runnable onTap) {
        return false;
    }

    @Override
    public final void onLayoutChanged() {

    }

    public final void requestClose() {
        this.listener.close();
    }

    /**
     * Calls start again on the same loader that bind started, if one is active.
     */
    @Override
    public final void resume() {
        FlowLoader loader = this.activePresenter;
        if (loader != null) {
            loader.start();
        }
    }

    /**
     * Before cancelling the loader it can fire two commands in order. The first is the command of
     * the step whose id errorState holds, when that step has bit 64 of b set; the second is the
     * exitState command, when present.
     */
    @Override
    public final void dismiss() {
        FlowLoader loader = this.activePresenter;
        if (loader != null) {
            Map cache = loader.stepsById;
            Optional state = loader.errorState;
            StepLookup cacheAccess = new StepLookup(cache, 0);
            Optional maybeStep;

            // errorState holds a key into stepsById. A key with no entry gives an empty Optional
            // through ofNullable, and an empty errorState is reused as the empty result.
            if (true == state.isPresent()) {
                Object key = state.get();
                maybeStep = Optional.ofNullable((FlowStep) ((Map) cacheAccess.source).get(key));
            } else {
                maybeStep = state;
            }

            if (maybeStep.isPresent() && (((FlowStep) maybeStep.get()).b & 64) != 0) {
                CommandRouter2 sender = loader.flowSource;
                CommandProto command = ((FlowStep) maybeStep.get()).i;
                // A step with the bit set but no command dispatches the default CommandProto
                // instead of null.
                sender.dispatch(command == null ? CommandProto.DEFAULT_INSTANCE : command);
            }

            if (loader.exitState.isPresent()) {
                loader.flowSource.dispatch((CommandProto) loader.exitState.get());
            }

            // cancel runs last, so both dispatches happen while the loader is still active.
            loader.cancel();
        }
    }

    /**
     * Deletes the stored entry keyed by flowTitle, then tears the flow down; an empty title skips
     * the delete. The save is subscribed without waiting, so the store write may finish after
     * releaseAll.
     */
    @Override
    public final void release() {
        FlowLoader loader = this.activePresenter;
        if (loader != null) {
            String flowId = loader.flowTitle;
            if (!flowId.isEmpty()) {
                EntityEditor store = loader.flowStore.edit();
                store.delete(flowId);
                store.saveAll().subscribe();
            }
        }
        releaseAll();
    }

    @Override
    public final void onContentHidden() {

    }

    /**
     * Converts step content into an EntityRenderer and pushes it inside a ShelfRendererList. c is
     * always copied, with a null falling back to FormattedText.DEFAULT_INSTANCE. d, e and g are
     * copied only when bit 2, 4 or 8 of step.b is set.
     */
    public final void showStep(FlowStepContent step) {
        GeneratedMessageLite.Builder entityBuilder = EntityRenderer.DEFAULT_INSTANCE.newBuilderForType();
        FormattedText primary = step.c;

        if (primary == null) {
            primary = FormattedText.DEFAULT_INSTANCE;
        }
        // Every direct write goes through copyOnWrite and then instance. Each field is paired with
        // a bit in the renderer's b: e with 2, i with 32, q with 2097152, h with 16 and j with 64.
        BuilderAccess.copyOnWrite(entityBuilder);
        EntityRenderer instance = (EntityRenderer) BuilderAccess.instance(entityBuilder);
        primary.getClass();
        instance.e = primary;
        instance.b |= 2;

        if ((step.b & 2) != 0) {
            FormattedText secondary = step.d;
            if (secondary == null) {
                secondary = FormattedText.DEFAULT_INSTANCE;
            }
            BuilderAccess.copyOnWrite(entityBuilder);
            EntityRenderer instance2 = (EntityRenderer) BuilderAccess.instance(entityBuilder);
            secondary.getClass();
            instance2.i = secondary;
            instance2.b |= 32;
        }

        if ((step.b & 4) != 0) {
            ExtensionContainer feedbackToken = step.e;
            if (feedbackToken == null) {
                feedbackToken = ExtensionContainer.DEFAULT_INSTANCE;
            }
            BuilderAccess.copyOnWrite(entityBuilder);
            EntityRenderer instance3 = (EntityRenderer) BuilderAccess.instance(entityBuilder);
            feedbackToken.getClass();
            instance3.q = feedbackToken;
            instance3.b |= 2097152;
        }

        if ((step.b & 8) != 0) {
            ExtensionContainer endpointExtension = step.g;
            // ExtensionReader pulls the payload extension out of g. When it is absent, no command
            // is attached even though bit 8 is set.
            CommandPayload commandExt = (CommandPayload) ExtensionReader.read(
                    endpointExtension == null ? ExtensionContainer.DEFAULT_INSTANCE : endpointExtension,
                    CommandPayloadExtensions.payload);
            if (commandExt != null) {
                GeneratedMessageLite.Builder commandWrapper = CommandWrapper.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(commandWrapper);
                CommandWrapper instance4 = (CommandWrapper) BuilderAccess.instance(commandWrapper);
                instance4.c = commandExt;
                // The wrapper's b is assigned a fixed value rather than having a bit ORed into it.
                instance4.b = 66439850;
                CommandWrapper wrappedCommand = (CommandWrapper) commandWrapper.build();
                BuilderAccess.copyOnWrite(entityBuilder);
                EntityRenderer instance5 = (EntityRenderer) BuilderAccess.instance(entityBuilder);
                wrappedCommand.getClass();
                instance5.h = wrappedCommand;
                instance5.b |= 16;
            }
        }

        // Exactly one choice in f goes to j. Two or more are all appended to list k and leave j
        // unset, and none sets neither; for example, three choices give a k list of three and no
        // j.
        if (step.f.size() == 1) {
            ExtensionContainer choice = (ExtensionContainer) step.f.get(0);
            BuilderAccess.copyOnWrite(entityBuilder);
            EntityRenderer instance6 = (EntityRenderer) BuilderAccess.instance(entityBuilder);
            choice.getClass();
            instance6.j = choice;
            instance6.b |= 64;
        } else if (step.f.size() > 1) {
            for (ExtensionContainer choice2 : (Iterable<ExtensionContainer>) step.f) {
                BuilderAccess.copyOnWrite(entityBuilder);
                EntityRenderer instance7 = (EntityRenderer) BuilderAccess.instance(entityBuilder);
                choice2.getClass();
                ProtobufList choiceList = instance7.k;
                // The renderer's list may not be modifiable, so it is replaced by a mutable copy
                // before the first add.
                if (!choiceList.isModifiable()) {
                    instance7.k = MessageAccess.mutableCopy(choiceList);
                }
                instance7.k.add(choice2);
            }
        }

        ElementsController controller = this.listener;
        GeneratedMessageLite.Builder rendererBuilder = ShelfRendererList.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(rendererBuilder);
        ShelfRendererList rendererList = (ShelfRendererList) BuilderAccess.instance(rendererBuilder);
        EntityRenderer entity = (EntityRenderer) entityBuilder.build();
        entity.getClass();
        rendererList.items = entity;
        // Fixed kind value stored with the entity; pushDrawer uses a different constant.
        rendererList.kind = 138681548;
        controller.push((ShelfRendererList) rendererBuilder.build(), true);
    }
}
