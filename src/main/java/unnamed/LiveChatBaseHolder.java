/*
 * Builds one live-chat header row (title, subtitle, optional icon and a row of buttons), with the
 * layout and view lookups supplied by subclass hooks. The constructor inflates the subclass
 * layout, asks the hooks for the child views, then sets margin layout params on the root. bind
 * casts the data to a header renderer and fills each part only when its presence bit is set. bind
 * only appends buttons and setAdapter only removes them, so a rebind needs setAdapter first or old
 * buttons stay.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class LiveChatBaseHolder implements ItemHolder {

    /**
     * Passed to span building for title and subtitle; when it is null, no button gets a click
     * listener.
     */
    public final CommandRouter2 commandHandler;

    protected final View rootView;

    protected final TextView titleView;

    protected final TextView subtitleView;

    protected final ImageView iconView;

    /**
     * Maps an icon type to an int that bind uses as a drawable resource id; a result of 0 means
     * the icon is hidden.
     */
    protected final SpanSizeProvider iconResolver;

    /**
     * Comes from a subclass hook and may be null, in which case bind and setAdapter skip all
     * button handling.
     */
    protected final ViewGroup buttonContainer;

    public LiveChatBaseHolder(Context context, CommandRouter2 commandHandler, SpanSizeProvider iconResolver) {
        this.commandHandler = commandHandler;
        this.iconResolver = iconResolver;
        // This runs in the superclass constructor, so every hook below executes before any
        // subclass field is initialized; hooks may use rootView but nothing the subclass sets in
        // its own constructor.
        this.rootView = View.inflate(context, getLayoutResId(), null);
        this.titleView = findTitleView();
        this.subtitleView = findSubtitleView();
        this.iconView = findIconView();
        this.buttonContainer = createButtonContainer();
        Resources res = rootView.getResources();
        // Top and bottom share one subclass-chosen margin, left and right share one fixed
        // dimension, and the width comes from getContainerWidth while the height wraps content.
        int verticalMargin = res.getDimensionPixelOffset(getVerticalMarginRes());
        int horizontalMargin = res.getDimensionPixelOffset(2131167048);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(getContainerWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = verticalMargin;
        params.bottomMargin = verticalMargin;
        params.leftMargin = horizontalMargin;
        params.rightMargin = horizontalMargin;
        rootView.setLayoutParams(params);
    }

    @Override
    public final View getView2() {
        return rootView;
    }

    @Override
    public final void setAdapter(ItemAdapter adapter) {
        ViewGroup buttonGroup = buttonContainer;
        if (buttonGroup != null) {
            buttonGroup.removeAllViews();
        }
    }

    @Override
    public final void bind(ItemData item, Object data) {
        LiveChatHeaderRenderer renderer = (LiveChatHeaderRenderer) data;
        TextRuns titleRuns = null;
        // Bit 0x10 marks the title as present: with the bit set and the field null the default
        // runs are used, and with the bit clear null is handed to the span builder.
        if ((renderer.bitField & 0x10) != 0) {
            titleRuns = renderer.title != null ? renderer.title : TextRuns.DEFAULT_INSTANCE;
        }
        UiUtil.setTextOrHide(this.titleView, CommandSpans.createSpanned(null, titleRuns, commandHandler, false));
        TextRuns subtitleRuns = null;
        if ((renderer.bitField & 0x20) != 0) {
            subtitleRuns = renderer.subtitle != null ? renderer.subtitle : TextRuns.DEFAULT_INSTANCE;
        }
        UiUtil.setTextOrHide(this.subtitleView, CommandSpans.createSpanned(null, subtitleRuns, commandHandler, false));

        // The icon is shown only for a known icon type that resolves to a drawable.
        if ((renderer.bitField & 0x8) != 0) {
            // The icon type number is read from the icon message's height field, using the default
            // instance when no icon is set; an unrecognized number becomes UNKNOWN.
            IconType iconType = IconType.forNumber((renderer.icon != null ? renderer.icon : Dimensions3.defaultInstance).height);
            if (iconType == null) iconType = IconType.UNKNOWN;

            if (iconType != IconType.UNKNOWN) {
                IconType resolvedType = IconType.forNumber((renderer.icon != null ? renderer.icon : Dimensions3.defaultInstance).height);
                int spanSize = this.iconResolver.getSpanSize(resolvedType == null ? IconType.UNKNOWN : resolvedType);
                // A zero from the resolver means no drawable, so the view is hidden; otherwise the
                // same lookup is repeated to get the id given to setImageResource.
                if (spanSize != 0) {
                    this.iconView.setVisibility(View.VISIBLE);
                    IconType imageType = IconType.forNumber((renderer.icon != null ? renderer.icon : Dimensions3.defaultInstance).height);
                    this.iconView.setImageResource(this.iconResolver.getSpanSize(
                        imageType == null ? IconType.UNKNOWN : imageType
                    ));
                } else {
                    this.iconView.setVisibility(View.GONE);
                }
            } else {
                this.iconView.setVisibility(View.GONE);
            }
        } else {
            this.iconView.setVisibility(View.GONE);
        }

        ViewGroup buttons = this.buttonContainer;
        if (buttons != null) {
            // With no entries the group is hidden; otherwise it is shown even if no entry passes
            // the check below and nothing is added.
            if (renderer.buttons.size() == 0) {
                buttons.setVisibility(View.GONE);
            } else {
                buttons.setVisibility(View.VISIBLE);
                
                for (int i = 0; i < renderer.buttons.size(); i++) {
                    // Only entries with bit 0x1 set become buttons, so three entries with one
                    // flagged yield one button.
                    if ((((RequestEntry) renderer.buttons.get(i)).bitField & 0x1) != 0) {
                        RequestEntry entry = (RequestEntry) renderer.buttons.get(i);
                        LargeRendererRequest request = entry.request != null ? entry.request : LargeRendererRequest.DEFAULT_INSTANCE;
                        
                        Button button = (Button) LayoutInflater.from(buttons.getContext())
                            .inflate(2131624413, buttons, false);
                        TextRuns buttonText = request.requestConfig != null ? request.requestConfig : TextRuns.DEFAULT_INSTANCE;
                        button.setText(TextFormatter.format(null, buttonText, null, false));

                        // The listener is attached only with a command handler and request flag
                        // 0x1000; otherwise the button shows its text but does nothing on tap.
                        if (commandHandler != null && (request.requestFlags & 0x1000) != 0) {
                            button.setOnClickListener(new ClickDispatcher3(this, request, 6));
                        }
                        buttons.addView(button);
                    }
                }
            }
        }
    }

    /**
     * Subclass hooks, each called once from the constructor in this order: layout, title,
     * subtitle, icon, button container, vertical margin, width.
     */
    protected abstract int getLayoutResId();
    protected abstract int getVerticalMarginRes();
    protected abstract int getContainerWidth();
    protected abstract ViewGroup createButtonContainer();
    protected abstract ImageView findIconView();
    protected abstract TextView findSubtitleView();
    protected abstract TextView findTitleView();
}
