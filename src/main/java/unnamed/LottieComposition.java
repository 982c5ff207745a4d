/*
 * Holds a parsed animation: its frame range and rate, its layers by list, name and id, markers,
 * fonts, characters, image assets and collected warnings. Duration is derived from the frame span
 * and rate. getBitmapsForDensity rescales the image assets in place whenever the display density
 * differs from the one last recorded.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.airbnb.lottie.PerformanceTracker;
import com.airbnb.lottie.model.layer.Layer;
import com.airbnb.lottie.utils.Logger;
import androidx.collection.LongSparseArray;
import androidx.collection.SparseArrayCompat;

public final class LottieComposition {
    /**
     * Kept as a set, so repeated warning text is stored once. warningCount is a separate tally
     * that only addWarningCount changes.
     */
    private final HashSet warningMessages = new HashSet();
    public Rect bounds;
    public SparseArrayCompat characters;
    public Map fonts;
    public Map layerMap;
    public LongSparseArray layersById;
    public List markers;
    public int warningCount = 0;
    public List layers;
    public float dpScale;
    public float startFrame;
    public float endFrame;
    public Map bitmaps;
    public float frameRate;
    public final PerformanceTracker scratch = new PerformanceTracker();

    /**
     * Frames 0 to 90 at 30 fps give (90 / 30) * 1000 = 3000. The cast to long drops any fractional
     * millisecond before the value is widened back to float.
     */
    public final float getDurationMs() {
        return (long) ((getSpanFrames() / this.frameRate) * 1000.0f);
    }

    public final float getSpanFrames() {
        return this.endFrame - this.startFrame;
    }

    public final Layer getLayerById(long j) {
        return (Layer) this.layersById.get(j);
    }

    public final Map getBitmapsForDensity() {
        float f = Resources.getSystem().getDisplayMetrics().density;
        // When the density changes, every asset is replaced by a copy scaled by dpScale / density,
        // with its bitmap rescaled only if one is present. With dpScale 2 and density 3, a 300x150
        // asset becomes 200x100, truncated toward zero.
        if (f != this.dpScale) {
            for (Map.Entry entry : (Set<Map.Entry>) this.bitmaps.entrySet()) {
                Map map = this.bitmaps;
                String str = (String) entry.getKey();
                ImageAsset imageAsset = (ImageAsset) entry.getValue();
                float f2 = this.dpScale / f;
                ImageAsset imageAsset2 = new ImageAsset((int) (imageAsset.width * f2), (int) (imageAsset.height * f2), imageAsset.id, imageAsset.fileName, imageAsset.dirName);
                Bitmap bitmap = imageAsset.bitmap;
                if (bitmap != null) {
                    imageAsset2.bitmap = Bitmap.createScaledBitmap(bitmap, imageAsset2.width, imageAsset2.height, true);
                }
                map.put(str, imageAsset2);
            }
        }
        // Recording the new density makes later calls at the same density return the map without
        // rescaling.
        this.dpScale = f;
        return this.bitmaps;
    }

    public final void addWarning(String str) {
        Logger.warning(str);
        this.warningMessages.add(str);
    }

    public final void addWarningCount(int i) {
        this.warningCount += i;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("LottieComposition:\n");
        for (Layer layer : (List<Layer>) this.layers) {
            sb.append(layer.toString("\t"));
        }
        return sb.toString();
    }
}
