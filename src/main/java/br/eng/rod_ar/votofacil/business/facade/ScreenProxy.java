/*
 * A contract that wraps a framework Screen into a ScreenAdapter for the business layer.
 */
package br.eng.rod_ar.votofacil.business.facade;

import br.eng.rod_ar.votofacil.business.screens.ScreenAdapter;

import com.nortenor.commons.mvc.Screen;

public interface ScreenProxy {
    public ScreenAdapter create(Screen screen);
}
