/*
 * Lays out and binds one action row: the constructor inflates the layout and looks up its views
 * once, and each onBindItem call fills them from an ActionRowData. A visible bind wires a tap
 * handler, sets the title, background and progress bar, adjusts margins from props, inflates one
 * button view per flagged entry into the button container, dispatches the data's commands, and
 * finally hands props to the renderer. The tap controller is the only state kept between binds;
 * setAdapter detaches it. serialize exposes the same click-tracking bytes that the tap controller
 * is built from.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.Optional;

import java.util.Iterator;

public final class ActionRowSection extends TrackedItemPresenter {
    private final LinearLayout root;
    private final TextView titleView;
    private final LinearLayout buttonRow;
    private final LinearLayout buttonContainer;
    private final ProgressBar progressBar;
    private final Context context;
    private final CommandRouter2 commandRouter;
    private final ShelfPresenter3 buttonFactory;
    private final ViewContainer renderer;
    /**
     * Stays null until a visible bind creates it; setAdapter detaches and clears it.
     */
    private TouchGestureController controller;
    /**
     * Only an Integer value counts; a missing key or any other type yields empty, so no bottom
     * margin is applied.
     */
    private static Optional overrideBottomMargin(PresentContext props) {
        Object val = props.get("overrideBottomMarginPx");
        return val instanceof Integer ? Optional.of((Integer)val) : Optional.empty();
    }

    /**
     * Each argument is null-checked up front and throws a NullPointerException with a null
     * message.
     */
    public ActionRowSection(Context context2, CommandRouter2 cmdRouter, ShelfPresenter3 buttonFactory2) {
        String name = null;
        if(context2 == null) throw new NullPointerException(name);
        this.context = context2;
        if(cmdRouter == null) throw new NullPointerException(name);
        this.commandRouter = cmdRouter;
        if(buttonFactory2 == null) throw new NullPointerException(name);
        this.buttonFactory = buttonFactory2;
        this.renderer = new FrameViewHolder(context2);
        // The root is inflated once and reused across binds; the title, button row, button
        // container and progress bar are all found inside it.
        this.root = (LinearLayout)LinearLayout.inflate(context2, 2131624632, null);
        this.titleView = root.findViewById(2131430806);
        this.buttonContainer = root.findViewById(2131427815);
        this.buttonRow = root.findViewById(2131430809);
        this.progressBar = root.findViewById(2131429493);
        this.renderer.setView(root);
        int pad = context2.getResources().getDimensionPixelSize(2131166851);
        // Start, end and bottom padding share one dimension and the top stays 0; binds never
        // change this padding.
        this.buttonContainer.setPaddingRelative(pad, 0, pad, pad);
    }

    @Override
    public final View getView2() {
        // The cast holds because the constructor always assigns a FrameViewHolder to renderer.
        return ((FrameViewHolder)renderer).container;
    }

    @Override
    public final void setAdapter(PresenterAdapter adapter) {
        // Detaching here stops the previous item's tap tracking before the view is reused.
        if(controller != null) {
            controller.detach();
            controller = null;
        }
    }

    @Override
    public final void onBindItem(PresentContext props, Object item) {
        LinearLayout btnC = buttonContainer;
        ActionRowData data = (ActionRowData)item;
        // Old buttons are cleared before the visibility check, so a hidden item also ends with an
        // empty button container.
        btnC.removeAllViews();
        if(!data.visible) {
            // A hidden bind only sets the title to GONE; the tap handler, background, margins and
            // progress bar keep their previous state.
            titleView.setVisibility(8);
        } else {
            LinearLayout view = root;
            TouchGestureController controller = UiHelpers3.createTrackedView(view, data.clickTracking.toByteArray(), props.interactionLogger);
            this.controller = controller;
            CommandRouter2 commandRouter = this.commandRouter;
            LayersInteractionLogger interactionLogger = props.interactionLogger;
            CommandProto cmd;
            // Bit 32 marks the command as present; when set but the field is null, the default
            // instance is used; when unset, the tap handler gets null.
            if((data.bitField & 32) != 0) {
                cmd = data.command;
                if(cmd == null) {
                    cmd = CommandProto.DEFAULT_INSTANCE;
                }
            } else {
                cmd = null;
            }
            controller.setSingleTapHandler(InteractionLoggingTap.create(commandRouter, interactionLogger, cmd, props.getExtras()));
            TextView textView = titleView;
            FormattedText title;
            // The same presence pattern as the command, using bit 1 for the title.
            if((data.bitField & 1) != 0) {
                title = data.title;
                if(title == null) {
                    title = FormattedText.DEFAULT_INSTANCE;
                }
            } else {
                title = null;
            }
            CharSequence formatted = TextFormatter.format(null, title, null, false);
            UiUtil.setTextOrHide(textView, formatted);
            // Without bit 64 the background is left as the previous bind set it.
            if((data.bitField & 64) != 0) {
                BackgroundStyle bg = data.background;
                MusicVideoUtils.applyBackgroundGradient(props, root, bg == null ? BackgroundStyle.DEFAULT_INSTANCE : bg, false);
            }
            ProgressBar p = progressBar;
            ContentHolder cont = data.progressState;
            // The progress bar shows only when the state's bitField equals exactly 1; for example,
            // 3 hides it even though bit 1 is set.
            CommonUtils.setVisibleOrGone(p, (cont == null ? ContentHolder.DEFAULT_INSTANCE : cont).bitField == 1);
            if(props.getBoolean("useLibraryPadding")) {
                int padding = context.getResources().getDimensionPixelSize(2131166850);
                // Example: a dimension of 16 and a pagePadding of 8 give 24 px left and right
                // margins.
                int horizontalPadding = padding + props.getInt("pagePadding", 0);
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)root.getLayoutParams();
                params.leftMargin = horizontalPadding;
                params.rightMargin = horizontalPadding;
                root.setLayoutParams(params);
            }

            // Applied after the library padding, so it changes only bottomMargin and keeps those
            // side margins.
            if(overrideBottomMargin(props).isPresent()) {
                FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams)root.getLayoutParams();
                int margin = ((Integer)overrideBottomMargin(props).get()).intValue();
                params2.bottomMargin = margin;
                root.setLayoutParams(params2);
            }

            Iterator it = data.buttons.iterator();
            while(it.hasNext()) {
                SharedLibraryVersion shared = (SharedLibraryVersion)it.next();
                // Entries without bit 1 are skipped and produce no button view.
                if((shared.bitField & 1) != 0) {
                    // A mapped value of 0 becomes 1, and the switch is on value minus 1: a mapped
                    // 3 hits case 2 and gives a horizontal row, while any other value gives a
                    // vertical one.
                    int orientation = EnumNumberHelpers.mapInt3(data.buttonLayout);
                    if(orientation == 0)
                        orientation = 1;
                    switch(orientation - 1) {
                        case 2: {
                            buttonRow.setOrientation(0);
                            // This writes into the shared props, so Gravity.END reaches every
                            // button bound later with these props.
                            props.put("buttonDrawableGravity", 8388613);
                            break;
                        }
                        default: {
                            buttonRow.setOrientation(1);
                            break;
                        }
                    }
                    View btnLayout = View.inflate(context, 2131624690, null);
                    View newBtn = btnLayout.findViewById(2131430690);
                    View oldBtn = btnLayout.findViewById(2131428876);
                    LargeRendererRequest actvBtn = shared.request;
                    if(actvBtn == null) {
                        actvBtn = LargeRendererRequest.DEFAULT_INSTANCE;
                    }
                    // Request flag 64 shows the first alternative view and hides the second;
                    // oldBtn is reassigned so the button presenter always gets whichever view is
                    // visible.
                    if((actvBtn.requestFlags & 64) != 0) {
                        newBtn.setVisibility(0);
                        oldBtn.setVisibility(8);
                        oldBtn = newBtn;
                    } else {
                        newBtn.setVisibility(8);
                        oldBtn.setVisibility(0);
                    }

                    ButtonPresenter buttonPresenter = this.buttonFactory.createButton(oldBtn, null, null, data, false);
                    LargeRendererRequest proto = shared.request;
                    if(proto == null)
                        proto = LargeRendererRequest.DEFAULT_INSTANCE;

                    buttonPresenter.bindWithType(props, proto, 16);
                    btnC.addView(btnLayout);
                }
            }

            // Commands are dispatched in list order on every visible bind, not only the first.
            if(data.commands.size() != 0) {
                it = data.commands.iterator();
                while(it.hasNext()) {
                    CommandProto commandProto = (CommandProto)it.next();
                    commandRouter.dispatch(commandProto);
                }
            }

            // Called last, after all button views have been added.
            renderer.createView(props);
        }
    }

    @Override
    protected final byte[] serialize(Object item) {
        // Returns the same bytes that onBindItem passes to createTrackedView.
        return ((ActionRowData)item).clickTracking.toByteArray();
    }
}
