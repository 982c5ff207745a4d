/*
 * One proto flag on PrimesLogger, parsed by ProtoParser(3) into PrimesConfigProto.
 */
package unnamed;

public final class PrimesEvents {
    public static final ValueFlag eventFlag = PrimesLogger.logger.createProtoFlag("45764028", new ProtoParser(3), "EAAYAg");
}
