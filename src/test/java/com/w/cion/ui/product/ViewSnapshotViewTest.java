/*
 * Attaches a ViewSnapshotView holding an AppInfoView to an activity, lets the main looper lay it
 * out and draw it, and checks that the PNG in the cache directory has the view's measured size.
 * Deleting the file and forcing another draw must not recreate it, so the save happens on the
 * first frame only.
 */
package com.w.cion.ui.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/** The view is saved as <downloadId>.png before its first draw, once only. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewSnapshotViewTest {

    @Test
    public void firstFrameSavesTheViewOnce() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewSnapshotView view = new ViewSnapshotView(activity, ProductViewsTest.product(2560));
        view.addView(new AppInfoView(activity, view.product));
        activity.setContentView(view);
        shadowOf(Looper.getMainLooper()).idle();

        File file = new File(activity.getCacheDir(), "7.png");
        BufferedImage saved = ImageIO.read(file);
        assertEquals(view.getMeasuredWidth(), saved.getWidth());
        assertEquals(view.getMeasuredHeight(), saved.getHeight());

        file.delete();
        // invalidate schedules a redraw, which the following idle runs.
        view.invalidate();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(file.exists());
    }
}
