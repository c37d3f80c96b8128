/*
 * Base class for background tasks that can be cancelled and that report success or failure through
 * callbacks. A subclass implements run and calls complete or error itself. Each callback runs on
 * the thread that calls it.
 */
package br.eng.rod_ar.votofacil.business.async;

/**
 * <b>VotoFacil Project</b>
 * <p/>
 * Threaded Runner Hack
 */
public abstract class Runner implements Runnable, RunnerControl
{
  /**
   * Volatile, so a cancel made on another thread is seen by the thread running the task.
   */
  private volatile boolean  mCancelled = false;
  private Runnable          mOnComplete;
  private RunnerExceptionHandler mOnError;

  @Override
  public void cancel()
  {
    mCancelled = true;
  }

  @Override
  public boolean isCancelled()
  {
    return mCancelled;
  }

  @Override
  public void setOnComplete(Runnable runnable)
  {
    mOnComplete = runnable;
  }

  /**
   * Notifies the completion of the thread.
   */
  public void complete()
  {
    // With no handler set, the notice is simply dropped, and error does the same.
    if (mOnComplete != null)
      mOnComplete.run();
  }

  public void error(Exception ex)
  {
    if (mOnError != null)
      mOnError.onError(ex);
  }

  @Override
  public void setOnError(RunnerExceptionHandler exceptionHandler)
  {
    mOnError = exceptionHandler;
  }

  public interface RunnerExceptionHandler
  {
    void onError(Exception ex);
  }
}
