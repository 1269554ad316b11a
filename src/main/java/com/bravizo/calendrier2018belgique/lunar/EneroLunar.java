/*
 * Shows the January moon-phase page and a detail popup for each of its four marked days.
 * onCreateView inflates the month layout and gives four day cells click listeners. Each listener
 * stores a fixed date string, plus a phase title and text from resources, in the shared valor
 * fields and then calls MostrarDetalles. MostrarDetalles builds a new dialog and copies those
 * fields into it. onResume sets the activity title to the month.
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

public class EneroLunar extends Fragment {

    private TextView fecha;
    private TextView titulo;
    private TextView descripcion;

    private TextView fecha1, fecha2, fecha3, fecha4;

    /**
     * Inputs for the next dialog: a listener writes all three just before calling MostrarDetalles,
     * which only reads them, so they must be set first and each tap overwrites the last.
     */
    private String valor1;
    private String valor2;
    private String valor3;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.enero_lunar, container, false);

        // The id suffix is not the day: textPos9 carries the January 7 entry, so moving a phase
        // means changing both the id here and its date string.
        fecha1 = v.findViewById(R.id.textPos9);
        fecha2 = v.findViewById(R.id.textPos15);
        fecha3 = v.findViewById(R.id.textPos23);
        fecha4 = v.findViewById(R.id.textPos31);

        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The date is a literal with English and French forms and is identical in every
                // locale, while the title and text come from string resources.
                valor1 = "January 7, 2025 / 7 janvier 2025";
                valor2 = getString(R.string.luna_creciente_first_quarter);
                valor3 = getString(R.string.texto_luna_creciente_first);
                MostrarDetalles(view);
            }
        });

        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                valor1 = "January 13, 2025 / 13 janvier 2025";
                valor2 = getString(R.string.luna_llena);
                valor3 = getString(R.string.texto_luna_llena);
                MostrarDetalles(view);
            }
        });

        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                valor1 = "January 21, 2025 / 21 janvier 2025";
                valor2 = getString(R.string.luna_menguante_last_quarter);
                valor3 = getString(R.string.texto_luna_menguante_last);
                MostrarDetalles(view);
            }
        });

        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                valor1 = "January 29, 2025 / 29 janvier 2025";
                valor2 = getString(R.string.luna_nueva);
                valor3 = getString(R.string.texto_luna_nueva);
                MostrarDetalles(view);
            }
        });

        return v;
    }

    public void MostrarDetalles(View view){
        final Dialog d = new Dialog(getContext());
        // The no-title request must come before setContentView, since Android refuses window
        // feature requests once content is set.
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(R.layout.detalle_fechas);

        fecha = d.findViewById(R.id.texto_fecha);
        titulo = d.findViewById(R.id.texto_titulo);
        descripcion = d.findViewById(R.id.texto_descripcion);

        fecha.setText(valor1);
        titulo.setText(valor2);
        descripcion.setText(valor3);

        d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        d.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the title returns to January whenever this page is shown again.
        getActivity().setTitle(R.string.mes_enero);
    }
}
