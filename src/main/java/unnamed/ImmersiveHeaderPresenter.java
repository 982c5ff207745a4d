/*
 * Binds a header model into an immersive page header: title, a background or square header image,
 * optional description and action buttons, a menu, secondary text, button text and up to two
 * cards. bind stores the model in headerData, which updateHeaderImage reads, so bind must run
 * before any configuration change that redraws the image. Both bind and onConfigurationChanged
 * size the header and cards from the screen orientation, and setAdapter hides the image, cards and
 * action button again. A request flagged as sideloaded skips the image and action sections and
 * shows a spacer instead.
 */
package unnamed;
import io.reactivex.Observable;
import com.google.common.flogger.GoogleLogger;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.google.android.libraries.youtube.common.ui.YouTubeTextView;

import java.util.Optional;
import javax.inject.Provider;

/**
 * Views are looked up once in the constructor and reused for every bind of this presenter.
 */
public final class ImmersiveHeaderPresenter extends HeaderPresenterBase {
    private final ImageLoader imageRequestFactory;
    private final ThumbnailCropper thumbnailCropper;
    private final ShelfPresenter3 shelfPresenter;
    private final ImageView backgroundImage;
    private final ImageView headerImage;
    private final View gradientView;
    private final View thumbnailContainer;
    private final YouTubeTextView titleText;
    private final TextView subtitleText;
    public final Button actionButton;
    public final ExpandableTextController textTruncator;
    private final ActionButtonPresenter2 headerActions;
    private final LinearLayout shelfContainer;
    private final LinearLayout subtitleContainer;
    private final Space spacer;
    private final FrameLayout firstCardFrame;
    private final FrameLayout secondCardFrame;
    private final TextView firstCardTitle;
    private final TextView secondCardTitle;

    /**
     * Set in bind and read by updateHeaderImage and the rest of bind; it is null until the first
     * bind.
     */
    private PlaybackPanel headerData;

    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName(
        "com/google/android/apps/youtube/music/ui/presenter/MusicImmersiveHeaderPresenter");

    /**
     * The header view must contain every id looked up here, and the sign-in controller's providers
     * must all return non-null values.
     */
    public ImmersiveHeaderPresenter(Context context, ImageLoader imageRequestFactory,
                                     MenuActionCallbacks menuCallbacks,
                                     SignInAwareController signInController,
                                     ShelfPresenter3 shelfPresenter,
                                     ThumbnailCropper thumbnailCropper,
                                     SearchTabVisibilityController searchTabVisibility,
                                     StatusBarColorController statusBarController,
                                     SideloadedPlaylistHelper sideloadedHelper,
                                     View headerView) {
        super(context, menuCallbacks, headerView, searchTabVisibility, statusBarController, sideloadedHelper);
        this.imageRequestFactory = imageRequestFactory;
        this.thumbnailCropper = thumbnailCropper;
        this.shelfPresenter = shelfPresenter;

        this.backgroundImage = (ImageView) headerView.findViewById(R.id.background_image);
        this.gradientView = headerView.findViewById(R.id.gradient_view);
        this.headerImage = (ImageView) headerView.findViewById(R.id.header_image);
        this.titleText = (YouTubeTextView) headerView.findViewById(R.id.title);
        this.actionButton = (Button) headerView.findViewById(R.id.action_button);
        this.thumbnailContainer = headerView.findViewById(R.id.thumbnail_container);
        // Title clicks and action button clicks both go to ActionClickListener3 with different
        // numeric arguments.
        this.textTruncator = new ExpandableTextController(titleText, 3, 50);
        titleText.setOnClickListener(new ActionClickListener3(this, 18));
        actionButton.setOnClickListener(new ActionClickListener3(this, 19));
        this.subtitleText = (TextView) headerView.findViewById(R.id.subtitle);
        TextView sourceText = (TextView) headerView.findViewById(R.id.source);

        // Each getClass() call throws NullPointerException when a provider returned null, so
        // construction fails here rather than passing null into ActionButtonPresenter2.
        Activity activity = (Activity) ((Provider) signInController.host).get();
        activity.getClass();
        NetworkStateMonitor networkMonitor = (NetworkStateMonitor) ((Provider) signInController.context).get();
        networkMonitor.getClass();
        Lifecycle3 lifecycle = (Lifecycle3) ((Provider) signInController.futures).get();
        lifecycle.getClass();
        CommandRouter2 commandRouter = (CommandRouter2) ((Provider) signInController.executor).get();
        commandRouter.getClass();
        Observable chainedFuture = (Observable) ((Provider) signInController.source).get();
        // The stateSink value is fetched only for this null check and is not kept.
        chainedFuture.getClass();
        ((StartPageController) ((Provider) signInController.stateSink).get()).getClass();
        // The same null check applies to the source TextView, which becomes the action presenter's
        // text target.
        sourceText.getClass();
        this.headerActions = new ActionButtonPresenter2(
            activity, networkMonitor, lifecycle, commandRouter, chainedFuture, null, sourceText, null, null);

        // One dimension gives equal padding on all four sides of the footer.
        int padding = context.getResources().getDimensionPixelSize(2131166849);
        footerView.setPadding(padding, padding, padding, padding);

        this.subtitleContainer = (LinearLayout) headerView.findViewById(R.id.subtitle_container);
        this.shelfContainer = (LinearLayout) headerView.findViewById(R.id.shelf_container);
        this.firstCardFrame = (FrameLayout) headerView.findViewById(R.id.first_card_frame);
        this.secondCardFrame = (FrameLayout) headerView.findViewById(R.id.second_card_frame);
        this.firstCardTitle = (TextView) headerView.findViewById(R.id.first_card_title);
        this.secondCardTitle = (TextView) headerView.findViewById(R.id.second_card_title);
        this.spacer = (Space) headerView.findViewById(R.id.spacer);
    }

    /**
     * Clears any image the previous controller loaded, hides it and drops the reference, so the
     * next load builds a fresh holder for whichever view it targets.
     */
    private void resetThumbnail() {
        if (controller != null) {
            controller.clearImage();
            controller.setVisibility(8);
            controller = null;
        }
        // The thumbnail container stays hidden unless updateHeaderImage later chooses the
        // full-width background path.
        thumbnailContainer.setVisibility(8);
    }

    /**
     * Works out the header size for the given orientation, then shows the header's thumbnail
     * either as a square header image or as a full-width background, or hides the header when
     * there is none; it reads headerData, so bind must have run.
     */
    private void updateHeaderImage(int orientation) {
        resetThumbnail();
        Context context = this.context;
        int screenWidth = DisplayUtils.getScreenWidth(context);

        Pair dimensions;
        // Orientation 2 is landscape; the height then comes from one of two dimensions, chosen by
        // whether the device is a tablet or has a large screen.
        if (orientation == 2) {
            boolean isLargeLayout = DisplayUtils.isTablet(context) || DisplayUtils.isLargeScreen(context);
            if (isLargeLayout) {
                int height = context.getResources().getDimensionPixelSize(2131168936);
                dimensions = new Pair(screenWidth, height);
            } else {
                int height = context.getResources().getDimensionPixelSize(2131168933);
                dimensions = new Pair(screenWidth, height);
            }
        } else {
            // Portrait uses a 16:9 box with integer division: a 1080px width gives 1080*9/16 =
            // 607.
            dimensions = new Pair(screenWidth, screenWidth * 9 / 16);
        }
        // The app bar content takes the computed height even when it is hidden just below for lack
        // of a swipeable row.
        appBarContent.getLayoutParams().height = (Integer) dimensions.second;

        ExtensionContainer headerExt = headerData.thumbnailRenderer != null ? headerData.thumbnailRenderer : ExtensionContainer.DEFAULT_INSTANCE;
        Optional swipeableRow = UiHelpers3.getExtensionOptional(headerExt, SwipeableRowExtensions.swipeableRow);

        // Without the swipeable-row extension there is nothing to show, so the whole app bar
        // content is hidden.
        if (swipeableRow.isPresent()) {
            ArtworkThumbnail thumbnail = ((SwipeableRowMessage) swipeableRow.get()).thumbnail;
            if (thumbnail == null) thumbnail = ArtworkThumbnail.DEFAULT_INSTANCE;

            // A row with no thumbnails shows a fixed drawable in the header image and returns
            // before any controller is created.
            if (!UiHelpers2.hasThumbnails(thumbnail)) {
                headerImage.setImageResource(2131231099);
                headerImage.setVisibility(0);
                return;
            }

            // The last thumbnail's width decides the path: with a 1440px screen the limit is
            // min(1440, 1000) = 1000, so an 800px-wide image goes square.
            ImageRepresentation bestThumbnail = UiHelpers2.getLastThumbnail(thumbnail);
            int imageType = EnumNumberHelpers.mapInt13(((SwipeableRowMessage) swipeableRow.get()).style);
            // Square header image for that style or when the source is narrower than the screen
            boolean useSquareImage = imageType != 0 && imageType == 2
                || bestThumbnail != null && bestThumbnail.width < Math.min((Integer) dimensions.first, 1000);

            ImageView target;
            int width;
            int height;

            // The square side is the box height minus the gradient's top padding and the header
            // image's bottom padding: 400 - 24 - 16 = 360.
            if (useSquareImage) {
                target = headerImage;
                width = (Integer) dimensions.second - gradientView.getPaddingTop() - target.getPaddingBottom();
                height = width;
            } else {
                // The background path fills the whole box and shows the thumbnail container that
                // resetThumbnail hid.
                target = backgroundImage;
                width = (Integer) dimensions.first;
                height = (Integer) dimensions.second;
                thumbnailContainer.setVisibility(0);
            }

            // The holder is created after the target is chosen and kept in the inherited
            // controller field, so resetThumbnail can clear it later.
            this.controller = new ImageViewHolder(imageRequestFactory, target, false);

            // Picks the image URI nearest to the target size, and that URI is then checked for
            // cropping.
            Uri imageUri = UiHelpers2.getNearestImageUri(thumbnail, width, height);
            // Smart crop is requested only for URIs the cropper accepts, at exactly the target
            // width and height.
            if (thumbnailCropper.canCrop(imageUri)) {
                CropOptions options = new CropOptions();
                options.setHeight(height);
                options.setWidth(width);
                options.enableSmartCrop();
                // On a ResultException the warning is logged and the uncropped thumbnail is loaded
                // instead.
                try {
                    thumbnail = UiHelpers2.createThumbnailsFromUri(thumbnailCropper.crop(options, imageUri));
                } catch (ResultException e) {
                    SharedHelpers.logDebugWithCause(logger.atWarning()
                        .with(LogTags.TAG, "MusicImmHeaderPresent"), "Invalid thumbnail URI",
                        "com/google/android/apps/youtube/music/ui/presenter/MusicImmersiveHeaderPresenter",
                        "createSmartCropThumbnailDetails", '\u0163', "MusicImmersiveHeaderPresenter.java", e);
                }
            }

            controller.loadRequest(thumbnail, null);
            controller.setVisibility(0);
        } else {
            appBarContent.setVisibility(8);
        }
    }

    /**
     * Chooses card widths from orientation and screen class: wrap-content (-2) in landscape, on
     * tablets and on large screens, otherwise a match-parent (-1) container with zero-width cards.
     */
    private void updateCardWidths(int orientation) {
        LinearLayout container = shelfContainer;
        FrameLayout firstCard = firstCardFrame;
        FrameLayout secondCard = secondCardFrame;

        ViewGroup.LayoutParams containerParams = container.getLayoutParams();
        ViewGroup.LayoutParams firstParams = firstCard.getLayoutParams();
        ViewGroup.LayoutParams secondParams = secondCard.getLayoutParams();

        boolean isLandscape = orientation == Configuration.ORIENTATION_LANDSCAPE;

        if (isLandscape || DisplayUtils.isTablet(context) || DisplayUtils.isLargeScreen(context)) {
            containerParams.width = -2;
            firstParams.width = -2;
            secondParams.width = -2;
        } else {
            containerParams.width = -1;
            firstParams.width = 0;
            secondParams.width = 0;
        }

        // The params were mutated in place, and setting them back makes each view request a new
        // layout.
        container.setLayoutParams(containerParams);
        firstCard.setLayoutParams(firstParams);
        secondCard.setLayoutParams(secondParams);
    }

    @Override
    public final View getView2() {
        return rootView;
    }

    @Override
    public final void setAdapter(PresenterFactory adapter) {
        super.setAdapter(adapter);
        resetThumbnail();
        headerActions.reset();
        shelfContainer.setVisibility(8);
        firstCardFrame.setVisibility(8);
        secondCardFrame.setVisibility(8);
        actionButton.setVisibility(8);
    }

    @Override
    protected final int getLayoutResId() {
        return 2131624322;
    }

    /**
     * The toolbar's bottom edge sits below the top inset, so the inset is added to the toolbar
     * height.
     */
    @Override
    protected final int getToolbarBottom() {
        return toolbar.getHeight() + flags.getTopInset();
    }

    /**
     * Uses the new configuration's orientation, since resources may not yet reflect it;
     * updateHeaderImage needs headerData from an earlier bind.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        updateCardWidths(newConfig.orientation);
        updateHeaderImage(newConfig.orientation);
    }

    /**
     * The base bind runs first, then the model is null-checked through getClass() and stored
     * before any helper reads headerData.
     */
    @Override
    public final void bind(PresentContext request, Object data) {
        PlaybackPanel header = (PlaybackPanel) data;
        super.bind(request, header);
        header.getClass();
        headerData = header;

        // A visual element is logged only when the tracking params are non-empty.
        if (!header.trackingParams.isEmpty()) {
            pageModel.logVisualElement(new VisualElementWrapper(header.trackingParams, null), null);
        }

        // The title is formatted only when bit 0 of the model's mask is set; otherwise null is
        // passed to the formatter.
        FormattedText titleSource = (header.b & 1) != 0
            ? (header.title != null ? header.title : FormattedText.DEFAULT_INSTANCE)
            : null;
        Spanned formattedTitle = TextFormatter.format(null, titleSource, null, false);
        // The same formatted title is given to both the subtitle view and the title view.
        UiUtil.setTextOrHide(subtitleView, formattedTitle);
        titleView.setText(formattedTitle);

        // Sideloaded requests hide the app bar content and subtitles and show a spacer, so the
        // image, description, menu, secondary text and button are not bound.
        if (request.getBoolean("isSideloadedContext")) {
            CommonUtils.setVisibleOrGone(appBarContent, false);
            CommonUtils.setVisibleOrGone(subtitleContainer, false);
            CommonUtils.setVisibleOrGone(subtitleView, false);
            UiUtil.setTextOrHide(titleView, formattedTitle);
            resetToolbar();
            CommonUtils.setVisibleOrGone(spacer, true);
            int toolbarHeight = toolbar.getHeight();
            // The spacer height is the toolbar height minus a dimension: a 168px toolbar less 56px
            // gives a 112px spacer.
            int spacerHeight = toolbarHeight - (int) context.getResources().getDimension(2131166850);
            spacer.setLayoutParams(new LinearLayout.LayoutParams(-1, spacerHeight));
        } else {
            // Uses the current resource orientation, since no configuration object is passed in
            // during bind.
            updateHeaderImage(context.getResources().getConfiguration().orientation);

            ExtensionContainer displayExt = headerData.subtitleRenderer != null ? headerData.subtitleRenderer : ExtensionContainer.DEFAULT_INSTANCE;
            Optional renderer = UiHelpers3.getExtensionOptional(displayExt, ExtensionRegistrar.extension);
            // When the description renderer is present it binds the action presenter, and its
            // description (gated by bit 64) fills the subtitle text; otherwise the subtitle
            // container is hidden.
            if (renderer.isPresent()) {
                headerActions.bind((RendererConfigMessage) renderer.get());
                FormattedText descSource = (((RendererConfigMessage) renderer.get()).bitField0 & 64) != 0
                    ? (((RendererConfigMessage) renderer.get()).description != null
                        ? ((RendererConfigMessage) renderer.get()).description : FormattedText.DEFAULT_INSTANCE)
                    : null;
                Spanned desc = TextFormatter.format(null, descSource, null, false);
                subtitleText.setText(desc);
                CommonUtils.setVisibleOrGone(subtitleContainer, true);
            } else {
                CommonUtils.setVisibleOrGone(subtitleContainer, false);
            }

            ExtensionContainer actionExt = headerData.menuRenderer != null ? headerData.menuRenderer : ExtensionContainer.DEFAULT_INSTANCE;
            Optional actionRequest = UiHelpers3.getExtensionOptional(actionExt, MenuExtension.extension);
            // The menu extension, when present, binds both the footer menu and the actions in the
            // primary recycler view with the same request and page model.
            if (actionRequest.isPresent()) {
                menuCallbacks.bindMenu(rootView, footerView, (RequestEnvelope2) actionRequest.get(), headerData, pageModel);
                menuCallbacks.bindActions(primaryRecyclerView, (RequestEnvelope2) actionRequest.get(), headerData, pageModel);
            }

            FormattedText thirdTextSource = headerData.secondaryText != null ? headerData.secondaryText : FormattedText.DEFAULT_INSTANCE;
            Spanned textStr = TextFormatter.format(null, thirdTextSource, null, false);
            // Empty secondary text leaves titleText as it was instead of clearing it.
            if (!TextUtils.isEmpty(textStr)) {
                UiUtil.setTextOrHide(titleText, textStr);
            }

            ExtensionContainer buttonExt = headerData.buttonRenderer != null ? headerData.buttonRenderer : ExtensionContainer.DEFAULT_INSTANCE;
            Optional displayConfig = UiHelpers3.getExtensionOptional(buttonExt, ExtensionDeclarations.displayExtension);
            // Button text is set only when the display extension is present; bit 8192 gates its
            // text field, and null is passed when that bit is clear.
            if (displayConfig.isPresent()) {
                FormattedText buttonTextSource = (((DisplayOptions2) displayConfig.get()).b & 8192) != 0
                    ? (((DisplayOptions2) displayConfig.get()).text != null
                        ? ((DisplayOptions2) displayConfig.get()).text : FormattedText.DEFAULT_INSTANCE)
                    : null;
                actionButton.setText(TextFormatter.format(null, buttonTextSource, null, false));
            }
        }

        // Card widths are updated in both branches, before the cards are bound.
        updateCardWidths(context.getResources().getConfiguration().orientation);

        // Both cards share one context whose logger is the page model.
        PresentContext cardRequest = new PresentContext();
        cardRequest.setLogger(pageModel);

        ExtensionContainer firstCardExt = headerData.firstCardRenderer != null ? headerData.firstCardRenderer : ExtensionContainer.DEFAULT_INSTANCE;
        Optional firstCard = UiHelpers3.getExtensionOptional(firstCardExt, ExtensionDeclarations.actionExtension);
        // Each card present makes its own frame and the shared shelf container visible; setAdapter
        // hides all three again.
        if (firstCard.isPresent()) {
            firstCardFrame.setVisibility(0);
            shelfContainer.setVisibility(0);
            shelfPresenter.createPresenter(firstCardTitle, firstCardFrame, null, null, false)
                .present(cardRequest, (LargeRendererRequest) firstCard.get());
        }

        ExtensionContainer secondCardExt = headerData.secondCardRenderer != null ? headerData.secondCardRenderer : ExtensionContainer.DEFAULT_INSTANCE;
        Optional secondCard = UiHelpers3.getExtensionOptional(secondCardExt, ExtensionDeclarations.actionExtension);
        if (secondCard.isPresent()) {
            secondCardFrame.setVisibility(0);
            shelfContainer.setVisibility(0);
            shelfPresenter.createPresenter(secondCardTitle, secondCardFrame, null, null, false)
                .present(cardRequest, (LargeRendererRequest) secondCard.get());
        }
    }
}
