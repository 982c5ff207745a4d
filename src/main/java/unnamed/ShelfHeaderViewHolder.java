/*
 * Presents a shelf header from a GridPage: title, subtitle and caption texts, a row of link items
 * and an optional trailing button, all wrapped in a FrameViewHolder. bind rebuilds the items row
 * on every call, sizes the header by layout type and picks one click command for the whole header.
 * It also dims the header for dimmed title runs and hides the root when every child is gone.
 * setAdapter resets padding, clears the items row and hides the action view between reuses.
 */
package unnamed;
import androidx.appcompat.content.res.AppCompatResources;
import kotlin.collections.EmptyList;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ShelfHeaderViewHolder implements Presenter {
    private final Context context;
    private final PresenterFactory callbacks;
    private final SpanSizeProvider iconResolver;
    private final LinearLayout itemsLayout;
    private final InteractionLogClickListener renderer;
    private final TextView titleText;
    private final TextView subtitleText;
    private final TextView captionText;
    private final LinearLayout rootLayout;
    private final View paddedContainer;
    private final View paddedView;
    private final ViewContainer viewBinder;
    private final View actionView;
    private final NoResultsView stickyHeaderController;
    private final ViewEventListener imageLoader;

    public ShelfHeaderViewHolder(Context context, CommandRouter2 commandRouter, PresenterFactory callbacks,
                                 SpanSizeProvider iconResolver, ViewEventListener imageLoader) {
        context.getClass();
        this.context = context;
        commandRouter.getClass();
        callbacks.getClass();
        this.callbacks = callbacks;
        iconResolver.getClass();
        this.iconResolver = iconResolver;
        imageLoader.getClass();
        this.imageLoader = imageLoader;
        this.viewBinder = new FrameViewHolder(context);
        this.rootLayout = (LinearLayout) View.inflate(context, 2131624643, null);
        this.itemsLayout = (LinearLayout) rootLayout.findViewById(2131428857);
        this.titleText = (TextView) rootLayout.findViewById(2131430806);
        this.subtitleText = (TextView) rootLayout.findViewById(2131430302);
        this.captionText = (TextView) rootLayout.findViewById(2131430303);
        this.paddedContainer = rootLayout.findViewById(2131430812);
        this.paddedView = rootLayout.findViewById(2131428106);
        this.actionView = rootLayout.findViewById(2131430826);
        // The sticky-header controller wraps the action view; bind shows or hides it from
        // isStickyHeader.
        this.stickyHeaderController = new NoResultsView(this.actionView);
        int padding = context.getResources().getDimensionPixelSize(2131166854);
        this.paddedView.setPadding(padding, padding, padding, padding);
        this.viewBinder.setView(this.rootLayout);
        // The click listener is tied to the same FrameViewHolder, and bind configures it with the
        // header's chosen command.
        this.renderer = new InteractionLogClickListener(commandRouter, this.viewBinder, null);
        this.subtitleText.setTextColor(context.getColor(2131103653));
        this.captionText.setTextColor(context.getColor(2131103653));
    }

    @Override
    public final View getView2() {
        return ((FrameViewHolder) this.viewBinder).container;
    }

    @Override
    public final void setAdapter(PresenterFactory adapter) {
        UiHelpers3.setHorizontalPadding(this.rootLayout, 0, 0);
        UiHelpers3.removeAllChildren(this.itemsLayout, adapter);
        this.actionView.setVisibility(8);
    }

    @Override
    public final void bind(PresentContext state, Object data) {
        LinearLayout root = this.rootLayout;
        GridPage page = (GridPage) data;
        // state2 carries the root's page padding and is used for the child items. The original
        // state supplies the logger, flags and extras.
        PresentContext state2 = UiHelpers3.applyPagePadding(root, state);
        LayersInteractionLogger interactionLogger = state.interactionLogger;
        if (!page.visualElement.isEmpty()) {
            interactionLogger.onSessionStart(new VisualElementWrapper(page.visualElement, null), null);
        }

        boolean isStickyHeader = state.getBoolean("isStickyHeader");
        NoResultsView stickyHeaderController = this.stickyHeaderController;
        if (isStickyHeader) {
            stickyHeaderController.show();
        } else {
            stickyHeaderController.hide();
        }

        LinearLayout itemsLayout = this.itemsLayout;

        // Removing from the last index keeps each index valid as the count shrinks. This empties
        // the row on every bind, whether or not setAdapter ran.
        for (int i = itemsLayout.getChildCount() - 1; i >= 0; i--) {
            itemsLayout.removeViewAt(i);
        }

        Context context = this.context;
        Resources resources = context.getResources();
        int paddingHorizontal = (int) resources.getDimension(2131166726);
        int layoutType = EnumNumberHelpers.mapInt9(page.layoutType);
        // The condition reduces to layoutType != 3. Every other type, 0 included, gets the first
        // minimum height and text appearance, and type 3 gets the second pair. Both use the same
        // vertical padding.
        if (layoutType == 0 || layoutType != 3) {
            int paddingVertical = (int) resources.getDimension(2131165854);
            root.setMinimumHeight((int) resources.getDimension(2131166730));
            this.paddedContainer.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
            this.titleText.setTextAppearance(2132084174);
        } else {
            int paddingVertical = (int) resources.getDimension(2131165854);
            root.setMinimumHeight((int) resources.getDimension(2131165853));
            this.paddedContainer.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
            this.titleText.setTextAppearance(2132084175);
        }

        TextView textView = this.titleText;
        TextProto titleProto = page.title;
        UiUtil.setTextOrHide(textView, TextFormatter.format(null, titleProto == null ? TextProto.DEFAULT_INSTANCE : titleProto, null, false));
        // Bit 16 of percentageWatched adds a leading icon resolved from the thumbnail's
        // heightInCicada, falling back to UNKNOWN. The title is then made visible even if
        // setTextOrHide hid it for empty text.
        if ((page.percentageWatched & 16) != 0) {
            Dimensions3 thumbnail = page.thumbnail;
            IconType iconType = IconType.forNumber((thumbnail == null ? Dimensions3.defaultInstance : thumbnail).heightInCicada);
            Drawable drawable = AppCompatResources.getDrawable(context, this.iconResolver.getSpanSize(iconType == null ? IconType.UNKNOWN : iconType));
            if (drawable != null) {
                drawable.setTint(context.getColor(2131103721));
            }

            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
            textView.setVisibility(0);
        } else {
            // The title view is reused across binds, so clearing here removes any icon an earlier
            // bind set.
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        }

        TextView subtitleText = this.subtitleText;
        TextProto subtitleProto = page.subtitle;
        UiUtil.setTextOrHide(subtitleText, TextFormatter.format(null, subtitleProto == null ? TextProto.DEFAULT_INSTANCE : subtitleProto, null, false));
        TextView captionText = this.captionText;
        TextProto captionProto = page.caption;
        UiUtil.setTextOrHide(captionText, TextFormatter.format(null, captionProto == null ? TextProto.DEFAULT_INSTANCE : captionProto, null, false));
        int visibility;
        // A title kept visible for its icon keeps the padded container shown, even when all three
        // texts are empty.
        if (textView.getVisibility() != 0 && subtitleText.getVisibility() != 0 && captionText.getVisibility() != 0) {
            visibility = 8;
        } else {
            visibility = 0;
        }

        this.paddedContainer.setVisibility(visibility);
        List links;
        // With no source entries, the page's own links are used. Otherwise the links come from the
        // bundle found by type 3 in landscape (orientation 2) or type 2 in other orientations. A
        // missing bundle gives an empty list.
        if (page.source.size() == 0) {
            links = page.links;
        } else {
            ShareBundleProto shareBundle;
            if (context.getResources().getConfiguration().orientation == 2) {
                shareBundle = SharedHelpers.findItemByType(page, 3);
            } else {
                shareBundle = SharedHelpers.findItemByType(page, 2);
            }

            links = shareBundle != null ? shareBundle.links : EmptyList.INSTANCE;
        }

        List bundles = new ArrayList<>();
        for (ShareLinkProto link : (List<ShareLinkProto>) links) {
            // Only links with bit 1 set contribute. Their uploaderUrl, or its default instance
            // when null, becomes an item to render.
            if ((link.percentageWatched & 1) != 0) {
                ContentResponseBundle bundle = link.uploaderUrl;
                if (bundle == null) {
                    bundle = ContentResponseBundle.defaultInstance;
                }

                bundles.add(bundle);
            }
        }

        ExtensionContainer trailingButton;
        // Bit 0x80000 gates the trailing button. A set bit with a null field still yields the
        // default container, while a clear bit passes null to getExtensionMessage.
        if ((page.percentageWatched & 0x80000) != 0) {
            trailingButton = page.trailingButton;
            if (trailingButton == null) {
                trailingButton = ExtensionContainer.DEFAULT_INSTANCE;
            }
        } else {
            trailingButton = null;
        }

        Optional button = UiHelpers3.getExtensionMessage(trailingButton, ExtensionDeclarations.actionExtension);
        CommandProto command;
        // With exactly one bundle, the command is that bundle's serviceEndpoint when its bit 8 is
        // set, else null, and the button is not consulted. Otherwise it is the button's
        // requestFooter when its bit 0x1000 is set, else null. Example: two bundles and a button
        // with bit 0x1000 give the footer command.
        if (bundles.size() == 1) {
            if ((((ResponseBundle) bundles.get(0)).percentageWatched & 8) != 0) {
                command = ((ResponseBundle) bundles.get(0)).serviceEndpoint;
                if (command == null) {
                    command = CommandProto.DEFAULT_INSTANCE;
                }
            } else {
                command = null;
            }

            UiHelpers3.updateFirstItemProto(bundles);
        } else if (button.isPresent() && (((LargeRendererRequest) button.get()).bitField1_ & 0x1000) != 0) {
            command = ((LargeRendererRequest) button.get()).requestFooter;
            if (command == null) {
                command = CommandProto.DEFAULT_INSTANCE;
            }
        } else {
            command = null;
        }

        this.renderer.configure(interactionLogger, command, state.getExtras(), null);
        PresenterFactory callbacks = this.callbacks;
        // Bundles are added before the button, and the end-gravity key is put on state2 only after
        // that, so the bundles are bound without it.
        UiHelpers3.bindAndAddAll(bundles, itemsLayout, callbacks, state2);
        if (button.isPresent()) {
            LargeRendererRequest largeRenderer = (LargeRendererRequest) button.get();
            // The icon is read from requestExtra only when requestMode is 8; any other mode reads
            // the default Dimensions3.
            IconType iconType = IconType.forNumber((largeRenderer.requestMode == 8 ? (Dimensions3) largeRenderer.requestExtra : Dimensions3.defaultInstance).heightInCicada);
            if ((iconType == null ? IconType.UNKNOWN : iconType) == IconType.MORE_VERT) {
                state2.put("buttonDrawableGravity", 8388613);
            }

            TextProto textProto = ((LargeRendererRequest) button.get()).primaryTitle;
            // A button whose primaryTitle guid is empty gives the items row extra end padding.
            if ((textProto == null ? TextProto.DEFAULT_INSTANCE : textProto).guid.isEmpty()) {
                int endPadding = context.getResources().getDimensionPixelSize(2131166727);
                itemsLayout.setPaddingRelative(itemsLayout.getPaddingStart(), itemsLayout.getPaddingTop(), endPadding, itemsLayout.getPaddingBottom());
            }

            UiHelpers3.bindAndAddView((LargeRendererRequest) button.get(), itemsLayout, callbacks, state2);
        }

        TextProto titleProto1 = page.title;
        if (titleProto1 == null) {
            titleProto1 = TextProto.DEFAULT_INSTANCE;
        }

        // Dim the header when any run of the title is dimmed.
        float alpha = 1.0F;
        if (titleProto1 != null) {
            Iterator iterator = titleProto1.runs.iterator();
            while (iterator.hasNext()) {
                if (((TextRun) iterator.next()).dimmed) {
                    alpha = 0.54F;
                    break;
                }
            }
        }

        root.setAlpha(alpha);
        ViewEventListener listener = this.imageLoader;
        ViewContainer viewBinder = this.viewBinder;
        View paddedView = this.paddedView;
        ShareValueProto shareValue = page.shareValue;
        RequestEnvelope2 sharedBundle;
        // The shared bundle is taken from c only when shareValue's case field b equals 66439850.
        // Any other case, or a null shareValue, passes null to transition.
        if ((shareValue == null ? ShareValueProto.DEFAULT_INSTANCE : shareValue).b == 66439850) {
            ShareValueProto shareValue1 = page.shareValue;
            if (shareValue1 == null) {
                shareValue1 = ShareValueProto.DEFAULT_INSTANCE;
            }

            sharedBundle = shareValue1.b == 66439850 ? (RequestEnvelope2) shareValue1.c : RequestEnvelope2.DEFAULT_INSTANCE;
        } else {
            sharedBundle = null;
        }

        View container = ((FrameViewHolder) viewBinder).container;
        listener.transition(container, paddedView, sharedBundle, page, interactionLogger);
        int childIndex = 0;
        boolean hasVisibleChild;

        // Finds the first root child that is not gone. An empty root, or one whose children are
        // all gone, is hidden, so a header with nothing to show takes no space.
        while (true) {
            if (childIndex >= root.getChildCount()) {
                hasVisibleChild = false;
                break;
            }

            if (root.getChildAt(childIndex).getVisibility() != 8) {
                hasVisibleChild = true;
                break;
            }

            childIndex++;
        }

        CommonUtils.setVisibleOrGone(root, hasVisibleChild);
        // The frame container is marked as an accessibility heading, and createView runs last with
        // the original state.
        container.setAccessibilityHeading(true);
        viewBinder.createView(state);
    }
}
