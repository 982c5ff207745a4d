/*
 * Dialog accessors: indexed int values with a count, a sequence number, two flags, a name, and
 * checksum and payload as ByteBuffers with presence checks.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface DialogMessageType extends MessageInterface2 {
  MessageFactory4 FACTORY =
      new DialogMessageFactory();

  int getValue(int index);

  int getValueCount();

  long getSequence();

  boolean isRemoved();
  boolean isHidden();

  String getName();

  ByteBuffer getChecksum();

  ByteBuffer getPayload();

  boolean hasChecksum();

  boolean hasName();
}
