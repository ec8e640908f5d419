/*
 * An Artwork record holding image bytes, a MIME type, a title and a pixel size, plus a done flag,
 * a status code and a message. The setters store values as given, except that title and message
 * turn null into "". readDimensions fills width and height by calling Android's BitmapFactory
 * through reflection, so the class still loads where those classes are absent.
 */
package unnamed;

import java.lang.reflect.Method;
import kotlin.Pair;

public final class ImageResource implements Artwork {
    public byte[] data;
    public String mimeType;
    public String title;
    public int width;
    public int height;

    public boolean done;
    public int code;
    public String message;

    @Override
    public final boolean isDone() {
        return done;
    }

    @Override
    public final void markDone() {
        done = true;
    }

    @Override
    public final int getCode() {
        return code;
    }

    @Override
    public final void setCode(int value) {
        code = value;
    }

    @Override
    public final String getMessage() {
        return message;
    }

    @Override
    public final void setMessage(String value) {
        message = value != null ? value : "";
    }

    @Override
    public final String getTitle() {
        return title;
    }

    @Override
    public final void setTitle(String value) {
        title = value != null ? value : "";
    }

    @Override
    public final byte[] getData() {
        return data;
    }

    @Override
    public final void setData(byte[] value) {
        data = value;
    }

    @Override
    public final String getMimeType() {
        return mimeType;
    }

    @Override
    public final void setMimeType(String value) {
        mimeType = value;
    }

    public final boolean readDimensions() {
        byte[] bytes = data;
        // With no data, the width and height already stored are left unchanged.
        if (bytes == null) return true;
        Pair result = null;
        try {
            Class<?> factoryClass = Class.forName("android.graphics.BitmapFactory");
            Class<?> optionsClass = Class.forName("android.graphics.BitmapFactory$Options");
            Object options = optionsClass.getDeclaredConstructor().newInstance();
            // Setting inJustDecodeBounds makes decodeByteArray read only the image header and fill
            // outWidth and outHeight without building a bitmap.
            optionsClass.getField("inJustDecodeBounds").setBoolean(options, true);
            Method method = factoryClass.getMethod("decodeByteArray", new Class<?>[]{byte[].class, int.class, int.class, optionsClass});
            method.invoke(null, new Object[]{bytes, 0, bytes.length, options});
            int w = optionsClass.getField("outWidth").getInt(options);
            int h = optionsClass.getField("outHeight").getInt(options);
            // A size that is not positive means the bytes could not be decoded, so result stays
            // null.
            if (w > 0 && h > 0) {
                result = new Pair(w, h);
            }
        } catch (Throwable ignored) {
        }
        // Any failure, such as a missing class, a reflection error or a decode error, is swallowed
        // earlier and ends here with both dimensions set to 0.
        if (result != null) {
            width = ((Number) result.getFirst()).intValue();
            height = ((Number) result.getSecond()).intValue();
        } else {
            width = 0;
            height = 0;
        }
        // Returns true whether or not a size was found.
        return true;
    }
}
