/*
 * An Action that extracts a color scheme from a bitmap and saves its dark and vibrant palettes as
 * a color palette set entity keyed by the envelope's label.
 */
package unnamed;

import io.reactivex.functions.Action;
import android.graphics.Bitmap;

final class ThumbnailLogCallback implements Action {
    private final Bitmap bitmap;
    private final ServiceProvider4 provider;
    private final LightsourcePaletteExtractor extractor;
    private final String label;

    public ThumbnailLogCallback(Bitmap bitmap, ServiceProvider4 provider, LightsourcePaletteExtractor extractor, TimedActionEnvelope timedActionEnvelope) {
        this.bitmap = bitmap;
        this.provider = provider;
        this.extractor = extractor;
        // Only the label is kept from the envelope, read when the callback is created.
        this.label = timedActionEnvelope.label;
    }

    @Override
    public final void run() {
        ColorScheme scheme = this.extractor.extract(this.bitmap);
        ColorPalette dark = scheme.dark;
        String label = this.label;
        EntityEditor editor = this.provider.editor();

        ColorPaletteSetEntityBuilder mediaSettings = ColorPaletteSetEntity.forKey(label);
        mediaSettings.setDarkPalette(SharedHelpers.buildMediaSettings(dark));
        mediaSettings.setVibrantPalette(SharedHelpers.buildMediaSettings(scheme.vibrant));

        editor.addBuilder(mediaSettings);
        // The builder is added to the editor before saveAll, so it is written in the same save.
        editor.saveAll();
    }
}
