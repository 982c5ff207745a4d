/*
 * Litho mount component that shows a pinned Rive animation, driven by eight props that give the
 * animation model, its source, its state and the two commands its actions run. createContent makes
 * the drawable. bind, mount, unbind and unmount each hand that drawable to
 * PinnedRiveAnimationSpecKt, which does the work. Below API 29 the content is a transparent
 * ColorDrawable, and every lifecycle hook skips it, so nothing animates. isEquivalentTo compares
 * all eight props so that Litho can tell when a rebind is unnecessary.
 */
package unnamed;
import com.facebook.litho.Size;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.annotations.Comparable;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;

import dagger.Lazy;
import com.facebook.litho.Component;

public final class PinnedRiveAnimationComponent extends Component4 {
   /**
    * Lazy provider that is handed to both actions, which run the primary and secondary commands
    * through the view's session.
    */
   @Comparable(
      type = 13
   )
   @Prop(
      resType = ResType.NONE
   )
   public Lazy provider;
   /**
    * Passed to bindAnimation as its registered flag. That flag turns on the view's property and
    * observation listeners and allows a container key to override the component key.
    */
   @Comparable(
      type = 3
   )
   @Prop(
      resType = ResType.NONE
   )
   public boolean highlighted;
   @Comparable(
      type = 13
   )
   @Prop(
      resType = ResType.NONE
   )
   public PlayerConfig3 playerConfig;
   @Comparable(
      type = 13
   )
   @Prop(
      resType = ResType.NONE
   )
   public CommandProto primaryCommand;
   @Comparable(
      type = 13
   )
   @Prop(
      resType = ResType.NONE
   )
   public CommandProto secondaryCommand;
   @Comparable(
      type = 13
   )
   @Prop(
      resType = ResType.NONE
   )
   public OneofMessage4 elementModel;
   @Comparable(
      type = 13
   )
   @Prop(
      resType = ResType.NONE
   )
   public RiveSource textSource;
   /**
    * A value of 0 or 1 keeps the model's enabled setting, 2 forces enabled, and any other value
    * disables the animation. A value of 4 can also restart a session that has a restore pending.
    */
   @Comparable(
      type = 13
   )
   @Prop(
      resType = ResType.NONE
   )
   public int stateCode;

   public PinnedRiveAnimationComponent() {
      super("PinnedRiveAnimationComponent");
   }

   @Override
   protected final Object createContent(Context context) {
      Object content;
      // Rive views need API 29 or later. Older devices get a ColorDrawable with color 0, which
      // draws nothing, and the hooks below ignore it.
      if (Build.VERSION.SDK_INT >= 29) {
         content = new PinnedRiveView(context);
      } else {
         Log.w("ElementsRive", "Rive animations are only supported on Android Q (API 29) and above. Falling back to transparent drawable.");
         content = new ColorDrawable(0);
      }

      return content;
   }

   @Override
   protected final void bind(ComponentContext renderContext, Object content, Holder6 layerRenderData) {
      Drawable drawable = (Drawable)content;
      OneofMessage4 elementModel = this.elementModel;
      RiveSource textSource = this.textSource;
      int stateCode = this.stateCode;
      CommandProto secondaryCommand = this.secondaryCommand;
      CommandProto primaryCommand = this.primaryCommand;
      Lazy provider = this.provider;
      PlayerConfig3 playerConfig = this.playerConfig;
      boolean highlighted = this.highlighted;
      if (drawable instanceof PinnedRiveView) {
         // autoPlay is always false from this component.
         PinnedRiveAnimationSpecKt.bindAnimation((PinnedRiveView)drawable, elementModel, textSource, stateCode, secondaryCommand, primaryCommand, provider, playerConfig, false, highlighted);
      }

   }

   @Override
   protected final void mount(ComponentContext renderContext, Object content, Holder6 layerRenderData) {
      Drawable drawable = (Drawable)content;
      if (drawable instanceof PinnedRiveView) {
         // mountDrawable stores the lifecycle, tag, caches and scope that bindAnimation reads.
         PinnedRiveAnimationSpecKt.mountDrawable(renderContext, (PinnedRiveView)drawable);
      }

   }

   @Override
   protected final void unbind(ComponentContext renderContext, Object content) {
      Drawable drawable = (Drawable)content;
      if (drawable instanceof PinnedRiveView) {
         // Clears the actions and hides the session without releasing it; the session and its
         // cache slot are released in unmount.
         PinnedRiveAnimationSpecKt.unbindCallbacks((PinnedRiveView)drawable);
      }

   }

   @Override
   protected final void unmount(ComponentContext renderContext, Object content) {
      Drawable drawable = (Drawable)content;
      if (drawable instanceof PinnedRiveView) {
         PinnedRiveAnimationSpecKt.unmountDrawable((PinnedRiveView)drawable);
      }

   }

   @Override
   public final int getLayoutType() {
      return 2;
   }

   @Override
   protected final void measure(ComponentContext renderContext, Params resolveContext, int widthSpec, int heightSpec, Size outputSize, Holder6 layerRenderData) {
      // Each axis is resolved against its spec with 150 as the preferred size.
      outputSize.width = LayoutUtils.resolveSize(widthSpec, 150);
      outputSize.height = LayoutUtils.resolveSize(heightSpec, 150);
   }

   @Override
   public final boolean isAnimated() {
      return true;
   }

   @Override
   public final boolean isRetainable() {
      return true;
   }

   @Override
   protected final int getTypeId() {
      return 3;
   }

   @Override
   public final boolean isEquivalentTo(Component other) {
      // Returns true for the same instance. Otherwise the other component must be of the same
      // class and match every prop, where null matches only null. The stateCode test reduces to
      // plain equality.
      boolean equivalent = true;
      if (this != other) {
         if (other != null && getClass() == other.getClass()) {
            PinnedRiveAnimationComponent component = (PinnedRiveAnimationComponent)other;
            Lazy provider = this.provider;
            if ((provider != null ? provider.equals(component.provider) : component.provider == null) && highlighted == component.highlighted) {
               PlayerConfig3 playerConfig = this.playerConfig;
               if (playerConfig != null ? playerConfig.equals(component.playerConfig) : component.playerConfig == null) {
                  CommandProto primaryCommand = this.primaryCommand;
                  if (primaryCommand != null ? primaryCommand.equals(component.primaryCommand) : component.primaryCommand == null) {
                     CommandProto secondaryCommand = this.secondaryCommand;
                     if (secondaryCommand != null ? secondaryCommand.equals(component.secondaryCommand) : component.secondaryCommand == null) {
                        int stateCode = this.stateCode;
                        if (stateCode != 0 ? stateCode == component.stateCode : component.stateCode == 0) {
                           OneofMessage4 elementModel = this.elementModel;
                           if (elementModel != null ? elementModel.equals(component.elementModel) : component.elementModel == null) {
                              RiveSource textSource = this.textSource;
                              if (textSource != null ? textSource.equals(component.textSource) : component.textSource == null) {
                                 return equivalent;
                              }
                           }
                        }
                     }
                  }
               }
            }
         }

         equivalent = false;
      }

      return equivalent;
   }
}
