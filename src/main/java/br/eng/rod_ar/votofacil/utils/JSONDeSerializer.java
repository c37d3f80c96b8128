/*
 * Implements the converter with a single Gson instance per object, reading and writing JSON for
 * the given class or object.
 */
package br.eng.rod_ar.votofacil.utils;

import com.google.gson.Gson;

public class JSONDeSerializer implements DeSerializer {

	private final Gson mMapper = new Gson();
	
	@Override
	public <T> T getFromString(String data, Class<T> obj) throws Exception {
		return mMapper.fromJson(data, obj);
	}
	
	@Override
	public String getFromObject(Object data) throws Exception {
		return mMapper.toJson(data);
	}


}
