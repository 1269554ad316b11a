/*
 * Shows the October page of the calendar. After inflating octubre_festivos, it gives seven day
 * cells the fecha_especial background and white text, then attaches a listener to each. Every
 * listener stores one date label and one title and description in fields, clears the second slot
 * with empty strings, and calls ActualizarFecha. ActualizarFecha copies those fields into a newly
 * built popup dialog, so the fields act as shared state that must be written before the call.
 * onResume puts the October month title on the host activity.
 */
package com.bravizo.calendrier2018belgique.festivos;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bravizo.calendrier2018belgique.R;

public class OctubreFestivos extends Fragment {

    /**
     * Day cells that receive marked styling and a click listener in onCreateView.
     */
    private TextView fecha1, fecha2, fecha3, fecha4, fecha5, fecha6, fecha7, fecha8, fecha9;
    /**
     * Content queued for the next dialog. The listeners write the fields ending in 1 and 2; the
     * fields ending in 3 are never assigned here and so hold null.
     */
    private String DiaDelMes, DescripcionFecha1, DescripcionFecha2, DescripcionFecha3, TituloFecha1, TituloFecha2, TituloFecha3;
    /**
     * Slot title colors as resolved ARGB ints; colorFecha3 keeps its default of 0, which is a
     * transparent color.
     */
    private int colorFecha1, colorFecha2, colorFecha3;
    /**
     * References into the dialog built by the latest ActualizarFecha call; each call replaces
     * them.
     */
    private TextView fecha, titulo1, descripcion1, titulo2, descripcion2, titulo3, descripcion3;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The false flag leaves attaching to container to the fragment framework, which adds the
        // returned view itself.
        View view = inflater.inflate(R.layout.octubre_festivos, container, false);

        // Cell ids come from the month layout. Each of the seven lookups must find a view, or the
        // setBackgroundResource calls below fail on null.
        fecha1 = view.findViewById(R.id.textPos6);
        fecha2 = view.findViewById(R.id.textPos12);
        fecha3 = view.findViewById(R.id.textPos14);
        fecha4 = view.findViewById(R.id.textPos18);
        fecha5 = view.findViewById(R.id.textPos26);
        fecha6 = view.findViewById(R.id.textPos28);
        fecha7 = view.findViewById(R.id.textPos33);

        // Unlike November, every October cell uses the same fecha_especial drawable, and every
        // listener below colors its dialog title with colorEspecial.
        fecha1.setBackgroundResource(R.drawable.fecha_especial);
        fecha1.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha2.setBackgroundResource(R.drawable.fecha_especial);
        fecha2.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha3.setBackgroundResource(R.drawable.fecha_especial);
        fecha3.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha4.setBackgroundResource(R.drawable.fecha_especial);
        fecha4.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha5.setBackgroundResource(R.drawable.fecha_especial);
        fecha5.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha6.setBackgroundResource(R.drawable.fecha_especial);
        fecha6.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha7.setBackgroundResource(R.drawable.fecha_especial);
        fecha7.setTextColor(getResources().getColor(R.color.colorTextoBlanco));


        //fecha 04/10/2025
        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap overwrites the label, slot 1 and slot 2 before the dialog is built. For
                // example, after any earlier tap, slot 2 ends up empty because TituloFecha2 and
                // DescripcionFecha2 are reset to empty strings.
                DiaDelMes = "October 4, 2025 / 4 octobre 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                // String ids are resolved at click time through getString, so the dialog text
                // follows the resources of the current locale.
                TituloFecha1 = getString(R.string.titulo_octubre_2_1);
                DescripcionFecha1 = getString(R.string.descripcion_octubre_2_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                // ActualizarFecha receives the clicked cell here, because the listener parameter
                // named view hides the layout root.
                ActualizarFecha(view);
            }
        });
        //fecha 10/10/2025
        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "October 10, 2025 / 10 octobre 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_octubre_4_1);
                DescripcionFecha1 = getString(R.string.descripcion_octubre_4_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                ActualizarFecha(view);
            }
        });
        //fecha 12/10/2025
        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "October 12, 2025 / 12 octobre 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_octubre_5_1);
                DescripcionFecha1 = getString(R.string.descripcion_octubre_5_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                ActualizarFecha(view);
            }
        });
        //fecha 16/10/2025
        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The date label is a fixed bilingual literal rather than a resource, so it reads
                // the same in every locale.
                DiaDelMes = "October 16, 2025 / 16 octobre 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_octubre_6_1);
                DescripcionFecha1 = getString(R.string.descripcion_octubre_6_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                ActualizarFecha(view);
            }
        });
        //fecha 24/10/2025
        fecha5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "October 24, 2025 / 24 octobre 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_octubre_7_1);
                DescripcionFecha1 = getString(R.string.descripcion_octubre_7_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                ActualizarFecha(view);
            }
        });
        //fecha 26/10/2025
        fecha6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "October 26, 2025 / 26 octobre 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_octubre_8_1);
                DescripcionFecha1 = getString(R.string.descripcion_octubre_8_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                ActualizarFecha(view);
            }
        });
        //fecha 31/10/2025
        fecha7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "October 31, 2025 / 31 octobre 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_octubre_9_1);
                DescripcionFecha1 = getString(R.string.descripcion_octubre_9_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                ActualizarFecha(view);
            }
        });
        // Returning the inflated root hands the styled cells, with their listeners, to the
        // fragment.
        return view;
    }

    /**
     * Reads all the shared fields at call time and shows them in a fresh Dialog. Two quick taps
     * therefore open two dialogs, each holding the values that were current when it was built.
     */
    public void ActualizarFecha(View view) {
        Dialog dialog = new Dialog(getContext());
        // Title removal has to be requested before setContentView; otherwise the window throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.detalle_fecha_seleccionada);
        fecha = dialog.findViewById(R.id.texto_fecha);
        titulo1 = dialog.findViewById(R.id.texto_titulo1);
        descripcion1 = dialog.findViewById(R.id.texto_descripcion1);
        titulo2 = dialog.findViewById(R.id.texto_titulo2);
        descripcion2 = dialog.findViewById(R.id.texto_descripcion2);
        titulo3 = dialog.findViewById(R.id.texto_titulo3);
        descripcion3 = dialog.findViewById(R.id.texto_descripcion3);
        // Values are copied in slot order: slot 1 and slot 2 text and color come from the last
        // listener that ran, and slot 3 comes from the field defaults.
        fecha.setText(DiaDelMes);
        titulo1.setTextColor(colorFecha1);
        titulo1.setText(TituloFecha1);
        descripcion1.setText(DescripcionFecha1);
        titulo2.setTextColor(colorFecha2);
        titulo2.setText(TituloFecha2);
        descripcion2.setText(DescripcionFecha2);
        titulo3.setTextColor(colorFecha3);
        titulo3.setText(TituloFecha3);
        descripcion3.setText(DescripcionFecha3);
        // Clearing the window background leaves only the detalle_fecha_seleccionada layout visible
        // around its content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on each resume, so the activity title reads mes_octubre whenever this page is
        // shown again.
        getActivity().setTitle(R.string.mes_octubre);
    }
}
