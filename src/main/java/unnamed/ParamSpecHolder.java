/*
 * A mapper that holds a shared FontSpecHolder as its parameter codec.
 */
package unnamed;

final class ParamSpecHolder extends LabelMapper {
    static final MappingFunction paramCodec = new FontSpecHolder();

    public ParamSpecHolder() {}
}
