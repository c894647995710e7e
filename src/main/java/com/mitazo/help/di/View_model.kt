/*
 * Registers the app's screen ViewModels with Koin, so screens obtain them by type instead of
 * constructing them. The single module value holds one viewModel definition per class. Nothing is
 * built when the module is declared; an instance is created only when a screen requests that
 * ViewModel. Each get() takes its constructor argument from whatever Koin modules are loaded
 * alongside this one, so the module works only after it is loaded into a started Koin context
 * together with those modules.
 */
package com.mitazo.help.di

import com.mitazo.help.ui.address_book.AddressBookViewModel
import com.mitazo.help.ui.agency.AgencyViewModel
import com.mitazo.help.ui.agency.child.AgencyChildViewModel
import com.mitazo.help.ui.agency.ka.AgencyKaViewModel
import com.mitazo.help.ui.agency_detail.AgencyDetailViewModel
import com.mitazo.help.ui.agency_detail.basic.AgencyBasicViewModel
import com.mitazo.help.ui.agency_detail.follow.AgencyFollowViewModel
import com.mitazo.help.ui.agency_detail.invest.AgencyInvestViewModel
import com.mitazo.help.ui.agency_detail.member.AgencyMemberViewModel
import com.mitazo.help.ui.agency_detail.news.AgencyNewsViewModel
import com.mitazo.help.ui.agency_detail.orgation.AgencyOrgationViewModel
import com.mitazo.help.ui.check.CheckViewModel
import com.mitazo.help.ui.clue.assets.ClueAssetsViewModel
import com.mitazo.help.ui.clue.demand.ClueDemandViewModel
import com.mitazo.help.ui.company.CompanyViewModel
import com.mitazo.help.ui.company.child.CompanyChildViewModel
import com.mitazo.help.ui.edit_clue.edit_assets.EditAssetsViewModel
import com.mitazo.help.ui.edit_clue.edit_merge.EditMergeViewModel
import com.mitazo.help.ui.edit_content.EditContentViewModel
import com.mitazo.help.ui.edit_summary.EditSummaryViewModel
import com.mitazo.help.ui.file_pick.FilePickViewModel
import com.mitazo.help.ui.home.HomeViewModel
import com.mitazo.help.ui.home.all.HomeAllViewModel
import com.mitazo.help.ui.home.child.HomeChildViewModel
import com.mitazo.help.ui.ka.KaViewModel
import com.mitazo.help.ui.ka.child.KaChildViewModel
import com.mitazo.help.ui.main.MainViewModel
import com.mitazo.help.ui.main.data.DataViewModel
import com.mitazo.help.ui.main.hand_write.HandWriteViewModel
import com.mitazo.help.ui.main.mine.MineViewModel
import com.mitazo.help.ui.main.msg.MsgViewModel
import com.mitazo.help.ui.main.week.WeekViewModel
import com.mitazo.help.ui.main.week.child.WeekChildViewModel
import com.mitazo.help.ui.main.work.WorkViewModel
import com.mitazo.help.ui.minute_content.MinuteContentViewModel
import com.mitazo.help.ui.note_content.NoteContentViewModel
import com.mitazo.help.ui.note_msg.NoteMsgViewModel
import com.mitazo.help.ui.out_library.OutLibraryViewModel
import com.mitazo.help.ui.person.PersonViewModel
import com.mitazo.help.ui.person.child.PersonChildViewModel
import com.mitazo.help.ui.person_detail.PersonDetailViewModel
import com.mitazo.help.ui.person_detail.contact.PersonContactViewModel
import com.mitazo.help.ui.person_detail.meeting.PersonMeetingViewModel
import com.mitazo.help.ui.phone_login.PhoneLoginViewModel
import com.mitazo.help.ui.phone_login.email.EmailLoginViewModel
import com.mitazo.help.ui.phone_login.phone.PhoneLoginChildViewModel
import com.mitazo.help.ui.product_detail.ProductDetailViewModel
import com.mitazo.help.ui.product_detail.basic.ProductBasicViewModel
import com.mitazo.help.ui.product_detail.news.ProductNewsViewModel
import com.mitazo.help.ui.product_detail.week.ProductWeekViewModel
import com.mitazo.help.ui.search.SearchViewModel
import com.mitazo.help.ui.search.agency.SearchAgencyViewModel
import com.mitazo.help.ui.search.clue.assets.SearchAssetsViewModel
import com.mitazo.help.ui.search.person.SearchPersonViewModel
import com.mitazo.help.ui.search.product.SearchProductViewModel
import com.mitazo.help.ui.search.result.SearchResultViewModel
import com.mitazo.help.ui.search.summary.SearchSummaryViewModel
import com.mitazo.help.ui.search_agency.AgencySearchViewModel
import com.mitazo.help.ui.search_company.CompanySearchViewModel
import com.mitazo.help.ui.setting.SettingViewModel
import com.mitazo.help.ui.splash.SplashViewModel
import com.mitazo.help.ui.summary_msg.SummaryMsgViewModel
import com.mitazo.help.ui.webview.WebViewViewModel
import com.mitazo.help.ui.week_detail.WeekDetailViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

// Koin 的所有的viewModel写在这里
val viewModelModule = module {
    // get() runs inside the lambda, so the dependency is looked up each time Koin creates a new
    // SplashViewModel, not when the module loads. Its type is inferred from the constructor
    // parameter, and if no loaded module provides that type, the request fails at that moment
    // rather than at startup.
    viewModel { SplashViewModel(get()) }
    // A ViewModel without parameters needs no other definitions. Because the viewModel DSL hands
    // creation to the Android ViewModel store, a screen that asks again, such as after a rotation,
    // gets its existing instance back.
    viewModel { CheckViewModel() }
    viewModel { MainViewModel(get()) }
    viewModel { HomeViewModel(get()) }
    viewModel { CompanyViewModel() }
    viewModel { AgencyViewModel() }
    viewModel { PersonViewModel() }
    // Definitions can appear in any order, since lookup happens by type at request time.
    // HomeChildViewModel is created on its own, regardless of where HomeViewModel is listed.
    viewModel { HomeChildViewModel(get()) }
    viewModel { HomeAllViewModel(get()) }
    viewModel { EditSummaryViewModel(get()) }
    viewModel { PhoneLoginViewModel() }
    viewModel { PhoneLoginChildViewModel(get()) }
    viewModel { EmailLoginViewModel(get()) }
    viewModel { CompanyChildViewModel(get()) }
    viewModel { AgencyChildViewModel(get()) }
    viewModel { PersonChildViewModel(get()) }
    viewModel { SettingViewModel(get()) }
    viewModel { AddressBookViewModel(get()) }
    viewModel { OutLibraryViewModel(get()) }
    viewModel { SearchViewModel() }
    viewModel { SearchResultViewModel(get()) }
    // Each definition only states how to build its class. Different ViewModel store owners, such
    // as two fragments, therefore each receive their own instance of the same class.
    viewModel { AgencyDetailViewModel(get()) }
    viewModel { AgencyKaViewModel(get()) }
    viewModel { AgencyBasicViewModel(get()) }
    viewModel { AgencyInvestViewModel(get()) }
    viewModel { AgencyMemberViewModel(get()) }
    viewModel { AgencyOrgationViewModel(get()) }
    viewModel { AgencyFollowViewModel(get()) }
    viewModel { AgencyNewsViewModel(get()) }
    viewModel { WebViewViewModel(get()) }
    viewModel { KaChildViewModel(get()) }
    viewModel { KaViewModel() }
    viewModel { EditContentViewModel(get()) }
    viewModel { ProductDetailViewModel(get()) }
    viewModel { ProductBasicViewModel(get()) }
    viewModel { ProductWeekViewModel(get()) }
    viewModel { ProductNewsViewModel(get()) }
    viewModel { WeekChildViewModel(get()) }
    viewModel { WeekDetailViewModel(get()) }
    viewModel { WeekViewModel() }
    // A new ViewModel needs a definition added here. Requesting a class that no loaded module
    // defines fails at runtime when the screen asks for it.
    viewModel { FilePickViewModel() }
    viewModel { WorkViewModel(get()) }
    viewModel { DataViewModel() }
    viewModel { HandWriteViewModel(get()) }
    viewModel { MsgViewModel(get()) }
    viewModel { MineViewModel() }
    viewModel { NoteMsgViewModel(get()) }
    viewModel { SummaryMsgViewModel(get()) }
    viewModel { NoteContentViewModel(get()) }
    viewModel { MinuteContentViewModel(get()) }
    // If a constructor gains another parameter, its definition needs another get() here, or this
    // line stops compiling. Kotlin infers each get() type from the parameter's position.
    viewModel { SearchSummaryViewModel(get()) }
    viewModel { SearchProductViewModel(get()) }
    viewModel { SearchAgencyViewModel(get()) }
    viewModel { SearchPersonViewModel(get()) }
    viewModel { SearchAssetsViewModel(get()) }
    viewModel { ClueDemandViewModel(get()) }
    viewModel { ClueAssetsViewModel(get()) }
    viewModel { EditMergeViewModel(get()) }
    viewModel { EditAssetsViewModel(get()) }
    viewModel { CompanySearchViewModel(get()) }
    viewModel { AgencySearchViewModel(get()) }
    viewModel { PersonDetailViewModel(get()) }
    viewModel { PersonContactViewModel(get()) }
    // Each get() resolves independently. Whether these person-detail ViewModels receive one shared
    // object or separate ones depends only on how the supplying module defines that type, not on
    // this file.
    viewModel { PersonMeetingViewModel(get()) }
}
