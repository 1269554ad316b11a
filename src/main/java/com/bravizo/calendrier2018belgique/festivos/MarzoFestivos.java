/*
 * Shows a month grid where seven day cells are highlighted and can be tapped, each opening a popup
 * with that day's event titles and descriptions. Each click listener writes the date label, title
 * colors, titles and descriptions into shared instance fields and then calls ActualizarFecha.
 * ActualizarFecha reads those fields into a freshly built dialog, so the fields must be filled
 * before that call. The fields persist between taps, which is why single-event days overwrite the
 * second slot with empty text. On resume the fragment also sets the host activity's title from a
 * string resource.
 */
package com.bravizo.calendrier2018belgique.festivos;

import android.annotation.SuppressLint;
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

public class MarzoFestivos extends Fragment {

    /**
     * Cell views from the month layout, except fecha, which ActualizarFecha rebinds to the date
     * label of each new dialog.
     */
    private TextView fecha, fecha1, fecha2, fecha3, fecha4, fecha5, fecha6, fecha7, fecha8, fecha9;
    /**
     * Rebound to the views of each new dialog in ActualizarFecha, so they always point at the most
     * recently built one.
     */
    private TextView titulo1, titulo2, titulo3, descripcion1, descripcion2, descripcion3;

    /**
     * Per-tap content handed from a click listener to ActualizarFecha; the numbered groups fill
     * the dialog's title and description slots one to three.
     */
    private String DiaDelMes, DescripcionFecha1, DescripcionFecha2, DescripcionFecha3;
    private String TituloFecha1, TituloFecha2, TituloFecha3;

    /**
     * Text colors applied to the matching dialog titles.
     */
    private int colorFecha1, colorFecha2, colorFecha3;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.marzo_festivos, container, false);

        // In each highlighted cell the position number is the day plus five: textPos8 is March 3
        // and textPos35 is March 30, matching the labels set in the listeners below.
        fecha1 = view.findViewById(R.id.textPos8);
        fecha2 = view.findViewById(R.id.textPos9);
        fecha3 = view.findViewById(R.id.textPos10);
        fecha4 = view.findViewById(R.id.textPos13);
        fecha5 = view.findViewById(R.id.textPos18);
        fecha6 = view.findViewById(R.id.textPos25);
        fecha7 = view.findViewById(R.id.textPos35);

        // These seven cells get the highlight background and white text; the rest keep the
        // layout's styling.
        fecha1.setBackgroundResource(R.drawable.fecha_especial); fecha1.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha2.setBackgroundResource(R.drawable.fecha_especial); fecha2.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha3.setBackgroundResource(R.drawable.fecha_especial); fecha3.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha4.setBackgroundResource(R.drawable.fecha_especial); fecha4.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha5.setBackgroundResource(R.drawable.fecha_especial); fecha5.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha6.setBackgroundResource(R.drawable.fecha_especial); fecha6.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha7.setBackgroundResource(R.drawable.fecha_especial); fecha7.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        // Each listener follows the same order: set DiaDelMes, fill slot one, fill or blank slot
        // two, then call ActualizarFecha, which reads the fields at that moment.
        fecha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "March 3, 2025 / 3 mars 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial); TituloFecha1 = getString(R.string.titulo_marzo_1_1); DescripcionFecha1 = getString(R.string.descripcion_marzo_1_1);
                // Blanking slot two clears text left by an earlier tap on a two-event day such as
                // March 4; without it that day's second event would reappear under this date.
                colorFecha2 = getResources().getColor(R.color.colorEspecial); TituloFecha2 = ""; DescripcionFecha2 = "";
                ActualizarFecha(v);
            }
        });

        fecha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "March 4, 2025 / 4 mars 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial); TituloFecha1 = getString(R.string.titulo_febrero_7_1); DescripcionFecha1 = getString(R.string.descripcion_febrero_7_1);
                // Two-event day, so both slots carry a title and a description.
                colorFecha2 = getResources().getColor(R.color.colorEspecial); TituloFecha2 = getString(R.string.titulo_febrero_6_1); DescripcionFecha2 = getString(R.string.descripcion_febrero_6_1);
                ActualizarFecha(v);
            }
        });

        fecha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "March 5, 2025 / 5 mars 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial); TituloFecha1 = getString(R.string.titulo_marzo_2_1); DescripcionFecha1 = getString(R.string.descripcion_marzo_2_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial); TituloFecha2 = getString(R.string.titulo_febrero_8_1); DescripcionFecha2 = getString(R.string.descripcion_febrero_8_1);
                ActualizarFecha(v);
            }
        });

        fecha4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "March 8, 2025 / 8 mars 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial); TituloFecha1 = getString(R.string.titulo_marzo_4_1); DescripcionFecha1 = getString(R.string.descripcion_marzo_4_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial); TituloFecha2 = ""; DescripcionFecha2 = "";
                ActualizarFecha(v);
            }
        });

        fecha5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "March 13, 2025 / 13 mars 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial); TituloFecha1 = getString(R.string.titulo_marzo_3_1); DescripcionFecha1 = getString(R.string.descripcion_marzo_3_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial); TituloFecha2 = ""; DescripcionFecha2 = "";
                ActualizarFecha(v);
            }
        });

        fecha6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "March 20, 2025 / 20 mars 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial); TituloFecha1 = getString(R.string.titulo_marzo_6_1); DescripcionFecha1 = getString(R.string.descripcion_marzo_6_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial); TituloFecha2 = ""; DescripcionFecha2 = "";
                ActualizarFecha(v);
            }
        });

        fecha7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaDelMes = "March 30, 2025 / 30 mars 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial); TituloFecha1 = getString(R.string.titulo_marzo_7_1); DescripcionFecha1 = getString(R.string.descripcion_marzo_7_1);
                colorFecha2 = getResources().getColor(R.color.colorEspecial); TituloFecha2 = ""; DescripcionFecha2 = "";
                ActualizarFecha(v);
            }
        });

        return view;
    }

    /**
     * Builds a new Dialog on every call rather than reusing one, so each tap shows a separate
     * popup filled from the current field values.
     */
    @SuppressLint("SetTextI18n")
    public void ActualizarFecha(View vista){

        // The dialog is built on the fragment's current context; the click handlers call this
        // while the fragment's views are on screen.
        Dialog Dialogo = new Dialog(this.getContext());
        // The window feature must be requested before setContentView, because Android throws an
        // exception if content has already been added.
        Dialogo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Dialogo.setContentView(R.layout.detalle_fecha_seleccionada);

        fecha = Dialogo.findViewById(R.id.texto_fecha);
        titulo1 = Dialogo.findViewById(R.id.texto_titulo1);
        descripcion1 = Dialogo.findViewById(R.id.texto_descripcion1);
        titulo2 = Dialogo.findViewById(R.id.texto_titulo2);
        descripcion2 = Dialogo.findViewById(R.id.texto_descripcion2);
        titulo3 = Dialogo.findViewById(R.id.texto_titulo3);
        descripcion3 = Dialogo.findViewById(R.id.texto_descripcion3);

        fecha.setText(DiaDelMes);

        // Each title takes its own color field, while the descriptions keep the layout's text
        // color.
        titulo1.setTextColor(colorFecha1);
        titulo1.setText(TituloFecha1);
        descripcion1.setText(DescripcionFecha1);

        titulo2.setTextColor(colorFecha2);
        titulo2.setText(TituloFecha2);
        descripcion2.setText(DescripcionFecha2);

        titulo3.setTextColor(colorFecha3);
        titulo3.setText(TituloFecha3);
        descripcion3.setText(DescripcionFecha3);

        // A transparent window background replaces the dialog's default frame, so only the
        // background drawn by the layout shows.
        Dialogo.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Dialogo.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this fragment restores the month title even if
        // another screen changed it.
        getActivity().setTitle( R.string.mes_marzo );
    }
}
