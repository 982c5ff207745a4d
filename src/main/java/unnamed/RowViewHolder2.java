/*
 * Presents one of three kinds of row, chosen by the constructor and by viewType. Mode 0 shows a
 * TimeRange label and logs it, mode 1 wraps a ContactGroup subtitle in a FrameViewHolder, and any
 * other value shows a fixed text with a tinted icon. payload and label hold different view or
 * helper types in each mode, and the bind helpers cast them to match. viewType must therefore
 * agree with the constructor that created the instance, or the casts fail.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Optional;

import java.util.Objects;

public final class RowViewHolder2 implements ViewPresenter {
    /**
     * Holds a TextView, a LayersInteractionLogger or a FrameViewHolder, depending on which
     * constructor ran.
     */
    private final Object payload;
    private final int viewType;
    private final View root;
    private final View label;

    /**
     * Sets up the mode that bind3 fills: a click on the root goes to dismissListener, payload is
     * the text view and label is the image view.
     */
    public RowViewHolder2(Context context, OnDismissListener dismissListener, int viewType) {
        this.viewType = viewType;
        this.root = LayoutInflater.from(context).inflate(2131624478, null);
        this.root.findViewById(2131427835).setVisibility(8);
        payload = (TextView) this.root.findViewById(2131429431);
        this.label = (ImageView) this.root.findViewById(2131430735);
        this.root.setOnClickListener(new ParentToolsClickListener(dismissListener, 12, null));
        // Each Optional-based styling step applies only when its attribute resolves; otherwise the
        // layout's defaults stay in place.
        CommonUtils3.resolveStyleAttribute(context, 2130971045)
                .ifPresent(new ExceptionTask(((TextView) payload), 3));
        Optional color = CommonUtils3.resolveColorStateList(context, 2130968579);
        ActionConsumer4 consumer = new ActionConsumer4(payload, 4);
        if (color.isPresent()) {
            ColorStateList list = (ColorStateList) color.get();
            ((TextView) consumer.target).setTextColor(list);
        }
    }

    @Override
    public View getView2() {
        // viewType 1 returns the frame's container, which holds the inflated root; any other value
        // returns root itself.
        if (viewType == 0) {
            return root;
        }
        if (viewType == 1) {
            return ((FrameViewHolder) payload).container;
        }
        return root;
    }

    @Override
    public void setAdapter(PresenterRegistry adapter) {
        // Padding is adjusted only for viewType 1 rows.
        if (viewType == 1) {
            UiHelpers3.setPadding(root, 0, 0);
        }
    }

    @Override
    public void bind(PresentContext args, Object data) {
        // Any viewType other than 0 or 1 is handled by bind3.
        if (viewType == 0) {
            bind1(args, (TimeRange) data);
        } else if (viewType == 1) {
            bind2(args, (ContactGroup) data);
        } else {
            bind3(args, (ResultsDispatcher) data);
        }
    }

    private void bind1(PresentContext args, TimeRange data) {
        LayersInteractionLogger logger = (LayersInteractionLogger) payload;
        // In this mode payload is the logger passed to the second constructor.
        logger.logVisualElement(new VisualElementWrapper(data.d, null), null);
        Spanned text = TextFormatter.format(null,
                data.entries == null ? FormattedText.DEFAULT_INSTANCE : data.entries, null, false);
        ((TextView) label).setText(text);
        root.setContentDescription(text);
    }

    private void bind2(PresentContext args, ContactGroup data) {
        UiHelpers3.applyContext(root, args);
        // Bit 0x1 of data.b controls the subtitle; the frame's createView runs whether or not the
        // root is visible.
        if ((data.b & 1) != 0) {
            ((TextView) label).setText(TextFormatter.format(null,
                    data.subtitle == null ? FormattedText.DEFAULT_INSTANCE : data.subtitle, null, false));
            root.setVisibility(0);
        } else {
            root.setVisibility(8);
        }
        ((ContentFrame) payload).createView(args);
    }

    private void bind3(PresentContext args, ResultsDispatcher data) {
        ((TextView) payload).setText(2132017387);
        Context context = root.getContext();
        Drawable drawable = context.getResources().getDrawable(2131232280, null);
        Optional color = CommonUtils3.resolveColorStateList(context, 2130971056);
        SwitchFunction5 tinter = new SwitchFunction5(context, drawable, 8);
        // color is reused here: after tinting it holds the tinted drawable, or is empty, instead
        // of a ColorStateList.
        if (color.isPresent()) {
            ColorStateList list = (ColorStateList) color.get();
            new DrawableTinter((Context) tinter.first);
            color = Optional.ofNullable(DrawableTinter.tint((Drawable) tinter.second, list));
        }
        // Falls back to the untinted drawable when no tint applies.
        Drawable tinted = (Drawable) color.orElse(drawable);
        ((ImageView) label).setImageDrawable(tinted);
    }

    /**
     * Used for viewType 0: payload is the logger, and label is the text view that bind1 fills.
     */
    public RowViewHolder2(Context context, int layoutId, LayersInteractionLogger payload, int viewType) {
        this.viewType = viewType;
        this.payload = payload;
        root = LayoutInflater.from(context).inflate(layoutId, null);
        label = (TextView) root.findViewById(2131430806);
        CommonUtils3.resolveStyleAttribute(context, 2130971046)
                .ifPresent(new ExceptionTask(((TextView) label), 2));
        Optional color = CommonUtils3.resolveColorStateList(context, 2130971056);
        ActionConsumer4 consumer = new ActionConsumer4(label, 3);
        if (color.isPresent()) {
            ColorStateList list = (ColorStateList) color.get();
            ((TextView) consumer.target).setTextColor(list);
        }
    }

    /**
     * Used for viewType 1: root becomes the content of a new FrameViewHolder kept in payload.
     */
    public RowViewHolder2(Context context, int viewType) {
        this.viewType = viewType;
        payload = new FrameViewHolder(Objects.requireNonNull(context));
        root = (LinearLayout) View.inflate(context, 2131624878, null);
        TextView label = (TextView) root.findViewById(2131430806);
        this.label = label;
        ((ContentFrame) payload).setContentView(root);
    }
}
