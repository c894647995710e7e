/*
 * Hosts the address book screen: it makes the layout immersive, sets the header's back button and
 * title, and places an AddressBookFragment built from the ADDRESS_MUID extra into content_frame.
 */
package com.mitazo.help.ui.address_book

import com.mitazo.help.R
import com.mitazo.help.base.BaseActivity
import com.mitazo.help.databinding.ActivityAddressBookBinding

class AddressBookActivity:BaseActivity<ActivityAddressBookBinding>() {



    override fun initView() {
        setImmerseLayout()

        mViewBind.includeHeader.includeHeaderBack.setOnClickListener {
            finish()
        }
        mViewBind.includeHeader.includeHeaderTitle.setText("通讯录")
        val addressMuid = intent.getStringExtra(ADDRESS_MUID)
        // commitNow attaches the fragment synchronously, before initView returns; a null extra is
        // passed through unchanged.
        supportFragmentManager.beginTransaction()
            .replace(R.id.content_frame, AddressBookFragment.newInstance(addressMuid))
            .commitNow()
    }

}
