package unnamed;

import android.animation.Animator;
import android.text.Spanned;
import android.text.SpannedString;


import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import com.google.common.collect.ImmutableList;

/** This class holds one backing object. One constructor fills it with trigger adapter providers
    keyed by trigger type; the others wrap a given object or a new collection.
 */
public final class FeatureRegistry2 {

    /**
     * Its type depends on the constructor used. Each method casts it to the type it needs, so
     * calling a method meant for another constructor throws ClassCastException.
     */
    public final Object backing;

    /**
     * Rewrites %d and $d as %s and $s so those placeholders accept any argument. For example,
     * "%1$d items" with 3 becomes "%1$s items" and then "3 items". A literal "$d" in the template
     * is rewritten too.
     */
    public static final Spanned formatHtml(String template, Object... args) {
        String formatted = String.format(template.replace("%d", "%s").replace("$d", "$s"), args);
        Spanned spanned = aab.d(formatted);
        int end = spanned.length();

        // Trim trailing whitespace
        while (end > 0) {
            char c = spanned.charAt(end - 1);
            if (!Character.isWhitespace(c)) {
                break;
            }
            end += -1;
        }

        return new SpannedString(spanned.subSequence(0, end));
    }

    /**
     * Requires a Collection-backed instance (the no-arg or char[] constructor).
     */
    public ImmutableList snapshot() {
        ImmutableList immutableList = ImmutableList.copyOf((Collection) this.backing);
        return immutableList;
    }

    /**
     * Returns false when the type is absent or maps to a null or empty list; requires a Map-backed
     * instance.
     */
    public boolean hasTriggers(TriggerType triggerType) {
        Object backing = this.backing;
        boolean hasKey = ((Map) backing).containsKey(triggerType);

        if (!hasKey) return false;

        List adapters = (List) ((Map) this.backing).get(triggerType);

        if (adapters == null || adapters.isEmpty()) return false;

        return true;
    }

    /**
     * Order: find the adapter, reject a duplicate id, validate, record the trigger, handle the
     * event, then activate if asked. A throw before the put leaves the adapter's registry
     * unchanged.
     */
    public BaseTriggerAdapter register(int index, FieldMessage triggerData, AdRenderContext renderContext, AdSession adSession, AdOpportunityContextModel contextModel) throws TimelineException {
        int typeCode = triggerData.triggerType;
        TriggerType triggerType = TriggerType.forNumber(typeCode);
        // Unknown numbers become TRIGGER_TYPE_UNSPECIFIED, which the nine-provider map has no
        // entry for, so such triggers fail with code 11.
        if (triggerType == null) {
            triggerType = TriggerType.TRIGGER_TYPE_UNSPECIFIED;
        }

        boolean hasTriggers = this.hasTriggers(triggerType);
        if (!hasTriggers) {
            int triggerTypeCode = triggerData.triggerType;
            TriggerType typeForAdapter = TriggerType.forNumber(triggerTypeCode);
            if (typeForAdapter == null) {
                typeForAdapter = TriggerType.TRIGGER_TYPE_UNSPECIFIED;
            }
            String adapterLabel = typeForAdapter.name();
            String errorMsg = "Trigger adapter not found for trigger type: " + adapterLabel;
            throw new TimelineException(errorMsg, 11);
        }

        List providers = (List) ((Map) this.backing).get(triggerType);
        // Only the first provider is used; every list built here holds exactly one.
        Provider4 provider = (Provider4) providers.get(0);
        Object adapterObj = provider.get();
        BaseTriggerAdapter adapter = (BaseTriggerAdapter) adapterObj;

        Map triggerMap = (Map) adapter.triggerRegistry.registry;
        // Trigger ids are unique per adapter; a repeat throws code 12 before anything changes.
        boolean hasTrigger = triggerMap.containsKey(triggerData.triggerId);
        if (hasTrigger) {
            int triggerTypeCode = triggerData.triggerType;
            TriggerType triggerTypeForError = TriggerType.forNumber(triggerTypeCode);
            if (triggerTypeForError == null) {
                triggerTypeForError = TriggerType.TRIGGER_TYPE_UNSPECIFIED;
            }
            String triggerLabel = triggerTypeForError.name();
            String slotId = renderContext.slotId;
            String errorMsg = "Tried to register duplicate trigger: " + triggerLabel + " for slot: " + slotId;
            throw new TimelineException(errorMsg, 12);
        }

        adapter.validate(triggerData, renderContext, adSession);

        TriggerInfoAlt triggerInfo = new TriggerInfoAlt(index, triggerData, renderContext, adSession);
        // The trigger stays recorded even if handleEvent or activation throws afterwards.
        triggerMap.put(triggerData.triggerId, triggerInfo);

        adapter.handleEvent(index, triggerData, renderContext, contextModel);

        boolean shouldActivate = adapter.shouldActivate(triggerData, renderContext, contextModel);
        if (shouldActivate) {
            adapter.activateTrigger(triggerData);
        }

        return adapter;
    }

    /**
     * Null options give the shared empty list; otherwise a list stored for these options wins over
     * options.itemsA.
     */
    public List getItems(ConfigOptions options) {
        List result;
        if (options == null) {
            result = ImmutableList.of();
        } else {
            Object lookupKey = options;
            Map backingMap = (Map) this.backing;
            Object value = (ImmutableList) backingMap.get(lookupKey);
            if (value == null) {
                value = options.itemsA;
            }
            result = (List) value;
        }
        return result;
    }

    /**
     * Replaces any list already stored for these options.
     */
    public void putItems(ConfigOptions options, ImmutableList list) {
        Map backingMap = (Map) this.backing;
        backingMap.put(options, list);
    }

    /**
     * Requires the WeakHashMap-backed instance from the (byte[], byte[]) constructor.
     */
    public void cancelAll() {
        WeakHashMap backingMap = (WeakHashMap) this.backing;
        Collection values = backingMap.values();
        Iterator iterator = values.iterator();

        while (iterator.hasNext()) {
            Object item = iterator.next();
            Animator animator = (Animator) item;
            // Listeners are removed first so cancel does not call their onAnimationCancel and
            // onAnimationEnd.
            animator.removeAllListeners();
            animator.cancel();
        }

        // Cleared after the loop, so the map is not modified while it is being iterated.
        backingMap.clear();
    }

    public void remove(CommentEntityHolder holder) {
        Object backing = this.backing;
        RandomSource randomSource = (RandomSource) ((EventLogger4) backing).store;
        randomSource.removeItem(holder);
    }

    /**
     * Maps each trigger type to a one-element provider list. provider1 serves slot and layout
     * triggers; provider2 serves mini-app, page and reel triggers; provider3 serves playback
     * triggers. provider4 to provider9 serve self-exit, media time range, engagement panel,
     * survey, media resumed and feed item. Unlisted types have no entry.
     */
    public FeatureRegistry2(Provider4 provider1, Provider4 provider2, Provider4 provider3, Provider4 provider4, Provider4 provider5, Provider4 provider6, Provider4 provider7, Provider4 provider8, Provider4 provider9) {
        HashMap map = new HashMap();
        ImmutableList list2;
        TriggerType triggerType = TriggerType.TRIGGER_TYPE_SLOT_ID_SCHEDULED;
        list2 = ImmutableList.of(provider1);
        map.put(triggerType, list2);
        TriggerType triggerType2 = TriggerType.TRIGGER_TYPE_ON_NEXT_SLOT_ENTER_REQUESTED;
        list2 = ImmutableList.of(provider1);
        map.put(triggerType2, list2);
        TriggerType triggerType3 = TriggerType.TRIGGER_TYPE_SLOT_ID_ENTERED;
        list2 = ImmutableList.of(provider1);
        map.put(triggerType3, list2);
        TriggerType triggerType4 = TriggerType.TRIGGER_TYPE_SLOT_ID_EXITED;
        list2 = ImmutableList.of(provider1);
        map.put(triggerType4, list2);
        TriggerType triggerType5 = TriggerType.TRIGGER_TYPE_LAYOUT_ID_ENTERED;
        list2 = ImmutableList.of(provider1);
        map.put(triggerType5, list2);
        TriggerType triggerType6 = TriggerType.TRIGGER_TYPE_ON_DIFFERENT_LAYOUT_ID_ENTERED;
        list2 = ImmutableList.of(provider1);
        map.put(triggerType6, list2);
        TriggerType triggerType7 = TriggerType.TRIGGER_TYPE_LAYOUT_ID_EXITED;
        list2 = ImmutableList.of(provider1);
        map.put(triggerType7, list2);
        TriggerType triggerType8 = TriggerType.TRIGGER_TYPE_LAYOUT_EXITED_FOR_REASON;
        list2 = ImmutableList.of(provider1);
        map.put(triggerType8, list2);
        TriggerType triggerType9 = TriggerType.TRIGGER_TYPE_MINI_APP_PAGE_ENTERED;
        list2 = ImmutableList.of(provider2);
        map.put(triggerType9, list2);
        TriggerType triggerType10 = TriggerType.TRIGGER_TYPE_MINI_APP_ABANDONED;
        list2 = ImmutableList.of(provider2);
        map.put(triggerType10, list2);
        TriggerType triggerType11 = TriggerType.TRIGGER_TYPE_MINI_APP_PLAYBACK_ENDED;
        list2 = ImmutableList.of(provider2);
        map.put(triggerType11, list2);
        TriggerType triggerType12 = TriggerType.TRIGGER_TYPE_MINI_APP_SKIP_REQUESTED;
        list2 = ImmutableList.of(provider2);
        map.put(triggerType12, list2);
        TriggerType triggerType13 = TriggerType.TRIGGER_TYPE_ON_PAGE_ENTERED;
        list2 = ImmutableList.of(provider2);
        map.put(triggerType13, list2);
        TriggerType triggerType14 = TriggerType.TRIGGER_TYPE_ON_PAGE_EXITED;
        list2 = ImmutableList.of(provider2);
        map.put(triggerType14, list2);
        TriggerType triggerType15 = TriggerType.TRIGGER_TYPE_REEL_ITEM_SEQUENCE_ABANDONED;
        list2 = ImmutableList.of(provider2);
        map.put(triggerType15, list2);
        TriggerType triggerType16 = TriggerType.TRIGGER_TYPE_ON_LAYOUT_SELF_EXIT_REQUESTED;
        list2 = ImmutableList.of(provider4);
        map.put(triggerType16, list2);
        TriggerType triggerType17 = TriggerType.TRIGGER_TYPE_ON_VIDEO_AD_START_PLAYING;
        list2 = ImmutableList.of(provider3);
        map.put(triggerType17, list2);
        TriggerType triggerType18 = TriggerType.TRIGGER_TYPE_ON_NEW_PLAYBACK_AFTER_CONTENT_VIDEO_ID;
        list2 = ImmutableList.of(provider3);
        map.put(triggerType18, list2);
        TriggerType triggerType19 = TriggerType.TRIGGER_TYPE_ON_PLAYBACK_WITH_CONTENT_VIDEO_ID;
        list2 = ImmutableList.of(provider3);
        map.put(triggerType19, list2);
        TriggerType triggerType20 = TriggerType.TRIGGER_TYPE_MEDIA_TIME_RANGE;
        list2 = ImmutableList.of(provider5);
        map.put(triggerType20, list2);
        TriggerType triggerType21 = TriggerType.TRIGGER_TYPE_ENGAGEMENT_PANEL_CLOSE_REQUESTED;
        list2 = ImmutableList.of(provider6);
        map.put(triggerType21, list2);
        TriggerType triggerType22 = TriggerType.TRIGGER_TYPE_ENGAGEMENT_PANEL_AUTO_CLOSE;
        list2 = ImmutableList.of(provider6);
        map.put(triggerType22, list2);
        TriggerType triggerType23 = TriggerType.TRIGGER_TYPE_SURVEY_SUBMITTED;
        list2 = ImmutableList.of(provider7);
        map.put(triggerType23, list2);
        TriggerType triggerType24 = TriggerType.TRIGGER_TYPE_MEDIA_RESUMED;
        list2 = ImmutableList.of(provider8);
        map.put(triggerType24, list2);
        TriggerType triggerType25 = TriggerType.TRIGGER_TYPE_FEED_ITEM_ENGAGEMENT;
        list2 = ImmutableList.of(provider9);
        map.put(triggerType25, list2);
        this.backing = map;
    }

    /**
     * remove() requires this constructor or the (byte[], char[], byte[]) one.
     */
    public FeatureRegistry2(EventLogger4 eventLogger) {
        this.backing = eventLogger;
    }

    public FeatureRegistry2(Object obj) {
        this.backing = obj;
    }

    public FeatureRegistry2(PanelLayoutHelper panelLayoutHelper) {
        PanelLayoutHelper panelLayoutHelper2 = panelLayoutHelper;
        // getClass() throws NullPointerException on a null helper.
        panelLayoutHelper2.getClass(); // null check
        this.backing = panelLayoutHelper2;
    }

    public FeatureRegistry2() {
        this.backing = new ArrayList<>();
    }

    public FeatureRegistry2(char[] tag) {
        this.backing = new ArrayList<>();
    }

    public FeatureRegistry2(byte[] tag, byte[] tag2) {
        this.backing = new WeakHashMap<>();
    }

    public FeatureRegistry2(byte[] tag) {
        this.backing = new IdentityHashMap<>();
        new IdentityHashMap<>();
    }

    public FeatureRegistry2(char[] tag, byte[] tag2, byte[] tag3) {
        this.backing = new StreamFactory().create();
    }

    public FeatureRegistry2(byte[] tag, char[] tag2, byte[] tag3) {
        EventStore eventStore = new EventStore();
        this.backing = new EventLogger4(eventStore, EmptyValues.INSTANCE);
    }

    public FeatureRegistry2(char[] tag, byte[] tag2) {
        java.util.Collections.synchronizedMap(new WeakHashMap<>());
        this.backing = java.util.Collections.synchronizedMap(new WeakHashMap<>());
    }

    public FeatureRegistry2(byte[] tag, byte[] tag2, byte[] tag3) {
        this.backing = java.util.Collections.synchronizedMap(new IdentityHashMap<>());
    }

    public FeatureRegistry2(byte[] tag, char[] tag2) {
        // Weak-keyed set with initial capacity 4, wrapped for synchronized access.
        this.backing = java.util.Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>(4)));
    }

    public FeatureRegistry2(short[] tag) {
        this.backing = java.util.Collections.synchronizedSet(new HashSet<>());
    }
}
