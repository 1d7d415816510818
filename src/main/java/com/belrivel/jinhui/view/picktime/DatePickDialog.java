/*
 * Shows a date picker at the bottom of the screen whose wheels all read from and write to one
 * Calendar, picked. onStart rebuilds the wheels from picked and the current settings, so setters
 * take effect on the next show. Each wheel change updates picked and keeps the day inside the new
 * month. It then refreshes the message line and calls the change listener. The sure button
 * dismisses the dialog and passes picked with the dialog's id.
 */
package com.belrivel.jinhui.view.picktime;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrivel.jinhui.R;
import com.belrivel.jinhui.dialog.BaseDialog;
import com.belrivel.jinhui.view.picktime.bean.DateType;
import com.belrivel.jinhui.view.wheelview.WheelView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Picks a date (and time, for TYPE_YMDHM) on wheels at the bottom of the screen, starting from
 * now. The message line shows the pick in the message format; the sure button hands it to the
 * OnSureLisener with the id the dialog was made with.
 */
public class DatePickDialog extends BaseDialog {

    /**
     * Handed back unchanged to onSure, so one listener can tell which of several dialogs answered.
     */
    private final int identifierId;
    // years offered before and after this year
    private int yearLimit = 5;
    private DateType type = DateType.TYPE_YMD;
    private String messageFormat = "yyyy-MM-dd";
    private OnChangeLisener onChangeLisener;
    private OnSureLisener onSureLisener;

    /**
     * The single source of the pick: it starts at the moment of construction, and every wheel
     * writes into it.
     */
    private final Calendar picked = Calendar.getInstance();
    private int firstYear;
    private final TextView titleView;
    private final TextView messageView;
    private final LinearLayout wheelRow;
    private WheelView dayWheel;

    public DatePickDialog(Context context, int identifierId) {
        super(context, R.style.ActionSheetDialogStyle);
        this.identifierId = identifierId;
        // No wheel can set seconds or milliseconds, so clearing them makes the Date handed out a
        // whole minute.
        picked.set(Calendar.SECOND, 0);
        picked.set(Calendar.MILLISECOND, 0);
        setContentView(R.layout.view_date_pick_dialog);
        titleView = findViewById(R.id.date_pick_title);
        messageView = findViewById(R.id.date_pick_message);
        wheelRow = findViewById(R.id.date_pick_wheels);
        findViewById(R.id.date_pick_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.date_pick_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the listener runs, and it also closes when no listener
                // is set.
                dismiss();
                if (onSureLisener != null) {
                    onSureLisener.onSure(picked.getTime(), DatePickDialog.this.identifierId);
                }
            }
        });
    }

    /**
     * Read only in addWheels, so a change shows on the next onStart and not on a dialog that is
     * already showing.
     */
    public void setYearLimt(int yearLimit) {
        this.yearLimit = yearLimit;
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    /**
     * Like the year limit, it is read when onStart builds the wheels.
     */
    public void setType(DateType type) {
        this.type = type;
    }

    /**
     * SimpleDateFormat uses this pattern on every change, so an invalid pattern throws there and
     * not here.
     */
    public void setMessageFormat(String messageFormat) {
        this.messageFormat = messageFormat;
    }

    public void setOnChangeLisener(OnChangeLisener onChangeLisener) {
        this.onChangeLisener = onChangeLisener;
    }

    public void setOnSureLisener(OnSureLisener onSureLisener) {
        this.onSureLisener = onSureLisener;
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Both steps read picked, so a dialog that is shown again starts on the last pick.
        addWheels();
        showMessage();
    }

    private void addWheels() {
        // Clearing first keeps a second show from adding a second set of wheels.
        wheelRow.removeAllViews();
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        // The year wheel's index is year minus firstYear. With yearLimit 5 the wheel spans 11
        // years and this year sits at index 5. WheelView clamps a picked year that falls outside
        // the span.
        firstYear = thisYear - yearLimit;
        addWheel(Calendar.YEAR, numbers(firstYear, thisYear + yearLimit, "年"), picked.get(Calendar.YEAR) - firstYear);
        // Calendar.MONTH is zero-based, so the index is the field value itself while the labels
        // run from 1 to 12.
        addWheel(Calendar.MONTH, numbers(1, 12, "月"), picked.get(Calendar.MONTH));
        // Kept so that a year or month change can refill it with the new month's day count.
        dayWheel = addWheel(Calendar.DAY_OF_MONTH, days(), picked.get(Calendar.DAY_OF_MONTH) - 1);
        if (type == DateType.TYPE_YMDHM) {
            addWheel(Calendar.HOUR_OF_DAY, numbers(0, 23, "时"), picked.get(Calendar.HOUR_OF_DAY));
            addWheel(Calendar.MINUTE, numbers(0, 59, "分"), picked.get(Calendar.MINUTE));
        }
    }

    private WheelView addWheel(final int field, List<String> items, int selectedIndex) {
        WheelView wheel = new WheelView(getContext());
        wheel.setItems(items, selectedIndex);
        wheel.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index, String item) {
                onWheelChanged(field, index);
            }
        });
        // A zero width with weight 1 gives every wheel an equal share of the row.
        wheelRow.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    /**
     * Turns a wheel index back into a Calendar value: the year adds firstYear and the day adds 1,
     * while month, hour and minute use the index as it is.
     */
    private void onWheelChanged(int field, int index) {
        if (field == Calendar.YEAR || field == Calendar.MONTH) {
            // keep the day inside the new month: 31 March turned to April becomes 30 April
            int day = picked.get(Calendar.DAY_OF_MONTH);
            // Moving to day 1 first stops a lenient Calendar from rolling into the following month
            // when the new month is shorter.
            picked.set(Calendar.DAY_OF_MONTH, 1);
            picked.set(field, field == Calendar.YEAR ? firstYear + index : index);
            picked.set(Calendar.DAY_OF_MONTH, Math.min(day, picked.getActualMaximum(Calendar.DAY_OF_MONTH)));
            // The day list is rebuilt because its length follows the month. setItems does not call
            // the day wheel's listener.
            dayWheel.setItems(days(), picked.get(Calendar.DAY_OF_MONTH) - 1);
        } else if (field == Calendar.DAY_OF_MONTH) {
            picked.set(field, index + 1);
        } else {
            picked.set(field, index);
        }
        showMessage();
        if (onChangeLisener != null) {
            onChangeLisener.onChanged(picked.getTime());
        }
    }

    private void showMessage() {
        // Creates a new formatter on each call, in the default locale and time zone.
        messageView.setText(new SimpleDateFormat(messageFormat).format(picked.getTime()));
    }

    /**
     * Counts the days of picked's current month, so it must run after picked's year and month are
     * set.
     */
    private List<String> days() {
        return numbers(1, picked.getActualMaximum(Calendar.DAY_OF_MONTH), "日");
    }

    /**
     * Both ends are inclusive, and from greater than to gives an empty list.
     */
    private static List<String> numbers(int from, int to, String unit) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(i + unit);
        }
        return list;
    }
}
