/*
 * Fragment that inflates a page layout, points its WebView at a URL read from string resources,
 * turns on JavaScript, and sets the activity title whenever it resumes.
 */
package com.bravizo.calendrier2018belgique;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

public class WebViewFragment extends Fragment {

    private WebView webView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_policy, container, false);
        // Construir el Web View y activar JavaScript
        webView = rootView.findViewById(R.id.web_view);
        // Without a WebViewClient, links tapped in the page would be handed to an outside browser
        // instead of loading in this view.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getString(R.string.url_policies));
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        return  rootView;

    }

    @Override
    public void onResume() {
        super.onResume();
        // Done in onResume rather than onCreateView so the title is set again each time the
        // fragment comes back to the front.
        getActivity().setTitle(R.string.titulo_encabezado_politicas);
    }
}
