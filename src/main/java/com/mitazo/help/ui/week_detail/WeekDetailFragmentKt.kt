/*
 * Declares FILE_REQ, a request code shared within the week_detail package.
 */
package com.mitazo.help.ui.week_detail

const val FILE_REQ=7001
