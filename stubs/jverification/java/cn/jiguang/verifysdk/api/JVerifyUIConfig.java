// Stand-in for JVerification's auth-page look, used by LoginTelActivity and ThirdPartLoginKits.
// The stand-in shows no auth page (loginAuth answers as its login button would), so the builder only keeps what is set.
package cn.jiguang.verifysdk.api;

import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps every setting and custom view in private copies made at build(); the config has no
 * getters, so nothing reads these values back, unlike the SDK's config, from which its auth page
 * is laid out.
 */
public class JVerifyUIConfig {
    private final Map<String, Object> settings;
    private final List<View> customViews;

    private JVerifyUIConfig(Builder builder) {
        settings = new HashMap<>(builder.settings);
        customViews = new ArrayList<>(builder.customViews);
    }

    public static class Builder {
        private final Map<String, Object> settings = new HashMap<>();
        private final List<View> customViews = new ArrayList<>();
        private final List<JVerifyUIClickCallback> customViewCallbacks = new ArrayList<>();

        public Builder setAuthBGImgPath(String value) {
            settings.put("AuthBGImgPath", value);
            return this;
        }

        public Builder setStatusBarTransparent(boolean value) {
            settings.put("StatusBarTransparent", value);
            return this;
        }

        public Builder setStatusBarDarkMode(boolean value) {
            settings.put("StatusBarDarkMode", value);
            return this;
        }

        public Builder setNavColor(int value) {
            settings.put("NavColor", value);
            return this;
        }

        public Builder setNavText(String value) {
            settings.put("NavText", value);
            return this;
        }

        public Builder setNavTextColor(int value) {
            settings.put("NavTextColor", value);
            return this;
        }

        public Builder setNavTextSize(int value) {
            settings.put("NavTextSize", value);
            return this;
        }

        public Builder setNavReturnImgPath(String value) {
            settings.put("NavReturnImgPath", value);
            return this;
        }

        public Builder setNavTransparent(boolean value) {
            settings.put("NavTransparent", value);
            return this;
        }

        public Builder setNavReturnBtnHidden(boolean value) {
            settings.put("NavReturnBtnHidden", value);
            return this;
        }

        public Builder setLogoHidden(boolean value) {
            settings.put("LogoHidden", value);
            return this;
        }

        public Builder setLogoImgPath(String value) {
            settings.put("LogoImgPath", value);
            return this;
        }

        public Builder setLogoOffsetY(int value) {
            settings.put("LogoOffsetY", value);
            return this;
        }

        public Builder setNumberColor(int value) {
            settings.put("NumberColor", value);
            return this;
        }

        public Builder setNumberSize(int value) {
            settings.put("NumberSize", value);
            return this;
        }

        public Builder setNumFieldOffsetY(int value) {
            settings.put("NumFieldOffsetY", value);
            return this;
        }

        public Builder setSloganOffsetY(int value) {
            settings.put("SloganOffsetY", value);
            return this;
        }

        public Builder setSloganTextColor(int value) {
            settings.put("SloganTextColor", value);
            return this;
        }

        public Builder setSloganTextSize(int value) {
            settings.put("SloganTextSize", value);
            return this;
        }

        public Builder setLogBtnText(String value) {
            settings.put("LogBtnText", value);
            return this;
        }

        public Builder setLogBtnHeight(int value) {
            settings.put("LogBtnHeight", value);
            return this;
        }

        public Builder setLogBtnTextColor(int value) {
            settings.put("LogBtnTextColor", value);
            return this;
        }

        public Builder setLogBtnImgPath(String value) {
            settings.put("LogBtnImgPath", value);
            return this;
        }

        public Builder setLogBtnOffsetY(int value) {
            settings.put("LogBtnOffsetY", value);
            return this;
        }

        public Builder setPrivacyCheckboxSize(int value) {
            settings.put("PrivacyCheckboxSize", value);
            return this;
        }

        public Builder setPrivacyCheckboxInCenter(boolean value) {
            settings.put("PrivacyCheckboxInCenter", value);
            return this;
        }

        public Builder setPrivacyWithBookTitleMark(boolean value) {
            settings.put("PrivacyWithBookTitleMark", value);
            return this;
        }

        public Builder setPrivacyNameAndUrlBeanList(List<PrivacyBean> value) {
            settings.put("PrivacyNameAndUrlBeanList", value);
            return this;
        }

        public Builder setPrivacyStatusBarHidden(boolean value) {
            settings.put("PrivacyStatusBarHidden", value);
            return this;
        }

        public Builder setPrivacyCheckboxHidden(boolean value) {
            settings.put("PrivacyCheckboxHidden", value);
            return this;
        }

        public Builder setPrivacyState(boolean value) {
            settings.put("PrivacyState", value);
            return this;
        }

        public Builder setPrivacyOffsetX(int value) {
            settings.put("PrivacyOffsetX", value);
            return this;
        }

        public Builder setPrivacyOffsetY(int value) {
            settings.put("PrivacyOffsetY", value);
            return this;
        }

        public Builder setPrivacyTextSize(int value) {
            settings.put("PrivacyTextSize", value);
            return this;
        }

        public Builder setPrivacyStatusBarDarkMode(boolean value) {
            settings.put("PrivacyStatusBarDarkMode", value);
            return this;
        }

        public Builder setCheckedImgPath(String value) {
            settings.put("CheckedImgPath", value);
            return this;
        }

        public Builder setUncheckedImgPath(String value) {
            settings.put("UncheckedImgPath", value);
            return this;
        }

        public Builder setAppPrivacyOne(String name, String url) {
            settings.put("AppPrivacyOne", new String[]{name, url});
            return this;
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            settings.put("AppPrivacyTwo", new String[]{name, url});
            return this;
        }

        public Builder setAppPrivacyColor(int baseColor, int linkColor) {
            settings.put("AppPrivacyColor", new int[]{baseColor, linkColor});
            return this;
        }

        /**
         * Only the toast is kept, or null when disabled; the SDK shows this toast when login is
         * tapped while the privacy box is unchecked.
         */
        public Builder enableHintToast(boolean enable, Toast toast) {
            settings.put("HintToast", enable ? toast : null);
            return this;
        }

        /**
         * finishFlag is dropped, and the callbacks stay in the builder and never reach the built
         * config, so no custom view is shown or clicked. The SDK adds the view to its auth page,
         * runs the callback on a click and closes the page on that click when finishFlag is true.
         */
        public Builder addCustomView(View view, boolean finishFlag, JVerifyUIClickCallback callback) {
            customViews.add(view);
            customViewCallbacks.add(callback);
            return this;
        }

        public JVerifyUIConfig build() {
            return new JVerifyUIConfig(this);
        }
    }
}
