/*
 * Sends each request of ApiUrl and hands the reply to a presenter's IBackModel. Every public
 * method wraps the matching ApiUrl call in a lambda and passes it to request, which starts the
 * call on the io scheduler, reads the body as text there and parses it into the caller's class on
 * the main thread. The service comes from HttpRetrofitUtil on each request, so a changed server
 * address applies from the next call. The generic get, postget, put and delete split their params
 * map into a path and a query.
 */
package com.jallanex.brigadefounding.mvp.model;

import com.jallanex.brigadefounding.mvp.presenter.IContrat;
import com.jallanex.brigadefounding.net.HttpRetrofitUtil;
import com.jallanex.brigadefounding.util.ApiUrl;
import com.jallanex.brigadefounding.util.GsonUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Sends each request of ApiUrl; the token goes in the Authorization header.
 */
public class Model implements IContrat.IModel {

    /**
     * Looked up on every request instead of being kept in a field, so a change to the saved
     * baseUrl reaches the next call without rebuilding Model.
     */
    private ApiUrl api() {
        return HttpRetrofitUtil.get().getApiUrl();
    }

    /**
     * The request runs off the main thread. Back on it, the body is turned into clazz for
     * successful, whatever its code; a failed request or a body that doesn't parse goes to failure.
     */
    private void request(Callable<Observable<ResponseBody>> call, final Class clazz, final IBackModel backModel) {
        // defer runs the lambda only at subscribe, and with subscribeOn(io) both api() and the
        // ApiUrl call happen on an io thread; without defer the call would be built on the
        // caller's thread as soon as request ran. map reads the whole body there too, and an
        // IOException from string() takes the error path.
        Observable.defer(call)
                .map(ResponseBody::string)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(json -> {
                    // The reply's code is not looked at here, so a reply with a code other than
                    // 1000 still reaches successful and the view decides what to show.
                    Object bean = GsonUtil.getBean(json, clazz);
                    if (bean != null) {
                        backModel.successful(bean);
                    } else {
                        backModel.failure("数据解析失败");
                    }
                }, e -> backModel.failure("网络请求失败：" + e.getMessage()));
    }

    /**
     * Each method below forwards to the ApiUrl method of the same name and keeps the call inside a
     * lambda so request can run it later on the io thread.
     */
    @Override
    public void getRegionList(String token, Class clazz, IBackModel backModel) {
        request(() -> api().getRegionList(token), clazz, backModel);
    }

    @Override
    public void phonePassLogin(RequestBody requestBody, Class clazz, IBackModel backModel) {
        request(() -> api().phonePassLogin(requestBody), clazz, backModel);
    }

    @Override
    public void getPhoneCode(RequestBody requestBody, Class clazz, IBackModel backModel) {
        request(() -> api().getPhoneCode(requestBody), clazz, backModel);
    }

    @Override
    public void phoneCodeLogin(RequestBody requestBody, Class clazz, IBackModel backModel) {
        request(() -> api().phoneCodeLogin(requestBody), clazz, backModel);
    }

    @Override
    public void feedBack(RequestBody requestBody, String token, Class clazz, IBackModel backModel) {
        request(() -> api().feedBack(requestBody, token), clazz, backModel);
    }

    @Override
    public void updatePassword(RequestBody requestBody, String token, Class clazz, IBackModel backModel) {
        request(() -> api().updatePassword(requestBody, token), clazz, backModel);
    }

    @Override
    public void gradeSave(RequestBody requestBody, String token, Class clazz, IBackModel backModel) {
        request(() -> api().gradeSave(requestBody, token), clazz, backModel);
    }

    @Override
    public void getUserInfo(String token, Class clazz, final IBackModel backModel) {
        request(() -> api().getUserInfo(token), clazz, backModel);
    }

    @Override
    public void selectoneById(String token, String id, Class clazz, IBackModel backModel) {
        // The ApiUrl method is spelled selectOneById, with a capital O, unlike this one.
        request(() -> api().selectOneById(token, id), clazz, backModel);
    }

    @Override
    public void getAssessDetail(String token, String month, Class clazz, IBackModel backModel) {
        request(() -> api().getAssessDetail(token, month), clazz, backModel);
    }

    @Override
    public void assessAchievement(String token, Class clazz, IBackModel backModel) {
        request(() -> api().assessAchievement(token), clazz, backModel);
    }

    @Override
    public void assessRule(String token, String configId, Class clazz, IBackModel backModel) {
        request(() -> api().assessRule(token, configId), clazz, backModel);
    }

    @Override
    public void education(Class clazz, IBackModel backModel) {
        request(() -> api().education(), clazz, backModel);
    }

    /**
     * The generic requests take their path from the params map's "url" entry and send the other
     * entries as the query.
     */
    private static Map<String, Object> query(Map<String, Object> params) {
        // Works on a copy, so removing url leaves the caller's map intact; for example {url:
        // "list", page: 1} gives the path "list" and the query {page: 1}.
        Map<String, Object> query = new HashMap<>(params);
        query.remove("url");
        return query;
    }

    @Override
    public void get(Map<String, Object> params, Class clazz, IBackModel backModel) {
        // Both params reads sit inside the deferred lambda, so the map is read on the io thread
        // when the request runs; a missing url entry gives a null path, and a non-String one
        // throws ClassCastException, which goes to failure.
        request(() -> api().get((String) params.get("url"), query(params)), clazz, backModel);
    }

    @Override
    public void postget(Map<String, Object> params, Class clazz, IBackModel backModel) {
        request(() -> api().postget((String) params.get("url"), query(params)), clazz, backModel);
    }

    @Override
    public void put(Map<String, Object> params, Class clazz, IBackModel backModel) {
        request(() -> api().put((String) params.get("url"), query(params)), clazz, backModel);
    }

    @Override
    public void delete(Map<String, Object> params, Class clazz, IBackModel backModel) {
        request(() -> api().delete((String) params.get("url"), query(params)), clazz, backModel);
    }

    @Override
    public void userList(String token, int page, int pagesize, String region, Class clazz, IBackModel backModel) {
        request(() -> api().userList(token, page, pagesize, region), clazz, backModel);
    }

    @Override
    public void getTotalGrade(String token, String startTime, String endTime, Class clazz, IBackModel backModel) {
        request(() -> api().getTotalGrade(token, startTime, endTime), clazz, backModel);
    }

    @Override
    public void getGradeList(String token, String page, String limit, Class clazz, IBackModel backModel) {
        request(() -> api().getGradeList(token, page, limit), clazz, backModel);
    }

    @Override
    public void getAssessMonth(String token, String month, Class clazz, IBackModel backModel) {
        request(() -> api().getAssessMonth(token, month), clazz, backModel);
    }

    @Override
    public void userScoreDetail(String token, String userId, Class clazz, IBackModel backModel) {
        request(() -> api().userScoreDetail(token, userId), clazz, backModel);
    }

    @Override
    public void getNewNotice(Map<String, Object> params, Class clazz, IBackModel backModel) {
        // The whole map is passed unchanged, with no url split.
        request(() -> api().getNewNotice(params), clazz, backModel);
    }

    @Override
    public void getAssessList(String token, Class clazz, IBackModel backModel) {
        request(() -> api().getAssessList(token), clazz, backModel);
    }
}
