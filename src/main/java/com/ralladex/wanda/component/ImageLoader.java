/*
 * Static entry points for showing images in ImageViews with Glide. Many methods are aliases that
 * forward to one of two plain loads, one for a path or URL and one for a resource id. Others add a
 * circle, rounded-corner, blur or center-crop chain. Rounded corners and blur come from two
 * private BitmapTransformations that draw into new bitmaps, and video thumbnails are decoded on a
 * worker thread and posted back to the view. Glide.with(context) ties each request to the
 * lifecycle of the given context.
 */
package com.ralladex.wanda.component;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.media.MediaMetadataRetriever;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.ralladex.wanda.component.glide.CircleTransformation;

import java.util.HashMap;

/**
 * 图片加载（Glide）
 */
public class ImageLoader {

    /*--------------------------------- 网络或本地路径 ---------------------------------*/

    public static void load(Context context, String url, ImageView imageView) {
        // Glide accepts both remote URLs and local file paths as a String, so both go through this
        // same call.
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        load(context, url, imageView);
    }

    public static void loadIcon(Context context, String url, ImageView imageView) {
        load(context, url, imageView);
    }

    public static void loadUrlImage(Context context, String url, ImageView imageView) {
        load(context, url, imageView);
    }

    public static void loadLocalImage(Context context, String path, ImageView imageView) {
        load(context, path, imageView);
    }

    public static void loadPicture(Context context, String url, ImageView imageView) {
        load(context, url, imageView);
    }

    public static void display(Context context, String url, ImageView imageView) {
        load(context, url, imageView);
    }

    public static void displayImage(Context context, String url, ImageView imageView) {
        load(context, url, imageView);
    }

    /*--------------------------------- 资源图片 ---------------------------------*/

    public static void load(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).into(imageView);
    }

    public static void loadResource(Context context, int resId, ImageView imageView) {
        load(context, resId, imageView);
    }

    public static void loadDefaultImage(Context context, int resId, ImageView imageView) {
        load(context, resId, imageView);
    }

    public static void displayResource(Context context, int resId, ImageView imageView) {
        load(context, resId, imageView);
    }

    /*--------------------------------- 圆形头像 ---------------------------------*/

    public static void loadAvatar(Context context, String url, ImageView imageView) {
        // The circle comes from CircleTransformation; unlike the rounded-corner loads, no center
        // crop is added here.
        Glide.with(context).load(url).transform(new CircleTransformation(context)).into(imageView);
    }

    public static void loadHeadPortrait(Context context, String url, ImageView imageView) {
        loadAvatar(context, url, imageView);
    }

    public static void loadHeadImage(Context context, String url, ImageView imageView) {
        loadAvatar(context, url, imageView);
    }

    public static void loadUserImage(Context context, String url, ImageView imageView) {
        loadAvatar(context, url, imageView);
    }

    /*--------------------------------- 圆角 ---------------------------------*/

    /**
     * @param radiusDp 圆角半径（dp）
     */
    public static void load(Context context, String url, ImageView imageView, int radiusDp) {
        // Shares the plain load's name, but the fourth int is in dp and is converted here.
        // loadImage with four arguments expects pixels, so mixing the two up scales the radius by
        // the display density.
        loadImage(context, url, imageView, dp2px(context, radiusDp));
    }

    /**
     * @param radiusPx 圆角半径（px）
     */
    public static void loadImage(Context context, String url, ImageView imageView, int radiusPx) {
        // CenterCrop runs first, so the rounded corners are drawn on the bitmap at the size that
        // is shown, not on the uncropped source.
        Glide.with(context).load(url)
                .transform(new CenterCrop(context), new RoundedCornersTransformation(context, radiusPx))
                .into(imageView);
    }

    /**
     * @param radiusDp 圆角半径（dp）
     */
    public static void loadResource(Context context, int resId, ImageView imageView, int radiusDp) {
        Glide.with(context).load(resId)
                .transform(new CenterCrop(context), new RoundedCornersTransformation(context, dp2px(context, radiusDp)))
                .into(imageView);
    }

    /*--------------------------------- 模糊 ---------------------------------*/

    /**
     * @param placeholderResId 占位图，0 为无
     * @param errorResId       失败图，0 为无
     * @param radius           模糊半径（像素，按缩小后的图）
     * @param sampling         先缩小的倍数
     */
    public static void loadBlurImage(Context context, String url, int placeholderResId, int errorResId,
                                     int radius, int sampling, ImageView imageView) {
        // Same order as the rounded loads: the image is cropped to the view first, then the
        // cropped bitmap is shrunk and blurred.
        Glide.with(context).load(url)
                .placeholder(placeholderResId)
                .error(errorResId)
                .transform(new CenterCrop(context), new BlurTransformation(context, radius, sampling))
                .into(imageView);
    }

    /*--------------------------------- 视频首帧 ---------------------------------*/

    public static void loadVideoThumbnail(Context context, final String videoUrl, final ImageView imageView) {
        // MediaMetadataRetriever blocks while it reads the source, so each call runs on a new
        // thread. The bitmap is handed to the view through post, which runs it on the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    // URLs starting with http, including https, go through the overload that takes
                    // request headers, given an empty map here; anything else is treated as a
                    // local path.
                    if (videoUrl.startsWith("http")) {
                        retriever.setDataSource(videoUrl, new HashMap<String, String>());
                    } else {
                        retriever.setDataSource(videoUrl);
                    }
                    final Bitmap frame = retriever.getFrameAtTime();
                    // A null frame leaves the view unchanged, the same as a failure caught below.
                    if (frame != null) {
                        imageView.post(new Runnable() {
                            @Override
                            public void run() {
                                imageView.setImageBitmap(frame);
                            }
                        });
                    }
                } catch (RuntimeException e) {
                    // 取不到首帧时保持原图
                } finally {
                    // release has its own try, so a failure while releasing cannot escape the
                    // worker thread.
                    try {
                        retriever.release();
                    } catch (Exception ignored) {
                    }
                }
            }
        }).start();
    }

    private static int dp2px(Context context, int dp) {
        // Adds 0.5 before truncating to round to the nearest pixel: 3 dp at density 1.5 is 4.5,
        // plus 0.5 gives 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Draws the source through a clamped BitmapShader into a rounded rectangle of the same size,
     * so only the area inside the rounded outline is painted from the source.
     */
    private static class RoundedCornersTransformation extends BitmapTransformation {
        private final int radius;

        RoundedCornersTransformation(Context context, int radius) {
            super(context);
            this.radius = radius;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
            int width = source.getWidth();
            int height = source.getHeight();
            // Takes a same-size ARGB_8888 bitmap from Glide's pool when one is free, and creates
            // one otherwise.
            Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
            canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
            return result;
        }

        @Override
        public String getId() {
            // Glide uses this id in its cache key; including the radius keeps images with
            // different radii from sharing a cached result.
            return "RoundedCornersTransformation(radius=" + radius + ")";
        }
    }

    private static class BlurTransformation extends BitmapTransformation {
        private final int radius;
        private final int sampling;

        BlurTransformation(Context context, int radius, int sampling) {
            super(context);
            this.radius = radius;
            // A sampling below 1 is raised to 1, so the divisions in transform never divide by
            // zero.
            this.sampling = Math.max(1, sampling);
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
            // Example: a 1080x720 source with sampling 4 is blurred at 270x180. Each side stays at
            // least 1 pixel, so a tiny source still gives a valid bitmap.
            int width = Math.max(1, source.getWidth() / sampling);
            int height = Math.max(1, source.getHeight() / sampling);
            // copy returns a mutable ARGB_8888 bitmap, which setPixels needs. The radius applies
            // to this smaller bitmap, so the visible blur grows with sampling.
            Bitmap bitmap = Bitmap.createScaledBitmap(source, width, height, true).copy(Bitmap.Config.ARGB_8888, true);
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            // Blurring the rows and then the columns gives a box blur over a square of side
            // 2*radius+1 using two one-dimensional passes.
            boxBlur(pixels, width, height, radius, true);
            boxBlur(pixels, width, height, radius, false);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        }

        /**
         * 一个方向上的均值模糊（horizontal 为 true 时按行，否则按列）
         */
        private static void boxBlur(int[] pixels, int width, int height, int radius, boolean horizontal) {
            int lines = horizontal ? height : width;
            int length = horizontal ? width : height;
            // Each row or column is copied into line first because results are written back into
            // pixels in place. Reading pixels directly would feed already-blurred values into
            // later averages.
            int[] line = new int[length];
            for (int l = 0; l < lines; l++) {
                for (int i = 0; i < length; i++) {
                    line[i] = pixels[horizontal ? l * width + i : i * width + l];
                }
                for (int i = 0; i < length; i++) {
                    int a = 0, r = 0, g = 0, b = 0, count = 0;
                    // The window is cut off at the edges, so with radius 2 the pixel at index 0
                    // averages indices 0 to 2 (count 3) instead of 5 values.
                    for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                        int c = line[k];
                        // Alpha uses the unsigned shift so it stays within 0 to 255. Each channel
                        // is averaged separately and reassembled, and integer division rounds
                        // down.
                        a += c >>> 24;
                        r += (c >> 16) & 0xff;
                        g += (c >> 8) & 0xff;
                        b += c & 0xff;
                        count++;
                    }
                    pixels[horizontal ? l * width + i : i * width + l] =
                            ((a / count) << 24) | ((r / count) << 16) | ((g / count) << 8) | (b / count);
                }
            }
        }

        @Override
        public String getId() {
            // Both parameters go into the cache id, so different blur settings are cached
            // separately.
            return "BlurTransformation(radius=" + radius + ", sampling=" + sampling + ")";
        }
    }
}
