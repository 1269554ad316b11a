/*
 * Checks that each of the twenty city pages asks for its photo by URL and ends up showing an
 * image. Servidor acts as both the factory and the loader for Glide's GlideUrl-to-InputStream
 * step. Each fetch records its URL in pedidas and answers with the same small PNG. The test opens
 * cities 1 to 20 in turn and polls until the ImageView has a drawable. It then checks that exactly
 * one more request was made and that its URL names the expected file.
 */
package com.bravizo.calendrier2018belgique;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

/** The photo server can't be reached here: Glide's registry gets a loader that stands in for it. */
@RunWith(RobolectricTestRunner.class)
public class CiudadTest {
    /**
     * Glide runs fetches off the main thread while the test reads the list, so a thread-safe list
     * is used.
     */
    private final List<String> pedidas = new CopyOnWriteArrayList<>();

    private final class Servidor implements ModelLoaderFactory<GlideUrl, InputStream>,
            ModelLoader<GlideUrl, InputStream> {
        private final byte[] foto;

        Servidor() throws Exception {
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            // Encodes an 8 by 6 blank RGB image as PNG, small but decodable, so Glide can produce
            // a real drawable from it.
            ImageIO.write(new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), "png", png);
            foto = png.toByteArray();
        }

        @Override
        public LoadData<InputStream> buildLoadData(@NonNull final GlideUrl url, int width, int height,
                @NonNull Options options) {
            // The key is the URL itself, so each city's distinct address is fetched rather than
            // served from another city's cache entry.
            return new LoadData<>(new ObjectKey(url), new DataFetcher<InputStream>() {
                @Override
                public void loadData(@NonNull Priority priority,
                        @NonNull DataCallback<? super InputStream> callback) {
                    // Recorded before answering, so pedidas.size() counts fetches that reached the
                    // loader.
                    pedidas.add(url.toStringUrl());
                    // A new stream on each call, because a finished stream can't be read a second
                    // time.
                    callback.onDataReady(new ByteArrayInputStream(foto));
                }

                @Override public void cleanup() { }
                @Override public void cancel() { }
                @NonNull @Override public Class<InputStream> getDataClass() { return InputStream.class; }
                // Reported as a remote source, as a network fetch would be.
                @NonNull @Override public DataSource getDataSource() { return DataSource.REMOTE; }
            });
        }

        /**
         * Accepts every URL, so no request falls through to the real network loader.
         */
        @Override public boolean handles(@NonNull GlideUrl url) { return true; }
        /**
         * One instance serves as both factory and loader, so every fetch writes into this test's
         * pedidas.
         */
        @NonNull @Override public ModelLoader<GlideUrl, InputStream> build(
                @NonNull MultiModelLoaderFactory factory) { return this; }
        @Override public void teardown() { }
    }

    @After
    public void cerrarGlide() {
        // Resets Glide's singleton so the replaced registry does not carry into later tests.
        Glide.tearDown();
    }

    @Test
    public void cadaCiudadPideSuFotoYLaMuestra() throws Exception {
        PantallaPrincipal p = new PantallaPrincipal();
        // Swapped in before any city opens, so the first request already goes through Servidor.
        Glide.get(p.main).getRegistry().replace(GlideUrl.class, InputStream.class, new Servidor());
        p.pulsar(2);
        for (int n = 1; n <= 20; n++) {
            p.pulsar(n - 1);
            assertEquals("Ciudad" + n, p.pagina().getClass().getSimpleName());
            ImageView imagen = p.pagina().getView().findViewById(R.id.imagen_sitio);
            // Waits up to 500 × 10 ms, about five seconds. The sleep gives the background decode
            // time, and idle delivers its result on the main looper.
            for (int i = 0; i < 500 && imagen.getDrawable() == null; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertNotNull("Ciudad" + n, imagen.getDrawable());
            // One request per city: after city n there are exactly n.
            assertEquals(n, pedidas.size());
            // City n's file is n + 15, so city 1 asks for /16.jpg and city 20 for /35.jpg.
            assertTrue(pedidas.get(n - 1), pedidas.get(n - 1).endsWith("/" + (n + 15) + ".jpg"));
            // Back returns to the city list for the next pulsar.
            p.main.onBackPressed();
        }
    }
}
