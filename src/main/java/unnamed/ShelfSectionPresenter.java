/*
 * Renders a shelf section into a container holding a vertical content layout, a clear button and a
 * touch target. bindSection first clears the content and wires the two controls. It then creates a
 * FrameLayoutPopup renderer from the view pool in the binding state, attaches the interaction
 * logger, and logs a visual element for the section when one is present. Finally it appends one
 * child per recognised item. Items with one tag are bound as SectionMessages. Items with another
 * tag hold a SectionConfig: it is bound as is when any key is hidden, and otherwise rebuilt into a
 * SectionMessage first. addSection needs the renderer that bindSection creates.
 */
package unnamed;

import com.google.protobuf.ByteString;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.Iterator;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

public final class ShelfSectionPresenter implements ItemPresenter {
    public Completion shelfSelector;
    public EditText searchBox;
    private final ImageView clearButton;
    private final ImageView touchTarget;
    private final Context context;
    private final LayersInteractionLogger logger;
    public final Handler handler;
    public final ViewGroup container;
    private final SessionController2 resourceLookup;
    private final LinearLayout contentLayout;
    private ViewRecycler sectionRenderer;
    public final Runnable refreshTask;
    
    /**
     * Looks up the content layout, clear button and touch target once by resource id, so container
     * must already contain them.
     */
    public ShelfSectionPresenter(final Context context, final LayersInteractionLogger logger, final Handler handler, final SessionController2 resourceLookup, final ViewGroup container) {
        this.refreshTask = new DeferredAction2(this, 3);
        this.context = context;
        this.logger = logger;
        this.handler = handler;
        this.container = container;
        this.resourceLookup = resourceLookup;
        this.contentLayout = (LinearLayout)container.findViewById(2131428426);
        this.clearButton = (ImageView)container.findViewById(2131428998);
        this.touchTarget = (ImageView)container.findViewById(2131427701);
    }
    
    /**
     * Gets a holder for the binding state, binds the message into a view parented by
     * contentLayout, and appends it. -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so each row is
     * full width with wrapped height.
     */
    private final void addSection(final SectionMessage sectionMessage, final BindingState bindingState) {
        final ViewRecycler sectionRenderer = this.sectionRenderer;
        final BindingState obtainHolder = sectionRenderer.obtainHolder(bindingState);
        final View bindGroup = sectionRenderer.bindGroup(obtainHolder, sectionMessage, this.contentLayout);
        this.contentLayout.addView(bindGroup, new ViewGroup.LayoutParams(-1, -2));
    }
    
    @Override
    public final View getView2() {
        return this.container;
    }
    
    @Override
    public final void setAdapter(final ViewTypeAdapter sectionRenderer) {
        // Returns the container's child views to the renderer before clearing content. When
        // nothing was ever bound, only the removal happens.
        final ViewRecycler sectionRenderer2 = this.sectionRenderer;
        if (sectionRenderer2 != null) {
            sectionRenderer2.recycleChildren(this.container);
        }
        this.contentLayout.removeAllViews();
    }
    
    public final void bindSection(final BindingState bindingState, final SectionSpec sectionSpec) {
        final LinearLayout contentLayout = this.contentLayout;
        // Removes the previous binding's rows so that rebinding does not duplicate them.
        contentLayout.removeAllViews();
        this.clearButton.setOnClickListener(new DispatchingClickListener(this, 20));
        this.touchTarget.setOnTouchListener(new MultiTouchListener(this, 3));
        // A new renderer is created on every bind, backed by the shared view pool stored under
        // VIEW_POOL_KEY.
        this.sectionRenderer = new FrameLayoutPopup(this.context, (ViewTypeAdapter)bindingState.get("VIEW_POOL_KEY"));
        final LayersInteractionLogger logger = this.logger;
        bindingState.setLogger(logger);
        // A visual element is logged from the non-empty payload, or else from a non-zero range value.
        boolean hasVisualElement;
        // Flag 0x4000 marks the payload as present. An empty payload falls through to the range
        // check.
        if ((sectionSpec.flags & 0x4000) != 0 && !sectionSpec.payload.isEmpty()) {
            hasVisualElement = true;
        }
        else if ((sectionSpec.flags & 0x2000) != 0x0) {
            final IntListMessage2 range = sectionSpec.range;
            IntListMessage2 defaultInstance;
            // A null range is replaced by the default instance, so reading value never
            // dereferences null.
            if (range == null) {
                defaultInstance = IntListMessage2.DEFAULT_INSTANCE;
            }
            else {
                defaultInstance = range;
            }
            hasVisualElement = defaultInstance.value != 0;
        }
        else {
            hasVisualElement = false;
        }
        if (hasVisualElement) {
            VisualElementWrapper visualElement;
            // Uses the payload bytes whenever their flag is set. Otherwise it creates a type from
            // the range value through VeTypeRegistry.
            if ((sectionSpec.flags & 0x4000) != 0) {
                visualElement = new VisualElementWrapper(sectionSpec.payload.toByteArray());
            }
            else {
                final IntListMessage2 range = sectionSpec.range;
                IntListMessage2 defaultInstance;
                if (range == null) {
                    defaultInstance = IntListMessage2.DEFAULT_INSTANCE;
                }
                else {
                    defaultInstance = range;
                }
                visualElement = new VisualElementWrapper(VeTypeRegistry.createVeType(defaultInstance.value));
            }
            logger.addVisualElementContainer(visualElement);
        }
        // Each item is checked against the two tags independently, and an item matching neither
        // adds no row.
        final Iterator iterator = sectionSpec.items.iterator();
        while (iterator.hasNext()) {
            final SectionItem sectionItem = (SectionItem)iterator.next();
            SectionMessage sectionMessage;
            if (sectionItem.tag == 126326585) {
                if (sectionItem.tag == 126326585) {
                    sectionMessage = (SectionMessage)sectionItem.value;
                }
                else {
                    sectionMessage = SectionMessage.DEFAULT_INSTANCE;
                }
                this.addSection(sectionMessage, bindingState);
            }
            final int tag = sectionItem.tag;
            if (tag == 171549018) {
                SectionConfig sectionConfig;
                if (tag == 171549018) {
                    sectionConfig = (SectionConfig)sectionItem.value;
                }
                else {
                    sectionConfig = SectionConfig.DEFAULT_INSTANCE;
                }
                // Counts the keys that resourceLookup does not hide. With keys a, b and c, and b
                // hidden, n is 2 < 3, so the config is bound as is. With none hidden, n is 3 and
                // the rebuild branch runs.
                final Iterator iterator2 = sectionConfig.keys.iterator();
                long n = 0L;
                while (iterator2.hasNext()) {
                    if (!this.resourceLookup.isHidden((String)iterator2.next())) {
                        ++n;
                    }
                }
                if (n < sectionConfig.keys.size()) {
                    final ViewRecycler sectionRenderer = this.sectionRenderer;
                    final View bindGroup = sectionRenderer.bindGroup(sectionRenderer.obtainHolder(bindingState), sectionConfig, contentLayout);
                    contentLayout.addView(bindGroup, new ViewGroup.LayoutParams(-1, -2));
                }
                else {
                    // Copies name (flag 0x1), group (0x2, default when null), keys, range (0x20,
                    // default when null) and payload (0x40) into a new SectionMessage. That
                    // message is then added like a directly tagged item.
                    final GeneratedMessageLite.Builder builder = SectionMessage.DEFAULT_INSTANCE.newBuilderForType();
                    final String name = sectionConfig.name;
                    BuilderAccess.copyOnWrite(builder);
                    final SectionMessage sectionMessage2 = (SectionMessage)BuilderAccess.instance(builder);
                    // getClass() throws NullPointerException on a null name before it is stored;
                    // the same check guards group, range and payload below.
                    name.getClass();
                    sectionMessage2.flags |= 0x1;
                    sectionMessage2.name = name;
                    final ItemGroup group = sectionConfig.group;
                    ItemGroup defaultInstance2;
                    if (group == null) {
                        defaultInstance2 = ItemGroup.DEFAULT_INSTANCE;
                    }
                    else {
                        defaultInstance2 = group;
                    }
                    BuilderAccess.copyOnWrite(builder);
                    final SectionMessage sectionMessage3 = (SectionMessage)BuilderAccess.instance(builder);
                    defaultInstance2.getClass();
                    sectionMessage3.group = defaultInstance2;
                    sectionMessage3.flags |= 0x2;
                    // All keys are passed to ba, since in this branch none is hidden.
                    builder.ba(sectionConfig.keys);
                    final IntListMessage2 range2 = sectionConfig.range;
                    IntListMessage2 defaultInstance3;
                    if (range2 == null) {
                        defaultInstance3 = IntListMessage2.DEFAULT_INSTANCE;
                    }
                    else {
                        defaultInstance3 = range2;
                    }
                    BuilderAccess.copyOnWrite(builder);
                    final SectionMessage sectionMessage4 = (SectionMessage)BuilderAccess.instance(builder);
                    defaultInstance3.getClass();
                    sectionMessage4.config = defaultInstance3;
                    sectionMessage4.flags |= 0x20;
                    final ByteString payload = sectionConfig.payload;
                    BuilderAccess.copyOnWrite(builder);
                    final SectionMessage sectionMessage5 = (SectionMessage)BuilderAccess.instance(builder);
                    payload.getClass();
                    sectionMessage5.flags |= 0x40;
                    sectionMessage5.payload = payload;
                    this.addSection((SectionMessage)builder.build(), bindingState);
                }
            }
        }
    }
    
    @Override
    public final void bind(final BindingState bindingState, final Object o) {
        // Casts without checking, so a model that is not a SectionSpec throws ClassCastException.
        this.bindSection(bindingState, (SectionSpec)o);
    }
}
