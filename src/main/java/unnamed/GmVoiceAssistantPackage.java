/*
 * Singleton PackageName for a constant package string; equality and hashing use only it.
 */
package unnamed;

public final class GmVoiceAssistantPackage extends PackageName {
    public static final GmVoiceAssistantPackage INSTANCE = new GmVoiceAssistantPackage();

    private GmVoiceAssistantPackage() {
        super("com.gm.voiceassistant");
    }
}
