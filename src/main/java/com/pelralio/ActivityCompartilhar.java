package com.pelralio;

import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.ShareClickListener;
import colorpicker.ColorChooser;
import databinding.ActivityCompartilharBinding;

/**
 * Share editor: the verse from extra "texto" on a background the user picks (thumbnails or the
 * colour chooser), with text position and style buttons; "Compartilhar" hands the text to the
 * chooser. Every button goes through ShareClickListener.
 */
public final class ActivityCompartilhar extends AppCompatActivity implements ColorChooser.Listener {

    // Text styles: plain, bold, serif italic, monospace bold
    private static final int STYLE_COUNT = 4;

    public ActivityCompartilharBinding binding;

    // The style the "Estilo" button applies next
    public int selectedStyle = 1;

    public final int requestCodeShare = 200;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCompartilharBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.mainText.setText(getIntent().getStringExtra("texto"));

        binding.imgFundo1.setOnClickListener(new ShareClickListener(this, 0));
        binding.imgFundo2.setOnClickListener(new ShareClickListener(this, 0));
        binding.imgFundo3.setOnClickListener(new ShareClickListener(this, 0));
        binding.imgFundo4.setOnClickListener(new ShareClickListener(this, 0));
        binding.btnTextoBaixo.setOnClickListener(new ShareClickListener(this, 1));
        binding.btnTextoCentro.setOnClickListener(new ShareClickListener(this, 2));
        binding.btnTextoTopo.setOnClickListener(new ShareClickListener(this, 3));
        binding.btnEstiloPadrao.setOnClickListener(new ShareClickListener(this, 4));
        binding.btnCor.setOnClickListener(new ShareClickListener(this, 5));
        binding.btnCompartilhar.setOnClickListener(new ShareClickListener(this, 6));
        binding.btnEstilo.setOnClickListener(new ShareClickListener(this, 7));
        binding.btnFechar.setOnClickListener(new ShareClickListener(this, 8));
    }

    /**
     * Gives the verse text one of the styles; the next call of the "Estilo" button moves on to
     * the following one.
     */
    public void applyStyle(int style) {
        switch (style % STYLE_COUNT) {
            case 0:
                binding.mainText.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                break;
            case 1:
                binding.mainText.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                break;
            case 2:
                binding.mainText.setTypeface(Typeface.SERIF, Typeface.ITALIC);
                break;
            default:
                binding.mainText.setTypeface(Typeface.MONOSPACE, Typeface.BOLD);
                break;
        }
        selectedStyle = (style + 1) % STYLE_COUNT;
    }

    /**
     * The colour chooser's pick becomes the background.
     */
    @Override
    public void onColorChosen(int color) {
        binding.backgroundImage.setImageDrawable(new ColorDrawable(color));
    }
}
