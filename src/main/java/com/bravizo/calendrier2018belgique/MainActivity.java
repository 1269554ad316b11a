/*
 * Runs the app's three-level navigation on one ListView: the sections list, then a month or city
 * list, then a page fragment in the container. Each level swaps in a new adapter and click
 * listener. The seccion field records which list is showing, so onBackPressed can tell the levels
 * apart. abrirPagina hides the list, and back shows it again when it removes the page. An entry's
 * position in a list is also its index into the matching class list, so the two must stay in the
 * same order.
 */
package com.bravizo.calendrier2018belgique;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.bravizo.calendrier2018belgique.adapter.ListAdapter;
import com.bravizo.calendrier2018belgique.adapter.ListAdapterCal;
import com.bravizo.calendrier2018belgique.ciudades.*;
import com.bravizo.calendrier2018belgique.festivos.*;
import com.bravizo.calendrier2018belgique.lunar.*;
import com.bravizo.calendrier2018belgique.modelo.ListInformation;
import com.bravizo.calendrier2018belgique.modelo.ListItems;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Main screen. It opens on the sections; holidays and moon phases list the twelve months, cities
 * list the twenty photos, and an entry opens its page in the container. Back goes from a page to
 * its list, from a list to the sections, and from the sections out of the app.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Read as MESES[i] for each page of a non-city list, so it must hold at least as many entries
     * as FESTIVOS and LUNAR, in the same January-first order; a thirteenth month page would index
     * past its end.
     */
    private static final int[] MESES = {R.string.mes_enero, R.string.mes_febrero,
            R.string.mes_marzo, R.string.mes_abril, R.string.mes_mayo, R.string.mes_junio,
            R.string.mes_julio, R.string.mes_agosto, R.string.mes_septiembre,
            R.string.mes_octubre, R.string.mes_noviembre, R.string.mes_diciembre};

    /**
     * Order is tap order: position 3 of the holidays list opens AbrilFestivos.
     */
    private static final List<Class<? extends Fragment>> FESTIVOS = Arrays.asList(
            EneroFestivos.class, FebreroFestivos.class, MarzoFestivos.class, AbrilFestivos.class,
            MayoFestivos.class, JunioFestivos.class, JulioFestivos.class, AgostoFestivos.class,
            SeptiembreFestivos.class, OctubreFestivos.class, NoviembreFestivos.class,
            DiciembreFestivos.class);

    private static final List<Class<? extends Fragment>> LUNAR = Arrays.asList(
            EneroLunar.class, FebreroLunar.class, MarzoLunar.class, AbrilLunar.class,
            MayoLunar.class, JunioLunar.class, JulioLunar.class, AgostoLunar.class,
            SeptiembreLunar.class, OctubreLunar.class, NoviembreLunar.class,
            DiciembreLunar.class);

    /**
     * mostrarLista compares against this exact list object with ==, so the city labels appear only
     * when this constant itself is passed; any other list of twenty would index MESES past 11.
     */
    private static final List<Class<? extends Fragment>> CIUDADES = Arrays.asList(
            Ciudad1.class, Ciudad2.class, Ciudad3.class, Ciudad4.class, Ciudad5.class,
            Ciudad6.class, Ciudad7.class, Ciudad8.class, Ciudad9.class, Ciudad10.class,
            Ciudad11.class, Ciudad12.class, Ciudad13.class, Ciudad14.class, Ciudad15.class,
            Ciudad16.class, Ciudad17.class, Ciudad18.class, Ciudad19.class, Ciudad20.class);

    /**
     * Reused by every level; mostrarSecciones and mostrarLista replace both its adapter and its
     * click listener each time.
     */
    private ListView lista;
    // The list on screen: its section's title, or 0 on the sections.
    private int seccion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        lista = findViewById(R.id.lista);
        // Runs on every create, so navigation starts at the sections with seccion at 0.
        mostrarSecciones();
    }

    private void mostrarSecciones() {
        // Marks the sections level, which onBackPressed reads as "leave the app" once no page is
        // open.
        seccion = 0;
        setTitle(R.string.app_name);
        List<ListItems> secciones = new ArrayList<>();
        // The order of these four adds sets positions 0 to 3, which the listener below maps to
        // sections.
        secciones.add(new ListItems(getString(R.string.seccion_festivos),
                getString(R.string.seccion_festivos_sub), android.R.drawable.ic_menu_my_calendar));
        secciones.add(new ListItems(getString(R.string.seccion_lunar),
                getString(R.string.seccion_lunar_sub), android.R.drawable.ic_menu_recent_history));
        secciones.add(new ListItems(getString(R.string.seccion_ciudades),
                getString(R.string.seccion_ciudades_sub), android.R.drawable.ic_menu_gallery));
        secciones.add(new ListItems(getString(R.string.titulo_encabezado_politicas),
                getString(R.string.seccion_politicas_sub), android.R.drawable.ic_menu_info_details));
        lista.setAdapter(new ListAdapter(this, secciones));
        lista.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    mostrarLista(R.string.seccion_festivos, FESTIVOS);
                } else if (position == 1) {
                    mostrarLista(R.string.seccion_lunar, LUNAR);
                } else if (position == 2) {
                    mostrarLista(R.string.seccion_ciudades, CIUDADES);
                } else {
                    // seccion stays 0, so back from this page restores the app name as the title.
                    abrirPagina(WebViewFragment.class);
                }
            }
        });
    }

    /** Lists the months, or the cities for CIUDADES; an entry opens the page at its index. */
    private void mostrarLista(int titulo, final List<Class<? extends Fragment>> paginas) {
        // The title's string resource id doubles as the "in a list" marker; it must differ from 0,
        // which means the sections.
        seccion = titulo;
        setTitle(titulo);
        List<ListInformation> entradas = new ArrayList<>();
        for (int i = 0; i < paginas.size(); i++) {
            // For cities, entry i is labelled with number i + 1: i = 4 reads 5 and opens Ciudad5.
            // Every entry's subtitle repeats the section title.
            if (paginas == CIUDADES) {
                entradas.add(new ListInformation(getString(R.string.ciudad_numero, i + 1),
                        getString(titulo), android.R.drawable.ic_menu_gallery));
            } else {
                entradas.add(new ListInformation(getString(MESES[i]), getString(titulo),
                        android.R.drawable.ic_menu_today));
            }
        }
        lista.setAdapter(new ListAdapterCal(this, entradas));
        lista.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position picks the class straight from paginas, which is why the entries
                // above are built in paginas order.
                abrirPagina(paginas.get(position));
            }
        });
    }

    private void abrirPagina(Class<? extends Fragment> pagina) {
        // The list is hidden first so the fragment in the container is what shows.
        lista.setVisibility(View.GONE);
        // commitNow applies the replace before this method returns, so findFragmentById sees the
        // new page at once. replace also drops any page already there.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.contenedor, pagina, null)
                .commitNow();
    }

    @Override
    public void onBackPressed() {
        // A page in the container means the user is at the deepest level.
        Fragment pagina = getSupportFragmentManager().findFragmentById(R.id.contenedor);
        if (pagina != null) {
            // Removed synchronously, so the next back finds no fragment and moves up a level.
            getSupportFragmentManager().beginTransaction().remove(pagina).commitNow();
            lista.setVisibility(View.VISIBLE);
            // The title comes back from seccion: the app name for a page opened from the sections,
            // otherwise the list's own title.
            if (seccion == 0) {
                setTitle(R.string.app_name);
            } else {
                setTitle(seccion);
            }
        } else if (seccion != 0) {
            // A list with no page open goes back to the sections, which also resets seccion to 0.
            mostrarSecciones();
        } else {
            // Only reached on the sections with no page open; the default behaviour finishes the
            // activity.
            super.onBackPressed();
        }
    }
}
