// Stand-in for the Firebase Realtime Database client: a listener added here gets the value stored at
// this path in the JSON file named by the system property "firebase.database.file", or onCancelled when
// that file can't be read or parsed. As in the client, a listener that got a value stays registered
// until removeEventListener.
package com.google.firebase.database;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DatabaseReference {
    private static final List<ValueEventListener> LISTENERS = new ArrayList<>();
    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    /**
     * Calls back synchronously, before returning, and never again; the client delivers results
     * later on the main thread and repeats them on each change.
     */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        Object node;
        try {
            node = new JSONObject(new String(Files.readAllBytes(
                    Paths.get(System.getProperty("firebase.database.file", ""))), "UTF-8"));
        } catch (IOException | JSONException e) {
            listener.onCancelled(new DatabaseError());
            return listener;
        }
        for (String key : path.split("/")) {
            node = node instanceof JSONObject ? ((JSONObject) node).opt(key) : null;
        }
        LISTENERS.add(listener);
        listener.onDataChange(new DataSnapshot(node == JSONObject.NULL ? null : node));
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        LISTENERS.remove(listener);
    }
}
