package br.eng.rod_ar.votofacil.business;

import br.eng.rod_ar.votofacil.business.controllers.ICtrlFactory;

import com.nortenor.commons.mvc.App;

import javax.inject.Inject;

/**
 * <b>VotoFacil Project</b>
 * <p/>
 * Main Activity handler
 */
public class VotoFacilApp extends App
{
  /**
   * Must be injected before start() runs, otherwise start() dereferences a null factory.
   */
  @Inject ICtrlFactory mCtrlFactory;

  /**
   * Get firstController Factory
   *
   * @return controller factory
   */
  public ICtrlFactory getControllerFactory()
  {
    return mCtrlFactory;
  }

  @Override
  public void start()
  {
    // The app's first controller is always a newly created main controller.
    changeController(mCtrlFactory.createMainController(this));
  }
}
