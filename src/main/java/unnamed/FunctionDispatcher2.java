/*
 * Packs twenty unrelated one-argument conversions into one Function, and the integer given to the
 * constructor picks which branch apply runs for the object's whole life. Most branches cast the
 * argument and then return it, read a field (falling back to a default instance when the message
 * is missing), or build a new value from it. Cases 17 and 18 fold a schedule's entries or events
 * into a ScheduleResult holding a summary. An id outside 0 to 19 takes the default branch, which
 * runs a PendingTask and returns 0. andThen and compose ignore the id and always use the
 * interface's default composition.
 */
package unnamed;
import com.google.protobuf.Duration;

import com.google.common.base.Optional;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.Timestamp;
import com.google.common.flogger.GoogleLogger;

import android.view.View;

import java.time.Instant;
import java.util.stream.Stream;

import java.util.HashSet;
import java.util.Iterator;
import java.util.function.Function;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite.ExtendableBuilder;

public final class FunctionDispatcher2 implements Function {
    /**
     * Fixed at construction and read on every apply call. The argument must have the type the
     * chosen branch casts to, or apply throws ClassCastException.
     */
    private final int caseId;

    public FunctionDispatcher2(int i) {
        this.caseId = i;
    }

    @Override
    public final Function andThen(Function function) {
        // Every branch is the same, so composition behaves identically whatever caseId holds.
        switch (this.caseId) {
            case 0:
                return Function.super.andThen(function);
            case 1:
                return Function.super.andThen(function);
            case 2:
                return Function.super.andThen(function);
            case 3:
                return Function.super.andThen(function);
            case 4:
                return Function.super.andThen(function);
            case 5:
                return Function.super.andThen(function);
            case 6:
                return Function.super.andThen(function);
            case 7:
                return Function.super.andThen(function);
            case 8:
                return Function.super.andThen(function);
            case 9:
                return Function.super.andThen(function);
            case 10:
                return Function.super.andThen(function);
            case 11:
                return Function.super.andThen(function);
            case 12:
                return Function.super.andThen(function);
            case 13:
                return Function.super.andThen(function);
            case 14:
                return Function.super.andThen(function);
            case 15:
                return Function.super.andThen(function);
            case 16:
                return Function.super.andThen(function);
            case 17:
                return Function.super.andThen(function);
            case 18:
                return Function.super.andThen(function);
            case 19:
                return Function.super.andThen(function);
            default:
                return Function.super.andThen(function);
        }
    }

    @Override
    public final Object apply(Object obj) {
        TouchTracker touchTracker;
        switch (this.caseId) {
            case 0:
                // Returns the same object, now typed as LibraryGridPresenter; a SectionController
                // that is not one fails here with ClassCastException.
                SectionController sectionController = (SectionController) obj;
                return (LibraryGridPresenter) sectionController;
            case 1:
                return CommonUtils.getPayloadOrDefault(obj);
            case 2:
                ExtensionContainer rendererMessage = (ExtensionContainer) obj;
                // getClass is called only for its side effect: a null argument throws
                // NullPointerException here instead of being returned.
                rendererMessage.getClass();
                return rendererMessage;
            case 3:
                return CommonUtils.getRecordExtension((ExtensionContainer) obj);
            case 4:
                // Cases 4 to 6 are identical; a null renderer makes this throw
                // NullPointerException.
                return ((TasteBuilderItem) obj).renderer.content;
            case 5:
                return ((TasteBuilderItem) obj).renderer.content;
            case 6:
                return ((TasteBuilderItem) obj).renderer.content;
            case 7:
                TimedCommand timedCommand = (TimedCommand) obj;
                CommandProto commandProto = timedCommand.timing;
                // A missing timing message yields the shared default instance, so callers never
                // receive null from this branch.
                return commandProto == null ? CommandProto.DEFAULT_INSTANCE : commandProto;
            case 8:
                ServiceRequest serviceRequest = (ServiceRequest) obj;
                GoogleLogger logger = BadgeUtils.logger;
                // Builds a fresh container from the default instance's builder and sets the badge
                // extension on it. An absent badge is replaced by MusicBadgeRenderer's default, so
                // the extension is always set.
                ExtendableBuilder createBuilder = (ExtendableBuilder) ExtensionContainer.DEFAULT_INSTANCE.newBuilderForType();
                GeneratedExtension extensionDescriptor = BadgeExtensions.musicBadgeExtension;
                MusicBadgeRenderer musicBadgeRenderer = serviceRequest.badge;
                createBuilder.setExtension(extensionDescriptor, musicBadgeRenderer == null ? MusicBadgeRenderer.DEFAULT_INSTANCE : musicBadgeRenderer);
                return (ExtensionContainer) createBuilder.build();
            case 9:
                // An empty Optional becomes an empty Stream, and a present one becomes a
                // one-element Stream.
                return Stream.ofNullable(((Optional) obj).orNull());
            case 10:
                StackFrameProto stackFrame = (StackFrameProto) obj;
                String str = stackFrame.className;
                String str2 = stackFrame.methodName;
                String str3 = stackFrame.fileName;
                int i = stackFrame.lineNumber;
                // Cases 10 and 11 are identical. StackTraceElement's constructor throws
                // NullPointerException when className or methodName is null, and it accepts any
                // int as the line number.
                return new StackTraceElement(str, str2, str3, i);
            case 11:
                StackFrameProto stackFrame2 = (StackFrameProto) obj;
                String str4 = stackFrame2.className;
                String str5 = stackFrame2.methodName;
                String str6 = stackFrame2.fileName;
                int i2 = stackFrame2.lineNumber;
                return new StackTraceElement(str4, str5, str6, i2);
            case 12:
                ExtensionRequest extensionRequest = (ExtensionRequest) obj;
                GeneratedExtension sharedExtension = ExtendableMessage.sharedExtension;
                // Null check by side effect; the branch then returns the extension's default
                // value.
                sharedExtension.getClass();
                return sharedExtension.getDefaultValue();
            case 13:
                // A new TimestampClock is built on each call, wrapping the given counter type.
                return new TimestampClock((DebugCounterType) obj);
            case 14:
                return (FileInfo) obj;
            case 15:
                View view = (View) obj;
                int defaultsValue = TouchDefaults.value;
                // Case 15 is the only branch that leaves the switch with break; the new tracker is
                // returned after the switch.
                touchTracker = new TouchTracker();
                break;
            case 16:
                PanelEntry panelEntry = (PanelEntry) obj;
                PanelEntryImpl panelEntryImpl = (PanelEntryImpl) panelEntry;
                // Narrows the entry to its concrete implementation; any other PanelEntry throws
                // ClassCastException.
                return panelEntryImpl;
            case 17:
                ScheduleEnvelope envelope = (ScheduleEnvelope) obj;
                // kindCase 3 means the envelope's kind holds a RecurringSchedule. Any other case
                // falls back to the default instance, so the fold below still runs.
                RecurringSchedule schedule = envelope.kindCase == 3 ? (RecurringSchedule) envelope.kind : RecurringSchedule.DEFAULT_INSTANCE;
                // The running latest end starts at the epoch. With no entries, or with every end
                // before 1970, the summary carries Instant.EPOCH.
                Instant instant = Instant.EPOCH;
                Timestamp amount = schedule.startTime;
                // A missing start timestamp is treated as the default Timestamp before it is
                // converted.
                Instant start = TimeConversions.toInstant(amount == null ? Timestamp.getDefaultInstance() : amount);
                Iterator entries = schedule.entries.iterator();
                // Set when at least one entry lacks flag 0x10.
                boolean z = false;
                while (entries.hasNext()) {
                    ScheduleEntry entry = (ScheduleEntry) entries.next();
                    Duration offset = entry.offset;
                    if (offset == null) {
                        offset = Duration.getDefaultInstance();
                    }
                    // Each entry ends at start + offset + duration. Example: start 1000 s, offset
                    // 60 s and duration 30 s give 1090 s, which replaces instant only if it is
                    // later.
                    Instant plus = start.plus(TimeConversions.toDuration(offset));
                    Duration duration = entry.duration;
                    if (duration == null) {
                        duration = Duration.getDefaultInstance();
                    }
                    Instant plus2 = plus.plus(TimeConversions.toDuration(duration));
                    if (plus2.isAfter(instant)) {
                        instant = plus2;
                    }
                    z |= (entry.flags & 16) == 0;
                }
                // The summary's last argument is 0 here and 1 in case 18; the flag z is true when
                // at least one entry had bit 0x10 clear.
                return new ScheduleResult(envelope, new ScheduleSummary(schedule, z, instant, 0));
            case 18:
                ScheduleEnvelope envelope2 = (ScheduleEnvelope) obj;
                // kindCase 1 selects the GroupRecord; otherwise the default record is folded.
                GroupRecord groupRecord = envelope2.kindCase == 1 ? (GroupRecord) envelope2.kind : GroupRecord.defaultInstance;
                Instant instant2 = Instant.EPOCH;
                Timestamp amount2 = groupRecord.startTime;
                Instant start2 = TimeConversions.toInstant(amount2 == null ? Timestamp.getDefaultInstance() : amount2);
                // Holds the keys added and not yet removed. The summary flag is true when any
                // remain; for example, add A, add B, remove A leaves {B}, which gives true.
                HashSet hashSet = new HashSet();
                Iterator it = groupRecord.events.iterator();
                while (it.hasNext()) {
                    OneOfEvent oneOfEvent = (OneOfEvent) it.next();
                    Duration eventOffset = oneOfEvent.offset;
                    if (eventOffset == null) {
                        eventOffset = Duration.getDefaultInstance();
                    }
                    // Events carry no duration, so the latest instant is the largest start +
                    // offset.
                    Instant plus3 = start2.plus(TimeConversions.toDuration(eventOffset));
                    if (plus3.isAfter(instant2)) {
                        instant2 = plus3;
                    }
                    // Maps the event type to: 1 = add key, 2 = remove key, others ignored.
                    int i3 = oneOfEvent.typeCase;
                    // typeCase 0 maps to 4, 3 to 1, 4 to 2, 5 to 3, and any other value to 0.
                    // Codes 3 and 4 change nothing, and code 0 reaches throw null, which raises
                    // NullPointerException.
                    int i4 = 4;
                    if (i3 != 0) {
                        if (i3 == 3) {
                            i4 = 1;
                        } else if (i3 == 4) {
                            i4 = 2;
                        } else {
                            i4 = i3 != 5 ? 0 : 3;
                        }
                    }
                    if (i4 != 0) {
                        int i5 = i4 - 1;
                        if (i5 != 0) {
                            if (i5 == 1) {
                                hashSet.remove(oneOfEvent.key);
                            }
                        } else {
                            hashSet.add(oneOfEvent.key);
                        }
                    } else {
                        throw null;
                    }
                }
                return new ScheduleResult(envelope2, new ScheduleSummary(groupRecord, !hashSet.isEmpty(), instant2, 1));
            case 19:
                // Delegates to the source and returns whatever its current schedule is.
                return ((ScheduleSource) obj).currentSchedule();
            // Runs the task for its side effect and returns a boxed Integer 0.
            default:
                ((PendingTask) obj).execute();
                return 0;
        }
        // Reached only from case 15.
        return touchTracker;
    }

    /**
     * As with andThen, every branch delegates to the default composition.
     */
    public final Function compose(Function function) {
        switch (this.caseId) {
            case 0:
                return Function.super.compose(function);
            case 1:
                return Function.super.compose(function);
            case 2:
                return Function.super.compose(function);
            case 3:
                return Function.super.compose(function);
            case 4:
                return Function.super.compose(function);
            case 5:
                return Function.super.compose(function);
            case 6:
                return Function.super.compose(function);
            case 7:
                return Function.super.compose(function);
            case 8:
                return Function.super.compose(function);
            case 9:
                return Function.super.compose(function);
            case 10:
                return Function.super.compose(function);
            case 11:
                return Function.super.compose(function);
            case 12:
                return Function.super.compose(function);
            case 13:
                return Function.super.compose(function);
            case 14:
                return Function.super.compose(function);
            case 15:
                return Function.super.compose(function);
            case 16:
                return Function.super.compose(function);
            case 17:
                return Function.super.compose(function);
            case 18:
                return Function.super.compose(function);
            case 19:
                return Function.super.compose(function);
            default:
                return Function.super.compose(function);
        }
    }
}
