/*
 * Binds one two-row music item (thumbnail, title, subtitle, row items, overlays, badge and like
 * button) into an inflated view, and resets it for reuse. bind() reads fields of a
 * MusicTwoRowRenderer only when their presence bits are set, and falls back to default instances
 * for unset message fields. It then drives bindRows(), computeItemSize() and several helper
 * presenters, which all write into the same inflated view tree. setAdapter() undoes what bind()
 * attached: controllers, listeners, child views, the store subscription and the like-button model.
 * It must run before the view is bound again.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import io.reactivex.disposables.Disposable;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.common.flogger.GoogleLogger;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.libraries.youtube.common.ui.YouTubeButton;
import com.google.android.libraries.youtube.common.ui.YouTubeTextView;

import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;
import android.support.v7.widget.RecyclerView;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Single-item presenter that owns one inflated view; its fields hold per-bind state that
 * setAdapter() clears and bind() fills again.
 */
public final class MusicTwoRowItemPresenter implements ItemPresenter {
  private static final GoogleLogger LOGGER =
      GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/ui/presenter/MusicTwoRowItemPresenter");
  private final ItemAdapter adapter;
  private final ThumbnailPresenter artPresenter;
  private final CommandRouter commandRouter;
  /**
   * Wraps the overlay item views built during bind(); setAdapter() calls bindAdapter() on it and
   * drops it, so it is null between a reset and the next bind.
   */
  private ChildItemPresenters childPresenters;
  public final Context context;
  private final LikeButtonPresenter likeButtonPresenter;
  public final LinearLayout trailingActions;
  public final LinearLayout actionMenuLayout;
  private final ViewGroup bg;
  private final ViewGroup thumbnailFrame;
  private final FrameLayout overlayFrame;
  private final View root;
  private final ImageView scrim;
  public final YouTubeTextView subtitleView;
  /**
   * Store observation started by bind() when the entity's feature check passes;
   * cleanupRxSubscription() disposes it before every rebind and on reset.
   */
  private Disposable subscription;
  private final YouTubeTextView titleSR;
  public final YouTubeTextView titleView;
  /**
   * Gesture controller on the root view, replaced on every bind() and detached in setAdapter().
   */
  private TouchGestureController touchController;
  /**
   * Second controller, only created when a decoration badge is bound; it runs the badge's own tap
   * command, separate from the root's.
   */
  private TouchGestureController badgeTouchController;
  /**
   * Both listeners are LayoutChangeDispatcher instances that differ only in their index (1 here, 0
   * for alListener). bind() adds them and setAdapter() removes them from the same two layouts.
   */
  private final View.OnLayoutChangeListener mrlListener;
  private final View.OnLayoutChangeListener alListener;
  /**
   * Set by bindRows(): true when the renderer carries a thumbnail renderer, and also forced true
   * for the small collection item size.
   */
  public boolean hasThumbnail;
  private final EntityStoreHelper musicDataStore;
  private final Scheduler mainScheduler;
  private final ExperimentFlags musicFeatures;
  /**
   * Immutable copy of the row item list last given to bindRows(), kept even when the size style
   * binds none of the items; setAdapter() resets it to null.
   */
  public ImmutableList items;
  private final MenuActionCallbacks shelfEventHandlerProvider;
  private final SectionPresenter shelfSectionPresenter;
  /**
   * Renderer held by this presenter; bind() only stores one while it is null, so the first bind
   * after a setAdapter() reset sets it.
   */
  public MusicTwoRowRenderer twoRow;

    /**
     * Inflates the layout once and looks up every child view. It also builds the thumbnail and
     * like-button presenters, so every later bind reuses these same view objects.
     */
    public MusicTwoRowItemPresenter(Context context, CommandRouter commandRouter,
            ViewGroup parent, MenuActionCallbacks menuActionCallbacks,
            RendererFactory thumbnailFactory, ItemAdapter itemAdapter,
            SectionPresenter sectionPresenter, ProviderHolder supplierRef,
            ExperimentFlags musicFeatures, EntityStoreHelper musicDataStore,
            Scheduler mainScheduler) {
        this.hasThumbnail = false;
        this.context = context;
        this.commandRouter = commandRouter;
        this.shelfSectionPresenter = sectionPresenter;
        this.musicFeatures = musicFeatures;
        this.musicDataStore = musicDataStore;
        this.mainScheduler = mainScheduler;
        // Inflated against the parent for layout params but not attached; the caller is expected
        // to add getView2() to a container.
        View inflate = LayoutInflater.from(context)
                .inflate(R.layout.shelf_music_two_row_item, parent, false);
        this.root = inflate;
        this.titleView = (YouTubeTextView) inflate.findViewById(R.id.title);
        this.subtitleView = (YouTubeTextView) inflate.findViewById(R.id.subtitle);
        this.titleSR = (YouTubeTextView) inflate.findViewById(R.id.title_screen_reader_only);
        this.shelfEventHandlerProvider = menuActionCallbacks;
        this.bg = (ViewGroup) inflate.findViewById(R.id.thumbnail_container);
        this.thumbnailFrame = (ViewGroup) inflate.findViewById(2131430740);
        this.overlayFrame = (FrameLayout) inflate.findViewById(2131430742);
        // One scrim view is created here and reused for every decoration badge; bind() adds it to
        // overlayFrame and setAdapter() clears overlayFrame.
        this.scrim = new ImageView(context);
        ThumbnailPresenter createThumbnailPresenter =
                thumbnailFactory.createThumbnailPresenter(null);
        this.artPresenter = createThumbnailPresenter;
        this.adapter = itemAdapter;
        this.trailingActions = (LinearLayout) inflate.findViewById(2131430572);
        this.actionMenuLayout = (LinearLayout) inflate.findViewById(2131430811);
        // The two dispatchers receive this presenter, so their callbacks can reach the public
        // layout fields and the thumbnail flag.
        this.alListener = new LayoutChangeDispatcher(this, 0);
        this.mrlListener = new LayoutChangeDispatcher(this, 1);

        YouTubeButton button = (YouTubeButton) inflate.findViewById(R.id.like_button);
        // Each dependency comes from a provider in supplierRef; requireNonNull makes construction
        // fail with a NullPointerException if any provider yields null, instead of failing later
        // on click.
        LikeButtonPresenter likeButtonPresenter = new LikeButtonPresenter(
                Objects.requireNonNull((Context) ((InstanceProvider) supplierRef.verifierRef).get()),
                Objects.requireNonNull((NetworkStateMonitor) ((InstanceProvider) supplierRef.cacheRef).get()),
                Objects.requireNonNull((Lifecycle3) ((InstanceProvider) supplierRef.loggerRef).get()),
                Objects.requireNonNull((CommandRouter) ((InstanceProvider) supplierRef.contextRef).get()),
                Objects.requireNonNull((NetworkCacheHelper) ((InstanceProvider) supplierRef.vmCacheRef).get()),
                Objects.requireNonNull(button));
        this.likeButtonPresenter = likeButtonPresenter;
        // Subtitle and screen-reader title share one text color; it is set once here because
        // bind() never changes text colors.
        this.subtitleView.setTextColor(context.getColor(R.color.ytm_blue_grey));
        this.titleSR.setTextColor(context.getColor(R.color.ytm_blue_grey));
    }

  /**
   * Disposes the current store observation through SubscriptionUtils, which takes the Disposable
   * as an AtomicReference, and clears the field so a second call does nothing.
   */
  private final void cleanupRxSubscription() {
    Disposable subscription = this.subscription;
    if (subscription != null) {
      SubscriptionUtils.dispose((AtomicReference) subscription);
      this.subscription = null;
    }
  }

  /**
   * Shows the text view with the given text, or hides it when the text is null or empty. When
   * hidden, the old text stays in the view but is not displayed.
   */
  private static final void updateTextOrHide(TextView textView, CharSequence charSequence) {
    if (TextUtils.isEmpty(charSequence)) {
      textView.setVisibility(8);
    } else {
      textView.setVisibility(0);
      textView.setText(charSequence, TextView.BufferType.NORMAL);
    }
  }

  /**
   * Returns the thumbnail size for an aspect-ratio value. The value is shifted down by one, so a
   * value of 3 selects the wide case and 1, 2 or any other value selects a square. The width comes
   * from the shelfItemWidthOverridePx override when it is positive, otherwise from
   * carouselItemWidth, otherwise from the regular item size dimension.
   */
  private final FixedSizeLayout computeItemSize(BindingArgs args, int childIndex) {
    int i;
    FixedSizeLayout of;
    // After this shift, 2 is the only value that changes the shape; callers pass 1 in place of an
    // unset value of 0, which becomes 0 here and gives a square.
    childIndex--;
    int i3 = args.getInt("shelfItemWidthOverridePx", -1);
    // With an override of 300 and a wide item, only the height is fixed, via
    // FixedSizeLayout.ofHeight(300); a square item gets 300 by 300.
    if (i3 > 0) {
      if (childIndex == 2) {
        of = FixedSizeLayout.ofHeight(i3);
        return of;
      }
      i = i3;
    } else {
      i3 = args.getInt("carouselItemWidth", context.getResources().getDimensionPixelSize(R.dimen.elements_item_size_regular));
      i = i3;
      // Example: a carousel width of 200 and a wide item give width Math.round(355.55556) = 356
      // and height 200.
      if (childIndex == 2) {
        // 16:9 item: width derived from the height
        of = new FixedSizeLayout(Math.round(i * 1.7777778f), i);
        return of;
      }
    }
    // Square result, used for every value other than the wide one, in both the override and
    // non-override paths.
    of = new FixedSizeLayout(i, i);
    return of;
  }

  @Override
  public final View getView2() {
    return this.root;
  }

  @Override
  public final void setAdapter(ItemAdapter itemAdapter) {
    cleanupRxSubscription();
    this.items = null;
    ViewGroup viewGroup = this.thumbnailFrame;
    ThumbnailPresenter thumbnailPresenter = this.artPresenter;
    // The thumbnail presenter's root is detached here, because bind() adds it back to
    // thumbnailFrame only when the primary renderer carries the art extension.
    viewGroup.removeView(thumbnailPresenter.rootView);
    thumbnailPresenter.setAdapter(itemAdapter);
    this.overlayFrame.removeAllViews();
    // Releases any menu that bind() attached to the root through bindMenu().
    this.shelfEventHandlerProvider.unbind(this.root);
    TouchGestureController touchGestureController = this.touchController;
    if (touchGestureController != null) {
      touchGestureController.detach();
      this.touchController = null;
    }
    if (this.badgeTouchController != null) {
      this.badgeTouchController.detach();
      this.badgeTouchController = null;
    }
    this.hasThumbnail = false;
    // Releases the overlay item views that bind() added to thumbnailFrame, together with the items
    // in both row layouts, through the given adapter.
    UiHelpers3.removeAllChildren(viewGroup, itemAdapter);
    LinearLayout linearLayout = this.trailingActions;
    UiHelpers3.removeAllChildren(linearLayout, itemAdapter);
    LinearLayout linearLayout2 = this.actionMenuLayout;
    UiHelpers3.removeAllChildren(linearLayout2, itemAdapter);
    this.twoRow = null;
    // Each listener is removed from the same layout it was added to in bind(): mrlListener on
    // trailingActions and alListener on actionMenuLayout.
    linearLayout.removeOnLayoutChangeListener(this.mrlListener);
    linearLayout2.removeOnLayoutChangeListener(this.alListener);
    // Calls bindAdapter() on the overlay child presenters before dropping them; the field stays
    // null until the next bind() builds a new set.
    ChildItemPresenters childItemPresenters = this.childPresenters;
    if (childItemPresenters != null) {
      childItemPresenters.bindAdapter();
      this.childPresenters = null;
    }
    this.likeButtonPresenter.clearModel();
    this.root.setBackground(null);
    this.subtitleView.setContentDescription(null);
  }

  /**
   * Splits the row items between the two layouts based on the collection item size, then binds
   * them and fills the title and subtitle. The thumbnail renderer, when present, always goes first
   * into actionMenuLayout. Small size: every item also goes into actionMenuLayout. Extra-small: no
   * item is bound. Any other size: items go into trailingActions.
   */
  public final void bindRows(BindingArgs bindingArgs, MusicTwoRowRenderer musicTwoRowRenderer,
                             List itemList) {
    List arrayList = new ArrayList<>();
    List arrayList2 = new ArrayList<>();

    // Bit 4096 marks the thumbnail renderer as set; an unset field inside a set bit still yields
    // the default instance rather than null.
    if (!((musicTwoRowRenderer.bitField0_ & 4096) != 0)) {
      this.hasThumbnail = false;
    } else {
      Renderer renderer = musicTwoRowRenderer.thumbnailRenderer_;
      if (renderer == null) {
        renderer = Renderer.DEFAULT_INSTANCE;
      }
      arrayList2.add(renderer);
      this.hasThumbnail = true;
    }

    // Medium is the fallback size when bindingArgs carries none, so an item without a size style
    // lands in the last branch and uses trailingActions.
    if (CarouselItemSize.getCollectionStyleItemSize(bindingArgs, ItemSizeType.COLLECTION_STYLE_ITEM_SIZE_MEDIUM) == ItemSizeType.COLLECTION_STYLE_ITEM_SIZE_SMALL) {
      arrayList2.addAll(itemList);
      LinearLayout linearLayout = this.actionMenuLayout;
      LinearLayout linearLayout2 = this.actionMenuLayout;
      linearLayout.setPadding(linearLayout.getPaddingLeft(), this.context.getResources().getDimensionPixelSize(R.dimen.elements_item_margin_small), linearLayout2.getPaddingRight(), linearLayout2.getPaddingBottom());
      // The small size forces the thumbnail flag on even when the renderer set no thumbnail.
      this.hasThumbnail = true;
    } else if (CarouselItemSize.getCollectionStyleItemSize(bindingArgs, ItemSizeType.COLLECTION_STYLE_ITEM_SIZE_MEDIUM) != ItemSizeType.COLLECTION_STYLE_ITEM_SIZE_EXTRA_SMALL) {
      LinearLayout linearLayout3 = this.actionMenuLayout;
      LinearLayout linearLayout4 = this.actionMenuLayout;
      linearLayout3.setPadding(linearLayout3.getPaddingLeft(), this.context.getResources().getDimensionPixelSize(R.dimen.elements_item_margin_tiny), linearLayout4.getPaddingRight(), linearLayout4.getPaddingBottom());
      arrayList.addAll(itemList);
    }
    // Stored regardless of size, so the copy reflects itemList even when extra-small bound none of
    // it.
    this.items = ImmutableList.copyOf(itemList);
    LinearLayout linearLayout5 = this.actionMenuLayout;
    // Each layout is emptied before binding, so calling bindRows() again with the same renderer
    // replaces the rows instead of appending to them.
    UiHelpers3.removeAllChildren(linearLayout5, this.adapter);
    UiHelpers3.bindSectionItems(arrayList2, linearLayout5, this.adapter, bindingArgs);

    LinearLayout linearLayout6 = this.trailingActions;
    UiHelpers3.removeAllChildren(linearLayout6, this.adapter);
    UiHelpers3.bindSectionItems(arrayList, linearLayout6, this.adapter, bindingArgs);

    YouTubeTextView youTubeTextView = this.titleView;
    FormattedText formattedText;
    // Bit 4 marks the title as set; when it is unset the formatter receives null and the title
    // view ends up hidden if that gives empty text.
    if ((musicTwoRowRenderer.bitField0_ & 4) != 0) {
      formattedText = musicTwoRowRenderer.title_;
      if (formattedText == null) {
        formattedText = FormattedText.DEFAULT_INSTANCE;
      }
    } else {
      formattedText = null;
    }
    updateTextOrHide(youTubeTextView, TextFormatter.format(null, formattedText, null, false));

    FormattedText formattedText2;
    // Bit 8 marks the extra subtitle; it is read twice, once for the display text and once for the
    // separate content text.
    if ((musicTwoRowRenderer.bitField0_ & 8) != 0) {
      formattedText2 = musicTwoRowRenderer.extraSubtitle_;
      if (formattedText2 == null) {
        formattedText2 = FormattedText.DEFAULT_INSTANCE;
      }
    } else {
      formattedText2 = null;
    }
    // Same formatter as the title, except the last argument is true here and false for the title.
    CharSequence parseFormatted = TextFormatter.format(null, formattedText2, null, true);
    FormattedText formattedText3;
    if ((musicTwoRowRenderer.bitField0_ & 8) != 0) {
      formattedText3 = musicTwoRowRenderer.extraSubtitle_;
      if (formattedText3 == null) {
        formattedText3 = FormattedText.DEFAULT_INSTANCE;
      }
    } else {
      formattedText3 = null;
    }
    CharSequence formatContent = formattedText3 != null ? TextFormatter.formatContent(formattedText3) : null;
    YouTubeTextView subtitleTextView = this.subtitleView;
    // The subtitle is shown with the plain text first; the branches below may replace it with a
    // longer text and set a content description.
    updateTextOrHide(subtitleTextView, parseFormatted);

    // When the subtitle has content text, the display becomes the normalized subtitle with that
    // content appended, and the content alone becomes the accessibility description.
    if (!TextUtils.isEmpty(formatContent)) {
      CharSequence title = TextFormatter.normalizeText(parseFormatted.toString());
      CharSequence normalText = TextFormatter.appendText(title, formatContent.toString());
      updateTextOrHide(subtitleTextView, normalText);
      subtitleTextView.setContentDescription(formatContent);
    } else {
      // Otherwise a duration parsed from the subtitle text, if any, is appended the same way and
      // used as the description; without one, the plain subtitle stays and the description remains
      // as it was.
      Optional formattedDuration = MusicVideoUtils.formatDuration(parseFormatted, this.context.getResources());
      if (formattedDuration.isPresent()) {
        CharSequence title2 = TextFormatter.normalizeText(parseFormatted.toString());
        CharSequence normalText2 = TextFormatter.appendText(title2, (String) formattedDuration.get());
        updateTextOrHide(subtitleTextView, normalText2);
        subtitleTextView.setContentDescription((CharSequence) formattedDuration.get());
      }
    }
  }

  @Override
  public final void bind(BindingArgs bindingArgs, Object obj) {
    MusicTwoRowRenderer musicTwoRowRenderer = (MusicTwoRowRenderer) obj;
    // Disposed first so that an observation started for a previous renderer cannot update the view
    // after this one is bound.
    cleanupRxSubscription();
    if (musicTwoRowRenderer != null) {
      // Only a display state of 3 dims the item to 40% opacity; 0 and every other state give full
      // opacity.
      int displayState = SharedHelpers.normalizeEnum(musicTwoRowRenderer.displayState_);
      this.root.setAlpha(displayState != 0 && displayState == 3 ? 0.4f : 1.0f);

      // Width becomes -1 (match parent) when the flag is set and -2 (wrap content) otherwise, so a
      // reused view never keeps the previous item's width.
      if (bindingArgs.getBoolean("twoRowItemShouldHaveMatchParentWidth")) {
        ViewGroup.LayoutParams layoutParams = this.root.getLayoutParams();
        layoutParams.getClass();
        layoutParams.width = -1;
        this.root.setLayoutParams(layoutParams);
      } else {
        ViewGroup.LayoutParams layoutParams2 = this.root.getLayoutParams();
        layoutParams2.getClass();
        layoutParams2.width = -2;
        this.root.setLayoutParams(layoutParams2);
      }
      // When client logging is on, a visual element of type 39328 is created and attached under
      // the parent's tracking params. Its screen id and index are also written into the tap
      // command below. Otherwise only the renderer's own tracking params are logged, and only when
      // they are non-empty.
      if (bindingArgs.getBoolean("logClientVe")) {
        LayersInteractionLogger interactionLogger = bindingArgs.interactionLogger;
        int bits = musicTwoRowRenderer.bitField0_;
        Object elementKey;
        // The element key joins the title and subtitle texts, so "Hits" and "Mix" give "HitsMix";
        // when either field is unset, this presenter's identity hash is used instead.
        if ((bits & 4) != 0 && (bits & 8) != 0) {
          FormattedText title = musicTwoRowRenderer.title_;
          String titleText = (title == null ? FormattedText.DEFAULT_INSTANCE : title).text;
          FormattedText subtitle = musicTwoRowRenderer.extraSubtitle_;
          FormattedText subtitleOrDefault = subtitle == null ? FormattedText.DEFAULT_INSTANCE : subtitle;
          elementKey = String.valueOf(titleText).concat(String.valueOf(subtitleOrDefault.text));
        } else {
          elementKey = System.identityHashCode(this);
        }
        VisualElement visualElement = interactionLogger.createVisualElement(elementKey, VisualElementType.of(39328));
        // A null element is logged and reported as a warning; the later check on visualElement
        // then skips changing the tap command.
        if (visualElement == null) {
          ((GoogleLogger.Api) ((GoogleLogger.Api) LOGGER.atWarning().with(LogTags.TAG, "MusicTwoRowItemPresente"))
              .withInjectedLogSite("com/google/android/apps/youtube/music/ui/presenter/MusicTwoRowItemPresenter", "present",
                  265, "MusicTwoRowItemPresenter.java"))
              .log("Music Placeholder Downloads Carousel Shelf VE is null");
          ErrorReportConfig.report(Severity.WARNING, LogCategory2.music, "Music Placeholder Downloads Carousel Shelf VE is null");
        } else {
          // The element is attached only when the caller put parent tracking params into
          // bindingArgs.
          TrackingParams parentTrackingParams = (TrackingParams) bindingArgs.get("parentTrackingParams", null);
          if (parentTrackingParams != null) {
            bindingArgs.interactionLogger.attachElement(new ClientElement(visualElement), new LoggableElement(parentTrackingParams.toBytes()));
          }
        }
        String screenId = bindingArgs.interactionLogger.getScreenId();
        CommandProto onTap = musicTwoRowRenderer.onTap_;
        if (onTap == null) {
          onTap = CommandProto.DEFAULT_INSTANCE;
        }
        GeneratedExtension clientVeExtension = ClientVeDataExtension.clientVeData;
        // checkIsLite and the containing-type check guard the extension lookup on the tap command.
        GeneratedMessageLite.GeneratedExtension checkedExtension = ExtensionAccess.checkIsLite(clientVeExtension);
        ExtensionAccess.verifyExtensionContainingType(onTap, checkedExtension);
        // Attach the client visual element to the tap command when it has none yet
        if (!ExtensionAccess.hasField(onTap, checkedExtension) && screenId != null && visualElement != null) {
          // Each setter goes through copyOnWrite on the builder before mutating its instance, and
          // sets the presence bit together with the value: 2 for the type, 1 for the screen id, 4
          // for the element index.
          GeneratedMessageLite.Builder clientVeBuilder = ClientVeData.DEFAULT_INSTANCE.newBuilderForType();
          BuilderAccess.copyOnWrite(clientVeBuilder);
          ClientVeData clientVeData = (ClientVeData) BuilderAccess.instance(clientVeBuilder);
          clientVeData.bitField0_ |= 2;
          clientVeData.veType_ = 39328;
          BuilderAccess.copyOnWrite(clientVeBuilder);
          ClientVeData clientVeData2 = (ClientVeData) BuilderAccess.instance(clientVeBuilder);
          clientVeData2.bitField0_ |= 1;
          clientVeData2.screenId_ = screenId;
          int elementIndex = visualElement.elementIndex;
          BuilderAccess.copyOnWrite(clientVeBuilder);
          ClientVeData clientVeData3 = (ClientVeData) BuilderAccess.instance(clientVeBuilder);
          clientVeData3.bitField0_ |= 4;
          clientVeData3.elementIndex_ = elementIndex;
          ClientVeData builtClientVeData = (ClientVeData) clientVeBuilder.build();
          // Protobuf messages are immutable, so the renderer and its tap command are rebuilt. The
          // local variable then points at the copy for the rest of bind(), while the caller's
          // object stays unchanged.
          GeneratedMessageLite.Builder rendererBuilder = musicTwoRowRenderer.toBuilder();
          ProtoMessage currentOnTap = musicTwoRowRenderer.onTap_;
          GeneratedMessageLite.ExtendableBuilder onTapBuilder = (GeneratedMessageLite.ExtendableBuilder) (currentOnTap == null ? CommandProto.DEFAULT_INSTANCE : currentOnTap).toBuilder();
          onTapBuilder.setExtension(clientVeExtension, builtClientVeData);
          CommandProto updatedOnTap = (CommandProto) onTapBuilder.build();
          BuilderAccess.copyOnWrite(rendererBuilder);
          MusicTwoRowRenderer rendererInstance = (MusicTwoRowRenderer) BuilderAccess.instance(rendererBuilder);
          updatedOnTap.getClass();
          rendererInstance.onTap_ = updatedOnTap;
          // Setting bit 32 makes the new tap command visible to the single-tap lookup further
          // down, which reads onTap only when that bit is set.
          rendererInstance.bitField0_ |= 32;
          musicTwoRowRenderer = (MusicTwoRowRenderer) rendererBuilder.build();
        }
      } else if (!musicTwoRowRenderer.trackingParams_.isEmpty()) {
        bindingArgs.interactionLogger.logElement(new LoggableElement(musicTwoRowRenderer.trackingParams_, null), null);
      }
      // Kept only if none is held, so repeated binds without a reset leave the first renderer in
      // place.
      MusicTwoRowRenderer musicTwoRowRenderer3 = this.twoRow;
      if (musicTwoRowRenderer3 == null) {
        this.twoRow = musicTwoRowRenderer;
      }
      // The controller is tied to the root view and the renderer's tracking params; the tap
      // handlers below are set on it.
      this.touchController = UiHelpers3.createTrackedView(this.root, musicTwoRowRenderer.trackingParams_.toBytes(), bindingArgs.interactionLogger);
      CommandRouter commandRouter = this.commandRouter;
      LayersInteractionLogger layersInteractionLogger = bindingArgs.interactionLogger;
      CommandProto tapCommand;
      // Bit 32 marks the tap command; with it unset, create() gets null and the code only sets a
      // handler when create() returns non-null.
      if ((32 & musicTwoRowRenderer.bitField0_) == 0) {
        tapCommand = null;
      } else {
        tapCommand = musicTwoRowRenderer.onTap_;
        if (tapCommand == null) {
          tapCommand = CommandProto.DEFAULT_INSTANCE;
        }
      }
      InteractionLoggingTap create = InteractionLoggingTap.create(commandRouter, layersInteractionLogger, tapCommand, bindingArgs.getExtras());
      if (create != null) {
        this.touchController.setSingleTapHandler(create);
      }
      LayersInteractionLogger layersInteractionLogger2 = bindingArgs.interactionLogger;
      CommandProto doubleTapCommand;
      // The double tap uses the automatic-play command, which is present when bit 64 is set.
      if ((64 & musicTwoRowRenderer.bitField0_) == 0) {
        doubleTapCommand = null;
      } else {
        doubleTapCommand = musicTwoRowRenderer.automaticPlay_;
        if (doubleTapCommand == null) {
          doubleTapCommand = CommandProto.DEFAULT_INSTANCE;
        }
      }
      InteractionLoggingTap create2 = InteractionLoggingTap.create(commandRouter, layersInteractionLogger2, doubleTapCommand, bindingArgs.getExtras());
      if (create2 != null) {
        this.touchController.setDoubleTapHandler(create2);
      }
      Renderer firstPrimary = musicTwoRowRenderer.primaryRenderer_;
      Renderer renderer = firstPrimary != null ? firstPrimary : Renderer.DEFAULT_INSTANCE;
      // Titles are centered only when the primary renderer's art extension maps to an alignment
      // value of 2; every other case, including a missing extension, uses start alignment.
      Optional swipeableRow = UiHelpers3.getExtensionOptional(renderer, SwipeableRowExtensions.swipeableRow);
      int alignment;
      if (swipeableRow.isPresent()
          && (alignment = EnumNumberHelpers.mapInt13(((SwipeableRowMessage) swipeableRow.get()).swipeableReturnRendererResponseData_)) != 0
          && alignment == 2) {
        this.titleView.setTextAlignment(4);
        this.subtitleView.setTextAlignment(4);
        this.titleSR.setTextAlignment(4);
      } else {
        this.titleView.setTextAlignment(5);
        this.subtitleView.setTextAlignment(5);
        this.titleSR.setTextAlignment(5);
      }
      // Added on every bind, and removed in setAdapter(), so a reset must happen between binds to
      // avoid adding the same listener twice.
      this.actionMenuLayout.addOnLayoutChangeListener(this.alListener);
      this.trailingActions.addOnLayoutChangeListener(this.mrlListener);
      EntityReference entityRef = musicTwoRowRenderer.entityRef_;
      EntityReference entityRefOrDefault = entityRef == null ? EntityReference.defaultInstance : entityRef;
      ExperimentFlags musicFeatures = this.musicFeatures;
      String str = entityRefOrDefault.entityKey_;
      List buildItemList;
      // Items are rebuilt with the pin status from the entity store only when the feature check
      // passes for the entity key; an entity counts as pinned when the store returns a
      // PinStatusEntityModel.
      if (!UiHelpers3.isFeatureEnabledForId(musicFeatures, str)) {
        buildItemList = musicTwoRowRenderer.items_;
      } else {
        boolean pinned = this.musicDataStore.findEntity(str) instanceof PinStatusEntityModel;
        buildItemList = UiHelpers3.buildItemList(this.context, musicTwoRowRenderer.items_, pinned);
      }
      // Rows are bound before the store subscription starts, so the first store update lands on a
      // view that already holds the rows.
      bindRows(bindingArgs, musicTwoRowRenderer, buildItemList);
      EntityReference entityRef2 = musicTwoRowRenderer.entityRef_;
      String str2 = (entityRef2 == null ? EntityReference.defaultInstance : entityRef2).entityKey_;
      // Store updates for the entity key are delivered on the main scheduler to a
      // CommandDispatcher holding this presenter, the renderer and the args; errors go to the
      // separate consumer.
      if (UiHelpers3.isFeatureEnabledForId(musicFeatures, str2)) {
        this.subscription = this.musicDataStore.getStore().observe(str2, true).observeOn(this.mainScheduler)
                .subscribe(new CommandDispatcher(this, musicTwoRowRenderer, bindingArgs, 9), new EventConsumer3(0));
      }
      YouTubeTextView titleSR = this.titleSR;
      FormattedText formattedText;
      // Bit 16 marks the description, which fills the screen-reader title view.
      if ((musicTwoRowRenderer.bitField0_ & 16) != 0) {
        formattedText = musicTwoRowRenderer.description_;
        if (formattedText == null) {
          formattedText = FormattedText.DEFAULT_INSTANCE;
        }
      } else {
        formattedText = null;
      }
      updateTextOrHide(titleSR, TextFormatter.format(null, formattedText, null, false));
      // Written into the caller's args, not a copy, so later presenters that read these args see
      // the rounded-corner resource.
      bindingArgs.put("roundedCornersResId", R.dimen.elements_item_thumbnail_rounded_corners_radius);
      // An unset aspect ratio of 0 is passed as 1, which computeItemSize() turns into a square.
      int aspectRatio = SharedHelpers.normalizeEnum(musicTwoRowRenderer.aspectRatio_);
      FixedSizeLayout computeItemSize = computeItemSize(bindingArgs, aspectRatio == 0 ? 1 : aspectRatio);
      ViewGroup thumbnailFrame = this.thumbnailFrame;
      // Both frames get the same size, so overlays cover the thumbnail exactly.
      computeItemSize.applyTo(thumbnailFrame);
      FrameLayout overlayFrame = this.overlayFrame;
      computeItemSize.applyTo(overlayFrame);
      Renderer firstPrimary2 = musicTwoRowRenderer.primaryRenderer_;
      Renderer renderer2 = firstPrimary2 != null ? firstPrimary2 : Renderer.DEFAULT_INSTANCE;
      Optional swipeableRow3 = UiHelpers3.getExtensionOptional(renderer2, SwipeableRowExtensions.swipeableRow);
      // The art view is bound only when the primary renderer has the art extension; the frame is
      // cleared first so the art view becomes its first child, below the overlays added later.
      if (swipeableRow3.isPresent()) {
        ThumbnailPresenter artPresenter = this.artPresenter;
        artPresenter.bindThumbnail(bindingArgs, (SwipeableRowMessage) swipeableRow3.get());
        thumbnailFrame.removeAllViews();
        thumbnailFrame.addView(artPresenter.rootView);
      }

      // A selected thumbnail shows the round play background as foreground; otherwise a ripple is
      // used, with its first layer's corners rounded to match the thumbnail when that layer is a
      // GradientDrawable.
      if (this.artPresenter.rootView.selected) {
        this.bg.setForeground(this.context.getDrawable(R.drawable.play_icon_bg_round));
      } else {
        Context context2 = this.context;
        RippleDrawable rippleDrawable = (RippleDrawable) context2.getDrawable(R.drawable.music_elev_thumbnail_foreground);
        if (rippleDrawable != null) {
          Drawable drawable = rippleDrawable.getDrawable(0);
          if (drawable instanceof GradientDrawable) {
            ((GradientDrawable) drawable).setCornerRadius(context2.getResources().getDimensionPixelSize(R.dimen.elements_item_thumbnail_rounded_corners_radius));
          }
        }
        this.bg.setForeground(rippleDrawable);
      }
      ItemSizeType defaultItemSize = ItemSizeType.COLLECTION_STYLE_ITEM_SIZE_MEDIUM;
      // Small and extra-small sizes use 12sp titles and hide the subtitle and screen-reader views.
      // Other sizes use 14sp and a shared line limit. Only the hiding branches set visibility
      // here, so views hidden earlier stay hidden unless the text update above shows them again.
      if (CarouselItemSize.getCollectionStyleItemSize(bindingArgs, defaultItemSize) == ItemSizeType.COLLECTION_STYLE_ITEM_SIZE_SMALL) {
        YouTubeTextView youTubeTextView = this.titleView;
        Context context3 = this.context;
        youTubeTextView.setMaxLines(context3.getResources().getInteger(2131493093));
        YouTubeTextView youTubeTextView2 = this.subtitleView;
        youTubeTextView2.setMaxLines(context3.getResources().getInteger(2131493094));
        titleSR.setMaxLines(context3.getResources().getInteger(2131493094));
        youTubeTextView.setTextSize(2, 12.0f);
        youTubeTextView2.setVisibility(8);
        titleSR.setVisibility(8);
      } else {
        ItemSizeType collectionStyleItemSize2 = CarouselItemSize.getCollectionStyleItemSize(bindingArgs, defaultItemSize);
        ItemSizeType extraSmall = ItemSizeType.COLLECTION_STYLE_ITEM_SIZE_EXTRA_SMALL;
        YouTubeTextView youTubeTextView4 = this.titleView;
        if (collectionStyleItemSize2 == extraSmall) {
          Context context4 = this.context;
          youTubeTextView4.setMaxLines(context4.getResources().getInteger(2131493094));
          YouTubeTextView youTubeTextView5 = this.subtitleView;
          youTubeTextView5.setMaxLines(context4.getResources().getInteger(2131493094));
          titleSR.setMaxLines(context4.getResources().getInteger(2131493094));
          youTubeTextView4.setTextSize(2, 12.0f);
          youTubeTextView5.setVisibility(8);
          titleSR.setVisibility(8);
        } else {
          Context context5 = this.context;
          youTubeTextView4.setMaxLines(context5.getResources().getInteger(2131493093));
          this.subtitleView.setMaxLines(context5.getResources().getInteger(2131493093));
          titleSR.setMaxLines(context5.getResources().getInteger(2131493093));
          youTubeTextView4.setTextSize(2, 14.0f);
        }
      }

      // Collects the overlay item views built below, to be wrapped in childPresenters.
      List arrayList = new ArrayList<>();
      int aspectRatio2 = SharedHelpers.normalizeEnum(musicTwoRowRenderer.aspectRatio_);
      FixedSizeLayout overlaySizeConstraint = computeItemSize(bindingArgs, aspectRatio2 == 0 ? 1 : aspectRatio2);
      // The copy carries the overlay-only sizes, so they do not leak into the caller's args.
      BindingArgs bindingArgs2 = new BindingArgs(bindingArgs);
      bindingArgs2.put("presenterSizeConstraint", overlaySizeConstraint);
      // The size style's ordinal picks a set of dimension resources: ordinal 1 has one set, 2
      // another, 5 changes the indicator values, and every other ordinal uses the defaults.
      int ordinal = CarouselItemSize.getCollectionStyleItemSize(bindingArgs, defaultItemSize).ordinal();
      int equalizerSizeRes;
      int playButtonSizeRes;
      int indicatorSizeRes;
      int indicatorMarginRes;
      if (ordinal != 1) {
        equalizerSizeRes = 2131168484;
        if (ordinal != 2) {
          playButtonSizeRes = 2131168485;
          if (ordinal != 5) {
            indicatorSizeRes = 2131168481;
            indicatorMarginRes = 2131166854;
          } else {
            indicatorMarginRes = 2131166851;
            indicatorSizeRes = 2131168484;
          }
          equalizerSizeRes = 2131168482;
        } else {
          playButtonSizeRes = 2131168487;
          indicatorSizeRes = 2131168448;
          indicatorMarginRes = 2131166854;
        }
      } else {
        indicatorMarginRes = 2131166849;
        equalizerSizeRes = 2131168483;
        playButtonSizeRes = 2131168486;
        indicatorSizeRes = 2131168406;
      }
      Context context = this.context;
      bindingArgs2.put("playButtonSize", context.getResources().getDimensionPixelSize(playButtonSizeRes));
      bindingArgs2.put("animatedEqualizerSize", context.getResources().getDimensionPixelSize(equalizerSizeRes));
      bindingArgs2.put("nowPlayingIndicatorSize", context.getResources().getDimensionPixelSize(indicatorSizeRes));
      bindingArgs2.put("nowPlayingIndicatorMargin", context.getResources().getDimensionPixelSize(indicatorMarginRes));
      bindingArgs2.put("thumbnailOverlaySize", context.getResources().getDimensionPixelSize(2131168482));
      // Each overlay renderer with the menu item extension gets a binder created against
      // thumbnailFrame, bound with the copied args, and tagged with its view type. It is then
      // added above the thumbnail; renderers without the extension or without a binder are
      // skipped.
      Iterator it = musicTwoRowRenderer.overlayRenderers_.iterator();
      while (it.hasNext()) {
        Optional extensionOptional = UiHelpers3.getExtensionOptional((Renderer) it.next(), MenuItemExtensions.menuItemExtension);
        if (extensionOptional.isPresent()) {
          ItemAdapter adapter = this.adapter;
          ItemView itemView = (ItemView) UiHelpers2.createBinder(adapter, (MenuItemRecord) extensionOptional.get(), thumbnailFrame);
          if (itemView != null) {
            itemView.bindShelf(bindingArgs2, (MenuItemRecord) extensionOptional.get());
            int itemViewType = adapter.getItemViewType(extensionOptional.get());
            ViewGroup bindingRoot = itemView.bindingRoot;
            UiHelpers2.setBinderTags(bindingRoot, itemView, itemViewType);
            thumbnailFrame.addView(bindingRoot);
            arrayList.add(itemView);
          }
        }
      }
      // Replaces any previous set; setAdapter() is what releases the old one before a rebind.
      this.childPresenters = new ChildItemPresenters((ChildPresenter[]) arrayList.toArray(new ChildPresenter[0]));
      Renderer renderer4 = musicTwoRowRenderer.decorationRenderer_;
      Renderer renderer5 = renderer4 != null ? renderer4 : Renderer.DEFAULT_INSTANCE;
      Optional swipeableRow2 = UiHelpers3.getExtensionOptional(renderer5, SwipeableRowExtensions.swipeableRow);
      // A decoration renderer with the art extension adds a rounded scrim and a badge view to
      // overlayFrame; without it, overlayFrame stays as setAdapter() left it.
      if (swipeableRow2.isPresent()) {
        SwipeableRowMessage swipeableRowMessage = (SwipeableRowMessage) swipeableRow2.get();
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(0);
        gradientDrawable.setCornerRadius(context.getResources().getDimensionPixelSize(R.dimen.elements_item_thumbnail_rounded_corners_radius));
        // Three colors, with the last two the same opaque value, running bottom to top with the
        // gradient center placed at 0.66.
        gradientDrawable.setColors(new int[]{context.getColor(R.color.scrim_fade_start_light), context.getColor(R.color.scrim_static_opaque_light), context.getColor(R.color.scrim_static_opaque_light)});
        gradientDrawable.setGradientCenter(0.66f, 0.0f);
        gradientDrawable.setOrientation(GradientDrawable.Orientation.BOTTOM_TOP);
        ImageView scrim = this.scrim;
        scrim.setBackground(gradientDrawable);
        overlayFrame.addView(scrim);
        // Written into the shared args before the badge binder is created, so that binder sees the
        // ripple turned off.
        bindingArgs.put("applyThumbnailRipple", Boolean.FALSE);

        ItemAdapter adapter = this.adapter;
        // The badge is bound with the caller's args rather than the overlay copy.
        ThumbnailPresenter binder = (ThumbnailPresenter) UiHelpers2.createBinder(adapter, swipeableRowMessage, overlayFrame);

        if (binder != null) {
          binder.bindThumbnail(bindingArgs, swipeableRowMessage);
          int itemViewType2 = adapter.getItemViewType(swipeableRow2.get());
          View bindingRoot2 = binder.rootView;
          UiHelpers2.setBinderTags(bindingRoot2, binder, itemViewType2);
          int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.elements_overlay_icon_size);
          int dimensionPixelSize2 = context.getResources().getDimensionPixelSize(R.dimen.elements_overlay_badge_size);
          int dimensionPixelSize3 = context.getResources().getDimensionPixelSize(2131166854);

          // The badge is sized with the icon and badge dimensions, has an equal margin on all
          // sides, and is anchored by the given gravity inside overlayFrame.
          FrameLayout.LayoutParams layoutParams3 = new FrameLayout.LayoutParams(dimensionPixelSize, dimensionPixelSize2);

          layoutParams3.setMargins(dimensionPixelSize3, dimensionPixelSize3, dimensionPixelSize3, dimensionPixelSize3);
          layoutParams3.gravity = 8388691;
          bindingRoot2.setLayoutParams(layoutParams3);
          bindingRoot2.setForeground(context.getDrawable(2131232887));

          // The art extension is read again from decorationRenderer_ so that its tap command can
          // be found; a missing field gives the extension's default value.
          ExtensionContainer protoMessage3 = musicTwoRowRenderer.decorationRenderer_;
          if (protoMessage3 == null) {
            protoMessage3 = ExtensionContainer.DEFAULT_INSTANCE;
          }
          GeneratedMessageLite.GeneratedExtension extensionKey3 = ExtensionAccess.checkIsLite(SwipeableRowExtensions.swipeableRow);
          ExtensionAccess.verifyExtensionContainingType(protoMessage3, extensionKey3);
          Object ext3 = ExtensionAccess.getField(protoMessage3, extensionKey3);
          SwipeableRowMessage swipeableRowMessage2 = (SwipeableRowMessage) (ext3 == null ? extensionKey3.getDefaultValue() : ExtensionAccess.fromFieldSetType(extensionKey3, ext3));
          // The badge gets its own controller, kept apart from the one on the root.
          this.badgeTouchController = UiHelpers3.createTrackedView(bindingRoot2, musicTwoRowRenderer.trackingParams_.toBytes(), bindingArgs.interactionLogger);
          LayersInteractionLogger layersInteractionLogger1 = bindingArgs.interactionLogger;

          CommandProto extraCommand;
          // Bit 64 marks the badge's extra command, which becomes the badge's single-tap handler
          // when create() returns one.
          if ((swipeableRowMessage2.bitField0_ & 64) != 0) {
            extraCommand = swipeableRowMessage2.extra_;
            if (extraCommand == null) {
              extraCommand = CommandProto.DEFAULT_INSTANCE;
            }
          } else {
            extraCommand = null;
          }
          InteractionLoggingTap create4 = InteractionLoggingTap.create(commandRouter, layersInteractionLogger1, extraCommand, bindingArgs.getExtras());
          if (create4 != null) {
            this.badgeTouchController.setSingleTapHandler(create4);
          }
          ViewAccessibility.setDelegate(bindingRoot2, new ButtonAccessibilityDelegate4());
          AccessibilityInfo accessibilityInfo = ((SwipeableRowMessage) swipeableRow2.get()).accessibility_;
          UiHelpers3.setAccessibilityDescription(bindingRoot2, accessibilityInfo == null ? AccessibilityInfo.DEFAULT_INSTANCE : accessibilityInfo);
          // Added after the scrim, so the badge is drawn above it.
          overlayFrame.addView(bindingRoot2);
        }
      }
      ExtensionContainer sectionRenderer = musicTwoRowRenderer.playlistSectionRenderer_;
      Optional extensionOptional2 = UiHelpers3.getExtensionOptional(sectionRenderer == null ? ExtensionContainer.DEFAULT_INSTANCE : sectionRenderer, ProtoExtensions.extension);
      if (extensionOptional2.isPresent()) {
        // A playlist section extension is bound into thumbnailFrame along with the renderer and
        // router.
        this.shelfSectionPresenter.bindSection((PlaylistSection) extensionOptional2.get(), thumbnailFrame, musicTwoRowRenderer, commandRouter);
      }
      AccessibilityInfo accessibilityInfo2;
      // Bit 65536 marks the accessibility info; when it is unset, null is passed for the root's
      // description.
      if ((musicTwoRowRenderer.bitField0_ & 65536) != 0) {
        accessibilityInfo2 = musicTwoRowRenderer.accessibility_;
        if (accessibilityInfo2 == null) {
          accessibilityInfo2 = AccessibilityInfo.DEFAULT_INSTANCE;
        }
      } else {
        accessibilityInfo2 = null;
      }
      UiHelpers3.setAccessibilityDescription(this.root, accessibilityInfo2);
      Renderer menuRenderer = musicTwoRowRenderer.pinChangeRenderer_;
      Optional extensionOptional3 = UiHelpers3.getExtensionOptional(menuRenderer == null ? Renderer.DEFAULT_INSTANCE : menuRenderer, MenuExtensions.menuExtension);
      // The menu is bound to the root only when the menu extension is present; setAdapter()
      // unbinds it.
      if (extensionOptional3.isPresent()) {
        this.shelfEventHandlerProvider.bindMenu(this.root, (RequestEnvelope2) extensionOptional3.get(), musicTwoRowRenderer, bindingArgs.interactionLogger);
      }
      ExtensionContainer badgeRenderer = musicTwoRowRenderer.badge_;
      Optional extensionOptional4 = UiHelpers3.getExtensionOptional(badgeRenderer == null ? ExtensionContainer.DEFAULT_INSTANCE : badgeRenderer, ExtensionDeclarations.displayExtension);
      // The badge extension drives the like button: the model is always cleared first, and a
      // hidden badge leaves it cleared.
      if (extensionOptional4.isPresent()) {
        LikeButtonPresenter likeButtonPresenter = this.likeButtonPresenter;
        DisplayOptions2 displayOptions2 = (DisplayOptions2) extensionOptional4.get();
        likeButtonPresenter.clearModel();
        if (!displayOptions2.hidden) {
          likeButtonPresenter.model = displayOptions2;
          DisplayOptions2 displayOptions22 = likeButtonPresenter.model;
          if (displayOptions22 != null) {
            String toggleLabel = likeButtonPresenter.getToggleLabel();
            // The toggle state is restored only when the presenter yields a toggle label, since
            // that label is the key into the stored states.
            if (toggleLabel != null) {
              NetworkCacheHelper toggleStates = likeButtonPresenter.toggleStates;
              boolean toggled = displayOptions22.toggled;
              // A locally stored toggle state wins over the one from the model
              Boolean storedState = (Boolean) ((ConcurrentHashMap) toggleStates.delegate).get(toggleLabel);
              likeButtonPresenter.setToggledState(storedState != null ? storedState.booleanValue() : toggled);
            }
          }
          // The button is made visible and its click listener is set only for a badge that is not
          // hidden.
          YouTubeButton button = likeButtonPresenter.button;
          button.setVisibility(0);
          button.setOnClickListener(likeButtonPresenter);

          DisplayOptions2 displayOptions23 = likeButtonPresenter.model;
          // The button's appearance follows the model's toggled value, applied after the stored
          // state was restored above.
          if (displayOptions23 != null) {
            likeButtonPresenter.updateButtonAppearance(displayOptions23.toggled);
          }
        }
      }
    }
  }
}
