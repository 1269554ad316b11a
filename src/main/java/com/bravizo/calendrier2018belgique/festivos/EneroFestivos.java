/*
 * Shows January as a month grid with six marked day cells, one using the fecha_festivo drawable
 * and five using fecha_especial. Clicking a cell stores that day's date text, first title color,
 * title and description in shared fields. It then calls ActualizarFecha, which opens a new
 * untitled dialog and copies the fields into its text views. onResume sets the activity title to
 * the January string.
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

public class EneroFestivos extends Fragment {

    /**
     * fecha1 to fecha6 are the marked cells; the other views belong to the most recently built
     * dialog.
     */
    private TextView fecha, titulo1, descripcion1, titulo2, descripcion2, titulo3, descripcion3, fecha1, fecha2, fecha3, fecha4, fecha5, fecha6;

    /**
     * No code in this class writes the second or third slot, so they keep their defaults: color 0
     * and null text, which the dialog shows as empty.
     */
    private int colorFecha1, colorFecha2, colorFecha3;
    private String DiaDelMes,TituloFecha1,DescripcionFecha1,TituloFecha2,DescripcionFecha2,TituloFecha3,DescripcionFecha3;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.enero_festivos, container, false);

        // Ids carry the day number; textPos3 is January 1 and textPos31 is January 29, matching
        // the dates their listeners show.
        fecha1 = view.findViewById(R.id.textPos3);
        fecha2 = view.findViewById(R.id.textPos8);
        fecha3 = view.findViewById(R.id.textPos18);
        fecha4 = view.findViewById(R.id.textPos22);
        fecha5 = view.findViewById(R.id.textPos26);
        fecha6 = view.findViewById(R.id.textPos31);


        /*Rellenar Calendario*/

        /* Enero Fecha Festivo*/
        fecha1.setBackgroundResource(R.drawable.fecha_festivo);
        // January 1 is the only cell given the fecha_festivo drawable, and its listener is the
        // only one using colorFestivo.
        fecha1.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        /* Enero Fechas Especiales*/
        fecha2.setBackgroundResource(R.drawable.fecha_especial);
        fecha2.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha3.setBackgroundResource(R.drawable.fecha_especial);
        fecha3.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha4.setBackgroundResource(R.drawable.fecha_especial);
        fecha4.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha5.setBackgroundResource(R.drawable.fecha_especial);
        fecha5.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha6.setBackgroundResource(R.drawable.fecha_especial);
        fecha6.setTextColor(getResources().getColor(R.color.colorTextoBlanco));




        /*Listener fechas festivas Enero*/
        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // Only the first slot is set because no January listener uses a second one, so
                    // nothing stale can carry over from an earlier click.
                    DiaDelMes = "January 1, 2025 / 1 Janvier 2025";
                    colorFecha1 = getResources().getColor(R.color.colorFestivo);
                    TituloFecha1 = getString(R.string.titulo_enero_1_1);
                    DescripcionFecha1 = getString(R.string.descripcion_enero_1_1);

                    // Runs after the fields are written, since the dialog copies them immediately.
                    ActualizarFecha(view);

            }
        });

        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "January 6, 2025 / 6 Janvier 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_enero_2_1);
                DescripcionFecha1 = getString(R.string.descripcion_enero_2_1);

                ActualizarFecha(view);

            }
        });
        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "January 16, 2025 / 16 Janvier 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_enero_3_1);
                DescripcionFecha1 = getString(R.string.descripcion_enero_3_1);

                ActualizarFecha(view);

            }
        });
        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "January 20, 2025 / 20 Janvier 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_enero_4_1);
                DescripcionFecha1 = getString(R.string.descripcion_enero_4_1);

                ActualizarFecha(view);

            }
        });
        fecha5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "January 24, 2025 / 24 Janvier 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                // String numbering does not follow cell order: the 24th uses the _6_1 strings and
                // the 29th uses _5_1.
                TituloFecha1 = getString(R.string.titulo_enero_6_1);
                DescripcionFecha1 = getString(R.string.descripcion_enero_6_1);

                ActualizarFecha(view);

            }
        });

        fecha6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "January 29, 2025 / 29 Janvier 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_enero_5_1);
                DescripcionFecha1 = getString(R.string.descripcion_enero_5_1);

                ActualizarFecha(view);

            }
        });

        return view;
    }

    public void ActualizarFecha(View view) {
        // Each call builds its own dialog and rebinds the shared view fields to it.
        Dialog detallefecha = new Dialog(getContext());
        // Must come before setContentView, because Android rejects window feature requests after
        // content is added.
        detallefecha.requestWindowFeature(Window.FEATURE_NO_TITLE);
        detallefecha.setContentView(R.layout.detalle_fecha_seleccionada);

        fecha = detallefecha.findViewById(R.id.texto_fecha);
        titulo1 = detallefecha.findViewById(R.id.texto_titulo1);
        descripcion1 = detallefecha.findViewById(R.id.texto_descripcion1);
        titulo2 = detallefecha.findViewById(R.id.texto_titulo2);
        descripcion2 = detallefecha.findViewById(R.id.texto_descripcion2);
        titulo3 = detallefecha.findViewById(R.id.texto_titulo3);
        descripcion3 = detallefecha.findViewById(R.id.texto_descripcion3);


        fecha.setText(DiaDelMes);
        titulo1.setTextColor(colorFecha1);
        titulo1.setText(TituloFecha1);
        descripcion1.setText(DescripcionFecha1);
        titulo2.setTextColor(colorFecha2);
        titulo2.setText(TituloFecha2);
        descripcion2.setText(DescripcionFecha2);
        // colorFecha3 is still 0 here, which is a transparent color as an ARGB int.
        titulo3.setTextColor(colorFecha3);
        titulo3.setText(TituloFecha3);
        descripcion3.setText(DescripcionFecha3);


        // A transparent window background leaves only the layout's own background visible.
        detallefecha.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        detallefecha.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the title returns to January whenever this fragment is in front
        // again.
        getActivity().setTitle(R.string.mes_enero);
    }
}
