/*
 * Shows the July calendar page with eight highlighted day cells; one of them, July 21, uses the
 * holiday drawable and colour instead of the special ones. Tapping a cell runs a listener that
 * stores the date label, colour, title and description in shared fields, then calls
 * ActualizarFecha, which copies those fields into a new dialog. Most listeners write only slot 1,
 * so slots 2 and 3 show whatever an earlier listener or the Java defaults left there. Only the
 * fecha7 listener resets slot 2.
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

public class JulioFestivos extends Fragment {

    /**
     * Views inside the detail dialog; they are looked up again on every ActualizarFecha call and
     * so always refer to the latest dialog.
     */
    private TextView fecha;
    private TextView titulo1;
    private TextView descripcion1;
    private TextView titulo2;
    private TextView descripcion2;
    private TextView titulo3;
    private TextView descripcion3;

    /**
     * Values handed from a listener to ActualizarFecha; the digit is the dialog slot, 1 to 3.
     */
    private String DiaDelMes;
    private String TituloFecha1;
    private String DescripcionFecha1;
    private String TituloFecha2;
    private String DescripcionFecha2;
    private String TituloFecha3;
    private String DescripcionFecha3;

    /**
     * Only the fecha7 listener assigns colorFecha2, and nothing assigns colorFecha3, so until
     * fecha7 is tapped both hold the int default 0.
     */
    private int colorFecha1;
    private int colorFecha2;
    private int colorFecha3;

    /**
     * Eight marked cells, each wired to its own listener in onCreateView.
     */
    private TextView fecha1, fecha2,  fecha3, fecha4, fecha5, fecha6, fecha7, fecha8;

    /**
     * Inflates the July layout unattached and returns it for the fragment manager to attach. Every
     * id below must exist in julio_festivos; otherwise the styling calls on the null result throw
     * NullPointerException.
     */
    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.julio_festivos, container, false);

        // Ids are grid positions; the date each stands for is set only in its listener, e.g.
        // textPos31 opens the July 30 entry.
        fecha1 = view.findViewById(R.id.textPos3);
        fecha2 = view.findViewById(R.id.textPos7);
        fecha3 = view.findViewById(R.id.textPos12);
        fecha4 = view.findViewById(R.id.textPos16);
        fecha5 = view.findViewById(R.id.textPos19);
        fecha6 = view.findViewById(R.id.textPos22);
        fecha7 = view.findViewById(R.id.textPos28);
        fecha8 = view.findViewById(R.id.textPos31);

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
        // This is the only cell with fecha_festivo; its listener matches it with colorFestivo, so
        // the cell and the dialog title share the holiday styling.
        fecha6.setBackgroundResource(R.drawable.fecha_festivo);
        fecha6.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha7.setBackgroundResource(R.drawable.fecha_especial);
        fecha7.setTextColor(getResources().getColor(R.color.colorTextoBlanco));
        fecha8.setBackgroundResource(R.drawable.fecha_especial);
        fecha8.setTextColor(getResources().getColor(R.color.colorTextoBlanco));

        // Each listener fills the fields before calling ActualizarFecha, because the dialog reads
        // them once while it is being built.
        fecha1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                DiaDelMes = "July 2, 2025 / 2 juillet 2025";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_julio_1_1);
                DescripcionFecha1 = getString(R.string.descripcion_julio_1_1);
                // Slot 2 is left untouched here: before fecha7 has been tapped, TituloFecha2 is
                // still null; afterwards it holds the empty string fecha7 wrote.
                ActualizarFecha(v);

            }

        });
        fecha2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                DiaDelMes = "July 6, 2025 / 6 juillet 2025";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_julio_2_1);
                DescripcionFecha1 = getString(R.string.descripcion_julio_2_1);
                ActualizarFecha(v);

            }

        });
        fecha3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                DiaDelMes = "July 11, 2025 / 11 juillet 2025";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_julio_3_1);
                DescripcionFecha1 = getString(R.string.descripcion_julio_3_1);
                ActualizarFecha(v);

            }

        });
        fecha4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                DiaDelMes = "July 15, 2025 / 15 juillet 2025";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_julio_4_1);
                DescripcionFecha1 = getString(R.string.descripcion_julio_4_1);
                ActualizarFecha(v);

            }

        });
        fecha5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                DiaDelMes = "July 18, 2025 / 18 juillet 2025";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_julio_5_1);
                DescripcionFecha1 = getString(R.string.descripcion_julio_5_1);
                ActualizarFecha(v);

            }

        });
        fecha6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                DiaDelMes = "July 21, 2025 / 21 juillet 2025";

                // colorFestivo pairs with the fecha_festivo background given to this cell in
                // onCreateView.
                colorFecha1 = getResources().getColor(R.color.colorFestivo);
                TituloFecha1 = getString(R.string.titulo_julio_6_1);
                DescripcionFecha1 = getString(R.string.descripcion_julio_6_1);
                ActualizarFecha(v);

            }

        });
        fecha7.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                DiaDelMes = "July 27, 2025 / 27 juillet 2025";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_octubre_1_1);
                DescripcionFecha1 = getString(R.string.descripcion_octubre_1_1);

                // Only this listener writes slot 2, and its empty values persist for later taps on
                // other cells, since those listeners never write slot 2.
                colorFecha2 = getResources().getColor(R.color.colorEspecial);
                TituloFecha2 = "";
                DescripcionFecha2 = "";

                ActualizarFecha(v);

            }

        });
        fecha8.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                DiaDelMes = "July 30, 2025 / 30 juillet 2025";

                colorFecha1 = getResources().getColor(R.color.colorEspecial);
                TituloFecha1 = getString(R.string.titulo_julio_7_1);
                DescripcionFecha1 = getString(R.string.descripcion_julio_7_1);
                ActualizarFecha(v);

            }

        });

        return view;

    }

    /**
     * Builds a fresh Dialog on each call from the current field values, so its content depends on
     * every listener that ran before it, not just the last one.
     */
    public void ActualizarFecha(View v) {

        Dialog dialog = new Dialog(getContext());
        // Has to run before setContentView; Android rejects window features requested after
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.detalle_fecha_seleccionada);

        // These ids are looked up on the dialog, because they belong to detalle_fecha_seleccionada
        // and not to the month layout.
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
        // The slot 2 colour and text here are whatever the last write left: 0 and null before
        // fecha7 is tapped, and colorEspecial with empty strings afterwards.
        titulo2.setTextColor(colorFecha2);
        titulo2.setText(TituloFecha2);
        descripcion2.setText(DescripcionFecha2);
        // Slot 3 is bound from fields that nothing in this class assigns, so it shows their
        // defaults.
        titulo3.setTextColor(colorFecha3);
        titulo3.setText(TituloFecha3);
        descripcion3.setText(DescripcionFecha3);

        // Making the window background transparent hides the default dialog frame, so only the
        // layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the activity title switches back to July whenever this page
        // returns to the foreground.
        getActivity().setTitle(R.string.mes_julio);
    }

}
