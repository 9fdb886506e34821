/*
 * Exercises DiagramActivity's staff list against the local server after the first user signs in.
 * The tests cover choosing a region from the area dialog, paging with load-more, and each row's
 * resume and chart buttons. Setup grants storage permission and waits for the first page of 15
 * rows. A PDF resume goes to PptPreviewActivity, which downloads it once and shows it in a
 * TbsReaderView. An image resume goes to BitImageActivity. The chart button opens WebViewActivity
 * with a URL that carries the row's user id.
 */
package com.jallanex.brigadefounding.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallanex.brigadefounding.HotelCase;
import com.jallanex.brigadefounding.R;
import com.jallanex.brigadefounding.ui.activity.my.BitImageActivity;
import com.jallanex.brigadefounding.ui.activity.my.DiagramActivity;
import com.jallanex.brigadefounding.ui.activity.my.PptPreviewActivity;
import com.jallanex.brigadefounding.ui.activity.my.WebViewActivity;
import com.jallanex.brigadefounding.util.Constants;
import com.jallanex.brigadefounding.util.FileUtils;
import com.jallanex.brigadefounding.util.PPTDownLoading;
import com.liulishuo.okdownload.OkDownloadProvider;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
public class DiagramTest extends HotelCase {
    private DiagramActivity diagram;
    private RecyclerView rows;

    @Before
    public void openStaff() throws Exception {
        signIn("13800000001", "123456");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        diagram = Robolectric.buildActivity(DiagramActivity.class).setup().get();
        rows = diagram.findViewById(R.id.diagram_rec);
        // The first page holds 15 rows; the region test later brings in the 16th row through
        // load-more.
        waitFor(() -> rows.getAdapter().getItemCount() == 15);
    }

    private TextView cell(int row, int id) {
        // Measuring and laying out at 480x4000 makes the RecyclerView create child views, so
        // getChildAt(row) returns a row only if it fits within that height.
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 4000);
        return rows.getChildAt(row).findViewById(id);
    }

    private Intent resumeOf(int row) {
        click(cell(row, R.id.item_diagram_resume));
        // The start may come only after a reply arrives, so the test polls instead of checking
        // once.
        waitFor(() -> shadowOf(diagram).peekNextStartedActivity() != null);
        return nextStarted(diagram);
    }

    @Test
    public void regionsAreListedAndARegionsStaffComePageByPage() {
        assertEquals("张晓梅", cell(0, R.id.item_diagram_name2).getText().toString());
        click(diagram, R.id.diagram_area);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView regions = dialog.findViewById(R.id.area_rec);
        regions.measure(0, 0);
        regions.layout(0, 0, 480, 1000);
        // The area dialog lists two regions. Clicking the second region puts its name in the area
        // label and reloads the list with that region's two rows.
        assertEquals(2, regions.getAdapter().getItemCount());
        assertEquals("华南区", ((TextView) regions.getChildAt(1).findViewById(R.id.tvName)).getText().toString());
        click(regions.getChildAt(1));
        assertEquals("华南区", ((TextView) diagram.findViewById(R.id.diagram_area)).getText().toString());
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("欧阳娜娜", cell(0, R.id.item_diagram_name).getText().toString());

        click(diagram, R.id.diagram_area);
        regions = ShadowDialog.getLatestDialog().findViewById(R.id.area_rec);
        regions.measure(0, 0);
        regions.layout(0, 0, 480, 1000);
        // Choosing the first region again brings back the 15-row first page, so load-more then
        // adds a single row at index 15.
        click(regions.getChildAt(0));
        waitFor(() -> rows.getAdapter().getItemCount() == 15);
        ((SmartRefreshLayout) diagram.findViewById(R.id.diagram_refresh)).autoLoadMore();
        waitFor(() -> rows.getAdapter().getItemCount() == 16);
        assertEquals("杨帆", cell(15, R.id.item_diagram_name2).getText().toString());
    }

    @Test
    public void aPdfResumeIsDownloadedOnceAndHandedToTheReader() throws Exception {
        Intent intent = resumeOf(0);
        assertEquals(PptPreviewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(server.url() + "files/resume.pdf", intent.getStringExtra("fileurl"));

        // The host's part: the download provider, and free space, which this host reports as none.
        Robolectric.setupContentProvider(OkDownloadProvider.class);
        // The download is expected in the app's PPT download directory, under the last path
        // segment of the URL.
        File file = new File(FileUtils.getDownLoadFilePath(RuntimeEnvironment.getApplication(), Constants.FILE_TYPE_PPT), "resume.pdf");
        // Registers 1000 blocks as total, free and available for the download directory, so the
        // free-space check passes.
        ShadowStatFs.registerStats(file.getParentFile(), 1000, 1000, 1000);
        // Deleting any earlier copy makes this open download the file again.
        file.delete();
        FrameLayout reader = Robolectric.buildActivity(PptPreviewActivity.class, intent).setup().get().findViewById(R.id.ppt_container);
        Dialog progress = ShadowDialog.getLatestDialog();
        waitFor(() -> reader.getChildCount() == 1);
        // The latest dialog is the PPTDownLoading progress dialog, and it is dismissed once the
        // reader is added.
        assertTrue(progress instanceof PPTDownLoading);
        assertFalse(progress.isShowing());
        assertTrue(reader.getChildAt(0) instanceof TbsReaderView);
        assertTrue(new String(Files.readAllBytes(file.toPath())).startsWith("%PDF"));

        // Already downloaded: handed to the reader at once, with no download.
        FrameLayout again = Robolectric.buildActivity(PptPreviewActivity.class, intent).setup().get().findViewById(R.id.ppt_container);
        // The second open adds the reader during setup, and because no new dialog appears, the
        // latest dialog is still the first one.
        assertEquals(1, again.getChildCount());
        assertEquals(progress, ShadowDialog.getLatestDialog());

        // A file the server does not have makes the download fail, and the screen reports this
        // with a toast.
        intent.putExtra("fileurl", server.url() + "files/missing.pdf");
        Robolectric.buildActivity(PptPreviewActivity.class, intent).setup();
        waitFor(() -> "文件下载失败".equals(toast()));
    }

    @Test
    public void anImageResumeIsShown() {
        // Row 1's resume is an image, so it opens BitImageActivity, and the drawable arrives
        // asynchronously.
        Intent intent = resumeOf(1);
        assertEquals(BitImageActivity.class.getName(), intent.getComponent().getClassName());
        BitImageActivity image = Robolectric.buildActivity(BitImageActivity.class, intent).setup().get();
        ImageView view = image.findViewById(R.id.bit_image);
        waitFor(() -> view.getDrawable() != null);
        assertNotNull(view.getDrawable());
    }

    @Test
    public void aRowsChartOpensTheWebPage() {
        // The chart button starts the web screen at once, so no waitFor is needed before reading
        // the intent.
        click(cell(2, R.id.item_diagram_assess));
        Intent intent = nextStarted(diagram);
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        // Row 2 carries userId 3 in its query, and the same string must reach both the intent
        // extra and the WebView.
        String url = "http://app.diagram.example//hotel/chart.html?userId=3";
        assertEquals(url, intent.getStringExtra("url"));
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        com.tencent.smtt.sdk.WebView view = web.findViewById(R.id.webview);
        assertEquals(url, view.getUrl());
    }
}
