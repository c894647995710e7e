/*
 * Declares the app's HTTP endpoints as a Retrofit service. Each suspend method names a relative
 * POST path and maps its Kotlin arguments to form fields or multipart parts. Retrofit then builds
 * the request, runs it and parses the body into a BaseResponse that wraps a response bean. Most
 * methods send form-encoded bodies, while three upload methods send multipart bodies instead.
 * Kotlin default arguments are filled in at the call site, so an omitted argument still reaches
 * the request with its default value.
 */
package com.mitazo.help.data

import com.mitazo.help.data.response.GetAgencyListResponseBean
import com.mitazo.help.data.response.GetCcMemberResponseBean
import com.mitazo.help.data.response.GetConfigDataResponseBean
import com.mitazo.help.data.response.GetCopySummaryDataResponseBean
import com.mitazo.help.data.response.GetExecTeamResponseBean
import com.mitazo.help.data.response.GetKaFollowUpResponseBean
import com.mitazo.help.data.response.GetKaMinuteDataResponseBean
import com.mitazo.help.data.response.GetKaMinutesListResponseBean
import com.mitazo.help.data.response.GetKaOrgDataResponseBean
import com.mitazo.help.data.response.GetKaTeamResponseBean
import com.mitazo.help.data.response.GetMeetingListResponseBean
import com.mitazo.help.data.response.GetMergeAssetsFindResponseBean
import com.mitazo.help.data.response.GetMergeAssetsListResponseBean
import com.mitazo.help.data.response.GetMergeDemandFindResponseBean
import com.mitazo.help.data.response.GetMergeDemandListResponseBean
import com.mitazo.help.data.response.GetMergePostFilterResponseBean
import com.mitazo.help.data.response.GetMiutesDataResponseBean
import com.mitazo.help.data.response.GetNoteDataResponseBean
import com.mitazo.help.data.response.GetNoteListResponseBean
import com.mitazo.help.data.response.GetNoteMsgListResponseBean
import com.mitazo.help.data.response.GetOrgCaseResponseBean
import com.mitazo.help.data.response.GetOrgFilterResponseBean
import com.mitazo.help.data.response.GetOrgInfoResponseBean
import com.mitazo.help.data.response.GetOrgNewsResponseBean
import com.mitazo.help.data.response.GetOrgScoreResponseBean
import com.mitazo.help.data.response.GetOrgStageResponseBean
import com.mitazo.help.data.response.GetOrgTeamResponseBean
import com.mitazo.help.data.response.GetPersonContactResponseBean
import com.mitazo.help.data.response.GetPersonListResponseBean
import com.mitazo.help.data.response.GetPersonResponseBean
import com.mitazo.help.data.response.GetPersonSummaryResponseBean
import com.mitazo.help.data.response.GetProductFilterResponseBean
import com.mitazo.help.data.response.GetProductInfoResponseBean
import com.mitazo.help.data.response.GetProductListResponseBean
import com.mitazo.help.data.response.GetProductNewsResponseBean
import com.mitazo.help.data.response.GetSumDataResponseBean
import com.mitazo.help.data.response.GetSummaryMsgListResponseBean
import com.mitazo.help.data.response.GetUnreadMsgCountResponseBean
import com.mitazo.help.data.response.GetWeeklyFindByUnitResponseBean
import com.mitazo.help.data.response.GetWeeklyFindV2ResponseBean
import com.mitazo.help.data.response.GetWeeklyListResponseBean
import com.mitazo.help.data.response.GetWeeklySubV2ResponseBean
import com.mitazo.help.data.response.GetWeeklyUnitResponseBean
import com.mitazo.help.data.response.SaveMergeAssetsResponseBean
import com.mitazo.help.data.response.SaveMergeDemandResponseBean
import com.mitazo.help.data.response.SaveSumDataResponseBean
import com.mitazo.help.data.response.SaveWeeklyV2ResponseBean
import com.mitazo.help.data.response.SearchAgencyBean
import com.mitazo.help.data.response.SearchAssetsBean
import com.mitazo.help.data.response.SearchMainResponseBean
import com.mitazo.help.data.response.SearchPersonBean
import com.mitazo.help.data.response.SearchProductBean
import com.mitazo.help.data.response.SearchSummaryBean
import com.mitazo.help.data.response.UpgradeVersionResponseBean
import com.mitazo.help.data.response.UserData
import com.elsaro.baselib.model.BaseResponse

import okhttp3.MultipartBody

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Each method is a suspend function returning the body type, so a call either returns the parsed
 * BaseResponse or throws. Retrofit raises HttpException for a non-2xx status and an IOException
 * for a network failure, so every call needs error handling around it. No path has a leading
 * slash, so each one resolves relative to the base URL's path.
 */
interface ApiService {

    /**
     * Both fields are required non-null strings, so phone and code are always in the form body.
     * sendCode posts the same phone field to Login/mobileVerifyCode.
     */
    @FormUrlEncoded
    @POST("Login/mobileLogin")
    suspend fun mobileLogin(
        @Field("phone") phone: String,
        @Field("code") code: String
    ): BaseResponse<UserData>

    /**
     * Sends email and pwd as form fields in the POST body rather than in the URL. The result
     * parses into the same UserData payload as mobileLogin, so both login calls can feed the same
     * consumer.
     */
    @FormUrlEncoded
    @POST("Login/emailLogin")
    suspend fun emailLogin(
        @Field("email") email: String,
        @Field("pwd") pwd: String
    ): BaseResponse<UserData>

    @FormUrlEncoded
    @POST("Mem/getMemberData")
    suspend fun getMemberData(
        @Field("keywords") keywords: String? = null
    ): BaseResponse<GetCcMemberResponseBean>

    /**
     * page and num are nullable and have no defaults, so callers must pass them, but passing null
     * leaves the field out. The result parses into the same GetWeeklySubV2ResponseBean as
     * getWeeklySubV2 and getWeeklyLibV2.
     */
    @FormUrlEncoded
    @POST("Data/getWeeklyRecV2")
    suspend fun getWeeklyRecV2(
        @Field("page") page: Int?,
        @Field("num") num: Int?
    ): BaseResponse<GetWeeklySubV2ResponseBean>

    @FormUrlEncoded
    @POST("Mem/getMember")
    suspend fun getMember(
        @Field("test") test: String? = null
    ): BaseResponse<UserData>

    /**
     * Same nullable page and num shape as getNoteMsgList below, but each parses into its own
     * message list bean.
     */
    @FormUrlEncoded
    @POST("Msg/getSummaryMsgList")
    suspend fun getSummaryMsgList(
        @Field("page") page: Int?,
        @Field("num") num: Int?
    ): BaseResponse<GetSummaryMsgListResponseBean>

    @FormUrlEncoded
    @POST("Msg/getNoteMsgList")
    suspend fun getNoteMsgList(
        @Field("page") page: Int?,
        @Field("num") num: Int?
    ): BaseResponse<GetNoteMsgListResponseBean>

    /**
     * ticket is required while page and num default to null, so getWeeklyList(ticket) sends only
     * the ticket field. Passing page = 2 and num = 10 adds page=2&num=10 to the body.
     */
    @FormUrlEncoded
    @POST("ProductDetail/getWeeklyList")
    suspend fun getWeeklyList(
        @Field("ticket") ticket: String,
        @Field("page") page: Int? = null,
        @Field("num") num: Int? = null
    ): BaseResponse<GetWeeklyListResponseBean>

    /**
     * One of several lookups that post a single required ticket field, along with getProductInfo,
     * getPersonInfo, getPersonContact, getOrgInfo, getOrgFilter, getOrgStage, getOrgScore,
     * getKaTeam and getOrganization.
     */
    @FormUrlEncoded
    @POST("ProductDetail/getExecTeam")
    suspend fun getExecTeam(
        @Field("ticket") ticket: String
    ): BaseResponse<GetExecTeamResponseBean>


    /**
     * weeklyId is a non-null Int sent as weekly_id in decimal text, whereas getWeeklyFindV2 takes
     * weekly_id as a String.
     */
    @FormUrlEncoded
    @POST("ProductDetail/getWeeklyFindByUnit")
    suspend fun getWeeklyFindByUnit(
        @Field("ticket") ticket: String,
        @Field("weekly_id") weeklyId: Int
    ): BaseResponse<GetWeeklyFindByUnitResponseBean>

    @FormUrlEncoded
    @POST("ProductDetail/getProductInfo")
    suspend fun getProductInfo(
        @Field("ticket") ticket: String
    ): BaseResponse<GetProductInfoResponseBean>

    @FormUrlEncoded
    @POST("PersonDetail/getPersonInfo")
    suspend fun getPersonInfo(
        @Field("ticket") ticket: String
    ): BaseResponse<GetPersonResponseBean>

    /**
     * Like getWeeklyList, ticket is required and page and num default to null, so a ticket-only
     * call posts just that field.
     */
    @FormUrlEncoded
    @POST("PersonDetail/getPersonSummary")
    suspend fun getPersonSummary(
        @Field("ticket") ticket: String,
        @Field("page") page: Int? = null,
        @Field("num") num: Int? = null
    ): BaseResponse<GetPersonSummaryResponseBean>


    /**
     * Here page and num are nullable but have no defaults, so every caller must supply them,
     * unlike getPersonSummary.
     */
    @FormUrlEncoded
    @POST("ProductDetail/getProductNews")
    suspend fun getProductNews(
        @Field("ticket") ticket: String,
        @Field("page") page: Int?,
        @Field("num") num: Int?
    ): BaseResponse<GetProductNewsResponseBean>

    @FormUrlEncoded
    @POST("PersonDetail/getPersonContact")
    suspend fun getPersonContact(
        @Field("ticket") ticket: String
    ): BaseResponse<GetPersonContactResponseBean>

    /**
     * keywords comes before the required page and num and has a default. Callers that skip it must
     * therefore pass page and num by name. A null keywords is omitted from the body.
     */
    @FormUrlEncoded
    @POST("OrgDetail/getOrgTeam")
    suspend fun getOrgTeam(
        @Field("ticket") ticket: String,
        @Field("keywords") keywords: String? = null,
        @Field("page") page: Int,
        @Field("num") num: Int
    ): BaseResponse<GetOrgTeamResponseBean>

    /**
     * All five fields are non-null, so every one is always sent. The Kotlin parameter time goes
     * out as invest_time.
     */
    @FormUrlEncoded
    @POST("OrgDetail/getOrgCase")
    suspend fun getOrgCase(
        @Field("ticket") ticket: String,
        @Field("scope") scope: String,
        @Field("invest_time") time: String,
        @Field("page") page: Int,
        @Field("num") num: Int
    ): BaseResponse<GetOrgCaseResponseBean>

    /**
     * The argument named sort is sent under the keywords field, not under a sort field. num
     * defaults to 20, and a null sort or scope is omitted, so getProductList(page = 1) posts
     * page=1&num=20.
     */
    @FormUrlEncoded
    @POST("Data/getProductList")
    suspend fun getProductList(
        @Field("page") page: Int,
        @Field("num") num: Int = 20,
        @Field("keywords") sort: String? = null,
        @Field("scope") scope: String? = null
    ): BaseResponse<GetProductListResponseBean>

    /**
     * Same shape as getProductList with type in place of scope, and again the parameter sort fills
     * the keywords field.
     */
    @FormUrlEncoded
    @POST("Data/getAgencyList")
    suspend fun getAgencyList(
        @Field("page") page: Int,
        @Field("num") num: Int = 20,
        @Field("keywords") sort: String? = null,
        @Field("type") type: String? = null
    ): BaseResponse<GetAgencyListResponseBean>

    /**
     * Same fields and defaults as getAgencyList, with sort sent as keywords and type omitted when
     * null.
     */
    @FormUrlEncoded
    @POST("Data/getPersonList")
    suspend fun getPersonList(
        @Field("page") page: Int,
        @Field("num") num: Int = 20,
        @Field("keywords") sort: String? = null,
        @Field("type") type: String? = null
    ): BaseResponse<GetPersonListResponseBean>

    /**
     * noteId is a non-null Int. saveNoteData and deleteNoteData use the same note_id field name.
     */
    @FormUrlEncoded
    @POST("Msg/getNoteData")
    suspend fun getNoteData(
        @Field("note_id") noteId: Int
    ): BaseResponse<GetNoteDataResponseBean>

    /**
     * page and num are required non-null Ints here. getUserKaMinutes parses into the same
     * GetKaOrgDataResponseBean.
     */
    @FormUrlEncoded
    @POST("Data/getKaOrgData")
    suspend fun getKaOrgData(
        @Field("page") page: Int,
        @Field("num") num: Int
    ): BaseResponse<GetKaOrgDataResponseBean>


    @FormUrlEncoded
    @POST("OrgDetail/getOrgInfo")
    suspend fun getOrgInfo(
        @Field("ticket") ticket: String
    ): BaseResponse<GetOrgInfoResponseBean>

    /**
     * Every field defaults to null, so getMergeDemandList() posts an empty form, and passing
     * creUid adds cre_uid. getMergeAssetsList takes the same three fields.
     */
    @FormUrlEncoded
    @POST("Data/getMergeDemandList")
    suspend fun getMergeDemandList(
        @Field("cre_uid") creUid: String? = null,
        @Field("page") page: Int? = null,
        @Field("num") num: Int? = null
    ): BaseResponse<GetMergeDemandListResponseBean>

    @FormUrlEncoded
    @POST("Data/getMergeAssetsList")
    suspend fun getMergeAssetsList(
        @Field("cre_uid") creUid: String? = null,
        @Field("page") page: Int? = null,
        @Field("num") num: Int? = null
    ): BaseResponse<GetMergeAssetsListResponseBean>

    /**
     * keywords has a default but page and num do not, so callers must give page and num, by name
     * if keywords is skipped.
     */
    @FormUrlEncoded
    @POST("Data/getNoteList")
    suspend fun getNoteList(
        @Field("keywords") keywords: String? = null,
        @Field("page") page: Int?,
        @Field("num") num: Int?
    ): BaseResponse<GetNoteListResponseBean>

    @FormUrlEncoded
    @POST("OrgDetail/getOrgFilter")
    suspend fun getOrgFilter(
        @Field("ticket") ticket: String
    ): BaseResponse<GetOrgFilterResponseBean>

    /**
     * num defaults to 20 but page does not, so getOrgNews(ticket, 1) posts ticket, page=1 and
     * num=20.
     */
    @FormUrlEncoded
    @POST("OrgDetail/getOrgNews")
    suspend fun getOrgNews(
        @Field("ticket") ticket: String,
        @Field("page") page: Int,
        @Field("num") num: Int = 20
    ): BaseResponse<GetOrgNewsResponseBean>

    /**
     * The Kotlin name differs from the path, which is Filter/getAtlasFilter. The result parses
     * into GetProductFilterResponseBean.
     */
    @FormUrlEncoded
    @POST("Filter/getAtlasFilter")
    suspend fun getProductFilter(
        @Field("test") test: String? = null
    ): BaseResponse<GetProductFilterResponseBean>

    /**
     * Although this path is under OrgDetail, its body is parsed into UpgradeVersionResponseBean.
     * That is the same type used by upgradeVersion, saveOrganization, savePersonInCharge and
     * saveKaTeam, so callers read the result through that bean's fields.
     */
    @FormUrlEncoded
    @POST("OrgDetail/getOrganization")
    suspend fun getOrganization(
        @Field("ticket") ticket: String
    ): BaseResponse<UpgradeVersionResponseBean>

    /**
     * demandId here is a String, while deleteMergeDemand and saveMergeDemand send demand_id as an
     * Int, so a caller holding an Int must convert it first.
     */
    @FormUrlEncoded
    @POST("Data/getMergeDemandFind")
    suspend fun getMergeDemandFind(
        @Field("demand_id") demandId: String
    ): BaseResponse<GetMergeDemandFindResponseBean>

    /**
     * assetsId is a String here but an Int in deleteMergeAssets and an Int? in saveMergeAssets.
     */
    @FormUrlEncoded
    @POST("Data/getMergeAssetsFind")
    suspend fun getMergeAssetsFind(
        @Field("assets_id") assetsId: String
    ): BaseResponse<GetMergeAssetsFindResponseBean>

    @FormUrlEncoded
    @POST("Data/getConfigData")
    suspend fun getConfigData(
        @Field("test") test: String? = null
    ): BaseResponse<GetConfigDataResponseBean>

    /**
     * num, startTime, endTime and sort all have defaults. The two time fields default to an empty
     * string, which, unlike null, is still sent as a field with no value, for example
     * start_time=&end_time=. sort defaults to "DST".
     */
    @FormUrlEncoded
    @POST("Adm/getALlSumList")
    suspend fun getALlSumList(
        @Field("page") page: Int,
        @Field("num") num: Int = 20,
        @Field("start_time") startTime: String = "",
        @Field("end_time") endTime: String = "",
        @Field("sort") sort: String = "DST"
    ): BaseResponse<GetMeetingListResponseBean>

    /**
     * Both flags are nullable Ints defaulting to null, so a flag that isn't passed is left out of
     * the body.
     */
    @FormUrlEncoded
    @POST("Data/getKaMinutesList")
    suspend fun getKaMinutesList(
        @Field("is_finish") isFinish: Int? = null,
        @Field("is_all") isAll: Int? = null
    ): BaseResponse<GetKaMinutesListResponseBean>

    /**
     * Shares its paging and sort shape with getUnCompleteSumList, getOrganizeMeetingList and
     * getInvolvedMeetingList, and all of them parse into GetMeetingListResponseBean along with
     * getALlSumList. Here keywords defaults to an empty string, so it is always sent.
     */
    @FormUrlEncoded
    @POST("Mm/getCompleteSumList")
    suspend fun getCompleteSumList(
        @Field("page") page: Int,
        @Field("num") num: Int = 20,
        @Field("sort") sort: String = "DST",
        @Field("keywords") keywords: String = ""
    ): BaseResponse<GetMeetingListResponseBean>

    /**
     * Same fields and defaults as getCompleteSumList. Only the path differs.
     */
    @FormUrlEncoded
    @POST("Mm/getUnCompleteSumList")
    suspend fun getUnCompleteSumList(
        @Field("page") page: Int,
        @Field("num") num: Int = 20,
        @Field("sort") sort: String = "DST",
        @Field("keywords") keywords: String = ""
    ): BaseResponse<GetMeetingListResponseBean>

    /**
     * Same fields and defaults as getCompleteSumList, so keywords is always sent, empty when not
     * given.
     */
    @FormUrlEncoded
    @POST("Mm/getOrganizeMeetingList")
    suspend fun getOrganizeMeetingList(
        @Field("page") page: Int,
        @Field("num") num: Int = 20,
        @Field("sort") sort: String = "DST",
        @Field("keywords") keywords: String = ""
    ): BaseResponse<GetMeetingListResponseBean>


    @FormUrlEncoded
    @POST("OrgDetail/getKaTeam")
    suspend fun getKaTeam(
        @Field("ticket") ticket: String
    ): BaseResponse<GetKaTeamResponseBean>

    /**
     * Differs from its three siblings only in keywords. It defaults to null here, so it is omitted
     * rather than sent empty when not given.
     */
    @FormUrlEncoded
    @POST("Mm/getInvolvedMeetingList")
    suspend fun getInvolvedMeetingList(
        @Field("page") page: Int,
        @Field("num") num: Int = 20,
        @Field("sort") sort: String = "DST",
        @Field("keywords") keywords: String? = null
    ): BaseResponse<GetMeetingListResponseBean>

    /**
     * The three filters default to null and drop out when unset. page and num have no defaults, so
     * callers that skip the filters must name page and num, and pass null to omit them.
     */
    @FormUrlEncoded
    @POST("Adm/getWeeklyLibV2")
    suspend fun getWeeklyLibV2(
        @Field("start_time") startTime: String? = null,
        @Field("end_time") endTime: String? = null,
        @Field("write_uid") writeUid: String? = null,
        @Field("page") page: Int?,
        @Field("num") num: Int?
    ): BaseResponse<GetWeeklySubV2ResponseBean>

    /**
     * Same page and num shape and result type as getWeeklyRecV2.
     */
    @FormUrlEncoded
    @POST("Data/getWeeklySubV2")
    suspend fun getWeeklySubV2(
        @Field("page") page: Int?,
        @Field("num") num: Int?
    ): BaseResponse<GetWeeklySubV2ResponseBean>

    /**
     * weekly_id is a String here, an Int in getWeeklyFindByUnit and an Int? in saveWeeklyV2.
     */
    @FormUrlEncoded
    @POST("Data/getWeeklyFindV2")
    suspend fun getWeeklyFindV2(
        @Field("weekly_id") weeklyId: String
    ): BaseResponse<GetWeeklyFindV2ResponseBean>

    @FormUrlEncoded
    @POST("Filter/getMergePostFilter")
    suspend fun getMergePostFilter(
        @Field("test") test: String? = null
    ): BaseResponse<GetMergePostFilterResponseBean>

    @FormUrlEncoded
    @POST("OrgDetail/getOrgStage")
    suspend fun getOrgStage(
        @Field("ticket") ticket: String
    ): BaseResponse<GetOrgStageResponseBean>

    @FormUrlEncoded
    @POST("Data/getWeeklyUnit")
    suspend fun getWeeklyUnit(
        @Field("test") test: String? = null
    ): BaseResponse<GetWeeklyUnitResponseBean>

    @FormUrlEncoded
    @POST("Msg/getUnreadMsgCount")
    suspend fun getUnreadMsgCount(
        @Field("test") test: String? = null
    ): BaseResponse<GetUnreadMsgCountResponseBean>


    /**
     * Only ticket is required. page, num and followUid default to null and are sent only when
     * given, so followUid = "7" adds follow_uid=7.
     */
    @FormUrlEncoded
    @POST("OrgDetail/getKaFollowUpV2")
    suspend fun getKaFollowUpV2(
        @Field("ticket") ticket: String,
        @Field("page") page: Int? = null,
        @Field("num") num: Int? = null,
        @Field("follow_uid") followUid: String? = null,
    ): BaseResponse<GetKaFollowUpResponseBean>

    @FormUrlEncoded
    @POST("OrgDetail/getOrgScore")
    suspend fun getOrgScore(
        @Field("ticket") ticket: String
    ): BaseResponse<GetOrgScoreResponseBean>

    /**
     * Has fifteen fields. The non-null ones are always posted, while assetsId, isValid and
     * isImportant are nullable with no defaults, so a null one is left out. annexArgs and tagsArgs
     * are plain Strings, so the caller must serialize any list into text before the call.
     */
    @FormUrlEncoded
    @POST("Save/saveMergeAssets")
    suspend fun saveMergeAssets(
        @Field("rec_uid") recUid: String,
        @Field("cre_uid") creUid: String,
        @Field("company") company: String,
        @Field("product_id") productId: String,
        @Field("desc") desc: String,
        @Field("listing_status") listingStatus: String,
        @Field("is_contact") isContact: Int,
        @Field("annex_args") annexArgs: String,
        @Field("tags_args") tagsArgs: String,
        @Field("assets_id") assetsId: Int?,
        @Field("is_valid") isValid: Int?,
        @Field("is_important") isImportant: Int?,
        @Field("source") source: Int,
        @Field("position") position: String,
        @Field("contact") contact: String
    ): BaseResponse<SaveMergeAssetsResponseBean>

    /**
     * Mirrors saveMergeAssets, with attribute in place of listing_status and demand_id in place of
     * assets_id. The parameter named productId is sent as agency_id.
     */
    @FormUrlEncoded
    @POST("Save/saveMergeDemand")
    suspend fun saveMergeDemand(
        @Field("rec_uid") recUid: String,
        @Field("cre_uid") creUid: String,
        @Field("company") company: String,
        @Field("agency_id") productId: String,
        @Field("desc") desc: String,
        @Field("attribute") attribute: String,
        @Field("is_contact") isContact: Int,
        @Field("annex_args") annexArgs: String,
        @Field("tags_args") tagsArgs: String,
        @Field("demand_id") demandId: Int?,
        @Field("is_valid") isValid: Int?,
        @Field("is_important") isImportant: Int?,
        @Field("source") source: Int,
        @Field("position") position: String,
        @Field("contact") contact: String
    ): BaseResponse<SaveMergeDemandResponseBean>

    /**
     * The parameter uid goes out as follow_uid, and all three fields are required. The result
     * parses into GetKaOrgDataResponseBean, like getKaOrgData.
     */
    @FormUrlEncoded
    @POST("OrgDetail/getUserKaMinutes")
    suspend fun getUserKaMinutes(
        @Field("follow_uid") uid: String,
        @Field("page") page: Int,
        @Field("num") num: Int
    ): BaseResponse<GetKaOrgDataResponseBean>

    @FormUrlEncoded
    @POST("Data/getKaMinutesData")
    suspend fun getKaMinutesData(
        @Field("plan_id") planId: String
    ): BaseResponse<GetKaMinuteDataResponseBean>

    /**
     * Every field is non-null and so always sent, and name is the only String. isShow is an Int
     * rather than a Boolean, as in savePersonInCharge and saveKaTeam, so callers pass the numeric
     * value themselves.
     */
    @FormUrlEncoded
    @POST("Save/saveOrganization")
    suspend fun saveOrganization(
        @Field("org_id") orgId: Int,
        @Field("name") name: String,
        @Field("parent_id") parentId: Int,
        @Field("dep_id") depId: Int,
        @Field("is_show") isShow: Int
    ): BaseResponse<UpgradeVersionResponseBean>

    /**
     * All three are required Ints. The result parses into UpgradeVersionResponseBean, like
     * saveOrganization.
     */
    @FormUrlEncoded
    @POST("Save/savePersonInCharge")
    suspend fun savePersonInCharge(
        @Field("person_id") personId: Int,
        @Field("dep_id") depId: Int,
        @Field("is_show") isShow: Int
    ): BaseResponse<UpgradeVersionResponseBean>


    /**
     * The first seven fields are required Strings, while cardArgs, date, sumId and muid default to
     * null and are left out when unset. receive_args, customer_args and card_args each travel as
     * one string, so the caller serializes any collection first. The parameter customerArg sends
     * customer_args.
     */
    @FormUrlEncoded
    @POST("Save/saveKaMinutes")
    suspend fun saveKaMinutes(
        @Field("user_uid") userUid: String,
        @Field("plan_id") planId: String,
        @Field("subject") subject: String,
        @Field("title") title: String,
        @Field("content") content: String,
        @Field("receive_args") receiveArgs: String,
        @Field("customer_args") customerArg: String,
        @Field("card_args") cardArgs: String? = null,
        @Field("date") date: String? = null,
        @Field("sum_id") sumId: String? = null,
        @Field("muid") muid: String? = null
    ): BaseResponse<SaveSumDataResponseBean>

    /**
     * user_uid is an Int here, whereas saveKaMinutes sends it as a String.
     */
    @FormUrlEncoded
    @POST("Save/saveKaTeam")
    suspend fun saveKaTeam(
        @Field("user_uid") userUid: Int,
        @Field("org_id") orgId: Int,
        @Field("is_leader") isLeader: Int,
        @Field("is_show") isShow: Int
    ): BaseResponse<UpgradeVersionResponseBean>

    /**
     * weeklyId is nullable without a default, so callers pass it explicitly, and a null drops
     * weekly_id from the body. The parameter writeData is sent as write_date.
     */
    @FormUrlEncoded
    @POST("Save/saveWeeklyV2")
    suspend fun saveWeeklyV2(
        @Field("content_args") contentArgs: String,
        @Field("leader_args") leaderArgs: String,
        @Field("annex_args") annexArgs: String,
        @Field("desc") desc: String,
        @Field("weekly_id") weeklyId: Int?,
        @Field("write_date") writeData: String
    ): BaseResponse<SaveWeeklyV2ResponseBean>

    /**
     * All three are required Strings, so comment_id is present on every call. The result parses
     * into the same SaveWeeklyV2ResponseBean as saveWeeklyV2.
     */
    @FormUrlEncoded
    @POST("Save/saveWeeklyCommentV2")
    suspend fun saveWeeklyCommentV2(
        @Field("weekly_id") weeklyId: String,
        @Field("comment") comment: String,
        @Field("comment_id") commentId: String
    ): BaseResponse<SaveWeeklyV2ResponseBean>

    /**
     * Takes the same fields as saveKaMinutes without user_uid, plan_id and subject, and muid
     * becomes a required first parameter.
     */
    @FormUrlEncoded
    @POST("Save/saveMinutes")
    suspend fun saveMinutes(
        @Field("muid") muid: String,
        @Field("title") title: String,
        @Field("content") content: String,
        @Field("receive_args") receiveArgs: String,
        @Field("customer_args") customerArg: String,
        @Field("card_args") cardArgs: String? = null,
        @Field("date") date: String? = null,
        @Field("sum_id") sumId: String? = null,
    ): BaseResponse<SaveSumDataResponseBean>

    /**
     * sumId here is an Int? defaulting to null, whereas saveMinutes and saveKaMinutes send sum_id
     * as a String.
     */
    @FormUrlEncoded
    @POST("Save/saveSumData")
    suspend fun saveSumData(
        @Field("muid") muid: String,
        @Field("title") title: String,
        @Field("content") content: String,
        @Field("receive_args") receiveArgs: String,
        @Field("customer_args") customerArg: String,
        @Field("sum_id") sumId: Int? = null,
    ): BaseResponse<SaveSumDataResponseBean>

    /**
     * noteId has no default, so callers must pass null explicitly to leave note_id out. The
     * payload parses as a plain String.
     */
    @FormUrlEncoded
    @POST("Save/saveNoteData")
    suspend fun saveNoteData(
        @Field("note") note: String,
        @Field("note_id") noteId: Int?
    ): BaseResponse<String>

    /**
     * demandId is a non-null Int. The result is BaseResponse<String>, so the payload is read as
     * plain text, not as a bean.
     */
    @FormUrlEncoded
    @POST("Delete/deleteMergeDemand")
    suspend fun deleteMergeDemand(
        @Field("demand_id") demandId: Int
    ): BaseResponse<String>

    /**
     * Same shape as deleteMergeDemand, with assets_id as an Int.
     */
    @FormUrlEncoded
    @POST("Delete/deleteMergeAssets")
    suspend fun deleteMergeAssets(
        @Field("assets_id") assetsId: Int
    ): BaseResponse<String>

    /**
     * The parameter named isCancelled is sent as is_valid and defaults to 1, so saveValid(muid)
     * posts muid and is_valid=1.
     */
    @FormUrlEncoded
    @POST("Save/saveValid")
    suspend fun saveValid(
        @Field("muid") muid: String,
        @Field("is_valid") isCancelled: Int = 1
    ): BaseResponse<String>

    /**
     * isCancelled defaults to 1, so saveCancelled(muid) posts is_cancelled=1.
     */
    @FormUrlEncoded
    @POST("Save/saveCancelled")
    suspend fun saveCancelled(
        @Field("muid") muid: String,
        @Field("is_cancelled") isCancelled: Int = 1
    ): BaseResponse<String>

    /**
     * preview is nullable with no default, so null omits it. The call shares
     * GetMiutesDataResponseBean with getMinutesData.
     */
    @FormUrlEncoded
    @POST("Mm/getMinutesEditData")
    suspend fun getMinutesEditData(
        @Field("sum_id") sumId: String,
        @Field("muid") mUid: String,
        @Field("preview") preview: Int?
    ): BaseResponse<GetMiutesDataResponseBean>

    /**
     * Same three fields and result type as getMinutesEditData, on a different path.
     */
    @FormUrlEncoded
    @POST("Mm/getMinutesData")
    suspend fun getMinutesData(
        @Field("sum_id") sumId: String,
        @Field("muid") mUid: String,
        @Field("preview") preview: Int?
    ): BaseResponse<GetMiutesDataResponseBean>

    /**
     * preview defaults to 0 here, so getSumData(sumId, muid) always sends preview=0, unlike
     * getMinutesData, where null omits it.
     */
    @FormUrlEncoded
    @POST("Mm/getSumData")
    suspend fun getSumData(
        @Field("sum_id") sumId: String,
        @Field("muid") muid: String,
        @Field("preview") preview: Int = 0
    ): BaseResponse<GetSumDataResponseBean>

    /**
     * muid is required and keywords is dropped when null. The result parses into the same bean as
     * getMemberData.
     */
    @FormUrlEncoded
    @POST("Mm/getCcMember")
    suspend fun getCcMember(
        @Field("muid") muid: String,
        @Field("keywords") keywords: String? = null
    ): BaseResponse<GetCcMemberResponseBean>

    /**
     * Posts only the required muid field.
     */
    @FormUrlEncoded
    @POST("Data/getCopySummaryData")
    suspend fun getCopySummaryData(
        @Field("muid") muid: String
    ): BaseResponse<GetCopySummaryDataResponseBean>

    @Multipart
    @POST("Upload/uploadAnnex")
    suspend fun uploadAnnex(
        @Part file: List<MultipartBody.Part>
    ): BaseResponse<String>

    /**
     * keywords is a required String and num defaults to 20, so searchSummary(1, keywords = "x")
     * posts page=1&num=20&keywords=x. Because keywords follows the defaulted num, it must be
     * passed by name when num is skipped. The next five search methods share this shape.
     */
    @FormUrlEncoded
    @POST("Search/searchSummary")
    suspend fun searchSummary(
        @Field("page") page: Int,
        @Field("num") num: Int = 20,
        @Field("keywords") keywords: String
    ): BaseResponse<SearchSummaryBean>

    /**
     * The path is Search/searchPersonV2 even though the method name has no V2.
     */
    @FormUrlEncoded
    @POST("Search/searchPersonV2")
    suspend fun searchPerson(
        @Field("page") page: Int,
        @Field("num") num: Int = 20,
        @Field("keywords") keywords: String
    ): BaseResponse<SearchPersonBean>

    /**
     * Same page, num and keywords shape as searchSummary.
     */
    @FormUrlEncoded
    @POST("Search/searchProduct")
    suspend fun searchProduct(
        @Field("page") page: Int,
        @Field("num") num: Int = 20,
        @Field("keywords") keywords: String
    ): BaseResponse<SearchProductBean>

    /**
     * Same page, num and keywords shape as searchSummary.
     */
    @FormUrlEncoded
    @POST("Search/searchAgency")
    suspend fun searchAgency(
        @Field("page") page: Int,
        @Field("num") num: Int = 20,
        @Field("keywords") keywords: String
    ): BaseResponse<SearchAgencyBean>

    /**
     * The result parses into SearchAssetsBean, the same type as searchAssets.
     */
    @FormUrlEncoded
    @POST("Search/searchDemand")
    suspend fun searchDemand(
        @Field("page") page: Int,
        @Field("num") num: Int = 20,
        @Field("keywords") keywords: String
    ): BaseResponse<SearchAssetsBean>

    /**
     * Same fields as searchDemand, on a different path.
     */
    @FormUrlEncoded
    @POST("Search/searchAssets")
    suspend fun searchAssets(
        @Field("page") page: Int,
        @Field("num") num: Int = 20,
        @Field("keywords") keywords: String
    ): BaseResponse<SearchAssetsBean>

    /**
     * keywords is nullable with a null default, so searchMain(1) posts only page=1&num=20.
     */
    @FormUrlEncoded
    @POST("Search/searchMain")
    suspend fun searchMain(
        @Field("page") page: Int,
        @Field("num") num: Int = 20,
        @Field("keywords") keywords: String? = null
    ): BaseResponse<SearchMainResponseBean>

    /**
     * Posts the required uuid field.
     */
    @FormUrlEncoded
    @POST("Login/upgradeVersion")
    suspend fun upgradeVersion(
        @Field("uuid") uuid: String
    ): BaseResponse<UpgradeVersionResponseBean>

    /**
     * This delete call sits under the Save path prefix, not Delete. note_id is a non-null Int.
     */
    @FormUrlEncoded
    @POST("Save/deleteNoteData")
    suspend fun deleteNoteData(
        @Field("note_id") noteId: Int
    ): BaseResponse<String>

    /**
     * The method name differs from its path, Login/mobileVerifyCode. Only phone is posted.
     */
    @FormUrlEncoded
    @POST("Login/mobileVerifyCode")
    suspend fun sendCode(
        @Field("phone") phone: String
    ): BaseResponse<String>

    /**
     * Both uuid and device are required Strings, so both fields are always sent.
     */
    @FormUrlEncoded
    @POST("Log/saveDeviceLog")
    suspend fun saveDeviceLog(
        @Field("uuid") uuid: String,
        @Field("device") device: String
    ): BaseResponse<String>

    @Multipart
    @POST("Upload/uploadExcel")
    suspend fun uploadExcel(
        @Part file: List<MultipartBody.Part>
    ): BaseResponse<String>

    @Multipart
    @POST("Upload/uploadImage")
    suspend fun uploadImage(
        @Part image: List<MultipartBody.Part>
    ): BaseResponse<String>


}
