/*
 * Collects static helpers for a music app's renderer layer. They route filtered command lists,
 * read extensions out of protobuf-lite messages and build new ones (badges, popup and dialog
 * commands, buttons, browse and id commands, quality menus), and pull ids, titles and menus out of
 * several item and renderer types by instanceof dispatch. Other helpers convert Java values and
 * lij trees into fuy values and run reduce, iterate and method-call steps on them, read
 * fixed-point and unsigned numbers from a ByteBuffer, and size views and Litho components from
 * MeasureSpecs. Fields written directly on a builder's instance are preceded by copyOnWrite on
 * that builder, and inner messages are built before being nested in their parent. The only static
 * state the methods use is touchEventHolder, which dispatchTouchEvent reuses on the main thread.
 */
package unnamed;

import javax.inject.Provider;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import app.landadex.extension.music.patches.NavigationBarPatch;

import com.facebook.litho.ComponentTree;
import com.facebook.litho.widget.LithoScrollView;

import java.util.Optional;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import android.support.v7.widget.RecyclerView.LayoutManager;
import androidx.fragment.app.FragmentActivity;
import com.google.protobuf.ExtensionLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.Internal;
import com.google.common.base.Predicate;
import com.google.common.flogger.GoogleLogger;
import dagger.Lazy;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.facebook.litho.LithoView;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Component;
import com.facebook.litho.Size;
import com.google.common.base.Preconditions;

public class MusicRendererUtils {
    /**
     * None of the methods in this class read or write this field or the other public static fields
     * declared through quaternaryTouchEventHolder.
     */
    public static SharedPool sharedPool;
    public static SharedQueue sharedQueue;
    public static SharedTable sharedTable;
    public static SharedSession sharedSession;
    public static SharedSettings sharedSettings;
    /**
     * Declared volatile, so a write from one thread is seen by later reads on other threads
     * without extra locking; a read-then-write update would still need its own synchronization.
     */
    public static volatile fif sharedLithoState;
    public static fpb sharedLithoHandle;
    public static TouchEventHolder primaryTouchEventHolder;
    public static TouchEventHolder secondaryTouchEventHolder;
    public static TouchEventHolder tertiaryTouchEventHolder;
    public static TouchEventHolder quaternaryTouchEventHolder;
    /**
     * One holder reused by every dispatchTouchEvent call: it is created on first use and carries a
     * MotionEvent and view only for the length of one dispatch, which is why that method first
     * checks it is on the main thread.
     */
    private static TouchEventHolder touchEventHolder;

    public MusicRendererUtils() {
    }

    /**
     * Routes only the elements of list that pass filter, in their original order, through a single
     * routeAll call with map. An empty input, or a list where nothing passes, makes no routeAll
     * call at all. Every element is cast to CommandProto while iterating, so a list holding
     * another element type fails with ClassCastException before anything is routed.
     */
    public static void routeFiltered(List list, Predicate filter, Map map, CommandRouter router) {
        if (!list.isEmpty()) {
            // Sized to the input, since at most list.size() elements can pass.
            List filtered = new ArrayList<>(list.size());
            for (CommandProto command : (List<CommandProto>) list) {
                if (filter.apply(command)) {
                    filtered.add(command);
                }
            }
            if (!filtered.isEmpty()) {
                router.routeAll(filtered, map);
            }
        }
    }

    /**
     * Null-safe: a null endpoint counts as having no secondary entries, and hasPrimaryEntries
     * applies the same rule to the primary list.
     */
    public static boolean hasSecondaryEntries(LikeEndpoint endpoint) {
        return endpoint != null && !endpoint.secondaryEntries.isEmpty();
    }

    public static boolean hasPrimaryEntries(LikeEndpoint endpoint) {
        return endpoint != null && !endpoint.primaryEntries.isEmpty();
    }

    /**
     * While getBooleanFlagFromProvider(8, 45661900L) reads false, list is routed through the
     * bpc(10) filter; when it reads true, list is not routed at all. list2 is routed unfiltered
     * afterwards whenever it is non-empty, so with the flag off the filtered commands are
     * dispatched before those of list2.
     */
    public static void routeCommands(List list, List list2, Map map, CommandRouter router, ExperimentFlags flags) {
        if (!flags.getBooleanFlagFromProvider(8, 45661900L)) {
            routeFiltered(list, new bpc(10), map, router);
        }
        if (!list2.isEmpty()) {
            router.routeAll(list2, map);
        }
    }

    /**
     * Flattens itemList by one level: a ListSlice contributes its copied children, any other entry
     * contributes itself, and only entries that isEligibleItem accepts are kept, in order. A slice
     * nested inside a slice is not expanded and is dropped, because it is not an eligible type.
     * Example: [browseItem, slice[queueEntry, null, "x"], playlistRecord] yields [browseItem,
     * queueEntry, playlistRecord].
     */
    public static List collectEligibleItems(ItemList2 itemList) {
        // The 10 only sets the starting capacity; build() at the end returns the finished list.
        ListBuilder eligible = new ListBuilder(10);
        int size = itemList.size2();
        for (int i = 0; i < size; i++) {
            Object item = itemList.get2(i);
            if (item instanceof ListSlice) {
                for (Object child : ((ListSlice) item).copyItems()) {
                    if (child != null && isEligibleItem(child)) {
                        eligible.add(child);
                    }
                }
            } else if (item != null && isEligibleItem(item)) {
                eligible.add(item);
            }
        }
        return eligible.build();
    }

    /**
     * Unwraps a QueueEntry2 to its item, then reads item data and subtitle badges from a
     * PhoneBrowseItemData or a PlaylistRecord; any other type gives null. A missing itemData is
     * replaced by PinItemData.DEFAULT_INSTANCE, but a null badges list throws NullPointerException
     * from requireNonNull.
     */
    public static PinItemFields extractPinFields(Object obj) {
        PinItemFields fields = null;
        QueueEntry2 entry = obj instanceof QueueEntry2 ? (QueueEntry2) obj : null;
        Object item;
        // A QueueEntry2 whose item is null falls back to the entry itself, which matches neither
        // branch below, so the result is null.
        if (entry == null || (item = entry.item) == null) {
            item = obj;
        }
        if (item != null) {
            if (item instanceof PhoneBrowseItemData) {
                PhoneBrowseItemData browseItem = (PhoneBrowseItemData) item;
                PinItemData data = browseItem.itemData;
                fields = new PinItemFields(Objects.requireNonNull(data == null ? PinItemData.DEFAULT_INSTANCE : data),
                        Objects.requireNonNull(browseItem.badges));
            } else if (item instanceof PlaylistRecord) {
                PlaylistRecord record = (PlaylistRecord) item;
                PinItemData data = record.itemData;
                fields = new PinItemFields(Objects.requireNonNull(data == null ? PinItemData.DEFAULT_INSTANCE : data),
                        Objects.requireNonNull(record.badges));
            }
        }
        return fields;
    }

    /**
     * Accepts the three types extractPinFields knows; a QueueEntry2 is accepted even though fields
     * are only found for it when its item is one of the other two types.
     */
    public static boolean isEligibleItem(Object obj) {
        return obj instanceof PhoneBrowseItemData || obj instanceof QueueEntry2 || obj instanceof PlaylistRecord;
    }

    /**
     * Never returns null: an unreadable object and a null itemId both give the empty string.
     */
    public static String getEndpointId(Object obj) {
        PinItemFields fields = extractPinFields(obj);
        String id = fields != null ? fields.pinItemData.itemId : null;
        return id == null ? "" : id;
    }

    /**
     * Reads the badges through extractPinFields, treating a missing list as empty, and returns
     * true at the first badge that carries musicBadgeExtension and whose icon number maps to KEEP
     * or KEEP_FILLED. The icon number sits in the icon's height field, the field
     * buildBadgeRenderer writes iconType.number into. A missing icon is read as the default
     * instance, and a number IconType does not know maps to UNKNOWN, which never matches.
     */
    public static boolean hasKeepBadge(Object obj) {
        PinItemFields fields = extractPinFields(obj);
        List badges = fields != null ? fields.subtitleBadges : null;
        if (badges == null) {
            badges = kotlin.collections.EmptyList.INSTANCE;
        }
        if (!badges.isEmpty()) {
            for (RendererHolder badge : (List<RendererHolder>) badges) {
                GeneratedMessageLite.GeneratedExtension badgeCheck = BadgeExtensions.musicBadgeExtension;
                // getClass() here only makes a null static extension throw NullPointerException
                // before it is used.
                badgeCheck.getClass();
                if (badge.hasExtension(badgeCheck)) {
                    GeneratedMessageLite.GeneratedExtension badgeExtension = BadgeExtensions.musicBadgeExtension;
                    badgeExtension.getClass();
                    Dimensions3 icon = ((MusicBadgeRenderer) badge.getExtension(badgeExtension)).icon;
                    if (icon == null) {
                        icon = Dimensions3.defaultInstance;
                    }
                    IconType iconType = IconType.forNumber(icon.height);
                    if (iconType == null) {
                        iconType = IconType.UNKNOWN;
                    }
                    if (iconType == IconType.KEEP || iconType == IconType.KEEP_FILLED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Requires the title extension (checkHasTitle throws IllegalArgumentException otherwise) and
     * reads it the way every getter here does: checkIsLite and verifyExtensionContainingType
     * validate the extension against the command, getField fetches the stored value, and a null
     * value is replaced by the extension's default before the TitleRenderer's title is taken.
     */
    public static String getRendererTitle(CommandProto command) {
        checkHasTitle(command);
        GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(TitleExtensions.titleExtension);
        ExtensionAccess.verifyExtensionContainingType(command, extension);
        Object value = ExtensionAccess.getField(command, extension);
        return ((TitleRenderer) (value == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, value))).title;
    }

    public static void checkHasTitle(CommandProto command) {
        Preconditions.checkArgument(hasTitleExtension(command));
    }

    /**
     * Has no null guard, unlike hasMarkerExtension and hasServiceCommand, so a null command is
     * passed straight on to verifyExtensionContainingType.
     */
    public static boolean hasTitleExtension(CommandProto command) {
        GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(TitleExtensions.titleExtension);
        ExtensionAccess.verifyExtensionContainingType(command, extension);
        return ExtensionAccess.hasField(command, extension);
    }

    /**
     * Null-safe: a null command returns false without reaching the extension checks.
     */
    public static boolean hasMarkerExtension(CommandProto command) {
        if (command != null) {
            GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(MarkerExtensions.extension);
            ExtensionAccess.verifyExtensionContainingType(command, extension);
            if (ExtensionAccess.hasField(command, extension)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds the explicit badge with no display modes, so its displayModes list stays empty; it
     * uses the same label resource 2132018103 as the RSS badge.
     */
    public static MusicBadgeRenderer buildExplicitBadge(Context context) {
        return buildBadgeRenderer(context, IconType.MUSIC_EXPLICIT_BADGE, 2132018103);
    }

    /**
     * Uses the same label resource as the explicit badge, but limits the badge to the
     * playback-queue and player inline display modes, appended in that order.
     */
    public static MusicBadgeRenderer buildRssBadge(Context context) {
        return buildBadgeRenderer(context, IconType.RSS, 2132018103,
                MusicInlineBadgeDisplayMode.MUSIC_INLINE_BADGE_DISPLAY_MODE_PLAYBACK_QUEUE,
                MusicInlineBadgeDisplayMode.MUSIC_INLINE_BADGE_DISPLAY_MODE_PLAYER);
    }

    public static RendererHolder buildExplicitBadgeRenderer(Context context) {
        return wrapOverlayRenderer(buildExplicitBadge(context));
    }

    public static RendererHolder buildRssBadgeRenderer(Context context) {
        return wrapOverlayRenderer(buildRssBadge(context));
    }

    /**
     * KEEP icon with its own label resource; its icon number is KEEP's number, the value
     * hasKeepBadge passes to IconType.forNumber when scanning badges.
     */
    public static RendererHolder buildKeepBadgeRenderer(Context context) {
        return wrapOverlayRenderer(buildBadgeRenderer(context, IconType.KEEP, 2132019087));
    }

    /**
     * Looks up the string resource and hands it to TextFormatter.format; an unknown resId makes
     * getString throw Resources.NotFoundException.
     */
    public static FormattedText textFromResource(Context context, int resId) {
        return TextFormatter.format(context.getString(resId));
    }

    /**
     * Throws IllegalArgumentException when the command is null or lacks the service-command
     * extension, since hasServiceCommand returns false for both; otherwise it reads the extension
     * like getRendererTitle does.
     */
    public static ServiceCommand getServiceCommand(CommandProto command) {
        Preconditions.checkArgument(hasServiceCommand(command));
        GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ServiceCommandExtensions.extension);
        ExtensionAccess.verifyExtensionContainingType(command, extension);
        Object value = ExtensionAccess.getField(command, extension);
        return (ServiceCommand) (value == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, value));
    }

    public static boolean hasServiceCommand(CommandProto command) {
        if (command != null) {
            GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ServiceCommandExtensions.extension);
            ExtensionAccess.verifyExtensionContainingType(command, extension);
            if (ExtensionAccess.hasField(command, extension)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic form of the typed getters: fails with IllegalArgumentException unless hasExtension
     * holds, then returns the stored value converted by fromFieldSetType, or the extension default
     * when nothing is stored. Callers cast the Object result to the extension's message type.
     */
    public static Object getExtension(CommandProto command, ExtensionLite extensionLite) {
        Preconditions.checkArgument(hasExtension(command, extensionLite));
        GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(extensionLite);
        ExtensionAccess.verifyExtensionContainingType(command, extension);
        Object value = ExtensionAccess.getField(command, extension);
        return value == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, value);
    }

    public static boolean hasExtension(CommandProto command, ExtensionLite extensionLite) {
        GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(extensionLite);
        ExtensionAccess.verifyExtensionContainingType(command, extension);
        return ExtensionAccess.hasField(command, extension);
    }

    /**
     * Builds a ButtonRenderer whose requestConfig holds the formatted text with presence bit 0x40
     * and whose requestBody holds command with bit 0x2000. copyOnWrite precedes each direct write
     * so the builder edits its own instance and not DEFAULT_INSTANCE. The getClass() calls throw
     * NullPointerException for a null formatted text or a null command before anything is built.
     */
    public static ButtonRenderer buildButton(String text, CommandProto command) {
        GeneratedMessageLite.ExtendableBuilder builder = (GeneratedMessageLite.ExtendableBuilder) ButtonRenderer.DEFAULT_INSTANCE.newBuilderForType();
        FormattedText formatted = TextFormatter.format(text);
        BuilderAccess.copyOnWrite(builder);
        ButtonRenderer button = (ButtonRenderer) BuilderAccess.instance(builder);
        formatted.getClass();
        button.requestConfig = formatted;
        button.requestFlags |= 0x40;
        BuilderAccess.copyOnWrite(builder);
        ButtonRenderer buttonWithCommand = (ButtonRenderer) BuilderAccess.instance(builder);
        command.getClass();
        buttonWithCommand.requestBody = command;
        buttonWithCommand.requestFlags |= 0x2000;
        return (ButtonRenderer) builder.build();
    }

    /**
     * Throws IllegalArgumentException unless hasPopupCommand holds; commands made by
     * buildCommandFromId and buildPlaylistCommand carry this extension, so both pass.
     */
    public static PopupCommand getCommandExtension(CommandProto command) {
        Preconditions.checkArgument(hasPopupCommand(command));
        GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(PopupCommand.extension);
        ExtensionAccess.verifyExtensionContainingType(command, extension);
        Object value = ExtensionAccess.getField(command, extension);
        return (PopupCommand) (value == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, value));
    }

    /**
     * Builds a popup command from one string: the text is formatted into MessageRenderer.first,
     * that message fills PopupContent.message, the content fills PopupCommand.content, and
     * wrapCommand puts the popup on a new CommandProto. Each level sets presence bit 1 in its own
     * bit field, and each inner builder is built before it is assigned, so every parent holds
     * finished messages.
     */
    public static CommandProto buildCommandFromId(String text) {
        GeneratedMessageLite.Builder popupBuilder = PopupCommand.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite.Builder contentBuilder = PopupContent.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite.ExtendableBuilder messageBuilder = (GeneratedMessageLite.ExtendableBuilder) MessageRenderer.DEFAULT_INSTANCE.newBuilderForType();
        FormattedText formatted = TextFormatter.format(text);
        BuilderAccess.copyOnWrite(messageBuilder);
        MessageRenderer message = (MessageRenderer) BuilderAccess.instance(messageBuilder);
        formatted.getClass();
        message.first = formatted;
        message.count |= 1;
        MessageRenderer builtMessage = (MessageRenderer) messageBuilder.build();
        BuilderAccess.copyOnWrite(contentBuilder);
        PopupContent content = (PopupContent) BuilderAccess.instance(contentBuilder);
        builtMessage.getClass();
        content.message = builtMessage;
        content.bitField0 |= 1;
        BuilderAccess.copyOnWrite(popupBuilder);
        PopupCommand popup = (PopupCommand) BuilderAccess.instance(popupBuilder);
        PopupContent builtContent = (PopupContent) contentBuilder.build();
        builtContent.getClass();
        popup.content = builtContent;
        popup.bitField0 |= 1;
        return wrapCommand((PopupCommand) popupBuilder.build());
    }

    /**
     * Hands the motion event and view to event.b.n().z together with the shared holder, then
     * clears both references so the holder keeps neither after the dispatch. checkMainThread runs
     * first because the holder is one static object reused by every call. The clearing reads
     * touchEventHolder again, so it acts on whatever holder the field refers to after z returns.
     */
    public static void dispatchTouchEvent(fet event, View view, MotionEvent motionEvent) {
        UiHelpers3.checkMainThread();
        TouchEventHolder holder = touchEventHolder;
        if (holder == null) {
            holder = new TouchEventHolder(0);
            touchEventHolder = holder;
        }
        holder.motionEvent = motionEvent;
        holder.view = view;
        event.b.n().z(event, touchEventHolder);
        TouchEventHolder current = touchEventHolder;
        current.motionEvent = null;
        current.view = null;
    }

    /**
     * Reports at ERROR severity under the music category; (3, "Load failed.") produces "Load
     * failed. This happened 3 times. ", so the message should end with its own punctuation.
     */
    public static void logErrorCount(int errorCount, String errorMessage) {
        ErrorReportConfig.report(Severity.ERROR, LogCategory2.music, errorMessage + " This happened " + errorCount + " times. ");
    }

    /**
     * The key-set iterator handed to fut is a view of map, not a copy, so it reflects the map as
     * it is while iterating.
     */
    public static Iterator keyIterator(Map map) {
        Iterator iterator = map.keySet().iterator();
        return new fut(iterator);
    }

    /**
     * Converts an lij tree by the type code from a.cd(entity.c). A code of 0 is first treated as
     * 1, then the code is decremented: 2 gives a fvb from field f (fuy.m when flag 4 of b is
     * clear), 3 gives a fur from double h (flag 0x10), 4 gives a fup from boolean g (flag 8), and
     * 5 gives a fuz named e whose children d are converted recursively. Codes 0 and 1 both end up
     * as 0 and throw, as does any code above 5. A null entity gives fuy.f.
     */
    public static fuy convertEntity(lij entity) {
        if (entity == null) {
            return fuy.f;
        }
        int type = a.cd(entity.c);
        if (type == 0) {
            type = 1;
        }
        fuy result;
        if (--type != 1) {
            if (type != 2) {
                if (type != 3) {
                    if (type != 4) {
                        throw new IllegalArgumentException("Unknown type found. Cannot convert entity");
                    }
                    List children = entity.d;
                    List converted = new ArrayList<>();
                    // Children are converted depth-first in list order, and one unknown code
                    // anywhere below aborts the whole conversion with IllegalArgumentException.
                    for (lij child : (List<lij>) children) {
                        converted.add(convertEntity(child));
                    }
                    String name = entity.e;
                    result = new fuz(name, converted);
                } else {
                    result = (entity.b & 8) != 0 ? new fup(Boolean.valueOf(entity.g)) : new fup(null);
                }
            } else {
                result = (entity.b & 0x10) != 0 ? new fur(Double.valueOf(entity.h)) : new fur(null);
            }
        } else {
            result = (entity.b & 4) != 0 ? new fvb(ftw.f(entity.f)) : fuy.m;
        }
        return result;
    }

    /**
     * Maps Java values recursively: null to fuy.g, String to fvb, Double, Long and Integer to fur
     * holding a double, Boolean to fup, Map to fuv and List to fuo. Any other type, such as Float
     * or Short, throws IllegalArgumentException.
     */
    public static fuy convertValue(Object value) {
        if (value == null) {
            return fuy.g;
        }
        if (value instanceof String) {
            return new fvb(ftw.f((String) value));
        }
        if (value instanceof Double) {
            return new fur((Double) value);
        }
        fuy result;
        if (value instanceof Long) {
            // Widening to double loses precision above 2^53: 9007199254740993L is stored as
            // 9007199254740992.0.
            result = new fur(((Long) value).doubleValue());
        } else if (value instanceof Integer) {
            result = new fur(((Integer) value).doubleValue());
        } else if (value instanceof Boolean) {
            result = new fup((Boolean) value);
        } else if (value instanceof Map) {
            fuv object = new fuv();
            result = object;
            Map map = (Map) value;
            // Each value is converted before its key is checked, so an unconvertible value throws
            // even under a null key; null keys are then skipped, and a non-String key is stored
            // under its toString(), so key 7 becomes "7".
            for (Object key : map.keySet()) {
                fuy converted = convertValue(map.get(key));
                if (key != null) {
                    if (!(key instanceof String)) {
                        key = key.toString();
                    }
                    object.r((String) key, converted);
                }
            }
        } else {
            if (!(value instanceof List)) {
                throw new IllegalArgumentException("Invalid value type");
            }
            fuo array = new fuo();
            result = array;
            // Elements are converted and appended with n in list order.
            for (Object element : (List) value) {
                array.n(convertValue(element));
            }
        }
        return result;
    }

    /**
     * Formats a MeasureSpec for logs: makeMeasureSpec(300, EXACTLY) gives "[300, EXACTLY]".
     * Integer.MIN_VALUE and 1073741824 are the AT_MOST and EXACTLY mode values, 0 is UNSPECIFIED,
     * and the remaining two-bit pattern prints as INVALID. Locale.US keeps the digits ASCII
     * whatever the device locale.
     */
    public static String describeMeasureSpec(int measureSpec) {
        int size = View.MeasureSpec.getSize(measureSpec);
        int mode = View.MeasureSpec.getMode(measureSpec);
        String modeName = mode == Integer.MIN_VALUE ? "AT_MOST"
                : mode == 1073741824 ? "EXACTLY" : mode == 0 ? "UNSPECIFIED" : "INVALID";
        return String.format(Locale.US, "[%d, %s]", Integer.valueOf(size), modeName);
    }

    /**
     * Adds mapping to a fresh list through CommonUtils3.addWrappedMap, combines that list with
     * mappingFactory, lets requestHelper create a MusicCommandRouter from the result, and returns
     * that router wrapped in ExcludedTypesConfig together with loggerProvider.
     */
    public static CommandRouter buildDispatcher(CommandMappingFactory mappingFactory, RequestHelper requestHelper, Map mapping, LayersInteractionLoggerProvider loggerProvider) {
        ArrayList list = new ArrayList<>();
        CommonUtils3.addWrappedMap(mapping, list);
        MusicCommandRouter router = requestHelper.createRouter(CommonUtils3.combine(list, mappingFactory));
        return new ExcludedTypesConfig(router, loggerProvider);
    }

    /**
     * Visits the indices from array.k(), skipping those for which array.s is false, and calls
     * callback with (element, index as fur, array). A result whose g() equals stopValue ends the
     * walk without being stored; when keepValue is set, only results whose g() equals it are
     * stored. Results are stored with q at their original index, so the output can have gaps.
     * Example: g() values TRUE, TRUE, FALSE with stopValue FALSE and keepValue null store indices
     * 0 and 1 and stop at 2.
     */
    public static fuo iterateArray(fuo array, lxu state, fus callback, Boolean stopValue, Boolean keepValue) {
        fuo result = new fuo();
        Iterator iterator = array.k();
        while (iterator.hasNext()) {
            int index = (Integer) iterator.next();
            if (!array.s(index)) {
                continue;
            }
            fuy[] callArgs = new fuy[3];
            callArgs[0] = array.e(index);
            Double position = (double) index;
            callArgs[1] = new fur(position);
            callArgs[2] = array;
            fuy value = callback.a(state, Arrays.asList(callArgs));
            // By the equals contract a null stopValue never matches, so with it the whole array is
            // visited.
            if (value.g().equals(stopValue)) {
                break;
            }
            if (keepValue != null && !value.g().equals(keepValue)) {
                continue;
            }
            result.q(index, value);
        }
        return result;
    }

    /**
     * Reduce over a fuo: args[0] must evaluate through state.q to a fus, and an optional args[1]
     * is the starting accumulator, rejected when it evaluates to fuq. Without a start value the
     * first visited element seeds the accumulator, and an empty array throws
     * IllegalStateException. forward walks up from index 0, otherwise down from the last index.
     * Each visit calls the callback with (accumulator, element, index as fur, array), and a fuq
     * result throws IllegalStateException.
     */
    public static fuy reduceArray(fuo array, lxu state, List args, boolean forward) {
        ftw.k("reduce", 1, args);
        ftw.l("reduce", 2, args);
        fuy callback = state.q((fuy) args.get(0));
        if (!(callback instanceof fus)) {
            throw new IllegalArgumentException("Callback should be a method");
        }
        fuy accumulator;
        if (args.size() == 2) {
            accumulator = state.q((fuy) args.get(1));
            if (accumulator instanceof fuq) {
                throw new IllegalArgumentException("Failed to parse initial value");
            }
        } else {
            if (array.c() == 0) {
                throw new IllegalStateException("Empty array with no initial value error");
            }
            accumulator = null;
        }
        fus method = (fus) callback;
        int length = array.c();
        int step = -1;
        int end;
        int index;
        if (forward) {
            end = length - 1;
            index = 0;
        } else {
            index = length - 1;
            end = 0;
        }
        if (forward) {
            step = 1;
        }
        // The seed element is taken directly with e, without the s check that the loop applies to
        // later indices.
        if (accumulator == null) {
            accumulator = array.e(index);
            index += step;
        }
        // (end - index) * step >= 0 covers both directions: for [a, b, c] forward with no start
        // value the seed is a, indices 1 and 2 are visited, and 3 stops because (2 - 3) * 1 is
        // negative; backward the seed is c, indices 1 and 0 are visited, and -1 stops because (0 -
        // -1) * -1 is negative.
        for (; (end - index) * step >= 0; index += step) {
            if (array.s(index)) {
                fuy[] callArgs = new fuy[4];
                callArgs[0] = accumulator;
                callArgs[1] = array.e(index);
                Double position = (double) index;
                callArgs[2] = new fur(position);
                callArgs[3] = array;
                accumulator = method.a(state, Arrays.asList(callArgs));
                if (accumulator instanceof fuq) {
                    throw new IllegalStateException("Reduce operation failed");
                }
            }
        }
        return accumulator;
    }

    /**
     * name must be a fvb whose a field holds the method name. A property found with target.t must
     * be a fus and is called with args unchanged, so an own property named hasOwnProperty takes
     * precedence over the built-in. Otherwise only hasOwnProperty is handled: args[0] is evaluated
     * with state.q, its i() text is tested with target.t, and fuy.k or fuy.l comes back. Any other
     * missing name throws IllegalArgumentException.
     */
    public static fuy callObjectMethod(fuu target, fuy name, lxu state, List args) {
        String methodName = ((fvb) name).a;
        fuy result;
        if (target.t(methodName)) {
            fuy method = target.f(methodName);
            if (!(method instanceof fus)) {
                throw new IllegalArgumentException(String.format("%s is not a function", methodName));
            }
            result = ((fus) method).a(state, args);
        } else {
            if (!"hasOwnProperty".equals(methodName)) {
                throw new IllegalArgumentException(String.format("Object has no function %s", methodName));
            }
            ftw.i("hasOwnProperty", 1, args);
            result = target.t(state.q((fuy) args.get(0)).i()) ? fuy.k : fuy.l;
        }
        return result;
    }

    /**
     * Resolves each of the builder's providers once, in order, and passes the instances to a new
     * ComponentFactory; extraProvider is handed on as a Provider without being resolved. Each
     * getClass() call throws NullPointerException if its provider returned null, so a missing
     * dependency fails here and not inside the factory. Every field is cast to Provider at
     * runtime, so a field of another type fails with ClassCastException.
     */
    public static ComponentFactory createComponentFactory(AdLayoutBuilder builder) {
        Object activityProvider = builder.activityProvider;
        Uri baseUri = UriDefaults.BASE_URI;
        Object defaultFactory = ComponentFactory.DEFAULT;
        FragmentActivity activity = (FragmentActivity) ((Provider) activityProvider).get();
        activity.getClass();
        AccountHelper helper = (AccountHelper) ((Provider) builder.accountHelperProvider).get();
        helper.getClass();
        ResultSource3 resultSource = (ResultSource3) ((Provider) builder.resultSourceProvider).get();
        resultSource.getClass();
        FeedbackDataTracker tracker = (FeedbackDataTracker) ((Provider) builder.feedbackTrackerProvider).get();
        tracker.getClass();
        IpcClient client = (IpcClient) ((Provider) builder.ipcClientProvider).get();
        client.getClass();
        ScheduledExecutorService service = (ScheduledExecutorService) ((Provider) builder.scheduledExecutorProvider).get();
        service.getClass();
        Executor executor = (Executor) ((Provider) builder.executorProvider).get();
        executor.getClass();
        ExperimentFlags flags = (ExperimentFlags) ((Provider) builder.flagsProvider).get();
        flags.getClass();
        baseUri.getClass();
        Object extraProvider = builder.extraProvider;
        return new ComponentFactory(activity, helper, resultSource, tracker, client, (Provider) extraProvider, service, executor, flags, baseUri);
    }

    /**
     * Writes a node as name{flags}, then each child on its own line, indented two spaces per level
     * below the root. Flags are V when the node's LithoView exists and is VISIBLE (0) and H
     * otherwise, " [clickable]" when the layout's J() is set, and widthxheight when a layout
     * exists. Example: a root A with one child B prints "A{V 200x40}\n  B{H 120x20}".
     */
    private static void appendComponentTree(fdy node, int depth, StringBuilder builder) {
        if (node != null) {
            builder.append(node.c().c());
            builder.append('{');
            LithoView view = node.h();
            lbz layout = node.o();
            builder.append(view != null && view.getVisibility() == 0 ? "V" : "H");
            if (layout != null && layout.J() != null) {
                builder.append(" [clickable]");
            }
            if (layout != null) {
                builder.append(' ');
                fso size = ((ffm) layout.a).e;
                builder.append(size.a());
                builder.append('x');
                builder.append(size.b());
            }
            builder.append('}');
            for (fdy child : (List<fdy>) node.m()) {
                builder.append('\n');
                for (int i = 0; i <= depth; i++) {
                    builder.append("  ");
                }
                appendComponentTree(child, depth + 1, builder);
            }
        }
    }

    /**
     * Returns -1 for a missing child, the same value RecyclerView uses for NO_POSITION, so the !=
     * -1 tests in hasScrollableOverflow reject both.
     */
    private static int getChildPosition(LayoutManager layoutManager, View view) {
        return view == null ? -1 : layoutManager.getPosition(view);
    }

    /**
     * Builds a MusicBadgeRenderer in three steps: display modes are appended to displayModes in
     * argument order, an icon whose height field holds iconType.number is attached with bit 4, and
     * an accessibility label from labelResId is nested as text (bit 2) inside AccessibilityData
     * (bit 1) and attached with bit 8. With no display-mode arguments the list stays empty.
     */
    private static MusicBadgeRenderer buildBadgeRenderer(Context context, IconType iconType, int labelResId, MusicInlineBadgeDisplayMode... displayModes) {
        GeneratedMessageLite.Builder builder = MusicBadgeRenderer.DEFAULT_INSTANCE.newBuilderForType();
        for (int i = 0; i < displayModes.length; i++) {
            MusicInlineBadgeDisplayMode displayMode = displayModes[i];
            BuilderAccess.copyOnWrite(builder);
            MusicBadgeRenderer badge = (MusicBadgeRenderer) BuilderAccess.instance(builder);
            displayMode.getClass();
            Internal.IntList modes = badge.displayModes;
            // A fresh instance may hold the shared immutable empty list, so it is swapped for a
            // mutable copy before the first append; later iterations find it modifiable and skip
            // the copy.
            if (!modes.isModifiable()) {
                badge.displayModes = MessageAccess.mutableCopy(modes);
            }
            badge.displayModes.h(displayMode.value);
        }
        GeneratedMessageLite.ExtendableBuilder iconBuilder = (GeneratedMessageLite.ExtendableBuilder) Dimensions3.defaultInstance.newBuilderForType();
        BuilderAccess.copyOnWrite(iconBuilder);
        Dimensions3 icon = (Dimensions3) BuilderAccess.instance(iconBuilder);
        icon.height = iconType.number;
        icon.width |= 1;
        BuilderAccess.copyOnWrite(builder);
        MusicBadgeRenderer badgeWithIcon = (MusicBadgeRenderer) BuilderAccess.instance(builder);
        // The icon is built before it is attached, so the badge holds a finished Dimensions3 and
        // not the open iconBuilder.
        Dimensions3 builtIcon = (Dimensions3) iconBuilder.build();
        builtIcon.getClass();
        badgeWithIcon.icon = builtIcon;
        badgeWithIcon.c |= 4;
        GeneratedMessageLite.Builder accessibilityBuilder = AccessibilityData.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite.Builder textBuilder = AccessibilityText.DEFAULT_INSTANCE.newBuilderForType();
        String label = context.getString(labelResId);
        BuilderAccess.copyOnWrite(textBuilder);
        AccessibilityText text = (AccessibilityText) BuilderAccess.instance(textBuilder);
        label.getClass();
        text.bitField0 |= 2;
        text.text = label;
        BuilderAccess.copyOnWrite(accessibilityBuilder);
        AccessibilityData data = (AccessibilityData) BuilderAccess.instance(accessibilityBuilder);
        AccessibilityText builtText = (AccessibilityText) textBuilder.build();
        builtText.getClass();
        data.accessibilityText = builtText;
        data.bitField0 |= 1;
        BuilderAccess.copyOnWrite(builder);
        MusicBadgeRenderer badgeWithLabel = (MusicBadgeRenderer) BuilderAccess.instance(builder);
        AccessibilityData builtData = (AccessibilityData) accessibilityBuilder.build();
        builtData.getClass();
        badgeWithLabel.accessibility = builtData;
        badgeWithLabel.c |= 8;
        return (MusicBadgeRenderer) builder.build();
    }

    /**
     * Stores badge under musicBadgeExtension on an empty RendererHolder; that is the extension
     * hasKeepBadge checks when scanning badges.
     */
    private static RendererHolder wrapOverlayRenderer(MusicBadgeRenderer badge) {
        GeneratedMessageLite.ExtendableBuilder builder = (GeneratedMessageLite.ExtendableBuilder) RendererHolder.defaultInstance.newBuilderForType();
        builder.e(BadgeExtensions.musicBadgeExtension, badge);
        return (RendererHolder) builder.build();
    }

    /**
     * Stores the popup under PopupCommand.extension on an empty CommandProto, the extension
     * hasPopupCommand and getCommandExtension look for.
     */
    private static CommandProto wrapCommand(PopupCommand popup) {
        GeneratedMessageLite.ExtendableBuilder builder = (GeneratedMessageLite.ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
        builder.e(PopupCommand.extension, popup);
        return (CommandProto) builder.build();
    }

    /**
     * Picks a playlist id by priority: the payload extension's playlistId, else the playlist
     * payload's playlistId, else the score info subtitle, else the caption browseId without its VL
     * prefix. An empty or PPSV subtitle yields null without trying the caption, because the
     * caption branch only runs when no score info is present. Example: browseId "VLabc" gives
     * "abc", and a browseId without VL gives null.
     */
    private static String getRendererText(CommandProto command) {
        if (command != null) {
            GeneratedMessageLite.GeneratedExtension payloadCheck = ExtensionAccess.checkIsLite(ConfigMessageExtensions.payloadExtension);
            ExtensionAccess.verifyExtensionContainingType(command, payloadCheck);
            if (ExtensionAccess.hasField(command, payloadCheck)) {
                GeneratedMessageLite.GeneratedExtension payloadExtension = ExtensionAccess.checkIsLite(ConfigMessageExtensions.payloadExtension);
                ExtensionAccess.verifyExtensionContainingType(command, payloadExtension);
                Object value = ExtensionAccess.getField(command, payloadExtension);
                return ((PayloadEndpoint) (value == null ? payloadExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(payloadExtension, value))).playlistId;
            }
            GeneratedMessageLite.GeneratedExtension playlistCheck = ExtensionAccess.checkIsLite(PlaylistPayloadExtensions.extension);
            ExtensionAccess.verifyExtensionContainingType(command, playlistCheck);
            if (ExtensionAccess.hasField(command, playlistCheck)) {
                GeneratedMessageLite.GeneratedExtension playlistExtension = ExtensionAccess.checkIsLite(PlaylistPayloadExtensions.extension);
                ExtensionAccess.verifyExtensionContainingType(command, playlistExtension);
                Object value = ExtensionAccess.getField(command, playlistExtension);
                return ((PlaylistPayload) (value == null ? playlistExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(playlistExtension, value))).playlistId;
            }
            GeneratedMessageLite.GeneratedExtension scoreCheck = ExtensionAccess.checkIsLite(ScoreInfoExtensions.scoreInfo);
            ExtensionAccess.verifyExtensionContainingType(command, scoreCheck);
            if (ExtensionAccess.hasField(command, scoreCheck)) {
                GeneratedMessageLite.GeneratedExtension scoreExtension = ExtensionAccess.checkIsLite(ScoreInfoExtensions.scoreInfo);
                ExtensionAccess.verifyExtensionContainingType(command, scoreExtension);
                Object value = ExtensionAccess.getField(command, scoreExtension);
                String subtitle = ((ScoreInfo) (value == null ? scoreExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(scoreExtension, value))).subtitle;
                if (!TextUtils.isEmpty(subtitle) && !"PPSV".equals(subtitle)) {
                    return subtitle;
                }
            } else {
                GeneratedMessageLite.GeneratedExtension captionCheck = ExtensionAccess.checkIsLite(CaptionProto.captionExtension);
                ExtensionAccess.verifyExtensionContainingType(command, captionCheck);
                if (ExtensionAccess.hasField(command, captionCheck)) {
                    GeneratedMessageLite.GeneratedExtension captionExtension = ExtensionAccess.checkIsLite(CaptionProto.captionExtension);
                    ExtensionAccess.verifyExtensionContainingType(command, captionExtension);
                    Object value = ExtensionAccess.getField(command, captionExtension);
                    String browseId = ((CaptionText) (value == null ? captionExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(captionExtension, value))).browseId;
                    // VL is the prefix buildOfflineBrowseEndpoint puts on ordinary playlist ids,
                    // so this turns such a browse id back into the id.
                    if (browseId.startsWith("VL")) {
                        return browseId.substring(2);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns the score info title when that extension is present, otherwise the payload
     * extension's itemId, and null when the command is null or carries neither; the first block
     * only decides whether either exists.
     */
    private static String getItemIdFromCommand(CommandProto command) {
        if (command != null) {
            GeneratedMessageLite.GeneratedExtension scoreCheck = ExtensionAccess.checkIsLite(ScoreInfoExtensions.scoreInfo);
            ExtensionAccess.verifyExtensionContainingType(command, scoreCheck);
            if (!ExtensionAccess.hasField(command, scoreCheck)) {
                GeneratedMessageLite.GeneratedExtension payloadCheck = ExtensionAccess.checkIsLite(ConfigMessageExtensions.payloadExtension);
                ExtensionAccess.verifyExtensionContainingType(command, payloadCheck);
                if (!ExtensionAccess.hasField(command, payloadCheck)) {
                    return null;
                }
            }
            GeneratedMessageLite.GeneratedExtension scoreCheck2 = ExtensionAccess.checkIsLite(ScoreInfoExtensions.scoreInfo);
            ExtensionAccess.verifyExtensionContainingType(command, scoreCheck2);
            if (ExtensionAccess.hasField(command, scoreCheck2)) {
                GeneratedMessageLite.GeneratedExtension scoreExtension = ExtensionAccess.checkIsLite(ScoreInfoExtensions.scoreInfo);
                ExtensionAccess.verifyExtensionContainingType(command, scoreExtension);
                Object value = ExtensionAccess.getField(command, scoreExtension);
                return ((ScoreInfo) (value == null ? scoreExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(scoreExtension, value))).title;
            }
            GeneratedMessageLite.GeneratedExtension payloadExtension = ExtensionAccess.checkIsLite(ConfigMessageExtensions.payloadExtension);
            ExtensionAccess.verifyExtensionContainingType(command, payloadExtension);
            Object value = ExtensionAccess.getField(command, payloadExtension);
            return ((PayloadEndpoint) (value == null ? payloadExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(payloadExtension, value))).itemId;
        }
        return null;
    }

    /**
     * Builds a dialog popup: title goes into DialogRenderer.extras (bit 1), a button from
     * buildButton(buttonText, command) is wrapped in a ButtonHolder (bit 1) and set as the
     * dialog's config (bit 4), the dialog fills PopupContent.dialog (bit 2), and the content is
     * set on the popup (bit 1) before wrapCommand. buildCommandFromId fills PopupContent.message
     * instead of dialog.
     */
    public static CommandProto buildPlaylistCommand(String title, String buttonText, CommandProto command) {
        GeneratedMessageLite.Builder popupBuilder = PopupCommand.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite.Builder contentBuilder = PopupContent.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite.Builder dialogBuilder = DialogRenderer.DEFAULT_INSTANCE.newBuilderForType();
        FormattedText formatted = TextFormatter.format(title);
        BuilderAccess.copyOnWrite(dialogBuilder);
        DialogRenderer dialog = (DialogRenderer) BuilderAccess.instance(dialogBuilder);
        formatted.getClass();
        dialog.extras = formatted;
        dialog.b |= 1;
        GeneratedMessageLite.Builder buttonHolderBuilder = ButtonHolder.DEFAULT_INSTANCE.newBuilderForType();
        ButtonRenderer button = buildButton(buttonText, command);
        BuilderAccess.copyOnWrite(buttonHolderBuilder);
        ButtonHolder buttonHolder = (ButtonHolder) BuilderAccess.instance(buttonHolderBuilder);
        button.getClass();
        buttonHolder.button = button;
        buttonHolder.bitField0 |= 1;
        BuilderAccess.copyOnWrite(dialogBuilder);
        DialogRenderer dialogWithButton = (DialogRenderer) BuilderAccess.instance(dialogBuilder);
        ButtonHolder builtHolder = (ButtonHolder) buttonHolderBuilder.build();
        builtHolder.getClass();
        dialogWithButton.config = builtHolder;
        dialogWithButton.b |= 4;
        DialogRenderer builtDialog = (DialogRenderer) dialogBuilder.build();
        BuilderAccess.copyOnWrite(contentBuilder);
        PopupContent content = (PopupContent) BuilderAccess.instance(contentBuilder);
        builtDialog.getClass();
        content.dialog = builtDialog;
        content.bitField0 |= 2;
        BuilderAccess.copyOnWrite(popupBuilder);
        PopupCommand popup = (PopupCommand) BuilderAccess.instance(popupBuilder);
        PopupContent builtContent = (PopupContent) contentBuilder.build();
        builtContent.getClass();
        popup.content = builtContent;
        popup.bitField0 |= 1;
        return wrapCommand((PopupCommand) popupBuilder.build());
    }

    public static boolean hasPopupCommand(CommandProto command) {
        if (command != null) {
            GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(PopupCommand.extension);
            ExtensionAccess.verifyExtensionContainingType(command, extension);
            if (ExtensionAccess.hasField(command, extension)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the button stored under actionExtension on the app bar's thread, but only when bit
     * 0x40000000 of bitField1 marks thread as present; a null container, a missing app bar or a
     * missing extension gives null. The result, null included, always passes through
     * NavigationBarPatch.hidePlayerAskMusicButton, and its return value is what callers receive.
     */
    public static ButtonRenderer getAskMusicButton(WatchNextResult container) {
        AppBarRenderer appBar = getEngagement(container);
        ButtonRenderer button;
        if (appBar != null && (appBar.bitField1 & 0x40000000) != 0) {
            GeneratedMessageLite.ExtendableMessage thread = appBar.thread;
            if (thread == null) {
                thread = RendererHolder.defaultInstance;
            }
            GeneratedMessageLite.GeneratedExtension actionCheck = ExtensionAccess.checkIsLite(ButtonExtensions.actionExtension);
            ExtensionAccess.verifyExtensionContainingType(thread, actionCheck);
            if (ExtensionAccess.hasField(thread, actionCheck)) {
                GeneratedMessageLite.ExtendableMessage thread2 = appBar.thread;
                if (thread2 == null) {
                    thread2 = RendererHolder.defaultInstance;
                }
                GeneratedMessageLite.GeneratedExtension actionExtension = ExtensionAccess.checkIsLite(ButtonExtensions.actionExtension);
                ExtensionAccess.verifyExtensionContainingType(thread2, actionExtension);
                Object value = ExtensionAccess.getField(thread2, actionExtension);
                button = (ButtonRenderer) (value == null ? actionExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(actionExtension, value));
            } else {
                button = null;
            }
        } else {
            button = null;
        }
        return (ButtonRenderer) NavigationBarPatch.hidePlayerAskMusicButton(button);
    }

    /**
     * Turns playlistId into a browse id, with four offline ids mapped to fixed browse ids and any
     * other id prefixed with VL, and builds a browse command for it. The command's caption
     * extension is then rebuilt with BrowseOptions.mode set, and setExtension replaces the
     * original caption. getMusicEventCode later reads this same caption, options and mode path.
     */
    public static CommandProto buildOfflineBrowseEndpoint(String playlistId, boolean z) {
        InputChecks.checkNotEmpty(playlistId);
        // Offline playlists map to dedicated browse ids.
        String browseId;
        switch (playlistId) {
            case "PPAD":
                browseId = "FEmusic_offline_songs";
                break;
            case "PPOM":
                browseId = "FEoffline_mixtape";
                break;
            case "PPSE":
                browseId = "FEoffline_nma_tracks";
                break;
            case "PPSV":
                browseId = "FEoffline_songs";
                break;
            default:
                browseId = String.format("VL%s", playlistId);
                break;
        }
        GeneratedMessageLite.ExtendableBuilder commandBuilder = (GeneratedMessageLite.ExtendableBuilder) CommandBuilder.browseCommand(browseId).toBuilder();
        // The caption builder starts from the caption browseCommand already set, so its existing
        // fields such as browseId are kept when options is added.
        GeneratedMessageLite.Builder captionBuilder = ((CaptionText) commandBuilder.getExtension(CaptionProto.captionExtension)).toBuilder();
        GeneratedMessageLite.Builder optionsBuilder = BrowseOptions.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite.Builder modeBuilder = BrowseMode.DEFAULT_INSTANCE.newBuilderForType();
        int mode;
        // true selects 2 and false selects 4; the value is decremented before it is stored, so the
        // stored mode is 1 when z is true and 3 when it is false.
        if (true != z) {
            mode = 4;
        } else {
            mode = 2;
        }
        BuilderAccess.copyOnWrite(modeBuilder);
        BrowseMode browseMode = (BrowseMode) BuilderAccess.instance(modeBuilder);
        mode--;
        browseMode.value = mode;
        browseMode.bitField0 |= 1;
        BuilderAccess.copyOnWrite(optionsBuilder);
        BrowseOptions options = (BrowseOptions) BuilderAccess.instance(optionsBuilder);
        BrowseMode builtMode = (BrowseMode) modeBuilder.build();
        builtMode.getClass();
        options.mode = builtMode;
        options.bitField0 |= 0x10;
        BuilderAccess.copyOnWrite(captionBuilder);
        CaptionText captionText = (CaptionText) BuilderAccess.instance(captionBuilder);
        BrowseOptions builtOptions = (BrowseOptions) optionsBuilder.build();
        builtOptions.getClass();
        captionText.options = builtOptions;
        captionText.bitField0 |= 0x20;
        commandBuilder.setExtension(CaptionProto.captionExtension, (CaptionText) captionBuilder.build());
        return (CommandProto) commandBuilder.build();
    }

    /**
     * Builds a CommandProto carrying an ActionProto2Builder whose id (bit 1) is the given string,
     * under ExtensionHolder8.commandExtension; hasPlaylistExtension detects it and
     * getStringExtension reads the id back. A null id throws NullPointerException at getClass().
     */
    public static CommandProto buildIdCommand(String id) {
        GeneratedMessageLite.ExtendableBuilder commandBuilder = (GeneratedMessageLite.ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite.GeneratedExtension extension = ExtensionHolder8.commandExtension;
        GeneratedMessageLite.ExtendableBuilder idBuilder = (GeneratedMessageLite.ExtendableBuilder) ActionProto2Builder.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(idBuilder);
        ActionProto2Builder idMessage = (ActionProto2Builder) BuilderAccess.instance(idBuilder);
        id.getClass();
        idMessage.bitField0 |= 1;
        idMessage.id = id;
        commandBuilder.e(extension, (ActionProto2Builder) idBuilder.build());
        return (CommandProto) commandBuilder.build();
    }

    /**
     * Starts from buildIdCommand(id) and adds an ExtensionMessage with name (bit 1) and count (bit
     * 2) under ExtensionType.extension, which hasExtensionMessage detects; setExtension replaces
     * any earlier value of that extension.
     */
    public static CommandProto buildIdCommandWithParams(String id, String name, int count) {
        GeneratedMessageLite.ExtendableBuilder commandBuilder = (GeneratedMessageLite.ExtendableBuilder) buildIdCommand(id).toBuilder();
        GeneratedMessageLite.GeneratedExtension extension = ExtensionType.extension;
        GeneratedMessageLite.Builder messageBuilder = ExtensionMessage.defaultInstance.newBuilderForType();
        BuilderAccess.copyOnWrite(messageBuilder);
        ExtensionMessage message = (ExtensionMessage) BuilderAccess.instance(messageBuilder);
        name.getClass();
        message.bitField0 |= 1;
        message.name = name;
        BuilderAccess.copyOnWrite(messageBuilder);
        ExtensionMessage messageWithCount = (ExtensionMessage) BuilderAccess.instance(messageBuilder);
        messageWithCount.bitField0 |= 2;
        messageWithCount.count = count;
        commandBuilder.setExtension(extension, (ExtensionMessage) messageBuilder.build());
        return (CommandProto) commandBuilder.build();
    }

    /**
     * Returns the recipients of the first reaction with bit 4 set, or the default
     * SuggestionRenderer when that reaction has none, so a match never yields null. Null comes
     * back only for a null container or app bar, or when no reaction has the bit.
     */
    public static SuggestionRenderer getSuggestRenderer(WatchNextResult container) {
        AppBarRenderer appBar = getEngagement(container);
        if (appBar != null) {
            Iterator iterator = appBar.reactions.iterator();
            Reaction reaction;
            do {
                if (!iterator.hasNext()) {
                    return null;
                }
                reaction = (Reaction) iterator.next();
            } while ((reaction.bitField0 & 4) == 0);
            SuggestionRenderer recipients = reaction.recipients;
            if (recipients == null) {
                recipients = SuggestionRenderer.defaultInstance;
            }
            return recipients;
        }
        return null;
    }

    /**
     * Builds a visible menu (bit 1) with one item per entry of VideoQualityManager.qualityOptions,
     * in that order. Each item gets a label from VideoQualityMapper's resource id, empty text when
     * the id is -1, and the option's number as quality (bit 4). With no options the menu is
     * visible but has no items.
     */
    public static QualityMenuRenderer buildMenuItems(Context context) {
        GeneratedMessageLite.Builder menuBuilder = QualityMenuRenderer.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(menuBuilder);
        QualityMenuRenderer menu = (QualityMenuRenderer) BuilderAccess.instance(menuBuilder);
        menu.bitField0 |= 1;
        menu.visible = true;
        for (int i = 0; i < VideoQualityManager.qualityOptions.size(); i++) {
            GeneratedMessageLite.Builder itemBuilder = QualityMenuItem.DEFAULT_INSTANCE.newBuilderForType();
            FormatType quality = (FormatType) VideoQualityManager.qualityOptions.get(i);
            int labelResId = VideoQualityMapper.getQualityLabelResId(quality);
            FormattedText label = TextFormatter.format(labelResId == -1 ? "" : context.getString(labelResId));
            BuilderAccess.copyOnWrite(itemBuilder);
            QualityMenuItem item = (QualityMenuItem) BuilderAccess.instance(itemBuilder);
            label.getClass();
            item.label = label;
            item.bitField0 |= 1;
            BuilderAccess.copyOnWrite(itemBuilder);
            QualityMenuItem itemWithQuality = (QualityMenuItem) BuilderAccess.instance(itemBuilder);
            itemWithQuality.quality = quality.number;
            itemWithQuality.bitField0 |= 4;
            BuilderAccess.copyOnWrite(menuBuilder);
            QualityMenuRenderer menuWithItem = (QualityMenuRenderer) BuilderAccess.instance(menuBuilder);
            QualityMenuItem builtItem = (QualityMenuItem) itemBuilder.build();
            builtItem.getClass();
            Internal.ProtobufList items = menuWithItem.items;
            // Same mutable-copy step as in buildBadgeRenderer; it only copies on the first add,
            // while the list is still the immutable default.
            if (!items.isModifiable()) {
                menuWithItem.items = MessageAccess.mutableCopy(items);
            }
            menuWithItem.items.add(builtItem);
        }
        return (QualityMenuRenderer) menuBuilder.build();
    }

    /**
     * Finds a quality menu on several source types. PlayerOverlay and PlayerResponse hold it in a
     * union whose kind must be 60572968; PlaylistRecord reads primaryRenderer and
     * PhoneBrowseItemData reads extraRenderer, each through qualityMenuExtension; a MenuProvider
     * supplies its own. Any other type, a union of another kind, a PlayerResponse without config,
     * or a renderer without the extension gives null.
     */
    public static QualityMenuRenderer extractMenuRenderer(Object source) {
        QualityMenuRenderer menu = null;
        if (source instanceof PlayerOverlay) {
            PlayerOverlay overlay = (PlayerOverlay) source;
            OverlayMenuUnion union = overlay.menuUnion;
            if ((union == null ? OverlayMenuUnion.DEFAULT_INSTANCE : union).kind == 60572968) {
                OverlayMenuUnion union2 = overlay.menuUnion;
                if (union2 == null) {
                    union2 = OverlayMenuUnion.DEFAULT_INSTANCE;
                }
                if (union2.kind == 60572968) {
                    return (QualityMenuRenderer) union2.value;
                }
                return QualityMenuRenderer.DEFAULT_INSTANCE;
            }
        } else if (source instanceof PlayerResponse) {
            PlayerResponse response = (PlayerResponse) source;
            if (response.getConfig() != null) {
                ConfigMenuUnion union = response.getConfig().menuUnion;
                if ((union == null ? ConfigMenuUnion.DEFAULT_INSTANCE : union).kind == 60572968) {
                    ConfigMenuUnion union2 = response.getConfig().menuUnion;
                    if (union2 == null) {
                        union2 = ConfigMenuUnion.DEFAULT_INSTANCE;
                    }
                    if (union2.kind == 60572968) {
                        return (QualityMenuRenderer) union2.value;
                    }
                    return QualityMenuRenderer.DEFAULT_INSTANCE;
                }
            }
        } else if (source instanceof PlaylistRecord) {
            PlaylistRecord record = (PlaylistRecord) source;
            GeneratedMessageLite.ExtendableMessage renderer = record.primaryRenderer;
            if (renderer == null) {
                renderer = RendererHolder.defaultInstance;
            }
            GeneratedMessageLite.GeneratedExtension menuCheck = ExtensionAccess.checkIsLite(QualityMenuExtensions.qualityMenuExtension);
            ExtensionAccess.verifyExtensionContainingType(renderer, menuCheck);
            if (ExtensionAccess.hasField(renderer, menuCheck)) {
                GeneratedMessageLite.ExtendableMessage renderer2 = record.primaryRenderer;
                if (renderer2 == null) {
                    renderer2 = RendererHolder.defaultInstance;
                }
                GeneratedMessageLite.GeneratedExtension menuExtension = ExtensionAccess.checkIsLite(QualityMenuExtensions.qualityMenuExtension);
                ExtensionAccess.verifyExtensionContainingType(renderer2, menuExtension);
                Object value = ExtensionAccess.getField(renderer2, menuExtension);
                menu = (QualityMenuRenderer) (value == null ? menuExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(menuExtension, value));
            }
        } else if (source instanceof PhoneBrowseItemData) {
            PhoneBrowseItemData browseItem = (PhoneBrowseItemData) source;
            GeneratedMessageLite.ExtendableMessage renderer = browseItem.extraRenderer;
            if (renderer == null) {
                renderer = RendererHolder.defaultInstance;
            }
            GeneratedMessageLite.GeneratedExtension menuCheck = ExtensionAccess.checkIsLite(QualityMenuExtensions.qualityMenuExtension);
            ExtensionAccess.verifyExtensionContainingType(renderer, menuCheck);
            if (ExtensionAccess.hasField(renderer, menuCheck)) {
                GeneratedMessageLite.ExtendableMessage renderer2 = browseItem.extraRenderer;
                if (renderer2 == null) {
                    renderer2 = RendererHolder.defaultInstance;
                }
                GeneratedMessageLite.GeneratedExtension menuExtension = ExtensionAccess.checkIsLite(QualityMenuExtensions.qualityMenuExtension);
                ExtensionAccess.verifyExtensionContainingType(renderer2, menuExtension);
                Object value = ExtensionAccess.getField(renderer2, menuExtension);
                menu = (QualityMenuRenderer) (value == null ? menuExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(menuExtension, value));
            }
        } else if (source instanceof MenuProvider) {
            menu = ((MenuProvider) source).getQualityMenu();
        }
        return menu;
    }

    /**
     * Null-safe: a null container gives null, which getAskMusicButton and getSuggestRenderer treat
     * as having no app bar.
     */
    public static AppBarRenderer getEngagement(WatchNextResult container) {
        return container == null ? null : container.appBar;
    }

    /**
     * Returns the channel config of the first section tab whose config, timestamp and limit chain
     * carries channelConfigExtension, using default instances for missing links so the chain never
     * dereferences null. Tabs come from getSectionList, which reads section.extra, so section must
     * be non-null; findRenderer checks this. Null means no tab carries the extension.
     */
    public static ChannelConfig findRendererFromSections(MusicSectionRenderer section) {
        ChannelConfig config;
        for (SectionTabBuilder tab : (List<SectionTabBuilder>) getSectionList(section)) {
            SectionTabInterfaceProto tabConfig = ((SectionTab) tab.actionNonce).config;
            if (tabConfig == null) {
                tabConfig = SectionTabInterfaceProto.DEFAULT_INSTANCE;
            }
            TabContent content = tabConfig.timestamp;
            if (content == null) {
                content = TabContent.DEFAULT_INSTANCE;
            }
            GeneratedMessageLite.ExtendableMessage limit = content.limit;
            if (limit == null) {
                limit = ExtensionHost.DEFAULT_INSTANCE;
            }
            GeneratedMessageLite.GeneratedExtension configCheck = ExtensionAccess.checkIsLite(ChannelConfigExtensions.channelConfigExtension);
            ExtensionAccess.verifyExtensionContainingType(limit, configCheck);
            if (!ExtensionAccess.hasField(limit, configCheck)) {
                continue;
            }
            SectionTabInterfaceProto tabConfig2 = ((SectionTab) tab.actionNonce).config;
            TabContent content2 = (tabConfig2 == null ? SectionTabInterfaceProto.DEFAULT_INSTANCE : tabConfig2).timestamp;
            GeneratedMessageLite.ExtendableMessage limit2 = (content2 == null ? TabContent.DEFAULT_INSTANCE : content2).limit;
            if (limit2 == null) {
                limit2 = ExtensionHost.DEFAULT_INSTANCE;
            }
            GeneratedMessageLite.GeneratedExtension configExtension = ExtensionAccess.checkIsLite(ChannelConfigExtensions.channelConfigExtension);
            ExtensionAccess.verifyExtensionContainingType(limit2, configExtension);
            Object value = ExtensionAccess.getField(limit2, configExtension);
            config = (ChannelConfig) (value == null ? configExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(configExtension, value));
            return config;
        }
        config = null;
        return config;
    }

    /**
     * Null-safe entry point: tries the section tabs first and only falls back to the union in
     * section.extra when no tab yields a channel config.
     */
    public static ChannelConfig findRenderer(MusicSectionRenderer section) {
        ChannelConfig config;
        if (section == null) {
            config = null;
        } else {
            config = findRendererFromSections(section);
            if (config == null) {
                config = findFallbackRenderer(section);
            }
        }
        return config;
    }

    /**
     * Reads section.extra only when its kind is 125354411, takes the pair's first entry, and
     * returns that entry's value as ChannelConfig when its case is 50631000; every other
     * combination gives null. section must be non-null.
     */
    public static ChannelConfig findFallbackRenderer(MusicSectionRenderer section) {
        MusicSectionExtra extra = section.extra;
        if (extra == null) {
            extra = MusicSectionExtra.DEFAULT_INSTANCE;
        }
        EntryUnion first = (extra.kind == 125354411 ? (PairHolder) extra.value : PairHolder.DEFAULT_INSTANCE).first;
        ChannelConfig config;
        if ((first == null ? EntryUnion.DEFAULT_INSTANCE : first).b == 50631000) {
            MusicSectionExtra extra2 = section.extra;
            if (extra2 == null) {
                extra2 = MusicSectionExtra.DEFAULT_INSTANCE;
            }
            EntryUnion first2 = (extra2.kind == 125354411 ? (PairHolder) extra2.value : PairHolder.DEFAULT_INSTANCE).first;
            if (first2 == null) {
                first2 = EntryUnion.DEFAULT_INSTANCE;
            }
            config = first2.b == 50631000 ? (ChannelConfig) first2.c : ChannelConfig.DEFAULT_INSTANCE;
        } else {
            config = null;
        }
        return config;
    }

    /**
     * Looks only at the bucket union of the container's section: bit 0x200 must mark it present
     * and its kind must be 152873793, and the renderer is returned only when its key equals
     * bucketKey. Every other case, a null container included, gives Optional.empty(). bucketKey is
     * the receiver of equals, so it must not be null.
     */
    public static Optional getLargestBucket(WatchNextResult container, String bucketKey) {
        if (container != null) {
            MusicSectionRenderer section = container.section;
            if ((section.bitField0 & 0x200) != 0) {
                BucketUnion bucket = section.bucket;
                if ((bucket == null ? BucketUnion.DEFAULT_INSTANCE : bucket).kind == 152873793) {
                    BucketUnion bucket2 = section.bucket;
                    if (bucket2 == null) {
                        bucket2 = BucketUnion.DEFAULT_INSTANCE;
                    }
                    BucketRenderer renderer;
                    if (bucket2.kind == 152873793) {
                        renderer = (BucketRenderer) bucket2.value;
                    } else {
                        renderer = BucketRenderer.DEFAULT_INSTANCE;
                    }
                    return bucketKey.equals(renderer.key) ? Optional.of(renderer) : Optional.empty();
                }
            }
        }
        return Optional.empty();
    }

    /**
     * Extracts a playlist id by type: WatchNextResult and PhoneBrowseItemData go through
     * getRendererText on their command, ChannelConfig returns its id, and MusicQueueRenderer
     * returns playlistId only when bit 1 is set. Unknown types and every branch that finds nothing
     * return null.
     */
    public static String getPlaylistId(Object obj) {
        if (obj instanceof WatchNextResult) {
            return getRendererText(((WatchNextResult) obj).command);
        }
        if (obj instanceof ChannelConfig) {
            return ((ChannelConfig) obj).id;
        }
        if (obj instanceof MusicQueueRenderer) {
            MusicQueueRenderer queue = (MusicQueueRenderer) obj;
            if ((queue.bitField0 & 1) != 0) {
                return queue.playlistId;
            }
        } else if (obj instanceof ChipContainer) {
            ChipContainer container = (ChipContainer) obj;
            GeneratedMessageLite.ExtendableMessage content = container.content;
            if (content == null) {
                content = ExtensionContainer.DEFAULT_INSTANCE;
            }
            GeneratedMessageLite.GeneratedExtension chipCloudCheck = ExtensionAccess.checkIsLite(ChipCloudExtensions.chipCloudExtension);
            ExtensionAccess.verifyExtensionContainingType(content, chipCloudCheck);
            ChipCloud chipCloud;
            if (ExtensionAccess.hasField(content, chipCloudCheck)) {
                GeneratedMessageLite.ExtendableMessage content2 = container.content;
                if (content2 == null) {
                    content2 = ExtensionContainer.DEFAULT_INSTANCE;
                }
                GeneratedMessageLite.GeneratedExtension chipCloudExtension = ExtensionAccess.checkIsLite(ChipCloudExtensions.chipCloudExtension);
                ExtensionAccess.verifyExtensionContainingType(content2, chipCloudExtension);
                Object value = ExtensionAccess.getField(content2, chipCloudExtension);
                chipCloud = (ChipCloud) (value == null ? chipCloudExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(chipCloudExtension, value));
            } else {
                chipCloud = null;
            }
            // Searches the chips first, in order, for one whose command carries the session
            // extension and returns that session's name; only when no chip has it are the tags
            // searched the same way through each tag's button command. A chip union whose kind is
            // not 66441155 is read as the default Chip.
            if (chipCloud != null) {
                Iterator chipIterator = chipCloud.chips.iterator();
                Chip chip;
                GeneratedMessageLite.ExtendableMessage chipCommand;
                GeneratedMessageLite.GeneratedExtension chipSessionCheck;
                do {
                    if (!chipIterator.hasNext()) {
                        Iterator tagIterator = chipCloud.tags.iterator();
                        GeneratedMessageLite.ExtendableMessage tagCommand;
                        GeneratedMessageLite.GeneratedExtension tagSessionCheck;
                        do {
                            if (!tagIterator.hasNext()) {
                                return null;
                            }
                            ButtonRenderer clientInfo = ((ChipTag) tagIterator.next()).clientInfo;
                            if (clientInfo == null) {
                                clientInfo = ButtonRenderer.DEFAULT_INSTANCE;
                            }
                            tagCommand = clientInfo.command;
                            if (tagCommand == null) {
                                tagCommand = CommandProto.DEFAULT_INSTANCE;
                            }
                            tagSessionCheck = ExtensionAccess.checkIsLite(SessionEndpoint.sessionExtension);
                            ExtensionAccess.verifyExtensionContainingType(tagCommand, tagSessionCheck);
                        } while (!ExtensionAccess.hasField(tagCommand, tagSessionCheck));
                        GeneratedMessageLite.GeneratedExtension tagSessionExtension = ExtensionAccess.checkIsLite(SessionEndpoint.sessionExtension);
                        ExtensionAccess.verifyExtensionContainingType(tagCommand, tagSessionExtension);
                        Object value = ExtensionAccess.getField(tagCommand, tagSessionExtension);
                        return ((SessionEndpoint) (value == null ? tagSessionExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(tagSessionExtension, value))).name;
                    }
                    ChipUnion union = (ChipUnion) chipIterator.next();
                    if (union.kind == 66441155) {
                        chip = (Chip) union.value;
                    } else {
                        chip = Chip.DEFAULT_INSTANCE;
                    }
                    chipCommand = chip.command;
                    if (chipCommand == null) {
                        chipCommand = CommandProto.DEFAULT_INSTANCE;
                    }
                    chipSessionCheck = ExtensionAccess.checkIsLite(SessionEndpoint.sessionExtension);
                    ExtensionAccess.verifyExtensionContainingType(chipCommand, chipSessionCheck);
                } while (!ExtensionAccess.hasField(chipCommand, chipSessionCheck));
                GeneratedMessageLite.ExtendableMessage command = chip.command;
                if (command == null) {
                    command = CommandProto.DEFAULT_INSTANCE;
                }
                GeneratedMessageLite.GeneratedExtension chipSessionExtension = ExtensionAccess.checkIsLite(SessionEndpoint.sessionExtension);
                ExtensionAccess.verifyExtensionContainingType(command, chipSessionExtension);
                Object value = ExtensionAccess.getField(command, chipSessionExtension);
                return ((SessionEndpoint) (value == null ? chipSessionExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(chipSessionExtension, value))).name;
            }
        } else if (obj instanceof PhoneBrowseItemData) {
            CommandProto itemInfo = ((PhoneBrowseItemData) obj).i;
            return getRendererText(itemInfo == null ? CommandProto.DEFAULT_INSTANCE : itemInfo);
        }
        return null;
    }

    /**
     * Never null: a null command, or one without the id extension, gives the empty string;
     * otherwise the id written by buildIdCommand comes back.
     */
    public static String getStringExtension(CommandProto command) {
        String id;
        if (hasPlaylistExtension(command)) {
            GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ExtensionHolder8.commandExtension);
            ExtensionAccess.verifyExtensionContainingType(command, extension);
            Object value = ExtensionAccess.getField(command, extension);
            id = ((ActionProto2Builder) (value == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, value))).id;
        } else {
            id = "";
        }
        return id;
    }

    /**
     * Picks a name by type: PlayerOverlay and PhoneBrowseItemData go through getItemIdFromCommand,
     * a String is returned as it is, PlayerResponse gives its video id, and anything else, null
     * included, gives null.
     */
    public static String getPlaylistName(Object obj) {
        String name;
        if (obj instanceof PlayerOverlay) {
            CommandProto command = ((PlayerOverlay) obj).command;
            name = getItemIdFromCommand(command == null ? CommandProto.DEFAULT_INSTANCE : command);
        } else if (obj instanceof String) {
            name = (String) obj;
        } else if (obj instanceof PlayerResponse) {
            name = ((PlayerResponse) obj).getVideoId();
        } else if (obj instanceof PhoneBrowseItemData) {
            CommandProto itemInfo = ((PhoneBrowseItemData) obj).i;
            name = getItemIdFromCommand(itemInfo == null ? CommandProto.DEFAULT_INSTANCE : itemInfo);
        } else {
            name = null;
        }
        return name;
    }

    /**
     * Collects section tabs from section.extra: when its kind is 125354411 the pair's second
     * holder is read, its sectionListExtension entries are walked, and only entries of kind
     * 58174010 become SectionTabBuilder wrappers, in order. A missing pair, holder or extension
     * falls back to defaults, so the result is an empty list, never null.
     */
    public static List getSectionList(MusicSectionRenderer section) {
        List sections = new ArrayList<>();
        MusicSectionExtra extra = section.extra;
        if (extra == null) {
            extra = MusicSectionExtra.DEFAULT_INSTANCE;
        }
        GeneratedMessageLite.ExtendableMessage second = (extra.kind == 125354411 ? (PairHolder) extra.value : PairHolder.DEFAULT_INSTANCE).second;
        if (second == null) {
            second = RendererHolder.defaultInstance;
        }
        GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(SectionListExtensions.sectionListExtension);
        ExtensionAccess.verifyExtensionContainingType(second, extension);
        Object value = ExtensionAccess.getField(second, extension);
        for (SectionEntry entry : (Iterable<SectionEntry>) ((SectionList) (value == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, value))).entries) {
            int kind = entry.kind;
            if (kind == 58174010) {
                sections.add(new SectionTabBuilder(kind == 58174010 ? (SectionTab) entry.value : SectionTab.DEFAULT_INSTANCE));
            }
        }
        return sections;
    }

    public static boolean hasExtensionMessage(CommandProto command) {
        GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ExtensionType.extension);
        ExtensionAccess.verifyExtensionContainingType(command, extension);
        return ExtensionAccess.hasField(command, extension);
    }

    public static boolean hasPlaylistExtension(CommandProto command) {
        if (command != null) {
            GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ExtensionHolder8.commandExtension);
            ExtensionAccess.verifyExtensionContainingType(command, extension);
            if (ExtensionAccess.hasField(command, extension)) {
                return true;
            }
        }
        return false;
    }

    /**
     * On a call where initialized[0] is false, writes 3 into modes[0], swallowing any Throwable
     * from that write such as for a null or empty array, and marks initialization done. It returns
     * true only when modes is non-null and mode equals modes[0]. Example: fresh arrays {0} and
     * {false} with mode 3 return true; later calls compare with whatever modes[0] holds then.
     * initialized needs at least one element.
     */
    public static boolean isModeMatch(int mode, int[] modes, boolean[] initialized) {
        boolean matches = false;
        if (!initialized[0]) {
            try {
                modes[0] = 3;
            } catch (Throwable e) {
            }
            initialized[0] = true;
        }
        return modes != null && mode == modes[0] ? true : matches;
    }

    /**
     * Resolves routerProvider at once, so the router is created together with the wrapper, and
     * passes it to rhu with 13.
     */
    public static CommandHandler wrapRouter(Lazy routerProvider) {
        return new rhu((CommandRouter) routerProvider.get(), 13);
    }

    /**
     * Builds an intent for the account-settings VIEW_SETTINGS action addressed to a fixed package,
     * with screen id 212, a fixed source tag, and the account name when identity is a
     * NamedAccountIdentity. Other identity types and a null accountName both send the empty
     * string, so the extra is always present. A null identity throws NullPointerException at
     * getClass().
     */
    public static Intent buildAccountSettingsIntent(AccountIdentity identity) {
        identity.getClass();
        Intent intent = new Intent("app.revanced.android.gms.accountsettings.action.VIEW_SETTINGS")
                .setPackage("app.revanced.android.gms").putExtra("extra.screenId", 212)
                .putExtra("extra.utmSource", "YouTubeMusic");
        String accountName = null;
        NamedAccountIdentity namedIdentity;
        if (identity instanceof NamedAccountIdentity) {
            namedIdentity = (NamedAccountIdentity) identity;
        } else {
            namedIdentity = null;
        }
        if (namedIdentity != null) {
            accountName = namedIdentity.accountName;
        }
        Intent result = intent.putExtra("extra.accountName", accountName == null ? "" : accountName);
        result.getClass();
        return result;
    }

    /**
     * Concatenates the playlist entity prefix with browseId, params and extraParams without
     * separators; string concatenation writes any null field as the text "null".
     */
    public static String buildPlaylistKey(CaptionText captionText) {
        captionText.getClass();
        return EntityType.PLAYLIST.prefix + captionText.browseId + captionText.params + captionText.extraParams;
    }

    /**
     * Copies the response's items into a new list that callers may change; a null response, null
     * contents or empty items all give an empty list.
     */
    public static List getRendererItems(ResponseWrapper response) {
        List items = new ArrayList<>();
        if (response != null) {
            ResponseContents contents = response.contents;
            if (contents != null && !contents.items.isEmpty()) {
                items.addAll(contents.items);
            }
        }
        return items;
    }

    /**
     * Navigates with BrowseParameters.DEFAULT and a null second argument; a null command throws
     * NullPointerException at getClass() before listener is called.
     */
    public static void dispatchWithDefaults(PlaybackEventListener2 listener, CommandProto command) {
        command.getClass();
        BrowseParameters parameters = BrowseParameters.DEFAULT;
        parameters.getClass();
        listener.navigate(command, null, parameters);
    }

    /**
     * Returns a fixed message for a null context, null when fdy.f finds no root for context.g, and
     * otherwise the indented tree written by appendComponentTree.
     */
    public static String dumpComponentTree(ComponentContext context) {
        String dump;
        if (context == null) {
            dump = "ComponentContext is null";
        } else {
            fdy root = fdy.f(context.g);
            if (root == null) {
                dump = null;
            } else {
                StringBuilder builder = new StringBuilder();
                appendComponentTree(root, 0, builder);
                dump = builder.toString();
            }
        }
        return dump;
    }

    // Signed 2.30 fixed-point value.
    public static double readFixed2Point30(ByteBuffer buffer) {
        // Reads 4 bytes as a big-endian signed int whatever the buffer's byte order: the top byte
        // keeps its sign, the other three are masked so they do not sign-extend, and the sum is
        // divided by 2^30. Example: 40 00 00 00 is 1073741824, giving 1.0, and C0 00 00 00 gives
        // -1.0. Fewer than 4 remaining bytes throws BufferUnderflowException.
        byte[] bytes = new byte[4];
        buffer.get(bytes);
        return (bytes[0] << 24 & ~0xffffff | bytes[1] << 16 & 0xff0000 | bytes[2] << 8 & 0xff00 | bytes[3] & 0xff) / 1.073741824E09;
    }

    // Signed 16.16 fixed-point value.
    public static double readFixed16Point16(ByteBuffer buffer) {
        // Same big-endian assembly divided by 2^16: bytes 00 01 80 00 form 98304, giving 1.5, and
        // FF FF 00 00 form -65536, giving -1.0.
        byte[] bytes = new byte[4];
        buffer.get(bytes);
        return (bytes[0] << 24 & ~0xffffff | bytes[1] << 16 & 0xff0000 | bytes[2] << 8 & 0xff00 | bytes[3] & 0xff) / 65536.0;
    }

    public static long readUInt32(ByteBuffer buffer) {
        // Uses the buffer's own byte order, unlike the two fixed-point readers, and lifts a
        // negative int into the unsigned range by adding 2^32: FF FF FF FF reads as -1 and returns
        // 4294967295.
        long value = buffer.getInt();
        return value < 0L ? value + 4294967296L : value;
    }

    public static long readUInt64(ByteBuffer buffer) {
        // Reads the high word first and shifts it up 32 bits; when its top bit is set the shifted
        // value is negative and the method throws after consuming only those 4 bytes. Otherwise
        // the low word is added: high 1 and low 2 give 4294967298.
        long value = readUInt32(buffer) << 32;
        if (value < 0L) {
            throw new RuntimeException("I don't know how to deal with UInt64! long is not sufficient and I don't want to use BigInt");
        }
        return value + readUInt32(buffer);
    }

    public static void skipUInt16(ByteBuffer buffer) {
        // Advances the position by 2 bytes without reading them as a value; with only one byte
        // left the first get succeeds and the second throws BufferUnderflowException.
        buffer.get();
        buffer.get();
    }

    public static int normalizeMeasureSpec(int measureSpec) {
        // Rebuilds the spec from its own size and mode, so AT_MOST, UNSPECIFIED and EXACTLY inputs
        // come back with the same size and mode, while the fourth two-bit mode pattern, 3 << 30,
        // throws IllegalStateException.
        int mode = View.MeasureSpec.getMode(measureSpec);
        int result;
        if (mode != Integer.MIN_VALUE) {
            if (mode != 0) {
                if (mode != 1073741824) {
                    throw new IllegalStateException("Unexpected size spec mode");
                }
                result = View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(measureSpec), 1073741824);
            } else {
                result = View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(measureSpec), 0);
            }
        } else {
            result = View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(measureSpec), Integer.MIN_VALUE);
        }
        return result;
    }

    // Fits a size with the given width/height ratio into the two measure specs.
    public static void measureWithAspectRatio(int widthSpec, int heightSpec, float aspectRatio, Size outSize) {
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);
        // Both candidate sizes round up: width 300 at ratio 1.5 gives a height of 200, and height
        // 100 gives a width of 150.
        int heightForWidth = (int) Math.ceil(widthSize / aspectRatio);
        int widthForHeight = (int) Math.ceil(heightSize * aspectRatio);
        // Both dimensions unconstrained gives 0x0, since there is no size to scale from.
        if (widthMode == 0) {
            widthMode = 0;
            if (heightMode == 0) {
                outSize.width = 0;
                outSize.height = 0;
                return;
            }
        }
        // Both AT_MOST: the full width is kept if its derived height fits, otherwise the full
        // height is used with its derived width. Example: 300 by 100 at ratio 2 derives height
        // 150, which does not fit, so the result is 200x100.
        if (widthMode == Integer.MIN_VALUE && heightMode == Integer.MIN_VALUE) {
            if (heightForWidth <= heightSize) {
                outSize.width = widthSize;
                outSize.height = heightForWidth;
                return;
            }
            outSize.width = widthForHeight;
        } else if (widthMode == 1073741824) {
            outSize.width = widthSize;
            if (heightMode == 0 || heightForWidth <= heightSize) {
                outSize.height = heightForWidth;
                return;
            }
        } else {
            // Height EXACTLY fixes the height; the derived width is used unless a constrained
            // width is smaller, in which case widthSize is used.
            if (heightMode == 1073741824) {
                outSize.height = heightSize;
                if (widthMode != 0 && widthForHeight > widthSize) {
                    outSize.width = widthSize;
                    return;
                }
                outSize.width = widthForHeight;
                return;
            }
            // Width AT_MOST with height unconstrained uses the full width and its derived height.
            if (widthMode == Integer.MIN_VALUE) {
                outSize.width = widthSize;
                outSize.height = heightForWidth;
                return;
            }
            // Reached with width unconstrained or of no known mode; only height AT_MOST sets a
            // size, the derived width with the full height, and any other height mode leaves
            // outSize as it was.
            if (heightMode != Integer.MIN_VALUE) {
                return;
            }
            outSize.width = widthForHeight;
        }
        outSize.height = heightSize;
    }

    /**
     * Compares each item with every later item through fky.f and stops at the first match, so the
     * work grows with the square of the list size. On a match it logs once through pw.i and
     * returns both items' identity hashes and positions; null means no duplicates. Example: for
     * [a, b, a2] where f(a, a2) holds, the message reports positions 0 and 2. Both bracketed
     * entries use the first item's simple name.
     */
    public static String findDuplicateMessage(List list, fky areItemsTheSameStrategy) {
        ListIterator outerIterator = list.listIterator();
        int position = 0;
        while (outerIterator.hasNext()) {
            // otherPosition starts one past the current item, where innerIterator begins, and
            // advances with each inner step, so it always holds the index of other.
            int otherPosition = outerIterator.nextIndex() + 1;
            Object item = outerIterator.next();
            ListIterator innerIterator = list.listIterator(otherPosition);
            while (innerIterator.hasNext()) {
                Object other = innerIterator.next();
                if (areItemsTheSameStrategy.f(item, other)) {
                    String simpleName;
                    if (item != null) {
                        simpleName = item.getClass().getSimpleName();
                    } else {
                        simpleName = "NULL";
                    }
                    pw.i(2, "Detected duplicates in data passed to DataDiffSection. Read more here: https://fblitho.com/docs/sections/best-practices/#avoiding-indexoutofboundsexception, type: "
                            + simpleName + ", hash: " + System.identityHashCode(item));
                    return "Duplicates are [type:" + simpleName + " hash:" + System.identityHashCode(item) + " position:"
                            + position + "] and [type:" + simpleName + " hash:" + System.identityHashCode(other) + " position:"
                            + otherPosition + "]";
                }
                otherPosition++;
            }
            position++;
        }
        return null;
    }

    public static void measureComponentTree(ComponentContext fdhVar, int width, int height, Size outSize, ComponentTree componentTree, Component component, boolean isRoot, boolean isScrollable) {
        // Wraps a root component through fih when it is not scrollable or the height mode is not
        // AT_MOST, passing the height spec's size to R; a scrollable root under AT_MOST keeps the
        // component as it is.
        if (isRoot && (!isScrollable || View.MeasureSpec.getMode(height) != Integer.MIN_VALUE)) {
            fig builder = fih.aE(fdhVar);
            builder.c(component);
            builder.R(View.MeasureSpec.getSize(height));
            component = builder.a();
        }
        // Height spec 0 is UNSPECIFIED with size 0, so the tree is measured at its natural height,
        // and the real height spec is applied afterwards: AT_MOST clamps to its size, EXACTLY
        // replaces the height, UNSPECIFIED keeps the measured value. Example: AT_MOST 400 with a
        // measured 650 gives 400.
        componentTree.setRootAndSizeSpecSync(component, width, 0, outSize);
        int heightMode = View.MeasureSpec.getMode(height);
        if (heightMode != Integer.MIN_VALUE) {
            if (heightMode == 1073741824) {
                outSize.height = View.MeasureSpec.getSize(height);
            }
        } else {
            outSize.height = Math.max(0, Math.min(View.MeasureSpec.getSize(height), outSize.height));
        }
        // Both dimensions are floored at 0 so callers never see a negative size.
        outSize.width = Math.max(0, outSize.width);
        outSize.height = Math.max(0, outSize.height);
    }

    /**
     * Returns true when items and attached children exist and scrolling is blocked toward an end
     * whose edge child has a position: no backward scroll with a positioned first child, or no
     * forward scroll with a positioned last child. A list that fits completely scrolls neither way
     * and so returns true. An empty adapter, no attached children or a null RecyclerView gives
     * false.
     */
    public static boolean hasScrollableOverflow(LayoutManager layoutManager, RecyclerView recyclerView) {
        int itemCount = layoutManager.getItemCount();
        boolean overflow = false;
        if (itemCount != 0 && layoutManager.getChildCount() != 0 && recyclerView != null) {
            View firstChild = layoutManager.getChildAt(0);
            View lastChild = layoutManager.getChildAt(layoutManager.getChildCount() - 1);
            boolean canScrollBack = recyclerView.canScrollHorizontally(-1);
            boolean canScrollForward = recyclerView.canScrollHorizontally(1);
            int firstPosition = getChildPosition(layoutManager, firstChild);
            int lastPosition = getChildPosition(layoutManager, lastChild);
            if (!canScrollBack && firstPosition != -1 || !canScrollForward && lastPosition != -1) {
                overflow = true;
            }
        }
        return overflow;
    }

    /**
     * Divides by density and adds 0.5 without truncating, so 101 px at density 2.0 gives 51.0.
     */
    public static float pxToDp(DisplayMetrics displayMetrics, int pixels) {
        return pixels / displayMetrics.density + 0.5F;
    }

    /**
     * Adds 0.5 before the int cast, which truncates toward zero: 10.3 dp at density 2.0 is 20.6,
     * giving 21, while -1.0 dp gives -1.5, cast to -1.
     */
    public static int dpToPx(DisplayMetrics displayMetrics, float dp) {
        return (int) (dp * displayMetrics.density + 0.5);
    }

    /**
     * Lays list's components out in a row between spacers. When offset exceeds width, spacers of
     * (offset - width) pixels, converted with pxToDp, go at both ends; otherwise only a leading
     * spacer of startSpace is added. Example: offset 120 and width 100 at density 2.0 give 10.5 on
     * each side.
     */
    public static Component buildRowComponent(ComponentContext fdhVar, List list, int offset, int width, float startSpace, int spacing, int alignment, int justify, int inter, int cross) {
        DisplayMetrics displayMetrics = fdhVar.getResources().getDisplayMetrics();
        List children = new ArrayList<>();
        if (offset > width) {
            fpo spacer = fpp.aE(fdhVar);
            spacer.d();
            spacer.c(0.0F);
            children.add(((fpo) spacer.k(pxToDp(displayMetrics, offset - width))).a());
        } else {
            fpo spacer = fpp.aE(fdhVar);
            spacer.d();
            spacer.c(0.0F);
            // !(startSpace >= 0) maps negative values and NaN to 0, because every comparison with
            // NaN is false.
            children.add(((fpo) spacer.k(!(startSpace >= 0.0F) ? 0.0F : startSpace)).a());
        }
        children.addAll(list);
        if (offset > width) {
            fpo spacer = fpp.aE(fdhVar);
            spacer.d();
            spacer.c(0.0F);
            children.add(((fpo) spacer.k(pxToDp(displayMetrics, offset - width))).a());
        }
        fgv row = fgw.f(fdhVar);
        row.e(alignment);
        row.ab(justify);
        row.Z(inter);
        row.b(cross);
        // Only a spacing of 4 triggers aa(); alignment, justify, inter and cross are passed
        // through as given.
        if (spacing == 4) {
            row.aa();
        }
        int size = children.size();
        // Children go in through their l() in list order: the leading spacer, then list, then any
        // trailing spacer.
        for (int i = 0; i < size; i++) {
            row.j(((Component) children.get(i)).l());
        }
        return row.a;
    }

    /**
     * Collects download metadata into an ExtensionMessage: the visibility state's uniqueId as name
     * when non-empty, the element's length as count when its bit 2 is set, its count as size when
     * bit 8 is set, and, when z is true, the element itself with bit 0x200. A given command is
     * always rebuilt and gains the metadata only when it is non-empty; with no command a new one
     * is made only for non-empty metadata, else null is returned.
     */
    public static CommandProto buildCommandWithMetadata(VisibilityState2 visibilityState, ElementInfo elementInfo, CommandProto command, boolean z) {
        CommandProto result = null;
        ElementMetadata element;
        if (elementInfo != null) {
            // elementInfo is cast to LoggableElement, so any other ElementInfo type throws
            // ClassCastException here.
            element = ((LoggableElement) elementInfo).element;
        } else {
            element = null;
        }
        GeneratedMessageLite defaultMessage = ExtensionMessage.defaultInstance;
        GeneratedMessageLite.Builder messageBuilder = defaultMessage.newBuilderForType();
        messageBuilder.getClass();
        if (visibilityState != null) {
            String uniqueId = visibilityState.uniqueId;
            if (uniqueId != null && uniqueId.length() > 0) {
                UiHelpers.setDownloadName(uniqueId, messageBuilder);
            }
        }
        if (element != null && (element.bitField0 & 2) != 0) {
            UiHelpers.setDownloadCount(((LoggableElement) elementInfo).element.length, messageBuilder);
        }
        if (element != null && (element.bitField0 & 8) != 0) {
            UiHelpers.setDownloadSize(((LoggableElement) elementInfo).element.count, messageBuilder);
        }
        if (z && element != null) {
            BuilderAccess.copyOnWrite(messageBuilder);
            ExtensionMessage message = (ExtensionMessage) BuilderAccess.instance(messageBuilder);
            message.element = element;
            message.bitField0 |= 0x200;
        }
        ExtensionMessage metadata = UiHelpers.buildDownloadState(messageBuilder);
        GeneratedMessageLite.Builder emptyBuilder = defaultMessage.newBuilderForType();
        emptyBuilder.getClass();
        // A message built the same way from an untouched builder is the empty baseline, so
        // equality means none of the optional fields above were set.
        boolean isEmpty = Intrinsics.areEqual(metadata, UiHelpers.buildDownloadState(emptyBuilder));
        if (command != null) {
            GeneratedMessageLite.ExtendableBuilder commandBuilder = (GeneratedMessageLite.ExtendableBuilder) command.toBuilder();
            commandBuilder.getClass();
            if (!isEmpty) {
                GeneratedMessageLite.GeneratedExtension extension = ExtensionType.extension;
                extension.getClass();
                commandBuilder.setExtension(extension, metadata);
            }
            result = ahuh.at(commandBuilder);
        } else if (!isEmpty) {
            GeneratedMessageLite.ExtendableBuilder commandBuilder = (GeneratedMessageLite.ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
            commandBuilder.getClass();
            GeneratedMessageLite.GeneratedExtension extension = ExtensionType.extension;
            extension.getClass();
            commandBuilder.setExtension(extension, metadata);
            result = ahuh.at(commandBuilder);
        }
        return result;
    }

    /**
     * Returns, in the order of pageIds, the first child whose mediaId equals each id; ids with no
     * matching child are skipped and repeated ids give repeated pages. Null children count as an
     * empty list. Each id rescans the children from the start. Example: children [p1, p2] with ids
     * [p2, p3, p1] give [p2, p1].
     */
    public static List filterMatchingPages(MediaItemData mediaItemData, List pageIds) {
        Iterable children = mediaItemData.getChildren();
        if (children == null) {
            children = kotlin.collections.EmptyList.INSTANCE;
        }
        ListBuilder matching = new ListBuilder(10);
        for (MediaItemId mediaId : (List<MediaItemId>) pageIds) {
            Iterator iterator = children.iterator();
            Object child;
            do {
                if (!iterator.hasNext()) {
                    child = null;
                    break;
                }
                child = iterator.next();
            } while (!Intrinsics.areEqual(((MediaItemData) child).mediaId, mediaId));
            MediaItemData page = (MediaItemData) child;
            if (page != null) {
                matching.add(page);
            }
        }
        return matching.build();
    }

    /**
     * True only when the first state's uniqueId is non-empty and equals the other's; a null first
     * state, an empty id or a null other gives false, so two empty ids never match.
     */
    public static boolean hasSameText(VisibilityState2 visibilityState, VisibilityState2 other) {
        if (visibilityState != null) {
            CharSequence uniqueId = visibilityState.uniqueId;
            if (uniqueId != null && uniqueId.length() > 0 && Intrinsics.areEqual(uniqueId, other != null ? other.uniqueId : null)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first item whose media id is non-null and equals mediaId.value, or null when
     * none does; items without a media id are skipped.
     */
    public static MediaBrowserCompat.MediaItem findMediaItem(List list, MediaItemId mediaId) {
        Iterator iterator = list.iterator();
        while (true) {
            Object found;
            if (iterator.hasNext()) {
                found = iterator.next();
                MediaBrowserCompat.MediaItem item = (MediaBrowserCompat.MediaItem) found;
                if (item.getMediaId() == null || !Intrinsics.areEqual(item.getMediaId(), mediaId.value)) {
                    continue;
                }
            } else {
                found = null;
            }
            return (MediaBrowserCompat.MediaItem) found;
        }
    }

    /**
     * Creates the logger with 12 and, only for a non-null query, sets that query on a
     * ClientConfig2 (bit 0x40 of bitField1) attached to the logger; an empty string still counts
     * as a query.
     */
    public static ActionLoggerInstance attachQueryParam(String query, LatencyActionLoggerFactory latencyActionLoggerFactory) {
        latencyActionLoggerFactory.getClass();
        ActionLoggerInstance logger = latencyActionLoggerFactory.createAndInit(12);
        if (query != null) {
            GeneratedMessageLite.Builder configBuilder = ClientConfig2.DEFAULT_INSTANCE.newBuilderForType();
            configBuilder.getClass();
            BuilderAccess.copyOnWrite(configBuilder);
            ClientConfig2 config = (ClientConfig2) BuilderAccess.instance(configBuilder);
            config.bitField1 |= 0x40;
            config.query = query;
            logger.setClientConfig(ageu.Z(configBuilder));
        }
        return logger;
    }

    /**
     * Stays 6827 unless the command carries the caption extension: the mode value from its browse
     * options goes through ahuh.ag, 0 is treated as 1, and the result is decremented. A
     * decremented 6 gives 95102 and 7 gives 95101; anything else keeps 6827. Example: ag returning
     * 8 becomes 7 and yields 95101.
     */
    public static int getMusicEventCode(CommandProto command) {
        int code = 6827;
        if (command != null) {
            GeneratedMessageLite.GeneratedExtension captionCheck = ExtensionAccess.checkIsLite(CaptionProto.captionExtension);
            ExtensionAccess.verifyExtensionContainingType(command, captionCheck);
            if (ExtensionAccess.hasField(command, captionCheck)) {
                GeneratedMessageLite.GeneratedExtension captionExtension = ExtensionAccess.checkIsLite(CaptionProto.captionExtension);
                ExtensionAccess.verifyExtensionContainingType(command, captionExtension);
                Object value = ExtensionAccess.getField(command, captionExtension);
                BrowseOptions options = ((CaptionText) (value == null ? captionExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(captionExtension, value))).options;
                BrowseMode mode = (options == null ? BrowseOptions.DEFAULT_INSTANCE : options).mode;
                int modeValue = ahuh.ag((mode == null ? BrowseMode.DEFAULT_INSTANCE : mode).value);
                if (modeValue == 0) {
                    modeValue = 1;
                }
                if (--modeValue != 6) {
                    if (modeValue == 7) {
                        code = 95101;
                    }
                } else {
                    code = 95102;
                }
            }
        }
        return code;
    }

    public static VeType getEventType(CommandProto command) {
        return VeTypeRegistry.createDefaultVeType(getMusicEventCode(command));
    }

    /**
     * Result by the target's ordinal: 0 keeps DISLIKE when current is DISLIKE and otherwise gives
     * INDIFFERENT; 1 keeps LIKE when current is LIKE and otherwise gives INDIFFERENT; 2 gives LIKE
     * when current is LIKE and DISLIKE otherwise. Any other ordinal throws RuntimeException.
     * Example: ordinal 1 with current DISLIKE gives INDIFFERENT.
     */
    public static LikeStatus computeLikeStatus(LikeStatus current, LikeStatus target) {
        int ordinal = target.ordinal();
        LikeStatus result;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new RuntimeException(null, null);
                }
                result = LikeStatus.LIKE;
                if (current != result) {
                    result = LikeStatus.DISLIKE;
                }
                return result;
            }
            result = LikeStatus.LIKE;
            if (current == result) {
                return result;
            }
        } else {
            result = LikeStatus.DISLIKE;
            if (current == result) {
                return result;
            }
        }
        result = LikeStatus.INDIFFERENT;
        return result;
    }

    public void bindScrollView(LithoScrollView lithoScrollView) {
    }

    public void onBind(fnf listener) {
    }

    /**
     * Walks up getLoggingParent until a parent has a non-null logging event and returns that
     * parent; the starting item's own event is never checked. A missing parent at any level logs a
     * severe message and returns null. Example: item, then A without an event, then B with one,
     * returns B. Recursion depth equals the number of parents passed over.
     */
    public final MediaItemData findFirstScreenEligibleParent(MediaItemData mediaItemData) {
        MediaItemData parent = mediaItemData.getLoggingParent();
        if (parent == null) {
            ((GoogleLogger.Api) InteractionLogger.LOG.atSevere()
                    .withInjectedLogSite("com/google/android/apps/youtube/music/mediabrowser/content/InteractionLogger$Companion",
                    "getFirstScreenEligibleParent", 584, "InteractionLogger.kt"))
                    .log("There should always be a root page.");
            parent = null;
        } else if (parent.getLoggingEvent() == null) {
            parent = findFirstScreenEligibleParent(parent);
        }
        return parent;
    }

    public MusicRendererUtils(short[] values) {
    }

    public MusicRendererUtils(int mode) {
    }
}
