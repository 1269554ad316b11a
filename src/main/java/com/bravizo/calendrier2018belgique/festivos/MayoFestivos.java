/*
 * Shows a month grid in which seven day cells are highlighted, each opening a detail dialog when
 * tapped. onCreateView inflates the layout, restyles those cells with a holiday or special-day
 * background and white text, and gives each one its own click listener. Each listener first writes
 * the shared fields for the date label and three title, description and color slots, then calls
 * ActualizarFecha, which builds a fresh dialog and copies those fields into it, so the fields must
 * be set before that call. onResume puts the month name in the activity title.
 */
package com.bravizo.calendrier2018belgique.festivos;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bravizo.calendrier2018belgique.R;

public class MayoFestivos extends Fragment {

    /**
     * fecha1 to fecha7 hold the highlighted day cells found in onCreateView; fecha and the
     * titulo/descripcion fields are reassigned to the views of the newest dialog each time
     * ActualizarFecha runs.
     */
    private TextView fecha,
            fecha1,
            fecha2,
            fecha3,
            fecha4,
            fecha5,
            fecha6,
            fecha7,
            fecha8,
            fecha9,
            titulo1,
            descripcion1,
            titulo2,
            descripcion2,
            titulo3,
            descripcion3;

    /**
     * Per-tap state written by a click listener and read by ActualizarFecha; each listener
     * overwrites every one of these strings, so text from an earlier tap never carries over into
     * the next dialog.
     */
    private String DiaDelMes,
            TituloFecha1, DescripcionFecha1,
            TituloFecha2, DescripcionFecha2,
            TituloFecha3, DescripcionFecha3;
    /**
     * Title colors for the three dialog slots, resolved from resources in each listener; only slot
     * 1 differs between listeners (colorFestivo or colorEspecial), while slots 2 and 3 are set to
     * colorEspecial in each one.
     */
    private int colorFecha1,
            colorFecha2,
            colorFecha3;

    @Override
    public View onCreateView(            //Rellena el marco de datos para este Fragment desde el layout correspondiente a éste XML
                                         LayoutInflater inflater, ViewGroup grupo, Bundle savedInstanceState) {

        // attachToRoot is false because the Fragment adds the returned view itself; passing grupo
        // still lets the root's layout params be resolved.
        View rootView = inflater.inflate(R.layout.mayo_festivos, grupo, false);

        // Each ID number is three more than the day in its listener's label, e.g. textPos4 goes
        // with the day 1 label, so moving a highlight means changing both the ID here and the
        // listener's strings.
        fecha1 = rootView.findViewById(R.id.textPos4);
        fecha2 = rootView.findViewById(R.id.textPos8);
        fecha3 = rootView.findViewById(R.id.textPos11);
        fecha4 = rootView.findViewById(R.id.textPos12);
        fecha5 = rootView.findViewById(R.id.textPos14);
        fecha6 = rootView.findViewById(R.id.textPos32);
        fecha7 = rootView.findViewById(R.id.textPos33);

        // The background picked per cell matches the slot-1 title color in that cell's listener
        // (fecha_festivo with colorFestivo, fecha_especial with colorEspecial), so a change of
        // category has to be made in both places; the white text is set to read on either
        // background.
        fecha1.setBackgroundResource(R.drawable.fecha_festivo);
        fecha1.setTextColor(getResources().getColor((R.color.colorTextoBlanco)));

        fecha2.setBackgroundResource(R.drawable.fecha_especial);
        fecha2.setTextColor(getResources().getColor((R.color.colorTextoBlanco)));

        fecha3.setBackgroundResource(R.drawable.fecha_especial);
        fecha3.setTextColor(getResources().getColor((R.color.colorTextoBlanco)));

        fecha4.setBackgroundResource(R.drawable.fecha_especial);
        fecha4.setTextColor(getResources().getColor((R.color.colorTextoBlanco)));

        fecha5.setBackgroundResource(R.drawable.fecha_especial);
        fecha5.setTextColor(getResources().getColor((R.color.colorTextoBlanco)));

        fecha6.setBackgroundResource(R.drawable.fecha_festivo);
        fecha6.setTextColor(getResources().getColor((R.color.colorTextoBlanco)));

        fecha7.setBackgroundResource(R.drawable.fecha_festivo);
        fecha7.setTextColor(getResources().getColor((R.color.colorTextoBlanco)));


        // v is the tapped cell; it is passed on to ActualizarFecha, which does not read it, so the
        // dialog content comes only from the fields set here.
        fecha1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                DiaDelMes = "May 1, 2025 / 1 mai 2025";
                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_mayo_1_1);
                DescripcionFecha1 = getString(R.string.descripcion_mayo_1_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                // Empty strings leave the slot-2 and slot-3 views in the dialog blank rather than
                // hidden, and also clear whatever a previous tap stored there.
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

                DiaDelMes = "May 5, 2025 / 5 mai 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_mayo_2_1);
                DescripcionFecha1 = getString(R.string.descripcion_mayo_2_1);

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

                DiaDelMes = "May 8, 2025 / 8 mai 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_mayo_3_1);
                DescripcionFecha1 = getString(R.string.descripcion_mayo_3_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                // This cell is the only one whose listener fills a second slot, so its dialog
                // shows two entries.
                TituloFecha2 = getString(R.string.titulo_mayo_3_2);
                DescripcionFecha2 = getString(R.string.descripcion_mayo_3_2);

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                // No listener here fills slot 3, so the third title and description are always
                // blank in the shown code.
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                ActualizarFecha(v);
            }
        });

        fecha4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                DiaDelMes = "May 9, 2025 / 9 mai 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_mayo_4_1);
                DescripcionFecha1 = getString(R.string.descripcion_mayo_4_1);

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

                DiaDelMes = "May 11, 2025 / 11 mai 2025";
                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_mayo_5_1);
                DescripcionFecha1 = getString(R.string.descripcion_mayo_5_1);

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

                DiaDelMes = "May 29, 2025 / 29 mai 2025";
                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_mayo_6_1);
                DescripcionFecha1 = getString(R.string.descripcion_mayo_6_1);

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

                DiaDelMes = "May 30, 2025 / 30 mai 2025";
                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_mayo_7_1);
                DescripcionFecha1 = getString(R.string.descripcion_mayo_7_1);

                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                colorFecha3 = getResources().getColor(R.color.colorEspecial);
                TituloFecha3 = "";
                DescripcionFecha3 = "";

                ActualizarFecha(v);
            }
        });

        return rootView;
    }

    /**
     * Creates a new dialog on every tap instead of reusing one, so the lookups below must come
     * after setContentView, or findViewById would return null; getContext needs the fragment
     * attached, which holds while its views can be clicked.
     */
    public void ActualizarFecha(View v) {

        Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.detalle_fecha_seleccionada);

        fecha = dialog.findViewById(R.id.texto_fecha);
        titulo1 = dialog.findViewById(R.id.texto_titulo1);
        descripcion1 = dialog.findViewById(R.id.texto_descripcion1);
        titulo2 = dialog.findViewById(R.id.texto_titulo2);
        descripcion2 = dialog.findViewById(R.id.texto_descripcion2);
        titulo3 = dialog.findViewById(R.id.texto_titulo3);
        descripcion3 = dialog.findViewById(R.id.texto_descripcion3);

        // Copies the fields in slot order; the title color is applied before the text, though the
        // order between these two calls does not change the result.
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

        // A transparent window background lets the dialog layout's own background show instead of
        // the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.show();
    }

    @Override
    public void onResume() { //Selecciona el TÍTULO según el fragment que se esté mostrando
        super.onResume();
        // The title is set on every resume so that returning to this page or paging back to it
        // restores the month name chosen by whichever page was last shown.
        getActivity().setTitle(R.string.mes_mayo);
    }
}
