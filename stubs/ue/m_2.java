// Stands in for Gson's JsonElement under its R8 name (ue = Gson's package): any JSON value AppApi reads back
package ue;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(m_2.Adapter.class)
public class m_2 {
    public final JsonElement json;

    public m_2(JsonElement json) {
        this.json = json;
    }

    @Override
    public String toString() {
        return json.toString();
    }

    public static final class Adapter extends TypeAdapter<m_2> {
        private final TypeAdapter<JsonElement> adapter = new Gson().getAdapter(JsonElement.class);

        @Override
        public void write(JsonWriter out, m_2 value) throws IOException {
            adapter.write(out, value.json);
        }

        @Override
        public m_2 read(JsonReader in) throws IOException {
            return new m_2(adapter.read(in));
        }
    }
}
