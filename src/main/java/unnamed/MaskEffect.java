/*
 * Holds a mask type, a border color as a packed color int and a border width, and turns them into
 * a protobuf options message for a XenoEffect. applyControls fills a MaskOptionProto with shape,
 * color and feather and wraps it as an extension of OptionsProto. It then hands the result to the
 * runtime options setting of the "options" control. Without that control nothing is sent. matches
 * and getUuid use the same three values.
 */
package unnamed;

import android.graphics.Color;

import com.google.research.xeno.effect.Control;
import com.google.research.xeno.effect.Control$RuntimeOptionsSetting;

import java.util.Objects;
import java.util.Optional;

import java.util.Locale;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class MaskEffect extends Effect2 {
   public MaskType maskType;
   /**
    * Read with android.graphics.Color; the default -1 has every channel, including alpha, at 255.
    */
   public int borderColor;
   /**
    * Sent as the feather value of the mask option.
    */
   private final float borderWidth;

   private MaskEffect() {
      this.maskType = MaskType.CIRCLE;
      this.borderColor = -1;
      this.borderWidth = 0.0F;
   }

   @Override
   public final Effect2 copy() {
      return new MaskEffect(this);
   }

   @Override
   public final String getTypeName() {
      return "Mask";
   }

   @Override
   public final Object clone() {
      return new MaskEffect(this);
   }

   @Override
   public final void applyControls(XenoEffect effect) {
      Optional option = Optional.ofNullable((Control)effect.xenoEffect.b.get("options"));
      SwitchConsumer7 holder = new SwitchConsumer7(this, 19);
      if (true == option.isPresent()) {
         Control xenoControl = (Control)option.get();
         MaskEffect target = (MaskEffect)holder.target;
         Control$RuntimeOptionsSetting runtimeOptions = xenoControl.d;
         OptionsProtoBuilder optionsBuilder = (OptionsProtoBuilder)OptionsProto.defaultInstance.newBuilderForType();
         GeneratedMessageLite.GeneratedExtension extension = MaskOptionProto.singularExtension;
         GeneratedMessageLite.Builder maskBuilder = MaskOptionProto.DEFAULT_INSTANCE.newBuilderForType();
         int shape;
         // CIRCLE (ordinal 1) yields 3 and any other type yields 2; after the -2 below, the proto
         // gets shape 1 for CIRCLE and 0 otherwise.
         if (target.maskType.ordinal() != 1) {
            shape = 2;
         } else {
            shape = 3;
         }
         // copyOnWrite comes before every direct write to a builder's instance, so a message
         // already produced by build() is not changed by later writes.
         BuilderAccess.copyOnWrite(maskBuilder);
         MaskOptionProto maskOption = (MaskOptionProto)BuilderAccess.instance(maskBuilder);
         shape -= 2;
         maskOption.shape = shape;
         // Presence bit 1 marks shape as set; bits 4 and 2 below do the same for color and
         // feather.
         maskOption.bitField0_ |= 1;

         // 边框颜色的各通道换算为 0..1 的浮点值，只有非不透明时才写入 alpha
         int color = target.borderColor;
         GeneratedMessageLite.Builder colorBuilder = ColorProto.DEFAULT_INSTANCE.newBuilderForType();
         // For example, a red channel of 128 becomes 128/255, about 0.502, and 255 becomes exactly
         // 1.
         float red = Color.red(color);
         BuilderAccess.copyOnWrite(colorBuilder);
         ((ColorProto)BuilderAccess.instance(colorBuilder)).red = red / 255.0F;
         float green = Color.green(color);
         BuilderAccess.copyOnWrite(colorBuilder);
         ((ColorProto)BuilderAccess.instance(colorBuilder)).green = green / 255.0F;
         float blue = Color.blue(color);
         BuilderAccess.copyOnWrite(colorBuilder);
         ((ColorProto)BuilderAccess.instance(colorBuilder)).blue = blue / 255.0F;
         int alpha = Color.alpha(color);
         // With the default -1 the alpha is 255, so no AlphaProto is attached and the color's
         // presence bit 1 stays clear; a color such as 0x80FF0000 gets alpha 128/255, about 0.502.
         if (alpha != 255) {
            GeneratedMessageLite.Builder alphaBuilder = AlphaProto.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(alphaBuilder);
            ((AlphaProto)BuilderAccess.instance(alphaBuilder)).value = alpha / 255.0F;
            BuilderAccess.copyOnWrite(colorBuilder);
            ColorProto colorWithAlpha = (ColorProto)BuilderAccess.instance(colorBuilder);
            AlphaProto alphaProto = (AlphaProto)alphaBuilder.build();
            colorWithAlpha.alpha = alphaProto;
            colorWithAlpha.bitField0_ |= 1;
         }
         // The color is built only after all channels are set, then stored in the mask option
         // under presence bit 4.
         ColorProto colorProto = (ColorProto)colorBuilder.build();
         BuilderAccess.copyOnWrite(maskBuilder);
         MaskOptionProto maskWithColor = (MaskOptionProto)BuilderAccess.instance(maskBuilder);
         maskWithColor.color = colorProto;
         maskWithColor.bitField0_ |= 4;
         BuilderAccess.copyOnWrite(maskBuilder);
         MaskOptionProto maskWithFeather = (MaskOptionProto)BuilderAccess.instance(maskBuilder);
         maskWithFeather.bitField0_ |= 2;
         maskWithFeather.feather = target.borderWidth;
         // The mask option travels as an extension of OptionsProto, not as a plain field.
         optionsBuilder.setExtension(extension, (MaskOptionProto)maskBuilder.build());
         runtimeOptions.a((OptionsProto)optionsBuilder.build());
      }
   }

   private MaskEffect(MaskEffect data) {
      super(data);
      this.maskType = MaskType.CIRCLE;
      this.borderColor = -1;
      this.borderWidth = 0.0F;
      this.maskType = data.maskType;
      this.borderColor = data.borderColor;
   }

   @Override
   public final boolean matches(Object data) {
      // The type check comes first, then the base fields, mask type, border color and a tolerant
      // width comparison.
      if (!(data instanceof MaskEffect)) {
         return false;
      } else {
         MaskEffect data2 = (MaskEffect)data;
         if (super.matches(data2) && Objects.equals(this.maskType, data2.maskType) && this.borderColor == data2.borderColor && MediaUtils2.nearlyEqual(this.borderWidth, data2.borderWidth)) {
            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public final Object getUuid() {
      // Keyed on the three mask values, so equal settings share a key across UUIDs.
      return ItemList.keyOf(MaskEffect.class, this.maskType, this.borderColor, this.borderWidth);
   }

   @Override
   public final String toString() {
      Locale locale = Locale.US;
      Object[] args = new Object[]{super.toString(), this.maskType.name(), this.borderColor, this.borderWidth};
      // borderColor prints as a signed decimal, so the default shows as borderColor=-1.
      String result = String.format(locale, "MaskEffect{%s, maskType=%s, borderColor=%d, borderWidth=%f}", args);
      return result;
   }
}
