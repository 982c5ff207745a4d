/*
 * Final NamedMessage2 subclass: the no-argument and int constructors both go through
 * NamedMessage2() onto TableHolderForty.table, and the int is ignored.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

/**
 * Concrete message type extending {@link NamedMessage2}.
 */
public final class NamedMessageSub extends  NamedMessage2{
  public  NamedMessageSub() {}

  public NamedMessageSub(int variant) {}

  public NamedMessageSub(UpbMessage message) {
    super(message);
  }

  public static final MessageFactory4 factory = new NamedMessageFactory();

}
