// Stands in for Firebase Realtime Database's DatabaseReference (firebase-database is not served): reads and writes one path of the in-memory tree.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Map;

public class DatabaseReference {
    private static final Gson GSON = new Gson();
    private static long lastPushTime;
    private static int pushCounter;

    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        String child = pathString.replaceAll("^/+|/+$", "");
        return new DatabaseReference(database, path.isEmpty() ? child : path + "/" + child);
    }

    public DatabaseReference push() {
        synchronized (DatabaseReference.class) {
            long now = System.currentTimeMillis();
            pushCounter = now == lastPushTime ? pushCounter + 1 : 0;
            lastPushTime = now;
            return child(String.format("-%013d%04d", now, pushCounter));
        }
    }

    public String getKey() {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    public Task<Void> setValue(Object value) {
        synchronized (database) {
            String[] parts = path.isEmpty() ? new String[0] : path.split("/");
            if (parts.length == 0) {
                for (String key : new ArrayList<>(database.root.keySet())) {
                    database.root.remove(key);
                }
                if (value != null) {
                    JsonElement tree = resolve(GSON.toJsonTree(value));
                    if (tree.isJsonObject()) {
                        for (Map.Entry<String, JsonElement> entry : tree.getAsJsonObject().entrySet()) {
                            database.root.add(entry.getKey(), entry.getValue());
                        }
                    }
                }
            } else {
                JsonObject parent = database.root;
                for (int i = 0; i < parts.length - 1; i++) {
                    JsonElement next = parent.get(parts[i]);
                    if (next == null || !next.isJsonObject()) {
                        if (value == null) {
                            parent = null;
                            break;
                        }
                        next = new JsonObject();
                        parent.add(parts[i], next);
                    }
                    parent = next.getAsJsonObject();
                }
                if (parent != null) {
                    if (value == null) {
                        parent.remove(parts[parts.length - 1]);
                    } else {
                        parent.add(parts[parts.length - 1], resolve(GSON.toJsonTree(value)));
                    }
                }
            }
        }
        for (Map.Entry<ValueEventListener, String> entry : new ArrayList<>(database.listeners.entrySet())) {
            String listened = entry.getValue();
            if (isUnder(path, listened) || isUnder(listened, path)) {
                raise(entry.getKey(), new DatabaseReference(database, listened).snapshot(), true);
            }
        }
        return Tasks.forResult(null);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.listeners.put(listener, path);
        raise(listener, snapshot(), true);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        raise(listener, snapshot(), false);
    }

    // like Firebase, events reach the listeners later, on the main thread, while they are still added
    private void raise(ValueEventListener listener, DataSnapshot snapshot, boolean whileAdded) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (!whileAdded || database.listeners.containsKey(listener)) {
                listener.onDataChange(snapshot);
            }
        });
    }

    public void removeEventListener(ValueEventListener listener) {
        database.listeners.remove(listener);
    }

    DataSnapshot snapshot() {
        synchronized (database) {
            JsonElement node = database.root;
            if (!path.isEmpty()) {
                for (String part : path.split("/")) {
                    node = node != null && node.isJsonObject() ? node.getAsJsonObject().get(part) : null;
                }
            }
            return new DataSnapshot(getKey(), node == null ? null : node.deepCopy());
        }
    }

    // the server puts its time in place of {".sv": "timestamp"} (ServerValue.TIMESTAMP)
    private static JsonElement resolve(JsonElement tree) {
        if (tree.isJsonObject()) {
            JsonObject object = tree.getAsJsonObject();
            if (object.size() == 1 && object.has(".sv") && "\"timestamp\"".equals(object.get(".sv").toString())) {
                return new com.google.gson.JsonPrimitive(System.currentTimeMillis());
            }
            for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
                entry.setValue(resolve(entry.getValue()));
            }
        }
        return tree;
    }

    private static boolean isUnder(String inner, String outer) {
        return outer.isEmpty() || inner.equals(outer) || inner.startsWith(outer + "/");
    }

    @Override
    public String toString() {
        return "/" + path;
    }
}
