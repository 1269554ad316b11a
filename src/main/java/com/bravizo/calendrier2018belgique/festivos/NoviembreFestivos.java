/*
 * Shows the November page of the calendar. It inflates the month layout, restyles seven day cells
 * as marked dates and gives each cell a click listener. A click writes a date label and up to two
 * colored titles and descriptions into shared fields, then calls ActualizarFecha, which copies
 * those fields into a new popup dialog. The fields are the only channel between the listeners and
 * the dialog, so each listener must finish its assignments before the call. onResume sets the
 * activity title to the month name each time the fragment comes back to the foreground.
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

public class NoviembreFestivos extends Fragment {

    /**
     * Day cells of the month layout that get marked styling and a listener; they are bound again
     * on each onCreateView.
     */
    private TextView fecha1, fecha2, fecha3, fecha4, fecha5, fecha6, fecha7;
    /**
     * Content for the next dialog, written by a listener and read by ActualizarFecha; the fields
     * ending in 3 form a third slot that no listener here assigns, so they keep the Java default
     * of null.
     */
    private String DiaDelMes, DescripcionFecha1, DescripcionFecha2, DescripcionFecha3, TituloFecha1, TituloFecha2, TituloFecha3;
    /**
     * Title colors for the three dialog slots, as resolved ARGB ints; colorFecha3 is never
     * assigned here and stays 0, which as an ARGB value is fully transparent.
     */
    private int colorFecha1, colorFecha2, colorFecha3;
    /**
     * Views of the most recently built dialog; every ActualizarFecha call rebinds them to its own
     * new dialog.
     */
    private TextView fecha, titulo1, descripcion1, titulo2, descripcion2, titulo3, descripcion3;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.noviembre_festivos, container, false);

        // Each cell is looked up by its layout id; findViewById returns null for an id the layout
        // lacks, and the styling calls below would then throw.
        fecha1 = view.findViewById(R.id.textPos6);
        fecha2 = view.findViewById(R.id.textPos7);
        fecha3 = view.findViewById(R.id.textPos16);
        fecha4 = view.findViewById(R.id.textPos20);
        fecha5 = view.findViewById(R.id.textPos24);
        fecha6 = view.findViewById(R.id.textPos26);
        fecha7 = view.findViewById(R.id.textPos30);

        // Each marked cell gets a drawable background and colorTextoBlanco text: fecha1 uses
        // fecha_festivo, fecha3 uses fecha_doble and the rest use fecha_especial. The dialog title
        // color is chosen separately, inside each listener.
        fecha1.setBackgroundResource(R.drawable.fecha_festivo);
        fecha1.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha2.setBackgroundResource(R.drawable.fecha_especial);
        fecha2.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha3.setBackgroundResource(R.drawable.fecha_doble);
        fecha3.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha4.setBackgroundResource(R.drawable.fecha_especial);
        fecha4.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha5.setBackgroundResource(R.drawable.fecha_especial);
        fecha5.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha6.setBackgroundResource(R.drawable.fecha_especial);
        fecha6.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha7.setBackgroundResource(R.drawable.fecha_especial);
        fecha7.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        //fecha 01/11
        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every listener rewrites the label, slot 1 and slot 2 in full before showing the
                // dialog, so nothing from an earlier tap survives. For example, tapping fecha3 and
                // then fecha1 leaves slot 2 with empty strings, not the titulo_noviembre_3_2 text.
                DiaDelMes = "November 1, 2025 / 1 novembre 2025";
                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_noviembre_1_1);
                DescripcionFecha1 = getString(R.string.descripcion_noviembre_1_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                // Empty strings blank slot 2 in the dialog for a date with a single entry.
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                // The argument is the tapped cell, because this parameter named view hides the
                // inflated layout root.
                ActualizarFecha(view);
            }
        });
        //fecha 02/11
        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "November 2, 2025 / 2 novembre 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_noviembre_2_1);
                DescripcionFecha1 = getString(R.string.descripcion_noviembre_2_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                ActualizarFecha(view);
            }
        });
        //fecha 11/11
        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This date fills both slots, which matches its fecha_doble background: slot 1
                // gets colorFestivo with the _3_1 strings, and slot 2 gets colorEspecial with the
                // _3_2 strings.
                DiaDelMes = "November 11, 2025 / 11 novembre 2025";
                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_noviembre_3_1);
                DescripcionFecha1 = getString(R.string.descripcion_noviembre_3_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = getString(R.string.titulo_noviembre_3_2);
                DescripcionFecha2 = getString(R.string.descripcion_noviembre_3_2);
                ActualizarFecha(view);
            }
        });
        //fecha 15/11
        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Like fecha3, this date fills slot 2 with its own _4_2 title and description, but
                // both of its titles use colorEspecial.
                DiaDelMes = "November 15, 2025 / 15 novembre 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_noviembre_4_1);
                DescripcionFecha1 = getString(R.string.descripcion_noviembre_4_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = getString(R.string.titulo_noviembre_4_2);
                DescripcionFecha2 = getString(R.string.descripcion_noviembre_4_2);
                ActualizarFecha(view);
            }
        });
        //fecha 19/11
        fecha5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "November 19, 2025 / 19 novembre 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_noviembre_5_1);
                DescripcionFecha1 = getString(R.string.descripcion_noviembre_5_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                ActualizarFecha(view);
            }
        });
        //fecha 21/11
        fecha6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "November 21, 2025 / 21 novembre 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_noviembre_6_1);
                DescripcionFecha1 = getString(R.string.descripcion_noviembre_6_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                ActualizarFecha(view);
            }
        });
        //fecha 25/11
        fecha7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiaDelMes = "November 25, 2025 / 25 novembre 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_noviembre_7_1);
                DescripcionFecha1 = getString(R.string.descripcion_noviembre_7_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                ActualizarFecha(view);
            }
        });

        // The anonymous listeners hold a reference to this fragment, so the fields they write are
        // the same ones ActualizarFecha later reads.
        return view;
    }

    /**
     * Builds a new Dialog on each call instead of reusing one, so each tap shows the field values
     * current at that moment.
     */
    public void ActualizarFecha(View view) {
        Dialog dialog = new Dialog(getContext());
        // This call has to come before setContentView, because Android rejects window features
        // requested after the content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.detalle_fecha_seleccionada);
        fecha = dialog.findViewById(R.id.texto_fecha);
        titulo1 = dialog.findViewById(R.id.texto_titulo1);
        descripcion1 = dialog.findViewById(R.id.texto_descripcion1);
        titulo2 = dialog.findViewById(R.id.texto_titulo2);
        descripcion2 = dialog.findViewById(R.id.texto_descripcion2);
        titulo3 = dialog.findViewById(R.id.texto_titulo3);
        descripcion3 = dialog.findViewById(R.id.texto_descripcion3);
        // Slots are filled in order from 1 to 3; slot 3 takes whatever colorFecha3, TituloFecha3
        // and DescripcionFecha3 hold, which in this class are their defaults.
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
        // A transparent window background leaves only the layout's own background visible, without
        // the default dialog frame behind it.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this page from another screen restores
        // mes_noviembre as the activity title.
        getActivity().setTitle(R.string.mes_noviembre);
    }
}
