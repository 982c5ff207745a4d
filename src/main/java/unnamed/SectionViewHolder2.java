/*
 * Binds a section proto into an inflated card with a title, a description line, three buttons and
 * a list of two-line item rows. The constructor inflates the card, looks up its views once, wraps
 * the three button TextViews in binders from the supplied factory and hands the card to the view
 * holder. Each bind marks this object bound in the listener, and setAdapter marks it unbound, so
 * the two calls bracket one binding. Bind skips the rest of its work when the new proto equals the
 * stored one, and onVisibilityChanged routes the command of whichever proto bind last stored.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Objects;

import java.util.LinkedList;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class SectionViewHolder2 implements BindableHolder, ItemPresenter {
    /**
     * Last stored section; bind compares each new one against it so equal data is not rebound, and
     * onVisibilityChanged reads its command.
     */
    private SectionProto currentData;
    private final ViewHolder holder;
    private final CommandRouter2 commandHandler;
    private final AdHost listener;
    private final LayoutInflater inflater;
    private final TextView titleView;
    private final TextView subtitleView;
    private final TextViewBinder primaryButton;
    private final TextViewBinder secondaryButton;
    private final TextViewBinder tertiaryButton;
    private final LinearLayout itemContainer;
    /**
     * Item row views kept across binds and looked up by list position, so rebinding a list no
     * longer than before inflates nothing; this list is only ever appended to.
     */
    private final LinkedList itemViews;

    public SectionViewHolder2(Context context, ViewHolderBase holder, ImageLoaderFactory imageLoaderFactory, CommandRouter2 commandHandler, AdHost listener) {
        super();
        this.holder = holder;
        this.commandHandler = commandHandler;
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);
        // Inflated without a parent, so no layout params are created for the card here; it is
        // handed to the holder below.
        View sectionView = inflater.inflate(2131625040, null);
        this.titleView = sectionView.findViewById(2131430569);
        this.subtitleView = sectionView.findViewById(2131427515);
        this.primaryButton = imageLoaderFactory.createBinder((TextView) sectionView.findViewById(2131429212));
        this.secondaryButton = imageLoaderFactory.createBinder((TextView) sectionView.findViewById(2131429216));
        this.tertiaryButton = imageLoaderFactory.createBinder((TextView) sectionView.findViewById(2131429213));
        this.itemContainer = (LinearLayout) sectionView.findViewById(2131428266);
        this.itemViews = new LinkedList();
        holder.setView(sectionView);
    }

    @Override
    public final View getView2() {
        // The holder field is typed ViewHolder, so it is cast back to ViewHolderBase to read the
        // view it holds.
        return ((ViewHolderBase) this.holder).view;
    }

    @Override
    public final void setAdapter(ItemAdapter adapter) {
        // Reverses the markBound call made at the start of every bind.
        this.listener.markUnbound(this);
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        // Routes the command only when the view becomes visible and bit 64 of the stored proto is
        // set; a missing command falls back to the default instance. Bind must have stored
        // currentData before this is called.
        if (visible && (this.currentData.bits & 64) != 0) {
            CommandProto cmd = this.currentData.command;
            if (cmd == null) {
                cmd = CommandProto.DEFAULT_INSTANCE;
            }
            this.commandHandler.route(cmd, null);
        }
    }

    @Override
    public final boolean isSwipeable() {
        return false;
    }

    @Override
    public final void bind(PresentContext context, Object data) {
        // Mark this holder as bound in AdHost
        this.listener.markBound(this);

        SectionProto section = (SectionProto) data;

        // Skip if data hasn't changed
        if (Objects.equals(this.currentData, section)) {
            // Objects.equals also treats two nulls as equal. The listener was already marked bound
            // above, so an unchanged section still counts as bound even though nothing else runs.
            return;
        }
        this.currentData = section;

        // Log the section's visual element
        LayersInteractionLogger logger = context.logger;
        // The visual element is logged only when the data changed, since the equality check
        // returns before this point.
        VisualElementWrapper vi = new VisualElementWrapper(section.visualElement, null);
        logger.onSessionStart(vi, null);

        // Set section title
        TextView titleView = this.titleView;
        StyledText titleText = section.title;
        if (titleText == null) {
            titleText = StyledText.DEFAULT_INSTANCE;
        }
        UiUtil.setTextOrHide(titleView, TextFormatter.format(null, titleText, null, false));

        // Clear and rebuild item list
        LinearLayout container = this.itemContainer;
        // Removing all rows first detaches the reused row views; Android refuses to add a view
        // that still has a parent, so without this the addView calls below would fail on the
        // second bind.
        container.removeAllViews();

        // Iterate through section items, creating/reusing item views
        for (int i = 0; i < section.items.size(); i++) {
            // Entries without bit 1 get no row, but the loop index still advances, so the row
            // cache is indexed by the entry's position in the full list.
            if ((((SectionItem) section.items.get(i)).bits & 1) != 0) {
                // Get item detail or defaults
                SectionItemDetail detail = ((SectionItem) section.items.get(i)).detail;
                if (detail == null) {
                    detail = SectionItemDetail.defaultInstance;
                }

                // Reuse existing item view or inflate new one
                LinearLayout itemView;
                // Example with every entry having bit 1: three cached rows and five entries means
                // indices 0 to 2 reuse rows, while 3 and 4 inflate new rows that are appended to
                // the cache.
                if (i < this.itemViews.size()) {
                    itemView = (LinearLayout) this.itemViews.get(i);
                } else {
                    // Inflated without a parent like the card; addView later gives the row the
                    // container's default layout params.
                    itemView = (LinearLayout) this.inflater.inflate(2131625041, null);
                    this.itemViews.add(itemView);
                }

                // Bind primary text (title)
                TextView primaryText = itemView.findViewById(2131430806);
                StyledText primary = detail.primaryText;
                if (primary == null) {
                    primary = StyledText.DEFAULT_INSTANCE;
                }
                UiUtil.setTextOrHide(primaryText, TextFormatter.format(null, primary, null, false));

                // Bind secondary text (subtitle)
                TextView secondaryText = itemView.findViewById(2131428087);
                StyledText secondary = detail.secondaryText;
                if (secondary == null) {
                    secondary = StyledText.DEFAULT_INSTANCE;
                }
                UiUtil.setTextOrHide(secondaryText, TextFormatter.format(null, secondary, null, false));

                // Add item view to container
                container.addView(itemView);
            }
        }

        // Bind section description/subtitle
        TextView subtitleView = this.subtitleView;
        CommandRouter2 router = this.commandHandler;
        // An empty description list passes null to setTextOrHide, so text left from an earlier
        // section is not kept.
        if (section.descriptions.isEmpty()) {
            UiUtil.setTextOrHide(subtitleView, null);
        } else {
            // Join descriptions with separator
            CharSequence separator = TextUtils.concat(System.getProperty("line.separator"));
            CharSequence formatted = TextFormatter.join(separator, CommandSpans.createSpanList(section.descriptions, router));
            UiUtil.setTextOrHide(subtitleView, formatted);
        }

        // Bind primary button (icon-based)
        TextViewBinder primaryBinder = this.primaryButton;
        IconWrapper icon = section.icon;
        if (icon == null) {
            icon = IconWrapper.defaultInstance;
        }
        // The icon payload is used as the request only when its kind equals the one constant
        // checked here; any other kind binds null.
        LargeRendererRequest primaryRequest = icon.kind == 65153809
                ? (LargeRendererRequest) icon.payload
                : null;
        primaryBinder.bind(primaryRequest, logger, null);

        // Bind secondary button (action wrapper)
        TextViewBinder secondaryBinder = this.secondaryButton;
        ActionWrapper actionWrapper = section.actionWrapper;
        if (actionWrapper == null) {
            actionWrapper = ActionWrapper.DEFAULT_INSTANCE;
        }
        LargeRendererRequest secondaryRequest = null;
        // The request is read only when bit 1 of the wrapper is set; the wrapper is then re-read
        // from the section and defaulted again, which gives the same object as above.
        if ((actionWrapper.bits & 1) != 0) {
            ActionWrapper wrapper = section.actionWrapper;
            if (wrapper == null) {
                wrapper = ActionWrapper.DEFAULT_INSTANCE;
            }
            secondaryRequest = wrapper.request;
            if (secondaryRequest == null) {
                secondaryRequest = LargeRendererRequest.DEFAULT_INSTANCE;
            }
        }
        secondaryBinder.bind(secondaryRequest, logger, null);

        // Bind tertiary button (action extension)
        TextViewBinder tertiaryBinder = this.tertiaryButton;
        ExtensionContainer extensions = section.extensions;
        if (extensions == null) {
            extensions = ExtensionContainer.DEFAULT_INSTANCE;
        }
        // The extension handle is checked for the lite runtime and matched against the container's
        // type before hasField is asked.
        GeneratedMessageLite.GeneratedExtension actionHandle = ExtensionAccess.checkIsLite(ExtensionDeclarations.actionExtension);
        ExtensionAccess.verifyExtensionContainingType(extensions, actionHandle);

        Object extensionValue = null;
        if (ExtensionAccess.hasField(extensions, actionHandle)) {
            // Reuse extensions or get fresh one
            extensions = section.extensions;
            if (extensions == null) {
                extensions = ExtensionContainer.DEFAULT_INSTANCE;
            }
            GeneratedMessageLite.GeneratedExtension handle = ExtensionAccess.checkIsLite(ExtensionDeclarations.actionExtension);
            ExtensionAccess.verifyExtensionContainingType(extensions, handle);

            // Get extension value
            Object rawValue = ExtensionAccess.getField(extensions, handle);
            // A stored null falls back to the extension's declared default; otherwise
            // fromFieldSetType converts the stored field value to the extension's Java type before
            // the cast.
            if (rawValue == null) {
                rawValue = handle.getDefaultValue();
            } else {
                rawValue = ExtensionAccess.fromFieldSetType(handle, rawValue);
            }
            extensionValue = (LargeRendererRequest) rawValue;
        }
        // Null when the extension is absent, the same null case the other two buttons get when
        // their data is missing.
        tertiaryBinder.bind((LargeRendererRequest) extensionValue, logger, null);

        // Called last, after every view has been bound, and never reached when bind returns early
        // for unchanged data.
        this.holder.createView(context);
    }
}
