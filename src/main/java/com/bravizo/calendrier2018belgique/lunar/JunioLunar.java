/*
 * Presents the June moon-phase calendar with four tappable days that each show a detail dialog.
 * onCreateView inflates junio_lunar, finds the day cells and attaches listeners that write the
 * date, phase title and phase text into shared fields before calling MostrarDetalles. That method
 * inflates detalle_fechas into a new dialog, copies the fields into it and shows it over a
 * transparent window background. onResume sets the activity title to June.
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

public class JunioLunar extends Fragment {

    private TextView fecha;
    private TextView titulo;
    private TextView descripcion;

    private TextView fecha1;
    private TextView fecha2;
    private TextView fecha3;
    private TextView fecha4;

    private String valor1;
    private String valor2;
    private String valor3;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.junio_lunar, container, false);

        // textPos9 is tied to June 3 and textPos31 to June 25, so a cell's id suffix does not
        // equal the day it represents.
        fecha1 = v.findViewById(R.id.textPos9);
        fecha2 = v.findViewById(R.id.textPos17);
        fecha3 = v.findViewById(R.id.textPos24);
        fecha4 = v.findViewById(R.id.textPos31);

        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fixed text giving the date in English and then French; it is not translated by
                // locale, unlike the getString values beside it.
                valor1 = "June 3, 2025 / 3 juin 2025";
                valor2 = getString(R.string.luna_creciente_first_quarter);
                valor3 = getString(R.string.texto_luna_creciente_first);
                MostrarDetalles(view);
            }
        });

        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                valor1 = "June 11, 2025 / 11 juin 2025";
                valor2 = getString(R.string.luna_llena);
                valor3 = getString(R.string.texto_luna_llena);
                MostrarDetalles(view);
            }
        });

        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                valor1 = "June 18, 2025 / 18 juin 2025";
                valor2 = getString(R.string.luna_menguante_last_quarter);
                valor3 = getString(R.string.texto_luna_menguante_last);
                MostrarDetalles(view);
            }
        });

        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                valor1 = "June 25, 2025 / 25 juin 2025";
                valor2 = getString(R.string.luna_nueva);
                valor3 = getString(R.string.texto_luna_nueva);
                MostrarDetalles(view);
            }
        });

        return v;
    }

    /**
     * Reads valor1 to valor3 as they stand, so it shows whatever the last listener stored there.
     */
    public void MostrarDetalles(View view){
        final Dialog d = new Dialog(getContext());
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(R.layout.detalle_fechas);

        // These assignments point the fields at the new dialog's views and replace the ones from
        // any earlier dialog.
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
        // Because this runs on each resume, returning to this page restores the June title.
        getActivity().setTitle(R.string.mes_junio);
    }
}
