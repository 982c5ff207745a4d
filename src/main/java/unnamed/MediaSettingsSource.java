package unnamed;

/**
 * A sampled palette of eight ARGB colours. SharedHelpers.buildMediaSettings copies them, in this
 * order, into a MusicColorPalette message.
 */
public final class MediaSettingsSource {
    public int primary;
    public int secondary;
    public int tertiary;
    public int surface;
    public int background;
    public int onSurface;
    public int outline;
    public int scrim;
}
