/*
 * Base view bound to one controller. As an Observer it receives model updates, and show starts it
 * before the controller warms up.
 */
package com.nortenor.commons.mvc;

import java.util.Observer;

public abstract class Screen<T extends Controller<?>> implements Observer {

	protected T mController;
	
	public Screen(T controller){
		mController = controller;
	}
	
	public T getController(){
		return mController;
	}
	
	public void show(){
		start();
		mController.warmUp();
	}
	
	public void error(AppException error){
		//default
	}
	
	protected abstract void start();
	
}
