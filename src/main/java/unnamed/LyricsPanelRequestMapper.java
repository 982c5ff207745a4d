package unnamed;

import android.content.Context;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Adds an offline lyrics engagement panel to the watch-next response held in builder.
 */
public final class LyricsPanelRequestMapper implements Mapper
{
    public final ExtendableProtoBuilder builder;
    public final Context context;
    public final FeatureFlagAccessor experimentFlags;

    public LyricsPanelRequestMapper(ExtendableProtoBuilder builder, Context context, FeatureFlagAccessor featureFlagAccessor)
    {
        this.builder = builder;
        this.context = context;
        experimentFlags = featureFlagAccessor;
    }

    @Override
    public final Object apply(Object lyricsContainer) 
    {
        GeneratedMessageLite.Builder featureFlags = PanelContent.DEFAULT_INSTANCE.createBuilder();

        // Every group of direct field writes is preceded by copyOnWrite so a message already
        // returned by build() is never changed.
        featureFlags.copyOnWrite();
        ((PanelContent) featureFlags.instance).sections = (DetailContainer) lyricsContainer;
        ((PanelContent) featureFlags.instance).kind = 153515154;

        PanelContent lyricWindow = (PanelContent) featureFlags.build();

        GeneratedMessageLite.Builder tabIndex = PanelIdentifier.DEFAULT_INSTANCE.createBuilder();
        PanelSurface surface = PanelSurface.ENGAGEMENT_PANEL_SURFACE_WATCH;

        // Each value is paired with its presence bit in count or a bitField; without the bit, the
        // field reads as unset.
        tabIndex.copyOnWrite();
        ((PanelIdentifier) tabIndex.instance).index = surface.number;
        ((PanelIdentifier) tabIndex.instance).count |= 1;
        
        tabIndex.copyOnWrite();
        ((PanelIdentifier) tabIndex.instance).count |= 2;
        ((PanelIdentifier) tabIndex.instance).label = "music_offline_lyrics_panel";
        
        PanelIdentifier identifier = (PanelIdentifier) tabIndex.build();

        GeneratedMessageLite.Builder title = EngagementPanel.DEFAULT_INSTANCE.createBuilder();
        title.copyOnWrite();
        ((EngagementPanel) title.instance).identifier = identifier;
        ((EngagementPanel) title.instance).identifierCase = 18;
        title.copyOnWrite();
        ((EngagementPanel) title.instance).content = lyricWindow;
        ((EngagementPanel) title.instance).bitField0 |= 4;
        title.copyOnWrite();
        ((EngagementPanel) title.instance).bitField0 |= 128;
        ((EngagementPanel) title.instance).collapsible = true;
        title.copyOnWrite();
        ((EngagementPanel) title.instance).bitField0 |= 1 << 24;
        ((EngagementPanel) title.instance).visualElementType = 95102;
        title.copyOnWrite();
        ((EngagementPanel) title.instance).bitField0 |= 1 << 21;
        ((EngagementPanel) title.instance).dismissible = true;
        title.copyOnWrite();
        ((EngagementPanel) title.instance).bitField0 |= 1 << 22;
        ((EngagementPanel) title.instance).draggable = true;

        // With the flag on, only a header mode is set. Otherwise a title header is built, so
        // exactly one of the two is present.
        if (this.experimentFlags.getBooleanFlagSafe(103, 45806734L, false))
        {
            title.copyOnWrite();
            ((EngagementPanel) title.instance).headerMode = 1;
            ((EngagementPanel) title.instance).bitField1 |= 1 << 5;
        }
        else
        {
            Context panelContext = this.context;

            GeneratedMessageLite.Builder title2 = PanelHeader.DEFAULT_INSTANCE.createBuilder();

            GeneratedMessageLite.Builder title3 = TitleHeader.DEFAULT_INSTANCE.createBuilder();
            
            ExtendableProtoBuilder title4 = (ExtendableProtoBuilder) FormattedText.DEFAULT_INSTANCE.createBuilder();

            // The title text is resolved from this context at every call, so it follows the
            // current locale.
            String text = panelContext.getString(2132018377);

            title4.copyOnWrite();
            ((FormattedText) title4.instance).bitField |= 1;
            ((FormattedText) title4.instance).text = text;

            title3.copyOnWrite();
            ((TitleHeader) title3.instance).title = (FormattedText) title4.build();
            ((TitleHeader) title3.instance).bitField |= 2;
            TitleHeader titleHeader = (TitleHeader) title3.build();

            title2.copyOnWrite();
            ((PanelHeader) title2.instance).titleHeader = titleHeader;
            ((PanelHeader) title2.instance).headerCase = 138681548;

            title.copyOnWrite();
            ((EngagementPanel) title.instance).header = (PanelHeader) title2.build();
            ((EngagementPanel) title.instance).bitField0 |= 2;
        }

        // Background color and style are set together and only under this flag.
        if (this.experimentFlags.getBooleanFlagSafe(63, 45726685L, false))
        {
            String colorKey = ApiHelpers.getWatchPanelBackgroundColorKey();

            title.copyOnWrite();
            ((EngagementPanel) title.instance).bitField1 |= 1 << 8;
            ((EngagementPanel) title.instance).backgroundColorKey = colorKey;
            
            title.copyOnWrite();
            ((EngagementPanel) title.instance).backgroundStyle = 4;
            ((EngagementPanel) title.instance).bitField1 |= 1 << 6;
        }

        if (this.experimentFlags.getBooleanFlagSafe(100, 45795183L, false))
        {
            // Adds the two snap states, below the player and below the mini player.
            title.addAllSnapStates(FixedList.of(PanelSnapState.ENGAGEMENT_PANEL_SNAP_STATE_BELOW_THE_PLAYER,
                    PanelSnapState.ENGAGEMENT_PANEL_SNAP_STATE_BELOW_THE_MINI_PLAYER));
        }

        ExtendableProtoBuilder builder2 = this.builder;
        
        GeneratedMessageLite.Builder title5 = PanelSection.DEFAULT_INSTANCE.createBuilder();
        
        EngagementPanel tabParams = (EngagementPanel) title.build();
        
        title5.copyOnWrite();
        ((PanelSection) title5.instance).panel = tabParams;
        ((PanelSection) title5.instance).sectionCase = 138681066;
        
        PanelSection tabCommand = (PanelSection) title5.build();

        builder2.copyOnWrite();
        WatchNextResponse builderInstance2 = (WatchNextResponse) builder2.instance;
        WatchNextResponse defaultResponse = WatchNextResponse.DEFAULT_INSTANCE;
        // Throws NullPointerException before anything is added if the section is null.
        tabCommand.getClass();
        // The list may be shared and immutable, so it is copied before the add.
        if (!builderInstance2.panels.isModifiable()) builderInstance2.panels = GeneratedMessageLite.mutableCopy(builderInstance2.panels);
        // Appends, leaving any panels already in the response in place.
        builderInstance2.panels.add(tabCommand);

        return null;
    }
}
