/*
 * Shows December as a month grid in which seven day cells are marked with a background drawable
 * and white text, and each marked cell opens a popup with that day's details. Each click listener
 * first writes the day's date text, title colors, titles and descriptions into shared fields, then
 * calls ActualizarFecha. ActualizarFecha builds a new Dialog and copies those fields into its text
 * views. The fields keep their values between clicks, so each listener must set every slot it uses
 * before the call. onResume sets the activity title to the December string.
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

public class DiciembreFestivos extends Fragment {

    /**
     * fecha1 to fecha7 hold the marked grid cells; fecha, titulo1 to titulo3 and descripcion1 to
     * descripcion3 are pointed at the views of the newest dialog each time ActualizarFecha runs.
     */
    private TextView fecha, titulo1, descripcion1, titulo2, descripcion2, titulo3, descripcion3, fecha1, fecha2, fecha3, fecha4, fecha5, fecha6, fecha7, fecha8, fecha9, fecha10, fecha11;

    /**
     * Values written by a listener and read by the following ActualizarFecha call; a value left
     * unset keeps whatever the previous click stored.
     */
    private int colorFecha1, colorFecha2, colorFecha3;
    private String DiaDelMes,TituloFecha1,DescripcionFecha1,TituloFecha2,DescripcionFecha2,TituloFecha3,DescripcionFecha3;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // attachToRoot is false because the fragment returns this view and the framework adds it
        // to container itself.
        View view = inflater.inflate(R.layout.diciembre_festivos, container, false);

        // Each cell is picked by the day number in its id, and its listener shows the same day;
        // for example textPos3 opens the December 3 details.
        fecha1 = view.findViewById(R.id.textPos3);
        fecha2 = view.findViewById(R.id.textPos6);
        fecha3 = view.findViewById(R.id.textPos21);
        fecha4 = view.findViewById(R.id.textPos24);
        fecha5 = view.findViewById(R.id.textPos25);
        fecha6 = view.findViewById(R.id.textPos26);
        fecha7 = view.findViewById(R.id.textPos31);




        /*Rellenar Calendario*/

        /* Diciembre Fechas Especiales*/
        fecha1.setBackgroundResource(R.drawable.fecha_especial);
        // Every marked cell gets the same text color; only the drawable separates fecha_especial
        // days from fecha_festivo days.
        fecha1.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha2.setBackgroundResource(R.drawable.fecha_especial);
        fecha2.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha3.setBackgroundResource(R.drawable.fecha_especial);
        fecha3.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha4.setBackgroundResource(R.drawable.fecha_especial);
        fecha4.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        /* Diciembre Fechas Festivo*/
        fecha5.setBackgroundResource(R.drawable.fecha_festivo);
        // Only the 25th and 26th use fecha_festivo, and their listeners also use colorFestivo for
        // the first title.
        fecha5.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        fecha6.setBackgroundResource(R.drawable.fecha_festivo);
        fecha6.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        /* Diciembre Fecha Especial*/
        fecha7.setBackgroundResource(R.drawable.fecha_especial);
        fecha7.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        /*Listener fechas festivas diciembre*/
        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // The date text is a fixed English and French literal rather than being
                    // derived from a calendar.
                    DiaDelMes = "December 3, 2025 / 3 décembre 2025";
                    colorFecha1 = getResources().getColor(R.color.colorEspecial);
                    TituloFecha1 = getString(R.string.titulo_diciembre_1_1);
                    DescripcionFecha1 = getString(R.string.descripcion_diciembre_1_1);
                    colorFecha2 = getResources().getColor(R.color.colorEspecial);
                    // Clearing the second slot prevents stale text: after a click on the 24th
                    // stores a second title, a click here would otherwise still show it.
                    TituloFecha2 = "";
                    DescripcionFecha2 = "";

                    // Must come after every field is assigned, because ActualizarFecha reads them
                    // at once; the clicked cell passed in is not read.
                    ActualizarFecha(view);

            }
        });

        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "December 6, 2025 / 6 décembre 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_diciembre_2_1);
                DescripcionFecha1 = getString(R.string.descripcion_diciembre_2_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                ActualizarFecha(view);
            }
        });
        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "December 21, 2025 / 21 décembre 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_diciembre_7_1);
                DescripcionFecha1 = getString(R.string.descripcion_diciembre_7_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                ActualizarFecha(view);
            }
        });
        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "December 24, 2025 / 24 décembre 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_diciembre_8_1);
                DescripcionFecha1 = getString(R.string.descripcion_diciembre_8_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                // The 24th is the only December day that fills the second title and description.
                TituloFecha2 = getString(R.string.titulo_diciembre_8_2);
                DescripcionFecha2 = getString(R.string.descripcion_diciembre_8_2);

                ActualizarFecha(view);
            }
        });
        fecha5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "December 25, 2025 / 25 décembre 2025";
                // colorFestivo for the first title matches the fecha_festivo background given to
                // this cell.
                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_diciembre_9_1);
                DescripcionFecha1 = getString(R.string.descripcion_diciembre_9_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                ActualizarFecha(view);
            }
        });
        fecha6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "December 26, 2025 / 26 décembre 2025";
                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_diciembre_10_1);
                DescripcionFecha1 = getString(R.string.descripcion_diciembre_10_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                ActualizarFecha(view);
            }
        });
        fecha7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "December 31, 2025 / 31 décembre 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_diciembre_11_1);
                DescripcionFecha1 = getString(R.string.descripcion_diciembre_11_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                ActualizarFecha(view);
            }
        });


        return view;
    }

    public void ActualizarFecha(View view) {
        // A new dialog is built on each click, so earlier dialogs share no views with this one.
        Dialog detallefecha = new Dialog(getContext());
        // Android requires window features to be requested before setContentView adds content, so
        // this call must stay first.
        detallefecha.requestWindowFeature(Window.FEATURE_NO_TITLE);
        detallefecha.setContentView(R.layout.detalle_fecha_seleccionada);

        // These lookups only work after setContentView, and they repoint the shared fields at this
        // dialog's views.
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
        // No code in this class assigns the third slot, so colorFecha3 stays 0, a fully
        // transparent ARGB value, and the null title and description show as empty text.
        titulo3.setTextColor(colorFecha3);
        titulo3.setText(TituloFecha3);
        descripcion3.setText(DescripcionFecha3);


        // With a transparent window background, only the layout's own background is drawn behind
        // the content.
        detallefecha.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        detallefecha.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Setting the title on each resume keeps it on December whenever this fragment comes back
        // to the front.
        getActivity().setTitle(R.string.mes_diciembre);
    }
}
