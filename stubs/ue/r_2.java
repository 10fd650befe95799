// Stands in for Gson's JsonObject under its R8 name (ue = Gson's package): a JSON object AppApi sends as a raw body or reads back
package ue;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(r_2.Adapter.class)
public class r_2 {
    public final JsonObject json;

    public r_2(JsonObject json) {
        this.json = json;
    }

    @Override
    public String toString() {
        return json.toString();
    }

    public static final class Adapter extends TypeAdapter<r_2> {
        private final TypeAdapter<JsonObject> adapter = new Gson().getAdapter(JsonObject.class);

        @Override
        public void write(JsonWriter out, r_2 value) throws IOException {
            adapter.write(out, value.json);
        }

        @Override
        public r_2 read(JsonReader in) throws IOException {
            return new r_2(adapter.read(in));
        }
    }
}
