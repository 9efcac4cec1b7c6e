/*
 * Handles the colour button. It opens or closes the colour panel, makes the colour button the only
 * highlighted one, hides the other text panels, and rebuilds the colour list with its item
 * listener.
 */
package com.ralviria.funnyfacedecoration.Activities;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.ralviria.funnyfacedecoration.R;
import com.ralviria.funnyfacedecoration.textadapters.ColorAdapter;

class ToggleColorPanelListener implements View.OnClickListener {
    final ImageEditingMainActivity editor;

    ToggleColorPanelListener(ImageEditingMainActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        if (editor.previewText.getText().toString().equalsIgnoreCase("")) {
        }
        // The click shows the panel when hidden and hides
        // it otherwise. Each startAnimation replaces the one before, so only the second animation
        // plays.
        if (editor.colorPanel.getVisibility() == View.GONE) {
            editor.colorPanel.startAnimation(AnimationUtils.loadAnimation(this.editor.getApplicationContext(), R.anim.push_up_out));
            editor.colorPanel.startAnimation(AnimationUtils.loadAnimation(this.editor.getApplicationContext(), R.anim.push_up_in));
            editor.colorPanel.setVisibility(View.VISIBLE);
        } else {
            editor.colorPanel.startAnimation(AnimationUtils.loadAnimation(this.editor.getApplicationContext(), R.anim.push_up_in));
            editor.colorPanel.startAnimation(AnimationUtils.loadAnimation(this.editor.getApplicationContext(), R.anim.push_up_out));
            editor.colorPanel.setVisibility(View.GONE);
        }
        // Every toolbar button except colour is reset to its normal image, so only btn_color_hover
        // stands out.
        editor.addTextButton.setImageResource(R.drawable.btn_add_text);
        editor.colorButton.setImageResource(R.drawable.btn_color_hover);
        editor.textSizeButton.setImageResource(R.drawable.btn_text_size);
        editor.patternButton.setImageResource(R.drawable.btn_pattern);
        editor.styleButton.setImageResource(R.drawable.btn_style);
        editor.alignmentButton.setImageResource(R.drawable.btn_alignment);
        // Hides the alignment, size, font and pattern panels, so the colour panel is the only one
        // of the five that can stay open.
        editor.alignmentPanel.setVisibility(View.GONE);
        editor.textSizePanel.setVisibility(View.GONE);
        editor.fontPanel.setVisibility(View.GONE);
        editor.patternPanel.setVisibility(View.GONE);
        // A new ColorAdapter and listener are installed on every click, on closing as well as
        // opening.
        editor.colorList.setAdapter(new ColorAdapter(this.editor, ImageEditingMainActivity.colors));
        // The listener receives this object and reaches the editor through its editor field.
        editor.colorList.setOnItemClickListener(new TextColorItemListener(this));
    }
}
