/*
 * Binds a live chat poll panel whose views a subclass supplies through the abstract find methods,
 * and slides the panel in and out of a swipe container. The constructor resolves and styles the
 * views, inflates the stub and sets up rich text rendering. bindPoll refreshes the panel in place
 * only when the incoming renderer matches lastRenderer by id and choice count, rebinding header
 * content, choices and the metadata subscription. updateMetadata keeps at most one entity
 * subscription, keyed by metadataKey, whose poll updates reach LiveChatDispatcher case 0. hide,
 * start and pause share slideAnimator, pollTimer and slideIdle with HideAnimationListener and
 * ShowAnimationListener.
 */
package unnamed;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.base.Strings;
import com.google.common.util.concurrent.ListenableScheduledFuture;
import com.google.common.base.Optional;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.libraries.youtube.livechat.ui.view.LiveChatSwipeableContainerLayout;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public abstract class LiveChatPollView implements LiveChatStateCallback, PlaybackTask {

  public final Runnable autoHideTask = new DispatchRunnable24(this, 4);
  /**
   * Holds one PollChoiceViewHolder per choice, in the same order as the renderer's choices;
   * bindPoll and the poll update handler index both by position.
   */
  public final List choiceViews = new ArrayList<>();
  public final CommandRouter2 dataStore;
  private final SpanSizeProvider iconResolver;
  private final ImageButton primaryActionButton;
  private final ImageView leftImageView;
  private final ImageView rightImageView;
  public final TextView metadataView;
  private final TextView timestampView;
  private final ImageLoader imageLoader;
  public final Context context;
  private final AccountWriter liveChatService;
  public final ExperimentFlags experiments;
  protected final ViewStub inflateStub;
  private final PendingCounter commandRouter;
  public final LiveChatComponent endpointContext;
  public final LayersInteractionLogger chatSession;
  public final SpanLoader spanLoader;
  private final RichTextRenderer textRenderer;
  private final SpannableStringBuilder messageBuilder;
  /**
   * Cancelled without interruption by hide, and by bindPoll while choices are shown.
   */
  public ListenableScheduledFuture pollTimer;
  /**
   * The current slide animation; hide does nothing while it is running.
   */
  public ObjectAnimator slideAnimator;
  public boolean choicesShown;
  /**
   * Set by ShowAnimationListener when a show slide ends, and cleared when the panel hides.
   */
  public boolean slideIdle;
  public PollPanelRenderer pollRenderer;
  public PollRenderer lastRenderer;
  /**
   * metadataKey and pendingSubscription change together: a non-empty key is stored only alongside
   * its subscription, which resetSubscription relies on when it calls get.
   */
  private Optional metadataKey;
  private Optional pendingSubscription;
  private final TextView messageView;
  protected final View rootView;
  public final ListeningScheduledExecutorService scheduler;
  public final View inflatedView;
  public final ViewGroup choiceContainer;
  public final TaskScheduler2 renderListener;
  public final LiveChatEvents eventBus;
  public final LiveChatSwipeableContainerLayout swipeContainer;

  public LiveChatPollView(Context context, SpanSizeProvider iconResolver, ImageLoader imageLoader, CommandRouter2 dataStore, ListeningScheduledExecutorService scheduler, LiveChatComponent endpointContext, LiveChatEvents eventBus, TaskScheduler2 renderListener, AccountWriter liveChatService, PendingCounter commandRouter, SpanLoader spanLoader, ExperimentFlags experiments, View rootView, LayersInteractionLogger chatSession) {
    metadataKey = Optional.absent();
    // Without this experiment flag, the context is wrapped in a fixed theme before any view work.
    if (experiments.getBooleanFlagFromProvider(12, 45756228L)) {
      this.context = context;
    } else {
      this.context = new ContextThemeWrapper(context, 2132084951);
    }
    this.iconResolver = iconResolver;
    this.imageLoader = imageLoader;
    this.dataStore = dataStore;
    this.scheduler = scheduler;
    this.endpointContext = endpointContext;
    this.eventBus = eventBus;
    this.renderListener = renderListener;
    this.liveChatService = liveChatService;
    this.experiments = experiments;
    this.rootView = rootView;
    this.commandRouter = commandRouter;
    this.chatSession = chatSession;
    this.spanLoader = spanLoader;
    // Subclass hooks run from here before the subclass constructor body, so the overrides of
    // initViews, the find methods and getStyle must not depend on subclass fields.
    initViews();
    swipeContainer = findSwipeContainer();
    inflateStub = (ViewStub) rootView.findViewById(2131429129);
    // The stub is inflated exactly once, and the inflated view takes the style's background
    // drawable.
    inflatedView = inflateStub.inflate();
    inflatedView.setBackground(RecyclerViewScrollListener.getDrawableCompat(context, getStyle().backgroundDrawable));
    primaryActionButton = findActionButton();
    primaryActionButton.setColorFilter(CommonUtils3.getColorAttr(context, getStyle().contextMenuButtonColor));
    metadataView = findTitleView();
    metadataView.setTextColor(CommonUtils3.getColorAttr(context, getStyle().pollMetadataColor));
    leftImageView = findLeftImage();
    rightImageView = findRightImage();
    messageView = findMessageView();
    messageView.setTextColor(CommonUtils3.getColorAttr(context, getStyle().questionTextColor));
    timestampView = findTimestampView();
    choiceContainer = findChoiceContainer();
    initListeners();
    messageBuilder = new SpannableStringBuilder();
    TextViewTarget renderTarget = new TextViewTarget(messageView);
    textRenderer = new RichTextRenderer(context, spanLoader, true, renderTarget, true);
    swipeContainer.e(true);
    // ActionCallback8 case 0 calls hide(true, true, false) on this view from its onDismiss.
    swipeContainer.f = new ActionCallback8(this, 0);
  }

  private final  void resetSubscription() {
    // Disposes only when a non-empty key is stored, then forgets both the key and the subscription
    // so the next updateMetadata starts fresh.
    if (!Strings.isNullOrEmpty((String) metadataKey.orNull())) {
      DisposableRefs.dispose((AtomicReference) pendingSubscription.get());
    }
    metadataKey = Optional.absent();
    pendingSubscription = Optional.absent();
  }

  @Override
  public int getPriority() {
    throw null;
  }

  @Override
  public final  void hide(boolean animated, boolean clearChoices, boolean isNewPollPending) {
    ObjectAnimator objectAnimator = slideAnimator;
    // Calls made while a slide animation runs are dropped, so a second hide during a show or hide
    // has no effect.
    if (objectAnimator == null || !objectAnimator.isRunning()) {
      ListenableScheduledFuture scheduledResult = pollTimer;
      if (scheduledResult != null) {
        scheduledResult.cancel(false);
      }
      LiveChatSwipeableContainerLayout container = swipeContainer;
      // Without animation the container goes GONE at once and choices are cleared if asked; the
      // dismiss path runs only when no new poll is pending.
      if (!animated) {
        container.setVisibility(8);
        slideIdle = false;
        if (clearChoices) {
          clearChoices();
        }
        if (!isNewPollPending) {
          onPollDismissed();
          return;
        }
        return;
      }
      // Slides from the current offset down by the container's height over 300 ms;
      // HideAnimationListener then finishes the hide with the same clear and pending flags.
      slideAnimator = ObjectAnimator.ofFloat(container, View.TRANSLATION_Y, new float[]{container.getTranslationY(), (float) container.getHeight()});
      slideAnimator.setDuration(300);
      slideAnimator.setInterpolator(TouchFeedbackAnimations.fastOutSlowInterpolator);
      slideAnimator.addListener(new HideAnimationListener(this, clearChoices, isNewPollPending));
      slideAnimator.start();
    }
  }

  @Override
  public final  void bindPoll(PollRenderer pollRenderer) {
    // Only an update for the poll already on screen is applied; a renderer with another id or a
    // different choice count is ignored here.
    if (isSameRenderer(pollRenderer)) {
      // With header bit 2, the PollHeader extension is read and rebound with setSiblingVisibility
      // false, so parts absent from the update keep their current visibility.
      if ((pollRenderer.flags & 2) != 0) {
        ExtendableProto pollContent = pollRenderer.header;
        if (pollContent == null) {
          pollContent = ExtendableProto.DEFAULT_INSTANCE;
        }
        GeneratedMessageLite.GeneratedExtension pollContentExtensionType = ExtensionAccess.checkIsLite(PollHeaderExtensions.pollHeaderRenderer);
        ExtensionAccess.verifyExtensionContainingType(pollContent, pollContentExtensionType);

        // Reads the extension only when it is present; a null field value falls back to the
        // extension's default PollHeader.
        if (ExtensionAccess.hasField(pollContent, pollContentExtensionType)) {
          GeneratedMessageLite.GeneratedExtension pollContentExtensionType2 = ExtensionAccess.checkIsLite(PollHeaderExtensions.pollHeaderRenderer);
          ExtensionAccess.verifyExtensionContainingType(pollContent, pollContentExtensionType2);
          Object pollContentExtensionType3 = ExtensionAccess.getField(pollContent, pollContentExtensionType2);
          bindPollContent((PollHeader) (pollContentExtensionType3 == null ? pollContentExtensionType2.getDefaultValue() : ExtensionAccess.fromFieldSetType(pollContentExtensionType2, pollContentExtensionType3)), false);
        }
      }
      // Cancels pollTimer only when choices are shown and a timer exists; choicesShown true with
      // pollTimer null gives true ^ true, which is false.
      if ((choicesShown ? (pollTimer == null ? true : false) ^ true : choicesShown)) {
        pollTimer.cancel(false);
      }
      // Indexes choiceViews by position, relying on isSameRenderer having matched the two list
      // sizes.
      for (int i = 0; i < pollRenderer.choices.size(); i++) {
        ((PollChoiceViewHolder) choiceViews.get(i)).bind((PollChoice) pollRenderer.choices.get(i), choicesShown);
      }
      updateMetadata(pollRenderer);
    }
  }

  @Override
  public final  void start() {
    // INVISIBLE rather than GONE keeps the container in layout, so it has a measured size before
    // the posted task runs.
    swipeContainer.setVisibility(4);
    swipeContainer.post(new DispatchRunnable24(this, 3));
  }

  @Override
  public final  void pause() {
    // Slides out without clearing choices; because no new poll is pending, the dismiss path runs
    // at the end.
    hide(true, false, false);
  }

  protected abstract PollActionPanelColors getStyle();

  protected abstract void initViews();

  protected abstract LiveChatSwipeableContainerLayout findSwipeContainer();

  protected abstract ViewGroup findChoiceContainer();

  protected abstract ImageButton findActionButton();

  protected abstract ImageView findLeftImage();

  protected abstract ImageView findRightImage();

  protected abstract TextView findTitleView();

  protected abstract TextView findTimestampView();

  protected abstract TextView findMessageView();

  protected abstract void initListeners();

  public final  void clearChoices() {
    // Drops every choice holder together with its views, so the list and the container stay in
    // step.
    choiceViews.clear();
    choiceContainer.removeAllViews();
    List list = choiceViews;
    list.clear();
  }

  public final  void onPollDismissed() {
    PollPanelRenderer pollRenderer = this.pollRenderer;
    // Sends the dismiss command, as a one-element list in this poll's endpoint context, only when
    // bit 16 of the panel renderer's flags is set; pollRenderer must be assigned before this runs.
    if ((pollRenderer.flags & 16) != 0) {
      CommandProto dismissCommand = pollRenderer.dismissCommand;
      if (dismissCommand == null) {
        dismissCommand = CommandProto.DEFAULT_INSTANCE;
      }
      PendingCounter commandRouter = this.commandRouter;
      LiveChatComponent endpointContext = this.endpointContext;
      commandRouter.dispatch(ListFactory.singleton(dismissCommand), endpointContext, true);
    }
  }

  public final  void updateMetadata(PollRenderer pollRenderer) {
    // Bit 0x4000 marks an entity key; without it, any existing subscription is dropped.
    if ((pollRenderer.flags & 0x4000) != 0) {
      String newMetadataKey = pollRenderer.entityKey;
      // An unchanged key keeps the current subscription, and a new key disposes the old one first;
      // for example, key a followed by key b leaves only b subscribed.
      if (Objects.equals((String)metadataKey.orNull(), newMetadataKey)) {
        return;
      }
      resetSubscription();
      metadataKey = Optional.of(newMetadataKey);
      // An empty key is stored but opens no subscription.
      if (!Strings.isNullOrEmpty((String) metadataKey.orNull())) {
        // Observes updates for the key, keeps only PollUpdate items after the filter and map
        // steps, and delivers them on the main thread to LiveChatDispatcher case 0.
        pendingSubscription = Optional.of(liveChatService.getLegacy()
          .observe((String) metadataKey.get(), true   )
            .filter(new FilterFunctions(17))
            .map(new MapFunctions(20))
            .ofType(PollUpdate.class)
            .observeOn(UiSchedulers.mainThread())
            .subscribe(new LiveChatDispatcher(this, 0)));
      }
    } else {
      resetSubscription();
    }
  }

  public final  void bindPollContent(PollHeader pollContent, boolean setSiblingVisibility) {
    // Each header flag bit controls one part: 0x20 the action button, 2 the left image, 4 the
    // right image, 1 the question, 8 the metadata and 0x10 the timestamp. A missing part is hidden
    // only when setSiblingVisibility is true.
    if ((pollContent.flags & 0x20) != 0) {
      ExtensionContainer command = pollContent.actionCommand;
      if (command == null) {
        command = ExtensionContainer.DEFAULT_INSTANCE;
      }
      GeneratedMessageLite.GeneratedExtension commandExtensionType = ExtensionAccess.checkIsLite(ExtensionDeclarations.actionExtension);
      ExtensionAccess.verifyExtensionContainingType(command, commandExtensionType);
      if (ExtensionAccess.hasField(command, commandExtensionType)) {
        ExtensionContainer command2 = pollContent.actionCommand;
        if (command2 == null) {
          command2 = ExtensionContainer.DEFAULT_INSTANCE;
        }
        GeneratedMessageLite.GeneratedExtension commandExtensionType2 = ExtensionAccess.checkIsLite(ExtensionDeclarations.actionExtension);
        ExtensionAccess.verifyExtensionContainingType(command2, commandExtensionType2);
        Object commandExtensionType3 = ExtensionAccess.getField(command2, commandExtensionType2);
        LargeRendererRequest liveChatActionButtonRenderer = (LargeRendererRequest) (commandExtensionType3 == null ? commandExtensionType2.getDefaultValue() : ExtensionAccess.fromFieldSetType(commandExtensionType2, commandExtensionType3));
        // Only request mode 8 sets an icon, read from the request extra; an unrecognized icon
        // value falls back to IconType.UNKNOWN before the drawable is resolved.
        if (liveChatActionButtonRenderer.requestMode == 8) {
          IconType iconType = IconType.fromValue((liveChatActionButtonRenderer.requestMode == 8 ? (Dimensions3) liveChatActionButtonRenderer.requestExtra : Dimensions3.defaultInstance).iconType);
          primaryActionButton.setImageDrawable(context.getDrawable(iconResolver.getSpanSize(iconType == null ? IconType.UNKNOWN : iconType)));
        }
        // With request flag 0x40000 the label comes from the accessibility data, defaulting when
        // that is null; otherwise requestLayout is used, and a null result becomes the default
        // text.
        AccessibilityText actionButtonTitle = (liveChatActionButtonRenderer.requestFlags & 0x40000) != 0 ? (liveChatActionButtonRenderer.requestAnimation == null ? AccessibilityData.DEFAULT_INSTANCE : liveChatActionButtonRenderer.requestAnimation).accessibilityText : liveChatActionButtonRenderer.requestLayout;
        AccessibilityText actionButtonTitle2 = actionButtonTitle == null ? AccessibilityText.DEFAULT_INSTANCE : actionButtonTitle;
        // The click listener is attached only with flag 0x2000, and the content description is set
        // only for non-empty text, so earlier values stay otherwise.
        if ((liveChatActionButtonRenderer.requestFlags & 0x2000) != 0) {
          primaryActionButton.setOnClickListener(new ClickDispatcher3(this, liveChatActionButtonRenderer, 14));
        }
        if (!actionButtonTitle2.text.isEmpty()) {
          primaryActionButton.setContentDescription(actionButtonTitle2.text);
        }
      }
    }
    if ((pollContent.flags & 2) != 0) {
      ImageLoader imageLoader = this.imageLoader;
      ImageView imageView = leftImageView;
      ArtworkThumbnail imageLoader2 = pollContent.leftThumbnail;
      if (imageLoader2 == null) {
        imageLoader2 = ArtworkThumbnail.DEFAULT_INSTANCE;
      }
      // A missing thumbnail loads the default instance rather than being skipped.
      imageLoader.loadModel(imageView, imageLoader2);
      imageView.setVisibility(0);
    } else {
      if (setSiblingVisibility) {
        ImageView leftImageView2 = leftImageView;
        leftImageView2.setVisibility(8);
      }
    }
    if ((pollContent.flags & 4) != 0) {
      ImageLoader imageLoader3 = this.imageLoader;
      ImageView imageView2 = rightImageView;
      ArtworkThumbnail rightImage = pollContent.rightThumbnail;
      if (rightImage == null) {
        rightImage = ArtworkThumbnail.DEFAULT_INSTANCE;
      }
      imageLoader3.loadModel(imageView2, rightImage);
      imageView2.setVisibility(0);
    } else {
      if (setSiblingVisibility) {
        ImageView rightImageView2 = rightImageView;
        rightImageView2.setVisibility(8);
      }
    }
    if ((pollContent.flags & 1) != 0) {
      SpannableStringBuilder messageBuilder = this.messageBuilder;
      // The builder is reused on every bind, so it is cleared before the formatted question is
      // appended and passed to the renderer.
      messageBuilder.clear();
      FormattedText pollQuestion = pollContent.question;
      if (pollQuestion == null) {
        pollQuestion = FormattedText.DEFAULT_INSTANCE;
      }
      Spanned pollQuestionContentSimple = TextFormatter.format(null, pollQuestion, null, false);
      messageBuilder.append(pollQuestionContentSimple);
      RichTextRenderer textRenderer = this.textRenderer;
      FormattedText pollQuestion2 = pollContent.question;
      if (pollQuestion2 == null) {
        pollQuestion2 = FormattedText.DEFAULT_INSTANCE;
      }
      textRenderer.render(pollQuestion2, pollQuestionContentSimple, messageBuilder, new StringBuilder().append(messageBuilder), pollContent, messageView.getId());
      TextView messageView2 = messageView;
      UiUtil.applyText(messageView2, messageBuilder);
    } else {
      if (setSiblingVisibility) {
        TextView messageView3 = messageView;
        messageView3.setVisibility(8);
      }
    }
    if ((pollContent.flags & 0x8) != 0) {
      FormattedText pollMetadata = pollContent.metadata;
      UiUtil.applyText(metadataView, TextFormatter.format(null, pollMetadata == null ? FormattedText.DEFAULT_INSTANCE : pollMetadata, null, false));
    } else {
      if (setSiblingVisibility) {
        TextView metadataView2 = metadataView;
        metadataView2.setVisibility(8);
      }
    }
    if ((pollContent.flags & 0x10) != 0) {
      TextView timestampView2 = timestampView;
      FormattedText timestamp = pollContent.timestamp;
      UiUtil.applyText(timestampView, TextFormatter.format(null, timestamp == null ? FormattedText.DEFAULT_INSTANCE : timestamp, null, false));
      timestampView2.setVisibility(0);
    } else {
      if (setSiblingVisibility) {
        TextView timestampView3 = timestampView;
        timestampView3.setVisibility(8);
      }
    }
  }

  public final  boolean isSameRenderer(PollRenderer other) {
    // Returns false when either renderer is null. Ids are compared only for idCase 13; any other
    // case uses the empty string, so two renderers without that id case match on choice count
    // alone, for example both with three choices against three holders.
    return other != null && this.lastRenderer != null && TextUtils.equals(lastRenderer.idCase == 13 ? (String) lastRenderer.idValue :  "",  other.idCase == 13 ? (String) other.idValue :  "") && choiceViews.size() == other.choices.size();
  }

}
