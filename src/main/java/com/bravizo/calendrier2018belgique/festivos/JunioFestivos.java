/*
 * Shows the June page of a month calendar, marks seven day cells and opens a details dialog when
 * one of them is tapped. onCreateView inflates the grid, styles the seven cells and gives each a
 * click listener. Each listener writes the day label plus up to three title, description and title
 * colour triples into shared fields, then calls ActualizarFecha. ActualizarFecha reads those
 * fields into a newly built dialog, so the fields must be filled before it runs. onResume puts the
 * month name in the activity title.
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

public class JunioFestivos extends Fragment {

    /**
     * fecha1 to fecha7 are the calendar cells found in onCreateView; fecha and the title and
     * description views are found again on every ActualizarFecha call and point at the most
     * recently built dialog.
     */
    private TextView fecha1, fecha2, fecha3, fecha4, fecha5, fecha6, fecha7, fecha;
    private TextView titulo1, descripcion1, titulo2, descripcion2, titulo3, descripcion3;

    /**
     * Shared by the click listeners and ActualizarFecha: each listener overwrites all of them and
     * the dialog reads them right after, so they only ever hold the data of the last tapped day.
     */
    private String DiaDelMes, TituloFecha1, DescripcionFecha1, TituloFecha2, DescripcionFecha2, TituloFecha3, DescripcionFecha3;

    /**
     * Resolved colour values rather than resource ids, because setTextColor in ActualizarFecha
     * expects an actual colour.
     */
    private int colorFecha1, colorFecha2, colorFecha3;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching it here as well would give the view two parents.
        View vista = inflater.inflate(R.layout.junio_festivos, container, false);

        // Posiciones con enlace al calendario donde se pueden visualizar las festividades
        fecha1 = vista.findViewById(R.id.textPos7);
        // Cells are picked by their grid position id in the junio_festivos layout, so which day of
        // the month each one shows depends on that layout and not on this code.
        fecha2 = vista.findViewById(R.id.textPos12);
        fecha3 = vista.findViewById(R.id.textPos14);
        fecha4 = vista.findViewById(R.id.textPos15);
        fecha5 = vista.findViewById(R.id.textPos17);
        fecha6 = vista.findViewById(R.id.textPos27);
        fecha7 = vista.findViewById(R.id.textPos35);

        // Remarcar días especiales y festivos
        fecha1.setBackgroundResource(R.drawable.fecha_especial);
        fecha1.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha2.setBackgroundResource(R.drawable.fecha_especial);
        fecha2.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha3.setBackgroundResource(R.drawable.fecha_especial);
        fecha3.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        // fecha4 is the only cell given the fecha_festivo background; the other six use
        // fecha_especial.
        fecha4.setBackgroundResource(R.drawable.fecha_festivo);
        fecha4.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha5.setBackgroundResource(R.drawable.fecha_especial);
        fecha5.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha6.setBackgroundResource(R.drawable.fecha_especial);
        fecha6.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha7.setBackgroundResource(R.drawable.fecha_especial);
        fecha7.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        //Listener en cada fecha especial y festiva para que se muestren las informaciones correspondientes empleando el cuadro de dialogo y la llamada al método ActualizarFecha
        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every field is set on each tap, with empty strings for unused slots, so nothing
                // from a day tapped earlier can show up in this day's dialog.
                DiaDelMes = "June 1, 2025 / 1 juin 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_junio_1_1);
                DescripcionFecha1 = getString(R.string.descripcion_junio_1_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                ActualizarFecha(v);
            }
        });

        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "June 6, 2025 / 6 juin 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_junio_2_1);
                DescripcionFecha1 = getString(R.string.descripcion_junio_2_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                ActualizarFecha(v);
            }
        });

        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the only day that fills all three slots; each of the other six listeners
                // fills only the first.
                DiaDelMes = "June 8, 2025 / 8 juin 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_junio_3_2);
                DescripcionFecha1 = getString(R.string.descripcion_junio_3_2);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = getString(R.string.titulo_marzo_5_1);
                DescripcionFecha2 = getString(R.string.descripcion_marzo_5_1);
                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = getString(R.string.titulo_mayo_8_1);
                DescripcionFecha3 = getString(R.string.descripcion_mayo_8_1);

                ActualizarFecha(v);
            }
        });

        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "June 9, 2025 / 9 juin 2025";
                // colorFestivo for the first title matches the fecha_festivo background given to
                // this cell above; all other titles use colorEspecial.
                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_mayo_9_1);
                DescripcionFecha1 = getString(R.string.descripcion_mayo_9_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                ActualizarFecha(v);
            }
        });
        fecha5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "June 11, 2025 / 11 juin 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_junio_3_1);
                DescripcionFecha1 = getString(R.string.descripcion_junio_3_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                ActualizarFecha(v);
            }
        });
        fecha6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "June 21, 2025 / 21 juin 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_junio_4_1);
                DescripcionFecha1 = getString(R.string.descripcion_junio_4_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                ActualizarFecha(v);
            }
        });

        fecha7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "June 29, 2025 / 29 juin 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_junio_5_1);
                DescripcionFecha1 = getString(R.string.descripcion_junio_5_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                ActualizarFecha(v);
            }
        });
        return vista;
    }

    public void ActualizarFecha(View v) {
        // A new dialog is built on each tap instead of reusing one, so its views always start from
        // the layout's defaults; getContext is only non-null while the fragment is attached, which
        // holds while its cells can be clicked.
        Dialog dialog = new Dialog(getContext());
        // The title bar has to be turned off before setContentView, because window features can't
        // be requested once content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.detalle_fecha_seleccionada);

        //TextViews del diálogo
        fecha = dialog.findViewById(R.id.texto_fecha);
        titulo1 = dialog.findViewById(R.id.texto_titulo1);
        descripcion1 = dialog.findViewById(R.id.texto_descripcion1);
        titulo2 = dialog.findViewById(R.id.texto_titulo2);
        descripcion2 = dialog.findViewById(R.id.texto_descripcion2);
        titulo3 = dialog.findViewById(R.id.texto_titulo3);
        descripcion3 = dialog.findViewById(R.id.texto_descripcion3);

        // Slots set to an empty string still hold their views, but they show no text.
        fecha.setText(DiaDelMes);
        titulo1.setTextColor(colorFecha1);
        titulo1.setText(TituloFecha1);
        descripcion1.setText(DescripcionFecha1);
        titulo2.setTextColor(colorFecha2);
        titulo2.setText(TituloFecha2);
        descripcion2.setText(DescripcionFecha2);
        titulo3.setTextColor(colorFecha3);
        titulo3.setText(TituloFecha3);
        descripcion3.setText(DescripcionFecha3);

        // A transparent window background lets the layout's own background show, without the
        // default dialog frame around it.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs each time the fragment becomes visible again, not only on creation, so the activity
        // title switches back to June when this page returns.
        getActivity().setTitle(R.string.mes_junio);
    }
}
