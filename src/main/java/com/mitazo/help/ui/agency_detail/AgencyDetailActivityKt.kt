/*
 * Intent extra key that carries the ticket string into the detail screen.
 */
package com.mitazo.help.ui.agency_detail

const val AGENCY_TICKET = "agency_ticket"
