/*
 * Shows one of three dialog kinds, chosen by the runtime type of the request, and ignores any
 * other type. A ShortsUploadRequest gets a custom dialog built through ActionDialogPresenter, a
 * DialogRequest gets a simple AlertDialog, and ClickTracking gets a two-button list dialog. Each
 * helper is created lazily on first use and reused afterwards. When an interaction logger is
 * given, each path logs the request's visual element, and the list dialog also logs each button it
 * shows. A sign-out event closes the custom and download dialogs.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class OfflineDialogController implements ActionDialogHandler {

    protected final Activity activity;
    protected final CommandRouter2 commandRouter;
    /**
     * Created lazily by present; null until the first draft ShortsUploadRequest arrives.
     */
    protected ActionDialogPresenter presenter;
    protected final ImageLoader imageLoaderFactory;
    private final SpanSizeProvider iconResolver;
    private ListDialog listDialog;
    private OfflineDownloadDialog dialogHelper;

    /**
     * Theme attributes that the activity's theme must resolve to resources; the constructor fails
     * fast if any is missing.
     */
    private static final int[] requiredAttrs = new int[]{
            2130968730, 2130969068, 2130970370, 2130970616, 2130970628, 2130970676, 2130970670
    };
    
    public OfflineDialogController(Activity activity, final SpanSizeProvider iconResolver, CommandRouter2 commandRouter,
                                   ImageLoader imageLoaderFactory) {
        // The getClass() calls act as null checks on every constructor argument.
        activity.getClass();
        this.activity = activity;
        iconResolver.getClass();
        this.iconResolver = iconResolver;
        commandRouter.getClass();
        this.commandRouter = commandRouter;
        imageLoaderFactory.getClass();
        this.imageLoaderFactory = imageLoaderFactory;

        TypedArray staticBookmarkAttrs = activity.obtainStyledAttributes(requiredAttrs);

        // The loop bound 7 matches the length of requiredAttrs. getResourceId returns -1 for an
        // unresolved attribute, which throws with that attribute's resource entry name.
        for (int i = 0; i < 7; i++) {
            if (staticBookmarkAttrs.getResourceId(i, -1) == -1)
                throw new IllegalStateException("Resource attribute required but not provided " +
                        activity.getResources().getResourceEntryName(requiredAttrs[i]));
        }
        // Recycled only after all checks pass.
        staticBookmarkAttrs.recycle();
    }

    @Override
    public void showDialog(Object request, LayersInteractionLogger layersInteractionLogger, Pair pair) {
        present(request, layersInteractionLogger, pair);
    }

    protected final AlertDialog.Builder createDialogBuilder() {
            return new AlertDialog.Builder(activity);
    }

    /**
     * Overridable, so a subclass can supply its own presenter.
     */
    protected void createPresenter() {
        presenter = new ActionDialogPresenter(activity, createDialogBuilder(), commandRouter, imageLoaderFactory);
    }

    public final void present(Object request, LayersInteractionLogger interactionLogger, Pair offlineActionTokens) {
        if (request instanceof ShortsUploadRequest) {
            ShortsUploadRequest newShortRequest = (ShortsUploadRequest) request;

            // Draft requests get a full dialog; other requests only have their tag commands
            // routed, with no UI.
            if (newShortRequest.isDraft) {
                if (presenter == null) {
                    createPresenter();
                }
                ActionDialogPresenter presenter = this.presenter;
                presenter.getClass();
                {
                    // The layout is inflated again and every view field reassigned on each call.
                    // Each draft request therefore gets a fresh view and a dialog newly created
                    // from the same builder.
                    presenter.dialogView = LayoutInflater.from(presenter.context).inflate(presenter.getLayoutResId(), null);
                    presenter.thumbnailView = (ImageView) presenter.dialogView.findViewById(2131427690);
                    presenter.secondaryImageView = (ImageView) presenter.dialogView.findViewById(2131429194);
                    presenter.thumbnailImage = new ImageViewHolder(presenter.imageLoaderFactory, presenter.thumbnailView, false);
                    presenter.secondaryImage = new ImageViewHolder(presenter.imageLoaderFactory, presenter.secondaryImageView, false);
                    presenter.titleView = (TextView) presenter.dialogView.findViewById(2131428306);
                    presenter.subtitleView = (TextView) presenter.dialogView.findViewById(2131428302);
                    presenter.primaryButtonView = (TextView) presenter.dialogView.findViewById(2131427436);
                    presenter.secondaryButtonView = (TextView) presenter.dialogView.findViewById(2131428331);
                    presenter.dialog = presenter.dialogBuilder.setView(presenter.dialogView).create();
                    // configureDialog and bindHeader must run before bindButtons, because
                    // bindHeader stores the logger that bindButton uses for impressions.
                    presenter.configureDialog(presenter.dialog);
                    presenter.bindHeader(newShortRequest, interactionLogger);
                    presenter.bindButtons(newShortRequest, new DispatchingClickListener(presenter, 3));
                    presenter.dialog.show();
                    // Tag commands are routed only after the dialog is shown.
                    ActionDialogPresenter.executeCommands(presenter.commandRouter, newShortRequest);
                }


            } else {
                ActionDialogPresenter.executeCommands(commandRouter, newShortRequest);
            }
            // Logged on both the draft and non-draft paths.
            if (interactionLogger != null) {
                interactionLogger.onSessionStart(new VisualElementWrapper(newShortRequest.settings, null), null);
            }
        } else if (request instanceof DialogRequest) {
            if (dialogHelper == null) {
                dialogHelper = new OfflineDownloadDialog(activity, createDialogBuilder());
            }
            DialogRequest dialogRenderer = (DialogRequest) request;
            OfflineDownloadDialog dialog = this.dialogHelper;
            // With a token pair, the positive button (-1) takes pair.first as its label and shares
            // one click listener with the negative button (-2). Without the pair, only a negative
            // button is set.
            if (offlineActionTokens != null) {
                DialogClickListener clickListener = new DialogClickListener(dialog, offlineActionTokens, 7);
                AlertDialog alertDialog = (AlertDialog) dialog.alertDialog;
                alertDialog.setButton(-1, (CharSequence) offlineActionTokens.first, clickListener);
                alertDialog.setButton(-2, ((Context) dialog.context).getResources().getText(2132017905), clickListener);
            } else {
                DialogClickHandler clickHandler = new DialogClickHandler(dialog, 4);
                CharSequence cancelText = ((Context) dialog.context).getResources().getText(2132017905);
                ((AlertDialog) dialog.alertDialog).setButton(-2, cancelText, clickHandler);
            }
            int icon = 0;
            // The icon resource defaults to 0. When bit 1 is set, the icon's height field is
            // mapped to an IconType, an unknown number falls back to UNKNOWN, and the resolver
            // turns it into the value passed to setIcon.
            if ((dialogRenderer.bitField & 1) != 0) {
                IconType icontype = IconType.forNumber((dialogRenderer.icon == null ? Dimensions3.defaultInstance : dialogRenderer.icon).height);
                icon = (iconResolver).getSpanSize(icontype == null ? IconType.UNKNOWN : icontype);
            }
            AlertDialog alertDialog = (AlertDialog) dialog.alertDialog;
            alertDialog.setMessage(dialogRenderer.message);
            alertDialog.setTitle(dialogRenderer.title);
            alertDialog.setIcon(icon);
            alertDialog.show();
            // Window sizing runs after show(). A large layout wraps content in both directions
            // (-2); otherwise the width comes from a dimension resource and the height wraps.
            Window window = alertDialog.getWindow();
            if (window != null) {
                Context context = (Context) dialog.context;
                if (DisplayUtils.isLargeLayout(context)) {
                    window.setLayout(-2, -2);
                } else {
                    window.setLayout((int) context.getResources().getDimension(2131169462), -2);
                }
            }
            if (interactionLogger != null) {
                interactionLogger.onSessionStart(new VisualElementWrapper(dialogRenderer.trackingData, null), null);
            }
        } else if (request instanceof ClickTracking) {
            if (listDialog == null) {
                listDialog = new ListDialog(activity, createDialogBuilder(), commandRouter);
            }
            ClickTracking row = (ClickTracking) request;
            // The tracker is reset to null when no logger is passed, so a tracker from an earlier
            // request is not reused.
            LayersInteractionLogger clickTracker = null;
            if (interactionLogger != null) {
                interactionLogger.onSessionStart(new VisualElementWrapper(row.trackingData, null), null);

                clickTracker = interactionLogger;
            }
            ListDialog listDialog = this.listDialog;
            listDialog.getClass();
            listDialog.clickTracker = clickTracker;
            DialogClickHandler clickHandler = new DialogClickHandler(listDialog, 3);
            Context context = listDialog.context;
            AlertDialog deleteDialog = listDialog.deleteDialog;
            // Both buttons get default texts and one shared handler before show(); renderer texts
            // replace them afterwards.
            deleteDialog.setButton(-1, context.getResources().getText(2132018926), clickHandler);
            deleteDialog.setButton(-2, context.getResources().getText(2132017613), clickHandler);
            UiUtil.setTextOrHide(listDialog.titleView, TextFormatter.format(null, ((row.bitField & 1) != 0 ? row.titleText == null ? LabelText.DEFAULT_INSTANCE : row.titleText : null), null, false));
            UiUtil.setTextOrHide(listDialog.subtitleView, TextFormatter.format(null, ((row.bitField & 0x40000000) != 0 ? row.messageText == null ? LabelText.DEFAULT_INSTANCE : row.messageText : null), null, false));
            // show() comes before getButton because AlertDialog creates its buttons only when
            // shown; calling getButton earlier would return null.
            deleteDialog.show();
            ButtonHolder negativeHolder = row.negativeButton == null ? ButtonHolder.DEFAULT_INSTANCE : row.negativeButton;
            LargeRendererRequest negativeButton = (negativeHolder.bitField & 1) != 0
                    ? (negativeHolder.buttonRenderer == null ? LargeRendererRequest.DEFAULT_INSTANCE : negativeHolder.buttonRenderer) : null;
            ButtonHolder positiveHolder = row.positiveButton == null ? ButtonHolder.DEFAULT_INSTANCE : row.positiveButton;
            LargeRendererRequest positiveButton = (positiveHolder.bitField & 1) != 0
                    ? (positiveHolder.buttonRenderer == null ? LargeRendererRequest.DEFAULT_INSTANCE : positiveHolder.buttonRenderer) : null;
            // When a negative renderer exists, it sets the label, color and impression. Without
            // one, the negative button is hidden only if a positive renderer exists, so with
            // neither renderer the default negative button stays.
            if (negativeButton != null) {
                Button negativeButtonDialog = deleteDialog.getButton(-2);
                CharSequence buttonText = TextFormatter.format(null, ((negativeButton.requestFlags & 0x40) != 0 ?
                        negativeButton.requestConfig == null ? LabelText.DEFAULT_INSTANCE : negativeButton.requestConfig : null), null, false);
                negativeButtonDialog.setText(buttonText);
                deleteDialog.getButton(-2).setTextColor(CommonUtils3.getColorAttr(context, 2130970964));
                if (interactionLogger != null) {
                    interactionLogger.onSessionStart(new VisualElementWrapper(negativeButton.requestMetadata, null), null);
                }
            } else if (positiveButton != null) {
                deleteDialog.getButton(-2).setVisibility(8);
            }
            if (positiveButton != null) {
                Button positiveButtonDialog = deleteDialog.getButton(-1);
                CharSequence buttonText = TextFormatter.format(null, ((positiveButton.requestFlags & 0x40) != 0 ?
                        positiveButton.requestConfig == null ? LabelText.DEFAULT_INSTANCE : positiveButton.requestConfig : null), null, false);
                positiveButtonDialog.setText(buttonText);
                deleteDialog.getButton(-1).setTextColor(CommonUtils3.getColorAttr(context, 2130970964));
                if (interactionLogger != null) {
                    interactionLogger.onSessionStart(new VisualElementWrapper(positiveButton.requestMetadata, null), null);
                }
            } else {
                deleteDialog.getButton(-1).setVisibility(8);
            }
            // Stored after showing, so the dialog holds the renderers just bound; either may be
            // null.
            listDialog.negativeButtonRenderer = negativeButton;
            listDialog.positiveButtonRenderer = positiveButton;
        }
    }

    @EventSubscriber
    public void handleSignOutEvent(SignOutEvent event) {
        ActionDialogPresenter presenter = this.presenter;
        if (presenter != null && presenter.dialog.isShowing()) {
            presenter.dialog.cancel();
        }
        OfflineDownloadDialog dialogHelper = this.dialogHelper;
        if (dialogHelper != null) {
            dialogHelper.dismissDialog();
        }
    }
}
