/*
 * Shows March's lunar calendar and opens a detail popup when one of four marked days is tapped.
 * The four listeners made in onCreateView differ only in the date literal and in which title and
 * text resources they load into valor1 to valor3. Each then calls MostrarDetalles, which displays
 * those values in a new untitled dialog. onResume sets the activity title to the month.
 */
package com.bravizo.calendrier2018belgique.lunar;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bravizo.calendrier2018belgique.R;

public class MarzoLunar extends Fragment {

    private TextView fecha;
    private TextView titulo;
    private TextView descripcion;

    private TextView fecha1;
    private TextView fecha2;
    private TextView fecha3;
    private TextView fecha4;

    /**
     * Written by a listener and read by MostrarDetalles right after; nothing else sets them, so
     * they are null before any tap.
     */
    private String valor1;
    private String valor2;
    private String valor3;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.marzo_lunar, container, false);

        // Each cell id pairs with one date: textPos11 with March 6, textPos19 with March 14,
        // textPos27 with March 22 and textPos34 with March 29.
        fecha1 = v.findViewById(R.id.textPos11);
        fecha2 = v.findViewById(R.id.textPos19);
        fecha3 = v.findViewById(R.id.textPos27);
        fecha4 = v.findViewById(R.id.textPos34);

        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                valor1 = "March 6, 2025 / 6 mars 2025";
                valor2 = getString(R.string.luna_creciente_first_quarter);
                valor3 = getString(R.string.texto_luna_creciente_first);
                MostrarDetalles(view);
            }
        });

        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                valor1 = "March 14, 2025 / 14 mars 2025";
                valor2 = getString(R.string.luna_llena);
                valor3 = getString(R.string.texto_luna_llena);
                MostrarDetalles(view);
            }
        });

        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                valor1 = "March 22, 2025 / 22 mars 2025";
                valor2 = getString(R.string.luna_menguante_last_quarter);
                valor3 = getString(R.string.texto_luna_menguante_last);
                MostrarDetalles(view);
            }
        });

        // All listeners follow the same pattern, so adding a date means another cell, a listener
        // that sets all three fields, and then the call to MostrarDetalles.
        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                valor1 = "March 29, 2025 / 29 mars 2025";
                valor2 = getString(R.string.luna_nueva);
                valor3 = getString(R.string.texto_luna_nueva);
                MostrarDetalles(view);
            }
        });

        return v;
    }

    public void MostrarDetalles(View view){
        final Dialog d = new Dialog(getContext());
        // Must precede setContentView, because Android refuses a window feature request once
        // content has been added.
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(R.layout.detalle_fechas);

        fecha = d.findViewById(R.id.texto_fecha);
        titulo = d.findViewById(R.id.texto_titulo);
        descripcion = d.findViewById(R.id.texto_descripcion);

        fecha.setText(valor1);
        titulo.setText(valor2);
        descripcion.setText(valor3);

        // Clearing the window background lets the detalle_fechas layout's own background show
        // instead of the default dialog frame.
        d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        d.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs every time the fragment resumes, so the March title is restored after navigating
        // back.
        getActivity().setTitle(R.string.mes_marzo);
    }
}
