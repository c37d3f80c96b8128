package br.eng.rod_ar.votofacil.business.async;

/**
 * <b>VotoFacil Project</b>
 * <p/>
 * Threaded Runner Hack controller
 */
public interface RunnerControl
{
  /**
   * Cancelling only marks the task; it does not interrupt it.
   */
  void cancel();

  boolean isCancelled();

  void setOnComplete(Runnable runnable);

  void setOnError(Runner.RunnerExceptionHandler exceptionHandler);
}
