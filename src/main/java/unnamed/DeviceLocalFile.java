/*
 * Holds an immutable record of a media file on the device: id, content Uri, names, size, duration,
 * dimensions, rotation and an optional preview transform. Identity is the Uri alone. equals and
 * hashCode ignore every other field, so two records with the same uri but different sizes count as
 * one entry in a HashSet. writeToParcel writes the fields in a fixed order that differs from the
 * constructor's, with the preview transform last behind a presence byte. The CREATOR has to read
 * them back in exactly that order. createDefault hands out a VideoSourceBuilder with a few fields
 * preset.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class DeviceLocalFile implements Parcelable {

  /**
   * Android rebuilds parcelled instances through this static field; whatever it reads must mirror
   * writeToParcel field for field.
   */
  public static final Parcelable.Creator CREATOR = new ParcelCreator4(15);
  public final long id;
  public final Uri uri;
  public final String displayName;
  public final String directory;
  public final long size;
  public final long duration;
  public final Transform previewCoordinates;
  public final long lastModifiedTime;
  public final int fileType;
  public final int width;
  public final int height;
  public final int rotation;

  public DeviceLocalFile(long id, Uri uri, String displayName, String directory, long size, long duration,
      Transform previewCoordinates, long lastModifiedTime, int fileType, int width, int height,
      int rotation) {

    this.id = id;

    this.uri = uri;
    this.displayName = displayName;
    this.directory = directory;
    this.size = size;
    this.duration = duration;
    this.previewCoordinates = previewCoordinates;
    this.lastModifiedTime = lastModifiedTime;
    this.fileType = fileType;
    this.width = width;
    this.height = height;
    this.rotation = rotation;
  }

  /**
   * Presets lastModifiedTime to Long.MIN_VALUE and width, height and rotation to 0; every other
   * field is left to the builder's own defaults.
   */
  public static VideoSourceBuilder createDefault() {
    VideoSourceBuilder builder = new VideoSourceBuilder();

    builder.setLastModifiedTime(-9223372036854775808L);
    builder.setWidth(0);
    builder.setHeight(0);
    builder.setRotation(0);

    return builder;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final boolean equals(Object obj) {
    boolean ret;

    if (!(obj instanceof DeviceLocalFile)) {
      ret = false;
    } else {
      // Only uri is compared, and a null uri on this instance throws NullPointerException here.
      ret = uri.equals(((DeviceLocalFile) obj).uri);
    }

    return ret;
  }

  @Override
  public final int hashCode() {
    // Kept consistent with equals by hashing the same single field; a null uri throws.
    return uri.hashCode();
  }

  @Override
  public final String toString() {
    long id = this.id;
    Uri uri = this.uri;
    String displayName = this.displayName;
    String directory = this.directory;
    long size = this.size;
    long duration = this.duration;

    Transform previewCoordinates = this.previewCoordinates;
    long lastModifiedTime = this.lastModifiedTime;
    int fileType = this.fileType;
    int width = this.width;
    int height = this.height;
    int rotation = this.rotation;

    // String.valueOf prints "null" for a missing uri or preview transform instead of throwing.
    String str = String.valueOf(uri);

    String str2 = String.valueOf(previewCoordinates);

    StringBuilder builder = new StringBuilder();

    builder.append("DeviceLocalFile{id=");
    builder.append(id);
    builder.append(", uri=");
    builder.append(str);
    builder.append(", displayName=");
    builder.append(displayName);
    builder.append(", directory=");
    builder.append(directory);
    builder.append(", size=");
    builder.append(size);
    builder.append(", duration=");
    builder.append(duration);
    builder.append(", previewCoordinates=");
    builder.append(str2);
    builder.append(", lastModifiedTime=");
    builder.append(lastModifiedTime);
    builder.append(", fileType=");
    builder.append(fileType);
    builder.append(", width=");
    builder.append(width);
    builder.append(", height=");
    builder.append(height);
    builder.append(", rotation=");
    builder.append(rotation);
    builder.append("}");

    return builder.toString();
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(id);

    dest.writeParcelable(uri, 0);
    dest.writeString(displayName);
    dest.writeString(directory);
    dest.writeLong(size);
    dest.writeLong(duration);
    // lastModifiedTime comes right after duration here, while previewCoordinates, which sits
    // before it in the constructor, is moved to the end.
    dest.writeLong(lastModifiedTime);
    dest.writeInt(fileType);
    dest.writeInt(width);
    dest.writeInt(height);
    dest.writeInt(rotation);

    // A 1 byte followed by the proto means present, and a lone 0 byte means null; the reader must
    // check this byte before reading a proto.
    if (previewCoordinates != null) {
      dest.writeByte((byte) 1);
      ParcelAndCheckUtils.writeProto(dest, previewCoordinates);
      return;
    }

    dest.writeByte((byte) 0);
  }
}
