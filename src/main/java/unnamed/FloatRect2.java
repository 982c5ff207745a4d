package unnamed;

public final class FloatRect2 {
   public final float left;
   public final float top;
   public final float right;
   public final float bottom;

   public FloatRect2(float left, float top, float right, float bottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof FloatRect2) {
            FloatRect2 rect = (FloatRect2)other;
            // Float.compare treats NaN as equal to itself and 0.0f as unequal to -0.0f, which
            // keeps equals consistent with the floatToIntBits hash.
            if (Float.compare(this.left, rect.left) == 0 && Float.compare(this.top, rect.top) == 0 && Float.compare(this.right, rect.right) == 0 && Float.compare(this.bottom, rect.bottom) == 0) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Combines left, top, right, bottom in that order with multiplier 31; int overflow simply
      // wraps.
      return ((Float.floatToIntBits(this.left) * 31 + Float.floatToIntBits(this.top)) * 31 + Float.floatToIntBits(this.right)) * 31 + Float.floatToIntBits(this.bottom);
   }

   @Override
   public final String toString() {
      float bottom = this.bottom;
      float right = this.right;
      float top = this.top;
      return "Rect.fromLTRB(" + MediaRouteUtils.formatFloat(this.left) + ", " + MediaRouteUtils.formatFloat(top) + ", " + MediaRouteUtils.formatFloat(right) + ", " + MediaRouteUtils.formatFloat(bottom) + ")";
   }
}
