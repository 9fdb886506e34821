/*
 * Groups the view, model and presenter contracts of one MVP layer. The model interface lists the
 * requests, and each takes its inputs, a Class argument and an IBackModel that receives the
 * outcome. The presenter class lists the same requests without that callback, so the implementing
 * presenter supplies its own. Requests that need a token take it as a separate String, while the
 * four generic verbs and getNewNotice take a map instead. The presenter's getModel binds the
 * contract to the concrete Model.
 */
package com.jallanex.brigadefounding.mvp.presenter;

import com.jallanex.brigadefounding.base.BaseContrat;
import com.jallanex.brigadefounding.mvp.model.IBackModel;
import com.jallanex.brigadefounding.mvp.model.Model;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * Holds no members of its own; it only namespaces the three contracts below, so code refers to
 * IContrat.IView, IContrat.IModel and IContrat.IPresenter.
 */
public interface IContrat {

    /**
     * Adds nothing to the base view, so the view side of this contract is whatever IBaseView
     * declares.
     */
    interface IView extends BaseContrat.IBaseView{
    }

    /**
     * Every method here returns void and delivers its outcome only through the IBackModel
     * argument, by calling either successful or failure.
     */
    interface IModel extends BaseContrat.IBaseModel {

        /**
         * Both the Class argument and backModel are raw types, so callers get no compile-time link
         * between the class asked for and the type the callback receives.
         */
        void getRegionList(String token, Class clazz, IBackModel backModel);

        void phonePassLogin(RequestBody requestBody, Class clazz, IBackModel backModel);

        void getPhoneCode(RequestBody requestBody, Class clazz, IBackModel backModel);

        void phoneCodeLogin(RequestBody requestBody, Class clazz, IBackModel backModel);

        /**
         * Where both appear, the request body comes before the token.
         */
        void feedBack(RequestBody requestBody, String token, Class clazz, IBackModel backModel);

        void updatePassword(RequestBody requestBody, String token, Class clazz, IBackModel backModel);

        void gradeSave(RequestBody requestBody , String token,  Class clazz, IBackModel backModel);

        void getUserInfo(String token, Class clazz, final IBackModel backModel);

        void selectoneById(String token,String id, Class clazz, IBackModel backModel);

        void getAssessDetail(String token,String month, Class clazz, IBackModel backModel);

        void assessAchievement(String token, Class clazz, IBackModel backModel);

        void assessRule(String token,String configId, Class clazz, IBackModel backModel);

        /**
         * The only request that takes neither a token, a body nor a map.
         */
        void education(Class clazz, IBackModel backModel);

        /**
         * The generic get, postget, put and delete take their request details from the params map
         * instead of fixed arguments: the path under "url", the query in the other entries.
         */
        void get(Map<String, Object> params, Class clazz, IBackModel backModel);

        void postget(Map<String, Object> params, Class clazz, IBackModel backModel);

        void put(Map<String, Object> params, Class clazz, IBackModel backModel);

        void delete(Map<String, Object> params, Class clazz, IBackModel backModel);

        /**
         * page and pagesize are ints here, while getGradeList takes its page and limit as Strings.
         */
        void userList(String token, int page, int pagesize, String region, Class clazz, IBackModel backModel);

        void getTotalGrade(String token, String startTime, String endTime, Class clazz, IBackModel backModel);

        void getGradeList(String token, String page, String limit, Class clazz, IBackModel backModel);

        //月份评比结果
        void getAssessMonth(String token,String month,Class clazz,IBackModel backModel);

        void userScoreDetail(String token,String userId,Class clazz,IBackModel backModel);

        void getNewNotice(Map<String, Object> params,Class clazz, IBackModel backModel);

        void getAssessList(String token,Class clazz,IBackModel backModel);

    }

    /**
     * Each abstract method mirrors a model method but drops the IBackModel, because the
     * implementation builds its own callback that relays to the view.
     */
    abstract class IPresenter extends BaseContrat.BasePresenter<IModel, IView> {

        public abstract void getRegionList(String token, Class clazz);

        public abstract void phonePassLogin(RequestBody requestBody, Class clazz);

        public abstract void getPhoneCode(RequestBody requestBody, Class clazz);

        public abstract void phoneCodeLogin(RequestBody requestBody, Class clazz);

        public abstract void feedBack(RequestBody requestBody, String token, Class clazz);

        public abstract void updatePassword(RequestBody requestBody, String token, Class clazz);

        public abstract void gradeSave(RequestBody requestBody, String token , Class clazz);

        public abstract void getUserInfo(String token, Class clazz);

        /**
         * Named differently from the model's selectoneById, which the implementation forwards to
         * with token before id.
         */
        public abstract void getSelectoneById(String token,String id, Class clazz);

        public abstract void getAssessDetail(String token,String month, Class clazz);

        public abstract void assessAchievement(String token, Class clazz);

        public abstract void assessRule(String token,String configId, Class clazz);

        public abstract void education(Class clazz);

        public abstract void get(Map<String, Object> params, Class clazz);

        public abstract void postget(Map<String, Object> params, Class clazz);

        public abstract void put(Map<String, Object> params, Class clazz);

        public abstract void delete(Map<String, Object> params, Class clazz);

        public abstract void userList(String token, int page, int pagesize, String region, Class clazz);

        public abstract void getTotalGrade(String token, String startTime, String endTime, Class clazz);

        public abstract void getGradeList(String token, String page, String limit, Class clazz);

        //月份评比结果
        public abstract void getAssessMonth(String token,String month,Class clazz);

        public abstract void userScoreDetail(String token,String userId,Class clazz);

        public abstract void getNewNotice(Map<String, Object> params,Class clazz);

        public abstract void getAssessList(String token,Class clazz);

        @Override
        public IModel getModel() {
            // A new Model is built on every call, so any state a Model keeps is not shared between
            // separate calls of getModel.
            return new Model();
        }
    }
}
