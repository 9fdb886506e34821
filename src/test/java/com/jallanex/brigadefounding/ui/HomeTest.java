/*
 * Covers the home tab and the grading screens it leads to, with the first user signed in against
 * the local server. The tests cover MainActivity's tab switching and exit event, the notice list
 * and its detail, the month history, a month's detail with its sum, the numbered rules, and the
 * cumulative sum over a date range. Lists are laid out at a fixed size so their rows exist as
 * children. Replies arrive asynchronously, so each check on loaded data first polls with waitFor.
 */
package com.jallanex.brigadefounding.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jallanex.brigadefounding.HotelCase;
import com.jallanex.brigadefounding.MainActivity;
import com.jallanex.brigadefounding.R;
import com.jallanex.brigadefounding.bean.AssessmentDetailsBean;
import com.jallanex.brigadefounding.bean.ExitAppBean;
import com.jallanex.brigadefounding.ui.activity.main.CumulativeActivity;
import com.jallanex.brigadefounding.ui.activity.main.DetailActivity;
import com.jallanex.brigadefounding.ui.activity.main.HistoryActivity;
import com.jallanex.brigadefounding.ui.activity.main.NewsDetailActivity;
import com.jallanex.brigadefounding.ui.activity.main.RuleActivity;
import com.jallanex.brigadefounding.util.GsonUtil;

import java.time.Duration;
import java.time.YearMonth;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends HotelCase {
    /**
     * The screens show the current month, so expectations are built from the clock rather than
     * from a fixed month.
     */
    private static final String THIS_MONTH = YearMonth.now().toString();

    @Before
    public void signInFirstUser() throws Exception {
        signIn("13800000001", "123456");
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Names the screen by package and class name and adds one string extra, which is how these
     * screens receive their argument.
     */
    private static Intent with(Class<?> screen, String key, String value) {
        return new Intent().setClassName("com.jallanex.brigadefounding", screen.getName()).putExtra(key, value);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static RecyclerView list(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        return list;
    }

    private static int count(RecyclerView list) {
        // Returns -1 until an adapter is set, so waitFor keeps polling instead of failing on a
        // null adapter.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    @Test
    public void tabsSwitchPagesAndColoursAndTheExitEventEndsTheApp() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.customVP);
        RadioButton home = main.findViewById(R.id.radio_main);
        RadioButton my = main.findViewById(R.id.radio_my);
        // The checked tab's text uses color_294 and the unchecked tab's text uses color_9; each
        // click swaps the colours and the pager page.
        int checked = ContextCompat.getColor(main, R.color.color_294);
        int unchecked = ContextCompat.getColor(main, R.color.color_9);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(checked, home.getCurrentTextColor());

        click(my);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(checked, my.getCurrentTextColor());
        assertEquals(unchecked, home.getCurrentTextColor());
        click(home);
        assertEquals(0, pager.getCurrentItem());

        // The exit is a task 100 ms after the event; it is not run, as it would end the JVM.
        long posted = SystemClock.uptimeMillis();
        // A plain Object is not the exit event, so no task may be due 100 ms after posting it.
        EventBus.getDefault().post(new Object());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(99));
        // Idling 99 ms leaves a task due at posted + 100 still pending, so its time can be read
        // without running it.
        assertNotEquals(posted + 100, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis());
        posted = SystemClock.uptimeMillis();
        EventBus.getDefault().post(new ExitAppBean());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(99));
        assertEquals(posted + 100, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis());
    }

    @Test
    public void noticesAreListedAndOneOpensItsDetail() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView notices = list(main, R.id.main_notice_rec);
        // Three notices load. Clicking the second sends its id as the string "2".
        waitFor(() -> count(notices) == 3);
        notices.measure(0, 0);
        notices.layout(0, 0, 480, 2000);
        assertEquals("十二月消防演练通知", ((TextView) notices.getChildAt(0).findViewById(R.id.notice_title)).getText().toString());
        click(notices.getChildAt(1));
        Intent intent = nextStarted(main);
        assertEquals(NewsDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("2", intent.getStringExtra("id"));

        NewsDetailActivity detail = open(NewsDetailActivity.class, intent);
        waitFor(() -> text(detail, R.id.news_detail_title).equals("年度优秀员工评选开始"));
        assertEquals("人事部", text(detail, R.id.news_detail_name));
        assertEquals("2026-11-20 10:30", text(detail, R.id.news_detail_time));
        // The notice body goes into a WebView that is the content layout's first child, and the
        // HTML fragment must be part of the data loaded with a base URL.
        ShadowWebView web = shadowOf((WebView) ((ViewGroup) detail.findViewById(R.id.mLlWebContentHome)).getChildAt(0));
        assertTrue(web.getLastLoadDataWithBaseURL().data.contains("<p style=\"color:#333\">评选以全年绩效考核为依据，结果将在年会上公布。</p>"));

        // Both layouts are bound with their click listeners by FragmentMain_ViewBinding, and each
        // starts its own screen.
        click(main, R.id.main_history);
        assertEquals(HistoryActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        click(main, R.id.main_cumulative);
        assertEquals(CumulativeActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void historyListsMonthsWithTheirGradesAndOpensAMonth() {
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        RecyclerView months = list(history, R.id.history_rec);
        // Three months load. The first is the current month with grade 7, and the second has grade
        // 10.
        waitFor(() -> count(months) == 3);
        months.measure(0, 0);
        months.layout(0, 0, 480, 2000);
        assertEquals(THIS_MONTH, ((TextView) months.getChildAt(0).findViewById(R.id.history_time)).getText().toString());
        assertEquals("7", ((TextView) months.getChildAt(0).findViewById(R.id.history_detail)).getText().toString());
        assertEquals("10", ((TextView) months.getChildAt(1).findViewById(R.id.history_detail)).getText().toString());
        click(months.getChildAt(0));
        Intent intent = nextStarted(history);
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
        // The clicked month travels to DetailActivity as the "month" extra in the same year-month
        // form.
        assertEquals(THIS_MONTH, intent.getStringExtra("month"));

        // Picking the quarter option in the time dialog sets the label to the quarter text.
        click(history, R.id.select_time);
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.tv_quarter));
        assertEquals("季度", text(history, R.id.select_text_time));
    }

    @Test
    public void detailSumsTheMonthsGradesAndARowOpensItsRules() {
        DetailActivity detail = open(DetailActivity.class, with(DetailActivity.class, "month", THIS_MONTH));
        RecyclerView rows = list(detail, R.id.detail_recy);
        waitFor(() -> count(rows) == 3);
        // The current month's three rows sum to 7, which matches its history entry.
        assertEquals("7", text(detail, R.id.detail_num));
        assertEquals(THIS_MONTH + "月绩效完成情况", text(detail, R.id.detail_time));
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 2000);
        assertEquals("服务质量", ((TextView) rows.getChildAt(1).findViewById(R.id.detail_type)).getText().toString());
        // The description in row 2 opens the rules with configId "2".
        click(rows.getChildAt(2).findViewById(R.id.detail_description));
        Intent intent = nextStarted(detail);
        assertEquals(RuleActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("2", intent.getStringExtra("configId"));

        // For a month with no data the list holds one item and the sum reads "0.00".
        DetailActivity empty = open(DetailActivity.class, with(DetailActivity.class, "month", "2000-01"));
        RecyclerView none = list(empty, R.id.detail_recy);
        waitFor(() -> count(none) == 1);
        assertEquals("0.00", text(empty, R.id.detail_num));
        // This feeds a reply directly: the row without a grade adds nothing, so the sum is 4,
        // shown without decimals.
        empty.successful(GsonUtil.getBean("{\"code\":1000,\"data\":[{\"name\":\"考勤\"},{\"name\":\"服务质量\",\"grade\":\"4\"}]}", AssessmentDetailsBean.class));
        assertEquals("4", text(empty, R.id.detail_num));
    }

    @Test
    public void rulesAreNumbered() {
        RuleActivity rules = open(RuleActivity.class, with(RuleActivity.class, "configId", "1"));
        RecyclerView rows = list(rules, R.id.rule_recy);
        waitFor(() -> count(rows) == 3);
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 2000);
        // Each rule row is a single TextView numbered from 1, followed by the rule text and its
        // point range.
        assertEquals("1、礼貌用语规范:0-2分", ((TextView) rows.getChildAt(0)).getText().toString());
        assertEquals("3、宾客表扬:0-1分", ((TextView) rows.getChildAt(2)).getText().toString());
    }

    @Test
    public void cumulativeSumsTheDefaultRangeAndAgainAfterAMonthIsPicked() {
        CumulativeActivity cumulative = Robolectric.buildActivity(CumulativeActivity.class).setup().get();
        // The default range runs from the previous month to the current one, and it sums to 17,
        // which is 7 for this month plus 10 for the month before.
        assertEquals(YearMonth.now().minusMonths(1).toString(), text(cumulative, R.id.cumulative_time_start));
        assertEquals(THIS_MONTH, text(cumulative, R.id.cumulative_time_end));
        waitFor(() -> text(cumulative, R.id.cumulativeSum).equals("17"));

        click(cumulative, R.id.cumulative_time_start);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        YearMonth start = YearMonth.now().minusMonths(2);
        // DatePicker months are 0-based, hence getMonthValue() - 1; the label shows only the year
        // and month.
        picker.updateDate(start.getYear(), start.getMonthValue() - 1, 1);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(start.toString(), text(cumulative, R.id.cumulative_time_start));
        // Moving the start two months back adds one more month, so the sum rises from 17 to 20 and
        // that month contributes 3.
        waitFor(() -> text(cumulative, R.id.cumulativeSum).equals("20"));
    }
}
