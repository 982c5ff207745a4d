/*
 * Tracks visibility logging state for one interaction: its id, name, tag, root visual-element
 * message, type and event source, plus maps of visibility entries keyed by element.
 * recordVisibility files each entry under the element alone or, when the entry has criteria, under
 * an element-plus-criteria key. shouldLog later reads the same maps to decide whether a shown or
 * hidden event should be logged. allocateIndex gives elements of a repeated type distinct indices
 * for LoggableElement. Parceling carries only the identifying fields, and every map and set is
 * recreated empty on the reading side.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.ThreadLocalRandom;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class VisibilityState2 implements Parcelable {
    public final String uniqueId;
    public final String tag;
    public final NestedSettingsMessage visualElement;
    public final int veType;
    public final Map plainStates;
    public final Map plainLogTypes;
    public final Map keyedStates;
    public final Map keyedLogTypes;
    public final Set seenKeys;
    public final Map firstSeen;
    public final Set loggedElements;
    public final RouteOptions clientInfo;
    /**
     * Element types that allocateIndex has already given index 0.
     */
    private final Set usedIndices;

    public String name;
    public boolean finished = false;
    public int pendingCount = 0;
    public int loggedCount = 0;

    /**
     * Starts at 1 because 0 is reserved for the first element of each type; one counter is shared
     * by all types.
     */
    private int nextIndex = 1;

    private final LogEventSource eventSource;

    public static final Parcelable.Creator CREATOR = new ParcelCreator3(20);

    public static NestedSettingsMessage createVisualElement(int elementType, int count) {
        GeneratedMessageLite.Builder builder = NestedSettingsMessage.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(builder);
        NestedSettingsMessage builder1 = (NestedSettingsMessage) BuilderAccess.instance(builder);
        builder1.position |= 2;
        builder1.length = elementType;
        // A negative count leaves the index unset, so the message carries only the type.
        if (count >= 0) {
            BuilderAccess.copyOnWrite(builder);
            NestedSettingsMessage veBuilder = (NestedSettingsMessage) BuilderAccess.instance(builder);
            veBuilder.position |= 8;
            veBuilder.count = count;
        }
        return (NestedSettingsMessage) builder.build();
    }

    static String generateId(Optional flags) {
        flags.isPresent();
        // The byte length comes from the experiment flag when it is positive, and is 4 otherwise;
        // flags must be present, or Optional.get throws NoSuchElementException.
        byte[] bytes = new byte[((ExperimentFlags) flags.get()).getLongFlag(4, 45388339L, 0L) > 0L
                ? (int) ((ExperimentFlags) flags.get()).getLongFlag(4, 45388339L, 0L) : 4];
        // With the default 4 bytes the encoded id is 6 characters long.
        ThreadLocalRandom.current().nextBytes(bytes);
        // URL-safe, unpadded, single-line encoding
        return Base64.encodeToString(bytes, 11);
    }

    static boolean hasLoggableExtension(CommandProto command) {
        if (command != null) {
            // Returns true only for a non-null command that has the ExtensionType extension set.
            GeneratedMessageLite.GeneratedExtension lite = ExtensionAccess.checkIsLite(ExtensionType.extension);
            ExtensionAccess.verifyExtensionContainingType(command, lite);
            if (ExtensionAccess.hasField(command, lite)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isPositive(int value) {
        return value > 0;
    }

    /**
     * When the criteria's child has bit 2 set, returns a copy with that bit cleared and the
     * child's count reset to 0, and sets bit 1 of the outer count to mark the child present;
     * otherwise returns the input unchanged. recordVisibility and shouldLog both pass criteria
     * through here, so criteria that differ only in those two child fields produce the same key.
     */
    private static VisibilityCriteria clearCriteriaFlag(VisibilityCriteria criteria) {
        CriteriaDetails child = criteria.child;
        if (child == null) {
            child = CriteriaDetails.DEFAULT_INSTANCE;
        }
        if ((child.flags & 2) != 0) {
            GeneratedMessageLite.Builder outer = criteria.toBuilder();
            CriteriaDetails inner = criteria.child;
            if (inner == null) {
                inner = CriteriaDetails.DEFAULT_INSTANCE;
            }
            GeneratedMessageLite.Builder builder = inner.toBuilder();
            BuilderAccess.copyOnWrite(builder);
            CriteriaDetails newChild = (CriteriaDetails) BuilderAccess.instance(builder);
            newChild.flags &= -3;
            newChild.count = 0;
            BuilderAccess.copyOnWrite(outer);
            VisibilityCriteria newCriteria = (VisibilityCriteria) BuilderAccess.instance(outer);
            CriteriaDetails builtChild = (CriteriaDetails) builder.build();
            builtChild.getClass();
            newCriteria.child = builtChild;
            newCriteria.count |= 1;
            criteria = (VisibilityCriteria) outer.build();
        }
        return criteria;
    }

    private static boolean hasVisibleContent(NestedSettingsMessage ve) {
        // Elements with no payload entries and a non-positive length are skipped by
        // recordVisibility, by recordIfAbsent and by the lookup in shouldLog.
        return ve != null && (ve.payload.size() > 0 || ve.length > 0);
    }

    /**
     * Example: allocateIndex(5) returns 0 and a second allocateIndex(5) returns 1;
     * allocateIndex(7) then returns 0 and another allocateIndex(7) returns 2, because later
     * indices come from one shared counter.
     */
    final int allocateIndex(int hasIndex) {
        int index;
        if (usedIndices.contains(hasIndex)) {
            int next = nextIndex;
            nextIndex = next + 1;
            index = next;
        } else {
            usedIndices.add(hasIndex);
            index = 0;
        }

        return index;
    }

    public final VeType getVeType() {
        // Checked against VeTypeRegistry.typeMap when the registry's flag is 1, so an unknown type
        // then throws IllegalArgumentException.
        return VeTypeRegistry.createDefaultVeType(veType);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * forLogging selects the log-type maps, which keep only the entry's event type, instead of the
     * state maps, which keep the whole entry. A later call with the same key overwrites the
     * earlier value.
     */
    public final void recordVisibility(VisibilityEvent visibilityEntry, boolean forLogging) {
        NestedSettingsMessage ve = visibilityEntry.visualElement;
        if (hasVisibleContent(ve)) {
            Optional criteriaOpt = visibilityEntry.criteria;
            if (criteriaOpt.isPresent()) {
                VisibilityKeyBuilder builder = new VisibilityKeyBuilder();
                builder.setVisualElement(ve);
                builder.setCriteria(clearCriteriaFlag((VisibilityCriteria) criteriaOpt.get()));
                builder.markComplete();
                VisualElementVisibilityKey key = builder.build();
                if (forLogging) {
                    keyedLogTypes.put(key, visibilityEntry.eventType);
                } else {
                    keyedStates.put(key, visibilityEntry);
                }
            } else {
                if (forLogging) {
                    plainLogTypes.put(ve, visibilityEntry.eventType);
                } else {
                    plainStates.put(ve, visibilityEntry);
                }
            }
        }
    }

    public final boolean isPageSystemSource() {
        return this.eventSource == LogEventSource.AUTOMATED_LOG_EVENT_SOURCE_PAGE_SYSTEM;
    }

    /**
     * The event type is looked up in the log-type map first, then taken from a stored state entry,
     * and otherwise defaults to UNKNOWN; elements without visible content are always UNKNOWN.
     */
    public final boolean shouldLog(VisibilityEvent entry, boolean forTimedEvent) {
        LoggingFlag eventType;
        NestedSettingsMessage ve = entry.visualElement;
        if (!hasVisibleContent(ve)) {
            eventType = LoggingFlag.INTERACTION_LOGGING_VISIBILITY_EVENT_TYPE_UNKNOWN;
        } else {
            Optional criteriaOpt = entry.criteria;
            if (criteriaOpt.isPresent()) {
                VisibilityKeyBuilder builder = new VisibilityKeyBuilder();
                builder.setVisualElement(ve);
                builder.setCriteria(clearCriteriaFlag((VisibilityCriteria) criteriaOpt.get()));
                builder.markComplete();
                VisualElementVisibilityKey key = builder.build();
                eventType = (LoggingFlag) this.keyedLogTypes.get(key);
                if (eventType == null) {
                    VisibilityEvent stateEntry = (VisibilityEvent) keyedStates.get(key);
                    if (stateEntry == null) {
                        eventType = LoggingFlag.INTERACTION_LOGGING_VISIBILITY_EVENT_TYPE_UNKNOWN;
                    } else {
                        eventType = stateEntry.eventType;
                    }
                }
            } else {
                eventType = (LoggingFlag) this.plainLogTypes.get(ve);
                if (eventType == null) {
                    VisibilityEvent stateEntry = (VisibilityEvent) plainStates.get(ve);
                    if (stateEntry == null) {
                        eventType = LoggingFlag.INTERACTION_LOGGING_VISIBILITY_EVENT_TYPE_UNKNOWN;
                    } else {
                        eventType = stateEntry.eventType;
                    }
                }
            }
        }

        boolean logWhenShown;
        boolean result;
        decide:
        {
            result = true;
            if (eventType == LoggingFlag.INTERACTION_LOGGING_VISIBILITY_EVENT_TYPE_LOG_WHEN_FIRST_SHOWN
                    || eventType == LoggingFlag.INTERACTION_LOGGING_VISIBILITY_EVENT_TYPE_LOG_WHEN_SHOWN) {
                logWhenShown = true;
            } else {
                logWhenShown = false;
            }

            // The result is true when the type's show-logging matches whether the entry is a
            // ShownVisibilityEvent, except that a HiddenVisibilityEvent with UNKNOWN type gives
            // false when forTimedEvent is set. Example: LOG_WHEN_SHOWN gives true for a shown
            // entry and false for any other entry. UNKNOWN gives true for a non-shown entry,
            // unless forTimedEvent is set and the entry is a HiddenVisibilityEvent.
            if (!forTimedEvent || !(entry instanceof HiddenVisibilityEvent)
                    || eventType != LoggingFlag.INTERACTION_LOGGING_VISIBILITY_EVENT_TYPE_UNKNOWN) {
                if (logWhenShown == entry instanceof ShownVisibilityEvent) {
                    break decide;
                }
            }

            result = false;
        }

        return result;
    }

    /**
     * The first call for ve stores newVe and returns false; once ve is already mapped, the old
     * value is kept and the method returns true. Elements without visible content are never stored
     * and give false.
     */
    final boolean recordIfAbsent(NestedSettingsMessage ve, NestedSettingsMessage newVe) {
        boolean result;
        if (hasVisibleContent(ve)) {
            Map seen = firstSeen;
            if (seen.putIfAbsent(ve, newVe) != null) {
                result = true;
                return result;
            }
        }

        result = false;
        return result;
    }

    public final void markFinished() {
        this.finished = true;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The field order here must match the Parcel constructor exactly: id, name, tag, element,
        // type, client info, event source number.
        out.writeString(uniqueId);
        out.writeString(name);
        out.writeString(tag);
        CommonUtils3.writeProtoToParcel(visualElement, out);
        out.writeInt(veType);
        RouteOptions info = clientInfo;
        if (info != null) {
            CommonUtils3.writeProtoToParcel(info, out);
        } else {
            // A null clientInfo is written as the default instance, so a state read back from the
            // parcel has a non-null clientInfo.
            CommonUtils3.writeProtoToParcel(RouteOptions.DEFAULT_INSTANCE, out);
        }

        out.writeInt(eventSource.number);
    }

    public VisibilityState2(Parcel parcel) {
        String id = parcel.readString();
        // A null id from the parcel becomes the empty string.
        uniqueId = Objects.requireNonNullElse(id, "");
        name = parcel.readString();
        tag = parcel.readString();
        visualElement = (NestedSettingsMessage) CommonUtils3.readProtoFromParcel(parcel, NestedSettingsMessage.DEFAULT_INSTANCE);
        veType = parcel.readInt();
        clientInfo = (RouteOptions) CommonUtils3.readProtoFromParcel(parcel, RouteOptions.DEFAULT_INSTANCE);
        LogEventSource source = LogEventSource.forNumber(parcel.readInt());
        // Numbers that LogEventSource does not recognize fall back to the UNKNOWN source.
        if (source == null) {
            source = LogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN;
        }
        eventSource = source;

        // The tracking maps and sets are not parceled, so a restored state starts with none of its
        // recorded visibility.
        plainStates = new HashMap();
        plainLogTypes = new HashMap();
        seenKeys = new HashSet();
        keyedStates = new HashMap();
        keyedLogTypes = new HashMap();
        usedIndices = new HashSet();
        firstSeen = new HashMap();
        loggedElements = new HashSet();
    }

    public VisibilityState2(int veType, NestedSettingsMessage visualElement, String name, String tag, Optional flags, LogEventSource source, String id) {
        String id1;
        if (id == null) {
            // Only a null id triggers generation, and generation then requires flags to be
            // present.
            id1 = generateId(flags);
        } else {
            id1 = id;
        }

        uniqueId = id1;
        plainStates = new HashMap();
        plainLogTypes = new HashMap();
        keyedStates = new HashMap();
        keyedLogTypes = new HashMap();
        seenKeys = new HashSet();
        usedIndices = new HashSet();
        firstSeen = new HashMap();
        loggedElements = new HashSet();
        this.veType = veType;
        this.name = name;
        this.tag = tag;
        clientInfo = null;
        this.visualElement = visualElement;
        eventSource = source;
    }
}
