/*
 * Shows a result page in a WebView whose address is held in the Firebase Realtime Database node
 * "url10" and tracked live. onCreate binds the view and reference, then registers a value
 * listener; each URL delivered replaces the WebView's client and reloads it. Back presses go
 * through the page history before leaving, and onDestroy detaches the listener.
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

public class tenResult extends AppCompatActivity {
    DatabaseReference databaseReference10;
    FirebaseDatabase firebaseDatabase10;
    /**
     * Held so onDestroy can remove the same listener object addValueEventListener returned.
     */
    ValueEventListener valueEventListener10;
    private WebView webView10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ten_result);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        this.webView10 = findViewById(R.id.tenW);
        this.firebaseDatabase10 = FirebaseDatabase.getInstance();
        // The key chooses this screen's URL; the other result screens read "url9", "url11" and
        // "url12".
        this.databaseReference10 = this.firebaseDatabase10.getReference("url10");
        initializeWebView10();
    }

    private void initializeWebView10() {
        // Fires with the current value and again on each later change until onDestroy removes it,
        // replacing the client and reloading every time.
        this.valueEventListener10 = this.databaseReference10.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String webSiteUrl10 = dataSnapshot.getValue(String.class);
                // A fresh client replaces the prior one on each change, so just the latest one
                // runs the hide script.
                tenResult.this.webView10.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView webView, String url) {
                        super.onPageFinished(webView, url);
                        // Hide the page's sticky element once loading is done
                        tenResult.this.webView10.loadUrl("javascript:(function() { document.getElementsByClassName('auto-hide-sticky')[0].style.display=\"none\"; })()");
                    }
                });
                tenResult.this.webView10.loadUrl(webSiteUrl10);
                tenResult.this.webView10.getSettings().setJavaScriptEnabled(true);
                tenResult.this.webView10.getSettings().setBuiltInZoomControls(true);
                tenResult.this.webView10.getSettings().setSupportZoom(true);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // Shown when the database cancels or refuses the listen; the WebView keeps its
                // last page.
                Toast.makeText(tenResult.this, "Fail to get URL.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // WebView history is walked back first; back leaves the screen only when that history is
        // empty.
        if (this.webView10.canGoBack()) {
            this.webView10.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops further database changes from reloading the WebView once the activity is
        // destroyed.
        this.databaseReference10.removeEventListener(this.valueEventListener10);
    }
}
