/*
 * Click handler for the text-size panel. It toggles textSizeLayout between shown and gone with
 * slide animations. It sets the text-size button to its hover icon and the other five buttons to
 * their normal icons. It also hides the alignment, pattern, color and style panels, so only the
 * text-size panel can stay open.
 */
package com.ralviria.funnyfacedecoration.Activities;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.ralviria.funnyfacedecoration.R;

class ToggleBottomPanelListener implements View.OnClickListener {
    final ImageEditingMainActivity activity;

    ToggleBottomPanelListener(ImageEditingMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (this.activity.textPreview.getText().toString().equalsIgnoreCase(""));
        // A gone panel is shown, and any other visibility, INVISIBLE included,
        // hides it.
        if (this.activity.textSizeLayout.getVisibility() == View.GONE) {
            // Calling startAnimation twice in a row replaces the first animation, so push_up_in is
            // the one that plays when the panel opens.
            this.activity.textSizeLayout.startAnimation(AnimationUtils.loadAnimation(this.activity.getApplicationContext(), R.anim.push_up_out));
            this.activity.textSizeLayout.startAnimation(AnimationUtils.loadAnimation(this.activity.getApplicationContext(), R.anim.push_up_in));
            this.activity.textSizeLayout.setVisibility(View.VISIBLE);
        } else {
            // Here the second call wins as well, so push_up_out plays as the panel closes.
            this.activity.textSizeLayout.startAnimation(AnimationUtils.loadAnimation(this.activity.getApplicationContext(), R.anim.push_up_in));
            this.activity.textSizeLayout.startAnimation(AnimationUtils.loadAnimation(this.activity.getApplicationContext(), R.anim.push_up_out));
            this.activity.textSizeLayout.setVisibility(View.GONE);
        }
        // Resets every toolbar button to its normal icon except the text-size button, which gets
        // its hover icon to mark the active panel.
        this.activity.addTextButton.setImageResource(R.drawable.btn_add_text);
        this.activity.colorButton.setImageResource(R.drawable.btn_color);
        this.activity.textSizeButton.setImageResource(R.drawable.btn_text_size_hover);
        this.activity.patternButton.setImageResource(R.drawable.btn_pattern);
        this.activity.styleButton.setImageResource(R.drawable.btn_style);
        this.activity.alignmentButton.setImageResource(R.drawable.btn_alignment);
        // Hides the other panels in every case, whether the text-size panel was just opened or
        // closed.
        this.activity.alignmentLayout.setVisibility(View.GONE);
        this.activity.patternLayout.setVisibility(View.GONE);
        this.activity.colorLayout.setVisibility(View.GONE);
        this.activity.styleLayout.setVisibility(View.GONE);
    }
}
