/*
 * Shows the February calendar page: five day cells get a highlight background and white text, and
 * tapping one opens a detail popup. Each click listener writes the tapped day's date label, title
 * colour, title and description into shared instance fields, then calls ActualizarFecha, which
 * copies those same fields into a newly built dialog. The fields must therefore be set before
 * ActualizarFecha runs. Any field a listener does not write is shown as the previous click left
 * it, or with its Java default.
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

public class FebreroFestivos extends Fragment {

    /**
     * Views inside the detail dialog; they are looked up again on every ActualizarFecha call, so
     * after several taps they point only at the most recently opened dialog.
     */
    private TextView fecha;
    private TextView titulo1;
    private TextView descripcion1;
    private TextView titulo2;
    private TextView descripcion2;
    private TextView titulo3;
    private TextView descripcion3;

    /**
     * Text passed from a click listener to ActualizarFecha; the trailing digit names the title and
     * description slot in the dialog, from 1 to 3.
     */
    private String DiaDelMes;
    private String TituloFecha1;
    private String DescripcionFecha1;
    private String TituloFecha2;
    private String DescripcionFecha2;
    private String TituloFecha3;
    private String DescripcionFecha3;

    /**
     * Title colours for the three dialog slots; colorFecha3 is never assigned in this class, so it
     * keeps the int default 0.
     */
    private int colorFecha1;
    private int colorFecha2;
    private int colorFecha3;

    /**
     * Grid cells that carry an entry this month; onCreateView gives each one its own listener.
     */
    private TextView fecha1, fecha2,  fecha3, fecha4, fecha5;

    /**
     * Inflates the month layout without attaching it, because the fragment manager attaches the
     * returned view, then styles and wires the marked cells. The layout must contain every id
     * looked up here; otherwise findViewById returns null and the first setter on that cell throws
     * NullPointerException.
     */
    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.febrero_festivos, container, false);

        // Each id names a grid position; the date it stands for comes only from the matching
        // listener, e.g. textPos7 opens the February 2 entry.
        fecha1 = view.findViewById(R.id.textPos7);
        fecha2 = view.findViewById(R.id.textPos9);
        fecha3 = view.findViewById(R.id.textPos18);
        fecha4 = view.findViewById(R.id.textPos19);
        fecha5 = view.findViewById(R.id.textPos22);

        // All five cells share the fecha_especial drawable; JulioFestivos shows how a holiday cell
        // takes fecha_festivo instead.
        fecha1.setBackgroundResource(R.drawable.fecha_especial);
        fecha1.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha2.setBackgroundResource(R.drawable.fecha_especial);
        fecha2.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha3.setBackgroundResource(R.drawable.fecha_especial);
        fecha3.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha4.setBackgroundResource(R.drawable.fecha_especial);
        fecha4.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha5.setBackgroundResource(R.drawable.fecha_especial);
        fecha5.setTextColor(getResources().getColor(R.color.colorTextoBlanco));


        // Every listener keeps the same order: fill the fields first, then call ActualizarFecha,
        // because the dialog reads the fields at the moment it is built.
        fecha1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // A literal rather than a string resource, so this header text stays the same
                // whatever the device language.
                DiaDelMes = "February 2, 2025 / 2 février 2025";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_febrero_1_1);
                DescripcionFecha1 = getString(R.string.descripcion_febrero_1_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                // Slot 2 is reset to empty strings so that no text from an earlier entry carries
                // over; slot 3 is never written in this class and keeps its defaults.
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                ActualizarFecha(v);

            }

        });
        fecha2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                DiaDelMes = "February 4, 2025 / 4 février 2025";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_febrero_2_1);
                DescripcionFecha1 = getString(R.string.descripcion_febrero_2_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                ActualizarFecha(v);

            }

        });
        fecha3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                DiaDelMes = "February 13, 2025 / 13 février 2025";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_febrero_3_1);
                DescripcionFecha1 = getString(R.string.descripcion_febrero_3_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                ActualizarFecha(v);

            }

        });
        fecha4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                DiaDelMes = "February 14, 2025 / 14 février 2025";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_febrero_4_1);
                DescripcionFecha1 = getString(R.string.descripcion_febrero_4_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                ActualizarFecha(v);

            }

        });
        fecha5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                DiaDelMes = "February 17, 2025 / 17 février 2025";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_febrero_5_1);
                DescripcionFecha1 = getString(R.string.descripcion_febrero_5_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                ActualizarFecha(v);

            }

        });

        return view;

    }

    /**
     * Creates a new Dialog on every call, so each tap opens a separate popup; all its content
     * comes from the shared fields set just before the call.
     */
    public void ActualizarFecha(View v) {

        Dialog dialog = new Dialog(getContext());
        // Must come before setContentView, because Android refuses window feature requests once
        // content has been set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.detalle_fecha_seleccionada);

        // The lookups run on the dialog, not on the fragment view, because these ids belong to the
        // detalle_fecha_seleccionada layout.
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
        titulo2.setText(TituloFecha2);
        descripcion2.setText(DescripcionFecha2);
        // Slot 3 takes colorFecha3, TituloFecha3 and DescripcionFecha3, which no listener in this
        // class sets.
        titulo3.setTextColor(colorFecha3);
        titulo3.setText(TituloFecha3);
        descripcion3.setText(DescripcionFecha3);

        // A transparent window background leaves only the layout's own drawing visible, without
        // the default dialog frame behind it.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Setting the title in onResume rather than onCreateView restores this month's title each
        // time the fragment comes back to the foreground.
        getActivity().setTitle(R.string.mes_febrero);
    }

}
