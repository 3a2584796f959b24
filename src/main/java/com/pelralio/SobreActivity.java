package com.pelralio;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.MultiActionClickListener;

import com.pelralio.databinding.ActivitySobreBinding;

/**
 * About the app, with a button that writes to the app's e-mail address.
 */
public final class SobreActivity extends AppCompatActivity {

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySobreBinding binding = ActivitySobreBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("Sobre");
        binding.btnEmail.setOnClickListener(new MultiActionClickListener(this, 0));
    }
}
