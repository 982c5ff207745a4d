/*
 * A boolean flag that defaults to true and a proto flag parsed by ProtoParser(4) into
 * PrimesConfigProto.
 */
package unnamed;

public final class PrimesUploadFlags {
    public static final BooleanFlag enabledFlag = (BooleanFlag) PrimesLogger.logger.createBooleanFlag("45738533", true);
    public static final ValueFlag uploadFlag = PrimesLogger.logger.createProtoFlag("12", new ProtoParser(4), "EAAYAg");
}
