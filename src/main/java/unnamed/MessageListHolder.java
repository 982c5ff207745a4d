package unnamed;

/**
 * Item type with a fixed type id; construction passes straight to VeTypeGroup.
 */
public final class MessageListHolder extends VeTypeGroup {

  @Override
  public final int getType() {
    return 282472;
  }

  public MessageListHolder(VeType[] holders) {
    super(holders);
  }

}
