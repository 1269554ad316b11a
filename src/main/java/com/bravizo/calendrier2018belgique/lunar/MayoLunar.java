/*
 * Lists a month's moon phases. The fragment inflates its month layout and makes four date cells
 * tappable. Each tap stores a date line, a phase title and a phase text in three shared fields,
 * then calls MostrarDetalles, which reads those fields into a new popup. Because the fields pass
 * the text from handler to popup, every handler must set all three before the call. onResume puts
 * the month name in the host activity's title.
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

import java.util.Objects;

public class MayoLunar extends Fragment {

    private TextView fecha;
    private TextView titulo;
    private TextView descripcion;
    private TextView fecha1;
    private TextView fecha2;
    private TextView fecha3;
    private TextView fecha4;
    private TextView fecha5;

    /**
     * The three fields start null and keep the last tapped date's text until another tap
     * overwrites them.
     */
    private String valor1;
    private String valor2;
    private String valor3;

    public MayoLunar() { }

    //Inflater
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.mayo_lunar, container, false);

        // If an id is missing from mayo_lunar, findViewById returns null and the matching
        // setOnClickListener call below throws.
        this.fecha1 = rootView.findViewById(R.id.textPos7);
        this.fecha2 = rootView.findViewById(R.id.textPos15);
        this.fecha3 = rootView.findViewById(R.id.textPos23);
        this.fecha4 = rootView.findViewById(R.id.textPos30);

        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The date is a fixed English and French pair. Title and text come from string
                // resources, so they follow the device language.
                valor1 = "May 4, 2025 / 4 mai 2025";
                valor2 = getString(R.string.luna_creciente_first_quarter);
                valor3 = getString(R.string.texto_luna_creciente_first);
                MostrarDetalles(v);
            }
        });

        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valor1 = "May 12, 2025 / 12 mai 2025";
                valor2 = getString(R.string.luna_llena);
                valor3 = getString(R.string.texto_luna_llena);
                MostrarDetalles(v);
            }
        });

        this.fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valor1 = "May 20, 2025 / 20 mai 2025";
                valor2 = getString(R.string.luna_menguante_last_quarter);
                valor3 = getString(R.string.texto_luna_menguante_last);
                MostrarDetalles(v);
            }
        });

        this.fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valor1 = "May 27, 2025 / 27 mai 2025";
                valor2 = getString(R.string.luna_nueva);
                valor3 = getString(R.string.texto_luna_nueva);
                MostrarDetalles(v);
            }
        });

        return rootView;
    }

    //PopUp con los detalles
    public void MostrarDetalles (View view) {

        final Dialog dialog = new Dialog(getContext());

        // The no-title feature must be requested before setContentView, because Android rejects
        // feature requests once content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.detalle_fechas);

        this.fecha = dialog.findViewById(R.id.texto_fecha);
        this.titulo = dialog.findViewById(R.id.texto_titulo);
        this.descripcion = dialog.findViewById(R.id.texto_descripcion);

        this.fecha.setText(valor1);
        this.titulo.setText(valor2);
        this.descripcion.setText(valor3);

        // With a transparent window background, only the detalle_fechas layout is drawn, not the
        // default dialog frame. A null window fails right away with NullPointerException.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    //Al resumir la actividad se pone el titulo
    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so the month title comes back after another screen has
        // changed it.
        Objects.requireNonNull(getActivity()).setTitle(R.string.mes_mayo);
    }
}
