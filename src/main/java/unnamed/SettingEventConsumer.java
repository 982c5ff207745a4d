/*
 * A single Consumer whose accept behaviour is chosen by the case id fixed at construction. The
 * target is cast to a different type in each case, so the id and the target must match or accept
 * throws ClassCastException. PlaybackRateSettingControl's settings pipelines use it with that
 * control as target in case 0 and with ValueCallback targets in cases 1 to 7. Ids without a case,
 * including negatives, fall to the default branch and are handled as track events.
 */
package unnamed;
import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.functions.Consumer;
import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicReference;

/** Consumer whose behaviour is chosen by the case id given at construction. */
public final class SettingEventConsumer
        implements Consumer {
    public final Object target;
    private final int caseId;

    public SettingEventConsumer(Object object, int n) {
        this.caseId = n;
        this.target = object;
    }

    @Override
    public final void accept(Object object) {
        switch (this.caseId) {
            case 19: {
                ((SettingsSession)this.target).handleQueueChange();
                return;
            }
            case 18: {
                ((SettingsSession)this.target).handleStatusRequest((PlaybackStatusRequest)object);
                return;
            }
            case 17: {
                AtomicDisposables.dispose((AtomicReference)this.target);
                return;
            }
            case 16: {
                // Case 16: a null VideoInfo leaves currentVideo unchanged, but it is still passed
                // to the listener when the session is active.
                VideoInfo videoInfo = (VideoInfo)object;
                SettingsSession session = (SettingsSession)this.target;
                if (videoInfo != null) {
                    session.currentVideo = videoInfo;
                }
                VideoListener videoListener = session.videoListener;
                if (videoListener != null && session.active) {
                    videoListener.onVideoChanged(videoInfo);
                }
                TimeTracker timeTracker = session.timeTracker;
                // The tracker reacts only when the video id differs from the one it last recorded;
                // TextUtils.equals treats two nulls as equal.
                if (timeTracker != null && videoInfo != null
                        && !TextUtils.equals(timeTracker.videoId, videoInfo.getVideoId())) {
                    // A running tracker receives update(false, now) and markTime(now), using the
                    // clock's current millis, before the new id is stored.
                    if (timeTracker.running) {
                        Clock5 clock = timeTracker.clock;
                        timeTracker.update(false, clock.getMillis());
                        timeTracker.markTime(clock.getMillis());
                    }
                    timeTracker.videoId = videoInfo.getVideoId();
                    return;
                }
                break;
            }
            case 15: {
                ((CompositeDisposable)this.target).dispose();
                return;
            }
            case 14: {
                ((SettingsSession)this.target).handleStateChange((PlayerStateChange)object);
                return;
            }
            case 13: {
                ((SettingsSession)this.target).refresh();
                return;
            }
            case 12: {
                ((ValueCallback)this.target).invoke(object);
                return;
            }
            case 11: {
                ((ValueCallback)this.target).invoke(object);
                return;
            }
            case 10: {
                ((ValueCallback)this.target).invoke(object);
                return;
            }
            case 9: {
                ((ValueCallback)this.target).invoke(object);
                return;
            }
            case 8: {
                PlaybackStateEvent event = (PlaybackStateEvent)object;
                // Case 8 acts only on PLAYBACK_LOADED; other states leave the player untouched.
                if (!event.state.equals(VideoPlaybackState.PLAYBACK_LOADED)) break;
                PlayerSettingsBinder playerSettingsBinder = (PlayerSettingsBinder)this.target;
                PlayerResponse playerResponse = event.getPlayerResponse();
                // Because && binds tighter than ||, this reads as (a response is present and its
                // playback config is supported) or the feature is forced. Example: a null response
                // with the flag off gives false, so the player is set disabled.
                boolean bl = playerResponse != null && playerResponse.getConfig().getPlaybackConfig().supported || playerSettingsBinder.flags.isFeatureForced();
                boolean bl2 = false;
                if (bl) {
                    // An empty selection counts as TRUE, so when support is present only an
                    // explicit FALSE selection disables the player.
                    Object selected = playerSettingsBinder.selectedSetting.orElse(Boolean.TRUE);
                    if (((Boolean)selected).booleanValue()) {
                        bl2 = true;
                    }
                }
                playerSettingsBinder.player.setEnabled(bl2);
                break;
            }
            case 7: {
                ((ValueCallback)this.target).invoke(object);
                break;
            }
            case 6: {
                ((ValueCallback)this.target).invoke(object);
                break;
            }
            case 5: {
                ((ValueCallback)this.target).invoke(object);
                break;
            }
            case 4: {
                ((ValueCallback)this.target).invoke(object);
                break;
            }
            case 3: {
                ((ValueCallback)this.target).invoke(object);
                break;
            }
            case 2: {
                ((ValueCallback)this.target).invoke(object);
                break;
            }
            case 1: {
                ((ValueCallback)this.target).invoke(object);
                break;
            }
            case 0: {
                PlaybackStateEvent event = (PlaybackStateEvent)object;
                event.getClass();
                VideoPlaybackState state = event.state;
                int n = state.ordinal();
                // Case 0 reacts only to the states with ordinal 1 and ordinal 7; ordinal 7
                // refreshes the control's timestamp, and every other ordinal is ignored.
                if (n != 1) {
                    if (n == 7) {
                        ((PlaybackRateSettingControl)this.target).updateTimestamp();
                    }
                    break;
                }
                PlayerResponse playerResponse = event.getPlayerResponse();
                // ready is true only when a response is present and it limits the playback rate.
                boolean bl = playerResponse != null && playerResponse.limitsPlaybackRate();
                PlaybackRateSettingControl control = (PlaybackRateSettingControl)this.target;
                control.ready = bl;
                // Example: with ready true and a requested rate of 1.5, the control resets to
                // DEFAULT (rate 1.0); a requested 1.0, or any rate while ready is false, stays as
                // it is.
                if (!(bl && control.requestedModel.rate > 1.0f)) break;
                control.reset();
                break;
            }
            // Any id with no case above, including negatives, lands here and needs a
            // SettingsSession target and TrackEvent values.
            default: {
                ((SettingsSession)this.target).handleTrackEvent((TrackEvent)object);
                return;
            }
        }
    }
}
