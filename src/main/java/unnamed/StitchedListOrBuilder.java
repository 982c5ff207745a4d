package unnamed;

public interface StitchedListOrBuilder extends MessageLiteOrBuilder {
}
