/*
 * Fragment that inflates the ciudad11 layout and shows one fixed remote picture in its
 * imagen_sitio ImageView.
 */
package com.bravizo.calendrier2018belgique.ciudades;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bravizo.calendrier2018belgique.R;
import com.bumptech.glide.Glide;

public class Ciudad11 extends Fragment {
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.ciudad11, container, false);

        ImageView imageCity=rootView.findViewById(R.id.imagen_sitio);
        // Glide fetches the picture in the background after the view is returned, and binding the
        // request to this fragment ends it with the fragment's lifecycle.
        Glide.with(this).load("https://storage.googleapis.com/calendariobelgica/26.jpg").into(imageCity);

        return rootView;
    }
}
