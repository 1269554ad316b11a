/*
 * Checks the splash screen's countdown and hand-off. With the manifest's application, the timer
 * reads the loading text with 3, 2, then 1 at one-second steps, then shows the ready text and
 * starts MainActivity. The second test runs with a plain Application and only checks that
 * MainActivity still starts within four seconds.
 */
package com.bravizo.calendrier2018belgique;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void cuentaTresSegundosYAbreMainActivityPorElPasoDelAnuncio() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The manifest names MyApplication, so the splash takes the ad branch.
        assertTrue(splash.getApplication() instanceof MyApplication);
        TextView timer = splash.findViewById(R.id.timer);
        String cargando = splash.getString(R.string.splash_cargando);

        // Each pass runs due work, checks the count, then advances one second: 3, 2, 1.
        for (int segundos = 3; segundos > 0; segundos--) {
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(cargando + " " + segundos, timer.getText().toString());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        // After the third second the timer shows the ready text and MainActivity has been started.
        assertEquals(splash.getString(R.string.splash_lista), timer.getText().toString());
        Intent siguiente = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), siguiente.getComponent().getClassName());

        // Back on the splash finishes it.
        splash.onBackPressed();
        assertTrue(splash.isFinishing());
    }

    @Test
    @Config(application = Application.class)
    public void sinMyApplicationAbreMainActivitySinElPasoDelAnuncio() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent siguiente = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), siguiente.getComponent().getClassName());
    }
}
