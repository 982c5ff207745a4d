/*
 * Factory for FactoryHolder that wraps native messages, mapping null to the shared default
 * instance. It also reports the type id and mini table for that type, both read from static
 * holders.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageFactory3 extends MessageFactory4 {
  public MessageFactory3() {
    super(381326005);
  }

  @Override
  public final long getTypeId() {
    // The id is computed on the first call, when the holder class loads, and is cached after that.
    return MessageFactory3TypeIdHolder.typeId;
  }

  @Override
  public final MessageInterface2 wrap(UpbMessage message) {
    // A null message maps to the one shared default instance rather than a new wrapper.
    return message == null
      ? DefaultInstanceHolder.defaultInstance
      : new FactoryHolder(message);
  }

  @Override
  public final UpbMiniTable getMiniTable() {
    return ProtoBaseMiniTable.miniTable;
  }
}
