/*
 * Heartbeat client with two behaviours fixed by caseId at construction. With caseId 0 it keeps an
 * AtomicReference of live session state, which the constructor pairs with a subscription to
 * source, and on each heartbeat it pushes the heartbeat's composite live status and ingestion
 * offset tokens into that state. With any other caseId it hands non-empty cue range sets to a
 * CuesetListener. Both heartbeat callbacks return 5 on every path, and shouldSendHeartbeat always
 * returns true.
 */
package unnamed;

import android.text.TextUtils;

import io.reactivex.Flowable;
import java.util.concurrent.atomic.AtomicReference;
import com.google.common.collect.ImmutableList;

public final class HeartbeatStatusForwarder implements HeartbeatClient {
    // Selects the merged behaviour: 0 tracks live status tokens, anything else forwards cue range sets.
    private final int caseId;
    /**
     * Holds an AtomicReference of LiveSessionState when caseId is 0 and the CuesetListener
     * otherwise; each method casts it according to caseId.
     */
    public final Object holder;

    public HeartbeatStatusForwarder(Flowable source, int caseId) {
        this.caseId = caseId;
        // Assigned before subscribing, because the consumer receives this instance and an Rx
        // source may deliver during subscribe.
        this.holder = new AtomicReference<>();
        source.subscribe(new DispatchingConsumer2(this, 9));
    }

    public HeartbeatStatusForwarder(CuesetListener listener, int caseId) {
        this.caseId = caseId;
        this.holder = listener;
    }

    @Override
    public final int onPreHeartbeat(HeartbeatData dataDao) {
        if (this.caseId != 0) {
            ImmutableList elements = dataDao.cueRangeSets;
            if (!elements.isEmpty()) {
                ((CuesetListener) this.holder).onCuesetsUpdated(elements);
            }
            return 5;
        }
        // With caseId 0, a pre-heartbeat is handled exactly like a heartbeat.
        return onHeartbeat(dataDao);
    }

    @Override
    public final int onHeartbeat(HeartbeatData dataDao) {
        if (this.caseId != 0) {
            ImmutableList elements = dataDao.cueRangeSets;
            if (!elements.isEmpty()) {
                ((CuesetListener) this.holder).onCuesetsUpdated(elements);
            }
            return 5;
        }
        LiveSessionState state = (LiveSessionState) ((AtomicReference) this.holder).get();
        // With no session state yet, the tokens are dropped.
        if (state == null) {
            return 5;
        }
        String clayPropertiesUpdateTime = dataDao.compositeLiveStatusToken;
        String currentVisibilityDuration = dataDao.compositeLiveIngestionOffsetToken;
        LiveStatusTokens tokens = new LiveStatusTokens(clayPropertiesUpdateTime, currentVisibilityDuration, null);
        LiveBufferSession session = state.bufferSession;
        // Tokens reach the buffer session only when it exists and the state is active. A changed
        // status token resets the buffer and notifies, while a changed offset token is only
        // recorded. TextUtils.equals treats two nulls as equal, so a token that stays absent
        // causes no reset.
        if (!(session == null || !state.active)) {
            String statusToken = tokens.compositeLiveStatusToken;
            if (!TextUtils.equals(session.lastStatusToken, statusToken)) {
                session.resetBuffer();
                session.lastStatusToken = statusToken;
                session.notifyTokenChanged();
            }
            String offsetToken = tokens.compositeLiveIngestionOffsetToken;
            if (!TextUtils.equals(session.lastOffsetToken, offsetToken)) {
                session.lastOffsetToken = offsetToken;
            }
        }
        // The time tracker receives the tokens even when the session is missing or inactive.
        TimeTracker timeTracker = state.timeTracker;
        if (timeTracker != null) {
            timeTracker.onTokenChanged(tokens);
        }
        return 5;
    }

    @Override
    public final HeartbeatEvent buildPlayabilityEvent(StreamFormat modifiers) {
        return null;
    }

    @Override
    public final HeartbeatEvent buildNavigationEvent(RequestException3 a) {
        return null;
    }

    @Override
    public final RequestModifier createRequestModifier() {
        return null;
    }

    @Override
    public final void onStateChanged(PlayerStateUpdate host) {
    }

    @Override
    public final void onTimingUpdate(TimingUpdate layout) {
    }

    @Override
    public final void onCountUpdate(YouTubePlayerStateEvent intent) {
    }

    @Override
    public final boolean shouldSendHeartbeat(HeartbeatContext faceDao, HeartbeatData face) {
        return true;
    }

    @Override
    public final void reset() {
    }

    @Override
    public final void onStop() {
    }
}
