/*
 * Holds a lutType and a strength, which defaults to 1, and writes the strength to the XenoEffect's
 * "strength" control. getUuid keys the effect on lutType and strength, and toString prints both.
 */
package unnamed;

import com.google.research.xeno.effect.Control;

import java.util.Locale;

public final class LutEffect extends Effect2 {
   private float strength;
   public LutType lutType;

   private LutEffect() {
      this.lutType = null;
      this.strength = 1.0F;
   }

   @Override
   public final Effect2 copy() {
      return new LutEffect(this);
   }

   @Override
   public final String getTypeName() {
      throw null;
   }

   @Override
   public final Object clone() {
      return new LutEffect(this);
   }

   @Override
   public final void applyControls(XenoEffect effect) {
      // Expects the map to hold a "strength" control; no presence check is made before use.
      Control strength = (Control)effect.xenoEffect.b.get("strength");
      strength.a.a(this.strength);
   }

   private LutEffect(LutEffect data) {
      super(data);
      this.lutType = data.lutType;
      this.strength = 1.0F;
      this.strength = data.strength;
   }

   @Override
   public final boolean matches(Object data) {
      boolean resp = super.matches(data);
      if (resp && data instanceof LutEffect) {
         LutType otherType = ((LutEffect)data).lutType;
         throw null;
      }
      return false;
   }

   public final double getStrength() {
      // Widens the stored float to double; for example, 0.7f comes back as 0.699999988079071.
      return (double)this.strength;
   }

   @Override
   public final Object getUuid() {
      return ItemList.keyOf(LutEffect.class, this.lutType, this.strength);
   }

   @Override
   public final String toString() {
      Locale locale = Locale.US;
      Object[] args = new Object[]{super.toString(), this.lutType, this.strength};
      // lutType prints by its enum name, for example BW1, and strength with six decimals.
      String result = String.format(locale, "LutEffect{%s, lutEffectType=%s, lutStrength=%f}", args);
      return result;
   }
}
