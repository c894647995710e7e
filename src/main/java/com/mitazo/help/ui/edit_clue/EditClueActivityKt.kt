/*
 * Intent extra keys that EditClueActivity reads to get the clue id, starting page and manager
 * flag.
 */
package com.mitazo.help.ui.edit_clue

const val CLUE_ID = "clue_id"
const val CLUE_PAGE = "clue_page"
const val CLUE_MANAGER = "clue_manager"
