/*
 * Builds the products screen. During onCreate it reads the products JSON from a raw resource with
 * Gson on the main thread, then gives the whole list to ChapterMarketingAdapter in a vertical
 * list.
 */
package com.pelralio.marketing;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelralio.R;
import com.pelralio.modelo.Marketing;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import app.adapter.ChapterMarketingAdapter;

/**
 * Products screen: the list in R.raw.marketing, one row per product; a tap opens its link.
 */
public final class MarketingActivity extends AppCompatActivity {
    public RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_marketing);
        setTitle("Produtos");

        // The anonymous TypeToken keeps the List<Marketing> element type, which a plain List.class
        // would lose to erasure. Malformed JSON throws here, and onCreate fails with it.
        List<Marketing> produtos = new Gson().fromJson(
                new InputStreamReader(getResources().openRawResource(R.raw.marketing), StandardCharsets.UTF_8),
                new TypeToken<List<Marketing>>() {}.getType());

        recyclerView = findViewById(R.id.recyclerMarketing);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new ChapterMarketingAdapter(this, produtos));
    }
}
