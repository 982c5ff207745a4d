/*
 * Holds three shared static mappers: a CaseFunction built with 8, a CaseMappingFunction built with
 * 6, and a FontFamilyDefault.
 */
package unnamed;

import java.util.function.Function;

final class ColorSpecHolder extends ComponentMapper {
    static final Function colorFunction = new CaseFunction(8);
    static final MappingFunction colorCodec = new CaseMappingFunction(6);
    static final MappingFunction colorSpecCodec = new FontFamilyDefault();

    public ColorSpecHolder() {}
}
