/*
 * Presents a status chip from a StatusPayload that can also carry a like counter and a reply
 * counter. bind fills the chip and disposes earlier subscriptions, then, when the engagement flag
 * is set, reads each counter's current entity from the store behind accountWriter under keys taken
 * from the payload and subscribes to later changes on the given scheduler. bindLikeState takes a
 * new and a previous like state and count, rewrites the like text and icon, and runs
 * animateLikeCount when the count rises, which pops the count up over the message. recycle and
 * each new bind dispose the same four subscriptions.
 */
package unnamed;
import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.DisposableHelper;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.text.Spanned;
import android.util.Property;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.concurrent.atomic.AtomicReference;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public class LikeBarHolder extends ChipPresenter {
   /**
    * startDelay, holdDuration and animationDuration are copied from the engagement panel in bind
    * and used in animateLikeCount as the wait before the hold, the length of the hold, and the
    * length of each fade or slide.
    */
   private long startDelay;
   private long holdDuration;
   private long animationDuration;
   private int textColor;
   /**
    * Each of these four subscriptions is disposed in recycle and again at the start of bind before
    * it is replaced.
    */
   private Disposable countSubscription;
   private Disposable likeCountSubscription;
   private Disposable likeStateSubscription;
   private Disposable replyCountSubscription;
   private final LiveChatController bindingHub;
   private final ElementInfo elementInfo;
   private final ImageView iconView;
   private final ImageViewHolder iconLoader;
   private final ImageViewHolder thumbnailLoader;
   private final SpanSizeProvider spanSizeProvider;
   private final ResultSource3 resultSource;
   private final AccountWriter accountWriter;
   public final ClientErrorListener clientErrorListener;
   private final Scheduler scheduler;
   private final ConstraintLayout container;
   public final LinearLayout countPopup;
   private final TextView likeCountText;
   private final ImageView likeIcon;
   private final LinearLayout likeLayout;
   private final LinearLayout replyLayout;
   public final TextView replyCountText;
   private final ImageView replyIcon;
   /**
    * Original start margin of the reply section; null until the first time the like section is
    * hidden, then used to restore the margin when a later bind shows the like section.
    */
   private Integer replyMarginStart;
   /**
    * Starts at 1 and bind never stores 0, because animateLikeCount logs displayMode minus 1 and
    * throws on 0.
    */
   private int displayMode;
   /**
    * Panel placeholder count text; shown for replies when no reply entity exists, and copied into
    * defaultLikeCount when the like section is shown.
    */
   public String placeholderCount;
   private String defaultLikeCount;
   /**
    * Text shown when the like state is liked but no like count entity exists, matching
    * likeCountValue's fallback of 1.
    */
   private final String likedCount;
   private IconType likedIconType;
   private IconType defaultIconType;
   private IconType replyIconType;
   /**
    * Store keys for the like state, like count and reply count; empty until bind copies them from
    * the panel.
    */
   private String likeStateKey;
   private String likeCountKey;
   private String replyCountKey;
   /**
    * Checked in animateLikeCount: while it is running, a new count change plays only the hold
    * step.
    */
   public AnimatorSet animatorSet;

   public LikeBarHolder(Context context, LiveChatController bindingHub, Scheduler scheduler, ResultSource3 resultSource, SpanSizeProvider spanSizeProvider, LayersInteractionLoggerProvider loggerProvider, CommandRouter2 commandRouter, ImageLoader imageLoader, AccountWriter accountWriter, ClientErrorListener clientErrorListener, ExperimentFlags featureFlags) {
      super(context, loggerProvider, commandRouter, featureFlags);
      this.bindingHub = bindingHub;
      ClickEvent2 parentEvent = loggerProvider.getInteractionLogger().getCurrentEvent();
      // The logging element is parented to the logger's current event when there is one, otherwise
      // it is created standalone.
      if(parentEvent != null) {
         this.elementInfo = new LoggableElement(parentEvent, VeTypeRegistry.createVeType(70098));
      } else {
         this.elementInfo = new VisualElementWrapper(VeTypeRegistry.createVeType(70098));
      }

      this.iconView = (ImageView)this.itemView.findViewById(2131428173);
      this.iconLoader = new ImageViewHolder(imageLoader, this.iconView, false);
      this.thumbnailLoader = new ImageViewHolder(imageLoader, this.contentView, false);
      this.spanSizeProvider = spanSizeProvider;
      this.resultSource = resultSource;
      this.accountWriter = accountWriter;
      this.clientErrorListener = clientErrorListener;
      this.scheduler = scheduler;
      this.container = (ConstraintLayout)this.itemView.findViewById(2131428089);
      this.countPopup = (LinearLayout)this.itemView.findViewById(2131430517);
      this.likeCountText = (TextView)this.itemView.findViewById(2131429042);
      this.likeIcon = (ImageView)this.itemView.findViewById(2131429044);
      this.likeLayout = (LinearLayout)this.itemView.findViewById(2131429041);
      this.replyLayout = (LinearLayout)this.itemView.findViewById(2131430092);
      this.replyCountText = (TextView)this.itemView.findViewById(2131430093);
      this.replyIcon = (ImageView)this.itemView.findViewById(2131430094);
      this.displayMode = 1;
      this.placeholderCount = "0";
      this.defaultLikeCount = "0";
      this.likedCount = "1";
      IconType unknownIcon = IconType.UNKNOWN;
      this.likedIconType = unknownIcon;
      this.defaultIconType = unknownIcon;
      this.replyIconType = unknownIcon;
      this.likeStateKey = "";
      this.likeCountKey = "";
      this.replyCountKey = "";
      this.animatorSet = new AnimatorSet();
   }

   /**
    * Numeric like count used to compare two states: with no count entity it is 1 if liked and 0
    * otherwise; with one, the liked or indifferent number is chosen by the like state, and a null
    * like state counts as not liked.
    */
   static long likeCountValue(EngagementToolbarStateEntityModel likeState, LikeCountEntityModel likeCount) {
      int fallback = 0;
      boolean liked;
      if(likeState != null && likeState.getLikeState() == ToolbarLikeState.TOOLBAR_LIKE_STATE_LIKED) {
         liked = true;
      } else {
         liked = false;
      }

      if(likeCount == null) {
         if(liked) {
            fallback = 1;
         }

         return (long)fallback;
      } else {
         long count;
         if(liked) {
            count = likeCount.getLikeCountIfLikedNumber().longValue();
         } else {
            count = likeCount.getLikeCountIfIndifferentNumber().longValue();
         }

         return count;
      }
   }

   /**
    * Text counterpart of likeCountValue: with no count entity it falls back to likedCount ("1")
    * when liked or defaultLikeCount otherwise, which stays "0" until bind copies the placeholder
    * into it.
    */
   private final String formatLikeCount(EngagementToolbarStateEntityModel likeState, LikeCountEntityModel likeCount) {
      String fallback;
      if(likeState != null && likeState.getLikeState() == ToolbarLikeState.TOOLBAR_LIKE_STATE_LIKED) {
         fallback = this.likedCount;
      } else {
         fallback = this.defaultLikeCount;
      }

      String text;
      if(likeCount == null) {
         text = fallback;
      } else if(likeState != null && likeState.getLikeState() == ToolbarLikeState.TOOLBAR_LIKE_STATE_LIKED) {
         text = likeCount.getLikeCountIfLiked().text;
      } else {
         text = likeCount.getLikeCountIfIndifferent().text;
      }

      return text;
   }

   /**
    * Reads the first stored like state entity under the current likeStateKey; fetchLikeCount does
    * the same for likeCountKey.
    */
   public final EngagementToolbarStateEntityModel fetchLikeState() {
      return (EngagementToolbarStateEntityModel)this.accountWriter.get(this.resultSource.getEmpty()).key(this.likeStateKey).type(EngagementToolbarStateEntityModel.class).first();
   }

   public final LikeCountEntityModel fetchLikeCount() {
      return (LikeCountEntityModel)this.accountWriter.get(this.resultSource.getEmpty()).key(this.likeCountKey).type(LikeCountEntityModel.class).first();
   }

   @Override
   public final void recycle(PresentContext bindingContext) {
      super.recycle(bindingContext);
      this.iconLoader.clearImage();
      this.thumbnailLoader.clearImage();
      // RxJava's DisposableHelper.dispose does nothing to a reference that is already disposed, so
      // these fields can be disposed again by the next bind without harm.
      Disposable subscription = this.countSubscription;
      if(subscription != null) {
         DisposableHelper.dispose((AtomicReference)subscription);
      }

      subscription = this.likeStateSubscription;
      if(subscription != null) {
         DisposableHelper.dispose((AtomicReference)subscription);
      }

      subscription = this.likeCountSubscription;
      if(subscription != null) {
         DisposableHelper.dispose((AtomicReference)subscription);
      }

      subscription = this.replyCountSubscription;
      if(subscription != null) {
         DisposableHelper.dispose((AtomicReference)subscription);
      }

   }

   @Override
   protected final int getTextColor(Object payload) {
      return ((StatusPayload)payload).textColor;
   }

   @Override
   protected final int getGravity(Object payload) {
      return ((StatusPayload)payload).gravity;
   }

   @Override
   protected final int getLayoutId(Object payload) {
      return ((StatusPayload)payload).layoutId;
   }

   /**
    * Delay and duration seconds become milliseconds in long arithmetic, e.g. 3 gives 3000.
    */
   @Override
   protected final long getDelayMs(Object payload) {
      return ((StatusPayload)payload).delaySeconds * 1000L;
   }

   @Override
   protected final long getDurationMs(Object payload) {
      return ((StatusPayload)payload).durationSeconds * 1000L;
   }

   @Override
   public final void bind(PresentContext renderContext, Object model) {
      StatusPayload payload = (StatusPayload)model;
      // The base class binds first; the icon then comes from payload.icon.image, with each missing
      // level replaced by its default instance.
      super.bind(renderContext, payload);
      ArtworkThumbnail icon;
      if(payload == null) {
         icon = null;
      } else {
         IconImage iconImage = payload.icon;
         icon = (iconImage == null ? IconImage.DEFAULT_INSTANCE : iconImage).image;
         if(icon == null) {
            icon = ArtworkThumbnail.DEFAULT_INSTANCE;
         }
      }

      // Visibility 0 is View.VISIBLE and 8 is View.GONE; the icon loads only when
      // ThumbnailChecks.hasImage accepts it.
      if(icon != null && ThumbnailChecks.hasImage(icon)) {
         this.iconView.setVisibility(0);
         this.iconLoader.loadRequest(icon, null);
      } else {
         this.iconView.setVisibility(8);
      }

      // Subscriptions made for the previous payload's keys are ended here, before any new ones are
      // created below.
      Disposable subscription = this.countSubscription;
      if(subscription != null) {
         DisposableHelper.dispose((AtomicReference)subscription);
      }

      subscription = this.likeStateSubscription;
      if(subscription != null) {
         DisposableHelper.dispose((AtomicReference)subscription);
      }

      subscription = this.likeCountSubscription;
      if(subscription != null) {
         DisposableHelper.dispose((AtomicReference)subscription);
      }

      subscription = this.replyCountSubscription;
      if(subscription != null) {
         DisposableHelper.dispose((AtomicReference)subscription);
      }

      // The engagement panel (like and reply counters) is only present when this flag is set.
      if((payload.flags & 0x10000) != 0) {
         EngagementPanel panel = payload.engagementPanel;
         if(panel == null) {
            panel = EngagementPanel.DEFAULT_INSTANCE;
         }

         this.textColor = payload.textColor;
         this.startDelay = panel.startDelay;
         this.holdDuration = panel.holdDuration;
         this.animationDuration = panel.animationDuration;
         TextContent placeholder = panel.placeholder;
         this.placeholderCount = (placeholder == null ? TextContent.DEFAULT_INSTANCE : placeholder).text;
         Resources resources = this.context.getResources();
         // The wider minimum width is used only when both the like bit 1 and the reply bit 2 are
         // set; e.g. panel flags 3 picks it, while flags 1 or 2 keep the narrower one.
         int minWidth = resources.getDimensionPixelOffset(2131167175);
         int panelFlags = panel.flags;
         if((panelFlags & 1) != 0 && (panelFlags & 2) != 0) {
            minWidth = resources.getDimensionPixelOffset(2131167176);
         }

         ConstraintLayout layout = this.container;
         layout.setMinimumWidth(minWidth);
         // mMinWidth is ConstraintLayout's own minimum, separate from the View minimum set above;
         // a layout pass is requested only when it actually changes.
         if(minWidth != layout.mMinWidth) {
            layout.mMinWidth = minWidth;
            layout.requestLayout();
         }

         if((panel.flags & 1) != 0) {
            this.likeLayout.setVisibility(0);
            TextView likeText = this.likeCountText;
            likeText.setTextColor(this.textColor);
            this.likeStateKey = panel.likeStateKey;
            this.likeCountKey = panel.likeCountKey;
            // The placeholder becomes the not-liked fallback text used by formatLikeCount.
            this.defaultLikeCount = this.placeholderCount;
            Dimensions3 likedIcon = panel.likedIcon;
            // Icon numbers come from the height field; numbers IconType does not know become
            // UNKNOWN.
            IconType likedType = IconType.forNumber((likedIcon == null ? Dimensions3.defaultInstance : likedIcon).height);
            this.likedIconType = likedType == null ? IconType.UNKNOWN : likedType;
            Dimensions3 unlikedIcon = panel.unlikedIcon;
            IconType unlikedType = IconType.forNumber((unlikedIcon == null ? Dimensions3.defaultInstance : unlikedIcon).height);
            this.defaultIconType = unlikedType == null ? IconType.UNKNOWN : unlikedType;
            // The current like state and count are read once here to set the initial text and
            // icon; the two subscriptions below then cover later changes, delivered on scheduler.
            EngagementToolbarStateEntityModel likeState = this.fetchLikeState();
            likeText.setText(this.formatLikeCount(likeState, this.fetchLikeCount()));
            IconType notLikedType = this.defaultIconType;
            IconType iconType = likeState != null && likeState.getLikeState() == ToolbarLikeState.TOOLBAR_LIKE_STATE_LIKED ? this.likedIconType : notLikedType;
            ImageView likeIconView = this.likeIcon;
            likeIconView.setImageResource(this.spanSizeProvider.getSpanSize(iconType));
            likeIconView.getDrawable().setTint(this.textColor);
            AccountWriter writer = this.accountWriter;
            ResultSource3 source = this.resultSource;
            Observable3 likeStateUpdates = writer.get(source.getEmpty()).observeKey(this.likeStateKey, false);
            Scheduler observeScheduler = this.scheduler;
            this.likeStateSubscription = likeStateUpdates.observeOn(observeScheduler).subscribe(new ActionConsumer7(this, 18), new ErrorConsumer(9));
            this.likeCountSubscription = writer.get(source.getEmpty()).observeKey(this.likeCountKey, false).observeOn(observeScheduler).subscribe(new ActionConsumer7(this, 19), new ErrorConsumer(10));
         } else {
            this.likeLayout.setVisibility(8);
         }

         if((panel.flags & 2) != 0) {
            LinearLayout replyLayoutView = this.replyLayout;
            replyLayoutView.setVisibility(0);
            TextView replyText = this.replyCountText;
            replyText.setTextColor(this.textColor);
            this.replyCountKey = panel.replyCountKey;
            // With no like section the reply section loses its start margin; the original margin
            // is saved only once, so a later bind that shows the like section can restore it.
            if((panel.flags & 1) == 0) {
               LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)replyLayoutView.getLayoutParams();
               if(layoutParams != null) {
                  if(this.replyMarginStart == null) {
                     this.replyMarginStart = layoutParams.getMarginStart();
                  }
                  layoutParams.setMarginStart(0);
                  replyLayoutView.setLayoutParams(layoutParams);
               }
            } else if(this.replyMarginStart != null) {
               LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)replyLayoutView.getLayoutParams();
               if(layoutParams != null) {
                  layoutParams.setMarginStart(this.replyMarginStart);
                  replyLayoutView.setLayoutParams(layoutParams);
               }
            }

            Dimensions3 replyIconData = panel.replyIcon;
            IconType replyType = IconType.forNumber((replyIconData == null ? Dimensions3.defaultInstance : replyIconData).height);
            this.replyIconType = replyType == null ? IconType.UNKNOWN : replyType;
            AccountWriter writer = this.accountWriter;
            ResultSource3 source = this.resultSource;
            // When no reply count entity is stored, placeholderCount is shown instead.
            ReplyCountEntityModel replyCount = (ReplyCountEntityModel)writer.get(source.getEmpty()).key(this.replyCountKey).type(ReplyCountEntityModel.class).first();
            if(replyCount != null) {
               replyText.setText(replyCount.getReplyCount().text);
            } else {
               replyText.setText(this.placeholderCount);
            }

            ImageView replyIconView = this.replyIcon;
            replyIconView.setImageResource(this.spanSizeProvider.getSpanSize(this.replyIconType));
            replyIconView.getDrawable().setTint(this.textColor);
            this.replyCountSubscription = writer.get(source.getEmpty()).observeKey(this.replyCountKey, false).observeOn(this.scheduler).subscribe(new ActionConsumer7(this, 16), new ActionConsumer7(this, 17));
         } else {
            this.replyLayout.setVisibility(8);
         }

         // With a chat view present, count updates come from the presenter's countUpdates when the
         // experiment flag holds and a presenter exists, otherwise from the controller's
         // stateStream; unlike the store subscriptions, this one is not moved onto scheduler.
         ChatView chatView = this.bindingHub.getChatView();
         if(chatView != null) {
            ContinuationController controller = (ContinuationController)chatView;
            ContinuationPresenter presenter;
            Observable3 countUpdates;
            if(controller.experimentFlags.getBooleanFlagFromProvider(26, 45629546L) && (presenter = controller.getPresenter()) != null) {
               countUpdates = presenter.countUpdates;
            } else {
               countUpdates = controller.stateStream;
            }

            this.countSubscription = countUpdates.subscribe(new ActionConsumer7(this, 15));
         }
      }

      // A wire value that maps to 0 is stored as 1, keeping displayMode nonzero for the logging in
      // animateLikeCount.
      int mode = ProtoEnums.fromWireValue(payload.displayMode);
      this.displayMode = mode == 0 ? 1 : mode;
   }

   @Override
   protected final Spanned getText(Object model) {
      StatusPayload payload = (StatusPayload)model;
      int flags = payload.flags;
      ToolbarMessage message;
      // The title block (bit 32768) wins over the subtitle (bit 2); e.g. flags 32770 formats the
      // title block, flags 2 the subtitle, and flags 0 hands null to the formatter.
      if((flags & 32768) != 0) {
         message = payload.titleBlock;
         if(message == null) {
            message = ToolbarMessage.DEFAULT_INSTANCE;
         }
      } else if((flags & 2) != 0) {
         message = payload.subtitle;
         if(message == null) {
            message = ToolbarMessage.DEFAULT_INSTANCE;
         }
      } else {
         message = null;
      }

      return TextFormatter.format(null, message, null, false);
   }

   @Override
   protected final ElementInfo getVisualElement() {
      return this.elementInfo;
   }

   @Override
   protected final CommandProto getCommand(Object model) {
      StatusPayload payload = (StatusPayload)model;
      CommandProto command;
      // Flag bit 4096 selects tapCommand over command; either one falls back to the default
      // instance when null.
      if((payload.flags & 4096) != 0) {
         command = payload.tapCommand;
         if(command == null) {
            command = CommandProto.DEFAULT_INSTANCE;
         }
      } else {
         command = payload.command;
         if(command == null) {
            command = CommandProto.DEFAULT_INSTANCE;
         }
      }

      return command;
   }

   @Override
   protected final String getContentDescription(Object model) {
      // This chip supplies no content description.
      return null;
   }

   @Override
   public final void loadThumbnail(Object model) {
      ArtworkThumbnail thumbnail = ((StatusPayload)model).thumbnail;
      ArtworkThumbnail request = thumbnail == null ? ArtworkThumbnail.DEFAULT_INSTANCE : thumbnail;
      this.thumbnailLoader.loadRequest(request, null);
   }

   @Override
   protected final boolean hasTitleBlock(Object model) {
      // Same bit that makes getText prefer the title block.
      return (((StatusPayload)model).flags & 32768) != 0;
   }

   /**
    * Shows startText at once, then slides the countPopup up from 10 px below while fading it in,
    * as the message view fades out upward. It holds for holdDuration and then reverses both. The
    * hold step carries a CountTextListener given the view and endText. Every fade and slide lasts
    * animationDuration.
    */
   public final void animateLikeCount(String startText, String endText, TextView view) {
      GeneratedMessageLite.Builder sessionBuilder = SessionState.DEFAULT_INSTANCE.newBuilderForType();
      Property property = View.ALPHA;
      LinearLayout popup = this.countPopup;
      Animator popupFadeIn = ObjectAnimator.ofFloat(popup, property, new float[]{0.0F, 1.0F}).setDuration(this.animationDuration);
      Animator popupFadeOut = ObjectAnimator.ofFloat(popup, View.ALPHA, new float[]{1.0F, 0.0F}).setDuration(this.animationDuration);
      popupFadeOut.addListener(new FadeOutListener(this));
      ObjectAnimator popupSlideIn = ObjectAnimator.ofFloat(popup, View.TRANSLATION_Y, new float[]{10.0F, 0.0F}).setDuration(this.animationDuration);
      ObjectAnimator popupSlideOut = ObjectAnimator.ofFloat(popup, View.TRANSLATION_Y, new float[]{0.0F, 10.0F}).setDuration(this.animationDuration);
      Property alphaProperty = View.ALPHA;
      TextView message = this.messageView;
      ObjectAnimator messageFadeIn = ObjectAnimator.ofFloat(message, alphaProperty, new float[]{0.0F, 1.0F}).setDuration(this.animationDuration);
      ObjectAnimator messageFadeOut = ObjectAnimator.ofFloat(message, View.ALPHA, new float[]{1.0F, 0.0F}).setDuration(this.animationDuration);
      ObjectAnimator messageSlideIn = ObjectAnimator.ofFloat(message, View.TRANSLATION_Y, new float[]{-10.0F, 0.0F}).setDuration(this.animationDuration);
      ObjectAnimator messageSlideOut = ObjectAnimator.ofFloat(message, View.TRANSLATION_Y, new float[]{0.0F, -10.0F}).setDuration(this.animationDuration);
      // A ValueAnimator from 0 to 0 changes no value; it only times the hold and fires its
      // listener.
      Animator hold = ValueAnimator.ofInt(0, 0).setDuration(this.holdDuration);
      hold.addListener(new CountTextListener(view, endText));
      AnimatorSet set = new AnimatorSet();
      view.setText(startText);
      popup.setVisibility(0);
      // Only when animatorSet is not running is the session logged and the full sequence built;
      // otherwise just the hold step plays.
      if(!this.animatorSet.isRunning()) {
         InteractionLogger2 logger = this.interactionLogger;
         ElementInfo element = this.elementInfo;
         GeneratedMessageLite.Builder pairBuilder = TaggedIntPair.DEFAULT_INSTANCE.newBuilderForType();
         int mode = this.displayMode;
         BuilderAccess.copyOnWrite(pairBuilder);
         TaggedIntPair pair = (TaggedIntPair)BuilderAccess.instance(pairBuilder);
         // The logged value is displayMode minus 1, so mode 1 logs 0; a mode of 0 throws.
         int value = mode - 1;
         if(mode == 0) {
            throw null;
         }

         pair.value = value;
         pair.flags |= 1;
         TaggedIntPair builtPair = (TaggedIntPair)pairBuilder.build();
         BuilderAccess.copyOnWrite(sessionBuilder);
         SessionState session = (SessionState)BuilderAccess.instance(sessionBuilder);
         builtPair.getClass();
         session.taggedIntPair = builtPair;
         session.extensionFlags |= 0x10000;
         logger.logSession(element, (SessionState)sessionBuilder.build());
         popupFadeIn.addListener(new FadeInListener(this, set));
         // Sequence: popup in and message out together, the hold after the popup fade-in, then
         // popup out and message in after the hold; the hold also waits startDelay before it
         // starts.
         set.playTogether(popupFadeIn, popupSlideIn, messageFadeOut, messageSlideOut);
         set.play(hold).after(popupFadeIn);
         set.playTogether(popupFadeOut, popupSlideOut, messageFadeIn, messageSlideIn);
         set.play(popupFadeOut).after(hold);
         set.play(hold).after(this.startDelay);
      } else {
         set.play(hold);
      }

      set.start();
   }

   /**
    * Animates only when the numeric count rose and the text changed; e.g. from not liked with
    * indifferent count 4 ("4") to liked with liked count 5 ("5") animates from "4" to "5", while
    * unliking or an unchanged text just sets the text.
    */
   public final void bindLikeState(EngagementToolbarStateEntityModel likeState, LikeCountEntityModel likeCount, EngagementToolbarStateEntityModel previousState, LikeCountEntityModel previousCount) {
      String currentText = this.formatLikeCount(likeState, likeCount);
      long currentValue = likeCountValue(likeState, likeCount);
      String previousText = this.formatLikeCount(previousState, previousCount);
      if(currentValue > likeCountValue(previousState, previousCount) && !currentText.equals(previousText)) {
         this.animateLikeCount(previousText, currentText, this.likeCountText);
      } else {
         this.likeCountText.setText(currentText);
      }

      // The icon is left as it was when the new like state is null.
      if(likeState != null) {
         IconType iconType;
         if(likeState.getLikeState() == ToolbarLikeState.TOOLBAR_LIKE_STATE_LIKED) {
            iconType = this.likedIconType;
         } else {
            iconType = this.defaultIconType;
         }

         ImageView likeIconView = this.likeIcon;
         likeIconView.setImageResource(this.spanSizeProvider.getSpanSize(iconType));
         likeIconView.getDrawable().setTint(this.textColor);
      }

   }
}
