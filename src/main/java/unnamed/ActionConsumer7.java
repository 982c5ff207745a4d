/*
 * One Rx Consumer whose behaviour is chosen by the integer id given at construction. Each accept
 * call switches on id, casts the untyped target to the type that case expects and hands the value
 * to it. Some cases just forward to an observer or Kotlin function. Others compare the previous
 * and current entity of an EntityUpdate to resume or suspend live chat, play a goal animation,
 * refresh emoji entries or update like and reply counts. The id and target must match, because
 * each case casts without checking and a mismatch fails with ClassCastException; any id not listed
 * falls to the window-insets case.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;

import io.reactivex.Observer;
import io.reactivex.functions.Consumer;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.BuilderAccess;

public final class ActionConsumer7 implements Consumer {
    /**
     * Selects the branch taken in accept and stays fixed for the life of the consumer.
     */
    private final int id;
    /**
     * Receiver of each value; its runtime type must be the one that the case for id casts it to.
     */
    public final Object target;

    public ActionConsumer7(Object obj, int id) {
        this.id = id;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        // Counter used only by case 10.
        int i = 0;
        switch (this.id) {
            // Cases 0 and 2 cast the value to the record type the case expects and offer it to a
            // ResultObserver.
            case 0:
                ResultObserver observer = (ResultObserver) this.target;
                observer.offer((LinkRecord3) obj);
                return;
            // Cases 1, 3, 4, 5, 8 and 9 pass the value unchanged to a Kotlin Function1 and ignore
            // what it returns.
            case 1:
                ((Function1) this.target).invoke(obj);
                return;
            case 2:
                ResultObserver observer2 = (ResultObserver) this.target;
                observer2.offer((EntityBundleProto) obj);
                return;
            case 3:
                ((Function1) this.target).invoke(obj);
                return;
            case 4:
                ((Function1) this.target).invoke(obj);
                return;
            case 5:
                ((Function1) this.target).invoke(obj);
                return;
            // Cases 6 and 7 emit the value to an Rx Observer after casting it to the expected
            // event type.
            case 6:
                ((Observer) this.target).onNext((ChatEvent) obj);
                return;
            case 7:
                ((Observer) this.target).onNext((EntityUpdate) obj);
                return;
            case 8:
                ((Function1) this.target).invoke(obj);
                return;
            case 9:
                ((Function1) this.target).invoke(obj);
                return;
            case 10:
                EntityList entities = (EntityList) obj;
                while (i < entities.size() - ((Collection) this.target).size()) {
                    i++;
                }
                return;
            case 11:
                EntityUpdate entityUpdate = (EntityUpdate) obj;
                try {
                    Entity2 entity = entityUpdate.currentEntity;
                    Object obj2 = this.target;
                    // When the toggle entity is absent, chat is resumed.
                    if (entity == null) {
                        ((LiveChatController) obj2).resume();
                        return;
                    }
                    // The entity's bytes are parsed as a ToggleState4 with the generated extension
                    // registry; a parse failure goes to the catch below and leaves chat state
                    // unchanged.
                    ToggleState4 currentState = (ToggleState4) ((GeneratedMessageLite.Builder) ToggleState4.DEFAULT_INSTANCE.newBuilderForType().mergeFrom(entity.getValue3(), ExtensionAccess.generatedRegistry())).build();
                    Entity2 previousEntity = entityUpdate.previousEntity;
                    // With no previous entity, the current enabled flag is applied directly.
                    if (previousEntity == null) {
                        if (currentState.enabled) {
                            ((LiveChatController) obj2).resume();
                            return;
                        }
                        ((LiveChatController) obj2).suspend();
                        return;
                    } else if (((ToggleState4) ((GeneratedMessageLite.Builder) ToggleState4.DEFAULT_INSTANCE.newBuilderForType().mergeFrom(previousEntity.getValue3(), ExtensionAccess.generatedRegistry())).build()).enabled != currentState.enabled) {
                        if (currentState.enabled) {
                            ((LiveChatController) obj2).resume();
                            return;
                        }
                        ((LiveChatController) obj2).suspend();
                        return;
                    } else {
                        return;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Parse errors are logged at severe level and swallowed.
                    SharedHelpers.logDebugWithCause(LiveChatController.logger.atSevere(), "Error parsing live chat toggle entity", "com/google/android/libraries/youtube/livechat/controller/LiveChatController", "updateChatStateFromToggleEntity", '\u020e', "LiveChatController.java", e);
                    return;
                }
            case 12:
                ((LiveChatController) this.target).onLiveEvent((LiveEventPayload) obj);
                return;
            case 13:
                EntityUpdate entityUpdate2 = (EntityUpdate) obj;
                CreatorGoalEntityModel creatorGoalEntityModel = (CreatorGoalEntityModel) entityUpdate2.previousEntity;
                CreatorGoalEntityModel creatorGoalEntityModel2 = (CreatorGoalEntityModel) entityUpdate2.currentEntity;
                // Both entities must be present, and the animation plays only on an ACTIVE to
                // COMPLETE transition of the goal state, and only when the banner has an animation
                // view.
                if (creatorGoalEntityModel != null && creatorGoalEntityModel2 != null) {
                    PromotionBannerController controller = (PromotionBannerController) this.target;
                    if (controller.animationView != null && creatorGoalEntityModel.getCreatorGoalState() == CreatorGoalState.CREATOR_GOAL_STATE_ACTIVE && creatorGoalEntityModel2.getCreatorGoalState() == CreatorGoalState.CREATOR_GOAL_STATE_COMPLETE) {
                        controller.animationView.playAnimation();
                        return;
                    }
                    return;
                }
                return;
            case 14:
                Entity2 model = ((EntityUpdate) obj).currentEntity;
                // Updates whose current entity is not an EmojiEntity are ignored.
                if (model instanceof EmojiEntity) {
                    Object obj3 = this.target;
                    List customEmojis = ((EmojiEntity) model).getCustomEmojis();
                    EmojiPicker picker = (EmojiPicker) obj3;
                    SessionController2 sessionController = picker.sessionController;
                    // The same target is cast to both EmojiPicker and ImageSpanTextParser, so it
                    // must be an instance of both types.
                    ImageSpanTextParser parser = (ImageSpanTextParser) obj3;
                    // Replaces the session's entries with the custom emojis; the third argument
                    // comes from a feature-flag lookup.
                    sessionController.updateEntries(customEmojis, false, parser.featureFlags.m(29, 45856025L));
                    EmojiState state = parser.state;
                    // The picker is redrawn with its stored state only when it is enabled and a
                    // state exists.
                    if (picker.enabled && state != null) {
                        picker.handle(state);
                        return;
                    }
                    return;
                }
                return;
            case 15:
                Boolean bool = (Boolean) obj;
                // True hides the like button and shows the container fully opaque at its resting
                // position; 0 is View.VISIBLE.
                if (bool.booleanValue()) {
                    LikeBarHolder holder = (LikeBarHolder) this.target;
                    holder.likeButton.setAlpha(0.0f);
                    LinearLayout main = holder.likeContainer;
                    main.setAlpha(1.0f);
                    main.setTranslationY(0.0f);
                    main.setVisibility(0);
                    return;
                } else if (!((LikeBarHolder) this.target).animatorSet.isRunning()) {
                    LikeBarHolder holder2 = (LikeBarHolder) this.target;
                    holder2.likeButton.setAlpha(1.0f);
                    holder2.likeContainer.setVisibility(8);
                    return;
                } else {
                    return;
                }
            case 16:
                EntityUpdate entityUpdate3 = (EntityUpdate) obj;
                ReplyCountEntity replyCountEntity = (ReplyCountEntity) entityUpdate3.currentEntity;
                ReplyCountEntity replyCountEntity2 = (ReplyCountEntity) entityUpdate3.previousEntity;
                LikeBarHolder holder3 = (LikeBarHolder) this.target;
                String currentText;
                long currentCount;
                // A missing entity falls back to the holder's current text with count 0, and the
                // previous side below does the same.
                if (replyCountEntity != null) {
                    currentText = replyCountEntity.getReplyCount().text;
                    currentCount = replyCountEntity.getReplyCountNumber();
                } else {
                    currentText = holder3.countText;
                    currentCount = 0;
                }
                String previousText;
                long previousCount;
                if (replyCountEntity2 != null) {
                    previousText = replyCountEntity2.getReplyCount().text;
                    previousCount = replyCountEntity2.getReplyCountNumber();
                } else {
                    previousText = holder3.countText;
                    previousCount = 0;
                }
                // Animate only when the count grew and its text changed.
                if (currentCount <= previousCount || currentText.equals(previousText)) {
                    ((LikeBarHolder) this.target).replyCountView.setText(currentText);
                    return;
                } else {
                    // For example, previous count 4 ("4") and current count 5 ("5") animate the
                    // reply count view from "4" to "5".
                    holder3.animateLikeCount(previousText, currentText, holder3.replyCountView);
                    return;
                }
            case 17:
                Throwable error = (Throwable) obj;
                // A subscription error is wrapped in a client error loggable at ERROR level, with
                // the exception as cause, and sent through the holder's comment actions.
                ClientErrorLoggableBuilder builder = ClientErrorLoggable.builder();
                builder.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
                builder.category = 13;
                builder.setMessage("Exception while subscribing to replyCountEntity");
                builder.setCause(error);
                ClientErrorLoggable loggable = builder.build();
                ((LikeBarHolder) this.target).commentActions.log(loggable);
                return;
            case 18:
                EntityUpdate entityUpdate4 = (EntityUpdate) obj;
                EngagementToolbarStateEntityModel engagementToolbarStateEntityModel = (EngagementToolbarStateEntityModel) entityUpdate4.currentEntity;
                EngagementToolbarStateEntityModel engagementToolbarStateEntityModel2 = (EngagementToolbarStateEntityModel) entityUpdate4.previousEntity;
                LikeBarHolder holder4 = (LikeBarHolder) this.target;
                // Only the toolbar state arrives in this update, so the freshly fetched like count
                // is passed as both the current and the previous count.
                LikeCountEntityModel likeCountEntityModel = holder4.fetchLikeCount();
                holder4.bindLikeState(engagementToolbarStateEntityModel, likeCountEntityModel, engagementToolbarStateEntityModel2, likeCountEntityModel);
                return;
            case 19:
                EntityUpdate entityUpdate5 = (EntityUpdate) obj;
                LikeCountEntityModel likeCountEntityModel2 = (LikeCountEntityModel) entityUpdate5.currentEntity;
                LikeCountEntityModel likeCountEntityModel3 = (LikeCountEntityModel) entityUpdate5.previousEntity;
                LikeBarHolder holder5 = (LikeBarHolder) this.target;
                // Mirror of case 18: the fetched toolbar state serves as both current and previous
                // state, while the two like counts come from the update.
                EngagementToolbarStateEntityModel engagementToolbarStateEntityModel3 = holder5.fetchLikeState();
                holder5.bindLikeState(engagementToolbarStateEntityModel3, likeCountEntityModel2, engagementToolbarStateEntityModel3, likeCountEntityModel3);
                return;
            default:
                // Any id not listed above treats the value as window insets and applies them as
                // horizontal margins.
                WindowInsetsState insetsState = (WindowInsetsState) obj;
                boolean isRtl;
                // Layout direction 1 is View.LAYOUT_DIRECTION_RTL.
                if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1) {
                    isRtl = true;
                } else {
                    isRtl = false;
                }
                Rect insets = UiUtil.getClampedInsets(insetsState.insets);
                int start;
                int end;
                // Horizontal insets are swapped for right-to-left layouts.
                if (isRtl) {
                    // For example, insets with left 10 and right 20 give start 20 and end 10 here,
                    // and start 10 and end 20 in the left-to-right branch.
                    start = insets.right;
                    end = insets.left;
                } else {
                    end = insets.right;
                    start = insets.left;
                }
                // Only start and end margins are set; top and bottom are passed as 0.
                CommonUtils3.updateLayoutParamsIfPresent((View) this.target, new MarginParams(start, 0, end, 0), ViewGroup.MarginLayoutParams.class);
                return;
        }
    }
}
