/*
 * Walks once through the whole product flow under Robolectric with native graphics and prints what
 * each step shows. The steps are: a local DownloadServer over a 256 KB sample file, a filled
 * Response, a loading screen, the product screen with its download panel, the install intent, the
 * saved snapshot, a window screenshot and a detail web view. It asserts nothing; its output is
 * meant to be read.
 */
package com.w.cion.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.w.cion.download.model.response.Response;
import com.w.cion.download.service.HttpRequestHelper;
import com.w.cion.ui.product.AppInfoView;
import com.w.cion.ui.product.DetailWebView;
import com.w.cion.ui.product.DownloadPanel;
import com.w.cion.ui.product.LoadingView;
import com.w.cion.ui.product.ProductDetailView;
import com.w.cion.ui.product.ViewSnapshotView;

import downloadserver.DownloadServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;

import javax.imageio.ImageIO;

/**
 * The example that README's start command runs: does a caller's and a host's part once, with
 * the views in a plain Activity under Robolectric. Not a test; left out of the default run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProductExample {

    /**
     * Loads a PNG from the test classpath under /example, so image("icon") reads
     * /example/icon.png.
     */
    static Bitmap image(String name) {
        return BitmapFactory.decodeStream(ProductExample.class.getResourceAsStream("/example/" + name + ".png"));
    }

    /**
     * Runs every task queued on the main looper. Under Robolectric's paused looper, this is how
     * messages posted from background threads reach the views.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void run() throws Exception {
        // 1. The download server stand-in over a sample file; download 7 names it.
        File folder = Files.createTempDirectory("example").toFile();
        // 256 KB of zeros. The name 7.apk makes it download 7, matching setDownloadId(7) below.
        Files.write(new File(folder, "7.apk").toPath(), new byte[256 * 1024]);
        DownloadServer server = new DownloadServer(folder);
        // Every helper reads this static address, so it must be set before any view starts
        // polling.
        HttpRequestHelper.server = server.address();
        System.out.println("download server: " + server.address());

        // 2. A product as a caller fills it.
        Response product = new Response();
        product.setIcon(image("icon"));
        product.setPreviewImage(image("preview"));
        product.setLogo(image("logo"));
        product.setName("示例应用");
        product.setVersion("2.0.1");
        product.setHeadline("精品推荐");
        product.setDescription("一款示例应用。");
        product.setSize(2560);
        product.setRating(4.5f);
        product.setItems(Arrays.asList(image("shot1"), image("shot2"), image("shot3")));
        product.setDownloadId(7);

        // 3. Loading first, then the product screen.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoadingView loading = new LoadingView(activity);
        activity.setContentView(loading);
        loading.setMessage("正在读取产品信息");
        idle();
        TextView message = (TextView) ((ViewGroup) loading.getChildAt(0)).getChildAt(1);
        System.out.println("loading: " + message.getText());

        // The snapshot view wraps the others. ViewSnapshotViewTest expects it to save itself as
        // 7.png before its first draw.
        ViewSnapshotView screen = new ViewSnapshotView(activity, product);
        DownloadPanel panel = new DownloadPanel(activity, product);
        screen.addView(new AppInfoView(activity, product));
        screen.addView(panel);
        screen.addView(new ProductDetailView(activity, product));
        activity.setContentView(screen);

        // 4. Run the main looper until the download is done, then click to install.
        TextView progress = (TextView) panel.getChildAt(0);
        String shown = "";
        // Polls every 50 ms, up to 200 times (about 10 s plus idle time), printing each new text
        // until the panel reads 下载完成！.
        for (int i = 0; i < 200 && !shown.equals("下载完成！"); ++i, Thread.sleep(50)) {
            if (!progress.getText().toString().equals(shown)) {
                shown = progress.getText().toString();
                System.out.println("panel: " + shown);
            }
            idle();
        }
        // Clicking the finished text starts the installer, which Robolectric records instead of
        // launching. getNextStartedActivity returns null if the click started nothing.
        progress.performClick();
        Intent installer = shadowOf(activity).getNextStartedActivity();
        System.out.println("installer: " + installer + " " + installer.getData());

        // 5. The snapshot that the first frame saved, and a screenshot of the window.
        File snapshot = new File(activity.getCacheDir(), "7.png");
        // ImageIO reads the PNG written by UiMessageCallback; its size is the view's measured
        // size.
        BufferedImage saved = ImageIO.read(snapshot);
        System.out.println("snapshot: " + snapshot + " (" + saved.getWidth() + "×" + saved.getHeight() + " px, " + snapshot.length() + " bytes)");
        View window = activity.getWindow().getDecorView();
        // Draws the decor view into a bitmap of its current size and writes it under target/. That
        // folder must already exist relative to the working directory, or FileOutputStream throws.
        Bitmap screenshot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(screenshot));
        try (FileOutputStream out = new FileOutputStream("target/product-example.png")) {
            screenshot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/product-example.png");

        // 6. The detail web page.
        DetailWebView web = new DetailWebView(activity, "http://localhost/detail/7");
        // Robolectric's shadow records the last URL passed to loadUrl rather than fetching it.
        System.out.println("web view loaded: " + shadowOf(web).getLastLoadedUrl());
        server.stop();
    }
}
