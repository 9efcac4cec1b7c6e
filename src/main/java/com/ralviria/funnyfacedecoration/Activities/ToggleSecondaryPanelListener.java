/*
 * Click handler for the alignment panel, the same as the text-size toggle but for alignmentLayout.
 * It shows the panel when gone and hides it in any other state, with slide animations. It marks
 * the alignment button with its hover icon and resets the other five buttons. It also hides the
 * text-size, pattern, color and style panels, so only the alignment panel can remain open.
 */
package com.ralviria.funnyfacedecoration.Activities;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.ralviria.funnyfacedecoration.R;

class ToggleSecondaryPanelListener implements View.OnClickListener {
    final ImageEditingMainActivity activity;

    ToggleSecondaryPanelListener(ImageEditingMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (this.activity.textPreview.getText().toString().equalsIgnoreCase(""));
        // An INVISIBLE panel counts as shown and gets hidden.
        if (this.activity.alignmentLayout.getVisibility() == View.GONE) {
            // The second startAnimation replaces the first, so push_up_in plays on opening.
            this.activity.alignmentLayout.startAnimation(AnimationUtils.loadAnimation(this.activity.getApplicationContext(), R.anim.push_up_out));
            this.activity.alignmentLayout.startAnimation(AnimationUtils.loadAnimation(this.activity.getApplicationContext(), R.anim.push_up_in));
            this.activity.alignmentLayout.setVisibility(View.VISIBLE);
        } else {
            // The same replacement applies here, so push_up_out plays on closing.
            this.activity.alignmentLayout.startAnimation(AnimationUtils.loadAnimation(this.activity.getApplicationContext(), R.anim.push_up_in));
            this.activity.alignmentLayout.startAnimation(AnimationUtils.loadAnimation(this.activity.getApplicationContext(), R.anim.push_up_out));
            this.activity.alignmentLayout.setVisibility(View.GONE);
        }
        this.activity.addTextButton.setImageResource(R.drawable.btn_add_text);
        this.activity.colorButton.setImageResource(R.drawable.btn_color);
        // The text-size button goes back to its normal icon, undoing the hover icon set by the
        // text-size toggle.
        this.activity.textSizeButton.setImageResource(R.drawable.btn_text_size);
        this.activity.patternButton.setImageResource(R.drawable.btn_pattern);
        this.activity.styleButton.setImageResource(R.drawable.btn_style);
        // Only the alignment button shows the hover icon after this click.
        this.activity.alignmentButton.setImageResource(R.drawable.btn_alignment_hover);
        // Closes the text-size panel along with the others, so the two toggles never leave both
        // panels visible.
        this.activity.textSizeLayout.setVisibility(View.GONE);
        this.activity.patternLayout.setVisibility(View.GONE);
        this.activity.colorLayout.setVisibility(View.GONE);
        this.activity.styleLayout.setVisibility(View.GONE);
    }
}
