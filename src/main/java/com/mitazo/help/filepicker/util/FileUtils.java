/*
 * File picker helpers: a byte count as readable text, and a directory's entries turned into sorted
 * FileEntity items.
 */
package com.mitazo.help.filepicker.util;

import com.mitazo.help.filepicker.model.FileEntity;

import java.io.File;
import java.io.FileFilter;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FileUtils {

	/** e.g. 0 -> "0 B", 1536 -> "1.5 KB", 5242880 -> "5 MB". */
	public static String getReadableFileSize(long size) {
		if (size <= 0) return "0 B";
		String[] units = {"B", "KB", "MB", "GB", "TB"};
		// The unit index is the whole part of log base 1024 of size, capped at TB. For 1536 the
		// log is about 1.06, so group 1 and 1536 / 1024 = 1.5 KB. For 1023 it is group 0.
		int group = Math.min((int) (Math.log10(size) / Math.log10(1024)), units.length - 1);
		return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, group)) + " " + units[group];
	}

	/** Entries of the directory that pass the filter: directories first, then files, each by name ignoring case. */
	public static List<FileEntity> getFileListByDirPath(String path, FileFilter filter) {
		List<FileEntity> list = new ArrayList<>();
		if (path == null) return list;
		File[] files = new File(path).listFiles(filter);
		// listFiles gives null when the path is not a readable directory, and an empty list is
		// returned then.
		if (files == null) return list;
		Arrays.sort(files, (a, b) -> {
			if (a.isDirectory() != b.isDirectory()) return a.isDirectory() ? -1 : 1;
			return a.getName().compareToIgnoreCase(b.getName());
		});
		for (File file : files) {
			// The absolute path serves as both the stored path and the File, so the two agree.
			list.add(new FileEntity(file.getAbsolutePath(), file));
		}
		return list;
	}
}
