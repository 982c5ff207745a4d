/*
 * A RecyclerView adapter that keeps an ordered list of ReelEntry pages built from command protos.
 * It can add one extra trailing position past those pages, counted by getItemCount and toggled by
 * setActive. Append methods add entries, and lookup methods find them by id, by key in a window,
 * or by matching renderer content near a position. Trimming and removal methods cut entries out
 * while holding the shared lock, then notify the RecyclerView, tell the pager and record the
 * removed endpoints in a session from eventEmitter. getItemViewType picks a view-type number, and
 * onCreateViewHolder turns that number into a holder from the matching factory.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

import android.support.v7.widget.RecyclerView;
import com.google.common.flogger.GoogleLogger;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import android.view.ViewGroup;

import com.google.android.libraries.youtube.reel.internal.pager.ReelRecyclerView;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import javax.inject.Provider;
import android.support.v7.widget.RecyclerView.Adapter;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.GeneratedMessageLite.ExtendableMessage;

public final class ReelPageAdapter extends Adapter implements ItemListener, PagedCollection {

	public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/reel/internal/pager/ReelPageAdapter");
	public final EventSink visibilityTracker;
	public final ImageHolder eventEmitter;
	public final ReelFeed pager;
	private final ExperimentFlags experiments;
	public final ReelStage timer;
	public final SequenceSource listener;
	private final ExperimentFlags flags;
	public final CloseConfirmationHost itemFactory;
	private final EntityProvider timeSource;
	private final Provider presenterProvider;
	public final AutoOfflineController config;
	public final FlagBufferStore contextProvider;
	public final Clock5 dataStore;
	private final SessionController endPageFactory;
	private final SessionController defaultViewFactory;
	/**
	 * Maps a view-type Integer to a Provider of ReelItemController; onCreateViewHolder builds a
	 * ReelItemPresenter only for types found here with a non-null provider.
	 */
	private final Map viewFactories;
	/**
	 * Gates setActive and getHeaderIndex, and sets the starting value of endPageShown.
	 */
	public final boolean pagingEnabled;
	private final boolean experimentEnabled;
	/**
	 * When true, getItemCount reports one more position than items holds; that extra position is
	 * items.size(), and getItem returns null for it.
	 */
	private boolean endPageShown;
	private final AdLayoutBuilder dependencies;
	/**
	 * Ordered pages shared by all lookups; the binary-search path of findIndexById needs the keys
	 * mapped from this list to be in ascending order.
	 */
	public List items = new ArrayList();
	/**
	 * Monitor guarding items; mutators change the list while holding it and call the notify
	 * methods after releasing it.
	 */
	public final Object lock = new Object();

	public ReelPageAdapter(
		AdLayoutBuilder dependencies, 
		SessionController endPageFactory, 
		SessionController defaultViewFactory, 
		ExperimentFlags experiments, 
		ExperimentFlags flags,
		Map viewFactories, 
		SequenceSource listener, 
		AutoOfflineController config, 
		ReelStage timer,
		Clock5 dataStore,
		FlagBufferStore contextProvider,
		Provider eventSinkProvider,
		Provider presenterProvider,
		EntityProvider timeSource,
		ImageHolder eventEmitter,
		CloseConfirmationHost itemFactory,
		ReelFeed pager,
		boolean pagingEnabled
	) {
			this.dependencies = dependencies;
			this.endPageFactory = endPageFactory;
			this.defaultViewFactory = defaultViewFactory;
			this.eventEmitter = eventEmitter;
			this.experiments = experiments;
			this.flags = flags;
			this.viewFactories = viewFactories;
			this.listener = listener;
			this.config = config;
			this.timer = timer;
			this.pager = pager;
			this.dataStore = dataStore;
			this.contextProvider = contextProvider;
			this.pagingEnabled = pagingEnabled;
			this.presenterProvider = presenterProvider;
			this.timeSource = timeSource;
			this.itemFactory = itemFactory;
			// A paging adapter therefore reports the trailing slot from the moment it is built,
			// and setActive(true) right away does nothing.
			this.endPageShown = pagingEnabled;
			int baseValue = FeatureFlags6.baseValue;
			// Read once here; prepareDisplayItems rewrites entries only when this and smart
			// download are both on.
			experimentEnabled = contextProvider.getBoolean(1073829947);
			// visibilityTracker is created and registered only under this flag; otherwise it stays
			// null, so any user of the public field has to check for null.
			if (HttpUtils2.hasExtendedFlag(contextProvider)) {
				EventSink visibilityTracker = (EventSink)eventSinkProvider.get();
				this.visibilityTracker = visibilityTracker;
				// Registers this adapter, which is itself a PagedCollection, with the tracker for
				// three priority levels.
				visibilityTracker.addTargetedCollection(this, TaskPriority.BACKGROUND_MODERATE, TaskPriority.BACKGROUND_CRITICAL, TaskPriority.FOREGROUND_CRITICAL);
			} else {
				this.visibilityTracker = null;
			}
			initPaging(true);
	}

	/**
	 * Adds page to output only when no view holder is bound to it (renderer is null) and its
	 * renderer payload case is 44 or 49, the two cases clearFlags rewrites.
	 */
	public static void collectPlaceholderItems(ReelEntry page, List output) {
		if (page.renderer != null) {
			return;
		}
		RendererProto reel = ElementsUtil2.getCommandFromMessage(page.pageConfig);
		if (reel != null) {
			int payloadCase = reel.payloadCase;
			if (payloadCase == 44 || payloadCase == 49) output.add(page);
		}
	}

	/**
	 * Rebuilds the page's preview renderer with fields removed from payload case 44 or 49, then
	 * stores the new renderer only if it differs from the old one. preserveBackground and
	 * preserveStreaming each remove one field, so passing false for both changes nothing except
	 * the payload cleanup below.
	 */
	public static void clearFlags(ReelEntry page, boolean preserveBackground, boolean preserveStreaming) {
		RendererProto part = page.getPreviewConfig();
		GeneratedMessageLite.Builder message = (GeneratedMessageLite.Builder)part.toBuilder();

		if (part.payloadCase == 44) {
			ItemProto extension = part.payloadCase == 44 ? (ItemProto)part.payloadValue : ItemProto.DEFAULT_INSTANCE;
			GeneratedMessageLite.Builder builder = extension.toBuilder();
			if (preserveBackground) {
				BuilderAccess.copyOnWrite(builder);
				ItemProto instance = (ItemProto)BuilderAccess.instance(builder);
				// -2 is ~1, so only presence bit 1 is cleared; bits 3 become 2, and valueOne goes
				// back to its default.
				instance.presenceBits &= -2;
				instance.valueOne = ItemProto.DEFAULT_INSTANCE.valueOne;
			}
			if (preserveStreaming) {
				BuilderAccess.copyOnWrite(builder);
            	ItemProto instance = (ItemProto)BuilderAccess.instance(builder);
            	// -3 is ~2, so only presence bit 2 is cleared; bits 3 become 1.
            	instance.presenceBits &= -3;
            	instance.valueTwo = ItemProto.DEFAULT_INSTANCE.valueTwo;
			}
			ItemProto builtItem = (ItemProto)builder.build();
			int presenceBits = builtItem.presenceBits;
			// If neither presence bit is left, the whole case-44 payload is removed from the
			// renderer rather than stored as an empty item; otherwise the rebuilt item replaces
			// the old one.
			if ((presenceBits & 2) == 0 && (presenceBits & 1) == 0) {
				BuilderAccess.copyOnWrite(message);
				RendererProto instance = (RendererProto)BuilderAccess.instance(message);
				if (instance.payloadCase == 44) {
					instance.payloadCase = 0;
					instance.payloadValue = null;
				}
			} else {
				BuilderAccess.copyOnWrite(message);
            	RendererProto instance = (RendererProto)BuilderAccess.instance(message);
            	builtItem.getClass();
            	instance.payloadValue = builtItem;
            	instance.payloadCase = 44;
			}	
		}

		// Read from the original part, not the builder; since the payload holds one case at a
		// time, at most one of the two blocks runs.
		int payloadCase = part.payloadCase;
		updateLayout: {
			if (payloadCase == 49) {
				LayoutProto item = payloadCase == 49 ? (LayoutProto)part.payloadValue : LayoutProto.DEFAULT_INSTANCE;
				GeneratedMessageLite.ExtendableBuilder layoutBuilder = (GeneratedMessageLite.ExtendableBuilder)item.toBuilder();
				if (preserveBackground) {
					layoutBuilder.clearExtension(StreamingExtensionHolder.streamingDataExtension);
				}
				if (preserveStreaming) {
					layoutBuilder.clearExtension(ClientConfigExtension2.clientConfigExtension);
				}
				LayoutProto builtLayout = (LayoutProto)layoutBuilder.build();
				GeneratedMessageLite.GeneratedExtension descriptor = ExtensionAccess.checkIsLite(StreamingExtensionHolder.streamingDataExtension);
	        	ExtensionAccess.verifyExtensionContainingType(builtLayout, descriptor);
	        	// The layout is dropped only when both extensions are absent after clearing; if
	        	// either one remains, the rebuilt layout is stored back under case 49.
	        	if (!ExtensionAccess.hasField(builtLayout, descriptor)) {
	        		descriptor = ExtensionAccess.checkIsLite(ClientConfigExtension2.clientConfigExtension);
	            	ExtensionAccess.verifyExtensionContainingType(builtLayout, descriptor);
	            	if (!ExtensionAccess.hasField(builtLayout, descriptor)) {
	            		BuilderAccess.copyOnWrite(message);
						RendererProto instance = (RendererProto)BuilderAccess.instance(message);
						if (instance.payloadCase == 49) {
							instance.payloadCase = 0;
							instance.payloadValue = null;
						}
						// Leaves the labelled block so the store step at the end is skipped for a
						// layout that was dropped.
						break updateLayout;
	            	}
				}
				BuilderAccess.copyOnWrite(message);
	            RendererProto instance = (RendererProto)BuilderAccess.instance(message);
	            builtLayout.getClass();
	            instance.payloadValue = builtLayout;
	            instance.payloadCase = 49;
			}
		}
		RendererProto modified = (RendererProto)message.build();
		// Comparing with the original means a call that leaves the renderer as it was never
		// rewrites pageConfig through updateConfig.
		if (!modified.equals(part)) {
			GeneratedMessageLite.ExtendableBuilder config = (GeneratedMessageLite.ExtendableBuilder)page.pageConfig.toBuilder();
			config.setExtension(RendererProto.extension, modified);
			page.updateConfig((CommandProto)config.build());
		}
	}

	/**
	 * Picks the first positive value among the retry count, then experiment flag 45383381, then
	 * 40. For example, a retry count of 0 and a flag of 0 give 40, and a flag of 60 gives 60.
	 * trimExcessItems uses this as its size limit.
	 */
	private final int getMaxCachedItems() {
        AutoOfflineController config = this.config;
        int resolvedValue = config.getRetryCount() > 0 
            ? config.getRetryCount() 
            : (this.experiments.getLongFlag(2, 45383381L, 0L) > 0L 
                ? (int)this.experiments.getLongFlag(2, 45383381L, 0L) 
                : 40);
        return resolvedValue;
    }

	/**
	 * Turns on the removal branch of trimExcessItems.
	 */
	private final boolean isCleanupEnabled() {
		return experiments.getBooleanFlagFromProvider(24, 45383267L);
	}

	/**
	 * Turns on the reset-only branch of trimExcessItems.
	 */
	private final boolean isTrimEnabled() {
		return experiments.getBooleanFlagFromProvider(25, 45383268L);
	}

	/**
	 * Returns the position of itemId, or -1 when it is absent. One strategy scans for the first
	 * entry whose timestamp matches. The other, chosen by a flag, binary-searches the longs that
	 * LongKeyMapper(6) produces for each item.
	 */
	public final int findIndexById(long itemId) {
		Object lock = this.lock;
		synchronized (lock) {
			if (!((ExperimentFlags)config.flagsProvider).getBooleanFlagSafe(35, 45646173L, false)) {
				int index = 0;
				while (index < items.size()) {
					if (((ReelEntry)items.get(index)).timestamp == itemId) return index;
					index++;
				}
				index = -1;
				return index;
			} else {
				List ids = Preconditions.transform(items, new LongKeyMapper(6));
				int found = Collections.binarySearch(ids, Long.valueOf(itemId));
				// binarySearch returns a negative insertion point for a miss, for example -3; this
				// folds every miss to -1 so both strategies agree.
				if (found < 0) {
					found = -1;
				}
				return found;
			}
		}
	}

	public final int getFirstIndex() {
		Object lock = this.lock;
		synchronized (lock) {
			// 0 when the list has any item and -1 when it is empty; the trailing slot is never
			// counted.
			int var = items.isEmpty() ? -1 : 0;
			return var;
		}
	}

	public final int getLastIndex() {
		Object lock = this.lock;
		synchronized (lock) {
			// For three items this gives 2; for none it gives -1.
			int var = items.isEmpty() ? -1 : items.size() + -1;
			return var;
		}
	}

	/**
	 * Size of items alone, without the trailing slot that getItemCount adds.
	 */
	public final int getRawSize() {
		synchronized (lock) {
			int var = items.size();
			return var;
		}
	}

	public final long getIdAt(int index) {
    	ReelEntry page = getItem(index);
    	// An index out of range, including the trailing slot, gives Long.MIN_VALUE instead of an
    	// id.
    	return page == null ? Long.MIN_VALUE : page.timestamp;
	}

	/**
	 * Creates a parent entry and one child from the same command, both using startTime + 1 as
	 * their id, and appends only the parent to items. The child carries the tag and itemId; the
	 * parent takes the pager's sequencer setting. Returns the id it used.
	 */
	public final long appendPair(CommandProto reel, List tags, int index, long itemId, long startTime) {
        CommandProto entry = maybeTransform(reel);
        // tags may be null, meaning no override; when it is given, its element at index must be an
        // Optional.
        ItemOverride tag = tags != null ? (ItemOverride)((Optional)tags.get(index)).orElse(null) : null;
        long pageId = startTime + 1L;
        ReelEntry child = itemFactory.createItem(0L, pageId, entry, tag, itemId, false);
        List linked = new ArrayList();
        linked.add(child);
        ReelEntry next = itemFactory.createItem(pageId, pageId, maybeTransform(reel), null, 0L, pager.useSequencer);
        next.children.addAll(linked);
        items.add(next);
        return pageId;
	}

	/**
	 * Appends a single entry and returns the last id it used. Normally that is startTime + 1. If
	 * the renderer has bit 2097152 set, it takes one more id: with startTime 10, the result is 12
	 * and lastAccessTime is also set to 12.
	 */
	public final long appendItem(CommandProto reel, List tags, int index, long itemId, long startTime) {
		long entryId;
		boolean sequenceFlag = pager.useSequencer;
		// Without the sequencer the entry id is Long.MIN_VALUE; with it, the entry id equals the
		// page id.
		if (!sequenceFlag) {
			entryId = Long.MIN_VALUE;
		} else {
			entryId = startTime + 1L;
		}
		long pageId = startTime + 1L;
		CommandProto command = maybeTransform(reel);
		ItemOverride overrides = tags != null ? (ItemOverride)((Optional)tags.get(index)).orElse(null) : null;
		ReelEntry newPage = itemFactory.createItem(pageId, entryId, command, overrides, itemId, sequenceFlag);
		GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(RendererProto.extension);
		ExtensionAccess.verifyExtensionContainingType(reel, extension);
    		if (ExtensionAccess.hasField(reel, extension)) {
    			GeneratedMessageLite.GeneratedExtension ext = ExtensionAccess.checkIsLite(RendererProto.extension);
				ExtensionAccess.verifyExtensionContainingType(reel, ext);
    		    Object value = ExtensionAccess.getField(reel, ext);
    		    RendererProto config = (RendererProto)(value == null ? ext.getDefaultValue() : ExtensionAccess.fromFieldSetType(ext, value));
				if ((config.bitField0 & 2097152) != 0) {
					pageId = startTime + 2L;
					newPage.lastAccessTime = pageId;
				}
			}
		items.add(newPage);
		return pageId;
	}

	/**
	 * Searches items in the window [offset - before, offset + after), clamped to the list. before
	 * is queueOffset and after is queueLimit, each used only when positive and otherwise 5. For
	 * example, offset 3 with both defaults checks indexes 0 to 7. An entry matches when it has a
	 * preview config and extractKey gives targetKey; if the entry itself does not match, its
	 * children are checked in order. An empty key returns null without any search.
	 */
	public final ReelEntry findByKey(int offset, String targetKey, Function extractKey) {
		if (targetKey.isEmpty()) return null;
		AutoOfflineController config = this.config;
		int v = 5;
		int queueOffset = config.getQueueOffset();
		if (queueOffset > 0) {
			queueOffset = config.getQueueOffset();
		} else {
			queueOffset = 5;
		}
		int startIndex = offset - queueOffset;
		Object lock = this.lock;
		synchronized (lock) {
			// The upper bound is exclusive, so the item at offset + after is not checked.
			int limit = Math.min(items.size(), offset + (config.getQueueLimit() > 0 ? config.getQueueLimit() : v));
			for (int i = Math.max(0, startIndex); i < limit; i++) {
				ReelEntry candidate = (ReelEntry)items.get(i);
				if (candidate.getPreviewConfig() == null || !targetKey.equals(extractKey.apply(candidate))) {
					Iterator children = candidate.children.iterator();
					while (true) {
						if (!children.hasNext()) {
							break;
						}
						Object next = children.next();
						ReelEntry child = (ReelEntry)next;
						if (child.getPreviewConfig() != null && targetKey.equals(extractKey.apply(child))) {
							return child;
						}
					}
				} else {
					return candidate;
				}
			}
			return null;
		}
	}

	/**
	 * Returns the entry closest to startIndex that matchesItem accepts. A parent is judged by its
	 * current child when it has one. The entry at startIndex is tried first; then the search
	 * alternates one step forward and one step back, so with startIndex 5 the order is 5, 6, 4, 7,
	 * 3 and so on.
	 */
	public final ReelEntry findNearestMatch(CommandProto reel, int startIndex) {
    	if (reel == null) return null;
    	Object lock = this.lock;
    	synchronized (lock) {
    	    int limit = items.size();
    	    int endIndex = limit - 1;

    	    if (startIndex >= 0 && startIndex < limit) {
    	        ReelEntry candidate = (ReelEntry)items.get(startIndex);

    	        if (candidate.hasChildren()) {
    	            ReelEntry child = candidate.currentChild();
    	            if (child != null) {
    	                candidate = child;
    	            }
    	        }

    	        if (matchesItem(candidate, reel)) return candidate;
				endIndex = startIndex - 1;
    	        startIndex = startIndex + 1;
    	    } else {
				// An out-of-range start makes the forward side empty and leaves endIndex at the
				// last item, so the search runs backward from the end of the list.
				startIndex = limit;
			}

    	    // Probe forward and backward from startIndex until we find a match
    	    while (endIndex >= 0 || startIndex < limit) {

    	        // Check forward direction
    	        if (startIndex < limit) {
    	            ReelEntry candidate = (ReelEntry)items.get(startIndex);

    	            if (candidate.hasChildren()) {
    	                ReelEntry child = candidate.currentChild();
    	                if (child != null) {
    	                    candidate = child;
    	                }
    	            }

    	            if (matchesItem(candidate, reel)) return candidate;
    	            startIndex++;
    	        }

    	        // Check backward direction
    	        if (endIndex >= 0) {
    	            ReelEntry candidate = (ReelEntry)items.get(endIndex);

    	            if (candidate.hasChildren()) {
    	                ReelEntry child = candidate.currentChild();
    	                if (child != null) {
    	                    candidate = child;
    	                }
    	            }

    	            if (matchesItem(candidate, reel)) return candidate;
    	            endIndex--;
    	        }
    	    }

    	    return null;
    	}
	}

	public final ReelEntry getByItemId(long itemId) {
		// A missing id gives -1, which getItem turns into null.
		return this.getItem(this.findIndexById(itemId));
	}

	public final ReelEntry findByTag(int index, String tag) {
		// The key extractor passed to the windowed search; a blank tag returns null there.
		Function reelFetcher = new FieldExtractor(9);
		return findByKey(index, tag, reelFetcher);
	}

	public final ReelEntry getItem(int index) {
		ReelEntry page;
		synchronized (lock) {
			page = null;
			// Any index outside the list, including -1 and the trailing slot, gives null.
			if (index >= 0 && index < items.size()) {
				page = (ReelEntry)items.get(index);
			}
			return page;
		}
	}

	/**
	 * Maps every item through PositionMapper while holding the lock and returns an immutable
	 * snapshot, so later changes to items do not affect the result.
	 */
	public final ImmutableList mapItems(long clientTimestamp, PlaybackStartDescriptor playbackStartDescriptor) {
    	synchronized (this.lock) {
    	    return (ImmutableList)
    	        this.items.stream()
    	            .map(new PositionMapper(this, clientTimestamp, playbackStartDescriptor))
    	            .collect(ImmutableList.toImmutableList());
    	}
	}

	public final ImmutableSet collectKnownTypes() {
		HashSet set = new HashSet();
		// forEachItem holds the lock for the whole pass; the set is copied into an immutable
		// result afterwards.
		forEachItem(new DispatchConsumer(set, 14));
		return ImmutableSet.copyOf(set);
	}

	public final CommandProto maybeTransform(CommandProto reel) {
    	AutoOfflineController config = this.config;
    	// Only when smart download is on is the command passed through ensureRandomId; otherwise
    	// the same instance is returned.
    	return config.isSmartDownloadEnabled() ? ElementsUtil2.ensureRandomId(reel) : reel;
	}

	/**
	 * Gathers the identifier strings of entries that carry renderer data and keeps only those also
	 * returned by collectKnownTypes. If none overlap, the result is null. Otherwise it builds a
	 * kind-1 payload whose entry list holds endpoints from all presenceEntries, not only the
	 * matching ones.
	 */
	public final PayloadProto buildBatchRequest(List presenceEntries) {
		HashSet ids = new HashSet();
    	for (int x = 0; x < presenceEntries.size(); x++) {
        	CommandProto out = (CommandProto)presenceEntries.get(x);
    	    if (ElementsUtil2.hasRendererData(out)) {
        	    ids.add(ElementsUtil2.getIdentifierString(out));
    	    }
		}
		ids.retainAll(collectKnownTypes());
		if (ids.isEmpty()) return null;

		ImmutableList endpoints = ReelPlaybackUtils.extractReelEndpoints(presenceEntries);
    	GeneratedMessageLite.Builder entries = PayloadProto.DEFAULT_INSTANCE.newBuilderForType();
		GeneratedMessageLite.Builder endpointList = EntryListProto.defaultInstance.newBuilderForType();

		BuilderAccess.copyOnWrite(endpointList);
		EntryListProto instance = (EntryListProto)BuilderAccess.instance(endpointList);
		ProtobufList entries2 = instance.entries;
		// The list in a built message may not accept changes, so a mutable copy is swapped in
		// before addAll.
		if (!entries2.isModifiable()) {
			instance.entries = MessageAccess.mutableCopy(entries2);
		} 
		MessageAccess.addAll(endpoints, instance.entries);
		BuilderAccess.copyOnWrite(entries);
		PayloadProto instance2 = (PayloadProto)BuilderAccess.instance(entries);
		EntryListProto value = (EntryListProto)endpointList.build();
		value.getClass();
		instance2.payload = value;
		instance2.kind = 1;
		return (PayloadProto)entries.build();
	}

	/**
	 * When smart download and experimentEnabled are both on, returns a new list in the same order.
	 * Each entry with a renderer extension gets a SessionState attached as metadata and bit 2 set
	 * in bitField; other entries are copied unchanged. In any other case the source list itself is
	 * returned.
	 */
	public final List prepareDisplayItems(List source) {
    	AutoOfflineController config = this.config;
    	if (!config.isSmartDownloadEnabled() || !experimentEnabled) {
    	    return source;
    	}

    	List result = new ArrayList(source.size());

    	for (CommandProto entry : (List<CommandProto>) source) {
			GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(RendererProto.extension);
			ExtensionAccess.verifyExtensionContainingType(entry, extension);
			if (ExtensionAccess.hasField(entry, extension)) {
    	    	// A new controller is requested from the provider for every entry that is
    	    	// rewritten.
    	    	ItemController tetherController = (ItemController)this.presenterProvider.get();
				GeneratedMessageLite.GeneratedExtension ext0 = ExtensionAccess.checkIsLite(RendererProto.extension);
				ExtensionAccess.verifyExtensionContainingType(entry, ext0);
    	    	Object rawValue = ExtensionAccess.getField(entry, ext0);
    	    	RendererProto rendererProto = (RendererProto)(rawValue == null ? ext0.getDefaultValue() : ExtensionAccess.fromFieldSetType(ext0, rawValue));
    	    	EntityProvider timeSource = this.timeSource;
    	    	SessionState sessionState = UiHelpers.buildSettingsRequest(tetherController, rendererProto, timeSource.getEntity(), config.isFeatureG());
				GeneratedMessageLite.ExtendableBuilder messageBuilder = (GeneratedMessageLite.ExtendableBuilder)EmptyCommandMessage.DEFAULT_INSTANCE.newBuilderForType();
				GeneratedExtension ext1 = SessionStateExtensions.sessionStateExtension;
    	    	messageBuilder.setExtension(ext1, sessionState);

    	    	EmptyCommandMessage emptyMessage = (EmptyCommandMessage)messageBuilder.build();
				GeneratedMessageLite.Builder protoBuilder = (GeneratedMessageLite.Builder)entry.toBuilder();
    	    	BuilderAccess.copyOnWrite(protoBuilder);
    	    	CommandProto instance = (CommandProto)BuilderAccess.instance(protoBuilder);
    	    	emptyMessage.getClass();
    	    	instance.metadata = emptyMessage;
    	    	instance.bitField |= 2;
    	    	CommandProto built = (CommandProto)protoBuilder.build();
    	    	entry = built;
			}
			result.add(entry);
    	}

    	return result;
	}

	/**
	 * The callback runs while the lock is held. Reentry from the same thread works because Java
	 * monitors are reentrant, but other threads that touch items wait until the pass ends.
	 */
	public final void forEachItem(BitmapCallback callback) {
		Object lock = this.lock;
		synchronized (lock) {
			Iterator iterator = items.iterator();
			while (iterator.hasNext()) {
				Object next = iterator.next();
				ReelEntry page = (ReelEntry)next;
				callback.onItem(page);
			}
			return;
		}
	}

	/**
	 * Shows or hides the trailing slot. Its position equals the item count, so with 4 items,
	 * setActive(true) calls notifyItemInserted(4). Nothing happens when paging is off or the state
	 * is unchanged.
	 */
	public final void setActive(boolean active) {
    	if (!pagingEnabled || endPageShown == active) return;
    	endPageShown = active;
    	int positionIndex;
    	Object lock = this.lock;
    	synchronized (lock) {
    	    positionIndex = items.size();
    	}
    	if (active) {
    	    notifyItemInserted(positionIndex);
    	} else {
    	    notifyItemRemoved(positionIndex);
    	}
	}

	/**
	 * Runs only when one of three flags is on and the pager is not shedding. With FeatureW, it
	 * removes items that lie more than retainCount before the current position. Otherwise it can
	 * remove the oldest items once the list grows past the cached limit, then reset (not remove)
	 * the oldest items past that limit.
	 */
	public final void trimExcessItems() {
		if (isCleanupEnabled() || isTrimEnabled() || config.isFeatureW()) {
			ReelFeed restorer = pager;
			if (!restorer.isSheddingEnabled()) {
 				int currentIndex;
				int removedCount;
				Object lock;
				List consolidatedList;
				if (config.isFeatureW()) {
					currentIndex = this.pager.adapterPosition;
					List removedItems = new ArrayList();
					AutoOfflineController config = this.config;
					ExperimentFlags flags = (ExperimentFlags)config.appContext;
					int retainCount = (int)flags.getLongFlag(4, 45826267L, 0L);
					// For example, current position 8 with retainCount 3 removes the first 5
					// items; a position of -1, or one at or below retainCount, removes nothing.
					if (currentIndex != -1 && currentIndex > retainCount) {
						removedCount = currentIndex - retainCount;
					} else {
						removedCount = 0;
					}
					lock = this.lock;
					synchronized (lock) {
						if (removedCount > 0) {
							removedCount = Math.min(removedCount, this.items.size());
							removedItems.addAll(this.items.subList(0, removedCount));
							this.items.subList(0, removedCount).clear();
						}
					}
					if (removedCount > 0) {
						// The notification comes after the lock is released and before the pager
						// and the session hear of the removal.
						notifyRangeRemoved(0, removedCount);
					}
					if (!removedItems.isEmpty()) {
						this.pager.removeReels(removedItems);
						List pageConfigs = new ArrayList();
						int pos = removedItems.size();
						for (int i = 0; i < pos; i++) {
							pageConfigs.add(((ReelEntry) removedItems.get(i)).pageConfig);
						}
						SessionController session = this.eventEmitter.wrap();
						// Removals made by trimming are recorded with status 14 and the endpoints
						// of the removed pages.
						session.setStatus(14);
						session.setDetails(ImageHolder.buildList(ReelPlaybackUtils.extractReelEndpoints(pageConfigs)));
						session.commitRecord();
					}
				} else {
					if (isCleanupEnabled() || config.isFeatureAC()) {
						consolidatedList = new ArrayList();
						lock = this.lock;
						synchronized (lock) {
							removedCount = items.size();
							int threshold = getMaxCachedItems();
							if (removedCount > threshold) {
								// Trims down to ten below the limit, so the list has room before
								// the next trim. For example, with a limit of 40 and 45 items, 15
								// are removed and 30 remain.
								removedCount = items.size() - (getMaxCachedItems() - 10);
								if (removedCount > 0) {
									removedCount = Math.min(removedCount, items.size());
									consolidatedList.addAll(items.subList(0, removedCount));
									items.subList(0, removedCount).clear();
								}
							} else {
								removedCount = 0;
							}
						}

						if (removedCount > 0) {
							notifyRangeRemoved(0, removedCount);
						}

						if (!consolidatedList.isEmpty()) {
							pager.removeReels(consolidatedList);
							List pageConfigs = new ArrayList();
							int pos = consolidatedList.size();
							for (int i = 0; i < pos; i++) {
								pageConfigs.add(((ReelEntry) consolidatedList.get(i)).pageConfig);
							}
							SessionController session = eventEmitter.wrap();
							session.setStatus(14);
							session.setDetails(ImageHolder.buildList(ReelPlaybackUtils.extractReelEndpoints(pageConfigs)));
							session.commitRecord();
						}
					}
					if (isTrimEnabled()) {
						lock = this.lock;
						synchronized (lock) {
							int index = 0;
							List itemsList;
							while (true) {
								// The bound is recomputed on each pass, but the list does not
								// change here. With 45 items and a limit of 40, indexes 0 to 4 are
								// reset and stay in the list.
								int trimCount = items.size() - getMaxCachedItems();
								itemsList = items;
								if (index >= trimCount) {
									break;
								}
								ReelEntry page = (ReelEntry)itemsList.get(index);
								if (page != null) {
									page.reset();
								}
								++index;
							}
							removedCount = itemsList.size() - getMaxCachedItems();
						}
						// When the list is at or below the limit, the difference is zero or
						// negative and no notification is sent.
						if (removedCount > 0) {
							notifyRangeTrimmed(0, removedCount);
						}
					}
				}
			}
		}
	}

	/**
	 * Keeps full state only around the current position. With FeatureW and a current position
	 * above 1, all items before the one just ahead of it are removed; position 5 removes 4 items,
	 * leaving the current item at index 1. Then every item more than one step from the current one
	 * that has no bound holder loses its listener and data source.
	 */
	public final void trimAroundCurrent() {
		List result = new ArrayList();
		Object lock;
		int removedCount;
		lock = this.lock;
		synchronized (lock) {
			int currentIndex = pager.adapterPosition;
			// With no current position the method returns early, skipping the removal record and
			// releaseRecyclerState.
			if (currentIndex == -1) {
				return;
			}
			if (config.isFeatureW() && currentIndex > 1) {
				removedCount = currentIndex - 1;
				// The cut happens only when it leaves the current item in the list; otherwise
				// nothing is removed and positions stay as they are.
				if (removedCount < items.size()) {
					result.addAll(items.subList(0, removedCount));
					items.subList(0, removedCount).clear();
				} else {
					removedCount = 0;
				}
			} else {
				removedCount = 0;
			}
			for (int i = 0; i < items.size(); i++) {
				ReelEntry page = (ReelEntry)items.get(i);
				// The current index is shifted left by the number removed, so the distance test
				// uses positions after the cut.
				if (Math.abs(i - (currentIndex - removedCount)) > 1 && page.renderer == null) {
					page.clearListener();
					if (page.dataSource != null) {
						page.dataSource = null;
					} 
				}
			}
		}
		if (!result.isEmpty()) {
			notifyRangeRemoved(0, result.size());
			pager.removeReels(result);
			List pageConfigs = new ArrayList();
			int x = result.size();
			for (int i = 0; i < x; i++) {
				pageConfigs.add(((ReelEntry)result.get(i)).pageConfig);
			}
			SessionController session = eventEmitter.wrap();
			session.setStatus(14);
			session.setDetails(ImageHolder.buildList(ReelPlaybackUtils.extractReelEndpoints(pageConfigs)));
			session.commitRecord();
		}
		// Called on every path that gets past the early return, even when nothing was removed.
		pager.releaseRecyclerState();
	}

	/**
	 * Two entries match when both carry the renderer extension and their keyList and valueList are
	 * equal. With FeatureAE, the page's placeholder state must also equal isLiveStream(target),
	 * and placeholders must also have equal extraFields. If either side lacks the renderer
	 * extension, the check falls back to comparing ValueExtensionProto values as a whole. Any null
	 * input, or no shared extension, gives false.
	 */
	public final boolean matchesItem(ReelEntry page, CommandProto target) {
		if (target == null || page == null) return false;
		ExtendableMessage content = page.pageConfig;
		if (content == null) return false;
		GeneratedMessageLite.GeneratedExtension ext0 = ExtensionAccess.checkIsLite(RendererProto.extension);
		ExtensionAccess.verifyExtensionContainingType(content, ext0);
		if (ExtensionAccess.hasField(content, ext0)) {
			GeneratedMessageLite.GeneratedExtension ext1 = ExtensionAccess.checkIsLite(RendererProto.extension);
			ExtensionAccess.verifyExtensionContainingType(target, ext1);
			if (ExtensionAccess.hasField(target, ext1)) {
				ExtendableMessage content1 = page.pageConfig;
				GeneratedMessageLite.GeneratedExtension ext2 = ExtensionAccess.checkIsLite(RendererProto.extension);
				ExtensionAccess.verifyExtensionContainingType(content1, ext2);
        		Object ownValue = ExtensionAccess.getField(content1, ext2);
        		RendererProto own = (RendererProto)(ownValue == null ? ext2.getDefaultValue() : ExtensionAccess.fromFieldSetType(ext2, ownValue));
				GeneratedMessageLite.GeneratedExtension ext3 = ExtensionAccess.checkIsLite(RendererProto.extension);
				ExtensionAccess.verifyExtensionContainingType(target, ext3);
        		Object otherValue = ExtensionAccess.getField(target, ext3);
        		RendererProto other = (RendererProto)(otherValue == null ? ext3.getDefaultValue() : ExtensionAccess.fromFieldSetType(ext3, otherValue));
				AutoOfflineController config = this.config;
				if (config.isFeatureAE()) {
					boolean isPlaceholder = page.isPlaceholder();
					if (isPlaceholder != UiHelpers.isLiveStream(target)) {
						return false;
					}
					if (isPlaceholder) {
						if (!own.keyList.equals(other.keyList) 
							|| !own.valueList.equals(other.valueList) 
							|| !own.extraFields.equals(other.extraFields)) {
								return false;
							}
							return true;
					}
				}
				return !own.keyList.equals(other.keyList) || !own.valueList.equals(other.valueList) ? false : true;
			}
		}
		ExtendableMessage content2 = page.pageConfig;
		GeneratedExtension ext4 = ValueExtensionProto.valueExtension;
		GeneratedMessageLite.GeneratedExtension descriptor = ExtensionAccess.checkIsLite(ext4);
		ExtensionAccess.verifyExtensionContainingType(content2, descriptor);
		if (ExtensionAccess.hasField(content2, descriptor)) {
			GeneratedMessageLite.GeneratedExtension ext5 = ExtensionAccess.checkIsLite(ext4);
			ExtensionAccess.verifyExtensionContainingType(target, ext5);
			if (ExtensionAccess.hasField(target, ext5)) {
				ExtendableMessage content3 = page.pageConfig;
				GeneratedMessageLite.GeneratedExtension ext6 = ExtensionAccess.checkIsLite(ext4);
				ExtensionAccess.verifyExtensionContainingType(content3, ext6);
        		Object ownValue = ExtensionAccess.getField(content3, ext6);
        		ValueExtensionProto val = (ValueExtensionProto)(ownValue == null ? ext6.getDefaultValue() : ExtensionAccess.fromFieldSetType(ext6, ownValue));
				GeneratedMessageLite.GeneratedExtension ext7 = ExtensionAccess.checkIsLite(ext4);
				ExtensionAccess.verifyExtensionContainingType(target, ext7);
        		Object otherValue = ExtensionAccess.getField(target, ext7);
        		ValueExtensionProto val2 = (ValueExtensionProto)(otherValue == null ? ext7.getDefaultValue() : ExtensionAccess.fromFieldSetType(ext7, otherValue));
				return val.equals(val2);
			}
		}
		return false;
	}

	/**
	 * Removes items in [start, end), clamped to the list; on five items, (-2, 100) removes indexes
	 * 0 to 4. Bound holders are cleared and unbound first. notifyDataSetChanged is called even
	 * when nothing was removed, but a session with actionType as its status is recorded only when
	 * something was.
	 */
	public final Set removeRange(int start, int end, int actionType) {
    	Set removedSet = new HashSet();
    	List removedReels = new ArrayList();

    	Object lock = this.lock;
    	synchronized (lock) {
			int from = Math.max(0, start);
    	    int to = Math.min(items.size(), end);

    	    for (int i = from; i < to; i++) {
    	        ReelEntry entry = (ReelEntry)items.get(i);
				PageViewHolder renderer = entry.renderer;
				if (renderer != null) {
					renderer.clearItem();
			        renderer.unbindItem();
				}
    	        removedSet.add(entry);
    	        CommandProto entryConfig = entry.pageConfig;
    	        if (entryConfig != null) {
    	            removedReels.add(entryConfig);
    	        }
    	    }

    	    // Removal goes by the members of the set rather than by index, so entries are matched
    	    // through their equals and hashCode.
    	    items.removeAll(removedSet);
    	}

    	notifyDataSetChanged();
    	if (!removedSet.isEmpty()) {
    	    SessionController session = eventEmitter.wrap();
    	    session.setStatus(actionType);
    	    session.setDetails(ImageHolder.buildList(ReelPlaybackUtils.extractReelEndpoints(removedReels)));
    	    session.commitRecord();
    	}

    	return removedSet;
	}

	public final void removeItemById(long itemId, int actionType) {
		// The index is looked up before this method takes the lock, so the check below throws
		// IllegalArgumentException if the list shrank past that index in between.
		int index = this.findIndexById(itemId);
		if (index != -1) {
			CommandProto removedConfig;
			Object lock = this.lock;
			synchronized (lock) {
				Preconditions.checkArgument(index >= 0 && index < items.size());
				ReelEntry removed = (ReelEntry)items.remove(index);
				removedConfig = removed != null ? removed.pageConfig : null;
			}
			notifyItemRemoved(index);
			SessionController session = eventEmitter.wrap();
			session.setStatus(actionType);
			ImmutableList endpoints;
			// A removed entry with no pageConfig is still recorded, with an empty endpoint list.
			if (removedConfig != null) {
				endpoints = ReelPlaybackUtils.extractReelEndpoints(ImmutableList.of(removedConfig));
			} else {
				endpoints = ImmutableList.of();
				endpoints.getClass();
			}
			session.setDetails(ImageHolder.buildList(endpoints));
			session.commitRecord();
		}
	}

	/**
	 * Counts the items plus one for the trailing slot when it is shown, so with 3 items and
	 * endPageShown the count is 4.
	 */
	@Override
	public final int getItemCount() {
    	synchronized (lock) {
    	    int count = items.size();

    	    // Add one extra item if the end page is shown
    	    if (endPageShown) {
    	        count += 1;
    	    }

    	    return count;
    	}
	}

	/**
	 * Negative positions get 10000. An entry whose pageConfig passes isTypeFourEmpty gets 10011,
	 * and with FeatureBH a parent with children gets 10010. Otherwise the mapped playback mode
	 * decides: any value except 0 or 1 is returned minus one, so 3 becomes 2. Everything else,
	 * including the trailing slot, gets 10001.
	 */
	@Override
	public final int getItemViewType(int position) {
    	if (position < 0) {
    	    return 10000;
    	}

    	ReelEntry entry = getItem(position);
    	if (entry != null) {
    	    RendererProto proto = entry.getPreviewConfig();

    	    if (ElementsUtil2.isTypeFourEmpty(entry.pageConfig)) {
    	        return 10011;
    	    }

    	    if (config.isFeatureBH() && entry.hasChildren()) {
    	        return 10010;
    	    }

    	    // Try to resolve the view type from the proto's mode
    	    PlaybackModeProto mode = proto.modeConfig;
    	    PlaybackModeProto mode1 = mode == null ? PlaybackModeProto.DEFAULT_INSTANCE : mode;
    	    int type = EnumNumberHelpers.mapInt11(mode1.mode);

    	    if (type != 0 && type != 1) {
				PlaybackModeProto mode2 = proto.modeConfig;
				PlaybackModeProto mode3 = mode2 == null ? PlaybackModeProto.DEFAULT_INSTANCE : mode2;
    	        int stageType = EnumNumberHelpers.mapInt11(mode3.mode);
    	        if (stageType == 0) {
    	            stageType = 1;
    	        }
    	        return stageType - 1;
    	    }

    	    Optional mapped = Optional.empty();
			mapped.isPresent();
    	}

    	// Only positions that hold a real item are logged, so the trailing slot gets 10001 without
    	// a warning.
    	if (position < getRawSize()) {
    	    ((GoogleLogger.Api) ((GoogleLogger.Api) logger.atWarning()).withInjectedLogSite(
    	        "com/google/android/libraries/youtube/reel/internal/pager/ReelPageAdapter",
    	        "getItemViewType",
    	        2198,
    	        "ReelPageAdapter.java"
    	    )).log(
    	        "ReelPageAdapter.getItemViewType unknown type at adapter position %d. Assigning end page type.",
    	        position
    	    );
    	}

    	return 10001; // Fallback for end page
	}

	@Override
	public final long getItemId(int position) {
    	// Negative positions give Long.MIN_VALUE, and positions without an entry, such as the
    	// trailing slot, give Long.MAX_VALUE.
    	if (position < 0) {
    	    return Long.MIN_VALUE;
    	}
    	ReelEntry entry = getItem(position);
    	return entry != null ? entry.resolveId() : Long.MAX_VALUE;
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Type 10011 gets an EndPageHolder built from endPageFactory, whose store supplies the
		// ExperimentFlags and whose backing supplies the PageContextManager.
		if (viewType == 10011) {
            Provider providerE = (Provider)endPageFactory.store;
            Provider providerF = (Provider)endPageFactory.backing;
            
            ExperimentFlags researchConfig = (ExperimentFlags) providerE.get();
            Objects.requireNonNull(researchConfig);
            
            PageContextManager controller = (PageContextManager) providerF.get();
            Objects.requireNonNull(controller);
            
            ViewGroup containerView = parent;
            Objects.requireNonNull(containerView);
            
            return new EndPageHolder(researchConfig, controller, containerView);
        }

        Map viewTypeMap = viewFactories;
        Integer viewTypeKey = viewType;
        // A registered type builds a ReelItemPresenter; the flags, dialog, config, host and
        // activityLauncher providers, and parent and the controller, must be non-null, while
        // renderer, layoutFactory, helper and adapter are passed unchecked.
        if (viewTypeMap.containsKey(viewTypeKey)) {
            Provider reelItemProviderWrapper = (Provider) viewTypeMap.get(viewTypeKey);
            if (reelItemProviderWrapper != null) {
                ReelItemController customViewFactory = (ReelItemController) reelItemProviderWrapper.get();
                AdLayoutBuilder deps = this.dependencies;
                return new ReelItemPresenter(
                    Objects.requireNonNull((ExperimentFlags) ((Provider) deps.flags).get()),
                    Objects.requireNonNull((PageContextManager) ((Provider) deps.dialog).get()),
                    (ReelHost) ((Provider) deps.renderer).get(),
                    Objects.requireNonNull((AutoOfflineController) ((Provider) deps.config).get()),
                    (ReelRenderer) ((Provider) deps.layoutFactory).get(),
                    (ReelPlaybackUtils) ((Provider) deps.helper).get(),
                    (PlayerContainer) ((Provider) deps.adapter).get(),
                    Objects.requireNonNull((Executor) ((Provider) deps.host).get()),
                    Objects.requireNonNull((ReelScheduler) ((Provider) deps.activityLauncher).get()),
                    Objects.requireNonNull(parent),
                    Objects.requireNonNull(customViewFactory)
                );
            }
        }
        Optional.empty().isPresent();

        // Types 10000 and 10001 reach the default holder on purpose; any other type that falls
        // through, such as 10010 without a registered factory, is logged first.
        if (viewType != 10000 && viewType != 10001) {
            ((GoogleLogger.Api) (((GoogleLogger.Api) logger.atWarning())).withInjectedLogSite(
                "com/google/android/libraries/youtube/reel/internal/pager/ReelPageAdapter",
                "onCreateViewHolder",
                2105,
                "ReelPageAdapter.java")
            ).log("ReelPageAdapter.onCreateViewHolder received unknown view type %d. Creating as end page view holder.",
                viewType);
        }

        // Needs both the pager's feed config and flag 45634984 to be on.
        boolean mainVideoEnabled = pager.feedConfig.enabled && flags.getBooleanFlagSafe(71, 45634984L, false);

		SessionController defaultFactory = this.defaultViewFactory;
        ReelFeed recyclerView = this.pager;
        boolean isAttached = recyclerView.isAttached;
        boolean isViewCloseTran = viewType == 10000;

		// For defaultViewFactory, backing supplies the ExperimentFlags and store supplies the
		// PageContextManager, which is the opposite of endPageFactory.
		Object backing = defaultFactory.backing;
    	ExperimentFlags experimentFlags = (ExperimentFlags)((Provider)backing).get();
    	Objects.requireNonNull(experimentFlags);
    	Object store = defaultFactory.store;
    	PageContextManager contextManager = (PageContextManager)((Provider)store).get();
    	Objects.requireNonNull(contextManager);
    	Objects.requireNonNull(parent);
		// The isViewCloseTran argument is true only for type 10000, the type given to negative
		// positions.
		return new EndCardViewHolder(experimentFlags, contextManager, parent, isAttached, isViewCloseTran, mainVideoEnabled);
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    	PageViewHolder clickable = (PageViewHolder)holder;
    	ReelEntry entry = getItem(position);

    	// The trailing slot has no entry, so its holder is never bound.
    	if (entry != null) {
    	    clickable.bindItem(entry);
    	}

    	ReelFeed recyclerView = pager;
    	recyclerView.tracer.trace("r_bind");
    	ReelRecyclerView view = recyclerView.recyclerView;
    	if (view != null) {
    	    view.getContext();
    	}
    	ExperimentFlags experimentFlags = recyclerView.flags;
        int baseValue = FeatureFlags6.baseValue;
        // On the main thread with this flag, the player is attached at once, and only when this
        // position is the pager's current one. Otherwise a CaseRunnable is scheduled with no delay
        // on the pager's executor.
        if (experimentFlags.isEnabled(1074025686, 1) && SharedHelpers.isOnMainThread()) {
            if (position == recyclerView.adapterPosition) {
                recyclerView.attachPlayer(false);
            }
        } else {
            recyclerView.executor.schedule(RunnableWrapper.wrap(new CaseRunnable(recyclerView, position, 15)), 0L, TimeUnit.MILLISECONDS);
        }
    }

	@Override
	public final void onViewRecycled(RecyclerView.ViewHolder holder) {
    	PageViewHolder clickable = (PageViewHolder)holder;
    	// Detaches the entry when the RecyclerView recycles the holder.
    	clickable.clearItem();
	}

	@Override
	public final boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
    	PageViewHolder clickable = (PageViewHolder)holder;
    	// Returning true tells RecyclerView to recycle the holder even though its view still has
    	// transient state.
    	return true;
	}

	/**
	 * Gives the adapter position of the trailing slot, which equals the item count, or -1 when the
	 * slot is hidden or paging is off.
	 */
	public final int getHeaderIndex() {
        int index;
        synchronized (lock) {
            boolean shown = endPageShown;
            index = -1;
            if (shown && pagingEnabled) {
                index = items.size();
            }
        }
        return index;
	}
}
