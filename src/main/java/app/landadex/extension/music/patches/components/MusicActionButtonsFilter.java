package app.landadex.extension.music.patches.components;

/**
 * Filters the action buttons of the music player.
 */
public final class MusicActionButtonsFilter {
    /**
     * A button message that can give its serialized bytes.
     */
    public interface ButtonProtoBufferInterface {
        byte[] patch_getBuffer();
    }

    private MusicActionButtonsFilter() {
    }
}
