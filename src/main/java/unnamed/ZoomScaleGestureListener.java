/*
 * Drives pinch zoom for a ZoomImageView. onScaleBegin opens a translucent dialog holding a copy of
 * the image, with an optional background copy and scrim behind it, sized to the view. onScale
 * updates the scale factor on the view. The zooming flag keeps a second dialog from opening while
 * one is shown. onScaleEnd does nothing, so the zoom is ended by other calls such as
 * ScreenOffReceiver's call to endZoom.
 */
package unnamed;
import androidx.core.view.WindowInsetsControllerCompat;

import android.app.Dialog;
import android.os.Build;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

final class ZoomScaleGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    final ZoomImageView view;
    
    public ZoomScaleGestureListener(ZoomImageView view) {
        super();
        this.view = view;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        ZoomImageView zoomView = this.view;
        // For example, scaleFactor 1.5 times a detector factor of 1.337 gives 200.55, which the
        // int cast truncates to 200 and then to 2.0.
        int scaledValue = (int) (zoomView.scaleFactor * detector.getScaleFactor() * 100.0f);
        int zero = ZoomGestureUtil.ZERO;
        // Rounded down to two decimals and kept between 1x and 10x.
        zoomView.scaleFactor = Math.max(1.0f, Math.min(scaledValue / 100.0f, 10.0f));
        return true;
    }

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector detector) {
        ZoomImageView zoomView = this.view;
        
        // A gesture that begins during a zoom changes nothing but still returns true, so the
        // detector keeps reporting scale events.
        if (!zoomView.zooming) {
            // interrupted is cleared at every new gesture start, even when zoom is disabled.
            zoomView.interrupted = false;
            
            if (zoomView.zoomEnabled) {
                zoomView.zooming = true;
                FrameLayout transitionLayout = new FrameLayout(zoomView.getContext());
                
                // The background copy and scrim are added before the overlay image, so they are
                // drawn beneath it in the FrameLayout.
                if (zoomView.showBackground) {
                    zoomView.backgroundView = zoomView.createOverlayImageView();
                    zoomView.backgroundView.setBackground(zoomView.getBackground());
                    transitionLayout.addView(zoomView.backgroundView, new FrameLayout.LayoutParams(
                            zoomView.getWidth(), zoomView.getHeight()));
                    
                    if (zoomView.backgroundMode == 2) {
                        zoomView.scrimView = zoomView.createOverlayImageView();
                        zoomView.scrimView.setBackgroundColor(zoomView.getResources().getColor(2131103762));
                        transitionLayout.addView(zoomView.scrimView, new FrameLayout.LayoutParams(
                                zoomView.getWidth(), zoomView.getHeight()));
                    }
                }
                
                zoomView.overlayImageView = zoomView.createOverlayImageView();
                zoomView.overlayImageView.setImageDrawable(zoomView.getDrawable());
                
                if (zoomView.useImageMatrix) {
                    zoomView.overlayImageView.setScaleType(ImageView.ScaleType.MATRIX);
                    // Copying the matrix keeps the overlay showing the same scale and crop as the
                    // original view.
                    zoomView.overlayImageView.setImageMatrix(zoomView.getImageMatrix());
                }
                
                transitionLayout.addView(zoomView.overlayImageView, new FrameLayout.LayoutParams(
                        zoomView.getWidth(), zoomView.getHeight()));
                
                // Uses the fullscreen translucent theme unless the view draws behind the system
                // bars, in which case it uses the non-fullscreen variant.
                zoomView.zoomDialog = new Dialog(zoomView.getContext(), 
                        true != zoomView.drawsBehindSystemBars() ? android.R.style.Theme_Translucent_NoTitleBar_Fullscreen 
                                : android.R.style.Theme_Translucent_NoTitleBar);
                
                Window dialogWindow = zoomView.zoomDialog.getWindow();
                
                // The dialog's decor is set not to fit system windows only below API level 35.
                if ((zoomView.immersive || zoomView.drawsBehindSystemBars()) && dialogWindow != null && Build.VERSION.SDK_INT < 35) {
                    CompatUtil.setDecorFitsSystemWindows(dialogWindow, false);
                }
                
                if (zoomView.immersive && dialogWindow != null) {
                    View decorView = dialogWindow.getDecorView();
                    // In immersive mode, the inset types in the mask are hidden through the insets
                    // controller.
                    new WindowInsetsControllerCompat(dialogWindow, decorView).hide(519);
                }
                
                int transitionMode = zoomView.backgroundMode - 1;
                // A backgroundMode of 0 throws NullPointerException, so it must be 1 or higher. A
                // mode of 2 gives transitionMode 1 and a window background in the same colour as
                // the scrim.
                if (zoomView.backgroundMode == 0) {
                    throw null;
                }
                
                if (transitionMode == 1 && dialogWindow != null) {
                    dialogWindow.setBackgroundDrawableResource(2131103762);
                }
                
                // -1 for both sizes means MATCH_PARENT, so the layout fills the dialog.
                zoomView.zoomDialog.addContentView(transitionLayout, new ViewGroup.LayoutParams(-1, -1));
                zoomView.zoomDialog.show();
                
                // The zoom-start command runs only when both the resolver and the command exist,
                // and it takes the element's logging tag when element data is present.
                if (zoomView.commandResolver != null && zoomView.zoomStartCommand != null) {
                    CommandContextBuilder contextBuilder = CommandContext.builder();
                    CommandListener2 elementData = zoomView.elementData;
                    if (elementData != null) {
                        contextBuilder.loggingTag = elementData.loggingTag;
                    }
                    zoomView.commandResolver.resolve(zoomView.zoomStartCommand, contextBuilder.build()).execute();
                }
            }
        }
        
        return true;
    }

    @Override
    public final void onScaleEnd(ScaleGestureDetector detector) {
    }
}
