/*
 * Shows the April calendar page with marked days. onCreateView inflates the month layout, paints
 * eight day cells with a highlight drawable and white text, and gives each cell a click listener.
 * Each listener writes the chosen day's label, up to two titles with their colours, and their
 * descriptions into instance fields, then calls ActualizarFecha. ActualizarFecha builds a fresh
 * untitled dialog from detalle_fecha_seleccionada and copies those fields into it. The fields are
 * shared by all listeners and persist between taps, so each listener must set every one it relies
 * on before the call. onResume puts the month name in the activity title.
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

public class AbrilFestivos extends Fragment {
    /**
     * Day cells that get a highlight and a click listener; fecha1 to fecha8 are bound in
     * onCreateView, in order, to the textPos ids listed there.
     */
    private TextView fecha1, fecha2, fecha3, fecha4, fecha5, fecha6, fecha7, fecha8, fecha9;
    /**
     * Views inside the detail dialog; they are looked up again each time ActualizarFecha builds a
     * new dialog, so they always point at the latest one.
     */
    private TextView fecha, titulo1, descripcion1, titulo2, descripcion2, titulo3, descripcion3;
    /**
     * Text passed from a click listener to ActualizarFecha; a value stays from the previous tap
     * until a listener overwrites it.
     */
    private String DiaDelMes, TituloFecha1, DescripcionFecha1, TituloFecha2, DescripcionFecha2, TituloFecha3, DescripcionFecha3;
    /**
     * Resolved colour ints rather than resource ids, because ActualizarFecha hands them straight
     * to setTextColor.
     */
    private int colorFecha1, colorFecha2, colorFecha3;

    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so this method returns the view and the fragment attaches it to
        // container.
        View view = inflater.inflate(R.layout.abril_festivos, container, false);

        //Celdas de fechas
        fecha1 = view.findViewById(R.id.textPos8);
        fecha2 = view.findViewById(R.id.textPos13);
        fecha3 = view.findViewById(R.id.textPos14);
        fecha4 = view.findViewById(R.id.textPos16);
        fecha5 = view.findViewById(R.id.textPos19);
        fecha6 = view.findViewById(R.id.textPos21);
        fecha7 = view.findViewById(R.id.textPos22);
        fecha8 = view.findViewById(R.id.textPos23);

        // Colorear las fechas
        fecha1.setBackgroundResource(R.drawable.fecha_especial);
        fecha1.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha2.setBackgroundResource(R.drawable.fecha_especial);
        fecha2.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha3.setBackgroundResource(R.drawable.fecha_especial);
        fecha3.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha4.setBackgroundResource(R.drawable.fecha_especial);
        fecha4.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha5.setBackgroundResource(R.drawable.fecha_festivo);
        fecha5.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha6.setBackgroundResource(R.drawable.fecha_especial);
        fecha6.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha7.setBackgroundResource(R.drawable.fecha_festivo);
        fecha7.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha8.setBackgroundResource(R.drawable.fecha_especial);
        fecha8.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        //ACCIONES AL PULSAR

        //fecha1
        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The day label is a literal in English and French rather than a string resource,
                // so it shows the same text in every device language.
                DiaDelMes = "April 7, 2025 / 7 avril 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_abril_3_2);
                DescripcionFecha1 = getString(R.string.descripcion_abril_3_2);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                // Blanking the second slot matters: after a tap on April 20, which fills slot two,
                // a tap here would otherwise show that day's second entry again.
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                ActualizarFecha(v);
            }
        });

        //fecha 2
        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "April 12, 2025 / 12 avril 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_abril_2_1);
                DescripcionFecha1 = getString(R.string.descripcion_abril_2_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                ActualizarFecha(v);
            }
        });

        //fecha3
        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "April 13, 2025 / 13 avril 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_abril_1_1);
                DescripcionFecha1 = getString(R.string.descripcion_abril_1_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                ActualizarFecha(v);
            }
        });

        //fecha4
        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "April 15, 2025 / 15 avril 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_abril_7_1);
                DescripcionFecha1 = getString(R.string.descripcion_abril_7_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                ActualizarFecha(v);
            }
        });

        //fecha5
        fecha5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "April 18, 2025 / 18 avril 2025";
                // Holiday entry, so the first title uses colorFestivo to match the fecha_festivo
                // cell.
                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_abril_3_1);
                DescripcionFecha1 = getString(R.string.descripcion_abril_3_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                ActualizarFecha(v);
            }
        });

        //fecha6
        fecha6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "April 20, 2025 / 20 avril 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_abril_4_1);
                DescripcionFecha1 = getString(R.string.descripcion_abril_4_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                // April 20 is the only April day with two entries, so here slot two gets real
                // strings instead of being blanked.
                TituloFecha2 = getString(R.string.titulo_abril_8_1);
                DescripcionFecha2 = getString(R.string.descripcion_abril_8_1);
                ActualizarFecha(v);
            }
        });

        //fecha7
        fecha7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "April 21, 2025 / 21 avril 2025";
                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_abril_5_1);
                DescripcionFecha1 = getString(R.string.descripcion_abril_5_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                ActualizarFecha(v);
            }
        });

        //fecha8
        fecha8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "April 22, 2025 / 22 avril 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_abril_9_1);
                DescripcionFecha1 = getString(R.string.descripcion_abril_9_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";
                ActualizarFecha(v);
            }
        });
        return view;
    }

    public void ActualizarFecha(View view) {
        // A new Dialog is built on every tap rather than reused, so each one starts from the
        // layout and shows only what is set below.
        final Dialog dialog = new Dialog(getContext());
        // This must run before setContentView; Android throws if a window feature is requested
        // after content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.detalle_fecha_seleccionada);
        // These ids belong to the dialog's layout, so they are found through the dialog, not
        // through the fragment's view.
        fecha = dialog.findViewById(R.id.texto_fecha);
        titulo1 = dialog.findViewById(R.id.texto_titulo1);
        descripcion1 = dialog.findViewById(R.id.texto_descripcion1);
        titulo2 = dialog.findViewById(R.id.texto_titulo2);
        descripcion2 = dialog.findViewById(R.id.texto_descripcion2);
        titulo3 = dialog.findViewById(R.id.texto_titulo3);
        descripcion3 = dialog.findViewById(R.id.texto_descripcion3);

        fecha.setText(DiaDelMes);
        titulo1.setTextColor(colorFecha1);
        titulo1.setText(TituloFecha1);
        descripcion1.setText(DescripcionFecha1);
        titulo2.setTextColor(colorFecha2);
        // An empty TituloFecha2 leaves the second title blank while its colour is still applied.
        titulo2.setText(TituloFecha2);
        descripcion2.setText(DescripcionFecha2);
        titulo3.setTextColor(colorFecha3);
        titulo3.setText(TituloFecha3);
        descripcion3.setText(DescripcionFecha3);
        // The transparent window background removes the default dialog background, so only what
        // the layout draws itself is seen.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this page restores the April title after another
        // page has changed it.
        getActivity().setTitle(R.string.mes_abril);
    }
}
