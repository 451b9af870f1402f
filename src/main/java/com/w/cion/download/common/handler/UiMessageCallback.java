/*
 * Handles UI messages whose msg.obj is an Object[]. Kind 13 puts the String at index 1 into the
 * TextView at index 0. Kind 1 saves the View at index 0 as a PNG in the cache directory. Any other
 * kind returns false, so the Handler falls back to its own handleMessage.
 */
package com.w.cion.download.common.handler;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.w.cion.download.common.Logger;
import com.w.cion.download.model.response.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * ClassName : UiMessageCallback
 * Description : 界面消息处理：13 更新进度文本，1 保存视图快照
 *
 */
public class UiMessageCallback implements Handler.Callback {

    static final Logger LOG = new Logger(UiMessageCallback.class);

    Context context;

    public UiMessageCallback(Context context) {
        this.context = context;
    }

    @Override
    public boolean handleMessage(Message msg) {
        Object[] obj = (Object[]) msg.obj;
        if (msg.what == 13) {
            ((TextView) obj[0]).setText((String) obj[1]);
            return true;
        }
        // arg1 and arg2 give the bitmap size in pixels. createBitmap throws on a zero or negative
        // size, and ARGB_8888 takes four bytes a pixel, so 1080 by 1920 needs about 8 MB.
        if (msg.what == 1) {
            // 把视图按测得的尺寸画进位图，存为缓存目录下的 <downloadId>.png
            Bitmap bitmap = Bitmap.createBitmap(msg.arg1, msg.arg2, Bitmap.Config.ARGB_8888);
            ((View) obj[0]).draw(new Canvas(bitmap));
            File file = new File(context.getCacheDir(), ((Response) obj[1]).getDownloadId() + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                // A failed write is only logged, and the message still counts as handled.
                LOG.error("快照保存失败：" + file, e);
            }
            return true;
        }
        return false;
    }
}
