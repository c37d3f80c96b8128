package br.eng.rod_ar.votofacil.business.async;

/**
 * <b>VotoFacil Project</b>
 * <p/>
 * Threaded Runner Hack
 */
public interface RunnerManager
{
  /**
   * Implementations decide on which thread the runnable executes.
   */
  void run(Runnable runner);
}
