/*
 * Shows one month's calendar grid with five day cells highlighted, and opens a detail dialog when
 * one of those cells is tapped. Each click listener writes the date text, titles, descriptions and
 * title colours into shared fields, then calls ActualizarFecha. ActualizarFecha builds a new
 * dialog and copies those fields into its text views. The fields are the only hand-off between
 * listener and dialog, so they must be written before the call. onResume puts the month name in
 * the host activity's title whenever the fragment becomes active.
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

public class SeptiembreFestivos extends Fragment {

    /**
     * Dialog views, looked up again on every ActualizarFecha call, so they always refer to the
     * most recently built dialog.
     */
    private TextView fecha;
    private TextView titulo1;
    private TextView descripcion1;
    private TextView titulo2;
    private TextView descripcion2;
    private TextView titulo3;
    private TextView descripcion3;

    /**
     * Grid cells that receive the highlight and a click listener; onCreateView looks up five of
     * them.
     */
    private TextView fecha1;
    private TextView fecha2;
    private TextView fecha3;
    private TextView fecha4;
    private TextView fecha5;
    private TextView fecha6;
    private TextView fecha7;
    private TextView fecha8;

    /**
     * Pending dialog content, written by a click listener and read by ActualizarFecha. The values
     * persist between taps, so each listener overwrites every slot it wants to control.
     */
    private String DiaDelMes;
    private String TituloFecha1;
    private String DescripcionFecha1;
    private String TituloFecha2;
    private String DescripcionFecha2;
    private String TituloFecha3;
    private String DescripcionFecha3;
    /**
     * Resolved colour values rather than resource ids, because setTextColor takes a colour value.
     */
    private int colorFecha1;
    private int colorFecha2;
    private int colorFecha3;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){

        // Not attached to the container (third argument false) because the fragment manager adds
        // the returned view itself.
        View view = inflater.inflate(R.layout.septiembre_festivos, container, false);

        fecha1 =  view.findViewById(R.id.textPos1);
        fecha2 =  view.findViewById(R.id.textPos11);
        fecha3 =  view.findViewById(R.id.textPos21);
        fecha4 =  view.findViewById(R.id.textPos22);
        fecha5 =  view.findViewById(R.id.textPos27);

        // Special-date background with white text marks these days as different from the plain
        // cells.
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

        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The header text pairs English and French and is shown exactly as written.
                DiaDelMes = "September 1, 2025 / 1 septembre 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_septiembre_1_1);
                DescripcionFecha1 = getString(R.string.descripcion_septiembre_1_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                // Second slot set to empty strings, so the dialog's second title and description
                // show no text for this day.
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                // Must come after the field writes above, since ActualizarFecha reads the fields
                // at the moment it runs.
                ActualizarFecha(v);
            }
        });
        // Same pattern as the first cell: only slot one carries a title and description.
        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "September 11, 2025 / 11 septembre 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_septiembre_2_1);
                DescripcionFecha1 = getString(R.string.descripcion_septiembre_2_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                ActualizarFecha(v);
            }
        });
        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "September 21, 2025 / 21 septembre 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_septiembre_5_1);
                DescripcionFecha1 = getString(R.string.descripcion_septiembre_5_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                ActualizarFecha(v);
            }
        });
        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "September 22, 2025 / 22 septembre 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_septiembre_6_1);
                DescripcionFecha1 = getString(R.string.descripcion_septiembre_6_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                ActualizarFecha(v);
            }
        });
        fecha5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "September 27, 2025 / 27 septembre 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_septiembre_8_1);
                DescripcionFecha1 = getString(R.string.descripcion_septiembre_8_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                ActualizarFecha(v);
            }
        });

        return view;
    }

    public void ActualizarFecha(View view){
        // A fresh Dialog is created on every tap; getContext() supplies the host context while the
        // fragment is attached.
        Dialog d = new Dialog(getContext());
        // Android requires window features to be requested before setContentView adds content, so
        // this order cannot be swapped.
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(R.layout.detalle_fecha_seleccionada);

        // Looked up through the dialog because these views belong to detalle_fecha_seleccionada,
        // not to the fragment layout.
        fecha = d.findViewById(R.id.texto_fecha);
        titulo1 = d.findViewById(R.id.texto_titulo1);
        descripcion1 = d.findViewById(R.id.texto_descripcion1);
        titulo2 = d.findViewById(R.id.texto_titulo2);
        descripcion2 = d.findViewById(R.id.texto_descripcion2);
        titulo3 = d.findViewById(R.id.texto_titulo3);
        descripcion3 = d.findViewById(R.id.texto_descripcion3);

        fecha.setText(DiaDelMes);
        // Example: tapping fecha3 shows "September 21, 2025 / 21 septembre 2025" as header,
        // titulo_septiembre_5_1 in colorEspecial as the first title, and an empty second title and
        // description.
        titulo1.setTextColor(colorFecha1);
        titulo1.setText(TituloFecha1);
        descripcion1.setText(DescripcionFecha1);
        titulo2.setTextColor(colorFecha2);
        titulo2.setText(TituloFecha2);
        descripcion2.setText(DescripcionFecha2);
        titulo3.setTextColor(colorFecha3);
        titulo3.setText(TituloFecha3);
        descripcion3.setText(DescripcionFecha3);

        // A transparent window background leaves only the inflated layout's own drawing visible
        // around the content.
        d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        d.show();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this page restores the month title in the
        // activity.
        getActivity().setTitle(R.string.mes_septiembre);
    }
}
