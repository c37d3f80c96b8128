package br.eng.rod_ar.votofacil.business.async;

/**
 * <b>VotoFacil Project</b>
 * <p/>
 * Threaded Runner Hack
 */
public class ThreadedRunner implements RunnerManager
{

  @Override
  public void run(final Runnable runnable)
  {
    // Every call starts a new, unpooled thread and returns at once.
    new Thread(runnable).start();
  }
}
