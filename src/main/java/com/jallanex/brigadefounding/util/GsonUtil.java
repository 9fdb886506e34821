/*
 * Wraps Gson to turn JSON into a bean, a list of beans or a list of maps, and a bean into JSON.
 * getBean and listKeyMaps print and swallow parse errors, but getBeans lets them propagate.
 */
package com.jallanex.brigadefounding.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * gson的工具类
 */

public class GsonUtil {


    /**
     * 根据json字符串和类的属性字节码对象得到该对象
     *
     * @param json  json字符串
     * @param clazz 类的属性字节码对象
     * @param <T>   具体的内容
     * @return 类的属性字节码对象
     */
    public static <T> T getBean(String json, Class<T> clazz) {

        T t = null;
        try {
            // serializeNulls only affects output, so for parsing this behaves like a default Gson;
            // null or malformed JSON gives null.
            Gson gson = new GsonBuilder()
                    .serializeNulls()
                    .create();
            t = gson.fromJson(json, clazz);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return t;
    }


    /**
     * 根据json字符串和类的属性字节码对象得到该对象的列表
     *
     * @param json  json字符串
     * @param clazz 类的属性字节码对象
     * @param <T>   具体的内容
     * @return 类的属性字节码对象的列表
     */
    public static <T> ArrayList<T> getBeans(String json, Class<T> clazz) {
        // Null or empty input gives null, not an empty list.
        if (TextUtils.isEmpty(json)) {
            return null;
        }

        Gson gson = new GsonBuilder()
                .serializeNulls()
                .create();

        ArrayList<T> beanLists = new ArrayList<>();

        // Throws when the JSON is malformed or its root is not an array; each element is parsed
        // with clazz on its own, which avoids the erased element type of List<T>.
        JsonArray array = new JsonParser().parse(json)
                .getAsJsonArray();

        for (final JsonElement elem : array) {

            beanLists.add(gson.fromJson(elem, clazz));
        }

        return beanLists;
    }


    /**
     * 根据json字符串得到Map对象列表
     *
     * @param json json字符串
     * @return Map对象列表
     */
    public static List<Map<String, Object>> listKeyMaps(String json) {
        Gson gson = new Gson();
        List<Map<String, Object>> list = new ArrayList<>();
        try {
            // JSON numbers come back as Double, so {"id":1} maps id to 1.0; on a parse error, the
            // empty list created above is returned.
            list = gson.fromJson(json, new TypeToken<List<Map<String, Object>>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return list;
    }


    /**
     * 将类的属性字节码对象转换成json字符串
     *
     * @param bean 类的属性字节码对象
     * @return json字符串
     */
    public static String toJson(Object bean) {


        // With serializeNulls, null fields are written as explicit nulls instead of being dropped.
        Gson gson = new GsonBuilder()
                .serializeNulls()
                .create();

        return gson.toJson(bean);
    }


}
