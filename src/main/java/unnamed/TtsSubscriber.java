/*
 * Runs when the Completable built by TtsSpeakCallable is subscribed, attaching an
 * UtteranceCallback that carries the emitter, tag, generation number, request and listener. The
 * callback is added to the manager's listener list and to whichever engine is active, chosen by
 * whether the manager is paused.
 */
package unnamed;
import com.google.common.base.Optional;

import io.reactivex.CompletableOnSubscribe;
import io.reactivex.CompletableEmitter;

public final class TtsSubscriber implements CompletableOnSubscribe {
    public final TtsCommandHandler controller;
    public final String text;
    public final int index;
    public final TextToSpeechManager state;
    public final TextToSpeechCommand request;
    public final CommandListener2 context;

    public TtsSubscriber(TtsCommandHandler ttsCommandHandler, String str, int i, TextToSpeechManager manager, TextToSpeechCommand request, CommandListener2 commandListener) {
        this.controller = ttsCommandHandler;
        this.text = str;
        this.index = i;
        this.state = manager;
        this.request = request;
        this.context = commandListener;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        int i = this.index;
        TextToSpeechManager manager = this.state;
        TtsCommandHandler ttsCommandHandler = this.controller;
        TextToSpeechCommand request = this.request;
        String str = this.text;
        CommandListener2 commandListener = this.context;
        UtteranceCallback utteranceListener = new UtteranceCallback(ttsCommandHandler, str, emitter, i, manager, request, commandListener);
        // The disposable is set before the callback is registered, so disposing the subscription
        // passes the manager and this callback to an ActionTask.
        emitter.setDisposable(new avrn(new ActionTask(manager, utteranceListener, 9, null)));
        manager.listeners.add(utteranceListener);
        if (manager.paused) {
            ((S3TextToSpeechController) ((Optional) manager.controller).get()).addListener(utteranceListener);
        } else {
            manager.player.addListener(utteranceListener);
        }
    }
}
