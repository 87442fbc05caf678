// Stand-in for com.jzxiang.pickerview.TimePickerDialog (jzxiang TimePickerDialog, not served by Maven Central).
package com.jzxiang.pickerview;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

/**
 * Date-time picker dialog: a title bar with cancel and sure, and year/month/day/hour/minute
 * wheels limited to [min, max]. Sure hands the chosen time in milliseconds to the callback.
 */
public class TimePickerDialog extends DialogFragment {

    private Config mConfig = new Config();

    private NumberPicker mYear;
    private NumberPicker mMonth;
    private NumberPicker mDay;
    private NumberPicker mHour;
    private NumberPicker mMinute;

    public TimePickerDialog() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final Config c = mConfig;
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout toolbar = new LinearLayout(getContext());
        toolbar.setOrientation(LinearLayout.HORIZONTAL);
        toolbar.setBackgroundColor(c.themeColor);
        int pad = dp(12);
        TextView cancel = barText(c.cancelString);
        TextView title = barText(c.titleString);
        title.setGravity(Gravity.CENTER);
        TextView sure = barText(c.sureString);
        toolbar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        toolbar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        toolbar.addView(sure, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        toolbar.setPadding(pad, pad, pad, pad);
        root.addView(toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout wheels = new LinearLayout(getContext());
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        Calendar min = calendar(c.minMillseconds);
        Calendar max = calendar(c.maxMillseconds);
        Calendar cur = calendar(Math.max(c.minMillseconds, Math.min(c.maxMillseconds, c.currentMillseconds)));
        mYear = wheel(wheels, min.get(Calendar.YEAR), max.get(Calendar.YEAR), cur.get(Calendar.YEAR), c.year);
        mMonth = wheel(wheels, 1, 12, cur.get(Calendar.MONTH) + 1, c.month);
        mDay = wheel(wheels, 1, cur.getActualMaximum(Calendar.DAY_OF_MONTH), cur.get(Calendar.DAY_OF_MONTH), c.day);
        mHour = wheel(wheels, 0, 23, cur.get(Calendar.HOUR_OF_DAY), c.hour);
        mMinute = wheel(wheels, 0, 59, cur.get(Calendar.MINUTE), c.minute);
        NumberPicker.OnValueChangeListener dayRange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                Calendar month = Calendar.getInstance();
                month.clear();
                month.set(mYear.getValue(), mMonth.getValue() - 1, 1);
                mDay.setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
            }
        };
        mYear.setOnValueChangedListener(dayRange);
        mMonth.setOnValueChangedListener(dayRange);
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long millseconds = getCurrentMillSeconds();
                if (mConfig.callBack != null) {
                    mConfig.callBack.onDateSet(TimePickerDialog.this, millseconds);
                }
                dismiss();
            }
        });
        return root;
    }

    /** The chosen time, kept inside [min, max]. */
    public long getCurrentMillSeconds() {
        Calendar chosen = Calendar.getInstance();
        chosen.clear();
        chosen.set(mYear.getValue(), mMonth.getValue() - 1, mDay.getValue(), mHour.getValue(), mMinute.getValue());
        long millseconds = chosen.getTimeInMillis();
        return Math.max(mConfig.minMillseconds, Math.min(mConfig.maxMillseconds, millseconds));
    }

    private TextView barText(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(16);
        return view;
    }

    private NumberPicker wheel(LinearLayout parent, int minValue, int maxValue, int value, String unit) {
        NumberPicker picker = new NumberPicker(getContext());
        picker.setMinValue(minValue);
        picker.setMaxValue(maxValue);
        picker.setValue(value);
        picker.setWrapSelectorWheel(mConfig.cyclic);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            picker.setTextColor(mConfig.wheelItemTextSelectorColor);
            picker.setTextSize(mConfig.wheelItemTextSize * getResources().getDisplayMetrics().scaledDensity);
        }
        parent.addView(picker, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView label = new TextView(getContext());
        label.setText(unit);
        label.setTextColor(mConfig.wheelItemTextNormalColor);
        parent.addView(label, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return picker;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    private static Calendar calendar(long millseconds) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millseconds);
        return calendar;
    }

    /** The settings a Builder collects. */
    static class Config {
        Type mType = Type.ALL;
        int themeColor = 0xFFE60012;
        String cancelString = "Cancel";
        String sureString = "Sure";
        String titleString = "TimePicker";
        int wheelItemTextNormalColor = 0xFF999999;
        int wheelItemTextSelectorColor = 0xFF404040;
        int wheelItemTextSize = 12;
        boolean cyclic = true;
        String year = "";
        String month = "";
        String day = "";
        String hour = "";
        String minute = "";
        long minMillseconds = 0;
        long maxMillseconds = Long.MAX_VALUE / 2;
        long currentMillseconds = System.currentTimeMillis();
        OnDateSetListener callBack;
    }

    public static class Builder {
        private final Config mConfig = new Config();

        public Builder setType(Type type) {
            mConfig.mType = type;
            return this;
        }

        public Builder setThemeColor(int color) {
            mConfig.themeColor = color;
            return this;
        }

        public Builder setCancelStringId(String left) {
            mConfig.cancelString = left;
            return this;
        }

        public Builder setSureStringId(String right) {
            mConfig.sureString = right;
            return this;
        }

        public Builder setTitleStringId(String title) {
            mConfig.titleString = title;
            return this;
        }

        public Builder setCyclic(boolean cyclic) {
            mConfig.cyclic = cyclic;
            return this;
        }

        public Builder setMinMillseconds(long millseconds) {
            mConfig.minMillseconds = millseconds;
            return this;
        }

        public Builder setMaxMillseconds(long millseconds) {
            mConfig.maxMillseconds = millseconds;
            return this;
        }

        public Builder setCurrentMillseconds(long millseconds) {
            mConfig.currentMillseconds = millseconds;
            return this;
        }

        public Builder setYearText(String year) {
            mConfig.year = year;
            return this;
        }

        public Builder setMonthText(String month) {
            mConfig.month = month;
            return this;
        }

        public Builder setDayText(String day) {
            mConfig.day = day;
            return this;
        }

        public Builder setHourText(String hour) {
            mConfig.hour = hour;
            return this;
        }

        public Builder setMinuteText(String minute) {
            mConfig.minute = minute;
            return this;
        }

        public Builder setCallBack(OnDateSetListener listener) {
            mConfig.callBack = listener;
            return this;
        }

        public Builder setWheelItemTextNormalColor(int color) {
            mConfig.wheelItemTextNormalColor = color;
            return this;
        }

        public Builder setWheelItemTextSelectorColor(int color) {
            mConfig.wheelItemTextSelectorColor = color;
            return this;
        }

        public Builder setWheelItemTextSize(int size) {
            mConfig.wheelItemTextSize = size;
            return this;
        }

        public TimePickerDialog build() {
            TimePickerDialog dialog = new TimePickerDialog();
            dialog.mConfig = mConfig;
            return dialog;
        }
    }
}
