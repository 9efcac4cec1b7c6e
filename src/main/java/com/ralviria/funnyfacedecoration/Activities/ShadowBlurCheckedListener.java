/*
 * Radio-group listener that sets the blur style of the text preview. The "none" button clears the
 * paint's mask filter. Each of the four other buttons calls applyBlur with one BlurMaskFilter.Blur
 * value: INNER, NORMAL, OUTER or SOLID.
 */
package com.ralviria.funnyfacedecoration.Activities;

import android.graphics.BlurMaskFilter;
import android.view.View;
import android.widget.RadioGroup;

import com.ralviria.funnyfacedecoration.R;

class ShadowBlurCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final ImageEditingMainActivity activity;

    ShadowBlurCheckedListener(ImageEditingMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_none) {
            // Switches the preview to a software layer before the mask filter is cleared.
            this.activity.textPreview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            // Setting the paint's mask filter to null removes any blur applied before.
            this.activity.textPreview.getPaint().setMaskFilter(null);
        }
        if (checkedId == R.id.rb_inner) {
            // Each branch compares against a single button id, and an id not listed here changes
            // nothing.
            this.activity.applyBlur(this.activity.textPreview, BlurMaskFilter.Blur.INNER);
        }
        if (checkedId == R.id.rb_normal) {
            this.activity.applyBlur(this.activity.textPreview, BlurMaskFilter.Blur.NORMAL);
        }
        if (checkedId == R.id.rb_outer) {
            this.activity.applyBlur(this.activity.textPreview, BlurMaskFilter.Blur.OUTER);
        }
        if (checkedId == R.id.rb_solid) {
            this.activity.applyBlur(this.activity.textPreview, BlurMaskFilter.Blur.SOLID);
        }
    }
}
