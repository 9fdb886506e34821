/*
 * Drives Presenter and its Model against the local hotel server, joined as a screen would join
 * them, and records whatever reaches the view's successful or failure callback. Each test sends
 * one request, polls with waitFor until a callback fills reply or error, then checks which
 * callback fired and with what value. Server refusals arrive through successful, carrying the
 * server's code and message. Only a body that fails to parse or a host that cannot be reached
 * reaches failure.
 */
package com.jallanex.brigadefounding.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.SPUtils;
import com.jallanex.brigadefounding.HotelCase;
import com.jallanex.brigadefounding.base.BaseContrat;
import com.jallanex.brigadefounding.bean.AssessMonthBean;
import com.jallanex.brigadefounding.bean.NoticeBean;
import com.jallanex.brigadefounding.bean.UserInfoBean;
import com.jallanex.brigadefounding.mvp.presenter.IContrat;
import com.jallanex.brigadefounding.mvp.presenter.Presenter;

import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Replies reach the view through Presenter and Model as a screen joins them.
 */
@RunWith(RobolectricTestRunner.class)
public class ModelTest extends HotelCase {
    /**
     * JUnit creates a new instance for each test, so reply and error start null, and the first
     * callback to fire decides the outcome.
     */
    private Object reply;
    private String error;
    private Presenter presenter;

    @Before
    public void attach() {
        presenter = new Presenter();
        // The view returns this same presenter from getPresenter, so the view and the presenter
        // refer to each other.
        presenter.Attach(presenter.getModel(), new IContrat.IView() {
            @Override
            public void successful(Object o) {
                reply = o;
            }

            @Override
            public void failure(String s) {
                error = s;
            }

            @Override
            public BaseContrat.BasePresenter getPresenter() {
                return presenter;
            }
        });
    }

    @Test
    public void successReachesTheBean() throws Exception {
        presenter.getUserInfo(signIn("13800000001", "123456"), UserInfoBean.class);
        waitFor(() -> reply != null);
        UserInfoBean bean = (UserInfoBean) reply;
        assertEquals(1000, bean.getCode());
        assertEquals("张晓梅", bean.getData().getName());
        assertEquals(server.url() + "files/avatar.png", bean.getData().getAvatar());
    }

    @Test
    public void refusalReachesSuccessfulWithItsCodeAndMessage() {
        // An unknown token is refused by the server with code 1002 and a message, which the test
        // expects to arrive as a success.
        presenter.getUserInfo("no-such-token", UserInfoBean.class);
        waitFor(() -> reply != null);
        assertEquals(1002, ((UserInfoBean) reply).getCode());
        assertEquals("登录已失效，请重新登录", ((UserInfoBean) reply).getMessage());
        assertNull(error);
    }

    @Test
    public void bodyThatDoesNotParseReachesFailure() {
        HashMap<String, Object> params = new HashMap<>();
        // The empty notice request is read into AssessMonthBean, and the test expects this to fail
        // as a parse error rather than as a refusal.
        presenter.getNewNotice(params, AssessMonthBean.class);
        waitFor(() -> error != null);
        assertEquals("数据解析失败", error);
        assertNull(reply);
    }

    @Test
    public void genericGetSendsTheUrlEntryAsItsPathAndTheRestAsItsQuery() {
        HashMap<String, Object> params = new HashMap<>();
        // The "url" entry becomes the request path and "limit" becomes a query parameter, so
        // exactly two notices come back.
        params.put("url", "/hotel/newsNotice/list");
        params.put("limit", 2);
        presenter.get(params, NoticeBean.class);
        waitFor(() -> reply != null || error != null);
        assertNull(error);
        assertEquals(2, ((NoticeBean) reply).getData().getList().size());
    }

    @Test
    public void unreachableServerReachesFailure() {
        // Port 1 on loopback is expected to refuse the connection, so failure receives a message
        // that starts with the network-failure prefix.
        SPUtils.getInstance().put("baseUrl", "http://127.0.0.1:1/");
        presenter.getUserInfo("any", UserInfoBean.class);
        waitFor(() -> error != null);
        assertTrue(error, error.startsWith("网络请求失败"));
        assertNull(reply);
    }
}
