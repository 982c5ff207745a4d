/*
 * Abstract base for a trigger bound to one ad opportunity; it holds that opportunity's timing
 * settings and reports them through getTimingInfo. Each of the five handle*Trigger callbacks does
 * the same thing. It records the callback and gets a PingMigrationHandler from the slot holder's
 * provider. It then scans every registered cue for triggers of one class whose layoutId equals
 * this opportunity's. Matching cues in player-bytes sequence-item slots are activated, and the
 * other matches are removed from the TriggerStore. onPlaybackEvent turns raw event codes into the
 * subclass hooks onStart, onUpdate and onEnd.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractAdTrigger implements ActiveViewCallbacks, SlotLifecycleObserver {
    protected static final MetadataMap DEFAULT_CALLBACK = EmptyMap.emptyMetadata;

    /**
     * Fixed at construction and reported, narrowed to int, by getTimingInfo.
     */
    public final long startTime;
    /**
     * The constructor does not set this, so it stays 0 until it is assigned after construction.
     */
    public long duration;
    protected boolean shouldDisable;
    protected boolean onlyTriggerOnce;
    /**
     * Set to true on the first event of type 2, so onStart runs at most once per instance; nothing
     * in this class resets it.
     */
    protected boolean initialized;
    protected final HandlerHolder slotHolder;
    public String slotId;
    /**
     * Starts at 0; this class never reads or changes it.
     */
    public int state = 0;
    /**
     * Overwritten by every handle*Trigger call, so it holds the callback from the most recent one,
     * whichever kind it was.
     */
    public StringPair2 callback;

    /**
     * Its layoutId is the only key used to pick cues in the handlers and in matchesSlot.
     */
    private final AdOpportunity slot;

    public AbstractAdTrigger(AdOpportunity slot, long startTime, boolean shouldDisable, boolean onlyTriggerOnce, HandlerHolder adSlots) {
        this.slot = slot;
        this.startTime = startTime;
        this.shouldDisable = shouldDisable;
        this.onlyTriggerOnce = onlyTriggerOnce;
        this.slotHolder = adSlots;
    }

    @Override
    public final TimingInfo getTimingInfo() {
        // Builds a new TimingInfo on every call, so later changes to duration or the flags show up
        // in the next result.
        return new TimingInfo((int) startTime, (int) duration, shouldDisable, onlyTriggerOnce);
    }

    /**
     * Handles cues whose trigger is an ActiveViewAudioAudibleTrigger. Example: three such cues
     * share this slot's layoutId "L", two in ordinary slots and one in a
     * SLOT_TYPE_PLAYER_BYTES_SEQUENCE_ITEM slot. The two are removed from the store, and the one
     * is passed to handleActivatedTriggers. Cues with another layoutId or trigger class are left
     * alone.
     */
    @Override
    public final void handleAudibleTrigger(StringPair2 callback) {
        this.callback = callback;
        // The handler is looked up through the provider on every call, not cached in a field.
        PingMigrationHandler handler = (PingMigrationHandler) ((ValueProvider) slotHolder.handlerProvider).get();
        List matchingCues = new ArrayList();
        List sequenceCues = new ArrayList();
        for (CueKey cue : (List<CueKey>) handler.triggerHolder.getAllTriggers()) {
            TriggerInfo trigger = cue.trigger;
            if (trigger instanceof ActiveViewAudioAudibleTrigger) {
                AdOpportunity opportunity = this.slot;
                // TextUtils.equals counts two nulls as equal. The trigger class rejects a null
                // layoutId, so a slot whose layoutId is null matches nothing.
                boolean matches = TextUtils.equals(((ActiveViewAudioAudibleTrigger) trigger).layoutId, opportunity.layoutId);
                if (cue.sessionTag.getSlotType() == SlotType.SLOT_TYPE_PLAYER_BYTES_SEQUENCE_ITEM) {
                    if (matches) {
                        sequenceCues.add(cue);
                    }
                } else if (matches) {
                    matchingCues.add(cue);
                }
            }
        }
        // The empty checks mean that when nothing matched, the store and the handler are not
        // called at all.
        if (!matchingCues.isEmpty()) {
            ((TriggerStore) handler.layoutProvider.get()).removeTriggers(matchingCues);
        }
        // Activation runs after removal, so the removed cues are already gone from the store when
        // the handler is called.
        if (!sequenceCues.isEmpty()) {
            handler.handleActivatedTriggers(sequenceCues);
        }
    }

    /**
     * Works like handleAudibleTrigger, but the cues it selects carry an
     * ActiveViewAudioMeasurableTrigger.
     */
    @Override
    public final void handleMeasurableTrigger(StringPair2 callback) {
        this.callback = callback;
        PingMigrationHandler handler = (PingMigrationHandler) ((ValueProvider) slotHolder.handlerProvider).get();
        List matchingCues = new ArrayList();
        List sequenceCues = new ArrayList();
        for (CueKey cue : (List<CueKey>) handler.triggerHolder.getAllTriggers()) {
            TriggerInfo trigger = cue.trigger;
            if (trigger instanceof ActiveViewAudioMeasurableTrigger) {
                AdOpportunity opportunity = this.slot;
                boolean matches = TextUtils.equals(((ActiveViewAudioMeasurableTrigger) trigger).layoutId, opportunity.layoutId);
                if (cue.sessionTag.getSlotType() == SlotType.SLOT_TYPE_PLAYER_BYTES_SEQUENCE_ITEM) {
                    if (matches) {
                        sequenceCues.add(cue);
                    }
                } else if (matches) {
                    matchingCues.add(cue);
                }
            }
        }
        if (!matchingCues.isEmpty()) {
            ((TriggerStore) handler.layoutProvider.get()).removeTriggers(matchingCues);
        }
        if (!sequenceCues.isEmpty()) {
            handler.handleActivatedTriggers(sequenceCues);
        }
    }

    /**
     * Works like handleAudibleTrigger, but the cues it selects carry a PlaybackTrigger.
     */
    @Override
    public final void handlePlaybackTrigger(StringPair2 callback) {
        this.callback = callback;
        PingMigrationHandler handler = (PingMigrationHandler) ((ValueProvider) slotHolder.handlerProvider).get();
        List matchingCues = new ArrayList();
        List sequenceCues = new ArrayList();
        for (CueKey cue : (List<CueKey>) handler.triggerHolder.getAllTriggers()) {
            TriggerInfo trigger = cue.trigger;
            if (trigger instanceof PlaybackTrigger) {
                AdOpportunity opportunity = this.slot;
                boolean matches = TextUtils.equals(((PlaybackTrigger) trigger).layoutId, opportunity.layoutId);
                if (cue.sessionTag.getSlotType() == SlotType.SLOT_TYPE_PLAYER_BYTES_SEQUENCE_ITEM) {
                    if (matches) {
                        sequenceCues.add(cue);
                    }
                } else if (matches) {
                    matchingCues.add(cue);
                }
            }
        }
        if (!matchingCues.isEmpty()) {
            ((TriggerStore) handler.layoutProvider.get()).removeTriggers(matchingCues);
        }
        if (!sequenceCues.isEmpty()) {
            handler.handleActivatedTriggers(sequenceCues);
        }
    }

    /**
     * Works like handleAudibleTrigger, but the cues it selects carry a VideoTrigger.
     */
    @Override
    public final void handleVideoTrigger(StringPair2 callback) {
        this.callback = callback;
        PingMigrationHandler handler = (PingMigrationHandler) ((ValueProvider) slotHolder.handlerProvider).get();
        List matchingCues = new ArrayList();
        List sequenceCues = new ArrayList();
        for (CueKey cue : (List<CueKey>) handler.triggerHolder.getAllTriggers()) {
            TriggerInfo trigger = cue.trigger;
            if (trigger instanceof VideoTrigger) {
                AdOpportunity opportunity = this.slot;
                boolean matches = TextUtils.equals(((VideoTrigger) trigger).layoutId, opportunity.layoutId);
                if (cue.sessionTag.getSlotType() == SlotType.SLOT_TYPE_PLAYER_BYTES_SEQUENCE_ITEM) {
                    if (matches) {
                        sequenceCues.add(cue);
                    }
                } else if (matches) {
                    matchingCues.add(cue);
                }
            }
        }
        if (!matchingCues.isEmpty()) {
            ((TriggerStore) handler.layoutProvider.get()).removeTriggers(matchingCues);
        }
        if (!sequenceCues.isEmpty()) {
            handler.handleActivatedTriggers(sequenceCues);
        }
    }

    /**
     * Works like handleAudibleTrigger, but the cues it selects carry a FullscreenTrigger.
     */
    @Override
    public final void handleFullscreenTrigger(StringPair2 callback) {
        this.callback = callback;
        PingMigrationHandler handler = (PingMigrationHandler) ((ValueProvider) slotHolder.handlerProvider).get();
        List matchingCues = new ArrayList();
        List sequenceCues = new ArrayList();
        for (CueKey cue : (List<CueKey>) handler.triggerHolder.getAllTriggers()) {
            TriggerInfo trigger = cue.trigger;
            if (trigger instanceof FullscreenTrigger) {
                AdOpportunity opportunity = this.slot;
                boolean matches = TextUtils.equals(((FullscreenTrigger) trigger).layoutId, opportunity.layoutId);
                if (cue.sessionTag.getSlotType() == SlotType.SLOT_TYPE_PLAYER_BYTES_SEQUENCE_ITEM) {
                    if (matches) {
                        sequenceCues.add(cue);
                    }
                } else if (matches) {
                    matchingCues.add(cue);
                }
            }
        }
        if (!matchingCues.isEmpty()) {
            ((TriggerStore) handler.layoutProvider.get()).removeTriggers(matchingCues);
        }
        if (!sequenceCues.isEmpty()) {
            handler.handleActivatedTriggers(sequenceCues);
        }
    }

    public final Boolean matchesSlot(AdOpportunity opportunity) {
        // The result is boxed but never null, since TextUtils.equals returns a primitive.
        return TextUtils.equals(opportunity.layoutId, slot.layoutId);
    }

    public abstract void onTimeUpdate();

    public abstract void onComplete();

    public abstract void onPause();

    public abstract void onRendererUpdate(PlayerMode playerMode);

    public void onSeek(boolean seekingAhead, long newPosition) {
        throw null;
    }

    public void onPlaybackEvent(int eventType) {
        // Code 3 calls onEnd whether or not onStart has run, and any code other than 2 or 3 is
        // ignored. Example: events 2, 2, 3 give onStart, onUpdate, onEnd.
        if (eventType == 3) {
            onEnd();
        } else if (eventType == 2) {
            // The first event of this type starts the trigger, later ones update it.
            if (!initialized) {
                onStart();
                initialized = true;
            } else {
                onUpdate();
            }
        }
    }

    public abstract StringPair2 getCallbackForState(int state);

    public abstract void start();

    public abstract void stop();

    protected abstract void onStart();

    protected abstract void onEnd();

    protected abstract void onUpdate();
}
