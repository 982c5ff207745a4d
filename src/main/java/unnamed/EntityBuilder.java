/*
 * Collects EntityProto3 field values in a protobuf lite builder and turns them into an
 * EntityRecord3. Each setter runs copyOnWrite first and only then fetches the builder's instance,
 * so writes never reach a message that someone else still holds. After that it writes a value
 * field and the bit in c that goes with it.
 */
package unnamed;
import com.google.protobuf.Internal;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.List;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.Internal.IntList;

public final class EntityBuilder extends EntityModelBuilder {
	public final GeneratedMessageLite.Builder builder;

   /**
    * Starts from the registered default instance, so every field begins unset.
    */
   private EntityBuilder() {
      super(null);
      this.builder = (GeneratedMessageLite.Builder)EntityProto3.defaultInstance.newBuilderForType();
   }

   public final void clearStatus() {
		GeneratedMessageLite.Builder builder = this.builder;
      BuilderAccess.copyOnWrite(builder);
      EntityProto3 instance = (EntityProto3)BuilderAccess.instance(builder);
      Internal.ListAdapter.Converter enumVerifier = EntityProto3.enumVerifier;
      // -5 is the complement of 4, so only the bit that setStatus sets is cleared, and h returns
      // to 0 to match.
      instance.c &= -5;
      instance.h = 0;
   }

   public final void setLabel(String label) {
      GeneratedMessageLite.Builder builder = this.builder;
      BuilderAccess.copyOnWrite(builder);
      EntityProto3 instance = (EntityProto3)BuilderAccess.instance(builder);
      Internal.ListAdapter.Converter enumVerifier = EntityProto3.enumVerifier;
      // A null label throws NullPointerException before c or k changes.
      label.getClass();
      instance.c |= 8;
      instance.k = label;
   }

   public final void setStatus(EntityStatus2 status) {
      GeneratedMessageLite.Builder builder = this.builder;
      BuilderAccess.copyOnWrite(builder);
      EntityProto3 instance = (EntityProto3)BuilderAccess.instance(builder);
      Internal.ListAdapter.Converter enumVerifier = EntityProto3.enumVerifier;
      instance.h = status.number;
      instance.c |= 4;
   }

   public final void setPriority(FormatType priority) {
      GeneratedMessageLite.Builder builder = this.builder;
      BuilderAccess.copyOnWrite(builder);
      EntityProto3 instance = (EntityProto3)BuilderAccess.instance(builder);
      Internal.ListAdapter.Converter enumVerifier = EntityProto3.enumVerifier;
      instance.m = priority.number;
      instance.c |= 32;
   }

   public final void setKind(TransferState kind) {
      GeneratedMessageLite.Builder builder = this.builder;
		BuilderAccess.copyOnWrite(builder);
		EntityProto3 instance = (EntityProto3)BuilderAccess.instance(builder);
		Internal.ListAdapter.Converter enumVerifier = EntityProto3.enumVerifier;
		instance.e = kind.number;
		instance.c |= 2;
   }

   @Override
   public final EntityRecord3 resolveSpec(EntityStore5 log) {
      // Each call builds a message from the builder's current state, so later setters leave an
      // earlier record as it was.
      return new EntityRecord3((EntityProto3)this.builder.build(), log);
   }

   public final void addAllItemKeys(List itemKeys) {
      // Null or empty lists are ignored. Otherwise the list must be an ImmutableList for the cast
      // to succeed, and its keys are appended in order.
      if (itemKeys != null && !itemKeys.isEmpty()) {
         for (Iterator iterator = ((ImmutableList)itemKeys).listIterator(0); iterator.hasNext(); this.setItemKey((ItemKey)iterator.next())) {
         }
      }

   }
   
   public final void addTag(String... tags) {
		// Only tags[0] is passed on, and calling this with no arguments throws
		// ArrayIndexOutOfBoundsException.
		this.builder.addTag(tags[0]);
	}

   private void setItemKey(ItemKey itemKey) {
      GeneratedMessageLite.Builder builder = this.builder;
      BuilderAccess.copyOnWrite(builder);
      EntityProto3 instance = (EntityProto3)BuilderAccess.instance(builder);
      Internal.ListAdapter.Converter enumVerifier = EntityProto3.enumVerifier;
      itemKey.getClass();
      IntList flags = instance.f;
      // The list may be an unmodifiable shared one, such as the default or a parsed list, so it is
      // swapped for a mutable copy before appending. Duplicate keys are kept.
      if (!flags.isModifiable()) {
         instance.f = MessageAccess.mutableCopy(flags);
      }

      instance.f.addInt(itemKey.number);
   }

	/**
	 * Wraps an existing builder, as EntitySerializer does after parsing.
	 */
	public EntityBuilder(GeneratedMessageLite.Builder builder) {
		super(null);
		this.builder = builder;
	}
}
