/*
 * A test helper holding one set-up MainActivity, with taps that run the looper afterwards and
 * getters for the open page and the title.
 */
package com.bravizo.calendrier2018belgique;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import org.robolectric.Robolectric;

/** Drives MainActivity as a person does: taps on its list entries. */
final class PantallaPrincipal {
    /**
     * setup() takes the activity through create, start and resume, so the sections list is already
     * bound.
     */
    final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    final ListView lista = main.findViewById(R.id.lista);

    void pulsar(int posicion) {
        // performItemClick needs a row view, so one is inflated from the adapter; the id passed is
        // the position.
        lista.performItemClick(lista.getAdapter().getView(posicion, null, lista), posicion, posicion);
        // Runs what the tap posted before the caller makes its checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    Fragment pagina() {
        return main.getSupportFragmentManager().findFragmentById(R.id.contenedor);
    }

    String titulo() {
        return main.getTitle().toString();
    }
}
