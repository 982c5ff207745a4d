/*
 * Builds an engagement panel that shows a lyrics container, wraps it in a panel section and
 * appends it to the panels list of the response builder given to the constructor. apply()
 * assembles the messages from the inside out: first the panel content around the container, then
 * the panel identifier, then the engagement panel that holds both. The engagement panel's header,
 * background and snap states depend on three experiment flags, which are read on every call. The
 * result reaches callers only through that shared builder, because apply() returns null. Each call
 * therefore appends one more section, and callers read the builder afterwards.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import android.content.Context;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class LyricsPanelRequestMapper implements Mapper
{
    /**
     * Response builder that apply() changes in place. Its instance is cast to WatchNextResponse,
     * so it must be a builder for that message type.
     */
    public final GeneratedMessageLite.ExtendableBuilder builder;
    public final Context context;
    /**
     * Queried on every apply() call, so a change to a flag affects the next mapping.
     */
    public final ExperimentFlags experimentFlags;

    public LyricsPanelRequestMapper(GeneratedMessageLite.ExtendableBuilder builder, Context context, ExperimentFlags featureFlagAccessor)
    {
        this.builder = builder;
        this.context = context;
        experimentFlags = featureFlagAccessor;
    }

    @Override
    public final Object apply(Object lyricsContainer) 
    {
        // The input must be a DetailContainer, otherwise the cast two lines down throws
        // ClassCastException.
        GeneratedMessageLite.Builder featureFlags = PanelContent.DEFAULT_INSTANCE.newBuilderForType();

        // Every write to a builder's instance comes after copyOnWrite. In protobuf lite this gives
        // the builder its own copy if it has already been built, so messages built earlier stay
        // unchanged.
        BuilderAccess.copyOnWrite(featureFlags);
        ((PanelContent) BuilderAccess.instance(featureFlags)).sections = (DetailContainer) lyricsContainer;
        ((PanelContent) BuilderAccess.instance(featureFlags)).b = 153515154;

        PanelContent lyricWindow = (PanelContent) featureFlags.build();

        GeneratedMessageLite.Builder tabIndex = PanelIdentifier.DEFAULT_INSTANCE.newBuilderForType();
        // The surface enum's number is stored as the identifier index with presence bit 1, and the
        // label is stored with presence bit 2.
        PanelSurface surface = PanelSurface.ENGAGEMENT_PANEL_SURFACE_WATCH;

        BuilderAccess.copyOnWrite(tabIndex);
        ((PanelIdentifier) BuilderAccess.instance(tabIndex)).index = surface.number;
        ((PanelIdentifier) BuilderAccess.instance(tabIndex)).count |= 1;
        
        BuilderAccess.copyOnWrite(tabIndex);
        ((PanelIdentifier) BuilderAccess.instance(tabIndex)).count |= 2;
        ((PanelIdentifier) BuilderAccess.instance(tabIndex)).label = "music_offline_lyrics_panel";
        
        PanelIdentifier identifier = (PanelIdentifier) tabIndex.build();

        // This builder, named title, assembles the EngagementPanel. identifierCase records which
        // oneof slot holds the identifier.
        GeneratedMessageLite.Builder title = EngagementPanel.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(title);
        ((EngagementPanel) BuilderAccess.instance(title)).identifier = identifier;
        ((EngagementPanel) BuilderAccess.instance(title)).identifierCase = 18;
        // Each field set below is paired with its own presence bit in bitField0 or bitField1.
        BuilderAccess.copyOnWrite(title);
        ((EngagementPanel) BuilderAccess.instance(title)).content = lyricWindow;
        ((EngagementPanel) BuilderAccess.instance(title)).bitField0 |= 4;
        BuilderAccess.copyOnWrite(title);
        ((EngagementPanel) BuilderAccess.instance(title)).bitField0 |= 128;
        ((EngagementPanel) BuilderAccess.instance(title)).collapsible = true;
        BuilderAccess.copyOnWrite(title);
        ((EngagementPanel) BuilderAccess.instance(title)).bitField0 |= 1 << 24;
        ((EngagementPanel) BuilderAccess.instance(title)).visualElementType = 95102;
        BuilderAccess.copyOnWrite(title);
        ((EngagementPanel) BuilderAccess.instance(title)).bitField0 |= 1 << 21;
        ((EngagementPanel) BuilderAccess.instance(title)).dismissible = true;
        BuilderAccess.copyOnWrite(title);
        ((EngagementPanel) BuilderAccess.instance(title)).bitField0 |= 1 << 22;
        ((EngagementPanel) BuilderAccess.instance(title)).draggable = true;

        // When this flag is on, only headerMode 1 is set and no header message is built. Otherwise
        // a title header with localized text is built and attached.
        if (this.experimentFlags.getBooleanFlagSafe(103, 45806734L, false))
        {
            BuilderAccess.copyOnWrite(title);
            ((EngagementPanel) BuilderAccess.instance(title)).headerMode = 1;
            ((EngagementPanel) BuilderAccess.instance(title)).bitField1 |= 1 << 5;
        }
        else
        {
            Context panelContext = this.context;

            GeneratedMessageLite.Builder title2 = PanelHeader.DEFAULT_INSTANCE.newBuilderForType();

            GeneratedMessageLite.Builder title3 = TitleHeader.DEFAULT_INSTANCE.newBuilderForType();
            
            GeneratedMessageLite.Builder title4 = (GeneratedMessageLite.Builder) FormattedText.DEFAULT_INSTANCE.newBuilderForType();

            // The header text is looked up as a string resource through the stored context, so it
            // follows the device locale.
            String text = panelContext.getString(2132018377);

            BuilderAccess.copyOnWrite(title4);
            ((FormattedText) BuilderAccess.instance(title4)).bitField |= 1;
            ((FormattedText) BuilderAccess.instance(title4)).text = text;

            BuilderAccess.copyOnWrite(title3);
            ((TitleHeader) BuilderAccess.instance(title3)).title = (FormattedText) title4.build();
            ((TitleHeader) BuilderAccess.instance(title3)).bitField |= 2;
            TitleHeader titleHeader = (TitleHeader) title3.build();

            // headerCase marks the title header as the populated oneof member of PanelHeader.
            BuilderAccess.copyOnWrite(title2);
            ((PanelHeader) BuilderAccess.instance(title2)).titleHeader = titleHeader;
            ((PanelHeader) BuilderAccess.instance(title2)).headerCase = 138681548;

            BuilderAccess.copyOnWrite(title);
            ((EngagementPanel) BuilderAccess.instance(title)).header = (PanelHeader) title2.build();
            ((EngagementPanel) BuilderAccess.instance(title)).bitField0 |= 2;
        }

        // Optional styling: sets a background color key taken from ApiHelpers and backgroundStyle
        // 4, each with its own presence bit in bitField1.
        if (this.experimentFlags.getBooleanFlagSafe(63, 45726685L, false))
        {
            String colorKey = ApiHelpers.getWatchPanelBackgroundColorKey();

            BuilderAccess.copyOnWrite(title);
            ((EngagementPanel) BuilderAccess.instance(title)).bitField1 |= 1 << 8;
            ((EngagementPanel) BuilderAccess.instance(title)).backgroundColorKey = colorKey;
            
            BuilderAccess.copyOnWrite(title);
            ((EngagementPanel) BuilderAccess.instance(title)).backgroundStyle = 4;
            ((EngagementPanel) BuilderAccess.instance(title)).bitField1 |= 1 << 6;
        }

        if (this.experimentFlags.getBooleanFlagSafe(100, 45795183L, false))
        {
            // Adds both snap states, so the panel can rest below the full player and below the
            // mini player.
            title.addAllSnapStates(ImmutableList.of(EngagementPanelSnapState.ENGAGEMENT_PANEL_SNAP_STATE_BELOW_THE_PLAYER,
                    EngagementPanelSnapState.ENGAGEMENT_PANEL_SNAP_STATE_BELOW_THE_MINI_PLAYER));
        }

        GeneratedMessageLite.Builder builder2 = this.builder;
        
        GeneratedMessageLite.Builder title5 = PanelSection.DEFAULT_INSTANCE.newBuilderForType();
        
        // The panel is built only after every flag-dependent field is set. Building it earlier
        // would leave those fields out.
        EngagementPanel tabParams = (EngagementPanel) title.build();
        
        BuilderAccess.copyOnWrite(title5);
        ((PanelSection) BuilderAccess.instance(title5)).panel = tabParams;
        ((PanelSection) BuilderAccess.instance(title5)).sectionCase = 138681066;
        
        PanelSection tabCommand = (PanelSection) title5.build();

        BuilderAccess.copyOnWrite(builder2);
        WatchNextResponse builderInstance2 = (WatchNextResponse) BuilderAccess.instance(builder2);
        WatchNextResponse defaultResponse = WatchNextResponse.DEFAULT_INSTANCE;
        // getClass() throws NullPointerException if the section is null, so nothing is added in
        // that case.
        tabCommand.getClass();
        // Lists on a built protobuf message are immutable, so the panels list is replaced by a
        // mutable copy before the add.
        if (!builderInstance2.panels.isModifiable()) builderInstance2.panels = MessageAccess.mutableCopy(builderInstance2.panels);
        builderInstance2.panels.add(tabCommand);

        // The mapped result lives in the builder, not in the return value.
        return null;
    }
}
