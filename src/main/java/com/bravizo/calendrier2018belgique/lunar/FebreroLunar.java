/*
 * Displays February's lunar calendar, where tapping one of four day cells opens a popup naming the
 * moon phase for that day. Each listener set up in onCreateView fills valor1 to valor3 with a
 * fixed date and two string resources, then hands off to MostrarDetalles. MostrarDetalles reads
 * those fields into a freshly inflated detalle_fechas dialog, so the fields are the only channel
 * between the two. onResume titles the activity with the month.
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

public class FebreroLunar extends Fragment {

    /**
     * Views of the dialog last shown; they are reassigned on each MostrarDetalles call and point
     * at nothing until the first tap.
     */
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
        View v = inflater.inflate(R.layout.febrero_lunar, container, false);

        // Cells are found by layout id: textPos10 holds the February 5 entry and textPos33 the
        // February 28 one, in the same order as the listeners below.
        fecha1 = v.findViewById(R.id.textPos10);
        fecha2 = v.findViewById(R.id.textPos17);
        fecha3 = v.findViewById(R.id.textPos25);
        fecha4 = v.findViewById(R.id.textPos33);

        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                valor1 = "February 5, 2025 / 5 février 2025";
                valor2 = getString(R.string.luna_creciente_first_quarter);
                valor3 = getString(R.string.texto_luna_creciente_first);
                MostrarDetalles(view);
            }
        });

        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                valor1 = "February 12, 2025 / 12 février 2025";
                valor2 = getString(R.string.luna_llena);
                valor3 = getString(R.string.texto_luna_llena);
                MostrarDetalles(view);
            }
        });

        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                valor1 = "February 20, 2025 / 20 février 2025";
                valor2 = getString(R.string.luna_menguante_last_quarter);
                valor3 = getString(R.string.texto_luna_menguante_last);
                MostrarDetalles(view);
            }
        });

        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                valor1 = "February 28, 2025 / 28 février 2025";
                valor2 = getString(R.string.luna_nueva);
                valor3 = getString(R.string.texto_luna_nueva);
                MostrarDetalles(view);
            }
        });

        return v;
    }

    public void MostrarDetalles(View view){
        // Each tap creates its own Dialog from the fragment's context rather than reusing one, so
        // no state carries between popups except the valor fields.
        final Dialog d = new Dialog(getContext());
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(R.layout.detalle_fechas);

        fecha = d.findViewById(R.id.texto_fecha);
        titulo = d.findViewById(R.id.texto_titulo);
        descripcion = d.findViewById(R.id.texto_descripcion);

        fecha.setText(valor1);
        titulo.setText(valor2);
        descripcion.setText(valor3);

        // A transparent window background lets the detalle_fechas layout's own background show
        // instead of the default dialog frame.
        d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        d.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called each time the fragment resumes, keeping the activity title on February after
        // returning from other screens.
        getActivity().setTitle(R.string.mes_febrero);
    }
}
