/*
 * Holds the intent extra key under which callers pass the image path to LargeImageActivity.
 */
package com.mitazo.help.ui.large

const val LARGE_IMAGE = "large_image"
