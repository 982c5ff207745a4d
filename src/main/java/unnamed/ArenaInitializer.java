/*
 * Wraps a UpbMessage in a new object whose type is picked by the integer index fixed at
 * construction. Indices 0 through 17 each select one type, and any other index falls through to
 * FallbackHolder. Nothing is cached, so repeated createMessage calls return distinct wrappers
 * around the same message.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class ArenaInitializer implements MessageFactory5 {
  public ArenaInitializer(int index) {
    this.factoryId = index;
  }

  @Override
  public MessageInterface2 createMessage(UpbMessage message) {
    MessageInterface2 result;
    switch (factoryId) {
      case 0: // case 0
        result = new TextMessage3(message);
        break;
      case 1: // case 1
        result = new NestedMessageHolder(message);
        break;
      case 2: // case 2
        result = new UpbBlockMessage(message);
        break;
      case 3: // case 3
        result = new BoundsMessage3(message);
        break;
      case 4: // case 4
        result = new RootMessage(message);
        break;
      case 5: // case 5
        result = new SingleChildMessage(message);
        break;
      case 6: // case 6
        result = new ElementMessage2(message);
        break;
      case 7: // case 7
        result = new DetailMessage3(message);
        break;
      case 8: // case 8
        result = new ItemMessage7(message);
        break;
      case 9: // case 9
        result = new UpbMessageWrapper(message);
        break;
      case 10: // case 10
        result = new Transition3(message);
        break;
      case 11: // case 11
        result = new ValueHolder(message);
        break;
      // Cases 12 through 15 pass an extra constant 0 to their constructors.
      case 12: // case 12
        result = new PairHolder(message, 0);
        break;
      case 13: // case 13
        result = new NamedNode(message, 0);
        break;
      case 14: // case 14
        result = new SubHolder(message, 0);
        break;
      case 15: // case 15
        result = new KeyedChild(message, 0);
        break;
      case 16: // case 16
        result = new LazyHolder(message);
        break;
      case 17: // case 17
        result = new WriteStateHolder(message);
        break;
      // The cast gives the null argument the char[] type, which decides which FallbackHolder
      // constructor Java selects.
      default: // default
        result = new FallbackHolder(message, (char[]) null);
    }
    return result;
  }
  private final int factoryId;
}
