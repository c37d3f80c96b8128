package com.nortenor.commons.mvc;

import java.util.Observable;

/**
 * The Class Model. The basic model of the Observable pattern, a Model is responsible to notify the Observers of the
 * other components of the framework.
 * 
 */
public class Model extends Observable {

	@Override
	protected synchronized void setChanged() {
		// Open to the package, so that a Controller can mark a model it has been handed.
		super.setChanged();
	}
}
