/*
 * Turns a Screen into the fragment that displays it. The screen's runtime type selects which
 * fragment class to instantiate. Each fragment is given the injected FragmentHub and then the
 * screen itself.
 */
package br.eng.rod_ar.votofacil.arch;

import br.eng.rod_ar.votofacil.business.controllers.MainController;
import br.eng.rod_ar.votofacil.business.facade.ScreenProxy;
import br.eng.rod_ar.votofacil.business.screens.DetailsScreen;
import br.eng.rod_ar.votofacil.business.screens.FilterScreen;
import br.eng.rod_ar.votofacil.business.screens.MainScreen;
import br.eng.rod_ar.votofacil.business.screens.ScreenAdapter;
import br.eng.rod_ar.votofacil.business.screens.SearchResultsScreen;
import br.eng.rod_ar.votofacil.business.screens.StartupScreen;
import br.eng.rod_ar.votofacil.fragments.DetailsFragment;
import br.eng.rod_ar.votofacil.fragments.FilterFragment;
import br.eng.rod_ar.votofacil.fragments.MainFragment;
import br.eng.rod_ar.votofacil.fragments.ResultsFragment;
import br.eng.rod_ar.votofacil.fragments.StartupFragment;

import com.nortenor.commons.mvc.Screen;

import javax.inject.Inject;

public class AppScreenProxy implements ScreenProxy {

	public static final String HUB_FLAG = "HUB_FLAG";
	private final FragmentHub mFragmentHub;

	@Inject
	public AppScreenProxy(final FragmentHub hub)
	{
		mFragmentHub = hub;
	}

	@Override
	public ScreenAdapter create(final Screen screen)
	{
		// The hub is attached inside getInstance, before setScreen, so the returned fragment can
		// already show itself.
		final ScreenAdapter fragment = getInstance(screen);
		fragment.setScreen(screen);
		return fragment;
	}

	private ScreenAdapter getInstance(final Screen screen)
	{
		// The instanceof tests run in order and the first match wins. Every fragment here must be
		// an AppFragment of MainController.
		final AppFragment<MainController> fragment;
		if (screen instanceof MainScreen) {
			fragment = new MainFragment();
			wrapUp(fragment);
		} else if (screen instanceof StartupScreen) {
			fragment = new StartupFragment();
			wrapUp(fragment);
		} else if (screen instanceof FilterScreen) {
			fragment = new FilterFragment();
			wrapUp(fragment);
		} else if (screen instanceof SearchResultsScreen) {
			fragment = new ResultsFragment();
			wrapUp(fragment);
		} else if (screen instanceof DetailsScreen) {
			fragment = new DetailsFragment();
			wrapUp(fragment);
		} else {
			// A screen of none of these types gets no fragment.
			fragment = null;
		}
		return fragment;
	}

	@SuppressWarnings("unchecked")
	private void wrapUp(final AppFragment fragment)
	{
		// Every created fragment shares the proxy's single hub.
		fragment.setFragmentHub(mFragmentHub);
	}

}
