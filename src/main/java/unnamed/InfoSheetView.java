/*
 * Presents an information sheet built from a RecordConfig model. The constructor inflates one of
 * two layouts, chosen by TypographyStyler, and keeps its text views, button container and two
 * button binders. onBindItem fills the header, body and footer texts, rebuilds one row per entry,
 * binds the primary and the optional secondary button, and routes the model's on-show commands. It
 * also keeps the model so that onDismiss can later route that model's on-dismiss commands.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Map;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionAccess;

public final class InfoSheetView extends BasePresenter implements DialogInterface.OnDismissListener {
    private final CommandRouter2 commandRouter;
    /**
     * Passed to the primary button binder only; the secondary binder gets null extras.
     */
    private final Map extras;
    private final ClickableViewBinder primaryButtonBinder;
    private final ClickableViewBinder secondaryButtonBinder;
    public final View rootView;
    private final TextView titleView;
    private final TextView subtitleView;
    private final TextView bodyView;
    private final TextView footerView;
    private final LinearLayout buttonContainer;
    private final TextView primaryButton;
    private final TextView secondaryButton;
    private final LayoutInflater inflater;
    public final Runnable onShown;
    public final Runnable onHidden;
    /**
     * The last model bound; onDismiss reads its dismiss commands, so it stays null and onDismiss
     * cannot work until onBindItem has run.
     */
    private RecordConfig pendingModel;
    /**
     * A value of 1 makes onDismiss skip the dismiss commands; it starts at 0 and this class never
     * changes it.
     */
    public int dismissState = 0;

    public InfoSheetView(Context context, CommandRouter2 commandRouter, ImageLoaderFactory imageLoaderFactory, TypographyStyler typographyStyler, Runnable onShown, Runnable onHidden, Map extras) {
        this.commandRouter = commandRouter;
        this.onShown = onShown;
        this.onHidden = onHidden;
        this.extras = extras;
        this.inflater = LayoutInflater.from(context);
        // Both layouts need every view id looked up below, because each findViewById result is
        // cast and used with no null check.
        View rootView = inflater.inflate(!typographyStyler.useAlternateLayout() ? 2131625046 : 2131625047, null, false);
        this.rootView = rootView;
        this.titleView = (TextView) rootView.findViewById(2131430806);
        this.subtitleView = (TextView) rootView.findViewById(2131429508);
        this.bodyView = (TextView) rootView.findViewById(2131427372);
        this.footerView = (TextView) rootView.findViewById(2131429023);
        this.buttonContainer = (LinearLayout) rootView.findViewById(2131427737);
        this.primaryButton = (TextView) rootView.findViewById(2131428112);
        this.secondaryButton = (TextView) rootView.findViewById(2131427848);
        // Each binder is tied to its button view once here and rebound on every onBindItem.
        this.primaryButtonBinder = imageLoaderFactory.createBinder(primaryButton);
        this.secondaryButtonBinder = imageLoaderFactory.createBinder(secondaryButton);
    }

    @Override
    public final View getView2() {
        return rootView;
    }

    @Override
    public final void setAdapter(PresenterAdapter adapter) {
    }

    @Override
    public final void onBindItem(PresentContext data, Object o) {
        RecordConfig config = (RecordConfig) o;
        LayersInteractionLogger logger = data.interactionLogger;
        // Stored before any view is touched, so a later dismiss acts on this model.
        this.pendingModel = config;
        InfoSheetHeader header = config.header;
        // A missing header reads as the default header and a missing text as the default
        // FormattedText, so each field is formatted instead of failing on null.
        FormattedText title = (header == null ? InfoSheetHeader.DEFAULT_INSTANCE : header).title;
        if (title == null) title = FormattedText.DEFAULT_INSTANCE;
        titleView.setText(TextFormatter.format(null, title, null, false));
        header = config.header;
        FormattedText subtitle = (header == null ? InfoSheetHeader.DEFAULT_INSTANCE : header).subtitle;
        if (subtitle == null) subtitle = FormattedText.DEFAULT_INSTANCE;
        // Subtitle and footer go through UiUtil.setTextOrHide, while title and body are set
        // directly.
        UiUtil.setTextOrHide(subtitleView, TextFormatter.format(null, subtitle, null, false));
        header = config.header;
        FormattedText body = (header == null ? InfoSheetHeader.DEFAULT_INSTANCE : header).body;
        if (body == null) body = FormattedText.DEFAULT_INSTANCE;
        bodyView.setText(TextFormatter.format(null, body, null, false));
        // Without the footer bit the footer text stays null.
        FormattedText footer = null;
        if ((config.b & 2) != 0) {
            footer = config.footer;
            if (footer == null) footer = FormattedText.DEFAULT_INSTANCE;
        }
        UiUtil.setTextOrHide(footerView, TextFormatter.format(null, footer, null, false));
        LinearLayout container = buttonContainer;
        // Clearing first keeps rows from an earlier bound model out of the container when the
        // presenter is reused.
        container.removeAllViews();
        // One row is inflated per entry, holding its title, subtitle and detail; an empty entry
        // list leaves the container empty.
        for (ReferenceTriple entry : (Iterable<ReferenceTriple>) config.entries) {
            View entryView = inflater.inflate(2131624042, null, false);
            TextView entryTitle = (TextView) entryView.findViewById(2131430806);
            FormattedText label = entry.title;
            if (label == null) label = FormattedText.DEFAULT_INSTANCE;
            entryTitle.setText(TextFormatter.format(null, label, null, false));
            TextView entrySubtitle = (TextView) entryView.findViewById(2131430571);
            FormattedText entrySub = entry.subtitle;
            if (entrySub == null) entrySub = FormattedText.DEFAULT_INSTANCE;
            entrySubtitle.setText(TextFormatter.format(null, entrySub, null, false));
            TextView entryFooter = (TextView) entryView.findViewById(2131428240);
            FormattedText entryFooterText = entry.detail;
            if (entryFooterText == null) entryFooterText = FormattedText.DEFAULT_INSTANCE;
            entryFooter.setText(TextFormatter.format(null, entryFooterText, null, false));
            container.addView(entryView);
        }
        // Bit 8 marks the secondary button as present; if its container lacks the action
        // extension, the binder gets the extension's default request, not null.
        if ((config.b & 8) != 0) {
            ClickableViewBinder binder = secondaryButtonBinder;
            GeneratedMessageLite.ExtendableMessage entry2 = config.secondaryButton;
            if (entry2 == null) entry2 = ExtensionContainer.DEFAULT_INSTANCE;
            GeneratedMessageLite.GeneratedExtension secondaryExtension = ExtensionAccess.checkIsLite(ExtensionDeclarations.actionExtension);
            ExtensionAccess.verifyExtensionContainingType(entry2, secondaryExtension);
            Object req = ExtensionAccess.getField(entry2, secondaryExtension);
            binder.bind((LargeRendererRequest) (req == null ? secondaryExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(secondaryExtension, req)), logger, null);
            // The secondary button's modifier is built with 2, the primary's with 3.
            binder.modifier = new CallbackAdapter6(this, 2);
        } else {
            // 8 is View.GONE, so the button takes no space when the model has no secondary button.
            secondaryButton.setVisibility(8);
        }
        ClickableViewBinder primaryBinder = primaryButtonBinder;
        GeneratedMessageLite.ExtendableMessage entry3 = config.primaryButton;
        if (entry3 == null) entry3 = ExtensionContainer.DEFAULT_INSTANCE;
        GeneratedMessageLite.GeneratedExtension primaryExtension = ExtensionAccess.checkIsLite(ExtensionDeclarations.actionExtension);
        ExtensionAccess.verifyExtensionContainingType(entry3, primaryExtension);
        LargeRendererRequest req = null;
        // Unlike the secondary button, the primary binder gets null instead of a default request
        // when the extension is absent.
        if (ExtensionAccess.hasField(entry3, primaryExtension)) {
            GeneratedMessageLite.ExtendableMessage entry4 = config.primaryButton;
            if (entry4 == null) entry4 = ExtensionContainer.DEFAULT_INSTANCE;
            GeneratedMessageLite.GeneratedExtension requestExtension = ExtensionAccess.checkIsLite(ExtensionDeclarations.actionExtension);
            ExtensionAccess.verifyExtensionContainingType(entry4, requestExtension);
            Object reqObj = ExtensionAccess.getField(entry4, requestExtension);
            req = (LargeRendererRequest) (reqObj == null ? requestExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(requestExtension, reqObj));
        }
        primaryBinder.bind(req, logger, extras);
        primaryBinder.modifier = new CallbackAdapter6(this, 3);
        // Routed with null extras on each bind that has on-show commands.
        if (config.onShowCommands.size() != 0) {
            commandRouter.routeAll(config.onShowCommands, null);
        }
    }

    @Override
    protected final byte[] serialize(Object o) {
        // The tracking bytes come from the model's trackingParams through G().
        return ((RecordConfig) o).trackingParams.G();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Example: with two dismiss commands and dismissState 0, both are routed; with
        // dismissState 1 or no commands, nothing is routed.
        if (pendingModel.onDismissCommands.size() == 0) return;
        if (dismissState == 1) return;
        commandRouter.routeAll(pendingModel.onDismissCommands, null);
    }
}
