/*
 * ArrayAdapter that turns each ListItems in the given list into a template_list row showing that
 * item's title, subtitle and image resource.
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
import com.bravizo.calendrier2018belgique.modelo.ListItems;

import java.util.List;

public class ListAdapter extends ArrayAdapter<ListItems>{


    public ListAdapter(Context context, List<ListItems> obj) {
        super(context, R.layout.template_list, obj);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

      LayoutInflater inflater = LayoutInflater.from(getContext());
      // A fresh row is inflated on every call and convertView is never reused; with a null parent
      // the root's layout parameters from the XML are not applied.
      View view = inflater.inflate(R.layout.template_list,null);

      TextView tv_titulo= view.findViewById(R.id.txt_titulo);
      TextView tv_subtitulo= view.findViewById(R.id.txt_subtitulo);
      ImageView im_imagen= view.findViewById(R.id.imagen_menu);

      // getItem reads from the list passed to the constructor, and getImagen must return a
      // drawable resource id for setImageResource to work.
      tv_titulo.setText(getItem(position).getTitulo());
      tv_subtitulo.setText(getItem(position).getSubtitulo());
      im_imagen.setImageResource(getItem(position).getImagen());


      return view;
    }
}
