/*
 * Wraps a finished playlist panel into the watch-next response. It puts the panel and a header
 * item into one section, places that section in a titled tab, and sets the tab as the value of the
 * given panel builder. It then appends the panel, with an optional lyrics template, to the
 * response builder. PlaylistPanelLoader uses it as a transform step once the playlist panel future
 * completes. It returns null, and all of its output goes through the builders it was given.
 */
package unnamed;
import com.google.common.base.Function;

import android.content.Context;
import android.text.TextUtils;

import java.util.Optional;

import java.util.List;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class OfflineWatchNextMapper
implements Function {
    public final WatchNextServices services;
    public final GeneratedMessageLite.ExtendableBuilder responseBuilder;
    /**
     * PlaylistPanelLoader passes an empty WatchNextPanel builder here, and apply fills its oneof
     * value.
     */
    public final GeneratedMessageLite.Builder playerResponseBuilder;
    public final OfflinePlaylistDescriptor trackData;
    /**
     * Holds DownloadedAudio items; apply reads only the element at index, and only when
     * lyricsEnabled is true.
     */
    public final List items;
    public final int index;
    /**
     * PlaylistPanelLoader passes its addLyricsTemplate here, so a true value means a template is
     * wanted rather than a lyrics page.
     */
    public final boolean lyricsEnabled;

    public OfflineWatchNextMapper(WatchNextServices services, GeneratedMessageLite.ExtendableBuilder responseBuilder, GeneratedMessageLite.Builder playerResponseBuilder, OfflinePlaylistDescriptor trackData, List items, int index, boolean lyricsEnabled) {
        this.services = services;
        this.responseBuilder = responseBuilder;
        this.playerResponseBuilder = playerResponseBuilder;
        this.trackData = trackData;
        this.items = items;
        this.index = index;
        this.lyricsEnabled = lyricsEnabled;
    }

    @Override
    public final Object apply(Object object) {
        // The input is the playlist panel that the preceding async step assembled from the
        // per-item renders.
        PlaylistPanelRenderer playlistPanel = (PlaylistPanelRenderer) object;
        GeneratedMessageLite.Builder radioEndpointBuilder = ExpiryPoliciesProto.defaultInstance.newBuilderForType();
        GeneratedMessageLite.ExtendableBuilder clickBuilder = (GeneratedMessageLite.ExtendableBuilder) ExtensionContainer.DEFAULT_INSTANCE.newBuilderForType();
        // The panel travels as an extension on a container message, which becomes the section's
        // limit field below.
        clickBuilder.setExtension(PlaylistPanelRendererExtension.PLAYLIST_PANEL_RENDERER, playlistPanel);
        // Before each direct write, copyOnWrite is called so that the builder holds its own
        // mutable message.
        BuilderAccess.copyOnWrite(radioEndpointBuilder);
        ExpiryPoliciesProto radioEndpoint = (ExpiryPoliciesProto) BuilderAccess.instance(radioEndpointBuilder);
        ExtensionContainer click = (ExtensionContainer) clickBuilder.build();
        // Calling getClass throws NullPointerException on a null value, so it acts as a null check
        // before each assignment. The same pattern repeats for each field below.
        click.getClass();
        radioEndpoint.limit = click;
        radioEndpoint.bitField |= 1;
        WatchNextServices services = this.services;
        Context context = (Context) services.vmCacheRef;
        String headerTitle = context.getString(2132019301);
        OfflinePlaylistDescriptor trackData = this.trackData;
        String id = trackData.id;
        // TextUtils.isEmpty treats null and "" alike, so a descriptor without an id gets a header
        // with a null command and no browse target.
        CommandProto commandProto = TextUtils.isEmpty(id) ? null : MusicRendererUtils.buildOfflineBrowseEndpoint(id, trackData.isAlbum);
        String title = trackData.title;
        boolean lyricsEnabled = this.lyricsEnabled;
        GeneratedMessageLite.Builder playerResponseBuilder = this.playerResponseBuilder;
        RendererWrapper header = MusicVideoUtils.buildPlaylistAddItem(context, headerTitle, title, commandProto);
        BuilderAccess.copyOnWrite(radioEndpointBuilder);
        // The instance is read again after copyOnWrite rather than reusing the earlier reference.
        // This way the write lands on whatever message the builder currently holds.
        radioEndpoint = (ExpiryPoliciesProto) BuilderAccess.instance(radioEndpointBuilder);
        header.getClass();
        radioEndpoint.startDelay = header;
        radioEndpoint.bitField |= 4;
        // At this point bits 1 and 4 are both set, so the section carries both the panel and the
        // header.
        ExpiryPoliciesProto panelHeader = (ExpiryPoliciesProto) radioEndpointBuilder.build();
        GeneratedMessageLite.Builder tabBuilder = PanelTabRenderer.DEFAULT_INSTANCE.newBuilderForType();
        String tabTitle = context.getString(2132017836);
        BuilderAccess.copyOnWrite(tabBuilder);
        PanelTabRenderer tab = (PanelTabRenderer) BuilderAccess.instance(tabBuilder);
        tabTitle.getClass();
        // Bit 4 marks the title as present, and bit 0x4000 below marks the content; without them
        // the assigned fields would count as unset.
        tab.bitField |= 4;
        tab.title = tabTitle;
        GeneratedMessageLite.Builder contentBuilder = PanelTabContent.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(contentBuilder);
        PanelTabContent content = (PanelTabContent) BuilderAccess.instance(contentBuilder);
        panelHeader.getClass();
        content.section = panelHeader;
        // Bit 0x400000 records that the section field is set.
        content.bitField |= 0x400000;
        BuilderAccess.copyOnWrite(tabBuilder);
        tab = (PanelTabRenderer) BuilderAccess.instance(tabBuilder);
        PanelTabContent builtContent = (PanelTabContent) contentBuilder.build();
        builtContent.getClass();
        tab.content = builtContent;
        tab.bitField |= 0x4000;
        BuilderAccess.copyOnWrite(playerResponseBuilder);
        WatchNextPanel panel = (WatchNextPanel) BuilderAccess.instance(playerResponseBuilder);
        PanelTabRenderer builtTab = (PanelTabRenderer) tabBuilder.build();
        builtTab.getClass();
        panel.value = builtTab;
        // Oneof case of the tab renderer.
        panel.valueCase = 58174010;
        WatchNextPanel builtPanel = (WatchNextPanel) playerResponseBuilder.build();
        Optional lyricsTemplate;
        // items.get(index) runs only in this branch, so with lyrics disabled an out-of-range index
        // is never read.
        if (lyricsEnabled) {
            int index = this.index;
            lyricsTemplate = Optional.of(services.buildLyricsTemplate(((DownloadedAudio) this.items.get(index)).videoId));
        } else {
            lyricsTemplate = Optional.empty();
        }
        // The built panel and the optional template go into responseBuilder; this is the only
        // output of apply.
        MusicWatchNextResponseFactoryUtils.appendPanelItems(this.responseBuilder, builtPanel, lyricsTemplate);
        return null;
    }
}
