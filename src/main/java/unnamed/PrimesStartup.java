/*
 * One proto flag on PrimesLogger, parsed by CaseParser(5) through ProtoUtils.parseRequest.
 */
package unnamed;

public final class PrimesStartup {
    public static final ValueFlag startupFlag = PrimesLogger.logger.createProtoFlag("15", new CaseParser(5), "EAAYAg");
}
