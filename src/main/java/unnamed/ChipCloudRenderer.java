package unnamed;

/**
 * A panel that shows a chip cloud: PlaylistHeaderPresenter passes each call on to its current panel
 * (PlaylistEditHeader) when the panel is one.
 */
public interface ChipCloudRenderer {
    void clearChipCloud();

    void renderChipCloud(ChipCloudRendererSpec chipCloud);
}
