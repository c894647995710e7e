/*
 * Intent extra key carrying the agency item chosen in the search.
 */
package com.mitazo.help.ui.search_agency

const val AGENCY_SEARCH_DATA = "agency_search_data"
