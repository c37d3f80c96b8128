package com.nortenor.commons.mvc;

import java.util.ArrayList;
import java.util.List;

public abstract class Controller<T extends Model> {

	protected T mModel;
	protected List<Screen<?>> mScreens;
	protected App mApp;

	public Controller(App app) {
		mScreens = new ArrayList<Screen<?>>();
		mApp = app;
	}

	/**
	 * Controls the start of all components included in the controller.
	 */
	public abstract void start();

	/**
	 * Controls the complex warm up of the controller, such as loading additional
	 * data from repositories or other heavy functions.
	 */
	public abstract void warmUp();

	/**
	 * Back to the previous screen in the stack.
	 */
	public boolean back() {
		// Pops the current screen and stops it from observing the model. Throws if there are no
		// screens or mModel is null.
		mModel.deleteObserver(mScreens.remove(mScreens.size() - 1));
		boolean backed = true;
		if (!mScreens.isEmpty()) {
			changeScreen(mScreens.get(mScreens.size() - 1), true);
		} else {
			backed = false;
		}
		return backed;
	}

	public void setModel(T model) {
		// The shown screen moves to the new model, which then notifies it.
		if (mModel != null) {
			mModel.deleteObserver(getScreen());
		}
		mModel = model;
		if (getScreen() != null) {
			mModel.addObserver(getScreen());
		}
		mModel.setChanged();
		mModel.notifyObservers();
	}

	public Screen<?> getScreen() {
		return mScreens.isEmpty() ? null : mScreens.get(mScreens.size() - 1);
	}

	public void changeScreen(Screen<?> screen) {
		changeScreen(screen, false);
	}

	public void changeScreen(Screen<?> screen, boolean back) {
		// Detaching first keeps only the shown screen observing the model. mModel must already be
		// set.
		mModel.deleteObserver(getScreen());
		if (!back) {
			// On back the screen is already on the stack, so it is only re-observed and shown.
			mScreens.add(screen);
		}
		mModel.addObserver(screen);
		screen.show();
	}
	
	protected void changeController(Controller<?> controller) {
		if(mModel != null){
			// Stops the current screen from observing before handing control to the next
			// controller.
			mModel.deleteObserver(getScreen());
		}
		mApp.changeController(controller);
	}
}
