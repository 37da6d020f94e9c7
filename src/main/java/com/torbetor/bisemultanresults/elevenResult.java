/*
 * Shows a result page in a WebView whose address is read from the Firebase Realtime Database node
 * "url11" and followed live. onCreate binds the view and database reference, then registers a
 * value listener; each URL the listener delivers reloads the WebView with a fresh client. Back
 * presses step through the page history before leaving, and onDestroy detaches the listener.
 */
package com.torbetor.bisemultanresults;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class elevenResult extends AppCompatActivity {
    DatabaseReference databaseReference11;
    FirebaseDatabase firebaseDatabase11;
    /**
     * Kept so onDestroy can remove the same listener instance that addValueEventListener returned.
     */
    ValueEventListener valueEventListener11;
    private WebView webView11;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eleven_result);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        this.webView11 = findViewById(R.id.elevenW);
        this.firebaseDatabase11 = FirebaseDatabase.getInstance();
        // The key picks this screen's URL; the sibling result screens read "url9", "url10" and
        // "url12".
        this.databaseReference11 = this.firebaseDatabase11.getReference("url11");
        initializeWebView11();
    }

    private void initializeWebView11() {
        // Fires with the current value and again on each later change until onDestroy removes it,
        // replacing the client and reloading every time.
        this.valueEventListener11 = this.databaseReference11.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String webSiteUrl11 = dataSnapshot.getValue(String.class);
                // Each change installs a new client, which replaces the previous one, so only the
                // newest client runs the hide script.
                elevenResult.this.webView11.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView webView, String url) {
                        super.onPageFinished(webView, url);
                        // Hide the page's sticky element once loading is done
                        elevenResult.this.webView11.loadUrl("javascript:(function() { document.getElementsByClassName('auto-hide-sticky')[0].style.display=\"none\"; })()");
                    }
                });
                elevenResult.this.webView11.loadUrl(webSiteUrl11);
                elevenResult.this.webView11.getSettings().setJavaScriptEnabled(true);
                elevenResult.this.webView11.getSettings().setBuiltInZoomControls(true);
                elevenResult.this.webView11.getSettings().setSupportZoom(true);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // Called when the database cancels or refuses the listen; the WebView keeps
                // whatever it last showed.
                Toast.makeText(elevenResult.this, "Fail to get URL.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Page history is used up first; only when none is left does back close this screen.
        if (this.webView11.canGoBack()) {
            this.webView11.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching here stops later database changes from reloading the WebView of a finished
        // activity.
        this.databaseReference11.removeEventListener(this.valueEventListener11);
    }
}
