/*
 * Base wrapper that is built either empty, from a layout chosen by constructor signature, or
 * around an existing UpbMessage. Each constructor with a leading UpbMessage hands that message to
 * the superclass and ignores the arrays. Each matching constructor without one builds a new
 * message from a fixed layout or table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

// The unused array parameters only tell the constructors apart; each one picks a mini table.
public class ProtoBase extends UpbMessageWrapper
    implements MessageInterface2 {
  /**
   * The constructor that follows, with the same arrays after a leading UpbMessage, wraps that
   * message instead of building from this layout.
   */
  public ProtoBase(byte[] bytes, byte[] bytes2, byte[] bytes3, byte[] bytes4) {
    super(ResourceLayout.layout);
  }

  public ProtoBase(UpbMessage msg, byte[] bytes, byte[] bytes2, byte[] bytes3, byte[] bytes4) {
    super(msg);
  }

  public ProtoBase(char[] chars, byte[] bytes, byte[] bytes2) {
    super(TableHolder.table);
  }

  public ProtoBase(UpbMessage msg, char[] chars, byte[] bytes, byte[] bytes2) {
    super(msg);
  }

  public ProtoBase(byte[] bytes, char[] chars, byte[] bytes2) {
    super(LayoutHolderE.layout);
  }

  public ProtoBase(UpbMessage msg, byte[] bytes, char[] chars, byte[] bytes2) {
    super(msg);
  }

  public ProtoBase(short[] shorts) {
    super(LayoutHolderB.layout);
  }

  public ProtoBase(UpbMessage msg, short[] shorts) {
    super(msg);
  }

  public ProtoBase(byte[] bytes, byte[] bytes2, byte[] bytes3) {
    super(LayoutHolderC.layout);
  }

  public ProtoBase(UpbMessage msg, byte[] bytes, byte[] bytes2, byte[] bytes3) {
    super(msg);
  }

  public ProtoBase(char[] chars, byte[] bytes) {
    super(LayoutHolderD.layout);
  }

  public ProtoBase(UpbMessage msg, char[] chars, byte[] bytes) {
    super(msg);
  }

  public ProtoBase(byte[] bytes, char[] chars) {
    super(LayoutHolderA.layout);
  }

  public ProtoBase(UpbMessage msg, byte[] bytes, char[] chars) {
    super(msg);
  }

  public ProtoBase(char[] chars) {
    super(LayoutHolderF.layout);
  }

  public ProtoBase(UpbMessage msg, char[] chars) {
    super(msg);
  }

  public ProtoBase(byte[] bytes, byte[] bytes2) {
    super(LayoutHolderG.layout);
  }

  public ProtoBase(UpbMessage msg, byte[] bytes, byte[] bytes2) {
    super(msg);
  }

  public ProtoBase(byte[] bytes) {
    super(LayoutHolderH.layout);
  }

  public ProtoBase(UpbMessage msg, byte[] bytes) {
    super(msg);
  }

  /**
   * FactoryHolder's constructors that take no message reach this one implicitly. New instances
   * therefore use the same table that MessageFactory3.getMiniTable reports.
   */
  public ProtoBase() {
    super(ProtoBaseMiniTable.miniTable);
  }

  /**
   * FactoryHolder(UpbMessage) passes its message through here unchanged.
   */
  public ProtoBase(UpbMessage upbMessage) {
    super(upbMessage);
  }
}
