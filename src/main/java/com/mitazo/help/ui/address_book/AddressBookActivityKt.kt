/*
 * Result code and intent extra keys used to pass a picked contact back to the calling screen.
 */
package com.mitazo.help.ui.address_book

//通讯录请求返回
const val ADDRESS_REQUEST = 1101
const val ADDRESS_RESPONSE = 1102

const val ADDRESS_MUID = "address_muid"
const val ADDRESS_DATA = "address_data"
