/*
 * Builds the top section of a product page from a Response: a headline bar and, below it, a header
 * row with icon, title, rating, version, size and preview image. The constructor first copies and
 * formats every value into package fields, then creates AppInfoHeaderView. The header's nested
 * rows read those fields back through their parent links inside their own constructors, so the
 * assignments must stay ahead of the header's creation. The small rating bar style id is looked up
 * by reflection on the platform's internal attribute class.
 */
package com.w.cion.ui.product;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.w.cion.download.common.LayoutFactory;
import com.w.cion.download.model.response.Response;
import com.w.cion.download.util.DensityUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * ClassName : AppInfoView
 * Description : 软件信息视图
 *
 */
public class AppInfoView extends LinearLayout {

    private static final String TAG = AppInfoView.class.getName();

    // 图标
    /** 图标二进制内容 */
    Bitmap icon;

    // 图标旁视图二进制内容
    Bitmap previewImage;

    // 标题栏视图
    TextView headlineView;
    // 软件名称
    String titleText;

    // 软件版本
    String versionText;

    // 软件大小
    String sizeText;

    // 软件评分
    float rating;

    Class progressBarClass = ProgressBar.class;
    /**
     * Class.forName runs here as a field initializer, so a missing class surfaces as the
     * ClassNotFoundException that the constructor declares.
     */
    Class styleAttrClass = Class.forName("com.android.internal.R$attr");

    Method tileifyMethod;
    Field ratingBarStyleField;
    int ratingBarStyle;

    {
        // Runs after super(context) and the field initializers above but before the constructor
        // body, so ratingBarStyleField is ready when the body reads it.
        tileifyMethod = progressBarClass.getDeclaredMethod("tileify", Drawable.class, boolean.class);
        tileifyMethod.setAccessible(true);

        ratingBarStyleField = styleAttrClass.getDeclaredField("ratingBarStyleSmall");
        ratingBarStyleField.setAccessible(true);
    }

    /** 头部视图 */
    AppInfoHeaderView headerRow;

    /** 视图布局工厂 */
    LayoutFactory layoutFactory;

    public AppInfoView(Context context, Response product) throws ClassNotFoundException, IllegalAccessException, NoSuchFieldException, NoSuchMethodException {
        super(context);

        this.setOrientation(VERTICAL);//垂直排列

        // 初始信息
        icon = product.getIcon();
        previewImage = product.getPreviewImage();
        versionText = "版本：" + product.getVersion();

        // Divides by 1024 and keeps one digit after the point by cutting the string, not by
        // rounding: 3000 gives 2.9296875, which is shown as 2.9MB.
        String size = "" + (product.getSize() / 1024f);
        sizeText = "大小：" + size.substring(0, size.indexOf(".") + 2) + "MB";

        rating = product.getRating();
        // getInt(null) reads a static field, which gives the attribute id later passed to the
        // RatingBar constructor.
        ratingBarStyle = ratingBarStyleField.getInt(null);
        titleText = product.getName();

        layoutFactory = new LayoutFactory(context);

        headerRow = new AppInfoHeaderView(this, context);
        headerRow.setOrientation(HORIZONTAL);

        headlineView = new TextView(context);

        headlineView.setText("\r\r\r\r" + product.getHeadline());
        headlineView.setGravity(Gravity.CENTER_VERTICAL);
        headlineView.setBackgroundColor(0xCCCCCCCC);
        headlineView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.dip2px(context, 8));

        // A 30 dp headline bar above a 120 dp header row with a 6 dp gap.
        LayoutParams headlineLayout = layoutFactory.viewParams(LayoutParams.FILL_PARENT, DensityUtil.dip2px(context, 30));

        LayoutParams headerRowLayout = layoutFactory.linearParams(LayoutParams.FILL_PARENT, DensityUtil.dip2px(context, 120));

        headerRowLayout.bottomMargin = DensityUtil.dip2px(context, 6);

        headerRow.setGravity(Gravity.CENTER_VERTICAL);
        this.addView(headlineView, headlineLayout);
        this.addView(headerRow, headerRowLayout);
    }
}
