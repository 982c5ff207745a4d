/*
 * Presents a toggle: a title and an icon that switches between a selected and an unselected
 * drawable. onBindItem reads the starting selection from the entity store and resolves both icons.
 * It hands them, with the select and deselect commands, to a ToggleClickListener that serves both
 * as the click handler and as the observer of store updates for the same entity key. The store
 * subscription is kept until setAdapter disposes it.
 */
package unnamed;
import androidx.appcompat.content.res.AppCompatResources;
import io.reactivex.disposables.Disposable;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.libraries.youtube.rendering.ui.spec.typography.YouTubeAppCompatTextView;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class ToggleButtonPresenter extends BindingPresenter {
    /**
     * Store subscription from the last bind; disposed in setAdapter.
     */
    private Disposable subscription;
    public final CommandRouter2 commandRouter;
    private final TextView titleView;
    /**
     * Public so the click listener can swap the icon.
     */
    public final ImageView iconView;
    private final Context context;
    
    /**
     * Exact class used both to fetch the entity from the store and, in the listener, to accept
     * only updates of this type.
     */
    public final Class selectableClass;
    private final SpanSizeProvider iconResolver;
    private final Executor executor;
    private final EntityStoreHelper selectionRegistry;
    
    private final View rootView;

    public ToggleButtonPresenter(Context context, CommandRouter2 commandRouter, SpanSizeProvider iconResolver, Executor executor, EntityStoreHelper selectionStore, TypographyStyler typographyStyler) {
        this.selectableClass = SelectableView.class;

        // getClass() throws on a null value for each of these three arguments; executor and
        // selectionStore are stored without a check.
        context.getClass();
        this.context = context;
        commandRouter.getClass();
        this.commandRouter = commandRouter;
        iconResolver.getClass();
        this.iconResolver = iconResolver;
        this.executor = executor;
        this.selectionRegistry = selectionStore;

        rootView = View.inflate(context, 2131624624, null);
        this.titleView = (TextView) rootView.findViewById(R.id.toggle_button_title);
        this.iconView = (ImageView) rootView.findViewById(R.id.toggle_button_icon);

        YouTubeFontAttributesBuilder attrs = YouTubeFontAttributes.newBuilder();
        attrs.fontRole = 3;
        attrs.fontSize = 4;
        attrs.fontLineHeight = 1;
        attrs.fontWeight = 1;
        // The cast requires the inflated title view to be the text view type that
        // applyAppCompatTextStyle takes.
        typographyStyler.applyAppCompatTextStyle(attrs.build(), context, (YouTubeAppCompatTextView) this.titleView);
    }

    @Override
    public final View getView2() {
        return this.rootView;
    }

    @Override
    public final void setAdapter(ItemAdapter adapter) {
        SubscriptionRefs.dispose((AtomicReference) this.subscription);
    }

    @Override
    public final void onBindItem(ItemParams bindingContext, Object model) {
        ToggleItemProto proto = (ToggleItemProto)model;

        FormattedText titleText = proto.text;
        if (titleText == null) {
            titleText = FormattedText.DEFAULT_INSTANCE;
        }
        this.titleView.setText(TextFormatter.format(null, titleText, null, false));

        EntityStoreHelper store = this.selectionRegistry;
        SelectableView view = (SelectableView) store.getEntityOfType(proto.entityKey, this.selectableClass);
        // A missing entity counts as unselected.
        boolean selected = (view != null && view.getSelected());

        SpanSizeProvider resolver = this.iconResolver;
        Dimensions3 dim = proto.selectedIcon;
        if (dim == null) {
            dim = Dimensions3.defaultInstance;
        }
        // The icon type number is read from the height field of each icon message. An unknown
        // number falls back to UNKNOWN before the resolver maps it to a drawable resource id.
        IconType type = IconType.forNumber(dim.height);
        if (type == null) {
            type = IconType.UNKNOWN;
        }
        int selectedIconResId = resolver.getSpanSize(type);

        dim = proto.unselectedIcon;
        if (dim == null) {
            dim = Dimensions3.defaultInstance;
        }
        type = IconType.forNumber(dim.height);
        if (type == null) {
            type = IconType.UNKNOWN;
        }
        int unselectedIconResId = resolver.getSpanSize(type);

        Drawable selectedDrawable = null;
        // Only positive resource ids are loaded; otherwise the drawable stays null, and showing it
        // clears the icon.
        if (selectedIconResId > 0) {
            selectedDrawable = AppCompatResources.getDrawable(this.context, selectedIconResId);
        }

        Drawable unselectedDrawable = null;
        if (unselectedIconResId > 0) {
            unselectedDrawable = AppCompatResources.getDrawable(this.context, unselectedIconResId);
        }

        Drawable finalDrawable = selected ? selectedDrawable : unselectedDrawable;
        this.iconView.setImageDrawable(finalDrawable);

        CommandProto selectEndpoint = proto.selectCommand;
        if (selectEndpoint == null) {
            selectEndpoint = CommandProto.DEFAULT_INSTANCE;
        }
        CommandProto deselectEndpoint = proto.deselectCommand;
        if (deselectEndpoint == null) {
            deselectEndpoint = CommandProto.DEFAULT_INSTANCE;
        }

        // The listener keeps its own copy of the selection, starting from the store value, plus
        // both drawables, so later clicks and updates do not read the proto again.
        ToggleClickListener clickListener = new ToggleClickListener(this, selected, selectedDrawable, unselectedDrawable, selectEndpoint, deselectEndpoint, bindingContext);
        this.rootView.setOnClickListener(clickListener);

        // Updates for the entity key are delivered to the listener on executor.
        this.subscription = store.observeEntity(proto.entityKey, clickListener, this.executor);
    }

    @Override
    protected final byte[] serialize(Object model) {
        return ((ToggleItemProto) model).serializedBytes.toByteArray();
    }
}
