/*
 * Seeds tasks and collect rows dated now, opens the statistics screens and reads the current
 * month's values from their charts and labels. Tasks carry member, status, score and cost;
 * collects carry member and collected id. Line charts are read by x equal to the month number,
 * bars by index month minus 1. Exact counts hold only if no seeded row falls in the current month.
 */
package com.belrivel.jinhui.activity;

import static com.belrivel.jinhui.TestUtil.waitFor;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.belrivel.jinhui.R;
import com.belrivel.jinhui.base.BaseApplication;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import backend.BackendRule;
import backend.Store;

/** Academic weekly statistics and BOSS statistics: the charts hold what the server counted. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {

    @Rule
    public BackendRule server = new BackendRule();

    /**
     * The month comes from the test machine's clock, matching the seconds dateline given to each
     * new row.
     */
    private final int month = LocalDate.now().getMonthValue();

    private void task(String mid, int status, String score, String cost) {
        JsonObject task = new JsonObject();
        task.addProperty("mid", mid);
        task.addProperty("status", status);
        // Seconds, not milliseconds, so the row falls in the current month.
        task.addProperty("dateline", System.currentTimeMillis() / 1000);
        task.addProperty("score", score);
        task.addProperty("cost", cost);
        server.store().add("tasks", task);
    }

    private void collect(String mid, String collectId) {
        JsonObject row = new JsonObject();
        row.addProperty("member_id", mid);
        row.addProperty("type_id", "1");
        row.addProperty("collect_id", collectId);
        row.addProperty("type", "1");
        row.addProperty("create_time", String.valueOf(System.currentTimeMillis() / 1000));
        server.store().add("collects", row);
    }

    /**
     * Finds the entry whose x equals the month number and fails if that month has no point.
     */
    private static float yAt(LineChart chart, int set, int x) {
        for (Entry entry : ((LineDataSet) chart.getData().getDataSetByIndex(set)).getValues()) {
            if (entry.getX() == x) {
                return entry.getY();
            }
        }
        throw new AssertionError("no entry at " + x);
    }

    @Test
    public void weeklyChartsShowTheMembersTasksAndCollectsOfThisMonth() {
        BaseApplication.BasePreferences.setUserID("1");
        // Two tasks are finished (status 10), one per member; member 1 also has an unfinished one.
        task("1", 10, "90", "100");
        task("1", 0, "0", "0");
        task("2", 10, "70", "100");
        collect("1", "3");

        AcademicWeeklyStatisticsActivity plain = Robolectric.setupActivity(AcademicWeeklyStatisticsActivity.class);
        LineChart chart = plain.findViewById(R.id.chart);
        waitFor(() -> chart.getData());
        // Member 1 has two tasks this month, finished or not, and one collect.
        assertEquals(2f, yAt(chart, 0, month), 0f);
        assertEquals(1f, yAt(chart, 1, month), 0f);

        VipAcademicWeeklyStatisticsActivity vip = Robolectric.setupActivity(VipAcademicWeeklyStatisticsActivity.class);
        TextView platformFinished = vip.findViewById(R.id.tv_rwwccs);
        // "2" counts the finished tasks of the whole platform; member 1 finished only 1.
        waitFor(() -> "2".equals(platformFinished.getText().toString()));
        assertEquals("1", ((TextView) vip.findViewById(R.id.tv_grwccs)).getText().toString());
        // Member 1's score is 90, while the platform's average of 90 and 70 is 80.
        assertEquals("90.0", ((TextView) vip.findViewById(R.id.tv_grwcjf)).getText().toString());
        assertEquals("80.0", ((TextView) vip.findViewById(R.id.tv_rwwcjf)).getText().toString());
    }

    @Test
    public void bossStatisticsCountTheFinishedTasksAndCollectsOfThePlatform() {
        BaseApplication.BasePreferences.setUserID("4");
        task("1", 10, "90", "120.5");
        task("2", 10, "70", "79.5");
        task("2", 0, "0", "500");
        collect("1", "1");
        collect("2", "1");
        collect("2", "3");
        collect("3", "3");

        BossStatisticsActivity activity = Robolectric.setupActivity(BossStatisticsActivity.class);
        BarChart bars = activity.findViewById(R.id.barchat);
        waitFor(() -> bars.getData());
        // Cost of finished tasks only: 120.5 + 79.5 = 200, while the unfinished task's 500 is left
        // out.
        assertEquals(200f, bars.getData().getDataSetByIndex(0).getValues().get(month - 1).getY(), 0.01f);
        // All four collects count, whatever their member.
        assertEquals(4f, bars.getData().getDataSetByIndex(1).getValues().get(month - 1).getY(), 0f);
        LineChart line = activity.findViewById(R.id.chart);
        // The average score of the finished tasks: (90 + 70) / 2 = 80.
        assertEquals(80f, yAt(line, 0, month), 0.01f);
        // Four collects over the stored users, for example 4 / 5 = 0.8 with five users.
        assertEquals(4f / server.store().table("users").size(), yAt(line, 1, month), 0.05f);   // collects per user
    }
}
