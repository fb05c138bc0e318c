/*
 * Describes one image by a url, an optional file path, a flag for whether it is a file, a scale,
 * width and height, a name and a size, and can travel either by Java serialization or as an
 * Android Parcelable. equals and hashCode rest only on url, filePath and the file flag, so
 * changing scale, size, name or dimensions never changes whether two instances match.
 */
package net.jaltemex.simplestudiomanager.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ImageExtra implements Serializable, Parcelable {
    String url, filePath, name;
    /**
     * Defaults to 1.0f; only the four-argument constructor and setScale change it, and the Parcel
     * constructor restores the written value.
     */
    float scale = 1.0f;
    boolean file;
    int width, height;
    long size;

    /**
     * Reads url, filePath, scale, the file flag as a byte, width, height, name and size, matching
     * writeToParcel field for field; changing one order without the other misreads every later
     * value.
     */
    protected ImageExtra(Parcel in) {
        url = in.readString();
        filePath = in.readString();
        scale = in.readFloat();
        file = in.readByte() != 0;
        width = in.readInt();
        height = in.readInt();
        name = in.readString();
        size = in.readLong();
    }

    /**
     * The uri parameter is stored in url, which getUri returns.
     */
    public ImageExtra(String uri, String filePath, boolean file) {
        this.url = uri;
        this.filePath = filePath;
        this.file = file;
    }

    public ImageExtra(String url, String filePath, boolean file, float scale) {
        this.url = url;
        this.filePath = filePath;
        this.file = file;
        this.scale = scale;
    }

    public ImageExtra(String url, boolean file) {
        this.url = url;
        this.file = file;
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public String getFilePath() {
        // Null becomes the string nomal here, but equals and hashCode use the raw field, so an
        // instance with a null filePath does not equal one whose filePath is literally nomal, even
        // though both report the same path.
        return filePath == null ? "nomal" : filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getUri() {
        return url;
    }

    public boolean isFile() {
        return file;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ImageExtra that = (ImageExtra) o;

        if (file != that.file) return false;
        if (url != null ? !url.equals(that.url) : that.url != null) return false;
        return filePath != null ? filePath.equals(that.filePath) : that.filePath == null;

    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal objects hash alike: with url and filePath null
        // and file true, result is 0, then 31*0+0=0, then 31*0+1=1.
        int result = url != null ? url.hashCode() : 0;
        result = 31 * result + (filePath != null ? filePath.hashCode() : 0);
        result = 31 * result + (file ? 1 : 0);
        return result;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    @Override
    public String toString() {
        return "ImageExtra{" +
                "url='" + url + '\'' +
                ", filePath='" + filePath + '\'' +
                ", file=" + file +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(filePath);
        dest.writeFloat(scale);
        // The boolean is written as one byte, 1 or 0, and read back as true for any non-zero byte.
        dest.writeByte(file ? (byte) 1 : 0);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeString(name);
        dest.writeLong(size);
    }

    public static final Parcelable.Creator<ImageExtra> CREATOR = new Parcelable.Creator<ImageExtra>() {
        @Override
        public ImageExtra createFromParcel(Parcel source) {
            return new ImageExtra(source);
        }

        @Override
        public ImageExtra[] newArray(int size) {
            return new ImageExtra[size];
        }
    };
}
