/*
 * Converts between JSON text, typed objects, maps and OkHttp form bodies, all through one lazily
 * created shared Gson built by MGson. The conversions that accept an object first serialize it
 * with that Gson, so its settings decide the field names and values that reach the form or map. It
 * also holds private helpers that resolve a MIME type from a file path's extension.
 */
package com.elsaro.baselib.util;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elsaro.baselib.util.gson.MGson;

import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GsonUtils {
    /**
     * The field is public, so another class can replace it; getGson builds a new instance only
     * while this holds null.
     */
    public static Gson gson;

    /**
     * Creates the Gson on the first call and returns that same instance on every later call.
     */
    public static Gson getGson() {
        if (gson == null) {
            gson = MGson.newGson();
        }
        return gson;
    }

    /**
     * json转对象
     */
    public static <T> T jsonToBean(String jsonResult, Class<T> clz) {
        return getGson().fromJson(jsonResult, clz);
    }

    public static <T> T jsonToBean(String jsonResult, Type typeOfT) {
        return getGson().fromJson(jsonResult, typeOfT);
    }

    /**
     * 对象转json
     */
    public static <T> String beanToJson(T jsonBean) {
        return getGson().toJson(jsonBean);
    }

    /**
     * 请求body处理
     */
    public static <T> FormBody.Builder jsonToForm(T requestBean, FormBody.Builder formBody) {
        // Serializes the bean with the shared Gson, then parses that text again as a JSONObject so
        // each top-level key can be walked. A null bean becomes the text "null", which is not a
        // JSON object, so the parse throws and the builder is returned unchanged.
        String newRequestData = GsonUtils.beanToJson(requestBean);
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(newRequestData);
            Iterator<String> keyIterator = jsonObject.keys();
            while (keyIterator.hasNext()) {
                String key = keyIterator.next();
                // Decides whether the value is an array by comparing its class's simple name.
                String value1 = jsonObject.get(key).getClass().getSimpleName();
                if ("JSONArray".equals(value1)) {
                    JSONArray jsonArray = jsonObject.getJSONArray(key);
                    // Each array element becomes its own field under the key plus "[]", so
                    // {"ids":[1,2]} adds ids[]=1 and ids[]=2.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        formBody.add(key + "[]", String.valueOf(jsonArray.get(i)));
                    }
                } else {
                    // Other values are added as text, and a nested object is added as its JSON
                    // text.
                    formBody.add(key, String.valueOf(jsonObject.get(key)));
                }
            }
        } catch (JSONException e) {
            // On a parse error the fields added so far stay in the builder, and it is still
            // returned.
            e.printStackTrace();
        }
        return formBody;
    }



    private static String getMimeType(String filePath) {
        String type = null;
        // The extension from the URL helper is tried first, and the manual suffix from getSuffix
        // is used only when no type is found for it.
        String suffix = MimeTypeMap.getFileExtensionFromUrl(filePath);
        type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(suffix);
        if (TextUtils.isEmpty(type)) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(getSuffix(filePath));
        }
        return type;
    }

    private static String getSuffix(String filename) {
        // A null or empty name, or one ending in a dot, has no suffix and gives null.
        if (TextUtils.isEmpty(filename) || filename.endsWith(".")) {
            return null;
        }
        int index = -1;
        // The text after the last dot is lowercased, so "Report.PDF" gives "pdf"; a name with no
        // dot also yields "pdf".
        if ((index = filename.lastIndexOf(".")) != -1) {
            return filename.substring(index + 1).toLowerCase(Locale.US);
        } else {
            return "pdf";
        }
    }

    /**
     * 对象转Map
     */
    public static Map<String, Object> jsonToMap(Object requestBean) {
        // Turns any object into a string-keyed map by writing it to JSON and reading that JSON
        // back as Map<String, Object>.
        Type type = new TypeToken<Map<String, Object>>() {
        }.getType();
        return getGson().fromJson(beanToJson(requestBean), type);
    }
}
