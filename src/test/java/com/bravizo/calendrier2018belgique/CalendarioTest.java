/*
 * Robolectric checks on the holiday and moon-phase month pages. The tests open them through
 * PantallaPrincipal, tap every clickable day cell, and read the dialog the tap raises. Cells are
 * found by resource name (textPos1, textPos2, and so on) until no such id exists. pulsarCelda
 * drains the main looper before fetching the latest dialog, so the dialog has been shown by then.
 * The second test taps a two-entry day and then a one-entry day, checking that the second slot
 * does not keep the previous text.
 */
package com.bravizo.calendrier2018belgique;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bravizo.calendrier2018belgique.modelo.ListInformation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.DateFormatSymbols;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class CalendarioTest {
    /**
     * Groups 1 to 3 are the English month name and the day number twice. The second date's month
     * may be any single word.
     */
    private static final Pattern FECHA = Pattern.compile("(\\w+) (\\d+), 2025 / (\\d+) \\S+ 2025");

    /**
     * JUnit builds a new test instance per test, so each test gets its own freshly set-up
     * MainActivity.
     */
    private final PantallaPrincipal p = new PantallaPrincipal();

    /** The id of cell textPosN, 0 past the largest grid. */
    private int celda(int posicion) {
        // getIdentifier returns 0 when no id of that name exists, which ends the cell loop below.
        return p.main.getResources().getIdentifier("textPos" + posicion, "id", p.main.getPackageName());
    }

    private Dialog pulsarCelda(View pagina, int posicion) {
        pagina.findViewById(celda(posicion)).performClick();
        // Runs the tasks the click posted so the dialog exists before getLatestDialog is asked.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    private String texto(Dialog dialogo, int id) {
        return ((TextView) dialogo.findViewById(id)).getText().toString();
    }

    /** Holidays (section 0) and moon phases (section 1): every marked cell of every month. */
    @Test
    public void cadaCeldaMarcadaMuestraElDiaQueNombraSuDialogo() {
        // Index 0 is January, matching the list position mes used to open the page.
        String[] meses = new DateFormatSymbols(Locale.ENGLISH).getMonths();
        // Section 0 is holidays and 1 is moon phases, tapped from the sections list.
        for (int seccion = 0; seccion < 2; seccion++) {
            p.pulsar(seccion);
            for (int mes = 0; mes < 12; mes++) {
                String nombre = ((ListInformation) p.lista.getAdapter().getItem(mes)).getTitulo();
                p.pulsar(mes);
                assertEquals(nombre, p.titulo());
                View pagina = p.pagina().getView();
                int marcadas = 0;
                // Starts at 1 and stops at the first missing id. A cell id that exists but isn't
                // in this page's layout comes back null and is skipped.
                for (int posicion = 1; celda(posicion) != 0; posicion++) {
                    TextView celda = pagina.findViewById(celda(posicion));
                    // Cells without a click listener are plain days and are not counted.
                    if (celda == null || !celda.hasOnClickListeners()) {
                        continue;
                    }
                    marcadas++;
                    // A tappable cell shows that it is marked.
                    assertNotNull(meses[mes] + " " + posicion, celda.getBackground());
                    Dialog dialogo = pulsarCelda(pagina, posicion);
                    Matcher fecha = FECHA.matcher(texto(dialogo, R.id.texto_fecha));
                    assertTrue(texto(dialogo, R.id.texto_fecha), fecha.matches());
                    assertEquals(meses[mes], fecha.group(1));
                    assertEquals(celda.getText().toString(), fecha.group(2));
                    assertEquals(celda.getText().toString(), fecha.group(3));
                    // Holiday dialogs use the two-slot layout's texto_titulo1, while moon dialogs
                    // use texto_titulo.
                    int titulo = seccion == 0 ? R.id.texto_titulo1 : R.id.texto_titulo;
                    assertFalse(texto(dialogo, titulo).isEmpty());
                    dialogo.dismiss();
                }
                // Each month must have at least four marked days, so a page whose cells stopped
                // responding fails here.
                assertTrue(nombre, marcadas >= 4);
                // Back from the page shows the month list again; the back after the month loop
                // returns to the sections for the next pulsar(seccion).
                p.main.onBackPressed();
            }
            p.main.onBackPressed();
        }
    }

    @Test
    public void unDiaConDosEntradasNoDejaLaSegundaEnElSiguiente() {
        p.pulsar(0);
        // Position 7 in the holidays list is August.
        p.pulsar(7);
        View agosto = p.pagina().getView();

        // Cell 19 carries two entries: the first coloured as a holiday and the second as special.
        Dialog doble = pulsarCelda(agosto, 19);
        assertEquals(p.main.getString(R.string.titulo_agosto_3_1), texto(doble, R.id.texto_titulo1));
        assertEquals(p.main.getString(R.string.descripcion_agosto_3_1), texto(doble, R.id.texto_descripcion1));
        assertEquals(p.main.getColor(R.color.colorFestivo),
                ((TextView) doble.findViewById(R.id.texto_titulo1)).getCurrentTextColor());
        assertEquals(p.main.getString(R.string.titulo_agosto_3_2), texto(doble, R.id.texto_titulo2));
        assertEquals(p.main.getString(R.string.descripcion_agosto_3_2), texto(doble, R.id.texto_descripcion2));
        assertEquals(p.main.getColor(R.color.colorEspecial),
                ((TextView) doble.findViewById(R.id.texto_titulo2)).getCurrentTextColor());

        // Tapped right after the two-entry cell, so leftover text from that dialog would make the
        // empty checks below fail.
        Dialog simple = pulsarCelda(agosto, 13);
        assertEquals(p.main.getString(R.string.titulo_agosto_1_1), texto(simple, R.id.texto_titulo1));
        assertEquals(p.main.getString(R.string.descripcion_agosto_1_1), texto(simple, R.id.texto_descripcion1));
        assertEquals("", texto(simple, R.id.texto_titulo2));
        assertEquals("", texto(simple, R.id.texto_descripcion2));
    }
}
