/*
 * Creates, binds, updates, measures and lays out paint units for one of two element kinds, chosen
 * by kind: animated vectors backed by LottieDrawableWrapper, or images backed by ImageLayer2.
 * Paint units come from createPaintUnit or layoutPaintUnit, and view units from createNodeView.
 * updatePaintUnit and bindView then move a unit's request onto the unit already in use,
 * transferring content from a spare ImageLayer2 when bytes of FlagServices.b() allow it. The
 * constructors fill model and owner with different types, and each kind's branches cast them to
 * match.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Size;

import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import com.google.android.libraries.multiplatform.elements.NodeViewInterface;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnit;

import java.util.Objects;

import libcore.io.Memory;
import javax.inject.Provider;

public final class PaintUnitFactory implements ElementFactory {
	/**
	 * Zero selects images (ImageRequest, ImageLayer2); any other value selects animated vectors
	 * (AnimatedVectorMessage, LottieDrawableWrapper).
	 */
	private final int kind;
	/**
	 * Holds the logger with the Provider constructor, or the ExtensionHolder9 with the other one.
	 */
	private final Object model;
	/**
	 * Holds the Provider with the first constructor, or the logger with the second.
	 */
	private final Object owner;
	private final Context context;

	/**
	 * For animated kinds: those branches read the logger from model and the ServiceLocator
	 * provider from owner, so other types here make the casts fail.
	 */
	public PaintUnitFactory(Context context, ElementsLogger2 logger, Provider provider, int kind) {
		this.kind = kind;
		this.context = context;
		this.model = logger;
		this.owner = provider;
	}

	/**
	 * Fetches a ServiceLocator from the provider for each new unit; forTarget is passed through
	 * and the third argument is true.
	 */
	private final LottieDrawableWrapper newPaintUnit(ElementsServices services, boolean forTarget) {
		Object providerObject = owner;
		return new LottieDrawableWrapper((ElementsLogger2) model, forTarget, true, services, (ServiceLocator) ((Provider) providerObject).get());
	}

	@Override
	public final int getViewType() {
		return kind != 0 ? 68 : 4;
	}

	@Override
	public final MessageFactory4 getUnitType() {
		return kind != 0 ? AnimatedVectorMessage.factory : ImageRequest.FACTORY;
	}

	@Override
	public final NodeViewInterface createNodeView(NodeTreeProcessor nodeTreeProcessor) {
		MutablePaintUnitView nodeView;

		// View units are built with both boolean arguments false, unlike the paint units from
		// createPaintUnit.
		if (kind != 0) {
			ElementsServices services = nodeTreeProcessor.getServices();
			Object providerObject = owner;
			ServiceLocator serviceLocator = (ServiceLocator) ((Provider) providerObject).get();
			Object loggerObject = model;
			nodeView = new MutablePaintUnitView(nodeTreeProcessor, new LottieDrawableWrapper((ElementsLogger2) loggerObject, false, false, services, serviceLocator));
		} else {
			ElementsServices services = nodeTreeProcessor.getServices();
			Object loggerObject = owner;
			nodeView = new MutablePaintUnitView(nodeTreeProcessor, new ImageLayer2((ElementsLogger2) loggerObject, (ExtensionHolder9) model, false, false, services));
		}

		return nodeView;
	}


	@Override
	public final PaintUnit createPaintUnit(MessageInterface2 messageInterface2, ElementsServices services) {
		BasePaintUnit imageRequestPaintUnit;

		if (kind != 0) {
			AnimatedVectorMessage animatedVectorMessage = (AnimatedVectorMessage) messageInterface2;
			LottieDrawableWrapper lottieDrawableWrapper = newPaintUnit(services, true);
			imageRequestPaintUnit = lottieDrawableWrapper;
			lottieDrawableWrapper.setAnimation(animatedVectorMessage, services.getContext());
		} else {
			ImageRequest imageRequest = (ImageRequest) messageInterface2;
			ImageLayer2 imageLayer = new ImageLayer2((ElementsLogger2) owner, (ExtensionHolder9) model, true, true, services);
			imageRequestPaintUnit = imageLayer;
			imageLayer.startLoad(context, imageRequest, true);
		}

		return imageRequestPaintUnit;
	}

	@Override
	public final PaintUnit createSizedPaintUnit(MessageInterface2 messageInterface2, ElementsServices services, float width, float height, Object object) {
		return kind != 0 ? createPaintUnit(messageInterface2, services) : this.createPaintUnit(messageInterface2, services);
	}

	@Override
	public final PaintUnit prepare(ElementsServices services) {
		if (kind != 0) {
			ElementsUtils.logSkipApplyTypeExtensionNotImplemented(services);
		} else {
			ElementsUtils.logSkipApplyTypeExtensionNotImplemented(services);
		}

		return null;
	}

	@Override
	public final boolean updateView(MessageInterface2 messageInterface2, NodeViewInterface nodeViewInterface) {
		boolean updated;

		// Animated views are not updated in place: the call is logged as an internal error and
		// false is returned.
		if (kind != 0) {
			AnimatedVectorMessage animatedVectorMessage = (AnimatedVectorMessage) messageInterface2;
			LottieDrawableWrapper logger = (LottieDrawableWrapper) ((MutablePaintUnitView) nodeViewInterface).paintUnit;
			ExceptionLogger.logException(LogType.LOG_TYPE_INTERNAL_ERROR, new UnsupportedOperationException("AnimatedVectorType update should never be called"), logger.logger);
			updated = false;
		} else {
			ImageRequest imageRequest = (ImageRequest) messageInterface2;
			ImageLayer2 imageLayer = (ImageLayer2) ((MutablePaintUnitView) nodeViewInterface).paintUnit;
			imageLayer.startLoad(context, imageRequest, true);
			updated = true;
		}

		return updated;
	}

	@Override
	public final boolean updatePaintUnit(MessageInterface2 messageInterface2, PaintUnit paintUnit, Object object) {
		if (kind != 0) {
			AnimatedVectorMessage animatedVectorMessage = (AnimatedVectorMessage) messageInterface2;
			if (paintUnit instanceof LottieDrawableWrapper) {
				LottieDrawableWrapper lottieDrawableWrapper = (LottieDrawableWrapper) paintUnit;
				lottieDrawableWrapper.setAnimation(animatedVectorMessage, context);
			}
		} else {
			ImageRequest imageRequest = (ImageRequest) messageInterface2;
			ImageLayer2 imageLayer = (ImageLayer2) paintUnit;

			// With byte 84 of FlagServices.b() set, a different ImageLayer2 passed as object that
			// has no owner is treated as a donor; otherwise the target simply reloads.
			if (Memory.peekByte(FlagServices.b().address + 84L) != 0 && object instanceof ImageLayer2) {
				boolean transferable = false;
				ImageLayer2 imageLayer2 = (ImageLayer2) object;


				if (imageLayer2 != imageLayer && imageLayer2.owner == null) {
					transferable = true;
				}

				if (!transferable) {
					imageLayer.startLoad(context, imageRequest, true);
				} else {
					boolean transferred = false;

					// A transfer is tried only when byte 126 is also set; a skipped or failed
					// transfer falls back to a fresh load.
					if (Memory.peekByte(FlagServices.b().address + 126L) != 0 && imageLayer.transferFrom(context, imageRequest, imageLayer2)) {
						transferred = true;
					}

					if (!transferred) {
						imageLayer.startLoad(this.context, imageRequest, true);
					}

					// The donor is closed whatever the outcome, then given the request again
					// through prepareRequest when an application context exists.
					imageLayer2.close();
					Context applicationContext = this.context.getApplicationContext();
					if (applicationContext != null) {
						imageLayer2.prepareRequest(applicationContext, imageRequest);
					}
				}
			} else {
				imageLayer.startLoad(context, imageRequest, true);
			}
		}

		return true;
	}

	@Override
	public final boolean bindView(NodeViewInterface nodeViewInterface, Object object) {
		if (kind != 0) {
			MutablePaintUnitView mutablePaintUnitView = (MutablePaintUnitView) nodeViewInterface;
			if (object instanceof LottieDrawableWrapper) {
				LottieDrawableWrapper newDrawable = (LottieDrawableWrapper) object;
				PaintUnit logger = mutablePaintUnitView.paintUnit;
				// Swaps in the new animated unit unless the view already holds an equal one.
				if (logger == null || !Objects.equals(logger, newDrawable)) {
					mutablePaintUnitView.setPaintUnit(newDrawable);
				}
			}
		} else {
			MutablePaintUnitView mutablePaintUnitView = (MutablePaintUnitView) nodeViewInterface;
			if (object instanceof ImageLayer2) {
				ImageLayer2 newDrawable = (ImageLayer2) object;

				// Byte 107 chooses between two binding strategies; this one, taken when it is
				// zero, keeps a live view unit bound.
				if (Memory.peekByte(FlagServices.b().address + 107L) == 0) {
					ImageRequest imageRequest = newDrawable.getCurrentRequest();

					ImageLayer2 imageLayer2 = (ImageLayer2) mutablePaintUnitView.paintUnit;

					// With no request, the new unit replaces the view's unit unless byte 84 is set
					// and the new unit is released; with a request, the view's unit reloads or
					// takes over from the new unit.
					if (imageLayer2 != null && !imageLayer2.isReleased()) {
						if (imageRequest == null) {
							if (Memory.peekByte(FlagServices.b().address + 84L) == 0 || !newDrawable.isReleased()) {
								mutablePaintUnitView.setPaintUnit(newDrawable);
							}
						} else {
							// No transfer when byte 84 is clear, both units are the same object,
							// or the new unit has an owner; in these cases the new unit is also
							// left open.
							if (Memory.peekByte(FlagServices.b().address + 84L) == 0 || newDrawable == imageLayer2 || newDrawable.owner != null) {
								imageLayer2.startLoad(context, imageRequest, true);
							} else {
								boolean transferred = false;

								if (Memory.peekByte(FlagServices.b().address + 126L) != 0 && imageLayer2.transferFrom(context, imageRequest, newDrawable)) {
									transferred = true;
								}

								if (!transferred) {
									imageLayer2.startLoad(context, imageRequest, true);
								}

								// Closed after any transfer attempt, whether it succeeded or fell
								// back to a load.
								newDrawable.close();
							}
						}
					} else if (Memory.peekByte(FlagServices.b().address + 84L) != 0 && newDrawable.isReleased()) {
						if (imageLayer2 != null) {
							if (imageRequest != null) {
								imageLayer2.startLoad(context, imageRequest, true);
							}
						} else {
							mutablePaintUnitView.setPaintUnit(newDrawable);
							if (imageRequest != null) {
								newDrawable.startLoad(context, imageRequest, true);
							}
						}
					} else {
						// Every remaining case binds the new unit as it is.
						mutablePaintUnitView.setPaintUnit(newDrawable);
					}
				} else {
					ImageRequest imageRequest = newDrawable.getCurrentRequest();

					// This strategy does nothing when the new unit has no current request.
					if (imageRequest != null) {
						ImageLayer2 imageLayer2 = (ImageLayer2) mutablePaintUnitView.paintUnit;
						if (imageLayer2 == null) {
							ElementsServices services = mutablePaintUnitView.services;
							// Without services no unit can be built, so binding stops here.
							if (services == null) {
								return true;
							}
							imageLayer2 = new ImageLayer2((ElementsLogger2) owner, (ExtensionHolder9) model, false, false, services);
							mutablePaintUnitView.setPaintUnit(imageLayer2);
						}

						// Same donor rule as in updatePaintUnit.
						boolean transferable = Memory.peekByte(FlagServices.b().address + 84L) != 0 && newDrawable != imageLayer2 && newDrawable.owner == null;

						// Loads directly when there is no donor, byte 126 is clear or transferFrom
						// fails.
						if (!transferable || Memory.peekByte(FlagServices.b().address + 126L) == 0 || !imageLayer2.transferFrom(context, imageRequest, newDrawable)) {
							imageLayer2.startLoad(context, imageRequest, true);

							// Copy the incoming unit's drawable when it was loaded for the same request
							if (newDrawable != imageLayer2 && !imageLayer2.closed.get() && !newDrawable.closed.get() && !newDrawable.isLoading()
									&& (imageLayer2.drawable == null || imageLayer2.drawableRequest != imageRequest)) {
								// A new Drawable from the ConstantState keeps the two units from
								// sharing one instance. The copy needs the incoming unit open,
								// done loading and holding a drawable for this same request
								// object.
								Drawable drawable = newDrawable.drawable;
								if (drawable != null && newDrawable.drawableRequest == imageRequest) {
									Drawable.ConstantState constantState = drawable.getConstantState();
									if (constantState != null) {
										imageLayer2.setDrawable(constantState.newDrawable(), newDrawable.drawableSource);
									}
								}
							}

							// A unit that is not a donor stays open.
							if (!transferable) {
								return true;
							}
						}

						// Reached after a successful transfer or after a load from a donor; either
						// way the donor is closed.
						newDrawable.close();
						return true;
					}
				}
			}
		}
		// Every path of bindView returns true.
		return true;
	}


	@Override
	public final Size measure(MessageInterface2 messageInterface2, ElementsServices services, int maxWidth, int maxHeight, boolean exact, SelectionState selectionState) {
		Size size;

		if (kind != 0) {
			AnimatedVectorMessage animatedVectorMessage = (AnimatedVectorMessage) messageInterface2;
			BoxMessage animationSource = LottieDrawableWrapper.getAnimationSource(animatedVectorMessage);
			float aspectRatio;
			// The aspect ratio is read only when the message has a custom or primary box and bit 1
			// of byte 8 of that box is set; otherwise 0 is passed.
			if ((animatedVectorMessage.hasCustomBox() || animatedVectorMessage.hasPrimaryBox()) && (Memory.peekByte(animationSource.address + 8L) & 1) != 0) {
				aspectRatio = Float.intBitsToFloat(Memory.peekInt(animationSource.address + 12L, false));
			} else {
				aspectRatio = 0.0f;
			}

			size = AndroidUtils.measureWithAspectRatio(maxWidth, maxHeight, aspectRatio);
		} else {
			// Image elements report ElementsUtils' unsupported size instead of measuring.
			size = ElementsUtils.getUnsupportedSize();
		}

		return size;
	}

	@Override
	public final Size measureFallback(MessageInterface2 messageInterface2, ElementsServices services, int maxWidth, int maxHeight, boolean exact, SelectionState selectionState, IndexedItemProvider indexedItemProvider, Object object, ElementsConfig elementsConfig) {
		return kind != 0 ? ElementsUtils.getUnsupportedSizeFallback() : ElementsUtils.getUnsupportedSizeFallback();
	}

	@Override
	public final boolean layoutPaintUnit(MessageInterface2 messageInterface2, ElementsServices services, IndexedItemProvider indexedItemProvider, int i, int i1, int right, int bottom, boolean newFlag, UpbMessageWrapper upbMessageWrapper, SelectionState selectionState, int flag) {
		if (kind != 0) {
			Context context2 = context;
			int forTargetFlag = 0;

			// Only flag 3 sets forTarget; flag 2, for example, builds a unit with forTarget false.
			if (flag == 3) {
				forTargetFlag = 1;
			}

			AnimatedVectorMessage animatedVectorMessage = (AnimatedVectorMessage) messageInterface2;

			LottieDrawableWrapper lottieDrawableWrapper = newPaintUnit(services, forTargetFlag != 0);
			lottieDrawableWrapper.setAnimation(animatedVectorMessage, context2);
			// Bounds are set before the unit is published in selectionState.value.
			lottieDrawableWrapper.A(i, i1, right, bottom);
			selectionState.value = lottieDrawableWrapper;
		} else {
			int forTargetFlag = 0;

			if (flag == 3) {
				forTargetFlag = 1;
			}

			ImageRequest imageRequest = (ImageRequest) messageInterface2;
			ImageLayer2 imageLayer = new ImageLayer2((ElementsLogger2) owner, (ExtensionHolder9) model, forTargetFlag != 0, true, services);

			// The bounds are in place before the request is prepared or started.
			imageLayer.A(i, i1, right, bottom);

			// Byte 44 chooses between prepareRequest and starting the load at once.
			if (Memory.peekByte(FlagServices.b().address + 44L) != 0) {
				imageLayer.prepareRequest(context, imageRequest);
			} else {
				imageLayer.startLoad(context, imageRequest, true);
			}

			selectionState.value = imageLayer;
		}
		return true;
	}

	/**
	 * For image kinds: the logger goes to owner and the extension holder to model, the reverse of
	 * the first constructor.
	 */
	public PaintUnitFactory(Context context, ElementsLogger2 logger, ExtensionHolder9 extensionHolder, int kind) {
		this.kind = kind;
		this.context = context;
		this.owner = logger;
		this.model = extensionHolder;
	}
}
