/*
 * Feeds a playlist section from PlaylistSectionData read out of a response extension. One
 * SectionedAdapter joins three lists in order: playlistItems, the inherited contentItems, then
 * trailingItems, and getItemList exposes that adapter. bindItem sends reload updates to
 * reloadFrom, which rewrites playlistItems in place, and other updates to an append path; both
 * pass built header items to the inherited onItemsAdded. The same experiment flag decides whether
 * videos are stored wrapped in RendererWrapper and which matcher removes them on a MoveVideoAction
 * event, so the two stay in step.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class PlaylistSectionController extends BaseSectionController
{
    /**
     * Read for the wrapping choice in buildPlaylistItems and the matcher choice in
     * handleVideoRemovedFromPlaylistEvent; the constructor's innerFlags go to the base class
     * instead.
     */
    private final ExperimentFlags flags;
    private final SectionedAdapter sectionAdapter;
    /**
     * Holds videos and extra items built from contents; insertItem, reloadFrom, bindItem and the
     * remove event all work on this list.
     */
    private final ObservedList playlistItems;
    private final ObservedList trailingItems;

    public PlaylistSectionController(Dispatcher3 eventDispatcher, ComponentRegistry componentRegistry, 
    								 EventBus eventBus, ElementLogger2 elementLogger, LayersInteractionLogger interactionLogger,
                                     ExperimentFlags experimentFlags, ExperimentFlags innerFlags) 
    {
        super(eventDispatcher, eventBus, elementLogger, interactionLogger, innerFlags);
        SectionRegistry sectionRegistry = (SectionRegistry) 
        				componentRegistry.getValue();
        
        componentRegistry.bindClass(PlaylistSectionData.class);
        eventBus.register(this);
        flags = experimentFlags;
        sectionAdapter = new SectionedAdapter(false, false, false);
        playlistItems = new ObservedList();
        trailingItems = new ObservedList();
        
        // Sections are added in display order, so playlist items come before the inherited content
        // items and trailing items come after them.
        sectionAdapter.addSection(-1, playlistItems, true);
        sectionAdapter.addSection(-1, contentItems, true);
        sectionAdapter.addSection(-1, trailingItems, true);
    }

    /**
     * Header entries with bit 1 yield headerData, otherwise bit 2 yields playlistHeader, and
     * entries with neither are dropped. A null message falls back to its DEFAULT_INSTANCE. With no
     * headers, ImmutableList.of() is returned.
     */
    private static ImmutableList buildLeadingItems(PlaylistSectionData playlistData) 
    {
        ImmutableList result;
        if (playlistData.headers.size() == 0) 
        {
            result = ImmutableList.of();
        } 
        else
        {
            List list = new ArrayList(playlistData.headers.size());
            for (Iterator iterator = playlistData.headers.iterator(); iterator.hasNext(); ) 
            {
                HeaderEntry header = (HeaderEntry) iterator.next();
                // Bit 1 is tested first, so an entry with both bits set contributes only its
                // headerData.
                if ((header.presenceBits & 1) != 0) 
                {
                    HeaderData headerData = header.headerData;
                    if (headerData == null) headerData = HeaderData.DEFAULT_INSTANCE;
                    list.add(ErrorCodes.wrap(headerData));
                } 
                else if ((header.presenceBits & 2) != 0) 
                {
                    PlaylistHeader playlistHeader = header.playlistHeader;
                    if (playlistHeader == null) playlistHeader = PlaylistHeader.DEFAULT_INSTANCE;
                    list.add(ErrorCodes.wrap(playlistHeader));
                }
            }
            result = ImmutableList.copyOf(list);
        }
        return result;
    }

    /**
     * Entries with bit 1 yield their video with data.itemContext added as an extension, and
     * entries with bit 8 yield extraItem. Other entries add nothing. With no contents,
     * ImmutableList.of() is returned.
     */
    private final ImmutableList buildPlaylistItems(PlaylistSectionData data) 
    {
        if (data.contents.size() == 0) 
        {
            return ImmutableList.of();
        }
        List items = new ArrayList(data.contents.size());
        Iterator iterator = data.contents.iterator();
        while (iterator.hasNext()) 
        {
            ContentEntry entry = (ContentEntry) iterator.next();
            // Each entry is worked on through its own builder; instance() reads the builder's
            // current message without building it.
            GeneratedMessageLite.Builder builder = entry.toBuilder();
            ContentEntry item = (ContentEntry) BuilderAccess.instance(builder);
            if ((item.b & 1) != 0) 
            {
                LiteMessage videoWrapper = item.video;
                if (videoWrapper == null) videoWrapper = VideoItem.DEFAULT_INSTANCE;
                ExtensionBuilder wrapperBuilder = (ExtensionBuilder) videoWrapper.toBuilder();
                // The video is rebuilt with data.itemContext attached as an extension, then stored
                // back into the entry with bit 1 set.
                wrapperBuilder.putExtension(VideoItemExtensions.itemContext, data.itemContext);
                // Makes the builder's message writable before its fields are assigned directly
                // below.
                BuilderAccess.copyOnWrite(builder);
                ContentEntry wrapper = (ContentEntry) BuilderAccess.instance(builder);
                LiteMessage videoRenderer = (LiteMessage) wrapperBuilder.build();
                // getClass() throws NullPointerException if build() returned null, so a null is
                // never stored as the video.
                videoRenderer.getClass();
                wrapper.video = (VideoItem) videoRenderer;
                wrapper.b |= 1;
                // When true the video is wrapped in a RendererWrapper, otherwise it is added bare;
                // handleVideoRemovedFromPlaylistEvent reads the same flag.
                if (this.flags.getBooleanFlagSafe(110, 45623844L, false)) 
                {
                    VideoItem renderer = ((ContentEntry) BuilderAccess.instance(builder)).video;
                    if (renderer == null) renderer = VideoItem.DEFAULT_INSTANCE;
                    items.add(new RendererWrapper(renderer));
                } 
                else 
                {
                    VideoItem renderer = ((ContentEntry) BuilderAccess.instance(builder)).video;
                    if (renderer == null) renderer = VideoItem.DEFAULT_INSTANCE;
                    items.add(renderer);
                }
            } 
            else if ((item.b & 8) != 0) 
            {
                // Only reached when bit 1 is clear, so an entry with both bits 1 and 8 yields its
                // video alone.
                ExtraItem profileAd = item.extraItem;
                if (profileAd == null) profileAd = ExtraItem.DEFAULT_INSTANCE;
                items.add(profileAd);
            } 
            else 
            {
                ContentEntry otherEntry = (ContentEntry) builder.build();
            }
        }
        return ImmutableList.copyOf(items);
    }

    @Override
    protected final void insertItem(Object item, int index) 
    {
        // The index is relative to playlistItems, not to the whole adapter.
        playlistItems.add(index, item);
    }

    @Override
    public final ItemList2 getItemList() 
    {
        return sectionAdapter;
    }

    /**
     * Null clears the base items and both own lists. Otherwise header items go to onItemsAdded and
     * playlistItems is rewritten in place without being cleared first.
     */
    public final void reloadFrom(PlaylistSectionData data) 
    {
        if (data == null) 
        {
            super.clearAll();
            playlistItems.clear();
            trailingItems.clear();
        } 
        else 
        {
            onItemsAdded(buildLeadingItems(data));
            
            Collection incomingItems = buildPlaylistItems(data);
            ObservedList current = playlistItems;
            
            // Example: 5 current and 3 incoming sets slots 0 to 2 then removes 2 items from index
            // 3; 5 current and 7 incoming sets slots 0 to 4 then adds at 5 and 6.
            int currentSize = current.size();
            int index = 0;
            Iterator iterator = incomingItems.iterator();
            while (iterator.hasNext()) 
            {
                Object item = iterator.next();
                if (index < currentSize)
                {
                    current.setItemAt(index, item);
                } 
                else 
                {
                    current.add(index, item);
                }
                index += 1;
            }
            if (index < currentSize) 
            {
                // The second argument is a count, not an end index.
                current.removeRange(index, currentSize - index);
            }
        }
    }

    @Override
    protected final void bindItem(Object data, DataUpdate dataBinder) 
    {
        PlaylistSectionData data2 = (PlaylistSectionData) data;
        // The base class binds first; a null data then does nothing more here.
        super.bindItem(data2, dataBinder);
        if (data2 != null) 
        {
            if (dataBinder.getType() != UpdateType.RELOAD) {
                ObservedList items = playlistItems;
                // On an empty list this is -1, and the self-assignment is skipped.
                int lastIndex = items.size() + -1;
                if (lastIndex >= 0) 
                {
                    items.setItemAt(lastIndex, items.get(lastIndex));
                }
                onItemsAdded(buildLeadingItems(data2));
                // Non-reload updates append after the existing items instead of replacing them.
                items.addAll(buildPlaylistItems(data2));
            } else
            {
                reloadFrom(data2);
            }
        }
    }

    @EventSubscriber
    protected void handleVideoRemovedFromPlaylistEvent(MoveVideoAction event) 
    {
        // This is the flag buildPlaylistItems reads, so the matcher kind follows how the items
        // were stored.
        boolean useNewBehavior = flags.getBooleanFlagSafe(110, 45623844L, false);
        ObservedList items = playlistItems;
        if (useNewBehavior) 
        {
            items.removeIf(new MatchingPredicate(event, 15));
        } 
        else 
        {
            items.removeIf(new MatchingPredicate(event, 16));
        }
    }

    @Override
    protected final Object parseResponse(ResponseMessage response) 
    {
        // Returns null for a null response or one without the section extension; a present
        // extension with a null value yields the extension's default value.
        PlaylistSectionData result = null;
        if (response != null) 
        {
            GeneratedMessageLite.GeneratedExtension playlistTypeKey = PlaylistSectionData.sectionExtension;
            GeneratedMessageLite.GeneratedExtension lite = ExtensionAccess.checkIsLite(playlistTypeKey);
            ExtensionAccess.verifyExtensionContainingType(response, lite);

            if (ExtensionAccess.hasField(response, lite)) 
            {
                // The extension key is checked and verified again before the field is read.
                GeneratedMessageLite.GeneratedExtension classLite = ExtensionAccess.checkIsLite(playlistTypeKey);
                ExtensionAccess.verifyExtensionContainingType(response, classLite);
                Object extension = ExtensionAccess.getField(response, classLite);
                result = (PlaylistSectionData) (extension == null ? classLite.getDefaultValue() : ExtensionAccess.fromFieldSetType(classLite, extension));
            }
        }
        return result;
    }
}
