/*
 * Holds one untyped holder object and a started flag, and each group of methods reads them in its
 * own way. The type of holder is fixed by the constructor used. The Context constructor makes a
 * journal File. The Optional one holds a pending action that acquire and release run. The
 * byte-array ones make a main-thread Handler for dispatch, or a SparseBooleanArray for addKey and
 * beginBuild. The ConfigResolver one backs scaleToResourceId. Each method casts holder to the type
 * it needs, so calling it on an instance built another way throws ClassCastException.
 */
package unnamed;
import com.bumptech.glide.load.engine.Resource;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseBooleanArray;
import androidx.collection.SparseArrayCompat;

import java.util.Optional;

import java.io.File;
import java.text.DecimalFormat;

public final class AnrDetectionState {
    public boolean started = false;
    public final Object holder;

    public AnrDetectionState(Context c) {
        // new File only names the path and creates nothing on disk; AnrReporter.clearJournal later
        // casts holder back to File to delete it.
        holder = new File(c.getCacheDir(), "anr_detection.journal");
    }

    public static final String formatScale(Context c, float f) {
        // Formats with at most two decimals and no trailing zeros, e.g. 1.5f gives "1.5" and 1.0f
        // gives "1", and fills that text into the string resource.
        return c.getString(R2.string.audio_filesize, new DecimalFormat("0.##").format(f));
    }

    public int scaleToResourceId(float f) {
        ConfigResolver secondary = (ConfigResolver) holder;

        // The branches below compare floats exactly, so any value other than the eight listed
        // keeps this SPEED_1_0 lookup, e.g. 0.7f or 1.0f itself.
        int s = secondary.getSecondaryColor(ConfigKey.SPEED_1_0);

        if (f == 0.5f) {
          s = secondary.getSecondaryColor(ConfigKey.SPEED_0_5);
        } else if (f == 0.8f){
          s = secondary.getSecondaryColor(ConfigKey.SPEED_0_8);
        } else if (f == 1.2f){
          s = secondary.getSecondaryColor(ConfigKey.SPEED_1_2);
        } else if (f == 1.5f){
          s = secondary.getSecondaryColor(ConfigKey.SPEED_1_5);
        } else if (f == 1.8f){
          s = secondary.getSecondaryColor(ConfigKey.SPEED_1_8);
        } else if (f == 2.0f){
          s = secondary.getSecondaryColor(ConfigKey.SPEED_2_0);
        } else if (f == 2.5f){
          s = secondary.getSecondaryColor(ConfigKey.SPEED_2_5);
        } else if (f == 3.0f){
          s = secondary.getSecondaryColor(ConfigKey.SPEED_3_0);
        }
        return s;
    }

    public void reset() {
        this.started = false;
    }

    private void flushPending() {
        Optional optional = (Optional) this.holder;
        if (!optional.isEmpty()) {
          ActionCallback7 pendingAction = (ActionCallback7) optional.get();
          int flags = ConfigObserver.DEFAULT_FLAGS;
          pendingAction.execute();
        }
    }

    public AnrDetectionState(Optional optional) { this.holder = optional; }

    /**
     * A second acquire while started runs the pending action at once instead of nesting, and
     * release runs it too after clearing the flag.
     */
    public synchronized void acquire() {
      if (this.started) {
        flushPending();
        return;
      }
      this.started = true;
    }

    public synchronized void release() {
        this.started = false;
        flushPending();
    }

    public AnrDetectionState(SurfaceTexture surfaceTexture) { this.holder = surfaceTexture; }

    public AnrDetectionState(byte[] bArr) { this.holder = new Handler(Looper.getMainLooper(), new MainThreadCallback()); }

    public void dispatch(Resource resource, boolean z) {
        synchronized (this) {
            // While recycle runs, started is true, so a dispatch reentered from inside it on the
            // same thread posts to the handler instead of recycling again; z forces posting in
            // every case.
            if (this.started || z) {
                ((Handler) this.holder).obtainMessage(1, resource).sendToTarget();
            } else {
                this.started = true;
                resource.recycle();
                this.started = false;
            }
        }
    }

    public AnrDetectionState(ConfigResolver secondary) { this.holder = secondary; }

    public AnrDetectionState(byte[] bArr, byte[] bArr2) { this.holder = new SparseBooleanArray(); }

    public AnrDetectionState() {
        this.holder = new SparseArrayCompat(10);
    }

    /**
     * Allowed once until reset clears the flag. The returned IntFlagSet is given this same
     * SparseBooleanArray, and addKey throws from then on.
     */
    public IntFlagSet beginBuild() {
        if (this.started) {
            throw new IllegalStateException();
        }

        this.started = true;

        Object holder = this.holder;

        return new IntFlagSet((SparseBooleanArray) holder);
    }

    public void addKey(int i) {
        if (!this.started) {
            ((SparseBooleanArray) this.holder).append(i, true);
        } else {
            throw new IllegalStateException();
        }
    }
    public void addKeys(int... iArr) {
        for (int i : iArr) {
            addKey(i);
        }
    }
}
