/*
 * Keeps a tree of playback windows: each Timeline holds an ordered list of items (PlaybackSegment
 * and TimelineLink) plus a key-to-item map, and each PlaybackSegment keeps nested child Timelines
 * in its own `children` TreeMap, keyed by window start. collectRange and collectItems turn a start
 * time into SegmentEvents. They descend from a segment into its next unvisited child window and
 * climb back through `parentSegment` once a window's last item is done. Insert, append, addSegment
 * and the removal methods keep `segmentsById` in step along the ancestor chain and record segments
 * in `history` and in the pending `edits`. When `expandable` is set they also shift window offsets
 * in `rangeIndex`. publish hands each event to `insertListener` and then flushes pending edits to
 * `clearListener`; most public methods lock on the instance.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Pair;

import java.time.Duration;
import java.util.Objects;
import java.util.Optional;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.function.Supplier;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.Internal;
import com.google.common.collect.ImmutableList;
import dagger.Lazy;
import com.google.protobuf.BuilderAccess;
import com.google.common.collect.Iterables;

public class Timeline {

    /**
     * Start of this window in its parent segment's time. contains() treats the window as the
     * half-open range [startTime, endTime). The value is also the window's key in
     * `parentSegment.children`, so removeEmptyParent and shiftStart look it up by this field.
     */
    public long startTime;
    public long endTime;
    /**
     * Built from a null byte array. Segments are toggled into its store when added and into its
     * backing when removed, and snapshot() is attached to every published event.
     */
    private final SessionController history;
    /**
     * Created lazily by ensureEdits and filled with AdSlotScheduler batches. publish hands it to
     * `clearListener` and then drops it, so each batch is delivered once.
     */
    private SessionController edits;
    /**
     * Receives every event passed to publish; `clearListener` receives the pending edits right
     * after it.
     */
    private final Consumer insertListener;
    private final Consumer clearListener;
    /**
     * Receives keys passed to notifyRemoved unless the config disables key notification.
     */
    private final Consumer keyListener;
    private final Supplier flushSupplier;
    public final BiConsumer updateListener;
    /**
     * Held weakly. insertChild, append and queueChild stop when it has been cleared.
     */
    public final WeakReference owner;
    /**
     * When true, inserting or removing child windows keeps `offset`, `extraDuration` and
     * `rangeIndex` in step. enableTrimming sets it, and new child windows copy it.
     */
    public boolean expandable;
    /**
     * Index key in `idIndex` when non-null. Windows made by insert and append get none.
     */
    public final String label;
    public final Set removedIds;
    /**
     * Maps a key to an item. insertChild and append also put descendants' keys into the timeline
     * they are called on, and removeSegment strips keys from every ancestor map, so a root can
     * find items of nested windows.
     */
    public final Map segmentsById;
    /**
     * Play order. findNext and findById return the item after a key in this list, and isTail
     * compares against its last element.
     */
    public final List children;
    private final Map idIndex;
    /**
     * Segment whose `children` map holds this window; null for a root, which ends every upward
     * climb.
     */
    PlaybackSegment parentSegment;
    private final PlayerConfig config;
    /**
     * Shift of this window's start in the expanded time line: the sum of `extraDuration` of the
     * windows before it.
     */
    long offset;
    /**
     * Sum of the child segment positions minus the window length. With children of position 8000
     * and 4000 in [10000, 15000), it is 12000 - 5000 = 7000. A root with no items gets 0.
     */
    long extraDuration;
    /**
     * Expanded-time index: each window is stored under its shifted start and its shifted end, so
     * floorEntry in findOffsetEntry tells whether a time falls inside a window or past it.
     */
    private final TreeMap rangeIndex;
    /**
     * Segment of the last event produced by a walk. isCurrent and hasCurrent read it.
     */
    private PlaybackSegment currentSegment;
    /**
     * Entry point for walks and lookups. Under offline mark it may be any item kind; otherwise it
     * is the first PlaybackSegment.
     */
    public TimelineItem head;
    private final StartTimeResolver timeSource;
    private final TrackMatcher matcher;

    /**
     * Builds a window of [startTime, endTime) holding the given items, in order. The public
     * constructor passes no items and no parent, and insertChild and append pass the new window's
     * items and its parent segment.
     */
    private Timeline(final long startTime, final long endTime, final InternalMedialibPlayerListenerFactory owner, final Consumer insertListener, final Consumer clearListener, final Consumer keyListener, final Supplier flushSupplier, final BiConsumer updateListener, final boolean expandable, final String label, final PlaybackSegment parentSegment, final StartTimeResolver timeSource, final PlayerConfig config, final TrackMatcher matcher, final TimelineItem... array) {
        this.removedIds = new HashSet();
        this.offset = 0L;
        this.history = new SessionController((byte[]) null);
        this.startTime = startTime;
        this.endTime = endTime;
        this.owner = new WeakReference(owner);
        this.insertListener = insertListener;
        this.clearListener = clearListener;
        this.keyListener = keyListener;
        this.flushSupplier = flushSupplier;
        this.updateListener = updateListener;
        this.expandable = expandable;
        this.segmentsById = new HashMap();
        this.children = new ArrayList();
        this.parentSegment = parentSegment;
        this.config = config;
        // Each item is listed and indexed. Segments always get this as parent, while links get it
        // only under offline mark.
        for (final TimelineItem item : array) {
            this.children.add(item);
            this.segmentsById.put(item.getKey(), item);
            if (config.isOfflineMarkEnabled() || item instanceof PlaybackSegment) {
                item.setParent(this);
            }
            if (item instanceof PlaybackSegment) {
                final PlaybackSegment segment = (PlaybackSegment) item;
                // Only nested windows (those with a parent segment) add up their segments'
                // positions.
                if (parentSegment != null) {
                    this.extraDuration += segment.position;
                }
            }
        }
        // The window's own length is subtracted even for roots, so a root window of [0, 0) stays
        // at 0.
        this.extraDuration -= endTime - startTime;
        // The config is null-checked here. Under offline mark the head is the first item of any
        // kind, else the first segment or null.
        if (config != null && config.isOfflineMarkEnabled()) {
            this.head = (TimelineItem) Iterables.getFirst(this.children, null);
        }
        else {
            this.head = this.firstSegment();
        }
        this.rangeIndex = new TreeMap();
        this.idIndex = new HashMap();
        this.label = label;
        this.timeSource = timeSource;
        this.matcher = matcher;
    }

    /**
     * Root timeline: an empty [0, 0) window with no parent, no label, no items, not expandable.
     */
    public Timeline(final InternalMedialibPlayerListenerFactory owner, final Consumer insertListener, final Consumer clearListener, final Consumer keyListener, final Supplier flushSupplier, final BiConsumer updateListener, final StartTimeResolver timeSource, final PlayerConfig config, final TrackMatcher matcher) {
        this(0L, 0L, owner, insertListener, clearListener, keyListener, flushSupplier, updateListener, false, null, null, timeSource, config, matcher, new TimelineItem[0]);
    }

    /**
     * Collects events covering up to `remaining` ms from `time`. Each step takes the current
     * segment's span from the cursor to either its next unvisited child window or its own end
     * (`position`). From there it descends into the window's head, moves to the following item, or
     * climbs to the parent segment at the window's end. Every emitted event subtracts its duration
     * from `remaining`, and `single` stops after the first. Also updates `currentSegment`.
     */
    public static List collectRange(final Timeline timeline, final String key, final long time, long remaining, final boolean single, final PlayerConfig config, final Lazy loggerProvider) {
        // The start time never goes below the configured default. With time 0 and a default of
        // 5000 the walk starts at 5000.
        final long defaultStart = config.hasDefaultStartTime() ? config.getDefaultStartTime() : 0L;
        final long max = Math.max(time, defaultStart);
        final List list = new ArrayList();
        synchronized (timeline) {
            // An empty timeline or an unknown key yields an empty list.
            if (timeline.hasChildren() && (key == null || timeline.getSegment(key) != null)) {
                final TimelineItem head = timeline.head;
                PlaybackSegment headSegment = (head instanceof PlaybackSegment) ? (PlaybackSegment) head : null;
                Pair pair;
                // For an isDai head the time is used as is on the keyed segment, or on the head.
                // ceilingUnseen also returns null for such segments, so the walk never descends.
                if (headSegment != null && headSegment.isDai()) {
                    if (key != null) {
                        final TimelineItem segment = timeline.getSegment(key);
                        if (segment instanceof PlaybackSegment) {
                            headSegment = (PlaybackSegment) segment;
                        }
                    }
                    pair = Pair.create(max, headSegment);
                }
                else {
                    // Otherwise a known key starts at that segment, and with no key or an unknown
                    // one the expanded time is mapped through `rangeIndex`.
                    final Pair offsetEntry = findPairForParent(timeline, key, max);
                    final long start = (offsetEntry != null) ? (Long) offsetEntry.first : max;
                    final PlaybackSegment first = (offsetEntry != null) ? (PlaybackSegment) offsetEntry.second : null;
                    pair = Pair.create(start, first);
                }
                long cursor = (Long) pair.first;
                PlaybackSegment current = (PlaybackSegment) pair.second;
                final TimelineItem startHead = timeline.head;
                final Set visited = new HashSet();
                final boolean limited = config.isIterationLimitEnabled();
                int iterations = 0;
                PlaybackSegment previous = null;
                PlaybackSegment next;
                // With the limit enabled, the walk stops after 50 steps.
                for (; remaining > 0L && current != null && (!limited || iterations < 50); current = next) {
                    // The warning is logged only on the exact 50th step. With the limit off, the
                    // walk goes on past it without further logging.
                    if (++iterations == 50) {
                        logIterationLimit(key, startHead, config, loggerProvider);
                    }
                    final Map.Entry entry = ceilingUnseen(current, cursor, visited);
                    long entryStart;
                    if (entry != null) {
                        entryStart = (Long) entry.getKey();
                    }
                    else {
                        entryStart = -1L;
                    }
                    SegmentEvent event;
                    if (entry != null) {
                        // A span that starts at or past the window's start (e.g. cursor 3000 and
                        // window at 3000) emits nothing. The walk then just descends.
                        if (isAfter(cursor, entryStart)) {
                            event = current.createEvent(cursor, entryStart, timeline.buildTransition(previous, current));
                        }
                        else {
                            event = null;
                        }
                        final TimelineItem childHead = ((Timeline) entry.getValue()).head;
                        if (childHead instanceof PlaybackSegment) {
                            next = (PlaybackSegment) childHead;
                        }
                        else {
                            next = null;
                        }
                        // Inside the child window the cursor restarts at the child head's own
                        // start when segment start times are in use, else at the default start.
                        if (config.useSegmentStartTimes() && next != null) {
                            cursor = next.startTime;
                        }
                        else {
                            cursor = defaultStart;
                        }
                    }
                    else {
                        // With no window ahead, the segment's `position` is the end of its span.
                        final long end = current.position;
                        if (isAfter(cursor, end)) {
                            event = current.createEvent(cursor, end, timeline.buildTransition(previous, current));
                        }
                        else {
                            event = null;
                        }
                        final Timeline parent = current.getParent();
                        final String segmentKey = current.key;
                        // containsTail says whether current is the last matching item of its
                        // window. If so, the window is marked visited and the walk resumes in the
                        // parent segment at the window's end time.
                        if (parent.containsTail(segmentKey, Optional.of(new TimelineFilter(PlaybackSegment.class, 5)))) {
                            // Marking stops ceilingUnseen in the parent segment from returning
                            // this window again, which would loop back into it.
                            visited.add(parent);
                            next = parent.parentSegment;
                            if (next != null) {
                                cursor = parent.endTime;
                            }
                            else {
                                // At a root there is nowhere to climb. Current stays set and
                                // `remaining` becomes 0, ending the loop.
                                next = current;
                                remaining = 0L;
                            }
                        }
                        else {
                            // findById returns the item after the key, i.e. the next sibling. A
                            // non-segment sibling ends the walk with the cursor unchanged.
                            final TimelineItem following = parent.findById(segmentKey);
                            if (following instanceof PlaybackSegment) {
                                next = (PlaybackSegment) following;
                            }
                            else {
                                next = null;
                            }
                            if (next != null) {
                                cursor = next.startTime;
                            }
                        }
                    }
                    if (event != null) {
                        remaining -= event.getDurationMs();
                        list.add(event);
                        // In single mode the loop stops after the first emitted event.
                        if (single) {
                            current = next;
                            break;
                        }
                        // `previous` moves only when an event is emitted, so buildTransition
                        // always compares against the last segment that produced output.
                        previous = current;
                    }
                }
                // When nothing was emitted, the last segment reached is asked for a child event at
                // its `position`, which may be null.
                if (list.isEmpty() && current != null) {
                    final SegmentEvent childEvent = current.createChildEvent(current.position);
                    if (childEvent != null) {
                        list.add(childEvent);
                    }
                }
                if (!list.isEmpty()) {
                    // The last event's key is resolved in this timeline's map. A key that is
                    // missing or not a segment leaves `currentSegment` null.
                    final TimelineItem last = timeline.getSegment(((SegmentEvent) list.get(list.size() - 1)).getSegmentKey());
                    timeline.currentSegment = (last instanceof PlaybackSegment) ? ((PlaybackSegment) last) : null;
                }
                return list;
            }
        }
        return list;
    }

    /**
     * Same walk as collectRange, but with no time budget and with support for TimelineLink items,
     * placeholder windows and the offline-mark rules. It stops on a dead end, on `single` after
     * the first event, or at the iteration limit. It also updates `currentSegment`.
     */
    public static List collectItems(final Timeline timeline, final String key, final long time, final boolean single, final PlayerConfig config, final Lazy loggerProvider) {
        final long defaultStart = config.hasDefaultStartTime() ? config.getDefaultStartTime() : 0L;
        final long max = Math.max(time, defaultStart);
        final ArrayList list = new ArrayList();
        synchronized (timeline) {
            if (timeline.hasChildren() && (key == null || timeline.getSegment(key) != null)) {
                final TimelineItem head = timeline.head;
                Pair pair;
                // For an isDai head the start item is the keyed item, falling back to the head.
                // Unlike collectRange, the keyed item here need not be a segment.
                if (head instanceof PlaybackSegment && ((PlaybackSegment) head).isDai()) {
                    TimelineItem segment = null;
                    if (key != null) {
                        segment = timeline.getSegment(key);
                    }
                    if (segment == null) {
                        segment = head;
                    }
                    pair = Pair.create(max, segment);
                }
                else {
                    // getSegment returns null for a null key, so a missing key falls through to
                    // the offset lookup.
                    final TimelineItem segment = timeline.getSegment(key);
                    Pair create;
                    if (key != null && segment != null) {
                        create = new Pair(max, segment);
                    }
                    else {
                        final Pair offsetEntry = findOffsetEntry(timeline, max);
                        if (offsetEntry != null) {
                            create = new Pair((Long) offsetEntry.first, (TimelineItem) offsetEntry.second);
                        }
                        else {
                            create = null;
                        }
                    }
                    pair = Pair.create((create != null) ? ((Long) create.first) : max, (create != null) ? ((TimelineItem) create.second) : null);
                }
                long cursor = (Long) pair.first;
                TimelineItem current = (TimelineItem) pair.second;
                final TimelineItem startHead = timeline.head;
                final Set visited = new HashSet();
                final boolean limited = config.isIterationLimitEnabled();
                int iterations = 0;
                // There is no duration budget, so emitted durations never bring this to 0. Only
                // the explicit 0 assignments end the loop this way.
                long remaining = Long.MAX_VALUE;
                PlaybackSegment previous = null;
                // With the limit enabled, the walk stops after 50 steps.
                while (remaining > 0L && current != null && (!limited || iterations < 50)) {
                    if (++iterations == 50) {
                        logIterationLimit(key, startHead, config, loggerProvider);
                    }
                    // A link jumps into its target timeline. If the link key is not the target's
                    // tail, the walk continues at the item after it, with the cursor set to its
                    // start if it is a segment.
                    if (current instanceof TimelineLink) {
                        final TimelineLink link = (TimelineLink) current;
                        final Timeline target = link.timeline;
                        if (target != null) {
                            final String linkKey = link.key;
                            if (!target.isTail(linkKey)) {
                                current = target.findById(linkKey);
                                if (current instanceof PlaybackSegment) {
                                    cursor = ((PlaybackSegment) current).startTime;
                                }
                                previous = null;
                                continue;
                            }
                            // At the target's tail the target is marked visited and the walk
                            // climbs to its parent segment at the target's end time.
                            visited.add(target);
                            final TimelineItem targetParent = target.parentSegment;
                            if (targetParent != null) {
                                cursor = target.endTime;
                                current = targetParent;
                                previous = null;
                                continue;
                            }
                        }
                        // A missing target, or a tail target with no parent segment, ends the
                        // walk.
                        previous = null;
                        remaining = 0L;
                    }
                    else {
                        // Any other item kind ends the walk.
                        if (!(current instanceof PlaybackSegment)) {
                            break;
                        }
                        final PlaybackSegment segment = (PlaybackSegment) current;
                        final Map.Entry entry = ceilingUnseen(segment, cursor, visited);
                        long entryStart;
                        if (entry != null) {
                            entryStart = (Long) entry.getKey();
                        }
                        else {
                            entryStart = -1L;
                        }
                        SegmentEvent event;
                        if (entry != null) {
                            final Timeline child = (Timeline) entry.getValue();
                            // A placeholder window (non-empty, all links) is marked visited and
                            // skipped. The loop then retries the same segment and cursor, so
                            // ceilingUnseen moves on to the next window.
                            if (isPlaceholder(child)) {
                                visited.add(child);
                                continue;
                            }
                            if (isAfter(cursor, entryStart)) {
                                event = segment.createEvent(cursor, entryStart, timeline.buildTransition(previous, segment));
                            }
                            else {
                                event = null;
                            }
                            // The walk descends into the window's head, which under offline mark
                            // may be a link; the link branch resolves it next step.
                            current = child.head;
                            if (config.useSegmentStartTimes() && current instanceof PlaybackSegment) {
                                cursor = ((PlaybackSegment) current).startTime;
                            }
                            else {
                                cursor = defaultStart;
                            }
                        }
                        else {
                            final long end = segment.position;
                            if (isAfter(cursor, end)) {
                                event = segment.createEvent(cursor, end, timeline.buildTransition(previous, segment));
                            }
                            else {
                                event = null;
                            }
                            final Timeline parent = segment.getParent();
                            // Under offline mark the tail test ignores item kinds. A following
                            // link is entered with cursor 0, since the link branch sets the real
                            // position.
                            if (config.isOfflineMarkEnabled()) {
                                if (!parent.isTail(current.getKey())) {
                                    final TimelineItem following = parent.findById(current.getKey());
                                    if (following instanceof PlaybackSegment) {
                                        current = following;
                                        cursor = ((PlaybackSegment) following).startTime;
                                    }
                                    else if (following instanceof TimelineLink) {
                                        current = following;
                                        cursor = 0L;
                                    }
                                }
                                else {
                                    visited.add(parent);
                                    final TimelineItem parentItem = parent.parentSegment;
                                    if (parentItem != null) {
                                        cursor = parent.endTime;
                                        current = parentItem;
                                    }
                                    else {
                                        remaining = 0L;
                                    }
                                }
                            }
                            else if (!parent.containsTail(current.getKey(), Optional.of(new TimelineFilter(PlaybackSegment.class, 5)))) {
                                final TimelineItem following = parent.findById(current.getKey());
                                if (following instanceof PlaybackSegment) {
                                    current = following;
                                    cursor = ((PlaybackSegment) following).startTime;
                                }
                                else {
                                    current = null;
                                }
                            }
                            else {
                                visited.add(parent);
                                final TimelineItem parentItem = parent.parentSegment;
                                if (parentItem != null) {
                                    cursor = parent.endTime;
                                    current = parentItem;
                                }
                                else {
                                    remaining = 0L;
                                }
                            }
                        }
                        if (event != null) {
                            remaining -= event.getDurationMs();
                            list.add(event);
                            if (single) {
                                break;
                            }
                            // In this method `previous` moves only after an event, as in
                            // collectRange.
                            previous = segment;
                        }
                    }
                }
                // Only a segment can supply the fallback child event.
                if (list.isEmpty() && current != null && current instanceof PlaybackSegment) {
                    final PlaybackSegment segment = (PlaybackSegment) current;
                    final SegmentEvent childEvent = segment.createChildEvent(segment.position);
                    if (childEvent != null) {
                        list.add(childEvent);
                    }
                }
                if (!list.isEmpty()) {
                    final TimelineItem last = timeline.getSegment(((SegmentEvent) list.get(list.size() - 1)).getSegmentKey());
                    timeline.currentSegment = (last instanceof PlaybackSegment) ? ((PlaybackSegment) last) : null;
                }
                return list;
            }
        }
        return list;
    }

    /**
     * Maps an expanded time to (local time, segment) through `rangeIndex`. Before every indexed
     * window it is (time, head). In the gap after a nested window it is (window end + excess,
     * parent segment): for window [10000, 15000) with offset 0 and extra 7000, the end key is
     * 22000, so 25000 gives (18000, parent). Inside a window the child positions are walked. With
     * floor key 10000 and time 19000, the remainder 9000 passes a first segment of 8000 and lands
     * in the next at 1000.
     */
    private static Pair findOffsetEntry(final Timeline timeline, final long time) {
        final Map.Entry floorEntry = timeline.rangeIndex.floorEntry(time);
        Pair pair = null;
        if (floorEntry == null) {
            final TimelineItem head = timeline.head;
            PlaybackSegment segment;
            if (head instanceof PlaybackSegment) {
                segment = (PlaybackSegment) head;
            }
            else {
                segment = null;
            }
            if (segment != null) {
                pair = new Pair(time, segment);
            }
            return pair;
        }
        final Timeline range = (Timeline) floorEntry.getValue();
        final long rangeKey = (Long) floorEntry.getKey();
        long remainder = time - rangeKey;
        final long end = range.endTime;
        // The floor key equals the window's shifted end only when the time is at or past that end.
        if (rangeKey != range.offset + end + range.extraDuration || range.parentSegment == null) {
            for (final TimelineItem item : (List<TimelineItem>) range.children) {
                if (item instanceof PlaybackSegment) {
                    final PlaybackSegment segment = (PlaybackSegment) item;
                    final long position = segment.position;
                    // Positions are consumed in order, and the first segment longer than the
                    // remainder holds the time.
                    if (position <= remainder) {
                        remainder -= position;
                        continue;
                    }
                    return new Pair(remainder, segment);
                }
            }
            // A remainder past every child segment falls back to (time, head).
            final TimelineItem head = timeline.head;
            PlaybackSegment segment;
            if (head instanceof PlaybackSegment) {
                segment = (PlaybackSegment) head;
            }
            else {
                segment = null;
            }
            if (segment != null) {
                pair = new Pair(time, segment);
            }
            return pair;
        }
        return new Pair(end + remainder, range.parentSegment);
    }

    /**
     * A known segment key pins the time to that segment as is; otherwise the expanded time is
     * mapped through `rangeIndex`.
     */
    private static Pair findPairForParent(final Timeline timeline, final String key, final long time) {
        final TimelineItem item = timeline.getSegment(key);
        PlaybackSegment segment;
        if (item instanceof PlaybackSegment) {
            segment = (PlaybackSegment) item;
        }
        else {
            segment = null;
        }
        Pair pair;
        if (key != null && segment != null) {
            pair = new Pair(Long.valueOf(time), segment);
        }
        else {
            pair = findOffsetEntry(timeline, time);
        }
        return pair;
    }

    /**
     * Only for an isDai head. Returns the segment found by the offset lookup only if it sits in a
     * nested window, one not owned by this timeline whose parent has a parent segment, and null
     * otherwise.
     */
    private final PlaybackSegment findSegmentAt(final long time) {
        final TimelineItem head = this.head;
        PlaybackSegment segment;
        if (head instanceof PlaybackSegment) {
            segment = (PlaybackSegment) head;
        }
        else {
            segment = null;
        }
        PlaybackSegment found;
        if (segment != null && segment.isDai()) {
            final Pair offsetEntry = findOffsetEntry(this, time);
            if (offsetEntry != null) {
                found = (PlaybackSegment) offsetEntry.second;
            }
            else {
                found = null;
            }
            if (found != null && found.getParent() != this && found.getParent().parentSegment != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Returns the pending batch, creating one if publish has flushed the last.
     */
    private final SessionController ensureEdits() {
        final SessionController edits = this.edits;
        if (edits != null) {
            return edits;
        }
        return this.edits = new SessionController();
    }

    private static Map.Entry ceilingUnseen(final PlaybackSegment segment, final long time, final Set visited) {
        // isDai segments and segments without windows expose nothing for the walk to descend into.
        if (segment.isDai()) {
            return null;
        }
        final TreeMap children = segment.children;
        if (children.isEmpty()) {
            return null;
        }
        Map.Entry entry = children.ceilingEntry(time);
        // A window the walk has already left is skipped by retrying just past its key, until an
        // unvisited entry or none is found.
        while (entry != null && visited.contains(entry.getValue())) {
            entry = children.ceilingEntry((Long) entry.getKey() + 1L);
        }
        return entry;
    }

    /**
     * Reports only when the walk started at a segment and a flag in mainFlags is on. The logger is
     * fetched from the Lazy only then.
     */
    private static void logIterationLimit(final String key, final TimelineItem item, final PlayerConfig config, final Lazy loggerProvider) {
        if (!(item instanceof PlaybackSegment)) {
            return;
        }
        final PlaybackSegment segment = (PlaybackSegment) item;
        if (config.mainFlags.getBoolean(315, 45746363L, false)) {
            final ErrorBuilder2 builder = ClientErrorLoggable.builder();
            builder.category = 21;
            builder.type = 414;
            builder.setMessage("b466092763 iterations exceeded. " + key + " isDai: " + segment.isDai());
            builder.setLevel(ErrorLevel.ERROR_LEVEL_WARNING);
            final ClientErrorLoggable error = builder.build();
            ((ClientErrorLogger) loggerProvider.get()).log(error);
        }
    }

    /**
     * The event goes out first, then any pending edits. Clearing `edits` afterwards means the next
     * mutation starts a new batch.
     */
    private final synchronized void publish(final TimelineEvent event) {
        this.insertListener.accept(event);
        final SessionController edits = this.edits;
        if (edits != null) {
            this.clearListener.accept(edits);
            this.edits = null;
        }
    }

    /**
     * A placeholder window has at least one child, and every child passes the TimelineLink filter.
     * An empty or null window never counts.
     */
    private static boolean isPlaceholder(final Timeline timeline) {
        return timeline != null && timeline.hasChildren() && ((Collection) timeline.children).stream().allMatch(new TimelineFilter(TimelineLink.class, 5));
    }

    /**
     * True only when `end` lies after `start` and above 0. For example, (3000, 5000) is true,
     * (5000, 5000) is false and (-10, 0) is false. The walks use it so zero-length spans emit no
     * event.
     */
    private static boolean isAfter(final long start, final long end) {
        return end > start && end > 0L;
    }

    /**
     * Returns the segment's `extraOffset` value as the crossfade from `previous` only when every
     * check passes. Seek preview must be on, a value must be present, the two segments must differ
     * and both must be on track index 0. Neither side may border a placeholder window, and
     * `matcher` must accept the two tracks. Otherwise null.
     */
    private final CrossfadeTransition buildTransition(final PlaybackSegment previous, final PlaybackSegment segment) {
        if (!this.config.isSeekPreviewEnabled()) {
            return null;
        }
        final Optional extraOffset = segment.extraOffset;
        if (extraOffset.isEmpty()) {
            return null;
        }
        if (previous == null || previous == segment || previous.trackIndex != 0 || segment.trackIndex != 0) {
            return null;
        }
        final long startTime = segment.startTime;
        final Map.Entry ceilingEntry = segment.children.ceilingEntry(startTime);
        // ceilingEntry gives a key of at least startTime, so this rejects a placeholder window
        // that starts exactly at the segment's start.
        if (ceilingEntry != null && !isAfter(startTime, (Long) ceilingEntry.getKey()) && isPlaceholder((Timeline) ceilingEntry.getValue())) {
            return null;
        }
        // A placeholder window at or after where the previous segment ended also blocks the
        // transition.
        final Map.Entry ceilingEntry2 = previous.children.ceilingEntry(previous.position);
        if (ceilingEntry2 != null && isPlaceholder((Timeline) ceilingEntry2.getValue())) {
            return null;
        }
        final Object value = extraOffset.get();
        if (this.matcher.accept(previous.track, segment.track)) {
            return (CrossfadeTransition) value;
        }
        return null;
    }

    /**
     * An emptied nested window is dropped from its parent segment by its start key. Returning true
     * lets removeSegment unindex it. Root windows are never dropped.
     */
    private static final boolean removeEmptyParent(final Timeline timeline) {
        if (timeline.children.isEmpty()) {
            final PlaybackSegment parentSegment = timeline.parentSegment;
            if (parentSegment != null) {
                parentSegment.children.remove(timeline.startTime);
                return true;
            }
        }
        return false;
    }

    /**
     * Creates a nested window [start, end) of the segments under `parent` and indexes them here.
     * It returns silently when the parent is missing, the segment list is empty, the owner was
     * cleared, any key already exists or the range overlaps an existing window.
     */
    private final void insertChild(final PlaybackSegment parent, final long start, final long end, final String label, final PlaybackSegment... segments) {
        final InternalMedialibPlayerListenerFactory owner = (InternalMedialibPlayerListenerFactory) this.owner.get();
        if (parent == null || segments.length == 0 || owner == null) {
            return;
        }
        for (final PlaybackSegment segment : segments) {
            if (this.segmentsById.containsKey(segment.key)) {
                return;
            }
        }
        final TreeMap children = parent.children;
        final Map.Entry floorEntry = children.floorEntry(start);
        final Map.Entry floorEntry2 = children.floorEntry(end);
        Timeline first;
        if (floorEntry == null) {
            first = null;
        }
        else {
            first = (Timeline) floorEntry.getValue();
        }
        Timeline last;
        if (floorEntry2 == null) {
            last = null;
        }
        else {
            last = (Timeline) floorEntry2.getValue();
        }
        // Overlap check: rejects when the window at or before start contains start, the window at
        // or before end contains end, or the two floor windows differ (a window begins inside the
        // range). With [10000, 15000) present, [16000, 20000) passes, while [5000, 12000) fails
        // because only the end has a floor window.
        if ((first != null && last == first && first.contains(start) && last.contains(end)) || (first != null && first.contains(start)) || (last != null && last.contains(end)) || (first == null ? last != null : first != last)) {
            return;
        }
        final Timeline timeline = new Timeline(start, end, owner, this.insertListener, this.clearListener, this.keyListener, this.flushSupplier, this.updateListener, this.expandable, label, parent, this.timeSource, this.config, this.matcher, segments);
        parent.addChild(timeline);
        // The new segments are recorded as added in history and as a pending batch, which the next
        // publish flushes.
        this.history.toggleAllInStore(ImmutableList.copyOf(segments));
        ((List) this.ensureEdits().backing).add(new AdSlotScheduler(ImmutableList.copyOf(segments)));
        for (final PlaybackSegment segment : segments) {
            this.segmentsById.put(segment.key, segment);
        }
        // The new window's offset continues from the window that starts before it. Every window
        // from `start` onward is then pushed by its extra duration. Windows are unindexed before
        // the offset changes, because `rangeIndex` keys include the offset and would otherwise go
        // stale.
        if (this.expandable) {
            final Map.Entry floorEntry3 = children.floorEntry(start - 1L);
            if (floorEntry3 != null) {
                timeline.offset = ((Timeline) floorEntry3.getValue()).offset + ((Timeline) floorEntry3.getValue()).extraDuration;
            }
            if (timeline.extraDuration != 0L) {
                for (final Timeline following : (Collection<Timeline>) children.tailMap(Long.valueOf(start)).values()) {
                    if (following != timeline) {
                        this.unindexRange(following);
                        following.offset += timeline.extraDuration;
                        this.indexRange(following);
                    }
                }
            }
            this.indexRange(timeline);
        }
    }

    /**
     * Items of this window's list that pass TimelineFilter with no predicate.
     */
    public final ImmutableList getAllChildren() {
        final Optional empty = Optional.empty();
        return (ImmutableList) ((Collection) this.children).stream().filter(new TimelineFilter(empty, 6)).collect(ImmutableList.toImmutableList());
    }

    /**
     * Returns the item after `key` in this window's list, not the keyed item itself.
     */
    public final synchronized TimelineItem findById(final String key) {
        return this.findNext(key, Optional.empty());
    }

    /**
     * Finds the keyed item's index in this window's list and returns the first later item passing
     * the filter. Returns null when the key is unknown, when the item is indexed here but listed
     * in a nested window (indexOf gives -1), or when nothing later matches.
     */
    public final TimelineItem findNext(final String key, final Optional filter) {
        synchronized (this) {
            final TimelineItem item = (TimelineItem) this.segmentsById.get(key);
            if (item != null) {
                final List children = this.children;
                int index = children.indexOf(item);
                if (index >= 0) {
                    while (++index < children.size()) {
                        final TimelineItem next = (TimelineItem) children.get(index);
                        if (filter.isEmpty() || ((Predicate) filter.get()).test(next)) {
                            return next;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Filters every indexed item, descendants included, with TimelineFilter.
     */
    public final ImmutableList getMatching(final Optional filter) {
        synchronized (this) {
            return (ImmutableList) ((Collection) this.segmentsById.values()).stream().filter(new TimelineFilter(filter, 7)).collect(ImmutableList.toImmutableList());
        }
    }

    /**
     * Removes every item after `key` in this window's list and returns all removed keys,
     * descendants included. Keys are gathered first because removeSegment changes `children`
     * during the loop. An unknown key removes nothing.
     */
    public final ImmutableList getSuccessorIds(final String key) {
        synchronized (this) {
            final TimelineItem segment = this.getSegment(key);
            if (segment == null) {
                return ImmutableList.of();
            }
            final ArrayList<String> list = new ArrayList<String>();
            final List children = this.children;
            final int size = children.size();
            boolean found = false;
            for (int i = 0; i < size; ++i) {
                final TimelineItem item = (TimelineItem) children.get(i);
                if (found) {
                    list.add(item.getKey());
                }
                else if (item == segment) {
                    found = true;
                }
            }
            final ImmutableList.Builder builder = ImmutableList.builderWithExpectedSize(4);
            for (final String successorKey : list) {
                builder.addAll(this.removeSegment(successorKey));
            }
            return builder.build();
        }
    }

    /**
     * Empties the timeline. Indexes are cleared, every direct segment is moved to the history
     * backing and each direct item is removed with its subtree. It returns the direct keys only;
     * the list is copied first because removal changes `children`.
     */
    public final synchronized List reset() {
        final ArrayList<String> list = new ArrayList<String>();
        this.rangeIndex.clear();
        this.idIndex.clear();
        final ImmutableList.Builder builder = ImmutableList.builderWithExpectedSize(4);
        final List children = this.children;
        for (final TimelineItem item : (List<TimelineItem>) children) {
            if (item instanceof PlaybackSegment) {
                builder.add((PlaybackSegment) item);
            }
        }
        this.history.toggleAllInBacking(builder.build());
        for (final TimelineItem item : (List<TimelineItem>) children) {
            list.add(item.getKey());
        }
        for (int size = list.size(), i = 0; i < size; ++i) {
            this.removeSegment(list.get(i));
        }
        this.head = null;
        this.currentSegment = null;
        this.removedIds.clear();
        return list;
    }

    /**
     * Stores the window under its shifted start and its shifted end. Window [10000, 15000) with
     * offset 2000 and extra 7000 gets keys 12000 and 24000.
     */
    final void indexRange(final Timeline timeline) {
        final long start = timeline.startTime + timeline.offset;
        final TreeMap rangeIndex = this.rangeIndex;
        rangeIndex.put(start, timeline);
        rangeIndex.put(timeline.endTime + timeline.offset + timeline.extraDuration, timeline);
        final String label = timeline.label;
        if (label != null) {
            this.idIndex.put(label, timeline);
        }
    }

    /**
     * Removes items from `from` onward, following next siblings, up to but not including `toKey`.
     * With siblings A, B, C, reorder(A, C) removes A and B. When the chain ends without meeting
     * `toKey`, the collected items are removed only if `to` is a segment whose windows include
     * `from`'s window. Removed segments are recorded in the edits store and the history backing.
     */
    public final synchronized void reorder(final String fromKey, final String toKey) {
        final ImmutableList.Builder builder = ImmutableList.builderWithExpectedSize(4);
        final Map segmentsById = this.segmentsById;
        final TimelineItem from = (TimelineItem) segmentsById.get(fromKey);
        final TimelineItem to = (TimelineItem) segmentsById.get(toKey);
        ImmutableList moved;
        collect: {
            if (from != null && to != null) {
                final Timeline parent = from.getParent();
                if (parent != null) {
                    // findById yields the next sibling, so this walks the rest of `from`'s window.
                    for (TimelineItem item = from; item != null; item = parent.findById(item.getKey())) {
                        if (Objects.equals(toKey, item.getKey())) {
                            moved = builder.build();
                            break collect;
                        }
                        builder.add(item);
                    }
                    final boolean toIsSegment = to instanceof PlaybackSegment;
                    if (toIsSegment) {
                        final PlaybackSegment toSegment = (PlaybackSegment) to;
                        if (from instanceof PlaybackSegment) {
                            final PlaybackSegment fromSegment = (PlaybackSegment) from;
                            if (toSegment.children.containsValue(fromSegment.parent)) {
                                moved = builder.build();
                                break collect;
                            }
                        }
                    }
                    if (!toIsSegment || !((PlaybackSegment) to).children.containsValue(from.getParent())) {
                        moved = ImmutableList.of();
                    }
                    else {
                        moved = builder.build();
                    }
                }
                else {
                    moved = ImmutableList.of();
                }
            }
            else {
                moved = ImmutableList.of();
            }
        }
        if (!moved.isEmpty()) {
            for (final Object element : moved) {
                final TimelineItem item = (TimelineItem) element;
                final Timeline itemParent = item.getParent();
                if (itemParent != null) {
                    itemParent.removeSegment(item.getKey());
                }
                // Each key is dropped from this map too, in case this timeline is not one of the
                // item's ancestors.
                segmentsById.remove(item.getKey());
            }
            final ImmutableList.Builder segmentBuilder = ImmutableList.builderWithExpectedSize(4);
            for (final Object element : moved) {
                if (element instanceof PlaybackSegment) {
                    segmentBuilder.add((PlaybackSegment) element);
                }
            }
            final ImmutableList movedSegments = segmentBuilder.build();
            ((List) this.ensureEdits().store).add(new AdSlotScheduler(movedSegments));
            this.history.toggleAllInBacking(movedSegments);
        }
    }

    /**
     * Only calls the supplier; its result is ignored.
     */
    public final synchronized void flush() {
        this.flushSupplier.get();
    }

    public final synchronized void notifyRemoved(final String key) {
        if (!this.config.isKeyNotificationDisabled()) {
            this.keyListener.accept(key);
        }
    }

    /**
     * The window must still have the offset and extra duration it was indexed with, or the keys
     * removed here miss the stored ones.
     */
    final void unindexRange(final Timeline timeline) {
        final long start = timeline.startTime + timeline.offset;
        final TreeMap rangeIndex = this.rangeIndex;
        rangeIndex.remove(Long.valueOf(start));
        rangeIndex.remove(Long.valueOf(timeline.endTime + timeline.offset + timeline.extraDuration));
        final String label = timeline.label;
        if (label != null) {
            this.idIndex.remove(label);
        }
    }

    /**
     * Only null or an item whose parent is this window can become the head; anything else is
     * ignored.
     */
    public final synchronized void setHead(final TimelineItem head) {
        if (head != null) {
            if (head.getParent() != this) {
                return;
            }
        }
        this.head = head;
    }

    /**
     * Sets pause-on-last-frame on the head segment's player, building fresh options when the
     * player has none. It does nothing when the head is not a segment or has no player.
     */
    public final void setSeekable(final boolean shouldPause) {
        final TimelineItem head = this.head;
        PlaybackSegment segment;
        if (head instanceof PlaybackSegment) {
            segment = (PlaybackSegment) head;
        }
        else {
            segment = null;
        }
        if (segment != null) {
            final Object player = segment.playerSupplier.getPlayer();
            if (player != null) {
                final PlayerController controller = (PlayerController) player;
                final PlaybackOptions options = controller.getPlaybackOptions();
                PlaybackOptions updated;
                if (options == null) {
                    final PlaybackOptionsBuilder builder = PlaybackOptions.newBuilder();
                    builder.setShouldPauseOnLastFrame(shouldPause);
                    updated = builder.build();
                }
                else {
                    final PlaybackOptionsBuilder builder = PlaybackOptions.toBuilder(options);
                    builder.setShouldPauseOnLastFrame(shouldPause);
                    updated = builder.build();
                }
                controller.setPlaybackOptions(updated);
            }
        }
    }

    /**
     * Published with a history snapshot; pending edits follow it to `clearListener`.
     */
    public final synchronized void setMuted(final String key, final boolean enabled, final EventOrigin origin) {
        this.publish(new SegmentFlagEvent(key, enabled, origin, this.history.snapshot()));
    }

    /**
     * `update.enabled` must be non-null, since it is unboxed.
     */
    public final synchronized void setSpeed(final TimeFlagUpdate update) {
        final Boolean enabled = update.enabled;
        final long time = update.time;
        final boolean booleanValue = enabled;
        this.publish(new TimeFlagEvent(time, booleanValue, update.origin, this.history.snapshot()));
    }

    /**
     * Reads `removedIds`, which reset clears.
     */
    public final boolean hasId(final String key) {
        return this.removedIds.contains(key);
    }

    public final synchronized boolean isTail(final String key) {
        return this.containsTail(key, Optional.empty());
    }

    /**
     * Under offline mark, scans from the end for the last item passing the filter and compares its
     * key. Otherwise the filter is ignored and the last child's key is compared. An empty window
     * gives false.
     */
    public final boolean containsTail(final String key, final Optional filter) {
        boolean result;
        synchronized (this) {
            final PlayerConfig config = this.config;
            result = false;
            if (config != null && config.isOfflineMarkEnabled()) {
                final List children = this.children;
                int index = children.size();
                while (--index >= 0) {
                    final TimelineItem item = (TimelineItem) children.get(index);
                    if (filter.isEmpty() || ((Predicate) filter.get()).test(item)) {
                        result = TextUtils.equals(item.getKey(), key);
                        break;
                    }
                }
                return result;
            }
            if (this.hasChildren() && TextUtils.equals(((TimelineItem) Iterables.getLast(this.children)).getKey(), key)) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Walks 1 ms from each time and reports whether both walks start with equal events. Either
     * walk coming back empty gives false.
     */
    public final boolean overlapsSame(final long first, final long second, final Lazy loggerProvider) {
        synchronized (this) {
            final PlayerConfig config = this.config;
            final List collectRange = collectRange(this, null, first, 1L, false, config, loggerProvider);
            final List collectRange2 = collectRange(this, null, second, 1L, false, config, loggerProvider);
            return !collectRange.isEmpty() && !collectRange2.isEmpty() && collectRange.get(0).equals(collectRange2.get(0));
        }
    }

    /**
     * Moves the keyed segment's window to [start, end) in its parent segment. The old key must be
     * removed before `startTime` changes or the entry could not be found. `rangeIndex` is left as
     * is.
     */
    public final boolean shiftStart(final String key, final Duration start, final Duration end) {
        synchronized (this) {
            final TimelineItem item = this.getSegment(key);
            PlaybackSegment segment;
            if (item instanceof PlaybackSegment) {
                segment = (PlaybackSegment) item;
            }
            else {
                segment = null;
            }
            if (segment != null) {
                final Timeline parent = segment.getParent();
                final PlaybackSegment parentSegment = parent.parentSegment;
                if (parentSegment != null) {
                    final TreeMap children = parentSegment.children;
                    children.remove(Long.valueOf(parent.startTime));
                    parent.startTime = start.toMillis();
                    parent.endTime = end.toMillis();
                    children.put(start.toMillis(), parent);
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Builds, without adding, a type 1 segment. The start is the configured default, replaced by
     * the resolved start when segment start times are on and one resolves. Live video runs to
     * Long.MAX_VALUE, and the stream start offset is included only when configured.
     */
    public final synchronized PlaybackSegment createSegment(final PlayerResponse video, final String key, final PlaybackOptions options, final boolean flag) {
        final PlayerConfig config = this.config;
        long start;
        if (config.hasDefaultStartTime()) {
            start = config.getDefaultStartTime();
        }
        else {
            start = 0L;
        }
        if (config.useSegmentStartTimes()) {
            final Long resolved = this.timeSource.resolveStartPosition(null, video, new StartTimeCallback(10));
            if (resolved != null) {
                start = resolved;
            }
        }
        return this.createSegmentInternal(video, key, start, video.isLive() ? Long.MAX_VALUE : video.getDurationMs(), config.includeStreamStartOffset() ? Long.valueOf(video.getStreamInfo().getStartOffsetMs()) : null, null, 1, options, null, null, flag);
    }

    /**
     * Fills the end and stream offset from the video via createSegmentFull.
     */
    public final synchronized PlaybackSegment createSegmentAt(final PlayerResponse video, final String key, final long start, final int segmentType, final PlaybackOptions options) {
        return this.createSegmentFull(video, key, start, segmentType, options, null, null);
    }

    public final synchronized PlaybackSegment createSegmentRange(final PlayerResponse video, final String key, final long start, final long end, final Long streamOffset, final Long extraOffset, final int segmentType, final PlaybackOptions options) {
        return this.createSegmentInRange(video, key, start, end, streamOffset, extraOffset, segmentType, options, null, null);
    }

    /**
     * The value must be a PlaybackSegment, since it is cast unchecked. It is added only when its
     * key is new and its parent is already this window, and history and pending edits record it.
     * Under offline mark it becomes head when there is no head, otherwise when the list is empty.
     */
    public final void addSegment(final TimelineItem value) {
        synchronized (this) {
            final PlaybackSegment segment = (PlaybackSegment) value;
            final Map segmentsById = this.segmentsById;
            final String key = segment.key;
            if (!segmentsById.containsKey(key) && value.getParent() == this) {
                final PlayerConfig config = this.config;
                if (config != null && config.isOfflineMarkEnabled()) {
                    if (this.head == null) {
                        this.head = value;
                    }
                }
                else if (this.children.isEmpty()) {
                    this.head = value;
                }
                this.history.toggleInStore((PlaybackSegment) value);
                ((List) this.ensureEdits().backing).add(new AdSlotScheduler(ImmutableList.of(value)));
                this.children.add(value);
                segmentsById.put(key, value);
            }
        }
    }

    /**
     * Maps a time local to the keyed segment into expanded time. If its window is expandable and
     * nested, each level adds the positions of segments listed before it plus the window's shifted
     * start. Otherwise the time is capped at the head's position and shifted by the window at or
     * before it. Non-expandable windows return the time unchanged.
     */
    public synchronized long resolveTime(final String key, final long time) {
        final TimelineItem segment = this.getSegment(key);
        long result;
        if (segment != null && segment.getParent() != null && segment.getParent().expandable) {
            Timeline timeline = segment.getParent();
            Map.Entry floorEntry = null;
            if (timeline != null && timeline.parentSegment != null) {
                result = time;
                // Example: the second segment of window [10000, 15000) with offset 0, after a
                // segment of position 8000, at time 1000 gives 1000 + 8000 + 10000 = 19000.
                // findOffsetEntry maps that back to 1000.
                while (timeline != null && timeline.parentSegment != null && timeline.expandable) {
                    for (final TimelineItem item : (List<TimelineItem>) timeline.children) {
                        if (item == segment) {
                            break;
                        }
                        if (item instanceof PlaybackSegment) {
                            result += ((PlaybackSegment) item).position;
                        }
                    }
                    result += timeline.startTime + timeline.offset;
                    final PlaybackSegment parentSegment = timeline.parentSegment;
                    if (parentSegment != null) {
                        timeline = parentSegment.getParent();
                    }
                    else {
                        timeline = null;
                    }
                }
            }
            else {
                final TimelineItem head = this.head;
                PlaybackSegment headSegment;
                if (head instanceof PlaybackSegment) {
                    headSegment = (PlaybackSegment) head;
                }
                else {
                    headSegment = null;
                }
                // With a head segment, the time is capped at its position (min of the two);
                // without one it is kept.
                if (headSegment == null || (result = headSegment.position) >= time) {
                    result = time;
                }
                final TimelineItem childHead = timeline.head;
                PlaybackSegment childSegment;
                if (childHead instanceof PlaybackSegment) {
                    childSegment = (PlaybackSegment) childHead;
                }
                else {
                    childSegment = null;
                }
                if (childSegment != null) {
                    floorEntry = childSegment.children.floorEntry(Long.valueOf(result));
                }
                // A window ending at or before the time adds its extra duration as well as its
                // offset. With window [10000, 15000), offset 0 and extra 7000, time 20000 becomes
                // 27000 while 12000 stays 12000.
                if (floorEntry != null) {
                    final Timeline range = (Timeline) floorEntry.getValue();
                    if (range.endTime <= result) {
                        result += range.extraDuration;
                    }
                    result += range.offset;
                }
            }
        }
        else {
            result = time;
        }
        return result;
    }

    /**
     * Adds a labelled window under the head segment; it does nothing if the head is not a segment.
     */
    public final void enqueue(final long start, final long end, final String label, final PlaybackSegment... segments) {
        synchronized (this) {
            final TimelineItem head = this.head;
            this.insertChild(head instanceof PlaybackSegment ? ((PlaybackSegment) head) : null, start, end, label, segments);
        }
    }

    /**
     * Adds an unlabelled window under the keyed segment, with insertChild's silent checks.
     */
    public final void insert(final String key, final long start, final long end, final PlaybackSegment... segments) {
        synchronized (this) {
            final TimelineItem segment = this.getSegment(key);
            this.insertChild(segment instanceof PlaybackSegment ? ((PlaybackSegment) segment) : null, start, end, null, segments);
        }
    }

    /**
     * Like insert, but the items may include links. Every item key is checked for duplicates and
     * indexed, while only the segments go to history and pending edits. Windows built here carry
     * no label.
     */
    public final void append(final String key, final long start, final long end, final TimelineItem... items) {
        synchronized (this) {
            final TimelineItem segment = this.getSegment(key);
            PlaybackSegment parent;
            if (segment instanceof PlaybackSegment) {
                parent = (PlaybackSegment) segment;
            }
            else {
                parent = null;
            }
            final InternalMedialibPlayerListenerFactory owner = (InternalMedialibPlayerListenerFactory) this.owner.get();
            if (parent != null && items.length != 0 && owner != null) {
                final ArrayList list = new ArrayList();
                for (final TimelineItem item : items) {
                    if (this.segmentsById.containsKey(item.getKey())) {
                        return;
                    }
                    if (item instanceof PlaybackSegment) {
                        list.add((PlaybackSegment) item);
                    }
                }
                final TreeMap children = parent.children;
                final Map.Entry floorEntry = children.floorEntry(start);
                final Map.Entry floorEntry2 = children.floorEntry(end);
                Timeline first;
                if (floorEntry == null) {
                    first = null;
                }
                else {
                    first = (Timeline) floorEntry.getValue();
                }
                Timeline last;
                if (floorEntry2 == null) {
                    last = null;
                }
                else {
                    last = (Timeline) floorEntry2.getValue();
                }
                // The same overlap rules as insertChild, split into separate checks.
                if ((first != null && last == first && first.contains(start) && last.contains(end)) || (first != null && first.contains(start)) || (last != null && last.contains(end))) {
                    return;
                }
                if (first != null && first != last) {
                    return;
                }
                if (first == null && last != null) {
                    return;
                }
                final Timeline timeline = new Timeline(start, end, owner, this.insertListener, this.clearListener, this.keyListener, this.flushSupplier, this.updateListener, this.expandable, null, parent, this.timeSource, this.config, this.matcher, items);
                parent.addChild(timeline);
                if (!list.isEmpty()) {
                    final ImmutableList added = ImmutableList.copyOf(list);
                    this.history.toggleAllInStore(added);
                    ((List) this.ensureEdits().backing).add(new AdSlotScheduler(added));
                }
                for (final TimelineItem item : items) {
                    this.segmentsById.put(item.getKey(), item);
                }
                if (this.expandable) {
                    final Map.Entry floorEntry3 = children.floorEntry(start - 1L);
                    if (floorEntry3 != null) {
                        timeline.offset = ((Timeline) floorEntry3.getValue()).offset + ((Timeline) floorEntry3.getValue()).extraDuration;
                    }
                    if (timeline.extraDuration != 0L) {
                        for (final Timeline following : (Collection<Timeline>) children.tailMap(Long.valueOf(start)).values()) {
                            if (following != timeline) {
                                this.unindexRange(following);
                                following.offset += timeline.extraDuration;
                                this.indexRange(following);
                            }
                        }
                    }
                    this.indexRange(timeline);
                }
            }
        }
    }

    /**
     * Removes the keyed item and all its siblings from its window and returns every removed key,
     * descendants included. The list is copied first because removeSegment changes it.
     */
    public final List getChildIds(final String key) {
        synchronized (this) {
            final TimelineItem segment = this.getSegment(key);
            if (segment == null) {
                return new ArrayList();
            }
            final Timeline parent = segment.getParent();
            final ArrayList list = new ArrayList();
            final List items = ImmutableList.copyOf(parent.children);
            for (int size = items.size(), i = 0; i < size; ++i) {
                list.addAll(this.removeSegment(((TimelineItem) items.get(i)).getKey()));
            }
            return list;
        }
    }

    /**
     * Queues into a new window under the head segment and fails with a PlaybackError when the head
     * is not a segment.
     */
    public final OperationResult queueSegments(final long start, final long end, final PlaybackSegment... segments) {
        synchronized (this) {
            final TimelineItem head = this.head;
            PlaybackSegment segment;
            if (head instanceof PlaybackSegment) {
                segment = (PlaybackSegment) head;
            }
            else {
                segment = null;
            }
            if (segment == null) {
                final GeneratedMessageLite.Builder builder = PlaybackError.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(builder);
                final PlaybackError instance = (PlaybackError) BuilderAccess.instance(builder);
                instance.code = ErrorCodes.toCode(103);
                instance.bitField0 |= 1;
                BuilderAccess.copyOnWrite(builder);
                final PlaybackError instance1 = (PlaybackError) BuilderAccess.instance(builder);
                instance1.bitField0 |= 2;
                instance1.message = "Current segment is null or not a PlaybackSegment";
                return Results.failure((PlaybackError) builder.build());
            }
            return this.queueChild(segment.key, start, end, segments);
        }
    }

    /**
     * Validates before inserting and returns the first failure. It checks, in order, for an empty
     * parent key, an unknown parent, no segments, a cleared owner, an empty or duplicate segment
     * key, and overlap. Only when every check passes does it call insert and report success.
     */
    public final OperationResult queueChild(final String parentKey, final long start, final long end, final PlaybackSegment... segments) {
        synchronized (this) {
            if (TextUtils.isEmpty(parentKey)) {
                final GeneratedMessageLite.Builder builder = PlaybackError.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(builder);
                final PlaybackError instance = (PlaybackError) BuilderAccess.instance(builder);
                instance.code = ErrorCodes.toCode(102);
                instance.bitField0 |= 1;
                BuilderAccess.copyOnWrite(builder);
                final PlaybackError instance1 = (PlaybackError) BuilderAccess.instance(builder);
                instance1.bitField0 |= 2;
                instance1.message = "Parent CPN is empty";
                return Results.failure((PlaybackError) builder.build());
            }
            final TimelineItem segment = this.getSegment(parentKey);
            PlaybackSegment parentSegment;
            if (segment instanceof PlaybackSegment) {
                parentSegment = (PlaybackSegment) segment;
            }
            else {
                parentSegment = null;
            }
            if (parentSegment == null) {
                final GeneratedMessageLite.Builder builder = PlaybackError.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(builder);
                final PlaybackError instance = (PlaybackError) BuilderAccess.instance(builder);
                instance.code = ErrorCodes.toCode(103);
                instance.bitField0 |= 1;
                final String value = String.valueOf(parentKey);
                BuilderAccess.copyOnWrite(builder);
                final PlaybackError instance1 = (PlaybackError) BuilderAccess.instance(builder);
                instance1.bitField0 |= 2;
                instance1.message = "No PlaybackSegment with parent CPN in timeline: ".concat(value);
                return Results.failure((PlaybackError) builder.build());
            }
            OperationResult result;
            check: {
                if (segments.length == 0) {
                    final GeneratedMessageLite.Builder builder = PlaybackError.DEFAULT_INSTANCE.newBuilderForType();
                    BuilderAccess.copyOnWrite(builder);
                    final PlaybackError instance = (PlaybackError) BuilderAccess.instance(builder);
                    instance.code = ErrorCodes.toCode(104);
                    instance.bitField0 |= 1;
                    BuilderAccess.copyOnWrite(builder);
                    final PlaybackError instance1 = (PlaybackError) BuilderAccess.instance(builder);
                    instance1.bitField0 |= 2;
                    instance1.message = "No segments to queue";
                    result = Results.failure((PlaybackError) builder.build());
                }
                else if (this.owner.get() != null) {
                    for (final PlaybackSegment queued : segments) {
                        final String segmentKey = queued.key;
                        if (TextUtils.isEmpty(segmentKey)) {
                            final GeneratedMessageLite.Builder builder = PlaybackError.DEFAULT_INSTANCE.newBuilderForType();
                            BuilderAccess.copyOnWrite(builder);
                            final PlaybackError instance = (PlaybackError) BuilderAccess.instance(builder);
                            instance.code = ErrorCodes.toCode(104);
                            instance.bitField0 |= 1;
                            BuilderAccess.copyOnWrite(builder);
                            final PlaybackError instance1 = (PlaybackError) BuilderAccess.instance(builder);
                            instance1.bitField0 |= 2;
                            instance1.message = "Segment CPN is empty";
                            result = Results.failure((PlaybackError) builder.build());
                            break check;
                        }
                        if (this.segmentsById.containsKey(segmentKey)) {
                            final GeneratedMessageLite.Builder builder = PlaybackError.DEFAULT_INSTANCE.newBuilderForType();
                            BuilderAccess.copyOnWrite(builder);
                            final PlaybackError instance = (PlaybackError) BuilderAccess.instance(builder);
                            instance.code = ErrorCodes.toCode(105);
                            instance.bitField0 |= 1;
                            final String value = String.valueOf(segmentKey);
                            BuilderAccess.copyOnWrite(builder);
                            final PlaybackError instance1 = (PlaybackError) BuilderAccess.instance(builder);
                            instance1.bitField0 |= 2;
                            instance1.message = "Segment already exists in timeline: ".concat(value);
                            BuilderAccess.copyOnWrite(builder);
                            final PlaybackError instance2 = (PlaybackError) BuilderAccess.instance(builder);
                            final Internal.ProtobufList details = instance2.details;
                            // A protobuf list may be unmodifiable, so it is copied before the
                            // duplicate key is added.
                            if (!details.isModifiable()) {
                                instance2.details = MessageAccess.mutableCopy(details);
                            }
                            instance2.details.add(segmentKey);
                            result = Results.failure((PlaybackError) builder.build());
                            break check;
                        }
                    }
                    final TreeMap children = parentSegment.children;
                    final Map.Entry floorEntry = children.floorEntry(start);
                    final Map.Entry floorEntry2 = children.floorEntry(end);
                    Timeline first;
                    if (floorEntry == null) {
                        first = null;
                    }
                    else {
                        first = (Timeline) floorEntry.getValue();
                    }
                    // Accepted only when start and end share the same floor window (or both have
                    // none) and that window contains neither end.
                    if (first == (floorEntry2 == null ? null : (Timeline) floorEntry2.getValue()) && (first == null || !first.contains(start) && !first.contains(end))) {
                        result = new OperationResult(true, null);
                    }
                    else {
                        final GeneratedMessageLite.Builder builder = PlaybackError.DEFAULT_INSTANCE.newBuilderForType();
                        BuilderAccess.copyOnWrite(builder);
                        final PlaybackError instance = (PlaybackError) BuilderAccess.instance(builder);
                        instance.code = ErrorCodes.toCode(107);
                        instance.bitField0 |= 1;
                        final String message = "Time range [" + start + ", " + end + "] overlaps an existing child timeline";
                        BuilderAccess.copyOnWrite(builder);
                        final PlaybackError instance1 = (PlaybackError) BuilderAccess.instance(builder);
                        instance1.bitField0 |= 2;
                        instance1.message = message;
                        result = Results.failure((PlaybackError) builder.build());
                    }
                }
                else {
                    final GeneratedMessageLite.Builder builder = PlaybackError.DEFAULT_INSTANCE.newBuilderForType();
                    BuilderAccess.copyOnWrite(builder);
                    final PlaybackError instance = (PlaybackError) BuilderAccess.instance(builder);
                    instance.code = ErrorCodes.toCode(303);
                    instance.bitField0 |= 1;
                    BuilderAccess.copyOnWrite(builder);
                    final PlaybackError instance1 = (PlaybackError) BuilderAccess.instance(builder);
                    instance1.bitField0 |= 2;
                    instance1.message = "InternalMedialibPlayerListenerFactory is no longer available";
                    result = Results.failure((PlaybackError) builder.build());
                }
            }
            if (result.success) {
                this.insert(parentKey, start, end, segments);
                result = new OperationResult(true, null);
            }
            return result;
        }
    }

    /**
     * Local part of an expanded time. A time before every indexed window with no segment head
     * comes back unchanged.
     */
    public synchronized long toLocal(final long time) {
        final Pair offsetEntry = findOffsetEntry(this, time);
        long local;
        if (offsetEntry != null) {
            local = (Long) offsetEntry.first;
        }
        else {
            local = time;
        }
        return local;
    }

    /**
     * A null key returns null without touching the map.
     */
    public TimelineItem getSegment(final String key) {
        synchronized (this) {
            TimelineItem item;
            if (key != null) {
                item = (TimelineItem) this.segmentsById.get(key);
            }
            else {
                item = null;
            }
            return item;
        }
    }

    /**
     * Removes a keyed item and returns the removed keys. Links are removed only under offline
     * mark. A segment also takes the keys of its nested windows, and it and their segments go to
     * the history backing. Its key set is stripped from every ancestor map, and the head and
     * emptied window are repaired. In an expandable timeline, later windows shift back. An unknown
     * key returns an empty list.
     */
    public synchronized List removeSegment(final String key) {
        final TimelineItem item = (TimelineItem) this.segmentsById.get(key);
        final ArrayList<String> list = new ArrayList<String>();
        if (item == null) {
            return list;
        }
        if (!(item instanceof PlaybackSegment)) {
            if (this.config == null || !this.config.isOfflineMarkEnabled()) {
                return list;
            }
            final Timeline parent = item.getParent();
            list.add(key);
            // A link with no parent window is taken from this timeline's own list and map.
            if (parent == null) {
                this.children.remove(item);
                this.segmentsById.remove(key);
                return list;
            }
            parent.children.remove(item);
            for (Timeline ancestor = parent; ancestor != null; ancestor = ancestor.parentTimeline()) {
                ancestor.segmentsById.keySet().removeAll(list);
            }
            removeEmptyParent(parent);
            return list;
        }
        final PlaybackSegment segment = (PlaybackSegment) item;
        final Timeline parent = segment.getParent();
        list.add(key);
        this.history.toggleInBacking(segment);
        for (final Timeline child : (Collection<Timeline>) segment.children.values()) {
            list.addAll(child.segmentsById.keySet());
            final ImmutableList.Builder builder = ImmutableList.builderWithExpectedSize(4);
            for (final TimelineItem childItem : (List<TimelineItem>) child.children) {
                if (childItem instanceof PlaybackSegment) {
                    builder.add((PlaybackSegment) childItem);
                }
            }
            this.history.toggleAllInBacking(builder.build());
        }
        for (Timeline ancestor = parent; ancestor != null; ancestor = ancestor.parentTimeline()) {
            ancestor.segmentsById.keySet().removeAll(list);
        }
        final Timeline container = segment.getParent();
        container.children.remove(segment);
        // A removed head is replaced by the window's first remaining segment, or null.
        if (container.head == segment) {
            container.head = container.firstSegment();
        }
        final boolean removedParent = removeEmptyParent(container);
        final TimelineItem head = this.head;
        PlaybackSegment headSegment;
        if (head instanceof PlaybackSegment) {
            headSegment = (PlaybackSegment) head;
        }
        else {
            headSegment = null;
        }
        if (this.expandable && headSegment != null) {
            // The shift is the whole window's extra duration if the window was dropped, else the
            // removed segment's position. For window [10000, 15000) with extra 7000, removing a
            // segment of position 4000 leaves extra 3000 and pulls later windows back 4000.
            long shift = container.extraDuration;
            if (removedParent) {
                this.unindexRange(container);
            }
            else {
                shift = segment.position;
            }
            if (shift != 0L) {
                // Each window is re-keyed: unindexed, adjusted, then indexed again with the new
                // values.
                for (final Timeline range : (Collection<Timeline>) headSegment.children.tailMap(Long.valueOf(container.startTime)).values()) {
                    this.unindexRange(range);
                    if (range == container) {
                        range.extraDuration -= shift;
                    }
                    else {
                        range.offset -= shift;
                    }
                    this.indexRange(range);
                }
            }
        }
        return list;
    }

    public synchronized void listen(final boolean enabled, final EventOrigin origin) {
        this.publish(new TimelineFlagEvent(enabled, origin, this.history.snapshot()));
    }

    /**
     * Half-open: for [10000, 15000), 10000 is inside and 15000 is not.
     */
    public boolean contains(final long time) {
        synchronized (this) {
            return this.startTime <= time && time < this.endTime;
        }
    }

    public boolean hasChildren() {
        synchronized (this) {
            return !this.children.isEmpty();
        }
    }

    public boolean isCurrent(final String key) {
        synchronized (this) {
            final PlaybackSegment currentSegment = this.currentSegment;
            // Compares keys with TextUtils.equals, so a null key never matches a set segment.
            return this.hasCurrent() && currentSegment != null && TextUtils.equals(currentSegment.key, key);
        }
    }

    public boolean hasCurrent() {
        synchronized (this) {
            return this.currentSegment != null;
        }
    }

    public synchronized void enableTrimming() {
        this.expandable = true;
    }

    /**
     * An isDai head caps the time at its position, e.g. 9000 with position 6000 gives 6000. Any
     * other head maps the time through toLocal. The position is read under the lock and compared
     * after it.
     */
    public final long clampTime(final long time) {
        long position;
        synchronized (this) {
            final TimelineItem head = this.head;
            PlaybackSegment segment;
            if (head instanceof PlaybackSegment) {
                segment = (PlaybackSegment) head;
            }
            else {
                segment = null;
            }
            if (segment == null || !segment.isDai()) {
                return this.toLocal(time);
            }
            position = segment.position;
        }
        if (position < time) {
            return position;
        }
        return time;
    }

    /**
     * Starts from the head player's current position and replaces its time with resolveTime of the
     * given position. The difference is added to the adjustment and raises the max if needed. With
     * the player at 5000 and a resolved 19000, the adjustment grows by 14000. It returns the input
     * unchanged when the head, key or player is missing.
     */
    public final PlaybackPosition adjustPosition(final PlaybackPosition position, final String key) {
        synchronized (this) {
            final TimelineItem head = this.head;
            PlaybackSegment segment;
            if (head instanceof PlaybackSegment) {
                segment = (PlaybackSegment) head;
            }
            else {
                segment = null;
            }
            if (segment != null && this.getSegment(key) != null) {
                final Object player = segment.playerSupplier.getPlayer();
                if (player != null) {
                    final MutablePlaybackPosition adjusted = new MutablePlaybackPosition(((PlayerController) player).getCurrentPosition());
                    final long resolveTime = this.resolveTime(key, ((BasePlaybackPosition) position).positionMs);
                    final long delta = resolveTime - adjusted.positionMs;
                    adjusted.adjustmentMs += delta;
                    adjusted.positionMs = resolveTime;
                    if (resolveTime > adjusted.maxPositionMs) {
                        adjusted.maxPositionMs = resolveTime;
                    }
                    return adjusted;
                }
            }
        }
        return position;
    }

    /**
     * Type 1 segment at the default start, carrying the payload and tag.
     */
    public final PlaybackSegment createSegmentWithKey(final PlayerResponse video, final String key, final String tag, final ByteString payload) {
        synchronized (this) {
            final PlayerConfig config = this.config;
            long start;
            if (config.hasDefaultStartTime()) {
                start = config.getDefaultStartTime();
            }
            else {
                start = 0L;
            }
            return this.createSegmentFull(video, key, start, 1, null, payload, tag);
        }
    }

    /**
     * Like createSegment, but with the given type and a different StartTimeCallback.
     */
    public final PlaybackSegment createSegmentAtTime(final PlayerResponse video, final String key, final int segmentType, final PlaybackOptions options) {
        synchronized (this) {
            final PlayerConfig config = this.config;
            long start;
            if (config.hasDefaultStartTime()) {
                start = config.getDefaultStartTime();
            }
            else {
                start = 0L;
            }
            if (config.useSegmentStartTimes()) {
                final Long resolved = this.timeSource.resolveStartPosition(null, video, new StartTimeCallback(9));
                if (resolved != null) {
                    start = resolved;
                }
            }
            return this.createSegmentAtPosition(video, key, start, segmentType, options);
        }
    }

    public final synchronized PlaybackSegment createSegmentAtPosition(final PlayerResponse video, final String key, final long start, final int segmentType, final PlaybackOptions options) {
        return this.createSegmentAt(video, key, start, segmentType, options);
    }

    /**
     * Live, live DVR and unbounded videos all run to Long.MAX_VALUE; others end at their duration.
     */
    public final synchronized PlaybackSegment createSegmentFull(final PlayerResponse video, final String key, final long start, final int segmentType, final PlaybackOptions options, final ByteString payload, final String tag) {
        long end;
        if (video.isLive()) {
            end = Long.MAX_VALUE;
        }
        else if (video.isLiveDvr()) {
            end = Long.MAX_VALUE;
        }
        else if (video.isUnbounded()) {
            end = Long.MAX_VALUE;
        }
        else {
            end = video.getDurationMs();
        }
        Long streamOffset;
        if (this.config.includeStreamStartOffset()) {
            streamOffset = video.getStreamInfo().getStartOffsetMs();
        }
        else {
            streamOffset = null;
        }
        return this.createSegmentInRange(video, key, start, end, streamOffset, null, segmentType, options, payload, tag);
    }

    public final synchronized PlaybackSegment createSegmentWithRange(final PlayerResponse video, final String key, final long start, final long end, final Long streamOffset, final Long extraOffset, final int segmentType, final PlaybackOptions options) {
        return this.createSegmentRange(video, key, start, end, streamOffset, extraOffset, segmentType, options);
    }

    public final synchronized PlaybackSegment createSegmentInRange(final PlayerResponse video, final String key, final long start, final long end, final Long streamOffset, final Long extraOffset, final int segmentType, final PlaybackOptions options, final ByteString payload, final String tag) {
        return this.createSegmentInternal(video, key, start, end, streamOffset, extraOffset, segmentType, options, payload, tag, false);
    }

    /**
     * The style comes from the options, defaulting to DEFAULT. A transition is taken from the
     * options only when seek preview is on. Nothing here adds the new segment to `children` or
     * `segmentsById`.
     */
    public final synchronized PlaybackSegment createSegmentInternal(final PlayerResponse video, final String key, final long start, final long end, final Long streamOffset, final Long extraOffset, final int segmentType, final PlaybackOptions options, final ByteString payload, final String tag, final boolean flag) {
        final Optional ofNullable = Optional.ofNullable(options);
        final PlaybackStyle style = (PlaybackStyle) (true == ofNullable.isPresent() ? Optional.ofNullable(((PlaybackOptions) ofNullable.get()).playbackStyle) : ofNullable).orElse(PlaybackStyle.DEFAULT);
        Optional transition;
        if (this.config.isSeekPreviewEnabled()) {
            transition = Optional.ofNullable(options);
            if (true == transition.isPresent()) {
                transition = ((PlaybackOptions) transition.get()).transition;
            }
        }
        else {
            transition = Optional.empty();
        }
        final SegmentPlayerSupplier supplier = new SegmentPlayerSupplier(this, key, video, segmentType, options);
        return new PlaybackSegment(this, supplier, start, end, streamOffset, extraOffset, key, video, segmentType, payload, style, tag, flag, transition);
    }

    /**
     * A flag in mainFlags decides whether the lookup holds this timeline's lock.
     */
    public final PlaybackSegment findSegmentSafe(final long time) {
        if (this.config.mainFlags.getBoolean(225, 45705635L, false)) {
            synchronized (this) {
                return this.findSegmentAt(time);
            }
        }
        return this.findSegmentAt(time);
    }

    public final PlaybackSegment firstSegment() {
        synchronized (this) {
            for (final TimelineItem item : (List<TimelineItem>) this.children) {
                if (item instanceof PlaybackSegment) {
                    return (PlaybackSegment) item;
                }
            }
            return null;
        }
    }

    /**
     * Returns the window under the head segment, or the first segment, that starts at or before
     * the time and contains it. An exact start key also matches, even for an empty-length window.
     * For [10000, 15000), 12000 matches and 16000 gives null.
     */
    public final Timeline findRangeAt(final long time) {
        synchronized (this) {
            final TimelineItem head = this.head;
            PlaybackSegment segment;
            if (head instanceof PlaybackSegment) {
                segment = (PlaybackSegment) head;
            }
            else {
                segment = null;
            }
            if (segment == null) {
                segment = this.firstSegment();
            }
            if (segment != null) {
                final Map.Entry floorEntry = segment.children.floorEntry(Long.valueOf(time));
                if (floorEntry != null) {
                    if ((Long) floorEntry.getKey() != time && !((Timeline) floorEntry.getValue()).contains(time)) {
                        return null;
                    }
                    return (Timeline) floorEntry.getValue();
                }
            }
            return null;
        }
    }

    /**
     * One level up: the window holding this window's parent segment, or null for a root.
     */
    final Timeline parentTimeline() {
        final PlaybackSegment parentSegment = this.parentSegment;
        if (parentSegment != null) {
            return parentSegment.getParent();
        }
        return null;
    }

    public final synchronized TimelineItem getHead() {
        return this.head;
    }

    public final synchronized TimelineItem getItemAt(final String key, final long time) {
        return this.getItemAtOrNull(key, time, Optional.empty());
    }

    /**
     * Resolves the key and time to a segment and returns the head of its first window at or after
     * the time, if the filter accepts it. Otherwise it falls back to the item after the key.
     */
    public final TimelineItem getItemAtOrNull(final String key, final long time, final Optional filter) {
        synchronized (this) {
            final Pair pairForParent = findPairForParent(this, key, time);
            if (pairForParent != null) {
                final Map.Entry ceilingEntry = ((PlaybackSegment) pairForParent.second).children.ceilingEntry(time);
                if (ceilingEntry != null) {
                    final TimelineItem head = ((Timeline) ceilingEntry.getValue()).head;
                    if (head != null && (filter.isEmpty() || ((Predicate) filter.get()).test(head))) {
                        return head;
                    }
                }
            }
            return this.findNext(key, filter);
        }
    }
}
