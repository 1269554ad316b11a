/*
 * Shows August's lunar calendar and opens a dialog describing the moon phase of a tapped day. Five
 * grid cells are wired. Each listener stores the date text, phase name and phase description in
 * valor1 to valor3, then calls MostrarDetalles, which copies them into a newly built dialog.
 * onResume sets the activity title to the month name.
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

public class AgostoLunar extends Fragment {

    private TextView fecha;
    private TextView titulo;
    private TextView descripcion;

    /**
     * Hand-off fields: written by a click listener right before MostrarDetalles reads them. They
     * hold the last tapped day's values until the next tap.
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
        View view = inflater.inflate(R.layout.agosto_lunar, container, false);

        // All five cell fields are assigned here, so all five listeners below have a target.
        fecha1 =  view.findViewById(R.id.textPos5);
        fecha2 =  view.findViewById(R.id.textPos13);
        fecha3 =  view.findViewById(R.id.textPos20);
        fecha4 =  view.findViewById(R.id.textPos27);
        fecha5 =  view.findViewById(R.id.textPos35);

        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The date text pairs English and French; the phase strings are resources that the
                // other month fragments share.
                valor1 = "August 1, 2025 / 1 août 2025";
                valor2 = getString(R.string.luna_creciente_first_quarter);
                valor3 = getString(R.string.texto_luna_creciente_first);
                // Must follow the three assignments, since MostrarDetalles reads the fields at
                // call time.
                MostrarDetalles(v);
            }
        });
        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valor1 = "August 9, 2025 / 9 août 2025";
                valor2 = getString(R.string.luna_llena);
                valor3 = getString(R.string.texto_luna_llena);
                MostrarDetalles(v);
            }
        });
        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valor1 = "August 16, 2025 / 16 août 2025";
                valor2 = getString(R.string.luna_menguante_last_quarter);
                valor3 = getString(R.string.texto_luna_menguante_last);
                MostrarDetalles(v);
            }
        });
        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valor1 = "August 23, 2025 / 23 août 2025";
                valor2 = getString(R.string.luna_nueva);
                valor3 = getString(R.string.texto_luna_nueva);
                MostrarDetalles(v);
            }
        });
        // The fifth cell reuses the first-quarter resources of the first cell, so both dialogs
        // show the same title and text under different dates.
        fecha5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valor1 = "August 31, 2025 / 31 août 2025";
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

        // Example: tapping textPos20 shows "August 16, 2025 / 16 août 2025" with the
        // luna_menguante_last_quarter title and the texto_luna_menguante_last text.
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
        // Runs on every resume, so the August title comes back when the user returns to this page.
        getActivity().setTitle(R.string.mes_agosto);
    }
}
