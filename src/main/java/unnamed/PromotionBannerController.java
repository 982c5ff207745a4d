/*
 * Maintains the observed list of promotion items shown in live chat. The list starts with a
 * section of typed banners, one per PromotionType and kept in TYPE_ORDER order, whose indices
 * match activeTypes. Timed items follow, each removed by a DelayedRemovalTask that is posted on
 * the handler and tracked in pendingRemovals by extracted id. Timers can be cancelled, resumed
 * with the time they have left, or fired early, and several events are forwarded to the handler as
 * posted runnables. setCampaign keeps one store subscription for the current campaign id.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import io.reactivex.disposables.Disposable;

import android.os.Handler;
import android.text.TextUtils;

import com.airbnb.lottie.LottieAnimationView;

import java.time.Duration;
import java.util.Optional;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class PromotionBannerController implements LiveChatAnimationHost {
    /**
     * Rank of each type within the typed section; a lower index sorts first.
     */
    private static final ImmutableList TYPE_ORDER = ImmutableList.of(PromotionType.CREATOR_GOAL, PromotionType.FANZONE);
    public String activeKey;
    public LottieAnimationView animationView;
    private final ItemBinder dismissHelper;
    public final ChatSessionManager sessionManager;
    private PollAutoScroller listener;
    public final Handler handler;
    public final ObservedList items;
    /**
     * Maps an extracted id to its pending DelayedRemovalTask; an entry leaves when its task runs
     * or when clearAll is called.
     */
    public final Map pendingRemovals;
    /**
     * Active typed banners in list order; index i here is index i in items.
     */
    final ArrayList activeTypes = new ArrayList();
    public final ObjectHolder3 eventLogger;
    private final StreamScheduler scheduler;
    private String currentId;
    private Disposable pendingSubscription;

    public PromotionBannerController(Handler handler, ObjectHolder3 objectHolder, ChatSessionManager sessionManager, StreamScheduler scheduler) {
        this.handler = handler;
        this.items = new ObservedList();
        this.pendingRemovals = new HashMap();
        this.dismissHelper = new ItemBinder(this, 19);
        this.eventLogger = objectHolder;
        this.sessionManager = sessionManager;
        this.scheduler = scheduler;
    }

    public static final Optional extractId(Object obj) {
        // getClass throws NullPointerException for null input; any type other than the three
        // payloads yields an empty Optional, which addTimed skips.
        obj.getClass();
        if (obj instanceof StatusPayload) {
            return Optional.of(((StatusPayload) obj).id);
        }
        if (obj instanceof AlertPayload) {
            return Optional.of(((AlertPayload) obj).id);
        }
        if (obj instanceof BannerPayload) {
            return Optional.of(((BannerPayload) obj).name);
        }
        return Optional.empty();
    }

    @Override
    public final ItemList2 getItems() {
        return this.items;
    }

    @Override
    public final BinderProvider getDismissHelper() {
        return this.dismissHelper;
    }

    @Override
    public final void scheduleAfter(Duration2 delayedRunnable, Duration duration) {
        // Posts after a fixed 100 ms; the given Duration is handed to the runnable rather than
        // used as the delay.
        this.handler.postDelayed(new DispatchRunnable19((Object) this, (Object) delayedRunnable, (Object) duration, 7, (char[]) null), 100L);
    }

    @Override
    public final void setAnimationView(LottieAnimationView lottieAnimationView) {
        this.animationView = lottieAnimationView;
    }

    @Override
    public final void cancelAll() {
        AndroidUtils.checkOnMainThread();
        // Only removes the scheduled callbacks; the tasks stay in pendingRemovals so resumeTimers
        // can repost them.
        for (DelayedRemovalTask delayedRemovalTask : (Collection<DelayedRemovalTask>) this.pendingRemovals.values()) {
            this.handler.removeCallbacks(delayedRemovalTask);
        }
    }

    @Override
    public final void postCommand(CommandProto command) {
        this.handler.post(new DispatchRunnable23(this, command, 6));
    }

    @Override
    public final void onCreatorGoalUpdated(String goalId) {
        // Posts only when a creator goal banner is active and the id matches activeKey; a null
        // goalId throws NullPointerException.
        if (this.activeTypes.contains(PromotionType.CREATOR_GOAL) && goalId.equals(this.activeKey)) {
            this.handler.post(new DispatchRunnable21(this, 19));
        }
    }

    @Override
    public final void onFanzoneShown() {
        if (this.activeTypes.contains(PromotionType.FANZONE)) {
            this.handler.post(new DispatchRunnable21(this, 20));
        }
    }

    @Override
    public final void runRemovalNow(String delayedRemovalTaskKey) {
        DelayedRemovalTask delayedRemovalTask = (DelayedRemovalTask) this.pendingRemovals.get(delayedRemovalTaskKey);
        if (delayedRemovalTask != null) {
            Handler handler = this.handler;
            // Cancels the scheduled run and reposts the task so it runs as soon as the handler
            // reaches it; an unknown key does nothing.
            handler.removeCallbacks(delayedRemovalTask);
            handler.post(delayedRemovalTask);
        }
    }

    @Override
    public final void removeById(String key) {
        ArrayList arrayList = new ArrayList();
        // Tasks are matched with TextUtils.equals, which is null-safe, on the key from
        // SpanUtils.getKey; all matches are gathered first, then each is cancelled and fired early
        // through runRemovalNow.
        for (DelayedRemovalTask delayedRemovalTask : (Collection<DelayedRemovalTask>) this.pendingRemovals.values()) {
            if (TextUtils.equals(key, SpanUtils.getKey(delayedRemovalTask))) {
                arrayList.add(delayedRemovalTask);
            }
        }
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            DelayedRemovalTask delayedRemovalTask2 = (DelayedRemovalTask) arrayList.get(i);
            Handler handler = this.handler;
            handler.removeCallbacks(delayedRemovalTask2);
            runRemovalNow(delayedRemovalTask2.key);
        }
    }

    // Reposts every pending removal with the time it still has left.
    @Override
    public final void resumeTimers() {
        AndroidUtils.checkOnMainThread();
        for (DelayedRemovalTask delayedRemovalTask : (Collection<DelayedRemovalTask>) this.pendingRemovals.values()) {
            // Example: start 10000, duration 5000 and now 12000 leave 3000 ms, so the task gets a
            // delayed post; at now 16000 the result is -1000 and the task is posted at once.
            long currentTimeMillis = (delayedRemovalTask.startTimeMillis + delayedRemovalTask.durationMillis) - System.currentTimeMillis();
            Handler handler = this.handler;
            if (currentTimeMillis <= 0) {
                handler.post(delayedRemovalTask);
            } else {
                handler.postDelayed(delayedRemovalTask, currentTimeMillis);
            }
        }
    }

    @Override
    public final void clearAll() {
        AndroidUtils.checkOnMainThread();
        // Callbacks are cancelled before the map is cleared, because once it is cleared the tasks
        // can no longer be found to cancel.
        Map map = this.pendingRemovals;
        for (DelayedRemovalTask delayedRemovalTask : (Collection<DelayedRemovalTask>) map.values()) {
            this.handler.removeCallbacks(delayedRemovalTask);
        }
        map.clear();
        this.items.clear();
        this.activeTypes.clear();
        clearActiveKey();
    }

    public final void clearActiveKey() {
        this.activeKey = null;
    }

    @Override
    public final void showBanner(BannerEvent bannersevent) {
        // Banner events are dropped unless a listener has been set.
        if (this.listener != null) {
            this.handler.post(new DispatchRunnable23(this, bannersevent, 5));
        }
    }

    @Override
    public final void hideBanner(BannerEvent bannersevent) {
        if (this.listener != null) {
            this.handler.post(new DispatchRunnable23(this, bannersevent, 4));
        }
    }

    @Override
    public final void setCampaign(String campaignId, EntityStore5 entityStore) {
        // A null or empty id only forgets the current id.
        if (TextChecks.isNullOrEmpty(campaignId)) {
            this.currentId = null;
        } else {
            String previousId = this.currentId;
            // Before the new id is subscribed, the previous campaign's entity is deleted from the
            // store and its subscription disposed.
            if (previousId != null) {
                EntityEditor entityEditor = entityStore.getEditor();
                entityEditor.delete(previousId);
                entityEditor.saveAll();
            }

            Disposable subscription = this.pendingSubscription;
            if (subscription != null) {
                DisposalHelper.dispose((AtomicReference) subscription);
            }

            this.currentId = campaignId;
            this.pendingSubscription = entityStore.getQuery(campaignId, true).observeOn(this.scheduler).subscribe(new ActionConsumer7(this, 13));
        }
    }

    @Override
    public final void setListener(PollAutoScroller pollAutoScroller) {
        this.listener = pollAutoScroller;
    }

    public final void addTimed(Object id, Duration duration) {
        AndroidUtils.checkOnMainThread();
        Optional extractedId = extractId(id);
        if (extractedId.isEmpty()) {
            return;
        }

        Map map = this.pendingRemovals;
        // An id that is already pending is not added again, so its first timer and position stand.
        if (map.containsKey(extractedId.get())) {
            return;
        }
        long j = duration.toMillis();

        Object mapKey = extractedId.get();
        long time = System.currentTimeMillis();

        DelayedRemovalTask timed = new DelayedRemovalTask(this, (String) mapKey, id, j, time);

        map.put(extractedId.get(), timed);
        // Timed items go after the typed banners at the front of the list.
        this.items.add(this.activeTypes.size(), id);
        this.handler.postDelayed(timed, j);
    }

    public final void addOrUpdateType(PromotionType type, Object object) {
        ArrayList arrayList = this.activeTypes;
        int indexOf = arrayList.indexOf(type);
        // A type that is already present replaces its item in place and keeps its position.
        if (indexOf != -1) {
            this.items.setItemAt(indexOf, object);
            return;
        }
        ImmutableList order = TYPE_ORDER;
        int indexOf2 = order.indexOf(type);
        int size = arrayList.size();
        int insertIndex = 0;
        // Counts the active types ranked at or before the new one. Example: with [FANZONE] active,
        // adding CREATOR_GOAL (rank 0) counts none, since FANZONE has rank 1, so it goes to index
        // 0.
        for (int i = 0; i < size; i++) {
            if (order.indexOf((PromotionType) arrayList.get(i)) <= indexOf2) {
                insertIndex++;
            }
        }
        arrayList.add(insertIndex, type);
        this.items.add(insertIndex, object);
    }

    public final void removeType(PromotionType type) {
        int indexOf = this.activeTypes.indexOf(type);
        if (indexOf != -1) {
            // Removes from items and activeTypes at the same index so the two lists stay aligned.
            this.items.remove(indexOf);
            this.activeTypes.remove(indexOf);
        }
    }
}
