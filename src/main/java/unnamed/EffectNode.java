/*
 * Base of the graphical effect nodes: each node has a UUID, an enabled flag and an ordered list of
 * attached Effect2 objects. Callers read the list through getEffects and add to it through
 * addEffect. The copy constructor keeps the source's UUID and walks the source's list.
 */
package unnamed;


import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public abstract class EffectNode implements Cloneable {
   private final UUID uuid;
   public final List effects;
   public boolean enabled;


   /**
    * 返回关联到 effect node 的 effects（不可修改的视图）
    * @return effects
    */
   public final List getEffects() {
      // The view is live, so effects added later through addEffect show up in views already
      // returned.
      return java.util.Collections.unmodifiableList(this.effects);
   }

   /**
    * 将一个 effect 关联到 effect node
    * @param effect
    */
   public final void addEffect(Effect2 effect) {
      // No duplicate check is made, so the same effect can be attached twice.
      this.effects.add(effect);
   }

   protected EffectNode() {
      this.effects = new ArrayList();
      this.enabled = true;
      this.uuid = UUID.randomUUID();
   }

   protected EffectNode(EffectNode node) {
      this.effects = new ArrayList();
      this.enabled = true;
      this.uuid = node.uuid;
      node.effects.forEach(new SwitchingConsumer8(this, 16));
      this.enabled = node.enabled;
   }

   public abstract EffectNode copy();

   @Override
   public Object clone() {
      return this.copy();
   }
}
