/*
 * Holds a node's transform values (alpha, scale, rotation and translation) and links them to a
 * DirectUpdateProcessor. createProcessor wraps each current value in a mutable provider kept in
 * animatedValues, builds a property store from those providers and the display metrics, and
 * creates the processor. dispatchUpdate has no effect until that processor exists, because the
 * dispatched task skips a null one. applyProperties copies incoming values into the fields and
 * posts each change to its provider. Provider notification and processor dispatch both go through
 * postToMainThread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import com.google.android.libraries.elements.interfaces.ByteStore;
import com.google.android.libraries.elements.interfaces.DirectUpdateDataRelay;
import com.google.android.libraries.elements.interfaces.DirectUpdateProcessor;
import com.google.protos.youtube.elements.DirectUpdatePropertiesOuterClass$DirectUpdateProperties;

import java.util.Map;

public final class PropertyAnimator {
   private final DisplayMetrics displayMetrics;
   /**
    * Keyed by DynamicPropType; createProcessor fills it, and applyProperties reads it to find each
    * property's provider.
    */
   public final Map animatedValues;
   public final boolean enabled;
   /**
    * Identity transform defaults: full opacity, unit scale, and no rotation or offset.
    */
   public float alpha = 1.0F;
   public float scaleX = 1.0F;
   public float scaleY = 1.0F;
   public float rotation = 0.0F;
   public float translationX = 0.0F;
   public float translationY = 0.0F;
   public AnimatedPropertyStore propertyStore;
   public DirectUpdateProcessor processor;
   private final ByteStore byteStore;
   private final DirectUpdateDataRelay dataRelay;
   public DirectUpdatePropertiesOuterClass$DirectUpdateProperties properties;
   private Handler handler;
   /**
    * Cleared when a processor is created successfully.
    */
   public boolean dirty = false;

   public PropertyAnimator(DisplayMetrics displayMetrics, ByteStore byteStore, DirectUpdateDataRelay dataRelay, DirectUpdatePropertiesOuterClass$DirectUpdateProperties properties, Map animatedValues, boolean enabled) {
      this.displayMetrics = displayMetrics;
      this.byteStore = byteStore;
      this.dataRelay = dataRelay;
      this.properties = properties;
      this.animatedValues = animatedValues;
      this.enabled = enabled;
   }

   // Runs the task directly on the main thread, otherwise posts it there.
   private final void postToMainThread(Runnable runnable) {
      // Compares loopers to detect the main thread. Off it, the handler is created lazily on first
      // use and then reused, and posted tasks run later in posting order.
      if (Looper.getMainLooper() != Looper.myLooper()) {
         Handler mainHandler = this.handler;
         if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
            this.handler = mainHandler;
         }

         mainHandler.post(runnable);
      } else {
         runnable.run();
      }
   }

   private final void notifyListener(MutableValueProvider holder, Object value) {
      // A property with no provider, as before createProcessor, is skipped; otherwise the new
      // value is delivered on the main thread.
      if (holder != null) {
         DeferredUpdateRunnable update = new DeferredUpdateRunnable((Object)holder, value, 8, (byte[])null);
         this.postToMainThread(update);
      }
   }

   public final void dispatchUpdate() {
      // The processor call runs later on the main thread as case 0 of the dispatcher, so it reads
      // the processor and properties at run time, not now.
      DispatchingRunnable3 update = new DispatchingRunnable3(this, 0);
      this.postToMainThread(update);
   }

   /**
    * Only keys present with non-null Float values change state. For example, a map holding just
    * alpha 0.5 updates alpha and notifies only the alpha provider.
    */
   public final void applyProperties(Map values) {
      DynamicPropType type = DynamicPropType.DYNAMIC_PROP_TYPE_ALPHA;
      Float value = (Float)values.get(type);
      if (value != null) {
         this.alpha = value;
         this.notifyListener((MutableValueProvider)this.animatedValues.get(type), value);
      }

      type = DynamicPropType.DYNAMIC_PROP_TYPE_SCALE_X;
      value = (Float)values.get(type);
      if (value != null) {
         this.scaleX = value;
         this.notifyListener((MutableValueProvider)this.animatedValues.get(type), value);
      }

      type = DynamicPropType.DYNAMIC_PROP_TYPE_SCALE_Y;
      value = (Float)values.get(type);
      if (value != null) {
         this.scaleY = value;
         this.notifyListener((MutableValueProvider)this.animatedValues.get(type), value);
      }

      type = DynamicPropType.DYNAMIC_PROP_TYPE_ROTATION;
      value = (Float)values.get(type);
      if (value != null) {
         this.rotation = value;
         this.notifyListener((MutableValueProvider)this.animatedValues.get(type), value);
      }

      type = DynamicPropType.DYNAMIC_PROP_TYPE_TRANSLATION_X;
      value = (Float)values.get(type);
      if (value != null) {
         this.translationX = value;
         this.notifyListener((MutableValueProvider)this.animatedValues.get(type), value);
      }

      type = DynamicPropType.DYNAMIC_PROP_TYPE_TRANSLATION_Y;
      value = (Float)values.get(type);
      if (value != null) {
         this.translationY = value;
         this.notifyListener((MutableValueProvider)this.animatedValues.get(type), value);
      }

   }

   public final void createProcessor() {
      DynamicPropType alphaType = DynamicPropType.DYNAMIC_PROP_TYPE_ALPHA;
      // Each provider starts from the current field value, so values applied before this call
      // carry over into the processor.
      MutableValueProvider alphaHolder = new MutableValueProvider(Float.valueOf(this.alpha));
      Map values = this.animatedValues;
      values.put(alphaType, alphaHolder);
      values.put(DynamicPropType.DYNAMIC_PROP_TYPE_SCALE_X, new MutableValueProvider(Float.valueOf(this.scaleX)));
      values.put(DynamicPropType.DYNAMIC_PROP_TYPE_SCALE_Y, new MutableValueProvider(Float.valueOf(this.scaleY)));
      values.put(DynamicPropType.DYNAMIC_PROP_TYPE_ROTATION, new MutableValueProvider(Float.valueOf(this.rotation)));
      values.put(DynamicPropType.DYNAMIC_PROP_TYPE_TRANSLATION_X, new MutableValueProvider(Float.valueOf(this.translationX)));
      values.put(DynamicPropType.DYNAMIC_PROP_TYPE_TRANSLATION_Y, new MutableValueProvider(Float.valueOf(this.translationY)));
      this.propertyStore = new AnimatedPropertyStore(values, this.displayMetrics);
      this.processor = DirectUpdateProcessor.create(this.propertyStore, this.byteStore, this.dataRelay, null);
      // A null processor is treated as fatal; otherwise dirty is cleared.
      if (this.processor == null) {
         throw new ElementsException2("Error creating DirectUpdateProcessor");
      } else {
         this.dirty = false;
      }
   }
}
