/*
 * Filters a directory listing, keeping subdirectories and files whose names end with one of the
 * given suffixes; a null or empty suffix array keeps every file.
 */
package com.mitazo.help.filepicker.util;

import java.io.File;
import java.io.FileFilter;

public class FileSelectFilter implements FileFilter {
	private String[] mTypes;

	public FileSelectFilter(String[] types) {
		mTypes = types;
	}

	@Override
	public boolean accept(File pathname) {
		if (pathname.isDirectory()) {
			return true;
		}
		if(mTypes != null && mTypes.length > 0) {
			for (int i = 0; i < mTypes.length; i++) {
				// Only the all-lower and all-upper forms of each suffix match.
				if (pathname.getName().endsWith(mTypes[i].toLowerCase()) || pathname.getName().endsWith(mTypes[i].toUpperCase())) {
					return true;
				}
			}
			return false;
		}
		return true;
	}
}
