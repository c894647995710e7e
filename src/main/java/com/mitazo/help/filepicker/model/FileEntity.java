/*
 * Wraps one entry of a directory listing: the path it was given, its File, and a FileType taken
 * from the name. It crosses a Parcel as two strings.
 */
package com.mitazo.help.filepicker.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

public class FileEntity implements Parcelable {
	private final String path;
	private final File file;
	private final FileType fileType;

	public FileEntity(String path, File file) {
		this.path = path;
		this.file = file;
		// Directories get a null type. So do files whose suffix FileType does not know, so callers
		// must allow for null.
		this.fileType = file.isDirectory() ? null : FileType.of(file.getName());
	}

	public String getPath() {
		return path;
	}

	public File getFile() {
		return file;
	}

	public FileType getFileType() {
		return fileType;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(path);
		// Only the two paths are written. createFromParcel reads them back in the same order and
		// rebuilds the type, so the directory check runs again against the file system on the
		// receiving side.
		dest.writeString(file.getAbsolutePath());
	}

	public static final Creator<FileEntity> CREATOR = new Creator<FileEntity>() {
		@Override
		public FileEntity createFromParcel(Parcel source) {
			String path = source.readString();
			return new FileEntity(path, new File(source.readString()));
		}

		@Override
		public FileEntity[] newArray(int size) {
			return new FileEntity[size];
		}
	};
}
