/*
 * Robolectric tests of LyricsButtonPatch.enableLyricsButton, which rewrites an action-bar
 * element's serialized bytes. The helpers build the element with the generated protobuf classes,
 * append the template marker, and parse the patched bytes back into a list of buttons. With lyrics
 * on, a disabled quote-icon button is made active and placed right after the like/dislike button,
 * or first when there is none. Its bytes then also hold the lyrics panel's name. In every other
 * case, including a null input, the same array or null comes back unchanged.
 */
package app.landadex.extension.music.patches.lyrics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.landadex.extension.shared.innertube.MusicVideoActionBarElementOuterClass.ActionBarButton;
import app.landadex.extension.shared.innertube.MusicVideoActionBarElementOuterClass.ActionBarButtonState;
import app.landadex.extension.shared.innertube.MusicVideoActionBarElementOuterClass.ActionBarButtonViewModel;
import app.landadex.extension.shared.innertube.MusicVideoActionBarElementOuterClass.ActionBarButtonWrapper;
import app.landadex.extension.shared.innertube.MusicVideoActionBarElementOuterClass.ComponentModel;
import app.landadex.extension.shared.innertube.MusicVideoActionBarElementOuterClass.ComponentType;
import app.landadex.extension.shared.innertube.MusicVideoActionBarElementOuterClass.ElementType;
import app.landadex.extension.shared.innertube.MusicVideoActionBarElementOuterClass.VideoActionBarElement;
import app.landadex.extension.shared.innertube.MusicVideoActionBarElementOuterClass.VideoActionBarModel;
import app.landadex.extension.shared.settings.Setting;
import com.google.protobuf.CodedOutputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The action bar injection point: the disabled lyrics button made active and pointed at the lyrics panel. */
@RunWith(RobolectricTestRunner.class)
public class LyricsButtonPatchTest {
    // The element template name that the patch looks for, as an extra (unknown) field of the element.
    private static final byte[] TEMPLATE = {0x0a, 20, 'v', 'i', 'd', 'e', 'o', '_', 'a', 'c', 't', 'i', 'o', 'n',
            '_', 'b', 'a', 'r', '.', 'e', 'm', 'l'};

    private static void setLyricsEnabled(boolean on) {
        Setting.preferences.preferences.edit().putBoolean("landadex_music_lyrics_enabled", on).commit();
    }

    // A button view model with icon name (50000), title (50001) and state (50002).
    private static ActionBarButton button(String icon, ActionBarButtonState state) throws Exception {
        // The three fields are written raw by field number and merged into a default view model,
        // so they are read back through its getters.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeString(50000, icon);
        out.writeString(50001, "Lyrics");
        out.writeEnum(50002, state.getNumber());
        out.flush();
        ActionBarButtonViewModel vm = ActionBarButtonViewModel.getDefaultInstance().toBuilder()
                .mergeFrom(bytes.toByteArray()).build();
        return ActionBarButton.newBuilder().setButtonViewModel(ActionBarButtonWrapper.newBuilder().setButtonViewModel(vm)).build();
    }

    // A segmented like/dislike button: the wrapper's field 50001, empty.
    private static ActionBarButton likeDislike() throws Exception {
        // Merging these bytes sets the wrapper's like/dislike field as an empty message, which
        // makes hasSegmentedLikeDislikeButtonViewModel() true.
        ActionBarButtonWrapper wrapper = ActionBarButtonWrapper.getDefaultInstance().toBuilder()
                .mergeFrom(new byte[] {(byte) 0x8a, (byte) 0xb5, 0x18, 0}).build();
        return ActionBarButton.newBuilder().setButtonViewModel(wrapper.toBuilder()).build();
    }

    private static byte[] actionBar(ActionBarButton... buttons) {
        // The marker bytes go after the serialized element, so the whole array still parses as
        // that element.
        byte[] element = element(buttons);
        byte[] all = new byte[element.length + TEMPLATE.length];
        System.arraycopy(element, 0, all, 0, element.length);
        System.arraycopy(TEMPLATE, 0, all, element.length, TEMPLATE.length);
        return all;
    }

    private static byte[] element(ActionBarButton... buttons) {
        VideoActionBarModel.Builder model = VideoActionBarModel.newBuilder();
        // Each button is inserted at its own index, which keeps the order of the arguments.
        for (int i = 0; i < buttons.length; i++) model.addButtons(i, buttons[i]);
        return VideoActionBarElement.newBuilder().setType(ElementType.newBuilder().setComponentType(
                ComponentType.newBuilder().setModel(ComponentModel.newBuilder().setVideoActionBarModel(model))))
                .build().toByteArray();
    }

    private static List<ActionBarButton> buttons(byte[] element) throws Exception {
        return VideoActionBarElement.parseFrom(element).getType().getComponentType().getModel()
                .getVideoActionBarModel().getButtonsList();
    }

    @Test
    public void withLyricsOnTheDisabledLyricsButtonIsActivatedAndMovedAfterLikeDislike() throws Exception {
        setLyricsEnabled(true);
        // The input order is like/dislike, share, then the disabled lyrics button.
        byte[] original = actionBar(likeDislike(), button("share", ActionBarButtonState.BUTTON_STATE_ACTIVE),
                button("yt_outline_quote_24", ActionBarButtonState.BUTTON_STATE_DISABLED));

        byte[] patched = LyricsButtonPatch.enableLyricsButton(original);

        // The expected result is like/dislike, then lyrics (now active), then share.
        List<ActionBarButton> buttons = buttons(patched);
        assertEquals(3, buttons.size());
        assertTrue(buttons.get(0).getButtonViewModel().hasSegmentedLikeDislikeButtonViewModel());
        ActionBarButtonViewModel lyrics = buttons.get(1).getButtonViewModel().getButtonViewModel();
        assertEquals("yt_outline_quote_24", lyrics.getIconName());
        assertEquals(ActionBarButtonState.BUTTON_STATE_ACTIVE, lyrics.getState());
        assertEquals("share", buttons.get(2).getButtonViewModel().getButtonViewModel().getIconName());
        // The tap opens the watch lyrics panel.
        assertTrue(new String(patched, StandardCharsets.ISO_8859_1).contains("PAmusic_watch_lyrics_panel"));
    }

    @Test
    public void withoutLikeDislikeTheLyricsButtonGoesFirst() throws Exception {
        setLyricsEnabled(true);
        byte[] original = actionBar(button("share", ActionBarButtonState.BUTTON_STATE_ACTIVE),
                button("yt_outline_quote_24", ActionBarButtonState.BUTTON_STATE_DISABLED));

        // With no like/dislike button, lyrics moves ahead of share.
        List<ActionBarButton> buttons = buttons(LyricsButtonPatch.enableLyricsButton(original));

        assertEquals("yt_outline_quote_24", buttons.get(0).getButtonViewModel().getButtonViewModel().getIconName());
        assertEquals("share", buttons.get(1).getButtonViewModel().getButtonViewModel().getIconName());
    }

    @Test
    public void withLyricsOffTheAppsBytesAreKept() throws Exception {
        setLyricsEnabled(false);
        byte[] original = actionBar(button("yt_outline_quote_24", ActionBarButtonState.BUTTON_STATE_DISABLED));

        // assertSame checks that the very same array instance comes back when lyrics are off.
        assertSame(original, LyricsButtonPatch.enableLyricsButton(original));
    }

    @Test
    public void otherProtosActiveButtonsAndBrokenBytesAreKept() throws Exception {
        setLyricsEnabled(true);
        byte[] active = actionBar(button("yt_outline_quote_24", ActionBarButtonState.BUTTON_STATE_ACTIVE));
        byte[] otherIcon = actionBar(button("yt_outline_share_24", ActionBarButtonState.BUTTON_STATE_DISABLED));
        // Without the appended marker the element is not treated as the action bar.
        byte[] notTheActionBar = element(button("yt_outline_quote_24", ActionBarButtonState.BUTTON_STATE_DISABLED));
        // The marker followed by two bytes that do not form a valid element, which tests the
        // unparseable case.
        byte[] broken = new byte[TEMPLATE.length + 2];
        System.arraycopy(TEMPLATE, 0, broken, 0, TEMPLATE.length);
        broken[TEMPLATE.length] = (byte) 0xff;
        broken[TEMPLATE.length + 1] = (byte) 0xff;

        assertSame(active, LyricsButtonPatch.enableLyricsButton(active));
        assertSame(otherIcon, LyricsButtonPatch.enableLyricsButton(otherIcon));
        assertSame(notTheActionBar, LyricsButtonPatch.enableLyricsButton(notTheActionBar));
        assertSame(broken, LyricsButtonPatch.enableLyricsButton(broken));
        assertNull(LyricsButtonPatch.enableLyricsButton(null));
    }
}
