/*
 * A mapper that holds a shared CaseMappingFunction built with 5.
 */
package unnamed;

final class FontSpecHolder extends BoundsMapper {
    static final MappingFunction fontCodec = new CaseMappingFunction(5);

    public FontSpecHolder() {}
}
