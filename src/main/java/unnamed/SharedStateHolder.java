/*
 * Holds two untyped fields, store and source, whose contents each constructor chooses, and gives
 * many unrelated helpers that read those fields back under the types they need. The helpers cover
 * an adjacency graph of renderers, a per-id value cache, lookups of this app's status-bar
 * notifications, typeface resolution, feature-flag masks, building a map from ad tracking pings to
 * triggers, forwarding work to injected providers or an executor, a handler thread, a
 * SharedPreferences view limited by an allow-list, a resumable file write and a SQL text builder.
 * Each instance method only works on an object made by the matching constructor; other pairings
 * fail with ClassCastException.
 */
package unnamed;
import com.google.common.io.ByteStreams;

import kotlin.ranges.RangesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import javax.inject.Provider;
import android.app.KeyguardManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.view.ViewGroup;

import app.landadex.extension.shared.patches.CustomFontPatch;

import java.util.Optional;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import androidx.collection.LruCache;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.protobuf.BuilderAccess;
import com.google.common.base.Ascii;
import com.google.common.base.Preconditions;
import com.google.common.collect.Iterables;
import com.google.common.util.concurrent.Futures;

/**
 * Nothing records which constructor made an instance, so a caller must know it and call only the
 * methods that match that layout of store and source.
 */
public final class SharedStateHolder {
    /**
     * Depending on the constructor this is, for example, the renderer graph, a HashMap cache, an
     * EnumSet of flags, a Handler, the bind-argument list, or the preference allow-list, which may
     * be null.
     */
    public final Object store;
    /**
     * The companion to store; for the preference view it is the SharedPreferences, for the SQL
     * builder the StringBuilder, for the handler thread the HandlerThread.
     */
    public final Object source;

    /**
     * Builds the renderer graph that getSortedValues and removeNode work on, keeps root in source
     * as their reference node, and hands root to the graph before anything else touches it.
     */
    public SharedStateHolder(PlaybackTimingControl root) {
        ahxh builder = new ahxh();
        ahdn stable = ahdn.STABLE;
        ahdo order = new ahdo(stable);
        ahdn type = order.a;
        // Only UNORDERED or the STABLE order requested just above is accepted; any other order
        // read back from ahdo throws IllegalArgumentException before the graph is built.
        Preconditions.checkArgument(type == ahdn.UNORDERED || type == stable,
                "The given elementOrder (%s) is unsupported. incidentEdgeOrder() only supports ElementOrder.unordered() and ElementOrder.stable().",
                order);
        builder.b = order;
        this.store = new ahdr(builder);
        this.source = root;
        ahdr graph = (ahdr) this.store;
        // Runs after both fields are assigned, so the graph receives the same root object that
        // later methods read from source.
        graph.g(root);
    }

    /**
     * Multiplies before dividing so the integer division drops only the final fraction: 30 seconds
     * at quartile 1 gives 30 * 1000 * 1 / 4 = 7500 ms, and 7 seconds at quartile 1 gives 7000 / 4
     * = 1750 ms.
     */
    private static long computeOffsetMillis(AdTrackingInfo timing, int quartileIndex) {
        return timing.durationSeconds() * 1000L * quartileIndex / 4L;
    }

    /**
     * Static and independent of both fields; takes an Identity and returns a built AccountInfo2
     * with two fields set, each with its own presence bit in b.
     */
    public static Object buildIncognitoProto(Object identityObject) {
        Identity identity = (Identity) identityObject;
        GeneratedMessageLite.ExtendableBuilder builder = (GeneratedMessageLite.ExtendableBuilder) AccountInfo2.DEFAULT_INSTANCE.newBuilderForType();
        String s = AdClientUtils.identityId(identity);
        // copyOnWrite is called before each direct access to the builder's message so the writes
        // go to the builder's own mutable copy and not to DEFAULT_INSTANCE.
        BuilderAccess.copyOnWrite(builder);
        AccountInfo2 first = (AccountInfo2) BuilderAccess.instance(builder);
        // Bit 1 of b marks c as present; without it the id string set on the next line would not
        // count as set.
        first.b |= 1;
        first.c = s;
        BuilderAccess.copyOnWrite(builder);
        AccountInfo2 second = (AccountInfo2) BuilderAccess.instance(builder);
        // Bit 0x100 of b marks f as present, in the same way as bit 1 marks c.
        second.b |= 0x100;
        second.f = "youtube-incognito";
        return (AccountInfo2) builder.build();
    }

    /**
     * Returns one value per account id and creates it through the factory in source on the first
     * request; the whole check-then-create runs while holding this instance's lock, so two threads
     * cannot both create a value for the same id.
     */
    public final Object getCached(AccountEntity entity) {
        Object result;
        synchronized (this) {
            // A null entity and an entity whose id is null both use the null key, which HashMap
            // allows, so they share one cached value; two entities with the same id also share
            // one.
            Long id = (entity != null) ? entity.id : null;
            Object store = this.store;
            result = ((Map) store).get(id);
            // If the factory returns null, null is stored and the next call for that id calls the
            // factory again.
            if (result == null) {
                result = ((AccountValueFactory) this.source).create(entity);
                ((Map) store).put(id, result);
            }
        }
        // Returned outside the lock; the value itself is shared by every caller that asks for the
        // same id.
        return result;
    }

    /**
     * Lists the active notifications, keeps those that NotificationMatcher says belong to the app
     * in store, then returns a TrayIdentifier only when exactly one of them matches both account
     * and tag.
     */
    public final TrayIdentifier findNotification(NotificationAccount account, String tag) {
        // getClass() acts as the null check: if the service is missing, this throws
        // NullPointerException here and not later inside ActiveNotifications.
        Object svc = ((Context) this.source).getSystemService(NotificationManager.class);
        svc.getClass();
        NotificationManager manager = (NotificationManager) svc;
        StatusBarNotification[] active = ActiveNotifications.get(manager);
        ArrayList matching = new ArrayList();
        for (StatusBarNotification notification : active) {
            if (NotificationMatcher.isFromApp(notification, (AppInfo3) this.store)) {
                matching.add(notification);
            }
        }
        // Only a single match is returned; no match or several matches give null.
        StatusBarNotification only = null;
        Iterator it = matching.iterator();
        boolean found = false;
        // Trace: candidates A (match), B (no match) leave only = A and found = true, and the loop
        // exits through the found branch; A and C both matching set only back to null on C and
        // stop; no matches leave only null.
        while (true) {
            if (!it.hasNext()) {
                // When a single match was seen, only already holds it and is kept.
                if (found) break;
                only = null;
                break;
            }
            Object next = it.next();
            StatusBarNotification candidate = (StatusBarNotification) next;
            if (!NotificationMatcher.matchesAccountAndTag(candidate, account, tag)) continue;
            if (!found) {
                only = (StatusBarNotification) next;
                found = true;
            } else {
                only = null;
                break;
            }
        }
        // toTrayIdentifier runs only for a unique match; every other case returns null.
        StatusBarNotification match = only;
        TrayIdentifier result = null;
        if (match != null) {
            result = NotificationMatcher.toTrayIdentifier(match);
        }
        return result;
    }

    /**
     * Returns one entry per requested thread id, in the order the ids are given, whose value is
     * the TrayIdentifier of the matching notification or null when none was found; repeated ids
     * collapse into one key.
     */
    public final Map findNotifications(NotificationAccount account, Collection threadIds) {
        // Null check on threadIds: a null collection throws NullPointerException before any
        // notification lookup.
        threadIds.getClass();
        Map byThreadId = collectNotificationsById(account, threadIds);
        int size = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(threadIds, 10));
        // The capacity never drops below 16, so three thread ids still get a map sized for 16.
        int capacity = RangesKt.coerceAtLeast(size, 16);
        LinkedHashMap result = new LinkedHashMap(capacity);
        for (Object threadId : threadIds) {
            // Each thread id is cast to String, so a non-String element throws ClassCastException.
            StatusBarNotification notification = (StatusBarNotification) byThreadId.get((String) threadId);
            TrayIdentifier found;
            if (notification != null) {
                found = NotificationMatcher.toTrayIdentifier(notification);
            } else {
                found = null;
            }
            result.put(threadId, found);
        }
        return result;
    }

    /**
     * Filters the active notifications to this app's, then to those whose thread id is requested
     * and whose account matches, and indexes them by thread id; a later notification for the same
     * thread replaces the earlier value but keeps the key's first position in the LinkedHashMap.
     */
    public final Map collectNotificationsById(NotificationAccount account, Collection threadIds) {
        // Turned into a set so each contains check below does not scan the whole collection;
        // duplicate ids disappear here.
        Set targets = CollectionsKt.toSet(threadIds);
        Object svc = ((Context) this.source).getSystemService(NotificationManager.class);
        svc.getClass();
        NotificationManager manager = (NotificationManager) svc;
        StatusBarNotification[] active = ActiveNotifications.get(manager);
        ArrayList allOurs = new ArrayList();
        // The same app filter as findNotification, using the AppInfo3 held in store.
        for (StatusBarNotification notification : active) {
            if (NotificationMatcher.isFromApp(notification, (AppInfo3) this.store)) {
                allOurs.add(notification);
            }
        }
        ArrayList matching = new ArrayList();
        Iterator it = allOurs.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            StatusBarNotification candidate = (StatusBarNotification) next;
            // If the requested ids include null, a notification with no thread id passes this test
            // and then hits the exception below.
            if (CollectionsKt.contains(targets, NotificationMatcher.threadIdOf(candidate))
                    && NotificationMatcher.matchesAccount(candidate, account)) {
                matching.add(next);
            }
        }
        int size = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(matching, 10));
        int capacity = RangesKt.coerceAtLeast(size, 16);
        LinkedHashMap result = new LinkedHashMap(capacity);
        for (Object obj : matching) {
            String threadKey = NotificationMatcher.threadIdOf((StatusBarNotification) obj);
            // A null thread id cannot become a key; the whole call fails with
            // IllegalArgumentException instead of dropping that notification.
            if (threadKey == null) {
                throw new IllegalArgumentException("Thread ID was null");
            }
            result.put(threadKey, obj);
        }
        return result;
    }

    /**
     * Tries the ElementsContext in store first and returns its typeface when there is one;
     * otherwise it falls back to CustomFontPatch using the lowercased family name, with weight 0
     * meaning style only.
     */
    public final Typeface resolveTypeface(Context ctx, FontKey key, String config) {
        String family = key.family;
        int weight = key.weight;
        boolean italic = key.italic;
        Typeface fromService = ((ElementsContext) this.store).loadTypeface(ctx, family, weight, italic, null);
        if (fromService != null) {
            return fromService;
        }
        // Guava's Ascii.toLowerCase changes only ASCII letters and does not depend on the default
        // locale.
        String name = Ascii.toLowerCase(family);
        // Weight 0 takes the plain style path; any other weight goes through Typeface.create with
        // an explicit weight, for example 700 with italic true gives a bold italic derived from
        // the regular base.
        if (weight == 0) {
            // 2 is Typeface.ITALIC
            int style = italic ? 2 : 0;
            return CustomFontPatch.createTypeface(name, style);
        }
        // The base is always created with style 0 here, so italic comes only from the third
        // argument.
        return Typeface.create(CustomFontPatch.createTypeface(name, 0), weight, italic);
    }

    /**
     * ORs the mask of every flag in the EnumSet held in store; an empty set gives 0, and flags
     * whose masks overlap simply merge their bits.
     */
    public final int getCombinedFlags() {
        int flags = 0;
        // EnumSet iterates in enum declaration order, but since OR is order-independent the result
        // does not depend on it.
        for (Object next : (EnumSet) this.store) {
            FeatureFlag flag = (FeatureFlag) next;
            flags |= flag.mask;
        }
        return flags;
    }

    /**
     * Adds flag to the set and gives it an initial FALSE state only if the EnumMap in source has
     * no entry yet, so adding the flag again never resets a state already stored.
     */
    public final void addFlag(FeatureFlag flag) {
        ((EnumSet) this.store).add(flag);
        EnumMap states = (EnumMap) this.source;
        if (!states.containsKey(flag)) {
            states.put(flag, Boolean.FALSE);
        }
    }

    /**
     * For each non-empty ping list on timing, asks the AdIdGenerator in store for a new key and
     * maps a trigger to those pings; the false/true argument separates primary and secondary
     * lists, and source is passed to the triggers that take it. The order of the puts is the
     * iteration order of the result.
     */
    public final ImmutableMap buildTriggers(AdTrackingInfo timing, String source) {
        // The final buildOrThrow throws IllegalArgumentException if two of the triggers put below
        // compare equal as keys.
        ImmutableMap.Builder acc = ImmutableMap.builderWithExpectedSize(4);
        // Start uses both its lists: either one being non-empty is enough, and the single trigger
        // gets both lists concatenated, start pings first.
        if (!timing.startPings().isEmpty() || !timing.startExtraPings().isEmpty()) {
            Object store = this.store;
            TriggerType ept = TriggerType.TRIGGER_TYPE_MEDIA_PLAYBACK_STARTED;
            AdIdGenerator router = (AdIdGenerator) store;
            String id = router.generateKeyFor(ept);
            // The third argument is false for the primary list here and true for the secondary
            // list in the next block.
            PlaybackStartedTrigger trigger = new PlaybackStartedTrigger(id, ept, false, timing.slotId);
            ImmutableList.Builder pings = ImmutableList.builderWithExpectedSize(4);
            pings.addAll(timing.startPings());
            pings.addAll(timing.startExtraPings());
            acc.put(trigger, pings.build());
        }

        if (!timing.secondaryStartPings().isEmpty() || !timing.secondaryStartExtraPings().isEmpty()) {
            Object store = this.store;
            TriggerType ept = TriggerType.TRIGGER_TYPE_MEDIA_PLAYBACK_STARTED;
            AdIdGenerator router = (AdIdGenerator) store;
            String id = router.generateKeyFor(ept);
            PlaybackStartedTrigger trigger = new PlaybackStartedTrigger(id, ept, true, timing.slotId);
            ImmutableList.Builder pings = ImmutableList.builderWithExpectedSize(4);
            pings.addAll(timing.secondaryStartPings());
            pings.addAll(timing.secondaryStartExtraPings());
            acc.put(trigger, pings.build());
        }
        if (!timing.errorPings().isEmpty()) {
            Object store = this.store;
            TriggerType ept = TriggerType.TRIGGER_TYPE_ON_MEDIA_PLAYBACK_ERROR;
            AdIdGenerator router = (AdIdGenerator) store;
            String id = router.generateKeyFor(ept);
            PlaybackErrorTrigger trigger = new PlaybackErrorTrigger(id, ept, false, timing.slotId);
            acc.put(trigger, timing.errorPings());
        }
        if (!timing.secondaryErrorPings().isEmpty()) {
            Object store = this.store;
            TriggerType ept = TriggerType.TRIGGER_TYPE_ON_MEDIA_PLAYBACK_ERROR;
            AdIdGenerator router = (AdIdGenerator) store;
            String id = router.generateKeyFor(ept);
            PlaybackErrorTrigger trigger = new PlaybackErrorTrigger(id, ept, true, timing.slotId);
            acc.put(trigger, timing.secondaryErrorPings());
        }
        if (!timing.pausePings().isEmpty()) {
            Object store = this.store;
            TriggerType ept = TriggerType.TRIGGER_TYPE_MEDIA_PAUSED;
            AdIdGenerator router = (AdIdGenerator) store;
            String id = router.generateKeyFor(ept);
            PausedTrigger trigger = new PausedTrigger(id, ept, false, timing.slotId);
            acc.put(trigger, timing.pausePings());
        }
        if (!timing.secondaryPausePings().isEmpty()) {
            Object store = this.store;
            TriggerType ept = TriggerType.TRIGGER_TYPE_MEDIA_PAUSED;
            AdIdGenerator router = (AdIdGenerator) store;
            String id = router.generateKeyFor(ept);
            PausedTrigger trigger = new PausedTrigger(id, ept, true, timing.slotId);
            acc.put(trigger, timing.secondaryPausePings());
        }
        if (!timing.resumePings().isEmpty()) {
            Object store = this.store;
            TriggerType ept = TriggerType.TRIGGER_TYPE_MEDIA_RESUMED;
            AdIdGenerator router = (AdIdGenerator) store;
            String id = router.generateKeyFor(ept);
            // Unlike the other triggers, ResumedTrigger takes two booleans; the second one is what
            // separates the primary and secondary blocks.
            ResumedTrigger trigger = new ResumedTrigger(id, ept, false, false, timing.slotId);
            acc.put(trigger, timing.resumePings());
        }
        if (!timing.secondaryResumePings().isEmpty()) {
            Object store = this.store;
            TriggerType ept = TriggerType.TRIGGER_TYPE_MEDIA_RESUMED;
            AdIdGenerator router = (AdIdGenerator) store;
            String id = router.generateKeyFor(ept);
            ResumedTrigger trigger = new ResumedTrigger(id, ept, false, true, timing.slotId);
            acc.put(trigger, timing.secondaryResumePings());
        }
        if (!timing.skipPings().isEmpty()) {
            Object store = this.store;
            TriggerType ept = TriggerType.TRIGGER_TYPE_SKIP_REQUESTED_PING;
            AdIdGenerator router = (AdIdGenerator) store;
            String id = router.generateKeyFor(ept);
            SkipRequestedPingTrigger trigger = new SkipRequestedPingTrigger(id, ept, false, source, timing.slotId);
            acc.put(trigger, timing.skipPings());
        }
        if (!timing.secondarySkipPings().isEmpty()) {
            Object store = this.store;
            TriggerType ept = TriggerType.TRIGGER_TYPE_SKIP_REQUESTED_PING;
            AdIdGenerator router = (AdIdGenerator) store;
            String id = router.generateKeyFor(ept);
            SkipRequestedPingTrigger trigger = new SkipRequestedPingTrigger(id, ept, true, source, timing.slotId);
            acc.put(trigger, timing.secondarySkipPings());
        }
        if (!timing.closePings().isEmpty()) {
            Object store = this.store;
            TriggerType ept = TriggerType.TRIGGER_TYPE_CLOSE_REQUESTED;
            AdIdGenerator router = (AdIdGenerator) store;
            String id = router.generateKeyFor(ept);
            // The close trigger is always built with an empty string and the fixed values 1, 1, 1
            // in its last four arguments, in both the primary and secondary blocks.
            CloseRequestedTrigger trigger = new CloseRequestedTrigger(id, ept, false, false, timing.slotId, "", 1, 1, 1);
            acc.put(trigger, timing.closePings());
        }
        if (!timing.secondaryClosePings().isEmpty()) {
            Object store = this.store;
            TriggerType ept = TriggerType.TRIGGER_TYPE_CLOSE_REQUESTED;
            AdIdGenerator router = (AdIdGenerator) store;
            String id = router.generateKeyFor(ept);
            CloseRequestedTrigger trigger = new CloseRequestedTrigger(id, ept, false, true, timing.slotId, "", 1, 1, 1);
            acc.put(trigger, timing.secondaryClosePings());
        }
        if (!timing.clickthroughPings().isEmpty()) {
            Object store = this.store;
            TriggerType ept = TriggerType.TRIGGER_TYPE_VISIT_ADVERTISER_LINK_CLICKED;
            AdIdGenerator router = (AdIdGenerator) store;
            String id = router.generateKeyFor(ept);
            TriggerEvent trigger = new TriggerEvent(id, ept, false, source, timing.slotId);
            acc.put(trigger, timing.clickthroughPings());
        }
        if (!timing.secondaryClickthroughPings().isEmpty()) {
            Object store = this.store;
            TriggerType ept = TriggerType.TRIGGER_TYPE_VISIT_ADVERTISER_LINK_CLICKED;
            AdIdGenerator router = (AdIdGenerator) store;
            String id = router.generateKeyFor(ept);
            TriggerEvent trigger = new TriggerEvent(id, ept, true, source, timing.slotId);
            acc.put(trigger, timing.secondaryClickthroughPings());
        }
        if (!timing.fullscreenPings().isEmpty()) {
            Object store = this.store;
            TriggerType ept = TriggerType.TRIGGER_TYPE_MEDIA_FULLSCREEN_ENTERED;
            AdIdGenerator router = (AdIdGenerator) store;
            String id = router.generateKeyFor(ept);
            FullscreenEnteredTrigger trigger = new FullscreenEnteredTrigger(id, ept, false, timing.slotId);
            acc.put(trigger, timing.fullscreenPings());
        }
        if (!timing.secondaryFullscreenPings().isEmpty()) {
            Object store = this.store;
            TriggerType ept = TriggerType.TRIGGER_TYPE_MEDIA_FULLSCREEN_ENTERED;
            AdIdGenerator router = (AdIdGenerator) store;
            String id = router.generateKeyFor(ept);
            FullscreenEnteredTrigger trigger = new FullscreenEnteredTrigger(id, ept, true, timing.slotId);
            acc.put(trigger, timing.secondaryFullscreenPings());
        }
        if (!timing.exitFullscreenPings().isEmpty()) {
            Object store = this.store;
            TriggerType ept = TriggerType.TRIGGER_TYPE_MEDIA_FULLSCREEN_EXITED;
            AdIdGenerator router = (AdIdGenerator) store;
            String id = router.generateKeyFor(ept);
            FullscreenExitedTrigger trigger = new FullscreenExitedTrigger(id, ept, false, timing.slotId);
            acc.put(trigger, timing.exitFullscreenPings());
        }
        if (!timing.secondaryExitFullscreenPings().isEmpty()) {
            Object store = this.store;
            TriggerType ept = TriggerType.TRIGGER_TYPE_MEDIA_FULLSCREEN_EXITED;
            AdIdGenerator router = (AdIdGenerator) store;
            String id = router.generateKeyFor(ept);
            FullscreenExitedTrigger trigger = new FullscreenExitedTrigger(id, ept, true, timing.slotId);
            acc.put(trigger, timing.secondaryExitFullscreenPings());
        }
        // Abandon pings are listed twice, under a non-terminal abandoned trigger and under a
        // layout-exited trigger made with code 4, each with its own key from the generator.
        if (!timing.abandonPings().isEmpty()) {
            Object store = this.store;
            TriggerType nonTerm = TriggerType.TRIGGER_TYPE_MEDIA_NON_TERMINAL_ABANDONED;
            TriggerType layout = TriggerType.TRIGGER_TYPE_LAYOUT_EXITED_FOR_REASON_PING;
            AdIdGenerator router = (AdIdGenerator) store;
            String id1 = router.generateKeyFor(nonTerm);
            NonTerminalAbandonedTrigger trigger = new NonTerminalAbandonedTrigger(id1, nonTerm, false, timing.slotId);
            acc.put(trigger, timing.abandonPings());
            String id2 = router.generateKeyFor(layout);
            LayoutExitedTrigger apiTrigger = LayoutExitedTrigger.create(id2, source, timing.slotId, 4);
            acc.put(apiTrigger, timing.abandonPings());
        }
        if (!timing.secondaryAbandonPings().isEmpty()) {
            Object store = this.store;
            TriggerType nonTerm = TriggerType.TRIGGER_TYPE_MEDIA_NON_TERMINAL_ABANDONED;
            TriggerType layout = TriggerType.TRIGGER_TYPE_LAYOUT_EXITED_FOR_REASON_PING;
            AdIdGenerator router = (AdIdGenerator) store;
            String id1 = router.generateKeyFor(nonTerm);
            NonTerminalAbandonedTrigger trigger = new NonTerminalAbandonedTrigger(id1, nonTerm, true, timing.slotId);
            acc.put(trigger, timing.secondaryAbandonPings());
            String id2 = router.generateKeyFor(layout);
            LayoutExitedTrigger apiTrigger = LayoutExitedTrigger.create(id2, source, timing.slotId, 4);
            acc.put(apiTrigger, timing.secondaryAbandonPings());
        }
        // The active-view triggers from here on take source but no primary or secondary flag.
        if (!timing.viewablePings().isEmpty()) {
            Object store = this.store;
            TriggerType ept = TriggerType.TRIGGER_TYPE_ACTIVE_VIEW_VIEWABLE_CRITERIA_SATISFIED;
            AdIdGenerator router = (AdIdGenerator) store;
            String id = router.generateKeyFor(ept);
            ViewableTrigger trigger = new ViewableTrigger(id, ept, source);
            acc.put(trigger, timing.viewablePings());
        }
        if (!timing.measurablePings().isEmpty()) {
            Object store = this.store;
            TriggerType ept = TriggerType.TRIGGER_TYPE_ACTIVE_VIEW_MEASURABLE_CRITERIA_SATISFIED;
            AdIdGenerator router = (AdIdGenerator) store;
            String id = router.generateKeyFor(ept);
            MeasurableTrigger trigger = new MeasurableTrigger(id, ept, source);
            acc.put(trigger, timing.measurablePings());
        }
        if (!timing.groupmViewablePings().isEmpty()) {
            Object store = this.store;
            TriggerType ept = TriggerType.TRIGGER_TYPE_ACTIVE_VIEW_GROUPM_VIEWABLE_CRITERIA_SATISFIED;
            AdIdGenerator router = (AdIdGenerator) store;
            String id = router.generateKeyFor(ept);
            GroupmViewableTrigger trigger = new GroupmViewableTrigger(id, ept, source);
            acc.put(trigger, timing.groupmViewablePings());
        }
        if (!timing.audioAudiblePings().isEmpty()) {
            Object store = this.store;
            TriggerType ept = TriggerType.TRIGGER_TYPE_ACTIVE_VIEW_AUDIO_AUDIBLE_CRITERIA_SATISFIED;
            AdIdGenerator router = (AdIdGenerator) store;
            String id = router.generateKeyFor(ept);
            AudioAudibleTrigger trigger = new AudioAudibleTrigger(id, ept, source);
            acc.put(trigger, timing.audioAudiblePings());
        }
        if (!timing.audioMeasurablePings().isEmpty()) {
            Object store = this.store;
            TriggerType ept = TriggerType.TRIGGER_TYPE_ACTIVE_VIEW_AUDIO_MEASURABLE_CRITERIA_SATISFIED;
            AdIdGenerator router = (AdIdGenerator) store;
            String id = router.generateKeyFor(ept);
            AudioMeasurableTrigger trigger = new AudioMeasurableTrigger(id, ept, source);
            acc.put(trigger, timing.audioMeasurablePings());
        }
        // Quartile triggers start at computeOffsetMillis of the duration: for 20 seconds the
        // first, midpoint and third quartile start at 5000, 10000 and 15000 ms.
        if (!timing.firstQuartilePings().isEmpty()) {
            Object store = this.store;
            TriggerType ept = TriggerType.TRIGGER_TYPE_MEDIA_TIME_RANGE_PING;
            AdIdGenerator router = (AdIdGenerator) store;
            String id = router.generateKeyFor(ept);
            String slot = timing.slotId;
            long start = computeOffsetMillis(timing, 1);
            // The end of every time range in this method is 9223372036854775806, one less than
            // Long.MAX_VALUE.
            long end = 9223372036854775806L;
            TimeRange2 range = new TimeRange2(start, end);
            MediaTimeRangeTrigger trigger = new MediaTimeRangeTrigger(id, ept, false, slot, range, false, true);
            acc.put(trigger, timing.firstQuartilePings());
        }
        if (!timing.midpointPings().isEmpty()) {
            Object store = this.store;
            TriggerType ept = TriggerType.TRIGGER_TYPE_MEDIA_TIME_RANGE_PING;
            AdIdGenerator router = (AdIdGenerator) store;
            String id = router.generateKeyFor(ept);
            String slot = timing.slotId;
            long start = computeOffsetMillis(timing, 2);
            long end = 9223372036854775806L;
            TimeRange2 range = new TimeRange2(start, end);
            MediaTimeRangeTrigger trigger = new MediaTimeRangeTrigger(id, ept, false, slot, range, false, true);
            acc.put(trigger, timing.midpointPings());
        }
        if (!timing.thirdQuartilePings().isEmpty()) {
            Object store = this.store;
            TriggerType ept = TriggerType.TRIGGER_TYPE_MEDIA_TIME_RANGE_PING;
            AdIdGenerator router = (AdIdGenerator) store;
            String id = router.generateKeyFor(ept);
            String slot = timing.slotId;
            long start = computeOffsetMillis(timing, 3);
            long end = 9223372036854775806L;
            TimeRange2 range = new TimeRange2(start, end);
            MediaTimeRangeTrigger trigger = new MediaTimeRangeTrigger(id, ept, false, slot, range, false, true);
            acc.put(trigger, timing.thirdQuartilePings());
        }
        // The variant check casts source to CachedEntityStore only when a complete list is
        // non-empty, so other instances can reach this method as long as those lists are empty.
        if (!timing.completePings().isEmpty()) {
            // With the variant on, createWithFlag carries the primary or secondary marker;
            // otherwise create is called with code 0.
            if (AdClientUtils.isExitVariantEnabled((CachedEntityStore) this.source)) {
                Object store = this.store;
                TriggerType layout = TriggerType.TRIGGER_TYPE_LAYOUT_EXITED_FOR_REASON_PING;
                AdIdGenerator router = (AdIdGenerator) store;
                String id = router.generateKeyFor(layout);
                LayoutExitedTrigger cached2 = LayoutExitedTrigger.createWithFlag(id, source, timing.slotId,
                        false, 0);
                acc.put(cached2, timing.completePings());
            } else {
                Object store = this.store;
                TriggerType layout = TriggerType.TRIGGER_TYPE_LAYOUT_EXITED_FOR_REASON_PING;
                AdIdGenerator router = (AdIdGenerator) store;
                String id = router.generateKeyFor(layout);
                LayoutExitedTrigger apiTrigger = LayoutExitedTrigger.create(id, source, timing.slotId, 0);
                acc.put(apiTrigger, timing.completePings());
            }
        }
        if (!timing.secondaryFirstQuartilePings().isEmpty()) {
            Object store = this.store;
            TriggerType ept = TriggerType.TRIGGER_TYPE_MEDIA_TIME_RANGE_PING;
            AdIdGenerator router = (AdIdGenerator) store;
            String id = router.generateKeyFor(ept);
            String slot = timing.slotId;
            long start = computeOffsetMillis(timing, 1);
            long end = 9223372036854775806L;
            TimeRange2 range = new TimeRange2(start, end);
            MediaTimeRangeTrigger trigger = new MediaTimeRangeTrigger(id, ept, true, slot, range, false, true);
            acc.put(trigger, timing.secondaryFirstQuartilePings());
        }
        if (!timing.secondaryMidpointPings().isEmpty()) {
            Object store = this.store;
            TriggerType ept = TriggerType.TRIGGER_TYPE_MEDIA_TIME_RANGE_PING;
            AdIdGenerator router = (AdIdGenerator) store;
            String id = router.generateKeyFor(ept);
            String slot = timing.slotId;
            long start = computeOffsetMillis(timing, 2);
            long end = 9223372036854775806L;
            TimeRange2 range = new TimeRange2(start, end);
            MediaTimeRangeTrigger trigger = new MediaTimeRangeTrigger(id, ept, true, slot, range, false, true);
            acc.put(trigger, timing.secondaryMidpointPings());
        }
        if (!timing.secondaryThirdQuartilePings().isEmpty()) {
            Object store = this.store;
            TriggerType ept = TriggerType.TRIGGER_TYPE_MEDIA_TIME_RANGE_PING;
            AdIdGenerator router = (AdIdGenerator) store;
            String id = router.generateKeyFor(ept);
            String slot = timing.slotId;
            long start = computeOffsetMillis(timing, 3);
            long end = 9223372036854775806L;
            TimeRange2 range = new TimeRange2(start, end);
            MediaTimeRangeTrigger trigger = new MediaTimeRangeTrigger(id, ept, true, slot, range, false, true);
            acc.put(trigger, timing.secondaryThirdQuartilePings());
        }
        // Secondary complete pings follow the same choice, passing true to createWithFlag in the
        // variant branch.
        if (!timing.secondaryCompletePings().isEmpty()) {
            if (AdClientUtils.isExitVariantEnabled((CachedEntityStore) this.source)) {
                Object store = this.store;
                TriggerType layout = TriggerType.TRIGGER_TYPE_LAYOUT_EXITED_FOR_REASON_PING;
                AdIdGenerator router = (AdIdGenerator) store;
                String id = router.generateKeyFor(layout);
                LayoutExitedTrigger cached2 = LayoutExitedTrigger.createWithFlag(id, source, timing.slotId, true, 0);
                acc.put(cached2, timing.secondaryCompletePings());
            } else {
                Object store = this.store;
                TriggerType layout = TriggerType.TRIGGER_TYPE_LAYOUT_EXITED_FOR_REASON_PING;
                AdIdGenerator router = (AdIdGenerator) store;
                String id = router.generateKeyFor(layout);
                LayoutExitedTrigger apiTrigger = new LayoutExitedTrigger(id, layout, false, true, source, timing.slotId, ahis.c(0));
                acc.put(apiTrigger, timing.secondaryCompletePings());
            }
        }
        // Additional complete pings are added only when timing does not report
        // skipsAdditionalCompletePings.
        if (!timing.additionalCompletePings().isEmpty() && !timing.skipsAdditionalCompletePings()) {
            if (AdClientUtils.isExitVariantEnabled((CachedEntityStore) this.source)) {
                Object store = this.store;
                TriggerType layout = TriggerType.TRIGGER_TYPE_LAYOUT_EXITED_FOR_REASON_PING;
                AdIdGenerator router = (AdIdGenerator) store;
                String id = router.generateKeyFor(layout);
                LayoutExitedTrigger cached2 = LayoutExitedTrigger.createWithFlag(id, source, timing.slotId, false, 0);
                acc.put(cached2, timing.additionalCompletePings());
            } else {
                Object store = this.store;
                TriggerType layout = TriggerType.TRIGGER_TYPE_LAYOUT_EXITED_FOR_REASON_PING;
                AdIdGenerator router = (AdIdGenerator) store;
                String id = router.generateKeyFor(layout);
                LayoutExitedTrigger apiTrigger = LayoutExitedTrigger.create(id, source, timing.slotId, 0);
                acc.put(apiTrigger, timing.additionalCompletePings());
            }
        }
        // Progress pings are the one part built in a separate map, custom, which is appended after
        // all fixed triggers.
        List progressPings = timing.progressPings();
        // The same conversion as seconds times 1000: 30 seconds gives 30000 ms.
        long durationMillis = TimeUnit.SECONDS.toMillis(timing.durationSeconds());
        String slot = timing.slotId;
        ImmutableMap custom;
        // With no progress pings, custom is an empty map and putAll below adds nothing.
        if (progressPings.isEmpty()) {
            custom = ImmutableMap.of();
        } else {
            // Pings inside the media duration are grouped by offset; the rest fire on layout exit.
            PriorityQueue queue = new PriorityQueue(progressPings.size(), new CaseComparator(3));
            // Stays a mutable ArrayList and later becomes a map value as it is, without an
            // immutable copy.
            List beyondDuration = new ArrayList();
            for (ProgressPing ping : (List<ProgressPing>) progressPings) {
                // The comparison is inclusive: with a 30000 ms duration, a ping at d = 30000 goes
                // to beyondDuration and one at 29999 is queued.
                if (ping.d >= durationMillis) {
                    beyondDuration.add(ping);
                    continue;
                }
                queue.add(ping);
            }
            // Holds only the progress triggers, so its buildOrThrow checks them apart from the
            // fixed triggers.
            ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(4);
            // If every ping lies at or after the duration, no time-range trigger is created and
            // only the layout-exit entry below is added.
            if (!queue.isEmpty()) {
                // rangeStart is the offset of the group being filled; it begins at the head of the
                // queue.
                int rangeStart = ((ProgressPing) queue.peek()).d;
                ImmutableList.Builder bucket = ImmutableList.builderWithExpectedSize(4);
                // Groups only pings whose offsets come out next to each other in poll order, so it
                // relies on the queue's comparator keeping equal d values together.
                while (!queue.isEmpty()) {
                    // Trace with offsets 1000, 1000, 5000: the first two go into the bucket; 5000
                    // differs, so the 1000 group is emitted and a new bucket opens without
                    // polling, and the next iteration adds the 5000 ping to it.
                    if (((ProgressPing) queue.peek()).d == rangeStart) {
                        bucket.add((ProgressPing) queue.poll());
                    } else {
                        Object store = this.store;
                        TriggerType ept = TriggerType.TRIGGER_TYPE_MEDIA_TIME_RANGE_PING;
                        AdIdGenerator router = (AdIdGenerator) store;
                        String id = router.generateKeyFor(ept);
                        long start = rangeStart;
                        long end = 9223372036854775806L;
                        TimeRange2 timeRange = new TimeRange2(start, end);
                        MediaTimeRangeTrigger trigger = new MediaTimeRangeTrigger(id, ept, false, slot, timeRange, true, false);
                        builder.e(trigger, bucket.build());
                        // The ping that closed the previous group is still at the head, so it
                        // becomes the start of the next group.
                        rangeStart = ((ProgressPing) queue.peek()).d;
                        bucket = ImmutableList.builderWithExpectedSize(4);
                    }
                }
                // Emits the last group after the loop; because the queue was non-empty on entry,
                // this bucket always holds at least one ping.
                Object store = this.store;
                TriggerType ept = TriggerType.TRIGGER_TYPE_MEDIA_TIME_RANGE_PING;
                AdIdGenerator router = (AdIdGenerator) store;
                String id = router.generateKeyFor(ept);
                long start = rangeStart;
                long end = 9223372036854775806L;
                TimeRange2 timeRange = new TimeRange2(start, end);
                MediaTimeRangeTrigger trigger = new MediaTimeRangeTrigger(id, ept, false, slot, timeRange, true, false);
                builder.e(trigger, bucket.build());
            }
            // All pings at or after the duration go under one layout-exited trigger, using the
            // same variant choice as complete pings.
            if (!beyondDuration.isEmpty()) {
                if (AdClientUtils.isExitVariantEnabled((CachedEntityStore) this.source)) {
                    Object store = this.store;
                    TriggerType layout = TriggerType.TRIGGER_TYPE_LAYOUT_EXITED_FOR_REASON_PING;
                    AdIdGenerator router = (AdIdGenerator) store;
                    String id = router.generateKeyFor(layout);
                    LayoutExitedTrigger cached2 = LayoutExitedTrigger.createWithFlag(id, source, slot, false, 0);
                    builder.e(cached2, beyondDuration);
                } else {
                    Object store = this.store;
                    TriggerType layout = TriggerType.TRIGGER_TYPE_LAYOUT_EXITED_FOR_REASON_PING;
                    AdIdGenerator router = (AdIdGenerator) store;
                    String id = router.generateKeyFor(layout);
                    LayoutExitedTrigger apiTrigger = LayoutExitedTrigger.create(id, source, slot, 0);
                    builder.e(apiTrigger, beyondDuration);
                }
            }
            // buildOrThrow throws if two progress triggers compare equal as keys.
            custom = builder.buildOrThrow();
        }

        // The progress entries are added to acc, so the final buildOrThrow also rejects a progress
        // trigger equal to a fixed one.
        acc.putAll(custom);
        return acc.buildOrThrow();
    }

    /**
     * Gets a new AdBreakManager and Scheduler2 from the two providers on every call and passes the
     * event's fields straight to manager.dispatch.
     */
    public final void dispatchEvent(AdEvent event) throws AdPlaybackException {
        AdBreakManager manager = (AdBreakManager) ((Provider) this.store).get();
        Scheduler2 scheduler = (Scheduler2) ((Provider) this.source).get();
        // video is 1 only when the kind's ordinal is 67, otherwise 0; ordinals follow declaration
        // order, so reordering the constants of that enum changes which kind sets it.
        int video = event.kind.ordinal() != 67 ? 0 : 1;
        AdOpportunity opportunity = event.opportunity;
        AdSlot slot = event.slot;
        int index = event.index;
        long time = event.time;
        boolean flag = event.flag;
        JobOptions jobOptions = event.jobOptions;
        manager.dispatch(scheduler, event.key, jobOptions, flag, time, index, slot, opportunity, video);
    }

    /**
     * Builds nothing itself: it hands the requester a supplier that captures this holder and every
     * argument, tagged with the forecasting opportunity type and a key made from layoutId and
     * playerResponse.
     */
    public final void requestForecast(AdSlot adSlot, String layoutId, CueSource cueSource, PlayerResponse playerResponse, AdBreak adBreak, Optional extras, ForecastingAd forecastingAd) {
        OpportunityRequester requester = (OpportunityRequester) ((Provider) this.source).get();
        Object key = ReportInfo.of(layoutId, playerResponse);
        AdBreakSlotSupplier supplier = new AdBreakSlotSupplier(this, adSlot, layoutId, cueSource, playerResponse, adBreak, extras, forecastingAd);
        requester.request(OpportunityType.OPPORTUNITY_TYPE_FORECASTING_FROM_PLAYER_BYTES_SLOT, key, supplier);
    }

    /**
     * Does nothing for ForecastingAd models; for any other model it stamps the current time from
     * the clock in store into the request state taken from source.
     */
    public final void updateTimestamp(AbstractPlaybackModel model) {
        if (!(model instanceof ForecastingAd)) {
            AdRequestState state = (AdRequestState) ((Provider) this.source).get();
            long now = ((Clock5) this.store).getInstant().toEpochMilli();
            // lastAdsFuture is set to an already completed future before the store update starts,
            // so readers see the new time even while the write is pending.
            state.lastAdsFuture = Futures.immediateFuture(now);
            // The update's result goes to a callback made with code 17; its outcome does not
            // change what this method returns, which is nothing.
            FutureCallbacks.addCallback(state.dataSource.update(new TimestampUpdate(now, 1)), new ErrorCallback4(17));
        }
    }

    /**
     * Wraps the three arguments and this holder in one task and hands it to the executor in store;
     * when it runs, and on which thread, depends on that executor.
     */
    public final void executeAsync(final String jobType, final AccountIdentity2 identity, final TriggerCallbacks callbacks) {
        Runnable task = new MultiTaskRunnable5(this, callbacks, jobType, identity, 11);
        Executor executor = (Executor) this.store;
        executor.execute(task);
    }

    /**
     * Provider outputs and binder are checked for null before construction, so any missing one
     * throws NullPointerException and no RowViewHolder is made.
     */
    public final RowViewHolder createView(RowBinder binder, ViewGroup container) {
        Context context = Objects.requireNonNull((Context) ((Provider) this.store).get());
        CommandRouter2 router = Objects.requireNonNull((CommandRouter2) ((Provider) this.source).get());
        RowBinder checkedBinder = Objects.requireNonNull(binder);
        return new RowViewHolder(context, router, checkedBinder, container);
    }

    /**
     * A missing KeyguardManager counts as not secure, so this returns false and does not throw.
     */
    public final boolean isDeviceSecure() {
        KeyguardManager km = (KeyguardManager) ((Context) this.store).getSystemService("keyguard");
        return km != null && km.isDeviceSecure();
    }

    /**
     * HandlerThread.getLooper waits while the started thread prepares its looper and returns null
     * if the thread is not alive.
     */
    public final Looper getLooper() {
        HandlerThread thread = (HandlerThread) this.source;
        return thread.getLooper();
    }

    /**
     * Runs the runnable on the handler thread because the Handler in store was built on that
     * thread's looper.
     */
    public final void postRunnable(Runnable runnable) {
        Handler handler = (Handler) this.store;
        handler.post(runnable);
    }

    /**
     * Quits and joins the thread through HandlerThreads when a looper exists; when getLooper
     * returns null, the thread is not running and only a SEVERE log entry with the thread's name
     * is written.
     */
    public final void quitThread() throws InterruptedException {
        HandlerThread thread = (HandlerThread) this.source;
        // getLooper is called a second time below; both calls see the same looper while the thread
        // stays alive.
        if (thread.getLooper() != null) {
            Looper looper = thread.getLooper();
            HandlerThreads.quitAndJoin(thread, looper);
            return;
        }
        ClassLogger logger = HandlerThreads.logger;
        MediaEngineLogger entry = new MediaEngineLogger(logger, LogLevel.SEVERE);
        entry.attach();
        entry.log("Looper is null when shutting down the thread named=%s", thread.getName());
    }

    /**
     * Returns an empty list for an empty graph; otherwise it collects values through the network
     * for the root in source and returns an immutable copy sorted by the key Function5(2)
     * extracts.
     */
    public final ImmutableList getSortedValues() {
        ahdr graph = (ahdr) this.store;
        ImmutableList sorted;
        if (!graph.e().isEmpty()) {
            // Comparator.comparing orders by the extracted key's natural order, so that key must
            // be Comparable.
            Comparator comparator = java.util.Comparator.comparing(new Function5(2));
            Object root = this.source;
            ahdy network = graph.a;
            ahdm node = network.g(root);
            sorted = ImmutableList.sortedCopyOf(comparator, network.d(new ahde(node), root));
        } else {
            sorted = ImmutableList.of();
        }
        return sorted;
    }

    /**
     * Removes node from the renderer graph and links its right neighbour to node's single parent
     * in its place, clearing node's left and right fields so it keeps no references into the
     * graph.
     */
    public final void removeNode(ScheduledRenderer node) {
        PlaybackTimingControl left = node.leftRenderer;
        // A left renderer is linked to the root in source before node goes away, and node's
        // reference to it is cleared.
        if (left != null) {
            ahdr graph = (ahdr) this.store;
            graph.i(left, this.source);
            node.leftRenderer = null;
        }
        ahdr g = (ahdr) this.store;
        // getOnlyElement requires exactly one parent: none throws NoSuchElementException and
        // several throw IllegalArgumentException, before anything else changes. The parent has to
        // be read while node is still in the graph.
        PlaybackTimingControl parent = (PlaybackTimingControl) Iterables.getOnlyElement(ImmutableSet.copyOf(g.f(node)));
        PlaybackTimingControl right = node.rightRenderer;
        // Only a ScheduledRenderer parent has a leftRenderer field; for it, node's right renderer
        // takes node's place, which is null when there is none.
        if (parent instanceof ScheduledRenderer) {
            ((ScheduledRenderer) parent).leftRenderer = right;
        }
        // The right renderer is linked to the parent in the graph, not only through the field.
        if (right != null) {
            g.i(right, parent);
            node.rightRenderer = null;
        }
        // With neither neighbour, a ScheduledRenderer parent ends up with no left renderer.
        if (left == null && right == null && parent instanceof ScheduledRenderer) {
            ((ScheduledRenderer) parent).leftRenderer = null;
        }
        // Node is removed last, after the parent lookup and the relinking that depended on it.
        g.k(node);
    }

    /**
     * Like every getter below, this checks the key against the allow-list first, then reads the
     * SharedPreferences in source.
     */
    public final int getIntPref(String key, int defaultValue) {
        checkKeyMigrated(key);
        return ((SharedPreferences) this.source).getInt(key, defaultValue);
    }

    public final long getLongPref(String key, long defaultValue) {
        checkKeyMigrated(key);
        return ((SharedPreferences) this.source).getLong(key, defaultValue);
    }

    /**
     * Refused whenever an allow-list is set, since returning every entry would expose keys outside
     * it; only an instance built with a null store can use it.
     */
    public final ImmutableMap getAllPrefs() {
        Preconditions.checkArgument(this.store == null, "SharedPreferencesView#getAll() not available on key migration");
        // ImmutableMap.copyOf gives a snapshot, so later preference changes do not show up in the
        // returned map.
        return ImmutableMap.copyOf(((SharedPreferences) this.source).getAll());
    }

    public final String getStringPref(String key, String defaultValue) {
        checkKeyMigrated(key);
        return ((SharedPreferences) this.source).getString(key, defaultValue);
    }

    public final Set getStringSetPref(String key, Set defaultValue) {
        checkKeyMigrated(key);
        return ((SharedPreferences) this.source).getStringSet(key, defaultValue);
    }

    public final boolean hasKey(String key) {
        checkKeyMigrated(key);
        return ((SharedPreferences) this.source).contains(key);
    }

    public final boolean getBooleanPref(String key, boolean defaultValue) {
        checkKeyMigrated(key);
        return ((SharedPreferences) this.source).getBoolean(key, defaultValue);
    }

    /**
     * A null store means no restriction; otherwise a key outside the set throws
     * IllegalArgumentException. For example, with allow-list {"a"}, getIntPref("b", 0) throws and
     * never reads the preferences.
     */
    public final void checkKeyMigrated(String key) {
        Object allowedKeys = this.store;
        if (allowedKeys != null) {
            Preconditions.checkArgument(((Set) allowedKeys).contains(key), "Can't access key outside migration: %s", key);
        }
    }

    /**
     * Asks the storage in source for the current size of the Uri held in store.
     */
    public final long getDataSize() {
        Uri uri = (Uri) this.store;
        return ((Callback4) this.source).size(uri);
    }

    /**
     * Copies the whole stream into the file at the Uri in store, opening with WriteMode when
     * offsetBytes is 0 and with AppendMode for any positive offset.
     */
    public final void writeResumed(InputStream inputStream, long offsetBytes) {
        try {
            Callback4 storage = (Callback4) this.source;
            Uri fileUri = (Uri) this.store;
            long dataSize = storage.size(fileUri);
            // offsetBytes equal to the current size is accepted; only a larger offset is refused
            // with IOException.
            if (offsetBytes > dataSize) {
                String format = String.format("Invalid resumed download; offsetBytes exceeds the existing data size: %d, %d",
                        Long.valueOf(offsetBytes), Long.valueOf(dataSize));
                throw new IOException(format);
            }
            // try-with-resources closes the output stream even when the copy fails partway.
            try (OutputStream os = (OutputStream) storage.open(fileUri, offsetBytes > 0L ? new AppendMode(0) : new WriteMode())) {
                ByteStreams.copy(inputStream, os);
            }
        } catch (Throwable thrown) {
            // Rethrows IOException and anything else unchanged through sneakyThrow; throw is
            // written here because sneakyThrow's return type is RuntimeException while the method
            // itself always throws.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Pairs the text built so far with the list of bound argument strings in store.
     */
    public final SqlQuery buildQuery() {
        String sql = ((StringBuilder) this.source).toString();
        return new SqlQuery(sql, (List) this.store);
    }

    /**
     * Appends raw text and adds no bind arguments.
     */
    public final void appendText(String value) {
        ((StringBuilder) this.source).append(value);
    }

    /**
     * Appends the statement text, then each argument's toString() to the bound list; the text is
     * appended before any check, so it stays even when the call throws.
     */
    public final void appendBindArgs(String statement, Object... args) {
        ((StringBuilder) this.source).append(statement);
        if (args != null) {
            List bound = (List) this.store;
            int total = bound.size() + args.length;
            // The limit is checked before any argument is added: with 998 already bound, 2 more
            // make 1000 and the call throws with none of them added.
            if (total > 999) {
                throw new IllegalArgumentException("Single SQL statements support at most 999 parameters.");
            }
            for (Object arg : args) {
                // A null argument throws partway, after the arguments before it in args were
                // already added.
                if (arg == null) {
                    throw new IllegalArgumentException("Bind argument can't be null for query" + statement);
                }
                bound.add(arg.toString());
            }
        }
    }

    /**
     * source is field d only when presence bit 8 of b is set, otherwise null.
     */
    public SharedStateHolder(PlayerConfigMessage player) {
        this.store = player;
        this.source = (player.b & 8) != 0 ? player.d : null;
    }

    /**
     * Sets the layout used by requestForecast, which reads a Provider back from source.
     */
    public SharedStateHolder(Context appContext, OpportunityRequester requester) {
        this.store = appContext;
        this.source = requester;
    }

    /**
     * The long-to-int casts keep only the low 32 bits, so values beyond int range wrap.
     */
    public SharedStateHolder(Object context, long proto_id, long timer_ms) {
        this.store = context;
        this.source = new IntPair2((int) proto_id, (int) timer_ms);
    }

    /**
     * Builds the same IntPair2 as the constructor above, from the same two values.
     */
    public SharedStateHolder(Object obj, long proto_id, long timer_ms, byte[] bArr) {
        this.store = obj;
        this.source = new IntPair2((int) proto_id, (int) timer_ms);
    }

    /**
     * The arguments go to the fields in reverse order: the first becomes source and the second
     * becomes store.
     */
    public SharedStateHolder(Object ctx, Object jobService) {
        this.source = ctx;
        this.store = jobService;
    }

    /**
     * The first argument goes to source and the second to store.
     */
    public SharedStateHolder(Object appScope, Object scope, byte[] bArr) {
        this.source = appScope;
        this.store = scope;
    }

    /**
     * The first argument goes to store and the second to source.
     */
    public SharedStateHolder(Object runtimeData, Object activity, char[] cArr) {
        this.store = runtimeData;
        this.source = activity;
    }

    /**
     * Sets the layout used by findNotification and collectNotificationsById: Context in source,
     * AppInfo3 in store.
     */
    public SharedStateHolder(Context context, AppInfo3 appInfo) {
        // getClass() acts as a null check, so a null argument throws NullPointerException here.
        context.getClass();
        appInfo.getClass();
        this.source = context;
        this.store = appInfo;
    }

    /**
     * The first provider goes to source and the second to store, each checked for null first.
     */
    public SharedStateHolder(Provider firstProvider, Provider secondProvider, byte[] bArr, byte[] bArr2, byte[] bArr3) {
        firstProvider.getClass();
        this.source = firstProvider;
        secondProvider.getClass();
        this.store = secondProvider;
    }

    /**
     * source gets an LruCache holding at most 128 entries, and store gets the ElementsContext that
     * resolveTypeface asks first.
     */
    public SharedStateHolder(ElementsContext elementsContext) {
        this.source = new LruCache(128);
        this.store = elementsContext;
    }

    public SharedStateHolder(PlayerSettingsMessage player) {
        this.store = player;
        // source is field h only when presence bit 0x400 of b is set, otherwise null.
        this.source = (player.b & 0x400) != 0 ? player.h : null;
    }

    /**
     * Both are checked for null first; the scheduler goes to store and the repository to source.
     */
    public SharedStateHolder(BackgroundTaskScheduler scheduler, IdentityRepository repository) {
        scheduler.getClass();
        repository.getClass();
        this.store = scheduler;
        this.source = repository;
    }

    /**
     * Starts with no flags and no states, so getCombinedFlags gives 0 until addFlag is called.
     */
    public SharedStateHolder(byte[] bArr) {
        this.store = EnumSet.noneOf(FeatureFlag.class);
        this.source = new EnumMap(FeatureFlag.class);
    }

    /**
     * The binder provider goes to store and the router provider to source, which matches how
     * createView reads them.
     */
    public SharedStateHolder(Provider binder, Provider router, char[] cArr) {
        binder.getClass();
        this.store = binder;
        router.getClass();
        this.source = router;
    }

    /**
     * Sets the layout for getCached: factory in source, an empty HashMap cache in store.
     */
    public SharedStateHolder(AccountValueFactory factory) {
        this.source = factory;
        this.store = new HashMap();
    }

    /**
     * visitor goes to source and commitTransaction to store, each checked for null first.
     */
    public SharedStateHolder(Provider visitor, Provider commitTransaction, byte[] bArr, byte[] bArr2) {
        visitor.getClass();
        this.source = visitor;
        commitTransaction.getClass();
        this.store = commitTransaction;
    }

    /**
     * Starts with an empty HashMap in store and an empty ArrayList in source.
     */
    public SharedStateHolder(byte[] bArr, byte[] bArr2) {
        this.store = new HashMap();
        this.source = new ArrayList();
    }

    /**
     * Sets the layout for the SQL builder methods: text in source, bind arguments in store.
     */
    public SharedStateHolder() {
        this.source = new StringBuilder();
        this.store = new ArrayList();
    }

    public SharedStateHolder(String threadName, int priority) {
        HandlerThread thread = new HandlerThread(threadName, priority);
        this.source = thread;
        // Starting the thread first is required: getLooper returns null for a thread that has not
        // started, and new Handler would then fail.
        thread.start();
        ExceptionHandler3 handler = new ExceptionHandler3(4);
        // The handler is installed after start, so an exception thrown before this line would not
        // reach it.
        thread.setUncaughtExceptionHandler(handler);
        Looper looper = thread.getLooper();
        // Every runnable posted through postRunnable runs on this thread because the Handler is
        // bound to its looper.
        this.store = new Handler(looper);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast is never checked at run time, so a checked exception such
        // as IOException leaves unwrapped and no ClassCastException occurs.
        throw (T) thrown;
    }
}
