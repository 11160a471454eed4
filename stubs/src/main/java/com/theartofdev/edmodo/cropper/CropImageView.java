// Stand-in for Android-Image-Cropper's CropImageView (com.theartofdev.edmodo.cropper, a JCenter-era
// library, not on the build): shows a picture fitted to the view with a crop frame that is dragged
// to move it or, from a corner, to resize it (square when the aspect ratio is fixed). Loading and
// cropping run off the main thread; the crop result is delivered on the main thread.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class CropImageView extends View {
    private static final int MAX_SIDE = 2048;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint();
    private final RectF imageRect = new RectF();
    private final RectF cropRect = new RectF();
    private final float touchSlop;
    private Bitmap bitmap;
    private boolean fixedAspectRatio;
    private OnCropImageCompleteListener listener;
    private float anchorX, anchorY, lastX, lastY;
    private boolean resizing, moving;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        touchSlop = 32 * density;
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * density);
        framePaint.setColor(Color.WHITE);
        shadePaint.setColor(0x99000000);
    }

    public void setImageUriAsync(final Uri uri) {
        final Context context = getContext();
        new Thread(() -> {
            // The decoded picture is shown as stored, not turned by its EXIF orientation, whereas
            // the library rotates a picture loaded from a URI to match that tag.
            final Bitmap decoded = decode(context, uri);
            mainHandler.post(() -> {
                bitmap = decoded;
                layoutImage();
            });
        }).start();
    }

    public void setFixedAspectRatio(boolean fixed) {
        fixedAspectRatio = fixed;
        layoutImage();
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        this.listener = listener;
    }

    /** Crops the picture under the frame and hands it to the crop-complete listener. */
    public void getCroppedImageAsync() {
        final Bitmap source = bitmap;
        if (source == null || imageRect.isEmpty()) {
            deliver(new CropResult(null, new IllegalStateException("no image")));
            return;
        }
        float scale = source.getWidth() / imageRect.width();
        final int x = clamp((cropRect.left - imageRect.left) * scale, source.getWidth() - 1);
        final int y = clamp((cropRect.top - imageRect.top) * scale, source.getHeight() - 1);
        final int w = Math.max(1, Math.min(Math.round(cropRect.width() * scale), source.getWidth() - x));
        final int h = Math.max(1, Math.min(Math.round(cropRect.height() * scale), source.getHeight() - y));
        new Thread(() -> {
            CropResult result;
            try {
                result = new CropResult(Bitmap.createBitmap(source, x, y, w, h), null);
            } catch (RuntimeException e) {
                result = new CropResult(null, e);
            }
            final CropResult done = result;
            mainHandler.post(() -> deliver(done));
        }).start();
    }

    private void deliver(CropResult result) {
        if (listener != null) {
            listener.onCropImageComplete(this, result);
        }
    }

    private static int clamp(float v, int max) {
        return Math.max(0, Math.min(Math.round(v), max));
    }

    private static Bitmap decode(Context context, Uri uri) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = open(context, uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            int sample = 1;
            while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
                sample *= 2;
            }
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            try (InputStream in = open(context, uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private static InputStream open(Context context, Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return new FileInputStream(uri.getPath());
        }
        return context.getContentResolver().openInputStream(uri);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutImage();
    }

    /** Fits the picture into the view and puts the largest frame allowed on it. */
    private void layoutImage() {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            imageRect.setEmpty();
            cropRect.setEmpty();
        } else {
            float scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
            float w = bitmap.getWidth() * scale;
            float h = bitmap.getHeight() * scale;
            imageRect.set((getWidth() - w) / 2, (getHeight() - h) / 2, (getWidth() + w) / 2, (getHeight() + h) / 2);
            // The first frame covers the whole picture, or its largest centred square when the
            // ratio is fixed, whereas the library by default insets the first frame by a tenth of
            // the picture on each side.
            cropRect.set(imageRect);
            if (fixedAspectRatio) {
                float side = Math.min(w, h);
                cropRect.inset((w - side) / 2, (h - side) / 2);
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || imageRect.isEmpty()) {
            return;
        }
        canvas.drawBitmap(bitmap, null, imageRect, null);
        canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, cropRect.top, shadePaint);
        canvas.drawRect(imageRect.left, cropRect.bottom, imageRect.right, imageRect.bottom, shadePaint);
        canvas.drawRect(imageRect.left, cropRect.top, cropRect.left, cropRect.bottom, shadePaint);
        canvas.drawRect(cropRect.right, cropRect.top, imageRect.right, cropRect.bottom, shadePaint);
        // Only the frame and the shade are drawn here, with no guidelines or corner marks, which
        // the library draws.
        canvas.drawRect(cropRect, framePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (cropRect.isEmpty()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float cornerX = Math.abs(x - cropRect.left) < Math.abs(x - cropRect.right) ? cropRect.left : cropRect.right;
                float cornerY = Math.abs(y - cropRect.top) < Math.abs(y - cropRect.bottom) ? cropRect.top : cropRect.bottom;
                // Only a corner grab resizes here and any other touch inside the frame moves it,
                // whereas the library also resizes from the frame's edges.
                resizing = Math.abs(x - cornerX) < touchSlop && Math.abs(y - cornerY) < touchSlop;
                moving = !resizing && cropRect.contains(x, y);
                anchorX = cornerX == cropRect.left ? cropRect.right : cropRect.left;
                anchorY = cornerY == cropRect.top ? cropRect.bottom : cropRect.top;
                lastX = x;
                lastY = y;
                getParent().requestDisallowInterceptTouchEvent(resizing || moving);
                return resizing || moving;
            case MotionEvent.ACTION_MOVE:
                if (moving) {
                    float dx = Math.max(imageRect.left - cropRect.left, Math.min(x - lastX, imageRect.right - cropRect.right));
                    float dy = Math.max(imageRect.top - cropRect.top, Math.min(y - lastY, imageRect.bottom - cropRect.bottom));
                    cropRect.offset(dx, dy);
                } else if (resizing) {
                    resizeTo(x, y);
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            default:
                resizing = false;
                moving = false;
                return true;
        }
    }

    /** Spans the frame from the anchor corner to (x, y), kept inside the picture. */
    private void resizeTo(float x, float y) {
        float minSide = touchSlop * 2;
        float maxW = x < anchorX ? anchorX - imageRect.left : imageRect.right - anchorX;
        float maxH = y < anchorY ? anchorY - imageRect.top : imageRect.bottom - anchorY;
        float w = Math.min(Math.max(minSide, Math.abs(x - anchorX)), maxW);
        float h = Math.min(Math.max(minSide, Math.abs(y - anchorY)), maxH);
        if (fixedAspectRatio) {
            w = h = Math.min(Math.max(w, h), Math.min(maxW, maxH));
        }
        float left = x < anchorX ? anchorX - w : anchorX;
        float top = y < anchorY ? anchorY - h : anchorY;
        cropRect.set(left, top, left + w, top + h);
    }

    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    public static class CropResult {
        private final Bitmap bitmap;
        private final Exception error;

        CropResult(Bitmap bitmap, Exception error) {
            this.bitmap = bitmap;
            this.error = error;
        }

        public boolean isSuccessful() {
            // Here a missing bitmap also counts as failure, whereas the library's CropResult
            // judges success by the error alone.
            return error == null && bitmap != null;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }
    }
}
