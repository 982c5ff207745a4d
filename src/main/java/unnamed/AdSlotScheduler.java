/*
 * Keeps one untyped field, store, whose concrete object depends on the constructor chosen, and
 * every method casts store to the type it needs, so a method works only on an instance built by a
 * constructor that stored that type. The paired before/after constructors compare two effects or
 * transitions and record each changed aspect as an enum in a HashSet, which the has methods then
 * query. Effect constructors chain through the Effect2 constructor, which creates that set before
 * any subclass check adds to it. Other methods wrap a provider, map, list, pair, cache, logger or
 * listener set held in store. processOpportunity logs an ad opportunity, fires matching cues, then
 * validates and registers each slot of the supplied schedule.
 */
package unnamed;
import androidx.collection.SimpleArrayMap;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.ViewGroup;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Supplier;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;
import com.google.common.base.Suppliers;
import com.google.protobuf.GeneratedMessageLite;

public final class AdSlotScheduler {
    // Holds a different kind of object depending on the constructor used.
    public final Object store;

    /**
     * The cast selects the Effect2 constructor, which creates the set and records uuid, timing and
     * enablement changes. SOURCE is then added when xenoEffect differs, and RUNTIME_OPTIONS when
     * the control values differ. Adding SOURCE a second time after a uuid change leaves one entry,
     * because store is a set.
     */
    public AdSlotScheduler(XenoEffect before, XenoEffect after) {
        this((Effect2) before, (Effect2) after);
        if (!java.util.Objects.equals(before.xenoEffect, after.xenoEffect)) {
            addConfigInvalidation(ConfigCategory.SOURCE);
        }
        if (!com.google.common.base.Objects.equal(before.getControlValues(), after.getControlValues())) {
            addConfigInvalidation(ConfigCategory.RUNTIME_OPTIONS);
        }
    }

    /**
     * Chains through the SkottieEffect constructor, which in turn runs the Effect2 checks and the
     * source key check. A change to either text field then adds RUNTIME_OPTIONS.
     */
    public AdSlotScheduler(TextEffect2 before, TextEffect2 after) {
        this((SkottieEffect) before, (SkottieEffect) after);
        if (!java.util.Objects.equals(before.firstText, after.firstText) || !java.util.Objects.equals(before.secondText, after.secondText)) {
            addConfigInvalidation(ConfigCategory.RUNTIME_OPTIONS);
        }
    }

    /**
     * Any single changed adjustment among the fifteen values makes the lists unequal and adds
     * RUNTIME_OPTIONS.
     */
    public AdSlotScheduler(VisualAdjustmentEffect before, VisualAdjustmentEffect after) {
        this((Effect2) before, (Effect2) after);
        if (!com.google.common.base.Objects.equal(buildDefinition(before), buildDefinition(after))) {
            addConfigInvalidation(ConfigCategory.RUNTIME_OPTIONS);
        }
    }

    /**
     * Equality is positional because the values go into the list in a fixed order. For example,
     * two effects that differ only in tint produce lists that differ at index 8.
     */
    private static ImmutableList buildDefinition(VisualAdjustmentEffect visualAdjustmentEffect) {
        return ImmutableList.of(visualAdjustmentEffect.getExposure(), visualAdjustmentEffect.getContrast(), visualAdjustmentEffect.getHighlights(), visualAdjustmentEffect.getShadows(), visualAdjustmentEffect.getWhitePoint(), visualAdjustmentEffect.getBlackpoint(), visualAdjustmentEffect.getSaturation(), visualAdjustmentEffect.getTemp(), visualAdjustmentEffect.getTint(), visualAdjustmentEffect.getSkinToneSat(), visualAdjustmentEffect.getDeepBlueSat(), visualAdjustmentEffect.getSharpen(), visualAdjustmentEffect.getVignetteStrength(), visualAdjustmentEffect.getVignetteCenterX(), visualAdjustmentEffect.getVignetteCenterY());
    }

    /**
     * The array argument is never read and only selects this overload. The concurrent list suits
     * getItemAt and collectResults.
     */
    public AdSlotScheduler(byte[] bArr) {
        this.store = new CopyOnWriteArrayList<>();
    }

    /**
     * Suppliers.memoize runs the task at most once, on the first get, and returns that same result
     * on every later get.
     */
    public AdSlotScheduler(Context context) {
        this.store = Suppliers.memoize(new ClickOrSupplierTask(context, 3));
    }

    public final String getName() {
        // Returns the token produced by the generator that the provider in store supplies, so the
        // result is not a stored name.
        return ((RandomTokenGenerator) ((Provider) this.store).get()).generateToken();
    }

    /**
     * copyOnWrite is called before each write so the builder mutates its own instance and never
     * the shared default. presenceBits bit 1 marks code as set and bit 4 marks mode as set, so
     * both fields count as present in the built message.
     */
    public AdSlotScheduler(byte[] bArr, byte[] bArr2) {
        GeneratedMessageLite.Builder createBuilder = ConfigProto.defaultInstance.newBuilderForType();
        BuilderAccess.copyOnWrite(createBuilder);
        ConfigProto configProto = (ConfigProto) BuilderAccess.instance(createBuilder);
        configProto.code = 83;
        configProto.presenceBits |= 1;
        BuilderAccess.copyOnWrite(createBuilder);
        ConfigProto configProto2 = (ConfigProto) BuilderAccess.instance(createBuilder);
        configProto2.mode = 2;
        configProto2.presenceBits |= 4;
        this.store = (ConfigProto) createBuilder.build();
    }

    /**
     * The empty set starts a change record that the add and has methods below fill and query.
     */
    public AdSlotScheduler() {
        this.store = new HashSet();
    }

    /**
     * Repeated adds are ignored because store is a set. SegmentChangeKind and ConfigCategory
     * values share this one set without clashing, since constants of different enums are never
     * equal.
     */
    protected final void addInvalidation(SegmentChangeKind segmentChangeKind) {
        ((HashSet) this.store).add(segmentChangeKind);
    }

    public final boolean hasInvalidation(SegmentChangeKind segmentChangeKind) {
        return ((HashSet) this.store).contains(segmentChangeKind);
    }

    protected final void addConfigInvalidation(ConfigCategory configCategory) {
        ((HashSet) this.store).add(configCategory);
    }

    public final boolean hasConfigInvalidation(ConfigCategory configCategory) {
        return ((HashSet) this.store).contains(configCategory);
    }

    public final ListenableFuture transformFuture(ListenableFuture listenableFuture) {
        // The same store object is passed to AsyncDispatchFunction and also supplies the executor
        // on which the transform runs once the input future completes.
        return FutureChains.transform(listenableFuture, RunnableWrapper.wrap(new AsyncDispatchFunction(this.store, 5)), ((ExecutorOwner) this.store).executor);
    }

    /**
     * Performs a two-level lookup. The outer map is keyed by the URI string and the inner map by
     * str followed by str2, or by str2 alone when str is null. For example, "a" and "b" give the
     * key "ab". Returns null when uri is null, when no inner map exists, or when the key is
     * absent.
     */
    public final String lookupValue(Uri uri, String str, String str2) {
        SimpleArrayMap arrayMap2 = null;
        if (uri != null) {
            arrayMap2 = (SimpleArrayMap) ((SimpleArrayMap) this.store).get(uri.toString());
        }
        if (arrayMap2 != null) {
            return (String) arrayMap2.get(str != null ? str.concat(str2) : str2);
        }
        return null;
    }

    /**
     * Returns null in four cases: the proto is null, it has no text, the text is empty, or reading
     * it throws.
     */
    public static final String getNonEmptyString(CommandProto commandProto) {
        if (commandProto == null || !CommandTextUtil.hasText(commandProto)) {
            return null;
        }
        try {
            String text = CommandTextUtil.getText(commandProto);
            // A null text throws here, and the catch below turns it into a handled failure with a
            // null result.
            text.getClass();
            if (text.length() > 0) {
                return text;
            }
            return null;
        } catch (Throwable th) {
            FailureHandler.handle(th);
            return null;
        }
    }

    /**
     * Each missing step falls back to REEL_LOOP_BEHAVIOR_UNKNOWN: no first page, no current page,
     * or a null result from resolveLoopBehavior.
     */
    public final ReelLoopBehavior getLoopBehavior() {
        Optional firstPage = ((ContextMenuHelper) this.store).findFirstPage();
        if (true == firstPage.isPresent()) {
            Object obj = firstPage.get();
            Optional currentPage = ((ReelWatchFragment) obj).pageTracker.currentPage();
            MappingFunction3 mappingFunction3 = new MappingFunction3(obj, 16);
            if (true == currentPage.isPresent()) {
                ReelEntry reelPage = (ReelEntry) currentPage.get();
                currentPage = Optional.ofNullable(((ReelWatchFragment) mappingFunction3.argument).resolveLoopBehavior(reelPage.pageModel, reelPage.pageConfig));
            }
            // From here firstPage holds a loop behavior rather than the fragment, so the final
            // orElse applies to both paths.
            firstPage = Optional.ofNullable((ReelLoopBehavior) currentPage.orElse(ReelLoopBehavior.REEL_LOOP_BEHAVIOR_UNKNOWN));
        }
        return (ReelLoopBehavior) firstPage.orElse(ReelLoopBehavior.REEL_LOOP_BEHAVIOR_UNKNOWN);
    }

    /**
     * Compares two segments by id, treating two nulls as equal and exactly one null as unequal.
     * The skottie transition diff uses it for both segment slots.
     */
    private static boolean haveSameUuid(Segment2 segment, Segment2 segment2) {
        if (segment == null) {
            return segment2 == null;
        } else if (segment2 == null) {
            return false;
        } else {
            return segment.id.equals(segment2.id);
        }
    }

    public final Typeface getCachedTypeface(int i, int i2, Typeface typeface) {
        // The same three inputs passed to putCachedTypeface produce the same long key, which is
        // how a stored typeface is found again.
        return (Typeface) ((LongKeyCache) this.store).getValue(TypefaceKeys.hashTypefaceKey(i, i2, typeface));
    }

    public final void putCachedTypeface(int i, int i2, Typeface typeface, Typeface typeface2) {
        ((LongKeyCache) this.store).putValue(TypefaceKeys.hashTypefaceKey(i, i2, typeface), typeface2);
    }

    /**
     * Stores i - 1 in second, so i = 3 is stored as 2. num is optional: only when it is non-null
     * is it stored in third with presence bit 2. The event then takes one of two logging paths.
     */
    public final void logBiometricEvent(int i, Integer num) {
        GeneratedMessageLite.Builder createBuilder = TripleCounter.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(createBuilder);
        TripleCounter tripleCounter = (TripleCounter) BuilderAccess.instance(createBuilder);
        tripleCounter.second = i - 1;
        tripleCounter.b |= 1;
        if (num != null) {
            int intValue = num;
            BuilderAccess.copyOnWrite(createBuilder);
            TripleCounter tripleCounter2 = (TripleCounter) BuilderAccess.instance(createBuilder);
            tripleCounter2.b |= 2;
            tripleCounter2.third = intValue;
        }
        AbstractEventLogger abstractEventLogger = (AbstractEventLogger) this.store;
        // The legacy path starts the event's timing from the dispatcher's creation time, registers
        // the event as a listener, and returns early, so the error-event path below is skipped.
        if (abstractEventLogger.legacyEnabled) {
            AbstractLazyItem createEvent = abstractEventLogger.createEvent(createBuilder, EventKind.BIOMETRIC_AUTHENTICATION_EVENT);
            DelayedEventHandle delayedEventHandle = createEvent.policy.dispatcher;
            createEvent.startTime = delayedEventHandle.getCreatedTime();
            delayedEventHandle.addListener(createEvent);
            return;
        }
        ClientErrorEventBuilder createBuilder2 = (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(createBuilder2);
        ClientErrorEvent clientErrorEvent = (ClientErrorEvent) BuilderAccess.instance(createBuilder2);
        TripleCounter tripleCounter3 = (TripleCounter) createBuilder.build();
        tripleCounter3.getClass();
        clientErrorEvent.d = tripleCounter3;
        clientErrorEvent.b = 548;
        // The built counter goes into a ClientErrorEvent with b set to 548, and that event is
        // logged directly.
        abstractEventLogger.logEvent((ClientErrorEvent) createBuilder2.build());
    }

    /**
     * Resolvers are asked in iteration order, and null results are dropped. Results are keyed by
     * the player event class of their type. A later result with the same class replaces the
     * earlier value but keeps that key's original position.
     */
    public final ResolutionMap collectResults(ResolutionInput resolutionInput) {
        ArrayList arrayList = new ArrayList();
        for (Resolver resolver : (Iterable<Resolver>) this.store) {
            Resolution clientAdsPlaybackCommandOrNull = resolver.resolve(resolutionInput);
            if (clientAdsPlaybackCommandOrNull != null) {
                arrayList.add(clientAdsPlaybackCommandOrNull);
            }
        }
        // For 30 results, mapCapacity gives 30 / 0.75 + 1 = 41. For 3 results it gives 5, which is
        // then raised to 16.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        LinkedHashMap linkedHashMap = new LinkedHashMap(RangesKt.coerceAtLeast(capacity, 16));
        for (Object obj : arrayList) {
            linkedHashMap.put(AppSearchUtil.toPlayerEventClass(((Resolution) obj).getType()), obj);
        }
        linkedHashMap.toString();
        return new ResolutionMap(linkedHashMap);
    }

    public final ResolutionMap getByKey(String str) {
        // A null key throws NullPointerException before the lookup. An absent key returns null.
        str.getClass();
        return (ResolutionMap) ((Map) this.store).get(str);
    }

    public final Set getKeys() {
        // Returns a copy of the keys, so later puts or removes do not change a set already handed
        // out.
        return CollectionsKt.toSet(((Map) this.store).keySet());
    }

    public final void put3(String str, ResolutionMap resolutionMap) {
        // Rejects a null key. A put under an existing key replaces that key's ResolutionMap.
        str.getClass();
        ((Map) this.store).put(str, resolutionMap);
    }

    public final void remove2(String str) {
        str.getClass();
        ((Map) this.store).remove(str);
    }

    /**
     * Beyond the Effect2 checks, only a change in strength, compared with !=, adds
     * RUNTIME_OPTIONS.
     */
    public AdSlotScheduler(LutEffect before, LutEffect after) {
        this((Effect2) before, (Effect2) after);
        LutType lutType = before.lutType;
        LutType lutType2 = after.lutType;
        if (before.getStrength() != after.getStrength()) {
            addConfigInvalidation(ConfigCategory.RUNTIME_OPTIONS);
        }
    }

    public final ResultHandle getSecond() {
        // Valid only on an instance built by the ListenableFuture and ResultHandle constructor,
        // which stores a Pair.
        return (ResultHandle) ((Pair) this.store).second;
    }

    public final ListenableFuture getFirst() {
        return (ListenableFuture) ((Pair) this.store).first;
    }

    /**
     * The first element is the intensity and the second the keyColor, so a difference in either
     * makes the pairs unequal.
     */
    private static final ImmutableList toDurationRange(ChromaKeyEffect chromaKeyEffect) {
        float intensity = chromaKeyEffect.intensity;
        return ImmutableList.of(intensity, chromaKeyEffect.keyColor);
    }

    /**
     * Compares intensity and keyColor together as a list, and a difference in either adds
     * RUNTIME_OPTIONS.
     */
    public AdSlotScheduler(ChromaKeyEffect before, ChromaKeyEffect after) {
        this((Effect2) before, (Effect2) after);
        if (!com.google.common.base.Objects.equal(toDurationRange(before), toDurationRange(after))) {
            addConfigInvalidation(ConfigCategory.RUNTIME_OPTIONS);
        }
    }

    /**
     * Base diff that every effect-pair constructor above runs first. For example, the same uuid
     * with a moved start time and a toggled enabled flag yields the set {TIMING, ENABLEMENT}.
     */
    public AdSlotScheduler(Effect2 before, Effect2 after) {
        this.store = new HashSet();
        if (!before.uuid.equals(after.uuid)) {
            addConfigInvalidation(ConfigCategory.SOURCE);
        }
        if (!before.startTime.equals(after.startTime) || !before.duration.equals(after.duration)) {
            addConfigInvalidation(ConfigCategory.TIMING);
        }
        if (before.enabled != after.enabled) {
            addConfigInvalidation(ConfigCategory.ENABLEMENT);
        }
    }

    public AdSlotScheduler(int i) {
        // The int argument is handed to LongKeyCache, and the getCachedTypeface and
        // putCachedTypeface methods use the result.
        this.store = new LongKeyCache(i);
    }

    public final IndexedEntry getItemAt(int i) {
        // An out-of-range index returns null instead of throwing. For example, with size 3, an
        // index of 3 or of -1 gives null.
        if (i < 0 || i >= ((List) this.store).size()) {
            return null;
        }
        return (IndexedEntry) ((List) this.store).get(i);
    }

    /**
     * Records SegmentChangeKind values rather than config categories. Segments are compared by id
     * only, so swapping in a segment that has the same id counts as no change.
     */
    public AdSlotScheduler(SkottieTransition before, SkottieTransition after) {
        this.store = new HashSet();
        if (before.enabled != after.enabled) {
            addInvalidation(SegmentChangeKind.ENABLEMENT);
        }
        if (!before.timing.equals(after.timing)) {
            addInvalidation(SegmentChangeKind.TIMING);
        }
        if (!haveSameUuid(before.incomingSegment, after.incomingSegment)) {
            addInvalidation(SegmentChangeKind.INCOMING_SEGMENT);
        }
        if (!haveSameUuid(before.outgoingSegment, after.outgoingSegment)) {
            addInvalidation(SegmentChangeKind.OUTGOING_SEGMENT);
        }
        if (!before.source.key.equals(after.source.key)) {
            addInvalidation(SegmentChangeKind.SKOTTIE_SOURCE);
        }
    }

    public final void notifyListeners() {
        // Calls onChange on each listener in the set's iteration order, which a HashSet leaves
        // unspecified.
        Iterator it = ((Set) this.store).iterator();
        while (it.hasNext()) {
            ((ChangeListener) it.next()).onChange();
        }
    }

    /**
     * Null states are skipped. Entries are keyed by the saver's class string, so savers of the
     * same class share one key and only the last state written for it is kept.
     */
    public final ParcelableStringMap saveState() {
        HashMap hashMap = new HashMap();
        Iterator it = ((Set) this.store).iterator();
        while (it.hasNext()) {
            StateSaver stateSaver = (StateSaver) it.next();
            Parcelable parcelable = stateSaver.onSaveState();
            if (parcelable != null) {
                hashMap.put(stateSaver.getClass().toString(), parcelable);
            }
        }
        return new ParcelableStringMap(hashMap);
    }

    public final ConfiguredView createView(ViewConfig viewConfig, ViewGroup group) {
        Object provider = this.store;
        // Throws NullPointerException if the provider yields no Context or if viewConfig is null.
        // group is passed through unchecked.
        return new ConfiguredView(Objects.requireNonNull((Context) ((Provider) provider).get()), Objects.requireNonNull(viewConfig), group);
    }

    public final void processOpportunity(OpportunityType opportunityType, ReportInfo info, Supplier supplier) {
        Object provider = this.store;
        AdLogger adLogger = (AdLogger) ((Provider) provider).get();
        // Logs receipt before any cue fires or the schedule is built.
        adLogger.eventLogger.logEvent(AdsClientEventType.ADS_CLIENT_EVENT_TYPE_OPPORTUNITY_RECEIVED, null, null, null, null, opportunityType, null, null, info, null, null, false);
        // For each registry, gathers the cues in its snapshot whose trigger is an
        // opportunity-received trigger for this type. The registry's layout provider is notified
        // only when at least one cue matches.
        Iterator registries = ((ImmutableSet) adLogger.cueRegistries).iterator();
        while (registries.hasNext()) {
            PingTriggerRegistry pingTriggerRegistry = (PingTriggerRegistry) registries.next();
            List matchingCues = new ArrayList<>();
            for (Cue cue : (List<Cue>) pingTriggerRegistry.cueStore.snapshot()) {
                TriggerInfo trigger = cue.trigger;
                if (trigger instanceof OpportunityTypeReceivedTrigger && ((OpportunityTypeReceivedTrigger) trigger).opportunityType.equals(opportunityType)) {
                    matchingCues.add(cue);
                }
            }
            if (!matchingCues.isEmpty()) {
                ((AdLogger) pingTriggerRegistry.layoutProvider.get()).onTriggersActivated(matchingCues);
            }
        }
        // The supplier is called once, after cue activation, to get the slots to schedule.
        List schedule = (List) supplier.get();
        AdLogger adLoggerProvidered = (AdLogger) ((Provider) provider).get();
        AdsClientEventLogger adsClientEventLogger = adLoggerProvidered.eventLogger;
        // Logged even when the schedule is null or empty, in which case no slot work follows.
        adsClientEventLogger.logEvent(AdsClientEventType.ADS_CLIENT_EVENT_TYPE_OPPORTUNITY_PROCESSED, null, null, null, null, opportunityType, schedule, null, info, null, null, false);

        if (schedule != null && !schedule.isEmpty()) {
            for (AdSlot adSlot : (List<AdSlot>) schedule) {
                // These two events are logged before validation, so they also appear for slots
                // that are rejected later.
                adsClientEventLogger.logEvent(AdsClientEventType.ADS_CLIENT_EVENT_TYPE_SLOT_RECEIVED, adSlot, null, null, null, null, null, null, info, null, null, false);
                adsClientEventLogger.logEvent(AdsClientEventType.ADS_CLIENT_EVENT_TYPE_SCHEDULE_SLOT_REQUESTED, adSlot, null, null, null, null, null, null, info, null, null, false);
                SlotsStore slotManager;
                ImmutableList entryTriggers;
                int entryCount;
                ImmutableList fulfillmentTriggers;
                int fulfillmentCount;
                ImmutableList expirationTriggers;
                int expirationCount;
                // Validation stops at the first failed check, and each check carries its own code.
                // The order is: slot, id, type, entry triggers, then fulfillment triggers, then
                // expiration triggers, and finally checkSlot.
                try {
                    slotManager = adLoggerProvidered.store;
                    if (adSlot == null) {
                        throw new SlotException("Slot was null", 5);
                    }
                    if (TextUtils.isEmpty(adSlot.slotId)) {
                        throw new SlotException("Slot ID was empty", 2);
                    }
                    if (!slotManager.supportedSlotTypes.contains(adSlot.getSlotType())) {
                        throw new SlotException("Slot type not supported by this application", 2);
                    }
                    entryTriggers = adSlot.triggers;
                    if (entryTriggers.isEmpty()) {
                        throw new SlotException("Slot entry trigger was empty", 8);
                    }
                    entryCount = ((ImmutableList) entryTriggers).size();
                    for (int i = 0; i < entryCount; i++) {
                        TriggerInfo triggerInfo = (TriggerInfo) entryTriggers.get(i);
                        // Requiring a provider for every trigger type up front lets the
                        // registration loops below dereference the provider without null checks.
                        if (slotManager.context.get(triggerInfo.getTriggerType()) == null) {
                            throw new SlotException("No trigger adapter registered for entry with trigger of type: ".concat(String.valueOf(triggerInfo.getTriggerType().name())), 11);
                        }
                    }

                    if (adSlot.entryTriggerV2.isPresent()) {
                        throw new SlotException("V2 trigger as slot entry triggers are not supported for V1 slot", 141);
                    }

                    fulfillmentTriggers = adSlot.fulfillmentTriggers;
                    if (fulfillmentTriggers.isEmpty()) {
                        throw new SlotException("Slot fulfillment trigger was empty", 9);
                    }
                    fulfillmentCount = ((ImmutableList) fulfillmentTriggers).size();
                    for (int i2 = 0; i2 < fulfillmentCount; i2++) {
                        TriggerInfo triggerInfo2 = (TriggerInfo) fulfillmentTriggers.get(i2);
                        if (slotManager.context.get(triggerInfo2.getTriggerType()) == null) {
                            throw new SlotException("No trigger adapter registered for fulfillment with trigger of type: ".concat(String.valueOf(triggerInfo2.getTriggerType().name())), 11);
                        }
                    }

                    expirationTriggers = adSlot.expirationTriggers;
                    if (expirationTriggers.isEmpty()) {
                        throw new SlotException("Slot expiration trigger was empty", 10);
                    }
                    expirationCount = ((ImmutableList) expirationTriggers).size();
                    for (int i3 = 0; i3 < expirationCount; i3++) {
                        TriggerInfo triggerInfo3 = (TriggerInfo) expirationTriggers.get(i3);
                        if (slotManager.context.get(triggerInfo3.getTriggerType()) == null) {
                            throw new SlotException("No trigger adapter registered for expiration with trigger of type: ".concat(String.valueOf(triggerInfo3.getTriggerType().name())), 11);
                        }
                    }
                    if (!adSlot.expirationTriggersV2.isEmpty()) {
                        throw new SlotException("V2 triggers as slot expiration triggers are not supported for V1 slot", 141);
                    }
                    slotManager.checkSlot(adSlot, info);
                } catch (SlotException e) {
                    adLoggerProvidered.eventLogger.logError(3, e.code, info, adSlot);
                    ClientErrorListener errorReporter = adLoggerProvidered.errorReporter;
                    e.toString();
                    continue;
                }

                // The slot is added before its adapters are built, which is why the failure path
                // below releases and removes it.
                slotManager.addSlot(adSlot);
                try {
                    // Each trigger gets an adapter from its type's provider, attached with a role
                    // number: 8 for entry, 7 for fulfillment and 6 for expiration. The adapter is
                    // then stored in the registration under the trigger id.
                    SlotRegistration registration = slotManager.createRegistration(adSlot);
                    for (int i4 = 0; i4 < entryCount; i4++) {
                        TriggerInfo entryTrigger = (TriggerInfo) entryTriggers.get(i4);
                        TriggerAdapter triggerAdapter = (TriggerAdapter) ((Provider) ((Map) slotManager.context).get(entryTrigger.getTriggerType())).get();
                        triggerAdapter.attach(8, entryTrigger, adSlot, null);
                        registration.entryAdapters.put(entryTrigger.getTriggerId(), triggerAdapter);
                    }
                    for (int i5 = 0; i5 < fulfillmentCount; i5++) {
                        TriggerInfo fulfillmentTrigger = (TriggerInfo) fulfillmentTriggers.get(i5);
                        TriggerAdapter triggerAdapter2 = (TriggerAdapter) ((Provider) ((Map) slotManager.context).get(fulfillmentTrigger.getTriggerType())).get();
                        triggerAdapter2.attach(7, fulfillmentTrigger, adSlot, null);
                        registration.fulfillmentAdapters.put(fulfillmentTrigger.getTriggerId(), triggerAdapter2);
                    }
                    for (int i6 = 0; i6 < expirationCount; i6++) {
                        TriggerInfo expirationTrigger = (TriggerInfo) expirationTriggers.get(i6);
                        TriggerAdapter triggerAdapter3 = (TriggerAdapter) ((Provider) ((Map) slotManager.context).get(expirationTrigger.getTriggerType())).get();
                        triggerAdapter3.attach(6, expirationTrigger, adSlot, null);
                        registration.expirationAdapters.put(expirationTrigger.getTriggerId(), triggerAdapter3);
                    }

                    // Factories are looked up by slot type. If no fulfillment or slot-adapter
                    // factory exists for the type, the slot fails and is undone.
                    Object fulfillmentFactories = slotManager.fulfillmentFactories.byType;
                    SlotType slotType = adSlot.getSlotType();
                    Provider fulfillmentFactoryProvider = (Provider) ((ImmutableMap) fulfillmentFactories).get(slotType);
                    if (fulfillmentFactoryProvider == null) {
                        throw new UnsupportedAdapterException("Could not find a matching fulfillmentAdapterFactory for slotType: ".concat(String.valueOf(adSlot.getSlotType().name())));
                    }
                    FulfillmentAdapter fulfillmentAdapter = ((AdapterFactory) fulfillmentFactoryProvider.get()).createAdapter(adSlot);
                    SlotAdapterFactoryRegistry slotAdapterFactories = slotManager.slotAdapterFactories;
                    Object slotFactories = slotAdapterFactories.byType;
                    SlotType slotType2 = adSlot.getSlotType();
                    Provider slotFactoryProvider = (Provider) ((ImmutableMap) slotFactories).get(slotType2);
                    if (slotFactoryProvider == null) {
                        throw new ErrorCodeException3("Could not find a matching slotAdapterFactory for slotType: ".concat(String.valueOf(adSlot.getSlotType().name())));
                    }
                    SlotAdapter slotAdapter = ((TriggerResolver) slotFactoryProvider.get()).createSlotAdapter((AdLogger) ((Provider) slotAdapterFactories.adLoggerProvider).get(), adSlot);
                    // Both adapters are assigned only after both have been created, so a failed
                    // lookup leaves neither set.
                    registration.fulfillmentAdapter = fulfillmentAdapter;
                    registration.slotAdapter = slotAdapter;
                } catch (SlotException | ErrorCodeException3 | UnsupportedAdapterException e) {
                    // Each of the three caught exception types is cast to CodedError to read its
                    // code. The slot is then released with true, removed from the manager, and
                    // skipped.
                    adLoggerProvidered.eventLogger.logError(4, ((CodedError) e).getErrorCode(), info, adSlot);
                    ClientErrorListener errorReporter = adLoggerProvidered.errorReporter;
                    e.toString();
                    adLoggerProvidered.releaseSlot(adSlot, true);
                    adLoggerProvidered.removeSlot(adSlot, true);
                    continue;
                }
                // On success the slot is logged as scheduled and marked scheduled. Each slot
                // listener receives onError with the slot, and the slot is released with false.
                adsClientEventLogger.logEvent(AdsClientEventType.ADS_CLIENT_EVENT_TYPE_SLOT_SCHEDULED, adSlot, null, null, null, null, null, null, info, null, null, false);
                slotManager.markScheduled(adSlot);
                for (SlotErrorListener slotErrorListener : (Set<SlotErrorListener>) adLoggerProvidered.slotListeners) {
                    slotErrorListener.onError(adSlot);
                }
                adLoggerProvidered.releaseSlot(adSlot, false);
            }
        }
    }

    public AdSlotScheduler(Provider provider) {
        // Rejects a null provider at construction instead of failing later at get.
        provider.getClass();
        this.store = provider;
    }

    public AdSlotScheduler(Map map) {
        // Copies the entries, so later changes to the argument map are not seen.
        this.store = ImmutableMap.copyOf(map);
    }

    public AdSlotScheduler(UnsupportedGraphNode unsupportedGraphNode, UnsupportedGraphNode unsupportedGraphNode2) {
        this((Effect2) unsupportedGraphNode, (Effect2) unsupportedGraphNode2);
        if (!java.util.Objects.equals(unsupportedGraphNode.source, unsupportedGraphNode2.source)) {
            addConfigInvalidation(ConfigCategory.SOURCE);
        }
        throw null;
    }

    /**
     * Adds SOURCE when the source keys differ, in addition to the Effect2 checks.
     */
    public AdSlotScheduler(SkottieEffect before, SkottieEffect after) {
        this((Effect2) before, (Effect2) after);
        if (!before.source.key.equals(after.source.key)) {
            addConfigInvalidation(ConfigCategory.SOURCE);
        }
    }

    public AdSlotScheduler(Object store) {
        // Stores the argument as is, with no null check and no copy.
        this.store = store;
    }

    public AdSlotScheduler(AbstractEventLogger eventLogger, byte[] bArr) {
        // Rejects a null logger. The array argument only selects this overload.
        eventLogger.getClass();
        this.store = eventLogger;
    }

    public AdSlotScheduler(short[] sArr) {
        // The counter starts at 1, not 0.
        this.store = new AtomicLong(1L);
    }

    public AdSlotScheduler(char[] cArr) {
        // A mutable map, suitable for getByKey, getKeys, put3 and remove2.
        this.store = new HashMap<>();
    }

    public AdSlotScheduler(ListenableFuture listenableFuture, ResultHandle resultHandle) {
        this.store = Pair.create(listenableFuture, resultHandle);
    }

    public AdSlotScheduler(Provider provider, byte[] bArr, char[] cArr) {
        // Same as the single-argument provider constructor. The unused arrays only select the
        // overload.
        provider.getClass();
        this.store = provider;
    }

    public AdSlotScheduler(Provider provider, char[] cArr) {
        provider.getClass();
        this.store = provider;
    }

    public AdSlotScheduler(byte[] bArr, char[] cArr) {
        // A map that is safe for concurrent access, used through the map-cast methods.
        this.store = new ConcurrentHashMap<>();
    }

    public AdSlotScheduler(Set set, byte[] bArr) {
        // Rejects a null set. notifyListeners and saveState iterate this set.
        set.getClass();
        this.store = set;
    }
}
