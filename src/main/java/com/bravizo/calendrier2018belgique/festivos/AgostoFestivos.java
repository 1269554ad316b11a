/*
 * Shows the August calendar page with marked days. onCreateView highlights five day cells and
 * makes them clickable. Each listener loads one day's label, titles and descriptions into shared
 * fields and then calls ActualizarFecha, which shows them in a new untitled dialog with a
 * transparent background. Every listener sets the day, first-slot and second-slot fields before
 * that call, because those fields persist between taps. onResume sets the activity title to the
 * August month name.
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

public class AgostoFestivos extends Fragment {
    /**
     * August day cells, bound in order to textPos13, 16, 19, 25 and 34 in onCreateView.
     */
    private TextView fecha1, fecha2, fecha3, fecha4, fecha5;
    private TextView fecha, titulo1, descripcion1, titulo2, descripcion2, titulo3, descripcion3;
    /**
     * Written by the click listeners and read by ActualizarFecha; each value stays until a later
     * tap overwrites it.
     */
    private String DiaDelMes, TituloFecha1, DescripcionFecha1, TituloFecha2, DescripcionFecha2, TituloFecha3, DescripcionFecha3;
    private int colorFecha1, colorFecha2, colorFecha3;

    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false; the fragment attaches the returned view to container itself.
        View view = inflater.inflate(R.layout.agosto_festivos, container, false);

        //Celdas de fechas
        fecha1 = view.findViewById(R.id.textPos13);
        fecha2 = view.findViewById(R.id.textPos16);
        fecha3 = view.findViewById(R.id.textPos19);
        fecha4 = view.findViewById(R.id.textPos25);
        fecha5 = view.findViewById(R.id.textPos34);

        // Colorear las fechas
        fecha1.setBackgroundResource(R.drawable.fecha_especial);
        fecha1.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha2.setBackgroundResource(R.drawable.fecha_especial);
        fecha2.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        // Only fecha3 uses fecha_doble; its listener is also the only one here that fills two
        // entries and colours the first one with colorFestivo.
        fecha3.setBackgroundResource(R.drawable.fecha_doble);
        fecha3.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha4.setBackgroundResource(R.drawable.fecha_especial);
        fecha4.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha5.setBackgroundResource(R.drawable.fecha_especial);
        fecha5.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        //ACCIONES AL PULSAR

        //fecha1
        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The date is a bilingual literal, while titles and descriptions come from string
                // resources.
                DiaDelMes = "August 9, 2025 / 9 août 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_agosto_1_1);
                DescripcionFecha1 = getString(R.string.descripcion_agosto_1_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                // Cleared so that August 15's second entry is not carried over when this day is
                // tapped after it.
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                ActualizarFecha(v);
            }
        });

        //fecha2
        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "August 12, 2025 / 12 août 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_agosto_2_1);
                DescripcionFecha1 = getString(R.string.descripcion_agosto_2_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                ActualizarFecha(v);
            }
        });

        ///fecha3
        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "August 15, 2025 / 15 août 2025";
                // The first entry on this day is the holiday, coloured colorFestivo; the second
                // entry below keeps colorEspecial.
                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_agosto_3_1);
                DescripcionFecha1 = getString(R.string.descripcion_agosto_3_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = getString(R.string.titulo_agosto_3_2);
                DescripcionFecha2 = getString(R.string.descripcion_agosto_3_2);
                ActualizarFecha(v);
            }
        });

        //fecha4
        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "August 21, 2025 / 21 août 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_agosto_4_1);
                DescripcionFecha1 = getString(R.string.descripcion_agosto_4_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                ActualizarFecha(v);
            }
        });

        //fecha5
        fecha5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "August 30, 2025 / 30 août 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_agosto_5_1);
                DescripcionFecha1 = getString(R.string.descripcion_agosto_5_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                ActualizarFecha(v);
            }
        });
        return view;
    }

    public void ActualizarFecha(View view) {
        // A fresh dialog is built on each tap, so nothing carries over from an earlier dialog
        // except the fields set by the listener.
        final Dialog dialog = new Dialog(getContext());
        // Must be called before setContentView, or Android throws when the feature is requested.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.detalle_fecha_seleccionada);
        // Looked up through the dialog because these ids live in detalle_fecha_seleccionada, not
        // in the month layout.
        fecha = dialog.findViewById(R.id.texto_fecha);
        titulo1 = dialog.findViewById(R.id.texto_titulo1);
        descripcion1 = dialog.findViewById(R.id.texto_descripcion1);
        titulo2 = dialog.findViewById(R.id.texto_titulo2);
        descripcion2 = dialog.findViewById(R.id.texto_descripcion2);
        titulo3 = dialog.findViewById(R.id.texto_titulo3);
        descripcion3 = dialog.findViewById(R.id.texto_descripcion3);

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
        // The transparent window background drops the default dialog background so only the
        // layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume, so the title is right again after returning from another
        // page.
        getActivity().setTitle(R.string.mes_agosto);
    }
}
