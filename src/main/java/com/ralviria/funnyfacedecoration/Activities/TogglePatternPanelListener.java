/*
 * Handles the pattern button. It opens or closes the pattern panel, highlights the pattern button,
 * hides the other text panels, and rebinds the pattern list.
 */
package com.ralviria.funnyfacedecoration.Activities;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.ralviria.funnyfacedecoration.R;
import com.ralviria.funnyfacedecoration.textadapters.ShaderAdapter;

class TogglePatternPanelListener implements View.OnClickListener {
    final ImageEditingMainActivity editor;

    TogglePatternPanelListener(ImageEditingMainActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        if (editor.previewText.getText().toString().equalsIgnoreCase("")) {
        }
        // Each startAnimation replaces the one before, so
        // only the second animation plays.
        if (editor.patternPanel.getVisibility() == View.GONE) {
            editor.patternPanel.startAnimation(AnimationUtils.loadAnimation(this.editor.getApplicationContext(), R.anim.push_up_out));
            editor.patternPanel.startAnimation(AnimationUtils.loadAnimation(this.editor.getApplicationContext(), R.anim.push_up_in));
            editor.patternPanel.setVisibility(View.VISIBLE);
        } else {
            editor.patternPanel.startAnimation(AnimationUtils.loadAnimation(this.editor.getApplicationContext(), R.anim.push_up_in));
            editor.patternPanel.startAnimation(AnimationUtils.loadAnimation(this.editor.getApplicationContext(), R.anim.push_up_out));
            editor.patternPanel.setVisibility(View.GONE);
        }
        // Every button except pattern is reset, so only btn_pattern_hover is highlighted.
        editor.addTextButton.setImageResource(R.drawable.btn_add_text);
        editor.colorButton.setImageResource(R.drawable.btn_color);
        editor.textSizeButton.setImageResource(R.drawable.btn_text_size);
        editor.patternButton.setImageResource(R.drawable.btn_pattern_hover);
        editor.styleButton.setImageResource(R.drawable.btn_style);
        editor.alignmentButton.setImageResource(R.drawable.btn_alignment);
        // Hides the alignment, size, font and colour panels, so the pattern panel is the only one
        // of these five left open.
        editor.alignmentPanel.setVisibility(View.GONE);
        editor.textSizePanel.setVisibility(View.GONE);
        editor.fontPanel.setVisibility(View.GONE);
        editor.colorPanel.setVisibility(View.GONE);
        // The list shows patternItems, but ShaderItemListener decodes patternResIds at the tapped
        // position, so both arrays must list the patterns in the same order.
        editor.patternList.setAdapter(new ShaderAdapter(this.editor, editor.patternItems));
        editor.patternList.setOnItemClickListener(new ShaderItemListener(this));
    }
}
