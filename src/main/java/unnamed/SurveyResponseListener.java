package unnamed;

/**
 * Receives the command of each survey answer the user submits (null when the answer carries none).
 */
public interface SurveyResponseListener {
    void handleCommand(CommandProto command);
}
