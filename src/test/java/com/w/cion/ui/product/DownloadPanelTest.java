/*
 * Checks DownloadPanel against a local DownloadServer that serves a 300 KB file as download 7. The
 * panel's text must climb through percentages to 下载完成！, a click must install the copy, a failed
 * poll must be retried, and an unknown id must leave 0%. Each test gets a fresh folder, server and
 * activity, and the static server address is pointed at the new server before any panel is built.
 */
package com.w.cion.ui.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.w.cion.download.model.response.Response;
import com.w.cion.download.service.HttpRequestHelper;

import downloadserver.DownloadServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The panel polls the download server stand-in and installs the finished file. */
@RunWith(RobolectricTestRunner.class)
public class DownloadPanelTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    DownloadServer server;
    Activity activity;

    @Before
    public void startServer() throws Exception {
        // 300 × 1024 bytes, the same amount that product(300) states in KB.
        Files.write(new File(folder.getRoot(), "7.apk").toPath(), new byte[300 * 1024]);
        server = new DownloadServer(folder.getRoot());
        HttpRequestHelper.server = server.address();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper while the task polls, returning each text the panel showed. */
    static List<String> shownTexts(DownloadPanel panel, long millis) throws InterruptedException {
        List<String> texts = new ArrayList<>();
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.sleep(50)) {
            String text = panel.progressText.getText().toString();
            // Only a text that differs from the last one recorded is added, so samples 0%, 0%, 37%
            // are recorded as [0%, 37%].
            if (texts.isEmpty() || !texts.get(texts.size() - 1).equals(text)) {
                texts.add(text);
            }
            if (text.equals("下载完成！")) {
                break;
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        return texts;
    }

    @Test
    public void panelShowsProgressAndInstallsTheFinishedFile() throws Exception {
        DownloadPanel panel = new DownloadPanel(activity, ProductViewsTest.product(300));
        activity.setContentView(panel);

        List<String> texts = shownTexts(panel, 10000);
        // The first sample is taken before any idle, so the panel must show 0% as soon as it is
        // built.
        assertEquals("0%", texts.get(0));
        assertEquals("下载完成！", texts.get(texts.size() - 1));
        // More than three texts requires at least two percentages between 0% and done. The loop
        // below requires each one to be strictly higher than the one before.
        assertTrue(texts.toString(), texts.size() > 3);
        for (int i = 1; i < texts.size() - 1; ++i) {
            String percent = texts.get(i);
            assertTrue(texts.toString(), Integer.parseInt(percent.replace("%", "")) > Integer.parseInt(texts.get(i - 1).replace("%", "")));
        }

        panel.progressText.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("application/vnd.android.package-archive", intent.getType());
        // The installer intent carries a file URI whose path points at the server's copy, which
        // must hold the full 300 × 1024 bytes.
        File copy = new File(intent.getData().getPath());
        assertEquals("7.apk", copy.getName());
        assertEquals(300 * 1024, copy.length());
    }

    @Test
    public void aFailedPollIsAskedAgain() throws Exception {
        DownloadPanel panel = new DownloadPanel(activity, ProductViewsTest.product(300));
        // For 700 ms the address points at a path the server has no handler for, so polls in that
        // window fail. The panel must keep polling and still finish.
        HttpRequestHelper.server = server.address() + "/gone";
        Thread.sleep(700);
        HttpRequestHelper.server = server.address();

        List<String> texts = shownTexts(panel, 10000);
        assertEquals("下载完成！", texts.get(texts.size() - 1));
    }

    @Test
    public void unknownDownloadLeavesThePanelAtZero() throws Exception {
        Response product = ProductViewsTest.product(300);
        // Id 8 has no file in the folder, so every request fails, and over 1.5 s the panel must
        // never leave 0%.
        product.setDownloadId(8);
        DownloadPanel panel = new DownloadPanel(activity, product);

        assertEquals(List.of("0%"), shownTexts(panel, 1500));
    }
}
