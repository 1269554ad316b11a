/*
 * Walks MainActivity's navigation with PantallaPrincipal. The first test opens a page in each of
 * the three sections and checks the page class, the title, the list visibility and the adapter
 * size after each back, ending with back on the sections finishing the activity. The second test
 * opens the privacy-policy entry and checks its WebView and title.
 */
package com.bravizo.calendrier2018belgique;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.bravizo.calendrier2018belgique.ciudades.Ciudad5;
import com.bravizo.calendrier2018belgique.festivos.AbrilFestivos;
import com.bravizo.calendrier2018belgique.lunar.AbrilLunar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void abreListasYPaginasYVuelveAtras() {
        PantallaPrincipal p = new PantallaPrincipal();
        // The sections list holds four entries.
        assertEquals(4, p.lista.getAdapter().getCount());

        p.pulsar(0);
        assertEquals(12, p.lista.getAdapter().getCount());
        p.pulsar(3);
        assertTrue(p.pagina() instanceof AbrilFestivos);
        assertEquals(p.main.getString(R.string.mes_abril), p.titulo());
        // The list stays hidden while a page is open.
        assertEquals(View.GONE, p.lista.getVisibility());
        p.main.onBackPressed();
        // The first back removes only the page; the second returns to the sections before section
        // 1 is tapped.
        assertNull(p.pagina());
        assertEquals(View.VISIBLE, p.lista.getVisibility());
        assertEquals(p.main.getString(R.string.seccion_festivos), p.titulo());
        p.main.onBackPressed();

        p.pulsar(1);
        p.pulsar(3);
        assertTrue(p.pagina() instanceof AbrilLunar);
        p.main.onBackPressed();
        p.main.onBackPressed();

        p.pulsar(2);
        assertEquals(20, p.lista.getAdapter().getCount());
        p.pulsar(4);
        assertTrue(p.pagina() instanceof Ciudad5);
        p.main.onBackPressed();
        // Back from a city page leaves the twenty-entry city list in place.
        assertEquals(20, p.lista.getAdapter().getCount());
        p.main.onBackPressed();
        assertEquals(4, p.lista.getAdapter().getCount());
        assertEquals(p.main.getString(R.string.app_name), p.titulo());
        // Back on the sections with no page open finishes the activity.
        p.main.onBackPressed();
        assertTrue(p.main.isFinishing());
    }

    @Test
    public void abreLaPoliticaDePrivacidad() {
        PantallaPrincipal p = new PantallaPrincipal();
        p.pulsar(3);
        // Position 3 opens the web page. Its view holds the WebView whose last loaded URL and
        // JavaScript setting are checked.
        WebView web = p.pagina().getView().findViewById(R.id.web_view);
        assertEquals(p.main.getString(R.string.url_policies), shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertEquals(p.main.getString(R.string.titulo_encabezado_politicas), p.titulo());
        p.main.onBackPressed();
        assertEquals(4, p.lista.getAdapter().getCount());
    }
}
