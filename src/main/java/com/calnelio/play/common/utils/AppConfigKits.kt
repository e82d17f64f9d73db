package com.calnelio.play.common.utils

import com.calnelio.play.BuildConfig
import com.calnelio.play.Constants

/**
 * Build and switch settings the screens ask for. Flavor, debug and the backend address come from
 * BuildConfig; a switch is stored as Constants.SWITCH_OPEN / SWITCH_CLOSE and read as a boolean.
 */
object AppConfigKits {
    private const val FLAVOR_HUAWEI = "huawei"
    private const val FLAVOR_OPPO = "oppo"

    /** NIM account of the customer service. */
    private const val CUSTOMER_SERVICE_ACCOUNT = "customer_service"

    /** Whether a user's approve field says the user is certified: "1" certified, "2" not. */
    @JvmStatic
    fun isApproval(approve: String?): Boolean = "1" == approve

    /** Whether the store-review build is running (the system property "calnelio.approval"). */
    @JvmStatic
    fun isApprovalStatus(): Boolean = java.lang.Boolean.getBoolean("calnelio.approval")

    /** Home and user pages load through the combined CombinationApi calls. */
    @JvmStatic
    fun isUseCombinationApi(): Boolean = true

    @JvmStatic
    fun getFlavor(): String = BuildConfig.FLAVOR

    @JvmStatic
    fun isHuaweiFlavor(): Boolean = FLAVOR_HUAWEI == BuildConfig.FLAVOR

    @JvmStatic
    fun isOppoFlavor(): Boolean = FLAVOR_OPPO == BuildConfig.FLAVOR

    @JvmStatic
    fun isHuaweiFlavorApprovalStatus(): Boolean = isHuaweiFlavor() && isApprovalStatus()

    @JvmStatic
    fun isDebug(): Boolean = BuildConfig.DEBUG

    @JvmStatic
    fun isLogDebug(): Boolean = BuildConfig.DEBUG

    /** Base address of the backend API. */
    @JvmStatic
    fun getAipUrl(): String = BuildConfig.BASE_URL

    /** WeChat login and share are offered except in the Huawei review build. */
    @JvmStatic
    fun isShowWechat(): Boolean = !isHuaweiFlavorApprovalStatus()

    /** QQ login is offered except in the Huawei review build. */
    @JvmStatic
    fun isSupportQQ(): Boolean = !isHuaweiFlavorApprovalStatus()

    @JvmStatic
    fun isCustomerServiceUser(contactId: String?): Boolean = CUSTOMER_SERVICE_ACCOUNT == contactId

    @JvmStatic
    fun isNimSysMsgContactId(contactId: String?): Boolean = Constants.NIM_SYS_MSG_CONTACT_ID == contactId

    /** The stored form of a switch state. */
    @JvmStatic
    fun getSwitchStatus(isOpen: Boolean): String = if (isOpen) Constants.SWITCH_OPEN else Constants.SWITCH_CLOSE

    /** A stored switch value as a state: open only for Constants.SWITCH_OPEN. */
    @JvmStatic
    fun setSwitchStatus(status: String?): Boolean = Constants.SWITCH_OPEN == status

    @JvmName("switchStatusOf")
    fun String?.setSwitchStatus(): Boolean = setSwitchStatus(this)

    val Boolean.SwitchStatus: String
        @JvmName("switchStatusOfBoolean") get() = getSwitchStatus(this)
}
