/*
 * Unchecked exception that carries only a numeric error id, passed to its single constructor.
 */
package com.nortenor.commons.mvc;

public class AppException extends RuntimeException {
	
	private static final long serialVersionUID = -3017692239225123942L;
	private long mErrorId = -1;
	
	public AppException(long errorId){
		mErrorId = errorId;
	}
	
	public long getErrorId(){
		return mErrorId;
	}

}
