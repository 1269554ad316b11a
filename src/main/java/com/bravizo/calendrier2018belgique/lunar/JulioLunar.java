/*
 * Builds the July lunar page, where each of four day cells opens a popup describing one moon
 * phase. A click listener puts a fixed bilingual date and two resource strings into valor1, valor2
 * and valor3 and then calls MostrarDetalles. MostrarDetalles creates a dialog from detalle_fechas
 * and fills its three text views from those fields, so the listener's assignments must come before
 * the call. onResume puts the month name in the activity title.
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

public class JulioLunar extends Fragment {

    private TextView fecha;
    private TextView titulo;
    private TextView descripcion;

    private TextView fecha1;
    private TextView fecha2;
    private TextView fecha3;
    private TextView fecha4;

    /**
     * Shared between the listeners and MostrarDetalles; they hold whatever the latest tap wrote
     * until the next tap replaces them.
     */
    private String valor1;
    private String valor2;
    private String valor3;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.julio_lunar, container, false);

        // The id suffix and the day differ: textPos3 carries July 2 and textPos25 carries July 24,
        // so editing a date may also require changing the cell id.
        fecha1 = v.findViewById(R.id.textPos3);
        fecha2 = v.findViewById(R.id.textPos11);
        fecha3 = v.findViewById(R.id.textPos19);
        fecha4 = v.findViewById(R.id.textPos25);

        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The date stays a literal in both English and French, unlike the title and text,
                // which getString resolves in the current locale.
                valor1 = "July 2, 2025 / 2 juillet 2025";
                valor2 = getString(R.string.luna_creciente_first_quarter);
                valor3 = getString(R.string.texto_luna_creciente_first);
                MostrarDetalles(view);
            }
        });

        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                valor1 = "July 10, 2025 / 10 juillet 2025";
                valor2 = getString(R.string.luna_llena);
                valor3 = getString(R.string.texto_luna_llena);
                MostrarDetalles(view);
            }
        });

        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                valor1 = "July 18, 2025 / 18 juillet 2025";
                valor2 = getString(R.string.luna_menguante_last_quarter);
                valor3 = getString(R.string.texto_luna_menguante_last);
                MostrarDetalles(view);
            }
        });

        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                valor1 = "July 24, 2025 / 24 juillet 2025";
                valor2 = getString(R.string.luna_nueva);
                valor3 = getString(R.string.texto_luna_nueva);
                MostrarDetalles(view);
            }
        });

        return v;
    }

    public void MostrarDetalles(View view){
        final Dialog d = new Dialog(getContext());
        // This must be requested before setContentView, because Android throws if a window feature
        // is requested after content is added.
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
        // Resets the title to July on every resume, not only on the first display.
        getActivity().setTitle(R.string.mes_julio);
    }
}
