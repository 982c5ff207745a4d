/*
 * Holds the shared layout state of an effect node (layer, scale, angle, size, progress, position,
 * bounds and fit mode) and exposes it through the Graphical getters, most of which return one
 * field as-is. The time-based variants ignore their Duration and pass the whole effect to
 * ProtoHelper. Concrete subclasses supply copy and clone and chain to the copy constructor here.
 * That constructor first runs EffectNode's copy constructor, which keeps the node UUID, and then
 * takes over this layout state.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.RectF;
import android.util.SizeF;

import java.time.Duration;

public abstract class BaseEffect extends EffectNode implements Graphical {
   public int layer;
   public float scale;
   public int angle;
   /**
    * SizeF is immutable, so copies may point at the same instance without affecting each other.
    */
   public SizeF size;
   public double progress;
   /**
    * Mutable PointF that the copy constructor shares rather than copies, so changing x or y on a
    * copy also moves the original; assign a new PointF to change one node alone.
    */
   public PointF position;
   /**
    * Each instance owns its RectF: the copy constructor and getCropRect both make new RectF
    * objects, so edits to a returned rect never reach this field.
    */
   public RectF bounds;
   public int mode;

   /**
    * 返回 effect 的图层。
    */
   @Override
   public final int getZIndex() {
      return this.layer;
   }

   /**
    * 返回 effect 的进度。
    */
   @Override
   public final double getRotationDegrees() {
      return this.progress;
   }

   /**
    * 由 ProtoHelper 计算进度；relativeTimeFromCurrent 未被使用。
    */
   @Override
   public final double getRotationDegreesAt(Duration relativeTimeFromCurrent) {
      return ProtoHelper.orElseDouble(this);
   }

   /**
    * 返回 effect 的缩放系数。
    */
   @Override
   public final float getOpacity() {
      return this.scale;
   }

   /**
    * 由 ProtoHelper 计算缩放；relativeTimeFromCurrent 未被使用。
    */
   @Override
   public final float getOpacityAt(Duration relativeTimeFromCurrent) {
      return ProtoHelper.orElseFloat(this);
   }

   /**
    * 返回 effect 的角度。
    */
   @Override
   public final int getBackgroundColor() {
      return this.angle;
   }

   /**
    * 返回 effect 的位置。
    */
   @Override
   public final PointF getTranslation() {
      return this.position;
   }

   /**
    * 由 ProtoHelper 计算位置；relativeTimeFromCurrent 未被使用。
    */
   @Override
   public final PointF getTranslationAt(Duration relativeTimeFromCurrent) {
      return ProtoHelper.toPointF(this);
   }

   /**
    * 返回 effect 边界的副本。
    */
   @Override
   public final RectF getCropRect() {
      return new RectF(this.bounds);
   }

   /**
    * 返回 effect 的大小。
    */
   @Override
   public final SizeF getScale() {
      return this.size;
   }

   /**
    * 由 ProtoHelper 计算大小；relativeTimeFromCurrent 未被使用。
    */
   @Override
   public final SizeF getScaleAt(Duration relativeTimeFromCurrent) {
      return ProtoHelper.toSizeF(this);
   }

   /**
    * 返回内容缩放模式。
    */
   @Override
   public final int getFit() {
      return this.mode;
   }

   /**
    * validate does no more than checkCropRect().
    */
   @Override
   public final void validate() {
      this.checkCropRect();
   }

   @Override
   public final void checkCropRect() {
      // Hands the whole effect, not just bounds, to ProtoHelper.checkRect.
      ProtoHelper.checkRect(this);
   }

   /**
    * Effects carry no crop rotation.
    */
   @Override
   public final double getCropRotation() {
      return 0.0d;
   }

   /**
    * Defaults are unit scale, zero layer, angle and progress, position at the origin, and bounds
    * spanning -1 to 1 on both axes (width and height 2); size and mode come from GraphicalSegment
    * constants. Fresh PointF and RectF objects keep defaulted nodes from sharing geometry.
    */
   protected BaseEffect() {
      this.layer = 0;
      this.scale = 1.0F;
      this.angle = 0;
      this.size = GraphicalSegment.DEFAULT_SCALE;
      this.progress = (double)0.0F;
      PointF position = new PointF();
      position.x = 0.0F;
      position.y = 0.0F;
      this.position = position;
      RectF bounds = new RectF();
      bounds.left = -1.0F;
      bounds.top = -1.0F;
      bounds.right = 1.0F;
      bounds.bottom = 1.0F;
      this.bounds = bounds;
      this.mode = GraphicalSegment.DEFAULT_FIT;
   }

   /**
    * Resets every field to the defaults and then overwrites each one from effect; only bounds gets
    * a new object, while position and size stay shared references.
    */
   protected BaseEffect(BaseEffect effect) {
      super(effect);
      this.layer = 0;
      this.scale = 1.0F;
      this.angle = 0;
      this.size = GraphicalSegment.DEFAULT_SCALE;
      this.progress = (double)0.0F;
      PointF position = new PointF();
      position.x = 0.0F;
      position.y = 0.0F;
      this.position = position;
      RectF bounds = new RectF();
      bounds.left = -1.0F;
      bounds.top = -1.0F;
      bounds.right = 1.0F;
      bounds.bottom = 1.0F;
      this.bounds = bounds;
      this.mode = GraphicalSegment.DEFAULT_FIT;
      this.layer = effect.layer;
      this.scale = effect.scale;
      this.angle = effect.angle;
      this.size = effect.size;
      this.progress = effect.progress;
      this.position = effect.position;
      this.bounds = new RectF(effect.bounds);
      this.mode = effect.mode;
   }
}
