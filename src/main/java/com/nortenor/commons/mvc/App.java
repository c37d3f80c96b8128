package com.nortenor.commons.mvc;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a back stack of controllers; the last element is the current one.
 */
public abstract class App {
	
	private List<Controller<?>> mControllers;
	
	public App(){
		mControllers = new ArrayList<Controller<?>>();
	}
	
	/**
	 * Starts the application main controller.
	 */
	public abstract void start();
	
	/**
	 * Get the current controller.
	 */
	public Controller<?> getController(){
		// Throws if the stack is empty, before start() pushes a controller or after back() has
		// popped the last one.
		return mControllers.get(mControllers.size() - 1);
	}
	
	/**
	 * Get the current screen.
	 */
	public Screen<?> getScreen(){
		return getController().getScreen();
	}
	
	/**
	 * Back to the previous screen.
	 */
	public boolean back(){
		boolean backed = true;
		// The controller first tries to go back within its own screens. Only when it has none left
		// is it popped.
		if(!getController().back()){
			mControllers.remove(mControllers.size() - 1);
			if(!mControllers.isEmpty()){
				changeController(getController(), true);
			} else {
				// Returns false once the stack is empty, so the caller can leave the app.
				backed = false;
			}
		}
		return backed;
	}
	
	/**
	 * Controller will be pushed to the back stack. When {@link #back()} is called, will be returned to it.
	 */
	public void changeController(Controller<?> controller){
		changeController(controller, false);
	}
	
	/**
	 * If not back, the controller is pushed to the back stack and started.
	 * If back, the controller's current screen is shown again.
	 */
	private void changeController(Controller<?> controller, boolean back){
		if(!back){
			mControllers.add(controller);
			controller.start();
		} else {
			// Re-shows the top screen without pushing it again and without calling start().
			controller.changeScreen(controller.getScreen(), true);
		}
	}

}
