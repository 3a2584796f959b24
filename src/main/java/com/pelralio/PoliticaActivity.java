/*
 * Shows a fixed privacy policy page inside the activity's own WebView. onCreate inflates the
 * layout, sets the title, installs the web view client and then loads the page.
 */
package com.pelralio;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.PoliticaWebViewClient;

import com.pelralio.databinding.ActivityPoliticaBinding;

/**
 * The privacy policy, shown in a WebView that keeps every link inside it.
 */
public final class PoliticaActivity extends AppCompatActivity {
    public ActivityPoliticaBinding binding;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPoliticaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("Política de privacidade");
        // The client is set before loadUrl, so the first page load already goes through it.
        binding.webView.setWebViewClient(new PoliticaWebViewClient(this));
        binding.webView.loadUrl("https://www.example.com/politica-de-privacidade");
    }
}
