/*
 * Builds a header with a smart-cropped artwork image, duration and subtitle text, a badge, up to
 * two action buttons and menu hooks, on top of the toolbar header base class. The constructor
 * finds the child views in the given root view and builds the helper that fills the title,
 * secondary, subtitle and duration views. setAdapter hides and clears everything a previous bind
 * showed. bind stores the renderer in header and shows only the parts the renderer carries.
 * bindThumbnail runs from bind and from onConfigurationChanged, and it reads the stored header, so
 * it needs bind to have run first.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.text.Spanned;
import android.util.Size;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import java.util.Objects;

import java.util.Optional;
import com.google.protobuf.ExtensionAccess;
import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;

public final class MusicVisualHeaderPresenter extends ToolbarHeaderPresenter {

    private static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/ui/presenter/MusicVisualHeaderPresenter");
    private final TextView subtitleView2;
    private final TextView durationView;
    private final ImageView thumbnailView2;
    private final FrameLayout badgeContainer;
    
    private final ImageLoader imageRequester;
    private final ThumbnailCropper thumbnailCropper;
    /**
     * Built once in the constructor. setAdapter resets it, and bind fills it when the metadata
     * carries the actions extension.
     */
    private final ActionButtonPresenter2 headerBinder;
    private final LinearLayout titleContainer;
    private final LinearLayout actionsContainer;
    private final FrameLayout primaryButtonContainer;
    private final FrameLayout secondaryButtonContainer;
    private final TextView primaryButtonView;
    private final TextView secondaryButtonView;
    private final Space bottomSpacer;
    /**
     * The page model passed to the constructor, used only to bind the badge. It is kept apart from
     * the pageModel the base class holds, which bind uses for the session and the buttons.
     */
    private final PresenterAdapter viewModel;
    
    private final ShelfPresenter3 cardPresenterFactory;
    /**
     * Set by each bind. bindThumbnail reads its album, so a configuration change re-crops the
     * artwork of the latest renderer.
     */
    private MusicVisualHeaderRenderer header;

    public MusicVisualHeaderPresenter(
            Context context,
            ImageLoader imageRequester,
            MenuActionCallbacks menuActionCallbacks,
            SignInAwareController actionControllerFactory,
            ShelfPresenter3 cardPresenterFactory,
            ThumbnailCropper thumbnailCropper,
            SearchTabVisibilityController tabController,
            PresenterAdapter pageModel,
            StatusBarColorController statusBarController,
            SideloadedPlaylistHelper sideloadedPlaylistHelper,
            View rootView) {
        
        super(context, menuActionCallbacks, rootView, tabController, statusBarController, sideloadedPlaylistHelper);
        
        this.imageRequester = imageRequester;
        this.thumbnailCropper = thumbnailCropper;
        this.viewModel = pageModel;

        this.thumbnailView2 = rootView.findViewById(R.id.thumbnail);
        this.badgeContainer = rootView.findViewById(R.id.badge_container);
        this.durationView = rootView.findViewById(R.id.duration_on_background);
        this.subtitleView2 = rootView.findViewById(R.id.subtitle);
        
        // This looks up the same title_container id that titleContainer uses below, so the helper
        // and this presenter both act on one view.
        View tertiaryTextView = rootView.findViewById(R.id.title_container);
        TextView secondaryTextView = rootView.findViewById(R.id.secondary_text);
        // Each dependency comes from a Provider field of the factory and is null-checked before
        // the helper is built, so a provider that yields null fails here with a
        // NullPointerException, not later inside the helper.
        Activity activity = (Activity) ((Provider) actionControllerFactory.host).get();
        Objects.requireNonNull(activity);
        LoginProfileController loginProfileController = (LoginProfileController) ((Provider) actionControllerFactory.context).get();
        Objects.requireNonNull(loginProfileController);
        AccountService accountService = (AccountService) ((Provider) actionControllerFactory.futures).get();
        Objects.requireNonNull(accountService);
        AudioService audioService = (AudioService) ((Provider) actionControllerFactory.executor).get();
        Objects.requireNonNull(audioService);
        PlaybackOrchestrator playbackOrchestrator = (PlaybackOrchestrator) ((Provider) actionControllerFactory.source).get();
        Objects.requireNonNull(playbackOrchestrator);
        WelcomeActivity welcomeActivity = (WelcomeActivity) ((Provider) actionControllerFactory.stateSink).get();
        Objects.requireNonNull(welcomeActivity);
        Objects.requireNonNull(secondaryTextView);
        this.headerBinder =
                new ActionButtonPresenter2(
                        activity,
                        loginProfileController,
                        accountService,
                        audioService,
                        playbackOrchestrator,
                        tertiaryTextView,
                        secondaryTextView, this.subtitleView2,
                        this.durationView);
        
        this.cardPresenterFactory = cardPresenterFactory;
        this.titleContainer = rootView.findViewById(R.id.title_container);
        this.actionsContainer = rootView.findViewById(R.id.actions_container);
        this.primaryButtonContainer = rootView.findViewById(R.id.primary_button_container);
        this.secondaryButtonContainer = rootView.findViewById(R.id.secondary_button_container);
        this.primaryButtonView = rootView.findViewById(R.id.primary_button);
        this.secondaryButtonView = rootView.findViewById(R.id.secondary_button);
        this.bottomSpacer = rootView.findViewById(R.id.bottom_spacer);
        
        // The cast requires the primary button container to sit in a LinearLayout. The end margin
        // keeps a gap between the primary and secondary buttons.
        LinearLayout.LayoutParams buttonLayoutParams = (LinearLayout.LayoutParams) this.primaryButtonContainer.getLayoutParams();
        buttonLayoutParams.setMarginEnd(context.getResources().getDimensionPixelSize(R.dimen.musm_visual_header_button_spacing));
        this.primaryButtonContainer.setLayoutParams(buttonLayoutParams);
    }

    /**
     * Releases the image holder kept in the base-class controller field, hides its view (8 is
     * View.GONE) and drops it, so a second call does nothing until bindThumbnail makes a new
     * holder.
     */
    private void clearThumbnail() {
        if (this.controller != null) {
            this.controller.clearImage();
            this.controller.setVisibility(8);
            this.controller = null;
        }
    }

    /**
     * Works out a target size from the display. On large or wide screens it uses the full width
     * and a fixed single-pane height. Otherwise it uses the full width and either the preferred
     * dimension in landscape or 85% of the width in portrait: a 1080 px portrait display gives
     * (int)(1080 * 0.85f) = 918 px.
     */
    private void bindThumbnail() {
        clearThumbnail();
        
        Context context = this.context;
        int availableWidth = DisplayUtils.getDisplayWidth(context);
        
        ArtworkThumbnail artworkThumbnailDetails;
        Size targetSize;
        
        if (DisplayUtils.isLargeScreen(context) || DisplayUtils.isWideScreen(context)) {
            targetSize = new Size(availableWidth, context.getResources().getDimensionPixelSize(R.dimen.musm_thumbnail_smart_crop_single_pane_height));
        } else {
            int targetHeight = SharedHelpers.isLandscape(context) ? context.getResources().getDimensionPixelOffset(R.dimen.musm_thumbnail_smart_crop_preferred_height) : (int) (availableWidth * 0.85f);
            targetSize = new Size(availableWidth, targetHeight);
        }

        AppBarContent appBarContent = this.appBarContent;
        // The app bar takes the target height even when no artwork is found below, so the header
        // keeps its size without an image.
        appBarContent.getLayoutParams().height = targetSize.getHeight();

        ExtensionContainer album = this.header.album;
        // A null album falls back to the default instance. That yields an empty Optional, which
        // skips the image load.
        Optional optionalSwipeableRow = UiHelpers3.getExtensionOptional(album == null ? ExtensionContainer.DEFAULT_INSTANCE : album, SwipeableRowExtensions.swipeableRow);
        if (optionalSwipeableRow.isPresent()) {
            artworkThumbnailDetails = ((SwipeableRowMessage) optionalSwipeableRow.get()).ref;
            if (artworkThumbnailDetails == null) {
                artworkThumbnailDetails = ArtworkThumbnail.DEFAULT_INSTANCE;
            }

            ImageLoader imageRequester = this.imageRequester;
            ImageView thumbnailView = this.thumbnailView2;
            // The new holder is stored in controller so the next clearThumbnail releases it.
            controller = new ImageViewHolder(imageRequester, thumbnailView, false);

            ImageViewHolder imageViewHolder = this.controller;
            int width = targetSize.getWidth();
            int height = targetSize.getHeight();
            ThumbnailCropper cropper2 = this.thumbnailCropper;
            // The image URI nearest the target size is chosen first. Smart cropping is tried only
            // when the cropper accepts that URI.
            Uri nearestImageUri = UiHelpers2.getNearestImageUri(artworkThumbnailDetails, width, height);
            
            if (cropper2.canCrop(nearestImageUri)) {
                CropRequest builder = new CropRequest();
                builder.setHeight(height);
                builder.setWidth(width);
                builder.enableSmartCrop();
                // If cropping throws ResultException, the warning is logged and the uncropped
                // artwork stays in artworkThumbnailDetails, so an image still loads.
                try {
                    artworkThumbnailDetails = UiHelpers2.createThumbnailsFromUri(cropper2.crop(builder, nearestImageUri));
                } catch (ResultException e) {
                    IEndCompanion logApi = MusicVisualHeaderPresenter.LOGGER.atWarning();
                    SharedHelpers.logWithSite(logApi.with(LogTags.TAG, "MusicVisualHeaderPresen"), "Invalid thumbnail URI", "com/google/android/apps/youtube/music/ui/presenter/MusicVisualHeaderPresenter", "createSmartCropThumbnailDetails", (char) 347, "MusicVisualHeaderPresenter.java", e);
                }
            }
            imageViewHolder.loadRequest(artworkThumbnailDetails, null);
        }
        // This runs whether or not artwork was found (0 is View.VISIBLE).
        thumbnailView2.setVisibility(0);
    }

    /**
     * Pins the view to the bottom of its parent with the large gutter as its bottom margin. The
     * cast requires the view to sit in a RelativeLayout.
     */
    private void alignBelowBottom(TextView textView) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) textView.getLayoutParams();
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.setMargins(0, 0, 0, (int) this.context.getResources().getDimension(R.dimen.musm_header_measure_large_gutter_width));
        textView.setLayoutParams(layoutParams);
    }

    @Override
    public View getView2() {
        return this.rootView;
    }

    @Override
    public void setAdapter(PresenterAdapter pageModel) {
        super.setAdapter(pageModel);
        clearThumbnail();
        this.headerBinder.reset();
        this.actionsContainer.setVisibility(8);
        this.primaryButtonContainer.setVisibility(8);
        this.secondaryButtonContainer.setVisibility(8);
        UiHelpers3.removeAllChildren(this.badgeContainer, pageModel);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.layout_musm_visual_header;
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        bindThumbnail();
    }

    @Override
    public void bind(PresentContext context, Object data) {
        MusicVisualHeaderRenderer headerData = (MusicVisualHeaderRenderer) data;
        super.bind(context, headerData);
        Objects.requireNonNull(headerData);
        this.header = headerData;

        // The session is started only when extra is non-empty, with extra wrapped in a
        // VisualElementWrapper.
        if (!(this.header.extra.isEmpty())) {
            this.pageModel.onSessionStart(new VisualElementWrapper(this.header.extra, null), null);
        }

        MusicVisualHeaderRenderer headerDataInternal = this.header;
        FormattedText titleText;
        // The title is used only when bit 1 of flags is set. Otherwise null goes to the formatter.
        // The one Spanned fills both the base subtitle view and the title view.
        if ((headerDataInternal.flags & 1) != 0) {
            titleText = headerDataInternal.title;
            if (titleText == null) {
                titleText = FormattedText.DEFAULT_INSTANCE;
            }
        } else {
            titleText = null;
        }
        Spanned spanned = TextFormatter.format(null, titleText, null, false);
        TextView subtitleView = this.subtitleView;
        UiUtil.setTextOrHide(subtitleView, spanned);
        TextView titleView = this.titleView;
        titleView.setText(spanned);

        // In a sideloaded context the artwork, title container and subtitle are hidden and a
        // bottom spacer fills the gap. Its height is the toolbar height minus the single-pane
        // toolbar minimum: a 200 px toolbar and a 56.0 dimension give 144 px. The width -1 is
        // MATCH_PARENT.
        if (context.getBoolean("isSideloadedContext")) {
            CommonUtils.setVisibleOrGone(this.appBarContent, false);
            CommonUtils.setVisibleOrGone(this.titleContainer, false);
            CommonUtils.setVisibleOrGone(subtitleView, false);
            UiUtil.setTextOrHide(titleView, spanned);
            
            resetToolbar();
            CommonUtils.setVisibleOrGone(this.bottomSpacer, true);
            
            int toolbarHeight = this.toolbar.getHeight();
            float tabsHeight = this.context.getResources().getDimension(R.dimen.musm_header_measure_single_pane_toolbar_min_height);
            this.bottomSpacer.setLayoutParams(new LinearLayout.LayoutParams(-1, toolbarHeight - (int) tabsHeight));
        } else {
            headerDataInternal = this.header;
            // The duration is shown only when bit 4096 of flags is set. Its visibility must be
            // settled before the branch below checks it to choose what to pin to the bottom.
            if ((headerDataInternal.flags & 4096) != 0) {
                FormattedText durationText = headerDataInternal.duration;
                this.durationView.setText(TextFormatter.format(null, durationText == null ? FormattedText.DEFAULT_INSTANCE : durationText, null, false));
                CommonUtils.setVisibleOrGone(this.durationView, true);
            } else {
                CommonUtils.setVisibleOrGone(this.durationView, false);
            }
            bindThumbnail();
            // When bit 8 is set, the badge container is shown even if the artist has no
            // swipeableRow extension. A badge view is added only when the extension is present.
            if ((this.header.flags & 8) != 0) {
                this.badgeContainer.setVisibility(View.VISIBLE);
                ExtensionContainer artist = this.header.artist;
                Optional badgeRendererOptional = UiHelpers3.getExtensionOptional(artist == null ? ExtensionContainer.DEFAULT_INSTANCE : artist, SwipeableRowExtensions.swipeableRow);
                if (badgeRendererOptional.isPresent()) {
                    UiHelpers3.bindAndAddView((SwipeableRowMessage) badgeRendererOptional.get(), this.badgeContainer, this.viewModel, context);
                }
            } else {
                this.badgeContainer.setVisibility(View.GONE);
            }

            ExtensionContainer metadata = this.header.metadata;
            Optional optionalActions = UiHelpers3.getExtensionOptional(metadata == null ? ExtensionContainer.DEFAULT_INSTANCE : metadata, ExtensionRegistrar.extension);
            // The helper takes the separator setting from header.explicit before it binds.
            // subtitleView2 then gets the tertiary text only when bit 64 of the actions message is
            // set, otherwise formatted null.
            if (optionalActions.isPresent()) {
                ActionButtonPresenter2 headerBinderLocal = this.headerBinder;
                headerBinderLocal.showSeparator = this.header.explicit;
                headerBinderLocal.bind((RendererConfigMessage) optionalActions.get());
                
                TextView subtitleViewLocal = this.subtitleView2;
                FormattedText tertiaryText;
                if ((((RendererConfigMessage) optionalActions.get()).flags & 64) != 0) {
                    tertiaryText = ((RendererConfigMessage) optionalActions.get()).tertiary;
                    if (tertiaryText == null) {
                        tertiaryText = FormattedText.DEFAULT_INSTANCE;
                    }
                } else {
                    tertiaryText = null;
                }
                Spanned textSpanned = TextFormatter.format(null, tertiaryText, null, false);
                subtitleViewLocal.setText(textSpanned);
                
                CommonUtils.setVisibleOrGone(this.titleContainer, true);
            } else {
                // With no actions metadata, the title container is hidden and the visible duration
                // view, or else the base subtitle, is pinned to the bottom of the header.
                CommonUtils.setVisibleOrGone(this.titleContainer, false);
                TextView textViewLocal = this.durationView;
                if (textViewLocal.getVisibility() == 0) {
                    alignBelowBottom(textViewLocal);
                } else {
                    alignBelowBottom(subtitleView);
                }
            }
        }

        Context context2 = this.context;
        // On large or wide screens both buttons wrap their content with zero weight, and the row
        // is centred horizontally (gravity 1 is CENTER_HORIZONTAL).
        boolean isSinglePane = DisplayUtils.isLargeScreen(context2) || DisplayUtils.isWideScreen(context2);
        if (isSinglePane) {
            LinearLayout.LayoutParams primaryParams = (LinearLayout.LayoutParams) this.primaryButtonContainer.getLayoutParams();
            LinearLayout.LayoutParams secondaryParams = (LinearLayout.LayoutParams) this.secondaryButtonContainer.getLayoutParams();
            primaryParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            primaryParams.weight = 0.0f;
            secondaryParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            secondaryParams.weight = 0.0f;
            this.primaryButtonContainer.setLayoutParams(primaryParams);
            this.secondaryButtonContainer.setLayoutParams(secondaryParams);
            this.actionsContainer.setGravity(1);
        }

        // One context holding pageModel is shared by both button presenters.
        PresentContext actionContext = new PresentContext();
        actionContext.put(this.pageModel);
        
        ExtensionContainer buttonRenderer = this.header.primaryButton;
        // The primary button comes from primaryButton's action extension and falls back to
        // primaryButtonFallback when that is empty. The container and the row are shown only if
        // either one holds a button.
        Optional optionalActions = UiHelpers3.getExtensionOptional(buttonRenderer == null ? ExtensionContainer.DEFAULT_INSTANCE : buttonRenderer, ExtensionDeclarations.actionExtension);
        if (optionalActions.isEmpty()) {
            buttonRenderer = this.header.primaryButtonFallback;
            optionalActions = UiHelpers3.getExtensionOptional(buttonRenderer == null ? ExtensionContainer.DEFAULT_INSTANCE : buttonRenderer, ExtensionDeclarations.actionExtension);
        }
        
        if (optionalActions.isPresent()) {
            this.primaryButtonContainer.setVisibility(View.VISIBLE);
            this.actionsContainer.setVisibility(View.VISIBLE);
            this.cardPresenterFactory.createButtonPresenter(this.primaryButtonView, this.primaryButtonContainer, null, null, false).present(actionContext, (LargeRendererRequest) optionalActions.get(), 27);
        }

        buttonRenderer = this.header.secondaryButton;
        // The secondary button follows the same fallback order. Showing the row again when the
        // primary already did so has no further effect.
        optionalActions = UiHelpers3.getExtensionOptional(buttonRenderer == null ? ExtensionContainer.DEFAULT_INSTANCE : buttonRenderer, ExtensionDeclarations.actionExtension);
        if (optionalActions.isEmpty()) {
            buttonRenderer = this.header.secondaryButtonFallback;
            optionalActions = UiHelpers3.getExtensionOptional(buttonRenderer == null ? ExtensionContainer.DEFAULT_INSTANCE : buttonRenderer, ExtensionDeclarations.actionExtension);
        }
        
        if (optionalActions.isPresent()) {
            this.secondaryButtonContainer.setVisibility(View.VISIBLE);
            this.actionsContainer.setVisibility(View.VISIBLE);
            this.cardPresenterFactory.createButtonPresenter(this.secondaryButtonView, this.secondaryButtonContainer, null, null, false).present(actionContext, (LargeRendererRequest) optionalActions.get(), 35);
        }

        RequestEnvelope2 requestEnvelope = null;
        // Menu hooks are attached only when bit 0x800 is set. If the menu lacks the
        // requestEnvelope extension, both attach calls still run, with a null envelope.
        if ((this.header.flags & 0x800) != 0) {
            ExtensionContainer extensionLite1 = this.header.menu;
            if (extensionLite1 == null) {
                extensionLite1 = ExtensionContainer.DEFAULT_INSTANCE;
            }
            GeneratedMessageLite.GeneratedExtension extensionLite = ExtensionAccess.checkIsLite(RequestEnvelopeExtensions.requestEnvelope);
            ExtensionAccess.verifyExtensionContainingType(extensionLite1, extensionLite);
            if (ExtensionAccess.hasField(extensionLite1, extensionLite)) {
                extensionLite1 = this.header.menu;
                if (extensionLite1 == null) {
                    extensionLite1 = ExtensionContainer.DEFAULT_INSTANCE;
                }
                extensionLite = ExtensionAccess.checkIsLite(RequestEnvelopeExtensions.requestEnvelope);
                ExtensionAccess.verifyExtensionContainingType(extensionLite1, extensionLite);
                Object extensionValue = ExtensionAccess.getField(extensionLite1, extensionLite);
                // A stored null value maps to the extension's default value, not to null.
                requestEnvelope = (RequestEnvelope2) (extensionValue == null ? extensionLite.getDefaultValue() : ExtensionAccess.fromFieldSetType(extensionLite, extensionValue));
            }
            MenuActionCallbacks menuHost = this.host;
            menuHost.attachMenuButtons(this.rootView, this.bottomView, requestEnvelope, this.header, this.pageModel);
            menuHost.attachMenuItems(this.secondaryRecyclerView, requestEnvelope, this.header, this.pageModel);
        }
    }
}
