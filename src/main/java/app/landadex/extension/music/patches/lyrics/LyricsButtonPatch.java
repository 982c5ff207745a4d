/*
 * Rewrites serialized video action bar protos so that a disabled lyrics button becomes usable.
 * When lyrics are enabled and the bytes match the action bar filter, enableLyricsButton parses
 * them and takes the first disabled button whose icon name contains "_quote_". It activates that
 * button, gives it the tap command built by showLyricsPanelCommand, moves it forward in the button
 * list and serializes the element again. Any other input, a missing button or any exception yields
 * the original array, so the caller always receives bytes it can use.
 */
package app.landadex.extension.music.patches.lyrics;

import app.landadex.extension.music.settings.Settings;
import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.innertube.MusicVideoActionBarElementOuterClass.ActionBarButtonCommand;
import app.landadex.extension.shared.innertube.MusicVideoActionBarElementOuterClass.ActionBarButtonState;
import app.landadex.extension.shared.innertube.MusicVideoActionBarElementOuterClass.ActionBarButtonViewModel;
import app.landadex.extension.shared.innertube.MusicVideoActionBarElementOuterClass.ActionBarInnertubeCommand;
import app.landadex.extension.shared.innertube.MusicVideoActionBarElementOuterClass.EngagementPanelBackgroundStyle;
import app.landadex.extension.shared.innertube.MusicVideoActionBarElementOuterClass.EngagementPanelGlobalConfiguration;
import app.landadex.extension.shared.innertube.MusicVideoActionBarElementOuterClass.EngagementPanelHeader;
import app.landadex.extension.shared.innertube.MusicVideoActionBarElementOuterClass.EngagementPanelIdentifier;
import app.landadex.extension.shared.innertube.MusicVideoActionBarElementOuterClass.EngagementPanelInitialState;
import app.landadex.extension.shared.innertube.MusicVideoActionBarElementOuterClass.EngagementPanelResizeRestriction;
import app.landadex.extension.shared.innertube.MusicVideoActionBarElementOuterClass.EngagementPanelSectionListRenderer;
import app.landadex.extension.shared.innertube.MusicVideoActionBarElementOuterClass.EngagementPanelSurface;
import app.landadex.extension.shared.innertube.MusicVideoActionBarElementOuterClass.EngagementPanelText;
import app.landadex.extension.shared.innertube.MusicVideoActionBarElementOuterClass.EngagementPanelTitleHeaderRenderer;
import app.landadex.extension.shared.innertube.MusicVideoActionBarElementOuterClass.ShowEngagementPanelEndpoint;
import app.landadex.extension.shared.innertube.MusicVideoActionBarElementOuterClass.VideoActionBarElement;
import app.landadex.extension.shared.patches.components.ByteArrayFilterGroup;

/**
 * Re-enables YT Music's disabled lyrics button in the video action bar proto and points its tap
 * at the watch lyrics engagement panel.
 */
public final class LyricsButtonPatch {

    /**
     * Filter matching the video action bar element proto.
     */
    private static final ByteArrayFilterGroup VIDEO_ACTION_BAR_TEMPLATE =
            new ByteArrayFilterGroup(null, "video_action_bar.eml");

    /**
     * Watch engagement-panel tag used by the lyrics button's show-panel command.
     */
    private static final String LYRICS_PANEL_TAG = "PAmusic_watch_lyrics_panel";

    /**
     * Entity key carrying the lyrics panel's background color.
     */
    private static final String LYRICS_PANEL_BACKGROUND_COLOR_ENTITY_KEY =
            "EjtZVE1fV0FUQ0hfUEFHRV9FTkdBR0VNRU5UX1BBTkVMX0JBQ0tHUk9VTkRfQ09MT1JfRU5USVRZX0tFWSD9AygB";

    private LyricsButtonPatch() {
    }

    /**
     * Returns either the same array reference it was given or a newly serialized element; a null
     * input is passed straight back.
     */
    public static byte[] enableLyricsButton(byte[] original) {
        // The catch below covers proto parse failures and any list or builder error from the
        // rebuild.
        try {
            // Pass protos through unchanged when lyrics are disabled.
            if (!Settings.LYRICS_ENABLED.get() || original == null) return original;

            // Only video action bar elements are patched.
            if (!VIDEO_ACTION_BAR_TEMPLATE.check(original).isFiltered()) {
                // The byte-level filter runs before parsing, so protos unrelated to the action bar
                // never pay the cost of parseFrom.
                return original;
            }
            VideoActionBarElement element = VideoActionBarElement.parseFrom(original);

            // Only the first matching button is changed because of findFirst; orElse(original)
            // covers an action bar with no such button.
            return element.getType()
                    .getComponentType()
                    .getModel()
                    .getVideoActionBarModel()
                    .getButtonsList()
                    .stream()
                    .filter(b -> {
                        ActionBarButtonViewModel vm =
                                b.getButtonViewModel()
                                        .getButtonViewModel();
                        // Both conditions must hold, and the patched button is stored as ACTIVE,
                        // so bytes this method has already rewritten no longer match and are
                        // returned as they are.
                        return vm.getState() == ActionBarButtonState.BUTTON_STATE_DISABLED
                                && vm.getIconName().contains("_quote_");
                    })
                    .findFirst()
                    .map(b -> {
                        Logger.printDebug(() -> "Enabling Lyrics button");

                        // Activate the button, open the lyrics panel on tap and drop the disabled-tap action.
                        ActionBarButtonViewModel viewModel = b.getButtonViewModel().getButtonViewModel();

                        // Clearing the disabled-tap action leaves onTap as the only command on the
                        // button.
                        var newEndpoint = b.getButtonViewModel().getButtonViewModel().toBuilder()
                                .setState(ActionBarButtonState.BUTTON_STATE_ACTIVE)
                                .setOnTap(showLyricsPanelCommand(viewModel.getTitle()))
                                .clearOnDisabledTap()
                                .build();

                        // Protos are immutable, so the wrapper around the view model has to be
                        // rebuilt to carry the new inner model.
                        var newButton = b.toBuilder()
                                .setButtonViewModel(b.getButtonViewModel().toBuilder()
                                        .setButtonViewModel(newEndpoint))
                                .build();

                        final var orderedButtons = element.getType()
                                .getComponentType()
                                .getModel()
                                .getVideoActionBarModel().getButtonsList();
                        // indexOf compares messages by value; b came from this same list, so the
                        // index is always found.
                        final var buttonIndex = orderedButtons.indexOf(b);

                        // Place the button right after a leading segmented like/dislike button, else first.
                        final var size = orderedButtons.get(0).getButtonViewModel().hasSegmentedLikeDislikeButtonViewModel() ? 1 : 0;

                        // The button is removed first and then inserted, so the insert index
                        // applies to the shortened list. Example: [likeDislike, share, lyrics]
                        // gives buttonIndex 2 and size 1, producing [likeDislike, lyrics, share].
                        // With no segmented button at the front, the lyrics button goes to index
                        // 0.
                        final var newModel = element.getType()
                                .getComponentType()
                                .getModel().getVideoActionBarModel().toBuilder()
                                .removeButtons(buttonIndex)
                                .addButtons(size, newButton);

                        // Each nested level, from type through component type to model, is rebuilt
                        // with toBuilder so that only the action bar model changes and every other
                        // field is carried over.
                        return element.toBuilder()
                                .setType(
                                        element.getType()
                                                .toBuilder()
                                                .setComponentType(
                                                        element.getType().getComponentType().toBuilder()
                                                                .setModel(
                                                                        element.getType().getComponentType().getModel().toBuilder()
                                                                                .setVideoActionBarModel(newModel)
                                                                        )
                                                        )
                                        )
                                .build()
                                .toByteArray();
                    })
                    .orElse(original);
        } catch (Exception ex) {
            // Any failure is logged and the hook falls back to the unmodified proto instead of
            // propagating the error.
            Logger.printException(() -> "enableLyricsButton failure", ex);
            return original;
        }
    }

    /**
     * Tap command that shows the watch lyrics engagement panel ({@code PAmusic_watch_lyrics_panel})
     * with the given title.
     */
    private static ActionBarButtonCommand showLyricsPanelCommand(String title) {
        // The same identifier is set both on the panel section and on the show-panel endpoint, so
        // the tap targets the panel the section describes.
        final var identifier = EngagementPanelIdentifier.newBuilder()
                .setSurface(EngagementPanelSurface.ENGAGEMENT_PANEL_SURFACE_WATCH)
                .setTag(LYRICS_PANEL_TAG)
                .build();
        // The panel is given a title header with the button's own title, no pull-to-refresh,
        // persistence, permission to be replaced, down-only resizing and a background color read
        // from the entity key.
        final var section = EngagementPanelSectionListRenderer.newBuilder()
                .setHeader(EngagementPanelHeader.newBuilder()
                        .setEngagementPanelTitleHeaderRenderer(
                                EngagementPanelTitleHeaderRenderer.newBuilder()
                                        .setTitle(EngagementPanelText.newBuilder().setSimpleText(title))
                        )
                )
                .setDisablePullRefresh(true)
                .setIsPersistent(true)
                .setIdentifier(identifier)
                .setAllowReplace(true)
                .setResizeRestriction(EngagementPanelResizeRestriction.ENGAGEMENT_PANEL_RESIZE_RESTRICTION_DOWN_ONLY)
                .setBackgroundStyle(EngagementPanelBackgroundStyle.ENGAGEMENT_PANEL_BACKGROUND_STYLE_USING_ENTITY_COLOR)
                .setBackgroundColorEntityKey(LYRICS_PANEL_BACKGROUND_COLOR_ENTITY_KEY)
                .build();
        // The section is nested as the endpoint's initial state with reuseModelAndState set, and
        // the endpoint is then wrapped in an innertube command that the button runs on tap.
        return ActionBarButtonCommand.newBuilder()
                .setInnertubeCommand(
                        ActionBarInnertubeCommand.newBuilder()
                                .setShowEngagementPanelEndpoint(
                                        ShowEngagementPanelEndpoint.newBuilder()
                                                .setIdentifier(identifier)
                                                .setGlobalConfiguration(
                                                        EngagementPanelGlobalConfiguration.newBuilder()
                                                                .setInitialState(
                                                                        EngagementPanelInitialState.newBuilder()
                                                                                .setEngagementPanelSectionListRenderer(section)
                                                                )
                                                                .setReuseModelAndState(true)
                                                )
                                )
                )
                .build();
    }
}
