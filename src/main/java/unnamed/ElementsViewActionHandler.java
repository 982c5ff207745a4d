/*
 * Handles view-action commands by binding their element template to the command context's view.
 * handle completes at once when the template bit is unset or there is no view. Otherwise it
 * renders inline on the main thread, or returns a Completable that runs on the main-thread
 * scheduler when called from another thread. renderElement picks an immediate bind or
 * bindWhenShown from the template's bits.
 */
package unnamed;
import io.reactivex.Completable;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

import android.os.Looper;
import android.view.View;

/**
 * Renders templates embedded in {@link ElementTemplate}.
 */
public final class ElementsViewActionHandler implements ElementConverter {

	private final ViewLogger renderer;
	private final AccountProvider clientConfig;

	public ElementsViewActionHandler(ViewLogger renderer, AccountProvider clientConfig) {
		this.renderer = renderer;
		this.clientConfig = clientConfig;
	}

	@Override
	public final GeneratedExtension getExtension() {
		return ViewActionCommand.EXTENSION;
	}

	@Override
	public final CommandType getCommandType() {
		return SharedHelpers.defaultCommandType();
	}

	@Override
	public final Completable handle(Object commandExtension, CommandContext commandContext) {
		ViewActionCommand viewAction = (ViewActionCommand) commandExtension;
		// Bit 0 of bitField0 marks the template as present; without it there is nothing to render.
		if ((viewAction.bitField0 & 1) == 0) {
			return Completable.complete();
		}
		ElementTemplate template = viewAction.template;
		// A null template falls back to the default instance, so renderElement always receives a
		// template.
		if (template == null) {
			template = ElementTemplate.DEFAULT_INSTANCE;
		}
		View view = commandContext.getView();
		if (view == null) {
			return Completable.complete();
		}
		// The caller's thread decides between rendering inline and scheduling the work.
		if (Looper.myLooper() == Looper.getMainLooper()) {
			renderElement(template, view);
			return Completable.complete();
		}
		// Wraps this handler, the template and the view in a task subscribed on the main-thread
		// scheduler.
		return Completable.fromAction(new ActionTask2((Object) this, (Object) template, (Object) view, 19, (char[]) null)).subscribeOn(ExecutorProvider.mainThread());
	}

	public final void renderElement(ElementTemplate template, View view) {
		// Either the 0x10 or the 0x40 bit selects an immediate bind; otherwise bindWhenShown is
		// used.
		if ((template.bitField0 & 0x10) != 0 || (template.bitField0 & 0x40) != 0) {
			renderer.bind(template, view, template, this.clientConfig.get());
		} else {
			renderer.bindWhenShown(template, view, this.clientConfig.get());
		}
	}

	@Override
	public final Completable handleContainer(UpbMessageWrapper containerCommand, CommandContext commandContext) {
		// Container commands are delegated to the shared parsing helper with this handler as
		// converter.
		return CommandParsing.parseCommandResult(this, containerCommand, commandContext);
	}
}
