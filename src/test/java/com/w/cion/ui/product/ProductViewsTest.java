/*
 * Builds each product view directly from a Response and checks the fields it exposes: texts,
 * images, text sizes, the dot row's colours, the loading view and the detail web view. The bitmaps
 * are 4×4 blanks, so identity (assertSame), not content, shows which image a view holds. Dot
 * colours are read back by drawing the DotsView under native graphics and sampling each dot's
 * centre.
 */
package com.w.cion.ui.product;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.w.cion.download.model.response.Response;
import com.w.cion.download.ui.widget.view.DotsView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

/** Each view built as a caller builds it, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProductViewsTest {

    /**
     * The colours of an ordinary dot and a highlighted dot, as RatingView is expected to draw
     * them.
     */
    static final int NORMAL = 0xFFCCCCCC;
    static final int SELECTED = 0xFF33CCFF;

    final Context context = RuntimeEnvironment.getApplication();

    static Bitmap bitmap() {
        return Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
    }

    /** A product as a caller fills it. */
    static Response product(long size) {
        Response product = new Response();
        product.setIcon(bitmap());
        product.setPreviewImage(bitmap());
        product.setLogo(bitmap());
        product.setName("象棋");
        product.setVersion("1.2");
        product.setHeadline("推荐");
        product.setDescription("楚河汉界");
        // The size is in KB, as Response keeps it.
        product.setSize(size);
        product.setRating(3.5f);
        // Four screenshots, one more than the detail view is expected to keep.
        product.setItems(Arrays.asList(bitmap(), bitmap(), bitmap(), bitmap()));
        product.setDownloadId(7);
        return product;
    }

    static Bitmap shown(ImageView view) {
        // Assumes the ImageView holds a BitmapDrawable; any other drawable fails with a
        // ClassCastException.
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /** The colour at the centre of each dot, as drawn. */
    static int[] dots(RatingView view) {
        DotsView dots = view.ratingBar;
        // measure(0, 0) passes UNSPECIFIED specs, which DotsView ignores anyway. layout then gives
        // the view its measured size, so draw has bounds.
        dots.measure(0, 0);
        dots.layout(0, 0, dots.getMeasuredWidth(), dots.getMeasuredHeight());
        Bitmap drawn = Bitmap.createBitmap(dots.getMeasuredWidth(), dots.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        dots.draw(new Canvas(drawn));
        // The radius comes back from the height, which DotsView sets to two radii. The centres
        // then follow DotsView's own formula with its 9 px gap: radius 8 gives x = 8, 33 and 58.
        int radius = dots.getMeasuredHeight() / 2;
        int[] colors = new int[3];
        for (int i = 0; i < 3; ++i) {
            colors[i] = drawn.getPixel(radius + i * (2 * radius + 9), radius);
        }
        return colors;
    }

    @Test
    public void appInfoViewShowsTheProduct() throws Exception {
        Response product = product(2560);
        AppInfoView view = new AppInfoView(context, product);

        // The expected headline carries four leading \r characters before the Response headline.
        assertEquals("\r\r\r\r推荐", view.headlineView.getText().toString());
        assertSame(product.getIcon(), shown(view.headerRow.iconView));
        AppInfoTextRow textRow = view.headerRow.textRow;
        assertEquals("象棋", textRow.titleView.getText().toString());
        AppDetailsView details = textRow.ratingRow.detailsView;
        assertEquals(3.5f, details.ratingBar.getRating(), 0f);
        // 2560 KB / 1024 = 2.5, so the size reads 2.5MB, and version and size are joined by
        // \r\r|\r\r.
        assertEquals("版本：1.2\r\r|\r\r大小：2.5MB", details.versionView.getText().toString());
        assertSame(product.getPreviewImage(), shown(textRow.ratingRow.iconView.imageView));
    }

    @Test
    public void sizeIsCutNotRoundedToOneDecimal() throws Exception {
        // 1500 / 1024 = 1.46…, which must show as 1.4, not 1.5.
        assertEquals("大小：1.4MB", new AppInfoView(context, product(1500)).sizeText);
    }

    @Test
    public void productDetailViewShowsTheDetails() {
        Response product = product(2560);
        ProductDetailView view = new ProductDetailView(context, product);

        assertEquals("详细信息", ((TextView) view.content.getChildAt(0)).getText().toString());
        // Only the first three of the four screenshots are kept; List equality compares them
        // element by element and in order.
        assertEquals(product.getItems().subList(0, 3), view.items);
        // The detail view's dot row highlights the middle one of three dots.
        assertArrayEquals(new int[]{NORMAL, SELECTED, NORMAL}, dots(view.ratingBarView));
        assertSame(product.getLogo(), shown(view.logoView.logoImage));
        assertEquals("内容提要", view.infoView.contentTitle.getText().toString());
        assertEquals("【产品简介】", view.infoView.productTitle.getText().toString());
        assertEquals("\r\r\r\r\r\r\r\r楚河汉界", view.infoView.summaryView.getText().toString());
        // rightMargin is compared in pixels. At Robolectric's default density of 1, 20 px is also
        // 20 dp.
        assertEquals(20, ((LinearLayout.LayoutParams) view.infoView.summaryView.getLayoutParams()).rightMargin);
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void textSizesAreScaledByTheDensityOnce() throws Exception {
        // At xhdpi the density is 2, so each expected size is twice a dp or sp value: 16 px from
        // 8, 20 from 10 and 12 from 6. A size scaled twice would come out four times as large.
        AppInfoView info = new AppInfoView(context, product(2560));
        assertEquals(16f, info.headlineView.getTextSize(), 0f);
        assertEquals(20f, info.headerRow.textRow.titleView.getTextSize(), 0f);
        assertEquals(12f, info.headerRow.textRow.ratingRow.detailsView.versionView.getTextSize(), 0f);
        ProductInfoView details = new ProductDetailView(context, product(2560)).infoView;
        assertEquals(20f, details.contentTitle.getTextSize(), 0f);
        assertEquals(16f, details.summaryView.getTextSize(), 0f);
    }

    @Test
    public void selectedIndexMovesTheHighlightedDot() {
        RatingView view = new RatingView(context, 1, 8);
        view.setSelectedIndex(2);
        assertArrayEquals(new int[]{NORMAL, NORMAL, SELECTED}, dots(view));
    }

    @Test
    public void indexOutsideTheDotsLeavesAllNormal() {
        RatingView view = new RatingView(context, 1, 8);
        // Index 3 is past the last of three dots; the view must not throw and must highlight none.
        view.setSelectedIndex(3);
        assertArrayEquals(new int[]{NORMAL, NORMAL, NORMAL}, dots(view));
    }

    @Test
    public void loadingViewShowsSpinnerAndMessage() {
        LoadingView view = new LoadingView(context);
        assertEquals("正在拼了命为你加载...", view.messageView.getText().toString());
        assertTrue(view.progressBar.isIndeterminate());
        view.setMessage("快好了");
        assertEquals("快好了", view.messageView.getText().toString());
    }

    @Test
    public void detailWebViewLoadsUrlAndFollowedLinks() {
        DetailWebView view = new DetailWebView(context, "http://localhost/detail");
        assertEquals("http://localhost/detail", shadowOf(view).getLastLoadedUrl());
        assertTrue(view.getSettings().getJavaScriptEnabled());

        // Returning true after loading the URL itself keeps followed links inside this view.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "http://localhost/more"));
        assertEquals("http://localhost/more", shadowOf(view).getLastLoadedUrl());
    }
}
