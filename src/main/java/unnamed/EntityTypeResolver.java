/*
 * Maps an encoded entity key to an integer type by parsing it with the registry's parser, or
 * SimpleProtoParser(0) by default. Keys that fail to parse give Integer.MIN_VALUE.
 */
package unnamed;

public final class EntityTypeResolver {
	private final ProtoParser2 parser;

	static {
		EntityIdTypeValue.builder().build();
	}

	public EntityTypeResolver(Registry registry) {
		parser = (ProtoParser2) registry.getOrDefault(new SimpleProtoParser(0));
	}

	public final int getEntityType(String key) {
		CaseFunction7 fn = new CaseFunction7(9);
		RawEvent event = this.parser.parse(key);
		return (Integer) (event != null ?
				fn.apply(event) : Integer.MIN_VALUE);
	}
}
