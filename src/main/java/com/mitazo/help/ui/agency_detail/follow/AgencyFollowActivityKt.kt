/*
 * Extra key that AgencyFollowActivity reads for the optional follow-up id.
 */
package com.mitazo.help.ui.agency_detail.follow

const val FOLLOW_ID = "follow_id"
