/*
 * Contract that VotoFacilApp depends on to get its first controller and to reach the model and
 * screen factories.
 */
package br.eng.rod_ar.votofacil.business.controllers;

import br.eng.rod_ar.votofacil.business.VotoFacilApp;
import br.eng.rod_ar.votofacil.business.models.IModFactory;
import br.eng.rod_ar.votofacil.business.screens.IScrFactory;

/**
 * <b>VotoFacil Project</b>
 * <p/>
 * Controller factory
 */
public interface ICtrlFactory
{

  MainController createMainController(VotoFacilApp app);

  IModFactory getModelFactory();

  IScrFactory getScreenFactory();
}
