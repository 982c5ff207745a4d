/*
 * Abstract row presenter that inflates a row with a title, a leading icon and an action button,
 * then fills them for each bound item. Subclasses supply the title text and the icon spec. The
 * constructor builds the view once and wires both click listeners to this holder. onBindItem
 * stores the item and reads the action-button listener from the bind extras. setAdapter clears
 * that listener and resets horizontal padding, so a recycled row keeps no stale listener.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ActionRowViewHolder extends ViewPresenter {
    private final Context context;
    public final View root;
    public final TextView titleView;
    private final ImageView iconView;
    private final ImageView actionButton;
    private final SpanSizeProvider iconResolver;
    public Object item;
    /**
     * Taken from the extras key "actionButtonOnClickListener" on each bind, and set back to null
     * in setAdapter.
     */
    public SearchInputFragment actionListener;

    public ActionRowViewHolder(Context context, SpanSizeProvider iconResolver,
            IconResolver palette) {
        this.context = context;
        this.iconResolver = iconResolver;
        this.root = View.inflate(context, 2131624877, null);
        Resources res = context.getResources();
        int height = res.getDimensionPixelSize(2131169001);
        this.root.setLayoutParams(new ChildLayoutParams(-1, height));
        // Row clicks and action-button clicks both go to ActionClickListener3 bound to this
        // holder, told apart by the int arguments 13 and 14.
        this.root.setOnClickListener(new ActionClickListener3(this, 13));
        this.actionButton = (ImageView) root.findViewById(2131428389);
        this.actionButton.setImageResource(palette.getIconResource(IconName.ACTION_BUTTON));
        this.actionButton.setOnClickListener(new ActionClickListener3(this, 14));
        this.titleView = (TextView) root.findViewById(2131430677);
        this.iconView = (ImageView) root.findViewById(2131430206);
    }

    @Override
    public final View getView2() {
        return this.root;
    }

    @Override
    public void setAdapter(RecycleContext adapter) {
        UiHelpers3.setHorizontalPadding(this.root, 0, 0);
        this.actionListener = null;
    }

    @Override
    public void onBindItem(PresentContext extras, Object item) {
        this.item = item;
        this.actionListener = (SearchInputFragment) extras
                .get("actionButtonOnClickListener");
        Spanned titleText = getTitleText(item);
        this.titleView.setText(titleText);
        // The action button's content description is a formatted string built from the same title
        // shown in titleView.
        String actionDescription = context.getString(2132017342, titleText);
        this.actionButton.setContentDescription(actionDescription);
        Dimensions3 iconSpec = getIconSpec(item);
        // The icon spec's height field is read as an IconType number. A number with no matching
        // type falls back to IconType.UNKNOWN, so iconResolver always receives a non-null type.
        IconType forNumber = IconType.forNumber(iconSpec.height);
        if (forNumber == null) {
            forNumber = IconType.UNKNOWN;
        }
        IconType iconType = forNumber;
        this.iconView.setImageResource(iconResolver.getSpanSize(iconType));
        UiHelpers3.applyPagePadding(this.root, extras);
    }

    public abstract Spanned getTitleText(Object item);

    protected abstract Dimensions3 getIconSpec(Object item);
}
