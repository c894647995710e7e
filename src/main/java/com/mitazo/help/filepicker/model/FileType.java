/*
 * Maps file-name suffixes to a category with a title and an icon resource. FileEntity uses it to
 * type each file that is not a directory.
 */
package com.mitazo.help.filepicker.model;

import com.mitazo.help.R;

public enum FileType {
	IMG("IMG", R.mipmap.file_picker_def, "jpg", "jpeg", "png", "gif", "bmp", "webp"),
	DOC("DOC", R.mipmap.file_picker_def, "doc", "docx", "wps"),
	XLS("XLS", R.mipmap.file_picker_def, "xls", "xlsx", "csv"),
	PPT("PPT", R.mipmap.file_picker_def, "ppt", "pptx"),
	PDF("PDF", R.mipmap.file_picker_def, "pdf"),
	TXT("TXT", R.mipmap.file_picker_def, "txt", "md", "log"),
	ZIP("ZIP", R.mipmap.file_picker_def, "zip", "rar", "7z"),
	VIDEO("VIDEO", R.mipmap.file_picker_def, "mp4", "3gp", "mkv", "avi", "mov"),
	AUDIO("AUDIO", R.mipmap.file_picker_def, "mp3", "wav", "amr", "m4a", "aac");

	private final String title;
	private final int iconStyle;
	private final String[] suffixes;

	FileType(String title, int iconStyle, String... suffixes) {
		this.title = title;
		this.iconStyle = iconStyle;
		this.suffixes = suffixes;
	}

	public String getTitle() {
		return title;
	}

	public int getIconStyle() {
		return iconStyle;
	}

	/** The type matching the file name's suffix (case-insensitive), or null for unknown files. */
	public static FileType of(String name) {
		int dot = name == null ? -1 : name.lastIndexOf('.');
		if (dot < 0) return null;
		// The suffix is whatever follows the last dot, lower-cased. "Photo.JPG" gives "jpg" and
		// IMG, "a.tar.gz" gives "gz" and null, and "name." gives an empty suffix and null.
		String suffix = name.substring(dot + 1).toLowerCase();
		// Types are searched in declaration order and the first match is returned. No suffix
		// appears under two types, so the order does not change the result.
		for (FileType type : values()) {
			for (String s : type.suffixes) {
				if (s.equals(suffix)) return type;
			}
		}
		return null;
	}
}
