/*
 * Click handler that opens or closes the text panel, but only while the text input is empty. On
 * each accepted click it also marks add-text as the active tool, resets the other tool buttons and
 * closes the color, text size, pattern and style panels, so the text panel is the only one of
 * these that can stay open.
 */
package com.ralviria.funnyfacedecoration.Activities;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.ralviria.funnyfacedecoration.R;

class EditPanelToggleListener implements View.OnClickListener {

    final ImageEditingMainActivity activity;

    EditPanelToggleListener(final ImageEditingMainActivity paramImageEditorActivity) {
        this.activity = paramImageEditorActivity;
    }

    public void onClick(View paramView)
    {
        // The whole toggle is skipped once the input holds any text, so typed text leaves every
        // panel and button image as it was.
        if (this.activity.textInput.getText().toString().equalsIgnoreCase(""))
        {
            if (this.activity.textPanel.getVisibility() == View.GONE)
            {
                this.activity.textPanel.startAnimation(AnimationUtils.loadAnimation(this.activity.getApplicationContext(), R.anim.push_up_out));
                this.activity.textPanel.startAnimation(AnimationUtils.loadAnimation(this.activity.getApplicationContext(), R.anim.push_up_in));
                this.activity.textPanel.setVisibility(View.VISIBLE);
            }
            else
            {
                this.activity.textPanel.startAnimation(AnimationUtils.loadAnimation(this.activity.getApplicationContext(), R.anim.push_up_in));
                this.activity.textPanel.startAnimation(AnimationUtils.loadAnimation(this.activity.getApplicationContext(), R.anim.push_up_out));
                this.activity.textPanel.setVisibility(View.GONE);
                ImageEditingMainActivity.closeInput(this.activity.addTextButton);
            }
            // Button images are set the same way whether the panel just opened or closed: add-text
            // gets its hover image and the other five get their plain images.
            this.activity.addTextButton.setImageResource(R.drawable.btn_add_text_hover);
            this.activity.colorButton.setImageResource(R.drawable.btn_color);
            this.activity.textSizeButton.setImageResource(R.drawable.btn_text_size);
            this.activity.patternButton.setImageResource(R.drawable.btn_pattern);
            this.activity.styleButton.setImageResource(R.drawable.btn_style);
            this.activity.alignmentButton.setImageResource(R.drawable.btn_alignment);
            // These panels close at once with no animation, unlike the animated close in their own
            // hide listeners.
            this.activity.colorPanel.setVisibility(View.GONE);
            this.activity.textSizePanel.setVisibility(View.GONE);
            this.activity.patternPanel.setVisibility(View.GONE);
            this.activity.stylePanel.setVisibility(View.GONE);
        }
    }
}
