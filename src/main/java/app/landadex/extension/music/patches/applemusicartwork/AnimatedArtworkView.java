package app.landadex.extension.music.patches.applemusicartwork;

import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import app.landadex.extension.shared.Logger;

import java.io.File;
import java.io.IOException;

/**
 * A TextureView that is placed above the ImageView of the player thumbnail,
 * and shares its size and opacity. It plays the song's artwork.
 */
@SuppressLint("ViewConstructor")
final class AnimatedArtworkView extends TextureView implements TextureView.SurfaceTextureListener, ViewTreeObserver.OnPreDrawListener {
    /**
     * Places an animated artwork over the given ImageView.
     */
    public static AnimatedArtworkView addAbove(ImageView thumbnail, File artworkFile) {
        AnimatedArtworkView artworkView = new AnimatedArtworkView(thumbnail, artworkFile);
        // Precondition: the thumbnail must have a ViewGroup parent, otherwise this throws.
        ViewGroup parent = (ViewGroup) thumbnail.getParent();
        // Index + 1 draws this view right above the thumbnail. The copied params carry its width
        // and height.
        parent.addView(artworkView, parent.indexOfChild(thumbnail) + 1,
                new ViewGroup.LayoutParams(thumbnail.getLayoutParams()));
        return artworkView;
    }

    private final ImageView thumbnail;
    private final File file;
    private MediaPlayer player;
    private Surface surface;
    private int videoWidth;
    private int videoHeight;
    private boolean prepared;
    private boolean rendering;

    private AnimatedArtworkView(ImageView thumbnail, File file) {
        super(thumbnail.getContext());
        this.thumbnail = thumbnail;
        this.file = file;
        // Start invisible until the video renders the first frame.
        setAlpha(0);
        setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
        setSurfaceTextureListener(this);
    }

    /**
     * @return if this view has the same artwork as the given thumbnail ImageView and file.
     */
    public boolean shows(ImageView thumbnail, File file) {
        // The parent check catches the case where either view was moved or this view was removed.
        // The file is compared with equals, not identity.
        return this.thumbnail == thumbnail && this.file.equals(file)
                && getParent() == thumbnail.getParent();
    }

    /**
     * Removes this view and releases the video player.
     */
    public void remove() {
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup)
            ((ViewGroup) parent).removeView(this);
        releasePlayer();
    }

    /**
     * Starts or pauses the animation, depending on the playback state of the music.
     */
    public void updatePlayback() {
        MediaPlayer player = this.player;
        if (player == null || !prepared) return;
        // A hidden view never plays, even while the music does.
        boolean play = AppleMusicArtworkPatch.isMusicPlaying() && getVisibility() == VISIBLE;
        // start() or pause() is called only when the state actually differs.
        if (play != player.isPlaying()) {
            if (play) player.start();
            else player.pause();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Watch for visibility and opacity changes of the ImageView.
        getViewTreeObserver().addOnPreDrawListener(this);
    }

    @Override
    public void onDetachedFromWindow() {
        // Removed before super while the same ViewTreeObserver is still reachable, matching the
        // add in onAttachedToWindow.
        getViewTreeObserver().removeOnPreDrawListener(this);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onPreDraw() {
        // Exceptions to this method should be prevented,
        // because if they propagate, the app can crash.
        try {
            // Match the ImageView.
            int imageVisibility = thumbnail.getVisibility();
            if (getVisibility() != imageVisibility) {
                setVisibility(imageVisibility);
                updatePlayback();
            }
            // Hide the animated artwork while the video has not rendered its first frame,
            // and otherwise follow the opacity of the ImageView.
            float opacity = rendering ? thumbnail.getAlpha() : 0;
            if (getAlpha() != opacity) {
                setAlpha(opacity);
            }
        } catch (Exception ex) {
            Logger.printException(() -> "onPreDraw failure", ex);
        }
        // Returning true lets the current draw pass go ahead.
        return true;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        // Exceptions to this method should be prevented,
        // because if they propagate, the app can crash.
        try {
            startPlayer(texture);
        } catch (Exception ex) {
            Logger.printException(() -> "onSurfaceTextureAvailable failure", ex);
            // The owner is told about the failure so it can retry or move to another variant.
            AppleMusicArtworkPatch.onArtworkPlaybackError(this);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        applyCenterCrop();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        releasePlayer();
        // The player is released before returning true, so it never renders into a SurfaceTexture
        // that TextureView is about to release.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    /**
     * Starts playing the file.
     */
    private void startPlayer(SurfaceTexture texture) throws IOException {
        // The texture can become available again after being destroyed, so any earlier player and
        // surface are released first and only one player exists at a time.
        releasePlayer();
        MediaPlayer player = this.player = new MediaPlayer();
        player.setSurface(surface = new Surface(texture));
        player.setDataSource(file.getAbsolutePath());
        // Muted, because only the picture is wanted.
        player.setVolume(0f, 0f);
        player.setLooping(true);
        player.setOnVideoSizeChangedListener((mp, width, height) -> {
            videoWidth = width;
            videoHeight = height;
            applyCenterCrop();
        });
        player.setOnPreparedListener((mp) -> {
            // The flag must be set before updatePlayback(), which does nothing while the player is
            // unprepared.
            prepared = true;
            updatePlayback();
        });
        player.setOnInfoListener((mp, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                rendering = true;
                invalidate();
            }
            return false;
        });
        player.setOnErrorListener((mp, what, extra) -> {
            Logger.printInfo(() -> "Artwork playback error: " + what + " extra: " + extra + " file: " + file);
            AppleMusicArtworkPatch.onArtworkPlaybackError(this);
            // Returning true marks the error as handled, so MediaPlayer does not also call a
            // completion listener.
            return true;
        });
        player.prepareAsync();
    }

    /**
     * Stops the player and releases any resource used by it.
     */
    private void releasePlayer() {
        if (player != null) {
            // The field is cleared before release(), so nothing reaches a released player through
            // it.
            MediaPlayer p = player;
            player = null;
            p.release();
        }
        if (surface != null) {
            Surface s = surface;
            surface = null;
            s.release();
        }
        // Resetting these makes a new player start hidden and paused until it prepares and renders
        // its first frame.
        prepared = false;
        rendering = false;
    }

    /**
     * Scales the video around the centre of the view to fully fill it, cropping what exceeds it.
     */
    private void applyCenterCrop() {
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        // Waits until both the video and view sizes are known. This also avoids dividing by zero,
        // and both size callbacks call it again later.
        if (videoWidth <= 0 || videoHeight <= 0 || viewWidth == 0 || viewHeight == 0) return;
        // Multiply a matrix by the ratios of the intended dimensions and the original ones.
        float scale = Math.max((float) viewWidth / videoWidth, (float) viewHeight / videoHeight);
        Matrix matrix = new Matrix();
        matrix.setScale(videoWidth * scale / viewWidth, videoHeight * scale / viewHeight,
                viewWidth / 2f, viewHeight / 2f);
        setTransform(matrix);
    }
}
