// Stand-in for the Qiyu SDK's options, kept in OptionCache.ysfOptions; QiYuUtils sets its uiCustomization.
package com.qiyukf.unicorn.api;

public class YSFOptions {
    public UICustomization uiCustomization;
}
