/*
 * Carries an intensity and a key color and pushes both into a XenoEffect's control map, looking up
 * the "intensity" and "key_color" entries and skipping any that are absent. matches extends the
 * base checks with a tolerant intensity comparison and equality of keyColor. getUuid keys the
 * effect on those same two values rather than on its UUID. Copies made by copy or clone share the
 * keyColor message.
 */
package unnamed;

import com.google.research.xeno.effect.Control;
import com.google.research.xeno.effect.Control$ColorSetting;

import java.util.Optional;

import java.util.Locale;
import java.util.Map;

public final class ChromaKeyEffect extends Effect2 {
   public float intensity;
   public ColorRectProto keyColor;

   private ChromaKeyEffect() {
      this.intensity = 0.0F;
      this.keyColor = ColorRectProto.DEFAULT_INSTANCE;
   }

   @Override
   public final Effect2 copy() {
      return new ChromaKeyEffect(this);
   }

   @Override
   public final String getTypeName() {
      return "chroma_key_effect";
   }

   @Override
   public final Object clone() {
      return new ChromaKeyEffect(this);
   }

   @Override
   public final void applyControls(XenoEffect effect) {
      Map controlsMap = effect.xenoEffect.b;
      Optional control = Optional.ofNullable((Control)controlsMap.get("intensity"));
      if (true == control.isPresent()) {
         Control xeno_control = (Control)control.get();
         // Without an "intensity" entry nothing is sent for it and the method goes on to the key
         // color.
         xeno_control.a.a(this.intensity);
      }

      control = Optional.ofNullable((Control)controlsMap.get("key_color"));
      // holder wraps this effect; the key color written below is read back through holder.target.
      SwitchConsumer7 holder = new SwitchConsumer7(this, 18);
      if (true == control.isPresent()) {
         Control xeno_control = (Control)control.get();
         Control$ColorSetting setting = xeno_control.e;
         ChromaKeyEffect target = (ChromaKeyEffect)holder.target;
         ColorRectProto keyColor = target.keyColor;
         // The color is sent as its serialized protobuf bytes, not as separate components.
         Control.nativeSetColorValue(setting.a, keyColor.toByteArray());
      }

   }

   private ChromaKeyEffect(ChromaKeyEffect data) {
      super(data);
      this.intensity = 0.0F;
      this.keyColor = ColorRectProto.DEFAULT_INSTANCE;
      this.intensity = data.intensity;
      this.keyColor = data.keyColor;
   }

   @Override
   public final boolean matches(Object data) {
      boolean resp = super.matches(data);
      if (!resp || !(data instanceof ChromaKeyEffect)) {
         return false;
      } else {
         ChromaKeyEffect data2 = (ChromaKeyEffect)data;
         // Intensities are compared with MediaUtils2.nearlyEqual instead of ==, so small float
         // drift does not break a match.
         if (!MediaUtils2.nearlyEqual(this.intensity, data2.intensity)) {
            return false;
         } else {
            return this.keyColor.equals(data2.keyColor);
         }
      }
   }

   @Override
   public final Object getUuid() {
      // Two effects with equal intensity and keyColor get the same key even when their UUIDs
      // differ.
      return ItemList.keyOf(ChromaKeyEffect.class, this.intensity, this.keyColor);
   }

   @Override
   public final String toString() {
      Locale locale = Locale.US;
      Object[] args = new Object[]{super.toString(), this.intensity, null, null, null, null};
      double component = this.keyColor.left;
      args[2] = component;
      component = this.keyColor.top;
      args[3] = component;
      component = this.keyColor.right;
      args[4] = component;
      component = this.keyColor.bottom;
      args[5] = component;
      // Locale.US keeps the decimal point a dot; %f prints six decimals, so intensity 0.5 appears
      // as intensity=0.500000, while the keyColor parts go through %s.
      String result = String.format(locale, "ChromaKeyEffect{%s, intensity=%f, keyColor=[%s,%s,%s,%s]}", args);
      return result;
   }
}
