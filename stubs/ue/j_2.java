// Stands in for Gson (com.google.gson.Gson, R8 short name ue.j): g = toJson, b = fromJson(String, Class), c = fromJson(String, Type).
package ue;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class j_2 {
    public final Gson gson = new Gson();

    public String g(Object src) {
        return gson.toJson(src);
    }

    public <T> T b(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    public <T> T c(String json, Type typeOfT) {
        return gson.fromJson(json, typeOfT);
    }
}
