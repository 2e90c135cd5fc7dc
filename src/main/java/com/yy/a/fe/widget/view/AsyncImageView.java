/*
 * Shows an image that starts as a bundled default bitmap and is then replaced by a remote image
 * loaded through Picasso, optionally cut into rounded corners or a circle. The shape and option
 * set the drawable used as the default and as the placeholder. setImageUrl starts a load into a
 * BitmapTarget, which calls getShapedBitmap on success. Shaped results are stored in two static
 * WeakHashMaps shared by every instance, keyed by resource id or url plus "&" and the shape value.
 * The two Transformation classes give Picasso the same kinds of shaping as standalone transforms.
 */
package com.yy.a.fe.widget.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.yy.a.Inject.InjectModel;
import com.yy.a.sdk_module.model.login.LoginModel;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.WeakHashMap;

import unnamed.Injector;
import com.yy.a.fe.R;
import android.graphics.drawable.Drawable;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.squareup.picasso.Transformation;

public class AsyncImageView extends ImageView {

    /**
     * Shaped default bitmaps keyed by resId + "&" + shape value; weak keys let the collector drop
     * entries, and getShapedDefaultBitmap rebuilds on a miss.
     */
    private static WeakHashMap<String, Bitmap> mDefaultBuffer;
    /**
     * Shaped remote bitmaps keyed by url + "&" + shape value, trimmed to MAX_BUFFER_COUNT entries
     * in getShapedBitmap.
     */
    private static WeakHashMap<String, Bitmap> mProcessBuffer;

    /**
     * The context passed to the constructor, held weakly so the view does not keep an Activity
     * alive; setImageUrl reads it to skip loads into a destroyed Activity.
     */
    private WeakReference<Context> mContext;

    private Options mOption;
    private int defaultResId;

    private Shape mShape;
    private String url;
    /**
     * Keeps the pending target reachable from the view for the life of the request, and lets the
     * next setImageUrl cancel it.
     */
    private BitmapTarget mTarget;

    // 最多缓存图片数.
    private final static int MAX_BUFFER_COUNT = 50;

    /**
     * Filled by Injector.inject in the constructor, and used only to turn a bare portrait id into
     * a url.
     */
    @InjectModel
    private LoginModel mLoginModel;

    public enum Shape {

        square(0), round(1), circle(2);

        private int value;

        Shape(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Maps a styled-attribute int to a shape; any value other than 1 or 2 falls back to
         * square.
         */
        public static Shape valueOf(int value) {

            switch (value) {

            case 1:
                return round;

            case 2:
                return circle;

            default:
                return square;

            }
        }

    }

    /**
     * Each option pairs the drawable shown while nothing is loaded with the int used in XML
     * attributes.
     */
    public enum Options {

        normal(R.drawable.ic_default_face_big, -1), 
        portrait(R.drawable.ic_user, 0), 
        channel(R.drawable.ic_default_channel_big, 1), 
        disciple(R.drawable.ic_default_disciple_big, 2),
        video(R.drawable.ic_default_video_big, 3),
        banner(R.drawable.ic_default_banner_big, 4);
        ;

        private int resId;
        private int value;

        private Options(int resId, int value) {
            this.resId = resId;
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Any value outside 0 to 4, including the attribute default -1, gives normal.
         */
        public static Options valueOf(int value) {

            switch (value) {

            case 0:
                return portrait;

            case 1:
                return channel;

            case 2:
                return disciple;

            case 3:
                return video;

            case 4:
                return banner;

            default:
                return normal;

            }
        }

    }

    static {
        mDefaultBuffer = new WeakHashMap<String, Bitmap>();
        mProcessBuffer = new WeakHashMap<String, Bitmap>();
    }

    /**
     * Holds the view weakly so a slow download does not keep a detached view alive; each callback
     * does nothing once the view is collected.
     */
    static class BitmapTarget implements Target {
        WeakReference<AsyncImageView> viewRef;

        public BitmapTarget(AsyncImageView view) {
            viewRef = new WeakReference<AsyncImageView>(view);
        }

        /**
         * Shapes the bitmap with the view's current shape and url before showing it, so the result
         * can come from or enter mProcessBuffer.
         */
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            if (viewRef.get() != null) {
                AsyncImageView view = viewRef.get();
                WeakReference<Bitmap> bmpRef = new WeakReference<Bitmap>(
                        bitmap);
                view.setImageBitmap(view.getShapedBitmap(bmpRef.get()));
            }
        }

        /**
         * On failure the placeholder set in onPrepareLoad stays on screen.
         */
        @Override
        public void onBitmapFailed(Drawable errorDrawable) {
        }

        /**
         * The placeholder drawable is shown as Picasso gives it, without the shape applied to
         * defaults.
         */
        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
            if (viewRef.get() != null && placeHolderDrawable != null) {
                viewRef.get().setImageDrawable(placeHolderDrawable);
            }
        }

    }

    public AsyncImageView(Context context) {
        this(context, null);
    }

    public AsyncImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AsyncImageView(Context context, AttributeSet attrs, int defStyle) {
        // The view itself is built on the application context, while the caller's context is kept
        // separately in mContext for the lifecycle check.
        super(context.getApplicationContext(), attrs, defStyle);

        mContext = new WeakReference<Context>(context);
        // Must run before setImageUrl below, which may call mLoginModel.
        Injector.inject(this); // 注入.

        // Attribute index 0 is the shape and 1 is the option; missing values give square and
        // normal.
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs,
                    R.styleable.AsyncImageView);
            mShape = Shape.valueOf(ta.getInt(0, 0));
            mOption = Options.valueOf(ta.getInt(1, -1));
            ta.recycle();

        } else {
            mShape = Shape.square;
            mOption = Options.normal;
        }

        setShape(mShape);
        setOption(mOption);
        // An empty url shows the shaped default image at once, so a new view is never blank.
        setImageUrl("");
        setScaleType(ScaleType.CENTER_CROP);
    }

    public AsyncImageView setShape(Shape shape) {
        this.mShape = shape;

        // Only circle sets a background; switching back to another shape leaves that background in
        // place.
        if (mShape == Shape.circle) {
            setBackgroundResource(R.drawable.shape_default);
        }

        return this;
    }

    /**
     * Every case stores the chosen option's own drawable, so defaultResId always matches mOption
     * after this call; it does not redraw the view.
     */
    public AsyncImageView setOption(Options options) {
        this.mOption = options;

        switch (this.mOption) {

        case portrait:
            this.defaultResId = Options.portrait.resId;
            break;

        case channel:
            this.defaultResId = Options.channel.resId;
            break;

        case disciple:
            this.defaultResId = Options.disciple.resId;
            break;

        case video:
            this.defaultResId = Options.video.resId;
            break;

        case banner:
            this.defaultResId = Options.banner.resId;
            break;

        default:
            this.defaultResId = Options.normal.resId;
            break;
        }

        return this;
    }

    /**
     * 直接设置图片.
     */
    public void setImage(int defaultResId) {
        // Replaces the default for later empty urls as well as showing it now.
        this.defaultResId = defaultResId;
        setImageBitmap(getShapedDefaultBitmap(this.defaultResId));
    }

    /**
     * 加载远程图片.
     */
    public void setImageUrl(String picurl) {
        // Null and "" both fall back to the shaped default, and no request is started or
        // cancelled.
        if (picurl == null || picurl.equals("")) {
            setImageBitmap(getShapedDefaultBitmap(defaultResId));
        } else {
            // url keeps the value as passed, before any portrait mapping, and serves as the cache
            // key in getShapedBitmap.
            if (this.url == null || !this.url.equals(picurl)) {
                this.url = picurl;
            }
            // A value with none of these prefixes is treated as a portrait id and resolved to a
            // full url through the login model.
            if (picurl.indexOf("http:") < 0
                    && picurl.indexOf("https:") < 0
                    && picurl.indexOf("file:///android_asset/portrait/") < 0) {
                picurl = mLoginModel.getPortraitUrl(picurl);
            }
            // Loads only while the context is alive; Activity.isDestroyed exists from API 17, so
            // older devices skip that check.
            Context context = mContext.get();
            if (context != null
                    && (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1
                    || (context instanceof Activity) == false
                    || ((Activity) context).isDestroyed() == false)) {
                // Cancelling the old target stops an earlier, slower request from overwriting the
                // image for the new url.
                if (mTarget != null) {
                    Picasso.with(context).cancelRequest(mTarget);
                }
                // defaultResId is passed as placeholder, so onPrepareLoad shows it while the
                // request runs.
                Picasso.with(context).load(picurl)
                        .placeholder(defaultResId).into(mTarget = new BitmapTarget(this));
            }
        }

    }

    /**
     * 获取按形状处理后的默认图.
     */
    private Bitmap getShapedDefaultBitmap(int resId) {
        // For example, resource r drawn as a circle is stored under r + "&2", and the same
        // resource as square under r + "&0".
        Bitmap map = mDefaultBuffer.get(String.valueOf(resId) + "&"
                + mShape.getValue());
        if (map == null) {
            if (mShape == Shape.round) {
                map = toRoundedCorners(decodeResource(resId));
            } else if (mShape == Shape.circle) {
                map = toCircle(decodeResource(resId));
            } else {
                map = decodeResource(resId);
            }
            mDefaultBuffer.put(
                    String.valueOf(resId) + "&" + mShape.getValue(),
                    map);
        }
        return map;
    }

    /**
     * 获取按形状处理后的图片.
     */
    private Bitmap getShapedBitmap(Bitmap bitmap) {
        // Square bitmaps are returned unchanged and never cached.
        if (mShape != Shape.square) {
            Bitmap newBitmap = mProcessBuffer.get(url + "&"
                    + mShape.getValue());
            // The lookup above runs outside the lock; the lock covers eviction, shaping and the
            // put.
            synchronized (this) {
                if (newBitmap == null) {
                    // At 50 entries, one key is removed before adding; WeakHashMap has no defined
                    // order, so which entry goes is arbitrary.
                    if (mProcessBuffer.size() >= MAX_BUFFER_COUNT) {
                        Iterator<String> iter = mProcessBuffer.keySet()
                                .iterator();
                        if (iter.hasNext()) {
                            mProcessBuffer.remove(iter.next());
                        }
                    }

                    if (mShape == Shape.round) {
                        bitmap = toRoundedCorners(bitmap);
                    } else if (mShape == Shape.circle) {
                        bitmap = toCircle(bitmap);
                    } else {
                        bitmap = newBitmap;
                    }

                    mProcessBuffer.put(url + "&" + mShape.getValue(),
                            bitmap);

                } else {
                    return newBitmap;
                }
            }

        }

        return bitmap;
    }

    /**
     * Decodes a drawable resource with half width and height (sample size 2), so 200x200 becomes
     * 100x100, and RGB_565 uses two bytes per pixel.
     */
    private Bitmap decodeResource(int resource_id) {

        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inPreferredConfig = Bitmap.Config.RGB_565;
        opts.inJustDecodeBounds = false;
        opts.inPurgeable = true;
        opts.inInputShareable = true;
        opts.inSampleSize = 2;

        return BitmapFactory.decodeStream(getResources().openRawResource(
                resource_id), null, opts);
    }

    /**
     * 压缩并缩放.
     * 
     * @param destWidth 目标宽度.
     * @param destHeight 目标高度.
     */
    private static Bitmap compressAndScale(Bitmap src, float destWidth,
            float destHeight) {

        // Encodes as JPEG at quality 100, and if that exceeds 16 KB encodes again at quality 50
        // before decoding.
        ByteArrayOutputStream byos = new ByteArrayOutputStream();
        src.compress(Bitmap.CompressFormat.JPEG, 100, byos);
        int len = byos.toByteArray().length / 1024;
        if (len > 16) {
            byos.reset();
            src.compress(Bitmap.CompressFormat.JPEG, 50, byos);
        }

        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        opts.inPreferredConfig = Bitmap.Config.RGB_565;
        opts.inJustDecodeBounds = false;
        int w = opts.outWidth;
        int h = opts.outHeight;
        int scaleIndex = 1;
        // 如果宽度过大，取一个较大的值.
        if (w > h && w > destWidth) {
            scaleIndex = (int) (opts.outWidth / destWidth);
        } else if (w < h && h > destHeight) {
            scaleIndex = (int) (opts.outHeight / destHeight);
        }

        // 采样率至少为1.
        scaleIndex = scaleIndex > 0 ? scaleIndex : 1;
        opts.inSampleSize = scaleIndex;
        return BitmapFactory.decodeStream(new ByteArrayInputStream(
                byos.toByteArray()), null, opts);

    }

    /**
     * Rounds the corners with a fixed radius of 4 pixels, whatever the bitmap size; null input
     * gives null.
     */
    private Bitmap toRoundedCorners(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int cornerScale = 4;

        // ARGB_4444 keeps an alpha channel, so the corners outside the mask stay transparent.
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(result);
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0,
                Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));

        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, width, height);
        RectF rectF = new RectF(rect);
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(Color.BLACK);
        canvas.drawRoundRect(rectF, (float) cornerScale,
                (float) cornerScale, paint);
        // SRC_IN keeps bitmap pixels only where the black rounded rectangle was drawn.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rectF, paint);
        return result;
    }

    /**
     * Center-crops to a square of the shorter side, then masks it to a circle; null input gives
     * null.
     */
    private Bitmap toCircle(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int destSize;
        int offX = 0;
        int offY = 0;
        // For a 300x200 bitmap, offX is 100 and destSize 200, so the source rectangle below is
        // (50, 0, 250, 200).
        if (width > height) {
            offX = width - height;
            width = height;
            destSize = height;
        } else {
            offY = height - width;
            height = width;
            destSize = width;
        }

        Rect src = new Rect(offX / 2, offY / 2, offX / 2 + destSize, offY / 2
                + destSize);
        RectF dst = new RectF(0.0f, 0.0f, destSize, destSize);

        Bitmap result = Bitmap.createBitmap(destSize, destSize, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(result);
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0,
                Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(Color.BLACK);
        // A corner radius of half the side turns the square mask into a circle.
        canvas.drawRoundRect(dst, destSize / 2, destSize / 2,
                paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, src, dst, paint);
        return result;
    }

    /**
     * A Picasso transformation that rounds corners by a radius given in density-independent units.
     */
    public static class RoundedCornersTransformation implements Transformation {
        /**
         * Static, so every instance uses the radius set by the most recently constructed one.
         */
        private static float radius = 4f;

        public RoundedCornersTransformation(Context context) {
            this(context, 4);
        }

        /**
         * With screen density 2 and the default 4, the radius is 8 pixels.
         */
        public RoundedCornersTransformation(Context context, int radiusps) {
            this.radius = Resources.getSystem().getDisplayMetrics().density
                    * radiusps;
        }

        @Override
        public Bitmap transform(Bitmap toTransform) {
            return roundCorners(toTransform);
        }

        /**
         * Paints the source through a clamped BitmapShader into a rounded rectangle of the same
         * size, then recycles the source, as Picasso expects when a transform returns a new
         * bitmap.
         */
        private static Bitmap roundCorners(Bitmap source) {
            if (source == null) {
                return null;
            }

            Bitmap bitmap = null;
            if (bitmap == null) {
                bitmap = Bitmap.createBitmap(source.getWidth(),
                        source.getHeight(), Bitmap.Config.ARGB_8888);
            }

            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint();
            BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP,
                    Shader.TileMode.CLAMP);
            paint.setShader(shader);
            paint.setAntiAlias(true);
            RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
            canvas.drawRoundRect(rectF, radius, radius, paint);
            source.recycle();

            return bitmap;
        }

        @Override
        public String key() {
            // Including the rounded radius lets Picasso cache results for different radii
            // separately.
            return getClass().getName() + Math.round(radius);
        }
    }

    /**
     * A Picasso transformation that center-crops to a square and paints it as a circle; the
     * context argument is not used.
     */
    public static class CircleCropTransformation implements Transformation {

        public CircleCropTransformation(Context context) {
        }

        @Override
        public Bitmap transform(Bitmap toTransform) {
            return cropCircle(toTransform);
        }

        private static Bitmap cropCircle(Bitmap source) {
            if (source == null) {
                return null;
            }

            // For a 300x200 source, size is 200, x is 50 and y is 0.
            int size = Math.min(source.getWidth(), source.getHeight());

            int x = (source.getWidth() - size) / 2;
            int y = (source.getHeight() - size) / 2;

            Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);

            Bitmap result = null;
            if (result == null) {
                result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            }

            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            BitmapShader shader = new BitmapShader(squared, Shader.TileMode.CLAMP,
                    Shader.TileMode.CLAMP);
            paint.setShader(shader);
            paint.setAntiAlias(true);

            // The circle is centered in the square with radius half the side, so it touches all
            // four edges.
            float r = size / 2f;
            canvas.drawCircle(r, r, r, paint);
            // The source is recycled once drawn into the result; squared may share its pixels, and
            // the result no longer needs either.
            source.recycle();

            return result;
        }

        @Override
        public String key() {
            // The key has no parameters, since every instance crops the same way.
            return getClass().getName();
        }
    }
}
