/*
 * Receives RxJava stream values and routes each one by caseId to an action on target. The actions
 * refresh the audio/video switcher, update sleep timer text, rebuild notification like state, gate
 * and persist skip-silence and playback-rate requests, forward values to Kotlin functions, and
 * activate or load a persistent music queue. The branches on RecentlySelectedPlaybackRateMonitor
 * share its skipSilenceEnabled field: case 9 recomputes it on every video state event, and cases 7
 * and 8 act only while it is true. Casts fix the expected value and target types for each case.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import android.text.Spanned;
import android.widget.TextView;

import com.google.android.apps.youtube.music.player.audiovideoswitcher.ui.AudioVideoSwitcherToggleView;

import java.util.Optional;

import java.util.Set;

public final class SwitchingConsumer7
        implements Consumer {
    /**
     * Chooses the branch, and with it the value type that accept expects.
     */
    private final int caseId;
    public final Object target;

    public SwitchingConsumer7(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void accept(final Object obj) {
        final int i = caseId;

        switch (i) {
            case 0: {
                // The state value is not read; any emission triggers refreshToggle.
                final ContentModeState contentModeState = (ContentModeState) obj;
                ((AudioVideoSwitcherPresenter) target).refreshToggle();
            }
            break;

            case 1: {
                final SwitcherState switcherState = (SwitcherState) obj;
                final AudioVideoSwitcherToggleView toggleView = (AudioVideoSwitcherToggleView) target;
                // Reference comparison: an unchanged state skips updateToggle, so repeated
                // emissions of the same state do no redraw.
                if (toggleView.switcherState != switcherState) {
                    toggleView.switcherState = switcherState;
                    toggleView.updateToggle();
                }
            }
            break;

            case 2: {
                final PlaybackEvent playbackEvent = (PlaybackEvent) obj;
                final AudioVideoSwitcherPresenter audioVideoSwitcherPresenter =
                        (AudioVideoSwitcherPresenter) target;
                audioVideoSwitcherPresenter.logVisualElement();
                audioVideoSwitcherPresenter.refreshToggle();
            }
            break;

            case 3: {
                // The tick value is ignored; the text comes from the timer's remaining time in
                // whole seconds.
                final Long n = (Long) obj;
                final SleepTimerStatusFragment sleepTimerStatusFragment =
                        (SleepTimerStatusFragment) target;
                final TextView statusText = sleepTimerStatusFragment.statusText;
                // With no status view there is nothing to update.
                if (statusText == null) {
                    break;
                }
                statusText.setText(Errors.formatDuration(sleepTimerStatusFragment.sleepTimer.getRemaining().toSeconds()));
            }
            break;

            case 4: {
                final SleepTimerState sleepTimerState = (SleepTimerState) obj;
                ((SleepTimerStatusFragment) target).onStatusChanged(sleepTimerState);
            }
            break;

            case 5: {
                final PlaybackEvent playbackEvent2 = (PlaybackEvent) obj;
                // The builder is replaced on every event, and set to null when the event carries
                // no playback renderer, so an old builder is not kept.
                final ProtoMessage playbackRenderer = MusicRendererUtils.getPlaybackRenderer(playbackEvent2.container);
                Label0 label0;
                if (playbackRenderer != null) {
                    label0 = (Label0) playbackRenderer.toBuilder();
                } else {
                    label0 = null;
                }
                NotificationLikeController notificationController;
                notificationController = (NotificationLikeController) target;
                notificationController.builder = label0;
            }
            break;

            case 6: {
                final Set listeners = ((NotificationLikeController) target).listeners;
                final Optional optional = (Optional) obj;
                // Every registered listener receives the same Optional, which may be empty.
                for (RendererListener listener : (Set<RendererListener>) listeners) {
                    listener.onRendererChanged(optional);
                }
            }
            break;

            case 7: {
                final SessionEvent sessionEvent = (SessionEvent) obj;
                final RecentlySelectedPlaybackRateMonitor recentlySelectedPlaybackRateMonitor = (RecentlySelectedPlaybackRateMonitor) target;
                // Requests are made only while case 9 has marked playable content as playing.
                if (!recentlySelectedPlaybackRateMonitor.skipSilenceEnabled) {
                    break;
                }
                // Sends the session event's value to the settings store, with the resulting future
                // handed to an ErrorHandler callback.
                FutureCallbacks.addCallback(((Clock3) recentlySelectedPlaybackRateMonitor.settings.get()).createRequest(sessionEvent.value), new ErrorHandler(13));
            }
            break;

            case 8: {
                final RateChanged rateChanged = (RateChanged) obj;
                final RecentlySelectedPlaybackRateMonitor recentlySelectedPlaybackRateMonitor2 = (RecentlySelectedPlaybackRateMonitor) target;
                if (!recentlySelectedPlaybackRateMonitor2.skipSilenceEnabled) {
                    break;
                }
                // Intermediate rate changes are skipped; only a final rate is sent.
                if (!rateChanged.isFinal) {
                    break;
                }
                FutureCallbacks.addCallback(((Clock3) recentlySelectedPlaybackRateMonitor2.settings.get()).createRateRequest(rateChanged.rate), new ErrorHandler(14));
            }
            break;

            case 9: {
                final VideoStateEvent videoStateEvent = (VideoStateEvent) obj;
                // Starts false, so any event that is not a playing, playable video turns
                // skip-silence off.
                boolean skipSilenceEnabled = false;
                if (videoStateEvent.state.isAnyOf(VideoPlaybackState.VIDEO_PLAYING)) {
                    final PlayerResponse playerResponse = videoStateEvent.getPlayerResponse();
                    if (playerResponse != null) {
                        final VideoDetails videoDetails = playerResponse.getProto().videoDetails;
                        final VideoType videoType = VideoType.fromNumber(
                                (videoDetails == null ? VideoDetails.DEFAULT_INSTANCE : videoDetails).musicVideoType);
                        if (MusicVideoTypes.isPlayableType(videoType == null ? VideoType.MUSIC_VIDEO_TYPE_UNKNOWN : videoType)) {
                            skipSilenceEnabled = true;
                        }
                    }
                }
                ((RecentlySelectedPlaybackRateMonitor) target).skipSilenceEnabled = skipSilenceEnabled;
            }
            break;

            // Cases 10 through 17 each pass the value unchanged to the Kotlin function held as
            // target.
            case 10: {
                ((Function1) target).invoke(obj);
            }
            break;

            case 11: {
                ((Function1) target).invoke(obj);
            }
            break;

            case 12: {
                // The emitted boolean is not used; every emission refreshes the queue.
                final Boolean b = (Boolean) obj;
                ((QueueRefresher) target).refresh();
            }
            break;

            case 13: {
                ((Function1) target).invoke(obj);
            }
            break;

            case 14: {
                ((Function1) target).invoke(obj);
            }
            break;

            case 15: {
                ((Function1) target).invoke(obj);
            }
            break;

            case 16: {
                ((Function1) target).invoke(obj);
            }
            break;

            case 17: {
                ((Function1) target).invoke(obj);
            }
            break;

            case 18: {
                final boolean booleanValue = (Boolean) obj;
                // True activates the queue and returns; false deactivates it.
                if (booleanValue) {
                    ((PersistentMusicQueueController) target).activate();
                    return;
                }
                ((PersistentMusicQueueController) target).deactivate();
            }
            break;

            case 19: {
                // Any track event deactivates the queue; the event's contents are not used.
                final TrackEvent trackEvent = (TrackEvent) obj;
                ((PersistentMusicQueueController) target).deactivate();
            }
            break;

            default: {
                final PlaybackEvent watchWhileJamPlaybackEvent =
                        (PlaybackEvent) obj;
                final PlaybackContainer playbackContainer =
                        watchWhileJamPlaybackEvent.container;
                // An event without a container leaves the queue untouched.
                if (playbackContainer == null) {
                    return;
                }
                final Icon3 icon = MusicRendererUtils.findRenderer(playbackContainer.data);
                // When no renderer matches, the name, creator and items stay unchanged.
                if (icon == null) {
                    break;
                }
                FormattedText title;
                FormattedText subtitle;
                // The title is used only when its bit is set, falling back to the default message
                // if the field is null; otherwise null is passed to the formatter.
                if ((icon.bitField & 2) != 0) {
                    title = icon.title;
                    if (title == null) {
                        title = FormattedText.DEFAULT_INSTANCE;
                    }
                } else {
                    title = null;
                }
                final Spanned spanned = TextFormatter.format(null, title, null, false);
                // The subtitle follows the same rule with its own bit.
                if ((icon.bitField & 0x40000) != 0) {
                    subtitle = icon.subtitle;
                    if (subtitle == null) {
                        subtitle = FormattedText.DEFAULT_INSTANCE;
                    }
                } else {
                    subtitle = null;
                }
                final Spanned spanned2 = TextFormatter.format(null, subtitle, null, false);
                String s4;
                String s5;
                // A null formatting result stores a null name rather than text.
                if (spanned == null) {
                    s4 = null;
                } else {
                    s4 = spanned.toString();
                }
                final PersistentMusicQueueController queueController;
                queueController = (PersistentMusicQueueController) target;
                queueController.name = s4;
                if (spanned2 == null) {
                    s5 = null;
                } else {
                    s5 = spanned2.toString();
                }
                queueController.creatorName = s5;

                byte[] array = playbackContainer.toBytes();
                // Clearing first makes the loaded items replace the previous queue rather than
                // extend it.
                queueController.items.clear();
                queueController.loadItems(array);

                // The payload is remembered only while the config reports disabled.
                if (!queueController.config.isEnabled()) {
                    queueController.lastPayload = watchWhileJamPlaybackEvent.payload;
                }
            }
            break;
        }
    }
}
