/*
 * Implements each request of the contract by forwarding its arguments unchanged to the inherited
 * baseModel, together with a fresh anonymous IBackModel. That callback's successful and failure
 * methods pass the result or error message straight to the inherited baseView. The presenter does
 * no parsing, checking or state keeping of its own, and the Class argument is only passed on.
 * Control runs view to presenter to model, and results return model to callback to view. baseModel
 * must be set before any request method runs, and baseView by the time the model calls back.
 */
package com.jallanex.brigadefounding.mvp.presenter;

import com.jallanex.brigadefounding.mvp.model.IBackModel;

import java.util.Map;

import okhttp3.RequestBody;

public class Presenter extends IContrat.IPresenter {

    @Override
    public void getRegionList(String token, Class clazz) {
        // Raw IBackModel means successful receives a plain Object, and it reaches the view without
        // any cast, whatever type the model produced.
        baseModel.getRegionList(token, clazz, new IBackModel() {
            @Override
            public void successful(Object message) {
                // baseView is read when the callback fires, not when the request is made, so the
                // view current at that moment gets the result.
                baseView.successful(message);
            }

            @Override
            public void failure(String message) {
                baseView.failure(message);
            }
        });
    }

    @Override
    public void phonePassLogin(RequestBody requestBody, Class clazz) {
        // Only the request body goes to the model; there is no token argument, unlike feedBack or
        // updatePassword.
        baseModel.phonePassLogin(requestBody, clazz, new IBackModel() {
            @Override
            public void successful(Object message) {
                baseView.successful(message);
            }

            @Override
            public void failure(String message) {
                baseView.failure(message);
            }
        });
    }

    @Override
    public void getPhoneCode(RequestBody requestBody, Class clazz) {
        baseModel.getPhoneCode(requestBody, clazz, new IBackModel() {
            @Override
            public void successful(Object message) {
                // Success and failure of this call reach the view through the same two methods as
                // every other request, so the view cannot tell requests apart by callback alone.
                baseView.successful(message);
            }

            @Override
            public void failure(String message) {
                baseView.failure(message);
            }
        });
    }

    @Override
    public void phoneCodeLogin(RequestBody requestBody, Class clazz) {
        // The presenter neither reads nor rebuilds the RequestBody; the model gets the same
        // object.
        baseModel.phoneCodeLogin(requestBody, clazz, new IBackModel() {
            @Override
            public void successful(Object message) {
                baseView.successful(message);
            }

            @Override
            public void failure(String message) {
                baseView.failure(message);
            }
        });
    }

    @Override
    public void feedBack(RequestBody requestBody, String token, Class clazz) {
        // Body and token go on in the order the model declares, and a null token is handed on
        // unchecked.
        baseModel.feedBack(requestBody, token, clazz, new IBackModel() {
            @Override
            public void successful(Object message) {
                baseView.successful(message);
            }

            @Override
            public void failure(String message) {
                // The failure text reaches the view as is, with no prefix or translation added
                // here.
                baseView.failure(message);
            }
        });
    }

    @Override
    public void updatePassword(RequestBody requestBody, String token, Class clazz) {
        // Shares feedBack's body-plus-token shape; nothing here checks either value before the
        // model sees it.
        baseModel.updatePassword(requestBody, token, clazz, new IBackModel() {
            @Override
            public void successful(Object message) {
                baseView.successful(message);
            }

            @Override
            public void failure(String message) {
                baseView.failure(message);
            }
        });
    }

    @Override
    public void gradeSave(RequestBody requestBody, String token, Class clazz) {
        // A second call before the first completes starts an independent request with its own
        // callback, so the view may receive two results.
        baseModel.gradeSave(requestBody, token, clazz, new IBackModel() {
            @Override
            public void successful(Object message) {
                baseView.successful(message);
            }

            @Override
            public void failure(String message) {
                baseView.failure(message);
            }
        });
    }

    @Override
    public void getUserInfo(String token, Class clazz) {
        // Token-only request; the Class argument is passed on and never used here.
        baseModel.getUserInfo(token, clazz, new IBackModel() {
            @Override
            public void successful(Object message) {
                baseView.successful(message);
            }

            @Override
            public void failure(String message) {
                baseView.failure(message);
            }
        });
    }

    @Override
    public void getSelectoneById(String token, String id, Class clazz) {
        // The presenter's name maps to the model's selectoneById, with token before id in both.
        baseModel.selectoneById(token, id, clazz, new IBackModel() {
            @Override
            public void successful(Object message) {
                baseView.successful(message);
            }

            @Override
            public void failure(String message) {
                baseView.failure(message);
            }
        });
    }

    @Override
    public void getAssessDetail(String token, String month, Class clazz) {
        // month is passed as a String with no format check here, so any validation happens in the
        // caller or the model.
        baseModel.getAssessDetail(token, month, clazz, new IBackModel() {
            @Override
            public void successful(Object message) {
                baseView.successful(message);
            }

            @Override
            public void failure(String message) {
                baseView.failure(message);
            }
        });
    }

    @Override
    public void getAssessMonth(String token, String month, Class clazz) {
        // Same token-and-month arguments as getAssessDetail, but routed to the model's
        // getAssessMonth, so the two must not be swapped.
        baseModel.getAssessMonth(token, month, clazz, new IBackModel() {
            @Override
            public void successful(Object message) {
                baseView.successful(message);
            }

            @Override
            public void failure(String message) {
                baseView.failure(message);
            }
        });
    }

    @Override
    public void getNewNotice(Map<String, Object> params,Class clazz) {
        // The same map object is handed to the model, so changes the caller makes to it afterwards
        // are visible to the model if it reads the map later.
        baseModel.getNewNotice(params,clazz, new IBackModel() {
            @Override
            public void successful(Object message) {
                baseView.successful(message);
            }

            @Override
            public void failure(String message) {
                baseView.failure(message);
            }
        });
    }

    @Override
    public void getAssessList(String token, Class clazz) {
        // Token-only, like getUserInfo and assessAchievement.
        baseModel.getAssessList(token, clazz, new IBackModel() {
            @Override
            public void successful(Object message) {
                baseView.successful(message);
            }

            @Override
            public void failure(String message) {
                baseView.failure(message);
            }
        });
    }

    @Override
    public void assessAchievement(String token, Class clazz) {
        baseModel.assessAchievement(token, clazz, new IBackModel() {
            @Override
            public void successful(Object message) {
                baseView.successful(message);
            }

            @Override
            public void failure(String message) {
                baseView.failure(message);
            }
        });
    }

    @Override
    public void getTotalGrade(String token, String startTime, String endTime, Class clazz) {
        // startTime and endTime are passed as Strings in that order; nothing here checks that
        // start comes before end.
        baseModel.getTotalGrade(token, startTime, endTime, clazz, new IBackModel() {
            @Override
            public void successful(Object message) {
                baseView.successful(message);
            }

            @Override
            public void failure(String message) {
                baseView.failure(message);
            }
        });
    }

    @Override
    public void getGradeList(String token, String page, String limit, Class clazz) {
        // page and limit are Strings here, whereas userList takes int page and pagesize, so
        // callers convert differently for the two.
        baseModel.getGradeList(token, page, limit, clazz, new IBackModel() {
            @Override
            public void successful(Object message) {
                baseView.successful(message);
            }

            @Override
            public void failure(String message) {
                baseView.failure(message);
            }
        });
    }

    @Override
    public void userList(String token, int page, int pagesize, String region, Class clazz) {
        // The ints pass through unchanged, so a zero or negative page reaches the model as given.
        baseModel.userList(token, page, pagesize, region, clazz, new IBackModel() {
            @Override
            public void successful(Object message) {
                baseView.successful(message);
            }

            @Override
            public void failure(String message) {
                baseView.failure(message);
            }
        });
    }

    @Override
    public void userScoreDetail(String token, String userId, Class clazz) {
        // Token first, then userId, matching the model's parameter order.
        baseModel.userScoreDetail(token, userId, clazz, new IBackModel() {
            @Override
            public void successful(Object message) {
                baseView.successful(message);
            }

            @Override
            public void failure(String message) {
                baseView.failure(message);
            }
        });
    }

    @Override
    public void assessRule(String token, String configId, Class clazz) {
        // configId is forwarded unchanged after the token.
        baseModel.assessRule(token, configId, clazz, new IBackModel() {
            @Override
            public void successful(Object message) {
                baseView.successful(message);
            }

            @Override
            public void failure(String message) {
                baseView.failure(message);
            }
        });
    }

    @Override
    public void education(Class clazz) {
        // The only request with neither a token, a body nor a map; just the Class and the callback
        // go to the model.
        baseModel.education(clazz, new IBackModel() {
            @Override
            public void successful(Object message) {
                baseView.successful(message);
            }

            @Override
            public void failure(String message) {
                baseView.failure(message);
            }
        });
    }

    @Override
    public void get(Map<String, Object> params, Class clazz) {
        // Like put, delete and postget, this relays a params map; which verb is used depends only
        // on which model method is called.
        baseModel.get(params, clazz, new IBackModel() {
            @Override
            public void successful(Object message) {
                baseView.successful(message);
            }

            @Override
            public void failure(String message) {
                baseView.failure(message);
            }
        });
    }

    @Override
    public void put(Map<String, Object> params, Class clazz) {
        // Forwards the map as is; the presenter adds no entries of its own.
        baseModel.put(params, clazz, new IBackModel() {
            @Override
            public void successful(Object message) {
                baseView.successful(message);
            }

            @Override
            public void failure(String message) {
                baseView.failure(message);
            }
        });
    }

    @Override
    public void delete(Map<String, Object> params, Class clazz) {
        // Same relay as get and put, routed to the model's delete.
        baseModel.delete(params, clazz, new IBackModel() {
            @Override
            public void successful(Object message) {
                baseView.successful(message);
            }

            @Override
            public void failure(String message) {
                baseView.failure(message);
            }
        });
    }

    @Override
    public void postget(Map<String, Object> params, Class clazz) {
        // Routed to the model's postget rather than get, with the same map and callback shape.
        baseModel.postget(params, clazz, new IBackModel() {
            @Override
            public void successful(Object message) {
                baseView.successful(message);
            }

            @Override
            public void failure(String message) {
                // Every failure path in this class ends here or in a call just like it, handing
                // the model's message to baseView.failure.
                baseView.failure(message);
            }
        });
    }

}
