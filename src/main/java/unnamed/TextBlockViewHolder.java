/*
 * Renders a text block with a title, an optional action line that can carry commands and, when
 * flagged, an extra schedule row built from a proto extension. Holders are rebound, so bind first
 * undoes the previous layout changes. It removes any earlier schedule view and restores the
 * container orientation and title width captured in the constructor, then applies the new data.
 * The action view's click listener is recreated on each bind so it refers to the current proto.
 */
package unnamed;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.ExtendableMessage;

public final class TextBlockViewHolder implements ItemViewHolder {
    private final int padding;
    private final TextView titleView;
    private final TextView actionView;
    private final LinearLayout containerView;
    public final CommandRouter2 commandRouter;
    private final Context context;
    private final View rootView;
    /**
     * Captured from the inflated layout so each bind can restore it after a schedule row switched
     * the container to vertical.
     */
    private final int defaultOrientation;
    private final int defaultTitleWidth;
    /**
     * Holds the schedule row added by the last bind, or null. The next bind removes it first so
     * rows do not pile up.
     */
    private View scheduleView;

    public TextBlockViewHolder(Context context, CommandRouter2 commandRouter2) {
        this.rootView = View.inflate(context, R.layout.text_view, null);
        this.titleView = (TextView) this.rootView.findViewById(R.id.title);
        this.containerView = (LinearLayout) this.rootView.findViewById(R.id.container);
        this.actionView = (TextView) this.rootView.findViewById(R.id.action);
        this.commandRouter = commandRouter2;
        this.context = context;
        this.padding = context.getResources().getDimensionPixelSize(R.dimen.layers_dynamic_view_padding);
        this.defaultOrientation = this.containerView.getOrientation();
        this.defaultTitleWidth = this.titleView.getLayoutParams().width;
    }

    @Override
    public View getView2() {
        return this.rootView;
    }

    @Override
    public void setAdapter(ItemAdapter adapter) {
        // 8 is View.GONE; the action view stays hidden until a bind sets its text again.
        this.actionView.setVisibility(8);
    }

    @Override
    public void bind(BindParams params, Object data) {
        TextProto textProto;
        TextBlockProto boundData = (TextBlockProto) data;
        TextView textView = this.titleView;
        // Bit 1 gates the title and bit 2 gates the action text; a clear bit passes null to the
        // formatter.
        if ((boundData.bitField0_ & 1) != 0) {
            textProto = boundData.titleText == null ? TextProto.DEFAULT_INSTANCE : boundData.titleText;
        } else {
            textProto = null;
        }
        textView.setText(TextFormatter.format(null, textProto, null, false));
        textView = this.actionView;
        if ((boundData.bitField0_ & 2) != 0) {
            textProto = boundData.actionText == null ? TextProto.DEFAULT_INSTANCE : boundData.actionText;
        } else {
            textProto = null;
        }
        UiUtil.setTextOrHide(textView, CommandSpans.createSpanned(null, textProto, this.commandRouter, false));
        // Case 2 of ItemClickListener routes the first flagged inline command of this proto's
        // action text when accessibility is on.
        this.actionView.setOnClickListener(new ItemClickListener(this, boundData, 2));
        // LinkMovementMethod lets clickable spans in the action text receive touches, and
        // highlight color 0 removes the tint drawn on a pressed span.
        this.actionView.setMovementMethod(LinkMovementMethod.getInstance());
        this.actionView.setHighlightColor(0);
        if (this.scheduleView != null) {
            this.containerView.removeView(this.scheduleView);
            this.scheduleView = null;
        }
        this.containerView.setOrientation(this.defaultOrientation);
        ViewGroup.LayoutParams defaultParams = this.titleView.getLayoutParams();
        defaultParams.width = this.defaultTitleWidth;
        this.titleView.setLayoutParams(defaultParams);
        // Bit 0x10 adds a schedule row: the container stacks vertically, the title wraps its
        // content, and a new TripleTextViewHolder is created and added on every such bind.
        if ((boundData.bitField0_ & 0x10) != 0) {
            this.containerView.setOrientation(LinearLayout.VERTICAL);
            ViewGroup.LayoutParams layoutParams = this.titleView.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            this.titleView.setLayoutParams(layoutParams);
            TripleTextViewHolder holder = new TripleTextViewHolderFactory(this.context).createHolder();
            this.containerView.addView(holder.rootView);
            this.scheduleView = holder.rootView;
            ExtendableMessage extendableMessage = boundData.extension == null ? DefaultMessage.DEFAULT_INSTANCE : boundData.extension;
            // Read the schedule extension, falling back to its default value
            GeneratedMessageLite.GeneratedExtension extensionInfo = ExtensionAccess.checkIsLite(ExtensionKey.DEFAULT_INSTANCE);
            ExtensionAccess.verifyExtensionContainingType(extendableMessage, extensionInfo);
            Object obj = ExtensionAccess.getField(extendableMessage, extensionInfo);
            // A missing extension field yields the extension's default value, so bindData gets a
            // ScheduleSpec in both cases.
            holder.bindData((ScheduleSpec) (obj == null ? extensionInfo.getDefaultValue() : ExtensionAccess.fromFieldSetType(extensionInfo, obj)));
        }
        // Padding is set again on each bind from the dimension read in the constructor.
        this.rootView.setPadding(this.padding, this.padding, this.padding, this.padding);
        ViewUtils.prepare(this.rootView);
    }
}
