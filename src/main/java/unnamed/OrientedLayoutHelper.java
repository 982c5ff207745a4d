/*
 * Base LayoutSpec2 for linear layouts. Subclasses supply the LinearLayoutManager, and this class
 * attaches it to one RecyclerView at a time and tracks that view. It saves and restores the scroll
 * position as a CommandSenderSettings message and compares specs. Orientation 2 means horizontal,
 * and the size across the scroll axis doubles as the cell count.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.libraries.multiplatform.elements.FlagServices;

import libcore.io.Memory;
import com.google.protobuf.BuilderAccess;
import android.support.v7.widget.RecyclerView.LayoutManager;
import com.google.protobuf.GeneratedMessageLite;

abstract class OrientedLayoutHelper implements LayoutSpec2 {
   private final int orientation;
   protected final float horizontalSize;
   protected final float verticalSize;
   private RecyclerView attachedRecyclerView = null;

   public OrientedLayoutHelper(int orientation, float horizontalSize, float verticalSize) {
      this.orientation = orientation;
      this.horizontalSize = horizontalSize;
      this.verticalSize = verticalSize;
   }

   /**
    * Returns the size across the scroll direction, truncated; for example, a horizontal spec with
    * verticalSize 2.7 gives 2.
    */
   @Override
   public final int getCellCount() {
      float size;
      if (this.isHorizontal()) {
         size = this.verticalSize;
      } else {
         size = this.horizontalSize;
      }

      return (int)size;
   }

   @Override
   public final LayoutManager createScroller(Context context, RecyclerView recyclerView) {
      // For the same RecyclerView it only returns a manager from the subclass, without
      // reattaching. For a different view it first detaches the old one so that view's layout
      // manager is cleared.
      RecyclerView attached = this.attachedRecyclerView;
      if (attached == recyclerView) {
         return this.createLayoutManager(context);
      } else {
         if (attached != null) {
            this.detach(attached);
         }

         this.attachedRecyclerView = recyclerView;
         LayoutManager manager = this.createLayoutManager(context);
         // When this flag byte is nonzero, item prefetch is turned off on the new manager.
         if (Memory.peekByte(FlagServices.b().address + 117L) != 0) {
            manager.setItemPrefetchEnabled(false);
         }

         recyclerView.setLayoutManager(manager);
         return manager;
      }
   }

   @Override
   public final CommandSenderSettings createBinding(Context context) {
      LinearLayoutManager manager = this.createLayoutManager(context);
      // Scroll state is captured only when the first item is not fully visible and the list is not
      // empty; otherwise the result is null. The offset is the first visible view's decorated
      // start minus the padding; for example, a decorated top of -30 and a top padding of 16 give
      // -46, and a missing view gives 0.
      if (manager.findFirstCompletelyVisibleItemPosition() != 0 && manager.getItemCount() != 0) {
         int position = manager.findFirstVisibleItemPosition();
         if (position != -1) {
            View view = manager.findViewByPosition(position);
            int offset;
            if (view != null) {
               int decoratedStart;
               int paddingStart;
               if (this.isHorizontal()) {
                  decoratedStart = manager.getDecoratedLeft(view);
                  paddingStart = manager.getPaddingLeft();
               } else {
                  decoratedStart = manager.getDecoratedTop(view);
                  paddingStart = manager.getPaddingTop();
               }

               offset = decoratedStart - paddingStart;
            } else {
               offset = 0;
            }

            GeneratedMessageLite.Builder builder = CommandSenderSettings.DEFAULT_INSTANCE.newBuilderForType();
            // copyOnWrite runs before each field write so the builder mutates its own instance.
            // Bits 1 and 2 of bitField0 mark position and offset as present.
            BuilderAccess.copyOnWrite(builder);
            CommandSenderSettings instance = (CommandSenderSettings)BuilderAccess.instance(builder);
            instance.bitField0 |= 1;
            instance.position = position;
            BuilderAccess.copyOnWrite(builder);
            CommandSenderSettings instance1 = (CommandSenderSettings)BuilderAccess.instance(builder);
            instance1.bitField0 |= 2;
            instance1.offset = offset;
            return (CommandSenderSettings)builder.build();
         }
      }

      return null;
   }

   @Override
   public final void detach(RecyclerView recyclerView) {
      // Does nothing unless the given view is the one currently attached.
      RecyclerView attached = this.attachedRecyclerView;
      if (attached == recyclerView) {
         attached.setLayoutManager(null);
         this.attachedRecyclerView = null;
      }

   }

   @Override
   public final void bind(CommandSenderSettings settings, Context context) {
      this.createLayoutManager(context).scrollToPositionWithOffset(settings.position, settings.offset);
   }

   @Override
   public final boolean isHorizontal() {
      boolean horizontal;
      if (this.orientation == 2) {
         horizontal = true;
      } else {
         horizontal = false;
      }

      return horizontal;
   }

   @Override
   public boolean isSameSpec(LayoutSpec2 other) {
      boolean same = true;
      if (this == other) {
         return true;
      } else {
         label35: {
            // Specs must share the exact class. When the flag is set, orientation and both measure
            // specs are enough; otherwise the raw float sizes must also be equal.
            if (other != null && this.getClass() == other.getClass()) {
               if (Memory.peekByte(FlagServices.b().address + 128L) != 0) {
                  if (this.isHorizontal() == other.isHorizontal() && this.measureHeight() == other.measureHeight() && this.measureWidth() == other.measureWidth()) {
                     return same;
                  }
                  break label35;
               }

               OrientedLayoutHelper otherHelper = (OrientedLayoutHelper)other;
               if (this.isHorizontal() == otherHelper.isHorizontal() && this.horizontalSize == otherHelper.horizontalSize && this.verticalSize == otherHelper.verticalSize && this.measureHeight() == other.measureHeight() && this.measureWidth() == other.measureWidth()) {
                  return same;
               }
            }

            same = false;
         }
      }

      return same;
   }

   /**
    * createScroller, createBinding and bind all call this; scroll state is read from and restored
    * to whatever manager it returns.
    */
   protected abstract LinearLayoutManager createLayoutManager(Context context);
}
