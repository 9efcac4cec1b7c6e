/*
 * Handles taps in the pattern list. It fills the preview text's paint with a tiled bitmap and
 * redraws the current text.
 */
package com.ralviria.funnyfacedecoration.Activities;

import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.view.View;
import android.widget.AdapterView;

class ShaderItemListener implements AdapterView.OnItemClickListener {
    final TogglePatternPanelListener parent;

    ShaderItemListener(TogglePatternPanelListener parent) {
        this.parent = parent;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
        // The bitmap is decoded again on each tap and repeats in both directions, so it tiles
        // across the glyphs. While a shader is set it paints the text in place of the text colour,
        // which is why TextColorItemListener clears it.
        parent.editor.previewText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(this.parent.editor.getResources(), parent.editor.patternResIds[pos]), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
        parent.editor.addText(this.parent.editor.currentText, this.parent.editor.textContainer, this.parent.editor.textPosX, this.parent.editor.textPosY);
    }
}
