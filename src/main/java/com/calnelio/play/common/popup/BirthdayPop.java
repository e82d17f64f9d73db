/*
 * Shows a year/month/day wheel picker for a birth date and returns the choice as milliseconds. The
 * constructor fixes the year range from the current year. createContentView binds the views,
 * styles the wheels in initWheelData and fills them in setWheelData. setWheelData also adds
 * listeners that rebuild the day wheel whenever the year or month changes, so its length matches
 * the month. On confirm, getTimeStr turns the three wheel indices back into a date and stores it
 * as the button's tag, and mHandler hands that button to the listener 300 ms later. Years run
 * newest first from maxYear, so every index-to-year conversion is maxYear minus the index.
 */
package com.calnelio.play.common.popup;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calnelio.play.R;
import com.calnelio.play.common.utils.TimeUtils;
import com.calnelio.play.common.widget.wheelview.NumericWheelAdapter;
import com.calnelio.play.common.widget.wheelview.OnWheelChangedListener;
import com.calnelio.play.common.widget.wheelview.StringArrayWheelAdapter;
import com.calnelio.play.common.widget.wheelview.WheelView;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 生日选择Pop
 */
public class BirthdayPop extends BasePopupWindow {
    /**
     * Message codes for mHandler: ONCLICK is sent by onClick, and DISMISS makes the handler call
     * dismiss().
     */
    protected final int DISMISS = 1212;
    protected final int ONCLICK = 1213;
    @BindView(R.id.btn_datetime_cancel)
    Button mBtnDatetimeCancel;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.btn_datetime_sure)
    Button mBtnDatetimeSure;
    /**
     * Bound to the view with id day, but it holds the years; mMonth and mDay below are bound to
     * the ids hour and mins.
     */
    @BindView(R.id.day)
    WheelView mYear;
    @BindView(R.id.hour)
    WheelView mMonth;
    @BindView(R.id.mins)
    WheelView mDay;
    @BindView(R.id.timePicker1)
    LinearLayout mTimePicker1;
    /**
     * Newest selectable year, 18 below the current year; it is item 0 of the year wheel.
     */
    private final int maxYear;
    /**
     * Months with 31 and 30 days as 1-based strings; February is the only month in neither list
     * and gets 28 or 29 days.
     */
    private static final String[] months_big = {"1", "3", "5", "7", "8", "10", "12"};
    private static final String[] months_little = {"4", "6", "9", "11"};
    /**
     * Static, so each constructor call resets them for all instances: END_YEAR becomes the current
     * year and START_YEAR 100 below it.
     */
    private static int START_YEAR = 1930, END_YEAR = 2100;
    /**
     * Preselected date in milliseconds; 0 means none, and setWheelData then starts at maxYear with
     * today's month and day.
     */
    private final long mSelectDay;

    private final PopItemClickListener mClickListener;

    public BirthdayPop(final Context context, final PopItemClickListener listener, long mSelectDay) {
        super(context);
        mClickListener = listener;
        int year = Calendar.getInstance(Locale.CHINA).get(Calendar.YEAR);
        END_YEAR = year;
        // For a current year Y the wheel lists Y-18 down to Y-100, which is 83 entries.
        maxYear = END_YEAR - 18;
        START_YEAR = END_YEAR - 100;
        this.mSelectDay = mSelectDay;
        init(context);
    }

    /**
     * Rebuilds the chosen date from the wheel indices. For example, year index 3 gives maxYear -
     * 3, month item 2 gives 03 and day item 8 gives 09, with zero padding from the 00 format. The
     * resulting yyyy-MM-dd string is parsed to milliseconds with the same pattern.
     */
    private long getTimeStr() {
        DecimalFormat format = new DecimalFormat("00");
        int yearIndex = mYear.getCurrentItem();
        int year = maxYear - yearIndex;
        int month = mMonth.getCurrentItem();
        int mon = month + 1;
        int day = mDay.getCurrentItem() + 1;
        String timeStr = year + "-" + format.format(mon) + "-" + format.format(day);
        return TimeUtils.string2Milliseconds(timeStr, new SimpleDateFormat("yyyy-MM-dd"));
    }

    /**
     * Shared styling for the three wheels: no wrap-around, no shadow and five visible rows. The
     * text size comes from the time_dialog_text_size dimension, truncated to whole pixels by the
     * int cast.
     */
    private void initWheelData() {
        mYear.setCyclic(false);
        mYear.showShadow(false);
        mYear.setVisibleItems(5);
        mMonth.setCyclic(false);
        mMonth.showShadow(false);
        mMonth.setVisibleItems(5);
        mDay.setCyclic(false);
        mDay.showShadow(false);
        mDay.setVisibleItems(5);

        mYear.TEXT_SIZE = (int) (mContext.getResources().getDimension(R.dimen.time_dialog_text_size));
        mMonth.TEXT_SIZE = (int) (mContext.getResources().getDimension(R.dimen.time_dialog_text_size));
        mDay.TEXT_SIZE = (int) (mContext.getResources().getDimension(R.dimen.time_dialog_text_size));
    }

    /**
     * Builds the wheel contents and the starting selection from mSelectDay. The change listeners
     * are attached last, so setting the initial items here cannot run them.
     */
    private void setWheelData() {
        final List<String> list_big = Arrays.asList(months_big);
        final List<String> list_little = Arrays.asList(months_little);

        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        if (mSelectDay != 0) {
            calendar.setTimeInMillis(mSelectDay);
        } else {
            calendar.set(Calendar.YEAR, maxYear);
        }

        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, so it serves directly as the month wheel index, and month + 1
        // is the month number.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);

        //初始化年
        int yearIndex = 0;
        List<String> years = new ArrayList<>();
        StringArrayWheelAdapter yearAdapter = new StringArrayWheelAdapter();
        // Years are listed newest first, so index = maxYear - year. If the selected year lies
        // outside START_YEAR..maxYear, yearIndex stays 0 and the wheel shows maxYear.
        for (int i = maxYear; i >= START_YEAR; i--) {
            if (i == year) {
                yearIndex = maxYear - year;
            }
            years.add(String.valueOf(i));
        }

        yearAdapter.setList(years);
        mYear.setAdapter(yearAdapter);
        mYear.setLabel("年");
        mYear.setCurrentItem(yearIndex);
        mMonth.setAdapter(new NumericWheelAdapter(1, 12));
        mMonth.setLabel("月");
        mMonth.setCurrentItem(month);

        // Sets the day wheel length for the starting month. February gets 28 days in a year
        // divisible by 100 but not by 400, such as 1900, and 29 in one divisible by 400, such as
        // 2000.
        if (list_big.contains(String.valueOf(month + 1))) {
            mDay.setAdapter(new NumericWheelAdapter(1, 31));
        } else if (list_little.contains(String.valueOf(month + 1))) {
            mDay.setAdapter(new NumericWheelAdapter(1, 30));
        } else {
            if ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0))
                mDay.setAdapter(new NumericWheelAdapter(1, 29));
            else
                mDay.setAdapter(new NumericWheelAdapter(1, 28));
        }
        mDay.setLabel("日");
        // DATE is 1-based while wheel items are 0-based.
        mDay.setCurrentItem(day - 1);

        OnWheelChangedListener wheelListener_year = new OnWheelChangedListener() {

            // The adapter is replaced on every year change, although only February depends on the
            // year. day_num is read before the adapter is replaced so the old day can be clamped.
            // For example, day 29 of February moving to a non-leap year becomes item 27, which is
            // day 28.
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // 年份列表从maxYear开始倒序排列
                int year_num = maxYear - newValue;
                int day_num = mDay.getCurrentItem() + 1;
                // 判断大小月及是否闰年,用来确定"日"的数据
                if (list_big.contains(String.valueOf(mMonth.getCurrentItem() + 1))) {
                    mDay.setAdapter(new NumericWheelAdapter(1, 31));
                } else if (list_little.contains(String.valueOf(mMonth.getCurrentItem() + 1))) {
                    mDay.setAdapter(new NumericWheelAdapter(1, 30));
                    if (day_num > 30) {
                        mDay.setCurrentItem(29);
                    }
                } else {
                    if ((year_num % 4 == 0 && year_num % 100 != 0) || (year_num % 400 == 0)) {
                        mDay.setAdapter(new NumericWheelAdapter(1, 29));
                        if (day_num > 29) {
                            mDay.setCurrentItem(28);
                        }
                    } else {
                        mDay.setAdapter(new NumericWheelAdapter(1, 28));
                        if (day_num > 28) {
                            mDay.setCurrentItem(27);
                        }
                    }
                }
            }
        };

        // Same rule, keyed on the new month, with the year taken as maxYear minus the year wheel
        // index. Moving from day 31 to month 4 installs a 1..30 adapter and selects item 29, which
        // is day 30; the 31-day branch needs no clamp.
        OnWheelChangedListener wheelListener_month = new OnWheelChangedListener() {

            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                int month_num = newValue + 1;
                int day_num = mDay.getCurrentItem() + 1;
                if (list_big.contains(String.valueOf(month_num))) {
                    mDay.setAdapter(new NumericWheelAdapter(1, 31));
                } else if (list_little.contains(String.valueOf(month_num))) {
                    mDay.setAdapter(new NumericWheelAdapter(1, 30));
                    if (day_num > 30) {
                        mDay.setCurrentItem(29);
                    }
                } else {
                    if (((maxYear - mYear.getCurrentItem()) % 4 == 0 && (maxYear - mYear.getCurrentItem()) % 100 != 0)
                            || ((maxYear - mYear.getCurrentItem()) % 400 == 0)) {
                        mDay.setAdapter(new NumericWheelAdapter(1, 29));
                        if (day_num > 29) {
                            mDay.setCurrentItem(28);
                        }
                    } else {
                        mDay.setAdapter(new NumericWheelAdapter(1, 28));
                        if (day_num > 28) {
                            mDay.setCurrentItem(27);
                        }
                    }
                }

            }
        };
        mYear.addChangingListener(wheelListener_year);
        mMonth.addChangingListener(wheelListener_month);
    }

    /**
     * Cancel only runs invokeStopAnim. Confirm stores getTimeStr's value as the button's tag, a
     * boxed Long, before queuing the message, so the listener reads the date from the view it
     * receives. The listener is called 300 ms later through mHandler, while invokeStopAnim runs at
     * once.
     */
    @OnClick({R.id.btn_datetime_cancel, R.id.btn_datetime_sure})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_datetime_cancel:
                invokeStopAnim();
                break;
            case R.id.btn_datetime_sure:
                Message message = mHandler.obtainMessage(ONCLICK);
                message.obj = v;
                v.setTag(getTimeStr());
                mHandler.sendMessageDelayed(message, 300);
                invokeStopAnim();
                break;
        }
    }

    @Override
    protected View createContentView() {
        // ButterKnife must bind before initWheelData and setWheelData, because both use the bound
        // wheel fields.
        View popView = mInflater.inflate(R.layout.pop_birthday_select, null, false);
        ButterKnife.bind(this, popView);
        initWheelData();
        setWheelData();
        return popView;
    }

    /**
     * Built with the no-argument Handler constructor, so it uses the Looper of the thread that
     * constructs the popup. ONCLICK casts msg.obj back to the stored button and forwards it to
     * mClickListener.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DISMISS:
                    dismiss();
                    break;
                case ONCLICK:
                    View view = (View) msg.obj;
                    mClickListener.onClick(view);
                    break;
            }
        }
    };
}
