/*
 * Handles the style button. It opens or closes the font panel, highlights the style button, hides
 * the other text panels, and rebinds the font list to fontPaths.
 */
package com.ralviria.funnyfacedecoration.Activities;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.ralviria.funnyfacedecoration.R;
import com.ralviria.funnyfacedecoration.textadapters.FontAdapter;

class ToggleFontPanelListener implements View.OnClickListener {
    final ImageEditingMainActivity editor;

    ToggleFontPanelListener(ImageEditingMainActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        if (editor.previewText.getText().toString().equalsIgnoreCase("")) {
        }
        // Each startAnimation replaces the one before, so
        // only the second animation plays.
        if (editor.fontPanel.getVisibility() == View.GONE) {
            editor.fontPanel.startAnimation(AnimationUtils.loadAnimation(this.editor.getApplicationContext(), R.anim.push_up_out));
            editor.fontPanel.startAnimation(AnimationUtils.loadAnimation(this.editor.getApplicationContext(), R.anim.push_up_in));
            editor.fontPanel.setVisibility(View.VISIBLE);
        } else {
            editor.fontPanel.startAnimation(AnimationUtils.loadAnimation(this.editor.getApplicationContext(), R.anim.push_up_in));
            editor.fontPanel.startAnimation(AnimationUtils.loadAnimation(this.editor.getApplicationContext(), R.anim.push_up_out));
            editor.fontPanel.setVisibility(View.GONE);
        }
        // Every button except style is reset, so only btn_style_hover is highlighted.
        editor.addTextButton.setImageResource(R.drawable.btn_add_text);
        editor.colorButton.setImageResource(R.drawable.btn_color);
        editor.textSizeButton.setImageResource(R.drawable.btn_text_size);
        editor.patternButton.setImageResource(R.drawable.btn_pattern);
        editor.styleButton.setImageResource(R.drawable.btn_style_hover);
        editor.alignmentButton.setImageResource(R.drawable.btn_alignment);
        // Hides the alignment, size, colour and pattern panels, so the font panel is the only one
        // of these five left open.
        editor.alignmentPanel.setVisibility(View.GONE);
        editor.textSizePanel.setVisibility(View.GONE);
        editor.colorPanel.setVisibility(View.GONE);
        editor.patternPanel.setVisibility(View.GONE);
        // The adapter and listener are rebuilt on every click. FontItemListener reads fontPaths by
        // the same positions this adapter shows.
        editor.fontList.setAdapter(new FontAdapter(this.editor, editor.fontPaths));
        editor.fontList.setOnItemClickListener(new FontItemListener(this));
    }
}
