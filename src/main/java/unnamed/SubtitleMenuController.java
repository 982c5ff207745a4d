/*
 * Builds and shows the subtitle track dialog, and reacts to menu commands raised from it.
 * showSubtitleMenu wraps the given LocaleSettings in a new AdLayoutBuilder, fills the
 * SubtitleDialogView title, option list and footer, loads the track adapter, and shows the dialog.
 * handleCommand reads a MenuActionCommand extension from a command and updates that builder's
 * footer toggle, state or button. dispatchCommand forwards a track's command, with a caller map,
 * through the shared CommandRouter2.
 */
package unnamed;
import io.reactivex.processors.BehaviorProcessor;

import androidx.appcompat.app.AlertDialog;
import android.content.Context;
import android.text.Spanned;
import android.widget.CompoundButton;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.google.android.libraries.youtube.common.ui.YouTubeTextView;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionAccess;
import com.google.common.base.MoreObjects;

public final class SubtitleMenuController {
    public final CommandRouter2 commandHolder;

    public final CommandProvider commandRouter;

    public final CommandProvider commandRunnerProvider;

    private final TypographyStyler typographyStylerProvider;

    public final Context context;

    private final boolean enableSystemCaptionPicker;

    public final LayersInteractionLogger interactionLoggingClientProvider;

    private final HeaderDrawable drawableStore;

    private final UiHelpers2 layoutStore;

    private final FeatureFlags featureFlags;

    public boolean selectionChanged;

    public final Set pendingItems = new HashSet();

    public final BehaviorProcessor reloadVideoDetailsObservable;

    /**
     * A null command, or one without the MenuActionCommand extension, is ignored.
     */
    public static void handleCommand(CommandProto commandProto, AdLayoutBuilder subtitleMenu) {
        if (commandProto == null) return;
        // checkIsLite and verifyExtensionContainingType guard the lookup before hasField is asked.
        GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(MenuActionCommand.extension);
        ExtensionAccess.verifyExtensionContainingType(commandProto, extension);
        if (ExtensionAccess.hasField(commandProto, extension)) {
            GeneratedMessageLite.GeneratedExtension extension2 = ExtensionAccess.checkIsLite(MenuActionCommand.extension);
            ExtensionAccess.verifyExtensionContainingType(commandProto, extension2);
            // An absent stored value falls back to the extension default before the action enum
            // number is read.
            Object entry = ExtensionAccess.getField(commandProto, extension2);
            int action = SharedHelpers.toEnumNumber(
                    ((MenuActionCommand) (entry == null ? extension2.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension2, entry))).action);
            // Action 0 is treated as 1, and the switch works on action - 1, so actions 2 to 5
            // select cases 1 to 4. For example, action 3 runs resetUi, while actions 0 and 1 do
            // nothing.
            if (action == 0) action = 1;
            switch (action - 1) {
                // Reveals the footer toggle and subtitle with the settings label, built through
                // CommandSpans with the builder's router. This step is skipped when getSettings
                // returns null.
                case 1:
                    SessionController config = (SessionController) subtitleMenu.renderer;
                    MenuSettings settings = config.getSettings();
                    if (settings != null) {
                        Object context = subtitleMenu.helper;
                        FormattedText title;
                        // Bit 0 of presenceBits says whether label is set; when the bit is clear,
                        // title stays null.
                        if ((settings.presenceBits & 1) != 0) {
                            title = settings.label;
                            if (title == null) title = FormattedText.DEFAULT_INSTANCE;
                        } else {
                            title = null;
                        }
                        Spanned value = CommandSpans.createSpanned(null, title, (CommandRouter2) subtitleMenu.layoutFactory, false);

                        ((SubtitleDialogView) context).footerDivider.setVisibility(0);
                        // Visibility 0 is View.VISIBLE; the divider, toggle and subtitle are
                        // revealed together.
                        CompoundButton compoundButton = ((SubtitleDialogView) context).footerToggle;
                        compoundButton.setContentDescription(value);
                        compoundButton.setVisibility(0);
                        TextView textView = ((SubtitleDialogView) context).footerSubtitle;
                        textView.setText(value);
                        textView.setVisibility(0);
                    }
                    break;
                case 2:
                    subtitleMenu.resetUi();
                    break;
                case 3:
                    subtitleMenu.updateButtonFromConfig();
                    break;
                // Reads the optional button from the store's ButtonHolder, substituting default
                // instances for missing messages. When bit 0 is clear, setButtonText receives
                // null.
                case 4:
                    SessionController config2 = (SessionController) subtitleMenu.renderer;
                    LocaleSettings view = (LocaleSettings) config2.store;
                    ButtonHolder holder = view.buttonHolder;
                    LargeRendererRequest button = null;
                    if (((holder == null ? ButtonHolder.DEFAULT_INSTANCE : holder).presenceBits & 1) != 0) {
                        ButtonHolder holder1 = view.buttonHolder;
                        button = (holder1 == null ? ButtonHolder.DEFAULT_INSTANCE : holder1).button;
                        if (button == null) button = LargeRendererRequest.DEFAULT_INSTANCE;
                    }
                    subtitleMenu.setButtonText(button);
                    break;
            }
        }
    }

    /**
     * Dispatches only when bit 0x40 of revision marks the command as set; a missing command is
     * sent as the default instance.
     */
    public final void dispatchCommand(ProfileList profile, Map map) {
        if ((profile.revision & 0x40) != 0) {
            CommandRouter2 router = this.commandHolder;
            CommandProto command = profile.command;
            router.dispatch(command == null ? CommandProto.DEFAULT_INSTANCE : command, map);
        }
    }

    /**
     * Builds a new AdLayoutBuilder on each call, with a MenuSelectionCallback that wraps this
     * controller and the callback. It then fills the dialog view, shows the dialog and calls reset
     * on the builder.
     */
    public final void showSubtitleMenu(LocaleSettings store, Object callback) {
        Context context = this.context;
        if (AndroidUtils.getActivity(context).isFinishing()) {
            return;
        }
        AdLayoutBuilder controller = new AdLayoutBuilder(context, this.commandHolder, new SessionController(store), new MenuSelectionCallback(this, callback), this.drawableStore, this.commandRouter, this.enableSystemCaptionPicker, this.featureFlags, this.typographyStylerProvider);
        AlertDialog dialog = (AlertDialog) controller.dialog;
        // If the builder's dialog already reports showing, the method returns without rebinding
        // anything.
        if (dialog.isShowing()) {
            return;
        }
        Object helper = controller.helper;

        SessionController renderer = (SessionController) controller.renderer;
        LocaleSettings settings = (LocaleSettings) renderer.store;

        FormattedText title;
        // Bit 1 (value 2) of presenceBits marks the settings title; when the bit is clear, title
        // stays null.
        if ((settings.presenceBits & 2) != 0) {
            title = settings.title;
            if (title == null) title = FormattedText.DEFAULT_INSTANCE;
        } else {
            title = null;
        }
        Spanned titleText = TextFormatter.format(null, title, null, false);

        ItemBundle bundle = (ItemBundle) renderer.backing;
        FormattedText bundleTitle;
        if ((bundle.presenceBits & 1) != 0) {
            bundleTitle = bundle.title;
            if (bundleTitle == null) bundleTitle = FormattedText.DEFAULT_INSTANCE;
        } else {
            bundleTitle = null;
        }
        // The settings title wins, and the bundle title is the fallback. MoreObjects.firstNonNull
        // throws if both formatted results are null.
        Spanned resolvedTitle = (Spanned) MoreObjects.firstNonNull(titleText, TextFormatter.format(null, bundleTitle, null, false));

        SubtitleDialogView dialogView = (SubtitleDialogView) helper;
        YouTubeTextView titleView = dialogView.titleText;
        titleView.setText(resolvedTitle);
        Object flags = controller.featureFlags;
        // Typography is applied only when feature flags exist and enable it and a TypographyStyler
        // is present, using the builder's context.
        if (flags != null && ((FeatureFlags) flags).isTypographyEnabled()) {
            Object activityLauncher = controller.activityLauncher;
            if (activityLauncher != null) {
                YouTubeFontAttributes attributes = YouTubeFontAttributes.createWithRoleAndSize(2, 2);
                Context styleContext = (Context) controller.flags;
                ((TypographyStyler) activityLauncher).applyTextStyle(attributes, styleContext, titleView);
            }
        }

        Object adapter = controller.adapter;
        dialogView.optionList.setAdapter((ListAdapter) adapter);
        Object cr = controller.layoutFactory;

        FormattedText footer;
        // Bit 3 (value 8) marks the footer text; the footer title becomes visible only when the
        // formatted text is non-null.
        if ((settings.presenceBits & 8) != 0) {
            footer = settings.footerText;
            if (footer == null) footer = FormattedText.DEFAULT_INSTANCE;
        } else {
            footer = null;
        }
        Spanned footerText = CommandSpans.createSpanned(null, footer, (CommandRouter2) cr, false);
        if (footerText != null) {
            TextView footerTitle = dialogView.footerTitle;
            footerTitle.setText(footerText);
            footerTitle.setVisibility(0);
        }

        TrackListAdapter target = (TrackListAdapter) adapter;
        // Notifications are off while the adapter is cleared and refilled, so neither clear nor
        // addAll redraws on its own. TrackListAdapter.clear also drops the selected track.
        target.setNotifyOnChange(false);
        target.clear();
        target.addAll(bundle.items);
        target.setNotifyOnChange(true);

        dialog.show();
        controller.reset();
    }

    /**
     * commandRouterProvider is stored as commandRouter, which showSubtitleMenu passes into each
     * builder.
     */
    public SubtitleMenuController(
            Context context,
            CommandRouter2 commandHolder,
            LayersInteractionLogger interactionLoggingClientProvider,
            CommandProvider commandRunnerProvider,
            HeaderDrawable drawableStore,
            UiHelpers2 layoutStore,
            CommandProvider commandRouterProvider,
            ExperimentFlags featureFlagAccessorProvider,
            FeatureFlags featureFlags,
            TypographyStyler typographyStylerProvider) {

        this.context = context;
        this.commandHolder = commandHolder;
        this.interactionLoggingClientProvider = interactionLoggingClientProvider;
        this.commandRunnerProvider = commandRunnerProvider;
        this.drawableStore = drawableStore;
        this.layoutStore = layoutStore;
        this.commandRouter = commandRouterProvider;
        // The caption picker flag is read once here with a default of false, so later flag changes
        // never reach dialogs from this controller.
        this.enableSystemCaptionPicker = featureFlagAccessorProvider.getBooleanFlagSafe(9, 45381188L, false);
        this.featureFlags = featureFlags;
        this.typographyStylerProvider = typographyStylerProvider;
        // Starts empty; a BehaviorProcessor replays its latest item to each new subscriber.
        this.reloadVideoDetailsObservable = BehaviorProcessor.create();
    }
}
