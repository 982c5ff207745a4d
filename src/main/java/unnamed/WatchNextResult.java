/*
 * Wraps a watch-next response, after passing it through
 * PlayAlbumSongsPatch.rewriteWatchNextResponse. The constructor derives all other state from that
 * response: header title and subtitle, content, video item sections, metadata icon, timeline
 * builder, item list and engagement actions. While scanning result endpoints, the constructor
 * calls collectParams, which records the first tracking messages found and a map from command host
 * to context. Only the response is parcelled, so creator index 1 reparses it and reruns the
 * constructor, while the continuation tag does not survive parcelling.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import app.landadex.extension.music.patches.album.PlayAlbumSongsPatch;

import java.util.Optional;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class WatchNextResult implements Parcelable, ContinuationHolder {
    public static final Parcelable.Creator CREATOR = new MultiTypeCreator(1);
    /**
     * Keys are payload hosts and values are contexts, filled by collectParams. The field
     * initializer runs before the constructor body, so the map exists when collectParams is
     * called.
     */
    private final Map commands = new HashMap();
    /**
     * The three tracking fields start null, and collectParams sets each one at most once, from the
     * first matching action.
     */
    private PlaybackTracking playbackTracking;
    private EngagementTracking engagementTracking;
    private ShareTracking shareTracking;
    /**
     * Created only when the content has presence bit 1; otherwise it stays null.
     */
    private List videoItems;
    public final WatchNextResponse response;
    /**
     * Set through the ContinuationHolder interface; it is not written by writeToParcel.
     */
    private Object tag;

    public final ItemList collectItems() {
        // Filters the response entries with MediaFilterPredicate(19), maps them with
        // DispatchingFunction9(1) and collects an ItemList, recomputed on each call.
        return (ItemList) response.entries.stream().filter(new MediaFilterPredicate(19)).map(new DispatchingFunction9(1)).collect(ItemCollectors.TO_ITEM_LIST);
    }

    public final Optional getOptionalTitle() {
        // Presence is taken from bit 2 of bitField1, so an unset title yields empty even though
        // the field holds a value.
        if ((response.bitField1 & 2) != 0) {
            return Optional.of(response.title);
        }
        return Optional.empty();
    }

    public WatchNextResult(WatchNextResponse original) {
        // The rewritten response returned by the hook is stored, not the argument; getClass
        // rejects a null result.
        WatchNextResponse response = (WatchNextResponse) PlayAlbumSongsPatch.rewriteWatchNextResponse(original);
        response.getClass();
        this.response = response;
        CommandProto headerCommand = null;
        // The header is taken only when presence bit 0x1000 is set, with a set-but-null header
        // replaced by the default instance. An unset bit leaves header null, which skips the title
        // lookup.
        if ((response.bitField0 & 0x1000) != 0) {
            headerCommand = response.header;
            if (headerCommand == null) {
                headerCommand = CommandProto.DEFAULT_INSTANCE;
            }
        }
        this.header = headerCommand;
        String subtitleText;
        String titleText;
        if (this.header != null) {
            // The payload extension is checked first and supplies host and token. Only when it is
            // absent does the score-info extension supply title and subtitle. Otherwise both stay
            // null.
            GeneratedMessageLite.GeneratedExtension scoreInfoCommand = ExtensionAccess.checkIsLite(ConfigMessageExtensions.payloadExtension);
            ExtensionAccess.verifyExtensionContainingType(this.header, scoreInfoCommand);
            if (ExtensionAccess.hasField(this.header, scoreInfoCommand)) {
                GeneratedMessageLite.GeneratedExtension scoreInfoCommand2 = ExtensionAccess.checkIsLite(ConfigMessageExtensions.payloadExtension);
                ExtensionAccess.verifyExtensionContainingType(this.header, scoreInfoCommand2);
                Object infoCommand = ExtensionAccess.getField(this.header, scoreInfoCommand2);
                if (infoCommand == null) {
                    // A null field value falls back to the extension's default value; a non-null
                    // one is converted from field-set storage.
                    infoCommand = scoreInfoCommand2.getDefaultValue();
                } else {
                    infoCommand = ExtensionAccess.fromFieldSetType(scoreInfoCommand2, infoCommand);
                }
                Payload payload = (Payload) infoCommand;
                titleText = payload.host;
                subtitleText = payload.token;
            } else {
                GeneratedMessageLite.GeneratedExtension scoreInfoCommand3 = ExtensionAccess.checkIsLite(ScoreInfoExtension.scoreInfo);
                ExtensionAccess.verifyExtensionContainingType(this.header, scoreInfoCommand3);
                if (ExtensionAccess.hasField(this.header, scoreInfoCommand3)) {
                    GeneratedMessageLite.GeneratedExtension scoreInfoCommand4 = ExtensionAccess.checkIsLite(ScoreInfoExtension.scoreInfo);
                    ExtensionAccess.verifyExtensionContainingType(this.header, scoreInfoCommand4);
                    Object infoCommand2 = ExtensionAccess.getField(this.header, scoreInfoCommand4);
                    if (infoCommand2 == null) {
                        infoCommand2 = scoreInfoCommand4.getDefaultValue();
                    } else {
                        infoCommand2 = ExtensionAccess.fromFieldSetType(scoreInfoCommand4, infoCommand2);
                    }
                    ScoreInfo scoreInfo1 = (ScoreInfo) infoCommand2;
                    titleText = scoreInfo1.title;
                    subtitleText = scoreInfo1.subtitle;
                } else {
                    titleText = null;
                    subtitleText = null;
                }
            }
        } else {
            titleText = null;
            subtitleText = null;
        }
        this.title = titleText;
        this.subtitle = subtitleText;
        // The content is taken only when the contents oneof holds the expected case. Otherwise
        // watchNextContent stays null and every later step that depends on it is skipped.
        if ((response.contents != null ? response.contents : WatchNextContents.DEFAULT_INSTANCE).valueCase == 51779735) {
            WatchNextContents contentsValue = response.contents != null ? response.contents : WatchNextContents.DEFAULT_INSTANCE;
            WatchNextContent content = contentsValue.valueCase == 51779735
                    ? (WatchNextContent) contentsValue.value
                    : WatchNextContent.DEFAULT_INSTANCE;
            this.watchNextContent = content;
        }
        WatchNextContent watchNextContent = this.watchNextContent;
        if (watchNextContent != null && (watchNextContent.bitField0 & 1) != 0) {
            // Results come in two shapes. An endpoint is scanned directly by collectParams. A
            // section list has each section of the expected case wrapped, added to videoItems and
            // scanned.
            videoItems = new ArrayList();
            int resultsCase = (watchNextContent.results != null ? watchNextContent.results : ResultsContainer.DEFAULT_INSTANCE).valueCase;
            if (resultsCase == 49399797) {
                ResultsContainer results = watchNextContent.results != null ? watchNextContent.results : ResultsContainer.DEFAULT_INSTANCE;
                Endpoint3 endpoint;
                if (results.valueCase == 49399797) {
                    endpoint = (Endpoint3) results.value;
                } else {
                    endpoint = Endpoint3.DEFAULT_INSTANCE;
                }
                new PanelState6(endpoint);
                collectParams(endpoint);
            } else {
                resultsCase = (watchNextContent.results != null ? watchNextContent.results : ResultsContainer.DEFAULT_INSTANCE).valueCase;
                if (resultsCase == 91700600) {
                    ResultsContainer results = watchNextContent.results != null ? watchNextContent.results : ResultsContainer.DEFAULT_INSTANCE;
                    SectionListResults sectionList = results.valueCase == 91700600 ? (SectionListResults) results.value : SectionListResults.DEFAULT_INSTANCE;
                    Iterator sectionIterator = sectionList.sections.iterator();
                    while (sectionIterator.hasNext()) {
                        SectionItem section = (SectionItem) sectionIterator.next();
                        if (section.valueCase == 58174010) {
                            CacheRequest3 cacheRequest3 = (CacheRequest3) section.value;
                            SectionTabBuilder sectionTab = new SectionTabBuilder(cacheRequest3);
                            videoItems.add(sectionTab);
                            // A section without contents is still added to videoItems but is not
                            // scanned.
                            if (sectionTab.getSectionContents() != null) {
                                collectParams(sectionTab.getSectionContents().endpoint);
                            }
                        }
                    }
                }
            }
        }
        // The metadata icon is set only when content bit 2 is present and the section holds the
        // icon case.
        if (watchNextContent != null && (watchNextContent.bitField0 & 2) != 0) {
            MetadataSection metadataSection = watchNextContent.metadataSection != null ? watchNextContent.metadataSection : MetadataSection.DEFAULT_INSTANCE;
            if (metadataSection.valueCase == 50631000) {
                MetadataSection section = watchNextContent.metadataSection != null ? watchNextContent.metadataSection : MetadataSection.DEFAULT_INSTANCE;
                Icon3 icon = section.valueCase == 50631000 ? (Icon3) section.value : Icon3.DEFAULT_INSTANCE;
                metadata = icon;
            }
            String videoTitle = title;
            if (videoTitle != null) {
                videoTitle.hashCode();
            }
            if (metadata != null) {
                metadata.name.hashCode();
            }
        }
        XenoEffectBuilder timeline = null;
        // A null content yields 0 here, which never equals the expected case, so the timeline
        // stays null.
        if ((watchNextContent != null ?
                (watchNextContent.timelineSection != null ? watchNextContent.timelineSection : TimelineSection.DEFAULT_INSTANCE).valueCase : 0) == 46659098) {
            TimelineSection timelineSection = watchNextContent.timelineSection != null ? watchNextContent.timelineSection : TimelineSection.DEFAULT_INSTANCE;
            RepeatedGroups groups = timelineSection.valueCase == 46659098 ? (RepeatedGroups) timelineSection.value : RepeatedGroups.DEFAULT_INSTANCE;
            DefaultRegistry registry = DefaultRegistry.INSTANCE;
            timeline = new XenoEffectBuilder(groups, registry);
        }

        this.timeline = timeline;

        // A new list holds the response's items, so adding to or removing from items leaves
        // response.items unchanged.
        this.items = new ArrayList();
        this.items.addAll(response.items);
        // Engagement actions are set only when the section holds the expected case; otherwise the
        // field stays null.
        if ((response.engagementSection != null ? response.engagementSection : EngagementSection.DEFAULT_INSTANCE).valueCase == 78882851) {
            EngagementSection engagementSection = response.engagementSection != null ? response.engagementSection : EngagementSection.DEFAULT_INSTANCE;
            EngagementActions engagementActions = engagementSection.valueCase == 78882851 ? (EngagementActions) engagementSection.value : EngagementActions.DEFAULT_INSTANCE;
            this.engagement = engagementActions;
        }
    }

    /**
     * Takes the first playback, share and engagement tracking found in the panel actions,
     * then maps each command host in the panels to its context.
     */
    private void collectParams(Endpoint3 model) {
        // Each action fills at most one slot, checked in the order playback, share, engagement.
        // For example, with actions A (0x2000) and B (0x2000|0x4000), A fills playback and B then
        // fills share. The labelled break ends both loops once all three slots are set.
        Iterator panelIterator = model.contents.iterator();
        search:
        while (panelIterator.hasNext()) {
            ActionGroup group = ((PanelState7) panelIterator.next()).actionGroup;
            if (group == null) {
                group = ActionGroup.DEFAULT_INSTANCE;
            }
            for (Object next : group.actions) {
                TrackedAction action = (TrackedAction) next;
                if (playbackTracking == null && (action.bitField0 & 0x2000) != 0) {
                    playbackTracking = action.playbackTracking != null ? action.playbackTracking : PlaybackTracking.DEFAULT_INSTANCE;
                } else if (shareTracking == null && (action.bitField0 & 0x4000) != 0) {
                    shareTracking = action.shareTracking != null ? action.shareTracking : ShareTracking.DEFAULT_INSTANCE;
                } else {
                    // An action that matches no empty slot skips the all-three check and moves on.
                    if (engagementTracking != null || (action.bitField1 & 0x400) == 0) {
                        continue;
                    }
                    engagementTracking = action.engagementTracking != null ? action.engagementTracking : EngagementTracking.DEFAULT_INSTANCE;
                }
                if (playbackTracking != null && shareTracking != null && engagementTracking != null) {
                    break search;
                }
            }
        }
        // This loop visits every panel regardless of the break above. For each descriptor with bit
        // 0x200000, it reads the payload extension from the descriptor's command. When the payload
        // has bit 0x80000, it records host to context, and a later equal host overwrites the
        // earlier entry.
        for (Object next3 : model.contents) {
            ComplexRequestMessage requestMessage = ((PanelState7) next3).requestMessage;
            if (requestMessage == null) {
                requestMessage = ComplexRequestMessage.defaultInstance;
            }
            ServiceRefsMessage serviceRefs = requestMessage.l;
            if (serviceRefs == null) {
                serviceRefs = ServiceRefsMessage.defaultInstance;
            }
            ProtoBundle bundle = serviceRefs.bundle;
            if (bundle == null) {
                bundle = ProtoBundle.defaultInstance;
            }
            for (Object next4 : bundle.descriptors) {
                EntityDescriptorProto descriptor = (EntityDescriptorProto) next4;
                if ((descriptor.bitField0 & 0x200000) != 0) {
                    CommandHolder holder = descriptor.commandHolder;
                    if (holder == null) {
                        holder = CommandHolder.DEFAULT_INSTANCE;
                    }
                    GeneratedMessageLite.ExtendableMessage command = holder.command;
                    if (command == null) {
                        command = CommandProto.DEFAULT_INSTANCE;
                    }
                    GeneratedMessageLite.GeneratedExtension isLite = ExtensionAccess.checkIsLite(ConfigMessageExtensions.payloadExtension);
                    ExtensionAccess.verifyExtensionContainingType(command, isLite);
                    Object extValue = ExtensionAccess.getField(command, isLite);
                    // A missing extension value falls back to the extension's default payload
                    // rather than null.
                    Payload payload = (Payload) (extValue == null ? isLite.getDefaultValue() : ExtensionAccess.fromFieldSetType(isLite, extValue));
                    if ((payload.bitField0 & 0x80000) != 0) {
                        Map commandsMap = this.commands;
                        String host = payload.host;
                        CommandContext context = payload.context != null ? payload.context : CommandContext.defaultInstance;
                        commandsMap.put(host, context);
                    }
                }
            }
        }
    }

    @Override
    public RequestData getRequestData() {
        // Never returns null; an unset request data gives the default instance.
        RequestData requestData = response.requestData;
        if (requestData == null) {
            requestData = RequestData.DEFAULT_INSTANCE;
        }
        return requestData;
    }

    @Override
    public Object getContinuation() {
        return tag;
    }

    @Override
    public void setContinuation(Object continuation) {
        tag = continuation;
    }

    @Override
    public byte[] getRequestTrackingParams() {
        return response.trackingParams.toBytes();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the response proto is written; derived fields and commands are rebuilt when creator
        // case 1 reads it back, and tag is lost.
        CommonUtils3.writeProtoToParcel(response, dest);
    }

    /**
     * Both are null unless the header carried one of the two extensions checked in the
     * constructor.
     */
    public final String title;

    public final String subtitle;

    /**
     * Null unless the contents oneof held the expected case.
     */
    private WatchNextContent watchNextContent;

    public final List items;

    /**
     * Null unless the constructor found the icon case; the field is public and mutable.
     */
    public Icon3 metadata;

    public XenoEffectBuilder timeline;

    /**
     * Null when the response's header presence bit is unset.
     */
    public final CommandProto header;

    public EngagementActions engagement;

}
