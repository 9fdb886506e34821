package com.jallanex.brigadefounding.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.jallanex.brigadefounding.HotelCase;
import com.jallanex.brigadefounding.MainActivity;
import com.jallanex.brigadefounding.R;
import com.jallanex.brigadefounding.ui.activity.my.DiagramActivity;
import com.jallanex.brigadefounding.ui.activity.my.FeedbackActivity;
import com.jallanex.brigadefounding.ui.activity.my.RatingActivity;
import com.jallanex.brigadefounding.ui.activity.my.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyTest extends HotelCase {

    private static MainActivity myTab(String roleCode) {
        SPUtils.getInstance().put("name", "张晓梅");
        SPUtils.getInstance().put("roleCode", roleCode);
        SPUtils.getInstance().put("roleName", "前厅主管");
        SPUtils.getInstance().put("hotelName", "西湖店");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.radio_my);
        return main;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String opened(MainActivity main, int id) {
        click(main, id);
        return nextStarted(main).getComponent().getClassName();
    }

    @Test
    public void myTabShowsTheProfileAndMonthAndOpensEachEntry() throws Exception {
        signIn("13800000001", "123456");
        MainActivity main = myTab("1");
        View root = main.getWindow().getDecorView();
        assertEquals("张晓梅", text(root, R.id.my_name));
        assertEquals("前厅主管", text(root, R.id.my_job));
        assertEquals("西湖店", text(root, R.id.my_hotel));
        waitFor(() -> text(root, R.id.my_month_performance).equals("7.0"));
        assertEquals(View.VISIBLE, root.findViewById(R.id.my_feedback).getVisibility());
        assertEquals(FeedbackActivity.class.getName(), opened(main, R.id.my_feedback));
        assertEquals(RatingActivity.class.getName(), opened(main, R.id.my_score));
        assertEquals(DiagramActivity.class.getName(), opened(main, R.id.my_diagram));
        assertEquals(SettingActivity.class.getName(), opened(main, R.id.my_setting));

        View staff = myTab("4").getWindow().getDecorView();
        assertEquals(View.GONE, staff.findViewById(R.id.my_feedback).getVisibility());
        assertEquals(View.GONE, staff.findViewById(R.id.line_four).getVisibility());
    }

    @Test
    public void feedbackIsStoredAndAnEmptyOneIsRefused() throws Exception {
        signIn("13800000004", "123456");
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        click(feedback, R.id.feedback_submit);
        waitFor(() -> "反馈内容不能为空".equals(toast()));
        assertFalse(feedback.isFinishing());

        ((EditText) feedback.findViewById(R.id.feedback_content)).setText("前台打印机经常卡纸");
        click(feedback, R.id.feedback_submit);
        waitFor(feedback::isFinishing);
        assertEquals("反馈提交成功", toast());
        assertTrue(server.feedback.toString(), server.feedback.toString().contains("\"userId\":4,\"content\":\"前台打印机经常卡纸\""));
    }

    private static float bar(RecyclerView rows, int row, int id) {
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 6000);
        return ((RatingBar) rows.getChildAt(row).findViewById(id)).getRating();
    }

    @Test
    public void eachRowsBarsAreSubmittedForItsOwnManagerAndReadBack() throws Exception {
        signIn("13800000001", "123456");
        RatingActivity rating = Robolectric.buildActivity(RatingActivity.class).setup().get();
        RecyclerView rows = rating.findViewById(R.id.rating_rec);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        assertEquals(0, bar(rows, 1, R.id.order_ratingbar1), 0);
        View first = rows.getChildAt(0);
        View second = rows.getChildAt(1);
        assertEquals("李强", text(first, R.id.rating_job));
        assertEquals("王建国", text(second, R.id.rating_job));
        assertEquals("服务态度", text(first, R.id.rating_content1));
        click(first.findViewById(R.id.rating_for));
        assertEquals(View.VISIBLE, first.findViewById(R.id.rating_stretch).getVisibility());
        ((RatingBar) first.findViewById(R.id.order_ratingbar2)).setRating(4);
        assertEquals("4", text(first, R.id.ratingbar_num2));
        assertEquals("4", text(first, R.id.rating_ratingnum));
        ((RatingBar) second.findViewById(R.id.order_ratingbar1)).setRating(2);
        ((RatingBar) second.findViewById(R.id.order_ratingbar6)).setRating(5);

        RecyclerView.Adapter<?> shown = rows.getAdapter();
        click(rating, R.id.rating_submit);
        waitFor(() -> "评分成功".equals(toast()));
        waitFor(() -> rows.getAdapter() != shown);
        assertEquals(4, bar(rows, 0, R.id.order_ratingbar2), 0);
        assertEquals(0, bar(rows, 0, R.id.order_ratingbar1), 0);
        assertEquals(0, bar(rows, 0, R.id.order_ratingbar6), 0);
        assertEquals(2, bar(rows, 1, R.id.order_ratingbar1), 0);
        assertEquals(5, bar(rows, 1, R.id.order_ratingbar6), 0);
        assertEquals("7", text(rows.getChildAt(1), R.id.rating_ratingnum));
    }

    @Test
    public void aRecycledHolderShowsTheGradesAndStateOfItsNewRow() throws Exception {
        signIn("13800000001", "123456");
        RatingActivity rating = Robolectric.buildActivity(RatingActivity.class).setup().get();
        RecyclerView rows = rating.findViewById(R.id.rating_rec);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        bar(rows, 0, R.id.order_ratingbar1);
        ((RatingBar) rows.getChildAt(0).findViewById(R.id.order_ratingbar1)).setRating(3);
        RecyclerView.Adapter<?> shown = rows.getAdapter();
        click(rating, R.id.rating_submit);
        waitFor(() -> rows.getAdapter() != shown && rows.getAdapter().getItemCount() == 2);
        assertEquals(3, bar(rows, 0, R.id.order_ratingbar1), 0);

        // The rated first row's holder is bound to the unrated second row after that row got a 5,
        // and the second row's expanded holder to the first row, as scrolling recycles them.
        View first = rows.getChildAt(0);
        View second = rows.getChildAt(1);
        click(second.findViewById(R.id.rating_for));
        ((RatingBar) second.findViewById(R.id.order_ratingbar1)).setRating(5);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) rows.getAdapter();
        adapter.bindViewHolder(rows.getChildViewHolder(first), 1);
        assertEquals(5, ((RatingBar) first.findViewById(R.id.order_ratingbar1)).getRating(), 0);
        adapter.bindViewHolder(rows.getChildViewHolder(second), 0);
        assertEquals(View.GONE, second.findViewById(R.id.rating_for).getVisibility());
        assertEquals(View.VISIBLE, second.findViewById(R.id.rating_ratingnum).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.rating_stretch).getVisibility());

        RecyclerView.Adapter<?> edited = rows.getAdapter();
        click(rating, R.id.rating_submit);
        waitFor(() -> rows.getAdapter() != edited);
        assertEquals(5, bar(rows, 1, R.id.order_ratingbar1), 0);
    }
}
