/*
 * Wraps a upb message and keeps a child NodeMessage in memory; prepare and flush write that child
 * into the message only while dirty is set.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public class NodeHolder extends UpbMessageWrapper implements MessageInterface2 {
  boolean dirty = false;
  volatile NodeMessage child;

  public NodeHolder(UpbMessage message) {
    super(message);
  }

  @Override
  public final void prepare() {
    flush();
  }

  // Writes a pending child back into the underlying upb message.
  public void flush() {
	      if (dirty) {
	          setBitFlags(8, 1);
	          // The child slot offset follows pointer width: 16 with long addresses, 12 otherwise.
	          int i = USE_LONG_ADDRESSES ? 16 : 12;
	          setMessage(i, child);
	          dirty = false;
	     }
  }

	public NodeHolder() {
		super(NodeHolderTable.miniTable);
	}
}
