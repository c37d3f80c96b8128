/*
 * Places a fragment into the R.id.container view through the injected FragmentManager.
 */
package br.eng.rod_ar.votofacil.arch;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import br.eng.rod_ar.votofacil.R;

import java.io.Serializable;

import javax.inject.Inject;

public class FragmentHub implements Serializable {

    private FragmentManager mManager;

    @Inject
    public FragmentHub(final FragmentManager fragmentManager)
    {
        this.mManager = fragmentManager;
    }

    public void show(final Fragment fragment)
    {
        // If the container already holds a fragment, that fragment is replaced. Otherwise the new
        // fragment is added. No back stack entry is recorded either way.
        if (this.mManager.findFragmentById(R.id.container) != null) {
            this.mManager.beginTransaction().replace(R.id.container, fragment).commit();
        } else {
            this.mManager.beginTransaction().add(R.id.container, fragment).commit();
        }
    }
}
