/*
 * Runs a splash screen that counts down from COUNTER_TIME seconds in a TextView and then opens
 * MainActivity. onCreate sets the layout and builds the timer. Each tick rewrites the label. When
 * the timer finishes, the label turns to a ready message and, if the Application is a
 * MyApplication, its app open ad is requested with a callback that starts MainActivity. Any other
 * Application type opens MainActivity at once, and the timer field is shared with onDestroy.
 */
package com.bravizo.calendrier2018belgique;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class SplashActivity extends AppCompatActivity {
    /**
     * Countdown length in seconds. createTimer multiplies it by 1000, so 3 gives a 3000 ms timer
     * ticking every 1000 ms.
     */
    private static final long COUNTER_TIME = 3;
    private static final String LOG_TAG = "SplashActivity";
    private long secondsRemaining;
    private CountDownTimer countDownTimer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        createTimer(COUNTER_TIME);
    }

    private void createTimer(long seconds) {
        final TextView counterTextView = findViewById(R.id.timer);
        countDownTimer =
                new CountDownTimer(seconds * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Integer division drops the fraction and the +1 rounds up, so 2990 ms
                        // left shows 3 and 1500 ms shows 2, and the label never reads 0 while
                        // ticking.
                        secondsRemaining = ((millisUntilFinished / 1000) + 1);
                        counterTextView
                                .setText(getString(R.string.splash_cargando) + " " + secondsRemaining);
                    }

                    @Override
                    public void onFinish() {
                        secondsRemaining = 0;
                        counterTextView.setText(R.string.splash_lista);
                        Application application = getApplication();
                        if (!(application instanceof MyApplication)) {
                            // If the application is not an instance of MyApplication, start the
                            // MainActivity without showing the app open ad.
                            startMainActivity();
                            return;
                        }



                        // Show the app open ad.
                        ((MyApplication) application).showAdIfAvailable(
                                SplashActivity.this,
                                new MyApplication.OnShowAdCompleteListener() {
                                    @Override
                                    public void onShowAdComplete() {
                                        startMainActivity();
                                    }
                                });
                    }
                };
        // Ticks and onFinish are delivered on the thread that created the timer, here the main
        // thread, so the TextView is updated directly.
        countDownTimer.start();


    }

    /** Start the MainActivity. */
    public void startMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // A splash left before the countdown ends must not open MainActivity later.
        countDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void onBackPressed(){
        // Finishes the splash before the default back handling, which in turn lets onDestroy
        // cancel a countdown still running.
        finish();
        super.onBackPressed();
    }
}
