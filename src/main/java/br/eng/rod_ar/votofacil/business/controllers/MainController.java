package br.eng.rod_ar.votofacil.business.controllers;

import br.eng.rod_ar.votofacil.business.async.Runner;
import br.eng.rod_ar.votofacil.business.async.RunnerControl;
import br.eng.rod_ar.votofacil.business.async.RunnerManager;
import br.eng.rod_ar.votofacil.business.data.CandidateVO;
import br.eng.rod_ar.votofacil.business.data.FilterVO;
import br.eng.rod_ar.votofacil.business.data.PostEnum;
import br.eng.rod_ar.votofacil.business.data.SearchResultVO;
import br.eng.rod_ar.votofacil.business.exceptions.NumberTooShortException;
import br.eng.rod_ar.votofacil.business.facade.Api;
import br.eng.rod_ar.votofacil.business.facade.Database;
import br.eng.rod_ar.votofacil.business.models.ElectionModel;
import br.eng.rod_ar.votofacil.business.screens.IScrFactory;
import br.eng.rod_ar.votofacil.business.screens.MainScreen;

import com.nortenor.commons.mvc.App;
import com.nortenor.commons.mvc.Controller;
import com.nortenor.commons.mvc.Screen;

/**
 * <b>VotoFacil Project</b>
 * <p/>
 * Main Controller
 */
public class MainController extends Controller<ElectionModel>
{

  IScrFactory mScreenFactory;
  Database  mDatabase;
  Api     mApi;
  RunnerManager mRunner;

  /**
   * Controller Configuration
   *
   * @param app     parent (used to navigation)
   * @param factory   screens factory
   * @param database  database
   * @param api     api
   * @param runner    runner
   */
  public MainController(App app, IScrFactory factory, Database database, Api api, RunnerManager runner)
  {
    super(app);
    mScreenFactory = factory;
    mDatabase = database;
    mApi = api;
    mRunner = runner;
  }

  @Override
  public void warmUp()
  {
    // Nothin to do...
  }

  /**
   * Search election by {@code PostEnum}, {@code number} and/or {@code name}.
   *
   * @param post      Post enum
   * @param number    election number
   * @param name      politician name
   *
   * @return    a runner to be used in the search box
   *
   * @throws NumberTooShortException    If the number has fewer than two digits
   */
  public RunnerControl search(PostEnum post, Integer number, String name) throws NumberTooShortException
  {
    FilterVO filter = new FilterVO();
    // Every post except president is limited to the voter's saved state.
    if (post != PostEnum.PRESIDENT)
      filter.add(CandidateVO.FIELD_STATE, FilterVO.OP_EQUALS, mDatabase.getVoterState());
    if (name != null)
      filter.add(CandidateVO.FIELD_NAME, FilterVO.OP_LIKE, "%" + name + "%");
    if (number != null)
    {
      // Numbers with fewer than two digits are rejected before any query is made.
      if (String.valueOf(number).length() < 2) throw new NumberTooShortException();
      // A partial number is matched by prefix. With a post size of 4, 12 becomes "12%" and 1234 is
      // an exact match.
      if (String.valueOf(number).length() < post.getSize())
        filter.add(CandidateVO.FIELD_NUMBER, FilterVO.OP_LIKE, number + "%");
      else
        filter.add(CandidateVO.FIELD_NUMBER, FilterVO.OP_EQUALS, String.valueOf(number));
    }
    filter.add(CandidateVO.FIELD_POST, FilterVO.OP_EQUALS, String.valueOf(post.getCode()));
    // The filter is captured here, so it must not change after this point.
    Runner runner = new Runner()
    {

      @Override
      public void run()
      {
        // Stays null on failure, which skips the success path below.
        SearchResultVO resultVO = null;
        try
        {
          resultVO = mApi.search(filter);
        } catch (Exception ex)
        {
          ex.printStackTrace();
          // The error handler runs even when the task is cancelled.
          error(ex);
        }
        // A cancelled search still completes its API call, but its results are discarded.
        if (!isCancelled() && resultVO != null)
        {
          // Completion is signalled before the screen changes and the model updates.
          complete();
          changeScreen(mScreenFactory.createSearchResultsScreen(MainController.this));

          // Results are set after the results screen is created, and observers are notified last.
          mModel.setResults(resultVO);
          mModel.notifyObservers();
        }
      }
    };
    mRunner.run(runner);
    return runner;
  }

  /**
   * Choose candidate
   *
   * @param vow candidate vow
   */
  public void choose(CandidateVO vow)
  {
    mDatabase.save(vow);
    // Reloads the full vote list from the database instead of only adding the new one.
    mModel.setVows(mDatabase.getVows());
    mModel.setChanging(false);
    mModel.setViewing(false);
    backTo(MainScreen.class);
    mModel.notifyObservers();
  }

  /**
   * View candidate
   *
   * @param candidate candidate view
   */
  public void view(CandidateVO candidate)
  {
    changeScreen(mScreenFactory.createDetailsScreen(this));
    mModel.setCurrentCandidate(candidate);
    mModel.setViewing(true);
    mModel.notifyObservers();
  }

  /**
   * Candidate list for the selected {@code post}
   *
   * @param post post
   */
  public void list(PostEnum post)
  {
    changeScreen(mScreenFactory.createFilterScreen(this));
    mModel.setFilter(post);
    mModel.notifyObservers();
  }

  /**
   * Change candidate {@code candidateVO}
   *
   * @param candidateVO candidate
   */
  public void change(CandidateVO candidateVO)
  {
    changeScreen(mScreenFactory.createDetailsScreen(this));
    mModel.setChanging(true);
    mModel.setCurrentCandidate(candidateVO);
    mModel.notifyObservers();
  }

  /**
   * Cancel any action and returns to the MainScreen
   */
  public void cancel()
  {
    mModel.setChanging(false);
    mModel.setViewing(false);
    backTo(MainScreen.class);
    mModel.notifyObservers();
  }

  /**
   * Setup default state where the vote will be computed
   *
   * @param state desired state
   */
  public void setup(String state)
  {
    mDatabase.saveVoterState(state);
    changeScreen(mScreenFactory.createMainScreen(this));
    mModel.setVows(mDatabase.getVows());
    mModel.notifyObservers();
  }

  @Override
  public void start()
  {
    if (mDatabase.getVoterState() == null)
      changeScreen(mScreenFactory.createStartupScreen(this));
    else
    {
      changeScreen(mScreenFactory.createMainScreen(this));
      mModel.setVows(mDatabase.getVows());
      mModel.notifyObservers();
    }
  }
  /**
   * Pops screens until one is an instance of the given class. The main screen must be on the
   * stack, or this keeps going back.
   */
  private <T extends Screen> void backTo(Class<T> screen)
  {
    while (!screen.isAssignableFrom(getScreen().getClass()))
      back();
  }

  @Override
  public boolean back()
  {
    // From the main screen, back steps twice. It returns false when the first step fails and
    // otherwise returns the second step's result.
    if (MainScreen.class.isAssignableFrom(getScreen().getClass()))
    {
      if (super.back())
        return super.back();
      else return false;
    } else return super.back();
  }
}
