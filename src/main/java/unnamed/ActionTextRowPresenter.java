/*
 * Inflates a dialog action row (icon, title button, subtitle, detail text), wraps it in a
 * FrameViewHolder and binds ActionMessage models into it. onBindItem hides the whole row for a
 * disabled action. Otherwise it fills subtitle and detail according to bit flags in action.id,
 * binds the title through a ButtonPresenter only for one payload type, and loads the icon when the
 * target reference's lowest bit is set. setAdapter only clears the image, and serialize returns
 * the action's token bytes.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ActionTextRowPresenter extends BasePresenter {
    private final PresenterViewHolder holder;
    private final View root;
    private final ImageViewHolder imageBinder;
    private final TextView titleView;
    private final ButtonPresenter textBinder;
    private final TextView subtitleView;
    private final TextView detailView;

    public ActionTextRowPresenter(Context context, ImageLoader imageLoader,
                                   ButtonFactory buttonFactory) {
        // Calling getClass() throws a NullPointerException on a null context before any inflation
        // happens.
        context.getClass();
        this.holder = new FrameViewHolder(context);

        this.root = LayoutInflater.from(context).inflate(
                R.layout.dialog_action_row_layout, null);
        ImageView imageView = (ImageView) root.findViewById(R.id.icon);
        this.imageBinder = new ImageViewHolder(imageLoader, imageView, false);
        this.titleView = (TextView) root.findViewById(R.id.title);
        // The title TextView is driven by a button presenter, so its content comes from a
        // LargeRendererRequest rather than formatted text.
        this.textBinder = buttonFactory.createButton(titleView, null, null, null, false);
        this.subtitleView = (TextView) root.findViewById(R.id.subtitle);
        this.detailView = (TextView) root.findViewById(R.id.accessibility_feedback_help);
        holder.setView(root);
    }

    @Override
    public final View getView2() {
        // Returns the holder's container, not root, because setView placed root inside that frame.
        return ((FrameViewHolder) holder).container;
    }

    @Override
    public final void setAdapter(PresenterProvider hostRouter) {
        // Only the icon is released on recycle; the text views keep their old text until the next
        // bind overwrites them.
        imageBinder.clearImage();
    }

    @Override
    public final void onBindItem(PresentContext params, Object model) {
        ActionMessage action = (ActionMessage) model;
        // Visibility 8 is GONE and 0 is VISIBLE; a disabled action returns here, so none of its
        // fields are bound.
        if (!action.enabled) {
            root.setVisibility(8);
            return;
        }
        root.setVisibility(0);

        int flags = action.id;
        TextView subtitle = subtitleView;

        // Bit 2 of flags gates the subtitle, and bit 4 below gates the detail. For example, flags
        // 6 fills both, flags 2 fills only the subtitle, and a set bit with a null message formats
        // the default instance; a clear bit passes null to the formatter.
        FormattedText content = (flags & 2) != 0 ?
                (action.primary == null ? FormattedText.DEFAULT_INSTANCE : action.primary) :
                null;
        TextViewHelper.setText(subtitle, TextFormatter.format(
                null, content, null, false));

        TextView detail = detailView;
        FormattedText secondaryContent;
        if ((flags & 4) != 0) {
            secondaryContent = action.secondary == null ? FormattedText.DEFAULT_INSTANCE : action.secondary;
        } else {
            secondaryContent = null;
        }
        TextViewHelper.setText(detail, TextFormatter.format(
                null, secondaryContent, null, false));

        TypedValue3 textPayload = action.payload;
        // A null payload is read as the default instance, whose type then decides whether the
        // title is shown.
        int textType = (textPayload == null ?
                TypedValue3.DEFAULT_INSTANCE :
                textPayload).type;
        TextView title = titleView;
        if (textType == 65153809) {
            title.setVisibility(0);
            ButtonPresenter tb = textBinder;
            TypedValue3 p2;
            // The type is checked again while extracting the value; only a matching type casts
            // value to LargeRendererRequest, otherwise the default request is bound.
            LargeRendererRequest cfg = (p2 = (action.payload == null ?
                    TypedValue3.DEFAULT_INSTANCE :
                    action.payload)).type == 65153809 ?
                    (LargeRendererRequest) p2.value :
                    LargeRendererRequest.DEFAULT_INSTANCE;
            tb.bind(params, cfg);
        } else {
            title.setVisibility(8);
        }

        TypedReferenceValue ref = (action.target == null ?
                TypedReferenceValue.DEFAULT_INSTANCE :
                action.target);
        // The target yields its ReferenceMessage3 only when kind is 121292682; otherwise the
        // default instance's id is the one tested.
        int refType = (ref.kind == 121292682 ?
                (ReferenceMessage3) ref.value :
                ReferenceMessage3.DEFAULT_INSTANCE).id;
        // With bit 1 clear no image is loaded, leaving the icon as cleared by setAdapter.
        if ((refType & 1) != 0) {
            ImageViewHolder ib = imageBinder;
            TypedReferenceValue p3;
            ArtworkThumbnail img = ((p3 = (action.target == null ?
                    TypedReferenceValue.DEFAULT_INSTANCE :
                    action.target)).kind == 121292682 ?
                    (ReferenceMessage3) p3.value :
                    ReferenceMessage3.DEFAULT_INSTANCE).ref;
            ib.loadRequest(img == null ?
                    ArtworkThumbnail.DEFAULT_INSTANCE :
                    img, null);
        }
        // Runs after every child view is bound, so the holder finishes with the current content.
        holder.createView(params);
    }

    @Override
    protected final byte[] serialize(Object model) {
        return ((ActionMessage) model).token.toByteArray();
    }
}
