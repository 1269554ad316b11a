/*
 * Starts whichever activity the manifest's launcher intent names. It prints the splash timer once
 * per simulated second until the splash starts another activity. It then builds that activity from
 * the started intent and prints its title and each list row's title and subtitle.
 */
package com.bravizo.calendrier2018belgique;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Adapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app as a launcher would and prints what it shows (the README's start command). Its
 * name keeps it out of the default test run.
 */
@RunWith(RobolectricTestRunner.class)
public class LanzarApp {

    @Test
    public void lanzar() throws Exception {
        // Taken from the package manager, so a change of launcher activity in the manifest is
        // followed without editing this test.
        Intent lanzador = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(lanzador.getComponent().getClassName()).asSubclass(Activity.class),
                lanzador).setup().get();
        TextView timer = splash.findViewById(R.id.timer);
        Intent siguiente = null;
        // Each pass runs pending work, prints the timer, then advances one second. The loop ends
        // only once the splash has started an activity.
        while (siguiente == null) {
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println(timer.getText());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            siguiente = shadowOf(splash).getNextStartedActivity();
        }
        System.out.println(timer.getText());

        // Built from the intent's class name rather than a fixed class, so it shows whatever the
        // splash actually opens.
        Activity main = Robolectric.buildActivity(
                Class.forName(siguiente.getComponent().getClassName()).asSubclass(Activity.class),
                siguiente).setup().get();
        System.out.println("== " + main.getTitle());
        Adapter entradas = ((ListView) main.findViewById(R.id.lista)).getAdapter();
        for (int i = 0; i < entradas.getCount(); i++) {
            // A null convertView and parent make the adapter inflate a fresh row each time.
            View fila = entradas.getView(i, null, null);
            System.out.println("- " + ((TextView) fila.findViewById(R.id.txt_titulo)).getText()
                    + ": " + ((TextView) fila.findViewById(R.id.txt_subtitulo)).getText());
        }
    }
}
