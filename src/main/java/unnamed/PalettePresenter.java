/*
 * Chooses the player's color palette, publishes it to paletteSubject and writes its dark and
 * vibrant palettes into the entity store. Schemes arrive directly through setPalette or as artwork
 * thumbnails through updatePalette. updatePalette turns a thumbnail's sampled color into a scheme
 * through HCT conversion. Both paths skip values equal to the last one. refreshPalette first
 * offers the work to JamPalette.intercept, and only when that declines does
 * patch_jamRestorePalette choose between the current and the default palette. EventConsumer4
 * writes paletteLocked and videoType directly and then calls refreshPalette.
 */
package unnamed;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.processors.BehaviorProcessor;
import com.google.common.base.Preconditions;
import io.reactivex.Flowable;

import android.graphics.Bitmap;

import app.landadex.extension.music.patches.jam.JamPalette;

import java.util.Objects;
import com.google.protobuf.BuilderAccess;
import dagger.Lazy;

public final class PalettePresenter implements JamPalette.Source {
    private final EntityStoreHelper entityStore;
    private final JamMutator featureFlags;
    public final BehaviorProcessor paletteSubject;
    public final Flowable paletteFlow;
    public final WorkScheduler navigationState;
    public final Flowable sampleFlow;
    public final ExperimentFlags experimentFlags;
    public final Lazy musicPlayer;
    public final Flowable playerEvents;
    public final Lazy playerProvider;
    public final AdCompletionHandler restoreCallback;
    public final ColorScheme defaultPalette;
    public final CompositeDisposable subscriptions;
    /**
     * Starts as ColorScheme.EMPTY and changes only through setPalette, which ignores equal values.
     */
    private ColorScheme currentPalette;
    /**
     * Holds the last sampled color message, with null meaning no usable sample. updatePalette
     * compares against it so that a repeated thumbnail does not rebuild the scheme.
     */
    public Dimensions4 lastPalette;
    public MusicVideoType videoType;
    public boolean paletteLocked;

    public PalettePresenter(Lazy playerProvider, Flowable playerEvents, BehaviorProcessor paletteSubject, Flowable paletteFlow, Flowable sampleFlow, EntityStoreHelper entityStore, JamMutator featureFlags, WorkScheduler navigationState, ExperimentFlags experimentFlags, Lazy musicPlayer) {
        this.restoreCallback = new AdCompletionHandler(this);
        this.subscriptions = new CompositeDisposable();
        this.currentPalette = ColorScheme.EMPTY;
        this.playerProvider = playerProvider;
        this.playerEvents = playerEvents;
        this.paletteSubject = paletteSubject;
        this.paletteFlow = paletteFlow;
        this.sampleFlow = sampleFlow;
        this.defaultPalette = ColorScheme.DEFAULT;
        this.entityStore = entityStore;
        this.featureFlags = featureFlags;
        this.navigationState = navigationState;
        this.experimentFlags = experimentFlags;
        this.musicPlayer = musicPlayer;
    }

    public final void applyPalette(ColorScheme colorScheme) {
        // Each call builds an entity under the same fixed key from the scheme's dark and vibrant
        // palettes, and prepare runs before every write.
        PaletteEntityBuilder entityBuilder = EntityKeyFactory.newBuilder(LocalEntityKeys.encodeStringWithTimestamp(395, "YTM_PLAYER_COLOR_SAMPLE_PALETTE_ENTITY_KEY"));
        entityBuilder.setDarkPalette(SharedHelpers.buildMediaSettings(colorScheme.darkPalette));
        entityBuilder.setVibrantPalette(SharedHelpers.buildMediaSettings(colorScheme.vibrantPalette));
        EntityStoreHelper store = this.entityStore;
        store.prepare();
        store.write(entityBuilder.build());
    }

    public final void saveSampleIndex(int i) {
        String podcastKey2 = ApiHelpers.getPodcastKey2();
        // getClass makes a null key throw NullPointerException, and checkArgument rejects an empty
        // key with IllegalArgumentException.
        podcastKey2.getClass();
        Preconditions.checkArgument(!podcastKey2.isEmpty(), "key cannot be empty");
        EntityBuilderHolder keyBuilder = Int32Entity.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(keyBuilder);
        Int32Entity keyEntity = (Int32Entity) BuilderAccess.instance(keyBuilder);
        // Bit 1 marks the key as set and bit 2 below marks the value as set. copyOnWrite runs
        // before each builder is mutated.
        keyEntity.bits |= 1;
        keyEntity.key = podcastKey2;
        EntityModelBuilder modelBuilder = new EntityModelBuilder(keyBuilder);
        EntityBuilderHolder valueBuilder = modelBuilder.builder;
        Integer.valueOf(i).getClass();
        BuilderAccess.copyOnWrite(valueBuilder);
        Int32Entity valueEntity = (Int32Entity) BuilderAccess.instance(valueBuilder);
        valueEntity.bits |= 2;
        valueEntity.value = i;
        EntityStoreHelper store = this.entityStore;
        store.prepare();
        store.write(modelBuilder.buildModel());
    }

    public final void setPalette(ColorScheme colorScheme) {
        ThreadUtils.ensureMainThread();
        // Must run on the main thread. An equal scheme is ignored, so the same palette arriving
        // twice is published only once.
        if (!colorScheme.equals(this.currentPalette)) {
            this.currentPalette = colorScheme;
            refreshPalette();
        }
    }

    public final void updatePalette(ArtworkThumbnail thumbnail) {
        Dimensions4 sampledColor;
        ColorScheme colorScheme;
        // A thumbnail counts only with bit 512 set, and a missing dimensions message falls back to
        // its default instance.
        if (thumbnail == null || (thumbnail.b & 512) == 0) {
            sampledColor = null;
        } else {
            sampledColor = thumbnail.dimensions_;
            if (sampledColor == null) {
                sampledColor = Dimensions4.DEFAULT_INSTANCE;
            }
        }
        if (!Objects.equals(sampledColor, this.lastPalette)) {
            this.lastPalette = sampledColor;
            if (sampledColor == null) {
                PaletteTones lightPalette = LightsourcePaletteExtractor.LIGHT_PALETTE;
                PaletteTones mutedPalette = LightsourcePaletteExtractor.MUTED_PALETTE;
                colorScheme = new ColorScheme(lightPalette, mutedPalette);
            } else {
                // The three fields are read as red, green and blue and divided by 255 into the 0
                // to 1 range. For example, 255, 128 and 0 become 1.0, about 0.502 and 0.0. The HCT
                // color then seeds the primary and secondary palettes.
                ColorHct hct = ColorConverter.fromRgb(new RgbColor(((double) sampledColor.width_) / 255.0d, ((double) sampledColor.height_) / 255.0d, ((double) sampledColor.aspectRatio_) / 255.0d));
                colorScheme = new ColorScheme(PaletteFactory.primaryPalette(hct), PaletteFactory.secondaryPalette(hct));
            }
            setPalette(colorScheme);
        }
    }

    @Override
    public final void patch_jamRestorePalette() {
        if (!this.paletteLocked) {
            MusicVideoType videoType = this.videoType;
            // The current palette is published only when unlocked and videoType is set and
            // playable; otherwise the default is published. Either way, the dark palette's color
            // is saved as the sample index when featureFlags is enabled and the experiment flag is
            // off.
            if (videoType != null && MusicVideoTypes.isPlayableType(videoType)) {
                this.paletteSubject.onNext(this.currentPalette);
                applyPalette(this.currentPalette);
                if (this.featureFlags.isEnabled() && !this.experimentFlags.getBooleanFlagSafe(100, 45795183L, false)) {
                    saveSampleIndex(this.currentPalette.darkPalette.color);
                }
                return;
            }
        }
        BehaviorProcessor subject = this.paletteSubject;
        ColorScheme fallbackPalette = this.defaultPalette;
        subject.onNext(fallbackPalette);
        applyPalette(fallbackPalette);
        if (this.featureFlags.isEnabled() && !this.experimentFlags.getBooleanFlagSafe(100, 45795183L, false)) {
            saveSampleIndex(fallbackPalette.darkPalette.color);
        }
    }

    public final void refreshPalette() {
        // A true result from intercept means JamPalette handled the palette itself, so the restore
        // logic is skipped.
        if (!JamPalette.intercept(this)) {
            this.patch_jamRestorePalette();
        }
    }

    @Override
    public final Object patch_jamExtract(Bitmap bitmap) {
        return LightsourcePaletteExtractor.patch_jamInstance.extractColorScheme(bitmap);
    }

    @Override
    public final void patch_jamPublish(Object object) {
        ColorScheme colorScheme = (ColorScheme) object;
        // Publishes and stores the given scheme without touching currentPalette, so a later
        // refresh that falls through to restore returns to currentPalette or the default.
        this.paletteSubject.onNext(colorScheme);
        this.applyPalette(colorScheme);
    }
}
