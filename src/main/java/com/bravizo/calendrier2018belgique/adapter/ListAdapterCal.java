/*
 * ArrayAdapter that builds one list_elements row per ListInformation, filling a title, a subtitle
 * and an icon from the item at that position.
 */
package com.bravizo.calendrier2018belgique.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravizo.calendrier2018belgique.R;
import com.bravizo.calendrier2018belgique.modelo.ListInformation;

import java.util.List;

public class ListAdapterCal extends ArrayAdapter<ListInformation> {

    public ListAdapterCal(Context context,  List<ListInformation> listInfo) {
        super(context, R.layout.list_elements, listInfo);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Every call inflates a new row and ignores convertView, so scrolling never recycles
        // views; the null parent also drops the root's XML layout parameters.
        View view =inflater.inflate(R.layout.list_elements,null);
        TextView titulo =view.findViewById(R.id.txt_titulo);
        TextView subtitulo =view.findViewById(R.id.txt_subtitulo);
        ImageView imagen_lista =view.findViewById(R.id.image_lista);
        // Items come from the list given to the constructor, and getIcono must be a drawable
        // resource id since it goes to setImageResource.
        titulo.setText(getItem(position).getTitulo());
        subtitulo.setText(getItem(position).getSubtitulo());
        imagen_lista.setImageResource(getItem(position).getIcono());
        return view;
    }

}
