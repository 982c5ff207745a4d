/*
 * Renders one payload into the scheduler's poll view. DelayedActionScheduler either posts it on
 * the UI handler or schedules it after a delay. When a view exists and is not already showing, it
 * clears the choice container. It then binds the header and one choice view holder per choice from
 * the payload's poll renderer, binds the poll and starts the chat session log. Finally it stores
 * the payload, marks the view as showing and notifies listeners and the event bus. activeKey is
 * cleared at the end in every case, so a later hide no longer cancels anything.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.ViewGroup;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class RenderTask2 implements Runnable {

    public final DelayedActionScheduler owner;
    public final RenderPayload payload;

    public RenderTask2(DelayedActionScheduler owner, RenderPayload payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        DelayedActionScheduler scheduler = this.owner;
        LiveChatStateCallback callback = scheduler.callback;
        // Nothing is rendered when there is no callback or the view is already showing, but
        // activeKey is still cleared below.
        if (callback != null) {
            LiveChatPollView pollView = (LiveChatPollView) callback;
            if (!pollView.slideIdle) {
                RenderPayload payload = this.payload;
                ViewGroup choiceContainer = pollView.choiceContainer;
                // Old choice views are removed before new ones are added.
                choiceContainer.removeAllViews();
                // Without bit 4 of flags, or without a poll renderer extension, no poll is bound.
                // The payload is still stored and the view still marked as showing.
                if ((payload.flags & 4) != 0) {
                    GeneratedMessageLite.ExtendableMessage content = payload.content;
                    if (content == null) {
                        content = ExtensionContainer.DEFAULT_INSTANCE;
                    }
                    GeneratedMessageLite.GeneratedExtension pollCheck = ExtensionAccess.checkIsLite(PollExtensions.pollRenderer);
                    ExtensionAccess.verifyExtensionContainingType(content, pollCheck);
                    if (ExtensionAccess.hasField(content, pollCheck)) {
                        GeneratedMessageLite.GeneratedExtension pollExtension = ExtensionAccess.checkIsLite(PollExtensions.pollRenderer);
                        ExtensionAccess.verifyExtensionContainingType(content, pollExtension);
                        Object o = ExtensionAccess.getField(content, pollExtension);
                        PollRenderer pollRenderer = (PollRenderer) (o == null ? pollExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(pollExtension, o));
                        pollView.lastRenderer = pollRenderer;
                        // The shown-choices value from the renderer is used when binding each
                        // choice below.
                        pollView.choicesShown = pollRenderer.choicesShown;
                        // The header is bound only when bit 2 is set and the header extension is
                        // present.
                        if ((pollRenderer.flags & 2) != 0) {
                            GeneratedMessageLite.ExtendableMessage header = pollRenderer.header;
                            if (header == null) {
                                header = ExtensionContainer.DEFAULT_INSTANCE;
                            }
                            GeneratedMessageLite.GeneratedExtension headerCheck = ExtensionAccess.checkIsLite(PollExtensions.pollHeader);
                            ExtensionAccess.verifyExtensionContainingType(header, headerCheck);
                            if (ExtensionAccess.hasField(header, headerCheck)) {
                                GeneratedMessageLite.GeneratedExtension headerExtension = ExtensionAccess.checkIsLite(PollExtensions.pollHeader);
                                ExtensionAccess.verifyExtensionContainingType(header, headerExtension);
                                Object o2 = ExtensionAccess.getField(header, headerExtension);
                                pollView.bindHeader((PollHeaderRenderer) (o2 == null ? headerExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(headerExtension, o2)), true);
                            }
                        }
                        if (pollRenderer.choices.size() > 0) {
                            for (PollChoiceRenderer choiceRenderer : (Iterable<PollChoiceRenderer>) pollRenderer.choices) {
                                Context context = pollView.context;
                                LiveChatHeaderView headerView = (LiveChatHeaderView) callback;
                                // The callback is also cast to LiveChatHeaderView, so it must be
                                // both view types. The feature flag picks one drawable and colour
                                // set, and otherwise darkTheme chooses between the other two.
                                PollChoiceViewHolder pollChoiceViewHolder = new PollChoiceViewHolder(context, new EventForwarder2(callback), pollView.spanLoader, headerView.featureFlags.isFeatureEnabled(12, 45756228L) ? 2131231814 : headerView.darkTheme ? 2131231815 : 2131231816, headerView.featureFlags.isFeatureEnabled(12, 45756228L) ? new PollChoiceAnimationColors(2130971054, 2130970940, 2130971054, 2130971055, Integer.valueOf(2130970940), 2130971056, Integer.valueOf(2130971000)) : headerView.darkTheme ? new PollChoiceAnimationColors(2130970952, 2130970952, 2130970963, 2130971035, Integer.valueOf(2130971004), 2130971057, null) : new PollChoiceAnimationColors(2130971035, 2130971035, 2130971004, 2130970952, null, 2130971017, Integer.valueOf(2130971008)));
                                pollChoiceViewHolder.bind(choiceRenderer, pollView.choicesShown);
                                choiceContainer.addView(pollChoiceViewHolder.rootView);
                                pollView.choiceViews.add(pollChoiceViewHolder);
                            }
                        }
                        // The poll is bound after all choices are added, and the session start is
                        // logged with the renderer's visual element data.
                        pollView.bindPoll(pollRenderer);
                        pollView.chatSession.onSessionStart(new VisualElementWrapper(pollRenderer.visualElementData, null), null);
                    }
                }
                // The payload is stored even when it has no poll renderer, so refreshIfCurrent can
                // still match its key.
                pollView.pollRenderer = payload;
                if (!pollView.slideIdle) {
                    pollView.slideIdle = true;
                    ObjectAnimator objectAnimator = pollView.slideAnimator;
                    // Listeners hear onShown only when no slide animation is running. If the
                    // animator is mid-run, no notification is sent here.
                    if (objectAnimator == null || !objectAnimator.isRunning()) {
                        pollView.renderListener.onShown((PlaybackTask) callback);
                    }
                }
                pollView.eventBus.onPayloadRendered(payload, pollView.inflatedView);
            }
        }
        // Runs after every path, including when nothing was rendered.
        scheduler.activeKey = null;
    }
}
