/*
 * Clickable text span that carries up to two action messages and a label, built either from an
 * ActionProto or from ready values. A click builds EventData holding the clicked view and hands
 * the primary action with it to the EventDispatcher. The secondary action is dispatched only when
 * a caller invokes performSecondaryAction. Both constructors record in flags which actions exist.
 * The span keeps ClickableSpan's default styling but removes the underline.
 */
package unnamed;

import android.text.TextPaint;
import android.view.View;

import libcore.io.Memory;

public final class ActionSpan extends BaseClickableSpan {
   public final UpbMessageWrapper primaryAction;
   public final UpbMessageWrapper secondaryAction;
   public final String label;
   /**
    * Bit 2 marks a primary action and bit 4 a secondary one. The field is public and not final, so
    * other code may change it after construction.
    */
   public long flags;
   private final EventDispatcher listener;

   /**
    * Does nothing when there is no primary action, so clicking such a span dispatches nothing.
    */
   public final void performPrimaryAction(EventData data) {
      UpbMessageWrapper action = this.primaryAction;
      if (action != null) {
         this.listener.dispatch(action, data);
      }

   }

   public final boolean hasPrimaryAction() {
      return this.primaryAction != null;
   }

   /**
    * Returns true only when a secondary action was present and handed to the listener.
    */
   public final boolean performSecondaryAction(EventData data) {
      UpbMessageWrapper action = this.secondaryAction;
      boolean performed;
      if (action != null) {
         this.listener.dispatch(action, data);
         performed = true;
      } else {
         performed = false;
      }

      return performed;
   }

   @Override
   public void onClick(View view) {
      EventDataBuilder builder = EventData.newBuilder();
      builder.setView(view);
      this.performPrimaryAction(builder.build());
   }

   @Override
   public void updateDrawState(TextPaint paint) {
      super.updateDrawState(paint);
      // Runs after the superclass styling, so the link keeps that styling but is drawn without an
      // underline.
      paint.setUnderlineText(false);
   }

   /**
    * Reads the actions and label from the proto and fills the proto's cached fields on first
    * access, so later reads of the same proto reuse them.
    */
   public ActionSpan(ActionProto proto, EventDispatcher listener) {
      super();
      this.flags = 0L;
      this.listener = listener;
      UpbMessageWrapper primary;
      if (proto.hasPrimaryAction()) {
         // The sub-message is read only when nothing is cached and bit 4 of the byte at pointer +
         // 8 is set. Its offset is 24 when is64Bit is true and 20 otherwise.
         if (proto.cachedPrimaryAction == null && (Memory.peekByte(proto.pointer + 8L) & 4) != 0) {
            proto.cachedPrimaryAction = new UpbMessageWrapper(proto.readSubMessage(!ActionProto.is64Bit ? 20 : 24, MessageReader.DEFAULT));
         }

         // A proto that reports a primary action but yields none here gets the shared default
         // message, so primaryAction is non-null whenever hasPrimaryAction is true.
         primary = proto.cachedPrimaryAction == null ? DefaultMessages.defaultMessage : proto.cachedPrimaryAction;
      } else {
         primary = null;
      }

      this.primaryAction = primary;
      String labelText;
      // The label text is kept only when the label, its text message and the string inside it are
      // all marked present; if any level is missing, label stays null rather than empty.
      if (proto.cachedLabel != null || (Memory.peekByte(proto.pointer + 8L) & 0x10) != 0) {
         LabelProto labelProto = proto.getLabel();
         if ((labelProto.cachedTextMessage != null || (Memory.peekByte(labelProto.pointer + 8L) & 1) != 0)
               && (Memory.peekByte(proto.getLabel().getText().pointer + 8L) & 1) != 0) {
            TextProto textProto = proto.getLabel().getText();
            if (textProto.text == null) {
               if ((Memory.peekByte(textProto.pointer + 8L) & 1) != 0) {
                  textProto.text = textProto.readString(TextProto.descriptor.textField);
               } else {
                  textProto.text = "";
               }
            }

            labelText = textProto.text;
         } else {
            labelText = null;
         }
      } else {
         labelText = null;
      }

      this.label = labelText;
      UpbMessageWrapper secondary = null;
      if (proto.hasSecondaryAction()) {
         if (proto.cachedSecondaryAction == null && (Memory.peekByte(proto.pointer + 8L) & 8) != 0) {
            // The secondary sub-message is read at offset 32 when is64Bit is true and 24
            // otherwise, and is read only once per proto.
            proto.cachedSecondaryAction = new UpbMessageWrapper(proto.readSubMessage(ActionProto.is64Bit ? 32 : 24, MessageReader.DEFAULT));
         }

         secondary = proto.cachedSecondaryAction == null ? DefaultMessages.defaultMessage : proto.cachedSecondaryAction;
      }

      this.secondaryAction = secondary;
      if (proto.hasPrimaryAction()) {
         this.flags |= 2L;
      }

      if (proto.hasSecondaryAction()) {
         this.flags |= 4L;
      }

   }

   /**
    * Takes the actions as given. Either may be null, and flags are set from whichever ones are
    * non-null.
    */
   public ActionSpan(UpbMessageWrapper primaryAction, UpbMessageWrapper secondaryAction, String label, EventDispatcher listener) {
      super();
      this.flags = 0L;
      this.listener = listener;
      this.primaryAction = primaryAction;
      this.secondaryAction = secondaryAction;
      this.label = label;
      if (this.primaryAction != null) {
         this.flags |= 2L;
      }

      if (this.secondaryAction != null) {
         this.flags |= 4L;
      }

   }
}
