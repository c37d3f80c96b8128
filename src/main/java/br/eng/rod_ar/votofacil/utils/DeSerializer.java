/*
 * Converts between text and objects, and either direction may throw.
 */
package br.eng.rod_ar.votofacil.utils;

public interface DeSerializer {

	public <T> T getFromString(String data, Class<T> obj) throws Exception;
	
	public String getFromObject(Object data) throws Exception;
	
}
