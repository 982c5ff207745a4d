/*
 * Wraps one untyped delegate and offers many helpers whose instance methods mostly cast it to the
 * single type they need: a HashMap for regex caching, a Map of string lists for string and long
 * lookups, a SessionHolder2 for 1-based indexed access, an Executor for delivering network
 * responses, and an AbstractEventLogger for playback events. The field is final, so the
 * constructor chosen fixes the delegate, and callers must pair each constructor with the methods
 * expecting that type; a mismatched cast fails with ClassCastException. Marker array parameters
 * only pick an overload and are never read.
 */
package unnamed;
import com.google.common.flogger.MetadataKey;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import app.landadex.extension.all.versioncode.DisablePlayStoreUpdatesPatch;

import com.google.protobuf.MessageLite;


import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Queue;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.function.Predicate;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.json.JSONException;
import org.json.JSONObject;
import javax.inject.Provider;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.base.Preconditions;

public final class ObjectHolder3 {
    public static ObjectHolder3 instance;
    /**
     * Set once by the chosen constructor; most instance methods read it through a cast.
     */
    public final Object delegate;

    public ObjectHolder3(Handler handler) {
        this.delegate = new HandlerExecutor(handler, 6, null);
    }

    /**
     * Used by wrapNullable with a null marker; the marker only separates this overload from
     * ObjectHolder3(Object).
     */
    public ObjectHolder3(Object delegate, byte[] marker) {
        this.delegate = delegate;
    }

    public ObjectHolder3(Object delegate) {
        this.delegate = delegate;
    }

    public ObjectHolder3(byte[] marker, byte[] marker2) {
        // A synchronized map with weak keys: an entry can vanish once its key is no longer
        // strongly reachable, and every access goes through one lock.
        this.delegate = java.util.Collections.synchronizedMap(new WeakHashMap<>());
    }

    public ObjectHolder3(byte[] marker, byte[] marker2, byte[] marker3, byte[] marker4) {
        // Initial capacity 10, ordered by a ComparatorByStart; isQueueEmpty and removeIfMatch can
        // work on this queue.
        this.delegate = new PriorityQueue<>(10, new ComparatorByStart(6));
    }

    public ObjectHolder3(byte[] marker, byte[] marker2, byte[] marker3) {
        this.delegate = new ComparatorByStart(6);
    }

    public ObjectHolder3(AppMeasurementService appMeasurementService) {
        this.delegate = appMeasurementService.appContext;
    }

    public ObjectHolder3(Context context) {
        Context applicationContext = context.getApplicationContext();
        // Fails with NullPointerException when the context has no application context, instead of
        // storing null.
        Preconditions.checkNotNull(applicationContext);
        this.delegate = applicationContext;
    }

    public ObjectHolder3(AbstractEventLogger abstractEventLogger, byte[] marker) {
        // getClass() serves only as a null check here: a null argument throws NullPointerException
        // at construction rather than at first use.
        abstractEventLogger.getClass();
        this.delegate = abstractEventLogger;
    }

    public ObjectHolder3(short[] marker) {
        // An empty HashMap, as needed by matchesPattern's pattern cache or by the Map-based
        // lookups.
        this.delegate = new HashMap<>();
    }

    public ObjectHolder3(char[] marker) {
        this.delegate = new HashMap<>();
    }

    public ObjectHolder3(String json) throws JSONException {
        // Malformed JSON throws JSONException; optString yields a default instead of throwing when
        // "externalTransactionToken" is absent, so the delegate is a String.
        this.delegate = new JSONObject(json).optString("externalTransactionToken");
    }

    public ObjectHolder3(Provider provider3, byte[] marker) {
        provider3.getClass();
        this.delegate = provider3;
    }

    public ObjectHolder3(ExperimentFlags featureFlagAccessor) {
        featureFlagAccessor.getClass();
        this.delegate = featureFlagAccessor;
    }

    public ObjectHolder3() {
        this.delegate = new HashMap<>();
    }

    public final void sendPlaybackRequest(int source, int outcome, boolean enabled, String detail) {
        MetadataKey tag;
        tag = LogTags.TAG;
        // An outcome of 0 throws NullPointerException; otherwise source and outcome are stored
        // minus one, so source 3 becomes sourceId 2.
        if (outcome == 0) {
            throw null;
        }
        GeneratedMessageLite.Builder builder = PlaybackRequestEvent.DEFAULT_INSTANCE.newBuilderForType();
        // copyOnWrite precedes each field write so the builder does not change a message already
        // returned by build(); each write also sets that field's presence bit in bitField0 (1, 2,
        // 8 and 16).
        BuilderAccess.copyOnWrite(builder);
        PlaybackRequestEvent sourceEvent = (PlaybackRequestEvent) BuilderAccess.instance(builder);
        sourceEvent.sourceId = source - 1;
        sourceEvent.bitField0 |= 1;
        BuilderAccess.copyOnWrite(builder);
        PlaybackRequestEvent outcomeEvent = (PlaybackRequestEvent) BuilderAccess.instance(builder);
        outcomeEvent.outcomeCode = outcome - 1;
        outcomeEvent.bitField0 = outcomeEvent.bitField0 | 2;
        BuilderAccess.copyOnWrite(builder);
        PlaybackRequestEvent enabledEvent = (PlaybackRequestEvent) BuilderAccess.instance(builder);
        enabledEvent.bitField0 = enabledEvent.bitField0 | 8;
        enabledEvent.enabled = enabled;
        BuilderAccess.copyOnWrite(builder);
        PlaybackRequestEvent detailEvent = (PlaybackRequestEvent) BuilderAccess.instance(builder);
        detailEvent.bitField0 = detailEvent.bitField0 | 16;
        detailEvent.detail = detail;
        AbstractEventLogger logger = (AbstractEventLogger) this.delegate;
        // With legacyEnabled the unbuilt builder goes to createEvent, and the pending action is
        // timed from the dispatcher's creation time and registered as its listener; otherwise the
        // message is built now and logged at once.
        if (logger.legacyEnabled) {
            PendingAction pendingAction = logger.createEvent(builder, EventKind.MDX_BACKGROUND_PLAYBACK_REQUEST_COMPLETED);
            DelayedEventHandle dispatcher = pendingAction.policy.dispatcher;
            pendingAction.startTime = dispatcher.getCreatedTime();
            dispatcher.addListener(pendingAction);
        } else {
            ClientErrorEventBuilder eventBuilder =
                    (ClientErrorEventBuilder) ClientErrorEvent2.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(eventBuilder);
            ClientErrorEvent2 clientErrorEvent = (ClientErrorEvent2) BuilderAccess.instance(eventBuilder);
            PlaybackRequestEvent payload = (PlaybackRequestEvent) builder.build();
            payload.getClass();
            clientErrorEvent.payload = payload;
            // The case number tells readers of clientErrorEvent which payload is set, so it has to
            // match the payload assigned just above.
            clientErrorEvent.payloadCase = 92;
            logger.logEvent((ClientErrorEvent2) eventBuilder.build());
        }
    }

    public static final void postRunnable(AppMeasurementService service, Runnable runnable) {
        // The runnable is not run directly: it is wrapped in a ServiceActionTask bound to the
        // service and posted to the service's executor.
        service.getExecutor().post(new ServiceActionTask(service, runnable, 8));
    }

    public final void logInstallReferrer(String origin, Bundle bundle) {
        String source = "referrer API v2";
        ((SessionManager) this.delegate).getLogger().installLog.log("Logging Install Referrer campaign from gmscore with ", source);
        // The caller's bundle is changed in place before it is emitted as "_cmp" with the given
        // origin.
        bundle.putString("_cis", source);
        ((SessionManager) this.delegate).getEventSink().emitEvent("_cmp", bundle, origin);
    }

    public final boolean isPlayStoreCompatible() {
        boolean compatible = false;
        try {
            SessionManager session = (SessionManager) this.delegate;
            // A null accessor is logged and leaves the result false; otherwise the result is true
            // only when the com.android.vending package's version code is at least 80837300, and
            // any exception during the lookup is logged and also gives false.
            PackageManagerAccessor packageManager = PackageManagerAccessors.forContext(session.context);
            if (packageManager == null) {
                session.getLogger().installLog.log("Failed to get PackageManager for Install Referrer Play Store compatibility check");
            } else if (DisablePlayStoreUpdatesPatch.getVersionCode(
                    packageManager.getPackageInfo("com.android.vending", 128)) >= 80837300) {
                compatible = true;
            }
        } catch (Exception e) {
            ((SessionManager) this.delegate).getLogger().installLog.log("Failed to retrieve Play Store version for Install Referrer", e);
        }
        return compatible;
    }

    public final boolean matchesPattern(String value, String regex) {
        // Length limits come first: a value over 100 characters fails even against an empty or
        // ".*" pattern, and a pattern over 200 characters always fails.
        if (value != null && value.length() > 100) {
            return false;
        }
        if (regex != null) {
            if (regex.length() > 200) {
                return false;
            }
            // A null, empty or ".*" pattern accepts any value within the length limit, null
            // included.
            if (regex.length() != 0 && !regex.equals(".*")) {
                if (value == null) {
                    return false;
                }
                // A value equal to the pattern text matches without compiling; value "a.c" with
                // pattern "a.c" returns true directly.
                if (!value.equals(regex)) {
                    // Compiled patterns are cached by their source text.
                    Pattern pattern = (Pattern) ((HashMap) this.delegate).get(regex);
                    // A pattern that fails to compile returns false and is not cached, so it is
                    // compiled again on every call.
                    if (pattern == null) {
                        try {
                            pattern = Pattern.compile(regex);
                        } catch (PatternSyntaxException e) {
                            return false;
                        }
                        ((HashMap) this.delegate).put(regex, pattern);
                    }
                    // matches() requires the whole value to match: pattern "a.c" accepts "abc" but
                    // not "abcd".
                    return pattern.matcher(value).matches();
                }
            }
        }
        return true;
    }

    public final boolean isFlagEnabled() {
        EntityBundleProto entity = ((CachedEntityStore) this.delegate).getEntity();
        // A missing entity or missing settings falls back to EntitySettingsProto.DEFAULT_INSTANCE,
        // so a value is always read from some settings object.
        EntitySettingsProto settings = entity != null
                ? (entity.settings != null
                    ? entity.settings
                    : EntitySettingsProto.DEFAULT_INSTANCE)
                : EntitySettingsProto.DEFAULT_INSTANCE;
        return settings.enabled;
    }

    /**
     * Returns null when the provider is null or isEnabled() is false; otherwise the provider's own
     * CueRangeManager.
     */
    public final CueRangeManager getPlaybackInfo(CueRangeProvider provider) {
        if (provider != null) {
            CueRangeProvider enabledProvider = this.getIfEnabled(provider);
            if (enabledProvider != null) {
                return enabledProvider.getCueRangeManager();
            }
        }
        return null;
    }

    public final CueRangeProvider getIfEnabled(CueRangeProvider provider) {
        return !this.isEnabled() ? null : provider;
    }

    public final boolean isEnabled() {
        // Reads a boolean experiment flag through getBooleanFlagSafe with false as the default;
        // the delegate must be ExperimentFlags.
        return ((ExperimentFlags) this.delegate).getBooleanFlagSafe(239, 45817480L, false);
    }

    /**
     * The Map acts as a set: the value is always Boolean.TRUE and containsLite only tests the key.
     */
    public final void putTrue(MessageLite messageLite) {
        ((Map) this.delegate).put(messageLite, Boolean.TRUE);
    }

    public final void putCallable(String key, Callable<?> callable) {
        ((Map) this.delegate).put(key, callable);
    }

    public final Class<?> getClassFor(TypeKey key) {
        // Returns null for an unknown key; a stored value that is not a Class throws
        // ClassCastException.
        return (Class<?>) ((Map) this.delegate).get(key);
    }

    public final void logClassNameStart() { this.delegate.getClass().getSimpleName(); }

    public final void logClassNameEnd() { this.delegate.getClass().getSimpleName(); }

    /**
     * Works on any Collection delegate, including the PriorityQueue built by the four-marker
     * constructor.
     */
    public final void removeIfMatch(Predicate predicate) {
        ((Collection) this.delegate).removeIf(predicate);
    }

    public final boolean containsLite(MessageLite messageLite) {
        return ((Map) this.delegate).containsKey(messageLite);
    }

    public final boolean isQueueEmpty() {
        return ((Queue) this.delegate).isEmpty();
    }

    public final Long getLong(String key) {
        Long result = null;
        String text;
        text = this.getFirstString(key);
        // Null is returned when the key is missing, its list is empty, or the first string is not
        // a decimal long; "42" gives 42 while "4.2" gives null.
        if (text != null) {
            try {
                result = Long.parseLong(text);
            } catch (NumberFormatException e) {
                // Not a number; the result stays null.
            }
        }
        return result;
    }

    public static ObjectHolder3 wrapNullable(SessionHolder2 session) {
        // Null in gives null out; otherwise the SessionHolder2 becomes the delegate used by
        // findIndex, findIndexAfter, getCount and the indexed getters.
        return session != null ? new ObjectHolder3(session, null) : null;
    }

    public final ObjectHolder3 lookupEnabled(String key, DownloadSpec spec) {
        // lookupEnabled and lookupDisabled differ only in the boolean passed to
        // getOrCreateChunkIndex, and both return null when that call does.
        return wrapNullable(((DownloadCoordinator) this.delegate).getOrCreateChunkIndex(spec, key, true));
    }

    public final ObjectHolder3 lookupDisabled(String key, DownloadSpec spec) {
        return wrapNullable(((DownloadCoordinator) this.delegate).getOrCreateChunkIndex(spec, key, false));
    }

    public final String getFirstString(String key) {
        // The delegate maps each key to a list of strings, of which only the first is used.
        List list = (List) ((Map) this.delegate).get(key);
        return list == null || list.isEmpty() ? null : (String) list.get(0);
    }

    public static final void logRebind(Intent intent) {
        if (intent == null) {
            // Only a null intent is logged, under the "FA" tag; logUnbind below does the same.
            Log.e("FA", "onRebind called with null intent");
        } else {
            intent.getAction();
        }
    }

    public static final void logUnbind(Intent intent) {
        if (intent == null) {
            Log.e("FA", "onUnbind called with null intent");
        } else {
            intent.getAction();
        }
    }

    public final int findIndex(long value) {
        SessionHolder2 holder = (SessionHolder2) this.delegate;
        int index = holder.indexOf(value);
        // indexOf must give a position inside the holder or IllegalStateException is thrown; the
        // result is 1-based, so position 0 returns 1, matching the i taken by getIntAt and the
        // other getters.
        Preconditions.checkState(index >= 0 && index < holder.getSize());
        return index + 1;
    }

    public final int findIndexAfter(long value) {
        SessionHolder2 holder = (SessionHolder2) this.delegate;
        long[] offsets = holder.getOffsets();
        int result = 0;
        // A value below the first offset returns 0 without searching; offsets must hold at least
        // one element for this read.
        if (value >= offsets[0]) {
            // The search result is checked against the holder's size and made 1-based, as in
            // findIndex.
            int found = Strings.binarySearch(holder.getOffsets(), value, true);
            Preconditions.checkState(found >= 0 && found < holder.getSize());
            result = found + 1;
        }
        return result;
    }

    public final int getCount() {
        return ((SessionHolder2) this.delegate).getSize();
    }

    public final int getIntAt(int i) {
        // i is 1-based and must lie in 1..getCount(), else IllegalArgumentException; i = 1 reads
        // element 0, and the three getters below follow the same rule.
        Preconditions.checkArgument(i > 0 && i <= getCount());
        return ((SessionHolder2) this.delegate).getIds()[i - 1];
    }

    public final long getStartAt(int i) {
        Preconditions.checkArgument(i > 0 && i <= getCount());
        return ((SessionHolder2) this.delegate).getTimes()[i - 1];
    }

    public final long getEndAt(int i) {
        Preconditions.checkArgument(i > 0 && i <= getCount());
        return ((SessionHolder2) this.delegate).getOffsets()[i - 1];
    }

    public final long getStepAt(int i) {
        Preconditions.checkArgument(i > 0 && i <= getCount());
        return ((SessionHolder2) this.delegate).getFlags()[i - 1];
    }

    public final void postError(NetworkRequest request, NetworkError error) {
        // The error is wrapped in a MultiselectOption and delivered on the delegate Executor with
        // no follow-up runnable.
        request.addMarker("post-error");
        MultiselectOption response = new MultiselectOption(error);
        ResponseDeliveryRunnable deliveryRunnable = new ResponseDeliveryRunnable(request, response, null, 0);
        ((Executor) this.delegate).execute(deliveryRunnable);
    }

    public final void postResponse(NetworkRequest request, MultiselectOption response, Runnable runnable) {
        // The request is marked delivered before delivery is queued, and the optional runnable
        // travels with the response in the ResponseDeliveryRunnable.
        request.markDelivered();
        request.addMarker("post-response");
        ResponseDeliveryRunnable deliveryRunnable = new ResponseDeliveryRunnable(request, response, runnable, 0);
        ((Executor) this.delegate).execute(deliveryRunnable);
    }

    // Appends the text to the last item when it holds text, otherwise adds a new item.
    public static final void appendSegment(ItemListDsl dsl, String str) {
        // An empty string changes nothing.
        if (str.length() != 0) {
            ListItemMessage lastItem = (ListItemMessage) CollectionsKt.lastOrNull(dsl.getItems());
            // Payload case 1 marks an item whose payload is text; since built messages are not
            // edited, a new item with the joined text is built and written over the last index, so
            // a last item "ab" plus "cd" becomes one item "abcd".
            if (lastItem != null && lastItem.payloadCase == 1) {
                dsl.getItems();
                int lastIndex = dsl.getItems().size() - 1;
                GeneratedMessageLite.Builder itemBuilder = ListItemMessage.DEFAULT_INSTANCE.newBuilderForType();
                itemBuilder.getClass();
                String text = lastItem.payloadCase == 1 ? (String) lastItem.payload : "";
                String suffix = String.valueOf(str);
                ListItemFactory.setStringValue(String.valueOf(text).concat(suffix), itemBuilder);
                ListItemMessage merged = ListItemFactory.buildListItem(itemBuilder);
                GeneratedMessageLite.Builder listBuilder = (GeneratedMessageLite.Builder) dsl.builder;
                // The list message is made writable and its list mutable before the element is
                // replaced.
                BuilderAccess.copyOnWrite(listBuilder);
                ItemListMessage5 list = (ItemListMessage5) BuilderAccess.instance(listBuilder);
                ItemListMessage5 defaultList = ItemListMessage5.DEFAULT_INSTANCE;
                list.ensureListIsMutable();
                list.values.set(lastIndex, merged);
            } else {
                dsl.getItems();
                GeneratedMessageLite.Builder itemBuilder = ListItemMessage.DEFAULT_INSTANCE.newBuilderForType();
                itemBuilder.getClass();
                ListItemFactory.setStringValue(str, itemBuilder);
                ListItemMessage listItemMessage = ListItemFactory.buildListItem(itemBuilder);
                dsl.addItem(listItemMessage);
            }
        }
    }
}
