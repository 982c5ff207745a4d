/*
 * Drives one hybrid element as a feature component. On attach it creates a ComponentHelper session
 * and keeps it in ComponentStateData. Each createResult then reuses, sets up again or disposes
 * that session before returning a copy of its rendered component or a placeholder. copyState
 * carries the session and version across state instances. When the timeline is enabled,
 * reportTemplateEvent sends the element's template name to the debugger client.
 */
package unnamed;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.annotations.Comparable;
import com.google.protobuf.InvalidProtocolBufferException;

import android.os.Handler;

import com.google.android.libraries.elements.interfaces.DebuggerClient;
import com.google.protobuf.ExtensionRegistryLite;

import java.nio.ByteBuffer;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class ComponentTypeFeature extends BaseFeature {
    public static final int TYPE_ID;
    /**
     * Passed to updateElement in onUpdate and to bindRegistry in createResult.
     */
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    ElementRef elementRef;
    /**
     * The element node whose layout host decides registry binding and registration, and which
     * receives state marks.
     */
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    ElementNode componentFactory;
    @Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    boolean wasmEnabled;
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    LazyValue nodeHandle;
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    StateStore stateStore;
    @Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    boolean cacheable;
    @Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    boolean ready;
    /**
     * When true, onUpdate pushes elementRef into the session.
     */
    @Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    boolean pendingUpdate;
    @Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    boolean recreate;
    /**
     * Compared by reference with the session's click tracking params to decide whether the session
     * must be rebuilt.
     */
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    ClickTrackingParams layoutHandle;
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    ElementsLogger timelineConfig;
    /**
     * Told on each createResult whether a placeholder was returned.
     */
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    StateTracker materialization;
    /**
     * Compared with the active materialization's template to allow reuse, and read for the
     * template name in reportTemplateEvent.
     */
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    TemplateHolder templateHolder;

    /**
     * Instances come only from createFeature, which wraps a fresh one in a
     * ComponentFeatureBuilder.
     */
    private ComponentTypeFeature() {
        super("ComponentType");
    }

    public static ComponentFeatureBuilder createFeature(ComponentContext context) {
        return new ComponentFeatureBuilder(context, new ComponentTypeFeature());
    }

    /**
     * Assumes the state container is the ComponentStateData made by createState.
     */
    private static final ComponentStateData getState(ComponentContext context) {
        return (ComponentStateData) context.getScopedComponentInfo().getStateContainer();
    }

    @Override
    public final void onAttach(ComponentContext context) {
        ComponentStateData state = getState(context);
        ObjectHolder holder = new ObjectHolder();
        ElementsFactory elementsFactory = (ElementsFactory) context.getTreeProp(ElementsFactory.class);
        ElementRegistry elementRegistry = (ElementRegistry) context.getTreeProp(ElementRegistry.class);
        ElementsWrapperFactory elementsWrapperFactory = (ElementsWrapperFactory) context.getTreeProp(ElementsWrapperFactory.class);
        TemplateHolder templateHolder = this.templateHolder;
        ClickTrackingParams clickTrackingParams = this.layoutHandle;
        ElementNode node = this.componentFactory;
        ElementsLogger elementsLogger = this.timelineConfig;
        boolean recreate = this.recreate;
        boolean wasmEnabled = this.wasmEnabled;
        boolean cacheable = this.cacheable;
        boolean ready = this.ready;
        Handler handler = ComponentModule.mainHandler;
        ComponentHelper componentHelper = new ComponentHelper(elementsLogger, elementsFactory, node, elementsWrapperFactory, elementRegistry, recreate);
        holder.value = componentHelper;
        ComponentModule.setUp((ComponentHelper) holder.value, context, node, templateHolder, clickTrackingParams, elementsLogger, wasmEnabled, cacheable, ready);
        elementRegistry.register((ComponentHelper) holder.value);
        state.session = (ComponentHelper) holder.value;
    }

    @Override
    public final void onUpdate(ComponentContext context) {
        ComponentStateData state = getState(context);
        boolean pendingUpdate2 = this.pendingUpdate;
        ElementRef nodeHandle = this.elementRef;
        ComponentHelper componentHelper = state.session;
        Handler handler = ComponentModule.mainHandler;
        // Nothing happens unless pendingUpdate is set.
        if (pendingUpdate2) {
            componentHelper.updateElement(nodeHandle);
        }
    }

    @Override
    public final void copyState(FeatureState componentState, FeatureState componentState2) {
        ComponentStateData componentStateData = (ComponentStateData) componentState;
        ComponentStateData componentStateData2 = (ComponentStateData) componentState2;
        // Copies references, so both state objects share one session.
        componentStateData2.version = componentStateData.version;
        componentStateData2.session = componentStateData.session;
    }

    @Override
    public final boolean isPersistent() {
        return true;
    }

    @Override
    public final boolean isCacheable() {
        return true;
    }

    @Override
    protected final RenderedComponent createResult(ComponentContext context) {
        TemplateHolder previousTemplate;
        ComponentStateData state = (ComponentStateData) context.getScopedComponentInfo().getStateContainer();
        ComponentHelper session = state.session;
        int version = state.version;
        TemplateHolder holder = this.templateHolder;
        ClickTrackingParams layoutHandle = this.layoutHandle;
        ElementNode node = this.componentFactory;
        LayoutHost layoutHost = node.layoutHost;
        boolean isRegistry = layoutHost instanceof ElementRegistry;
        ElementRef elementRef = this.elementRef;
        ElementsLogger timelineConfig = this.timelineConfig;
        StateTracker materialization = this.materialization;
        boolean wasmEnabled = this.wasmEnabled;
        boolean cacheable = this.cacheable;
        boolean ready = this.ready;
        Handler handler = ComponentModule.mainHandler;
        // Only a layout host that is an ElementRegistry is bound, together with elementRef.
        if (isRegistry) {
            session.bindRegistry((ElementRegistry) layoutHost, elementRef);
        }
        // A layoutHandle that differs by reference forces the session to be disposed, unless its
        // current component can be reused.
        if (session.clickTrackingParams != layoutHandle) {
            if (holder != null) {
                RenderedComponent rendered = session.getComponent();
                if (rendered != null) {
                    if (session.activeMaterialization != null) {
                        previousTemplate = session.activeMaterialization.template;
                    } else {
                        previousTemplate = null;
                    }
                    // Reuse the current component when it was built from an equal template.
                    if (previousTemplate != null && !session.needsSetup()) {
                        if (holder.equals(previousTemplate)) {
                            // On reuse the session is reattached to the new context and a
                            // duplicate of its existing component is returned without setup.
                            session.attach(context);
                            node.markState("UNDEFINED");
                            return rendered.duplicate();
                        }
                    }
                }
            }
            // Reached when layoutHandle changed and no component with an equal template is
            // available.
            session.dispose();
        }
        // A session that needs setup is set up with the current props and registered with the
        // layout host if there is one; otherwise it is only reattached.
        if (session.needsSetup()) {
            ComponentModule.setUp(session, context, node, holder, layoutHandle, timelineConfig, wasmEnabled, cacheable, ready);
            if (layoutHost != null) {
                layoutHost.register(session);
            }
        } else {
            session.attach(context);
        }
        RenderedComponent a = session.getComponent();
        // With no rendered component yet, the tracker is flagged as placeholder and a
        // PlaceholderComponent is returned instead.
        if (a == null) {
            materialization.setPlaceholder(true);
            node.markState("UNDEFINED");
            return PlaceholderComponent.create(context).component;
        }
        materialization.setPlaceholder(false);
        node.markState("UNDEFINED");
        // Each return hands out a duplicate rather than the session's own component.
        return a.duplicate();
    }

    @Override
    public final void reportTemplateEvent() {
        ElementNode node = this.componentFactory;
        TemplateHolder templateHolder = this.templateHolder;
        LazyValue debuggerClientProvider = this.nodeHandle;
        StateStore stateStore = this.stateStore;
        Handler handler = ComponentModule.mainHandler;
        // Nothing is built or sent unless the state store enables the timeline.
        if (stateStore.isTimelineEnabled()) {
            GeneratedMessageLite.Builder createBuilder = TemplateInfoEvent.DEFAULT_INSTANCE.newBuilderForType();
            ElementDebugId debugId = DebuggerUtils.describeElement((DebuggerClient) debuggerClientProvider.get(), node);
            BuilderAccess.copyOnWrite(createBuilder);
            TemplateInfoEvent event = (TemplateInfoEvent) BuilderAccess.instance(createBuilder);
            debugId.getClass();
            event.c = debugId;
            event.b |= 1;
            MessageType messageType = templateHolder.templateMessage;
            // Fallback name kept whenever no source below yields one.
            String str = "Unknown template";
            // A template message, when present, is the only source consulted; its name comes from
            // the ElementsNamedNode extension if that name is set.
            if (messageType != null) {
                if (messageType.hasMessage()) {
                    if (messageType.getMessage().hasExtension(ElementsNamedNode.nameExtension)) {
                        ElementsNamedNode elementsNamedNode = (ElementsNamedNode) messageType.getMessage().getExtension(ElementsNamedNode.nameExtension);
                        if (elementsNamedNode.hasName()) {
                            str = elementsNamedNode.getName();
                        }
                    }
                }
            } else {
                DialogMessageType dialogMessageType = templateHolder.templateData;
                if (dialogMessageType != null) {
                    // Template data with a non-zero native handle supplies its name directly, and
                    // an empty name is ignored; otherwise the serialized bytes are parsed.
                    if (dialogMessageType.nativeHandle() != 0) {
                        String e = dialogMessageType.templateName();
                        if (!e.isEmpty()) {
                            str = e;
                        }
                    } else {
                        ByteBuffer f = dialogMessageType.serializedTemplate();
                        if (f != null) {
                            try {
                                ExtensionRegistryLite registry = ComponentModule.extensionRegistry;
                                // Missing nested messages fall back to default instances and
                                // missing extensions to their defaults, so the lookup from root to
                                // name info always completes. The name is used only when bit 1 of
                                // nameInfo.c marks it present.
                                SerializedTemplate template = (SerializedTemplate) MessageAccess.parseFrom(SerializedTemplate.DEFAULT_INSTANCE, f, registry);
                                ExtensibleLiteMessage root = template.c;
                                if (root == null) {
                                    root = TemplateRoot.DEFAULT_INSTANCE;
                                }
                                GeneratedMessageLite.GeneratedExtension rootExtension = ExtensionAccess.checkIsLite(TemplateRootExtension.extension);
                                ExtensionAccess.verifyExtensionContainingType(root, rootExtension);
                                Object k = ExtensionAccess.getField(root, rootExtension);
                                if (k == null) {
                                    k = rootExtension.getDefaultValue();
                                } else {
                                    k = ExtensionAccess.fromFieldSetType(rootExtension, k);
                                }
                                ExtensibleLiteMessage config = ((TemplateRootExtension) k).d;
                                if (config == null) {
                                    config = TemplateConfig.DEFAULT_INSTANCE;
                                }
                                GeneratedMessageLite.GeneratedExtension nameExtension = ExtensionAccess.checkIsLite(TemplateNameInfo.extension);
                                ExtensionAccess.verifyExtensionContainingType(config, nameExtension);
                                Object k2 = ExtensionAccess.getField(config, nameExtension);
                                if (k2 == null) {
                                    k2 = nameExtension.getDefaultValue();
                                } else {
                                    k2 = ExtensionAccess.fromFieldSetType(nameExtension, k2);
                                }
                                TemplateNameInfo nameInfo = (TemplateNameInfo) k2;
                                if ((nameInfo.c & 1) != 0) {
                                    str = nameInfo.d;
                                }
                            } catch (InvalidProtocolBufferException e2) {
                            }
                        }
                    }
                }
            }
            BuilderAccess.copyOnWrite(createBuilder);
            TemplateInfoEvent event2 = (TemplateInfoEvent) BuilderAccess.instance(createBuilder);
            str.getClass();
            event2.b |= 2;
            event2.d = str;
            // The TemplateInfoEvent with element id and name is wrapped in a timeline event
            // stamped with the current time and sent as bytes.
            TemplateInfoEvent build = (TemplateInfoEvent) createBuilder.build();
            DebuggerClient debuggerClient = (DebuggerClient) debuggerClientProvider.get();
            GeneratedMessageLite.Builder createBuilder2 = TimelineEvent.DEFAULT_INSTANCE.newBuilderForType();
            com.google.protobuf.Timestamp b = DebuggerUtils.currentTimestamp();
            BuilderAccess.copyOnWrite(createBuilder2);
            TimelineEvent timelineEvent = (TimelineEvent) BuilderAccess.instance(createBuilder2);
            b.getClass();
            timelineEvent.e = b;
            timelineEvent.b |= 1;
            BuilderAccess.copyOnWrite(createBuilder2);
            TimelineEvent timelineEvent2 = (TimelineEvent) BuilderAccess.instance(createBuilder2);
            build.getClass();
            timelineEvent2.d = build;
            timelineEvent2.c = 9;
            debuggerClient.sendTimelineEvent(((TimelineEvent) createBuilder2.build()).toByteArray());
        }
    }

    static {
        TYPE_ID = 0;
    }

    @Override
    protected final FeatureState createState() {
        // Supplies the ComponentStateData that getState later casts back.
        return new ComponentStateData(0);
    }
}
