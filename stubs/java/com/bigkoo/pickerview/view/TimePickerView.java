// Stand-in for Android-PickerView 4.x com.bigkoo.pickerview.view.TimePickerView, written from the app's callers.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

/**
 * A dialog with Android's spinner DatePicker (year, month, day columns) and/or TimePicker (hours,
 * minutes, 24-hour) as the builder's type asks, limited to the builder's range and starting at
 * its date. The confirm button closes it and calls onTimeSelect once with the picked time (fields
 * of hidden columns keep the initial date's values, seconds are 0 unless shown); cancel and back
 * close it without a call.
 */
public class TimePickerView {

    private final TimePickerBuilder options;

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
    }

    public void show() {
        final Context context = options.context;
        final boolean[] type = options.type;
        final Calendar initial = (Calendar) (options.date != null ? options.date : Calendar.getInstance()).clone();

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);

        final DatePicker datePicker;
        if (type[0] || type[1] || type[2]) {
            // No style: the picker then uses its spinner mode.
            datePicker = new DatePicker(context, null, 0, 0);
            datePicker.setCalendarViewShown(false);
            if (options.startDate != null) {
                datePicker.setMinDate(options.startDate.getTimeInMillis());
            }
            if (options.endDate != null) {
                datePicker.setMaxDate(options.endDate.getTimeInMillis());
            }
            datePicker.updateDate(initial.get(Calendar.YEAR), initial.get(Calendar.MONTH),
                    initial.get(Calendar.DAY_OF_MONTH));
            content.addView(datePicker);
        } else {
            datePicker = null;
        }

        final TimePicker timePicker;
        if (type[3] || type[4]) {
            timePicker = new TimePicker(context, null, 0, 0);
            timePicker.setIs24HourView(true);
            timePicker.setHour(initial.get(Calendar.HOUR_OF_DAY));
            timePicker.setMinute(initial.get(Calendar.MINUTE));
            content.addView(timePicker);
        } else {
            timePicker = null;
        }

        TextView title = new TextView(context);
        title.setText(options.textContentTitle);
        title.setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                context.getResources().getDisplayMetrics());
        title.setPadding(padding, padding, padding, padding);
        if (options.textSizeTitle > 0) {
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.textSizeTitle);
        }
        if (options.textColorTitle != 0) {
            title.setTextColor(options.textColorTitle);
        }

        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setCustomTitle(title)
                .setView(content)
                .setNegativeButton(options.textContentCancel != null ? options.textContentCancel : "取消", null)
                .setPositiveButton(options.textContentConfirm != null ? options.textContentConfirm : "确定", null)
                .create();
        dialog.show();
        Button cancel = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        Button submit = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if (options.textColorCancel != 0) {
            cancel.setTextColor(options.textColorCancel);
        }
        if (options.textColorConfirm != 0) {
            submit.setTextColor(options.textColorConfirm);
        }
        // Own click handler: the dialog is closed before the listener runs, so the listener may
        // open another picker.
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar picked = pickedTime(initial, datePicker, timePicker);
                dialog.dismiss();
                if (options.timeSelectListener != null) {
                    options.timeSelectListener.onTimeSelect(picked.getTime(), v);
                }
            }
        });
    }

    private Calendar pickedTime(Calendar initial, DatePicker datePicker, TimePicker timePicker) {
        Calendar picked = (Calendar) initial.clone();
        if (datePicker != null) {
            // Commits a value typed into a spinner.
            datePicker.clearFocus();
            picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        }
        if (timePicker != null) {
            timePicker.clearFocus();
            picked.set(Calendar.HOUR_OF_DAY, timePicker.getHour());
            picked.set(Calendar.MINUTE, timePicker.getMinute());
        }
        if (!options.type[5]) {
            picked.set(Calendar.SECOND, 0);
            picked.set(Calendar.MILLISECOND, 0);
        }
        if (options.startDate != null && picked.before(options.startDate)) {
            picked = (Calendar) options.startDate.clone();
        }
        if (options.endDate != null && picked.after(options.endDate)) {
            picked = (Calendar) options.endDate.clone();
        }
        return picked;
    }
}
