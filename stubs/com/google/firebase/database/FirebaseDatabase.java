// Stand-in for the Firebase Realtime Database client (com.google.firebase:firebase-database), which no
// reachable registry serves: the database is a JSON tree in the file named by the system property
// "firebase.database.file".
package com.google.firebase.database;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    /**
     * Needs no initialized FirebaseApp, unlike the client.
     */
    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }
}
