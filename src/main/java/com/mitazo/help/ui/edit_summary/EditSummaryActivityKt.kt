/*
 * These intent extra keys are written by toActivity and read back in initView.
 */
@file:JvmName("EditSummaryActivityKt")

package com.mitazo.help.ui.edit_summary

const val SUMMARY_DATA = "summary_data"

const val IS_KA = "is_ka"
