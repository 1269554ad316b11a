/*
 * Shows December's lunar calendar and opens a dialog describing the moon phase of a tapped day.
 * Four grid cells get click listeners. Each listener stores the date text, phase name and phase
 * description in valor1 to valor3, then calls MostrarDetalles, which copies those fields into a
 * newly built dialog. onResume sets the activity title to the month name.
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

import androidx.fragment.app.Fragment;

import com.bravizo.calendrier2018belgique.R;

public class DiciembreLunar extends Fragment {

    private TextView fecha;
    private TextView titulo;
    private TextView descripcion;

    /**
     * Hand-off fields: set by a click listener just before MostrarDetalles reads them, and kept
     * until the next tap overwrites them.
     */
    private String valor1;
    private String valor2;
    private String valor3;

    private TextView fecha1;
    private TextView fecha2;
    private TextView fecha3;
    private TextView fecha4;
    private TextView fecha5;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){

        // Not attached to the container because the fragment manager adds the returned view.
        View view = inflater.inflate(R.layout.diciembre_lunar, container, false);

        // Four cells are looked up and wired; in date order they carry full moon, last quarter,
        // new moon and first quarter.
        fecha1 =  view.findViewById(R.id.textPos5);
        fecha2 =  view.findViewById(R.id.textPos11);
        fecha3 =  view.findViewById(R.id.textPos20);
        fecha4 =  view.findViewById(R.id.textPos27);

        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The date text pairs English and French; the phase strings are resources shared
                // with the other month fragments.
                valor1 = "December 5, 2025 / 5 décembre 2025";
                valor2 = getString(R.string.luna_llena);
                valor3 = getString(R.string.texto_luna_llena);
                // Must follow the three assignments, since MostrarDetalles reads the fields when
                // it runs.
                MostrarDetalles(v);
            }
        });
        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valor1 = "December 11, 2025 / 11 décembre 2025";
                valor2 = getString(R.string.luna_menguante_last_quarter);
                valor3 = getString(R.string.texto_luna_menguante_last);
                MostrarDetalles(v);
            }
        });
        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valor1 = "December 20, 2025 / 20 décembre 2025";
                valor2 = getString(R.string.luna_nueva);
                valor3 = getString(R.string.texto_luna_nueva);
                MostrarDetalles(v);
            }
        });
        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valor1 = "December 27, 2025 / 27 décembre 2025";
                valor2 = getString(R.string.luna_creciente_first_quarter);
                valor3 = getString(R.string.texto_luna_creciente_first);
                MostrarDetalles(v);
            }
        });

        return view;
    }

    public void MostrarDetalles(View view){
        Dialog d = new Dialog(getContext());
        // The window feature must be requested before setContentView adds content.
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(R.layout.detalle_fechas);

        fecha = d.findViewById(R.id.texto_fecha);
        titulo = d.findViewById(R.id.texto_titulo);
        descripcion = d.findViewById(R.id.texto_descripcion);

        // Example: tapping textPos20 shows "December 20, 2025 / 20 décembre 2025" with the
        // luna_nueva title and the texto_luna_nueva text.
        fecha.setText(valor1);
        titulo.setText(valor2);
        descripcion.setText(valor3);

        // A transparent window background leaves only the layout's own drawing visible.
        d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        d.show();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this page restores the December title.
        getActivity().setTitle(R.string.mes_diciembre);
    }
}
